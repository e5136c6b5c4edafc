/*
 * Shows level-2 market depth for the instrument held in TradeSessionState.instrumentCode: two
 * ten-row bid and ask price tables, two forty-row broker queues, an aggregate bid/ask bar and a
 * quote quota row. Data arrives as a QuoteSummaryTask response or a streaming push. QuoteMapper
 * copies it into TradeSessionState.marketData, QuoteDepthMapper derives
 * TradeSessionState.marketDepth from that, and the update methods render only from this shared
 * depth model. A successful summary calls mainActivity.pollStreamingData(true), and each accepted
 * push calls it with false, so animated live updates follow the first snapshot. Tapping a depth
 * cell builds an order and moves to the security feature, and the quote meter flow chains plan
 * search, plan dialog, confirmation and checkout through the same onResponse dispatcher.
 */
package com.ralnotec.trade.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.QuoteMeterPlan;
import com.ralnotec.appsservicemodel.data.StreamingDataType;
import com.ralnotec.appsservicemodel.message.CheckoutQuoteMeterPlanRequest;
import com.ralnotec.appsservicemodel.message.CheckoutQuoteMeterPlanResponse;
import com.ralnotec.appsservicemodel.message.QuoteSummaryRequest;
import com.ralnotec.appsservicemodel.message.QuoteSummaryResponse;
import com.ralnotec.appsservicemodel.message.SearchQuoteMeterPlanRequest;
import com.ralnotec.appsservicemodel.message.SearchQuoteMeterPlanResponse;
import com.ralnotec.appsservicemodel.message.StreamingDataResponse;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.format.ActionListener;
import com.ralnotec.trade.format.AmountFormatter;
import com.ralnotec.trade.format.StreamingDataListener;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.MarketDataDTO;
import com.ralnotec.trade.model.MarketDepthVO;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.QuoteDepthMapper;
import com.ralnotec.trade.mapper.QuoteMapper;
import com.ralnotec.trade.task.CheckoutQuoteMeterPlanTask;
import com.ralnotec.trade.task.QuoteMeterPlanSearchTask;
import com.ralnotec.trade.task.QuoteSummaryTask;
import com.google.common.primitives.Ints;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talsavan.pcs.R;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Properties;

public class MarketDepthFragment extends BaseFragment implements ActionListener, StreamingDataListener {

    /**
     * Log tag for the info and error lines this fragment writes.
     */
    private static final String TAG = "u";
    /**
     * Static, so it is shared by all instances and loaded once when the class is initialised. It
     * is later read for the snapshot switch, the localized delay hints, the hotline number and the
     * list of broker IDs to highlight.
     */
    private static Properties appConfig = new Properties();

