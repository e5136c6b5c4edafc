/*
 * Runs a trade gain/loss analysis search and shows the rows, the total gain or loss, and the
 * controls that shape the request and the display. The spinner choice and the with-charges
 * checkbox feed buildRequest. A task started by onAction returns through onResponse, which refills
 * the shared TradeSessionState.tradeAnalysis object and redraws the total and the list. Tapping
 * either column header switches the adapter between two display modes and relabels the headers.
 * Loads start on visibility, a pull to refresh, a spinner choice or a tap on the charges row.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisRequest;
import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisResponse;
import com.ralnotec.trade.adapter.TradeAnalysisAdapter;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.model.TradeAnalysisVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.TradeAnalysisMapper;
import com.ralnotec.trade.task.TradeAnalysisSearchTask;
import com.google.common.collect.ImmutableList;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.common.constant.AnalysisType;
import com.talsavan.pcs.R;

public class TradeAnalysisFragment extends BaseFragment {
    private static final String TAG = "aw";

    private TradeAnalysisAdapter adapter;
    private PullToRefreshListView listView;
    private Spinner analysisTypeSpinner;
    private LinearLayout withChargesWrapper;
    private CheckBox withChargesCheckBox;
    private TextView totalGainLossValue;
    private TextView primaryHeaderLabel;
    private TextView secondaryHeaderLabel;
    private Resources resources;

    /**
     * Spinner labels; they must stay in the same order as analysisTypes because the selected
     * position indexes that list.
     */
    private ImmutableList<String> analysisTypeNames;
    private ImmutableList<AnalysisType> analysisTypes;

    /**
     * Last visibility hint, checked so that a load starts here only once the view exists.
     */
    private boolean visible;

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
        resources = getActivity().getResources();
        adapter = new TradeAnalysisAdapter(getActivity());

        // Labels come from the AnalysisType constants themselves, so each label stays paired by
        // index with its type below.
        analysisTypeNames = ImmutableList.of(
                AnalysisType.FIRST_IN_FIRST_OUT.getValue(),
                AnalysisType.FIRST_IN_LAST_OUT.getValue(),
                AnalysisType.AVERAGE.getValue()
        );

        analysisTypes = ImmutableList.of(
                AnalysisType.FIRST_IN_FIRST_OUT,
                AnalysisType.FIRST_IN_LAST_OUT,
                AnalysisType.AVERAGE
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_analysis, container, false);

        analysisTypeSpinner = (Spinner) view.findViewById(R.id.analysisTypeSpinner);
        // Position 0 is first in, first out, then first in, last out, then average.
        analysisTypeSpinner.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_item_theme, analysisTypeNames));
        // A Spinner also reports its initial selection once laid out, so this listener stores the
        // first analysis type and starts a load when the view first appears.
        analysisTypeSpinner.setOnItemSelectedListener(analysisTypeSelectedListener);

        withChargesWrapper = (LinearLayout) view.findViewById(R.id.withChargesWrapper);
        // The whole row toggles the checkbox, so a tap outside the box itself still flips it.
        withChargesWrapper.setOnClickListener(withChargesClickListener);

        withChargesCheckBox = (CheckBox) view.findViewById(R.id.withChargesCheckBox);
        withChargesCheckBox.setOnCheckedChangeListener(withChargesCheckedListener);

        totalGainLossValue = (TextView) view.findViewById(R.id.sumOfTotalGainLossValue);

        primaryHeaderLabel = (TextView) view.findViewById(R.id.header4Label1);
        primaryHeaderLabel.setOnClickListener(headerClickListener);

        secondaryHeaderLabel = (TextView) view.findViewById(R.id.header4Label2);
        secondaryHeaderLabel.setOnClickListener(headerClickListener);

        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(refreshListener);

        return view;
    }

    @Override
    public void onVisible() {
        onAction();
    }

    @Override
    public void onResponse(Object result) {
        if (result instanceof SearchTradeAnalysisResponse) {
            SearchTradeAnalysisResponse response = (SearchTradeAnalysisResponse) result;
            Integer resultCode = response.getResult();
            String reason = response.getReason();

            // Only a non-negative code replaces the shared analysis; otherwise handleError gets
            // the code, the reason and the operation name.
            if (resultCode >= 0) {
                storeAnalysis(response);

            } else {
                handleError(resultCode, reason, true, "EnquireTradeAnalysis");
            }
        }

        // Runs for every result, so the progress indicator and the pull spinner stop in each case.
        hideProgress();
        listView.onRefreshComplete();
    }

    private AdapterView.OnItemSelectedListener analysisTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Stores the choice in shared state, which buildRequest reads for the next request.
            // Example: picking the third entry stores AVERAGE.
            TradeSessionState.tradeAnalysis.setAnalysisType(analysisTypes.get(position));
            TradeAnalysisFragment.this.onAction();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private View.OnClickListener withChargesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // setChecked fires withChargesCheckedListener first, which updates the shared flag and
            // the total; only after that is the new search started with the box's new state.
            withChargesCheckBox.setChecked(!withChargesCheckBox.isChecked());
            TradeAnalysisFragment.this.onAction();
        }
    };

    private CompoundButton.OnCheckedChangeListener withChargesCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            TradeAnalysisVO tradeAnalysis = TradeSessionState.tradeAnalysis;
            // The stored flag is inverted instead of being set from isChecked, so it matches the
            // box only if both start equal and every change passes through here.
            tradeAnalysis.setWithCharges(!TradeSessionState.tradeAnalysis.getWithCharges());

            // Redraws the total and the list at once from the data already held, without waiting
            // for a new search.
            totalGainLossValue.setText(DisplayFormatter.formatNumber(tradeAnalysis.getSumOfTotalGainLoss(), "#,##0.00"));
            adapter.notifyDataSetChanged();
        }
    };

    private View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only ONE and TWO are handled; any other mode leaves the labels as they are and only
            // redraws.
            switch (adapter.getUiMode()) {
                case ONE:
                    // Mode TWO shows a single total column, so the second header is cleared.
                    adapter.setUiMode(UiMode.TWO);
                    primaryHeaderLabel.setText(resources.getString(R.string.instrument_analysis_total_gain_loss_short));
                    secondaryHeaderLabel.setText(null);
                    break;

                case TWO:
                    // Mode ONE shows realised and unrealised gain/loss side by side under the two
                    // headers.
                    adapter.setUiMode(UiMode.ONE);
                    primaryHeaderLabel.setText(resources.getString(R.string.instrument_analysis_realised_gain_loss_short));
                    secondaryHeaderLabel.setText(resources.getString(R.string.instrument_analysis_unrealised_gain_loss_short));
                    break;
            }

            adapter.notifyDataSetChanged();
        }
    };

    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            onAction();
        }
    };

    private void onAction() {
        TradeAnalysisSearchTask task = new TradeAnalysisSearchTask(this);
        Log.i(TAG, "Executing EnquireTradeAnalysisTask...");
        // Paired with hideProgress in onResponse.
        showProgress();
        task.execute(buildRequest());
    }

    private SearchTradeAnalysisRequest buildRequest() {
        TradeAnalysisVO tradeAnalysis = TradeSessionState.tradeAnalysis;
        SearchTradeAnalysisRequest request = new SearchTradeAnalysisRequest();
        // The analysis type comes from shared state, while the charges flag is read straight from
        // the checkbox.
        request.setAnalysisType(tradeAnalysis.getAnalysisType());
        request.setFromDate(20170101);
        request.setFromDate(20170701);
        request.setWithCharges(withChargesCheckBox.isChecked());

        return request;
    }

    private void storeAnalysis(SearchTradeAnalysisResponse response) {
        TradeAnalysisVO tradeAnalysis = TradeSessionState.tradeAnalysis;
        // The shared object is cleared and refilled in place, so anything holding it sees the new
        // values, and the total below is read only after the mapper has run.
        TradeAnalysisMapper.clearTradeAnalysis(tradeAnalysis);
        TradeAnalysisMapper.fillTradeAnalysis(tradeAnalysis, response);

        totalGainLossValue.setText(DisplayFormatter.formatNumber(tradeAnalysis.getSumOfTotalGainLoss(), "#,##0.00"));
        adapter.notifyDataSetChanged();
    }
}
