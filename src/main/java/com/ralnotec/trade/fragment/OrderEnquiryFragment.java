/*
 * Shows order-status and trade-summary enquiries on two tabs that share one pull-to-refresh list.
 * Order status is fetched through OrderStatusSearchTask using a single date or a from/to range,
 * date and instrument-code sort states, a side filter, a status filter and a row window from
 * fromIndex to fromIndex + 24 that scrolling advances. Trade summary is fetched through
 * TradeSummarySearchTask for the selected date, with or without charges. Every control change
 * updates fields and then calls onAction or loadTradeSummary, and onResponse caches and shows the
 * returned rows. Selected dates are kept on TradeSessionState and filled in by onVisible, which
 * runs once the view exists and the fragment is visible.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.TradeSummary;
import com.ralnotec.appsservicemodel.data.order.OrderStatus;
import com.ralnotec.appsservicemodel.message.SearchTradeSummaryRequest;
import com.ralnotec.appsservicemodel.message.SearchTradeSummaryResponse;
import com.ralnotec.appsservicemodel.message.order.SearchOrderStatusRequest;
import com.ralnotec.appsservicemodel.message.order.SearchOrderStatusResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.adapter.OrderStatusAdapter;
import com.ralnotec.trade.adapter.TradeSummaryAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.OrderStatusSearchTask;
import com.ralnotec.trade.task.TradeSummarySearchTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderEnquiryFragment extends BaseFragment {

    /**
     * Cached from the host activity in onCreate and used for the colours set by the tab, charges
     * and date-picker code.
     */
    private Resources resources;

    private Button orderStatusTab;
    private Button tradeSummaryTab;
    private LinearLayout dateModePanel;
    private ImageView singleDateImage;
    private ImageView dateRangeImage;
    private LinearLayout chargesWrapper;
    private CheckBox chargesCheckBox;
    private TextView chargesLabel;
    private LinearLayout singleDatePanel;
    private ImageView minusDateImage;
    private TextView selectedDateText;
    private ImageView plusDateImage;
    private Button todayButton;
    private LinearLayout dateRangePanel;
    private Button fromDateButton;
    private Button toDateButton;
    private LinearLayout orderStatusHeaders;
    private LinearLayout header1Wrapper;
    private TextView header1Text;
    private ImageView header1Image;
    private TextView header2Text;
    private LinearLayout header3Wrapper;
    private TextView header3Text;
    private ImageView header3Image;
    private TextView header4Text;
    private TextView header5Text;
    private LinearLayout tradeSummaryHeaders;
    private PullToRefreshListView resultList;
    private OrderStatusAdapter orderStatusAdapter;
    private TradeSummaryAdapter tradeSummaryAdapter;

    /**
     * 0 for the order-status tab and 1 for trade summary, read from the tab button tags; date
     * changes, refreshes, scrolling and item clicks are routed by it.
     */
    private int tabIndex;
    /**
     * 0 for a single selected date and 1 for a from/to range, read from the date-mode image tags;
     * buildOrderStatusRequest picks its dates by it.
     */
    private int dateMode;
    /**
     * Row window sent with each order-status request. Every handler that changes the query resets
     * it to 0..24, and a fromIndex of 0 makes the cache and show methods replace their rows
     * instead of appending.
     */
    private int fromIndex;
    private int toIndex;
    /**
     * Three-state sort flags cycled by headers 1 and 3: 0 none, 1 ascending, -1 descending.
     * sortingSide works as a side filter instead: 0 all, 1 B, 2 S, and only nonzero values reach
     * the request.
     */
    private int sortingDate;
    private int sortingSide;
    private int sortingInstrumentCode;
    /**
     * Status filter sent as a one-character string and cycled by header 5 through 'A', 'O' and
     * 'C'.
     */
    private char orderStatusFilter;
    /**
     * Taken from the last order-status response and cleared while a page request is pending. It
     * gates further page loads in scrollListener.
     */
    private boolean hasMore;

    /**
     * Id of the date button that opened the picker, kept so datePickedListener knows which end of
     * the range to change.
     */
    private int clickedViewId;

    /**
     * Today's date in the Asia/Hong_Kong zone, set once in onCreate; the weekday stepping and the
     * picker limits are measured from it.
     */
    private org.joda.time.DateTime today;
    /**
     * Order ids in the same order as the order-status adapter rows, passed whole to the detail
     * screen on item click.
     */
    private List<String> orderIds;
    /**
     * Trade summaries in adapter row order, looked up by list position on item click.
     */
    private List<TradeSummary> tradeSummaries;

    /**
     * Last value passed to setUserVisibleHint, checked in onCreateView so onVisible still runs
     * when visibility arrived before the view existed.
     */
    private boolean visibleToUser;

    private static final String TAG = "ad";

    /**
     * onVisible touches views, so it runs here only once getView() is non-null; otherwise
     * onCreateView calls it after the views are wired.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (visibleToUser && getView() != null) {
            onVisible();
        }
    }

    /**
     * Sets defaults that match the order-status tab in single-date mode: no sorting, all sides,
     * all statuses and the first window 0..24. Both adapters start empty, and the tab listener
     * swaps them on the one list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resources = getActivity().getResources();

        today = DateUtils.currentDate();
        today = today.withZone(org.joda.time.DateTimeZone.forID("Asia/Hong_Kong"));

        fromIndex = 0;
        toIndex = fromIndex + 24;

        sortingDate = 0;
        sortingSide = 0;
        sortingInstrumentCode = 0;
        orderStatusFilter = 'A';

        orderStatusAdapter = new OrderStatusAdapter(getActivity(), new ArrayList<>());
        tradeSummaryAdapter = new TradeSummaryAdapter(getActivity(), new ArrayList<>());

        orderIds = com.google.common.collect.Lists.newArrayList();
        tradeSummaries = com.google.common.collect.Lists.newArrayList();
    }

    /**
     * Binds every control to its listener. The tags set on the tab buttons and the date-mode
     * images are the case values that their shared listeners switch on. The list starts on
     * orderStatusAdapter to match tabIndex 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_status, container, false);

        orderStatusTab = (Button) view.findViewById(R.id.orderStatusTab);
        tradeSummaryTab = (Button) view.findViewById(R.id.tradeSummaryTab);
        orderStatusTab.setOnClickListener(orderTabClickListener);
        tradeSummaryTab.setOnClickListener(orderTabClickListener);
        orderStatusTab.setTag(0);
        tradeSummaryTab.setTag(1);

        dateModePanel = (LinearLayout) view.findViewById(R.id.dateModePanel);
        singleDateImage = (ImageView) view.findViewById(R.id.singleDateImageView);
        dateRangeImage = (ImageView) view.findViewById(R.id.dateRangeImageView);
        singleDateImage.setOnClickListener(dateModeClickListener);
        dateRangeImage.setOnClickListener(dateModeClickListener);
        singleDateImage.setTag(0);
        dateRangeImage.setTag(1);

        chargesWrapper = (LinearLayout) view.findViewById(R.id.chargesWrapper);
        chargesCheckBox = (CheckBox) view.findViewById(R.id.chargesCheckBox);
        chargesLabel = (TextView) view.findViewById(R.id.chargesLabel);
        // The checkbox text takes the label's default colour so chargesCheckedListener can restore
        // that colour when the box is unchecked.
        chargesCheckBox.setTextColor(chargesLabel.getTextColors().getDefaultColor());
        chargesCheckBox.setOnCheckedChangeListener(chargesCheckedListener);

        singleDatePanel = (LinearLayout) view.findViewById(R.id.singleDatePanel);
        minusDateImage = (ImageView) view.findViewById(R.id.minusDateImageView);
        selectedDateText = (TextView) view.findViewById(R.id.selectedDateTextView);
        plusDateImage = (ImageView) view.findViewById(R.id.plusDateImageView);
        todayButton = (Button) view.findViewById(R.id.todayButton);
        minusDateImage.setOnClickListener(minusDateListener);
        plusDateImage.setOnClickListener(plusDateListener);
        todayButton.setOnClickListener(todayListener);

        dateRangePanel = (LinearLayout) view.findViewById(R.id.dateRangePanel);
        fromDateButton = (Button) view.findViewById(R.id.fromDateButton);
        toDateButton = (Button) view.findViewById(R.id.toDateButton);
        fromDateButton.setOnClickListener(dateRangeClickListener);
        toDateButton.setOnClickListener(dateRangeClickListener);

        orderStatusHeaders = (LinearLayout) view.findViewById(R.id.orderStatusHeaders);
        header1Wrapper = (LinearLayout) view.findViewById(R.id.header1Wrapper);
        header1Text = (TextView) view.findViewById(R.id.header1TextView);
        header1Image = (ImageView) view.findViewById(R.id.header1ImageView);
        header2Text = (TextView) view.findViewById(R.id.header2TextView);
        header3Wrapper = (LinearLayout) view.findViewById(R.id.header3Wrapper);
        header3Text = (TextView) view.findViewById(R.id.header3TextView);
        header3Image = (ImageView) view.findViewById(R.id.header3ImageView);
        header4Text = (TextView) view.findViewById(R.id.header4TextView);
        header5Text = (TextView) view.findViewById(R.id.header5TextView);
        header1Wrapper.setOnClickListener(header1ClickListener);
        header2Text.setOnClickListener(header2ClickListener);
        header3Wrapper.setOnClickListener(header3ClickListener);
        header4Text.setOnClickListener(header4ClickListener);
        header5Text.setOnClickListener(header5ClickListener);

        tradeSummaryHeaders = (LinearLayout) view.findViewById(R.id.tradeSummaryHeaders);

        resultList = (PullToRefreshListView) view.findViewById(R.id.listView);
        resultList.setAdapter(orderStatusAdapter);
        resultList.setOnRefreshListener(refreshListener);
        resultList.setOnScrollListener(scrollListener);
        resultList.setOnItemClickListener(itemClickListener);

        if (visibleToUser) {
            onVisible();
        }

        return view;
    }

    /**
     * Shared by both tab buttons. The clicked button's tag decides which tab is styled as focused,
     * which panels and headers show and which adapter the list uses. A view without a tag is
     * ignored.
     */
    private View.OnClickListener orderTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            tabIndex = (Integer) v.getTag();

            switch (tabIndex) {
                case 0:
                    orderStatusTab.setBackgroundResource(R.drawable.segment_theme_left_onfocus);
                    orderStatusTab.setTextColor(resources.getColor(R.color.regular_white));
                    tradeSummaryTab.setBackgroundResource(R.drawable.segment_theme_right_onblur);
                    tradeSummaryTab.setTextColor(resources.getColor(ThemeHelper.getIconRes()));

                    dateModePanel.setVisibility(View.VISIBLE);
                    chargesWrapper.setVisibility(View.GONE);
                    orderStatusHeaders.setVisibility(View.VISIBLE);
                    tradeSummaryHeaders.setVisibility(View.GONE);
                    resultList.setAdapter(orderStatusAdapter);

                    onAction();
                    break;
                case 1:
                    // performClick runs dateModeClickListener at once, so dateMode becomes 0, the
                    // window resets and an order-status request goes out before loadTradeSummary
                    // below; tabIndex is already 1 by then.
                    singleDateImage.performClick();

                    orderStatusTab.setBackgroundResource(R.drawable.segment_theme_left_onblur);
                    orderStatusTab.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
                    tradeSummaryTab.setBackgroundResource(R.drawable.segment_theme_right_onfocus);
                    tradeSummaryTab.setTextColor(resources.getColor(R.color.regular_white));

                    dateModePanel.setVisibility(View.GONE);
                    chargesWrapper.setVisibility(View.VISIBLE);
                    orderStatusHeaders.setVisibility(View.GONE);
                    tradeSummaryHeaders.setVisibility(View.VISIBLE);
                    resultList.setAdapter(tradeSummaryAdapter);

                    loadTradeSummary();
                    break;
            }
        }
    };

    /**
     * Switches between single-date and range entry and tells the order-status adapter the mode
     * through setForceDateVisible. It then reloads order status from the first window, whichever
     * tab is showing.
     */
    private View.OnClickListener dateModeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            dateMode = (Integer) v.getTag();

            switch (dateMode) {
                case 0:
                    singleDateImage.setImageResource(R.drawable.day_selection_single_day_theme_drawable);
                    dateRangeImage.setImageResource(R.drawable.icon_date_range_onblur);

                    singleDatePanel.setVisibility(View.VISIBLE);
                    dateRangePanel.setVisibility(View.GONE);

                    orderStatusAdapter.setForceDateVisible(0);
                    break;
                case 1:
                    singleDateImage.setImageResource(R.drawable.icon_single_date_onblur);
                    dateRangeImage.setImageResource(R.drawable.day_selection_range_theme_drawable);

                    singleDatePanel.setVisibility(View.GONE);
                    dateRangePanel.setVisibility(View.VISIBLE);

                    orderStatusAdapter.setForceDateVisible(1);
                    break;
            }

            fromIndex = 0;
            toIndex = fromIndex + 24;
            onAction();
        }
    };

    /**
     * Colours the checkbox text orange while it is checked and reloads the trade summary, whose
     * request sends the checked state as withoutCharges.
     */
    private CompoundButton.OnCheckedChangeListener chargesCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                chargesCheckBox.setTextColor(resources.getColor(R.color.regular_orange));
            } else {
                chargesCheckBox.setTextColor(chargesLabel.getTextColors().getDefaultColor());
            }

            loadTradeSummary();
        }
    };

    /**
     * Steps the selected date back to the previous weekday, wrapping to the weekday after today
     * once it falls earlier than seven days before today.
     */
    private View.OnClickListener minusDateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // skip weekends
            org.joda.time.DateTime oneMonthBackDate = today;
            // oneMonthBackDate ends on the first weekday after today, since Joda numbers Saturday
            // 6 and Sunday 7. From a Friday it passes Saturday and Sunday and stops on Monday;
            // from a Monday it stops on Tuesday.
            do {
                oneMonthBackDate = oneMonthBackDate.plusDays(1);
            } while (oneMonthBackDate.getDayOfWeek() == 6 || oneMonthBackDate.getDayOfWeek() == 7);

            // Moves back at least one day and then keeps going past weekend days, so from a Monday
            // it lands on the previous Friday.
            do {
                TradeSessionState.selectedDate = TradeSessionState.selectedDate.minusDays(1);
            } while (TradeSessionState.selectedDate.getDayOfWeek() == 6 || TradeSessionState.selectedDate.getDayOfWeek() == 7);

            // wrap around when going past the earliest allowed date
            if (TradeSessionState.selectedDate.isBefore(today.minusDays(7))) {
                // Example: today is a Wednesday, so the floor is the previous Wednesday. Stepping
                // back from that floor reaches Tuesday, which is before it, so the date wraps
                // forward to Thursday, the weekday after today.
                TradeSessionState.selectedDate = oneMonthBackDate;
            }

            selectedDateText.setText(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "MM-dd"));

            // Any date change restarts paging at the first window.
            fromIndex = 0;
            toIndex = fromIndex + 24;

            switch (tabIndex) {
                case 0:
                    onAction();
                    break;
                case 1:
                    loadTradeSummary();
                    break;
            }
        }
    };

    /**
     * Mirror of minusDateListener: steps forward to the next weekday and wraps back to seven days
     * before today once it passes the weekday after today.
     */
    private View.OnClickListener plusDateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // skip weekends
            org.joda.time.DateTime oneMonthBackDate = today;
            do {
                oneMonthBackDate = oneMonthBackDate.plusDays(1);
            } while (oneMonthBackDate.getDayOfWeek() == 6 || oneMonthBackDate.getDayOfWeek() == 7);

            do {
                TradeSessionState.selectedDate = TradeSessionState.selectedDate.plusDays(1);
            } while (TradeSessionState.selectedDate.getDayOfWeek() == 6 || TradeSessionState.selectedDate.getDayOfWeek() == 7);

            // wrap around when going past the latest allowed date
            if (TradeSessionState.selectedDate.isAfter(oneMonthBackDate)) {
                // Example: today is a Friday, so the ceiling is Monday. Stepping forward from
                // Monday reaches Tuesday, which is after it, so the date wraps to the previous
                // Friday, seven days back.
                TradeSessionState.selectedDate = today.minusDays(7);
            }

            selectedDateText.setText(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "MM-dd"));

            fromIndex = 0;
            toIndex = fromIndex + 24;

            switch (tabIndex) {
                case 0:
                    onAction();
                    break;
                case 1:
                    loadTradeSummary();
                    break;
            }
        }
    };

    /**
     * Sets the single date to today without any weekday stepping, so it can be a weekend day, and
     * reloads the current tab from the first window.
     */
    private View.OnClickListener todayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TradeSessionState.selectedDate = today;
            selectedDateText.setText(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "MM-dd"));

            fromIndex = 0;
            toIndex = fromIndex + 24;

            switch (tabIndex) {
                case 0:
                    onAction();
                    break;
                case 1:
                    loadTradeSummary();
                    break;
            }
        }
    };

    /**
     * Opens a date picker seeded with the current range end of whichever button was clicked. If
     * the view is neither button, date stays null and no dialog appears.
     */
    private View.OnClickListener dateRangeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            org.joda.time.DateTime date = null;

            // Stored in a field because the picker reports back through datePickedListener, which
            // has no access to the view clicked here.
            clickedViewId = v.getId();

            if (clickedViewId == fromDateButton.getId()) {
                date = TradeSessionState.fromDate;
            }
            if (clickedViewId == toDateButton.getId()) {
                date = TradeSessionState.toDate;
            }

            if (date != null) {
                // The picker counts months from 0 while Joda counts from 1, hence the minus one;
                // datePickedListener adds it back.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(datePickedListener, date.getYear(),
                        date.getMonthOfYear() - 1, date.getDayOfMonth());
                datePickerDialog.setFirstDayOfWeek(1);
                datePickerDialog.setAccentColor(resources.getColor(ThemeHelper.getIconRes()));
                // Restricts the choice to the days DateUtils.getDatesBetween returns from seven
                // days before today to the day after today.
                datePickerDialog.setSelectableDays(DateUtils.getDatesBetween(today.minusDays(7), today.plusDays(1)));
                datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");
            }
        }
    };

    /**
     * Writes the picked day into the range end chosen by clickedViewId, with withDate keeping the
     * time of day. If from would then be later than to, the other end is moved to match. Example:
     * with from on day 8 and to on day 10 of a month, picking day 12 for from also sets to to day
     * 12.
     */
    private DatePickerDialog.OnDateSetListener datePickedListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    if (clickedViewId == fromDateButton.getId()) {
                        TradeSessionState.fromDate = TradeSessionState.fromDate.withDate(year, monthOfYear + 1, dayOfMonth);
                        // move TO date if necessary
                        if (TradeSessionState.fromDate.compareTo(TradeSessionState.toDate) == 1) {
                            TradeSessionState.toDate = TradeSessionState.fromDate;
                        }
                    }
                    if (clickedViewId == toDateButton.getId()) {
                        TradeSessionState.toDate = TradeSessionState.toDate.withDate(year, monthOfYear + 1, dayOfMonth);
                        // move FROM date if necessary
                        if (TradeSessionState.toDate.compareTo(TradeSessionState.fromDate) == -1) {
                            TradeSessionState.fromDate = TradeSessionState.toDate;
                        }
                    }

                    fromDateButton.setText(
                            DisplayFormatter.formatDateTime(TradeSessionState.fromDate, "MM-dd"));
                    toDateButton.setText(
                            DisplayFormatter.formatDateTime(TradeSessionState.toDate, "MM-dd"));

                    // Only the order-status query uses the range, so only onAction reloads here.
                    fromIndex = 0;
                    toIndex = fromIndex + 24;
                    onAction();
                }
            };

    /**
     * Cycles the date sort through none, ascending and descending, then back to none, with a
     * matching icon. It then requests the first window again because the row order changes.
     */
    private View.OnClickListener header1ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (sortingDate) {
                case 0:
                    header1Image.setImageResource(R.drawable.icon_sorting_ascending);
                    sortingDate = 1;
                    break;
                case 1:
                    header1Image.setImageResource(R.drawable.icon_sorting_descending);
                    sortingDate = -1;
                    break;
                default:
                    header1Image.setImageResource(R.drawable.icon_sorting_available);
                    sortingDate = 0;
                    break;
            }

            fromIndex = 0;
            toIndex = fromIndex + 24;
            onAction();
        }
    };

    /**
     * Cycles the side filter through all, B and S, shown as the header letter.
     * buildOrderStatusRequest sends 1 or 2 as orderSide and leaves it out for 0.
     */
    private View.OnClickListener header2ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (sortingSide) {
                case 0:
                    header2Text.setText("B");
                    sortingSide = 1;
                    break;
                case 1:
                    header2Text.setText("S");
                    sortingSide = 2;
                    break;
                default:
                    header2Text.setText("A");
                    sortingSide = 0;
                    break;
            }

            fromIndex = 0;
            toIndex = fromIndex + 24;
            onAction();
        }
    };

    /**
     * Same three-state cycle as header1ClickListener, applied to the instrument-code sort.
     */
    private View.OnClickListener header3ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (sortingInstrumentCode) {
                case 0:
                    header3Image.setImageResource(R.drawable.icon_sorting_ascending);
                    sortingInstrumentCode = 1;
                    break;
                case 1:
                    header3Image.setImageResource(R.drawable.icon_sorting_descending);
                    sortingInstrumentCode = -1;
                    break;
                default:
                    header3Image.setImageResource(R.drawable.icon_sorting_available);
                    sortingInstrumentCode = 0;
                    break;
            }

            fromIndex = 0;
            toIndex = fromIndex + 24;
            onAction();
        }
    };

    /**
     * Toggles the adapter's price column between mode 0 and mode 1 and relabels the header. Only
     * the existing rows are redrawn; no request is sent.
     */
    private View.OnClickListener header4ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (orderStatusAdapter.getPriceMode() == 0) {
                header4Text.setText(R.string.order_data_avg_price);
                orderStatusAdapter.setPriceMode(1);
            } else {
                header4Text.setText(R.string.order_status_price_qty);
                orderStatusAdapter.setPriceMode(0);
            }

            orderStatusAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Cycles the status filter through 'A', 'O' and 'C', then back, relabels the header with the
     * matching string and reloads from the first window. Any value other than 'A' or 'O' falls to
     * the default branch and returns to 'A'.
     */
    private View.OnClickListener header5ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (orderStatusFilter) {
                case 'A':
                    header5Text.setText(R.string.order_status_group_outstanding);
                    orderStatusFilter = 'O';
                    break;
                case 'O':
                    header5Text.setText(R.string.order_status_group_completed);
                    orderStatusFilter = 'C';
                    break;
                default:
                    header5Text.setText(R.string.order_data_status);
                    orderStatusFilter = 'A';
                    break;
            }

            fromIndex = 0;
            toIndex = fromIndex + 24;
            onAction();
        }
    };

    /**
     * Pull-to-refresh reloads the current tab; onResponse ends the refresh indicator through
     * onRefreshComplete.
     */
    private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            // The paging window restarts at the first page, so the cached lists are replaced.
            fromIndex = 0;
            toIndex = fromIndex + 24;
            switch (tabIndex) {
                case 0:
                    onAction();
                    break;
                case 1:
                    loadTradeSummary();
                    break;
            }
        }
    };

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads the next page only on the order-status tab, when the last row is visible and
            // the previous order-status response reported more data. Starting from 0..24, each
            // load moves the window by 25: 25..49, then 50..74.
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && hasMore && tabIndex == 0) {
                // Cleared before the request so that further onScroll calls while the last row
                // stays visible start no duplicate page loads; cacheOrderStatuses sets it again
                // from the next response.
                hasMore = false;
                // continue loading more data
                if (fromIndex == 24) {
                    fromIndex += 24;
                    toIndex += 24;
                } else {
                    fromIndex += 25;
                    toIndex += 25;
                }

                onAction();
            }
        }
    };

    /**
     * Opens the detail screen for an order-status row or the security screen for a trade-summary
     * row. List positions include one header row at 0, so data row n is at position n + 1.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
            Bundle args = new Bundle();

            switch (tabIndex) {
                case 0:
                    // The whole id list goes with the adjusted position so the detail screen can
                    // index into it. This relies on orderIds and the adapter being cleared and
                    // appended together.
                    args.putSerializable("orderIdList", (Serializable) orderIds);
                    args.putInt("position", position - 1);     // offset header at index 0
                    NavigationHelper.navigateTo("EnquireOrderStatusDetails");
                    NavigationHelper.showCurrentFeatureWith(getActivity(), args);
                    break;
                case 1:
                    // Position 0 is the header row, which has no summary.
                    if (position <= 0) {
                        return;
                    }

                    TradeSummary summary = tradeSummaries.get(position - 1);
                    // Only the instrument code and side are carried into the order passed to the
                    // security screen.
                    OrderDto order = new OrderDto();
                    order.setInstrumentCode(summary.getInstrumentCode());
                    order.setOrderSide(summary.getSide());

                    args.putParcelable(Argument.ORDER.getValue(), order);
                    NavigationHelper.navigateTo("Security");
                    NavigationHelper.showCurrentFeatureWith(getActivity(), args);
                    break;
            }
        }
    };

    /**
     * Fills any missing selected, from or to date with the current date, shows each as MM-dd and
     * loads order status. The tab is not checked, so the order-status request goes out on either
     * tab.
     */
    @Override
    public void onVisible() {
        if (TradeSessionState.selectedDate == null) {
            TradeSessionState.selectedDate = DateUtils.currentDate();
        }
        selectedDateText.setText(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "MM-dd"));

        if (TradeSessionState.fromDate == null) {
            TradeSessionState.fromDate = DateUtils.currentDate();
        }
        fromDateButton.setText(DisplayFormatter.formatDateTime(TradeSessionState.fromDate, "MM-dd"));

        if (TradeSessionState.toDate == null) {
            TradeSessionState.toDate = DateUtils.currentDate();
        }
        toDateButton.setText(DisplayFormatter.formatDateTime(TradeSessionState.toDate, "MM-dd"));

        onAction();
    }

    /**
     * Handles either response type: a non-negative result is cached and shown, and a negative one
     * goes to handleError with its reason. Progress and the pull-to-refresh indicator are ended
     * for every message, matched or not, which closes the showProgress from onAction or
     * loadTradeSummary.
     */
    @Override
    public void onResponse(Object msg) {
        if (msg instanceof SearchOrderStatusResponse) {
            SearchOrderStatusResponse response = (SearchOrderStatusResponse) msg;
            Integer resultCode = response.getResult();
            String reason = response.getReason();

            if (resultCode >= 0) {
                cacheOrderStatuses(response);
                showOrderStatuses(response);
            } else {
                handleError(resultCode, reason, true, "EnquireOrderStatus");
            }
        }

        if (msg instanceof SearchTradeSummaryResponse) {
            SearchTradeSummaryResponse response = (SearchTradeSummaryResponse) msg;
            Integer resultCode = response.getResult();
            String reason = response.getReason();

            if (resultCode >= 0) {
                cacheTradeSummaries(response);
                showTradeSummaries(response);
            } else {
                handleError(resultCode, reason, true, "EnquireOrderStatus");
            }
        }

        hideProgress();
        resultList.onRefreshComplete();
    }

    /**
     * showProgress here is paired with hideProgress in onResponse.
     */
    private void onAction() {
        // A new task is created for each request and given this fragment.
        OrderStatusSearchTask task = new OrderStatusSearchTask<>(this);

        Log.i(TAG, "Executing EnquireOrderTask...");
        showProgress();
        // The request is built at execute time from the current fields, which is why each handler
        // updates its state first and calls this last.
        task.execute(new SearchOrderStatusRequest[]{buildOrderStatusRequest()});
    }

    /**
     * Single mode sends selectedDate as both ends, and range mode sends fromDate and toDate. Each
     * date is formatted as yyyyMMdd and parsed to an int, so a later day gives a larger number.
     */
    private SearchOrderStatusRequest buildOrderStatusRequest() {
        int fromDate = 0;
        int toDate = 0;

        switch (dateMode) {
            case 0:
                fromDate = toDate = Integer.parseInt(
                        DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "yyyyMMdd"));
                break;
            case 1:
                fromDate = Integer.parseInt(
                        DisplayFormatter.formatDateTime(TradeSessionState.fromDate, "yyyyMMdd"));
                toDate = Integer.parseInt(
                        DisplayFormatter.formatDateTime(TradeSessionState.toDate, "yyyyMMdd"));
                break;
        }

        SearchOrderStatusRequest request = new SearchOrderStatusRequest();
        request.setFromDate(fromDate);
        request.setToDate(toDate);
        request.setFromIndex(fromIndex);
        request.setToIndex(toIndex);
        request.setSortingDate(sortingDate);

        // Side 0 means all sides, so orderSide is left unset.
        if (sortingSide > 0) {
            request.setOrderSide(Integer.toString(sortingSide));
        }

        request.setSortingInstrumentCode(sortingInstrumentCode);
        request.setOrderStatus(Character.toString(orderStatusFilter));

        return request;
    }

    /**
     * The id list is replaced on the first window and appended to otherwise, matching
     * showOrderStatuses, so index n here matches adapter row n. A null order list adds nothing but
     * still updates hasMore.
     */
    private void cacheOrderStatuses(SearchOrderStatusResponse response) {
        List<OrderStatus> orderStatuses = response.getOrderStatusList();

        if (fromIndex == 0) {
            orderIds.clear();
        }

        if (orderStatuses != null) {
            for (OrderStatus status : orderStatuses) {
                orderIds.add(status.getOrderId());
            }
        }

        hasMore = response.isHasMore();
    }

    /**
     * Clears rows only for the first window, so scrolled pages are added below earlier ones.
     */
    private void showOrderStatuses(SearchOrderStatusResponse response) {
        if (fromIndex == 0) {
            orderStatusAdapter.clearOrders();
        }

        orderStatusAdapter.addOrders(response.getOrderStatusList());
        orderStatusAdapter.notifyDataSetChanged();

        ServiceLogActivity.markRenderTime("Order Status", System.currentTimeMillis());
    }

    /**
     * Same pattern as onAction for the trade summary; the progress shown here is also closed in
     * onResponse.
     */
    private void loadTradeSummary() {
        TradeSummarySearchTask task = new TradeSummarySearchTask<>(this);

        Log.i(TAG, "Executing EnquireTradeSummaryTask...");
        showProgress();
        task.execute(new SearchTradeSummaryRequest[]{buildTradeSummaryRequest()});
    }

    /**
     * Uses only selectedDate and the charges checkbox; date mode, sorting, filters and the paging
     * window do not apply to trade summaries.
     */
    private SearchTradeSummaryRequest buildTradeSummaryRequest() {
        SearchTradeSummaryRequest request = new SearchTradeSummaryRequest();
        request.setTradeDate(Integer.parseInt(
                DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "yyyyMMdd")));
        request.setWithoutCharges(chargesCheckBox.isChecked());

        return request;
    }

    /**
     * fromIndex is reset to 0 on entering this tab, and scrolling does not advance it while
     * tabIndex is 1, so each response replaces the cached list.
     */
    private void cacheTradeSummaries(SearchTradeSummaryResponse response) {
        if (fromIndex == 0) {
            tradeSummaries.clear();
        }

        tradeSummaries.addAll(response.getTradeSummaryList());
    }

    /**
     * Kept in step with cacheTradeSummaries so that tradeSummaries.get(position - 1) matches the
     * clicked row.
     */
    private void showTradeSummaries(SearchTradeSummaryResponse response) {
        if (fromIndex == 0) {
            tradeSummaryAdapter.clearSummaries();
        }

        tradeSummaryAdapter.addSummaries(response.getTradeSummaryList());
        tradeSummaryAdapter.notifyDataSetChanged();

        ServiceLogActivity.markRenderTime("Trade Summary", System.currentTimeMillis());
    }

}