    static {
        // load application configuration file
        try (InputStream in = DialogHelper.class.getResourceAsStream("/assets/app-config.properties")) {
            // The resource is found through DialogHelper's class loader. An IOException is only
            // logged, which leaves the properties empty, so later getProperty calls return null.
            appConfig.load(in);
        } catch (IOException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Copy of the last value given to setUserVisibleHint. onCreateView and onAction use it to
     * decide whether to load data.
     */
    private boolean isVisibleToUser;
    /**
     * Its refresh spinner is closed in onResponse once any task response arrives.
     */
    private PullToRefreshScrollView pullToRefreshScrollView;
    private Button marketDepthTab;
    private Button brokerQueueTab;
    private FrameLayout aggregateQtyWrapper;
    private View bidAggregateQtyBg;
    private View askAggregateQtyBg;
    private TextView bidAggregateQtyValue;
    private TextView askAggregateQtyValue;
    private LinearLayout marketDepthWrapper;
    private TableLayout bidMarketDepth;
    private TableLayout askMarketDepth;
    private LinearLayout brokerQueueWrapper;
    private CheckBox showBrokerNumberCheckBox;
    private TableLayout bidBrokerQueue;
    private TextView nextBidPriceTextView;
    private TableLayout askBrokerQueue;
    private TextView nextAskPriceTextView;
    private TextView delayMarketDataLabel;
    private TextView delayMarketDataLabel2;
    private TextView freeTextTextView;
    private LinearLayout quoteMeterRow;
    private LinearLayout paddingRow;
    private TextView quoteMeterValue;
    private ImageView addQuoteImage;
    private ImageView snapshotButton;

    /**
     * Cached in onCreateView and used to start streaming polls after each render.
     */
    private MainActivity mainActivity;
    /**
     * Found by the "MenuSecurity" tag and may be null. When it is null, menu refreshes are skipped
     * and buildOrderFromView returns no order.
     */
    private SecurityGroupFragment menuSecurityFragment;
    /**
     * Used with resources.getIdentifier to look up checkout result messages by name.
     */
    private String packageName;
    private Resources resources;
    /**
     * Each of these is built once in onCreate and shared by every cell of its column, so all ten
     * rows of a table get the same height, margins and weight.
     */
    private TableRow.LayoutParams bidQuantityParams;
    private TableRow.LayoutParams bidPriceParams;
    private TableRow.LayoutParams askPriceParams;
    private TableRow.LayoutParams askQuantityParams;
    private TableRow.LayoutParams brokerRowParams;
    /**
     * Set only from app config in onCreateView; it decides whether the instant snapshot button is
     * visible.
     */
    private boolean snapshotDataEnabled;
    /**
     * Decides whether broker queue cells show broker numbers (true) or broker names (false). The
     * checkbox sets it, and every visibility change clears it.
     */
    private boolean showBrokerNumber=false;
    /**
     * Called by the pager when this page enters or leaves view. Data is requested here only if the
     * view already exists; otherwise onCreateView does it once the view is built.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // enter or exit current screen
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the view check so that onCreateView can see it if the view does not exist
        // yet.
        this.isVisibleToUser = isVisibleToUser;
        // will invoke this method when view already been created
        if (this.isVisibleToUser && getView() != null) {
            onVisible();
        }
        // Every visibility change sets showBrokerNumber back to false. The checkbox is cleared
        // with it.
        if (showBrokerNumberCheckBox != null) {
            // Unchecking a checked box fires brokerCheckListener, which redraws the queues with
            // broker names. An already unchecked box does not fire the listener.
            showBrokerNumberCheckBox.setChecked(false);
        }
        showBrokerNumber = false;
    }

    /**
     * Caches resources and the package name, and builds the layout params that onCreateView later
     * applies to every generated depth and broker cell.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getActivity().getResources();
        packageName = getActivity().getPackageName();
        // pre-init table row layout params
        final int scale = (int) (resources.getDisplayMetrics().density + 0.5f);
        int marginLeft = 0;
        int marginRight = 0;
        int marginTop = 0;
        int marginBottom = 0;
        // Only row heights are multiplied by scale. The margins of 30 below are raw pixels.
        int singleRowHeight = 26;
        // bid quantity params
        bidQuantityParams = new TableRow.LayoutParams();
        bidQuantityParams.width = 0;
        bidQuantityParams.height = singleRowHeight * scale;
        bidQuantityParams.setMargins(30,marginTop,marginRight,marginBottom);
        // Width 0 makes the row share its space by weight, so each bid row splits 1.2 : 0.8
        // between quantity and price.
        bidQuantityParams.weight = 1.2f;
        // bid price params
        bidPriceParams = new TableRow.LayoutParams();
        bidPriceParams.width = 0;
        bidPriceParams.height = singleRowHeight * scale;
        bidPriceParams.setMargins(marginLeft,marginTop,30,marginBottom);
        bidPriceParams.weight = 0.8f;
        // ask price params
        askPriceParams = new TableRow.LayoutParams();
        askPriceParams.width = 0;
        askPriceParams.height = singleRowHeight * scale;
        askPriceParams.setMargins(30,marginTop,marginTop,marginBottom);
        // Ask rows split 0.7 : 1.3 between price and quantity, with price placed first.
        askPriceParams.weight = 0.7f;
        // ask quantity params
        askQuantityParams = new TableRow.LayoutParams();
        askQuantityParams.width = 0;
        askQuantityParams.height = singleRowHeight * scale;
        askQuantityParams.setMargins(marginLeft,marginTop,30,marginBottom);
        askQuantityParams.weight = 1.3f;
        // broker row params
        brokerRowParams = new TableRow.LayoutParams();
        brokerRowParams.width = 0;
        // Each broker row holds a single cell, so weight 1 gives it the full width; the height is
        // 24 times scale.
        brokerRowParams.height = 24 * scale;
        brokerRowParams.weight = 1;
    }

    /**
     * Binds every view and listener, then generates the table rows from code. The fields are
     * rebound each time the view is created, so they always point into the current view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_market_depth, container, false);

        // init control variable
        if(appConfig.containsKey("snapshot-market-data-L2-for-normal-client")
                && Boolean.parseBoolean(appConfig.getProperty("snapshot-market-data-L2-for-normal-client"))){
            snapshotDataEnabled = true;
        }

        mainActivity = (MainActivity)getActivity();
        // The menu fragment must already be registered under this tag. If it is not, order
        // building and menu refreshes are skipped.
        menuSecurityFragment = (SecurityGroupFragment)getFragmentManager().findFragmentByTag("MenuSecurity");
        pullToRefreshScrollView = (PullToRefreshScrollView)view.findViewById(R.id.scrollView);
        // A pull gesture reloads the summary, and onResponse closes the spinner.
        pullToRefreshScrollView.setOnRefreshListener(pullRefreshListener);
        // market depth tab
        marketDepthTab = (Button)view.findViewById(R.id.marketDepthTab);
        // Tag 0 here and tag 1 on the broker tab pick the branch in tabClickListener.
        marketDepthTab.setTag(0);
        marketDepthTab.setOnClickListener(tabClickListener);
        // broker queue tab
        brokerQueueTab = (Button)view.findViewById(R.id.brokerQueueTab);
        brokerQueueTab.setTag(1);
        brokerQueueTab.setOnClickListener(tabClickListener);

        // aggregate quantity
        aggregateQtyWrapper = (FrameLayout)view.findViewById(R.id.aggregateQtyWrapper);
        bidAggregateQtyBg = view.findViewById(R.id.bidAggregateQtyBg);
        askAggregateQtyBg = view.findViewById(R.id.askAggregateQtyBg);
        bidAggregateQtyValue = (TextView)view.findViewById(R.id.bidAggregateQtyValue);
        askAggregateQtyValue = (TextView)view.findViewById(R.id.askAggregateQtyValue);

        // market depth table
        marketDepthWrapper = (LinearLayout)view.findViewById(R.id.marketDepthWrapper);
        bidMarketDepth = (TableLayout)view.findViewById(R.id.bidMarketDepth);
        askMarketDepth = (TableLayout)view.findViewById(R.id.askMarketDepth);

        // broker queue table
        brokerQueueWrapper = (LinearLayout)view.findViewById(R.id.brokerQueueWrapper);
        showBrokerNumberCheckBox = (CheckBox)view.findViewById(R.id.showBrokerNumberCheckBox);
        // The listener redraws the broker queues whenever the box changes state.
        showBrokerNumberCheckBox.setOnCheckedChangeListener(brokerCheckListener);
        bidBrokerQueue = (TableLayout)view.findViewById(R.id.bidBrokerQueue);
        nextBidPriceTextView = (TextView)bidBrokerQueue.findViewById(R.id.nextBidPriceTextView);
        askBrokerQueue = (TableLayout)view.findViewById(R.id.askBrokerQueue);
        nextAskPriceTextView = (TextView)askBrokerQueue.findViewById(R.id.nextAskPriceTextView);

        // free snapshot quota
        delayMarketDataLabel = (TextView) view.findViewById(R.id.delayMarketDataLabel);
        delayMarketDataLabel2 = (TextView) view.findViewById(R.id.delayMarketDataLabel2);
        freeTextTextView = (TextView) view.findViewById(R.id.freeTextTextView);

        // quote management
        quoteMeterRow = (LinearLayout)view.findViewById(R.id.quoteMeterRow);
        paddingRow = (LinearLayout)view.findViewById(R.id.paddingRow);
        quoteMeterValue = (TextView)view.findViewById(R.id.quoteMeterValue);
        addQuoteImage = (ImageView)view.findViewById(R.id.addQuoteImage);
        // Tapping the image starts the quote meter plan search flow.
        addQuoteImage.setOnClickListener(addQuoteClickListener);

        //snapshot button
        snapshotButton = (ImageView)view.findViewById(R.id.snapshotButton);
        // The snapshot button is shown only when the config switch is on.
        snapshotButton.setOnClickListener(snapshotClickListener);
        if(snapshotDataEnabled)
            snapshotButton.setVisibility(View.VISIBLE);
        else
            snapshotButton.setVisibility(View.GONE);

        // init bid market depth table
        // reset as clean data
        while (bidMarketDepth.getChildCount() > 1) {
            View row = bidMarketDepth.getChildAt(bidMarketDepth.getChildCount() - 1);
            bidMarketDepth.removeView(row);
        }
        // Ten price levels per side.
        int rowNumber = 10;
        for (int index = 0; index < rowNumber; index++) {
            // build data row
            final TextView quantity = new TextView(getActivity());
            quantity.setLayoutParams(bidQuantityParams);
            quantity.setBackgroundResource(R.drawable.text_view_blue);
            quantity.setGravity(Gravity.CENTER);
            quantity.setTextColor(resources.getColorStateList(R.color.market_depth_text_blue));
            quantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
            quantity.setText("-");
            // The "quantity" and "price" tags tell fillDepthTable which list feeds each cell; they
            // do not depend on the cell's position.
            quantity.setTag("quantity");
            quantity.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            final TextView price = new TextView(getActivity());
            price.setLayoutParams(bidPriceParams);
            price.setBackgroundResource(R.drawable.text_view_blue);
            price.setGravity(Gravity.CENTER);
            price.setTextColor(resources.getColorStateList(R.color.market_depth_text_blue));
            price.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
            price.setText("-");
            price.setTag("price");
            price.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            TableRow row = new TableRow(getActivity());
            row.addView(quantity);
            row.addView(price);

            // listen row click event
            quantity.setOnClickListener(quantityClickListener);
            price.setOnClickListener(priceClickListener);
            // The row tag is the zero-based level index, one less than its child index.
            // buildOrderFromView uses it to read the price list at the same position.
            row.setTag(index);

            bidMarketDepth.addView(row);
        }

        // init ask market depth table
        // reset as clean data
        while (askMarketDepth.getChildCount() > 1) {
            View row = askMarketDepth.getChildAt(askMarketDepth.getChildCount() - 1);
            askMarketDepth.removeView(row);
        }
        for (int index = 0; index < rowNumber; index++) {
            // build data row
            final TextView price = new TextView(getActivity());
            price.setLayoutParams(askPriceParams);
            price.setBackgroundResource(R.drawable.text_view_red);
            price.setGravity(Gravity.CENTER);
            price.setTextColor(resources.getColorStateList(R.color.market_depth_text_red));
            price.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
            price.setText("-");
            price.setTag("price");
            price.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            final TextView quantity = new TextView(getActivity());
            quantity.setLayoutParams(askQuantityParams);
            quantity.setBackgroundResource(R.drawable.text_view_red);
            quantity.setGravity(Gravity.CENTER);
            quantity.setTextColor(resources.getColorStateList(R.color.market_depth_text_red));
            quantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
            quantity.setText("-");
            quantity.setTag("quantity");
            quantity.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            TableRow row = new TableRow(getActivity());
            row.addView(price);
            row.addView(quantity);

            // listen row click event
            quantity.setOnClickListener(quantityClickListener);
            price.setOnClickListener(priceClickListener);
            row.setTag(index);

            askMarketDepth.addView(row);
        }

        // init bid and ask broker queue tables
        // reset as clean data
        while (bidBrokerQueue.getChildCount() > 1) {
            View row = bidBrokerQueue.getChildAt(bidBrokerQueue.getChildCount() - 1);
            bidBrokerQueue.removeView(row);
        }
        while (askBrokerQueue.getChildCount() > 1) {
            View row = askBrokerQueue.getChildAt(askBrokerQueue.getChildCount() - 1);
            askBrokerQueue.removeView(row);
        }
        // Forty broker slots per side. fillBrokerQueue walks the rows, so list entries beyond
        // forty are not shown.
        rowNumber = 40;
        // init bid broker queue
        for (int index = 0; index < rowNumber; index++) {
            // Broker cells carry no tag. fillBrokerQueue fills every cell of each row.
            final TextView brokerNumber = new TextView(getActivity());
            brokerNumber.setLayoutParams(brokerRowParams);
            brokerNumber.setBackgroundResource(R.drawable.text_view_blue);
            brokerNumber.setGravity(Gravity.CENTER);
            brokerNumber.setTextColor(resources.getColorStateList(R.color.market_depth_text_blue));
            brokerNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
            brokerNumber.setText("-");

            TableRow row = new TableRow(getActivity());
            row.addView(brokerNumber);

            bidBrokerQueue.addView(row);
        }
        // init ask broker queue
        for (int index = 0; index < rowNumber; index++) {
            final TextView brokerNumber = new TextView(getActivity());
            brokerNumber.setLayoutParams(brokerRowParams);
            brokerNumber.setBackgroundResource(R.drawable.text_view_red);
            brokerNumber.setGravity(Gravity.CENTER);
            brokerNumber.setTextColor(resources.getColorStateList(R.color.market_depth_text_red));
            brokerNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
            brokerNumber.setText("-");

            TableRow row = new TableRow(getActivity());
            row.addView(brokerNumber);

            askBrokerQueue.addView(row);
        }

        // Covers the case where setUserVisibleHint(true) ran before this view existed and so
        // skipped onVisible.
        if (isVisibleToUser) {
            // will invoke this method when view has been created
            onVisible();
        }

        return view;
    }

    /**
     * Resets the page to the depth tab and loads a non-instant summary. Both steps need the views
     * bound in onCreateView.
     */
    @Override
    public void onVisible() {
        // performClick runs tabClickListener with tag 0, which restores the depth tab styling and
        // wrapper visibility.
        marketDepthTab.performClick();
        // refresh market depth data when entering current fragment
        requestQuoteSummary(TradeSessionState.instrumentCode, false);
    }

    // pull to refresh
    private PullToRefreshBase.OnRefreshListener pullRefreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(final PullToRefreshBase refreshView) {
            requestQuoteSummary(TradeSessionState.instrumentCode, false);
        }
    };

    // tab click
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // Views without a tag are ignored; only the two tabs set one.
            if (view.getTag() == null){
                return;
            }
            switch ((Integer)view.getTag()) {
            // market depth tab
                case 0:
                    marketDepthTab.setBackgroundResource(R.drawable.segment_theme_left_onfocus);
                    brokerQueueTab.setBackgroundResource(R.drawable.segment_theme_right_onblur);
                    marketDepthTab.setTextColor(resources.getColor(R.color.regular_white));
                    brokerQueueTab.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
                    aggregateQtyWrapper.setVisibility(View.VISIBLE);
                    marketDepthWrapper.setVisibility(View.VISIBLE);
                    brokerQueueWrapper.setVisibility(View.GONE);
                    break;
            // broker queue tab
                case 1:
                    marketDepthTab.setBackgroundResource(R.drawable.segment_theme_left_onblur);
                    brokerQueueTab.setBackgroundResource(R.drawable.segment_theme_right_onfocus);
                    marketDepthTab.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
                    brokerQueueTab.setTextColor(resources.getColor(R.color.regular_white));
                    aggregateQtyWrapper.setVisibility(View.GONE);
                    marketDepthWrapper.setVisibility(View.GONE);
                    brokerQueueWrapper.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    // depth click
    private View.OnClickListener priceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            OrderDto order = buildOrderFromView(view, false);
            if (order == null) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable(Argument.ORDER.getValue(), order);

            // switch to security tab
            NavigationHelper.navigateTo("Security");
            NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
        }
    };
    /**
     * Quantity cells pass true. The quantity is summed down to the tapped level, and the side is
     * the opposite of a price tap on the same table.
     */
    private View.OnClickListener quantityClickListener  = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            OrderDto order = buildOrderFromView(view, true);
            if (order == null) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable(Argument.ORDER.getValue(), order);

