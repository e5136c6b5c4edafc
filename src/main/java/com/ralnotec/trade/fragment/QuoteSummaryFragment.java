/*
 * Shows one instrument's quote: type-dependent reference rows, CAS/VCM/POS rows, five bid and five
 * ask prices, last trades and a free-quote meter. requestQuote starts a QuoteTask with this
 * fragment as its listener, and onResponse receives the result. A successful result, like each
 * accepted streaming push, goes through the same steps in order: map into the static
 * TradeSessionState, refresh the security menu, set row visibility, then bind text. After the
 * quote, onResponse calls pollStreamingData(true); after each push, onStreamingData calls
 * pollStreamingData(false). Tapping a depth price builds an OrderDto from that price and opens the
 * "Security" feature with it.
 */
package com.ralnotec.trade.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.StreamingDataType;
import com.ralnotec.appsservicemodel.message.QuoteRequest;
import com.ralnotec.appsservicemodel.message.QuoteResponse;
import com.ralnotec.appsservicemodel.message.StreamingDataResponse;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.adapter.LastTradesQuoteAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.constant.WarrantType;
import com.ralnotec.trade.customize.NonScrollListView;
import com.ralnotec.trade.format.ActionListener;
import com.ralnotec.trade.format.StreamingDataListener;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.OrderCostCalculator;
import com.ralnotec.trade.helper.TextItem;
import com.ralnotec.trade.helper.TradeListHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.MarketDataDTO;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.QuoteSummary;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.QuoteMapper;
import com.ralnotec.trade.mapper.WarrantMapper;
import com.ralnotec.trade.task.QuoteTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talsavan.pcs.R;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Properties;

/**
 * Shows the quote summary for TradeSessionState.instrumentCode. It is filled from quote
 * task results in onResponse and from pushes in onStreamingData. Both paths write TradeSessionState
 * first and then bind the views from it.
 */
public class QuoteSummaryFragment extends BaseFragment implements ActionListener, StreamingDataListener {
	/**
	 * Log tag for the quote request and the config loading error.
	 */
	private static final String TAG = QuoteSummaryFragment.class.getSimpleName();

