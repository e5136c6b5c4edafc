/*
 * Shows the user's holdings with totals and exchange rates, lets the user switch what several
 * columns show, and offers a sell-all action and per-holding cost updates. Each request is sent by
 * a task that is given this fragment, and its reply comes back to onResponse. onResponse branches
 * on the response type, updates the views, then hides the progress indicator and ends any
 * pull-to-refresh. The portfolios list feeds both the item click handler and the sell-all check,
 * and exceededItemNames carries holdings skipped by sell-all into the result dialog. The portfolio
 * reloads when the fragment becomes visible, on pull-to-refresh, and after a successful cost
 * update.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils.TruncateAt;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.BatchSellItem;
import com.ralnotec.appsservicemodel.data.BatchSellResult;
import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.message.BatchSellRequest;
import com.ralnotec.appsservicemodel.message.BatchSellResponse;
import com.ralnotec.appsservicemodel.message.PortfolioRequest;
import com.ralnotec.appsservicemodel.message.PortfolioResponse;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostRequest;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.adapter.PortfolioAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.BatchSellTask;
import com.ralnotec.trade.task.PortfolioTask;
import com.ralnotec.trade.task.UpdatePortfolioCostTask;
import com.google.common.collect.Lists;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

public class PortfolioFragment extends BaseFragment {

	private static final String TAG = "af";

	private boolean isVisibleToUser;
	/**
	 * Starts false, so the delayed-quote notice shows until a response reports real-time quotes; a
	 * response without the flag keeps the last value.
	 */
	private boolean isRealTimeQuote = false;

	/**
	 * Holds rows in the order received; the adapter is built on this same list, and the item click
	 * handler and sell-all both read it.
	 */
	private List<Portfolio> portfolios;
	private PortfolioAdapter portfolioAdapter;

	// API parameters
	private int fromIndex;
	/**
	 * Sent with each portfolio request. onCreate sets the range to 0 and 99 and nothing here
	 * changes it, so each reply replaces the whole list.
	 */
	private int toIndex;

	// For info
	private Resources resources;
	private String totalValueTitle;
	private String totalProfitTitle;
	private String hkdCurrencyLabel;
	private String cnyCurrencyLabel;
	private String usdCurrencyLabel;

	// For batch sell
	private List<String> exceededItemNames;

	// Views
	private TextView delayQuoteLabel;
	private TextView lastUpdateTimeLabel;
	private Button sellAllButton;

	private TextView totalValueLabel;
	private TextView totalValueText;

	private TextView totalProfitLabel;
	private TextView totalProfitText;

	private TextView header2Text;
	private TextView header3Text;
	private TextView header4Text;
	private PullToRefreshListView portfolioListView;

	private TextView exchangeRate1Label;
	private TextView exchangeRate1Text;
	private TextView exchangeRate2Label;
	private TextView exchangeRate2Text;

	// Listeners
	private OnClickListener sellAllClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The template holds the placeholder "$limitValue", which is replaced by the session
			// limit formatted with thousands grouping.
			String contentTemplate = resources.getString(R.string.portfolio_batch_sell_confirm_content);
			String limitValue = DisplayFormatter.formatNumber(TradeSessionState.batchSellLimit, "#,##0");
			String message = contentTemplate.replace("$limitValue", limitValue);

			Builder builder = new Builder(getActivity());
			builder.setTitle(R.string.portfolio_sell_all_confirm_title);
			builder.setMessage(message);
			builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Nothing is collected or sent until the user confirms; cancel only closes the
					// dialog.
					confirmSellAll();
				}
			});

			DialogHelper.showDialog(builder);
		}
	};

	private OnClickListener costToggleListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The header shows the label of the mode being switched to: a click in ONE labels the
			// column as cost and sets TWO, and a click in TWO switches back. notifyDataSetChanged
			// below redraws the rows in the new mode.
			switch(portfolioAdapter.getColumn2Mode()) {
				case ONE:
					header2Text.setText(R.string.common_cost);
					portfolioAdapter.setColumn2Mode(UiMode.TWO);
					break;
				case TWO:
					header2Text.setText(R.string.portfolio_qty_val);
					portfolioAdapter.setColumn2Mode(UiMode.ONE);
					break;
			}
			portfolioAdapter.notifyDataSetChanged();
		}
	};

	private OnClickListener profitHeaderToggleListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each click steps the column through ONE, TWO, THREE, FOUR and back to ONE, setting
			// the header to nominal, turnover, range and then profit/loss.
			switch(portfolioAdapter.getColumn3Mode()) {
				case ONE:
					header3Text.setText(R.string.common_nominal);
					portfolioAdapter.setColumn3Mode(UiMode.TWO);
					break;
				case TWO:
					header3Text.setText(R.string.instrument_turnover);
					portfolioAdapter.setColumn3Mode(UiMode.THREE);
					break;
				case THREE:
					header3Text.setText(R.string.instrument_range);
					portfolioAdapter.setColumn3Mode(UiMode.FOUR);
					break;
				case FOUR:
					header3Text.setText(R.string.portfolio_profit_loss);
					portfolioAdapter.setColumn3Mode(UiMode.ONE);
					break;
			}
			portfolioAdapter.notifyDataSetChanged();
		}
	};

	private OnClickListener quantityToggleListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Flips between two button modes; the header text is left as it is.
			switch(portfolioAdapter.getButtonMode()) {
				case ONE:
					portfolioAdapter.setButtonMode(UiMode.TWO);
					break;
				case TWO:
					portfolioAdapter.setButtonMode(UiMode.ONE);
					break;
			}
			portfolioAdapter.notifyDataSetChanged();
		}
	};

	private PullToRefreshBase.OnRefreshListener pullToRefreshListener = new PullToRefreshBase.OnRefreshListener() {
		@Override
		public void onRefresh(PullToRefreshBase refreshView) {
			onAction();
		}
	};

	private OnItemClickListener portfolioItemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// List positions are offset by one from portfolios: position 0 is ignored, and
			// position n opens portfolios[n - 1].
			if(position <= 0) {
				return;
			}

			Portfolio portfolio = portfolios.get(position - 1);

			// Prefills a sell order for the tapped instrument and opens the "Security" feature
			// with that order as its argument.
			OrderDto order = new OrderDto();
			order.setInstrumentCode(portfolio.getInstrumentCode());
			order.setOrderSide(OrderSide.SELL.getValue());

			Bundle argument = new Bundle();
			argument.putParcelable(Argument.ORDER.getValue(), order);

			NavigationHelper.navigateTo("Security");
			NavigationHelper.showCurrentFeatureWith(getActivity(), argument);
		}
	};

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		// onVisible needs the views, so before onCreateView it is left to onCreateView to call it.
		if(this.isVisibleToUser && getView() != null) {
			onVisible();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getActivity().getResources();
		totalValueTitle = resources.getString(R.string.portfolio_total_value);
		totalProfitTitle = resources.getString(R.string.portfolio_total_profit);
		hkdCurrencyLabel = resources.getString(R.string.ccy_HKD);
		cnyCurrencyLabel = resources.getString(R.string.ccy_CNY);
		usdCurrencyLabel = resources.getString(R.string.ccy_USD);

		// Init local variables
		portfolios = Lists.newArrayList();
		// The adapter wraps the same portfolios list and is also given this fragment.
		portfolioAdapter = new PortfolioAdapter(getActivity(), this, portfolios);

		fromIndex = 0;
		// fromIndex stays 0, so updatePortfolioList and updateSummary always clear before adding
		// the reply's rows.
		toIndex = fromIndex + 99;

		exceededItemNames = Lists.newArrayList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_portfolio, container, false);

		delayQuoteLabel = (TextView) view.findViewById(R.id.delayQuoteTextView);
		lastUpdateTimeLabel = (TextView) view.findViewById(R.id.lastUpdateTimeTextView);
		sellAllButton = (Button) view.findViewById(R.id.sellAllButton);

		totalValueLabel = (TextView) view.findViewById(R.id.totalValueLabel);
		totalValueText = (TextView) view.findViewById(R.id.totalValueTextView);

		totalProfitLabel = (TextView) view.findViewById(R.id.totalProfitLabel);
		totalProfitText = (TextView) view.findViewById(R.id.totalProfitTextView);

		header2Text = (TextView) view.findViewById(R.id.header2TextView);
		header3Text = (TextView) view.findViewById(R.id.header3TextView);
		header4Text = (TextView) view.findViewById(R.id.header4TextView);
		portfolioListView = (PullToRefreshListView) view.findViewById(R.id.listView);

		exchangeRate1Label = (TextView) view.findViewById(R.id.exchangeRate1Label);
		exchangeRate1Text = (TextView) view.findViewById(R.id.exchangeRate1TextView);
		exchangeRate2Label = (TextView) view.findViewById(R.id.exchangeRate2Label);
		exchangeRate2Text = (TextView) view.findViewById(R.id.exchangeRate2TextView);

		// Totals are labelled in HKD, and the two rates read as CNY / HKD and USD / HKD, marked
		// "*" and "#".
		totalValueLabel.setText(totalValueTitle + " (" + hkdCurrencyLabel + ")");
		totalProfitLabel.setText(totalProfitTitle + " (" + hkdCurrencyLabel + ")");

		exchangeRate1Label.setText("*" + cnyCurrencyLabel + " / " + hkdCurrencyLabel);
		exchangeRate2Label.setText("#" + usdCurrencyLabel + " / " + hkdCurrencyLabel);

		// Init views
		portfolioListView.setAdapter(portfolioAdapter);

		sellAllButton.setOnClickListener(sellAllClickListener);
		header2Text.setOnClickListener(costToggleListener);
		header3Text.setOnClickListener(profitHeaderToggleListener);
		header4Text.setOnClickListener(quantityToggleListener);
		portfolioListView.setOnRefreshListener(pullToRefreshListener);
		portfolioListView.setOnItemClickListener(portfolioItemClickListener);


		// Together with setUserVisibleHint, whichever of the two runs second triggers the first
		// load.
		if(isVisibleToUser) {
			onVisible();
		}

		return view;
	}

	@Override
	public void onVisible() {
		onAction();
	}

	@Override
	public void onResponse(Object deliverEntity) {
		if(deliverEntity instanceof PortfolioResponse) {

			PortfolioResponse response = (PortfolioResponse) deliverEntity;
			Integer result = response.getResult();
			String reason = response.getReason();

			if(response.isRealTimeQuote() != null) {
				isRealTimeQuote = response.isRealTimeQuote();
			}

			// Any result of 0 or above counts as success, and a negative result goes to
			// handleError with the reason.
			if(result >= 0) {
				updatePortfolioList(response);
				updateSummary(response);

				// The delayed-quote notice is hidden only when quotes are real-time.
				if (isRealTimeQuote) {
					delayQuoteLabel.setVisibility(View.GONE);
				} else {
					delayQuoteLabel.setVisibility(View.VISIBLE);
				}


			} else {
				handleError(result, reason, true, "EnquirePortfolio");
			}
		}

		if(deliverEntity instanceof BatchSellResponse) {
			BatchSellResponse response = (BatchSellResponse) deliverEntity;
			Integer result = response.getResult();
			String reason = response.getReason();

			if(result >= 0) {
				// The dialog shows the per-item results together with the exceededItemNames
				// gathered by confirmSellAll before the request was sent.
				showBatchSellResult(response.getBatchSellResultList());
			} else {
				handleError(result, reason, true, "EnquirePortfolio");
			}
		}

		if(deliverEntity instanceof UpdatePortfolioCostResponse) {
			UpdatePortfolioCostResponse response = (UpdatePortfolioCostResponse) deliverEntity;
			Integer result = response.getResult();
			String reason = response.getReason();
			if(result >= 0) {
				// A successful cost update reloads the portfolio so the new cost appears.
				onAction();
			} else {
				handleError(result, reason, true, "EnquirePortfolio");
			}
		}

		// Runs for every response, success or error, so the progress indicator and the
		// pull-to-refresh spinner are always stopped.
		hideProgress();
		portfolioListView.onRefreshComplete();
	}

	private void onAction() {
		// Used for the first load, becoming visible, pull-to-refresh and a successful cost update;
		// the reply arrives in onResponse as a PortfolioResponse.
		PortfolioTask portfolioTask = new PortfolioTask<>(this);
		Log.i(TAG, "Executing EnquirePortfolioTask...");
		showProgress();
		portfolioTask.execute(new PortfolioRequest[]{buildPortfolioRequest()});
	}

	private PortfolioRequest buildPortfolioRequest() {
		PortfolioRequest example = new PortfolioRequest();
		example.setFromIndex(fromIndex);
		example.setToIndex(toIndex);
		return example;
	}

	private void updatePortfolioList(PortfolioResponse response) {
		if(fromIndex == 0) {
			portfolios.clear();
		}
		portfolios.addAll(response.getPortfolioList());
	}

	private void updateSummary(PortfolioResponse response) {
		// Response attributes
		long lastUpdateTime = response.getLastUpdateTime();
		BigDecimal totalValue = response.getTotalValue();
		BigDecimal totalProfit = response.getTotalProfit();

		BigDecimal exchangeRateCNY = response.getExchangeRateCNY();
		BigDecimal exchangeRateUSD = response.getExchangeRateUSD();

		// The patterns give totals two decimals and rates four, both with thousands grouping.
		lastUpdateTimeLabel.setText(DisplayFormatter.formatDateTime(Long.valueOf(lastUpdateTime), "yyyy-MM-dd HH:mm:ss"));
		totalValueText.setText(DisplayFormatter.formatNumber(totalValue, "#,##0.00"));
		totalProfitText.setText(DisplayFormatter.formatNumber(totalProfit, "#,##0.00"));

		exchangeRate1Text.setText(DisplayFormatter.formatNumber(exchangeRateCNY, "#,##0.0000"));
		exchangeRate2Text.setText(DisplayFormatter.formatNumber(exchangeRateUSD, "#,##0.0000"));

		// The adapter receives the reply's rows separately from the portfolios list, using the
		// same clear-then-add rule as updatePortfolioList.
		if(fromIndex == 0) {
			portfolioAdapter.clearPortfolios();
		}
		portfolioAdapter.addPortfolios(response.getPortfolioList());
		portfolioAdapter.notifyDataSetChanged();

		// Records the time the portfolio was rendered under the "Portfolio" key.
		ServiceLogActivity.markRenderTime("Portfolio", System.currentTimeMillis());
	}

	private void confirmSellAll() {
		List<BatchSellItem> sellableItems = Lists.newArrayList();
		exceededItemNames.clear();
		for(Portfolio portfolio : portfolios) {
			BigDecimal value = portfolio.getValue();
			// Only holdings valued above zero and not above the session limit are sold, each for
			// its full sellable quantity. With a limit of 100000, values 50000 and 100000 are
			// sold, while 0 and 150000 are listed as exceeded.
			if(value.compareTo(BigDecimal.ZERO) > 0 && value.compareTo(TradeSessionState.batchSellLimit) <= 0) {
				BatchSellItem sellableItem = new BatchSellItem();
				sellableItem.setInstrumentCode(portfolio.getInstrumentCode());
				sellableItem.setQuantity(portfolio.getSellableQuantity().longValue());
				sellableItems.add(sellableItem);
			} else {
				String nameHk = portfolio.getNameHk();
				String nameCn = portfolio.getNameCn();
				String nameEn = portfolio.getNameEn();
				// Names build up here and are cleared at the start of each sell-all and by the result dialog's OK button.
				exceededItemNames.add(LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn));
			}
		}
		// If anything is sellable the request is sent and the dialog opens with its reply. If
		// every holding was skipped, the dialog opens at once with no result rows. With no
		// holdings at all, nothing is shown.
		if(!sellableItems.isEmpty()) {
			submitBatchSell(sellableItems);
		} else if(!exceededItemNames.isEmpty()) {
			showBatchSellResult(null);
		}
	}

	/**
	 * The reply comes back to onResponse as a BatchSellResponse.
	 */
	private void submitBatchSell(List<BatchSellItem> batchSellItems) {
		BatchSellTask batchSellTask = new BatchSellTask<>(this);
		Log.i(TAG, "Executing BatchSellTask...");
		showProgress();
		batchSellTask.execute(new BatchSellRequest[]{buildBatchSellRequest(batchSellItems)});
	}

	private BatchSellRequest buildBatchSellRequest(List<BatchSellItem> batchSellItems) {
		BatchSellRequest example = new BatchSellRequest();
		example.setBatchSellItemList(batchSellItems);
		return example;
	}

	private void showBatchSellResult(List<BatchSellResult> batchSellResults) {
		Builder builder = new Builder(getActivity());
		builder.setTitle(R.string.portfolio_sell_all);
		builder.setView(getActivity().getLayoutInflater().inflate(R.layout.dialog_batch_sell_result, null));
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				exceededItemNames.clear();
			}
		});
		// Non-cancelable, so back or outside taps cannot close it; only the OK button does.
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
		// Styling and table filling come after show(), because the title view, the neutral button
		// and the table are looked up on the dialog and are only there once it has been shown.
		styleResultDialog(dialog);
		fillResultTable(dialog, batchSellResults);
	}

	private void styleResultDialog(AlertDialog dialog) {
		Resources resources = dialog.getContext().getResources();
		// The title view is found by its framework id name at runtime and may not be found, hence
		// the null check below.
		int titleId = resources.getIdentifier("alertTitle", "id", "android");
		TextView titleText = (TextView) dialog.findViewById(titleId);
		Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

		if(titleText != null) {
			titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
		}
		neutralButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
		neutralButton.setTextColor(resources.getColorStateList(R.color.button_text_blue));
	}

	private void fillResultTable(final AlertDialog dialog, List<BatchSellResult> batchSellResults) {
		TableLayout tableLayout = (TableLayout) dialog.findViewById(R.id.tblResult);

		// Cells get zero width and share the row by weight: name and quantity take 2 each and
		// result takes 1, splitting a row 2:2:1.
		LayoutParams symbolCellLayoutParams = new LayoutParams();
		symbolCellLayoutParams.width = 0;
		symbolCellLayoutParams.height = LayoutParams.WRAP_CONTENT;
		symbolCellLayoutParams.weight = 2;

		LayoutParams valueCellLayoutParams = new LayoutParams();
		valueCellLayoutParams.width = 0;
		valueCellLayoutParams.height = LayoutParams.WRAP_CONTENT;
		valueCellLayoutParams.weight = 1;

		// A null list, passed when nothing was sellable, goes straight to the exceeded section.
		if(batchSellResults != null) {
			for(BatchSellResult batchSellResult : batchSellResults) {
				String nameHk = batchSellResult.getNameHk();
				String nameCn = batchSellResult.getNameCn();
				String nameEn = batchSellResult.getNameEn();
				long quantity = batchSellResult.getQuantity();
				int result = batchSellResult.getResult();

				// Create non-wrapping views for each relevant field
				TextView nameTextView = new TextView(getActivity());
				nameTextView.setLayoutParams(symbolCellLayoutParams);
				nameTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				nameTextView.setEllipsize(TruncateAt.END);
				nameTextView.setSingleLine(true);
				nameTextView.setText(LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn));
				nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

				// Quantity
				TextView quantityTextView = new TextView(getActivity());
				quantityTextView.setLayoutParams(symbolCellLayoutParams);
				quantityTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
				quantityTextView.setEllipsize(TruncateAt.END);
				quantityTextView.setSingleLine(true);
				quantityTextView.setText(DisplayFormatter.formatNumber(Long.valueOf(quantity), "#,##0"));
				quantityTextView.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
				quantityTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

				// Result
				TextView resultTextView = new TextView(getActivity());
				resultTextView.setLayoutParams(valueCellLayoutParams);
				resultTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
				resultTextView.setSingleLine(true);
				// Uses the same sign rule as the responses: 0 or above shows success.
				if(result >= 0) {
					resultTextView.setText(R.string.common_success);
				} else {
					resultTextView.setText(R.string.common_fail);
				}
				resultTextView.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
				resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

				TableRow tableRow = new TableRow(getActivity());
				tableRow.addView(nameTextView);
				tableRow.addView(quantityTextView);
				tableRow.addView(resultTextView);

				tableLayout.addView(tableRow);
			}
		}

		// The exceeded section is a red title row, followed by one centered name per skipped
		// holding, each in its own single-cell row.
		if(!exceededItemNames.isEmpty()) {
			String exceededItemsTitle = "*** " + resources.getString(R.string.portfolio_batch_sell_result_exceed_limit) + " ***";

			TextView titleTextView = new TextView(getActivity());
			titleTextView.setLayoutParams(valueCellLayoutParams);
			titleTextView.setGravity(Gravity.CENTER);
			titleTextView.setSingleLine(true);
			titleTextView.setText(exceededItemsTitle);
			titleTextView.setTextColor(resources.getColor(R.color.regular_red));
			titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

			TableRow tableRow = new TableRow(getActivity());
			tableRow.addView(titleTextView);

			tableLayout.addView(tableRow);

			for(String exceededItemName : exceededItemNames) {
				TextView nameTextView = new TextView(getActivity());
				nameTextView.setLayoutParams(symbolCellLayoutParams);
				nameTextView.setGravity(Gravity.CENTER);
				nameTextView.setEllipsize(TruncateAt.END);
				nameTextView.setSingleLine(true);
				nameTextView.setText(exceededItemName);
				nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));

				TableRow exceededItemsTableRow = new TableRow(getActivity());
				exceededItemsTableRow.addView(nameTextView);

				tableLayout.addView(exceededItemsTableRow);
			}
		}
	}

	/**
	 * Sends a new average cost for one instrument. Unlike the other requests it shows no progress
	 * first, and a successful reply triggers a full reload in onResponse.
	 */
	public void updatePortfolioCost(String instrumentCode, BigDecimal averageCost) {
		UpdatePortfolioCostTask enquirePortfolioTask = new UpdatePortfolioCostTask<>(this);
		Log.i(TAG, "Executing EnquirePortfolioTask...");
		enquirePortfolioTask.execute(new UpdatePortfolioCostRequest[]{buildUpdateCostRequest(instrumentCode, averageCost)});
	}

	private UpdatePortfolioCostRequest buildUpdateCostRequest(String instrumentCode, BigDecimal averageCost) {
		UpdatePortfolioCostRequest example = new UpdatePortfolioCostRequest();
		example.setInstrumentCode(instrumentCode);
		example.setAverageCost(averageCost);
		return example;
	}
}
