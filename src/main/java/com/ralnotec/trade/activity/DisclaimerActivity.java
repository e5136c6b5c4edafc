/*
 * Fetches disclaimer text from the server, shows it as justified HTML in a WebView, and records
 * the user's acceptance. onCreate applies language and theme, inflates the views, then sends a
 * DisclaimerRequest. The reply arrives in onResponse, which copies it into the shared
 * TradeSessionState.disclaimer and renders it. Tapping agree sends an AcceptDisclaimerRequest. On
 * a non-negative result, a ticked agree box stores SKIP_DISCLAIMER in the config preferences, and
 * then home opens. ForceDefaultAccountActivity and ForcePw2Activity read that preference to go
 * straight to home.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.AcceptDisclaimerRequest;
import com.ralnotec.appsservicemodel.message.AcceptDisclaimerResponse;
import com.ralnotec.appsservicemodel.message.DisclaimerRequest;
import com.ralnotec.appsservicemodel.message.DisclaimerResponse;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.Disclaimer;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.DisclaimerMapper;
import com.ralnotec.trade.task.AcceptDisclaimerTask;
import com.ralnotec.trade.task.DisclaimerTask;
import com.talsavan.pcs.R;

public class DisclaimerActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = DisclaimerActivity.class.getSimpleName();

    private SharedPreferences preferences;

    private Resources resources;
    private String packageName;

    // View
    private TextView titleView;
    private WebView webView;
    private LinearLayout agreeLayout;
    private CheckBox agreeCheckBox;
    private LinearLayout buttonLayout;
    private Button disagreeButton;
    private Button agreeButton;

    /**
     * Text color for the disclaimer HTML as hex digits without '#'. It is chosen in
     * isNetworkUnavailable from the session theme and read by showDisclaimerText.
     */
    private String colorHex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, because setTheme only affects views inflated after it. It
        // also fills resources and colorHex, which later steps use.
        isNetworkUnavailable();
        initViews();
        // The request is sent only after the views exist, because onResponse writes into webView
        // and reads agreeCheckBox.
        requestDisclaimer();
    }

    /**
     * Caches resources, package name and config preferences, applies the saved language and theme,
     * picks the light or dark style and derives colorHex.
     */
    private void isNetworkUnavailable() {
        resources = getResources();
        packageName = getPackageName();
        preferences = PreferenceHelper.getConfigPreferences(DisclaimerActivity.this);

        LanguageHelper.applyLanguage(resources);
        ThemeHelper.applyTheme(DisclaimerActivity.this, true);

        // Any theme other than LIGHT or DARK falls back to the light style.
        if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
            setTheme(R.style.lightTheme);
        } else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
            setTheme(R.style.darkTheme);
        } else {
            setTheme(R.style.lightTheme);
        }

        // The text color follows TradeSessionState.theme, which is read separately from
        // ThemeHelper.getCurrentTheme above.
        switch (TradeSessionState.theme) {
        case DARK:
            // For an opaque ARGB color, toHexString gives eight digits, e.g. 0xFF808080 becomes
            // "ff808080". substring(2) drops the alpha pair and leaves "808080" for the CSS color.
            colorHex = Integer.toHexString(resources.getColor(R.color.regular_grey)).substring(2);
            break;
        case LIGHT:
        default:
            colorHex = Integer.toHexString(resources.getColor(R.color.regular_black)).substring(2);
            break;
        }
    }

    private void initViews() {
        setContentView(R.layout.common_disclaimer);

        titleView = (TextView) findViewById(R.id.txtTitle);
        titleView.setVisibility(View.VISIBLE);

        webView = (WebView) findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setDefaultFontSize(15);
        // Disable hardware acceleration for the WebView
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The whole agree row is clickable, so tapping its text toggles the box through onClick.
        agreeLayout = (LinearLayout) findViewById(R.id.llAgree);
        agreeLayout.setVisibility(View.VISIBLE);
        agreeLayout.setOnClickListener(this);

        agreeCheckBox = (CheckBox) findViewById(R.id.cbAgree);

        buttonLayout = (LinearLayout) findViewById(R.id.llButton);
        buttonLayout.setVisibility(View.VISIBLE);
        buttonLayout.setOnClickListener(this);

        disagreeButton = (Button) findViewById(R.id.btnDisagree);
        disagreeButton.setOnClickListener(this);

        agreeButton = (Button) findViewById(R.id.btnAgree);
        agreeButton.setOnClickListener(this);
    }

    /**
     * Handles both server replies. Whichever one arrives, the indicator opened by
     * requestDisclaimer or submitAgreement is hidden at the end, even when handleErrorCode took
     * the code.
     */
    @Override
    public void onResponse(Object result) {
        if (result instanceof DisclaimerResponse) {
            DisclaimerResponse response = (DisclaimerResponse) result;
            Integer code = response.getResult();
            String reason = response.getReason();

            // The text is stored and drawn only when handleErrorCode does not take over the code.
            if (!handleErrorCode(code, reason, true)) {
                storeDisclaimer(response);
                showDisclaimerText();
            }
        }

        if (result instanceof AcceptDisclaimerResponse) {
            AcceptDisclaimerResponse response = (AcceptDisclaimerResponse) result;
            Integer code = response.getResult();
            String reason = response.getReason();

            if (!handleErrorCode(code, reason, true))
                if (code >= 0) {
                    // The flag is written only when the box is ticked. An unticked acceptance
                    // still opens home, but the account and login-method screens will route here
                    // again next time.
                    if (agreeCheckBox.isChecked()) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean(Preference.SKIP_DISCLAIMER.getValue(), true);
                        // apply saves without blocking, so openHome follows at once.
                        editor.apply();
                    }
                    openHome();
                } else
                    showAcceptResult(code, reason);
        }

        hideLoading();
    }

    /**
     * Shows the loading indicator and runs the task with a single empty request. The reply comes
     * back through onResponse.
     */
    private void requestDisclaimer() {
        DisclaimerTask task = new DisclaimerTask<>(DisclaimerActivity.this);
        Log.i(TAG, "Executing EnquireDisclaimerTask...");
        showLoading();
        task.execute(new DisclaimerRequest[]{buildDisclaimerRequest()});
    }

    private DisclaimerRequest buildDisclaimerRequest() {
        return new DisclaimerRequest();
    }

    /**
     * Rewrites the shared session disclaimer in place: it is cleared first and then filled from
     * the response, so readers of TradeSessionState.disclaimer see this reply's data.
     */
    private void storeDisclaimer(DisclaimerResponse response) {
        Disclaimer disclaimer = TradeSessionState.disclaimer;
        DisclaimerMapper.clearDisclaimer(disclaimer);
        DisclaimerMapper.fillDisclaimer(disclaimer, response);
    }

    /**
     * E.g. details "A\nB" become "<p ...>A<br>B  </p>". Null details give an empty paragraph
     * rather than failing.
     */
    private void showDisclaimerText() {
        String input = TradeSessionState.disclaimer.getDisclaimerDetails();

        // Convert newline to break tag for rendering
        input = (input == null) ? "" : input.replace("\n", "<br>");

        // Encapsulate the whole text using paragraph tag for formatting
        String textToLoad = "<!DOCTYPE html>" +
                "<html>" +
                "<body>" +
                "  <p    align=\"justify\"    style=\"color:#" + colorHex + "\">" + input + "  </p>" +
                "</body>" +
                "</html>";

        // With no base URL, the page is built from the string alone, as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, textToLoad, "text/html", "utf-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Tapping the row flips the checkbox to its opposite state.
        case R.id.llAgree:
            if (agreeCheckBox.isChecked()) {
                agreeCheckBox.setChecked(false);
            } else {
                agreeCheckBox.setChecked(true);
            }
            break;
        case R.id.btnAgree:
            submitAgreement();
            break;
        case R.id.btnDisagree:
            // Disagreeing only shows an informational dialog, and the user stays on this screen.
            showDisagreeDialog();
            break;
        }
    }

    private void showDisagreeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.disclaimer_disagree_title);
        builder.setMessage(R.string.disclaimer_disagree_content);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        DialogHelper.showDialog(builder);
    }

    /**
     * Same pattern as requestDisclaimer. The acceptance request carries no fields.
     */
    private void submitAgreement() {
        AcceptDisclaimerTask task = new AcceptDisclaimerTask<>(DisclaimerActivity.this);
        Log.i(TAG, "Executing AcceptDisclaimerTask...");
        showLoading();
        task.execute(new AcceptDisclaimerRequest[]{buildAcceptRequest()});
    }

    private AcceptDisclaimerRequest buildAcceptRequest() {
        return new AcceptDisclaimerRequest();
    }

    /**
     * For a non-negative code, the message is the string resource named after the code, e.g. code
     * 2 looks up disclaimer_accept_result.2, with any '-' turned into 'n'. Otherwise the server's
     * reason is shown.
     */
    private void showAcceptResult(final Integer code, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.content_about_us_disclaimer);
        if (code >= 0) {
            int stringResource = resources.getIdentifier("disclaimer_accept_result." + Integer.toString(code).replace("-", "n"), "string",
                    packageName);
            builder.setMessage(stringResource);
        } else {
            builder.setMessage(reason);
        }
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        DialogHelper.showDialog(builder);
    }

    @Override
    public void onBackPressed() {
        // Back opens the quit dialog instead of leaving the screen.
        DialogHelper.showQuitDialog(DisclaimerActivity.this);
    }
}
