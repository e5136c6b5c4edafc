/*
 * Shows the signed-in client's profile and lets the user change login language, second login
 * method and current or default trading account. Each time the page becomes visible with a view,
 * onAction sends a ProfileRequest, and onResponse routes each reply by type to showProfile,
 * handleSecondLoginMethodResult, showSecondLoginUpdateResult or showDefaultAccountResult.
 * showProfile stores second login settings in fields that the later dialogs read, so those dialogs
 * need a profile reply first. Changing the second login method runs as a chain: verify the current
 * method, choose a new one, draw a pattern twice if needed, then send the update. Account and
 * language choices are written straight into the static TradeSessionState.
 */
package com.ralnotec.trade.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.ralnotec.appsservicemodel.data.ClientBank;
import com.ralnotec.appsservicemodel.data.ClientInformation;
import com.ralnotec.appsservicemodel.data.client.ClientAccount;
import com.ralnotec.appsservicemodel.message.EnquireSecondLoginMethodRequest;
import com.ralnotec.appsservicemodel.message.EnquireSecondLoginMethodResponse;
import com.ralnotec.appsservicemodel.message.ProfileRequest;
import com.ralnotec.appsservicemodel.message.ProfileResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientInformationRequest;
import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdRequest;
import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdResponse;
import com.ralnotec.appsservicemodel.message.UpdateSecondLoginMethodRequest;
import com.ralnotec.appsservicemodel.message.UpdateSecondLoginMethodResponse;
import com.ralnotec.appsservicemodel.message.login.EnquireSecondLoginEmailOTPRequest;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.task.UpdateDefaultAccountIdTask;
import com.ralnotec.trade.task.EnquireSecondLoginEmailOTPTask;
import com.ralnotec.trade.task.UpdateSecondLoginMethodTask;
import com.ralnotec.trade.task.UpdateClientInformationTask;
import com.ralnotec.trade.task.ProfileTask;
import com.ralnotec.trade.task.EnquireSecondLoginMethodTask;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.HashUtils;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.ImmutableList;
import com.talsavan.common.constant.LoginLanguage;
import com.talsavan.common.constant.SecondLoginMethod;
import com.talsavan.pcs.R;

import java.util.List;

/**
 * Tasks are built with this fragment, and their replies are handled in onResponse. showProgress,
 * hideProgress and handleError come from BaseFragment, and onVisible is the hook that starts a
 * profile reload.
 */
public class ProfileFragment extends BaseFragment {

    /**
     * Log tag shared by every task-launch message in this class.
     */
    private static String TAG = "ai";

    private Context context;
    private Resources resources;
    private String packageName;
    /**
     * Last value given to setUserVisibleHint. onCreateView reads it, so a page marked visible
     * before its view existed still loads the profile once the view is built.
     */
    private boolean userVisible;
    /**
     * Spinner display names, kept parallel to loginLanguageValues: position i in the spinner maps
     * to the language value at index i. For example, position 2 shows the English name and selects
     * ENGLISH. Both lists must keep the same order and length.
     */
    private ImmutableList<String> loginLanguageNames;
    private ImmutableList<String> loginLanguageValues;
    private TextView clientIdText;
    private TextView loginIdText;
    private TextView clientNameText;
    private TextView clientEmailText;
    private TextView exchangeCodeListText;
    private Spinner loginLanguageSpinner;
    private TableRow changeIdRow;
    private Button changeIdButton;
    private Button changePassword1Button;
    private TableRow changePassword2Row;
    private Button changePassword2Button;
    private TextView clientsIntroducedText;
    private TextView introducedByText;
    private TextView enableBuyText;
    private TextView enableSellText;
    private TextView enableGemText;
    private TextView enableNasdaqText;
    private TextView enableTrustText;
    private TextView enableWarrantText;
    private TableLayout bankListTable;
    private TableRow setMultipleAccountRow;
    private Button setMultipleAccountButton;

    /**
     * The client's current second login method from the last profile reply. It may be null, which
     * the code treats the same as NIL.
     */
    private SecondLoginMethod secondLoginMethod;
    /**
     * Methods offered in the selection dialog. Radio buttons are added in this list's order, so a
     * button's index in its group is also its index here.
     */
    private List<SecondLoginMethod> availableSecondLoginMethods;
    /**
     * When false, the second password row is hidden and its click listener returns at once.
     */
    private boolean enableSecondLoginMethod;
    /**
     * Minimum number of dots in a new pattern. It is compared against the length of the dot-number
     * string, which has one character per dot.
     */
    private int patternMinimumPoints;
    /**
     * Reset to false each time the method selection dialog opens, and set to true when its confirm
     * picks SOFTWARE_TOKEN. After a successful update, a true value makes OK log the user out
     * instead of reloading the profile.
     */
    private boolean softwareTokenSelected = false;
    /**
     * Text of the account button, in the form "<account type name> (<account id>)".
     */
    private String accountLabel;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (this.userVisible && getView() != null)
            onVisible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Resources and the package name are cached because every resource lookup by prefix below
        // needs both.
        resources = getActivity().getResources();
        packageName = getActivity().getPackageName();

        // The three names and values are built in the same order (traditional Chinese, simplified
        // Chinese, English), which keeps the parallel-list mapping used by the spinner.
        loginLanguageNames = ImmutableList.of(
                resources.getString(R.string.login_language_HK), resources.getString(R.string.login_language_CN),
                resources.getString(R.string.login_language_EN));

