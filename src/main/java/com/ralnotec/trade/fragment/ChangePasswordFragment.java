/*
 * Lets the user change their password. onAction checks that the old, new and confirmation fields
 * are filled and that new and confirmation match. submitChange then runs a ChangePasswordTask
 * carrying the old and new passwords, and the reply arrives in onResponse. The policy hints under
 * the form are read from session state in three languages, and LanguageHelper picks the text
 * shown. The reply goes to handleError first, and showResult runs only when that returns false.
 * Success closes the screen from the dialog's OK button; failure leaves the form in place.
 */
package com.ralnotec.trade.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.ChangePasswordRequest;
import com.ralnotec.appsservicemodel.message.ChangePasswordResponse;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.ChangePasswordTask;
import com.talsavan.pcs.R;

public class ChangePasswordFragment extends BaseFragment {

    private static final String TAG = "j";

    /**
     * Cached in onCreate for showResult, which builds both its success and its error messages from
     * resource names.
     */
    private Resources resources;
    private String packageName;

    private EditText oldPwView;
    private EditText newPwView;
    private EditText confirmNewPwView;

    private TextView hintsView;

    private Button backButton;
    private Button submitButton;

    // ================================================================================
    // Event Listeners
    // --------------------------------------------------------------------------------

    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Routes the submit button to onAction, which validates before anything is sent.
            onAction();
        }
    };

    // ================================================================================
    // Lifecycle
    // --------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        resources = activity.getResources();
        packageName = activity.getPackageName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.common_change_pw, container, false);

        oldPwView = (EditText) v.findViewById(R.id.oldPwValue);
        newPwView = (EditText) v.findViewById(R.id.newPwValue);
        confirmNewPwView = (EditText) v.findViewById(R.id.confirmNewPwValue);

        hintsView = (TextView) v.findViewById(R.id.hintsValue);

        backButton = (Button) v.findViewById(R.id.backButton);
        // backClickListener is not declared here, so it comes from BaseFragment.
        backButton.setOnClickListener(backClickListener);
        submitButton = (Button) v.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitListener);

        // The three hint strings go to pickLocalizedText in a fixed order, and its result becomes
        // the text. The view is filled only when the layout is built, not each time the page
        // becomes visible.
        String hintOne = TradeSessionState.passcodePolicyHintsHk;
        String hintTwo = TradeSessionState.passcodePolicyHintsCn;
        String hintThree = TradeSessionState.passcodePolicyHintsEn;
        String combinedHints = LanguageHelper.pickLocalizedText(hintOne, hintTwo, hintThree);
        hintsView.setText(combinedHints);
        return v;
    }

    @Override
    public void onVisible() {
    }

    // ================================================================================
    // Events
    // --------------------------------------------------------------------------------

    @Override
    public void onResponse(Object o) {
        if (o instanceof ChangePasswordResponse) {
            ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) o;
            Integer result = changePasswordResponse.getResult();
            String reason = changePasswordResponse.getReason();

            // showResult runs only when handleError returns false.
            if (!handleError(result.intValue(), reason, true, "ChangePassword")) {
                showResult(result, reason );
            }
        }
        // Progress is hidden whatever type o has, which clears the spinner started in
        // submitChange.
        hideProgress();
    } // onResponse

    private void onAction() {
        String oldPw = oldPwView.getText().toString();
        String newPw = newPwView.getText().toString();
        String confirmNewPw = confirmNewPwView.getText().toString();

        // Only presence and equality are checked here. No length or character rule is applied to
        // the new password before it is sent.
        if (TextUtils.isEmpty(oldPw)) {
            showMessage(R.string.change_password_error_old_password_empty);
            return;
        }

        if (TextUtils.isEmpty(newPw)) {
            showMessage(R.string.change_password_error_new_password_empty);
            return;
        }

        if (TextUtils.isEmpty(confirmNewPw)) {
            showMessage(R.string.change_password_error_confirm_new_password_empty);
            return;
        }

        // The match is exact and case-sensitive. The old password is never compared with the new
        // one.
        if (!newPw.equals(confirmNewPw)) {
            showMessage(R.string.change_password_error_confirm_new_password_different);
            return;
        }

        submitChange();
    } // onAction

    /**
     * Shows a validation message with a single OK button that only dismisses it; the typed fields
     * are kept.
     */
    private void showMessage(int msgResId) {
        Activity activity = getActivity();

        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(R.string.login_change_password);
        b.setMessage(msgResId);
        b.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        DialogHelper.showDialog(b);
    } // showMessage

    private void submitChange() {
        ChangePasswordTask changePasswordTask = new ChangePasswordTask(this);
        Log.i(TAG, "Executing ChangePwTask...");
        // The spinner is shown before execute, so it is up before the reply reaches onResponse,
        // which hides it.
        showProgress();
        changePasswordTask.execute(buildRequest());
    } // submitChange

    private ChangePasswordRequest buildRequest() {
        // The old password goes into setPassword and the new one into setNewPassword; the
        // confirmation field is not sent.
        String oldPw = oldPwView.getText().toString();
        String newPw = newPwView.getText().toString();

        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setPassword(oldPw);
        request.setNewPassword(newPw);
        return request;
    } // buildRequest

    private void showResult(final Integer result, String errorMsg) {
        Activity activity = getActivity();

        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(R.string.login_change_password);
        // message resources are looked up by result code, with '-' written as 'n'
        if (result.intValue() >= 0) {
            b.setMessage(resources.getIdentifier("change_password_result." + Integer.toString(result).replace("-", "n"), "string", packageName));
        } else {
            // A negative result is also mapped to a resource name rather than shown as server
            // text: -3 becomes "error_result.n3", while 0 becomes "change_password_result.0".
            b.setMessage(resources.getIdentifier("error_result." + Integer.toString(result).replace("-", "n"), "string", packageName));
        }
        b.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // On success only, the keyboard is hidden through submitButton before going back.
                // No session flag is cleared here, unlike the login ID screen.
                if (result.intValue() >= 0) {
                    hideKeyboard(submitButton);
                    getActivity().onBackPressed();
                }
            }
        });
        DialogHelper.showDialog(b);
    } // showResult

} // ChangePasswordFragment
