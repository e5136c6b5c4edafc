/*
 * Screen for changing the password, or for setting one for the first time when
 * TradeSessionState.firstLoginPassword holds a value. In that first-login case setupViews hides
 * the old-password row, onSubmit skips the old-password empty check, and buildRequest sends
 * firstLoginPassword as the old password. Submitting runs the checks in onSubmit in order and
 * shows the first failure in a dialog. Once all pass, executeChange shows the loading indicator
 * and runs ChangePasswordTask. onResponse passes the ChangePasswordResponse to handleErrorCode and
 * otherwise shows the result dialog. On a non-negative result, that dialog's OK button clears
 * firstLoginPassword and moves on to the id change, default account, disclaimer or home screen.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.ChangePasswordRequest;
import com.ralnotec.appsservicemodel.message.ChangePasswordResponse;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.ChangePasswordTask;
import com.talsavan.pcs.R;

public class ChangePwActivity extends BaseActivity {

    private static final String LOG_TAG = ChangePwActivity.class.getSimpleName();

    /**
     * Kept for showResult, which resolves the result message by resource name in this package.
     */
    private Resources resources;
    private String packageName;
    /**
     * Config preferences that proceedAfterChange reads for the SKIP_DISCLAIMER flag.
     */
    private SharedPreferences preferences;
    private TextView headerView;
    private TextView oldPwLabelView;
    private EditText oldPwEdit;
    private EditText newPwEdit;
    private EditText confirmPwEdit;
    private TextView hintsView;
    private Button backButton;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);

        // Must run before setupViews, because setTheme has to come before setContentView to style
        // the inflated layout.
        initSettings();

        setupViews();
    }

    private void initSettings() {
        resources = this.getResources();
        packageName = this.getPackageName();

        preferences = PreferenceHelper.getConfigPreferences(this);

        LanguageHelper.applyLanguage(resources);
        ThemeHelper.applyTheme(this, true);

        // DARK alone picks darkTheme; any other value uses lightTheme.
        if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
            setTheme(R.style.lightTheme);
        } else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
            setTheme(R.style.darkTheme);
        } else {
            setTheme(R.style.lightTheme);
        }
    }

    private void setupViews() {
        setContentView(R.layout.common_change_pw);

        headerView = (TextView) findViewById(R.id.headerLabel);
        oldPwLabelView = (TextView) findViewById(R.id.oldPwLabel);
        oldPwEdit = (EditText) findViewById(R.id.oldPwValue);
        newPwEdit = (EditText) findViewById(R.id.newPwValue);
        confirmPwEdit = (EditText) findViewById(R.id.confirmNewPwValue);
        hintsView = (TextView) findViewById(R.id.hintsValue);
        backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(backClickListener);
        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitListener);

        // A stored first-login password means the old password is already known. The old-password
        // label and field are removed from the layout, and the header shows the setup-password
        // title.
        if (!TextUtils.isEmpty(TradeSessionState.firstLoginPassword)) {
            headerView.setText(resources.getString(R.string.login_setup_password));
            oldPwLabelView.setVisibility(View.GONE);
            oldPwEdit.setVisibility(View.GONE);
        }

        // The three session strings go to LanguageHelper.pickLocalizedText, which chooses the text
        // shown as password hints.
        String hintsI18n = TradeSessionState.passcodePolicyHintsHk;
        String hints2 = TradeSessionState.passcodePolicyHintsCn;
        String hints3 = TradeSessionState.passcodePolicyHintsEn;
        hintsView.setText(LanguageHelper.pickLocalizedText(hintsI18n, hints2, hints3));
    }

    @Override
    public void onResponse(Object result) {

        if (result instanceof ChangePasswordResponse) {

            ChangePasswordResponse data = (ChangePasswordResponse) result;

            Integer resultCode = data.getResult();
            String resultText = data.getReason();
            // The result dialog shows only when handleErrorCode returns false.
            if (!handleErrorCode(resultCode, resultText, true)) {
                showResult(resultCode, resultText);
            }
        }

        // Runs for any result, matching the showLoading call in executeChange.
        hideLoading();
    }

    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSubmit();
        }
    };

    private void onSubmit() {
        String oldPassword = oldPwEdit.getText().toString();
        String newPassword = newPwEdit.getText().toString();
        String confirmNewPassword = confirmPwEdit.getText().toString();

        // The old password is required only when no first-login password is stored, because the
        // field is hidden otherwise.
        if (TextUtils.isEmpty(TradeSessionState.firstLoginPassword) && TextUtils.isEmpty(oldPassword)) {
            showError(R.string.change_password_error_old_password_empty);
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            showError(R.string.change_password_error_new_password_empty);
            return;
        }
        // Compares against the old-password field's text. With a stored first-login password, the
        // request's old value comes from firstLoginPassword instead (see buildRequest).
        if (oldPassword.equals(newPassword)) {
            showError(R.string.change_password_error_old_new_password_same);
            return;
        }
        if (TextUtils.isEmpty(confirmNewPassword)) {
            showError(R.string.change_password_error_confirm_new_password_empty);
            return;
        }
        if (!newPassword.equals(confirmNewPassword)) {
            showError(R.string.change_password_error_confirm_new_password_different);
            return;
        }

        // Reached only when every check above has passed.
        executeChange();
    }

    private void showError(int stringResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.login_change_password);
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
        ChangePasswordTask task = new ChangePasswordTask(this);
        Log.i(LOG_TAG, "Executing ChangePwTask...");
        showLoading();
        task.execute(buildRequest());
    }

    private ChangePasswordRequest buildRequest() {
        ChangePasswordRequest request = new ChangePasswordRequest();

        // The old password is the stored first-login password when there is one, otherwise the
        // typed field.
        String oldPassword = TextUtils.isEmpty(TradeSessionState.firstLoginPassword) ? oldPwEdit.getText().toString()
                : TradeSessionState.firstLoginPassword;
        String newPassword = newPwEdit.getText().toString();

        request.setPassword(oldPassword);
        request.setNewPassword(newPassword);

        return request;
    }

    private void showResult(final Integer result, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.login_change_password);

        // Non-negative codes show a local string found by name; for example code 0 looks up
        // "change_password_result.0". Negative codes show the server's reason text.
        if (result >= 0) {
            builder.setMessage(resources.getIdentifier(
                    "change_password_result." + Integer.toString(result).replace("-", "n"), "string", packageName));
        } else {
            builder.setMessage(reason);
        }

        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(result >= 0) {
                    // Cleared before moving on, so a later visit to this screen shows the
                    // old-password field and requires it again.
                    TradeSessionState.firstLoginPassword = null;
                    proceedAfterChange();
                }
            }
        });
        DialogHelper.showDialog(builder);
    }

    private void proceedAfterChange() {
        // A pending login-id change, then the default-account step, come before home or the
        // disclaimer. ChangeIdActivity clears that flag once its own change succeeds.
        if (TradeSessionState.mustChangeLoginId) {
            openChangeId();
        } else if (TradeSessionState.multipleAccountEnabled && !TradeSessionState.hasDefaultAccount) {
            openForceDefaultAccount();
        } else {
            if (preferences.getBoolean(Preference.SKIP_DISCLAIMER.getValue(), false)) {
                openHome();
            } else {
                openDisclaimer();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this screen; the quit dialog is shown
        // instead.
        DialogHelper.showQuitDialog(this);
    }

}