	/**
	 * Read once when the class loads and shared by every instance; onCreateView only reads the
	 * snapshot key from it.
	 */
	private static Properties config = new Properties();
	static {
		// The leading slash resolves the path from the classpath root, and try-with-resources
		// closes the stream. An IOException is logged and leaves config with no keys, so the
		// snapshot button then stays hidden.
		try (InputStream in = DialogHelper.class.getResourceAsStream("/assets/app-config.properties")) {
			config.load(in);
		} catch (IOException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}

	// flag to check visible
	private boolean visibleToUser;

	/**
	 * The hint can arrive before the view exists. The flag is stored so onCreateView can start the
	 * load later, and a request is sent here only once the view has been created.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		visibleToUser = isVisibleToUser;
		if (visibleToUser && getView() != null)
			onVisible();
	}

	private MainActivity mainActivity;
	private SecurityGroupFragment securityMenu;

	private PullToRefreshScrollView scrollView;
	/**
	 * Pull-to-refresh sends a normal (not instant) request for the current instrument; onResponse
	 * ends the refresh spinner.
	 */
	private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {

		@Override
		public void onRefresh(PullToRefreshBase refreshView) {
			requestQuote(TradeSessionState.instrumentCode, false);
		}

	};

	private TableRow accruedInterestRow;
	private TextView accruedInterestTextView;
	private TableRow conversionRatioRow;
	private TextView conversionRatioTextView;
	private TableRow strikePriceRow;
	private TextView strikePriceTextView;
	private TableRow callPriceRow;
	private TextView callPriceTextView;
	private TableRow outstandingSharesRow;
	private TextView outstandingSharesTextView;
	private TableRow maturityDateRow;
	private TextView maturityDateTextView;
	private TableRow callPutFlagRow;
	private TextView callPutFlagLabelTextView;
	private TextView callPutFlagTextView;
	private TableRow underlyingCodeRow;
	private TextView underlyingCodeTextView;
	private TableRow thirtyDayRangeRow;
	private TextView thirtyDayRangeTextView;
	private TableRow yearRangeRow;
	private TextView yearRangeTextView;
	private TextView previousCloseTextView;
	private TextView volumeTextView;
	private TextView turnOverTextView;
	private TextView lotSizeTextView;
	private TextView spreadTextView;
	private TextView currencyTextView;
	private TableRow marketCapitalRow;
	private TextView marketCapitalTextView;

	/**
	 * Holds the CAS, VCM and POS rows; updateRowVisibility decides whether the table shows at all.
	 */
	private TableLayout vcmCasTable;

	private TextView casFlagValue;
	private TextView casRefPriceValue;
	private TextView casPriceRangeValue;

	private TextView vcmFlagValue;
	private TextView vcmRefPriceValue;
	private TextView vcmPriceRangeValue;
	private TextView vcmTimeRangeValue;

	private TextView posFlagValue;
	private TextView posPriceRangeValue;

	/**
	 * The first child of each depth table is kept; bindQuoteValues rebuilds every row after it.
	 */
	private TableLayout bidMarketDepth;
	private TableLayout askMarketDepth;

	private TableRow strikeRangeRow;
	private TextView strikeRangeTextView;
	private TableRow warrantTypeRow;
	private TextView warrantTypeTextView;
	private View lastTradeTable;
	private NonScrollListView lastTradeListView;
	private TextView timeTextView;
	private TextView quantityTextView;
	private TextView priceTextView;

	private LinearLayout quoteMeterRow;
	private TextView quoteMeterValue;

	/**
	 * Cached in onCreate so binding does not look them up again on each update.
	 */
	private Resources resources;
	private String packageName;
	/**
	 * Screen density, kept only to derive densityPixels.
	 */
	private float density;
	/**
	 * Density rounded to the nearest whole number, used as an integer multiplier for cell heights.
	 */
	private int densityPixels;
	/**
	 * One LayoutParams object shared by all ten depth cells; a width of 0 with weight 1 lets each
	 * cell fill its row.
	 */
	private LayoutParams cellLayoutParams;

	/**
	 * Only cells that got a price and a side tag in bindQuoteValues pass the check; "-"
	 * placeholder cells have no tag and are ignored. The cell text is BigDecimal.toString output,
	 * so new BigDecimal parses it back to the same value, for example "12.34" becomes 12.34.
	 */
	private View.OnClickListener depthClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String price = ((TextView) v).getText().toString();
			if (TextUtils.isEmpty(price) || v.getTag() == null)
				return;

			String side = (String) v.getTag();

			OrderDto dto = new OrderDto();
			dto.setInstrumentCode(TradeSessionState.instrumentCode);
			dto.setOrderSide(side);

			// Inside trading hours the session's orderType is used; outside them subOrderType is
			// used.
			if (OrderCostCalculator.isWithinTradingHours()) {
				dto.setOrderType(TradeSessionState.orderType.getValue());
			} else {
				dto.setOrderType(TradeSessionState.subOrderType.getValue());
			}

			dto.setOrderPrice(new BigDecimal(price));

			Bundle bundle = new Bundle();
			bundle.putParcelable(Argument.ORDER.getValue(), dto);

			// The target feature is set first, so showCurrentFeatureWith opens "Security" with the
			// order bundle.
			NavigationHelper.navigateTo("Security");
			NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
		}
	};

	// snapshot data
	private boolean snapshotEnabled = false;
	/**
	 * Shown or hidden in onCreateView according to snapshotEnabled.
	 */
	private ImageView snapshotButton;
	/**
	 * Sends the same request as a refresh, but with the instant flag set.
	 */
	private View.OnClickListener snapshotClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			requestQuote(TradeSessionState.instrumentCode, true);
		}
	};

	/**
	 * Runs before onCreateView, which needs resources, packageName and cellLayoutParams for
	 * binding.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resources = getActivity().getResources();
		packageName = getActivity().getPackageName();

		density = resources.getDisplayMetrics().density;
		// Rounds half up. A density of 1.5 gives 2 and 2.75 gives 3, so a 1.5 screen gets 60 px
		// cells rather than 45.
		densityPixels = (int) (density + 0.5f);

		cellLayoutParams = new LayoutParams();
		cellLayoutParams.width = 0;
		// The 30-unit height is scaled by the rounded density, not the exact one.
		cellLayoutParams.height = 30 * densityPixels;
		cellLayoutParams.weight = 1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_quote_summary, container, false);

		// Only a value that parseBoolean reads as true, such as "TRUE" in any case, switches the
		// flag on. A missing key or any other value leaves it false.
		if (config.containsKey("snapshot-market-data-L1-for-normal-client")) {
			if (Boolean.parseBoolean(config.getProperty("snapshot-market-data-L1-for-normal-client"))) {
				snapshotEnabled = true;
			}
		}

		// onResponse and onStreamingData call pollStreamingData on this activity.
		mainActivity = (MainActivity) getActivity();

		// May be null when no fragment has that tag; updateMenu and onStreamingData skip the menu
		// in that case.
		securityMenu = (SecurityGroupFragment) getFragmentManager().findFragmentByTag("MenuSecurity");

		scrollView = (PullToRefreshScrollView) v.findViewById(R.id.scrollView);
		scrollView.setOnRefreshListener(refreshListener);

		accruedInterestRow = (TableRow) v.findViewById(R.id.accruedInterestRow);
		accruedInterestTextView = (TextView) v.findViewById(R.id.accruedInterestTextView);

		conversionRatioRow = (TableRow) v.findViewById(R.id.conversionRatioRow);
		conversionRatioTextView = (TextView) v.findViewById(R.id.conversionRatioTextView);

		strikePriceRow = (TableRow) v.findViewById(R.id.strikePriceRow);
		strikePriceTextView = (TextView) v.findViewById(R.id.strikePriceTextView);

		callPriceRow = (TableRow) v.findViewById(R.id.callPriceRow);
		callPriceTextView = (TextView) v.findViewById(R.id.callPriceTextView);

		outstandingSharesRow = (TableRow) v.findViewById(R.id.outstandingSharesRow);
		outstandingSharesTextView = (TextView) v.findViewById(R.id.outstandingSharesTextView);

		maturityDateRow = (TableRow) v.findViewById(R.id.maturityDateRow);
		maturityDateTextView = (TextView) v.findViewById(R.id.maturityDateTextView);

		callPutFlagRow = (TableRow) v.findViewById(R.id.callPutFlagRow);
		callPutFlagLabelTextView = (TextView) v.findViewById(R.id.callPutFlagLabelTextView);
		callPutFlagTextView = (TextView) v.findViewById(R.id.callPutFlagTextView);

		underlyingCodeRow = (TableRow) v.findViewById(R.id.underlyingCodeRow);
		underlyingCodeTextView = (TextView) v.findViewById(R.id.underlyingCodeTextView);

		thirtyDayRangeRow = (TableRow) v.findViewById(R.id.thirtyDayRangeRow);
		thirtyDayRangeTextView = (TextView) v.findViewById(R.id.thirtyDayRangeTextView);

		yearRangeRow = (TableRow) v.findViewById(R.id.yearRangeRow);
		yearRangeTextView = (TextView) v.findViewById(R.id.yearRangeTextView);

		previousCloseTextView = (TextView) v.findViewById(R.id.previousCloseTextView);
		volumeTextView = (TextView) v.findViewById(R.id.volumeTextView);

		turnOverTextView = (TextView) v.findViewById(R.id.turnOverTextView);
		lotSizeTextView = (TextView) v.findViewById(R.id.lotSizeTextView);
		spreadTextView = (TextView) v.findViewById(R.id.spreadTextView);
		currencyTextView = (TextView) v.findViewById(R.id.currencyTextView);

		marketCapitalRow = (TableRow) v.findViewById(R.id.marketCapitalRow);
		marketCapitalTextView = (TextView) v.findViewById(R.id.marketCapitalTextView);

		vcmCasTable = (TableLayout) v.findViewById(R.id.vcmCasTable);

		casFlagValue = (TextView) v.findViewById(R.id.casFlagValue);
		casRefPriceValue = (TextView) v.findViewById(R.id.casRefPriceValue);
		casPriceRangeValue = (TextView) v.findViewById(R.id.casPriceRangeValue);

		vcmFlagValue = (TextView) v.findViewById(R.id.vcmFlagValue);
		vcmRefPriceValue = (TextView) v.findViewById(R.id.vcmRefPriceValue);
		vcmPriceRangeValue = (TextView) v.findViewById(R.id.vcmPriceRangeValue);
		vcmTimeRangeValue = (TextView) v.findViewById(R.id.vcmTimeRangeValue);

		posFlagValue = (TextView) v.findViewById(R.id.posFlagValue);
		posPriceRangeValue = (TextView) v.findViewById(R.id.posPriceRangeValue);

		bidMarketDepth = (TableLayout) v.findViewById(R.id.bidMarketDepth);
		askMarketDepth = (TableLayout) v.findViewById(R.id.askMarketDepth);

		strikeRangeRow = (TableRow) v.findViewById(R.id.strikeRangeRow);
		strikeRangeTextView = (TextView) v.findViewById(R.id.strikeRangeTextView);

		warrantTypeRow = (TableRow) v.findViewById(R.id.warrantTypeRow);
		warrantTypeTextView = (TextView) v.findViewById(R.id.warrantTypeTextView);

		lastTradeTable = (View) v.findViewById(R.id.lastTradeTable);
		lastTradeListView = (NonScrollListView) v.findViewById(R.id.lastTradeListView);

		timeTextView = (TextView) v.findViewById(R.id.tvTime);
		quantityTextView = (TextView) v.findViewById(R.id.tvQty);
		priceTextView = (TextView) v.findViewById(R.id.tvPrice);

		quoteMeterRow = (LinearLayout) v.findViewById(R.id.quoteMeterRow);
		quoteMeterValue = (TextView) v.findViewById(R.id.quoteMeterValue);

		// snapshot data
		snapshotButton = (ImageView) v.findViewById(R.id.snapshotButton);
		snapshotButton.setOnClickListener(snapshotClickListener);

		// The listener is attached either way, but a GONE button cannot be tapped.
		if(snapshotEnabled) {
			snapshotButton.setVisibility(View.VISIBLE);
		}
		else {
			snapshotButton.setVisibility(View.GONE);
		}

		// Covers a visibility hint that arrived before the view existed, when setUserVisibleHint
		// skipped the request.
		if (visibleToUser) {
			onVisible();
		}

		return v;
	}

	/**
	 * Called from setUserVisibleHint, onCreateView and onAction; each call starts a new normal
	 * request with a progress indicator.
	 */
	@Override
	public void onVisible() {
		requestQuote(TradeSessionState.instrumentCode, false);
	}

	/**
	 * A result code of 0 or more counts as success. The order matters: updateInstrument must fill
	 * TradeSessionState before the visibility and binding steps read it. Results of other types
	 * still clear the progress indicator and the refresh spinner.
	 */
	@Override
	public void onResponse(Object result) {
		if (result instanceof QuoteResponse) {
			QuoteResponse response = (QuoteResponse) result;
			Integer code = response.getResult();
			String reason = response.getReason();

			if (code >= 0) {
				updateInstrument(response);

				// Passes false because this is a full quote, not a streaming update.
				updateMenu(false);
				updateRowVisibility();

				// Values are bound without the flash here; only streaming updates animate changes.
				bindQuoteValues(false);
				// updateMenu also calls showLastTrades when a menu exists, so the list can be
				// built twice per response.
				showLastTrades(isMarketOpen());

				// Streaming is started only after the views hold the full quote.
				mainActivity.pollStreamingData(true);

			} else {
				// A negative code skips every state and view update and passes the code and reason
				// to handleError with the "QuoteBasic" label.
				handleError(code, reason, true, "QuoteBasic");
			}
		}

		// Runs whether the call succeeded or failed, so progress and refresh never stay stuck
		// after a response.
		hideProgress();
		scrollView.onRefreshComplete();
	}

	private boolean isMarketOpen() {
		return TradeSessionState.marketOpen;
	}

	/**
	 * While the market is closed the table is hidden and the list keeps its old adapter. While it
	 * is open, a new adapter is built from the session's trade map on each call.
	 */
	private void showLastTrades(boolean marketOpen) {
		lastTradeTable.setVisibility(marketOpen ? View.VISIBLE : View.GONE);

		if (!marketOpen) {
			return;
		}

		// update text color
		ColorStateList colorStateList = resources.getColorStateList(R.color.market_depth_text_blue);
		// The header text views share the depth cells' blue color list.
		priceTextView.setTextColor(colorStateList);
		quantityTextView.setTextColor(colorStateList);
		timeTextView.setTextColor(colorStateList);

		// draw last trades
		final List<TextItem> quotes = getLastTrades();
		final LastTradesQuoteAdapter lastTradeAdapter = new LastTradesQuoteAdapter(getContext(), resources, packageName);
		lastTradeListView.setAdapter(lastTradeAdapter);
		lastTradeAdapter.setQuotes(quotes);
	}

	/**
	 * Parses TradeSessionState.marketData's trade list map into display rows.
	 */
	private List<TextItem> getLastTrades() {
		return TradeListHelper.parseTrades(TradeSessionState.marketData.getTradeListMap());
	}

	/**
	 * Builds a new task and request on each call; the response comes back through onResponse on
	 * this fragment.
	 */
	public void requestQuote(String instrumentCode, boolean isInstant) {
		QuoteTask quoteTask = new QuoteTask<>(this);
		Log.i(TAG, "Executing EnquireQuoteSummaryTask...");
		showProgress();
		quoteTask.execute(new QuoteRequest[]{buildQuoteRequest(instrumentCode, isInstant)});
	}

	//request 一定要被初始化 新值
	private QuoteRequest buildQuoteRequest(String instrumentCode, boolean isInstant) {
		// A fresh request each time, so the instant flag from one snapshot request cannot carry
		// over to a later refresh.
		QuoteRequest request = new QuoteRequest();
		request.setInstrumentCode(instrumentCode);
		// snapshot request
		request.setInstant(isInstant);

		return request;
	}

	/**
	 * A response without a name leaves all session state unchanged. The instrument code is
	 * replaced only when both code and exchange code are present. Previous market data is cleared
	 * only when the name differs from the stored instrument name; the same name keeps the old data
	 * and the quote detail is filled on top.
	 */
	private void updateInstrument(QuoteResponse quoteResponse) {
		if (TextUtils.isEmpty(quoteResponse.getName())) {
			// skip responses without a name
			return;
		}

		String instrumentCode = quoteResponse.getCode();
		String exchangeCode = quoteResponse.getExchangeCode();
		if (!TextUtils.isEmpty(instrumentCode) && !TextUtils.isEmpty(exchangeCode)) {
			TradeSessionState.instrumentCode = instrumentCode;
		}
		MarketDataDTO marketData = TradeSessionState.marketData;
		if (!quoteResponse.getName().equals(marketData.getInstrumentName())) {
			// Reset previous data when switching to ANOTHER security.
			QuoteMapper.reset(marketData);
		}
		// Update quote detail
		QuoteMapper.fillFromQuoteDetail(marketData, quoteResponse);

		QuoteSummary quoteSummary = TradeSessionState.quoteSummary;
		// clear previous warrant fields, then copy warrant fields from quote data
		WarrantMapper.resetWarrant(quoteSummary);
		WarrantMapper.copyWarrantFields(quoteSummary, marketData);
	}

	/**
	 * The flag tells the menu whether the refresh comes from streaming; the last-trades refresh
	 * here depends only on the session's market flag.
	 */
	private void updateMenu(Boolean isStreaming) {
		if (securityMenu != null) {
			securityMenu.updateQuoteStyle();
			securityMenu.refreshFields(isStreaming);
			showLastTrades(isMarketOpen());
		}
	}

	/**
	 * strikeRangeRow and warrantTypeRow are hidden first and shown again only for type "WRNT" with
	 * product type 15. With an empty type, the bond and warrant rows keep their previous
	 * visibility. For example, "wrnt" with product type 15 shows the call price, outstanding,
	 * maturity, underlying, strike range and warrant type rows, and hides the conversion, call/put
	 * and strike price rows.
	 */
	private void updateRowVisibility() {
		QuoteSummary quoteSummary = TradeSessionState.quoteSummary;
		// Quote type row
		String type = quoteSummary.getInstrumentType();
		int productType = quoteSummary.getProductType();

		strikeRangeRow.setVisibility(View.GONE);
		warrantTypeRow.setVisibility(View.GONE);

		if (!TextUtils.isEmpty(type)) {
			// The type check ignores case, so "bond" and "Bond" also show the accrued interest
			// row.
			if (type.equalsIgnoreCase("BOND")) {
				accruedInterestRow.setVisibility(View.VISIBLE);
			} else {
				accruedInterestRow.setVisibility(View.GONE);
			}

			if (type.equalsIgnoreCase("WRNT")) {
				conversionRatioRow.setVisibility(View.VISIBLE);
				strikePriceRow.setVisibility(View.VISIBLE);
				callPriceRow.setVisibility(View.VISIBLE);
				outstandingSharesRow.setVisibility(View.VISIBLE);
				maturityDateRow.setVisibility(View.VISIBLE);
				callPutFlagRow.setVisibility(View.VISIBLE);
				underlyingCodeRow.setVisibility(View.VISIBLE);

				if (productType == 15) {
					// inline warrant fields
					conversionRatioRow.setVisibility(View.GONE);
					callPutFlagRow.setVisibility(View.GONE);
					strikePriceRow.setVisibility(View.GONE);
					strikeRangeRow.setVisibility(View.VISIBLE);
					warrantTypeRow.setVisibility(View.VISIBLE);
				} else {
					strikeRangeRow.setVisibility(View.GONE);
					warrantTypeRow.setVisibility(View.GONE);
				}
			} else {
				conversionRatioRow.setVisibility(View.GONE);
				strikePriceRow.setVisibility(View.GONE);
				callPriceRow.setVisibility(View.GONE);
				outstandingSharesRow.setVisibility(View.GONE);
				maturityDateRow.setVisibility(View.GONE);
				callPutFlagRow.setVisibility(View.GONE);
				underlyingCodeRow.setVisibility(View.GONE);
			}
		}

		// The table appears only for exchange "XHKG" when at least one flag is TRUE. All rows are
		// then shown, and a flag that is exactly FALSE hides its group; a null flag keeps its
		// rows. With vcmCas FALSE, the VCM price range and time range rows stay visible.
		String quoteExchange = quoteSummary.getExchangeCode();
		Boolean vcmCas = quoteSummary.getEnableVcmCas();
		Boolean posFlag = quoteSummary.getEnableMarketDataPos();

		// Show row under certain case
		if ("XHKG".equals(quoteExchange) && (Boolean.TRUE.equals(vcmCas) || Boolean.TRUE.equals(posFlag))) {
			vcmCasTable.setVisibility(View.VISIBLE);

			((View) casFlagValue.getParent()).setVisibility(View.VISIBLE);
			((View) casRefPriceValue.getParent()).setVisibility(View.VISIBLE);
			((View) casPriceRangeValue.getParent()).setVisibility(View.VISIBLE);

			((View) vcmFlagValue.getParent()).setVisibility(View.VISIBLE);
			((View) vcmRefPriceValue.getParent()).setVisibility(View.VISIBLE);
			((View) vcmPriceRangeValue.getParent()).setVisibility(View.VISIBLE);
			((View) vcmTimeRangeValue.getParent()).setVisibility(View.VISIBLE);

			((View) posFlagValue.getParent()).setVisibility(View.VISIBLE);
			((View) posPriceRangeValue.getParent()).setVisibility(View.VISIBLE);

			if (Boolean.FALSE.equals(vcmCas)) {
				((View) casFlagValue.getParent()).setVisibility(View.GONE);
				((View) casRefPriceValue.getParent()).setVisibility(View.GONE);
				((View) casPriceRangeValue.getParent()).setVisibility(View.GONE);

				((View) vcmFlagValue.getParent()).setVisibility(View.GONE);
				((View) vcmRefPriceValue.getParent()).setVisibility(View.GONE);
			}

			if (Boolean.FALSE.equals(posFlag)) {
				((View) posFlagValue.getParent()).setVisibility(View.GONE);
				((View) posPriceRangeValue.getParent()).setVisibility(View.GONE);
			}
		} else {
			vcmCasTable.setVisibility(View.GONE);
		}

		// 30 Day High and Low
		Boolean hiloFlagShort = quoteSummary.getEnableDayHighLow();
		if (Boolean.TRUE.equals(hiloFlagShort)) {
			thirtyDayRangeRow.setVisibility(View.VISIBLE);
		} else {
			thirtyDayRangeRow.setVisibility(View.GONE);
		}

		// 1 Year High and Low
		Boolean hiloFlagLong = quoteSummary.getEnableYearHighLow();
		if (Boolean.TRUE.equals(hiloFlagLong)) {
			yearRangeRow.setVisibility(View.VISIBLE);
		} else {
			yearRangeRow.setVisibility(View.GONE);
		}

		// Show the free quota
		MarketDataDTO md = TradeSessionState.marketData;
		String quoteId = md.getQuoteId();
		String displayFlag = md.getDisplayFlag();

		Integer frequency = md.getUsedQuota();
		Integer quota = md.getTotalQuota();

		if(md.getTotalQuota() != null && md.getUsedQuota() != null) {
			int freeStockQuota = md.getTotalQuota() - md.getUsedQuota();
		}

		if (quota != null && quota > 0) {
			String text = resources.getString(R.string.common_free_stock_quotes) + ": "
					+ DisplayFormatter.formatNumber(quota - frequency, "#,##0");

			quoteMeterValue.setText(text);
		} else {
			quoteMeterValue.setText("-");
		}

		// The meter row is shown only while the market is closed.
		if (!TradeSessionState.marketOpen) {
			quoteMeterRow.setVisibility(View.VISIBLE);
		}
		else {
			quoteMeterRow.setVisibility(View.GONE);
		}
	}

	/**
	 * Writes every value view, including those in rows updateRowVisibility has hidden, so a row
	 * shown later already holds current text. With isAnimate true, text views whose text changes
	 * flash through setTextAnimated. The CAS, VCM and POS values and the depth cells are set
	 * directly without animation.
	 */
	private void bindQuoteValues(Boolean isAnimate) {
		QuoteSummary quoteSummary = TradeSessionState.quoteSummary;
		// Accrued interest
		String formatted = DisplayFormatter.formatNumber(quoteSummary.getAccruedInterest(), "#,##0");
		setTextAnimated(accruedInterestTextView, formatted, isAnimate);

		// Conversion ratio
		formatted = DisplayFormatter.formatNumber(quoteSummary.getConversionRatio(), "#,##0");
		setTextAnimated(conversionRatioTextView, formatted, isAnimate);

		int productType = quoteSummary.getProductType();

		// Product type 15 writes the combined "low ~ high" strike text; other types write the
		// single strike price. The view not used keeps whatever text it had.
		if (productType == 15) {
			String strikePriceText  = DisplayFormatter.formatNumber(quoteSummary.getStrikePrice(), "#,##0");
			String highStrikePriceText = DisplayFormatter.formatNumber(quoteSummary.getHighStrikePrice(), "#,##0");

			// inline warrant low & high strike
			setTextAnimated(strikeRangeTextView, String.format("%s ~ %s", strikePriceText, highStrikePriceText), isAnimate);
		}
		else {
			String strikePriceText  = DisplayFormatter.formatNumber(quoteSummary.getStrikePrice(), "#,##0");
			setTextAnimated(strikePriceTextView, strikePriceText, isAnimate);
		}

		// Call price
		if (quoteSummary.getCallPrice() != null) {
			setTextAnimated(callPriceTextView, quoteSummary.getCallPrice().toString(), isAnimate);
		} else {
			setTextAnimated(callPriceTextView, "-", isAnimate);
		}

		// Outstanding
		if (quoteSummary.getOutstandingPercentage() != null) {
			// The percentage value is shown as stored, with "%" appended.
			setTextAnimated(outstandingSharesTextView, quoteSummary.getOutstandingPercentage() + "%", isAnimate);
		} else {
			setTextAnimated(outstandingSharesTextView, "-", isAnimate);
		}

		// Maturity date
		formatted = DisplayFormatter.formatDateTime((Object) quoteSummary.getMaturityDate(), "yyyy-MM-dd");
		setTextAnimated(maturityDateTextView, formatted, isAnimate);

		// Warrant/CBBC Type
		WarrantType warrantSubtype = quoteSummary.getWarrantType();
		String callPutFlag = quoteSummary.getCallPutFlag();
		String type_01 = null;
		String type_02 = null;

		// For a null subtype or any subtype other than the two handled cases, both label and value
		// stay null. The value text is looked up by passing the flag with the "warrant_type." or
		// "cbbc_type." prefix to getStringResource.
		if (warrantSubtype != null) {
			switch (warrantSubtype) {
				case WARRANT:
					type_01 = resources.getString(R.string.instrument_warrant_call_put_flag);
					type_02 = UpDownColorHelper.getStringResource(resources, "warrant_type.", callPutFlag, packageName);
					break;
				case CBBC:
					type_01 = resources.getString(R.string.instrument_cbbc_call_put_flag);
					type_02 = UpDownColorHelper.getStringResource(resources, "cbbc_type.", callPutFlag, packageName);
					break;
				default:
					break;
			}
		}

		// Product type 15 writes the fixed inline label without animation, and leaves the call/put
		// views unchanged.
		if (productType == 15) {
			// inline warrant type
			String inline = getString(R.string.instrument_inline_warrant);
			setTextAnimated(warrantTypeTextView, inline, false);
		}
		else {
			setTextAnimated(callPutFlagLabelTextView, type_01, isAnimate);
			setTextAnimated(callPutFlagTextView, type_02, isAnimate);
		}

		// Underlying code
		String underlyingCode = LanguageHelper.pickLocalizedText(quoteSummary.getUnderlyingSecuritiesHk(), quoteSummary.getUnderlyingSecuritiesCn(), quoteSummary.getUnderlyingSecuritiesEn());
		setTextAnimated(underlyingCodeTextView, underlyingCode, isAnimate);

		// Previous close
		formatted = DisplayFormatter.formatNumber(quoteSummary.getClosingPrice(), "#,##0");
		setTextAnimated(previousCloseTextView, formatted, isAnimate);

		// 1 Month High and Low
		BigDecimal dayLow = quoteSummary.getThirtyDayLow();
		BigDecimal dayHigh = quoteSummary.getThirtyDayHigh();
		String dayLowText = DisplayFormatter.formatNumber(dayLow, "#,##0.###");
		String dayHighText = DisplayFormatter.formatNumber(dayHigh, "#,##0.###");
		setTextAnimated(thirtyDayRangeTextView, dayLowText + "~" + dayHighText, isAnimate);

		// 1 Year High and Low
		BigDecimal yearLow = quoteSummary.getYearLow();
		BigDecimal yearHigh = quoteSummary.getYearHigh();
		String yearLowText = DisplayFormatter.formatNumber(yearLow, "#,##0.###");
		String yearHighText = DisplayFormatter.formatNumber(yearHigh, "#,##0.###");
		setTextAnimated(yearRangeTextView, yearLowText + "~" + yearHighText, isAnimate);

		// Volume
		formatted = DisplayFormatter.formatNumber(quoteSummary.getVolume(), "#,##0");
		setTextAnimated(volumeTextView, formatted, isAnimate);

		// Turnover
		formatted = DisplayFormatter.formatNumber(quoteSummary.getTurnover(), "#,##0.00");
		setTextAnimated(turnOverTextView, formatted, isAnimate);

		// Lot size
		formatted = DisplayFormatter.formatNumber(quoteSummary.getLotSize(), "#,##0");
		setTextAnimated(lotSizeTextView, formatted, isAnimate);

		// Spread
		BigDecimal bidSpread = quoteSummary.getSpreadLow();
		BigDecimal askSpread = quoteSummary.getSpreadHigh();
		String spreadString = "-";
		if (bidSpread != null && askSpread != null) {
			spreadString = bidSpread + " / " + askSpread;
		}
		setTextAnimated(spreadTextView, spreadString, isAnimate);

		// Currency
		String ccy = quoteSummary.getCurrency();
		// The currency code is looked up with the "ccy." prefix.
		String resourceValue = UpDownColorHelper.getStringResource(resources, "ccy.", ccy, packageName);
		setTextAnimated(currencyTextView, resourceValue, isAnimate);

		// Market Capitalization
		BigDecimal marketCapital = quoteSummary.getMarketCapital();
		// With no market capital the row is hidden and its text view keeps the previous value.
		if( marketCapital != null) {
			String result = "$" + DisplayFormatter.formatAbbreviated(marketCapital);
			setTextAnimated(marketCapitalTextView, result, isAnimate);

			marketCapitalRow.setVisibility(View.VISIBLE);
		} else {
			marketCapitalRow.setVisibility(View.GONE);
		}

		// CAS flag
		String casFlag = quoteSummary.getCasFlag();
		casFlagValue.setText(DisplayFormatter.formatIdentifier(casFlag, "string"));
		// CAS ref. price
		BigDecimal casRefPrice = quoteSummary.getCasRefPrice();
		casRefPriceValue.setText(DisplayFormatter.formatNumber(casRefPrice, "#,##0"));

		// CAS price range
		BigDecimal valLower = quoteSummary.getCasLowerPrice();
		BigDecimal valUpper = quoteSummary.getCasUpperPrice();
		casPriceRangeValue.setText(DisplayFormatter.formatRange(valLower, valUpper, "range"));

		// VCM flag
		String flagVCM = quoteSummary.getVcmFlag();
		vcmFlagValue.setText(DisplayFormatter.formatIdentifier(flagVCM, "string"));

		// VCM ref. price
		BigDecimal refPriceVCM = quoteSummary.getVcmRefPrice();
		vcmRefPriceValue.setText(DisplayFormatter.formatNumber(refPriceVCM, "#,##0"));

		// VCM price range
		BigDecimal valLowerVCM = quoteSummary.getVcmLowerPrice();
		BigDecimal valUpperVCM = quoteSummary.getVcmUpperPrice();
		vcmPriceRangeValue.setText(DisplayFormatter.formatRange(valLowerVCM, valUpperVCM, "range"));

		// VCM time range
		String timeFrom = quoteSummary.getVcmStartTime();
		String timeTo = quoteSummary.getVcmEndTime();
		// Shows "start - end" only when both times are non-empty; otherwise it shows "-".
		if (!TextUtils.isEmpty(timeFrom) && !TextUtils.isEmpty(timeTo)) {
			vcmTimeRangeValue.setText(timeFrom + " - " + timeTo);
		} else {
			vcmTimeRangeValue.setText("-");
		}

		// POS flag
		String posFlagValueText = quoteSummary.getPosFlag();
		// The POS flag is shown as raw text, unlike the CAS and VCM flags, which go through
		// formatIdentifier.
		posFlagValue.setText(posFlagValueText);

		// POS price range
		BigDecimal valLowerPOS = quoteSummary.getPosLowerLimit();
		BigDecimal valHigherPOS = quoteSummary.getPosUpperLimit();
		posPriceRangeValue.setText(DisplayFormatter.formatRange(valLowerPOS, valHigherPOS, "range"));

		// Market depth
		TextView priceBlock;
		TableRow row;
		List<BigDecimal> bidList = quoteSummary.getBidPriceList();
		// A null list is treated as empty, so all five cells show "-".
		if (bidList == null) {
			bidList = com.google.common.collect.Lists.newArrayList();
		}
		// Removes rows from the end until only the first child is left.
		while (bidMarketDepth.getChildCount() > 1) {
			bidMarketDepth.removeView(bidMarketDepth.getChildAt(bidMarketDepth.getChildCount() - 1));
		}
		for (int i = 0; i < 5; i++) {
			priceBlock = new TextView(getActivity());
			priceBlock.setLayoutParams(cellLayoutParams);
			priceBlock.setBackgroundResource(R.drawable.text_view_blue);
			priceBlock.setGravity(Gravity.CENTER);
			priceBlock.setTextColor(resources.getColorStateList(R.color.market_depth_text_blue));
			priceBlock.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			if (i >= bidList.size() || bidList.get(i) == null) {
				priceBlock.setText("-");
			} else {
				priceBlock.setText(bidList.get(i).toString());
				// A bid cell carries BUY, so tapping it opens a buy order at that price.
				priceBlock.setTag(OrderSide.BUY.getValue());
				priceBlock.setOnClickListener(depthClickListener);
			}
			row = new TableRow(getActivity());
			row.addView(priceBlock);

			bidMarketDepth.addView(row);
		}

		// The ask side repeats the bid steps with red styling.
		List<BigDecimal> askList = quoteSummary.getAskPriceList();
		if (askList == null) {
			askList = com.google.common.collect.Lists.newArrayList();
		}
		while (askMarketDepth.getChildCount() > 1) {
			askMarketDepth.removeView(askMarketDepth.getChildAt(askMarketDepth.getChildCount() - 1));
		}
		for (int i = 0; i < 5; i++) {
			priceBlock = new TextView(getActivity());
			priceBlock.setLayoutParams(cellLayoutParams);
			priceBlock.setBackgroundResource(R.drawable.text_view_red);
			priceBlock.setGravity(Gravity.CENTER);
			priceBlock.setTextColor(resources.getColorStateList(R.color.market_depth_text_red));
			priceBlock.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			if (i >= askList.size() || askList.get(i) == null) {
				priceBlock.setText("-");
			} else {
				priceBlock.setText(askList.get(i).toString());
				// An ask cell carries SELL, so tapping it opens a sell order.
				priceBlock.setTag(OrderSide.SELL.getValue());
				priceBlock.setOnClickListener(depthClickListener);
			}
			row = new TableRow(getActivity());
			row.addView(priceBlock);

			askMarketDepth.addView(row);
		}

		// Records the time binding finished under the "Quote Summary" label.
		ServiceLogActivity.markRenderTime("Quote Summary", System.currentTimeMillis());
	}

	/**
	 * A change counts only when the old text is non-empty and differs from the new text, so the
	 * first fill after a view is created never flashes. When animate is true and the text changed,
	 * two 1000 ms animators run on the view's background between color 0, which is transparent
	 * black, and regular_green.
	 */
	private void setTextAnimated(final TextView answer, String text, Boolean animate) {
		String preText = answer.getText().toString();
		Boolean is_text_changed = (!TextUtils.isEmpty(preText) && !preText.equals(text)) ? true : false;

		if (animate && is_text_changed) {
			int colorFrom = ContextCompat.getColor(getActivity(), R.color.regular_green);
			int colorTo = 0;
			ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, colorFrom);
			colorAnimation.setDuration(1000);

			colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					answer.setBackgroundColor((int) animator.getAnimatedValue());
				}
			});

			colorAnimation.start();
		}

		answer.setText(text);

		if (animate && is_text_changed) {
			int colorFrom = ContextCompat.getColor(getActivity(), R.color.regular_green);
			int colorTo = 0;
			ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
			colorAnimation.setDuration(1000);

			colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					answer.setBackgroundColor((int) animator.getAnimatedValue());
				}
			});

			colorAnimation.start();
		}

		answer.setText(text);
	}

	/**
	 * The streaming indicator is updated before any check, so the menu reflects the auth state
	 * even for pushes that are then dropped. Only authorized pushes that are not the end marker
	 * update state and views, in the same order as onResponse.
	 */
	@Override
	public void onStreamingData(StreamingDataResponse dto) {
		Boolean authStreaming = dto.isAuthStreamingData();
		Boolean isEndStreaming = dto.isEndStreaming();

		if (securityMenu != null)
			securityMenu.setStreamingIndicator(authStreaming);

		if (!authStreaming || isEndStreaming)
			return;

		updateFromStreaming(dto);

		updateMenu(true);

		updateRowVisibility();

		bindQuoteValues(true);

		// After a push, false is passed, unlike the true sent after a full quote.
		mainActivity.pollStreamingData(false);
	}

	/**
	 * Only MARKET_DATA pushes change session state. Unlike updateInstrument, warrant fields are
	 * not reset first, so fields the push does not carry keep their earlier values. Pushes of
	 * other types change nothing here, but onStreamingData still rebinds the views.
	 */
	private void updateFromStreaming(StreamingDataResponse dto) {
		StreamingDataType sdType = dto.getStreamingDataType();

		if (sdType != null && sdType == StreamingDataType.MARKET_DATA) {
			MarketDataDTO md = TradeSessionState.marketData;

			QuoteMapper.fillFromStreaming(md, dto);

			// copy warrant fields from quote data
			WarrantMapper.copyWarrantFields(TradeSessionState.quoteSummary, md);
		}
	}

	/**
	 * Uses the same guard as setUserVisibleHint, so an action reloads the quote only when the
	 * fragment is visible and its view exists.
	 */
	@Override
	public void onAction() {
		if (visibleToUser && getView() != null)
			onVisible();
	}
}
