/*
 * Collects a card id and a client id, sends them as a first-login request and shows the result.
 * The submit listener checks both fields in order and only then starts FirstLoginTask. The typed
 * values stay in fields, so the request builder and onResponse use the same clientId. On success,
 * the client id and the returned quick-login sequence and password go into TradeSessionState, and
 * dismissing the result dialog closes the screen.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.FirstLoginRequest;
import com.ralnotec.appsservicemodel.message.FirstLoginResponse;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.FirstLoginTask;
import com.talsavan.pcs.R;

public class FirstLoginActivity extends BaseActivity {
    private static final String TAG = FirstLoginActivity.class.getSimpleName();

    private Resources resources;
    private String packageName;

    // Model
    private String cardId;
    private String clientId;

    // View
    private TextView cardIdView;
    private TextView clientIdView;
    private Button backButton;
    private Button submitButton;

    /**
     * Validation stops at the first blank field: an empty card id is reported before the client id
     * is even read.
     */
    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cardId = cardIdView.getText().toString();
            if (TextUtils.isEmpty(cardId))
                showMessageDialog(R.string.login_sign_in_error_card_id_blank);
            else {
                clientId = clientIdView.getText().toString();
                if (TextUtils.isEmpty(clientId))
                    showMessageDialog(R.string.first_login_error_client_id_blank);
                else
                    startLoginTask();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both animations opens the screen without a transition.
        overridePendingTransition(0, 0);
        isNetworkUnavailable();
        initViews();
    }

    /**
     * Applies language and theme before initViews inflates the layout, since setTheme only affects
     * views inflated after it.
     */
    private void isNetworkUnavailable() {
        resources = getResources();
        packageName = getPackageName();

        LanguageHelper.applyLanguage(resources);
        ThemeHelper.applyTheme(FirstLoginActivity.this, true);

        if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
            setTheme(R.style.lightTheme);
        } else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
            setTheme(R.style.darkTheme);
        } else {
            setTheme(R.style.lightTheme);
        }
    }

    private void initViews() {
        setContentView(R.layout.activity_first_login);

        cardIdView = (TextView) findViewById(R.id.idCardNoTextView);
        clientIdView = (TextView) findViewById(R.id.clientIdTextView);

        backButton = (Button) findViewById(R.id.backButton);
        // backClickListener is inherited from BaseActivity.
        backButton.setOnClickListener(backClickListener);

        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitListener);
    }

    @Override
    public void onResponse(Object result) {
        if (result instanceof FirstLoginResponse) {
            FirstLoginResponse response = (FirstLoginResponse) result;
            Integer code = response.getResult();
            String reason = response.getReason();
            // When handleErrorCode does not take the code, non-negative codes save session data
            // before the dialog. Negative ones only show the dialog with the server's reason.
            if (!handleErrorCode(code, reason, true))
                if (code >= 0) {
                    // This is the value the submit listener read when this request was built.
                    TradeSessionState.clientId = clientId;
                    TradeSessionState.quickLoginSequence = response.getQuickLoginSequence();
                    TradeSessionState.firstLoginPassword = response.getQuickLoginPassword();
                    showLoginResult(code, reason);
                } else
                    showLoginResult(code, reason);
        }
        hideLoading();
    }

    private void showMessageDialog(int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.login_first_login);
        builder.setMessage(messageId);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        DialogHelper.showDialog(builder);
    }

    /**
     * buildLoginRequest reads cardId and clientId, so the listener must set them before this runs.
     */
    private void startLoginTask() {
        FirstLoginTask task = new FirstLoginTask<>(FirstLoginActivity.this);
        Log.i(TAG, "Executing FirstLoginTask...");
        showLoading();
        task.execute(new FirstLoginRequest[]{buildLoginRequest()});
    }

    private FirstLoginRequest buildLoginRequest() {
        FirstLoginRequest request = new FirstLoginRequest();
        request.setClientId(clientId);
        request.setCardId(cardId);
        return request;
    }

    /**
     * E.g. code 1 reads the string first_login_result.1. Negative codes show the reason. OK
     * finishes the activity only for non-negative codes, so a failure leaves the form open for
     * another try.
     */
    private void showLoginResult(final Integer code, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.login_first_login);
        if (code >= 0) {
            int stringResource = resources.getIdentifier("first_login_result." + Integer.toString(code).replace("-", "n"), "string", packageName);
            builder.setMessage(stringResource);
        } else {
            builder.setMessage(reason);
        }
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (code >= 0)
                    finish();
            }
        });
        DialogHelper.showDialog(builder);
    }
}
