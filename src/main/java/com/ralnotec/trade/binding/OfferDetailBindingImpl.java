/*
 * Builds the concrete binding for the 52-view table layout. A static table maps each layout id to
 * a slot index from 1 to 52. The public constructor passes that table to the library's
 * mapBindings, which walks the inflated root and returns an array of 53 slots. The private
 * constructor casts each slot and passes it to the superclass in that class's parameter order. The
 * binding declares no variables and observes no fields, so the dirty-flag methods only record and
 * clear that a rebind was requested. executeBindings sets no view. Construction ends with
 * invalidateAll, which leaves one rebind pending.
 */
package com.ralnotec.trade.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Beyond the inherited view fields, it keeps only the root TableLayout and the dirty flags.
 */
public class OfferDetailBindingImpl extends OfferDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by layout id, with the slot index as the value. Each index from 1 to 52 appears once.
     * Slot 0 is not listed; the constructor reads the root TableLayout from it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, codeTextView goes to slot 1, and the private constructor passes bindings[1]
        // as its fifth view argument, the codeTextView parameter.
        sViewsWithIds.put(com.talsavan.pcs.R.id.codeTextView, 1);
        sViewsWithIds.put(com.talsavan.pcs.R.id.nameTextView, 2);
        sViewsWithIds.put(com.talsavan.pcs.R.id.typeTextView, 3);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerStatusTextView, 4);
        sViewsWithIds.put(com.talsavan.pcs.R.id.startDateTimeTextView, 5);
        sViewsWithIds.put(com.talsavan.pcs.R.id.endDateTimeTextView, 6);
        sViewsWithIds.put(com.talsavan.pcs.R.id.moneyCollectionDateTextView, 7);
        sViewsWithIds.put(com.talsavan.pcs.R.id.moneySettlementDateTextView, 8);
        sViewsWithIds.put(com.talsavan.pcs.R.id.sharesSettlementDateTextView, 9);
        sViewsWithIds.put(com.talsavan.pcs.R.id.expectedListingDateTextView, 10);
        sViewsWithIds.put(com.talsavan.pcs.R.id.totalOfferSharesTextView, 11);
        sViewsWithIds.put(com.talsavan.pcs.R.id.internationalOfferSharesTextView, 12);
        sViewsWithIds.put(com.talsavan.pcs.R.id.hongKongOfferSharesTextView, 13);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerPriceTextView, 14);
        sViewsWithIds.put(com.talsavan.pcs.R.id.allocationPriceTextView, 15);
        sViewsWithIds.put(com.talsavan.pcs.R.id.nominalValueTextView, 16);
        sViewsWithIds.put(com.talsavan.pcs.R.id.lotSizeTextView, 17);
        sViewsWithIds.put(com.talsavan.pcs.R.id.minSharesTextView, 18);
        sViewsWithIds.put(com.talsavan.pcs.R.id.gemTextView, 19);
        sViewsWithIds.put(com.talsavan.pcs.R.id.bondTextView, 20);
        sViewsWithIds.put(com.talsavan.pcs.R.id.brokeragePercentageTextView, 21);
        sViewsWithIds.put(com.talsavan.pcs.R.id.stampDutyPercentageTextView, 22);
        sViewsWithIds.put(com.talsavan.pcs.R.id.levyPercentageTextView, 23);
        sViewsWithIds.put(com.talsavan.pcs.R.id.frcLevyPercentageTextView, 24);
        sViewsWithIds.put(com.talsavan.pcs.R.id.ccassPercentageTextView, 25);
        sViewsWithIds.put(com.talsavan.pcs.R.id.tradingFeePercentageTextView, 26);
        // The handlingFeeValueRow id fills slot 27, which becomes the handlingFeeRow field through
        // the superclass constructor.
        sViewsWithIds.put(com.talsavan.pcs.R.id.handlingFeeValueRow, 27);
        sViewsWithIds.put(com.talsavan.pcs.R.id.handlingFeeValueTextView, 28);
        sViewsWithIds.put(com.talsavan.pcs.R.id.tierFeeListRow, 29);
        sViewsWithIds.put(com.talsavan.pcs.R.id.tierFeeListTable, 30);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginStatusRow, 31);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginStatusValue, 32);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginStartDateRow, 33);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginStartDateValue, 34);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginEndDateRow, 35);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginEndDateValue, 36);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginMoneySettlementDateRow, 37);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginMoneySettlementDateValue, 38);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginDaysRow, 39);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginDaysValue, 40);
        sViewsWithIds.put(com.talsavan.pcs.R.id.maxMarginRatioRow, 41);
        sViewsWithIds.put(com.talsavan.pcs.R.id.maxMarginRatioValue, 42);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginFullRow, 43);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginFullValue, 44);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginHandlingFeeRow, 45);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginHandlingFeeValue, 46);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginTierFeeListRow, 47);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginTierFeeListTable, 48);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginDetailsRow, 49);
        sViewsWithIds.put(com.talsavan.pcs.R.id.marginDetailsTable, 50);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerUrlListRow, 51);
        sViewsWithIds.put(com.talsavan.pcs.R.id.offerUrlListTable, 52);
    }
    // views
    private final android.widget.TableLayout mboundView0;

    /**
     * The size 53 is one more than the highest slot index, 52. A smaller array would fail with an
     * ArrayIndexOutOfBoundsException when mapBindings stores the last slot.
     */
    public OfferDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * A cast throws ClassCastException if the view under an id is not of the cast type. An id
     * missing from the inflated layout leaves its slot null, and the matching field stays null.
     */
    private OfferDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. The first is
        // bindings[15] for allocationPriceTextView and the last is bindings[3] for typeTextView.
        // The 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TableRow) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TableRow) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TableRow) bindings[49]
            , (android.widget.TableLayout) bindings[50]
            , (android.widget.TableRow) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TableRow) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TableRow) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TableRow) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TableRow) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TableRow) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TableRow) bindings[47]
            , (android.widget.TableLayout) bindings[48]
            , (android.widget.TableRow) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TableRow) bindings[51]
            , (android.widget.TableLayout) bindings[52]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TableRow) bindings[29]
            , (android.widget.TableLayout) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root, cast to TableLayout. A different root view type would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        // Resets the root's plain tag to null. setRootTag below then attaches this binding to the
        // same view so it can be found from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set. It sets the flags to 1 and asks the base class for
        // a rebind.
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
     * Any non-zero flag value counts as pending. That covers the starting all-ones value and the 1
     * from invalidateAll. Only a finished executeBindings brings it back to 0.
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
     * Returns false for every variable id. False is the base-class signal that the id is not a
     * variable of this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is ever set.
        return false;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A request made during a pass
        // therefore either falls before the snapshot or leaves a non-zero value for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
