/*
 * Lets the user submit a shares deposit instruction and cancel pending ones, keeping the form's
 * choices in the static TradeSessionState.sharesDeposit object. onCreate builds the label and
 * value lists behind each spinner, paired by index. onCreateView wires the views and listeners and
 * selects the SI deposit type, whose listener shows or hides rows and resets dependent fields in
 * that object. Submitting validates the inputs and copies them into the same object, then
 * buildDepositRequest turns it into a SharesDepositRequest run by SharesDepositTask; cancel
 * buttons in the records table run CancelSharesDepositTask. Both results come back through
 * onResponse as dialogs, and populateRecords rebuilds the records table whenever the fragment
 * becomes visible with a view.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.BrokerData;
import com.ralnotec.appsservicemodel.data.SharesDepositRecord;
import com.ralnotec.appsservicemodel.message.CancelSharesDepositRequest;
import com.ralnotec.appsservicemodel.message.CancelSharesDepositResponse;
import com.ralnotec.appsservicemodel.message.SharesDepositRequest;
import com.ralnotec.appsservicemodel.message.SharesDepositResponse;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.NumberTextWatcher;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.SharesDepositVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.CancelSharesDepositTask;
import com.ralnotec.trade.task.SharesDepositTask;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.SIPurposeIndicator;
import com.talsavan.common.constant.SiIsiType;
import com.talsavan.pcs.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Holds the views and spinner lists, while the form values live in
 * TradeSessionState.sharesDeposit, so every listener, the submit handler and buildDepositRequest
 * read and write one shared object.
 */
public class SharesDepositFragment extends BaseFragment {
	
	private static final String LOG_TAG = "";
	/**
	 * Serves two paths: parsing the integer trade date from TradeSessionState into a DateTime, and
	 * turning the chosen settlement date back into an integer for the request.
	 */
	private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd");
	
	private Context context;
	/**
	 * Used together with resources to look up string resources by built names, both for deposit
	 * type labels and for result messages.
	 */
	private String packageName;
	private Resources resources;
	
	private Button submitButton;
	private Button backButton;

    private TableLayout sharesDepositRecordTable;
    private TableRow depositTypeRow;
    private Spinner depositTypeSpinner;
    /**
     * Deposit types in spinner order; position i in depositTypeSpinner maps to element i here and
     * to label i in depositTypeLabels.
     */
    private List<DepositWithdrawType> depositWithdrawTypes;
    private List<String> depositTypeLabels;
    private TableRow transferDeedsRow;
    private Spinner transferDeedsSpinner;
    /**
     * Holds the strings "1" to "100"; spinner position p stands for p + 1 transfer deeds.
     */
    private List<String> transferDeedsOptions;
    private TableRow siIsiTypeRow;
    private Spinner siIsiTypeSpinner;
    private List<String> siIsiTypeLabels;
    /**
     * Paired by index with siIsiTypeLabels, so the spinner position picks the value directly.
     */
    private List<SiIsiType> siIsiTypes;
    private TableRow paymentAmountRow;
    private EditText paymentAmountEditText;
    private EditText refIdEditText;
    private EditText instrumentCodeEditText;
    private EditText quantityEditText;
    private TableRow brokerNameRow;
    private EditText brokerNameEditText;
    private TableRow relatedBrokerRow;
    private Spinner relatedBrokerSpinner;
    /**
     * Index 0 is a shortcut entry with no broker behind it, so each broker's label sits one
     * position past its index in brokers.
     */
    private List<String> relatedBrokerLabels;
    /**
     * Filled in onCreateView from TradeSessionState.brokers, in the same order as the labels after
     * index 0.
     */
    private List<BrokerData> brokers;
    private TableRow brokerNoRow;
    private EditText brokerNoEditText;
    private Button expectedSettlementDateButton;
    private TableRow contactPersonRow;
    private EditText contactPersonEditText;
    private TableRow contactNoRow;
    private EditText contactNoEditText;
    private TableRow siPurposeRow;
    private Spinner siPurposeSpinner;
    private List<String> siPurposeLabels;
    /**
     * Paired by index with siPurposeLabels; the spinner position picks the indicator stored in the
     * form object.
     */
    private List<SIPurposeIndicator> siPurposeIndicators;
    private EditText clientNoteEditText;
	
    /**
     * Last value passed to setUserVisibleHint; it gates the call to onVisible there.
     */
    private boolean isVisibleToUser;
	
