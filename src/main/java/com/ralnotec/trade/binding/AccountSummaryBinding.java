/*
 * Exposes every view of an account summary layout that has an id as a public final field, so
 * callers reach them without lookups. A subclass maps the inflated view tree and hands each view
 * to the protected constructor, which stores it once; after that the references never change. The
 * views cover a currency spinner, amount texts such as cash, shares, order and total values,
 * action buttons in two table rows, rows with purchasing power, withdrawable and trading limit
 * amounts, four rate label and value pairs, asset-type texts, a pie chart, and a pull-to-refresh
 * scroll view.
 */
package com.ralnotec.trade.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class AccountSummaryBinding extends ViewDataBinding {
  public final TextView accruedInterestTextView;

  /**
   * Exchange and transfer each have two buttons, one with and one without the 2 suffix, while
   * deposit and withdraw have one each; code that changes one of these actions has to handle both
   * copies to keep them consistent.
   */
  public final TableRow buttonTR;

  public final TableRow buttonTR2;

  public final TextView buyOrderTextView;

  public final TextView cashTextView;

  public final Spinner currencySpinner;

  public final View delimiter;

  public final View delimiter2;

  public final Button depositButton;

  public final Button exchangeButton;

  public final Button exchangeButton2;

  public final TextView ipoCollectedTextView;

  public final TextView onHoldTextView;

  public final PieChart pieChart;

  public final TableRow purchasingPowerTableRow;

  public final TextView purchasingPowerTextView;

  /**
   * Each of the four rates is a label view plus a value view with the same number; the subclass
   * maps each pair to adjacent slots, for example rate1Label to 28 and rate1Value to 29.
   */
  public final TextView rate1Label;

  public final TextView rate1Value;

  public final TextView rate2Label;

  public final TextView rate2Value;

  public final TextView rate3Label;

  public final TextView rate3Value;

  public final TextView rate4Label;

  public final TextView rate4Value;

  /**
   * This is the layout's root: the subclass fills it from slot 0 of the mapped views, which holds
   * the root itself.
   */
  public final PullToRefreshScrollView pullToRefreshScrollView;

  public final TextView sellOrderTextView;

  public final TextView sharesTextView;

  public final TextView totalTextView;

  public final TableRow tradingLimitAmountTableRow;

  public final TextView tradingLimitAmountTextView;

  public final Button transferButton;

  public final Button transferButton2;

  public final TextView txtBond;

  public final TextView txtFund;

  public final TextView txtOtherInvestment;

  public final TextView txtStock;

  public final TextView txtWarrant;

  public final Button withdrawButton;

  public final TableRow withdrawableAmountTableRow;

  public final TextView withdrawableAmountTextView;

  /**
   * Runs the base constructor first, then copies each argument into its field with no null or type
   * checks. Arguments are matched by position only and many share a type, so passing two TextViews
   * in swapped order still compiles but wires the wrong views; note that pullToRefreshScrollView
   * comes after rate4Value, not first.
   */
  protected AccountSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView accruedInterestTextView, TableRow buttonTR, TableRow buttonTR2,
      TextView buyOrderTextView, TextView cashTextView, Spinner currencySpinner, View delimiter,
      View delimiter2, Button depositButton, Button exchangeButton, Button exchangeButton2,
      TextView ipoCollectedTextView, TextView onHoldTextView, PieChart pieChart,
      TableRow purchasingPowerTableRow, TextView purchasingPowerTextView, TextView rate1Label,
      TextView rate1Value, TextView rate2Label, TextView rate2Value, TextView rate3Label,
      TextView rate3Value, TextView rate4Label, TextView rate4Value,
      PullToRefreshScrollView pullToRefreshScrollView, TextView sellOrderTextView,
      TextView sharesTextView, TextView totalTextView, TableRow tradingLimitAmountTableRow,
      TextView tradingLimitAmountTextView, Button transferButton, Button transferButton2,
      TextView txtBond, TextView txtFund, TextView txtOtherInvestment, TextView txtStock,
      TextView txtWarrant, Button withdrawButton, TableRow withdrawableAmountTableRow,
      TextView withdrawableAmountTextView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.accruedInterestTextView = accruedInterestTextView;
    this.buttonTR = buttonTR;
    this.buttonTR2 = buttonTR2;
    this.buyOrderTextView = buyOrderTextView;
    this.cashTextView = cashTextView;
    this.currencySpinner = currencySpinner;
    this.delimiter = delimiter;
    this.delimiter2 = delimiter2;
    this.depositButton = depositButton;
    this.exchangeButton = exchangeButton;
    this.exchangeButton2 = exchangeButton2;
    this.ipoCollectedTextView = ipoCollectedTextView;
    this.onHoldTextView = onHoldTextView;
    this.pieChart = pieChart;
    this.purchasingPowerTableRow = purchasingPowerTableRow;
    this.purchasingPowerTextView = purchasingPowerTextView;
    this.rate1Label = rate1Label;
    this.rate1Value = rate1Value;
    this.rate2Label = rate2Label;
    this.rate2Value = rate2Value;
    this.rate3Label = rate3Label;
    this.rate3Value = rate3Value;
    this.rate4Label = rate4Label;
    this.rate4Value = rate4Value;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
    this.sellOrderTextView = sellOrderTextView;
    this.sharesTextView = sharesTextView;
    this.totalTextView = totalTextView;
    this.tradingLimitAmountTableRow = tradingLimitAmountTableRow;
    this.tradingLimitAmountTextView = tradingLimitAmountTextView;
    this.transferButton = transferButton;
    this.transferButton2 = transferButton2;
    this.txtBond = txtBond;
    this.txtFund = txtFund;
    this.txtOtherInvestment = txtOtherInvestment;
    this.txtStock = txtStock;
    this.txtWarrant = txtWarrant;
    this.withdrawButton = withdrawButton;
    this.withdrawableAmountTableRow = withdrawableAmountTableRow;
    this.withdrawableAmountTextView = withdrawableAmountTextView;
  }
}
