/*
 * Builds the concrete binding for the 70-view table layout. A static table maps each layout id to
 * a slot index from 1 to 70. The public constructor passes it to the library's mapBindings, which
 * walks the inflated root and returns 71 slots. The private constructor casts each slot and passes
 * it to the superclass in that class's parameter order, which is not the slot order. No variables
 * or observed fields exist, so the dirty-flag methods only record and clear a rebind request, and
 * executeBindings sets no view. Construction ends with invalidateAll, which leaves one rebind
 * pending.
 */
package com.ralnotec.trade.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Beyond the inherited view fields, it keeps only the root TableLayout and the dirty flags.
 */
public class TradeApplicationBindingImpl extends TradeApplicationBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by layout id, with the slot index as the value. Each index from 1 to 70 appears once.
     * Slot 0 is left for the root, which the constructor reads as a TableLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, purchasingPowerRow goes to slot 1, and the private constructor passes
        // bindings[1] as its 67th view argument, the purchasingPowerRow parameter.
        sViewsWithIds.put(com.talsavan.pcs.R.id.purchasingPowerRow, 1);
        sViewsWithIds.put(com.talsavan.pcs.R.id.purchasingPowerValue, 2);
        sViewsWithIds.put(com.talsavan.pcs.R.id.appliedAmountRow, 3);
        sViewsWithIds.put(com.talsavan.pcs.R.id.appliedAmountCheckBox, 4);
        sViewsWithIds.put(com.talsavan.pcs.R.id.appliedAmountValue, 5);
        sViewsWithIds.put(com.talsavan.pcs.R.id.priceLimitRow, 6);
        sViewsWithIds.put(com.talsavan.pcs.R.id.priceLimitCheckBox, 7);
        sViewsWithIds.put(com.talsavan.pcs.R.id.priceLimitValue, 8);
        sViewsWithIds.put(com.talsavan.pcs.R.id.appliedSharesRow, 9);
        sViewsWithIds.put(com.talsavan.pcs.R.id.maxAppliedSharesButton, 10);
        sViewsWithIds.put(com.talsavan.pcs.R.id.appliedSharesEditText, 11);
        sViewsWithIds.put(com.talsavan.pcs.R.id.appliedSharesSpinner, 12);
        sViewsWithIds.put(com.talsavan.pcs.R.id.applicationCostRow, 13);
        sViewsWithIds.put(com.talsavan.pcs.R.id.applicationCostTextView, 14);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginRow, 15);
        // The marginLable id fills slot 16, which the constructor passes as the marginLabel
        // argument.
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginLable, 16);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginCheckBox, 17);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginPercentageLL, 18);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginSpinner, 19);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginFixValueLL, 20);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginFixValueET, 21);
        sViewsWithIds.put(com.talsavan.pcs.R.id.enableFixValueRow, 22);
        sViewsWithIds.put(com.talsavan.pcs.R.id.enableFixValueCheckBox, 23);
        sViewsWithIds.put(com.talsavan.pcs.R.id.maxMarginRatioRow1, 24);
        sViewsWithIds.put(com.talsavan.pcs.R.id.maxMarginRatioValue1, 25);
        sViewsWithIds.put(com.talsavan.pcs.R.id.interestRateRow, 26);
        sViewsWithIds.put(com.talsavan.pcs.R.id.interestRateValue, 27);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginBorrowedAmountRow, 28);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginBorrowedAmountValue, 29);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginInterestAmountRow, 30);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginInterestAmountValue, 31);
        // A full chain: the depositAmountValue id goes to slot 33, becomes the 16th view argument,
        // and ends up in the estimatedDepositText field.
        sViewsWithIds.put(com.talsavan.pcs.R.id.depositAmountRow, 32);
        sViewsWithIds.put(com.talsavan.pcs.R.id.depositAmountValue, 33);
        sViewsWithIds.put(com.talsavan.pcs.R.id.endDateRow, 34);
        sViewsWithIds.put(com.talsavan.pcs.R.id.endDateValue, 35);
        // The suffixed row takes slot 36 and the unsuffixed one takes slot 38. The constructor
        // reads 38 before 36 because the superclass lists the unsuffixed row first.
        sViewsWithIds.put(com.talsavan.pcs.R.id.moneySettlementDateRow1, 36);
        sViewsWithIds.put(com.talsavan.pcs.R.id.moneySettlementDateValue1, 37);
        sViewsWithIds.put(com.talsavan.pcs.R.id.moneySettlementDateRow, 38);
        sViewsWithIds.put(com.talsavan.pcs.R.id.moneySettlementDateValue, 39);
        sViewsWithIds.put(com.talsavan.pcs.R.id.orderExpiredGroup, 40);
        sViewsWithIds.put(com.talsavan.pcs.R.id.totalAmountRow, 41);
        sViewsWithIds.put(com.talsavan.pcs.R.id.totalAmountTextView, 42);
        sViewsWithIds.put(com.talsavan.pcs.R.id.allocatedSharesRow, 43);
        sViewsWithIds.put(com.talsavan.pcs.R.id.allocatedSharesTextView, 44);
        sViewsWithIds.put(com.talsavan.pcs.R.id.allocatedAmountRow, 45);
        sViewsWithIds.put(com.talsavan.pcs.R.id.allocatedAmountTextView, 46);
        // The offerClientApplication ids fill the offerClient fields. The constructor reads slots
        // 47 to 62 in pairs in the order allocated, brokerage, ccass, frc levy, handling fee,
        // levy, stamp duty, trading fee, which is not slot order.
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationAllocatedAmountRow, 47);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationAllocatedAmountValue, 48);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationBrokerageAmountRow, 49);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationBrokerageAmountValue, 50);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationStampDutyAmountRow, 51);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationStampDutyAmountValue, 52);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationLevyAmountRow, 53);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationLevyAmountValue, 54);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationFrcLevyAmountRow, 55);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationFrcLevyAmountValue, 56);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationCcassAmountRow, 57);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationCcassAmountValue, 58);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationTradingFeeAmountRow, 59);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationTradingFeeAmountValue, 60);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationHandlingFeeAmountRow, 61);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerClientApplicationHandlingFeeAmountValue, 62);
        sViewsWithIds.put(com.talsavan.pcs.R.id.interestAmountRow, 63);
        sViewsWithIds.put(com.talsavan.pcs.R.id.interestAmountValue, 64);
        sViewsWithIds.put(com.talsavan.pcs.R.id.borrowedAmountRow, 65);
        sViewsWithIds.put(com.talsavan.pcs.R.id.borrowedAmountValue, 66);
        sViewsWithIds.put(com.talsavan.pcs.R.id.paidAmountRow, 67);
        sViewsWithIds.put(com.talsavan.pcs.R.id.paidAmountValue, 68);
        sViewsWithIds.put(com.talsavan.pcs.R.id.holdingSharesRow, 69);
        sViewsWithIds.put(com.talsavan.pcs.R.id.holdingSharesValue, 70);
    }
    // views
    private final android.widget.TableLayout mboundView0;

    /**
     * 71 is the 70 listed ids plus slot 0 for the root. Any smaller size would overflow when slot
     * 70 is stored.
     */
    public TradeApplicationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * A cast throws ClassCastException if the view under an id has another type. An id missing
     * from the inflated layout leaves a null slot, and that field stays null.
     */
    private TradeApplicationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[45] for allocatedAmountRow and the last is bindings[42]
        // for totalAmountTextView. Adding a view means adding a parameter in the superclass and an
        // argument in the same position here. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TableRow) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TableRow) bindings[22]
            , (android.widget.TableRow) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TableRow) bindings[69]
            , (android.widget.EditText) bindings[70]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TableRow) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TableRow) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TableRow) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Button) bindings[10]
            , (android.widget.TableRow) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TableRow) bindings[38]
            , (android.widget.TableRow) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TableRow) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 holds the root. It must be a TableLayout, or this cast throws.
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set. It sets the flags to 1 and asks the base class for a
        // rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Taking the instance lock keeps this write from interleaving with the read-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings.
        requestRebind();
    }
    /**
     * Returns true for any non-zero flags, meaning the starting all-ones value or the 1 from
     * invalidateAll. Only after executeBindings clears them does it return false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for every id, which tells the caller the variable does not belong to this
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is ever set.
        return false;
    }

    /**
     * Returning false means no field change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a request made during a pass
        // leaves a non-zero value for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
