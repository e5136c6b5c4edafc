/*
 * Screen where the user types a new login id twice and submits it. A submit click runs onSubmit,
 * which checks the two fields in a fixed order and shows the first failure in a dialog. Only when
 * every check passes does executeChange show the loading indicator and run ChangeLoginIdTask with
 * a request holding the typed id. onResponse gives handleErrorCode the first chance at the
 * ChangeLoginIdResponse and otherwise shows the result dialog. On a non-negative result, that
 * dialog's OK button moves on to the next screen and clears TradeSessionState.mustChangeLoginId.
 * Back presses show the quit dialog rather than leaving.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.ChangeLoginIdRequest;
import com.ralnotec.appsservicemodel.message.ChangeLoginIdResponse;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.ChangeLoginIdTask;
import com.talsavan.pcs.R;

public class ChangeIdActivity extends BaseActivity {

    private static final String LOG_TAG = ChangeIdActivity.class.getSimpleName();

    /**
     * Kept by initSettings for showResult, which looks up the result message by resource name in
     * this package.
     */
    private Resources resources;
    private String packageName;
    /**
     * Config preferences that proceedAfterChange reads for the SKIP_DISCLAIMER flag.
     */
    private SharedPreferences preferences;
    private TextView newIdView;
    private TextView confirmIdView;
    private Button backButton;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero resource ids turn off the window transition animation for this screen.
        overridePendingTransition(0, 0);

        // Runs before setupViews because setTheme only styles views inflated after it, so the
        // theme must be set before setContentView.
        initSettings();

        setupViews();
    }

    private void initSettings() {
        resources = this.getResources();
        packageName = this.getPackageName();

        preferences = PreferenceHelper.getConfigPreferences(this);

        LanguageHelper.applyLanguage(resources);
        ThemeHelper.applyTheme(this, true);

        // Only DARK selects darkTheme; LIGHT and any other value fall back to lightTheme.
        if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
            setTheme(R.style.lightTheme);
        } else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
            setTheme(R.style.darkTheme);
        } else {
            setTheme(R.style.lightTheme);
        }
    }

    private void setupViews() {
        setContentView(R.layout.common_change_id);

        newIdView = (TextView) findViewById(R.id.newIdValue);
        confirmIdView = (TextView) findViewById(R.id.confirmNewIdValue);

        backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(backClickListener);
        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitListener);
    }

    @Override
    public void onResponse(Object result) {

        if (result instanceof ChangeLoginIdResponse) {

            ChangeLoginIdResponse data = (ChangeLoginIdResponse) result;

            Integer resultCode = data.getResult();
            String resultText = data.getReason();
            // handleErrorCode gets the first chance at the code, and the result dialog appears
            // only when it returns false.
            if (!handleErrorCode(resultCode, resultText, true)) {
                showResult(resultCode, resultText);
            }
        }

        // Outside the type check, so the loading indicator shown by executeChange is hidden for
        // any result object, even one of another type.
        hideLoading();

    }

    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSubmit();
        }
    };

    private void onSubmit() {
        String newId = newIdView.getText().toString();
        String confirmNewId = confirmIdView.getText().toString();

        if (TextUtils.isEmpty(newId)) {
            showError(R.string.change_login_id_error_new_login_id_empty);
            return;
        }
        // Requires 8 to 20 characters with at least one ASCII letter; for example "12345678" fails
        // here for having no letter, while "abc12345" passes on to the next check.
        if (newId.length() < 8 || newId.length() > 20 || !newId.matches(".*[A-Za-z]+.*")) {
            showError(R.string.change_login_id_hints);
            return;
        }
        // \W matches any character other than a letter, digit or underscore, so "abc_1234" passes
        // but "abc-1234" is rejected.
        if (newId.matches(".*\\W+.*")) {
            showError(R.string.change_login_id_error_invalid_characters);
            return;
        }
        if (TextUtils.isEmpty(confirmNewId)) {
            showError(R.string.change_login_id_error_confirm_new_login_id_empty);
            return;
        }
        if (!newId.equals(confirmNewId)) {
            showError(R.string.change_login_id_error_confirm_new_login_id_different);
            return;
        }

        // Reached only when every check above has passed.
        executeChange();
    }

    private void showError(int stringResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.login_change_login_id);
        builder.setMessage(stringResId);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        DialogHelper.showDialog(builder);
    }

    private void executeChange() {
        ChangeLoginIdTask task = new ChangeLoginIdTask(this);
        Log.i(LOG_TAG, "Executing ChangeIdTask...");
        // The indicator stays up until onResponse calls hideLoading.
        showLoading();
        task.execute(buildRequest());
    }

    private ChangeLoginIdRequest buildRequest() {
        ChangeLoginIdRequest request = new ChangeLoginIdRequest();

        // Reads the field again instead of taking the value from onSubmit. executeChange calls
        // this straight after validation, so it is the same text that was checked.
        String newId = newIdView.getText().toString();

        request.setNewLoginId(newId);

        return request;
    }

    private void showResult(final Integer result, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.login_change_login_id);

        // Non-negative codes get a local message found by resource name; for example code 0 looks
        // up the string named "change_login_id_result.0". Negative codes show the server's reason
        // text instead.
        if (result >= 0) {
            builder.setMessage(resources.getIdentifier(
                    "change_login_id_result." + Integer.toString(result).replace("-", "n"), "string", packageName));
        } else {
            builder.setMessage(reason);
        }

        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The next screen opens only on a non-negative result. On a negative one the
                // dialog just closes and the user stays here to try again.
                if (result >= 0) {
                    proceedAfterChange();
                    TradeSessionState.mustChangeLoginId = false;
                }
            }
        });
        DialogHelper.showDialog(builder);
    }

    private void proceedAfterChange() {
        // The default-account step comes first; the disclaimer is shown unless SKIP_DISCLAIMER has
        // been stored as true.
        if (TradeSessionState.multipleAccountEnabled && !TradeSessionState.hasDefaultAccount) {
            openForceDefaultAccount();
        } else if (preferences.getBoolean(Preference.SKIP_DISCLAIMER.getValue(), false)) {
            openHome();
        } else {
            openDisclaimer();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen; the quit dialog from
        // DialogHelper is shown instead.
        DialogHelper.showQuitDialog(this);
    }

}
