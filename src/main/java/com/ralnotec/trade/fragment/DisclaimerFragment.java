/*
 * Fetches the disclaimer text from the server each time the fragment becomes visible and shows it
 * in a transparent WebView as one justified HTML paragraph. The reply is copied into the shared
 * TradeSessionState.disclaimer, which renderDisclaimer then reads, so the store step must come
 * first. The text color follows the session theme and is worked out once in onCreate.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralnotec.appsservicemodel.message.DisclaimerRequest;
import com.ralnotec.appsservicemodel.message.DisclaimerResponse;
import com.ralnotec.trade.model.Disclaimer;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.DisclaimerMapper;
import com.ralnotec.trade.task.DisclaimerTask;
import com.talsavan.pcs.R;

public class DisclaimerFragment extends BaseFragment {

    private static final String logTag = "o";

    private Resources resources;
    private String textColorHex;

    private WebView webView;

    private boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        userVisible = isVisible;
        // Requests only when the view exists, since the reply is written into webView; otherwise
        // onCreateView starts the request.
        if (userVisible && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getActivity().getResources();

        // Text color as RRGGBB, without the alpha byte
        switch (TradeSessionState.theme) {
            case DARK:
                // For example, an opaque color 0xFF808080 prints as ff808080 and becomes 808080.
                textColorHex = Integer.toHexString(resources.getColor(R.color.regular_grey)).substring(2);
                break;
            default:
                textColorHex = Integer.toHexString(resources.getColor(R.color.regular_black)).substring(2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_disclaimer, container, false);

        webView = (WebView) view.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setDefaultFontSize(15);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

        if (userVisible) {
            onVisible();
        }

        return view;
    }

    @Override
    public void onVisible() {
        onAction();
    }

    /**
     * handleError returns true when it has dealt with the result; only otherwise is the disclaimer
     * stored and shown. hideProgress runs for any response, matching the showProgress in onAction.
     */
    @Override
    public void onResponse(Object response) {
        if (response instanceof DisclaimerResponse) {
            DisclaimerResponse disclaimerResponse = (DisclaimerResponse) response;
            Integer result = disclaimerResponse.getResult();
            String reason = disclaimerResponse.getReason();
            boolean errorHandled = handleError(result, reason, true, "Disclaimer");
            if (!errorHandled) {
                storeDisclaimer(disclaimerResponse);
                renderDisclaimer();
            }
        }
        hideProgress();
    }

    /**
     * Each call sends a fresh request, so every visibility change reloads the text.
     */
    private void onAction() {
        DisclaimerTask task = new DisclaimerTask<>(this);
        Log.i(logTag, "Executing EnquireDisclaimerTask...");
        showProgress();
        task.execute(new DisclaimerRequest[]{buildDisclaimerRequest()});
    }

    private DisclaimerRequest buildDisclaimerRequest() {
        return new DisclaimerRequest();
    }

    /**
     * Clears the shared disclaimer before filling it, so no field from an earlier reply remains.
     */
    private void storeDisclaimer(DisclaimerResponse response) {
        Disclaimer disclaimer = TradeSessionState.disclaimer;
        DisclaimerMapper.clearDisclaimer(disclaimer);
        DisclaimerMapper.fillDisclaimer(disclaimer, response);
    }

    private void renderDisclaimer() {
        String disclaimer = TradeSessionState.disclaimer.getDisclaimerDetails();
        // Missing text renders an empty paragraph. Newlines become <br> because HTML collapses
        // them, so A, newline, B shows on two lines.
        if (disclaimer == null) {
            disclaimer = "";
        } else {
            disclaimer = disclaimer.replace("\n", "<br>");
        }

        String html =
                "<!DOCTYPE html><html><body>" +
                        "  <p" +
                        "    align=\"justify\"" +
                        "    style=\"color:#" + textColorHex + "\">" +
                        disclaimer +
                        "  </p>" +
                        "</body></html>";
        // Passes null for both the base URL and the history URL, and gives the page as UTF-8
        // text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
