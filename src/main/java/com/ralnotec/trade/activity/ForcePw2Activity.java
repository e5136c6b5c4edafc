/*
 * Makes the user pick a second login method from those the server offers, then saves it. On start,
 * a ProfileRequest is sent, and a zero result fills the list through ForcePw2Adapter, which is
 * handed this activity. Submit requires a choice other than NIL and sends
 * UpdateSecondLoginMethodRequest. A non-negative result, once its dialog is dismissed, moves on in
 * proceedAfterChange. Session flags and the SKIP_DISCLAIMER preference decide the next screen.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.ProfileRequest;
import com.ralnotec.appsservicemodel.message.ProfileResponse;
import com.ralnotec.appsservicemodel.message.UpdateSecondLoginMethodRequest;
import com.ralnotec.appsservicemodel.message.UpdateSecondLoginMethodResponse;
import com.ralnotec.trade.adapter.ForcePw2Adapter;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.ProfileTask;
import com.ralnotec.trade.task.UpdateSecondLoginMethodTask;
import com.google.common.collect.Lists;
import com.talsavan.common.constant.SecondLoginMethod;
import com.talsavan.pcs.R;

import java.util.List;

public class ForcePw2Activity extends BaseActivity {
    private static final String TAG = ForcePw2Activity.class.getSimpleName();

    private SharedPreferences preferences;

    private Resources resources;
    private String packageName;

    // Model
    private List<SecondLoginMethod> methods;
    private ForcePw2Adapter methodAdapter;
    /**
     * NIL marks "no method chosen", and confirmChange refuses to submit while it holds.
     */
    private SecondLoginMethod selectedMethod;

    // View
    private TextView headerLabel;
    private ListView listView;
    private Button backButton;
    private Button submitButton;

    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            confirmChange();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        isNetworkUnavailable();
        initViews();
        loadMethods();
    }

    /**
     * Applies language and theme and creates the empty list, the adapter and the NIL selection
     * before initViews attaches the adapter.
     */
    private void isNetworkUnavailable() {
        resources = getResources();
        packageName = getPackageName();
        preferences = PreferenceHelper.getConfigPreferences(ForcePw2Activity.this);

        LanguageHelper.applyLanguage(resources);
        ThemeHelper.applyTheme(ForcePw2Activity.this, true);

        if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
            setTheme(R.style.lightTheme);
        } else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
            setTheme(R.style.darkTheme);
        } else {
            setTheme(R.style.lightTheme);
        }

        methods = Lists.newArrayList();
        methodAdapter = new ForcePw2Adapter(this, ForcePw2Activity.this, methods);
        selectedMethod = SecondLoginMethod.NIL;
    }

    private void initViews() {
        setContentView(R.layout.common_force_pw_2);

        headerLabel = (TextView) findViewById(R.id.headerLabel);

        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(methodAdapter);

        backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(backClickListener);

        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitListener);
    }

    private void loadMethods() {
        // The indicator stays up until the profile result arrives. hideLoading is called at the
        // end of onResponse.
        showLoading();
        requestProfile();
    }

    @Override
    public void onResponse(Object result) {
        if (result instanceof ProfileResponse) {
            ProfileResponse response = (ProfileResponse) result;
            Integer code = response.getResult();
            String reason = response.getReason();

            // Only a zero code counts as success and fills the list. All other codes go to
            // handleErrorCode.
            if (code == 0)
                applyProfile(response);
            else
                handleErrorCode(code, reason, true);
        }

        // Results that handleErrorCode does not take, success or failure, go to the result dialog.
        if (result instanceof UpdateSecondLoginMethodResponse) {
            UpdateSecondLoginMethodResponse response = (UpdateSecondLoginMethodResponse) result;
            Integer code = response.getResult();
            String reason = response.getReason();

            if (!handleErrorCode(code, reason, true))
                showChangeResult(code, reason);
        }

        hideLoading();
    }

    /**
     * Does not show the indicator itself, because loadMethods does that first.
     */
    private void requestProfile() {
        ProfileTask task = new ProfileTask<>(ForcePw2Activity.this);
        Log.i(TAG, "Executing EnquireProfileTask...");
        task.execute(new ProfileRequest[]{buildProfileRequest()});
    }

    private ProfileRequest buildProfileRequest() {
        return new ProfileRequest();
    }

    /**
     * Takes the server's list, or an empty one when it is null. The selection is reset to NIL so
     * no stale choice survives, and the adapter is refilled.
     */
    private void applyProfile(ProfileResponse response) {
        methods = response.getAvailableSecondLoginMethodList();
        methods = (methods != null) ? methods : Lists.<SecondLoginMethod> newArrayList();
        selectedMethod = SecondLoginMethod.NIL;
        methodAdapter.clearMethods();
        methodAdapter.addMethods(methods);
        methodAdapter.notifyDataSetChanged();
    }

    /**
     * index must be a valid position in the current methods list, which applyProfile replaces on
     * each successful profile reply.
     */
    public void selectMethod(int index) {
        selectedMethod = methods.get(index);
    }

    private void confirmChange() {
        // NIL here means no row has been selected since the last list load.
        if (selectedMethod.equals(SecondLoginMethod.NIL))
            showMessageDialog(R.string.change_password_error_old_password_empty);
        else
            submitChange();
    }

    private void showMessageDialog(int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.login_change_password);
        builder.setMessage(messageId);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        DialogHelper.showDialog(builder);
    }

    /**
     * Runs the update, and its reply comes back through onResponse.
     */
    private void submitChange() {
        UpdateSecondLoginMethodTask task = new UpdateSecondLoginMethodTask<>(ForcePw2Activity.this);
        Log.i(TAG, "Executing ChangePwTask...");
        task.execute(new UpdateSecondLoginMethodRequest[]{buildChangeRequest()});
    }

    private UpdateSecondLoginMethodRequest buildChangeRequest() {
        UpdateSecondLoginMethodRequest request = new UpdateSecondLoginMethodRequest();
        // No old second token is sent; only the new method is set.
        request.setOldSecondToken(null);
        request.setSecondLoginMethod(selectedMethod);
        return request;
    }

    /**
     * E.g. code 0 reads the string change_password_result.0, and negative codes show the server's
     * reason. OK continues only for a non-negative code.
     */
    private void showChangeResult(final Integer code, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.login_change_password);
        if (code >= 0) {
            int stringResource = resources.getIdentifier("change_password_result." + Integer.toString(code).replace("-", "n"), "string", packageName);
            builder.setMessage(stringResource);
        } else {
            builder.setMessage(reason);
        }
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (code >= 0)
                    proceedAfterChange();
            }
        });

        DialogHelper.showDialog(builder);
    }

    /**
     * Checked in this order: a required password change comes first, then a required login id
     * change. Only when neither is set does the disclaimer preference choose between home and the
     * disclaimer screen.
     */
    private void proceedAfterChange() {
        if (TradeSessionState.changePasswordRequired)
            openChangePassword();
        else if (TradeSessionState.mustChangeLoginId)
            openChangeId();
        else if (preferences.getBoolean(Preference.SKIP_DISCLAIMER.getValue(), false))
            openHome();
        else
            openDisclaimer();
    }

    @Override
    public void onBackPressed() {
        // Back opens the quit dialog instead of leaving the screen.
        DialogHelper.showQuitDialog(ForcePw2Activity.this);
    }
}
