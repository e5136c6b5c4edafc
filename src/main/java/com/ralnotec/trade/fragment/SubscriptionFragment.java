/*
 * Loads the subscription list from the service and shows it in a pull-to-refresh list. A search
 * task starts when the page becomes visible or the user pulls down, and its result comes back
 * through onResponse. On success, onResponse replaces the entries in the shared
 * TradeSessionState.subscriptions list and redraws the adapter. Tapping a row puts its zero-based
 * index in a Bundle and moves navigation to the detail feature. setUserVisibleHint and
 * onCreateView together hold the first load back until the list view exists.
 */
package com.ralnotec.trade.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralnotec.appsservicemodel.message.subscription.SearchSubscriptionRequest;
import com.ralnotec.appsservicemodel.message.subscription.SearchSubscriptionResponse;
import com.ralnotec.trade.adapter.SubscriptionAdapter;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.model.SubscriptionVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.SubscriptionMapper;
import com.ralnotec.trade.task.SubscriptionSearchTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.util.List;

public class SubscriptionFragment extends BaseFragment {
    private static final String TAG = "au";

    private SubscriptionAdapter adapter;
    private PullToRefreshListView listView;

    /**
     * Last user-visible hint; onCreateView reads it when the hint arrived before the view was
     * built.
     */
    private boolean visible;

    /**
     * The hint can arrive before or after the view exists. A load starts here only once getView() is
     * non-null; otherwise onCreateView starts it from the stored flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (visible && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view, so the same adapter is reattached
        // whenever the view is rebuilt.
        adapter = new SubscriptionAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);

        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);

        // Covers the case where the hint came first, when setUserVisibleHint skipped the load
        // because getView() was still null.
        if (visible) {
            onVisible();
        }

        return view;
    }

    @Override
    public void onVisible() {
        onAction();
    }

    @Override
    public void onResponse(Object result) {
        if (result instanceof SearchSubscriptionResponse) {
            SearchSubscriptionResponse response = (SearchSubscriptionResponse) result;
            Integer resultCode = response.getResult();
            String reason = response.getReason();

            // Zero or above counts as success; a negative code goes to handleError with the reason
            // and the operation name.
            if (resultCode >= 0) {
                storeSubscriptions(response);
                refreshAdapter();
            } else {
                handleError(resultCode, reason, true, "EnquireSubscription");
            }
        }

        // Runs for every result, including ones of another type, so the progress shown in onAction
        // and the pull spinner are cleared in each case.
        hideProgress();
        listView.onRefreshComplete();
    }

    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            onAction();
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Bundle arguments = new Bundle();
            // The pull-to-refresh list counts its header row as the first position
            arguments.putInt("position", position - 1);

            NavigationHelper.navigateTo("SubscriptionDetail");
            NavigationHelper.showCurrentFeatureWith(getActivity(), arguments);
        }
    };

    private void storeSubscriptions(SearchSubscriptionResponse response) {
        // The list object is cleared and refilled in place rather than replaced, so code holding
        // this same reference sees the new entries.
        List<SubscriptionVO> subscriptions = TradeSessionState.subscriptions;
        SubscriptionMapper.clearSubscriptions(subscriptions);
        SubscriptionMapper.fillSubscriptions(subscriptions, response);
    }

    private void onAction() {
        SubscriptionSearchTask task = new SubscriptionSearchTask(this);
        Log.i(TAG, "Executing EnquireSubscriptionTask...");
        // Progress is shown before the task starts, and onResponse hides it when the task reports
        // back.
        showProgress();
        task.execute(buildRequest());
    }

    private SearchSubscriptionRequest buildRequest() {
        // An empty request with no fields set, so every load sends the same query.
        return new SearchSubscriptionRequest();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }
}