            // switch to security tab
            NavigationHelper.navigateTo("Security");
            NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
        }
    };
    /**
     * Starts the search that may lead to the plan selection dialog.
     */
    private View.OnClickListener addQuoteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            requestQuoteMeterPlan();
        }
    };
    /**
     * The snapshot button asks for instant data, unlike the other reload paths.
     */
    private View.OnClickListener snapshotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            requestQuoteSummary(TradeSessionState.instrumentCode, true);
        }
    };
    /**
     * Reads the checkbox state rather than the isChecked argument; the two hold the same value. It
     * redraws without animation, so switching between names and numbers does not flash every cell.
     */
    private CompoundButton.OnCheckedChangeListener brokerCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
            if (showBrokerNumberCheckBox.isChecked()) {
                showBrokerNumber = true;
            } else {
                showBrokerNumber = false;
            }

            // reset broker number display
            updateDepthTables(false);
        }
    };

    /**
     * One callback serves all three tasks, which are told apart by response type. A result code of
     * zero or above counts as success.
     */
    @Override
    public void onResponse(Object response) {
        if (response instanceof QuoteSummaryResponse) {
            final QuoteSummaryResponse quoteSummaryResponse = (QuoteSummaryResponse) response;
            Integer resultCode = quoteSummaryResponse.getResult();
            String reason = quoteSummaryResponse.getReason();

            // The order of steps matters: the models are filled before the menu and views read
            // them, and streaming polling starts only after the first render.
            if (resultCode >= 0) {
                applyQuoteSummary(quoteSummaryResponse);
                refreshMenu(false);
                updateMarketDataViews();
                updateDepthTables(false);

                // true marks the poll that follows a summary; streaming pushes call it with false.
                mainActivity.pollStreamingData(true);
            } else {
                // error
                handleError(resultCode, reason, true, "QuoteSummary");
            }
        }

        if (response instanceof SearchQuoteMeterPlanResponse) {
            final SearchQuoteMeterPlanResponse searchQuoteMeterPlanResponse =
                    (SearchQuoteMeterPlanResponse) response;
            Integer resultCode = searchQuoteMeterPlanResponse.getResult();
            String reason = searchQuoteMeterPlanResponse.getReason();

            if (resultCode >= 0) {
                // A failed plan search goes to handleError with the same "QuoteSummary" label that
                // summary errors use.
                applyQuoteMeterPlans(searchQuoteMeterPlanResponse);
            } else {
                // error
                handleError(resultCode, reason, true, "QuoteSummary");
            }
        }

        if (response instanceof CheckoutQuoteMeterPlanResponse) {
            final CheckoutQuoteMeterPlanResponse checkoutQuoteMeterPlanResponse =
                    (CheckoutQuoteMeterPlanResponse) response;
            Integer resultCode = checkoutQuoteMeterPlanResponse.getResult();
            String reason = checkoutQuoteMeterPlanResponse.getReason();
            // normal result or error
            if (!handleError(resultCode, reason, true, "QuoteSummary")) {
                showCheckoutResult(checkoutQuoteMeterPlanResponse);
            }
        }

        // Reached for every response type, errors included, so the progress indicator and pull
        // spinner close after any task finishes.
        hideProgress();
        pullToRefreshScrollView.onRefreshComplete();
    }

    // request quote summary
    public void requestQuoteSummary(String instrumentCode, boolean instantData) {
        QuoteSummaryTask task = new QuoteSummaryTask(this);

        Log.i(TAG, "Executing EnquireMarketDepthTask...");
        showProgress();
        task.execute(new QuoteSummaryRequest[]{buildQuoteSummaryRequest(instrumentCode, instantData)});
    }
    private QuoteSummaryRequest buildQuoteSummaryRequest(String instrumentCode, boolean instantData) {
        // The request carries only the instrument code and the instant flag.
        QuoteSummaryRequest request = new QuoteSummaryRequest();
        request.setInstrumentCode(instrumentCode);
        request.setInstant(instantData);
        return request;
    }
    /**
     * Copies a summary into the shared session models. A response with an empty name is treated as
     * invalid and changes nothing, yet onResponse still redraws from the old models.
     */
    private void applyQuoteSummary(QuoteSummaryResponse response) {
        // invalid data
        if (TextUtils.isEmpty(response.getName())) {
            return;
        }

        String instrumentCode = response.getCode();
        String exchangeCode = response.getExchangeCode();
        // The instrument code is taken only when both code and exchange code are present. A
        // partial response keeps the previous instrument for later requests.
        if (!TextUtils.isEmpty(instrumentCode) && !TextUtils.isEmpty(exchangeCode)) {
            TradeSessionState.instrumentCode = instrumentCode;
        }

        MarketDataDTO marketData = TradeSessionState.marketData;
        // different name, reset market data model
        if (!response.getName().equals(marketData.getInstrumentName())) {
            QuoteMapper.reset(marketData);
        }
        // The summary is copied into marketData before depth is derived from it.
        QuoteMapper.fillFromSummary(marketData, response);

        MarketDepthVO depth = TradeSessionState.marketDepth;
        // Depth is reset and then refilled from market data with the flag false. The streaming
        // path in applyMarketData fills with true and does no reset.
        QuoteDepthMapper.resetDepth(depth);
        QuoteDepthMapper.fillDepth(depth, marketData, TradeSessionState.language, false);

    }
    // refresh menu
    private void refreshMenu(Boolean isPollingData) {
        // refresh menu only when response valid data
        if (menuSecurityFragment != null) {

            menuSecurityFragment.updateQuoteStyle();
            menuSecurityFragment.refreshFields(isPollingData);
        }
    }
    // init market data views
    private void updateMarketDataViews() {
        MarketDepthVO depth = TradeSessionState.marketDepth;
        String exchangeCode = depth.getExchangeCode();

        // only for HK exchange
        if ("XHKG".equals(exchangeCode)) {
            marketDepthTab.setVisibility(View.VISIBLE);
            brokerQueueTab.setVisibility(View.VISIBLE);
        } else {
            marketDepthTab.setVisibility(View.GONE);
            brokerQueueTab.setVisibility(View.GONE);
        }
        // agg qty
        BigDecimal bidAggregateQty = depth.getBidAggregateQty();
        BigDecimal askAggregateQty = depth.getAskAggregateQty();
        // A missing side or a zero total gives both sides weight 1, an even split, and also keeps
        // the division below from dividing by zero.
        if (bidAggregateQty == null
                || askAggregateQty == null
                || bidAggregateQty.add(askAggregateQty).compareTo(BigDecimal.ZERO) == 0 ) {
            // default is half-half when invalid
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            bidAggregateQtyBg.setLayoutParams(lp);
            lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            askAggregateQtyBg.setLayoutParams(lp);
        } else {
            BigDecimal sum = bidAggregateQty.add(askAggregateQty);
            // Each weight is that side's share of the total, rounded to two decimals. For example,
            // bid 300 and ask 700 give 0.30 and 0.70, so the two backgrounds fill 30% and 70% of
            // the bar.
            Float bidWeight = bidAggregateQty.divide(sum, 2, RoundingMode.HALF_UP).floatValue();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, bidWeight);
            bidAggregateQtyBg.setLayoutParams(lp);
            Float askWeight = askAggregateQty.divide(sum, 2, RoundingMode.HALF_UP).floatValue();
            lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, askWeight);
            askAggregateQtyBg.setLayoutParams(lp);
        }

        // snapshot label
        MarketDataDTO marketData = TradeSessionState.marketData;
        Boolean realTimeQuoteL1 = marketData.getRealTimeQuoteL1();
        Boolean realTimeQuoteL2 = marketData.getRealTimeQuoteL2();
        // Remaining free quota, total minus used. It stays 0 when either count is missing.
        int freeQuotePlan = 0;
        if (marketData.getTotalQuota() != null && marketData.getUsedQuota() != null) {
            freeQuotePlan = marketData.getTotalQuota() - marketData.getUsedQuota();
        }

        // only for HK exchange
        if ("XHKG".equals(exchangeCode)) {
            // HK user has no any manual quote by L1/L2 and has not free quote plan
            if (!realTimeQuoteL1 && !realTimeQuoteL2 && freeQuotePlan == 0) {
                delayMarketDataLabel.setVisibility(View.GONE);
                // hint for use out L1 and L2
                resources.getString(R.string.buy_sell_warning_not_enough_quote_L1_L2);
                String labelHintEn = appConfig.getProperty("market-data-quota-use-out-L1-L2-hints-en");
                String labelHintHk = appConfig.getProperty("market-data-quota-use-out-L1-L2-hints-hk");
                String labelHintCn = appConfig.getProperty("market-data-quota-use-out-L1-L2-hints-cn");
                // pickLocalizedText chooses among the HK, CN and EN variants. The hint keys and
                // company-phone-1 must be present in app-config before replace is called.
                String labelHint = LanguageHelper.pickLocalizedText(labelHintHk, labelHintCn, labelHintEn);
                labelHint = labelHint.replace("$companyHotline", appConfig.getProperty("company-phone-1"));
                delayMarketDataLabel2.setText(labelHint);
                delayMarketDataLabel2.setVisibility(View.VISIBLE);
                freeTextTextView.setVisibility(View.GONE);
            } else if (realTimeQuoteL1 && !realTimeQuoteL2) {
                // HK user has manual L1 quote but has not L2 quote
                if (marketData.getTotalQuota() != null && marketData.getUsedQuota() != null) {
                    // Second case, L1 without L2: quota 0 or below shows the use-out hint, unless
                    // both counts are -1. Otherwise the free text label shows instead. For
                    // example, total 100 and used 100 give quota 0 and the hint. When either count
                    // is null, none of these labels change.
                    int quota = marketData.getTotalQuota() - marketData.getUsedQuota();
                    if (quota <= 0 && !(marketData.getTotalQuota() == -1 && marketData.getUsedQuota() == -1)) {
                        String labelHintEn = appConfig.getProperty("market-data-quota-use-out-hints-en");
                        String labelHintHk = appConfig.getProperty("market-data-quota-use-out-hints-hk");
                        String labelHintCn = appConfig.getProperty("market-data-quota-use-out-hints-cn");
                        // Same HK, CN, EN choice as above, using the use-out keys.
                        String labelHint = LanguageHelper.pickLocalizedText(labelHintHk, labelHintCn, labelHintEn);
                        delayMarketDataLabel.setText(labelHint);
                        delayMarketDataLabel.setVisibility(View.VISIBLE);
                        delayMarketDataLabel2.setVisibility(View.GONE);
                        freeTextTextView.setVisibility(View.GONE);
                    } else {
                        delayMarketDataLabel.setVisibility(View.GONE);
                        delayMarketDataLabel2.setVisibility(View.GONE);
                        freeTextTextView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // HK user have live feed, no more delay message
                delayMarketDataLabel.setVisibility(View.GONE);
                // Any other combination, such as L2 access, hides both delay labels but leaves
                // freeTextTextView as it was.
                delayMarketDataLabel2.setVisibility(View.GONE);
            }
        } else {
            // not HK
            delayMarketDataLabel.setVisibility(View.GONE);
            delayMarketDataLabel2.setVisibility(View.GONE);
        }

        // quote plan
        Boolean enableQuoteMeterPlan = marketData.getEnableQuoteMeterPlan();
        // The row shows only when market data enables quote meter plans (null counts as off) and
        // the session has not turned the meter off. paddingRow takes its place otherwise.
        if (Boolean.TRUE.equals(enableQuoteMeterPlan) && !TradeSessionState.quoteMeterDisabled) {
            quoteMeterRow.setVisibility(View.VISIBLE);
            addQuoteImage.setVisibility(View.VISIBLE);
            paddingRow.setVisibility(View.GONE);
        } else {
            quoteMeterRow.setVisibility(View.GONE);
            addQuoteImage.setVisibility(View.GONE);
            paddingRow.setVisibility(View.VISIBLE);
        }
    }

    // update aggregate ratios, depth tables, broker queues and quote meter
    private void updateDepthTables(Boolean isAnimated) {
        MarketDepthVO depth = TradeSessionState.marketDepth;
        String exchangeCode = depth.getExchangeCode();

        // agg qty
        BigDecimal bidAggregateQty = depth.getBidAggregateQty();
        BigDecimal askAggregateQty = depth.getAskAggregateQty();
        // Uses the same invalid-input rule as the bar weights and shows dashes instead of
        // percentages.
        if (bidAggregateQty == null
                || askAggregateQty == null
                || bidAggregateQty.add(askAggregateQty).compareTo(BigDecimal.ZERO) == 0 ) {
            bidAggregateQtyValue.setText("-");
            askAggregateQtyValue.setText("-");
        } else {
            BigDecimal sum = bidAggregateQty.add(askAggregateQty);
            // Each share uses four decimals before it is scaled to a percentage. For example, bid
            // 1 out of a total of 3 gives 0.3333, and times 100 that is 33.33.
            BigDecimal bidPercent = bidAggregateQty.divide(sum, 4, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal("100"))
                    .setScale(2, RoundingMode.HALF_UP);
            bidAggregateQtyValue.setText(DisplayFormatter.formatNumber(bidPercent, "percentage"));
            BigDecimal askPercent = askAggregateQty.divide(sum, 4, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal("100"))
                    .setScale(2, RoundingMode.HALF_UP);
            askAggregateQtyValue.setText(DisplayFormatter.formatNumber(askPercent, "percentage"));
        }

        // update bid market depth
        List<String> bidPriceList = depth.getBidPriceList();
        List<String> bidQuantityList = depth.getBidQuantityList();
        List<String> bidCountList = depth.getBidCountList();
        // Bid and ask tables go through the same fill routine. Each table's cell tags decide which
        // list is used, so the different column order needs no special handling.
        fillDepthTable(bidMarketDepth, bidPriceList, bidQuantityList, bidCountList,exchangeCode, isAnimated);

        // update ask market depth
        List<String> askPriceList = depth.getAskPriceList();
        List<String> askQuantityList = depth.getAskQuantityList();
        List<String> askCountList = depth.getAskCountList();
        fillDepthTable(askMarketDepth, askPriceList, askQuantityList, askCountList, exchangeCode, isAnimated);

        // update bid broker queue
        List<String> bidBrokerNumberList = depth.getBidBrokerNumberList();

        // The highlight check always uses the broker number list. The displayed text comes from
        // numbers or names depending on showBrokerNumber, and both lists are read at the same
        // position.
        List<String> bidNameOrNumberList = showBrokerNumber ? depth.getBidBrokerNumberList() :
                depth.getBidBrokerList();

        fillBrokerQueue(bidBrokerQueue, bidBrokerNumberList, bidNameOrNumberList, isAnimated);

        // update bid next price
        String nextBidPrice = depth.getNextBidPrice();

        // The next-price cells below each queue are formatted as plain identifiers.
        nextBidPriceTextView.setText(DisplayFormatter.formatIdentifier(nextBidPrice, "string"));
        // update ask broker queue
        List<String> askBrokerNumberList = depth.getAskBrokerNumberList();
        List<String> askNameOrNumberList = showBrokerNumber ? depth.getAskBrokerNumberList() :
                depth.getAskBrokerList();

        fillBrokerQueue(askBrokerQueue, askBrokerNumberList, askNameOrNumberList, isAnimated);

        // update ask next price
        String nextAskPrice = depth.getNextAskPrice();

        nextAskPriceTextView.setText(DisplayFormatter.formatIdentifier(nextAskPrice, "string"));

        // quote plan
        Integer usedQuota = depth.getUsedQuota();
        Integer totalQuota = depth.getTotalQuota();
        // Shows the remaining quota, total minus used, after the localized label. For example,
        // total 50 and used 12 give 38. A null or non-positive total shows a dash.
        if (totalQuota != null && totalQuota > 0) {
            String value = resources.getString(R.string.common_free_stock_quotes)+": "+DisplayFormatter.formatNumber(
                    totalQuota - usedQuota, "#,##0");
            quoteMeterValue.setText(value);
            } else {
                quoteMeterValue.setText("-");
        }
        //currency
        if (depth.getCurrency() !=null){
            freeTextTextView.setText(depth.getCurrency());
        }
        // Records a render time under "Market Depth" after every redraw, whether from a summary, a
        // streaming push or the checkbox.
        ServiceLogActivity.markRenderTime("Market Depth", System.currentTimeMillis());
    }
    // depth table
    private void fillDepthTable(TableLayout depthTable,
                                     List<String> priceList,
                                     List<String> quantityList,
                                     List<String> countList,
                                     String exchangeCode,
                                     Boolean animated) {
        for (int i=1;i<depthTable.getChildCount();i++) {
            TableRow row = (TableRow)depthTable.getChildAt(i);
            for (int j=0;j<row.getChildCount();j++){
                TextView cell = (TextView)row.getChildAt(j);
                String tag = cell.getTag().toString();
                if (!TextUtils.isEmpty(tag)) {
                    if (tag.equalsIgnoreCase("quantity")) {
                        String text = "-";
                        if ("XHKG".equals(exchangeCode) || i == 1) {
                            // A quantity cell needs both a quantity and a count at that level. A
                            // short list or a "-" in either leaves the dash. For example, quantity
                            // 12000 with count 3 gives the abbreviated quantity followed by "
                            // (3)". The quantity must parse as a BigDecimal.
                            if (i-1 < quantityList.size() && i-1 < countList.size()) {
                                String quantity = quantityList.get(i - 1);
                                String count = countList.get(i - 1);
                                if (!quantity.equals("-") && !count.equals("-")) {
                                    text = AmountFormatter.formatAbbreviated(new BigDecimal(quantity), true)+" ("+count+")";
                                }

                            }
                        }
                        setDepthText(cell, text, animated);
                    }
                    if (tag.equalsIgnoreCase("price")) {
                        String text = "-";
                        if ("XHKG".equals(exchangeCode) || i == 1) {
                            // A price is shown as given by the model; a missing level or "-"
                            // leaves the dash.
                            if (i-1 < priceList.size()) {
                                String price = priceList.get(i - 1);
                                if (!price.equals("-")) {
                                    text = price;
                                }
                            }
                        }
                        setDepthText(cell, text, animated);
                    }
                }

            }
        }
    }
    // broker queue
    private void fillBrokerQueue( TableLayout brokerQueue,
                                       List<String> brokerNumberList,
                                       List<String> nameOrNumberList,
                                       Boolean animated) {
        for (int i = 1; i< brokerQueue.getChildCount(); i++) {
            TableRow row = (TableRow) brokerQueue.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                TextView cell = (TextView) row.getChildAt(j);
                String text = "-";
                Boolean highlight = false;
                // The key must be present in app-config, as its value is split right away.
                String brokerIDS = appConfig.getProperty("order-manager-trading-xhkg-broker-id-list");
                String[] brokerID_Array = brokerIDS.split("\\|");
                if (i-1 < nameOrNumberList.size()) {
                    text = nameOrNumberList.get(i - 1);
                    // brokerNumberList must be at least as long as nameOrNumberList, because it is
                    // read at the same index.
                    String brokerNumber = brokerNumberList.get(i - 1);
                    // A "-" entry shows a dash and is never highlighted.
                    if (!text.equals("-")) {
                        for (int key = 0; key < brokerID_Array.length; key++) {
                            if (brokerNumber.equals(brokerID_Array[key])) {
                                highlight = true;
                            }
                        }

                    } else {
                        text = "-";
                    }
                }
                setDepthTextAnimated(cell, text, animated,highlight);
            }
        }
    }
    // set depth text without highlight
    private void setDepthText(TextView textView, String text, Boolean isAnimated) {
        setDepthTextAnimated(textView,
                text,
                isAnimated,
                false);
    }
    // set depth text, flashing the background when the text changes
    private void setDepthTextAnimated(final TextView textView,
                                           String text,
                                           Boolean isAnimated,
                                           Boolean isSubBroker) {
        String existingText = textView.getText().toString();
        // needUpdate is true when the cell already shows text and the new text differs. The "-"
        // placeholder counts as text, so a value replacing a dash also flashes.
        Boolean needUpdate = !TextUtils.isEmpty(existingText) && !existingText.equals(text);

        // Runs only when isAnimated is true and the text changed. Over one second, ArgbEvaluator
        // moves the background from 0, a fully transparent colour, toward the theme green.
        if (isAnimated && needUpdate) {
            int greenColorId = ContextCompat.getColor(getActivity(), R.color.regular_green);
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0, greenColorId);
            colorAnimation.setDuration(1000);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    textView.setBackgroundColor((Integer)animator.getAnimatedValue());
                }
            });
            colorAnimation.start();
        }
        // A second one-second animation moves the background from green back to 0. It is started
        // right after the first one on the same view.
        if (isAnimated && needUpdate) {
            int greenColorId = ContextCompat.getColor(getActivity(), R.color.regular_green);
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), greenColorId, 0);
            colorAnimation.setDuration(1000);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    textView.setBackgroundColor((Integer)animator.getAnimatedValue());
                }
            });
            colorAnimation.start();
        }
        // sub broker highlight
        if (isSubBroker) {
            SpannableString spannableString = new SpannableString(text);
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.rgb(255, 165, 0));
            spannableString.setSpan(backgroundColorSpan, 0, text.length(), 0);

            textView.setText(spannableString);
        } else {
            textView.setText(text);

        }

    }

    // poll streaming data
    @Override
    public void onStreamingData(StreamingDataResponse response) {
        Boolean isAuthStreamingData = response.isAuthStreamingData();
        Boolean isEndStreaming = response.isEndStreaming();
        // pass validation result to menu fragment
        if (menuSecurityFragment != null) {
            menuSecurityFragment.setStreamingIndicator(isAuthStreamingData);
        }
        // do not refresh when response is abnormal
        if (!isAuthStreamingData || isEndStreaming) {
            return;
        }
        // The same sequence as a successful summary: models, then menu, then views, then tables.
        applyMarketData(response);
        refreshMenu(true);
        updateMarketDataViews();
        updateDepthTables(true);

        mainActivity.pollStreamingData(false);
    }
    /**
     * Only MARKET_DATA pushes change the models. Other types return here, and onStreamingData
     * still redraws from the unchanged models.
     */
    private void applyMarketData(StreamingDataResponse response) {
        StreamingDataType streamingDataType = response.getStreamingDataType();

        if (streamingDataType == null || streamingDataType != StreamingDataType.MARKET_DATA) {
            return;
        }

        MarketDataDTO marketData = TradeSessionState.marketData;
        QuoteMapper.fillFromStreaming(marketData, response);

        MarketDepthVO depth = TradeSessionState.marketDepth;
        // Streaming fills depth on top of the existing values with the flag true, without the
        // reset the summary path does.
        QuoteDepthMapper.fillDepth(depth, marketData, TradeSessionState.language, true);
    }

    // build an order model for the security tab from the clicked depth cell
    private OrderDto buildOrderFromView(View view, boolean isLeft) {
        View parentRow = (View)view.getParent();
        View parentTable = (View)parentRow.getParent();
        // Ints.tryParse returns null for a non-numeric tag. Without a menu fragment or a row
        // index, no order is built.
        Integer row = Ints.tryParse(parentRow.getTag().toString());
        if (menuSecurityFragment == null || row == null) {
            return null;
        }

        OrderDto order = new OrderDto();
        // The instrument comes from the session, not from the tapped cell.
        order.setInstrumentCode(TradeSessionState.instrumentCode);
        String side = null;
        if (parentTable == bidMarketDepth) {
            side = isLeft ? OrderSide.SELL.getValue() : OrderSide.BUY.getValue();
        }
        if (parentTable == askMarketDepth) {
            side = isLeft ? OrderSide.BUY.getValue() : OrderSide.SELL.getValue();
        }
        order.setOrderSide(side);
        List<String> priceList = null;
        List<String> quantityList = null;
        MarketDepthVO depth = TradeSessionState.marketDepth;
        if (parentTable == bidMarketDepth) {
            priceList = depth.getBidPriceList();
            quantityList = depth.getBidQuantityList();
        }
        if (parentTable == askMarketDepth) {
            priceList = depth.getAskPriceList();
            quantityList = depth.getAskQuantityList();
        }
        try {
            BigDecimal orderPrice = new BigDecimal(priceList.get(row));
            order.setOrderPrice(orderPrice);
            if (isLeft) {
                long orderQuantity = 0;
                Log.i("log","quantityList: "+quantityList);
                // A quantity tap sums every level from 0 through the tapped row. For example,
                // quantities 100, 200 and 300 with row 2 tapped give 600. Each value is cut to a
                // long.
                for (int i = 0;i<=row;i++) {
                    orderQuantity += new BigDecimal(quantityList.get(i)).longValue();
                    Log.i("log","orderQuantity: "+orderQuantity);
                }
                order.setOrderQuantity(orderQuantity);
            }
        } catch (Exception e) {
            order = null;
        }
        return order;
    }

    // request quote meter plan
    private void requestQuoteMeterPlan() {
        QuoteMeterPlanSearchTask task = new QuoteMeterPlanSearchTask(this);

        Log.i(TAG, "Executing EnquireQuoteMeterPlanTask");
        showProgress();
        task.execute(new SearchQuoteMeterPlanRequest[]{buildSearchQuoteMeterPlanRequest()});
    }
    // build request
    private SearchQuoteMeterPlanRequest buildSearchQuoteMeterPlanRequest() {
        // The search request carries no fields.
        return new SearchQuoteMeterPlanRequest();
    }
    // apply responded quote meter plans
    private void applyQuoteMeterPlans(SearchQuoteMeterPlanResponse response) {
        MarketDepthVO depth = TradeSessionState.marketDepth;
        QuoteDepthMapper.fillMeterPlans(depth, response);
        if (depth.getQuoteMeterPlans().isEmpty()) {
            return;
        }
        // show dialog of available plans
        showQuoteMeterPlanDialog();
    }

    // dialog
    private void showQuoteMeterPlanDialog() {
        LayoutInflater factory = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.quote_meter_plan_add_quote);
        builder.setView(factory.inflate(R.layout.dialog_join_quote_meter_plan, null));
        builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // clear selected plan
                MarketDepthVO depth = TradeSessionState.marketDepth;
                // Clearing the selection here means a later confirmation starts with no plan
                // chosen.
                depth.setSelectedQuoteMeterPlan(null);
                depth.setAvailableBalance(null);
            }
        });
        builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                confirmJoinPlan();
            }
        });
        builder.setCancelable(false);
        AlertDialog dialog = DialogHelper.showDialog(builder);
        // populate plans
        populatePlanDialog(dialog);
    }
    /**
     * Adds one row per plan with its price, quota and a radio button tagged with the plan itself.
     */
    private void populatePlanDialog(final AlertDialog dialog) {
        TableLayout tableLayout = (TableLayout) dialog.findViewById(R.id.tableLayout);
        MarketDepthVO depth = TradeSessionState.marketDepth;
        List<QuoteMeterPlan> planList = depth.getQuoteMeterPlans();
        final List<RadioButton> radioButtons = com.google.common.collect.Lists.newArrayList();

        // available balance
        TextView availableBalance = (TextView) tableLayout.findViewById(R.id.availableBalance);
        // Balance and plan prices are shown as HKD$ with grouped digits; for example, 1234 becomes
        // HKD$1,234.
        availableBalance.setText("HKD$" + DisplayFormatter.formatNumber(depth.getAvailableBalance(), "#,##0"));

        for(QuoteMeterPlan plan:planList){
            TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            TableRow.LayoutParams quotaCellParams = new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            TableRow.LayoutParams buttonCellParams = new TableRow.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            // price
            TextView price = new TextView(getActivity());
            price.setLayoutParams(cellParams);
            price.setText("HKD$" + DisplayFormatter.formatNumber(plan.getValue(), "#,##0"));
            price.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));
            // quota
            TextView quota = new TextView(getActivity());
            quota.setLayoutParams(quotaCellParams);
            quota.setText(DisplayFormatter.formatNumber(plan.getQuota(), "#,##0"));
            quota.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));
            // radio button
            final RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setTag(plan);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The radio buttons sit in separate layouts rather than a RadioGroup, so this
                    // loop unchecks the others by hand to keep a single choice.
                    for (final RadioButton rb : radioButtons) {
                        if (rb == v) {
                            rb.setChecked(true);
                        } else {
                            rb.setChecked(false);
                        }
                        // The tapped plan, read from its tag, becomes the session's selected plan.
                        TradeSessionState.marketDepth.setSelectedQuoteMeterPlan((QuoteMeterPlan) v.getTag());
                    }
                }
            });
            LinearLayout radioLayout = new LinearLayout(getActivity());
            radioLayout.setLayoutParams(buttonCellParams);
            radioLayout.setGravity(Gravity.CENTER);
            radioLayout.setOrientation(LinearLayout.HORIZONTAL);
            radioLayout.addView(radioButton);
            radioButtons.add(radioButton);
            // build row
            TableRow row = new TableRow(getActivity());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(price);
            row.addView(quota);
            row.addView(radioLayout);

            tableLayout.addView(row);
        }
    }

    // steps of confirm joining plan
    private void confirmJoinPlan() {
        // With no plan chosen, only a warning is shown. Otherwise a confirmation showing the
        // plan's price and quota leads to requestJoinQuoteMeterPlan.
        QuoteMeterPlan plan = TradeSessionState.marketDepth.getSelectedQuoteMeterPlan();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // show warning message when no selected plan
        if (plan == null) {
            builder.setTitle(R.string.quote_meter_plan_add_quote);
            builder.setMessage(R.string.quote_meter_plan_error_no_plan_select);
            builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else { // confirm adding quote plan
            String confirmMessage = resources.getString(R.string.quote_meter_plan_confirm_add_quote_message);
            // The $price and $quotaAdded placeholders in the string resource are replaced with
            // grouped numbers.
            confirmMessage = confirmMessage.replace("$price", DisplayFormatter.formatNumber(plan.getValue(), "#,##0"));
            confirmMessage = confirmMessage.replace("$quotaAdded", DisplayFormatter.formatNumber(plan.getQuota(), "#,##0"));
            builder.setTitle(R.string.quote_meter_plan_add_quote);
            builder.setMessage(confirmMessage);
            builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestJoinQuoteMeterPlan();
                }
            });
        }
        DialogHelper.showDialog(builder);
    }
    // request join quote meter plan
    private void requestJoinQuoteMeterPlan() {
        CheckoutQuoteMeterPlanTask task = new CheckoutQuoteMeterPlanTask(this);

        Log.i(TAG, "Executing JoinQuoteMeterPlanTask");
        showProgress();
        task.execute(new CheckoutQuoteMeterPlanRequest[]{buildCheckoutRequest()});
    }
    // build request
    private CheckoutQuoteMeterPlanRequest buildCheckoutRequest() {
        // Needs a selected plan; confirmJoinPlan offers this path only when the plan is non-null.
        QuoteMeterPlan plan = TradeSessionState.marketDepth.getSelectedQuoteMeterPlan();
        CheckoutQuoteMeterPlanRequest request = new CheckoutQuoteMeterPlanRequest();
        // The quota to add and the price both come from the selected plan.
        request.setAddQuota(plan.getQuota());
        request.setPrice(plan.getValue());
        return request;
    }
    // show result
    private void showCheckoutResult(final CheckoutQuoteMeterPlanResponse response) {
        final Integer resultCode = response.getResult();
        String reason = response.getReason();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.quote_meter_plan_add_quote);
        if (resultCode >= 0) {
            builder.setMessage(resources.getIdentifier("error_result."
                    + Integer.toString(resultCode).replace("-", "n"), "string", packageName));
        } else {
            builder.setMessage(reason);
        }
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // The models update only after the user dismisses the dialog, and only on success.
                // Market data takes the checkout response, depth is reset and refilled, and the
                // quota row shows the bare count of total minus used, or is hidden when there is
                // no positive total.
                if (resultCode >= 0) {
                    MarketDataDTO marketData = TradeSessionState.marketData;
                    QuoteMapper.fillFromCheckout(marketData, response);

                    MarketDepthVO depth = TradeSessionState.marketDepth;
                    QuoteDepthMapper.resetDepth(depth);
                    QuoteDepthMapper.fillDepth(depth, marketData, TradeSessionState.language, false);

                    Integer usedQuota = depth.getUsedQuota();
                    Integer totalQuota = depth.getTotalQuota();
                    if (totalQuota != null && totalQuota > 0) {
                        quoteMeterRow.setVisibility(View.VISIBLE);
                        quoteMeterValue.setText(DisplayFormatter.formatNumber(totalQuota - usedQuota, "#,##0"));
                    } else {
                        quoteMeterRow.setVisibility(View.GONE);
                        quoteMeterValue.setText("-");
                    }
                }
            }
        });
        DialogHelper.showDialog(builder);
    }

    /**
     * Reloads the page the same way as becoming visible, but only while it is visible and its view
     * exists.
     */
    @Override
    public void onAction() {
        // force re-flash when visible
        if (isVisibleToUser && getView() != null) {
            onVisible();
        }
    }

}
