/*
 * Shows one of five server-side watch lists, chosen by an index from 0 to 4 that is kept in
 * preferences. The user can page between lists, rename one, add or remove instruments, and open an
 * order screen from a row. Every change edits the local watchCodes list and sends the whole list
 * with UpdateWatchListTask. The update response then starts a new enquiry, and that response
 * rebuilds watchCodes and the adapter. An instrument passed in the arguments is consumed once by
 * onVisible and is added when the next enquiry answer arrives, subject to a limit of 20 codes and
 * no duplicates.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.watchlist.WatchList;
import com.ralnotec.appsservicemodel.data.watchlist.WatchListData;
import com.ralnotec.appsservicemodel.message.UpdateWatchListRequest;
import com.ralnotec.appsservicemodel.message.UpdateWatchListResponse;
import com.ralnotec.appsservicemodel.message.watchlist.EnquireWatchListRequest;
import com.ralnotec.appsservicemodel.message.watchlist.EnquireWatchListResponse;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.adapter.WatchListAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.task.UpdateWatchListTask;
import com.ralnotec.trade.task.WatchListTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WatchListFragment extends BaseFragment
{

	private static final String				TAG	= "bb";

	private MainActivity					mainActivity;

	private TextView						listNameText;
	private ImageView						prevButton;
	private ImageView						nextButton;
	private ImageView						addButton;

	private TextView						header3Text;
	private TextView						header4Text;
	private PullToRefreshListView			listView;
	private TextView						delayQuoteText;

	private WatchListAdapter				adapter;

	/**
	 * Holds the instrument waiting to be added. It is set from the arguments in onVisible and
	 * cleared after the update response or when a limit or duplicate dialog is dismissed.
	 */
	private InstrumentDTO					instrument;
	/**
	 * Tracks the pager's visibility hint so onCreateView can run onVisible for a hint that arrived
	 * before the view existed.
	 */
	private boolean							visible;
	private boolean							realTimeQuote	= false;

	/**
	 * Real-time flag saved by storeWatchList2 and passed to the adapter when rows are drawn.
	 * realTimeQuote is set from the same response and controls the delay notice.
	 */
	private boolean							listRealTimeQuote;
	private String							listName;
	private int								selectedIndex;

	/**
	 * Instrument codes of the shown list, in row order. Rows map to it by position - 1, and it is
	 * the list sent on each update.
	 */
	private List<String>					watchCodes;
	private SharedPreferences				prefs;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		visible = isVisibleToUser;
		// The view check defers the call when the hint comes before onCreateView, which then calls
		// onVisible itself.
		if (visible && getView() != null)
		{
			onVisible();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.i("sleepMode", "onCreate");

		super.onCreate(savedInstanceState);

		prefs = PreferenceHelper.getConfigPreferences(getActivity());
		// Restores the last selected list, defaulting to index 0.
		selectedIndex = PreferenceHelper.getInt(prefs, Preference.SELECTED_WATCHLIST.getValue(), 0);
		adapter = new WatchListAdapter(getActivity(), this, new ArrayList<>());
		watchCodes = new LinkedList<>();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Log.i("sleepMode", "onCreateView");

		View view = inflater.inflate(R.layout.fragment_watch_list, container, false);
		delayQuoteText = view.findViewById(R.id.delayQuoteTextView);
		mainActivity = (MainActivity) getActivity();
		listNameText = (TextView) view.findViewById(R.id.txtListName);
		prevButton = (ImageView) view.findViewById(R.id.btnPrevious);
		nextButton = (ImageView) view.findViewById(R.id.btnNext);
		addButton = (ImageView) view.findViewById(R.id.btnAdd);

		header3Text = (TextView) view.findViewById(R.id.header3TextView);
		header4Text = (TextView) view.findViewById(R.id.header4TextView);
		listView = (PullToRefreshListView) view.findViewById(R.id.listView);
		listView.setAdapter(adapter);

		listNameText.setOnClickListener(onListNameClick);

		prevButton.setOnClickListener(onPrevClick);
		nextButton.setOnClickListener(onNextClick);
		addButton.setOnClickListener(onAddClick);

		header3Text.setOnClickListener(onHeader3Click);
		header4Text.setOnClickListener(onHeader4Click);

		listView.setOnRefreshListener(onRefresh);
		listView.setOnItemClickListener(onItemClick);

		if (visible)
		{
			onVisible();
		}

		return view;
	}

	@Override
	public void onVisible()
	{
		Log.i("sleepMode", "onVisible");

		Bundle arg = getArguments();
		// Needs an arguments bundle. The instrument is removed after reading so a later onVisible
		// does not add it again.
		instrument = arg.getParcelable(Argument.INSTRUMENT.getValue());
		arg.remove(Argument.INSTRUMENT.getValue());

		enquireWatchList();
	}

	@Override
	public void onResponse(Object result)
	{
		Log.i("sleepMode", "asyncTaskCallback");

		if (result instanceof EnquireWatchListResponse)
		{
			EnquireWatchListResponse response = (EnquireWatchListResponse) result;
			Integer status = response.getResult();
			String reason = response.getReason();
			realTimeQuote = response.isRealTimeQuote();
			// Negative status codes go to handleError.
			if (status >= 0)
			{

				storeWatchList2(response);
				printWatchList2(response);
				if (instrument != null)
				{
					// The ".XHKG" suffix is dropped so the code matches stored codes; for example
					// "0700.XHKG" becomes "0700".
					String code = instrument.getInstrumentCode().replace(".XHKG", "");
					if (watchCodes.size() >= 20)
					{
						//if there have 20 codes, show alert message
						showMaxListDialog();
					}
					else
					{
						// The list is only updated when the code is new. The method returns early
						// because the update response starts another enquiry, which redraws the
						// list.
						if (!watchCodes.contains(code))
						{
							watchCodes.add(code);
							updateWatchList();
							return;
						}
						else
						{
							showDuplicateDialog();
						}
					}
				}
				if (realTimeQuote)
				{
					delayQuoteText.setVisibility(View.GONE);
				}
				else
				{
					delayQuoteText.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				handleError(status, reason, true, "WatchList");
			}
		}
		// After an update, the pending instrument is dropped and the list is fetched again so the
		// screen shows the server's copy.
		if (result instanceof UpdateWatchListResponse)
		{
			instrument = null;
			enquireWatchList();
		}
		// Reached for both response types and for errors, but not after the early return above.
		hideProgress();
		listView.onRefreshComplete();
	}

	// Requests the currently selected watch list from the server.
	private void enquireWatchList()
	{
		WatchListTask task = new WatchListTask(this);
		Log.i(TAG, "Executing EnquireWatchListTask...");
		showProgress();
		task.execute(buildEnquireRequest());
	}

	/**
	 * Builds a request object.
	 */
	private EnquireWatchListRequest buildEnquireRequest()
	{
		EnquireWatchListRequest request = new EnquireWatchListRequest();
		request.setIndex(selectedIndex);
		return request;
	}

	/**
	 * Stores the watch list name, its instrument codes and the real-time quote flag.
	 * 
	 * @param value
	 *            the enquiry response.
	 */
	private void storeWatchList2(EnquireWatchListResponse value)
	{
		// store
		WatchList watchList = value.getWatchList();
		// A null list or data list leaves no codes, and a null list leaves no name. The quote flag
		// is always updated.
		watchCodes.clear();
		if (watchList == null)
		{
			Log.w(TAG, "storeWatchList(): watchList is null!");
			listName = null;
		}
		else
		{
			listName = watchList.getName();
			List<WatchListData> dataList = watchList.getWatchListDataList();
			if (dataList == null)
			{
				Log.w(TAG, "storeWatchList(): dataList is null!");
			}
			else
			{
				watchCodes.clear();
				for (WatchListData data : dataList)
				{
					watchCodes.add(data.getInstrumentCode());
				}
			}
		}
		listRealTimeQuote = value.isRealTimeQuote();
	}

	/**
	 * Prints out the watch list.
	 * 
	 * @param value
	 *            the enquiry response.
	 */
	private void printWatchList2(EnquireWatchListResponse value)
	{
		// add Button should be grey when watch list size is 20
		if (watchCodes.size() < 20)
		{
			// At 20 codes the grey icon is shown; onAddClick enforces the same limit.
			addButton.setImageResource(R.drawable.icon_blue_add_new);
		}
		else
		{
			addButton.setImageResource(R.drawable.icon_grey_add_new);
		}
		// Rows are cleared first, so a null list or null data list leaves the table empty.
		adapter.clearItems();
		// print
		WatchList watchList = value.getWatchList();
		if (watchList == null)
		{
			Log.w(TAG, "printWatchList(): watchList is null!");
		}
		else
		{
			listNameText.setText(null);
			listNameText.setText(listName);
			List<WatchListData> dataList = watchList.getWatchListDataList();
			if (dataList == null)
			{
				Log.w(TAG, "printWatchList(): dataList is null!");
			}
			else
			{
				adapter.addItems(dataList);
				// listRealTimeQuote was saved by storeWatchList2, which must run before this
				// method.
				adapter.setRealtime(listRealTimeQuote);
			}
		}
		this.adapter.notifyDataSetChanged();

		ServiceLogActivity.markRenderTime("Watch List", System.currentTimeMillis());
	}

	private void showMaxListDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.watch_list_title);
		builder.setMessage(R.string.watch_list_watning_meet_maximun);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.dismiss();
				// Clearing the pending instrument stops the next enquiry from trying to add it
				// again.
				instrument = null;
			}
		});
		DialogHelper.showDialog(builder);
	}

	private void showDuplicateDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.watch_list_title);
		builder.setMessage(R.string.watch_list_instrument_existed);
		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.dismiss();
				instrument = null;
			}
		});
		DialogHelper.showDialog(builder);
	}

	private View.OnClickListener onListNameClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{

			View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_update_watch_list_name, null);
			final EditText editText = (EditText) dialogView.findViewById(R.id.txtNewListName);
			editText.setText(listName);
			// Posting the selection runs it after the text is set, which places the cursor at the
			// end of the current name.
			editText.post(new Runnable() {
				@Override
				public void run()
				{
					editText.setSelection(editText.length());
				}
			});
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(R.string.watch_list_title);
			builder.setView(dialogView);
			builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id)
				{
					dialog.dismiss();
				}
			});

			builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id)
				{
					dialog.dismiss();
					if (editText != null)
					{
						// The new name is sent with the unchanged code list. The screen shows it
						// after the update response leads to a new enquiry.
						listName = editText.getText().toString();
						updateWatchList();
					}
				}
			});

			DialogHelper.showDialog(builder);
		}
	};

	private View.OnClickListener onPrevClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			// Wraps around: from index 0 this moves to 4, the last of the five lists.
			selectedIndex--;
			if (selectedIndex < 0)
			{
				selectedIndex = 4;
			}

			// Saving the index lets onCreate restore the same list next time.
			SharedPreferences.Editor prefsEdit = prefs.edit();
			prefsEdit.putInt(Preference.SELECTED_WATCHLIST.getValue(), selectedIndex);
			prefsEdit.apply();

			enquireWatchList();
		}
	};

	private View.OnClickListener onNextClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			selectedIndex++;
			// From index 4 this wraps back to 0.
			if (selectedIndex > 4)
			{
				selectedIndex = 0;
			}
			SharedPreferences.Editor prefsEdit = prefs.edit();
			prefsEdit.putInt(Preference.SELECTED_WATCHLIST.getValue(), selectedIndex);
			prefsEdit.apply();
			enquireWatchList();
		}
	};

	private View.OnClickListener onAddClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			// The flag is stored before the search opens. In this class, codes are only added
			// through an instrument argument that onVisible reads.
			if (watchCodes.size() < 20)
			{
				SharedPreferences.Editor prefsEdit = prefs.edit();
				prefsEdit.putBoolean(Argument.NEW_WATCHLIST_ITEM.getValue(), true);
				prefsEdit.apply();

				mainActivity.expandSearch();
			}
			else
			{
				showMaxListDialog();
			}
		}
	};

	private View.OnClickListener onHeader3Click = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			// Switches column 3 between change and turnover. Any other mode is left as it is.
			switch (adapter.getUiMode())
			{
				case ONE:
					header3Text.setText(R.string.instrument_turnover);
					adapter.setUiMode(UiMode.TWO);
					break;
				case TWO:
					header3Text.setText(R.string.common_change);
					adapter.setUiMode(UiMode.ONE);
					break;
			}
			adapter.notifyDataSetChanged();
		}
	};

	private View.OnClickListener onHeader4Click = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			// Switches the adapter's button mode in the same way, without changing the header
			// text.
			switch (adapter.getButtonMode())
			{
				case ONE:
					adapter.setButtonMode(UiMode.TWO);
					break;
				case TWO:
					adapter.setButtonMode(UiMode.ONE);
					break;
			}
			adapter.notifyDataSetChanged();
		}
	};

	private PullToRefreshBase.OnRefreshListener onRefresh = new PullToRefreshBase.OnRefreshListener()
	{
		@Override
		public void onRefresh(PullToRefreshBase view)
		{
			enquireWatchList();
		}
	};

	private AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
		{
			if (position <= 0)
			{
				// Well, it's a little tricky here, because underlying Adapter starts
				// at 1, instead of 0.
				return;
			}
			OrderDto dto = new OrderDto();
			// Row positions are one ahead of watchCodes indices, so position 1 is the first code.
			// The order screen opens on the buy side.
			dto.setInstrumentCode(watchCodes.get(position - 1));
			dto.setOrderSide(OrderSide.BUY.getValue());

			Bundle bundle = new Bundle();
			bundle.putParcelable(Argument.ORDER.getValue(), dto);

			NavigationHelper.navigateTo("Security");
			NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
		}
	};

	/**
	 * Asks before removing a code; cancelling also hides the progress dialog.
	 */
	public void confirmRemove(final String code)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.watch_list_title);
		builder.setMessage(R.string.watch_list_remove_confirm_message);
		builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.dismiss();
				hideProgress();
			}
		});

		builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.dismiss();
				removeCode(code);
			}
		});

		DialogHelper.showDialog(builder);
	}

	private void removeCode(String code)
	{
		// Every entry equal to the code is removed, not just the first one.
		Iterator<String> iterator = watchCodes.iterator();
		while (iterator.hasNext())
		{
			if (iterator.next().equals(code))
			{
				iterator.remove();
			}
		}
		updateWatchList();
	}

	private void updateWatchList()
	{
		UpdateWatchListTask task = new UpdateWatchListTask(this);
		Log.i(TAG, "Executing UpdateWatchListTask...");
		task.execute(buildUpdateRequest());
	}

	private UpdateWatchListRequest buildUpdateRequest()
	{
		UpdateWatchListRequest request = new UpdateWatchListRequest();
		request.setIndex(selectedIndex);
		request.setName(listName);

		// Codes are joined with underscores in list order; for example ["0005", "0700"] becomes
		// "0005_0700".
		StringBuilder builder = new StringBuilder();
		for (String k : watchCodes)
		{
			if (builder.length() > 0)
			{
				builder.append("_");
			}
			builder.append(k);
		}
		request.setCodeList(builder.toString());
		return request;
	}
}
