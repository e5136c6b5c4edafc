/*
 * Shows the details of one order, identified by the orderId argument, and lets the user repeat,
 * amend or cancel it. Once the fragment is both visible and has a view, loadDetails sends an
 * OrderStatusDetailsRequest through OrderStatusDetailsTask. The reply arrives in onResponse, which
 * stores it in orderStatusDetails and then runs the fill methods in a fixed order; each reads that
 * shared field and sets text, colors and row visibility. Button clicks copy fields from the stored
 * details into an OrderDto for navigation, or into a CancelOrderRequest whose reply also comes
 * back through onResponse and ends in a result dialog.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.InterbrokerData;
import com.ralnotec.appsservicemodel.data.order.OrderStatusDetails;
import com.ralnotec.appsservicemodel.data.order.OrderStatusExecution;
import com.ralnotec.appsservicemodel.data.order.OrderStatusValue;
import com.ralnotec.appsservicemodel.data.order.RemarkModel;
import com.ralnotec.appsservicemodel.message.CancelOrderRequest;
import com.ralnotec.appsservicemodel.message.CancelOrderResponse;
import com.ralnotec.appsservicemodel.message.OrderStatusDetailsRequest;
import com.ralnotec.appsservicemodel.message.OrderStatusDetailsResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.adapter.RemarkAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.customize.NonScrollListView;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.OrderActionRules;
import com.ralnotec.trade.helper.OrderVwapHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.CancelOrderTask;
import com.ralnotec.trade.task.OrderStatusDetailsTask;
import com.google.common.collect.Lists;
import com.talsavan.common.constant.OrderStatus;
import com.talsavan.common.constant.TriggerOrderType;
import com.talsavan.common.constant.TriggerPriceDirection;
import com.talsavan.common.constant.TriggerPriceType;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * Fragment of Order Status Details on App.
 */