        loginLanguageValues = ImmutableList.of(
                LoginLanguage.TRADITIONAL_CHINESE.getValue(), LoginLanguage.SIMPLIFIED_CHINESE.getValue(),
                LoginLanguage.ENGLISH.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile, container, false);

        clientIdText = (TextView) v.findViewById(R.id.clientIdValue);
        // The client id comes from the session and shows before any profile reply. The other
        // identity fields stay empty until showProfile fills them.
        clientIdText.setText(TradeSessionState.clientId);
        loginIdText = (TextView) v.findViewById(R.id.loginIdValue);
        clientNameText = (TextView) v.findViewById(R.id.clientNameValue);
        clientEmailText = (TextView) v.findViewById(R.id.clientEmailValue);

        exchangeCodeListText = (TextView) v.findViewById(R.id.clientExchangeCodeListValue);


        loginLanguageSpinner = (Spinner) v.findViewById(R.id.loginLangSpinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, loginLanguageNames);
        loginLanguageSpinner.setAdapter(adapter);

        // The selection is set before the listener is attached. When the spinner later reports
        // this same item, onItemSelected sees an unchanged language and sends nothing.
        loginLanguageSpinner.setSelection(loginLanguageValues.indexOf(TradeSessionState.loginLanguage));
        loginLanguageSpinner.setOnItemSelectedListener(languageSelectedListener);

        changeIdRow = (TableRow) v.findViewById(R.id.changeIdRow);
        // This row is only ever made visible here. When changeIdEnabled is false, it keeps the
        // visibility the layout gives it.
        if (TradeSessionState.changeIdEnabled)
            changeIdRow.setVisibility(View.VISIBLE);
        changeIdButton = (Button) v.findViewById(R.id.changeIdButton);
        changeIdButton.setOnClickListener(changeIdListener);

        changePassword1Button = (Button) v.findViewById(R.id.changePw1Button);
        changePassword1Button.setOnClickListener(changePasswordListener);

        changePassword2Row = (TableRow) v.findViewById(R.id.changePw2Row);
        changePassword2Button = (Button) v.findViewById(R.id.changePw2Button);
        changePassword2Button.setOnClickListener(changePassword2Listener);

        // set multiple account
        setMultipleAccountRow = (TableRow) v.findViewById(R.id.setMultipleAccountRow);
        // Hides account switching when the session has multiple accounts turned off. The button is
        // still wired below but cannot be reached.
        if (!TradeSessionState.multipleAccountEnabled) {
            setMultipleAccountRow.setVisibility(View.GONE);
        }
        setMultipleAccountButton = (Button) v.findViewById(R.id.setMultipleAccountButton);
        // The label is looked up from the "account_type." resource prefix and the account type
        // number, then the session's account id is added. For an id "A1" the result reads "<type
        // name> (A1)".
        accountLabel = UpDownColorHelper.getStringResource(resources, "account_type.",
                Integer.toString(TradeSessionState.currentAccount.getAccountType()), packageName);
        accountLabel = accountLabel + " (" + TradeSessionState.accountId + ")";
        setMultipleAccountButton.setText(accountLabel);
        setMultipleAccountButton.setOnClickListener(setMultipleAccountListener);

