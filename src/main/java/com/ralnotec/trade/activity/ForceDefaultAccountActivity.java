/*
 * Lets the user pick one of the session's client accounts and, optionally, save it as the default
 * on the server. The list comes from TradeSessionState.clientAccounts, not from a request. It is
 * shown through ForceDefaultAccountAdapter, which is handed this activity. Submit stores the
 * chosen id in the session. With the default box ticked, it first sends
 * UpdateDefaultAccountIdRequest and waits for the result dialog. Both paths end in
 * proceedAfterDefault, which opens home when SKIP_DISCLAIMER is set and the disclaimer screen
 * otherwise.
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
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.client.ClientAccount;
import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdRequest;
import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdResponse;
import com.ralnotec.trade.adapter.ForceDefaultAccountAdapter;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.UpdateDefaultAccountIdTask;
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.util.List;

public class ForceDefaultAccountActivity extends BaseActivity {
    private static final String TAG = ForceDefaultAccountActivity.class.getSimpleName();

    private SharedPreferences preferences;

    private Resources resources;
    private String packageName;

    // Model
    private List<ClientAccount> accounts;
    private ForceDefaultAccountAdapter accountAdapter;
    /**
     * Starts as an empty ClientAccount whose null id submitSelection treats as "nothing chosen".
     */
    private ClientAccount selectedAccount;

    // View
    private TextView headerLabel;
    private ListView listView;
    private CheckBox defaultCheckBox;
    private TextView setDefaultLabel;
    private Button backButton;
    private Button submitButton;

    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            submitSelection();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        isNetworkUnavailable();
        initViews();
        // The list is filled last, after initViews has attached the adapter to the ListView.
        loadAccounts();
    }

    /**
     * Besides language and theme, this creates the empty list, the adapter and the placeholder
     * selection, so initViews can attach the adapter.
     */
    private void isNetworkUnavailable() {
        resources = getResources();
        packageName = getPackageName();
        preferences = PreferenceHelper.getConfigPreferences(ForceDefaultAccountActivity.this);

        LanguageHelper.applyLanguage(resources);
        ThemeHelper.applyTheme(ForceDefaultAccountActivity.this, true);

        if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
            setTheme(R.style.lightTheme);
        } else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
            setTheme(R.style.darkTheme);
        } else {
            setTheme(R.style.lightTheme);
        }

        accounts = Lists.newArrayList();
        accountAdapter = new ForceDefaultAccountAdapter(this, ForceDefaultAccountActivity.this, accounts);
        selectedAccount = new ClientAccount();
    }

    private void initViews() {
        setContentView(R.layout.common_force_default_account);

        headerLabel = (TextView) findViewById(R.id.headerLabel);

        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(accountAdapter);

        defaultCheckBox = (CheckBox) findViewById(R.id.cbSetDefault);
        setDefaultLabel = (TextView) findViewById(R.id.txtSetDefault);
        setDefaultLabel.setText(R.string.account_select_account_id_set_as_default);

        backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(backClickListener);

        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitListener);
    }

    /**
     * The list is filled synchronously from session state, so the indicator is shown and hidden
     * within this one call.
     */
    private void loadAccounts() {
        showLoading();
        refreshAccountList();
        hideLoading();
    }

    @Override
    public void onResponse(Object result) {
        if (result instanceof UpdateDefaultAccountIdResponse) {
            UpdateDefaultAccountIdResponse response = (UpdateDefaultAccountIdResponse) result;
            Integer code = response.getResult();
            String reason = response.getReason();

            // Any code that handleErrorCode does not take goes to the result dialog, whether it is
            // success or failure.
            if (!handleErrorCode(code, reason, true))
                showUpdateResult(code, reason);
        }
        hideLoading();
    }

    /**
     * Replaces accounts with the session list, or an empty list when that is null. It then resets
     * the selection and refills the adapter, and notifyDataSetChanged makes the ListView redraw.
     */
    private void refreshAccountList() {
        accounts = TradeSessionState.clientAccounts;
        accounts = (accounts != null) ? accounts : Lists.<ClientAccount> newArrayList();
        // Reset so that a choice from before the refresh cannot be submitted.
        selectedAccount = new ClientAccount();
        accountAdapter.clearAccounts();
        accountAdapter.addAccounts(accounts);
        accountAdapter.notifyDataSetChanged();
    }

    /**
     * index must be within the current accounts list. The choice is written to
     * TradeSessionState.currentAccount at once, before submit.
     */
    public void selectAccount(int index) {
        selectedAccount = accounts.get(index);
        TradeSessionState.currentAccount = accounts.get(index);
    }

    private void submitSelection() {
        // A null id means selectAccount has not been called since the last reset.
        if (selectedAccount.getAccountId() == null)
            showMessageDialog(R.string.account_select_account_id_hints);
        else {
            // Stored in the session on both paths, before any server update.
            TradeSessionState.accountId = selectedAccount.getAccountId();
            if (defaultCheckBox.isChecked()) {
                // The flag is set before the request is sent and does not depend on the server's
                // reply.
                TradeSessionState.setDefaultAccount = true;
                updateDefaultAccount();
            } else
                proceedAfterDefault();
        }
    }

    private void showMessageDialog(int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.account_select_account_id);
        builder.setMessage(messageId);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        DialogHelper.showDialog(builder);
    }

    private void updateDefaultAccount() {
        UpdateDefaultAccountIdTask task = new UpdateDefaultAccountIdTask<>(ForceDefaultAccountActivity.this);
        Log.i(TAG, "Executing ForceDefaultAccountTask...");
        showLoading();
        task.execute(new UpdateDefaultAccountIdRequest[]{buildUpdateRequest()});
    }

    private UpdateDefaultAccountIdRequest buildUpdateRequest() {
        UpdateDefaultAccountIdRequest request = new UpdateDefaultAccountIdRequest();
        // Only the chosen account's id is sent.
        request.setDefaultAccountId(selectedAccount.getAccountId());
        return request;
    }

    /**
     * E.g. code 0 reads the string error_result.0, and negative codes show the server's reason.
     * Only a non-negative code lets OK move on, so a failure keeps the user here to retry.
     */
    private void showUpdateResult(final Integer code, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.account_select_account_id);
        if (code >= 0) {
            int stringResource = resources.getIdentifier("error_result." + Integer.toString(code).replace("-", "n"), "string", packageName);
            builder.setMessage(stringResource);
        } else
            builder.setMessage(reason);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (code >= 0)
                    proceedAfterDefault();
            }
        });

        DialogHelper.showDialog(builder);
    }

    /**
     * Reads the flag that DisclaimerActivity stores when the user ticks agree and accepts.
     */
    private void proceedAfterDefault() {
        if (preferences.getBoolean(Preference.SKIP_DISCLAIMER.getValue(), false))
            openHome();
        else
            openDisclaimer();
    }

    @Override
    public void onBackPressed() {
        // Back opens the quit dialog instead of leaving the screen.
        DialogHelper.showQuitDialog(ForceDefaultAccountActivity.this);
    }
}
