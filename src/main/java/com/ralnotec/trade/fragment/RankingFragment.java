/*
 * Shows a ranking list for one of two ranking types, stepped through with previous and next
 * buttons that wrap around. titles and types are parallel lists, so the index of currentType in
 * types gives the title shown. Becoming visible, pulling to refresh and each type change all call
 * onAction, which sends a request for currentType through RankingListTask. onResponse stores the
 * results in TradeSessionState.ranks and redraws the adapter.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ClientRankingType;
import com.ralnotec.appsservicemodel.message.EnquireRankingListRequest;
import com.ralnotec.appsservicemodel.message.EnquireRankingListResponse;
import com.ralnotec.trade.adapter.RankingAdapter;
import com.ralnotec.trade.model.Rank;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.RankingMapper;
import com.ralnotec.trade.task.RankingListTask;
import com.google.common.collect.ImmutableList;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.pcs.R;

import java.util.List;

public class RankingFragment extends BaseFragment {
  private static final String TAG = "al";

  private Resources resources;
  /**
   * Copy of the visibility hint, read by onCreateView, because setUserVisibleHint can arrive
   * before the view exists.
   */
  private boolean visible;
  /**
   * types and titles must keep the same length and order: the title at index i names the type at
   * index i.
   */
  private ImmutableList<ClientRankingType> types;
  private ImmutableList<String> titles;
  private ClientRankingType currentType;
  private PullToRefreshListView listView;
  private RankingAdapter adapter;
  private TextView titleView;
  private ImageView prevButton;
  private ImageView nextButton;

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    this.visible = visible;

    if (visible && getView() != null) {
      onVisible();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resources = getActivity().getResources();

    // Initialize ranking rules
    titles = ImmutableList.of(
        resources.getString(R.string.ranking_portfolio_total_value),
        "CPV"
    );
    types = ImmutableList.of(
        ClientRankingType.TOTAL_PORTFOLIO_VALUE,
        ClientRankingType.CASH_PORTFOLIO_VALUE
    );
    // Each creation starts on the first type, TOTAL_PORTFOLIO_VALUE.
    currentType = types.get(0);

    adapter = new RankingAdapter(getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_ranking, container, false);

    prevButton = (ImageView) v.findViewById(R.id.prevImage);
    prevButton.setOnClickListener(prevClickListener);
    titleView = (TextView) v.findViewById(R.id.titleValue);
    // The title follows currentType's index, so after recreating the view it matches the selected
    // type.
    titleView.setText(titles.get(types.indexOf(currentType)));
    nextButton = (ImageView) v.findViewById(R.id.nextImage);
    nextButton.setOnClickListener(nextClickListener);

    listView = (PullToRefreshListView) v.findViewById(R.id.listView);
    listView.setAdapter(adapter);
    listView.setOnRefreshListener(refreshListener);

    if (visible) {
      onVisible();
    }
    return v;
  }

  private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
      onAction();
    }
  };

  private View.OnClickListener prevClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Wraps from the first type to the last: index 0 gives -1, which becomes types.size() - 1 =
      // 1.
      Integer index = types.indexOf(currentType) - 1;
      if (index < 0) {
        index = types.size() - 1;
      }

      currentType = types.get(index);
      titleView.setText(titles.get(index));

      // The title changes at once, and the list is fetched again for the new type.
      onAction();
    }
  };

  private View.OnClickListener nextClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Wraps from the last type to the first: index 1 gives 2, which is not below the size of 2,
      // so it becomes 0.
      Integer index = types.indexOf(currentType) + 1;
      if (index >= types.size()) {
        index = 0;
      }

      currentType = types.get(index);
      titleView.setText(titles.get(index));

      onAction();
    }
  };

  @Override
  public void onVisible() {
    onAction();
  }

  @Override
  public void onResponse(Object response) {
    if (response instanceof EnquireRankingListResponse) {
      EnquireRankingListResponse res = (EnquireRankingListResponse) response;
      Integer result = res.getResult();
      String reason = res.getReason();
      // Results are stored only when handleError reports it did not take the result; otherwise the
      // old rankings stay shown.
      boolean handled = handleError(result.intValue(), reason, true, "EnquireRanking");

      if (!handled) {
        saveRanking(res);
        refreshAdapter();
      }
    }

    // Both run for every reply, so the progress indicator and the pull-to-refresh spinner stop
    // even on errors.
    hideProgress();
    listView.onRefreshComplete();
  }

  private void onAction() {
    RankingListTask task = new RankingListTask(this);
    Log.i(TAG, "Executing EnquireRankingTask...");
    showProgress();
    task.execute(new EnquireRankingListRequest[]{buildRankingRequest()});
  }

  private EnquireRankingListRequest buildRankingRequest() {
    EnquireRankingListRequest request = new EnquireRankingListRequest();
    // Only the ranking type is set, so the selected type is what changes between queries.
    request.setClientRankingType(currentType);

    return request;
  }

  private void saveRanking(EnquireRankingListResponse response) {
    List<Rank> rankings = TradeSessionState.ranks;
    // The list is cleared and refilled in place, so the same list object stays in
    // TradeSessionState.ranks.
    RankingMapper.clearRankings(rankings);
    RankingMapper.addRankings(rankings, response);
  }

  private void refreshAdapter() {
    adapter.notifyDataSetChanged();
  }
}
