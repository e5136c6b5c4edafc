/*
 * Shows a form for withdrawing shares and a list of the session's withdrawal records, each with
 * its own cancel button. Spinner, button and date listeners write the user's choices into the
 * shared TradeSessionState.sharesWithdraw object and show or hide form rows to suit the chosen
 * withdraw type. The submit listener validates the input, copies the text fields into that object,
 * and buildWithdrawRequest turns it into a SharesWithdrawRequest that SharesWithdrawTask executes.
 * Cancel buttons send a CancelSharesWithdrawRequest through CancelSharesWithdrawTask, and both
 * replies come back through onResponse, which shows a result dialog. onCreate builds the option
 * lists that onCreateView binds to the spinners, so it must run first.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.BrokerData;
import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.data.SharesWithdrawRecord;
import com.ralnotec.appsservicemodel.message.CancelSharesWithdrawRequest;
import com.ralnotec.appsservicemodel.message.CancelSharesWithdrawResponse;
import com.ralnotec.appsservicemodel.message.SharesWithdrawRequest;
import com.ralnotec.appsservicemodel.message.SharesWithdrawResponse;
import com.ralnotec.trade.format.AmountFormatter;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NumberTextWatcher;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.SharesWithdrawVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.CancelSharesWithdrawTask;
import com.ralnotec.trade.task.SharesWithdrawTask;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.SIPurposeIndicator;
import com.talsavan.common.constant.SiIsiType;
import com.talsavan.pcs.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class SharesWithdrawFragment extends BaseFragment {
	/**
	 * Log tag for the task start messages and for the settlement date parse error in
	 * buildWithdrawRequest.
	 */
	private static final String TAG = SharesDepositFragment.class.getSimpleName();
	/**
	 * Eight-digit year-month-day pattern, used both to parse the integer physical-shares
	 * settlement date from session state and to turn the chosen date back into an integer for the
	 * request.
	 */
	private final static org.joda.time.format.DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyyMMdd");

	// Content View - Tables
	private TableLayout sharesWithdrawRecordTable;
	// Table Rows
	private TableRow withdrawTypeRow;
	/**
	 * Row visibility is driven by withdrawTypeSelectedListener: the transfer deeds row shows only
	 * for physical shares, while the SI/ISI, broker, contact and purpose rows show only for the
	 * other types. The payment row also depends on the SI/ISI type.
	 */
	private TableRow transferDeedsRow;
	private TableRow siIsiTypeRow;
	private TableRow paymentAmountRow;
	private TableRow brokerNameRow;
	private TableRow relatedBrokerRow;
	private TableRow brokerNoRow;
	private TableRow contactPersonRow;
	private TableRow contactNoRow;
	private TableRow siPurposeRow;
	// Table Cells
	private Spinner withdrawTypeSpinner;
	/**
	 * In each spinner, the selected position indexes the matching value list built in onCreate, so
	 * labels and values must stay in the same order.
	 */
	private Spinner transferDeedsSpinner;
	private Spinner siIsiTypeSpinner;
	private Spinner relatedBrokerSpinner;
	private Spinner siPurposeSpinner;


	/**
	 * Read only when the user submits, and only required for delivery-versus-payment types.
	 */
	private EditText paymentAmountEditText;
	private EditText refIdEditText;
	/**
	 * Shows the common_max label with the withdrawable quantity of the selected instrument, or a
	 * dash while the placeholder is selected.
	 */
	private TextView maxQuantityText;
	/**
	 * Hidden while no instrument is selected. A click copies the stored quantity into the quantity
	 * field.
	 */
	private Button maxQuantityButton;
	private EditText quantityEditText;
	private EditText brokerNameEditText;
	private EditText brokerNoEditText;
	private EditText contactPersonEditText;
	private EditText contactNoEditText;
	private EditText clientNoteEditText;
	private Button expectedSettlementDateButton;
	private Button backButton;
	private Button submitButton;

    // View Content
	private Context context;
	/**
	 * Captured once in onCreate. The package name is needed by the getIdentifier lookups that
	 * build result messages from result codes.
	 */
	private Resources resources;
	private String packageName;
	/**
	 * Tracks the last visibility hint, so the record list is rebuilt only when the page is shown
	 * to the user.
	 */
	private boolean userVisible;

	/**
	 * Parallel lists: a label at index i describes the value at index i, and spinner position i
	 * selects both.
	 */
	private List<DepositWithdrawType> depositWithdrawTypes;
	private List<String> depositWithdrawTypeLabels;
	private List<String> siIsiTypeLabels;
	private List<SiIsiType> siIsiTypes;
	private List<String> siPurposeLabels;
	private List<SIPurposeIndicator> siPurposeIndicators;
	/**
	 * This list has one more entry than brokers, a leading shortcut label, so the broker at
	 * spinner position p is brokers.get(p - 1).
	 */
	private List<String> relatedBrokerLabels;
	private List<BrokerData> brokers;
	/**
	 * The strings "1" to "100". Spinner position p means p + 1 transfer deeds.
	 */
	private List<String> transferDeedsOptions;

	/**
	 * Three parallel lists whose index 0 is a placeholder (a selection prompt, an empty code and "
	 * -"). Each later index holds one withdrawable portfolio entry.
	 */
	private List<String> instrumentCodeLabels;
	private List<String> instrumentCodes;
	private List<String> maxQuantities;
	private Spinner instrumentCodeSpinner;


    /**
     * Below are Java API special methods
     */

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The hint can arrive before onCreateView has run. onVisible rebuilds the record table,
		// which is only assigned once the view exists, so the getView check keeps it from running
		// on a missing view.
		super.setUserVisibleHint(isVisibleToUser);
		userVisible = isVisibleToUser;

		if (userVisible && getView() != null) {
			onVisible();
		}
	}
    
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // These are kept in fields because the listeners and the record builder use them after
        // onCreate returns.
        context = getActivity();
        packageName = getActivity().getPackageName();
        resources = getActivity().getResources();
        
		// Generate Withdraw Type Labels
		this.depositWithdrawTypes = TradeSessionState.withdrawTypes;
		// Each label is looked up through UpDownColorHelper with the prefix and the type's numeric
		// value, in the same order as TradeSessionState.withdrawTypes.
		this.depositWithdrawTypeLabels = new ArrayList<String>();
		for (DepositWithdrawType depositWithdrawType : this.depositWithdrawTypes) {
			depositWithdrawTypeLabels.add(UpDownColorHelper.getStringResource(resources, "deposit_withdraw_type.", Integer.toString(depositWithdrawType.getValue()), packageName));
		}
		// Generate SiIsiType
		this.siIsiTypeLabels = Lists.newArrayList(resources.getString(R.string.si_isi_type_1), resources.getString(R.string.si_isi_type_2), resources.getString(R.string.si_isi_type_3));
		// Same order as the three labels above, so position 0 is FREE_OF_PAYMENT, the default that
		// withdrawTypeSelectedListener selects.
		this.siIsiTypes = Lists.newArrayList(SiIsiType.FREE_OF_PAYMENT, SiIsiType.DELIVERY_VS_PAYMENT, SiIsiType.REALTIME_DELIVERY_VS_PAYMENT);
		// Generate SIPurposeIndicator
		this.siPurposeLabels = Lists.newArrayList(resources.getString(R.string.si_purpose_indicator_C), resources.getString(R.string.si_purpose_indicator_L), resources.getString(R.string.si_purpose_indicator_P),
									resources.getString(R.string.si_purpose_indicator_R), resources.getString(R.string.si_purpose_indicator_M), resources.getString(R.string.si_purpose_indicator_));
		// Six purposes in the same order as the six labels, ending with BLANK. Position 0 is the
		// default set for SI/ISI.
		this.siPurposeIndicators = Lists.newArrayList(SIPurposeIndicator.BROKER_CUSTODIAN_TRANSACTION, SIPurposeIndicator.STOCK_BORROWING_OR_LENDING, SIPurposeIndicator.STOCK_PLEDGING,
										SIPurposeIndicator.RETURN_RECALL, SIPurposeIndicator.PORTFOLIO_MOVEMENT, SIPurposeIndicator.BLANK);
		// Generate Related Broker
		relatedBrokerLabels = Lists.newArrayList(resources.getString(R.string.common_shortcut));
		// Starts empty. onCreateView appends each session broker here and its name to the labels,
		// keeping the one-slot offset after the shortcut label.
		brokers = Lists.newArrayList();
		// Generate Transfer Deeds
		transferDeedsOptions = Lists.newArrayList();
		// Builds the options for 1 to 100 deeds as strings. The listeners turn them back into
		// numbers with Integer.parseInt.
		for (int i = 1; i <= 100; i++) {
			transferDeedsOptions.add(i + "");
		}
		// Generate InstrumentCode Option Pairs
		instrumentCodeLabels = Lists.newArrayList();
		instrumentCodes = Lists.newArrayList();
		maxQuantities = Lists.newArrayList();
		// The placeholder entry keeps index 0 from matching a real instrument.
		// instrumentCodeSelectedListener treats position 0 as "none selected" and submit rejects
		// its empty code.
		instrumentCodeLabels.add(resources.getString(R.string.common_selection));
		instrumentCodes.add("");
		maxQuantities.add(" -");
		List<Portfolio> portfolios = TradeSessionState.portfolios;
		for (Portfolio portfolio : portfolios) {
			// Withdrawable Quantity
			if (portfolio.getWithdrawableQuantity().compareTo(BigDecimal.ZERO) > 0) {
				// A null or blank English name becomes an empty string, so the labels below never
				// contain "null".
				String nameEn = "";
				if (portfolio.getNameEn() != null && !portfolio.getNameEn().trim().equals("")) {
					nameEn = portfolio.getNameEn();
				}
				// Switchable English and Chinese names in portfolios
				String nameHkEn = (portfolio.getInstrumentCode().replace(".XHKG", "")) + " " + nameEn;
				// NameHK
				String nameHk = (portfolio.getInstrumentCode().replace(".XHKG", "")) + " ";
				// The HK and Chinese labels fall back to the English name when their own name is
				// missing or blank.
				if (portfolio.getNameHk() != null && !portfolio.getNameHk().trim().equals("")) {
					nameHk = nameHk + portfolio.getNameHk();
				} else {
					// English
					nameHk = nameHk + nameEn;
				}
				// NameCh
				String nameCh = (portfolio.getInstrumentCode().replace(".XHKG", "")) + " ";
				if (portfolio.getNameCn() != null && !portfolio.getNameCn().trim().equals("")) {
					nameCh = nameCh + portfolio.getNameCn();
				} else {
					// English
					nameCh = nameCh + nameEn;
				}
				// One of the three labels is picked by LanguageHelper. The code and maximum are
				// added at the same index, so the three lists stay aligned.
				instrumentCodeLabels.add(LanguageHelper.pickLocalizedText(nameHk, nameCh, nameHkEn));
				instrumentCodes.add(portfolio.getInstrumentCode());
				// The maximum is stored as formatted text. instrumentCodeSelectedListener strips
				// commas before parsing it back into a number.
				maxQuantities.add(AmountFormatter.format(portfolio.getWithdrawableQuantity()));
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shares_withdraw, container, false);
		// The same shared object that every listener writes to. Here it only supplies the date
		// shown before the SI selection below resets it.
		SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
        
		// Generate Related Broker Labels & Brokers
		for (BrokerData broker : TradeSessionState.brokers) {
			// Label index i + 1 and brokers index i refer to the same broker, which
			// relatedBrokerSelectedListener relies on.
			relatedBrokerLabels.add(broker.getBrokerName());
			brokers.add(broker);
		}

		// Content View - Tables
		sharesWithdrawRecordTable = (TableLayout) view.findViewById(R.id.sharesWithdrawRecordTable);
		// Table Rows
		withdrawTypeRow = (TableRow) view.findViewById(R.id.withdrawTypeRow);
		// The withdraw type row is always shown, unlike the rows toggled per type.
		withdrawTypeRow.setVisibility(View.VISIBLE);
		transferDeedsRow = (TableRow) view.findViewById(R.id.transferDeedsRow);
		siIsiTypeRow = (TableRow) view.findViewById(R.id.siIsiTypeRow);
		paymentAmountRow = (TableRow) view.findViewById(R.id.paymentAmountRow);
		brokerNameRow = (TableRow) view.findViewById(R.id.brokerNameRow);
		relatedBrokerRow = (TableRow) view.findViewById(R.id.relatedBrokerRow);
		brokerNoRow = (TableRow) view.findViewById(R.id.brokerNoRow);
		contactPersonRow = (TableRow) view.findViewById(R.id.contactPersonRow);
		contactNoRow = (TableRow) view.findViewById(R.id.contactNoRow);
		siPurposeRow = (TableRow) view.findViewById(R.id.siPurposeRow);
		// Table Cells
		// Withdraw Type
		withdrawTypeSpinner = (Spinner) view.findViewById(R.id.withdrawTypeSpinner);
		// Every spinner uses the same themed item layout, and its adapter reads the label lists
		// from onCreate directly.
		ArrayAdapter<String> withdrawTypeArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, depositWithdrawTypeLabels);
		withdrawTypeSpinner.setAdapter(withdrawTypeArrayAdapter);
		withdrawTypeSpinner.setOnItemSelectedListener(withdrawTypeSelectedListener);
		// Order / Number of Transfer Deeds to be Submitted
		transferDeedsSpinner = (Spinner) view.findViewById(R.id.transferDeedsSpinner);
		ArrayAdapter<String> transferDeedsArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, transferDeedsOptions);
		transferDeedsSpinner.setAdapter(transferDeedsArrayAdapter);
		transferDeedsSpinner.setOnItemSelectedListener(transferDeedsSelectedListener);
		// SI / ISI Type
		siIsiTypeSpinner = (Spinner) view.findViewById(R.id.siIsiTypeSpinner);
		ArrayAdapter<String> siIsiTypeArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, siIsiTypeLabels);
		siIsiTypeSpinner.setAdapter(siIsiTypeArrayAdapter);
		siIsiTypeSpinner.setOnItemSelectedListener(siIsiTypeSelectedListener);

		// Instrument (Code & Name & Max Quantity)
		paymentAmountEditText = (EditText) view.findViewById(R.id.paymentAmountEditText);
		// Typed amounts may contain commas. The submit listener removes them before building the
		// BigDecimal.
		paymentAmountEditText.addTextChangedListener(new NumberTextWatcher(paymentAmountEditText));
		// A reference ID for users to input
		refIdEditText = (EditText) view.findViewById(R.id.refIdEditText);
		// Instrument Code Spinner
		instrumentCodeSpinner = (Spinner) view.findViewById(R.id.instrumentCodeSpinner);
		ArrayAdapter<String> instrumentCodeArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, instrumentCodeLabels);
		instrumentCodeSpinner.setAdapter(instrumentCodeArrayAdapter);
		// Selecting an instrument updates the stored code, the maximum quantity text and the max
		// button's visibility.
		instrumentCodeSpinner.setOnItemSelectedListener(instrumentCodeSelectedListener);
		// Max Quantity
		maxQuantityText = (TextView) view.findViewById(R.id.maxQuantityText);
		maxQuantityButton = (Button) view.findViewById(R.id.maxQuantityButton);
		maxQuantityButton.setOnClickListener(maxQuantityClickListener);
		// Quantity
		quantityEditText = (EditText) view.findViewById(R.id.quantityEditText);
		// Quantity input may also contain commas, which submit strips before Longs.tryParse.
		quantityEditText.addTextChangedListener(new NumberTextWatcher(quantityEditText));

		// Name of related broker
		brokerNameEditText = (EditText) view.findViewById(R.id.brokerNameEditText);
		// Related Broker Spinner
		relatedBrokerSpinner = (Spinner) view.findViewById(R.id.relatedBrokerSpinner);
		ArrayAdapter<String> brokerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, relatedBrokerLabels);
		relatedBrokerSpinner.setAdapter(brokerArrayAdapter);
		// Choosing a broker fills the four broker and contact fields. Position 0 clears them.
		relatedBrokerSpinner.setOnItemSelectedListener(relatedBrokerSelectedListener);
		// No/ID of related broker
		brokerNoEditText = (EditText) view.findViewById(R.id.brokerNoEditText);
		// Date of Expected Settlement
		expectedSettlementDateButton = (Button) view.findViewById(R.id.expectedSettlementDateButton);
		// Shows the stored date. The SI selection below usually replaces it with the current date
		// at once.
		expectedSettlementDateButton.setText(DisplayFormatter.formatDateTime(vo.getExpectedSettlementDate(), "yyyy-MM-dd"));
		expectedSettlementDateButton.setOnClickListener(datePickClickListener);
		// Contact Person Name of related broker
		contactPersonEditText = (EditText) view.findViewById(R.id.contactPersonEditText);
		// Contact No of related broker
		contactNoEditText = (EditText) view.findViewById(R.id.contactNoEditText);
		// Purpose of SI
		siPurposeSpinner = (Spinner) view.findViewById(R.id.siPurposeSpinner);
		ArrayAdapter<String> siPurposeArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, siPurposeLabels);
		siPurposeSpinner.setAdapter(siPurposeArrayAdapter);
		siPurposeSpinner.setOnItemSelectedListener(siPurposeSelectedListener);
		// Note from Client
		clientNoteEditText = (EditText) view.findViewById(R.id.clientNoteEditText);
		// Button
		backButton = (Button) view.findViewById(R.id.backButton);
		backButton.setOnClickListener(backClickListener);
		submitButton = (Button) view.findViewById(R.id.submitButton);
		submitButton.setOnClickListener(submitClickListener);
		// Selected once every view is found, as a selection may call its listener at once.
		withdrawTypeSpinner.setSelection(this.depositWithdrawTypes.indexOf(DepositWithdrawType.SI));
		// Position 0 is the placeholder. Its listener sets the quantity to 0, hides the max button
		// and shows a dash.
		instrumentCodeSpinner.setSelection(0);
		return view;
	}
	
	
	/**
	 * Below are BaseFragment methods
	 */

	@Override
	public void onVisible() {
		// Called from setUserVisibleHint whenever the page becomes visible, so the record list
		// reflects the session state at that time.
		showWithdrawRecords();
	}

	@Override
	public void onResponse(Object response) {
		// Both reply types are checked separately. The result dialog appears only when handleError
		// returns false.
		if (response instanceof CancelSharesWithdrawResponse) {
			CancelSharesWithdrawResponse cancelSharesWithdrawResponse = (CancelSharesWithdrawResponse) response;
			Integer result = cancelSharesWithdrawResponse.getResult();
			String reason = cancelSharesWithdrawResponse.getReason();
			if (!handleError(result, reason, true, "AccountBalance")) {
				showCancelResult(result, reason);
			}
		}
		
		if (response instanceof SharesWithdrawResponse) {
			SharesWithdrawResponse sharesWithdrawResponse = (SharesWithdrawResponse) response;
			Integer result = sharesWithdrawResponse.getResult();
			String reason = sharesWithdrawResponse.getReason();
			if (!handleError(result, reason, true, "AccountBalance")) {
				showWithdrawResult(result, reason);
			}
		}
	}
	

	/**
	 * Below are show Content Methods
	 */

	private void showWithdrawRecords() {
        // The table stays hidden while it is rebuilt, and stays hidden when there are no records.
        sharesWithdrawRecordTable.setVisibility(View.GONE);
        // Remove all withdrawal records
        while (sharesWithdrawRecordTable.getChildCount() > 2) {
            View child = sharesWithdrawRecordTable.getChildAt(sharesWithdrawRecordTable.getChildCount() - 1);
            sharesWithdrawRecordTable.removeView(child);
        }
        List<SharesWithdrawRecord> sharesWithdrawRecords = TradeSessionState.sharesWithdrawals;
        // With a null or empty list the method returns while the table is still hidden.
        if (null == sharesWithdrawRecords || sharesWithdrawRecords.isEmpty()) {
            return;
        }

		DisplayMetrics metrics = resources.getDisplayMetrics();
		// 5 dp scaled by density, rounded to the nearest pixel
		int pixels = (int) (5 * metrics.density + 0.5f);

        // Add withdraw records
        for (SharesWithdrawRecord sharesWithdrawRecord : sharesWithdrawRecords) {
			TextView dateText = new TextView(getActivity());
			// Row weights: the nested date/instrument table takes 3 of 5 parts of the row width,
			// and quantity and the button take 1 each. Inside the nested table, the columns split
			// 1.2 to 1.8.
			dateText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1.2));
			dateText.setGravity(Gravity.LEFT);
			dateText.setSingleLine(true);
	        // The first line shows the creation date, and the line below shows the same timestamp
	        // in a second format next to the instrument name.
	        dateText.setText(DisplayFormatter.formatDateTime((Object) Long.valueOf(sharesWithdrawRecord.getCreateTime()), "yyyy-MM-dd"));
			dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
			TextView instrumentCodeText = new TextView(getActivity());
			instrumentCodeText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1.8));
			instrumentCodeText.setGravity(Gravity.LEFT);
			instrumentCodeText.setSingleLine(true);
			instrumentCodeText.setText(DisplayFormatter.formatIdentifier(sharesWithdrawRecord.getInstrumentCode(), "code"));
			instrumentCodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
	        TextView timeText = new TextView(getActivity());
	        timeText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1.2));
	        timeText.setGravity(Gravity.LEFT);
	        timeText.setSingleLine(true);
	        timeText.setText(DisplayFormatter.formatDateTime((Object) Long.valueOf(sharesWithdrawRecord.getCreateTime()), ""));
	        timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
	        TextView instrumentNameText = new TextView(getActivity());
	        instrumentNameText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, (float) 1.8));
	        instrumentNameText.setGravity(Gravity.LEFT);
	        instrumentNameText.setSingleLine(true);
	        instrumentNameText.setText(DisplayFormatter.formatIdentifier(sharesWithdrawRecord.getInstrumentName(), "code"));
	        instrumentNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
	        TableRow dateInstrumentCodeRow = new TableRow(getActivity());
	        dateInstrumentCodeRow.addView(dateText);
	        dateInstrumentCodeRow.addView(instrumentCodeText);
	        TableRow timeInstrumentNameRow = new TableRow(getActivity());
	        timeInstrumentNameRow.addView(timeText);
	        timeInstrumentNameRow.addView(instrumentNameText);
	        TableLayout dateTimeInstrumentTable = new TableLayout(getActivity());
	        dateTimeInstrumentTable.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
	        dateTimeInstrumentTable.addView(dateInstrumentCodeRow);
	        dateTimeInstrumentTable.addView(timeInstrumentNameRow);
	        TextView quantityText = new TextView(getActivity());
	        // MATCH_PARENT height together with CENTER_VERTICAL centres the quantity across both
	        // lines of the nested table.
	        quantityText.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, (float) 1.0));
	        quantityText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	        quantityText.setSingleLine(true);
	        quantityText.setText(DisplayFormatter.formatNumber(sharesWithdrawRecord.getQuantity(), "#,##0"));
	        quantityText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
	        // Button
	        Button cancelButton = new Button(getActivity());
	        // The cancel button takes its height from the submit button, so both look the same
	        // size.
	        cancelButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, submitButton.getHeight()));
	        cancelButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_red));
	        cancelButton.setText(resources.getString(R.string.common_cancel));
	        cancelButton.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_red));
			cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
	        // The tag carries the withdraw request id. cancelClickListener reads it back with
	        // toString and Ints.tryParse.
	        cancelButton.setTag(sharesWithdrawRecord.getSharesWithdrawRequestId());
	        cancelButton.setOnClickListener(cancelClickListener);
	        LinearLayout buttonLayout = new LinearLayout(getActivity());
	        buttonLayout.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, (float) 1.0));
	        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
	        buttonLayout.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
	        buttonLayout.addView(cancelButton);
	        // TableRow
	        TableRow tableRow = new TableRow(getActivity());
	        tableRow.setPadding(0, 0, 0, 0);
	        tableRow.addView(dateTimeInstrumentTable);
	        tableRow.addView(quantityText);
	        tableRow.addView(buttonLayout);
	        View divider = new View(getActivity());
	        // The divider is a one-pixel grey line with weight 1, filling its row. The row's
	        // padding adds the density-scaled gap above and below it.
	        divider.setLayoutParams(new TableRow.LayoutParams(0, 1, (float) 1.0));
	        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey));
	        TableRow dividerRow = new TableRow(getActivity());
	        dividerRow.setPadding(0, pixels, 0, pixels);
	        dividerRow.addView(divider);
	        // Show records with a record per row
	        sharesWithdrawRecordTable.addView(tableRow);
	        sharesWithdrawRecordTable.addView(dividerRow);
        }
        // Each record adds a data row and then a divider, so removing the last child drops the
        // trailing divider. Dividers then appear only between records. The list is known to be
        // non-empty here, so a divider always exists.
        sharesWithdrawRecordTable.removeViewAt(sharesWithdrawRecordTable.getChildCount() - 1);
        sharesWithdrawRecordTable.setVisibility(View.VISIBLE);
	}


	private void cancelWithdraw(Integer sharesWithdrawRequestId) {
		// The task reports back through onResponse, which handles CancelSharesWithdrawResponse.
		CancelSharesWithdrawTask cancelSharesWithdrawTask = new CancelSharesWithdrawTask<>(this);
		Log.i(TAG, "Executing CancelSharesWithdrawTask...");
		cancelSharesWithdrawTask.execute(buildCancelRequest(sharesWithdrawRequestId));
	}

    private CancelSharesWithdrawRequest buildCancelRequest(Integer sharesWithdrawRequestId) {
        CancelSharesWithdrawRequest cancelSharesWithdrawRequest = new CancelSharesWithdrawRequest();
        cancelSharesWithdrawRequest.setSharesWithdrawRequestId(sharesWithdrawRequestId);
        return cancelSharesWithdrawRequest;
    }

	private void showCancelResult(final Integer result, String reason) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.common_withdrawal);
		if (result >= 0) {
			// A non-negative code picks a string resource by name. For example, result 2 looks up
			// "cancel_shares_withdraw_result.2" in this package.
			int resId = resources.getIdentifier("cancel_shares_withdraw_result." + (result + "").replace("-", ""), "string", packageName);
			builder.setMessage(resId);
		} else {
			// Negative codes show the reason text from the reply instead.
			builder.setMessage(reason);
		}
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Minus for ordinary error
				if (result >= 0) {
					// The fragment is left through back navigation only after a non-negative
					// result. With a negative result the user stays on the page.
					getActivity().onBackPressed();
				}
			}
		});
		DialogHelper.showDialog(builder);
	}

	/**
	 * Used for local validation messages. Pressing OK only dismisses the dialog and leaves the
	 * form as filled.
	 */
	private void showErrorDialog(String errorMessage) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.balance_withdraw);
		builder.setMessage(errorMessage);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		DialogHelper.showDialog(builder);
	}


	/**
	 * Below are Submit Withdraw Related Methods
	 */

	private void submitWithdraw() {
		// The request is built when this runs, from whatever the submit listener has just stored
		// in the shared object.
		SharesWithdrawTask sharesWithdrawTask = new SharesWithdrawTask<>(this);
        Log.i(TAG, "Executing WithdrawSharesTask...");
        sharesWithdrawTask.execute(buildWithdrawRequest());
    }
    
    private SharesWithdrawRequest buildWithdrawRequest() {
		// Expects the submit listener to have copied the text fields into the object first. The
		// character loops below rely on the broker name and contact person being non-null strings.
		SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
    	SharesWithdrawRequest sharesWithdrawRequest = new SharesWithdrawRequest();
		sharesWithdrawRequest.setWithdrawType(vo.getWithdrawType());
		// Physical shares send only the deed count. SI and ISI send the SI/ISI type, the purpose,
		// and a payment amount unless the type is free of payment. Any other type sends neither
		// group.
		switch (vo.getWithdrawType()) {
            case PHYSICAL_SHARES:
				sharesWithdrawRequest.setNumTransferDeeds(vo.getNumTransferDeeds());
                break;
            case SI:
            case ISI:
				sharesWithdrawRequest.setSiIsiType(vo.getSiIsiType());
				if (vo.getSiIsiType() != SiIsiType.FREE_OF_PAYMENT) {
					sharesWithdrawRequest.setPaymentAmount(vo.getPaymentAmount());
				}
				sharesWithdrawRequest.setSiPurposeIndicator(vo.getSiPurpose());
                break;
        }
		// The remaining fields are sent for every withdraw type.
		sharesWithdrawRequest.setRefId(vo.getRefId());
		sharesWithdrawRequest.setInstrumentCode(vo.getInstrumentCode());
		sharesWithdrawRequest.setQuantity(vo.getQuantity());
		String brokerName = "";
		// Each UTF-16 char becomes a decimal numeric character reference. For example, "Ab"
		// becomes "&#65;&#98;", and an empty name stays empty.
		for (char c: vo.getBrokerName().toCharArray()) {
			brokerName += "&#" + String.format("%d;", (int) c);
		}
		sharesWithdrawRequest.setBrokerName(brokerName);
		sharesWithdrawRequest.setBrokerNo(vo.getBrokerNo());
        try {
			// The date is formatted as an eight-digit string and parsed into an int. If parsing
			// fails, the error is logged and the request goes out without a settlement date.
			sharesWithdrawRequest.setExpectedSettlementDate(Integer.parseInt(vo.getExpectedSettlementDate().toString(dateFormatter)));
        } catch (NumberFormatException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
		String contactPerson = "";
		// The contact person is encoded the same way as the broker name.
		for (char c: vo.getContactPerson().toCharArray()) {
			contactPerson += "&#" + String.format("%d;", (int) c);
		}
		sharesWithdrawRequest.setContactPerson(contactPerson);
		sharesWithdrawRequest.setContactNo(vo.getContactNo());
		sharesWithdrawRequest.setClientNote(vo.getClientNote());
        return sharesWithdrawRequest;
    }

	private void showWithdrawResult(final Integer result, String reason) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.common_withdrawal);
		if (result >= 0) {
			// The lookup works like the cancel result above. For example, result 0 looks up
			// "shares_withdraw_result.0".
			int resId = resources.getIdentifier("shares_withdraw_result." + (result + "").replace("-", ""), "string", packageName);
			builder.setMessage(resId);
		} else {
			builder.setMessage(reason);
		}
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Minus for ordinary error
				if (result >= 0) {
					getActivity().onBackPressed();
				}
			}
		});
		DialogHelper.showDialog(builder);
	}
    
    
    /**
     * Below are Java API Click Listeners
     */

	/**
	 * Cancel Listener
	 */

	private View.OnClickListener cancelClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Buttons without a request id tag do nothing.
			if (v.getTag() == null) {
				return;
			}
			cancelWithdraw(Ints.tryParse(v.getTag().toString()));
		}
	};


	/**
	 * Withdraw Type Selected Listener
	 */

	private AdapterView.OnItemSelectedListener withdrawTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
			// pos indexes depositWithdrawTypes, which is in the same order as the spinner labels.
			vo.setWithdrawType(depositWithdrawTypes.get(pos));
			if (vo.getWithdrawType() == DepositWithdrawType.PHYSICAL_SHARES) {
				// Transfer Deeds
				transferDeedsRow.setVisibility(View.VISIBLE);
				// The deed count is read from the current spinner position. A spinner reports only
				// changes, so re-showing the row would not fire transferDeedsSelectedListener.
				vo.setNumTransferDeeds(Integer.parseInt(transferDeedsOptions.get(transferDeedsSpinner.getSelectedItemPosition())));
				// SI / ISI Type
				vo.setSiIsiType(SiIsiType.NA);
				siIsiTypeRow.setVisibility(View.GONE);
				// Payment Amount
				vo.setPaymentAmount(null);
				paymentAmountRow.setVisibility(View.GONE);
				paymentAmountEditText.setText(null);
				// Broker
				brokerNameRow.setVisibility(View.GONE);
				relatedBrokerRow.setVisibility(View.GONE);
				// Resetting to position 0 runs relatedBrokerSelectedListener, which clears the
				// stored broker and contact values and their text fields.
				relatedBrokerSpinner.setSelection(0);
				brokerNoRow.setVisibility(View.GONE);
				// Expected Settlement Date
				vo.setExpectedSettlementDate(dateFormatter.parseDateTime(Integer.toString(TradeSessionState.physicalSharesSettlementDate)));
				expectedSettlementDateButton.setText(DisplayFormatter.formatDateTime(vo.getExpectedSettlementDate(), "yyyy-MM-dd"));
				// Contact Person & No
				contactPersonRow.setVisibility(View.GONE);
				contactNoRow.setVisibility(View.GONE);
				// SI Purpose Indicator
				vo.setSiPurpose(null);
				siPurposeRow.setVisibility(View.GONE);
			} else {
				// Transfer Deeds
				vo.setNumTransferDeeds(null);
				transferDeedsRow.setVisibility(View.GONE);
				// SI / ISI Type
				// SI
				vo.setSiIsiType(SiIsiType.FREE_OF_PAYMENT);
				// Moving the SI/ISI spinner to free of payment also runs
				// siIsiTypeSelectedListener, which sets the same value and hides the payment row.
				siIsiTypeSpinner.setSelection(siIsiTypes.indexOf(vo.getSiIsiType()));
				siIsiTypeRow.setVisibility(View.VISIBLE);
				// Payment Amount
				if (vo.getSiIsiType() == SiIsiType.FREE_OF_PAYMENT) {
					paymentAmountRow.setVisibility(View.GONE);
				} else {
					paymentAmountRow.setVisibility(View.VISIBLE);
				}
				// Broker
				brokerNameRow.setVisibility(View.VISIBLE);
				relatedBrokerRow.setVisibility(View.VISIBLE);
				brokerNoRow.setVisibility(View.VISIBLE);
				// Expected Settlement Date
				vo.setExpectedSettlementDate(DateUtils.currentDate());
				expectedSettlementDateButton.setText(DisplayFormatter.formatDateTime(vo.getExpectedSettlementDate(), "yyyy-MM-dd"));
				// Contact Person & No
				contactPersonRow.setVisibility(View.VISIBLE);
				contactNoRow.setVisibility(View.VISIBLE);
				// SI Purpose Indicator
				vo.setSiPurpose(SIPurposeIndicator.BROKER_CUSTODIAN_TRANSACTION);
				// Keeps the purpose spinner in step with the default stored just above.
				siPurposeSpinner.setSelection(siPurposeIndicators.indexOf(vo.getSiPurpose()));
				siPurposeRow.setVisibility(View.VISIBLE);
			}
		}
		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		}
	};


	/**
	 * Transfer Deeds Selected Listener
	 */

	private OnItemSelectedListener transferDeedsSelectedListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
			// pos 0 gives "1", so the stored count is always pos + 1.
			vo.setNumTransferDeeds(Integer.parseInt(transferDeedsOptions.get(pos)));
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};


	/**
	 * InstrumentCode Selected Listener
	 */

	private OnItemSelectedListener instrumentCodeSelectedListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
			// Position 0 stores the empty placeholder code, which submit rejects.
			vo.setInstrumentCode(instrumentCodes.get(position));
			String maxQuantity;
			if (position == 0) {
				// Resetting to 0 means the max button, hidden below, has no meaningful quantity to
				// copy.
				vo.setQuantity(new Long(0));
				// Hide Max Quantity Button
				maxQuantityButton.setVisibility(View.GONE);
				maxQuantity = "-";
			} else {
				// Refill Max Quantity
				maxQuantity = maxQuantities.get(position).replace(",", "");
				try {
					vo.setQuantity(Long.parseLong(maxQuantity));
					maxQuantity = DisplayFormatter.formatNumber(Integer.parseInt(maxQuantity), "#,##0");
				} catch (Exception e) {
				}
				// Show Max Quantity Button
				maxQuantityButton.setVisibility(View.VISIBLE);
			}
			// Shows, for example, the common_max label followed by ": 1,200", or by ": -" for the
			// placeholder.
			maxQuantityText.setText(resources.getString(R.string.common_max) + ": " + maxQuantity);
		}
		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		}
	};


	/**
	 * SI/ISI Type Selected Listener
	 */

	private OnItemSelectedListener siIsiTypeSelectedListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
			// position indexes siIsiTypes. Only the two delivery-versus-payment types show the
			// payment row.
			vo.setSiIsiType(siIsiTypes.get(position));
			if (vo.getSiIsiType() == SiIsiType.FREE_OF_PAYMENT) {
				paymentAmountRow.setVisibility(View.GONE);
			} else {
				paymentAmountRow.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};


	/**
	 * SI Purpose Selected Listener
	 */

	private OnItemSelectedListener siPurposeSelectedListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
			// position indexes siPurposeIndicators, whose last entry is BLANK.
			vo.setSiPurpose(siPurposeIndicators.get(position));
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};


	/**
	 * Related Broker Selected Listener
	 */
	private OnItemSelectedListener relatedBrokerSelectedListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
			// Position 0 is the shortcut label with no broker behind it, so every broker and
			// contact value is cleared.
			if (pos == 0) {
				// None
				vo.setBrokerName(null);
				vo.setBrokerNo(null);
				vo.setContactPerson(null);
				vo.setContactNo(null);
			} else {
				// BrokerData
				BrokerData broker = brokers.get(pos - 1);
				vo.setBrokerName(broker.getBrokerName());
				vo.setBrokerNo(broker.getBrokerId());
				vo.setContactPerson(broker.getContactPerson());
				vo.setContactNo(broker.getContactNumber());
			}
			// Show the selected broker info
			brokerNameEditText.setText(vo.getBrokerName());
			brokerNoEditText.setText(vo.getBrokerNo());
			contactPersonEditText.setText(vo.getContactPerson());
			contactNoEditText.setText(vo.getContactNo());
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};


	/**
	 * Max Quantity Click Listener
	 */

	private View.OnClickListener maxQuantityClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
			// The stored quantity holds the instrument's maximum until submit saves the typed
			// amount over it.
			quantityEditText.setText(Long.toString(vo.getQuantity()));
		}
	};


	/**
	 * Date Picker
	 */

	private Button.OnClickListener datePickClickListener = new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			SharesWithdrawVO sharesWithdrawVO = TradeSessionState.sharesWithdraw;
			DateTime dateTime = sharesWithdrawVO.getExpectedSettlementDate();
			// Joda months run from 1 to 12 and the picker's from 0 to 11, hence the minus one here
			// and the plus one in onDateSet.
			DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
			// 1 equals Calendar.SUNDAY, so weeks in the picker start on Sunday.
			datePickerDialog.setFirstDayOfWeek(1);
			datePickerDialog.setAccentColor(ContextCompat.getColor(context, ThemeHelper.getIconRes()));
			// Days before the current Hong Kong day cannot be picked.
			datePickerDialog.setMinDate(Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong")));
			datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");
		}
	};

	private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePickerDialog view, int year, int month, int day) {
			SharesWithdrawVO sharesWithdrawVO = TradeSessionState.sharesWithdraw;
			// withDate replaces only the date, keeping the time of day and zone of the stored
			// DateTime.
			sharesWithdrawVO.setExpectedSettlementDate(sharesWithdrawVO.getExpectedSettlementDate().withDate(year, month + 1, day));
			expectedSettlementDateButton.setText(DisplayFormatter.formatDateTime(sharesWithdrawVO.getExpectedSettlementDate(), "yyyy-MM-dd"));
		}
	};


	/**
	 * Submit Click Listener
	 */

	private View.OnClickListener submitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Data Validation
			SharesWithdrawVO vo = TradeSessionState.sharesWithdraw;
			DepositWithdrawType wdType = vo.getWithdrawType();
			SiIsiType siIsiType = vo.getSiIsiType();
			Integer numTransferDeeds = vo.getNumTransferDeeds();
			Boolean isPS = (wdType == DepositWithdrawType.PHYSICAL_SHARES);
			// A missing or non-positive deed count counts as an error only for physical shares.
			Boolean errorNumTransferDeeds = (numTransferDeeds == null || numTransferDeeds <= 0);
			if (isPS && errorNumTransferDeeds) {
				showErrorDialog(resources.getString(R.string.shares_error_num_transfer_deeds_invalid));
				return;
			}
			vo.setNumTransferDeeds(numTransferDeeds);
			BigDecimal paymentAmount = null;
			try {
				// Blank or non-numeric text makes new BigDecimal throw, which leaves the amount
				// null.
				paymentAmount = new BigDecimal(paymentAmountEditText.getText().toString().replace(",", ""));
			} catch (NumberFormatException e) {
			}
			// SI or ISI
			Boolean isSiIsi = (wdType == DepositWithdrawType.SI || wdType == DepositWithdrawType.ISI);
			// DVP or Realtime DVP
			Boolean isDvp = (siIsiType == SiIsiType.DELIVERY_VS_PAYMENT || siIsiType == SiIsiType.REALTIME_DELIVERY_VS_PAYMENT);
			// A payment is required only for SI or ISI with either delivery-versus-payment type.
			// Free of payment skips the amount check.
			Boolean needPayment = (isSiIsi && isDvp);
			// Invalid Payment Amount
			Boolean errorPaymentAmount = (paymentAmount == null || paymentAmount.compareTo(BigDecimal.ZERO) <= 0);
			if (needPayment && errorPaymentAmount) {
				showErrorDialog(resources.getString(R.string.shares_error_payment_amount_invalid));
				return;
			}
			// The amount is stored even when it is not needed. buildWithdrawRequest only sends it
			// for SI/ISI types that are not free of payment.
			vo.setPaymentAmount(paymentAmount);
			vo.setRefId(refIdEditText.getText().toString());
			String instrumentCode = vo.getInstrumentCode();
			// An empty code means the placeholder entry is still selected.
			if (TextUtils.isEmpty(instrumentCode)) {
				showErrorDialog(resources.getString(R.string.shares_error_instrument_code_empty));
				return;
			} else if (TextUtils.isDigitsOnly(instrumentCode)) {
				instrumentCode = instrumentCode + "";
			}
			vo.setInstrumentCode(instrumentCode);
			// Commas are removed before parsing, so "1,500" gives 1500. Non-numeric text gives
			// null and is rejected with zero and negatives.
			Long quantity = Longs.tryParse(quantityEditText.getText().toString().replace(",", ""));
			if (quantity == null || quantity <= 0) {
				showErrorDialog(resources.getString(R.string.shares_error_quantity_invalid));
				return;
			}
			vo.setQuantity(quantity);
			// getText().toString() always gives a string, so buildWithdrawRequest receives
			// non-null broker and contact values even after a broker reset stored nulls.
			vo.setBrokerName(brokerNameEditText.getText().toString());
			vo.setBrokerNo(brokerNoEditText.getText().toString());
			vo.setContactPerson(contactPersonEditText.getText().toString());
			vo.setContactNo(contactNoEditText.getText().toString());
			vo.setClientNote(clientNoteEditText.getText().toString());
			// Submit the withdraw request
			submitWithdraw();
		}
	};
    
}