public class OrderStatusDetailsFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Tag passed to every Log call in this fragment, so all of its messages can be filtered
	 * together.
	 */
	private static final String logTag = "ab";

	/**
	 * Cached in onCreate and used throughout for colors, dimensions and getIdentifier lookups;
	 * getIdentifier also needs packageName to resolve resource names built at run time.
	 */
	private Resources resources;
	private String packageName;
	/**
	 * Layout for each code-built table cell: zero width with weight 1, so the two cells of a row
	 * split the row width equally whatever their text length.
	 */
	private TableRow.LayoutParams columnParams;
	/**
	 * Same sizing as columnParams; used only for the quantity-and-price cell of execution rows.
	 */
	private TableRow.LayoutParams wideColumnParams;
	/**
	 * The last loaded order, set by storeDetails; every fill method and every button action reads
	 * it, so none of them may run before a response has been stored.
	 */
	private OrderStatusDetails orderStatusDetails;
	/**
	 * Remembers the visibility hint so that onCreateView can start loading if the hint arrived
	 * before the view existed.
	 */
	private boolean userVisible;
	/**
	 * Read from the "orderId" argument in onCreate; it stays null when the fragment was created
	 * without arguments, and it is sent as the client order id of the details request.
	 */
	private String orderId;

	// Summary;
	private TextView summaryValue1;
	private TextView summaryValue2;
	private TextView summaryValue3;
	private TextView summaryValue4;
	private TextView summaryValue5;
	private TextView summaryValue6;
	private TextView summaryValue7;
	private TextView summaryValue8;
	private TextView summaryValue9;
	/**
	 * Row holding the scheduled time; fillSummary hides it when the schedule time is 0.
	 */
	private TableRow summaryRow10;
	private TextView summaryValue10;
	/**
	 * Row holding the max floor; hidden when max floor is not positive, and onAction also hides it
	 * for VWAP and TWAP orders.
	 */
	private TableRow summaryRow11;
	private TextView summaryValue11;

	// Triggers
	private TableRow triggerRow;
	private TextView triggerValue;
	private TableRow oto1Row;
	private TextView oto1Value;
	private TableRow oto2Row;
	private TextView oto2Value;
	private TableRow stopLossRow;
	private TextView stopLossValue;

	// Buttons
	private Button btnBack;
	private Button btnRepeat;
	private Button btnAmend;
	private Button btnCancel;

	// Settle Part
	private TableLayout partTwoLayout;

	// Executions Part
	private TableLayout partThreeLayout;
	private TextView partThreeTitle;

	/**
	 * Holds the remark summary text for VWAP and TWAP orders; onAction shows it only when a remark
	 * model is present.
	 */
	private View orderExcutionsLayout;
	private TextView dataOrderExecutions;
	private TextView tvOrderExecutionsTitle;

	/**
	 * Shown by onAction only for VWAP and TWAP orders.
	 */
	private TableRow goodTilDateRow;

	/**
	 * This row and the max price, min price and template rows below are made visible by onAction
	 * only when their values are present and non-zero.
	 */
	private TextView byAmountValue;
	private TableRow byAmountRow;

	private TableRow priceRow;
	private TextView maxPriceValue;
	private TableRow maxPriceRow;

	private TextView minPriceValue;
	private TableRow minPriceRow;

	private TextView durationValue;
	private TableRow durationRow;

	private TextView templateValue;
	private TableRow templateRow;

	/**
	 * Made visible only when the order has a non-empty client input id; this fragment never hides
	 * it again.
	 */
	private View orderInputIdRow;
	private TextView orderInputIdValue;
	/**
	 * Made visible only for rejected orders; its text is the order remark, or "-" when the remark
	 * is null.
	 */
	private View rejectReasonRow;
	private TextView rejectReasonValue;

	/**
	 * Inflated lazily by onAction; inflating it calls the listener set in onCreateView, which
	 * fills the remark list.
	 */
	private ViewStub remarkStub;

	/**
	 * Shown by showBroker only when the order carries inter-broker data.
	 */
	private TableRow brokerNameRow;
	private TextView brokerValue;

	// Trigger value

	private String triggerMessage;
	private String oto1Message;
	private String oto2Message;
	private String stopLossMessage;


	/**
	 * Loads details when the fragment becomes visible after its view exists; when the view is not
	 * ready yet, onCreateView performs the load instead, using the stored flag.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		this.userVisible = isVisibleToUser;

		if (userVisible && getView() != null) {
			onVisible();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getActivity() is attached by onCreate, so the resources and package name are cached here
		// for use by every later method.
		resources = getActivity().getResources();
		packageName = getActivity().getPackageName();

		// Width 0 with weight 1 lets the TableRow size both cells from their weights, giving each
		// half of the row.
		this.columnParams = new TableRow.LayoutParams();
		columnParams.width = 0;
		columnParams.height = TableRow.LayoutParams.WRAP_CONTENT;
		columnParams.weight = 1;

		this.wideColumnParams = new TableRow.LayoutParams();
		wideColumnParams.width = 0;
		wideColumnParams.height = TableRow.LayoutParams.WRAP_CONTENT;
		wideColumnParams.weight = 1;

		// A missing bundle leaves orderId null rather than failing.
		final Bundle arguments = getArguments();
		if (arguments != null) {
			orderId = arguments.getString("orderId");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The view is not attached to the container here, because the fragment manager adds it
		// itself.
		final View rootView = inflater.inflate(R.layout.fragment_order_status_details, container,
				false);

		// Summary;
		summaryValue1 = (TextView) rootView.findViewById(R.id.partOneRowOne);
		summaryValue2 = (TextView) rootView.findViewById(R.id.partOneRowTwo);
		summaryValue3 = (TextView) rootView.findViewById(R.id.partOneRowThree);
		summaryValue4 = (TextView) rootView.findViewById(R.id.partOneRowFour);
		summaryValue5 = (TextView) rootView.findViewById(R.id.partOneRowFive);
		summaryValue6 = (TextView) rootView.findViewById(R.id.partOneRowSix);
		summaryValue7 = (TextView) rootView.findViewById(R.id.partOneRowSeven);
		summaryValue8 = (TextView) rootView.findViewById(R.id.partOneRowEight);
		summaryValue9 = (TextView) rootView.findViewById(R.id.partOneRowNine);
		summaryRow10 = (TableRow) rootView.findViewById(R.id.part1row10);
		summaryValue10 = (TextView) rootView.findViewById(R.id.partOneRowTen);
		summaryRow11 = (TableRow) rootView.findViewById(R.id.part1row11);
		summaryValue11 = (TextView) rootView.findViewById(R.id.partOneRowEleven);

		// Triggers
		triggerRow = (TableRow) rootView.findViewById(R.id.trTrigger);
		triggerValue = (TextView) rootView.findViewById(R.id.txtTrigger);
		oto1Row = (TableRow) rootView.findViewById(R.id.trOTO1);
		oto1Value = (TextView) rootView.findViewById(R.id.txtOTO1);
		oto2Row = (TableRow) rootView.findViewById(R.id.trOTO2);
		oto2Value = (TextView) rootView.findViewById(R.id.txtOTO2);
		stopLossRow = (TableRow) rootView.findViewById(R.id.trStopLoss);
		stopLossValue = (TextView) rootView.findViewById(R.id.txtStopLoss);

		// Part Two layout
		this.partTwoLayout = (TableLayout) rootView.findViewById(R.id.orderStatusDetailsPartTwo);

		// Part Three layout
		this.partThreeLayout = (TableLayout) rootView
				.findViewById(R.id.orderStatusDetailsPartThree);
		this.partThreeTitle = (TextView) rootView.findViewById(R.id.partThreeTitle);

		// Buttons
		this.btnBack = (Button) rootView.findViewById(R.id.btnBack);
		// Back uses the listener supplied by the base class; the other buttons use this fragment's
		// onClick.
		btnBack.setOnClickListener(backClickListener);
		this.btnRepeat = (Button) rootView.findViewById(R.id.btnRepeat);
		btnRepeat.setOnClickListener(this);
		this.btnAmend = (Button) rootView.findViewById(R.id.btnAmend);
		btnAmend.setOnClickListener(this);

		this.btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(this);

		this.goodTilDateRow = (TableRow) rootView
				.findViewById(R.id.goodTilDateRow);

		this.byAmountValue = (TextView) rootView
				.findViewById(R.id.byAmountValue);

		this.byAmountRow = (TableRow) rootView
				.findViewById(R.id.byAmountRow);

		this.priceRow = (TableRow) rootView
				.findViewById(R.id.priceRow);

		this.maxPriceValue = (TextView) rootView
				.findViewById(R.id.maxPriceValue);

		this.maxPriceRow = (TableRow) rootView
				.findViewById(R.id.maxPriceRow);

		this.minPriceValue = (TextView) rootView
				.findViewById(R.id.minPriceValue);

		this.minPriceRow = (TableRow) rootView
				.findViewById(R.id.minPriceRow);

		this.durationValue = (TextView) rootView
				.findViewById(R.id.durationValue);

		this.durationRow = (TableRow) rootView
				.findViewById(R.id.durationRow);

		this.templateValue = (TextView) rootView
				.findViewById(R.id.templateValue);

		this.templateRow = (TableRow) rootView
				.findViewById(R.id.templateRow);

		this.orderExcutionsLayout  = rootView.findViewById(R.id.orderExcutionsLayout);
		this.dataOrderExecutions = (TextView) rootView.findViewById(R.id.dataOrderExecutions);
		this.tvOrderExecutionsTitle = (TextView) rootView.findViewById(R.id.tvOrderExecutionsTitle);

		this.orderInputIdRow = rootView.findViewById(R.id.orderInputIdRow);
		this.orderInputIdValue = (TextView) rootView.findViewById(R.id.orderInputId);

		this.rejectReasonRow = rootView.findViewById(R.id.rejectReasonRow);
		this.rejectReasonValue = (TextView) rootView.findViewById(R.id.rejectReasonValue);

		this.remarkStub = (ViewStub) rootView.findViewById(R.id.viewStubRemark);

		this.brokerNameRow = (TableRow) rootView.findViewById(R.id.brokerNameRow);
		this.brokerValue = (TextView) rootView.findViewById(R.id.brokerValue);
		// Registered before any response so the listener is in place when onAction first inflates
		// the stub; it reads orderStatusDetails at inflate time, which happens only after
		// storeDetails has run.
		remarkStub.setOnInflateListener(new ViewStub.OnInflateListener() {

			@Override
			public void onInflate(final ViewStub stub, final View inflated) {
				NonScrollListView remarkListView = (NonScrollListView) inflated.findViewById(R.id.listViewRemark);
				RemarkModel remarkModel = orderStatusDetails.getOaRemark();
				// Without a remark model the list stays without an adapter and shows nothing.
				if (remarkModel == null) {
					return;
				}
				RemarkAdapter adapter = new RemarkAdapter(getContext());
				adapter.setRemarkModel(remarkModel);
				remarkListView.setAdapter(adapter);
			}
		});

		// Covers the case where the visible hint came before the view was created;
		// setUserVisibleHint alone could not load then, because getView() was null.
		if (this.userVisible) {
			onVisible();
		}

		return rootView;
	}

	@Override
	public void onVisible() {
		// Each time the fragment becomes visible, a new details request is sent, so the screen
		// refreshes with current order data.
		loadDetails();
	}

	@Override
	public void onResponse(final Object result) {
		// Handles both reply types this fragment sends; whichever arrives, hideProgress runs at
		// the end.
		if (result instanceof OrderStatusDetailsResponse) {
			final OrderStatusDetailsResponse response = (OrderStatusDetailsResponse) result;

			final Integer returnCode = response.getResult();
			final String reason = response.getReason();

			// Rendering proceeds only when handleError returns false. storeDetails must come first
			// because every later step reads orderStatusDetails. showBroker runs after
			// applyStyleAndButtons so that it can hide the amend button that the rules may have
			// just shown.
			if (!handleError(returnCode, reason, true, "EnquireOrderStatus")) {
				storeDetails(response);

				applyStyleAndButtons();
				fillSummary();
				fillTriggers();
				fillSettlementPart();
				fillExecutionsPart();
				onAction();
				showOrderInputAndReject(response);
				showBroker(response);

				ServiceLogActivity.markRenderTime("Order Status Details", System.currentTimeMillis());
			}
		}
		// A cancel reply is shown in a dialog only when handleError returns false.
		if (result instanceof CancelOrderResponse) {
			final CancelOrderResponse response = (CancelOrderResponse) result;

			final Integer returnCode = response.getResult();
			final String reason = response.getReason();

			if (!handleError(returnCode, reason, true, "EnquireOrderStatus")) {
				showCancelResult(returnCode, reason);
			}
		}

		hideProgress();
	}

	/**
	 * Runs after applyStyleAndButtons, so an inter-broker order hides Amend whenever inter-broker
	 * amending is off in the session, whatever OrderActionRules decided.
	 */
	private void showBroker(OrderStatusDetailsResponse response) {
		InterbrokerData interbrokerData = response.getOrderStatusDetails().getInterBroker();

		if (interbrokerData != null && !TradeSessionState.interBrokerAmendEnabled) {
			btnAmend.setVisibility(View.GONE);
		}

		// The row is hidden first so that a reload without broker data does not keep a name from
		// an earlier response.
		brokerNameRow.setVisibility(View.GONE);
		if (interbrokerData == null) {
			return;
		}

		// Picks the broker name for the current language from the three localized names.
		String brokerName = LanguageHelper.pickLocalizedText(
				interbrokerData.getBrokerNameHk(),
				interbrokerData.getBrokerNameCn(),
				interbrokerData.getBrokerNameEn()
		);
		brokerNameRow.setVisibility(View.VISIBLE);
		brokerValue.setText(brokerName);
	}

	/**
	 * Colors the input id and reject reason like the rest of the page: blue for buy and red for
	 * sell; any other side keeps the layout color.
	 */
	private void showOrderInputAndReject(OrderStatusDetailsResponse response) {
		OrderSide orderSide = OrderSide.fromValue(response.getOrderStatusDetails().getSide());
		if (orderSide != null) switch (orderSide) {
		case BUY:
			orderInputIdValue.setTextColor(resources.getColor(R.color.regular_blue));
			rejectReasonValue.setTextColor(resources.getColor(R.color.regular_blue));
			break;
		case SELL:
			orderInputIdValue.setTextColor(resources.getColor(R.color.regular_red));
			rejectReasonValue.setTextColor(resources.getColor(R.color.regular_red));
			break;
		default:
			break;
		}

		String orderInputId = response.getOrderStatusDetails().getAeClientId();
		// Both null and empty ids leave the row in its current visibility.
		if (orderInputId != null && !orderInputId.isEmpty()) {
			orderInputIdRow.setVisibility(View.VISIBLE);
			orderInputIdValue.setText(orderInputId);
		}

		String remark = response.getOrderStatusDetails().getRemark();
		// Shows the reject row only when the status string equals the REJECTED value; the order's
		// remark is reused as the rejection reason.
		if (response.getOrderStatusDetails().getStatus().equals(OrderStatus.REJECTED.getValue())) {
			rejectReasonRow.setVisibility(View.VISIBLE);
			if (remark != null) {
				rejectReasonValue.setText(remark);
			} else {
				rejectReasonValue.setText("-");
			}
		}
	}

	/**
	 * Applies the extra layout for VWAP and TWAP orders: Repeat is shown only when the session
	 * enables that algorithm type, the price and max floor rows give way to the duration and
	 * good-till-date rows, and the optional amount, price limit and template rows appear when they
	 * have values. For all other order types it only hides the executions layout and leaves the
	 * other rows and buttons unchanged.
	 */
	private void onAction() {
		boolean VWAPOrder = orderStatusDetails.getClientOrderType().equals(ClientOrderType.VWAP_ORDER.getValue());
		boolean TwapOrder = orderStatusDetails.getClientOrderType().equals(ClientOrderType.TWAP_ORDER.getValue());
		boolean vwapEnableStatusAndVwapOrder = TradeSessionState.vwapEnabled && VWAPOrder;
		boolean twapEnableStatusAndTwapOrder = TradeSessionState.twapEnabled && TwapOrder;
		boolean needDisplayExecution = VWAPOrder || TwapOrder;
		if (needDisplayExecution) {
			if (vwapEnableStatusAndVwapOrder || twapEnableStatusAndTwapOrder) {
				btnRepeat.setVisibility(View.VISIBLE);
			} else {
				btnRepeat.setVisibility(View.GONE);
			}
			priceRow.setVisibility(View.GONE);
			durationRow.setVisibility(View.VISIBLE);
			goodTilDateRow.setVisibility(View.VISIBLE);
			summaryRow11.setVisibility(View.GONE);
			// The amount row is shown only for a positive amount; zero or null leaves it as the
			// layout set it.
			if (orderStatusDetails.getvTWapAppliedAmount() != null && orderStatusDetails.getvTWapAppliedAmount().compareTo(BigDecimal.ZERO) > 0) {
				byAmountRow.setVisibility(View.VISIBLE);
				byAmountValue.setText(String.valueOf(orderStatusDetails.getvTWapAppliedAmount()));
			}
			// Prices are compared as text, so only the exact text "0" counts as zero here.
			if (orderStatusDetails.getvTWapMaxPrice() != null && isNonZeroNumber(String.valueOf(orderStatusDetails.getvTWapMaxPrice()))) {
				maxPriceRow.setVisibility(View.VISIBLE);
				maxPriceValue.setText(String.valueOf(orderStatusDetails.getvTWapMaxPrice()));
			}
			if (orderStatusDetails.getvTWapMinPrice() != null && isNonZeroNumber(String.valueOf(orderStatusDetails.getvTWapMinPrice()))) {
				minPriceRow.setVisibility(View.VISIBLE);
				minPriceValue.setText(String.valueOf(orderStatusDetails.getvTWapMinPrice()));
			}
			if (isNonZeroNumber(orderStatusDetails.getvTWapTemplate())) {
				templateRow.setVisibility(View.VISIBLE);
				String templateNumber = "-";
				// Any exception while formatting leaves the text as "-", so the row still shows
				// something.
				try {
					// shown as "template(localized template name)"
					templateNumber = String.format("%s(%s)", OrderVwapHelper.stripExchangeSuffix(orderStatusDetails.getvTWapTemplate()), LanguageHelper.pickLocalizedText(orderStatusDetails.getvTWapTemplateNameHk(), orderStatusDetails.getvTWapTemplateNameCn(), orderStatusDetails.getvTWapTemplateNameEn()));
				} catch (Exception e) {
				}
				templateValue.setText(templateNumber);
			}

			// Start and end are ints turned into strings and then formatted by DateUtils; they are
			// joined as "start - end".
			String startTime =  DateUtils.formatTime(String.valueOf(orderStatusDetails.getvTWapStartTime()));
			String endTime = DateUtils.formatTime(String.valueOf(orderStatusDetails.getvTWapEndTime()));
			String startEndTimeString = String.format("%s - %s", startTime, endTime);
			durationValue.setText(startEndTimeString);

			RemarkModel remarkModel = orderStatusDetails.getOaRemark();
			if (remarkModel == null) {
				// Without a remark model the executions layout keeps its earlier visibility and no
				// remark list is inflated.
				return;
			}
			orderExcutionsLayout.setVisibility(View.VISIBLE);
			String message = "";
			try {
				// Keeps the text before the first "remarkTimes", drops the "RemarkModel{" prefix
				// and turns each "=" into ": ". For example, a toString of "RemarkModel{a=1,
				// remarkTimes=...}" becomes "a: 1, ".
				message = orderStatusDetails.getOaRemark().toString().split("remarkTimes")[0];
				message = message.replace("RemarkModel{", "");
				message = message.replace("=", ": ");
			} catch (Exception e) {
				e.printStackTrace();
			}
			dataOrderExecutions.setText(message);
			// A ViewStub leaves its parent once it is inflated, and inflating it again would
			// throw, so on later responses the existing remark list is left in place.
			if (remarkStub.getParent() != null) {
				remarkStub.inflate();
			}
		} else {
			orderExcutionsLayout.setVisibility(View.GONE);
		}
	}


	/**
	 * Sends the request asynchronously; the result comes back through onResponse on this fragment.
	 */
	private void loadDetails() {
		final OrderStatusDetailsTask task = new OrderStatusDetailsTask(this);

		Log.i(logTag, "Executing EnquireOrderDetailsTask...");
		task.execute(buildDetailsRequest());
	}

	/**
	 * Identifies the order by the session's client id and session plus the orderId argument.
	 */
	private OrderStatusDetailsRequest buildDetailsRequest() {
		final OrderStatusDetailsRequest request = new OrderStatusDetailsRequest();
		request.setClientId(TradeSessionState.clientId);
		request.setSession(TradeSessionState.session);
		request.setClientOrderId(orderId);

		return request;
	}

	private void storeDetails(final OrderStatusDetailsResponse r) {
		// Stored before any rendering, because every fill method and button action reads this
		// field.
		this.orderStatusDetails = r.getOrderStatusDetails();
		if (r.getOrderStatusDetails().getClientOrderType().equals(ClientOrderType.VWAP_ORDER.getValue()) || r.getOrderStatusDetails().getClientOrderType().equals(ClientOrderType.TWAP_ORDER.getValue())) {
			int startTime = r.getOrderStatusDetails().getvTWapStartTime();
			int endTime = r.getOrderStatusDetails().getvTWapEndTime();
			orderStatusDetails.setvTWapStartTime(startTime);
			orderStatusDetails.setvTWapEndTime(endTime);
		}
	}

	/**
	 * Colors the value fields blue for buy and red for sell; a side that OrderSide does not map
	 * leaves the layout colors. It then sets Amend and Cancel visibility from OrderActionRules,
	 * using the order's channel, type and status, plus exchange and value-added code for cancel.
	 */
	private void applyStyleAndButtons() {
		// Returns before touching any view, so the buttons keep their previous visibility when
		// details are missing.
		if (this.orderStatusDetails == null) {
			Log.w(logTag, "updateViewStyle(): OrderStatusDetails is null!");
			return;
		}

		final String side = orderStatusDetails.getSide();

		// fromValue is checked for null before the switch, because switching on a null enum would
		// throw.
		if (OrderSide.fromValue(side) != null) {
			final OrderSide orderSide = OrderSide.fromValue(side);

			switch (orderSide) {
				case BUY:
					summaryValue1.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue2.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue3.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue4.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue5.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue6.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue7.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue8.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue9.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue10.setTextColor(resources.getColor(R.color.regular_blue));
					summaryValue11.setTextColor(resources.getColor(R.color.regular_blue));

					partThreeTitle.setTextColor(resources.getColor(R.color.regular_blue));

					byAmountValue.setTextColor(resources.getColor(R.color.regular_blue));
					maxPriceValue.setTextColor(resources.getColor(R.color.regular_blue));
					minPriceValue.setTextColor(resources.getColor(R.color.regular_blue));
					durationValue.setTextColor(resources.getColor(R.color.regular_blue));
					templateValue.setTextColor(resources.getColor(R.color.regular_blue));
					tvOrderExecutionsTitle.setTextColor(resources.getColor(R.color.regular_blue));

					brokerValue.setTextColor(resources.getColor(R.color.regular_blue));
					break;
				case SELL:
					summaryValue1.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue2.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue3.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue4.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue5.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue6.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue7.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue8.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue9.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue10.setTextColor(resources.getColor(R.color.regular_red));
					summaryValue11.setTextColor(resources.getColor(R.color.regular_red));

					partThreeTitle.setTextColor(resources.getColor(R.color.regular_red));

					byAmountValue.setTextColor(resources.getColor(R.color.regular_red));
					maxPriceValue.setTextColor(resources.getColor(R.color.regular_red));
					minPriceValue.setTextColor(resources.getColor(R.color.regular_red));
					durationValue.setTextColor(resources.getColor(R.color.regular_red));
					templateValue.setTextColor(resources.getColor(R.color.regular_red));
					tvOrderExecutionsTitle.setTextColor(resources.getColor(R.color.regular_red));

					brokerValue.setTextColor(resources.getColor(R.color.regular_red));
					break;
			}
		}

		String exchangeCode = orderStatusDetails.getExchangeCode();
		String orderChannel = orderStatusDetails.getOrderChannel();
		String orderType = orderStatusDetails.getClientOrderType();
		String status = orderStatusDetails.getStatus();
		String orderAction = orderStatusDetails.getValueAddedCode();
		if (OrderActionRules.isAmendable(orderChannel, orderType, status)) {
			btnAmend.setVisibility(View.VISIBLE);
		} else {
			btnAmend.setVisibility(View.GONE);
		}
		if (OrderActionRules.isCancellable(exchangeCode, orderChannel, orderType, status, orderAction)) {
			btnCancel.setVisibility(View.VISIBLE);
		} else {
			btnCancel.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets every summary value to "-" first, so a field whose data is missing or in the wrong
	 * shape shows a dash instead of a value from an earlier response.
	 */
	private void fillSummary() {
		summaryValue1.setText("-");
		summaryValue2.setText("-");
		summaryValue3.setText("-");
		summaryValue4.setText("-");
		summaryValue5.setText("-");
		summaryValue6.setText("-");
		summaryValue7.setText("-");
		summaryValue8.setText("-");
		summaryValue9.setText("-");
		summaryValue10.setText("-");
		summaryValue11.setText("-");

		if (orderStatusDetails == null) {
			return;
		}

		// Dates arrive as ints; only an eight-digit value, such as a yyyyMMdd date, is formatted,
		// while 0 becomes "0" with length 1 and leaves the dash.
		final String tradeDate = Integer.toString(orderStatusDetails.getTradeDate());
		final String instrumentCode = orderStatusDetails.getInstrumentCode();
		final String instrumentNameHk = orderStatusDetails.getInstrumentNameHk();
		final String instrumentNameCn = orderStatusDetails.getInstrumentNameCn();
		final String instrumentNameEn = orderStatusDetails.getInstrumentNameEn();

		final String side = orderStatusDetails.getSide();
		final String orderType = orderStatusDetails.getClientOrderType();
		final String status = orderStatusDetails.getStatus();
		final BigDecimal price = orderStatusDetails.getPrice();
		final long cumulativeQuantity = orderStatusDetails.getCumulativeQuantity();
		final long totalQuantity = orderStatusDetails.getQuantity();
		final String expireDate = Integer.toString(orderStatusDetails.getExpireDate());

		final String scheduleTime = Integer.toString(orderStatusDetails.getScheduleTime());
		final Long maxFloor = orderStatusDetails.getMaxFloor();

		if (tradeDate.length() == 8) {
			summaryValue1.setText(DisplayFormatter.formatDateTime(tradeDate, "yyyy-MM-dd"));
		}

		summaryValue2.setText(DisplayFormatter.formatIdentifier(instrumentCode, "code"));

		summaryValue3.setText(LanguageHelper.pickLocalizedText(instrumentNameHk, instrumentNameCn, instrumentNameEn));

		summaryValue4.setText(UpDownColorHelper.getStringResource(
				resources, "order_side.", side, packageName));
		summaryValue5.setText(UpDownColorHelper.getStringResource(
				resources, "order_type.", orderType, packageName));
		// A positive max floor marks an iceberg order, so the type reads as the iceberg label, a
		// hyphen and the base type label.
		if (orderStatusDetails.getMaxFloor() > 0L) {
			String newOrdertype = UpDownColorHelper.getStringResource(
					resources, "order_type.", "ICEBERG", packageName) + "-" +
					UpDownColorHelper.getStringResource(resources,
							"order_type.", orderType, packageName);
			summaryValue5.setText(newOrdertype);
		}
		summaryValue6.setText(UpDownColorHelper.getStringResource(
				resources, "order_status.", status, packageName));
		summaryValue7.setText(DisplayFormatter.formatNumber(price, "#,##0"));
		// Quantity shows as filled over total, so 1000 filled of 2000 reads "1,000/2,000"; a total
		// of 0 leaves the dash.
		if (totalQuantity > 0L) {
			summaryValue8.setText(DisplayFormatter.formatNumber(cumulativeQuantity, "#,##0")
					+ "/" + DisplayFormatter.formatNumber(totalQuantity, "#,##0"));
		}
		// Falls back to the trade date when the expire date is not eight digits, so a day order
		// shows its trade date as the expiry.
		if (expireDate.length() == 8) {
			summaryValue9.setText(DisplayFormatter.formatDateTime(expireDate, "yyyy-MM-dd"));
		} else if (tradeDate.length() == 8) {
			summaryValue9.setText(DisplayFormatter.formatDateTime(tradeDate, "yyyy-MM-dd"));
		}

		summaryValue10.setText(DisplayFormatter.formatDateTime(scheduleTime, "HH:mm"));
		// A schedule time of 0 hides the row; the formatted text is still set, but it is not seen.
		if("0".equals(scheduleTime)) {
			summaryRow10.setVisibility(View.GONE);
		} else {
			summaryRow10.setVisibility(View.VISIBLE);
		}

		summaryValue11.setText(DisplayFormatter
				.formatNumber(maxFloor, "#,##0"));
		// maxFloor is a Long that is unboxed here, so a null value would throw.
		if(maxFloor <= 0L) {
			summaryRow11.setVisibility(View.GONE);
		} else {
			summaryRow11.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Resets all four trigger rows to hidden with "-" and clears their messages, then rebuilds
	 * each one from a string resource by replacing placeholders such as $direction, $triggerPrice,
	 * $orderType and $newPrice. A row is shown only when its switch is on and its required values
	 * are non-null.
	 */
	private void fillTriggers() {
		this.triggerMessage = null;
		this.oto1Message = null;
		this.oto2Message = null;
		this.stopLossMessage = null;

		triggerRow.setVisibility(View.GONE);
		this.oto1Row.setVisibility(View.GONE);
		oto2Row.setVisibility(View.GONE);
		this.stopLossRow.setVisibility(View.GONE);

		this.triggerValue.setText("-");
		this.oto1Value.setText("-");
		this.oto2Value.setText("-");
		this.stopLossValue.setText("-");

		if (orderStatusDetails == null) {
			return;
		}

		// Trigger order if price comes to some level
		if (orderStatusDetails.isTriggerConditionOnOff()) {
			final TriggerPriceType priceType = orderStatusDetails.getTriggerConditionPriceType();
			final TriggerPriceDirection direction = orderStatusDetails.getTriggerConditionInequation();
			final BigDecimal triggerPrice = orderStatusDetails.getTriggerConditionPrice();

			if ((priceType != null) && (direction != null) && (triggerPrice != null)) {
				triggerRow.setVisibility(View.VISIBLE);

				// A previous-close trigger puts the sign straight before the price, so an
				// up-or-equal condition at 5 gives "+5" in place of $triggerPrice; the other price
				// types fill $direction and $triggerPrice separately.
				if (TriggerPriceType.PREVIOUS_CLOSE.equals(priceType)) {
					triggerMessage = resources
							.getString(R.string.order_data_trigger_condition_message_previous_close);

					triggerMessage = triggerMessage.replace("$triggerPrice",
							directionText(priceType, direction) + triggerPrice.toString());

				} else if (TriggerPriceType.LAST_TRADE.equals(priceType)) {
					triggerMessage = resources
							.getString(R.string.order_data_trigger_condition_message);

					triggerMessage = triggerMessage.replace("$direction",
							directionText(null, direction));

					triggerMessage = triggerMessage.replace("$triggerPrice", triggerPrice.toString());
				} else if (TriggerPriceType.BEST_OFFER.equals(priceType)) {
					triggerMessage = resources
							.getString(R.string.order_data_trigger_condition_message_ask_side);

					triggerMessage = triggerMessage.replace("$direction",
							directionText(null, direction));

					triggerMessage = triggerMessage.replace("$triggerPrice", triggerPrice.toString());
				} else if (TriggerPriceType.BEST_BID.equals(priceType)) {
					triggerMessage = resources
							.getString(R.string.order_data_trigger_condition_message_bid_side);

					triggerMessage = triggerMessage.replace("$direction",
							directionText(null, direction));

					triggerMessage = triggerMessage.replace("$triggerPrice", triggerPrice.toString());
				}

				triggerValue.setText(triggerMessage);
			}
		}

		if (orderStatusDetails.isBuyOTOOrderOnOff()) {
			final BigDecimal triggerPrice = orderStatusDetails.getBuyOTOOrderPrice();

			if (triggerPrice != null) {
				this.oto1Row.setVisibility(View.VISIBLE);

				oto1Message = resources
						.getString(R.string.order_data_buy_oto_order_message);

				oto1Message = oto1Message.replace("$triggerPrice", triggerPrice.toString());

				oto1Value.setText(oto1Message);
			}
		}

		if (orderStatusDetails.isBuyOTOOrder2OnOff()) {
			final TriggerPriceDirection direction = orderStatusDetails.getBuyOTOOrderInequation();
			final BigDecimal price = orderStatusDetails.getBuyOTOOrderTriggerPrice();
			final TriggerOrderType type = orderStatusDetails.getBuyOTOOrderType();

			// Needs all of direction, price and type; if any is null the row stays hidden even
			// though the switch is on.
			if ((direction != null) && (price != null) && (type != null)) {
				oto2Row.setVisibility(View.VISIBLE);

				oto2Message = resources
						.getString(R.string.order_data_buy_oto_order_2_message);

				oto2Message = oto2Message.replace("$direction", directionText(null, direction));

				oto2Message = oto2Message.replace("$triggerPrice", price.toString());

				oto2Message = oto2Message
						.replace("$orderType", UpDownColorHelper
								.getStringResource(resources, "order_type.",
										type.getValueStr(), packageName));

				// A market order has no limit price, so the text fragments that carry $newPrice
				// are cut out; these literal fragments must match the string resource exactly, or
				// the placeholder stays in the text.
				switch (type) {
					case MARKET:
						oto2Message = oto2Message.replace("( $newPrice ) ", "");
						oto2Message = oto2Message.replace(", $newPrice", "");
						break;
					default:
						final BigDecimal newPrice = orderStatusDetails.getBuyOTOOrderNewPrice();

						if (newPrice != null) {
							oto2Message = oto2Message.replace("$newPrice", newPrice.toString());
						}
						break;
				}

				oto2Value.setText(oto2Message);
			}
		}

		if (orderStatusDetails.isStopLossOrderOnOff()) {
			final TriggerPriceDirection direction = orderStatusDetails.getStopLossOrderInequation();
			final BigDecimal price = orderStatusDetails.getStopLossOrderTriggerPrice();
			final TriggerOrderType type = orderStatusDetails.getStopLossOrderType();

			if ((direction != null) && (price != null) && (type != null)) {
				this.stopLossRow.setVisibility(View.VISIBLE);

				stopLossMessage = resources
						.getString(R.string.order_data_stop_loss_order_message);

				stopLossMessage = stopLossMessage.replace("$direction",
						directionText(null, direction));

				stopLossMessage = stopLossMessage.replace("$triggerPrice", price.toString());

				stopLossMessage = stopLossMessage
						.replace("$orderType", UpDownColorHelper.getStringResource(
								resources, "order_type.", type.getValueStr(), packageName));

				// Same handling as the second OTO row, but with the fragments used by the
				// stop-loss string: ", $newPrice" and " with $newPrice".
				switch (type) {
					case MARKET:
						stopLossMessage = stopLossMessage.replace(", $newPrice", "");
						stopLossMessage = stopLossMessage.replace(" with $newPrice", "");
						break;
					default:
						final BigDecimal newPrice = orderStatusDetails.getStopLossOrderNewPrice();
						if (newPrice != null) {
							stopLossMessage = stopLossMessage.replace("$newPrice", newPrice.toString());
						}
						break;
				}

				stopLossValue.setText(stopLossMessage);
			}
		}
	}

	/**
	 * Turns a direction into its comparison text, such as " >= " for up-or-equal. Only a
	 * previous-close price type turns the or-equal cases into a bare "+" or "-" sign. Callers pass
	 * null as priceType to get the comparison operators. direction must not be null, because
	 * switching on null throws.
	 */
	private String directionText(final TriggerPriceType priceType,
			final TriggerPriceDirection direction) {
		switch (direction) {
			case UP:
				return " > ";
			case DOWN:
				return " < ";
			case UP_OR_EQUALS:
				if (TriggerPriceType.PREVIOUS_CLOSE.equals(priceType)) {
					return "+";
				} else {
					return " >= ";
				}
			case DOWN_OR_EQUALS:
				if (TriggerPriceType.PREVIOUS_CLOSE.equals(priceType)) {
					return "-";
				} else {
					return " <= ";
				}
			default:
				return "";
		}
	}

	/**
	 * Shows the settlement breakdown only for orders with some filled quantity and at least one
	 * value entry. It builds one row per sub-type, then a total row, and shows the table only at
	 * the end, so any early return leaves it hidden.
	 */
	private void fillSettlementPart() {
		this.partTwoLayout.setVisibility(View.GONE);

		if (orderStatusDetails.getCumulativeQuantity() <= 0) {
			Log.w(logTag, "partTwo(): cumulativeQuantity <= 0!");
			return;
		}

		final List<OrderStatusValue> orderStatusValues = orderStatusDetails.getValues();

		if ((orderStatusValues == null) || orderStatusValues.isEmpty()) {
			Log.w(logTag, "partTwo(): orderStatusValues is null!");
			return;
		}

		// Removes every child, the last one first, so rows from an earlier response never pile up.
		while (partTwoLayout.getChildCount() > 0) {
			final View tr = partTwoLayout.getChildAt((partTwoLayout.getChildCount() - 1));
			partTwoLayout.removeView(tr);
		}

		final List<String> settlementTypeKey = Lists.newArrayList();
		final List<String> settlementTypeValue = Lists.newArrayList();
		BigDecimal orderSum = BigDecimal.ZERO;

		// The key and value lists are filled separately and paired by index when the rows are
		// built. Entries without both a non-empty sub-type and an amount are skipped, so the lists
		// line up. Only entries with both count toward the sum.
		for (final OrderStatusValue orderStatusValue : orderStatusValues) {
			final String subType = orderStatusValue.getSubType();
			final BigDecimal subAmount = orderStatusValue.getSubAmount();
			if (TextUtils.isEmpty(subType) || (subAmount == null)) {
				continue;
			}
			if ((subType != null) && !TextUtils.isEmpty(subType)) {
				settlementTypeKey.add(subType);
			}

			if (subAmount != null) {
				// Negative amounts are shown in brackets without a sign, so -12.5 becomes
				// "(12.50)".
				if (subAmount.compareTo(BigDecimal.ZERO) >= 0) {
					settlementTypeValue.add(DisplayFormatter.formatNumber(subAmount,
							"#,##0.00"));
				} else {
					settlementTypeValue.add(
							"(" + DisplayFormatter.formatNumber(subAmount.negate(), "#,##0.00")
									+ ")");
				}
			}

			// With entries of 100 and -12.5, orderSum becomes 87.5 and the total row reads
			// "87.50".
			if ((!TextUtils.isEmpty(subType)) && (subAmount != null)) {
				orderSum = orderSum.add(subAmount);
			}
		}

		// Rounds density to a whole number, so a density of 2.625 gives 3 and the rows get 30 px
		// of top padding.
		final int roundedDensity = (int) (resources.getDisplayMetrics().density + 0.5f);
		final String side = orderStatusDetails.getSide();

		for (int index = 0; index < settlementTypeKey.size(); index++) {
			final TextView tv1 = new TextView(getActivity());
			tv1.setLayoutParams(columnParams);
			final String key = "transaction_history_subtype." + settlementTypeKey.get(index);
			// getIdentifier returns 0 for an unknown name, and setText(0) then throws
			// NotFoundException, so the catch shows the raw sub-type instead.
			try {
				tv1.setText(resources.getIdentifier(key, "string", packageName));
			} catch (final Resources.NotFoundException nfe) {
				Log.w(logTag, "partTwo(): Resources not found! Label key: " + key);
				tv1.setText(settlementTypeKey.get(index));
			}
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			final TextView tv2 = new TextView(getActivity());
			tv2.setLayoutParams(columnParams);
			tv2.setGravity(Gravity.RIGHT);
			tv2.setText(settlementTypeValue.get(index));
			if (OrderSide.fromValue(side) != null) {
				final OrderSide orderSide = OrderSide.fromValue(side);

				switch (orderSide) {
					case BUY:
						tv2.setTextColor(resources.getColor(R.color.regular_blue));
						break;
					case SELL:
						tv2.setTextColor(resources.getColor(R.color.regular_red));
						break;
				}
			}
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			TableRow tr = new TableRow(getActivity());
			tr.setPadding(0, roundedDensity * 10, 0, 0);
			tr.addView(tv1);
			tr.addView(tv2);

			partTwoLayout.addView(tr);
		}

		final TextView tv1Sum = new TextView(getActivity());
		tv1Sum.setLayoutParams(columnParams);
		tv1Sum.setText(R.string.order_data_settlement_amount);
		tv1Sum.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

		final TextView tv2Sum = new TextView(getActivity());
		tv2Sum.setLayoutParams(columnParams);
		tv2Sum.setGravity(Gravity.RIGHT);

		// The total uses the same bracket style for negatives as the individual amounts.
		if (orderSum.compareTo(BigDecimal.ZERO) >= 0) {
			tv2Sum.setText(DisplayFormatter.formatNumber(orderSum, "#,##0.00"));
		} else {
			tv2Sum.setText("(" + DisplayFormatter.formatNumber(orderSum.negate(), "#,##0.00") + ")");
		}

		if (OrderSide.fromValue(side) != null) {
			final OrderSide orderSide = OrderSide.fromValue(side);

			switch (orderSide) {
				case BUY:
					tv2Sum.setTextColor(resources.getColor(R.color.regular_blue));
					break;
				case SELL:
					tv2Sum.setTextColor(resources.getColor(R.color.regular_red));
					break;
			}
		}
		tv2Sum.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

		final TableRow trSum = new TableRow(getActivity());
		trSum.setPadding(0, roundedDensity * 10, 0, 0);
		trSum.addView(tv1Sum);
		trSum.addView(tv2Sum);

		partTwoLayout.addView(trSum);

		partTwoLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the executions only for orders with some filled quantity and a non-empty execution
	 * list. Each execution becomes two rows, first the broker and then the time with quantity and
	 * price, added beneath the kept title row.
	 */
	private void fillExecutionsPart() {
		partThreeLayout.setVisibility(View.GONE);

		if (orderStatusDetails.getCumulativeQuantity() <= 0) {
			Log.w(logTag, "partThree(): cumulativeQuantity <= 0!");
			return;
		}

		final List<OrderStatusExecution> orderStatusExecutionsList = orderStatusDetails
				.getExecutions();

		if ((orderStatusExecutionsList == null) || orderStatusExecutionsList.isEmpty()) {
			Log.w(logTag, "partThree(): orderStatusExecutionsList is null!");
			return;
		}

		// keep the first child (the title row)
		while (partThreeLayout.getChildCount() > 1) {
			final View tr = partThreeLayout.getChildAt((partThreeLayout.getChildCount() - 1));
			partThreeLayout.removeView(tr);
		}

		// Four parallel lists, filled once per execution, are read by the same index in the loop
		// that builds the rows.
		final List<Long> executionTimestamps = Lists.newArrayList();
		final List<String> executionBrokerIds = Lists.newArrayList();
		final List<String> executionPrices = Lists.newArrayList();
		final List<String> executionQuantities = Lists.newArrayList();

		for (final OrderStatusExecution orderStatusExecution : orderStatusExecutionsList) {
			executionTimestamps.add(orderStatusExecution.getExecutionTime());

			String brokerNamePicked = null;
			// Prefers the broker name in the session language, then the English name. If no name
			// is found, only the counterparty broker id is shown, or "-" when that is empty too.
			switch (TradeSessionState.language) {
				case HK:
					brokerNamePicked = orderStatusExecution.getBrokerNameHk();
					break;
				case CN:
					brokerNamePicked = orderStatusExecution.getBrokerNameCn();
					break;
				default:
					break;
			}
			if (TextUtils.isEmpty(brokerNamePicked)) {
				brokerNamePicked = orderStatusExecution.getBrokerNameEn();
			}

			if (TextUtils.isEmpty(brokerNamePicked)) {
				final String counterPartyBrokerId = orderStatusExecution.getCounterPartyBrokerId();
				if (TextUtils.isEmpty(counterPartyBrokerId)) {
					executionBrokerIds.add("-");
				} else {
					executionBrokerIds.add(counterPartyBrokerId);
				}
			} else {
				// With a name, the row reads as the counterparty id, " - " and the name.
				executionBrokerIds.add(orderStatusExecution.getCounterPartyBrokerId() + " - " + brokerNamePicked);
			}

			BigDecimal executedPrice = orderStatusExecution.getExecutedPrice();
			if (executedPrice == null) {
				executionPrices.add("-");
			} else {
				executionPrices.add(executedPrice.toString());
			}

			// Quantity and price are joined as "quantity @ price", so 2000 at 10.5 reads "2,000 @
			// 10.5".
			executionQuantities.add(DisplayFormatter
					.formatNumber(orderStatusExecution.getLastQuantity(), "#,##0"));
		}

		final int roundedDensity = (int) (resources.getDisplayMetrics().density + 0.5f);
		final String side = orderStatusDetails.getSide();

		for (int index = 0; index < executionBrokerIds.size(); index++) {
			final TextView tv1 = new TextView(getActivity());
			tv1.setLayoutParams(columnParams);
			tv1.setGravity(Gravity.LEFT);
			tv1.setSingleLine(true);
			tv1.setText(executionBrokerIds.get(index));
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			final TableRow tr = new TableRow(getActivity());
			tr.setPadding(0, roundedDensity * 10, 0, 0);
			tr.addView(tv1);

			final TextView tv1Time = new TextView(getActivity());
			tv1Time.setLayoutParams(columnParams);
			tv1Time.setGravity(Gravity.LEFT);
			tv1Time.setSingleLine(true);
			tv1Time.setText(DisplayFormatter.formatDateTime(executionTimestamps.get(index),
					"yyyy-MM-dd HH:mm:ss"));
			tv1Time.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			final TextView tv2Sum = new TextView(getActivity());
			tv2Sum.setLayoutParams(wideColumnParams);
			tv2Sum.setGravity(Gravity.RIGHT);
			tv2Sum.setText(executionQuantities.get(index) + " @ " + executionPrices.get(index));
			if (OrderSide.fromValue(side) != null) {
				final OrderSide orderSide = OrderSide.fromValue(side);

				switch (orderSide) {
					case BUY:
						tv2Sum.setTextColor(resources.getColor(R.color.regular_blue));
						break;
					case SELL:
						tv2Sum.setTextColor(resources.getColor(R.color.regular_red));
						break;
				}
			}
			tv2Sum.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			final TableRow trSum = new TableRow(getActivity());
			trSum.setPadding(0, roundedDensity * 10, 0, 0);

			trSum.addView(tv1Time);
			trSum.addView(tv2Sum);

			// The broker row is added before the time and amount row, so each execution reads top
			// to bottom.
			partThreeLayout.addView(tr);
			partThreeLayout.addView(trSum);
		}

		partThreeLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Dispatches by view id; the Back button has its own listener and never reaches this method.
	 */
	@Override
	public void onClick(final View v) {
		final int id = v.getId();
		if (id == R.id.btnAmend) {
			openAmendOrder();
		} else if (id == R.id.btnCancel) {
			confirmCancel();
		} else if (id == R.id.btnRepeat) {
			openRepeatOrder();
		}
	}

	/**
	 * Builds an OrderDto from the loaded order so the order screen can open pre-filled. VWAP and
	 * TWAP orders also carry their amount, price limits, template and times; GREY_MARKET orders
	 * are flagged; inter-broker data is copied in. SHOW_CONFIRMATION is set to true in the
	 * arguments.
	 */
	private void openRepeatOrder() {
		final OrderDto order = new OrderDto();
		order.setInstrumentCode(orderStatusDetails.getInstrumentCode());
		order.setOrderSide(orderStatusDetails.getSide());

		order.setOrderType(orderStatusDetails.getClientOrderType());
		order.setOrderPrice(orderStatusDetails.getPrice());
		order.setOrderQuantity(orderStatusDetails.getQuantity());

		order.setExpireDate(orderStatusDetails.getExpireDate());

		if (orderStatusDetails.getClientOrderType().equals(ClientOrderType.VWAP_ORDER.getValue()) || orderStatusDetails.getClientOrderType().equals(ClientOrderType.TWAP_ORDER.getValue())) {
			order.setVwapAmount(orderStatusDetails.getvTWapAppliedAmount());
			order.setVwapMaxPrice(orderStatusDetails.getvTWapMaxPrice());
			order.setVwapMinPrice(orderStatusDetails.getvTWapMinPrice());
			order.setVwapTemplate(orderStatusDetails.getvTWapTemplate());
			order.setVwapStartTime(String.valueOf(orderStatusDetails.getvTWapStartTime()));
			order.setVwapEndTime(String.valueOf(orderStatusDetails.getvTWapEndTime()));
			order.setVTWapTemplateNameEn(orderStatusDetails.getvTWapTemplateNameEn());
			order.setVTWapTemplateNameHk(orderStatusDetails.getvTWapTemplateNameHk());
			order.setVTWapTemplateNameCn(orderStatusDetails.getvTWapTemplateNameCn());
		}

		if (orderStatusDetails.getValueAddedCode().equals("GREY_MARKET")) {
			order.setGreyMarketInstrument(true);
		}

		// A max floor that is not positive is sent as 0, so the repeated order is not treated as
		// an iceberg order.
		if (orderStatusDetails.getMaxFloor() > 0L) {
			order.setMaxFloor(orderStatusDetails.getMaxFloor());
		} else {
			order.setMaxFloor(0L);
		}

		if (orderStatusDetails.getInterBroker() != null) {
			order.updateFromBrokerData(orderStatusDetails.getInterBroker());
		}

		final Bundle arguments = new Bundle();
		arguments.putParcelable(Argument.ORDER.getValue(), order);
		arguments.putBoolean(Argument.SHOW_CONFIRMATION.getValue(), true);

		// navigateTo runs before showCurrentFeatureWith, which then receives the prepared
		// arguments.
		NavigationHelper.navigateTo("Security");
		NavigationHelper.showCurrentFeatureWith(getActivity(), arguments);
	}

	private void openAmendOrder() {

		// Only non-iceberg orders (max floor 0 or less) move on to amending, carrying just the
		// order id and instrument code; iceberg orders get a warning dialog and no navigation.
		if(Long.valueOf(orderStatusDetails.getMaxFloor()) <= 0L) {
			final OrderDto order = new OrderDto();
			order.setOrderId(orderStatusDetails.getOrderId());
			order.setInstrumentCode(orderStatusDetails.getInstrumentCode());

			final Bundle arguments = new Bundle();
			arguments.putParcelable(Argument.ORDER.getValue(), order);

			NavigationHelper.navigateTo("Security");
			NavigationHelper.showCurrentFeatureWith(getActivity(), arguments);
		} else {
			final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

			builder.setTitle(R.string.order_action_amend_order);
			builder.setMessage(R.string.buy_sell_warning_amend_iceberg);

			builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					dialog.dismiss();
				}
			});

			DialogHelper.showDialog(builder);
		}
	}

	/**
	 * The cancel request is sent only from the OK button, after the dialog is dismissed; Cancel
	 * just closes the dialog.
	 */
	private void confirmCancel() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle(R.string.cancel_order_confirmation);

		builder.setMessage(R.string.cancel_order_confirmation_content);

		builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				dialog.dismiss();
			}
		});

		builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				dialog.dismiss();
				executeCancel();
			}
		});

		DialogHelper.showDialog(builder);
	}

	private void executeCancel() {
		final CancelOrderTask cancelOrderTask = new CancelOrderTask(this);
		Log.i(logTag, "Executing CancelOrderTask...");
		// Progress is shown before the task starts; onResponse hides it when the response arrives.
		showProgress();
		cancelOrderTask.execute(buildCancelRequest());
	}

	/**
	 * Every field comes from the loaded details, so this must run only after a details response
	 * has been stored.
	 */
	private CancelOrderRequest buildCancelRequest() {
		final CancelOrderRequest request = new CancelOrderRequest();

		request.setClientOrderId(orderStatusDetails.getOrderId());
		request.setRequestId(orderStatusDetails.getRequestId());
		request.setInstrumentCode(orderStatusDetails.getInstrumentCode());
		request.setExchangeCode(orderStatusDetails.getExchangeCode());
		request.setOrderType(orderStatusDetails.getClientOrderType());
		request.setSide(orderStatusDetails.getSide());
		request.setBrokerId(orderStatusDetails.getBrokerId());

		return request;
	}

	/**
	 * A non-negative result shows the string resource named "cancel_order_result." plus the
	 * number, so 0 looks up "cancel_order_result.0"; a negative result shows the server's reason
	 * text. Pressing OK after a non-negative result also calls onBackPressed, leaving the details
	 * screen.
	 */
	private void showCancelResult(final Integer result, final String reason) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle(R.string.order_action_cancel_order);

		if (result >= 0) {
			final int messageId = resources.getIdentifier(
					"cancel_order_result."
							+ Integer.toString(result).replace("-", "n"),
					"string", packageName);
			builder.setMessage(messageId);
		}
		else {
			builder.setMessage(reason);
		}

		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				dialog.dismiss();

				if (result >= 0) {
					getActivity().onBackPressed();
				}
			}
		});

		DialogHelper.showDialog(builder);
	}

	/**
	 * True for any non-null, non-empty text other than "0" (case ignored); onAction uses it to
	 * decide whether the price limit and template rows are shown.
	 */
	boolean isNonZeroNumber(String number) {
		if (number != null && number.isEmpty() == false && number.equalsIgnoreCase("0") == false) {
			return true;
		}
		return false;
	}

}
