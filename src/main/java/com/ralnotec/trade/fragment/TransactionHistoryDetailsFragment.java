/*
 * Shows the details of one transaction, fetched by the ID in the fragment arguments, in three
 * sections: header fields, a table of cash sub-amounts, and instrument details. Loading starts
 * through onVisible once the fragment is both visible and has a view. It runs
 * TransactionHistoryDetailsTask, and the task hands its result back through onResponse. onResponse
 * stores the details, colours text by order side and fills each section in turn; the repeat button
 * later reads the same stored details to prefill a new order. Labels are looked up as string
 * resources named after server codes, falling back to the raw code when no such resource exists.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryCashDetails;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryDetails;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryInstrumentDetails;
import com.ralnotec.appsservicemodel.message.TransactionHistoryDetailsRequest;
import com.ralnotec.appsservicemodel.message.TransactionHistoryDetailsResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.format.AmountFormatter;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.task.TransactionHistoryDetailsTask;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

public class TransactionHistoryDetailsFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "ax";

    /**
     * Shared by every label and value TextView added to the cash table; both use width 0 with
     * weight 1, so each row splits its width evenly between label and value.
     */
    private TableRow.LayoutParams labelLayoutParams;
    private TableRow.LayoutParams valueLayoutParams;
    /**
     * Cached in onCreate so the fill methods can resolve colours, dimensions and resource
     * identifiers; packageName is the namespace passed to getIdentifier.
     */
    private Resources resources;
    private String packageName;

    private TextView part1Title;
    private TextView transactionIdText;
    private TextView dateText;
    private TextView typeText;
    private TextView subTypeText;
    private TextView currencyText;
    private TextView amountText;

    private TableLayout part2Table;
    private TextView part2Title;

    private TableLayout part3Table;
    private TextView part3Title;
    private TextView accountTypeText;
    private TextView instrumentCodeText;
    private TextView quantityText;
    private TextView refKeyText;
    private Button backButton;
    private Button repeatButton;

    /**
     * Read from the "transactionId" argument and sent as the only field of the request, so a
     * missing argument sends a request with a null ID.
     */
    private String transactionId;
    /**
     * Set by each successful response and read later by repeatOrder; while it stays null the
     * repeat button does nothing.
     */
    private TransactionHistoryDetails details;
    /**
     * Remembers the last visibility hint so onCreateView can start the load when the hint arrived
     * before the view existed.
     */
    private boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // Loads only once getView() is non-null. If visibility arrives first, the check in the
        // view-creation method starts the load instead.
        if (userVisible && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resources = getActivity().getResources();
        packageName = getActivity().getPackageName();

        Bundle arguments = getArguments();
        if (arguments != null) {
            transactionId = arguments.getString("transactionId");
        }

        labelLayoutParams = new TableRow.LayoutParams();
        labelLayoutParams.width = 0;
        labelLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        labelLayoutParams.weight = 1.0f;

        valueLayoutParams = new TableRow.LayoutParams();
        valueLayoutParams.width = 0;
        valueLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        valueLayoutParams.weight = 1.0f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transaction_history_details, container, false);

        part1Title = (TextView) v.findViewById(R.id.txtPart1Title);
        transactionIdText = (TextView) v.findViewById(R.id.txtTransactionId);
        dateText = (TextView) v.findViewById(R.id.txtDate);
        typeText = (TextView) v.findViewById(R.id.txtType);
        subTypeText = (TextView) v.findViewById(R.id.txtSubType);
        currencyText = (TextView) v.findViewById(R.id.txtCurrency);
        amountText = (TextView) v.findViewById(R.id.txtAmount);

        part2Table = (TableLayout)v.findViewById(R.id.tblPart2);
        part2Title = (TextView) v.findViewById(R.id.txtPart2Title);

        part3Table = (TableLayout)v.findViewById(R.id.tblPart3);
        part3Title = (TextView) v.findViewById(R.id.txtPart3Title);
        accountTypeText = (TextView) v.findViewById(R.id.txtAccountType);
        instrumentCodeText = (TextView) v.findViewById(R.id.txtInstrumentCode);
        quantityText = (TextView) v.findViewById(R.id.txtQuantity);
        refKeyText = (TextView) v.findViewById(R.id.txtRefKey);

        backButton = (Button)v.findViewById(R.id.btnBack);
        backButton.setOnClickListener(backClickListener);

        repeatButton = (Button)v.findViewById(R.id.btnRepeat);
        repeatButton.setOnClickListener(this);

        // Covers the case where setUserVisibleHint(true) ran before any view existed; without it a
        // page made visible early would never load.
        if (userVisible) {
            onVisible();
        }

        return v;
    }

    @Override
    public void onVisible() {
        // The progress shown here is hidden at the end of onResponse, which runs for both success
        // and error results.
        showProgress();
        onAction();
    }

    private void onAction() {
        TransactionHistoryDetailsTask task = new TransactionHistoryDetailsTask(this);
        Log.i(TAG, "Executing EnquireTransactionDetailsTask...");
        task.execute(buildRequest());
    }

    private TransactionHistoryDetailsRequest buildRequest() {
        TransactionHistoryDetailsRequest request = new TransactionHistoryDetailsRequest();
        request.setTransactionId(transactionId);
        return request;
    }

    @Override
    public void onResponse(Object response) {
        // Responses of any other type are ignored apart from hiding progress.
        if (response instanceof TransactionHistoryDetailsResponse) {
            TransactionHistoryDetailsResponse transactionHistoryDetailsResponse = (TransactionHistoryDetailsResponse) response;
            Integer result = transactionHistoryDetailsResponse.getResult();
            String reason = transactionHistoryDetailsResponse.getReason();

            // A negative result code is an error and goes to the shared handleError with the
            // reason text; zero or above counts as success even when the details are null.
            if (result >= 0) {
                storeDetails(transactionHistoryDetailsResponse);
                if (details != null) {
                    applySideColors();
                }

                // Runs even with null details so the header fields are reset to "-" rather than
                // keeping values from an earlier response.
                fillPartOne();
                if (details != null) {
                    fillPartTwo();
                    fillPartThree();
                }

                ServiceLogActivity.markRenderTime("Transaction History Details", System.currentTimeMillis());
            } else {
                handleError(result, reason, true, "EnquireTransactionHistory");
            }
        }

        hideProgress();
    }

    private void storeDetails(TransactionHistoryDetailsResponse transactionHistoryDetailsResponse) {
        this.details = transactionHistoryDetailsResponse.getTransactionHistoryDetails();
    }

    /**
     * Colours the section titles and every header and instrument text blue for BUY and red for
     * SELL; a null side or any other OrderSide value leaves the current colours unchanged. Cash
     * rows are coloured separately in fillPartTwo because they are created there.
     */
    private void applySideColors() {
        String side = details.getSide();
        if (side != null) {
            switch (OrderSide.fromValue(side)) {
                case BUY:
                    part1Title.setTextColor(resources.getColor(R.color.regular_blue));
                    transactionIdText.setTextColor(resources.getColor(R.color.regular_blue));
                    dateText.setTextColor(resources.getColor(R.color.regular_blue));
                    typeText.setTextColor(resources.getColor(R.color.regular_blue));
                    subTypeText.setTextColor(resources.getColor(R.color.regular_blue));
                    currencyText.setTextColor(resources.getColor(R.color.regular_blue));
                    amountText.setTextColor(resources.getColor(R.color.regular_blue));

                    part2Title.setTextColor(resources.getColor(R.color.regular_blue));

                    part3Title.setTextColor(resources.getColor(R.color.regular_blue));
                    accountTypeText.setTextColor(resources.getColor(R.color.regular_blue));
                    instrumentCodeText.setTextColor(resources.getColor(R.color.regular_blue));
                    quantityText.setTextColor(resources.getColor(R.color.regular_blue));
                    refKeyText.setTextColor(resources.getColor(R.color.regular_blue));
                    break;
                case SELL:
                    part1Title.setTextColor(resources.getColor(R.color.regular_red));
                    transactionIdText.setTextColor(resources.getColor(R.color.regular_red));
                    dateText.setTextColor(resources.getColor(R.color.regular_red));
                    typeText.setTextColor(resources.getColor(R.color.regular_red));
                    subTypeText.setTextColor(resources.getColor(R.color.regular_red));
                    currencyText.setTextColor(resources.getColor(R.color.regular_red));
                    amountText.setTextColor(resources.getColor(R.color.regular_red));

                    part2Title.setTextColor(resources.getColor(R.color.regular_red));

                    part3Title.setTextColor(resources.getColor(R.color.regular_red));
                    accountTypeText.setTextColor(resources.getColor(R.color.regular_red));
                    instrumentCodeText.setTextColor(resources.getColor(R.color.regular_red));
                    quantityText.setTextColor(resources.getColor(R.color.regular_red));
                    refKeyText.setTextColor(resources.getColor(R.color.regular_red));
                    break;
                default:
                    break;
            }
        }
    }

    private void fillPartOne() {
        // Every field starts as "-" and is overwritten only when its value is present, so absent
        // data shows a dash.
        transactionIdText.setText("-");
        dateText.setText("-");
        typeText.setText("-");
        subTypeText.setText("-");
        currencyText.setText("-");
        amountText.setText("-");

        if (details == null) {
            Log.w(TAG, "partOne(): transactionHistoryDetails is null!");
            return;
        }

        // Long.toString never returns an empty string, so the ID is always written once details
        // exist.
        String transactionId = Long.toString(details.getTransactionId());
        if (!TextUtils.isEmpty(transactionId)) {
            transactionIdText.setText(transactionId);
        }

        // Formatted as a date only; a null or empty result keeps the dash.
        String date = DisplayFormatter.formatDateTime(details.getTimestamp(), "yyyy-MM-dd");
        if (date != null && !TextUtils.isEmpty(date)) {
            dateText.setText(date);
        }

        String type = details.getTransactionType();
        if (type != null && !TextUtils.isEmpty(type)) {
            // Type codes map to string resources named with this prefix, e.g. type "ST" looks up
            // "transaction_history_type.ST".
            String labelKey = "transaction_history_type." + type;
            try {
                // getIdentifier returns 0 when no such resource exists, and setText(0) then throws
                // Resources.NotFoundException, so the catch below is the path that shows the raw
                // code.
                typeText.setText(resources.getIdentifier(labelKey, "string", packageName));
            } catch (Resources.NotFoundException ignored) {
                Log.w(TAG, "partOne(): Resources not found! Label key: " + labelKey);
                typeText.setText(type);
            }
        }

        String subType = details.getSubType();
        if (subType != null && !TextUtils.isEmpty(subType)) {
            try {
                // Unlike the type and the currency, the sub-type is used as the resource name with
                // no prefix.
                subTypeText.setText(resources.getIdentifier(subType, "string", packageName));
            } catch (Resources.NotFoundException ignored) {
                Log.w(TAG, "partOne(): Resources not found! Label key: " + subType);
                subTypeText.setText(subType);
            }
        }

        String ccy = details.getCcy();
        if (ccy != null && !TextUtils.isEmpty(ccy)) {
            String labelKey = "ccy." + ccy;
            try {
                currencyText.setText(resources.getIdentifier(labelKey, "string", packageName));
            } catch (Resources.NotFoundException ignored) {
                Log.w(TAG, "partOne(): Resources not found! Label key: " + labelKey);
                currencyText.setText(ccy);
            }
        }

        // Amount
        BigDecimal amount = details.getAmount();
        // Only amounts above zero print as they are; zero and negatives are negated and wrapped in
        // brackets, e.g. -1500 becomes "(1,500)".
        if (amount.compareTo(BigDecimal.ZERO) == 1) {
            amountText.setText(DisplayFormatter.formatNumber(amount, "#,##0"));
        } else {
            amountText.setText("(" + DisplayFormatter.formatNumber(amount.negate(), "#,##0") + ")");
        }
    }

    private void fillPartTwo() {
        // Hidden while rows are rebuilt and shown again only after the loop, so an empty or null
        // list leaves the table hidden.
        part2Table.setVisibility(View.GONE);
        List<TransactionHistoryCashDetails> cashDetailsList = details.getCashDetailsList();
        if (cashDetailsList == null || cashDetailsList.isEmpty()) {
            Log.w(TAG, "partTwo(): cashDetailsList is null!");
            return;
        } else {
            // remove the rows added before
            while (part2Table.getChildCount() > 1) {
                // the first child is kept
                int lastItemIndex = part2Table.getChildCount() - 1;
                View lastView = part2Table.getChildAt(lastItemIndex);
                part2Table.removeView(lastView);
            }
        }
        // Rounds the display density to a whole scale factor, e.g. 1.5 gives 2 and 0.75 gives 1,
        // so the 10-unit top padding below becomes 20 or 10 pixels.
        int density = (int)(resources.getDisplayMetrics().density + 0.5f);

        String orderSide = details.getSide();

        for (TransactionHistoryCashDetails cd : cashDetailsList) {
            final TextView label = new TextView(getActivity());
            label.setLayoutParams(labelLayoutParams);
            String subType = cd.getSubType();
            if (subType != null && !TextUtils.isEmpty(subType)) {
                // Cash sub-types use their own prefix, separate from the header sub-type lookup; a
                // null or empty sub-type leaves the label blank.
                String labelKey = "transaction_history_subtype." + subType;
                try {
                    label.setText(resources.getIdentifier(labelKey, "string", packageName));
                } catch (Resources.NotFoundException ignored) {
                    Log.w(TAG, "partTwo(): Resources not found! Label key: " + labelKey);
                    label.setText(subType);
                }
            }
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

            final TextView value = new TextView(getActivity());
            value.setLayoutParams(valueLayoutParams);
            value.setGravity(Gravity.RIGHT);
            BigDecimal subAmount = cd.getSubAmount();
            // Here zero counts as non-negative and prints as "0"; negatives print in brackets,
            // e.g. -250 becomes "(250)".
            if (subAmount.compareTo(BigDecimal.ZERO) >= 0) {
                value.setText(DisplayFormatter.formatNumber(subAmount, "#,##0"));
            } else {
                value.setText("(" + DisplayFormatter.formatNumber(subAmount.negate(), "#,##0") + ")");
            }

            // Same side colouring as applySideColors, applied per row because these views did not
            // exist when that method ran.
            if(orderSide != null) {
                switch (OrderSide.fromValue(orderSide)) {
                    case BUY:
                        value.setTextColor(resources.getColor(R.color.regular_blue));
                        break;
                    case SELL:
                        value.setTextColor(resources.getColor(R.color.regular_red));
                        break;
                    default:
                        break;
                }
            }
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

            final TableRow tr = new TableRow(getActivity());
            tr.setPadding(0, density * 10, 0, 0);
            tr.addView(label);
            tr.addView(value);
            // add the details row to the existing table once data is created
            part2Table.addView(tr);
        }
        part2Table.setVisibility(View.VISIBLE);
    }


    private void fillPartThree() {
        // Hidden until all instrument fields are set; null instrument details leave the section
        // hidden and the repeat button in its current state.
        part3Table.setVisibility(View.GONE);

        TransactionHistoryInstrumentDetails instrumentDetails = details.getInstrumentDetails();
        if (instrumentDetails == null) {
            Log.w(TAG, "partThree(): instrumentDetails is null!");
            return;
        }
        String accountType = instrumentDetails.getAccountType();
        // The label comes from "account_type." plus the code, with the raw code as fallback
        // through the same not-found path as above.
        if (accountType != null) {
            String labelKey = "account_type." + accountType;
            try {
                accountTypeText.setText(resources.getIdentifier(labelKey, "string", packageName));
            } catch (Resources.NotFoundException ignored) {
                Log.w(TAG, "partThree(): Resources not found! Label key: " + labelKey);
                accountTypeText.setText(accountType.toString());
            }
        }

        String instrumentCode = instrumentDetails.getInstrumentCode();
        if (instrumentCode != null && !TextUtils.isEmpty(instrumentCode)) {
            // Removes the ".XHKG" suffix wherever it appears, e.g. "0005.XHKG" shows as "0005".
            instrumentCodeText.setText(instrumentCode.replace(".XHKG",""));
        }

        // Written without a null check, so whatever AmountFormatter returns replaces the field.
        String quantity = AmountFormatter.format(instrumentDetails.getQuantity());
        quantityText.setText(quantity);

        String referenceKey = instrumentDetails.getReferenceKey();
        if (referenceKey != null && !TextUtils.isEmpty(referenceKey)) {
            // Passed through DisplayFormatter with the "orderId" kind before display.
            refKeyText.setText(DisplayFormatter.formatIdentifier(referenceKey, "orderId"));
        }

        // String.valueOf turns a null type into "null", so the switch cannot fail on null; only
        // type "ST" shows the repeat button.
        switch (String.valueOf(details.getTransactionType())) {
            case "ST":
                repeatButton.setVisibility(View.VISIBLE);
                break;
            default:
                repeatButton.setVisibility(View.GONE);
                break;
        }

        part3Table.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Only the repeat button routes here; the back button has its own listener, set in
        // onCreateView.
        switch (view.getId()) {
            case R.id.btnRepeat:
                repeatOrder();
                break;
        }
    }

    /**
     * Prefills an order from the stored instrument details and order side, then opens the
     * "Security" feature with it and asks for a confirmation step. Nothing happens until details
     * with instrument data have arrived.
     */
    private void repeatOrder() {
        TransactionHistoryInstrumentDetails instrumentDetails = details == null ? null : details.getInstrumentDetails();
        if (instrumentDetails == null)
            return;

        OrderDto orderDto = new OrderDto();
        orderDto.setInstrumentCode(instrumentDetails.getInstrumentCode());
        orderDto.setOrderSide(details.getSide());
        // The quantity is truncated to a whole number and made positive, e.g. -500 becomes 500;
        // direction comes from the side set above.
        orderDto.setOrderQuantity(Math.abs(instrumentDetails.getQuantity().longValue()));

        Bundle bundleToPass = new Bundle();
        bundleToPass.putParcelable(Argument.ORDER.getValue(), orderDto);
        bundleToPass.putBoolean(Argument.SHOW_CONFIRMATION.getValue(), true);

        NavigationHelper.navigateTo("Security");
        NavigationHelper.showCurrentFeatureWith(getActivity(), bundleToPass);
    }
}
