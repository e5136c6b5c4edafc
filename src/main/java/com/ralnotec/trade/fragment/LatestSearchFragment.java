/*
 * Shows quotes for the instruments the user searched for recently. The search history is read as
 * JSON from the config preferences under searchHistories. Its codes are sent in reverse of their
 * stored order through InstrumentCodeTask whenever the fragment is shown or pulled to refresh. A
 * successful reply replaces the instrument list in the adapter and shows a delayed-quote notice
 * unless the quotes are real time. Tapping the column headers switches the adapter's display
 * modes, and tapping a row opens a buy order on the Security feature.
 */
package com.ralnotec.trade.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeResponse;
import com.ralnotec.trade.adapter.LatestSearchAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.task.InstrumentCodeTask;
import com.google.common.collect.Lists;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LatestSearchFragment extends BaseFragment {

    private static final String TAG = "";

    private SharedPreferences preferences;

    /**
     * Insertion-ordered, so the request can list the codes in reverse of the stored order.
     */
    private Map<String, InstrumentDTO> histories;
    private List<InstrumentCode> instrumentCodes;
    private LatestSearchAdapter adapter;

    private TextView delayQuoteView;
    private TextView header3View;
    private TextView header4View;
    private PullToRefreshListView listView;
    private boolean isRealTimeQuote = false;
    /**
     * Remembered so that onCreateView can start loading if the fragment became visible before its
     * view existed.
     */
    private boolean isVisibleToUser;

    //**++ Listeners (UI Thread)

    private View.OnClickListener header3Listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles the third column between change and turnover, and the header label follows;
            // a mode other than ONE or TWO is left unchanged.
            switch (adapter.getColumnMode()) {
                case ONE: {
                    header3View.setText(R.string.instrument_turnover);
                    adapter.setColumnMode(UiMode.TWO);
                    break;
                }
                case TWO: {
                    header3View.setText(R.string.common_change);
                    adapter.setColumnMode(UiMode.ONE);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    };
    private View.OnClickListener header4Listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flips the adapter's button mode between ONE and TWO; the header text stays the same.
            switch (adapter.getButtonMode()) {

                case ONE: {

                    adapter.setButtonMode(UiMode.TWO);
                    break;
                }
                case TWO: {

                    adapter.setButtonMode(UiMode.ONE);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            onAction();
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is not a data row, so each row maps to instrumentCodes at position - 1.
            if (position <= 0)
                return;

            InstrumentCode instrument = instrumentCodes.get(position - 1);

            OrderDto anOrder = new OrderDto();
            anOrder.setInstrumentCode(instrument.getInstrumentCode());
            anOrder.setOrderSide(OrderSide.BUY.getValue());

            Bundle bundle = new Bundle();
            bundle.putParcelable(Argument.ORDER.getValue(), anOrder);
            NavigationHelper.navigateTo("Security");
            NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // onVisible runs here only once the view exists; if the hint arrives earlier, onCreateView
        // makes the call instead.
        if (this.isVisibleToUser && getView() != null) {
            onVisible();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceHelper.getConfigPreferences(getActivity());
        histories = new LinkedHashMap<String, InstrumentDTO>();
        instrumentCodes = Lists.newArrayList();
        adapter = new LatestSearchAdapter(getActivity(), instrumentCodes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest_search, container, false);

        delayQuoteView = (TextView) view.findViewById(R.id.delayQuoteTextView);
        header3View = (TextView) view.findViewById(R.id.header3TextView);
        header4View = (TextView) view.findViewById(R.id.header4TextView);
        listView = (PullToRefreshListView) view.findViewById(R.id.listView);

        listView.setAdapter(adapter);
        listView.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);

        header3View.setOnClickListener(header3Listener);
        header4View.setOnClickListener(header4Listener);

        if (isVisibleToUser) {
            onVisible();
        }

        return view;
    }

    @Override
    public void onVisible() {
        // An empty or missing history keeps the current map, so the previous codes are requested
        // again. Gson restores the map as a LinkedHashMap, which keeps the stored order.
        String jsonHistories = preferences.getString("searchHistories", null);
        if (!TextUtils.isEmpty(jsonHistories)) {
            histories.clear();
            histories = new com.google.gson.Gson().fromJson(jsonHistories, new com.google.gson.reflect.TypeToken<LinkedHashMap<String, InstrumentDTO>>() {
            }.getType());
        }

        onAction();
    }

    @Override
    public void onResponse(Object object) {
        if (object instanceof EnquireInstrumentCodeResponse) {
            EnquireInstrumentCodeResponse enquireSearchHistoriesResponse = (EnquireInstrumentCodeResponse) object;

            Integer result = enquireSearchHistoriesResponse.getResult();
            String reason = enquireSearchHistoriesResponse.getReason();
            // The real-time flag is taken from every reply of this type, but the delay notice
            // changes only on success.
            isRealTimeQuote = enquireSearchHistoriesResponse.isRealTimeQuote();

            if (result >= 0) {
                saveInstrumentCodes(enquireSearchHistoriesResponse);
                refreshAdapter();
                if (isRealTimeQuote) {
                    delayQuoteView.setVisibility(View.GONE);
                } else {
                    delayQuoteView.setVisibility(View.VISIBLE);
                }

            } else {
                handleError(result, reason, true, "LatestSearch");
            }
        }

        // Progress and the refresh indicator are stopped for every reply.
        hideProgress();
        listView.onRefreshComplete();
    }

    // ++ Internal use method (UI Thread)
    private void onAction() {
        InstrumentCodeTask enquireLatestSearchTask = new InstrumentCodeTask<>(LatestSearchFragment.this);
        Log.i(TAG, "Executing EnquireLatestSearchTask...");
        showProgress();
        enquireLatestSearchTask.execute(new EnquireInstrumentCodeRequest[]{buildLatestSearchRequest()});
    }

    private EnquireInstrumentCodeRequest buildLatestSearchRequest() {
        EnquireInstrumentCodeRequest enquireLatestSearchRequest = new EnquireInstrumentCodeRequest();
        // Keys are sent in reverse insertion order: a history stored as A, B, C is requested as C,
        // B, A.
        enquireLatestSearchRequest.setInstrumentCodeList(Lists.reverse(Lists.newArrayList(histories.keySet())));

        return enquireLatestSearchRequest;
    }

    private void saveInstrumentCodes(EnquireInstrumentCodeResponse enquireSearchHistoriesResponse) {
        // The reply's list replaces the field, so later row clicks index the same list that
        // refreshAdapter loads.
        instrumentCodes = enquireSearchHistoriesResponse.getInstrumentCodeList();
    }

    /**
     * The adapter is emptied and refilled rather than replaced, so the list view keeps the same
     * adapter.
     */
    private void refreshAdapter() {
        adapter.clear();
        adapter.addAll(instrumentCodes);
        adapter.notifyDataSetChanged();
    }
}
