/*
 * Shows the company introduction text in a WebView, colored to suit the current theme. onCreate
 * turns the theme's text color into a six-digit hex string once, onCreateView prepares a
 * transparent WebView, and onVisible builds the HTML page and loads it. onVisible needs both the
 * view and the color, so it runs from setUserVisibleHint only once a view exists, and otherwise
 * from onCreateView when the fragment is already marked visible.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

public class AboutUsFragment extends BaseFragment {

	private Resources resources;
	private String colorHex;
	private boolean isVisibleToUser;
	private WebView webView;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		// getView() is null before onCreateView, and in that case onCreateView calls onVisible
		// itself.
		if(this.isVisibleToUser && getView() != null) {
			onVisible();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getActivity().getResources();

		switch(TradeSessionState.theme) {
			case DARK:
				int colorGrey = resources.getColor(R.color.regular_grey);
				String colorStringGrey = Integer.toHexString(colorGrey);
				// toHexString of an opaque color such as 0xFF333333 gives "ff333333", and dropping
				// the first two digits leaves "333333", the form written after '#' in the CSS
				// color below.
				colorHex = colorStringGrey.substring(2);
				break;
			default:
				int colorBlack = resources.getColor(R.color.regular_black);
				String colorStringBlack = Integer.toHexString(colorBlack);
				colorHex = colorStringBlack.substring(2);
				break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View aboutUsView = inflater.inflate(R.layout.fragment_about_us, container, false);

		webView = (WebView) aboutUsView.findViewById(R.id.webView);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.getSettings().setDefaultFontSize(15);
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		if (isVisibleToUser) {
			onVisible();
		}

		return aboutUsView;
	}

	@Override
	public void onVisible() {
		String htmlContent;
		String htmlAlignment = "justify";

		String content = resources.getString(R.string.company_introduction);
		// Newlines would collapse into spaces in HTML, so each one becomes a line break.
		content = content.replace("\n", "<br>");

		htmlContent = "<!DOCTYPE html><html><body>";
		htmlContent += "  <p ";
		htmlContent += "    align=\"" + htmlAlignment + "\"";
		htmlContent += "    style=\"color:#" + colorHex + "\">";
		htmlContent += content;
		htmlContent += "  </p>";
		htmlContent += "</body></html>";


		// Load data
		webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
	}

	@Override
	public void onResponse(Object data) {}
}
