/*
 * Lets the user choose a new login ID. onAction checks the two text fields locally and stops at
 * the first failed check, showing its message in a dialog. Only when every check passes does
 * submitChange show progress and run a ChangeLoginIdTask carrying the new ID. The reply arrives in
 * onResponse and is first offered to handleError. When that returns false, showResult shows the
 * outcome, and on a non-negative result its OK button clears TradeSessionState.mustChangeLoginId
 * and leaves the screen.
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
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.ChangeLoginIdRequest;
import com.ralnotec.appsservicemodel.message.ChangeLoginIdResponse;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.ChangeLoginIdTask;
import com.talsavan.pcs.R;

public class ChangeIdFragment extends BaseFragment {

    private static final String TAG = "i";

    /**
     * Cached in onCreate so that showResult can turn a result code into a string resource by name
     * at run time. getIdentifier needs both the resources and the package name.
     */
    private Resources resources;
    private String packageName;

    private TextView newIdView;
    private TextView confirmNewIdView;

    private Button backButton;
    private Button submitButton;

    // ================================================================================
    // Event Listeners
    // --------------------------------------------------------------------------------

    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Routes the submit button to onAction, so nothing is sent before the local checks
            // pass.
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
        // The back button gets backClickListener, which this class uses but does not declare, so
        // it comes from BaseFragment.
        View v = inflater.inflate(R.layout.common_change_id, container, false);

        newIdView = (TextView) v.findViewById(R.id.newIdValue);
        confirmNewIdView = (TextView) v.findViewById(R.id.confirmNewIdValue);

        backButton = (Button) v.findViewById(R.id.backButton);
        backButton.setOnClickListener(backClickListener);
        submitButton = (Button) v.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitListener);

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
        if (o instanceof ChangeLoginIdResponse) {
            ChangeLoginIdResponse changeLoginIdResponse = (ChangeLoginIdResponse) o;
            Integer result = changeLoginIdResponse.getResult();
            String reason = changeLoginIdResponse.getReason();

            // showResult runs only when handleError returns false.
            if (!handleError(result.intValue(), reason, true, "ChangeId")) {
                showResult(result, reason );
            }
        }
        // Progress is hidden whatever type o has, which clears the spinner started in
        // submitChange.
        hideProgress();
    } // onResponse

    private void onAction() {
        String newLoginId = newIdView.getText().toString();
        String confirmLoginId = confirmNewIdView.getText().toString();

        // The checks run in a fixed order and the first failure returns, so each tap shows at most
        // one message.
        if (TextUtils.isEmpty(newLoginId)) {
            showMessage(R.string.change_login_id_error_new_login_id_empty);
            return;
        }

        // 8 to 20 characters with at least one letter
        if (newLoginId.length() < 8 || newLoginId.length() > 20 || !newLoginId.matches(".*[A-Za-z]+.*")) {
            // For example, "12345678" has the right length but no letter, so it ends here with the
            // hints message.
            showMessage(R.string.change_login_id_hints);
            return;
        }

        // This runs only after the length and letter check, so "ab-c" (4 characters) gets the
        // hints message, not this one. \W matches anything outside ASCII letters, digits and
        // underscore: "trader_88a" passes, while "trader-88a" is rejected here.
        if (newLoginId.matches(".*\\W+.*")) {
            showMessage(R.string.change_login_id_error_invalid_characters);
            return;
        }

        // The confirmation is checked only once the new ID itself has passed every rule.
        if (TextUtils.isEmpty(confirmLoginId)) {
            showMessage(R.string.change_login_id_error_confirm_new_login_id_empty);
            return;
        }

        // The match is exact and case-sensitive, so "Trader88a" against "trader88a" is rejected.
        if (!newLoginId.equals(confirmLoginId)) {
            showMessage(R.string.change_login_id_error_confirm_new_login_id_different);
            return;
        }

        submitChange();
    } // onAction

    /**
     * Shows a validation message with a single OK button that only dismisses it; the form keeps
     * what was typed.
     */
    private void showMessage(int msgResId) {
        Activity activity = getActivity();

        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(R.string.login_change_login_id);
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
        ChangeLoginIdTask changeIdTask = new ChangeLoginIdTask(this);
        Log.i(TAG, "Executing ChangeIdTask...");
        // The spinner is shown before execute, so it is up before any reply can reach onResponse,
        // which hides it.
        showProgress();
        changeIdTask.execute(buildRequest());
    } // submitChange

    private ChangeLoginIdRequest buildRequest() {
        // Only the new ID is sent; the confirmation field serves the local checks alone.
        ChangeLoginIdRequest request = new ChangeLoginIdRequest();
        request.setNewLoginId(newIdView.getText().toString());
        return request;
    } // buildRequest

    private void showResult(final Integer result, String errorMsg) {
        Activity activity = getActivity();

        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(R.string.login_change_login_id);
        // A result of 0 or above counts as success, and its text comes from a resource named after
        // the code: result 0 looks up "change_login_id_result.0". A negative result shows the
        // server's reason text as it came.
        if (result.intValue() >= 0) {
            // message resource is looked up by result code, with '-' written as 'n'
            b.setMessage(resources.getIdentifier("change_login_id_result." + Integer.toString(result).replace("-", "n"), "string", packageName));
        } else {
            b.setMessage(errorMsg);
        }
        b.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // On success only, the session flag is cleared, the keyboard is hidden through
                // submitButton and the screen goes back. On failure the dialog just closes and the
                // form stays for another try.
                if (result.intValue() >= 0) {
                    TradeSessionState.mustChangeLoginId = false;
                    hideKeyboard(submitButton);
                    getActivity().onBackPressed();
                }
            }
        });
        DialogHelper.showDialog(b);
    } // showResult

} // ChangeIdFragment
