/*
 * Lets the user move shares of one stock from one of their client accounts to another. onCreate
 * lists withdrawable holdings and starts the balance enquiry; onCreateView fills both account
 * spinners from TradeSessionState.clientAccounts. When the enquiry answers, onResponse stores the
 * per-account details in TradeSessionState and fills the instrument spinner from the
 * from-account's holdings. Every spinner change writes the chosen accounts, instrument and
 * quantity into the shared TradeSessionState.sharesTransfer object. On submit, that object is
 * checked, turned into an InternalStockTransferRequest, and its response is shown in a dialog.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.data.account.ClientInstrumentAccountDetails;
import com.ralnotec.appsservicemodel.data.client.ClientAccount;
import com.ralnotec.appsservicemodel.message.account.EnquireAllAccountBalanceRequest;
import com.ralnotec.appsservicemodel.message.account.EnquireAllAccountBalanceResponse;
import com.ralnotec.appsservicemodel.message.account.InternalStockTransferRequest;
import com.ralnotec.appsservicemodel.message.account.InternalStockTransferResponse;
import com.ralnotec.trade.fragment.BaseFragment;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.SharesTransferVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.EnquireAllAccountBalanceTask;
import com.ralnotec.trade.task.InternalStockTransferTask;
import com.google.common.primitives.Longs;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SharesTransferFragment extends BaseFragment {

    private static final String TAG = SharesDepositFragment.class.getSimpleName();

    /**
     * Context, resources and package name are cached in onCreate and used to look up string
     * resources by name, both for account-type labels and for transfer result messages.
     */
    private Context context;
    private Resources resources;
    private String packageName;

    private Spinner fromAccountSpinner;
    private Spinner toAccountSpinner;
    private Spinner instrumentCodeSpinner;
    private TextView maxQuantityText;
    private Button maxQuantityButton;
    private EditText quantityEditText;

    /**
     * Holdings of the account picked in the from spinner, replaced whenever that account or the
     * fetched details change. Its order matches instrumentCodeList, so a spinner position indexes
     * it directly.
     */
    private List<ClientInstrumentAccountDetails> instrumentAccounts;
    private List<String> instrumentCodeList;

    /**
     * Parallel lists built in onCreate: entry n of each describes the same holding, and index 0
     * holds a placeholder row.
     */
    private List<String> instrumentLabels;
    private List<String> instrumentCodes;
    private List<String> quantities;

    private Button backButton;
    private Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        packageName = getActivity().getPackageName();
        resources = getActivity().getResources();

        instrumentCodeList = new ArrayList<>();
        instrumentLabels = com.google.common.collect.Lists.newArrayList();
        instrumentCodes = com.google.common.collect.Lists.newArrayList();
        quantities = com.google.common.collect.Lists.newArrayList();

        // to make the spinner display selection, add those to corresponding lists before real data added
        instrumentLabels.add(resources.getString(R.string.common_selection));
        instrumentCodes.add("");
        quantities.add(" -");

        for(Portfolio p : TradeSessionState.portfolios)
        {
            // Only holdings with withdrawable quantity above zero are listed.
            if (p.getWithdrawableQuantity().compareTo(BigDecimal.ZERO) > 0)
            {
                // The English name falls back to an empty string when null or blank. The Hong Kong
                // and Chinese labels fall back to that English name, and every label starts with
                // the code stripped of ".XHKG"; for example "0005.XHKG" with only an English name
                // gives "0005 <name>" in all three.
                String nameEn = p.getNameEn() != null && !p.getNameEn().trim().equals("") ? p.getNameEn() : "";
                String defaultStr = p.getInstrumentCode().replace(".XHKG","") +" "+ nameEn;
                String defaultBi = p.getInstrumentCode().replace(".XHKG","") +" ";
                String labelStr = p.getNameHk() != null && !p.getNameHk().trim().equals("") ? defaultBi + p.getNameHk() : defaultBi + nameEn;
                defaultBi = p.getInstrumentCode().replace(".XHKG","") +" ";
                String labelStrCn = p.getNameCn() != null && !p.getNameCn().trim().equals("") ? defaultBi + p.getNameCn() : defaultBi + nameEn;

                // The label is chosen from the Hong Kong, Chinese and default forms by
                // LanguageHelper.pickLocalizedText, while the full code and the plain withdrawable
                // quantity are stored at the same index.
                instrumentLabels.add(LanguageHelper.pickLocalizedText(labelStr, labelStrCn, defaultStr));
                instrumentCodes.add(p.getInstrumentCode());
                quantities.add(p.getWithdrawableQuantity().toPlainString());
            }
        }

        // Starts the account balance enquiry straight from onCreate; its response later fills the
        // instrument spinner.
        onVisible();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_shares_transfer, container, false);
        SharesTransferVO vo = TradeSessionState.sharesTransfer;

        //Account Dropdown UI
        List<String> accountEntries = com.google.common.collect.Lists.newArrayList();
        // Account rows are added in the order of TradeSessionState.clientAccounts, so a spinner
        // position is also an index into that list. Both listeners rely on this when they read
        // account IDs.
        for (ClientAccount a : TradeSessionState.clientAccounts){
            accountEntries.add(UpDownColorHelper.getStringResource(resources, "account_type.",
                    Integer.toString(a.getAccountType()), packageName ) + " (" + a.getAccountId() + " - " + a.getAccountName() + ")");
        }

        //from account
        fromAccountSpinner = parent.findViewById(R.id.fromAccountSpinner);
        ArrayAdapter<String> fromTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_theme, accountEntries);
        fromAccountSpinner.setAdapter(fromTypeAdapter);
        // The from and to spinners start on the first and second accounts, so the two never begin
        // on the same account.
        fromAccountSpinner.setSelection(0);
        fromAccountSpinner.setOnItemSelectedListener(fromAccountListener);

        //to account
        toAccountSpinner = parent.findViewById(R.id.toAccountSpinner);
        ArrayAdapter<String> toTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_theme, accountEntries);
        toAccountSpinner.setAdapter(toTypeAdapter);
        toAccountSpinner.setSelection(1);
        toAccountSpinner.setOnItemSelectedListener(toAccountListener);


        //Instrument Dropdown UI
        instrumentCodeSpinner = parent.findViewById(R.id.instrumentCodeSpinner);
        instrumentCodeSpinner.setOnItemSelectedListener(instrumentListener);

        //Max quantity
        maxQuantityText = parent.findViewById(R.id.maxQuantityText);
        maxQuantityButton = parent.findViewById(R.id.maxQuantityButton);
        maxQuantityButton.setOnClickListener(maxQuantityClickListener);

        //Quantity
        quantityEditText = parent.findViewById(R.id.quantityEditText);

        backButton = parent.findViewById(R.id.backButton);
        backButton.setOnClickListener(backClickListener);

        submitButton = parent.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(submitClickListener);

        return parent;
    }

    /**
     * Keeps the two account spinners on different accounts. If from now equals to, to moves to the
     * first account, or to the second when from is the first. For example, picking account 0 as
     * from while to is 0 moves to to 1.
     */
    private AdapterView.OnItemSelectedListener fromAccountListener = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (fromAccountSpinner.getSelectedItemPosition() == toAccountSpinner.getSelectedItemPosition())
            {
                if (fromAccountSpinner.getSelectedItemPosition() != 0)
                    toAccountSpinner.setSelection(0);
                else
                    toAccountSpinner.setSelection(1);
            }

            // store the selected accounts into viewObject
            SharesTransferVO vo = TradeSessionState.sharesTransfer;
            // Both IDs are written every time, because the spinner may have just been moved.
            vo.setFromAccountId(TradeSessionState.clientAccounts.get(fromAccountSpinner.getSelectedItemPosition()).getAccountId());
            vo.setToAccountId(TradeSessionState.clientAccounts.get(toAccountSpinner.getSelectedItemPosition()).getAccountId());

            // when instrument data has been fetched previously, load the instruments of the selected account and update the list
            if (TradeSessionState.accountDetailsMap.size() > 0) {
                instrumentAccounts = TradeSessionState.accountDetailsMap.get(TradeSessionState.sharesTransfer.getFromAccountId()).getInstrumentAccountList();
                updateInstrumentList();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Mirror of fromAccountListener. Here the from spinner is the one moved aside, and the
     * instrument list is left alone, since holdings belong to the from account.
     */
    private AdapterView.OnItemSelectedListener toAccountListener = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (fromAccountSpinner.getSelectedItemPosition() == toAccountSpinner.getSelectedItemPosition())
            {
                if (toAccountSpinner.getSelectedItemPosition() != 0)
                    fromAccountSpinner.setSelection(0);
                else
                    fromAccountSpinner.setSelection(1);
            }

            // store the selected accounts into viewObject
            SharesTransferVO vo = TradeSessionState.sharesTransfer;
            vo.setFromAccountId(TradeSessionState.clientAccounts.get(fromAccountSpinner.getSelectedItemPosition()).getAccountId());
            vo.setToAccountId(TradeSessionState.clientAccounts.get(toAccountSpinner.getSelectedItemPosition()).getAccountId());
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Spinner positions line up with instrumentAccounts because updateInstrumentList builds the
     * spinner from that list in order. Selecting a row stores its code and defaults the quantity
     * to the whole withdrawable amount, truncated to a long. The maximum is shown as a grouped
     * integer, such as 12500 shown as "12,500".
     */
    private AdapterView.OnItemSelectedListener instrumentListener = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SharesTransferVO vo = TradeSessionState.sharesTransfer;
            vo.setInstrumentCode(instrumentAccounts.get(position).getInstrumentCode());
            String maxValue = DisplayFormatter.formatNumber(instrumentAccounts.get(position).getWithdrawableQuantity(),"#,##0");
            vo.setQuantity(instrumentAccounts.get(position).getWithdrawableQuantity().longValue());
            maxQuantityButton.setVisibility(View.VISIBLE);
            maxQuantityText.setText(resources.getString(R.string.common_max) + ": " + maxValue);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    private View.OnClickListener maxQuantityClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            // getSelectedItemPosition returns -1 when nothing is selected, so the field is only
            // filled when an instrument is chosen. The value is written with grouping commas,
            // which submit removes before parsing.
            if(instrumentCodeSpinner.getSelectedItemPosition() > -1) {
                quantityEditText.setText(DisplayFormatter.formatNumber(instrumentAccounts.get(instrumentCodeSpinner.getSelectedItemPosition()).getWithdrawableQuantity(),"#,##0"));
            }
        }
    };

    private View.OnClickListener submitClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            // Checks run in this order: instrument present, quantity parses as a decimal, quantity
            // not above the withdrawable amount, then quantity is a positive whole number. The
            // first failure shows a dialog and stops the submit.
            SharesTransferVO vo = TradeSessionState.sharesTransfer;

            // check instrument code
            String instrumentCode = vo.getInstrumentCode();
            if (TextUtils.isEmpty(instrumentCode)) {
                showMessage(resources.getString(R.string.shares_error_instrument_code_empty));
                return;
            }

            BigDecimal quantityBigDecimal = BigDecimal.ZERO;
            try {
                // An empty field counts as zero here; it still fails the later whole-number check.
                // Commas are removed, so "1,000" parses as 1000.
                quantityBigDecimal = quantityEditText.getText().toString().equals("") ? quantityBigDecimal : new BigDecimal(quantityEditText.getText().toString().replace(",", ""));
            } catch (NumberFormatException e) {
                showMessage(resources.getString(R.string.shares_error_quantity_invalid));
                return;
            }

            if (quantityBigDecimal.compareTo(instrumentAccounts.get(instrumentCodeSpinner.getSelectedItemPosition()).getWithdrawableQuantity()) > 0) {
                showMessage(resources.getString(R.string.error_result_n596));
                return;
            }

            // A purely numeric code gets the exchange suffix. For example, "700" is sent as
            // "700.XHKG", while "0700.XHKG" is left as it is.
            if (TextUtils.isDigitsOnly(instrumentCode)) {
                instrumentCode = instrumentCode + ".XHKG";
            }
            vo.setInstrumentCode(instrumentCode);

            // check quantity
            Long quantityLong = Longs.tryParse(quantityEditText.getText().toString().replace(",", ""));
            if (quantityLong == null || quantityLong <= 0) {
                showMessage(resources.getString(R.string.shares_error_quantity_invalid));
                return;
            }
            // Replaces the default quantity set when the instrument was picked with the amount the
            // user typed.
            vo.setQuantity(quantityLong);

            submitTransfer();
        }
    };

    @Override
    public void onVisible() {
        executeEnquireTask();
    }

    @Override
    public void onResponse(Object response) {

        if (response instanceof EnquireAllAccountBalanceResponse) {
            EnquireAllAccountBalanceResponse resp = (EnquireAllAccountBalanceResponse) response;
            Integer result = resp.getResult();
            String reason = resp.getReason();
            // A non-negative result means success. The fetched details replace
            // TradeSessionState.accountDetailsMap, which fromAccountListener checks before
            // reloading holdings.
            if (result >= 0) {
                // instrument details
                TradeSessionState.accountDetailsMap = resp.getAccountDetailsMap();
                // Loads the instruments of the account currently selected in the from spinner.
                instrumentAccounts = TradeSessionState.accountDetailsMap.get(TradeSessionState.clientAccounts.get(fromAccountSpinner.getSelectedItemPosition()).getAccountId()).getInstrumentAccountList();
                updateInstrumentList();
                validateInstrumentSelection();

            } else {
                handleError(result, reason, true, "AccountBalance");
            }
        }

        if (response instanceof InternalStockTransferResponse) {
            InternalStockTransferResponse resp = (InternalStockTransferResponse) response;
            Integer result = resp.getResult();
            String reason = resp.getReason();
            // The transfer result dialog is shown only when handleError returns false for this
            // result.
            if (!handleError(result, reason, true, "AccountBalance")) {
                showTransferResult(result, reason);
            }
        }


        // Runs for every response, error or not, to clear the progress shown by
        // executeEnquireTask.
        hideProgress();
    }

    private void executeEnquireTask() {
        EnquireAllAccountBalanceTask task = new EnquireAllAccountBalanceTask<>(this);

        Log.i(TAG, "Executing EnquireAllAccountDetailsTask...");

        showProgress();
        task.execute(buildEnquireRequest());
    }

    private EnquireAllAccountBalanceRequest buildEnquireRequest() {
        return new EnquireAllAccountBalanceRequest();
    }

    /**
     * Shows a single-button dialog titled with the internal-transfer string, used for every
     * validation failure.
     */
    private void showMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.internal_transfer);
        builder.setMessage(msg);
        builder.setNeutralButton(R.string.common_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        DialogHelper.showDialog(builder);
    }

    // submit transfer to server
    private void submitTransfer() {
        InternalStockTransferTask task = new InternalStockTransferTask<>(this);
        Log.i(TAG, "Executing TransferSharesTask...");
        task.execute(buildTransferRequest());
    }

    private InternalStockTransferRequest buildTransferRequest() {
        SharesTransferVO vo = TradeSessionState.sharesTransfer;

        InternalStockTransferRequest req = new InternalStockTransferRequest();
        req.setFromAccountId(vo.getFromAccountId());
        req.setToAccountId(vo.getToAccountId());
        req.setInstrumentCode(vo.getInstrumentCode());
        req.setTransferQuantity(vo.getQuantity());

        return req;
    }

    // show alert message after receiving response
    private void showTransferResult(Integer result, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.internal_transfer);

        // For a non-negative result, the message is looked up as a string resource named
        // "error_result." plus the code, with any minus sign replaced by "n". For example, result
        // 0 looks up "error_result.0". Otherwise the server's reason text is shown.
        if (result >= 0) {
            String messageStr = "error_result." + Integer.toString(result).replace("-", "n");
            builder.setMessage(resources.getIdentifier(messageStr, "string", packageName));
        } else {
            builder.setMessage(reason);
        }

        builder.setNeutralButton(R.string.common_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Only a non-negative result leaves the screen when OK is pressed. After a
                        // failure the form stays open for another try.
                        if (result >= 0) {
                            getActivity().onBackPressed();
                        }
                    }
                });
        DialogHelper.showDialog(builder);
    }



    /**
     * Rebuilds the instrument spinner from instrumentAccounts and resets the maximum label to "-".
     * Selecting row 0 then fires instrumentListener, which stores that holding's code and maximum
     * again.
     */
    private void updateInstrumentList() {
        instrumentCodeList.clear();
        maxQuantityText.setText("-");
        // The spinner's selection sets the code again; a from-account that holds nothing leaves none.
        TradeSessionState.sharesTransfer.setInstrumentCode(null);

        for (ClientInstrumentAccountDetails entry : instrumentAccounts) {
            instrumentCodeList.add(entry.getInstrumentCode());
        }

        ArrayAdapter<String> instrumentCodeAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_theme, instrumentCodeList);
        instrumentCodeSpinner.setAdapter(instrumentCodeAdapter);
        instrumentCodeSpinner.setSelection(0);

    }

    private void validateInstrumentSelection() {
        for(ClientInstrumentAccountDetails entry : instrumentAccounts) {
            if(entry.getInstrumentCode().equals(instrumentCodeSpinner.getSelectedItem())) break;
        }
    }

}
