/*
 * Holds typed references to the 52 views of a table layout, so screen code can set text on them,
 * or work with the rows and tables, without searching the view tree. The views are text views,
 * table rows and table layouts. The only constructor is protected. A subclass finds each view,
 * casts it and passes it in the order of this parameter list. The ViewDataBinding constructor runs
 * first, then each argument is stored in a public final field. Nothing here checks the arguments,
 * so a null view becomes a null field and stays null, because final fields cannot be reassigned.
 */
package com.ralnotec.trade.binding;

/**
 * Abstract, and it adds nothing beyond the fields and their assignment, so it can only be created
 * through a subclass that supplies all 52 views.
 */
public abstract class OfferDetailBinding extends android.databinding.ViewDataBinding {
  public final android.widget.TextView allocationPriceTextView;
  public final android.widget.TextView bondTextView;
  public final android.widget.TextView brokeragePercentageTextView;
  public final android.widget.TextView ccassPercentageTextView;
  public final android.widget.TextView codeTextView;
  public final android.widget.TextView endDateTimeTextView;
  public final android.widget.TextView expectedListingDateTextView;
  public final android.widget.TextView frcLevyPercentageTextView;
  public final android.widget.TextView gemTextView;
  /**
   * Receives the constructor argument named handlingFeeValueRow, so the field name differs from
   * both that parameter and the layout id the subclass looks up. Code that goes from the id to the
   * field has to follow the assignment, not the name.
   */
  public final android.widget.TableRow handlingFeeRow;
  public final android.widget.TextView handlingFeeValueTextView;
  public final android.widget.TextView hongKongOfferSharesTextView;
  public final android.widget.TextView internationalOfferSharesTextView;
  public final android.widget.TextView levyPercentageTextView;
  public final android.widget.TextView lotSizeTextView;
  public final android.widget.TableRow marginDaysRow;
  public final android.widget.TextView marginDaysValue;
  public final android.widget.TableRow marginDetailsRow;
  /**
   * One of four TableLayout fields; the others are marginTierFeeTable, offerUrlTable and
   * tierFeeTable. Every remaining field is a TextView or a TableRow, so only these four can hold
   * child rows of their own.
   */
  public final android.widget.TableLayout marginDetailsTable;
  public final android.widget.TableRow marginEndDateRow;
  public final android.widget.TextView marginEndDateValue;
  public final android.widget.TableRow marginFullRow;
  public final android.widget.TextView marginFullValue;
  public final android.widget.TableRow marginHandlingFeeRow;
  public final android.widget.TextView marginHandlingFeeValue;
  public final android.widget.TableRow marginMoneySettlementDateRow;
  public final android.widget.TextView marginMoneySettlementDateValue;
  public final android.widget.TableRow marginStartDateRow;
  public final android.widget.TextView marginStartDateValue;
  public final android.widget.TableRow marginStatusRow;
  public final android.widget.TextView marginStatusValue;
  public final android.widget.TableRow marginTierFeeListRow;
  /**
   * Stored from the marginTierFeeListTable parameter. The word List is dropped in the field name,
   * as it also is for offerUrlTable and tierFeeTable.
   */
  public final android.widget.TableLayout marginTierFeeTable;
  public final android.widget.TableRow maxMarginRatioRow;
  public final android.widget.TextView maxMarginRatioValue;
  public final android.widget.TextView minSharesTextView;
  public final android.widget.TextView moneyCollectionDateTextView;
  public final android.widget.TextView moneySettlementDateTextView;
  public final android.widget.TextView nameTextView;
  public final android.widget.TextView nominalValueTextView;
  public final android.widget.TextView offerPriceTextView;
  public final android.widget.TextView offerStatusTextView;
  public final android.widget.TableRow offerUrlListRow;
  public final android.widget.TableLayout offerUrlTable;
  public final android.widget.TextView sharesSettlementDateTextView;
  public final android.widget.TextView stampDutyPercentageTextView;
  public final android.widget.TextView startDateTimeTextView;
  public final android.widget.TableRow tierFeeListRow;
  public final android.widget.TableLayout tierFeeTable;
  public final android.widget.TextView totalOfferSharesTextView;
  public final android.widget.TextView tradingFeePercentageTextView;
  public final android.widget.TextView typeTextView;
  /**
   * The parameters are positional, and many share a type. If a caller swaps two TextView
   * arguments, the code still compiles but binds the wrong views. The order of this list, not the
   * layout order, decides which view ends up in which field. _localFieldCount goes straight to the
   * base class as the number of observable local fields.
   */
  protected OfferDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.TextView allocationPriceTextView, android.widget.TextView bondTextView
    , android.widget.TextView brokeragePercentageTextView, android.widget.TextView ccassPercentageTextView
    , android.widget.TextView codeTextView, android.widget.TextView endDateTimeTextView
    , android.widget.TextView expectedListingDateTextView, android.widget.TextView frcLevyPercentageTextView
    , android.widget.TextView gemTextView, android.widget.TableRow handlingFeeValueRow
    , android.widget.TextView handlingFeeValueTextView, android.widget.TextView hongKongOfferSharesTextView
    , android.widget.TextView internationalOfferSharesTextView, android.widget.TextView levyPercentageTextView
    , android.widget.TextView lotSizeTextView, android.widget.TableRow marginDaysRow
    , android.widget.TextView marginDaysValue, android.widget.TableRow marginDetailsRow
    , android.widget.TableLayout marginDetailsTable, android.widget.TableRow marginEndDateRow
    , android.widget.TextView marginEndDateValue, android.widget.TableRow marginFullRow
    , android.widget.TextView marginFullValue, android.widget.TableRow marginHandlingFeeRow
    , android.widget.TextView marginHandlingFeeValue, android.widget.TableRow marginMoneySettlementDateRow
    , android.widget.TextView marginMoneySettlementDateValue, android.widget.TableRow marginStartDateRow
    , android.widget.TextView marginStartDateValue, android.widget.TableRow marginStatusRow
    , android.widget.TextView marginStatusValue, android.widget.TableRow marginTierFeeListRow
    , android.widget.TableLayout marginTierFeeListTable, android.widget.TableRow maxMarginRatioRow
    , android.widget.TextView maxMarginRatioValue, android.widget.TextView minSharesTextView
    , android.widget.TextView moneyCollectionDateTextView, android.widget.TextView moneySettlementDateTextView
    , android.widget.TextView nameTextView, android.widget.TextView nominalValueTextView
    , android.widget.TextView offerPriceTextView, android.widget.TextView offerStatusTextView
    , android.widget.TableRow offerUrlListRow, android.widget.TableLayout offerUrlListTable
    , android.widget.TextView sharesSettlementDateTextView, android.widget.TextView stampDutyPercentageTextView
    , android.widget.TextView startDateTimeTextView, android.widget.TableRow tierFeeListRow
    , android.widget.TableLayout tierFeeListTable, android.widget.TextView totalOfferSharesTextView
    , android.widget.TextView tradingFeePercentageTextView, android.widget.TextView typeTextView
    ) {
    // Java requires the superclass to be built first. Each final field below must then be assigned
    // exactly once in this constructor: a missing or repeated assignment is a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.allocationPriceTextView = allocationPriceTextView;
    this.bondTextView = bondTextView;
    this.brokeragePercentageTextView = brokeragePercentageTextView;
    this.ccassPercentageTextView = ccassPercentageTextView;
    this.codeTextView = codeTextView;
    this.endDateTimeTextView = endDateTimeTextView;
    this.expectedListingDateTextView = expectedListingDateTextView;
    this.frcLevyPercentageTextView = frcLevyPercentageTextView;
    this.gemTextView = gemTextView;
    // The first of four assignments where the field name and parameter name differ; the others set
    // marginTierFeeTable, offerUrlTable and tierFeeTable. Renaming either side means changing it
    // here by hand.
    this.handlingFeeRow = handlingFeeValueRow;
    this.handlingFeeValueTextView = handlingFeeValueTextView;
    this.hongKongOfferSharesTextView = hongKongOfferSharesTextView;
    this.internationalOfferSharesTextView = internationalOfferSharesTextView;
    this.levyPercentageTextView = levyPercentageTextView;
    this.lotSizeTextView = lotSizeTextView;
    this.marginDaysRow = marginDaysRow;
    this.marginDaysValue = marginDaysValue;
    this.marginDetailsRow = marginDetailsRow;
    this.marginDetailsTable = marginDetailsTable;
    this.marginEndDateRow = marginEndDateRow;
    this.marginEndDateValue = marginEndDateValue;
    this.marginFullRow = marginFullRow;
    this.marginFullValue = marginFullValue;
    this.marginHandlingFeeRow = marginHandlingFeeRow;
    this.marginHandlingFeeValue = marginHandlingFeeValue;
    this.marginMoneySettlementDateRow = marginMoneySettlementDateRow;
    this.marginMoneySettlementDateValue = marginMoneySettlementDateValue;
    this.marginStartDateRow = marginStartDateRow;
    this.marginStartDateValue = marginStartDateValue;
    this.marginStatusRow = marginStatusRow;
    this.marginStatusValue = marginStatusValue;
    this.marginTierFeeListRow = marginTierFeeListRow;
    // The parameter carries List in its name but the field does not; the subclass fills it from
    // the marginTierFeeListTable layout id.
    this.marginTierFeeTable = marginTierFeeListTable;
    this.maxMarginRatioRow = maxMarginRatioRow;
    this.maxMarginRatioValue = maxMarginRatioValue;
    this.minSharesTextView = minSharesTextView;
    this.moneyCollectionDateTextView = moneyCollectionDateTextView;
    this.moneySettlementDateTextView = moneySettlementDateTextView;
    this.nameTextView = nameTextView;
    this.nominalValueTextView = nominalValueTextView;
    this.offerPriceTextView = offerPriceTextView;
    this.offerStatusTextView = offerStatusTextView;
    this.offerUrlListRow = offerUrlListRow;
    // Takes offerUrlListTable, which pairs with offerUrlListRow, whose field name keeps the List.
    this.offerUrlTable = offerUrlListTable;
    this.sharesSettlementDateTextView = sharesSettlementDateTextView;
    this.stampDutyPercentageTextView = stampDutyPercentageTextView;
    this.startDateTimeTextView = startDateTimeTextView;
    this.tierFeeListRow = tierFeeListRow;
    // Takes tierFeeListTable, while the matching row field, tierFeeListRow, keeps its parameter's
    // name.
    this.tierFeeTable = tierFeeListTable;
    this.totalOfferSharesTextView = totalOfferSharesTextView;
    this.tradingFeePercentageTextView = tradingFeePercentageTextView;
    this.typeTextView = typeTextView;
  }
}
