/*
 * Drives an order ticket held in TradeSessionState. Each time the tab becomes visible, onVisible
 * takes any order handed in through the arguments, and requestQuote sends QuoteBuySell for the
 * current instrument. The answer reaches onResponse, where updateTicket resets and refills
 * marketData and orderTicket; the header is then refreshed, the views are bound from the ticket
 * and related products are requested. User edits write straight into the session ticket through
 * listeners, which the binding flag silences while views are filled, and each edit recalculates
 * totals. Submitting runs checkOrder, then a confirmation dialog, then CreateOrderTask or
 * AmendOrderTask depending on whether orderDto carries an order id.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.InterbrokerData;
import com.ralnotec.appsservicemodel.data.RelatedProduct;
import com.ralnotec.appsservicemodel.message.AbstractOrderRequest;
import com.ralnotec.appsservicemodel.message.AmendOrderRequest;
import com.ralnotec.appsservicemodel.message.AmendOrderResponse;
import com.ralnotec.appsservicemodel.message.CreateOrderRequest;
import com.ralnotec.appsservicemodel.message.CreateOrderResponse;
import com.ralnotec.appsservicemodel.message.EnquireRelatedProductRequest;
import com.ralnotec.appsservicemodel.message.EnquireRelatedProductResponse;
import com.ralnotec.appsservicemodel.message.QuoteBuySellRequest;
import com.ralnotec.appsservicemodel.message.QuoteBuySellResponse;
import com.ralnotec.trade.adapter.BrokerSpinnerAdapter;
import com.ralnotec.trade.adapter.RelatedProductAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.MathsOperator;
import com.ralnotec.trade.constant.OrderMode;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.customize.NonScrollListView;
import com.ralnotec.trade.format.ActionListener;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.OrderCostCalculator;
import com.ralnotec.trade.helper.OrderVwapHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.mapper.OrderMapper;
import com.ralnotec.trade.mapper.QuoteMapper;
import com.ralnotec.trade.mapper.RelatedProductMapper;
import com.ralnotec.trade.model.MarketDataDTO;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.OrderTicket;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.AmendOrderTask;
import com.ralnotec.trade.task.CreateOrderTask;
import com.ralnotec.trade.task.EnquireRelatedProductTask;
import com.ralnotec.trade.task.QuoteBuySellTask;
import com.talsavan.order.constant.order.TargetStrategy;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The "Security" screen: a buy or sell order ticket for TradeSessionState.instrumentCode, filled
 * from QuoteBuySell into TradeSessionState.marketData and TradeSessionState.orderTicket, with the
 * related warrants and CBBCs of the instrument below it. An OrderDto under Argument.ORDER presets
 * the ticket; one with an order id amends that order instead of placing a new one.
 */
public class OrderEntryFragment extends BaseFragment implements ActionListener {
	private static final String TAG = OrderEntryFragment.class.getSimpleName();

	// flag to check visible
	private boolean visibleToUser;

	/**
	 * The hint may arrive before the view exists; onCreateView then loads the ticket.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		visibleToUser = isVisibleToUser;
		if (visibleToUser && getView() != null)
			onVisible();
	}

	/**
	 * Set in onCreateView and used only by updateMenu to refresh the header after each quote.
	 */
	private SecurityGroupFragment securityMenu;
	private Resources resources;
	private String packageName;

	private ScrollView scrollView;
	private View orderWrapper;
	private EditText instrumentCodeEditText;
	private TextView instrumentNameValue;
	private Button buyButton;
	private Button sellButton;
	private Spinner orderTypeSpinner;
	private View brokerWrapper;
	private Spinner brokerSpinner;
	private EditText priceEditText;
	private EditText quantityEditText;
	private View vwapWrapper;
	private EditText vwapStartTimeEditText;
	private EditText vwapEndTimeEditText;
	private EditText vwapAmountEditText;
	private EditText vwapMaxPriceEditText;
	private EditText vwapMinPriceEditText;
	private TextView lotSizeValue;
	private TextView purchasingPowerValue;
	private TextView sellableQuantityValue;
	private TextView chargesValue;
	private TextView commissionValue;
	private TextView totalAmountValue;
	private Button submitButton;
	private RelatedProductAdapter relatedProductAdapter;

	/**
	 * The order handed in by another screen. It stays until the next order arrives or the
	 * instrument is changed here, so a refresh keeps an amend.
	 */
	private OrderDto orderDto;
	/**
	 * Read and cleared by the next QuoteBuySell answer, whether that answer succeeds or fails, so
	 * it applies to one quote only.
	 */
	private boolean showConfirmation;
	/**
	 * The localized short name from the last quote, shown beside the code and in the confirmation
	 * text.
	 */
	private String instrumentName;

	/**
	 * Order type values offered by the last quote, in spinner order; a spinner position indexes
	 * this list.
	 */
	private List<String> orderTypes = new ArrayList<>();
	/**
	 * Brokers from the last quote's market data; spinner position p stands for brokers.get(p - 1),
	 * since position 0 is the default broker.
	 */
	private List<InterbrokerData> brokers = new ArrayList<>();

