/*
 * Holds typed references to the 70 views of a table layout, so screen code can read input and
 * write values without searching the view tree. The views are four check boxes, edit fields, two
 * spinners, one button, text views, table rows and linear layouts. The protected constructor
 * receives each view from a subclass, calls the ViewDataBinding constructor first and stores each
 * argument in a public final field. Many fields have names that differ from their parameters. The
 * parameter names follow the layout ids the subclass looks up, while the field names are what
 * callers use, so finding a view's field means reading the assignment. Null arguments pass through
 * unchecked.
 */
package com.ralnotec.trade.binding;

/**
 * Abstract, with no behavior beyond the fields, so only a subclass that supplies all 70 views can
 * be instantiated.
 */
public abstract class TradeApplicationBinding extends android.databinding.ViewDataBinding {
  public final android.widget.LinearLayout allocatedAmountRow;
  public final android.widget.TextView allocatedAmountTextView;
  public final android.widget.LinearLayout allocatedSharesRow;
  public final android.widget.TextView allocatedSharesTextView;
  /**
   * Set from the applicationCostRow argument. Callers reach that TableRow as applicationLayout.
   */
  public final android.widget.TableRow applicationLayout;
  /**
   * Set from the applicationCostTextView argument. Code searching for "applicationCost" finds it
   * only in the parameter and layout id, not in the field name.
   */
  public final android.widget.TextView estimatedTotalAmountText;
  public final android.widget.CheckBox appliedAmountCheckBox;
  public final android.widget.TableRow appliedAmountRow;
  /**
   * Set from appliedAmountValue, which the subclass fills from the appliedAmountValue layout id
   * (slot 5). Likewise, appliedSharesEdit takes appliedSharesEditText.
   */
  public final android.widget.EditText appliedAmountEdit;
  public final android.widget.EditText appliedSharesEdit;
  public final android.widget.TableRow appliedSharesRow;
  public final android.widget.Spinner appliedSharesSpinner;
  public final android.widget.LinearLayout borrowedAmountRow;
  public final android.widget.TextView borrowedAmountValue;
  public final android.widget.TableRow depositAmountRow;
  /**
   * Set from depositAmountValue. Its row keeps the unchanged name depositAmountRow.
   */
  public final android.widget.TextView estimatedDepositText;
  /**
   * Holds the enableFixValueCheckBox argument, and marginTypeRow just below holds
   * enableFixValueRow. Code that links this check box to its row must use these field names.
   */
  public final android.widget.CheckBox marginByValueCheckBox;
  public final android.widget.TableRow marginTypeRow;
  public final android.widget.TableRow endDateRow;
  /**
   * Set from endDateValue, while the row that goes with it keeps its own name, endDateRow.
   */
  public final android.widget.TextView offerEndDateText;
  public final android.widget.TableRow holdingSharesRow;
  /**
   * Holds the holdingSharesValue argument, an EditText, next to the holdingSharesRow TableRow.
   */
  public final android.widget.EditText holdingQuantityEdit;
  public final android.widget.LinearLayout interestAmountRow;
  public final android.widget.TextView interestAmountValue;
  public final android.widget.TableRow interestRateRow;
  /**
   * Set from interestRateValue. The same renaming gives estimatedBorrowedAmountText from
   * marginBorrowedAmountValue and estimatedInterestAmountText from marginInterestAmountValue.
   */
  public final android.widget.TextView estimatedInterestRateText;
  public final android.widget.TableRow marginBorrowedAmountRow;
  public final android.widget.TextView estimatedBorrowedAmountText;
  public final android.widget.CheckBox marginCheckBox;
  /**
   * marginValueEdit takes marginFixValueEditText, and marginValueRow takes marginFixValueLayout.
   * That row is a LinearLayout, not a TableRow.
   */
  public final android.widget.EditText marginValueEdit;
  public final android.widget.LinearLayout marginValueRow;
  public final android.widget.TableRow marginInterestAmountRow;
  public final android.widget.TextView estimatedInterestAmountText;
  public final android.widget.TextView marginLabel;
  /**
   * A LinearLayout set from marginPercentageLayout. The similarly named marginLayout is the
   * TableRow from marginRow, so the two names refer to different view types.
   */
  public final android.widget.LinearLayout marginRatioRow;
  public final android.widget.TableRow marginLayout;
  /**
   * Set from the marginSpinner argument; the subclass fills it from the marginSpinner layout id
   * (slot 19).
   */
  public final android.widget.Spinner marginRatioSpinner;
  /**
   * The only Button field, set from maxAppliedSharesButton.
   */
  public final android.widget.Button maxSharesButton;
  /**
   * The fields ending in 1 are separate views from their unsuffixed namesakes, and each comes in
   * as its own argument. The subclass fills maxMarginRatioRow1 and maxMarginRatioValue1 from ids
   * that also end in 1.
   */
  public final android.widget.TableRow maxMarginRatioRow1;
  public final android.widget.TextView maxMarginRatioValue1;
  public final android.widget.TableRow moneySettlementDateRow;
  /**
   * Alongside moneySettlementDateRow, this is the second of two money-settlement rows. Each has
   * its own value text view, and the subclass reads them from different slots.
   */
  public final android.widget.TableRow moneySettlementDateRow1;
  public final android.widget.TextView moneySettlementDateValue;
  public final android.widget.TextView moneySettlementDateValue1;
  /**
   * Each offerClient row and value pair is passed straight through under the same name. The
   * subclass fills these from layout ids that include the word Application.
   */
  public final android.widget.LinearLayout offerClientAllocatedAmountRow;
  public final android.widget.TextView offerClientAllocatedAmountValue;
  public final android.widget.LinearLayout offerClientBrokerageAmountRow;
  public final android.widget.TextView offerClientBrokerageAmountValue;
  public final android.widget.LinearLayout offerClientCcassAmountRow;
  public final android.widget.TextView offerClientCcassAmountValue;
  public final android.widget.LinearLayout offerClientFrcLevyAmountRow;
  public final android.widget.TextView offerClientFrcLevyAmountValue;
  public final android.widget.LinearLayout offerClientHandlingFeeAmountRow;
  public final android.widget.TextView offerClientHandlingFeeAmountValue;
  public final android.widget.LinearLayout offerClientLevyAmountRow;
  public final android.widget.TextView offerClientLevyAmountValue;
  public final android.widget.LinearLayout offerClientStampDutyAmountRow;
  public final android.widget.TextView offerClientStampDutyAmountValue;
  public final android.widget.LinearLayout offerClientTradingFeeAmountRow;
  public final android.widget.TextView offerClientTradingFeeAmountValue;
  /**
   * A LinearLayout with no paired value view among the fields, unlike the other rows.
   */
  public final android.widget.LinearLayout orderExpiredGroup;
  public final android.widget.LinearLayout paidAmountRow;
  public final android.widget.TextView paidAmountValue;
  public final android.widget.CheckBox priceLimitCheckBox;
  public final android.widget.TableRow priceLimitRow;
  /**
   * Set from priceLimitEditText, which the subclass reads from the priceLimitValue layout id.
   */
  public final android.widget.EditText priceLimitEdit;
  public final android.widget.TableRow purchasingPowerRow;
  public final android.widget.TextView purchasingPowerValue;
  public final android.widget.LinearLayout totalAmountRow;
  public final android.widget.TextView totalAmountTextView;
  /**
   * The parameters are positional, and many share a type, so swapping two same-typed arguments
   * compiles but binds the wrong views. The order of this list decides which view reaches which
   * field. _localFieldCount goes to the base class as the number of observable local fields.
   */
  protected TradeApplicationBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.LinearLayout allocatedAmountRow, android.widget.TextView allocatedAmountTextView, android.widget.LinearLayout allocatedSharesRow
    , android.widget.TextView allocatedSharesTextView, android.widget.TableRow applicationCostRow
    , android.widget.TextView applicationCostTextView, android.widget.CheckBox appliedAmountCheckBox
    , android.widget.TableRow appliedAmountRow, android.widget.EditText appliedAmountValue
    , android.widget.EditText appliedSharesEditText, android.widget.TableRow appliedSharesRow
    , android.widget.Spinner appliedSharesSpinner, android.widget.LinearLayout borrowedAmountRow
    , android.widget.TextView borrowedAmountValue, android.widget.TableRow depositAmountRow
    , android.widget.TextView depositAmountValue, android.widget.CheckBox enableFixValueCheckBox
    , android.widget.TableRow enableFixValueRow, android.widget.TableRow endDateRow
    , android.widget.TextView endDateValue, android.widget.TableRow holdingSharesRow
    , android.widget.EditText holdingSharesValue, android.widget.LinearLayout interestAmountRow
    , android.widget.TextView interestAmountValue, android.widget.TableRow interestRateRow
    , android.widget.TextView interestRateValue, android.widget.TableRow marginBorrowedAmountRow
    , android.widget.TextView marginBorrowedAmountValue, android.widget.CheckBox marginCheckBox
    , android.widget.EditText marginFixValueEditText, android.widget.LinearLayout marginFixValueLayout
    , android.widget.TableRow marginInterestAmountRow, android.widget.TextView marginInterestAmountValue
    , android.widget.TextView marginLabel, android.widget.LinearLayout marginPercentageLayout
    , android.widget.TableRow marginRow, android.widget.Spinner marginSpinner
    , android.widget.Button maxAppliedSharesButton, android.widget.TableRow maxMarginRatioRow1
    , android.widget.TextView maxMarginRatioValue1, android.widget.TableRow moneySettlementDateRow
    , android.widget.TableRow moneySettlementDateRow1, android.widget.TextView moneySettlementDateValue
    , android.widget.TextView moneySettlementDateValue1, android.widget.LinearLayout offerClientAllocatedAmountRow
    , android.widget.TextView offerClientAllocatedAmountValue, android.widget.LinearLayout offerClientBrokerageAmountRow
    , android.widget.TextView offerClientBrokerageAmountValue, android.widget.LinearLayout offerClientCcassAmountRow
    , android.widget.TextView offerClientCcassAmountValue, android.widget.LinearLayout offerClientFrcLevyAmountRow
    , android.widget.TextView offerClientFrcLevyAmountValue, android.widget.LinearLayout offerClientHandlingFeeAmountRow
    , android.widget.TextView offerClientHandlingFeeAmountValue, android.widget.LinearLayout offerClientLevyAmountRow
    , android.widget.TextView offerClientLevyAmountValue, android.widget.LinearLayout offerClientStampDutyAmountRow
    , android.widget.TextView offerClientStampDutyAmountValue, android.widget.LinearLayout offerClientTradingFeeAmountRow
    , android.widget.TextView offerClientTradingFeeAmountValue, android.widget.LinearLayout orderExpiredGroup
    , android.widget.LinearLayout paidAmountRow, android.widget.TextView paidAmountValue
    , android.widget.CheckBox priceLimitCheckBox, android.widget.TableRow priceLimitRow
    , android.widget.EditText priceLimitEditText, android.widget.TableRow purchasingPowerRow
    , android.widget.TextView purchasingPowerValue, android.widget.LinearLayout totalAmountRow
    , android.widget.TextView totalAmountTextView) {
    // Java requires the superclass to be built first. Each final field below must be assigned
    // exactly once: a dropped or repeated assignment fails to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.allocatedAmountRow = allocatedAmountRow;
    this.allocatedAmountTextView = allocatedAmountTextView;
    this.allocatedSharesRow = allocatedSharesRow;
    this.allocatedSharesTextView = allocatedSharesTextView;
    // Renaming begins here. From this point many fields take arguments whose names differ, so
    // match each view by its assignment, not by its name.
    this.applicationLayout = applicationCostRow;
    this.estimatedTotalAmountText = applicationCostTextView;
    this.appliedAmountCheckBox = appliedAmountCheckBox;
    this.appliedAmountRow = appliedAmountRow;
    this.appliedAmountEdit = appliedAmountValue;
    this.appliedSharesEdit = appliedSharesEditText;
    this.appliedSharesRow = appliedSharesRow;
    this.appliedSharesSpinner = appliedSharesSpinner;
    this.borrowedAmountRow = borrowedAmountRow;
    this.borrowedAmountValue = borrowedAmountValue;
    this.depositAmountRow = depositAmountRow;
    this.estimatedDepositText = depositAmountValue;
    this.marginByValueCheckBox = enableFixValueCheckBox;
    this.marginTypeRow = enableFixValueRow;
    this.endDateRow = endDateRow;
    this.offerEndDateText = endDateValue;
    this.holdingSharesRow = holdingSharesRow;
    this.holdingQuantityEdit = holdingSharesValue;
    this.interestAmountRow = interestAmountRow;
    this.interestAmountValue = interestAmountValue;
    this.interestRateRow = interestRateRow;
    this.estimatedInterestRateText = interestRateValue;
    this.marginBorrowedAmountRow = marginBorrowedAmountRow;
    this.estimatedBorrowedAmountText = marginBorrowedAmountValue;
    this.marginCheckBox = marginCheckBox;
    this.marginValueEdit = marginFixValueEditText;
    this.marginValueRow = marginFixValueLayout;
    this.marginInterestAmountRow = marginInterestAmountRow;
    this.estimatedInterestAmountText = marginInterestAmountValue;
    this.marginLabel = marginLabel;
    this.marginRatioRow = marginPercentageLayout;
    this.marginLayout = marginRow;
    this.marginRatioSpinner = marginSpinner;
    this.maxSharesButton = maxAppliedSharesButton;
    this.maxMarginRatioRow1 = maxMarginRatioRow1;
    this.maxMarginRatioValue1 = maxMarginRatioValue1;
    this.moneySettlementDateRow = moneySettlementDateRow;
    this.moneySettlementDateRow1 = moneySettlementDateRow1;
    this.moneySettlementDateValue = moneySettlementDateValue;
    this.moneySettlementDateValue1 = moneySettlementDateValue1;
    this.offerClientAllocatedAmountRow = offerClientAllocatedAmountRow;
    this.offerClientAllocatedAmountValue = offerClientAllocatedAmountValue;
    this.offerClientBrokerageAmountRow = offerClientBrokerageAmountRow;
    this.offerClientBrokerageAmountValue = offerClientBrokerageAmountValue;
    this.offerClientCcassAmountRow = offerClientCcassAmountRow;
    this.offerClientCcassAmountValue = offerClientCcassAmountValue;
    this.offerClientFrcLevyAmountRow = offerClientFrcLevyAmountRow;
    this.offerClientFrcLevyAmountValue = offerClientFrcLevyAmountValue;
    this.offerClientHandlingFeeAmountRow = offerClientHandlingFeeAmountRow;
    this.offerClientHandlingFeeAmountValue = offerClientHandlingFeeAmountValue;
    this.offerClientLevyAmountRow = offerClientLevyAmountRow;
    this.offerClientLevyAmountValue = offerClientLevyAmountValue;
    this.offerClientStampDutyAmountRow = offerClientStampDutyAmountRow;
    this.offerClientStampDutyAmountValue = offerClientStampDutyAmountValue;
    this.offerClientTradingFeeAmountRow = offerClientTradingFeeAmountRow;
    this.offerClientTradingFeeAmountValue = offerClientTradingFeeAmountValue;
    this.orderExpiredGroup = orderExpiredGroup;
    this.paidAmountRow = paidAmountRow;
    this.paidAmountValue = paidAmountValue;
    this.priceLimitCheckBox = priceLimitCheckBox;
    this.priceLimitRow = priceLimitRow;
    this.priceLimitEdit = priceLimitEditText;
    this.purchasingPowerRow = purchasingPowerRow;
    this.purchasingPowerValue = purchasingPowerValue;
    this.totalAmountRow = totalAmountRow;
    this.totalAmountTextView = totalAmountTextView;
  }
}
