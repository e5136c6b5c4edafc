/*
 * Gives typed access to the id-carrying views of an offer application form as public final fields,
 * each set once by the protected constructor from views a subclass has mapped. They include texts
 * for the offer's code, name, type, status, start and end times, reference price, minimum unit and
 * fees; inputs for a price limit and applied shares; rows for purchasing power, maximum applied
 * shares and application cost; create, cancel, update, reactivate and back buttons; a line chart;
 * and a subscription URL list container and table. Nothing here reads or validates the views, so
 * all logic sits with the callers.
 */
package com.ralnotec.trade.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class OfferApplicationFormBinding extends ViewDataBinding {
  public final TableRow applicationCostRow;

  public final TextView applicationCostTextView;

  public final TableLayout applicationForm;

  /**
   * Holds raw user text; this class does no parsing or range check of the applied share count.
   */
  public final EditText appliedSharesEditText;

  public final TableRow appliedSharesRow;

  public final Button backButton;

  public final TableRow buttonRow;

  public final Button cancelButton;

  public final TextView codeTextView;

  public final Button createButton;

  public final TextView endDateTimeTextView;

  public final TableRow handlingFeeValueRow;

  public final TextView handlingFeeValueTextView;

  public final LineChart lineChart;

  public final LinearLayout llContainer;

  public final Button maxAppliedSharesButton;

  public final TableRow maxAppliedSharesRow;

  public final TextView minUnitTextView;

  public final TextView nameTextView;

  public final TextView offerStatusTextView;

  /**
   * The check box and priceLimitValue are independent views; nothing here ties the check state to
   * whether the price limit text is used.
   */
  public final CheckBox priceLimitCheckBox;

  public final TableRow priceLimitRow;

  public final EditText priceLimitValue;

  public final TableRow purchasingPowerRow;

  public final TextView purchasingPowerValue;

  public final Button reactivateButton;

  public final TextView referencePriceTextView;

  public final ScrollView scrollView;

  public final TextView startDateTimeTextView;

  public final TextView subscriptionFeeTextView;

  /**
   * subscriptionUrlListContainer and subscriptionUrlListTable are two distinct views, a
   * LinearLayout and a TableLayout; this class adds no rows to either.
   */
  public final LinearLayout subscriptionUrlListContainer;

  public final TableLayout subscriptionUrlListTable;

  public final TextView typeTextView;

  public final Button updateButton;

  /**
   * Parameters follow the field names in alphabetical order, with scrollView, the layout root,
   * between referencePriceTextView and startDateTimeTextView. Matching is by position only, and
   * twelve parameters are TextViews and six are Buttons, so a misplaced argument of the same type
   * compiles but binds the wrong view. The base constructor runs before any field is set.
   */
  protected OfferApplicationFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TableRow applicationCostRow, TextView applicationCostTextView, TableLayout applicationForm,
      EditText appliedSharesEditText, TableRow appliedSharesRow, Button backButton,
      TableRow buttonRow, Button cancelButton, TextView codeTextView, Button createButton,
      TextView endDateTimeTextView, TableRow handlingFeeValueRow, TextView handlingFeeValueTextView,
      LineChart lineChart, LinearLayout llContainer, Button maxAppliedSharesButton,
      TableRow maxAppliedSharesRow, TextView minUnitTextView, TextView nameTextView,
      TextView offerStatusTextView, CheckBox priceLimitCheckBox, TableRow priceLimitRow,
      EditText priceLimitValue, TableRow purchasingPowerRow, TextView purchasingPowerValue,
      Button reactivateButton, TextView referencePriceTextView, ScrollView scrollView,
      TextView startDateTimeTextView, TextView subscriptionFeeTextView,
      LinearLayout subscriptionUrlListContainer, TableLayout subscriptionUrlListTable,
      TextView typeTextView, Button updateButton) {
    super( _bindingComponent, _root, _localFieldCount);
    this.applicationCostRow = applicationCostRow;
    this.applicationCostTextView = applicationCostTextView;
    this.applicationForm = applicationForm;
    this.appliedSharesEditText = appliedSharesEditText;
    this.appliedSharesRow = appliedSharesRow;
    this.backButton = backButton;
    this.buttonRow = buttonRow;
    this.cancelButton = cancelButton;
    this.codeTextView = codeTextView;
    this.createButton = createButton;
    this.endDateTimeTextView = endDateTimeTextView;
    this.handlingFeeValueRow = handlingFeeValueRow;
    this.handlingFeeValueTextView = handlingFeeValueTextView;
    this.lineChart = lineChart;
    this.llContainer = llContainer;
    this.maxAppliedSharesButton = maxAppliedSharesButton;
    this.maxAppliedSharesRow = maxAppliedSharesRow;
    this.minUnitTextView = minUnitTextView;
    this.nameTextView = nameTextView;
    this.offerStatusTextView = offerStatusTextView;
    this.priceLimitCheckBox = priceLimitCheckBox;
    this.priceLimitRow = priceLimitRow;
    this.priceLimitValue = priceLimitValue;
    this.purchasingPowerRow = purchasingPowerRow;
    this.purchasingPowerValue = purchasingPowerValue;
    this.reactivateButton = reactivateButton;
    this.referencePriceTextView = referencePriceTextView;
    this.scrollView = scrollView;
    this.startDateTimeTextView = startDateTimeTextView;
    this.subscriptionFeeTextView = subscriptionFeeTextView;
    this.subscriptionUrlListContainer = subscriptionUrlListContainer;
    this.subscriptionUrlListTable = subscriptionUrlListTable;
    this.typeTextView = typeTextView;
    this.updateButton = updateButton;
  }
}
