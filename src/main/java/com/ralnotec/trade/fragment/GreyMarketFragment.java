/*
 * Lists grey-market instruments fetched by GreyMarketSearchTask and lets the user open a buy order
 * for one of them. A search starts when the view is created, when the fragment becomes visible and
 * on pull-to-refresh, each time with an empty request. A successful reply replaces the instrument
 * list, passes the session's greyMarketHolder through GreyMarketMapper and redraws the adapter.
 * Tapping a row dated today opens the Security feature with a buy OrderDto for that instrument.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.instrument.GreyMarketInstrument;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketRequest;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketResponse;
import com.ralnotec.trade.adapter.GreyMarketAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.GreyMarketInstrumentHolder;
import com.ralnotec.trade.mapper.GreyMarketMapper;
import com.ralnotec.trade.task.GreyMarketSearchTask;
import com.google.common.collect.Lists;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.util.List;

public class GreyMarketFragment extends BaseFragment {

    private static final String TAG = "";
    private Resources resources;
    private GreyMarketAdapter adapter;
    /**
     * Replaced by each successful reply; row clicks index into it.
     */
    private List<GreyMarketInstrument> instruments;

    private PullToRefreshListView listView;

    //++ Listeners (UI Thread)
    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            onAction();
        }
    };
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            org.joda.time.format.DateTimeFormatter dtf = org.joda.time.format.DateTimeFormat.forPattern("yyyyMMdd");
            TextView dateView = (TextView) view.findViewById(R.id.dateValue);

            // Row 0 is skipped and position - 1 indexes instruments, so each list row sits one
            // past its data. The position check runs first, so row 0's text is never parsed. Other
            // rows must have date text in yyyyMMdd form, and only a date that
            // DateUtils.isTodayInHongKong accepts leads to an order.
            if(position > 0 && DateUtils.isTodayInHongKong(dtf.parseDateTime(dateView.getText().toString()))) {
                GreyMarketInstrument genKey = instruments.get(position - 1);
                OrderDto anOrder = new OrderDto();
                anOrder.setInstrumentCode(genKey.getInstrumentCode());
                anOrder.setOrderSide(OrderSide.BUY.getValue());
                // The order is flagged as grey-market and bundled under the ORDER argument before
                // switching to the Security feature.
                anOrder.setGreyMarketInstrument(true);
                Bundle bundle = new Bundle();
                bundle.putParcelable(Argument.ORDER.getValue(), anOrder);
                NavigationHelper.navigateTo("Security");
                NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getActivity().getResources();
        // The list and adapter are built once per fragment instance, so later views reuse the same
        // adapter.
        instruments = Lists.newArrayList();
        adapter = new GreyMarketAdapter(getActivity(), this.instruments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grey_market_instrument,container,false);
        listView = (PullToRefreshListView) view.findViewById(R.id.listView);

        listView.setAdapter(adapter);
        listView.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);

        // A search starts on every view creation, in addition to the ones from onVisible and
        // refresh.
        onAction();
        return view;
    }

    @Override
    public void onVisible() {
        onAction();

    }

    @Override
    public void onResponse(Object object) {

        if (object instanceof SearchInstrumentGreyMarketResponse) {
            SearchInstrumentGreyMarketResponse searchInstrumentGreyMarketResponse = (SearchInstrumentGreyMarketResponse) object;

            Integer result = searchInstrumentGreyMarketResponse.getResult();
            String reason = searchInstrumentGreyMarketResponse.getReason();

            // Only a non-negative result updates the list; other results go to handleError.
            if (result >= 0) {
                updateInstruments(searchInstrumentGreyMarketResponse);
            } else {
                handleError(result, reason, true, "EnquireGreyMarketInstrument");
            }
        }

        // Progress and the pull indicator are stopped for every reply, including errors and
        // replies of other types.
        hideProgress();
        listView.onRefreshComplete();
    }

    private void onAction() {
        GreyMarketSearchTask enquireGreyMarketInstrumentTask = new GreyMarketSearchTask<>(GreyMarketFragment.this);
        Log.i(TAG, "Executing EnquireGreyMarketInstrumentTask...");
        showProgress();
        enquireGreyMarketInstrumentTask.execute(new SearchInstrumentGreyMarketRequest[]{buildSearchRequest()});
    }

    private SearchInstrumentGreyMarketRequest buildSearchRequest() {
        return new SearchInstrumentGreyMarketRequest();
    }

    private void updateInstruments(SearchInstrumentGreyMarketResponse response) {
        GreyMarketInstrumentHolder gmInstrumentHolder = TradeSessionState.greyMarketHolder;

        instruments = response.getInstrumentList();

        // The session holder goes through clearGreyMarket before fillGreyMarket. The adapter is
        // then emptied, refilled from the new list and told to redraw, so the click handler and
        // the rows use the same reply.
        GreyMarketMapper.clearGreyMarket(gmInstrumentHolder);
        GreyMarketMapper.fillGreyMarket(gmInstrumentHolder, response);

        adapter.clearInstruments();
        adapter.addInstruments(instruments);
        adapter.notifyDataSetChanged();
    }

}
