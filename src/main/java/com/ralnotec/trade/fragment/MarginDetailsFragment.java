/*
 * Loads the client's instrument margin details from the server and redraws the list. A load starts
 * when the view is created, when the page becomes visible, and on pull-to-refresh, and each of
 * these sends its own request. The reply arrives in onResponse. On success, the shared
 * TradeSessionState.marginDetails object is cleared and refilled in place, then the adapter is
 * notified. Whatever the outcome, onResponse ends both the progress indicator and the
 * pull-to-refresh spinner.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsRequest;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsResponse;
import com.ralnotec.trade.adapter.MarginDetailsAdapter;
import com.ralnotec.trade.model.MarginDetailsVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.MarginDetailsMapper;
import com.ralnotec.trade.task.MarginDetailsSearchTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

public class MarginDetailsFragment extends BaseFragment {

    private static final String TAG = MarginDetailsFragment.class.getSimpleName();
    private Resources resources;
    private MarginDetailsAdapter adapter;
    private PullToRefreshListView listView;
    /**
     * This flag is only written, in setUserVisibleHint.
     */
    private boolean visibleToUser;

    /**
     * Records the flag and reloads only when it is true and getView() returns non-null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        visibleToUser = isVisible;
        if (visibleToUser && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        resources = getActivity().getResources();
        // The adapter receives no data here. showMarginDetails only updates the shared details
        // object and then notifies it.
        adapter = new MarginDetailsAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_margin_details, container, false);
        listView = (PullToRefreshListView) fragmentView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(refreshListener);
        // The view is loaded here whether or not the page is visible. A later visibility change
        // sends another request.
        onAction();
        return fragmentView;
    }

    @Override
    public void onVisible() {
        onAction();
    }

    /**
     * A pull gesture reuses onAction, so it shows the same progress and sends the same empty
     * request as the other triggers.
     */
    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {

        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            onAction();
        }

    };

    @SuppressWarnings("rawtypes")
    @Override
    public void onResponse(Object result) {
        if (result instanceof SearchInstrumentMarginDetailsResponse) {
            SearchInstrumentMarginDetailsResponse response = (SearchInstrumentMarginDetailsResponse) result;
            Integer resultCode = response.getResult();
            String msg = response.getReason();
            // A non-negative result code counts as success. Any negative code goes to handleError
            // with this screen's tag.
            if (resultCode.intValue() >= 0) {
                showMarginDetails(response);
            } else {
                handleError(resultCode.intValue(), msg, true, "EnquireMarginDetails");
            }
        }
        hideProgress();
        // This is called for every response, so the pull-to-refresh spinner also stops after a
        // failed load.
        listView.onRefreshComplete();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onAction() {
        MarginDetailsSearchTask task = new MarginDetailsSearchTask(this);
        Log.i(TAG, "Executing EnquireMarginDetailsTask...");
        showProgress();
        task.execute(new SearchInstrumentMarginDetailsRequest[]{buildMarginRequest()});
    }

    private SearchInstrumentMarginDetailsRequest buildMarginRequest() {
        return new SearchInstrumentMarginDetailsRequest();
    }

    private void showMarginDetails(SearchInstrumentMarginDetailsResponse response) {
        MarginDetailsVO details = TradeSessionState.marginDetails;
        // The shared object is updated in place, not replaced. Clearing comes before filling on
        // that same instance, so code holding a reference to it sees the new values.
        MarginDetailsMapper.clearMarginDetails(details);
        MarginDetailsMapper.fillMarginDetails(details, response);
        adapter.notifyDataSetChanged();
    }

}
