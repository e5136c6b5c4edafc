/*
 * Shows the offer list in a pull-to-refresh list and keeps it in step with the server. A search
 * starts when the fragment becomes visible or the user pulls, and the result comes back through
 * onResponse. A successful response rewrites TradeSessionState.offers in place, narrows it to the
 * ids in TradeSessionState.newOfferIds when those are set, refreshes the adapter and opens details
 * for TradeSessionState.pendingOfferId if that offer is listed. Tapping a row opens details for
 * that row.
 */
package com.ralnotec.trade.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralnotec.appsservicemodel.message.SearchOfferRequest;
import com.ralnotec.appsservicemodel.message.SearchOfferResponse;
import com.ralnotec.trade.adapter.OfferAdapter;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.model.OfferVo;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.OfferMapper;
import com.ralnotec.trade.task.OfferSearchTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OfferListFragment extends BaseFragment {

    private static final String TAG = "z";

    /**
     * Set in onCreateView; onResponse calls onRefreshComplete on it, and every path that starts a
     * search runs only after it is set.
     */
    private PullToRefreshListView listView;
    private OfferAdapter adapter;

    /**
     * Latest visibility hint, kept so onCreateView can start the search when the hint arrived
     * before the view existed.
     */
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;
        // getView() is null until onCreateView has run; the search is then left to onCreateView,
        // which reads the stored flag.
        if (this.isVisibleToUser && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new OfferAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer, container, false);
        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);

        if (isVisibleToUser) {
            onVisible();
        }
        return view;
    }

    @Override
    public void onVisible() {
        onAction();
    }

    @Override
    public void onResponse(final Object asyncTask) {
        Log.e("process", "about to run asyncTaskCallback");
        if (asyncTask instanceof SearchOfferResponse) {
            SearchOfferResponse response = (SearchOfferResponse) asyncTask;
            Integer result = response.getResult();
            String reason = response.getReason();
            // The steps run in this order because filtering works on the freshly mapped list and
            // openPendingOffer uses indexes into the filtered list.
            if (result >= 0) {
                Log.e("Response", response.toString());
                updateOffers(response);
                filterNewOffers();
                notifyAdapterChanged();
                openPendingOffer();
            } else {
                handleError(result, reason, true, "EnquireOffer");
            }
        }

        // Runs for every callback, failures and other object types included, so the progress
        // indicator and the pull spinner are cleared each time.
        hideProgress();
        listView.onRefreshComplete();
    }

    private void onAction() {
        Log.e("process", "about to run enquireOffer");
        OfferSearchTask offerSearchTask = new OfferSearchTask<>(this);
        Log.i(TAG, "Executing EnquireOfferTask...");
        showProgress();
        // A new task is made for each search, and the request is passed as a one-element array.
        offerSearchTask.execute(new SearchOfferRequest[]{buildSearchRequest()});
    }

    private SearchOfferRequest buildSearchRequest() {
        return new SearchOfferRequest();
    }

    /**
     * The shared list object is kept and refilled, so any holder of TradeSessionState.offers sees
     * the new contents.
     */
    private void updateOffers(SearchOfferResponse response) {
        List<OfferVo> offerVos = TradeSessionState.offers;

        OfferMapper.clearOffers(offerVos);
        OfferMapper.addOffers(offerVos, response);
        Log.e("offerList", offerVos.toString());
    }

    private void filterNewOffers() {
        // Keep only the new offers, matched by their ids as strings
        String newOfferIds = TradeSessionState.newOfferIds;
        Log.e("filter","filteringNewOffer");
        // With no id string set, the full list is kept.
        if (newOfferIds == null) {
            return;
        }

        List<String> newOfferIdList;
        // split takes a regex, so the bar is escaped: "12|34" gives ["12","34"], and a lone "12"
        // becomes a one-element list.
        if (newOfferIds.contains("|")) {
            newOfferIdList = Arrays.asList(newOfferIds.split("\\|"));
        } else {
            newOfferIdList = Collections.singletonList(newOfferIds);
        }

        Iterator<OfferVo> offerIterator = TradeSessionState.offers.iterator();
        while (offerIterator.hasNext()) {
            // Ids compare as decimal text, so offer 34 matches "34" but not "034"; removal goes
            // through the iterator so the list can shrink while it is walked.
            String offerId = Integer.toString(offerIterator.next().getOfferId().intValue());
            if (!newOfferIdList.contains(offerId)) {
                offerIterator.remove();
            }
        }
        // Cleared after use, so the filter applies to one response only and the next search shows
        // every offer.
        TradeSessionState.newOfferIds = null;
    }

    private void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    private void openPendingOffer() {
        Integer offerId = TradeSessionState.pendingOfferId;
        if (offerId == null) {
            return;
        }

        List<OfferVo> offers = TradeSessionState.offers;
        for (int position = 0; position < offers.size(); position++) {
            OfferVo offerVo = offers.get(position);
            // The first offer with the pending id wins, and its index in the filtered list becomes
            // "position"; if none matches, pendingOfferId stays set and is tried again on the next
            // successful response.
            if (offerVo.getOfferId().intValue() == TradeSessionState.pendingOfferId.intValue()) {

                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // navigateTo selects the feature before showCurrentFeatureWith shows it with the
                // bundle, the same pair the row click uses.
                NavigationHelper.navigateTo("OfferDetails");
                NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
                TradeSessionState.pendingOfferId = null;
                break;
            }
        }
    }

    /**
     * A pull runs the same search as becoming visible; onResponse ends the spinner.
     */
    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            onAction();
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Bundle bundle = new Bundle();
            // For PullToRefresh, position 0 is reserved for a dummy header so that we need to minus by one.
            bundle.putInt("position", position - 1);
            NavigationHelper.navigateTo("OfferDetails");
            NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
        }
    };
}