        clientsIntroducedText = (TextView) v.findViewById(R.id.clientsIntroducedValue);
        introducedByText = (TextView) v.findViewById(R.id.introducedByValue);
        enableBuyText = (TextView) v.findViewById(R.id.enableBuyValue);
        enableSellText = (TextView) v.findViewById(R.id.enableSellValue);
        enableGemText = (TextView) v.findViewById(R.id.enableGemValue);
        enableNasdaqText = (TextView) v.findViewById(R.id.enableNasdaqValue);
        enableTrustText = (TextView) v.findViewById(R.id.enableTrustValue);
        enableWarrantText = (TextView) v.findViewById(R.id.enableWarrantValue);
        bankListTable = (TableLayout) v.findViewById(R.id.bankLIstTable);
        // Covers the case where setUserVisibleHint(true) arrived before the view existed, when its
        // own onVisible call was skipped.
        if (userVisible)
            onVisible();
        return v;
    }

    @Override
    public void onVisible() {
        // Every time the page is shown, a new profile request goes out, so the data always
        // reflects the latest server state.
        onAction();
    }

    @Override
    public void onResponse(Object response) {
        // Each response type is checked in turn rather than with else-if. Every branch sends
        // positive results to handleError.
        if (response instanceof ProfileResponse) {
            ProfileResponse resp = (ProfileResponse) response;
            Integer result = resp.getResult();
            String reason = resp.getReason();
            // Only a result of 0 goes to the normal handler. All other results go to handleError,
            // which is the same for every response type.
            if (result == 0) {
                showProfile(resp);
            } else {
                handleError(result, reason, true, "Profile");
            }
        }

        if (response instanceof EnquireSecondLoginMethodResponse) {
            EnquireSecondLoginMethodResponse resp = (EnquireSecondLoginMethodResponse) response;
            Integer result = resp.getResult();
            String reason = resp.getReason();
            // Unlike the profile reply, this and the two update replies let negative results
            // through to their own handlers. Those handlers show the reason text, so for example
            // -1 gives a dialog and 1 goes to handleError.
            if (result <= 0) {
                handleSecondLoginMethodResult(resp);
            } else {
                handleError(result, reason, true, "Profile");
            }
        }

        if (response instanceof UpdateSecondLoginMethodResponse) {
            UpdateSecondLoginMethodResponse resp = (UpdateSecondLoginMethodResponse) response;
            Integer result = resp.getResult();
            String reason = resp.getReason();
            if (result <= 0) {
                showSecondLoginUpdateResult(resp);
            } else {
                handleError(result, reason, true, "Profile");
            }
        }

        if (response instanceof UpdateDefaultAccountIdResponse) {
            UpdateDefaultAccountIdResponse resp = (UpdateDefaultAccountIdResponse) response;
            Integer result = resp.getResult();
            String reason = resp.getReason();
            if (result <= 0) {
                showDefaultAccountResult(resp);
            } else {
                handleError(result, reason, true, "Profile");
            }
        }
        // Runs after every reply, including types that match none of the branches above.
        hideProgress();
    }

    // Methods

    private void onAction() {
        // Progress is shown before the request and hidden in onResponse once the reply arrives.
        ProfileTask task = new ProfileTask<>(this);
        Log.i(TAG, "Executing EnquireProfileTask...");
        showProgress();
        task.execute(new ProfileRequest[]{buildProfileRequest()});
    }

    // Builders

    private ProfileRequest buildProfileRequest() {
        return new ProfileRequest();
    }

    // UI Updates

    private void showProfile(ProfileResponse response) {
        // With no client information the method returns before touching anything. That leaves the
        // second login fields and bank table as they were from any earlier reply, or unset on the
        // first load.
        ClientInformation info = response.getClientInformation();
        if (info == null)
            return;

        loginIdText.setText(DisplayFormatter.formatIdentifier(info.getClientLoginId(), "string"));
        clientNameText.setText(DisplayFormatter.formatIdentifier(info.getClientName(), "string"));
        clientEmailText.setText(DisplayFormatter.formatIdentifier(info.getEmail(), "string"));
        // Builds a comma-separated list of localized exchange names, skipping empty codes and
        // adding the separator only between names. For example, codes "A", "", "B" become "<name
        // A>, <name B>".
        String codeList = "";

        for (String ex : info.getClientExchangeCodeList()) {
            if (TextUtils.isEmpty(ex))
                continue;
            if (!TextUtils.isEmpty(codeList))
                codeList = codeList + ", ";
            codeList = codeList + UpDownColorHelper
                    .getStringResource(resources, "exchange_code.", ex, packageName);
        }
        exchangeCodeListText.setText(codeList);

        // for second login passwords
        patternMinimumPoints = response.getPatternMinimumPoints();
        enableSecondLoginMethod = response.isEnableSecondLoginMethod();
        secondLoginMethod = info.getSecondLoginMethod();
        availableSecondLoginMethods = response.getAvailableSecondLoginMethodList();

        changePassword2Row.setVisibility(enableSecondLoginMethod ? View.VISIBLE : View.GONE);

        // A null method is shown as NIL, so the "second_login_method." lookup always gets a key.
        changePassword2Button.setText(UpDownColorHelper.getStringResource(
                resources, "second_login_method.", (secondLoginMethod == null ? SecondLoginMethod.NIL : secondLoginMethod).getValueStr(), packageName));

        clientsIntroducedText.setText(String.valueOf(info.getNumOfReferrals()));
        // Shows "-" when the client has no referee.
        introducedByText.setText(info.getRefereeClientId() == null ? "-" : String.valueOf(info.getRefereeClientId()));

        // Buy and sell default to "No" and become per-account values only if the session's
        // accountId matches an entry in clientAccounts. If several entries match, the last one
        // wins.
        enableBuyText.setText(R.string.common_no);
        enableSellText.setText(R.string.common_no);

        for (ClientAccount ac : TradeSessionState.clientAccounts) {
            if (ac.getAccountId().equals(TradeSessionState.accountId)) {
                enableBuyText.setText(ac.isNoBuyIndicator() ? R.string.common_no : R.string.common_yes);
                enableSellText.setText(ac.isNoSellIndicator() ? R.string.common_no : R.string.common_yes);
            }
        }

        // The server fields are "no" indicators, so true shows "No" and false shows "Yes". These
        // four come from client information, whereas buy and sell come from the session account.
        enableGemText.setText(info.isNoGemIndicator() ? R.string.common_no : R.string.common_yes);
        enableNasdaqText.setText(info.isNoNasdaqIndicator() ? R.string.common_no : R.string.common_yes);
        enableTrustText.setText(info.isNoTrustIndicator() ? R.string.common_no : R.string.common_yes);
        enableWarrantText.setText(info.isNoWarrantIndicator() ? R.string.common_no : R.string.common_yes);

        // Bank list
        // remove all except header 
        while (bankListTable.getChildCount() > 1) {
            int last = bankListTable.getChildCount() - 1;
            View v = bankListTable.getChildAt(last);
            bankListTable.removeView(v);
        }
        List<ClientBank> clientBankList = response.getClientBankList();
        // With no banks the whole table, header included, is hidden. A later reply with banks
        // makes it visible again at the end of the else branch.
        if (clientBankList == null || clientBankList.isEmpty()) {
            bankListTable.setVisibility(View.GONE);
        } else {
            final float scale = resources.getDisplayMetrics().density;
            // One dp in pixels, rounded to the nearest integer: density 2.0 gives (int)2.5 = 2, so
            // the 5x padding below is 10 px. At density 1.5 it gives (int)2.0 = 2, so the padding
            // is 10 px rather than 7.5.
            int padding_in_px = (int) (scale + 0.5f);

            for (ClientBank bank : clientBankList) {
                // Row 1
                TextView ccyText = new TextView(getActivity());
                // Zero width with weight 1 makes the currency and account number cells split the
                // row equally.
                ccyText.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                ccyText.setGravity(Gravity.LEFT);
                ccyText.setText(DisplayFormatter.formatIdentifier(bank.getCcy().getValue(), "string"));
                ccyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

                TextView bankNoText = new TextView(getActivity());
                bankNoText.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                bankNoText.setGravity(Gravity.RIGHT);
                bankNoText.setText(DisplayFormatter.formatIdentifier(bank.getBankAccountNo(), "string"));
                bankNoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

                TableRow tr1 = new TableRow(getActivity());
                tr1.addView(ccyText);
                tr1.addView(bankNoText);

                // Row 2
                TextView bankNameText = new TextView(getActivity());
                bankNameText.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                bankNameText.setGravity(Gravity.LEFT);
                bankNameText.setText(DisplayFormatter.formatIdentifier(bank.getBankName(), "string"));
                bankNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

                TableRow tr2 = new TableRow(getActivity());
                tr2.addView(bankNameText);

                // Line between rows
                View line = new View(getActivity());
                // A 1 px tall view stretched by its weight across the row, drawn in light grey as
                // a separator.
                line.setLayoutParams(new TableRow.LayoutParams(0, 1, 1f));
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey));

                TableRow tr3 = new TableRow(getActivity());
                tr3.setPadding(0, 5 * padding_in_px, 0, 5 * padding_in_px);
                tr3.addView(line);

                // Add rows
                bankListTable.addView(tr1);
                bankListTable.addView(tr2);
                bankListTable.addView(tr3);
            }
            bankListTable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the language already stored in TradeSessionState by the spinner listener. The session
     * value changes before the server replies, and no progress indicator is shown.
     */
    private void updateStatementLanguage() {
        UpdateClientInformationTask task = new UpdateClientInformationTask<>(this);
        Log.i(TAG, "Executing UpdateStatementLanguageTask...");
        task.execute(new UpdateClientInformationRequest[]{buildLanguageRequest()});
    }

    private UpdateClientInformationRequest buildLanguageRequest() {
        UpdateClientInformationRequest req = new UpdateClientInformationRequest();
        req.setLoginLanguage(TradeSessionState.loginLanguage);
        return req;
    }

    /**
     * The OTP field of the software token dialog, kept so onActivityResult can fill it. It is
     * assigned only in the software token branch of handleSecondLoginMethodResult.
     */
    private EditText otpInput;
    /**
     * Used when the current method is neither NIL nor PATTERN. The reply goes to
     * handleSecondLoginMethodResult, which opens the matching verification dialog.
     */
    private void enquireSecondLoginMethod() {

        EnquireSecondLoginMethodTask task = new EnquireSecondLoginMethodTask<>(this);
        Log.i(TAG, "Executing Enquire2ndPasswordTask...");
        showProgress();
        task.execute(new EnquireSecondLoginMethodRequest[]{buildSecondLoginMethodRequest()});
    }

    private EnquireSecondLoginMethodRequest buildSecondLoginMethodRequest() {
        return new EnquireSecondLoginMethodRequest();
    }

    private void handleSecondLoginMethodResult(EnquireSecondLoginMethodResponse resp) {

        // Only result 0 opens a dialog. A negative result passed on by onResponse ends here with
        // nothing shown beyond progress being hidden. The dialog type is chosen from
        // secondLoginMethod as stored by showProfile, and any other method opens nothing.
        if (resp.getResult() == 0) {

            View layout;
            // Email and SMS tokens share one layout and differ only in the hint text. The typed
            // code becomes the token passed to the selection dialog, which later sends it as the
            // old second token.
            if (SecondLoginMethod.EMAIL_TOKEN.equals(secondLoginMethod) || SecondLoginMethod.SMS_TOKEN.equals(secondLoginMethod)) {
                layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pw_2_pin, null);
                TextView hintView = (TextView) layout.findViewById(R.id.textView);
                EditText editView = (EditText) layout.findViewById(R.id.editText);
                if (SecondLoginMethod.EMAIL_TOKEN.equals(secondLoginMethod)) {
                    hintView.setText(resources.getString(R.string.second_login_verify_email_hints));
                } else if (SecondLoginMethod.SMS_TOKEN.equals(secondLoginMethod)) {
                    hintView.setText(resources.getString(R.string.second_login_verify_sms_hints));
                }

                android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getActivity());
                dialogBuilder.setTitle(R.string.second_login_second_login_method);
                dialogBuilder.setView(layout);
                dialogBuilder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                dialogBuilder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        showMethodSelectionDialog(editView.getText().toString());
                    }
                });

                // Not cancelable, so the dialog closes only through its buttons and back or
                // outside taps do not drop the flow midway.
                dialogBuilder.setCancelable(false);

                DialogHelper.showDialog(dialogBuilder);
            } else if (SecondLoginMethod.SOFTWARE_TOKEN.equals(secondLoginMethod)) {

                // Software token dialog: the second hint, the email row and the email OTP button
                // are all hidden, so the user either types the code or has it filled by the token
                // app.
                layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pw_2_pin_software_token, null);
                TextView hintView = (TextView) layout.findViewById(R.id.textView);
                TextView hintView2 = (TextView) layout.findViewById(R.id.textView2);
                hintView2.setVisibility(View.INVISIBLE);
                LinearLayout emailLL = (LinearLayout) layout.findViewById(R.id.emailLL);
                emailLL.setVisibility(View.GONE);

                Button emailOtpButton = (Button) layout.findViewById(R.id.emailOTPButton);
                emailOtpButton.setOnClickListener(emailOtpListener);
                emailOtpButton.setVisibility(View.INVISIBLE);

                Button googlePlayButton = (Button) layout.findViewById(R.id.googlePlayButton);
                googlePlayButton.setOnClickListener(googlePlayListener);

                EditText editView = (EditText) layout.findViewById(R.id.editText);
                // editView and otpInput refer to the same field. A code written into otpInput by
                // onActivityResult is therefore what the confirm button reads and sends.
                otpInput = (EditText) layout.findViewById(R.id.editText);

                hintView.setText(resources.getString(R.string.second_login_verify_software_token_hints));
                hintView.setText(resources.getString(R.string.second_login_verify_software_token_hints));
                hintView2.setText(resources.getString(R.string.second_login_verify_software_token_hints_2));
                emailOtpButton.setText("Email OTP");
                android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getActivity());
                dialogBuilder.setTitle(R.string.second_login_second_login_method);
                dialogBuilder.setView(layout);
                dialogBuilder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                dialogBuilder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        showMethodSelectionDialog(editView.getText().toString());
                    }
                });

                dialogBuilder.setCancelable(false);

                DialogHelper.showDialog(dialogBuilder);
                // Ask the token app for an OTP; the result comes back with request code 1000
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent OTPRequest = new Intent();
                        OTPRequest.setAction("android.heesolution.com.hee_etoken.request.otp");
                        OTPRequest.addCategory(Intent.CATEGORY_DEFAULT);
                        OTPRequest.setType("text/plain");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("HEE_COMM_IS_REQUIRED_FROM_OTHER_APP", true);
                        bundle.putString("HEE_COMM_BROKER_INFO", "  {\n" +
                                "\"companyCode\": \"" + TradeSessionState.companyCode + "\",\n" +
                                "\"clientId\": \"" + TradeSessionState.accountId + "\", \n" +
                                "}");
                        OTPRequest.putExtras(bundle);
                        ProfileFragment.this.startActivityForResult(Intent.createChooser(OTPRequest, "OTP Token"), 1000);
                    }
                }, 500);
            }
        }
    }

    /**
     * token is the proof of the current method: a typed OTP, a hashed pattern, or null when no
     * method is set. Buttons are added in availableSecondLoginMethods order, and confirm maps the
     * checked button back with indexOfChild, which assumes the group holds only these buttons.
     */
    private void showMethodSelectionDialog(final String token) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View layout = inflater.inflate(R.layout.dialog_pw_2_method, null);
        final RadioGroup radioGroup = (RadioGroup) layout.findViewById(R.id.tableLayout);
        final TextView downloadHintView = (TextView) layout.findViewById(R.id.txtDownloadHint);
        for (int i = 0; i < availableSecondLoginMethods.size(); i++) {
            String str = availableSecondLoginMethods.get(i).getValueStr();
            str = UpDownColorHelper.getStringResource(resources, "second_login_method.", str, packageName);
            RadioButton button1 = new RadioButton(getActivity());
            button1.setText(str);

            // Only the software token option toggles the download hint. Checking another option
            // unchecks this one, which fires the listener with false and hides the hint again.
            if (availableSecondLoginMethods.get(i).equals(SecondLoginMethod.SOFTWARE_TOKEN)) {
                button1.setOnCheckedChangeListener((buttonView, isChecked) -> setHintVisibility(downloadHintView, buttonView, isChecked));
            }

            radioGroup.addView(button1);
        }

        // Tapping the download hint opens the token app's store listing.
        downloadHintView.setOnClickListener(view -> onBackClick(view));

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.second_login_update_second_login_method_hints);
        builder.setView(layout);
        builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // With nothing checked, no button is found and the flow ends without a request.
                int radioButtonID = radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) layout.findViewById(radioButtonID);
                if (radioButton == null)
                    return;

                if (availableSecondLoginMethods.get(radioGroup.indexOfChild(radioButton))
                        .equals(SecondLoginMethod.SOFTWARE_TOKEN)) {
                    // Remembered so a successful update can log the user out; see
                    // showSecondLoginUpdateResult.
                    softwareTokenSelected = true;
                }
                promptNewSecondLoginPassword(token, radioGroup.indexOfChild(radioButton), null);
            }
        });
        builder.setCancelable(false);
        // Cleared before each showing so a true value from an earlier, abandoned selection cannot
        // cause a logout later.
        softwareTokenSelected = false;
        DialogHelper.showDialog(builder);
    }

    private static void setHintVisibility(TextView downloadHintView, CompoundButton buttonView, boolean isChecked) {
        // INVISIBLE rather than GONE keeps the hint's space, so the dialog layout does not jump
        // when options change.
        if (isChecked) downloadHintView.setVisibility(View.VISIBLE);
        else downloadHintView.setVisibility(View.INVISIBLE);
    }

    private void onBackClick(View view) {
        final String appPackageName = "heesolution.com.hee_etoken";
        // Tries the store app's market: link first. If no activity handles it,
        // ActivityNotFoundException is caught and the same listing opens as a web page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Methods other than PATTERN update at once with no pattern. PATTERN takes two rounds: with
     * verifyStr empty the drawn pattern is hashed and the method calls itself with that hash as
     * verifyStr. The second round either sends the update on a match or restarts from round one.
     */
    private void promptNewSecondLoginPassword(final String token, final int position, final String verifyStr) {
        SecondLoginMethod method = availableSecondLoginMethods.get(position);
        final SecondLoginMethod newSecondLoginPasswordType = method;

        if (SecondLoginMethod.PATTERN.equals(method)) {

            LayoutInflater inflater = getActivity().getLayoutInflater();
            View layout = inflater.inflate(R.layout.dialog_pw_2_pattern, null);
            final PatternLockView patternLock = (PatternLockView) layout.findViewById(R.id.patternPassword);
            patternLock.addPatternLockListener(new com.andrognito.patternlockview.listener.PatternLockViewListener() {
                @Override
                public void onStarted() {
                }

                @Override
                public void onCleared() {
                    // Clears the stored pattern so a cleared drawing cannot be confirmed.
                    patternLock.setTag(null);
                }

                @Override
                public void onComplete(List<PatternLockView.Dot> pattern) {
                    // Store the drawn pattern as a string of 1-based dot numbers
                    String s = com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(patternLock, pattern);
                    // Each character of the library string is read as one digit and shifted by
                    // one. For example, "036" becomes "147".
                    String p = "";
                    for (int i = 0; i < pattern.size(); i++)
                        p += (Integer.parseInt(s.substring(i, i + 1)) + 1);
                    patternLock.setTag(p);
                }

                @Override
                public void onProgress(List<PatternLockView.Dot> pattern) {
                }
            });

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            // The title tells the user whether this is the first drawing or the confirmation
            // drawing.
            if (TextUtils.isEmpty(verifyStr))
                builder.setTitle(R.string.second_login_new_pattern_hints);
            else
                builder.setTitle(R.string.second_login_new_pattern_confirm);

            builder.setView(layout);
            builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // The tag holds the last completed drawing. Confirming with nothing drawn just
                    // closes the dialog.
                    String p = (String) patternLock.getTag();
                    if (TextUtils.isEmpty(p))
                        return;
                    // The string has one character per dot, so its length is the dot count. With a
                    // minimum of 4, the pattern "123" is rejected and the user starts again from
                    // the first drawing.
                    if (p.length() < patternMinimumPoints) {
                        showPatternTooShort(token, position);
                        return;
                    }
                    // Both rounds hash with the same function, so the confirmation is checked by
                    // comparing hashes, and the hash is what the request carries.
                    String pattern = HashUtils.hashString(p);
                    if (TextUtils.isEmpty(verifyStr)) {
                        promptNewSecondLoginPassword(token, position, pattern);
                        return;
                    }
                    if (verifyStr.equals(pattern)) {
                        updateSecondLoginMethod(token, newSecondLoginPasswordType, pattern);
                    } else {
                        showPatternMismatch(token, position);
                    }

                }
            });

            DialogHelper.showDialog(builder);
        } else {
            updateSecondLoginMethod(token, newSecondLoginPasswordType, null);
        }
    }

    private void showPatternTooShort(final String token, final int position) {
        String s = resources.getString(R.string.second_login_new_pattern_minimum_points);
        // Fills the "$patternMinimumPoints" placeholder in the message; a minimum of 4 shows the
        // number 4.
        s = s.replace("$patternMinimumPoints", Integer.toString(patternMinimumPoints));
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.second_login_second_login_method);
        builder.setMessage(s);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Restarts from round one with no verifyStr, so a too-short drawing never counts
                // as either round.
                promptNewSecondLoginPassword(token, position, null);
            }
        });
        DialogHelper.showDialog(builder);
    }

    private void showPatternMismatch(final String token, final int position) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.second_login_second_login_method);
        builder.setMessage(R.string.second_login_new_pattern_confirm_different);
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // A mismatch throws away the first drawing as well, so both rounds must be drawn
                // again.
                promptNewSecondLoginPassword(token, position, null);
            }
        });
        DialogHelper.showDialog(builder);
    }

    private void updateSecondLoginMethod(final String token, final SecondLoginMethod method, final String pattern) {
        UpdateSecondLoginMethodTask task = new UpdateSecondLoginMethodTask<>(this);
        Log.i(TAG, "Executing Update2ndPasswordTask...");
        // The reply is routed by onResponse to showSecondLoginUpdateResult.
        showProgress();
        task.execute(new UpdateSecondLoginMethodRequest[]{buildUpdateSecondLoginRequest(token, method, pattern)});
    }

    private UpdateSecondLoginMethodRequest buildUpdateSecondLoginRequest(final String token, final SecondLoginMethod method, final String pattern) {
        UpdateSecondLoginMethodRequest req = new UpdateSecondLoginMethodRequest();
        // The old token is left out when empty, which is the case when the client had no method
        // set. The pattern is added only for the PATTERN method, because other methods pass null.
        if (!TextUtils.isEmpty(token)) {
            req.setOldSecondToken(token);
        }
        req.setSecondLoginMethod(method);
        if (!TextUtils.isEmpty(pattern)) {
            req.setPattern(pattern);
        }
        return req;
    }

    private void showSecondLoginUpdateResult(final UpdateSecondLoginMethodResponse resp) {
        Integer result = resp.getResult();
        String reason = resp.getReason();

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.second_login_second_login_method);
        // Zero or above is success. A negative result shows the server's reason, and positive
        // results never get here because onResponse sends them to handleError.
        if (result >= 0) {
            builder.setMessage(R.string.second_login_update_second_login_method_success);
        } else {
            builder.setMessage(reason);
        }

        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Success after choosing a software token logs the user out. Every other case,
                // failures included, closes the dialog and reloads the profile so the button label
                // shows the current method.
                if (resp.getResult() >= 0 && softwareTokenSelected) {
                    ((MainActivity) getActivity()).logout();
                } else {
                    dialog.dismiss();
                    onAction();
                }
            }
        });

        DialogHelper.showDialog(builder);
    }

    /**
     * Lists one radio button per session account in clientAccounts order, so indexOfChild maps a
     * checked button back to its account. The current account is pre-checked and the default
     * account is marked " - Default".
     */
    private void showAccountSelectionDialog() {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View layout = inflater.inflate(R.layout.dialog_multiple_account, null);
        final RadioGroup radioGroup = (RadioGroup) layout.findViewById(R.id.tableLayout);

        //prepare set default account
        final CheckBox cbSetDefault = (CheckBox) layout.findViewById(R.id.cbSetDefault);
        // The checkbox starts from the session's remembered choice.
        if (TradeSessionState.setDefaultAccount) {
            cbSetDefault.setChecked(true);
        }
        final TextView txtSetDefault = (TextView) layout.findViewById(R.id.txtSetDefault);
        txtSetDefault.setText(resources.getString(R.string.account_select_account_id_hints));

        // Falls back to the first account when the session accountId matches none of the entries.
        int selection = 0;
        for (int i = 0; i < TradeSessionState.clientAccounts.size(); i++) {
            String str = Integer.toString(TradeSessionState.clientAccounts.get(i).getAccountType());
            String str1 = TradeSessionState.clientAccounts.get(i).getAccountId();
            str = UpDownColorHelper.getStringResource(resources, "account_type.", str, packageName);
            str = str + " (" + str1 + ")";
            if (TextUtils.equals(TradeSessionState.accountId, TradeSessionState.clientAccounts.get(i).getAccountId())) {
                selection = i;
            }
            if (TextUtils.equals(TradeSessionState.defaultAccount.getAccountId(), TradeSessionState.clientAccounts.get(i).getAccountId())) {
                str = str + " - Default";
            }

            RadioButton button1 = new RadioButton(getActivity());
            button1.setText(str);
            radioGroup.addView(button1);
        }
        RadioButton rb = (RadioButton) radioGroup.getChildAt(selection);
        rb.setChecked(true);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(resources.getString(R.string.account_select_account_id_hints));
        builder.setView(layout);
        builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                int radioButtonID = radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) layout.findViewById(radioButtonID);

                // The new account is stored in the session at once, and both this button and the
                // activity-level current account text are refreshed from it.
                TradeSessionState.accountId = TradeSessionState.clientAccounts.get(radioGroup.indexOfChild(radioButton)).getAccountId();
                TradeSessionState.currentAccount = TradeSessionState.clientAccounts.get(radioGroup.indexOfChild(radioButton));
                TradeSessionState.setDefaultAccount = cbSetDefault.isChecked();
                accountLabel = UpDownColorHelper.getStringResource(resources, "account_type.",
                        Integer.toString(TradeSessionState.currentAccount.getAccountType()), packageName);
                accountLabel = accountLabel + " (" + TradeSessionState.accountId + ")";
                setMultipleAccountButton.setText(accountLabel);

                // This view is looked up on the activity, not on this fragment's layout, so it
                // reflects the account change outside the profile page too.
                TextView mamTV = (TextView) getActivity().findViewById(R.id.multipleAccountTV);
                String multipleAccountStr;
                String tempStr = resources.getString(R.string.account_current_account_id) + ": ";
                multipleAccountStr = tempStr + UpDownColorHelper.getStringResource(resources, "account_type.",
                        Integer.toString(TradeSessionState.currentAccount.getAccountType()), packageName);
                multipleAccountStr = multipleAccountStr + " (" + TradeSessionState.accountId + ")";
                mamTV.setText(multipleAccountStr);

                // Only a checked box sends a request. The default is set locally first, and
                // forceDefaultAccount sends the accountId that was just assigned. An unchecked box
                // only records setDefaultAccount as false.
                if (cbSetDefault.isChecked()) {
                    TradeSessionState.defaultAccount = TradeSessionState.clientAccounts.get(radioGroup.indexOfChild(radioButton));
                    forceDefaultAccount();
                }
            }
        });

        DialogHelper.showDialog(builder);
    }

    private void forceDefaultAccount() {
        UpdateDefaultAccountIdTask task = new UpdateDefaultAccountIdTask<>(this);
        Log.i(TAG, "Executing ForceDefaultAccountTask...");
        // The reply is routed by onResponse to showDefaultAccountResult.
        showProgress();
        task.execute(new UpdateDefaultAccountIdRequest[]{buildDefaultAccountRequest()});
    }

    private UpdateDefaultAccountIdRequest buildDefaultAccountRequest() {
        UpdateDefaultAccountIdRequest req = new UpdateDefaultAccountIdRequest();
        // By the time this runs, accountId is already the account chosen in the dialog.
        req.setDefaultAccountId(TradeSessionState.accountId);
        return req;
    }

    private void showDefaultAccountResult(final UpdateDefaultAccountIdResponse resp) {
        Integer result = resp.getResult();
        String reason = resp.getReason();

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.account_select_account_id);
        // Same rule as the second login result: zero or above shows success, negative shows the
        // server's reason.
        if (result >= 0) {
            builder.setMessage(R.string.common_success);
        } else {
            builder.setMessage(reason);
        }

        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // The profile is reloaded after OK, whatever the outcome.
                onAction();
            }
        });

        DialogHelper.showDialog(builder);
    }

    // Listeners

    private AdapterView.OnItemSelectedListener languageSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // position indexes the parallel value list built in onCreate.
            String lang = loginLanguageValues.get(position);

            // Skips the request when the language is unchanged, which includes the spinner's
            // report of its initial selection.
            if (TradeSessionState.loginLanguage.equals(lang))
                return;
            TradeSessionState.loginLanguage = lang;
            updateStatementLanguage();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private View.OnClickListener changeIdListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Switches the main screen to another feature by its name and shows it.
            NavigationHelper.navigateTo("ChangeId");
            NavigationHelper.showCurrentFeature(getActivity());
        }
    };

    private View.OnClickListener changePasswordListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            NavigationHelper.navigateTo("ChangePassword");
            NavigationHelper.showCurrentFeature(getActivity());
        }
    };

    private View.OnClickListener emailOtpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // After sending the request, the button is hidden and the "sent" text shown for 30,000
            // ms (30 s), then they swap back. Both views are found from the clicked view's root,
            // which is the dialog that holds them.
            sendEmailOtp();
            final View view = v.getRootView();
            final Button emailOTPButton = (Button) view.findViewById(R.id.emailOTPButton);
            final TextView otpSentTextView = (TextView) view.findViewById(R.id.otpSentTextView);

            emailOTPButton.setVisibility(View.GONE);
            otpSentTextView.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emailOTPButton.setVisibility(View.VISIBLE);
                    otpSentTextView.setVisibility(View.GONE);
                }
            }, 30000);
        }
    };

    private View.OnClickListener googlePlayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the token app's store listing as a web link.
            Intent OTPRequest = new Intent(Intent.ACTION_VIEW);
            OTPRequest.setData(Uri.parse("https://play.google.com/store/apps/details?id=heesolution.com.hee_etoken"));
            ProfileFragment.this.startActivity(OTPRequest);
        }
    };

    private View.OnClickListener myAppDownloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent OTPRequest = new Intent(Intent.ACTION_VIEW);
            OTPRequest.setData(Uri.parse("http://android.myapp.com/myapp/detail.htm?apkName=heesolution.com.hee_etoken"));
            ProfileFragment.this.startActivity(OTPRequest);
        }
    };

    private View.OnClickListener changePassword2Listener = new View.OnClickListener() {
        public void onClick(View v) {
            // Does nothing until a profile reply has enabled the feature and supplied at least one
            // method.
            if (!enableSecondLoginMethod || availableSecondLoginMethods == null || availableSecondLoginMethods.isEmpty())
                return;

            // With no current method there is nothing to verify, so the user goes straight to
            // choosing one and no old token is sent.
            if (secondLoginMethod == null || SecondLoginMethod.NIL.equals(secondLoginMethod)) {
                showMethodSelectionDialog(null);
                return;
            }

            // Pattern users first redraw their current pattern. It is hashed the same way as a new
            // pattern and passed on as the token, with no minimum length check at this step.
            if (SecondLoginMethod.PATTERN.equals(secondLoginMethod)) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_pw_2_pattern, null);
                final PatternLockView patternLock = (PatternLockView) layout.findViewById(R.id.patternPassword);
                patternLock.addPatternLockListener(new com.andrognito.patternlockview.listener.PatternLockViewListener() {
                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onCleared() {
                        // Clears the stored pattern so a cleared drawing cannot be confirmed.
                        patternLock.setTag(null);
                    }

                    @Override
                    public void onComplete(List<PatternLockView.Dot> pattern) {
                        // Store the drawn pattern as a string of 1-based dot numbers
                        String s = com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(patternLock, pattern);
                        // Same dot numbering as in promptNewSecondLoginPassword, so the hashes of
                        // the two drawings can be compared.
                        String p = "";
                        for (int i = 0; i < pattern.size(); i++)
                            p += (Integer.parseInt(s.substring(i, i + 1)) + 1);
                        patternLock.setTag(p);
                    }

                    @Override
                    public void onProgress(List<PatternLockView.Dot> pattern) {
                    }
                });

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.second_login_verify_pattern_hints);
                builder.setView(layout);
                builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        String p = (String) patternLock.getTag();
                        if (TextUtils.isEmpty(p))
                            return;
                        String pattern = HashUtils.hashString(p);
                        showMethodSelectionDialog(pattern);
                    }
                });
                DialogHelper.showDialog(builder);
                return;
            }
            // Email, SMS and software token users are verified through a server enquiry first.
            enquireSecondLoginMethod();
        }
    };

    private View.OnClickListener setMultipleAccountListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            showAccountSelectionDialog();
        }
    };

    private void sendEmailOtp() {
        // The request identifies the client by the login id text on screen, as filled by
        // showProfile.
        EnquireSecondLoginEmailOTPTask task = new EnquireSecondLoginEmailOTPTask<>(this);
        Log.i(TAG, "Executing SoftwareTokenEmailTask...");
        showProgress();
        task.execute(new EnquireSecondLoginEmailOTPRequest[]{buildEmailOtpRequest()});
        hideProgress();
    }

    private EnquireSecondLoginEmailOTPRequest buildEmailOtpRequest() {
        EnquireSecondLoginEmailOTPRequest req = new EnquireSecondLoginEmailOTPRequest();
        req.setClientLoginId(loginIdText.getText().toString());
        return req;
    }

    @Override
    public void onActivityResult(int requestCode,
                  int resultCode,
                  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String sOTP;
        // Only handles the OTP request started with code 1000 that returned RESULT_OK with data.
        // The OTP goes into the software token field, and the log records only whether a value was
        // returned, never the value itself.
        if (1000 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    sOTP = data.getExtras().getString("HEE_COMM_OTP_RETURN");
                    Log.i("sOTP", sOTP != null ? "OTP received" : "No OTP returned");
                    if (sOTP != null) {
                        otpInput.setText(sOTP);
                    }
                }
            }
        }
    }
}
