/*
 * Lists the user's transaction history, fetched in pages from a search task and shown in a
 * pull-to-refresh list. The user picks one of four period modes (single day, date range, half
 * year, one year) and can cycle a sort state on four column headers. Every control change resets
 * the window to the first page and calls searchTransactions, which builds a request from the
 * current period, dates, window and sort fields. The reply comes back through onResponse. A
 * first-page reply replaces both the adapter rows and transactionIds, and a later page appends to
 * them. Dates live in the shared TradeSessionState, so they persist across fragment instances.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.transaction.TransactionHistory;
import com.ralnotec.appsservicemodel.message.SearchTransactionHistoryRequest;
import com.ralnotec.appsservicemodel.message.SearchTransactionHistoryResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.adapter.TransactionHistoryAdapter;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.TransactionHistorySearchTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryFragment extends BaseFragment {
	private static final String TAG = "az";
	
	private LinearLayout singleDateWrapper;
	private LinearLayout dateRangeWrapper;
	private Button fromDateButton;
	private Button toDateButton;
	private LinearLayout header1Wrapper;
	private ImageView header1Image;
	private LinearLayout header2Wrapper;
	private ImageView header2Image;
	private LinearLayout header3Wrapper;
	private ImageView header3Image;
	private LinearLayout header4Wrapper;
	private ImageView header4Image;
	private PullToRefreshListView transactionListView;
	private ImageView singleDateImage;
	private ImageView dateRangeImage;
	private ImageView halfYearImage;
	private ImageView oneYearImage;
	private ImageView minusDateImage;
	private TextView selectedDateText;
	private ImageView plusDateImage;
	private Button todayButton;
	
	private org.joda.time.DateTime today;
	/**
	 * 0 single day, 1 from/to range, 2 last six months, 3 last twelve months. It is set from the
	 * period image tags and starts at 0.
	 */
	private int periodType;
	/**
	 * Together with toIndex, this is the result window sent with each request. After any reset,
	 * toIndex is fromIndex + 24.
	 */
	private int fromIndex;
	private int toIndex;
	/**
	 * Each sort field moves through 0 (none), 1 (ascending) and -1 (descending). All four are sent
	 * with every request.
	 */
	private int sortDate;
	private int sortInstrumentCode;
	private int sortAmount;
	private int sortType;
	private TransactionHistoryAdapter transactionAdapter;
	/**
	 * Set from each response. The scroll listener clears it before asking for the next page, so
	 * only one page request is pending at a time.
	 */
	private boolean hasMore;
	/**
	 * Holds ids in list order and is handed to the details screen, where the clicked row's
	 * position indexes into it.
	 */
	private List<String> transactionIds;
	private boolean visibleToUser;
	/**
	 * Records which date button opened the picker, so the shared callback knows whether to update
	 * fromDate or toDate.
	 */
	private int clickedViewId;
	private Resources resources;
	
	private View.OnClickListener periodClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only the four period images get tags in setListeners. A view without a tag is
			// ignored.
			if (v.getTag() == null) {
				return;
			}
			periodType = (Integer) v.getTag();
			switch (periodType) {
				case 0:
					singleDateImage.setImageResource(R.drawable.day_selection_single_day_theme_drawable);
					dateRangeImage.setImageResource(R.drawable.icon_date_range_onblur);
					halfYearImage.setImageResource(R.drawable.icon_date_half_year_onblur);
					oneYearImage.setImageResource(R.drawable.icon_date_one_year_onblur);
					singleDateWrapper.setVisibility(View.VISIBLE);
					dateRangeWrapper.setVisibility(View.GONE);
					break;

				case 1:
					singleDateImage.setImageResource(R.drawable.icon_single_date_onblur);
					dateRangeImage.setImageResource(R.drawable.day_selection_range_theme_drawable);
					halfYearImage.setImageResource(R.drawable.icon_date_half_year_onblur);
					oneYearImage.setImageResource(R.drawable.icon_date_one_year_onblur);
					singleDateWrapper.setVisibility(View.GONE);
					dateRangeWrapper.setVisibility(View.VISIBLE);
					break;

				case 2:
					singleDateImage.setImageResource(R.drawable.icon_single_date_onblur);
					dateRangeImage.setImageResource(R.drawable.icon_date_range_onblur);
					halfYearImage.setImageResource(R.drawable.day_selection_half_year_theme_drawable);
					oneYearImage.setImageResource(R.drawable.icon_date_one_year_onblur);
					singleDateWrapper.setVisibility(View.GONE);
					dateRangeWrapper.setVisibility(View.GONE);
					break;

				case 3:
					singleDateImage.setImageResource(R.drawable.icon_single_date_onblur);
					dateRangeImage.setImageResource(R.drawable.icon_date_range_onblur);
					halfYearImage.setImageResource(R.drawable.icon_date_half_year_onblur);
					oneYearImage.setImageResource(R.drawable.day_selection_one_year_theme_drawable);
					singleDateWrapper.setVisibility(View.GONE);
					dateRangeWrapper.setVisibility(View.GONE);
					break;
			}
			// A new period means a new result set, so paging restarts at the first window.
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};

	private View.OnClickListener minusDateListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int day = 0;
			// Steps at least once, then keeps stepping while getDayOfWeek() reports 6 or 7, so those values
			// are never left selected.
			do {
				TradeSessionState.selectedDate = TradeSessionState.selectedDate.minusDays(1);
				// In Joda's ISO numbering, 6 and 7 are Saturday and Sunday. Example: from a Monday
				// the loop steps to Sunday, then Saturday, and stops on Friday.
				day = TradeSessionState.selectedDate.getDayOfWeek();
			} while (day == 6 || day == 7);
			// Going back more than 30 days before today wraps around to today, so the single-day
			// view stays within the last 30 days.
			if (TradeSessionState.selectedDate.isBefore(today.minusDays(30))) {
				TradeSessionState.selectedDate = today;
			}
			selectedDateText.setText(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "MM-dd"));
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};

	private View.OnClickListener plusDateListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int day = 0;
			do {
				TradeSessionState.selectedDate = TradeSessionState.selectedDate.plusDays(1);
				day = TradeSessionState.selectedDate.getDayOfWeek();
			} while (day == 6 || day == 7);
			// Going past today wraps around to 30 days before today, the mirror of the minus
			// button's wrap.
			if (TradeSessionState.selectedDate.isAfter(today)) {
				TradeSessionState.selectedDate = today.minusDays(30);
			}
			selectedDateText.setText(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "MM-dd"));
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};

	private View.OnClickListener todayClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// today is fixed in onCreate, so this is the creation day, not the current clock time.
			TradeSessionState.selectedDate = today;
			selectedDateText.setText(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "MM-dd"));
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};

	private View.OnClickListener fromToDateClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			clickedViewId = v.getId();
			
			org.joda.time.DateTime fromDate = null;
			// Only the stored date for the button that was clicked is used as the picker's
			// starting date.
			if (clickedViewId == fromDateButton.getId()) {
				fromDate = TradeSessionState.fromDate;
			}
			org.joda.time.DateTime toDate = null;
			if (clickedViewId == toDateButton.getId()) {
				toDate = TradeSessionState.toDate;
			}
			org.joda.time.DateTime defaultDate = null;
			if (fromDate != null) {
				defaultDate = fromDate;
			} else if (toDate != null) {
				defaultDate = toDate;
			}
			// No picker opens while the stored date is null. onVisible fills both dates with the
			// current date before any click can reach here.
			if (defaultDate != null) {
			    com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog = 
			    		com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(datePickerCallback, defaultDate.getYear(), defaultDate.getMonthOfYear() - 1, defaultDate.getDayOfMonth());
			    datePickerDialog.setFirstDayOfWeek(1);
			    datePickerDialog.setAccentColor(resources.getColor(ThemeHelper.getIconRes()));
			    // Limits the picker to the 30 days up to today, the same span the plus and minus
			    // buttons allow.
			    datePickerDialog.setSelectableDays(DateUtils.getDatesBetween(today.minusDays(30), today));
			    datePickerDialog.show(TransactionHistoryFragment.this.getActivity().getFragmentManager(), "DatePickerDialog");
			}
		}
	};
	
	private com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener datePickerCallback = new com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
			if (clickedViewId == fromDateButton.getId()) {
				// withDate keeps the time and zone of the stored date and replaces only year,
				// month and day.
				TradeSessionState.fromDate = TradeSessionState.fromDate.withDate(year, monthOfYear + 1, dayOfMonth);
				// Keeps fromDate no later than toDate by pulling toDate forward to the newly
				// chosen fromDate.
				if (TradeSessionState.fromDate.compareTo(TradeSessionState.toDate) == 1) {
					TradeSessionState.toDate = TradeSessionState.fromDate;
				}
			}
			if (clickedViewId == toDateButton.getId()) {
				TradeSessionState.toDate = TradeSessionState.toDate.withDate(year, monthOfYear + 1, dayOfMonth);
				// The mirror rule: a toDate chosen before fromDate pulls fromDate back to it.
				if (TradeSessionState.toDate.compareTo(TradeSessionState.fromDate) == -1) {
					TradeSessionState.fromDate = TradeSessionState.toDate;
				}
			}
			fromDateButton.setText(DisplayFormatter.formatDateTime(TradeSessionState.fromDate, "MM-dd"));
			toDateButton.setText(DisplayFormatter.formatDateTime(TradeSessionState.toDate, "MM-dd"));
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};
	
	private View.OnClickListener header1SortListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Clicking a header cycles none → ascending → descending → none. Any value other than
			// 0 or 1 falls into default and resets to none.
			switch (sortDate) {
				case 0:
					header1Image.setImageResource(R.drawable.icon_sorting_ascending);
					sortDate = 1;
					break;
	
				case 1:
					header1Image.setImageResource(R.drawable.icon_sorting_descending);
					sortDate = -1;
					break;
	
				default:
					header1Image.setImageResource(R.drawable.icon_sorting_available);
					sortDate = 0;
					break;
			}
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};

	private View.OnClickListener header2SortListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The other columns' sort states are left as they are, so several sort fields can be
			// active in one request.
			switch (sortInstrumentCode) {
				case 0:
					header2Image.setImageResource(R.drawable.icon_sorting_ascending);
					sortInstrumentCode = 1;
					break;

				case 1:
					header2Image.setImageResource(R.drawable.icon_sorting_descending);
					sortInstrumentCode = -1;
					break;

				default:
					header2Image.setImageResource(R.drawable.icon_sorting_available);
					sortInstrumentCode = 0;
					break;
			}
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};

	private View.OnClickListener header3SortListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (sortAmount) {
				case 0:
					header3Image.setImageResource(R.drawable.icon_sorting_ascending);
					sortAmount = 1;
					break;

				case 1:
					header3Image.setImageResource(R.drawable.icon_sorting_descending);
					sortAmount = -1;
					break;

				default:
					header3Image.setImageResource(R.drawable.icon_sorting_available);
					sortAmount = 0;
					break;
			}
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};

	private View.OnClickListener header4SortListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (sortType) {
				case 0:
					header4Image.setImageResource(R.drawable.icon_sorting_ascending);
					sortType = 1;
					break;

				case 1:
					header4Image.setImageResource(R.drawable.icon_sorting_descending);
					sortType = -1;
					break;

				default:
					header4Image.setImageResource(R.drawable.icon_sorting_available);
					sortType = 0;
					break;
			}
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};
	
	private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
		@Override
		public void onRefresh(PullToRefreshBase refreshView) {
			// Restarts at the first page, so the response replaces the list.
			fromIndex = 0;
			toIndex = fromIndex + 24;
			searchTransactions();
		}
	};
	
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
		@Override
		public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Fires when the last row is visible. hasMore stops it from firing again while a page
			// request is pending.
			if (firstVisibleItem + visibleItemCount == totalItemCount) {
				if (hasMore) {
					// Trace from the first window (0, 24): the else branch moves it to (25, 49),
					// then (50, 74), so each step advances by 25.
					if (fromIndex == 24) {
						fromIndex += 24;
						toIndex += 24;
					} else {
						fromIndex += 25;
						toIndex += 25;
					}
					// Blocks further paging until this page's response sets hasMore again.
					hasMore = false;
					searchTransactions();
				}
			}
		}
	};
	
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View listItem, int position, long id) {
			// Position 0 has no transaction. Later positions are shifted down by one to index
			// transactionIds.
			if (position <= 0) {
				return;
			}
			Bundle bundle = new Bundle();
			// The whole id list travels with the clicked index, so the details screen can move
			// through the loaded transactions.
			bundle.putSerializable("transactionIdList", (Serializable) transactionIds);
			bundle.putInt("position", position - 1);
			
			NavigationHelper.navigateTo("EnquireTransactionHistoryDetails");
			NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
		}
	};

	@Override
	public void setUserVisibleHint(boolean visible) {
		super.setUserVisibleHint(visible);
		// Stored so onCreateView can call onVisible later if the hint arrives before the view
		// exists.
		visibleToUser = visible;
		// onVisible writes to views, so it only runs here when getView() is non-null. onCreateView
		// covers the opposite order, when visibility arrives before the views exist.
		if (visibleToUser && getView() != null) {
			onVisible();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getActivity().getResources();
		// Captured once, so all relative bounds (30 days, six and twelve months) stay tied to the
		// day the fragment was created.
		today = DateUtils.currentDate();
		// Converts the instant into a fixed time zone. Day-of-week checks and yyyyMMdd formatting
		// then use that zone's calendar.
		today = today.withZone(org.joda.time.DateTimeZone.forID("Asia/Hong_Kong"));
		fromIndex = 0;
		toIndex = fromIndex + 24;
		sortDate = 0;
		sortInstrumentCode = 0;
		sortAmount = 0;
		sortType = 0;
		// Starts empty and is attached to the list in findViews. Responses fill it through
		// showTransactions.
		transactionAdapter = new TransactionHistoryAdapter(getActivity(), new ArrayList<TransactionHistory>());
		transactionIds = com.google.common.collect.Lists.newArrayList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_transaction_history, container, false);
		findViews(fragmentView);
		setListeners();
		// Handles visibility that was set before the views existed. setUserVisibleHint handles the
		// reverse order.
		if (visibleToUser) {
			onVisible();
		}
        return fragmentView;
	}
	
	private void findViews(View fragmentView) {
		singleDateImage = (ImageView) fragmentView.findViewById(R.id.singleDateImage);
		dateRangeImage = (ImageView) fragmentView.findViewById(R.id.dateRangeImage);
		halfYearImage = (ImageView) fragmentView.findViewById(R.id.halfYearImage);
		oneYearImage = (ImageView) fragmentView.findViewById(R.id.oneYearImage);
		singleDateWrapper = (LinearLayout) fragmentView.findViewById(R.id.singleDateWrapper);
		minusDateImage = (ImageView) fragmentView.findViewById(R.id.minusDateImage);
		selectedDateText = (TextView) fragmentView.findViewById(R.id.selectedDateValue);
		plusDateImage = (ImageView) fragmentView.findViewById(R.id.plusDateImage);
		todayButton = (Button) fragmentView.findViewById(R.id.todayButton);
		dateRangeWrapper = (LinearLayout) fragmentView.findViewById(R.id.dateRangeWrapper);
		fromDateButton = (Button) fragmentView.findViewById(R.id.fromDateButton);
		toDateButton = (Button) fragmentView.findViewById(R.id.toDateButton);
		header1Wrapper = (LinearLayout) fragmentView.findViewById(R.id.header1Wrapper);
		header1Image = (ImageView) fragmentView.findViewById(R.id.header1Image);
		header2Wrapper = (LinearLayout) fragmentView.findViewById(R.id.header2Wrapper);
		header2Image = (ImageView) fragmentView.findViewById(R.id.header2Image);
		header3Wrapper = (LinearLayout) fragmentView.findViewById(R.id.header3Wrapper);
		header3Image = (ImageView) fragmentView.findViewById(R.id.header3Image);
		header4Wrapper = (LinearLayout) fragmentView.findViewById(R.id.header4Wrapper);
		header4Image = (ImageView) fragmentView.findViewById(R.id.header4Image);
		transactionListView = (PullToRefreshListView) fragmentView.findViewById(R.id.listView);
		// The adapter is attached as soon as the list is found, so rows already loaded show again
		// when the view is recreated.
		transactionListView.setAdapter(transactionAdapter);
	}
	
	private void setListeners() {
		// These tags are the periodType values that periodClickListener reads back.
		singleDateImage.setTag(0);
		dateRangeImage.setTag(1);
		halfYearImage.setTag(2);
		oneYearImage.setTag(3);
		singleDateImage.setOnClickListener(periodClickListener);
		dateRangeImage.setOnClickListener(periodClickListener);
		halfYearImage.setOnClickListener(periodClickListener);
		oneYearImage.setOnClickListener(periodClickListener);
		minusDateImage.setOnClickListener(minusDateListener);
		plusDateImage.setOnClickListener(plusDateListener);
		todayButton.setOnClickListener(todayClickListener);
		fromDateButton.setOnClickListener(fromToDateClickListener);
		toDateButton.setOnClickListener(fromToDateClickListener);
		header1Wrapper.setOnClickListener(header1SortListener);
		header2Wrapper.setOnClickListener(header2SortListener);
		header3Wrapper.setOnClickListener(header3SortListener);
		header4Wrapper.setOnClickListener(header4SortListener);
		transactionListView.setOnRefreshListener(refreshListener);
		transactionListView.setOnScrollListener(scrollListener);
		transactionListView.setOnItemClickListener(itemClickListener);
	}
	
	@Override
	public void onVisible() {
		// Missing session dates default to the current date, so the labels, the picker and
		// buildRequest all have a value to format.
		if (TradeSessionState.selectedDate == null) {
			TradeSessionState.selectedDate = DateUtils.currentDate();
		}
		if (TradeSessionState.fromDate == null) {
			TradeSessionState.fromDate = DateUtils.currentDate();
		}
		if (TradeSessionState.toDate == null) {
			TradeSessionState.toDate = DateUtils.currentDate();
		}
		selectedDateText.setText(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "MM-dd"));
		fromDateButton.setText(DisplayFormatter.formatDateTime(TradeSessionState.fromDate, "MM-dd"));
		toDateButton.setText(DisplayFormatter.formatDateTime(TradeSessionState.toDate, "MM-dd"));
		// Each time the page becomes visible it searches again, using the current window and sort
		// state.
		searchTransactions();
	}
	
	@Override
	public void onResponse(Object result) {
		if (result instanceof SearchTransactionHistoryResponse) {
			SearchTransactionHistoryResponse response = (SearchTransactionHistoryResponse) result;
			Integer resultCode = response.getResult();
			String reason = response.getReason();
			// A non-negative result code counts as success. A negative one goes to handleError
			// with the reason and the "EnquireTransactionHistory" feature name.
			if (resultCode >= 0) {
				recordTransactionIds(response);
				showTransactions(response);
			} else {
				handleError(resultCode, reason, true, "EnquireTransactionHistory");
			}
		}
		// Runs for every result, including errors and other result types, so the spinner and the
		// pull-to-refresh indicator always stop.
		hideProgress();
		transactionListView.onRefreshComplete();
	}

	private void searchTransactions() {
		// A new task is created for each search. Its result is delivered back to this fragment's
		// onResponse.
		TransactionHistorySearchTask task = new TransactionHistorySearchTask(this);
		Log.i(TAG, "Executing EnquireTransactionTask...");
		showProgress();
		task.execute(buildRequest());
	}
	
	private SearchTransactionHistoryRequest buildRequest() {
		// Both dates stay 0 when periodType matches no case.
		int fromDate = 0;
		int toDate = 0;
		switch(periodType) {
			case 0:
				// Dates are sent as eight-digit yyyyMMdd integers. In single-day mode both ends
				// are the same day.
				fromDate = Integer.parseInt(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "yyyyMMdd"));
				toDate = Integer.parseInt(DisplayFormatter.formatDateTime(TradeSessionState.selectedDate, "yyyyMMdd"));
				break;
				
			case 1:
				fromDate = Integer.parseInt(DisplayFormatter.formatDateTime(TradeSessionState.fromDate, "yyyyMMdd"));
				toDate = Integer.parseInt(DisplayFormatter.formatDateTime(TradeSessionState.toDate, "yyyyMMdd"));
				break;
				
			case 2:
				// Half-year and one-year modes ignore the session dates and count back from today.
				fromDate = Integer.parseInt(DisplayFormatter.formatDateTime(today.minusMonths(6), "yyyyMMdd"));
				toDate = Integer.parseInt(DisplayFormatter.formatDateTime(today, "yyyyMMdd"));
				break;
				
			case 3:
				fromDate = Integer.parseInt(DisplayFormatter.formatDateTime(today.minusMonths(12), "yyyyMMdd"));
				toDate = Integer.parseInt(DisplayFormatter.formatDateTime(today, "yyyyMMdd"));
				break;
		}
		
		SearchTransactionHistoryRequest request = new SearchTransactionHistoryRequest();
		request.setFromDate(fromDate);
		request.setToDate(toDate);
		request.setFromIndex(fromIndex);
		request.setToIndex(toIndex);
		request.setSortDate(sortDate);
		request.setSortInstrumentCode(sortInstrumentCode);
		request.setSortAmount(sortAmount);
		request.setSortType(sortType);
		
		return request;
	}
	
	private void recordTransactionIds(SearchTransactionHistoryResponse response) {
		List<TransactionHistory> transactions = response.getTransactionList();
		// A window starting at 0 is a fresh search, so earlier ids are dropped before the new ones
		// are appended.
		if (fromIndex == 0) {
			transactionIds.clear();
		}
		if (transactions != null) {
			for (TransactionHistory transaction : transactions) {
				transactionIds.add(transaction.getTransactionId());
			}
		}
		// Updated even when the list is null, which re-enables or stops paging for the scroll
		// listener.
		hasMore = response.isHasMore();
	}
	
	private void showTransactions(SearchTransactionHistoryResponse response) {
		// Same rule as for transactionIds: a first-page reply replaces the rows and a later page
		// appends.
		if (fromIndex == 0) {
			transactionAdapter.clearHistories();
		}
		transactionAdapter.addHistories(response.getTransactionList());
		transactionAdapter.notifyDataSetChanged();
		
		// Records when the list was rendered, under the "Transaction History" label.
		ServiceLogActivity.markRenderTime("Transaction History", System.currentTimeMillis());
	}
	
}
