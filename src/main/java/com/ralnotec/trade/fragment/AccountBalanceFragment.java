/*
 * Shows the user's account balances. A load starts when the fragment becomes visible or the user
 * pulls to refresh: an AccountBalanceTask sends an AccountBalanceRequest and reports back through
 * onResponse. A successful response is copied into the static lists and maps of TradeSessionState.
 * The currency spinner is then rebuilt from those balances, and picking a spinner entry fills the
 * detail rows, the rate rows and a pie chart of asset shares. The spinner position is the shared
 * key: it indexes TradeSessionState.accountCodes for the detail view and the click listeners, and
 * the response's account list for the chart. The buttons prepare shared form state in
 * TradeSessionState before switching to the exchange, deposit, withdrawal or transfer feature.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Account;
import com.ralnotec.appsservicemodel.data.BankData;
import com.ralnotec.appsservicemodel.data.BrokerData;
import com.ralnotec.appsservicemodel.data.CashDepositRecord;
import com.ralnotec.appsservicemodel.data.CashWithdraw;
import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.data.SharesDepositRecord;
import com.ralnotec.appsservicemodel.data.SharesWithdrawRecord;
import com.ralnotec.appsservicemodel.message.AccountBalanceRequest;
import com.ralnotec.appsservicemodel.message.AccountBalanceResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.binding.AccountSummaryBinding;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.model.AccountVO;
import com.ralnotec.trade.model.CashDeposit;
import com.ralnotec.trade.model.CashDepositRecordVO;
import com.ralnotec.trade.model.CashTransfer;
import com.ralnotec.trade.model.CashWithdrawVO;
import com.ralnotec.trade.model.SharesDepositVO;
import com.ralnotec.trade.model.SharesTransferVO;
import com.ralnotec.trade.model.SharesWithdrawVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.AccountBalanceMapper;
import com.ralnotec.trade.mapper.SharesTransferFormReset;
import com.ralnotec.trade.mapper.CashDepositMapper;
import com.ralnotec.trade.mapper.CurrencyAccountMapper;
import com.ralnotec.trade.mapper.SharesDepositFormReset;
import com.ralnotec.trade.mapper.SharesWithdrawFormReset;
import com.ralnotec.trade.mapper.TransferSelectionMapper;
import com.ralnotec.trade.task.AccountBalanceTask;
import com.ralnotec.trade.task.RequestTask.ResultCallback;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talsavan.common.constant.Ccy;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.ralnotec.trade.helper.DisplayFormatter.formatNumber;
import static com.ralnotec.trade.helper.UpDownColorHelper.getStringResource;
import static com.google.common.collect.Lists.newArrayList;

/**
 * Implements ResultCallback so the balance task can hand its result back to onResponse on
 * completion.
 */
public class AccountBalanceFragment extends BaseFragment implements ResultCallback {

    private static final String LOG_TAG = "d";

    /**
     * Inflated in onCreateView; every method that touches views relies on it being set, so none of
     * them may run before the view exists.
     */
    private AccountSummaryBinding binding;
    /**
     * Captured in onCreate from the host activity together with packageName, and used with
     * getIdentifier to look up rate rows and string resources by built names.
     */
    private Resources resources;
    private String packageName;
    /**
     * Remembers the latest visibility hint, which can arrive before or after onCreateView;
     * whichever of the two runs second triggers the load.
     */
    private boolean visibleToUser;
    /**
     * Last successful balance response; it is null until the first success arrives, and onAction
     * draws nothing while it is null.
     */
    private AccountBalanceResponse response;

    @Override
    public void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        this.visibleToUser = visibleToUser;