	@Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // The view check matters because this hint can arrive before onCreateView, when
        // populateRecords would have no table to fill.
        if (this.isVisibleToUser && getView() != null) {
            onVisible();
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		packageName = getActivity().getPackageName();
		resources = getActivity().getResources();
		
		// Labels follow the order of TradeSessionState.transferTypes so each spinner position
		// lines up with the same index in depositWithdrawTypes; each resource is looked up from
		// the prefix joined with the type's numeric value.
		depositWithdrawTypes = TradeSessionState.transferTypes;
		depositTypeLabels = new ArrayList<String>();
		for (DepositWithdrawType type : depositWithdrawTypes) {
		    depositTypeLabels.add(UpDownColorHelper.getStringResource(resources, 
		            "deposit_withdraw_type.", Integer.toString(type.getValue()), packageName));
		}

        // The three labels here and the three SiIsiType values below must stay in the same order,
        // since siIsiTypeSelectedListener maps a position straight to a value.
        siIsiTypeLabels = Lists.newArrayList(
                resources.getString(R.string.si_isi_type_1), 
                resources.getString(R.string.si_isi_type_2), 
                resources.getString(R.string.si_isi_type_3));
        siIsiTypes = Lists.newArrayList(
                SiIsiType.FREE_OF_PAYMENT, 
                SiIsiType.DELIVERY_VS_PAYMENT, 
                SiIsiType.REALTIME_DELIVERY_VS_PAYMENT);
        
        // Six labels matched by index to the six indicators that follow, with the BLANK choice
        // last.
        siPurposeLabels = Lists.newArrayList(
                resources.getString(R.string.si_purpose_indicator_C), 
                resources.getString(R.string.si_purpose_indicator_L), 
                resources.getString(R.string.si_purpose_indicator_P), 
                resources.getString(R.string.si_purpose_indicator_R), 
                resources.getString(R.string.si_purpose_indicator_M), 
                resources.getString(R.string.si_purpose_indicator_));
        siPurposeIndicators = Lists.newArrayList(
                SIPurposeIndicator.BROKER_CUSTODIAN_TRANSACTION, 
                SIPurposeIndicator.STOCK_BORROWING_OR_LENDING, 
                SIPurposeIndicator.STOCK_PLEDGING, 
                SIPurposeIndicator.RETURN_RECALL, 
                SIPurposeIndicator.PORTFOLIO_MOVEMENT, 
                SIPurposeIndicator.BLANK);
		
		// Starts with one shortcut entry; onCreateView appends a label for each session broker
		// after it.
		relatedBrokerLabels = Lists.newArrayList(
                resources.getString(R.string.common_shortcut));

		brokers = Lists.newArrayList();
		
		// The options run from 1 to 100, so zero deeds cannot be picked from the spinner; submit
		// still rejects a null or non-positive count.
		transferDeedsOptions = Lists.newArrayList();
		for (int i = 1; i <= 100; i++) {
		    transferDeedsOptions.add("" + i);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_shares_deposit, container, false);

		// The shared form object must already hold a settlement date, because the date button
		// shows it below.
		SharesDepositVO depositVO = TradeSessionState.sharesDeposit;
		
		// Labels and broker objects are appended together, so relatedBrokerLabels position n + 1
		// and brokers index n refer to the same broker.
		List<BrokerData> sessionBrokers = TradeSessionState.brokers;
		for (BrokerData brokerData : sessionBrokers) {
		    relatedBrokerLabels.add(brokerData.getBrokerName());
		    brokers.add(brokerData);
		}

		sharesDepositRecordTable = (TableLayout) v.findViewById(R.id.sharesDepositRecordTable);

        depositTypeRow = (TableRow) v.findViewById(R.id.depositTypeRow);
        // The deposit type row is always shown; the other rows are toggled by
        // depositTypeSelectedListener.
        depositTypeRow.setVisibility(View.VISIBLE);
        
		depositTypeSpinner = (Spinner) v.findViewById(R.id.depositTypeSpinner);
		depositTypeSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, depositTypeLabels));
		depositTypeSpinner.setOnItemSelectedListener(depositTypeSelectedListener);

        transferDeedsRow = (TableRow) v.findViewById(R.id.transferDeedsRow);
        
		transferDeedsSpinner = (Spinner) v.findViewById(R.id.transferDeedsSpinner);
		transferDeedsSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, transferDeedsOptions));
		transferDeedsSpinner.setOnItemSelectedListener(transferDeedsSelectedListener);
		
        siIsiTypeRow = (TableRow) v.findViewById(R.id.siIsiTypeRow);
        
        siIsiTypeSpinner = (Spinner) v.findViewById(R.id.siIsiTypeSpinner);
        siIsiTypeSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, siIsiTypeLabels));
        siIsiTypeSpinner.setOnItemSelectedListener(siIsiTypeSelectedListener);

        paymentAmountRow = (TableRow) v.findViewById(R.id.paymentAmountRow);

        paymentAmountEditText = (EditText) v.findViewById(R.id.paymentAmountEditText);
        // Both numeric fields get a NumberTextWatcher; submit strips commas before parsing each of
        // them.
        paymentAmountEditText.addTextChangedListener(new NumberTextWatcher(paymentAmountEditText));
        
        refIdEditText = (EditText) v.findViewById(R.id.refIdEditText);

        instrumentCodeEditText = (EditText) v.findViewById(R.id.instrumentCodeEditText);

        quantityEditText = (EditText) v.findViewById(R.id.quantityEditText);
        quantityEditText.addTextChangedListener(new NumberTextWatcher(quantityEditText));

        brokerNameRow = (TableRow) v.findViewById(R.id.brokerNameRow);
        
        brokerNameEditText = (EditText) v.findViewById(R.id.brokerNameEditText);

        relatedBrokerRow = (TableRow) v.findViewById(R.id.relatedBrokerRow);
        
        relatedBrokerSpinner = (Spinner) v.findViewById(R.id.relatedBrokerSpinner);
        relatedBrokerSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, relatedBrokerLabels));
        relatedBrokerSpinner.setOnItemSelectedListener(relatedBrokerSelectedListener);

        brokerNoRow = (TableRow) v.findViewById(R.id.brokerNoRow);
        
        brokerNoEditText = (EditText) v.findViewById(R.id.brokerNoEditText);

        expectedSettlementDateButton = (Button) v.findViewById(R.id.expectedSettlementDateButton);
        expectedSettlementDateButton.setText(
                DisplayFormatter.formatDateTime(depositVO.getExpectedSettlementDate(), "yyyy-MM-dd"));
        expectedSettlementDateButton.setOnClickListener(dateClickListener);

        contactPersonRow = (TableRow) v.findViewById(R.id.contactPersonRow);
        contactPersonEditText = (EditText) v.findViewById(R.id.contactPersonEditText);

        contactNoRow = (TableRow) v.findViewById(R.id.contactNoRow);
        contactNoEditText = (EditText) v.findViewById(R.id.contactNoEditText);

        siPurposeRow = (TableRow) v.findViewById(R.id.siPurposeRow);
        
        siPurposeSpinner = (Spinner) v.findViewById(R.id.siPurposeSpinner);
        siPurposeSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, siPurposeLabels));
        siPurposeSpinner.setOnItemSelectedListener(siPurposeSelectedListener);

        clientNoteEditText = (EditText) v.findViewById(R.id.clientNoteEditText);

		backButton = (Button) v.findViewById(R.id.backButton);
		backButton.setOnClickListener(backClickListener);
		
		submitButton = (Button) v.findViewById(R.id.submitButton);
		submitButton.setOnClickListener(submitClickListener);
		// Selected once every view is found, as a selection may call its listener at once.
		depositTypeSpinner.setSelection(depositWithdrawTypes.indexOf(DepositWithdrawType.SI));

		return v;
	}
	
	@Override
	public void onVisible() {
        // Rebuilds the records table each time the fragment is shown, so it reflects the latest
        // TradeSessionState.sharesDepositRecords.
        populateRecords();
	}
	
	@Override
	public void onResponse(Object inputResponse) {
		Integer result;
		String reason;
		
		// Each response type is checked on its own and leads to its own dialog, which is shown
		// only when handleError returns false for that result and reason.
		if (inputResponse instanceof CancelSharesDepositResponse) {
            CancelSharesDepositResponse response = (CancelSharesDepositResponse) inputResponse;
			result = response.getResult();
			reason = response.getReason();
			if (!handleError(result, reason, true, "AccountBalance")) {
				showCancelResult(result, reason);
			}
		}
		
		if (inputResponse instanceof SharesDepositResponse) {
			SharesDepositResponse response = (SharesDepositResponse) inputResponse;
			result = response.getResult();
			reason = response.getReason();
			if (!handleError(result, reason, true, "AccountBalance")) {
				showDepositResult(result, reason);
			}
		}
	}

    private void populateRecords() {
        // The table is hidden while it is rebuilt; with no records it stays hidden, because the
        // early return skips the final setVisibility.
        sharesDepositRecordTable.setVisibility(View.GONE);
        // The first two children are kept and everything after them is removed from the end, so
        // rows from an earlier call never pile up; for example, 9 children shrink to 2.
        while (sharesDepositRecordTable.getChildCount() > 2) {
            int lastIndex = sharesDepositRecordTable.getChildCount() - 1;
            View lastChild = sharesDepositRecordTable.getChildAt(lastIndex);
            sharesDepositRecordTable.removeView(lastChild);
        }
        
        List<SharesDepositRecord> records = TradeSessionState.sharesDepositRecords;
        if (records == null || records.isEmpty()) {
            return;
        }
        
        // Vertical padding for divider rows: 5 dp converted to pixels with rounding, e.g. a
        // density of 2.0 gives 5 × 2.0 + 0.5 = 10.5, which is cast to 10 px.
        final int paddingDip = 5;
        float scale = resources.getDisplayMetrics().density;
        int padding_2dp = (int) (scale * paddingDip + 0.5f);
        
        // Each record adds exactly two children to the table: a content row and a divider row.
        for (SharesDepositRecord record : records) {
            TextView dateTextView = new TextView(getActivity());
            // Weights 1.2 and 1.8 are used in both inner rows, so the date/time column and the
            // code/name column line up across the two lines.
            dateTextView.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.2f));
            dateTextView.setGravity(Gravity.LEFT);
            dateTextView.setSingleLine(true);
            dateTextView.setText(DisplayFormatter.formatDateTime(record.getCreateTime(), "yyyy-MM-dd"));
            dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

            TextView instrumentCodeTextView = new TextView(getActivity());
            instrumentCodeTextView.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.8f));
            instrumentCodeTextView.setGravity(Gravity.LEFT);
            instrumentCodeTextView.setSingleLine(true);
            instrumentCodeTextView.setText(DisplayFormatter.formatIdentifier(record.getInstrumentCode(), "code"));
            instrumentCodeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

            TextView timeTextView = new TextView(getActivity());
            timeTextView.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.2f));
            timeTextView.setGravity(Gravity.LEFT);
            timeTextView.setSingleLine(true);
            timeTextView.setText(DisplayFormatter.formatDateTime(record.getCreateTime(), ""));
            timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

            TextView instrumentNameTextView = new TextView(getActivity());
            instrumentNameTextView.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.8f));
            instrumentNameTextView.setGravity(Gravity.LEFT);
            instrumentNameTextView.setSingleLine(true);
            instrumentNameTextView.setText(DisplayFormatter.formatIdentifier(record.getInstrumentName(), "code"));
            instrumentNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

            TableRow row1 = new TableRow(getActivity());
            row1.addView(dateTextView);
            row1.addView(instrumentCodeTextView);

            TableRow row2 = new TableRow(getActivity());
            row2.addView(timeTextView);
            row2.addView(instrumentNameTextView);
            
            // Two-line block for date, code, time and name; its weight of 3 out of the row's total
            // of 5 leaves 1 each for quantity and the cancel button.
            TableLayout instrumentLayout = new TableLayout(getActivity());
            instrumentLayout.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
            instrumentLayout.addView(row1);
            instrumentLayout.addView(row2);

            TextView quantityTextView = new TextView(getActivity());
            quantityTextView.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            quantityTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            quantityTextView.setSingleLine(true);
            quantityTextView.setText(DisplayFormatter.formatNumber(record.getQuantity(), "#,##0"));
            quantityTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

            Button cancelButton = new Button(getActivity());
            // The height copies the submit button's current measured height, so the two kinds of
            // button match.
            cancelButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, submitButton.getHeight()));
            cancelButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_red));
            cancelButton.setText(resources.getString(R.string.common_cancel));
            cancelButton.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_red));
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
            // The tag carries the deposit request id, which cancelClickListener reads back to
            // build the cancel request.
            cancelButton.setTag(record.getSharesDepositRequestId());
            cancelButton.setOnClickListener(cancelClickListener);
            
            LinearLayout cancelButtonLayout = new LinearLayout(getActivity());
            cancelButtonLayout.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            cancelButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
            cancelButtonLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL );
            cancelButtonLayout.addView(cancelButton);
            
            TableRow row3 = new TableRow(getActivity());
            row3.setPadding(0, 0, 0, 0);
            row3.addView(instrumentLayout);
            row3.addView(quantityTextView);
            row3.addView(cancelButtonLayout);
            
            View divider = new View(getActivity());
            divider.setLayoutParams(new TableRow.LayoutParams(0, 1, 1));
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey));
            
            TableRow dividerRow = new TableRow(getActivity());
            dividerRow.setPadding(0, padding_2dp, 0, padding_2dp);
            dividerRow.addView(divider);

            sharesDepositRecordTable.addView(row3);
            sharesDepositRecordTable.addView(dividerRow);
        }
        
        // Drops the trailing divider so no line follows the last record; e.g. three records give 2
        // + 6 children, trimmed to 7. This line is reached only with at least one record, so a
        // divider is always there to remove.
        int lastIndex = sharesDepositRecordTable.getChildCount() - 1;
        sharesDepositRecordTable.removeViewAt(lastIndex);
        sharesDepositRecordTable.setVisibility(View.VISIBLE);
    }
    
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A button without a tag does nothing; otherwise the tag's text is parsed back into
            // the request id.
            if (v.getTag() == null) {
                return;
            }
            
            Integer depositId = Ints.tryParse(v.getTag().toString());
            cancelDeposit(depositId);
        }
    };

	private void cancelDeposit(Integer depositId) {
		// The task is constructed with this fragment, and onResponse is where a
		// CancelSharesDepositResponse is turned into a dialog.
		CancelSharesDepositTask cancelSharesDepositTask = new CancelSharesDepositTask<>(this);
		
		Log.i(LOG_TAG, "Executing CancelSharesDepositTask...");
		cancelSharesDepositTask.execute(buildCancelRequest(depositId));
	}

	/**
	 * The request carries only the deposit request id taken from the tapped row's button.
	 */
	private CancelSharesDepositRequest buildCancelRequest(Integer depositId) {
		CancelSharesDepositRequest request = new CancelSharesDepositRequest();
		request.setSharesDepositRequestId(depositId);
		return request;
	}

	private void showCancelResult(Integer result, String reason) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.balance_deposit);
		// A non-negative result picks a message string resource by name, e.g. result 2 looks up
		// cancel_shares_deposit_result.2; a negative result shows the reason text from the
		// response instead.
		if (result >= 0) {
			String reasonId = new StringBuilder("cancel_shares_deposit_result.")
				.append(Integer.toString(result).replace("-", "")).toString();
			int reasonResId = resources.getIdentifier(reasonId, "string", packageName);
			builder.setMessage(reasonResId);
		} else {
			builder.setMessage(reason);
		}
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	        	   dialog.dismiss();
	        	   // Only a non-negative result leaves this screen when OK is pressed; on an error
	        	   // the user stays on the form.
	        	   if (result >= 0) {
	        		   getActivity().onBackPressed();
	        	   }
	           }
	       });
		DialogHelper.showDialog(builder);
	}

	/**
	 * Shows a validation message with a single OK button that only dismisses it; submit calls it
	 * and returns before any request is built.
	 */
	private void showError(String error) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.balance_withdraw);
		builder.setMessage(error);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	        	   dialog.dismiss();
	           }
	       });
		DialogHelper.showDialog(builder);
	}
	
    private AdapterView.OnItemSelectedListener depositTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Writes the chosen type into the shared form object first, then shows or hides rows
            // and sets defaults to match it.
            SharesDepositVO depositVO = TradeSessionState.sharesDeposit;
            
            depositVO.setDepositType(depositWithdrawTypes.get(position));
            
            // Physical shares use transfer deeds and none of the SI fields, so those values are
            // cleared and their rows hidden.
            if (depositVO.getDepositType() == DepositWithdrawType.PHYSICAL_SHARES) {

                transferDeedsRow.setVisibility(View.VISIBLE);
                // Takes the deeds count from whatever the deeds spinner already shows, since that
                // spinner's own listener does not run again when only the type changes.
                depositVO.setNumTransferDeeds(Integer.parseInt(transferDeedsOptions.get(transferDeedsSpinner.getSelectedItemPosition())));

                depositVO.setSiIsiType(SiIsiType.NA);
                
                siIsiTypeRow.setVisibility(View.GONE);

                depositVO.setPaymentAmount(null);
                
                paymentAmountRow.setVisibility(View.GONE);
                paymentAmountEditText.setText(null);

                brokerNameRow.setVisibility(View.GONE);
                
                relatedBrokerRow.setVisibility(View.GONE);

                // Moving back to the shortcut entry, when it changes the selection, lets
                // relatedBrokerSelectedListener clear the broker name, number, contact person and
                // contact number, both in the object and in their fields.
                relatedBrokerSpinner.setSelection(0);
                
                brokerNoRow.setVisibility(View.GONE);

                // The settlement date becomes the session trade date, an int in yyyyMMdd form
                // parsed with DATE_FORMATTER, and the button text is refreshed to match.
                depositVO.setExpectedSettlementDate(DATE_FORMATTER.parseDateTime(Integer.toString(TradeSessionState.tradeDate)));

                expectedSettlementDateButton.setText(
                        DisplayFormatter.formatDateTime(depositVO.getExpectedSettlementDate(), "yyyy-MM-dd"));
                
                contactPersonRow.setVisibility(View.GONE);
                
                contactNoRow.setVisibility(View.GONE);

                depositVO.setSiPurpose(null);

                siPurposeRow.setVisibility(View.GONE);
                
            } else {
                // Every other type uses the SI layout: the deeds count is cleared, FREE_OF_PAYMENT
                // becomes the default, and its spinner position is selected so the payment row
                // starts hidden.
                depositVO.setNumTransferDeeds(null);
                
                transferDeedsRow.setVisibility(View.GONE);

                depositVO.setSiIsiType(SiIsiType.FREE_OF_PAYMENT);

                siIsiTypeSpinner.setSelection(siIsiTypes.indexOf(depositVO.getSiIsiType()));
                
                siIsiTypeRow.setVisibility(View.VISIBLE);
                
                paymentAmountRow.setVisibility(View.GONE);
                
                brokerNameRow.setVisibility(View.VISIBLE);
                
                relatedBrokerRow.setVisibility(View.VISIBLE);

                brokerNoRow.setVisibility(View.VISIBLE);

                // Each switch to this layout resets the settlement date to DateUtils.currentDate()
                // and shows it on the button.
                depositVO.setExpectedSettlementDate(DateUtils.currentDate());

                expectedSettlementDateButton.setText(
                        DisplayFormatter.formatDateTime(depositVO.getExpectedSettlementDate(), "yyyy-MM-dd"));
                
                contactPersonRow.setVisibility(View.VISIBLE);
                
                contactNoRow.setVisibility(View.VISIBLE);

                // The default purpose is the broker-custodian indicator, and the spinner is moved
                // to its index so it shows the same choice.
                depositVO.setSiPurpose(SIPurposeIndicator.BROKER_CUSTODIAN_TRANSACTION);

                siPurposeSpinner.setSelection(siPurposeIndicators.indexOf(depositVO.getSiPurpose()));

                siPurposeRow.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private AdapterView.OnItemSelectedListener transferDeedsSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position p maps to p + 1 deeds through the option string, e.g. position 4 gives "5".
            TradeSessionState.sharesDeposit.setNumTransferDeeds(Integer.parseInt(transferDeedsOptions.get(position)));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private AdapterView.OnItemSelectedListener siIsiTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SharesDepositVO depositVO = TradeSessionState.sharesDeposit;
            
            depositVO.setSiIsiType(siIsiTypes.get(position));
            
            // Only the delivery-versus-payment kinds take an amount, so the row is shown for any
            // kind other than FREE_OF_PAYMENT.
            if (depositVO.getSiIsiType() == SiIsiType.FREE_OF_PAYMENT) {
                paymentAmountRow.setVisibility(View.GONE);
            } else {
                paymentAmountRow.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private AdapterView.OnItemSelectedListener siPurposeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            TradeSessionState.sharesDeposit.setSiPurpose(siPurposeIndicators.get(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private AdapterView.OnItemSelectedListener relatedBrokerSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SharesDepositVO depositVO = TradeSessionState.sharesDeposit;
            // Position 0 is the shortcut entry and clears the broker details; position n uses
            // brokers.get(n - 1), so position 1 is the first session broker.
            if (position == 0) {
                depositVO.setBrokerName(null);
                depositVO.setBrokerNo(null);
                depositVO.setContactPerson(null);
                depositVO.setContactNo(null);
            } else {
                BrokerData brokerData = brokers.get(position - 1);
                depositVO.setBrokerName(brokerData.getBrokerName());
                depositVO.setBrokerNo(brokerData.getBrokerId());
                depositVO.setContactPerson(brokerData.getContactPerson());
                depositVO.setContactNo(brokerData.getContactNumber());
            }
            
            // The fields are refreshed from the form object, so they show the picked broker's
            // details or become empty after the shortcut entry; they stay editable, and submit
            // reads whatever text they hold.
            brokerNameEditText.setText(depositVO.getBrokerName());
            brokerNoEditText.setText(depositVO.getBrokerNo());
            contactPersonEditText.setText(depositVO.getContactPerson());
            contactNoEditText.setText(depositVO.getContactNo());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    
    private View.OnClickListener dateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Joda months run from 1 to 12 while the picker uses 0 to 11, hence the minus one;
            // dateSetListener adds it back.
            org.joda.time.DateTime date = TradeSessionState.sharesDeposit.getExpectedSettlementDate();
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener,
                    date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
            datePickerDialog.setFirstDayOfWeek(Calendar.SUNDAY);
            datePickerDialog.setAccentColor(ContextCompat.getColor(context, ThemeHelper.getIconRes()));
            // Days before the current day in the Asia/Hong_Kong zone cannot be picked.
            datePickerDialog.setMinDate(Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong")));
            datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");
        }
    };
    
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {    
        @Override
        public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
            SharesDepositVO depositVO = TradeSessionState.sharesDeposit;
            // withDate changes only the date and keeps the stored time of day; ++month turns the
            // picker's 0-based month into Joda's 1-based one, e.g. 0 becomes 1.
            depositVO.setExpectedSettlementDate(depositVO.getExpectedSettlementDate().withDate(year, ++month, day));
            
    
            expectedSettlementDateButton.setText(
                    DisplayFormatter.formatDateTime(depositVO.getExpectedSettlementDate(), "yyyy-MM-dd"));
        }
    };
    
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in a fixed order and stop at the first failure with an error dialog, so
            // no request is sent until every check passes. Values that pass are written into the
            // shared form object, and executeDeposit then builds the request from it.
            SharesDepositVO depositVO = TradeSessionState.sharesDeposit;
            
            DepositWithdrawType depositType = depositVO.getDepositType();
            SiIsiType siIsiType = depositVO.getSiIsiType();
            Integer numTransferDeeds = depositVO.getNumTransferDeeds();
            
            Boolean physicalShares = depositType == DepositWithdrawType.PHYSICAL_SHARES;
            // Physical shares need a positive deeds count; null or zero fails.
            Boolean transferDeedsEmpty = numTransferDeeds == null || numTransferDeeds <= 0;
            if (physicalShares && transferDeedsEmpty) {
                String error = resources.getString(R.string.shares_error_num_transfer_deeds_invalid);
                showError(error);
                return;
            }
            depositVO.setNumTransferDeeds(numTransferDeeds);
            
            BigDecimal paymentAmount = null;
            // Commas are stripped before parsing, e.g. "1,250.50" becomes 1250.50; empty or
            // non-numeric text throws and leaves paymentAmount null.
            try {
                paymentAmount = new BigDecimal(paymentAmountEditText.getText().toString().replace(",", ""));
            } catch (NumberFormatException e) {
                // nothing to do since paymentAmount remains null
            }
            
            // The amount check applies only when all three hold: an SI or ISI deposit, a
            // delivery-versus-payment kind, and no positive amount.
            Boolean depositWithSI = depositType == DepositWithdrawType.SI || depositType == DepositWithdrawType.ISI;
            Boolean payment = siIsiType == SiIsiType.DELIVERY_VS_PAYMENT || siIsiType == SiIsiType.REALTIME_DELIVERY_VS_PAYMENT;
            Boolean salesProceedsEntered = paymentAmount != null && paymentAmount.compareTo(BigDecimal.ZERO) > 0;
            // Free-of-payment and physical deposits pass whatever the amount text is; the parsed
            // value, possibly null, is still stored.
            if (depositWithSI && payment && !salesProceedsEntered) {
                String error = resources.getString(R.string.shares_error_payment_amount_invalid);
                showError(error);
                return;
            }
            depositVO.setPaymentAmount(paymentAmount);
            
            // The reference id is stored as typed, with no check, and may be empty.
            depositVO.setRefId(refIdEditText.getText().toString());

            String instrumentCode = instrumentCodeEditText.getText().toString();
            if (TextUtils.isEmpty(instrumentCode)) {
                String error = resources.getString(R.string.shares_error_instrument_code_empty);
                showError(error);
                return;
            } else if (TextUtils.isDigitsOnly(instrumentCode)) {
                instrumentCode += "";
            }
            depositVO.setInstrumentCode(instrumentCode);

            // Longs.tryParse returns null for empty or non-numeric text; e.g. "12,000" parses as
            // 12000 once the comma is removed, while "12.5" gives null and fails.
            Long quantity = Longs.tryParse(quantityEditText.getText().toString().replace(",", ""));
            if (quantity == null || quantity <= 0) {
                String error = resources.getString(R.string.shares_error_quantity_invalid);
                showError(error);
                return;
            }
            depositVO.setQuantity(quantity);

            // Broker and contact values come from the edit texts rather than the spinner, so typed
            // changes override the picked broker's details; on this path they are strings,
            // possibly empty, never null.
            depositVO.setBrokerName(brokerNameEditText.getText().toString());

            depositVO.setBrokerNo(brokerNoEditText.getText().toString());
            
            depositVO.setContactPerson(contactPersonEditText.getText().toString());

            depositVO.setContactNo(contactNoEditText.getText().toString());
            
            depositVO.setClientNote(clientNoteEditText.getText().toString());
            
            executeDeposit();
        }
    };
	
	/****** DEPOSIT REQUEST ******/

	private void executeDeposit() {
		// The task is constructed with this fragment, and onResponse is where a
		// SharesDepositResponse is turned into a dialog.
		SharesDepositTask depositSharesTask = new SharesDepositTask<>(this);
		
		Log.i(LOG_TAG, "Executing DepositSharesTask...");
		depositSharesTask.execute(buildDepositRequest());
	}

	private SharesDepositRequest buildDepositRequest() {
	    SharesDepositVO depositVO = TradeSessionState.sharesDeposit;
        SharesDepositRequest request = new SharesDepositRequest();
		request.setDepositType(depositVO.getDepositType());
		// Only the fields that fit the type are copied: the deeds count for physical shares; the
		// SI kind, the purpose and, except for free of payment, the amount for SI and ISI; any
		// other type adds none of these.
		switch (depositVO.getDepositType()) {
		case PHYSICAL_SHARES:
	        request.setNumTransferDeeds(depositVO.getNumTransferDeeds());
			break;
		case SI:
		case ISI:
		    request.setSiIsiType(depositVO.getSiIsiType());
		    if (depositVO.getSiIsiType() != SiIsiType.FREE_OF_PAYMENT) {
		        request.setPaymentAmount(depositVO.getPaymentAmount());
		    }
		    request.setSiPurposeIndicator(depositVO.getSiPurpose());
			break;
        default:
			break;
		}
		request.setRefId(depositVO.getRefId());
		request.setInstrumentCode(depositVO.getInstrumentCode());
		request.setQuantity(depositVO.getQuantity());
		
		// Each char of the broker name becomes a decimal numeric character reference, e.g. "AB"
		// becomes "&#65;&#66;"; characters outside the Basic Multilingual Plane come out as two
		// surrogate codes, because the loop walks chars.
		StringBuilder brokerNameBuilder = new StringBuilder("");
		char[] brokerNameChars = depositVO.getBrokerName().toCharArray();
		for (char brokerNameChar : brokerNameChars) {
		    brokerNameBuilder.append("&#");
		    brokerNameBuilder.append(String.format("%d;", (int) brokerNameChar)); 
		}
		request.setBrokerName(brokerNameBuilder.toString());
        request.setBrokerNo(depositVO.getBrokerNo());

		try {
		    // The settlement date is sent as a yyyyMMdd integer; if parsing fails, the error is
		    // logged and the setter is skipped.
		    request.setExpectedSettlementDate(Integer.parseInt(depositVO.getExpectedSettlementDate().toString(DATE_FORMATTER)));
        } catch (NumberFormatException e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
        }

        // The contact person gets the same per-char encoding as the broker name.
        StringBuilder contactPersonBuilder = new StringBuilder("");
        char[] contactPersonBuilderChars = depositVO.getContactPerson().toCharArray();
        for (char contactPersonChar : contactPersonBuilderChars) {
            contactPersonBuilder.append("&#");
            contactPersonBuilder.append(String.format("%d;", (int) contactPersonChar)); 
        }
        request.setContactPerson(contactPersonBuilder.toString());
        request.setContactNo(depositVO.getContactNo());
		
        request.setClientNote(depositVO.getClientNote());

		return request;
	}
	
	private void showDepositResult(Integer result, String reason) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.balance_deposit);
		// Picks the message the same way as showCancelResult but names resources
		// shares_deposit_result.<result>, e.g. result 0 gives shares_deposit_result.0.
		if (result >= 0) {
			String reasonId = new StringBuilder("shares_deposit_result.")
				.append(Integer.toString(result).replace("-", "")).toString();
			int reasonResId = resources.getIdentifier(reasonId, "string", packageName);
			builder.setMessage(reasonResId);
		} else {
			builder.setMessage(reason);
		}
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	        	   dialog.dismiss();
	        	   if (result >= 0) {
	        		   getActivity().onBackPressed();
	        	   }
	           }
	       });
		DialogHelper.showDialog(builder);
	}
}