	// true while the views are filled from the ticket, so the listeners do not write back
	private boolean binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getActivity().getResources();
		packageName = getActivity().getPackageName();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_order_entry, container, false);

		// This is null when no fragment carries that tag; the header is then left alone.
		securityMenu = (SecurityGroupFragment) getFragmentManager().findFragmentByTag("MenuSecurity");

		scrollView = (ScrollView) v.findViewById(R.id.scrollView);
		orderWrapper = v.findViewById(R.id.orderWrapper);

		instrumentCodeEditText = (EditText) v.findViewById(R.id.instrumentCodeEditText);
		// The keyboard action on the code field loads a new instrument.
		instrumentCodeEditText.setOnEditorActionListener(codeActionListener);
		instrumentNameValue = (TextView) v.findViewById(R.id.instrumentNameValue);

		buyButton = (Button) v.findViewById(R.id.buyButton);
		buyButton.setOnClickListener(sideClickListener);
		sellButton = (Button) v.findViewById(R.id.sellButton);
		sellButton.setOnClickListener(sideClickListener);

		orderTypeSpinner = (Spinner) v.findViewById(R.id.orderTypeSpinner);
		orderTypeSpinner.setOnItemSelectedListener(orderTypeSelectedListener);
		brokerWrapper = v.findViewById(R.id.brokerWrapper);
		brokerSpinner = (Spinner) v.findViewById(R.id.brokerSpinner);
		brokerSpinner.setOnItemSelectedListener(brokerSelectedListener);

		priceEditText = (EditText) v.findViewById(R.id.priceEditText);
		// Both fields share one watcher, which rereads both texts on every change.
		priceEditText.addTextChangedListener(inputWatcher);
		quantityEditText = (EditText) v.findViewById(R.id.quantityEditText);
		quantityEditText.addTextChangedListener(inputWatcher);
		// All five step buttons share one listener that branches on the view id.
		v.findViewById(R.id.priceMinusButton).setOnClickListener(stepClickListener);
		v.findViewById(R.id.pricePlusButton).setOnClickListener(stepClickListener);
		v.findViewById(R.id.quantityMinusButton).setOnClickListener(stepClickListener);
		v.findViewById(R.id.quantityPlusButton).setOnClickListener(stepClickListener);
		v.findViewById(R.id.maxQuantityButton).setOnClickListener(stepClickListener);

		vwapWrapper = v.findViewById(R.id.vwapWrapper);
		vwapStartTimeEditText = (EditText) v.findViewById(R.id.vwapStartTimeEditText);
		vwapEndTimeEditText = (EditText) v.findViewById(R.id.vwapEndTimeEditText);
		vwapAmountEditText = (EditText) v.findViewById(R.id.vwapAmountEditText);
		vwapMaxPriceEditText = (EditText) v.findViewById(R.id.vwapMaxPriceEditText);
		vwapMinPriceEditText = (EditText) v.findViewById(R.id.vwapMinPriceEditText);

		lotSizeValue = (TextView) v.findViewById(R.id.lotSizeValue);
		purchasingPowerValue = (TextView) v.findViewById(R.id.purchasingPowerValue);
		sellableQuantityValue = (TextView) v.findViewById(R.id.sellableQuantityValue);
		chargesValue = (TextView) v.findViewById(R.id.chargesValue);
		commissionValue = (TextView) v.findViewById(R.id.commissionValue);
		totalAmountValue = (TextView) v.findViewById(R.id.totalAmountValue);

		submitButton = (Button) v.findViewById(R.id.submitButton);
		submitButton.setOnClickListener(submitClickListener);

		relatedProductAdapter = new RelatedProductAdapter(getActivity());
		NonScrollListView relatedProductListView = (NonScrollListView) v.findViewById(R.id.relatedProductListView);
		relatedProductListView.setAdapter(relatedProductAdapter);
		relatedProductListView.setOnItemClickListener(relatedProductClickListener);
		// The five mode buttons share one listener; the first three set the adapter's primary mode
		// and the last two its secondary mode.
		v.findViewById(R.id.warrantButton).setOnClickListener(relatedModeClickListener);
		v.findViewById(R.id.cbbcButton).setOnClickListener(relatedModeClickListener);
		v.findViewById(R.id.inlineWarrantButton).setOnClickListener(relatedModeClickListener);
		v.findViewById(R.id.callButton).setOnClickListener(relatedModeClickListener);
		v.findViewById(R.id.putButton).setOnClickListener(relatedModeClickListener);

		// This covers a fragment that became visible before its view was created.
		if (visibleToUser) {
			onVisible();
		}

		return v;
	}

	/**
	 * Takes a newly handed order from the arguments, which SecurityGroupFragment shares with every
	 * tab and NavigationHelper adds to, and removes it there so it is applied once.
	 */
	@Override
	public void onVisible() {
		// getArguments() is null when the fragment was created without a Bundle.
		Bundle arguments = getArguments();
		if (arguments != null && arguments.containsKey(Argument.ORDER.getValue())) {
			orderDto = arguments.getParcelable(Argument.ORDER.getValue());
			showConfirmation = arguments.getBoolean(Argument.SHOW_CONFIRMATION.getValue(), false);
			arguments.remove(Argument.ORDER.getValue());
			arguments.remove(Argument.SHOW_CONFIRMATION.getValue());
			// The instrument is replaced only when the order names one; otherwise the quote is for
			// the instrument already in the session.
			if (orderDto != null && !TextUtils.isEmpty(orderDto.getInstrumentCode())) {
				TradeSessionState.instrumentCode = orderDto.getInstrumentCode();
			}
		}
		// Runs on every visit, with or without a new order, so the ticket is rebuilt from a fresh
		// quote each time.
		requestQuote();
	}

	/**
	 * Called by MainActivity after a search has set TradeSessionState.instrumentCode.
	 */
	@Override
	public void onAction() {
		if (visibleToUser && getView() != null) {
			// A search starts a plain new ticket, dropping any handed or amended order.
			orderDto = null;
			onVisible();
		}
	}

	/**
	 * Scrolls the order form into view; SecurityGroupFragment calls this when the header price is
	 * tapped on this tab.
	 */
	public void scrollToOrder() {
		if (scrollView != null && orderWrapper != null) {
			scrollView.smoothScrollTo(0, orderWrapper.getTop());
		}
	}

	private boolean isAmending() {
		// An order with no id, such as a repeated one, is placed as a new order; only a non-empty
		// id makes this an amend.
		return orderDto != null && !TextUtils.isEmpty(orderDto.getOrderId());
	}

	@Override
	public void onResponse(Object result) {
		if (result instanceof QuoteBuySellResponse) {
			QuoteBuySellResponse response = (QuoteBuySellResponse) result;
			Integer code = response.getResult();
			String reason = response.getReason();
			// Taken and cleared before the result is checked, so an error answer also uses up the
			// request for confirmation.
			boolean confirm = showConfirmation;
			showConfirmation = false;

			if (code >= 0) {
				// updateTicket must run before bindTicket, which reads the ticket, orderTypes and
				// brokers that updateTicket rebuilds.
				updateTicket(response);
				updateMenu();
				bindTicket();
				// Related products are requested only after a good quote, because the request uses
				// the instrument code that the quote may have changed.
				requestRelatedProducts();

				// A repeated order opens straight into the confirmation step.
				if (confirm) {
					submitOrder();
				}
			} else if (!handleError(code, reason, true, "Security")) {
				// Shown only when handleError returns false, with the server's reason as text.
				showMessage(R.string.common_warning, reason);
			}
		}
		if (result instanceof EnquireRelatedProductResponse) {
			EnquireRelatedProductResponse response = (EnquireRelatedProductResponse) result;
			Integer code = response.getResult();

			if (code >= 0) {
				// The session holder is cleared before the new answer is copied in, so entries
				// from the previous instrument are not mixed in.
				RelatedProductMapper.resetRelatedProducts(TradeSessionState.relatedProducts);
				RelatedProductMapper.copyRelatedProducts(TradeSessionState.relatedProducts, response);
				relatedProductAdapter.notifyDataSetChanged();
			} else {
				// A failed enquiry leaves the holder and the list as they were.
				handleError(code, response.getReason(), true, "Security");
			}
		}
		if (result instanceof CreateOrderResponse) {
			CreateOrderResponse response = (CreateOrderResponse) result;
			Integer code = response.getResult();
			String reason = response.getReason();

			if (!handleError(code, reason, true, "Security")) {
				showOrderResult("create_order_result.", R.string.content_security_buy_sell, code, reason);
			}
		}
		if (result instanceof AmendOrderResponse) {
			AmendOrderResponse response = (AmendOrderResponse) result;
			Integer code = response.getResult();
			String reason = response.getReason();

			if (!handleError(code, reason, true, "Security")) {
				showOrderResult("amend_order_result.", R.string.order_action_amend_order, code, reason);
			}
		}

		// Runs for every result, so the progress shown before a request is always closed.
		hideProgress();
	}

	// ---- quote

	private void requestQuote() {
		String code = TradeSessionState.instrumentCode;
		// No instrument means no request and no progress dialog.
		if (TextUtils.isEmpty(code)) {
			return;
		}

		QuoteBuySellRequest request = new QuoteBuySellRequest();
		request.setInstrumentCode(code);
		if (orderDto != null) {
			// A handed order fixes the side, the order id and the grey-market flag; the order id
			// lets the answer carry the client order used for an amend.
			request.setSide(orderDto.getOrderSide());
			request.setOrderId(orderDto.getOrderId());
			request.setGreyMarket(Boolean.TRUE.equals(orderDto.getGreyMarketInstrument()));
		} else {
			// Without a handed order, the side of the current session ticket is kept, so changing
			// instrument keeps buy or sell.
			request.setSide(TradeSessionState.orderTicket.getOrderSide().getValue());
		}

		Log.i(TAG, "Executing QuoteBuySellTask...");
		showProgress();
		new QuoteBuySellTask<>(this).execute(new QuoteBuySellRequest[]{request});
	}

	/**
	 * Writes the quote into TradeSessionState.marketData, rebuilds the session ticket from it and
	 * lays the handed order over it. For an amend, the response's client order fills in the ids and
	 * values the order screen did not pass.
	 */
	private void updateTicket(QuoteBuySellResponse response) {
		String instrumentCode = response.getCode();
		// The answer's code replaces the session code only when both it and an exchange code are
		// present.
		if (!TextUtils.isEmpty(instrumentCode) && !TextUtils.isEmpty(response.getExchangeCode())) {
			TradeSessionState.instrumentCode = instrumentCode;
		}

		MarketDataDTO marketData = TradeSessionState.marketData;
		// Reset previous data when switching to ANOTHER security.
		if (response.getName() != null && !response.getName().equals(marketData.getInstrumentName())) {
			QuoteMapper.reset(marketData);
		}
		QuoteMapper.fillFromBuySell(marketData, response);
		instrumentName = LanguageHelper.pickLocalizedText(response.getShortNameZh(), response.getShortNameCn(), response.getShortNameEn());

		ClientOrderType defaultOrderType = response.getDefaultOrderType();
		if (defaultOrderType == null) {
			// With no default from the server, the session's orderType is used within trading
			// hours and subOrderType outside them.
			defaultOrderType = OrderCostCalculator.isWithinTradingHours() ? TradeSessionState.orderType : TradeSessionState.subOrderType;
		}
		// A missing trade date is passed as 0.
		Integer tradeDate = TradeSessionState.tradeDate != null ? TradeSessionState.tradeDate : 0;

		OrderTicket ticket = TradeSessionState.orderTicket;
		// The shared ticket is reset and refilled in place, not replaced, so every holder of
		// TradeSessionState.orderTicket sees the new values.
		OrderMapper.resetOrder(ticket);
		OrderMapper.populateFromOrderInput(ticket, marketData, tradeDate, defaultOrderType, response.getOrderTypeList());

		// resetOrder leaves these two as they were, so a plain ticket clears them here.
		ticket.getVwapHelper().reset();
		// Grey market comes only from a handed order; any other ticket is set to false.
		ticket.setGreyMarket(orderDto != null && Boolean.TRUE.equals(orderDto.getGreyMarketInstrument()));
		if (orderDto != null) {
			// The client order completes the handed order before applyOrderDraft copies it onto
			// the ticket, so the ticket gets the full values.
			if (isAmending() && response.getClientOrder() != null) {
				OrderMapper.fillFromClientOrder(orderDto, response.getClientOrder());
			}
			OrderMapper.applyOrderDraft(ticket, orderDto, getActivity());
			fillVwap(ticket.getVwapHelper(), orderDto);
		}

		orderTypes = new ArrayList<>();
		if (response.getOrderTypeList() != null) {
			orderTypes.addAll(response.getOrderTypeList());
		}
		// The ticket's own type is appended when the server did not list it, so the spinner can
		// show it; offered [A, B] with ticket type C gives [A, B, C].
		if (ticket.getOrderType() != null && !orderTypes.contains(ticket.getOrderType().getValue())) {
			orderTypes.add(ticket.getOrderType().getValue());
		}

		brokers = new ArrayList<>();
		if (marketData.getAvailableMultiBrokerList() != null) {
			brokers.addAll(marketData.getAvailableMultiBrokerList());
		}
		// findBroker searches the list just rebuilt, so it must come after it; no handed order, or
		// no match, gives null and so the default broker.
		ticket.setInterbrokerData(findBroker(orderDto));

		// Totals are recalculated once the ticket, type and broker are all set.
		OrderCostCalculator.recalculateTotals();
	}

	private void fillVwap(OrderVwapHelper vwap, OrderDto order) {
		// Times are overwritten only when the order has them; the other VWAP values are always
		// copied, and a null value also switches its flag off.
		if (order.getVwapStartTime() != null) vwap.setStartTime(order.getVwapStartTime());
		if (order.getVwapEndTime() != null) vwap.setEndTime(order.getVwapEndTime());
		vwap.setAmount(order.getVwapAmount());
		vwap.setByAmount(order.getVwapAmount() != null);
		vwap.setMaxPrice(order.getVwapMaxPrice());
		vwap.setActiveMaxPrice(order.getVwapMaxPrice() != null);
		vwap.setMinPrice(order.getVwapMinPrice());
		vwap.setActiveMinPrice(order.getVwapMinPrice() != null);
		vwap.setTemplateCode(order.getVwapTemplate());
		vwap.setTemplateNameEn(order.getVTWapTemplateNameEn());
		vwap.setTemplateNameHk(order.getVTWapTemplateNameHk());
		vwap.setTemplateNameCn(order.getVTWapTemplateNameCn());
	}

	/**
	 * The broker of a repeated inter-broker order, matched by its value-added code and English
	 * name; null means the default broker.
	 */
	private InterbrokerData findBroker(OrderDto order) {
		if (order == null || order.getValueAddedCode() == null) {
			return null;
		}
		for (InterbrokerData broker : brokers) {
			// Both the value-added code and the English name must match, and TextUtils.equals
			// treats two null names as equal.
			if (order.getValueAddedCode().equals(broker.getValueAddedCode())
					&& TextUtils.equals(order.getBrokerNameEn(), broker.getBrokerNameEn())) {
				return broker;
			}
		}
		return null;
	}

	private void updateMenu() {
		if (securityMenu != null) {
			securityMenu.updateQuoteStyle();
			securityMenu.refreshFields(false);
		}
	}

	private void requestRelatedProducts() {
		EnquireRelatedProductRequest request = new EnquireRelatedProductRequest();
		request.setInstrumentCode(TradeSessionState.instrumentCode);
		// No progress is shown for this request, but its answer still passes through the closing
		// hideProgress in onResponse.
		new EnquireRelatedProductTask<>(this).execute(new EnquireRelatedProductRequest[]{request});
	}

	// ---- views

	private void bindTicket() {
		OrderTicket ticket = TradeSessionState.orderTicket;
		// Set before any setText below, so inputWatcher, which runs during setText, returns at
		// once instead of writing half-filled values back.
		binding = true;

		instrumentCodeEditText.setText(DisplayFormatter.formatIdentifier(TradeSessionState.instrumentCode, "code"));
		instrumentNameValue.setText(instrumentName);

		// An amend keeps the instrument, side, type and broker of the order; only price and
		// quantity change.
		boolean editable = !isAmending();
		instrumentCodeEditText.setEnabled(editable);
		buyButton.setEnabled(editable);
		sellButton.setEnabled(editable);
		orderTypeSpinner.setEnabled(editable);
		brokerSpinner.setEnabled(editable);
		submitButton.setText(isAmending() ? R.string.order_action_amend_order : R.string.common_confirm);

		List<String> typeLabels = new ArrayList<>();
		for (String type : orderTypes) {
			typeLabels.add(UpDownColorHelper.getStringResource(resources, "order_type.", type, packageName));
		}
		ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, typeLabels);
		typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		orderTypeSpinner.setAdapter(typeAdapter);
		if (ticket.getOrderType() != null) {
			// indexOf is never -1 here, because updateTicket appends the ticket's type to
			// orderTypes when it is missing.
			orderTypeSpinner.setSelection(orderTypes.indexOf(ticket.getOrderType().getValue()));
		}

		// Position 0 of the broker spinner is the default broker.
		brokerWrapper.setVisibility(brokers.isEmpty() ? View.GONE : View.VISIBLE);
		List<String> brokerLabels = new ArrayList<>();
		List<String> brokerLevels = new ArrayList<>();
		// An empty label and level stand for the default broker at position 0.
		brokerLabels.add("");
		brokerLevels.add("");
		for (InterbrokerData broker : brokers) {
			brokerLabels.add(LanguageHelper.pickLocalizedText(broker.getBrokerNameHk(), broker.getBrokerNameCn(), broker.getBrokerNameEn()));
			brokerLevels.add(broker.getValueAddedCode());
		}
		brokerSpinner.setAdapter(new BrokerSpinnerAdapter(getActivity(), brokerLabels, brokerLevels));
		// indexOf gives -1 for a null or unknown broker, so the selection becomes 0, the default;
		// brokers.get(1) shows at position 2.
		brokerSpinner.setSelection(brokers.indexOf(ticket.getInterbrokerData()) + 1);

		// toPlainString avoids exponent form, so a price of 1E+1 shows as "10".
		priceEditText.setText(ticket.getOrderPrice() == null ? "" : ticket.getOrderPrice().toPlainString());
		quantityEditText.setText(ticket.getOrderQuantity() == null ? "" : ticket.getOrderQuantity().toString());

		OrderVwapHelper vwap = ticket.getVwapHelper();
		// Only a handed order gives the ticket VWAP times (fillVwap); reset leaves "" to format.
		vwapStartTimeEditText.setText(orderDto == null || TextUtils.isEmpty(orderDto.getVwapStartTime()) ? "" : vwap.getFormattedStartTime());
		vwapEndTimeEditText.setText(orderDto == null || TextUtils.isEmpty(orderDto.getVwapEndTime()) ? "" : vwap.getFormattedEndTime());
		vwapAmountEditText.setText(vwap.getAmount() == null ? "" : vwap.getAmount().toPlainString());
		vwapMaxPriceEditText.setText(vwap.getMaxPrice() == null ? "" : vwap.getMaxPrice().toPlainString());
		vwapMinPriceEditText.setText(vwap.getMinPrice() == null ? "" : vwap.getMinPrice().toPlainString());

		binding = false;
		// bindSide and bindAmounts only set views that no listener watches, so they can run after
		// binding is cleared.
		bindSide();
		bindAmounts();
	}

	private void bindSide() {
		OrderTicket ticket = TradeSessionState.orderTicket;
		buyButton.setSelected(OrderSide.BUY.equals(ticket.getOrderSide()));
		sellButton.setSelected(OrderSide.SELL.equals(ticket.getOrderSide()));
		// The VWAP inputs are shown only for algo order types.
		vwapWrapper.setVisibility(ticket.isAlgoOrder() ? View.VISIBLE : View.GONE);
	}

	private void bindAmounts() {
		OrderTicket ticket = TradeSessionState.orderTicket;
		lotSizeValue.setText(DisplayFormatter.formatNumber(ticket.getLotSize(), "#,##0"));
		purchasingPowerValue.setText(DisplayFormatter.formatNumber(ticket.getPurchasingPower(), "#,##0"));
		sellableQuantityValue.setText(DisplayFormatter.formatNumber(ticket.getSellableQuantity(), "#,##0"));
		chargesValue.setText(DisplayFormatter.formatNumber(ticket.getCharges(), "#,##0"));
		commissionValue.setText(DisplayFormatter.formatNumber(ticket.getCommission(), "#,##0"));
		totalAmountValue.setText(DisplayFormatter.formatNumber(ticket.getTotalAmount(), "#,##0"));
	}

	/**
	 * Recalculates the ticket's totals when it holds a price and a quantity to work on.
	 */
	private void recalculate() {
		OrderTicket ticket = TradeSessionState.orderTicket;
		if (ticket.getOrderPrice() != null && ticket.getOrderQuantity() != null) {
			OrderCostCalculator.recalculateTotals();
		}
		// The amounts are redrawn even when the totals were not recalculated.
		bindAmounts();
	}

	private static BigDecimal parsePrice(String text) {
		try {
			// Surrounding spaces are trimmed; empty or malformed text such as "" or "1.2.3" gives
			// null.
			return new BigDecimal(text.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static Long parseQuantity(String text) {
		try {
			// Decimals fail here, so "1.5" gives null, as does text beyond the long range.
			return Long.valueOf(text.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	// ---- listeners

	private TextView.OnEditorActionListener codeActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			String code = v.getText().toString().trim();
			// A blank code is ignored.
			if (TextUtils.isEmpty(code)) {
				// Returning false leaves the key to the editor's default handling.
				return false;
			}
			hideKeyboard(v);
			TradeSessionState.instrumentCode = code;
			// A typed code also starts a plain new ticket.
			orderDto = null;
			requestQuote();
			return true;
		}
	};

	private View.OnClickListener sideClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			OrderTicket ticket = TradeSessionState.orderTicket;
			// Any view other than the sell button sets buy.
			ticket.setOrderSide(v.getId() == R.id.sellButton ? OrderSide.SELL : OrderSide.BUY);
			bindSide();
			recalculate();
		}
	};

	private AdapterView.OnItemSelectedListener orderTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Ignored while binding and for positions outside orderTypes.
			if (binding || position < 0 || position >= orderTypes.size()) {
				return;
			}
			TradeSessionState.orderTicket.setOrderType(ClientOrderType.fromValue(orderTypes.get(position)));
			// bindSide runs again because the new type may show or hide the VWAP inputs.
			bindSide();
			recalculate();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	private AdapterView.OnItemSelectedListener brokerSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Positions past the last broker are ignored; position 0 or below clears the broker so
			// the default is used, and position 1 picks brokers.get(0).
			if (binding || position > brokers.size()) {
				return;
			}
			TradeSessionState.orderTicket.setInterbrokerData(position <= 0 ? null : brokers.get(position - 1));
			recalculate();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	/**
	 * Typed prices and quantities go into the ticket as soon as they parse; text that does not
	 * parse leaves the ticket as it was until the order is submitted.
	 */
	private TextWatcher inputWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (binding) {
				return;
			}
			OrderTicket ticket = TradeSessionState.orderTicket;
			// Both fields are reparsed on each change, whichever of them was edited.
			BigDecimal price = parsePrice(priceEditText.getText().toString());
			if (price != null) {
				ticket.setOrderPrice(price);
			}
			Long quantity = parseQuantity(quantityEditText.getText().toString());
			if (quantity != null) {
				ticket.setOrderQuantity(quantity);
			}
			recalculate();
		}
	};

	/**
	 * Price steps follow the instrument's spread table; quantity steps are one lot, and Max fills
	 * the most lots that OrderCostCalculator allows for the side.
	 */
	private View.OnClickListener stepClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			OrderTicket ticket = TradeSessionState.orderTicket;
			// A missing or non-positive lot size steps by 1, and an empty quantity counts as 0.
			long lotSize = ticket.getLotSize() != null && ticket.getLotSize() > 0 ? ticket.getLotSize() : 1L;
			long quantity = ticket.getOrderQuantity() != null ? ticket.getOrderQuantity() : 0L;
			int id = v.getId();

			if (id == R.id.pricePlusButton || id == R.id.priceMinusButton) {
				// With no price in the ticket there is nothing to step from.
				if (ticket.getOrderPrice() == null) {
					return;
				}
				MathsOperator operator = id == R.id.pricePlusButton ? MathsOperator.PLUS : MathsOperator.MINUS;
				BigDecimal price = OrderCostCalculator.applySpread(ticket.getSpreadTableCode(), operator, ticket.getOrderPrice());
				// setText fires inputWatcher, which puts the new price into the ticket and
				// recalculates; the quantity buttons rely on the same path.
				priceEditText.setText(price.toPlainString());
			} else if (id == R.id.quantityPlusButton) {
				quantityEditText.setText(Long.toString(quantity + lotSize));
			} else if (id == R.id.quantityMinusButton) {
				// Minus never goes below one lot: with a lot of 100, a quantity of 250 becomes
				// 150, but 100 stays.
				if (quantity > lotSize) {
					quantityEditText.setText(Long.toString(quantity - lotSize));
				}
			} else if (id == R.id.maxQuantityButton) {
				int lots = OrderCostCalculator.calculateMaxQuantity(ticket);
				// The lot count is turned into shares, so 3 lots of 500 give 1500.
				quantityEditText.setText(Long.toString(lots * lotSize));
			}
		}
	};

	private View.OnClickListener relatedModeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.warrantButton) {
				relatedProductAdapter.setPrimaryMode(UiMode.ONE);
			} else if (id == R.id.cbbcButton) {
				relatedProductAdapter.setPrimaryMode(UiMode.TWO);
			} else if (id == R.id.inlineWarrantButton) {
				relatedProductAdapter.setPrimaryMode(UiMode.THREE);
			} else if (id == R.id.callButton) {
				relatedProductAdapter.setSecondaryMode(UiMode.ONE);
			} else if (id == R.id.putButton) {
				relatedProductAdapter.setSecondaryMode(UiMode.TWO);
			}
			// Primary and secondary modes are set independently, and the list is redrawn after
			// either.
			relatedProductAdapter.notifyDataSetChanged();
		}
	};

	/**
	 * A tapped warrant or CBBC becomes the instrument of a new ticket.
	 */
	private AdapterView.OnItemClickListener relatedProductClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			RelatedProduct product = (RelatedProduct) relatedProductAdapter.getItem(position);
			if (product == null || TextUtils.isEmpty(product.getInstrumentCode())) {
				return;
			}
			TradeSessionState.instrumentCode = product.getInstrumentCode();
			orderDto = null;
			requestQuote();
			scrollView.smoothScrollTo(0, 0);
		}
	};

	private View.OnClickListener submitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			hideKeyboard(v);
			submitOrder();
		}
	};

	// ---- order

	/**
	 * Checks the ticket and asks for confirmation; nothing is sent before the user confirms.
	 */
	private void submitOrder() {
		// checkOrder returns a string resource id, which is turned into text here.
		Integer error = checkOrder();
		if (error != null) {
			showMessage(R.string.common_warning, getString(error));
			return;
		}
		confirmOrder();
	}

	/**
	 * Reads the inputs into the ticket and returns the message of the first failed check, or null.
	 */
	private Integer checkOrder() {
		OrderTicket ticket = TradeSessionState.orderTicket;

		// Checks run in order and stop at the first failure: instrument code, price, quantity,
		// VWAP inputs, then balance or sellable quantity by side.
		if (TextUtils.isEmpty(TradeSessionState.instrumentCode)) {
			return R.string.shares_error_instrument_code_empty;
		}
		BigDecimal price = parsePrice(priceEditText.getText().toString());
		if (price == null) {
			return R.string.buy_sell_error_price_invalid;
		}
		Long quantity = parseQuantity(quantityEditText.getText().toString());
		// The price only needs to parse, but the quantity must also be above zero.
		if (quantity == null || quantity <= 0) {
			return R.string.shares_error_quantity_invalid;
		}
		// The ticket takes the price and quantity only after both parse, and the totals are
		// recalculated so the balance checks below use them.
		ticket.setOrderPrice(price);
		ticket.setOrderQuantity(quantity);
		OrderCostCalculator.recalculateTotals();
		bindAmounts();

		if (ticket.isAlgoOrder()) {
			OrderVwapHelper vwap = ticket.getVwapHelper();
			vwap.setStartTime(vwapStartTimeEditText.getText().toString());
			vwap.setEndTime(vwapEndTimeEditText.getText().toString());
			vwap.setAmount(parsePrice(vwapAmountEditText.getText().toString()));
			// An empty amount turns off by-amount mode; in the same way, an empty max or min price
			// switches off that limit.
			vwap.setByAmount(vwap.getAmount() != null);
			vwap.setMaxPrice(parsePrice(vwapMaxPriceEditText.getText().toString()));
			vwap.setActiveMaxPrice(vwap.getMaxPrice() != null);
			vwap.setMinPrice(parsePrice(vwapMinPriceEditText.getText().toString()));
			vwap.setActiveMinPrice(vwap.getMinPrice() != null);

			// Both the time range itself and start-before-end must hold.
			if (!vwap.isValidTimeRange() || !vwap.isStartBeforeEnd()) {
				return R.string.buy_sell_error_vwap_time;
			}
			if (!vwap.isPriceInRange()) {
				return R.string.buy_sell_error_vwap_price;
			}
			// The affordability of the amount is checked only in by-amount mode.
			if (vwap.isByAmount() && !vwap.isAmountAffordable()) {
				return R.string.buy_sell_error_not_enough_balance;
			}
		}

		switch (ticket.getOrderSide()) {
			case BUY:
				// A missing purchasing power fails a buy just as too little balance does.
				if (ticket.getPurchasingPower() == null || !OrderCostCalculator.hasEnoughBalance(ticket)) {
					return R.string.buy_sell_error_not_enough_balance;
				}
				break;
			case SELL:
				long lotSize = ticket.getLotSize() != null ? ticket.getLotSize() : 0L;
				// calculateMaxQuantity gives lots, so the limit is lots times lot size; with no
				// lot size the limit is 0 and any sell fails here.
				if (quantity > OrderCostCalculator.calculateMaxQuantity(ticket) * lotSize) {
					return R.string.buy_sell_error_exceed_sellable_quantity;
				}
				break;
			default:
				// Other sides pass without a balance check.
				break;
		}
		return null;
	}

	private void confirmOrder() {
		OrderTicket ticket = TradeSessionState.orderTicket;

		// The side label is looked up by name, as "order_side." followed by the side's value.
		String side = UpDownColorHelper.getStringResource(resources, "order_side.", ticket.getOrderSide().getValue(), packageName);
		// A ticket with no type shows "-".
		String type = ticket.getOrderType() == null ? "-"
				: UpDownColorHelper.getStringResource(resources, "order_type.", ticket.getOrderType().getValue(), packageName);
		String name = instrumentName;
		// Four lines: side with code and name, order type, price / quantity, and total.
		String message = side + " " + DisplayFormatter.formatIdentifier(TradeSessionState.instrumentCode, "code")
				+ (name == null ? "" : " " + name) + "\n"
				+ type + "\n"
				+ getString(R.string.order_status_price_qty) + ": "
				+ DisplayFormatter.formatNumber(ticket.getOrderPrice(), "#,##0.###") + " / "
				+ DisplayFormatter.formatNumber(ticket.getOrderQuantity(), "#,##0") + "\n"
				+ getString(R.string.balance_total) + ": " + DisplayFormatter.formatNumber(ticket.getTotalAmount(), "#,##0");

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(isAmending() ? R.string.order_action_amend_order : R.string.content_security_buy_sell);
		builder.setMessage(message);
		builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The dialog is closed before the order is sent.
				dialog.dismiss();
				sendOrder();
			}
		});
		DialogHelper.showDialog(builder);
	}

	private void sendOrder() {
		// The progress stays up until the create or amend answer reaches onResponse.
		showProgress();
		if (isAmending()) {
			Log.i(TAG, "Executing AmendOrderTask...");
			new AmendOrderTask<>(this).execute(new AmendOrderRequest[]{buildAmendRequest()});
		} else {
			Log.i(TAG, "Executing CreateOrderTask...");
			new CreateOrderTask<>(this).execute(new CreateOrderRequest[]{buildCreateRequest()});
		}
	}

	private CreateOrderRequest buildCreateRequest() {
		OrderTicket ticket = TradeSessionState.orderTicket;
		CreateOrderRequest request = new CreateOrderRequest();
		fillOrderRequest(request);

		request.setGreyMarket(ticket.isGreyMarket());
		// VWAP and TWAP orders both send the VWAP helper's values as a query string and differ
		// only in the target strategy.
		if (ticket.getOrderType() == ClientOrderType.VWAP_ORDER) {
			request.setTargetStrategy(TargetStrategy.VWAP.getValue());
			request.setTargetStrategyParameters(ticket.getVwapHelper().toQueryString());
		} else if (ticket.getOrderType() == ClientOrderType.TWAP_ORDER) {
			request.setTargetStrategy(TargetStrategy.TWAP.getValue());
			request.setTargetStrategyParameters(ticket.getVwapHelper().toQueryString());
		}
		if (ticket.getInterbrokerData() != null) {
			// Only a chosen inter-broker adds a broker id; the default broker sends none.
			request.setInterBrokerId(ticket.getInterbrokerData().getBrokerId());
		}
		return request;
	}

	/**
	 * The order is named by the ids QuoteBuySell returned with it; its trigger conditions are sent
	 * back as they were.
	 */
	private AmendOrderRequest buildAmendRequest() {
		AmendOrderRequest request = new AmendOrderRequest();
		fillOrderRequest(request);

		// The ids come from orderDto, which fillFromClientOrder may have completed from the quote
		// answer.
		request.setClientOrderId(orderDto.getOrderId());
		request.setRequestId(orderDto.getRequestId());
		request.setBrokerId(orderDto.getBrokerId());

		OrderMode mode = orderDto.getOrderMode();
		// Each order mode turns on only its own group of conditions; any other mode sends none.
		if (mode == OrderMode.TRIGGER_BUY_ORDER) {
			request.setTriggerConditionOnOff(true);
			request.setTriggerPriceType(orderDto.getTriggerPriceType());
			request.setTriggerConditionInequation(orderDto.getTriggerDirection());
			request.setTriggerConditionPrice(orderDto.getTriggerPrice());
		} else if (mode == OrderMode.OCO) {
			request.setStopLossOrderOnOff(true);
			request.setStopLossOrderInequation(orderDto.getTriggerDirection());
			request.setStopLossOrderTriggerPrice(orderDto.getTriggerPrice());
			request.setStopLossOrderType(orderDto.getTriggerOrderType());
			request.setStopLossOrderNewPrice(orderDto.getTriggerNewPrice());
		} else if (mode == OrderMode.OTO_BUY_SELL || mode == OrderMode.OTO_SELL_BUY) {
			request.setBuyOTOOrderOnOff(true);
			request.setBuyOTOOrderPrice(orderDto.getTriggerPrice());
		} else if (mode == OrderMode.OTO_WITH_TRIGGER) {
			request.setBuyOTOOrder2OnOff(true);
			request.setBuyOTOOrderInequation(orderDto.getTriggerDirection());
			request.setBuyOTOOrderTriggerPrice(orderDto.getTriggerPrice());
			request.setBuyOTOOrderType(orderDto.getTriggerOrderType());
			request.setBuyOTOOrderNewPrice(orderDto.getTriggerNewPrice());
		}
		return request;
	}

	private void fillOrderRequest(AbstractOrderRequest request) {
		OrderTicket ticket = TradeSessionState.orderTicket;

		// The instrument code goes in as the instrument id, with the exchange from the last quote.
		request.setInstrumentId(TradeSessionState.instrumentCode);
		request.setExchangeCode(TradeSessionState.marketData.getExchangeCode());
		request.setSide(ticket.getOrderSide().getValue());
		if (ticket.getOrderType() != null) {
			request.setOrderType(ticket.getOrderType().getValue());
		}
		request.setPrice(ticket.getOrderPrice());
		request.setQuantity(ticket.getOrderQuantity());

		// A repeated order keeps its expiry date and iceberg size.
		if (orderDto != null) {
			// Only a positive expiry date is sent as the good-till date.
			if (orderDto.getExpireDate() > 0) {
				request.setGtdDate(orderDto.getExpireDate());
			}
			if (orderDto.getMaxFloor() != null) {
				request.setMaxFloor(orderDto.getMaxFloor());
			}
		}
	}

	/**
	 * Non-negative codes show the string named after the code, for example
	 * "create_order_result.0"; other codes, or a code without a string, show the server's reason.
	 */
	private void showOrderResult(String prefix, int titleId, final Integer result, String reason) {
		String message = reason;
		if (result >= 0) {
			// getIdentifier returns 0 when no string has that name, and the server's reason is
			// then kept.
			int messageId = resources.getIdentifier(prefix + Integer.toString(result), "string", packageName);
			if (messageId != 0) {
				message = getString(messageId);
			}
		}
		// Taken when the answer arrives, so the OK button acts on the mode the order was sent in,
		// even if orderDto changes while the dialog is open.
		final boolean amended = isAmending();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(titleId);
		builder.setMessage(message);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// A failure only closes the dialog and keeps the ticket.
				if (result < 0) {
					return;
				}
				// An amend goes back to the order it came from; a new order leaves a fresh
				// ticket with the updated balance.
				if (amended) {
					getActivity().onBackPressed();
				} else {
					// Clearing orderDto makes the next quote a plain ticket.
					orderDto = null;
					requestQuote();
				}
			}
		});
		DialogHelper.showDialog(builder);
	}

	private void showMessage(int titleId, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(titleId);
		builder.setMessage(message);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		DialogHelper.showDialog(builder);
	}
}