        // Loads only when the flag is true and getView() returns non-null. Otherwise the flag is kept,
        // so the view-creation path can load once the view exists.
        if (visibleToUser && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getActivity().getResources();
        packageName = getActivity().getPackageName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_balance,
                container, false);
        // Pulling the scroll view reloads balances; onResponse ends the refresh animation when the
        // result arrives.
        binding.pullToRefreshScrollView.setOnRefreshListener(refreshListener);
        binding.currencySpinner.setOnItemSelectedListener(spinnerListener);
        binding.exchangeButton.setOnClickListener(exchangeClickListener);
        binding.depositButton.setOnClickListener(depositClickListener);
        binding.withdrawButton.setOnClickListener(withdrawClickListener);
        binding.transferButton.setOnClickListener(transferClickListener);
        binding.exchangeButton2.setOnClickListener(exchangeClickListener);
        binding.transferButton2.setOnClickListener(transferClickListener);
        // Slices are shown as percentages of the chart total rather than raw values, so onAction
        // can pass rates or any positive weights.
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.setExtraOffsets(5, 10, 5, 5);

        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);

        binding.pieChart.setDrawHoleEnabled(false);
        binding.pieChart.setDrawCenterText(false);

        binding.pieChart.setTransparentCircleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleAlpha(110);

        binding.pieChart.setTransparentCircleRadius(61f);

        // Starting at -90 degrees puts the first slice at the top; rotation is disabled, so taps
        // only highlight slices.
        binding.pieChart.setRotationAngle(-90);
        binding.pieChart.setRotationEnabled(false);
        binding.pieChart.setHighlightPerTapEnabled(true);


        // The legend sits inside the chart at the top left, stacked vertically with no extra
        // spacing or offset.
        Legend l = binding.pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        binding.pieChart.setEntryLabelColor(Color.WHITE);
        binding.pieChart.setEntryLabelTextSize(12f);
        // The minimum height is one and a half times the screen width in pixels; for example, a
        // 1080 px wide screen gives 1620 px.
        binding.pieChart.setMinimumHeight((int) (Resources.getSystem().getDisplayMetrics().widthPixels * 1.5));

        // Button visibility follows the feature flags in TradeSessionState; deposit appears when
        // either cash or shares deposit is enabled.
        if (TradeSessionState.cashDepositEnabled || TradeSessionState.sharesDepositEnabled)
            binding.depositButton.setVisibility(View.VISIBLE);

        // The first-row transfer button is used unless deposit and withdraw are both available. In
        // that case transfer moves to the second row (buttonTR2) with exchange, and the first-row
        // exchange button is hidden. Example: deposit, withdraw and transfer all on gives the
        // second row; withdraw off keeps transfer in the first row.
        if (!((TradeSessionState.cashDepositEnabled || TradeSessionState.sharesDepositEnabled)
                && (TradeSessionState.cashWithdrawEnabled || TradeSessionState.sharesWithdrawEnabled)) && TradeSessionState.cashTransferEnabled)
            binding.transferButton.setVisibility(View.VISIBLE);
        if ((TradeSessionState.cashDepositEnabled || TradeSessionState.sharesDepositEnabled)
                && (TradeSessionState.cashWithdrawEnabled || TradeSessionState.sharesWithdrawEnabled) && TradeSessionState.cashTransferEnabled){
            binding.exchangeButton.setVisibility(View.GONE);
            binding.buttonTR2.setVisibility(View.VISIBLE);
        }

        // Runs last so that it overrides the two blocks above: without transfer or without
        // multiple accounts, both transfer buttons are hidden.
        if (!TradeSessionState.cashTransferEnabled || !TradeSessionState.multipleAccountEnabled){
            binding.transferButton2.setVisibility(View.GONE);
            binding.transferButton.setVisibility(View.GONE);
        }

        // Covers a visibility hint that arrived before the view existed, when setUserVisibleHint
        // could not load.
        if (visibleToUser) {
            onVisible();
        }
        return binding.getRoot();
    }

    @Override
    public void onVisible() {
        // A fresh balance request is sent each time the fragment becomes visible.
        loadAccountBalance();
    }

    @Override
    public void onResponse(Object result) {
        // Only balance responses are processed, but progress and refresh state are cleared below
        // for any result, so neither the spinner nor the pull indicator stays on.
        if (result instanceof AccountBalanceResponse) {
            AccountBalanceResponse response = (AccountBalanceResponse) result;
            Integer responseResult = response.getResult();
            String reason = response.getReason();
            // A non-negative result code means success; negative codes go to handleError with the
            // feature name.
            if (responseResult >= 0) {
                // Order matters: session data must be cached before the spinner and rate rows are
                // rebuilt from it.
                cacheBalanceData(response);
                updateCurrencySpinner();
                updateExchangeRates();
                // Position 1 is the first entry after the total. Calling setSelection with the
                // already selected position does not fire onItemSelected, so in that case the rows
                // are refreshed directly with the HKD value. Otherwise the selection change lets
                // spinnerListener do the refresh.
                if (binding.currencySpinner.getSelectedItemPosition() == 1) {
                    updateRateVisibility(Ccy.HKD.getValue());
                    updateAccountDetails(Ccy.HKD.getValue());
                } else {
                    binding.currencySpinner.setSelection(1);
                }
                // Stored before onAction, which returns early while response is null; the
                // listener-driven path reads this field as well.
                this.response = response;
                onAction();
            } else {
                handleError(responseResult, reason, true, "AccountBalance");
            }
        }

        hideProgress();
        binding.pullToRefreshScrollView.onRefreshComplete();
    }

    private PullToRefreshBase.OnRefreshListener refreshListener
            = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            loadAccountBalance();
        }
    };

    /**
     * Spinner position i indexes accountCodes, which updateCurrencySpinner fills in the same order
     * as the labels; the code is either TOTAL or a currency key of accountBalances.
     */
    private AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
            updateRateVisibility(TradeSessionState.accountCodes.get(i));
            updateAccountDetails(TradeSessionState.accountCodes.get(i));
            onAction();
        }

        @Override
        public void onNothingSelected(AdapterView<?> dropdown) {
        }
    };

    /**
     * Redraws the pie chart for the selected spinner entry from the stored response. Position 0
     * uses the account total, and position p uses entry p-1 of the response's account list, so the
     * spinner order has to match that list.
     */
    private void onAction(){
        if(response == null)
            return;

        ArrayList<PieEntry> values = new ArrayList<PieEntry>();
        int currencyPos = binding.currencySpinner.getSelectedItemPosition();

        Account account = null;

        if(currencyPos == 0)
            account = response.getAccountTotal();
        else {
            List<Account> accounts = response.getAccountList();
            currencyPos --;
            account = accounts.get(currencyPos);
        }

        // Texts are blanked first so that a value missing from this account does not leave the
        // previous account's number on screen.
        binding.txtStock.setText("");
        binding.txtWarrant.setText("");
        binding.txtBond.setText("");
        binding.txtFund.setText("");
        binding.txtOtherInvestment.setText("");
        if(account.getShareShares() != null ) {
            binding.txtStock.setText(formatNumber(account.getShareShares(), "#,##0.00"));
        }
        if(account.getShareWarrants() != null) {
            binding.txtWarrant.setText(formatNumber(account.getShareWarrants(), "#,##0.00"));
        }
        if(account.getShareFunds() != null)
        {
            binding.txtFund.setText(formatNumber(account.getShareFunds(), "#,##0.00"));
        }
        if(account.getShareBonds() != null )
        {
            binding.txtBond.setText(formatNumber(account.getShareBonds(), "#,##0.00"));
        }
        if( account.getShareOthers() != null)
        {
            binding.txtOtherInvestment.setText(formatNumber(account.getShareOthers(), "#,##0.00"));
        }
        // Cash counts only when it is positive, so a negative cash balance adds nothing to the
        // total; every other part is added as returned.
        BigDecimal cash = BigDecimal.ZERO;
        if(account.getCashValue() != null && account.getCashValue().compareTo(BigDecimal.ZERO)>0 )
        {
            cash = new BigDecimal(account.getCashValue().toString());
        }
        BigDecimal stock = BigDecimal.ZERO;
        if( account.getShareShares() != null)
        {
            stock = new BigDecimal(account.getShareShares().toString());
        }
        BigDecimal warrants = BigDecimal.ZERO;
        if( account.getShareWarrants() != null)
        {
            warrants = new BigDecimal(account.getShareWarrants().toString());
        }

        BigDecimal funds = BigDecimal.ZERO;
        if( account.getShareFunds() != null)
        {
            funds = new BigDecimal(account.getShareFunds().toString());
        }

        BigDecimal bonds = BigDecimal.ZERO;
        if( (account.getShareBonds() != null))
        {
            bonds = new BigDecimal(account.getShareBonds().toString());
        }

        BigDecimal otherInvest = BigDecimal.ZERO;
        if( account.getShareOthers() != null)
        {
            otherInvest = new BigDecimal(account.getShareOthers().toString());
        }

        // Buy orders, sell orders, on-hold amounts, IPO collected and accrued interest are summed
        // into a single "others" slice.
        BigDecimal others = BigDecimal.ZERO;
        if( (account.getBuyOrder() != null))
        {
            others = others.add(account.getBuyOrder());
        }

        if( (account.getSellOrder() != null))
        {
            others = others.add(account.getSellOrder());
        }

        if((account.getOnHold() != null) )
        {
            others = others.add(account.getOnHold());
        }

        if( (account.getIpoCollected() != null))
        {
            others = others.add(account.getIpoCollected());
        }

        if( (account.getAccruedInterest() != null))
        {
            others = others.add(account.getAccruedInterest());
        }


        // Worked example: cash 600, shares 300 and others 100 give a total of 1000.
        BigDecimal totalValue = cash.add(stock).add(warrants).add(funds).add(bonds).add(otherInvest).add(others);

        ArrayList<Integer> colors = new ArrayList<>();

        // The chart is split only when the total is positive, which also keeps the divisions below
        // from dividing by zero.
        if(totalValue.compareTo(BigDecimal.ZERO)>0) {
            binding.pieChart.setVisibility(View.VISIBLE);
            // Each part becomes its share of the total, rounded half-up to 5 decimals. With the
            // example: cash 0.6, shares 0.3, others 0.1, shown as 60%, 30% and 10%.
            float cashRate = cash.divide(totalValue, 5, RoundingMode.HALF_UP).floatValue();
            float stockRate = stock.divide(totalValue, 5,RoundingMode.HALF_UP).floatValue();
            float warrantsRate = warrants.divide(totalValue, 5,RoundingMode.HALF_UP).floatValue();
            float fundsRate = funds.divide(totalValue,5,RoundingMode.HALF_UP).floatValue();
            float bondsRate = bonds.divide(totalValue,5,RoundingMode.HALF_UP).floatValue();
            float otherInvestmentRate = otherInvest.divide(totalValue,5,RoundingMode.HALF_UP).floatValue();
            float othersRate = others.divide(totalValue,5,RoundingMode.HALF_UP).floatValue();


            // A colour and a slice are added together, and only for a positive rate, which keeps
            // colour i aligned with entry i. A part smaller than 0.000005 of the total rounds to 0
            // and gets no slice.
            if(cashRate > 0) {
                colors.add(ContextCompat.getColor(getContext(), R.color.account_balance_chart_cash));
                values.add(new PieEntry(cashRate, getString(R.string.balance_cash_label)));
            }
            if(stockRate > 0) {
                colors.add(ContextCompat.getColor(getContext(), R.color.account_balance_chart_stock));

                values.add(new PieEntry(stockRate, getString(R.string.account_stock_stock)));
            }
            if(warrantsRate > 0) {
                colors.add(ContextCompat.getColor(getContext(), R.color.account_balance_chart_warrants));
                values.add(new PieEntry(warrantsRate, getString(R.string.account_stock_warrants)));
            }
            if(fundsRate > 0) {
                colors.add(ContextCompat.getColor(getContext(), R.color.account_balance_chart_funds));

                values.add(new PieEntry(fundsRate, getString(R.string.account_stock_funds)));
            }

            if(bondsRate > 0) {
                colors.add(ContextCompat.getColor(getContext(), R.color.account_balance_chart_bonds));

                values.add(new PieEntry(bondsRate, getString(R.string.account_stock_bonds)));
            }

            if(otherInvestmentRate > 0) {
                colors.add(ContextCompat.getColor(getContext(), R.color.account_balance_chart_other_investment));

                values.add(new PieEntry(otherInvestmentRate, getString(R.string.account_stock_other_investment)));
            }

            if(othersRate > 0) {
                colors.add(ContextCompat.getColor(getContext(), R.color.account_balance_chart_others));

                values.add(new PieEntry(othersRate, getString(R.string.common_others)));
            }


        }
        else
        {

            // Without a positive total, a placeholder chart is drawn instead of an empty one: a
            // near-full others slice plus a tiny white slice.
            colors.add(ContextCompat.getColor(getContext(), R.color.account_balance_chart_others));
            values.add(new PieEntry(99.90f, getString(R.string.common_others)));
            colors.add(ContextCompat.getColor(getContext(), R.color.white));
            values.add(new PieEntry(0.01f, getString(R.string.balance_cash_label)));

        }
         PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);




        // Colours are applied by position, in the same order the entries were added.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter relies on the chart's percent mode to label each slice as a percentage.
        data.setValueFormatter(new PercentFormatter(binding.pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        binding.pieChart.setData(data);

        // undo all highlights
        binding.pieChart.highlightValues(null);

        // Forces the chart to redraw with the new data and cleared highlights.
        binding.pieChart.invalidate();


    }

    private void loadAccountBalance() {
        // A new task is created for each load; its result arrives through onResponse, which hides
        // the progress shown here.
        AccountBalanceTask balanceTask = new AccountBalanceTask(this);
        Log.i(LOG_TAG, "Executing EnquireAccountTask...");
        showProgress();
        balanceTask.execute(createBalanceRequest());
    }

    private AccountBalanceRequest createBalanceRequest() {
        // No request fields are set here.
        return new AccountBalanceRequest();
    }

    /**
     * Replaces the contents of the shared collections in TradeSessionState with the response data,
     * so other screens reading TradeSessionState see the latest balances.
     */
    private void cacheBalanceData(AccountBalanceResponse response) {
        // save account balances
        Map<String, AccountVO> balanceMap = TradeSessionState.accountBalances;
        // AccountBalanceMapper rebuilds the AccountVO entries keyed by account code; the spinner,
        // the detail rows and the click listeners read them later.
        AccountBalanceMapper.clearBalances(balanceMap);
        AccountBalanceMapper.fillBalances(balanceMap, response);

        // save physical shares settlement date
        TradeSessionState.physicalSharesSettlementDate = response.getPhysicalSharesSettlementDate();

        // save bank data list
        List<BankData> bankList = TradeSessionState.bankDataList;
        // Each list is cleared and refilled in place rather than replaced, so every holder of the
        // same list object sees the new data.
        bankList.clear();
        bankList.addAll(response.getBankDataList());
        // Saving reference broker data list
        List<BrokerData> brokerlist = TradeSessionState.brokers;
        brokerlist.clear();
        brokerlist.addAll(response.getReferenceBrokerDataList());

        // save cash deposits
        List<CashDepositRecordVO> cashDepositRecordList = TradeSessionState.cashDepositRecords;
        cashDepositRecordList.clear();
        // Each server record is copied field by field into a new CashDepositRecordVO before it is
        // cached.
        for ( CashDepositRecord deposit : response.getCashDepositRecordList() ) {
            CashDepositRecordVO depositVO = new CashDepositRecordVO();
            CashDepositMapper.fillCashDepositRecord(depositVO, deposit);
            cashDepositRecordList.add(depositVO);
        }

        // save cash withdraws
        List<CashWithdraw> cashWithdrawList = TradeSessionState.cashWithdrawals;
        cashWithdrawList.clear();
        cashWithdrawList.addAll(response.getCashWithdrawList());

        // save shares deposits
        List<SharesDepositRecord> sharesDepositList = TradeSessionState.sharesDepositRecords;
        sharesDepositList.clear();
        sharesDepositList.addAll(response.getSharesDepositRecordList());

        // save shares withdraws
        List<SharesWithdrawRecord> sharesWithdrawList = TradeSessionState.sharesWithdrawals;
        sharesWithdrawList.clear();
        sharesWithdrawList.addAll(response.getSharesWithdrawRecordList());

        // save portfolio list
        List<Portfolio> portfolioList = TradeSessionState.portfolios;
        portfolioList.clear();
        portfolioList.addAll(response.getPortfolioList());

        // save available exchange currency list
        List<String> exchangeCurrencyKeys = TradeSessionState.currencies;
        exchangeCurrencyKeys.clear();
        exchangeCurrencyKeys.addAll(response.getAvailableExchangeCurrencyList());

        // save exchange rate map
        Map<String, BigDecimal> exchangeRateMap = TradeSessionState.exchangeRates;
        exchangeRateMap.clear();
        exchangeRateMap.putAll(response.getExchangeRateMap());

        //loop through exchange rate map
        for(Map.Entry<String, BigDecimal> debugEntry : exchangeRateMap.entrySet()){
            Log.d("exchangeRateMap: ", debugEntry.getKey() + " - " + debugEntry.getValue());
        }

        //save fpsBankAccount
        try {
            TradeSessionState.fpsBankAccount = response.getFpsBankAccount();
        }catch(NullPointerException e){
            e.printStackTrace();
            TradeSessionState.fpsBankAccount = "";
        }
    }

    /**
     * Rebuilds the spinner from accountBalances in map iteration order, filling labels and codes
     * at matching indexes; the listeners and click handlers depend on that pairing.
     */
    private void updateCurrencySpinner() {
        Map<String, AccountVO> balanceMap = TradeSessionState.accountBalances;
        List<String> spinnerValues = TradeSessionState.accountSpinnerLabels;
        List<String> spinnerKeys = TradeSessionState.accountCodes;
        spinnerValues.clear();
        spinnerKeys.clear();

        for ( Map.Entry<String, AccountVO> entry : balanceMap.entrySet() ) {
            AccountVO accountVO = entry.getValue();
            String accountType = accountVO.getType();
            String accountCurrency = accountVO.getCcy();
            // An entry with no currency is the total. It is labelled in HKD and keyed TOTAL, which
            // updateRateVisibility checks for.
            if (accountCurrency == null) {
                spinnerValues.add(resources.getString(R.string.balance_total) + " (" + resources.getString(R.string.ccy_HKD) + ")");
                spinnerKeys.add("TOTAL");
                continue;
            }
            spinnerValues.add(getStringResource(resources, "account_type.", accountType, packageName) + " - " + getStringResource(resources, "ccy.", accountCurrency, packageName));
            spinnerKeys.add(accountCurrency);
        }
        // The new adapter replaces all entries; onResponse then sets the selection.
        binding.currencySpinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_theme, spinnerValues));
    }

    // show the exchange rates of up to 4 currency accounts against HKD
    private void updateExchangeRates() {
        // Works on a copy of the balances, so removing the total entry leaves TradeSessionState
        // untouched.
        List<AccountVO> accountVOList = newArrayList(TradeSessionState.accountBalances.values());
        for (Iterator<AccountVO> it = accountVOList.iterator(); it.hasNext(); ) {
            AccountVO accountVO = it.next();
            if (accountVO.getCcy() == null) {
                it.remove();
            }
        }
        String hkd = resources.getString(R.string.ccy_HKD);
        // Rate rows 1 to 4 are found by building ids such as rate1Label and rate1Value. Row i
        // shows the account at position i of the filtered list. When that position does not exist,
        // get throws and the catch blanks both texts, so extra rows stay empty when there are
        // fewer accounts.
        for (int i = 1; i <= 4; i++) {
            TextView rateLabel = (TextView) binding.getRoot().findViewById(resources.getIdentifier("rate" + i + "Label", "id", packageName));
            TextView rateValue = (TextView) binding.getRoot().findViewById(resources.getIdentifier("rate" + i + "Value", "id", packageName));
            try {
                AccountVO accountVO = accountVOList.get(i);
            //set text to label x : HKD
                rateLabel.setText(getStringResource(resources, "ccy.", accountVO.getCcy(), packageName) + " : " + hkd);
            //set text to rate value(x)
                rateValue.setText(formatNumber(accountVO.getExchangeRate(),"#,##0.0000"));
            } catch (Exception e) {
                rateLabel.setText("");
                rateValue.setText("");
            }
        }
    }

    /**
     * Switches the rows between the total view and a single-account view.
     */
    private void updateRateVisibility(String currency) {
        // For the total, per-account rows are hidden and all four rate rows are shown; withdraw
        // becomes INVISIBLE rather than GONE, so the button row keeps its layout.
        if ("TOTAL".equals(currency)) {
            binding.purchasingPowerTableRow.setVisibility(View.GONE);
            binding.withdrawableAmountTableRow.setVisibility(View.GONE);
            binding.tradingLimitAmountTableRow.setVisibility(View.GONE);
            if(TradeSessionState.cashWithdrawEnabled  || TradeSessionState.sharesWithdrawEnabled)
                binding.withdrawButton.setVisibility(View.INVISIBLE);
            binding.rate1Label.setVisibility(View.VISIBLE);
            binding.rate1Value.setVisibility(View.VISIBLE);
            binding.rate2Label.setVisibility(View.VISIBLE);
            binding.rate2Value.setVisibility(View.VISIBLE);
            binding.rate3Label.setVisibility(View.VISIBLE);
            binding.rate3Value.setVisibility(View.VISIBLE);
            binding.rate4Label.setVisibility(View.VISIBLE);
            binding.rate4Value.setVisibility(View.VISIBLE);
        } else {
            binding.purchasingPowerTableRow.setVisibility(View.VISIBLE);
            binding.withdrawableAmountTableRow.setVisibility(View.VISIBLE);
            binding.tradingLimitAmountTableRow.setVisibility(View.VISIBLE);
            if(TradeSessionState.cashWithdrawEnabled || TradeSessionState.sharesWithdrawEnabled)
                binding.withdrawButton.setVisibility(View.VISIBLE);
            try {
                // The key list comes from accountBalances, in the same order as the spinner codes.
                List<String> accountList = newArrayList(TradeSessionState.accountBalances.keySet());
                // Example with keys TOTAL, HKD, USD: choosing USD (index 2) shows rate row 1 and
                // hides row 2, so only the selected currency's rate row is visible.
                for (int i = 1; i < accountList.size(); i++) {
                    TextView rateLabel = (TextView) binding.getRoot().findViewById(resources.getIdentifier("rate" + i + "Label", "id", packageName));
                    TextView rateValue = (TextView) binding.getRoot().findViewById(resources.getIdentifier("rate" + i + "Value", "id", packageName));
                    // rate row i belongs to the key after it, as the key list also holds the total entry
                    if (i + 1 == accountList.indexOf(currency)) {
                        rateLabel.setVisibility(View.VISIBLE);
                        rateValue.setVisibility(View.VISIBLE);
                    } else {
                        rateLabel.setVisibility(View.INVISIBLE);
                        rateValue.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (NullPointerException e) {
                Log.w(LOG_TAG, Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Fills the detail rows for one account code, either TOTAL or a currency; the code has to be a
     * key of accountBalances.
     */
    private void updateAccountDetails(String currency) {
        AccountVO accountVO = TradeSessionState.accountBalances.get(currency);

        //cash
        BigDecimal cash = accountVO.getCash();
        binding.cashTextView.setText(formatNumber(cash, "#,##0.00"));

        BigDecimal share = accountVO.getShare();
        binding.sharesTextView.setText(formatNumber(share, "#,##0.00"));

        BigDecimal buyOrder = accountVO.getBuyOrder();
        binding.buyOrderTextView.setText(formatNumber(buyOrder, "#,##0.00"));

        BigDecimal sellOrder = accountVO.getSellOrder();
        binding.sellOrderTextView.setText(formatNumber(sellOrder, "#,##0.00"));

        BigDecimal onHold = accountVO.getOnHold();
        binding.onHoldTextView.setText(formatNumber(onHold, "#,##0.00"));

        BigDecimal ipoCollected = accountVO.getIpoCollected();
        binding.ipoCollectedTextView.setText(formatNumber(ipoCollected, "#,##0.00"));

        BigDecimal accruedInterest = accountVO.getInterest();
        binding.accruedInterestTextView.setText(formatNumber(accruedInterest, "#,##0.00"));

        BigDecimal total = accountVO.getTotal();
        binding.totalTextView.setText(formatNumber(total, "#,##0.00"));

        BigDecimal purchasingPower = accountVO.getPurchasingPower();
        binding.purchasingPowerTextView.setText(formatNumber(purchasingPower, "#,##0.00"));
        // Accounts of type "1" show a dash instead of the formatted purchasing power, overwriting
        // the text just set.
        if ( accountVO.getType().equals("1") ) {
            binding.purchasingPowerTextView.setText("-");
        }

        BigDecimal withdrawable = accountVO.getWithdrawable();
        binding.withdrawableAmountTextView.setText(formatNumber(withdrawable, "#,##0.00"));

        BigDecimal tradingLimit = accountVO.getTradingLimit();
        binding.tradingLimitAmountTextView.setText(formatNumber(tradingLimit, "#,##0.00"));

        // Records when the balance details were rendered, under the "Account Balance" name.
        ServiceLogActivity.markRenderTime("Account Balance", System.currentTimeMillis());
    }

    /**
     * Each click listener maps the spinner position to an account code through accountCodes,
     * clears and refills shared form state in TradeSessionState, then calls navigateTo with the
     * feature name before showCurrentFeature. Exchange also resets the shares deposit form and
     * applies its defaults.
     */
    private View.OnClickListener exchangeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Integer index = binding.currencySpinner.getSelectedItemPosition();
            AccountVO accountVO = TradeSessionState.accountBalances.get(TradeSessionState.accountCodes.get(index));
            CashDeposit cashDeposit = TradeSessionState.cashDeposit;
            CashDepositMapper.clearCashDeposit(cashDeposit);
            CashDepositMapper.fillCashDeposit(cashDeposit, accountVO);
            SharesDepositVO sharesDeposit = TradeSessionState.sharesDeposit;
            SharesDepositFormReset.resetSharesDepositForm(sharesDeposit);
            SharesDepositFormReset.applyDefaults(sharesDeposit);
            NavigationHelper.navigateTo("ExchangeCurrency");
            NavigationHelper.showCurrentFeature(getActivity());
        }
    };

    private View.OnClickListener depositClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Integer index = binding.currencySpinner.getSelectedItemPosition();
            AccountVO accountVO = TradeSessionState.accountBalances.get(TradeSessionState.accountCodes.get(index));
            // Only forms whose feature flag is on are prepared here; a form whose flag is off is
            // left untouched.
            if (TradeSessionState.cashDepositEnabled) {
                CashDeposit cashDeposit = TradeSessionState.cashDeposit;
                CashDepositMapper.clearCashDeposit(cashDeposit);
                CashDepositMapper.fillCashDeposit(cashDeposit, accountVO);
            }
            if (TradeSessionState.sharesDepositEnabled) {
                SharesDepositVO sharesDeposit = TradeSessionState.sharesDeposit;
                SharesDepositFormReset.resetSharesDepositForm(sharesDeposit);
                SharesDepositFormReset.applyDefaults(sharesDeposit);
            }
            NavigationHelper.navigateTo("Deposit");
            NavigationHelper.showCurrentFeature(getActivity());
        }
    };

    private View.OnClickListener withdrawClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Integer index = binding.currencySpinner.getSelectedItemPosition();
            Map<String, AccountVO> accountMap = TradeSessionState.accountBalances;
            // Withdrawal passes the whole balance map together with the selected code, rather than
            // a single AccountVO.
            String cashAccountId = TradeSessionState.accountCodes.get(index);
            if (TradeSessionState.cashWithdrawEnabled) {
                CashWithdrawVO cashWithdraw = TradeSessionState.cashWithdraw;
                CurrencyAccountMapper.clearCurrencyAccounts(cashWithdraw);
                CurrencyAccountMapper.fillCurrencyAccounts(cashWithdraw, accountMap, cashAccountId);
            }
            if (TradeSessionState.sharesWithdrawEnabled) {
                SharesWithdrawVO sharesWithdraw = TradeSessionState.sharesWithdraw;
                SharesWithdrawFormReset.resetSharesWithdrawForm(sharesWithdraw);
                SharesWithdrawFormReset.applyDefaults(sharesWithdraw);
            }
            NavigationHelper.navigateTo("Withdrawal");
            NavigationHelper.showCurrentFeature(getActivity());
        }
    };

    private View.OnClickListener transferClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Integer index = binding.currencySpinner.getSelectedItemPosition();
            AccountVO accountVO = TradeSessionState.accountBalances.get(TradeSessionState.accountCodes.get(index));
            // Transfer prepares the cash transfer selection from the selected account, and resets
            // the shares transfer form, whose account ids are set without the selection.
            CashTransfer cashTransfer = TradeSessionState.cashTransfer;
            TransferSelectionMapper.clearTransferSelection(cashTransfer);
            TransferSelectionMapper.fillTransferSelection(cashTransfer, accountVO);
            SharesTransferVO sharesTransfer = TradeSessionState.sharesTransfer;
            SharesTransferFormReset.resetSharesTransferForm(sharesTransfer);
            SharesTransferFormReset.setAccountIds(sharesTransfer);
            NavigationHelper.navigateTo("Transfer");
            NavigationHelper.showCurrentFeature(getActivity());
        }
    };
}
