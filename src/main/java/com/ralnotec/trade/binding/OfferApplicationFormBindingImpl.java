/*
 * Builds the offer application form binding: mapBindings walks the inflated tree and fills a
 * 34-slot array, using the static table for views with ids and slot 0 for the root scroll view,
 * and the private constructor casts each slot into the superclass's alphabetical parameter list.
 * The layout has no variables or observed fields, so state is one flag word guarded by the
 * instance lock that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.ralnotec.trade.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class OfferApplicationFormBindingImpl extends OfferApplicationFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 33 come from this table and slot 0 is the root, giving the array size of 34 passed
   * below; a new id needs a fresh slot and a larger size.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.talsavan.pcs.R.id.llContainer, 1);
    sViewsWithIds.put(com.talsavan.pcs.R.id.applicationForm, 2);
    sViewsWithIds.put(com.talsavan.pcs.R.id.purchasingPowerRow, 3);
    sViewsWithIds.put(com.talsavan.pcs.R.id.purchasingPowerValue, 4);
    sViewsWithIds.put(com.talsavan.pcs.R.id.priceLimitRow, 5);
    sViewsWithIds.put(com.talsavan.pcs.R.id.priceLimitCheckBox, 6);
    sViewsWithIds.put(com.talsavan.pcs.R.id.priceLimitValue, 7);
    sViewsWithIds.put(com.talsavan.pcs.R.id.appliedSharesRow, 8);
    sViewsWithIds.put(com.talsavan.pcs.R.id.appliedSharesEditText, 9);
    sViewsWithIds.put(com.talsavan.pcs.R.id.maxAppliedSharesRow, 10);
    sViewsWithIds.put(com.talsavan.pcs.R.id.maxAppliedSharesButton, 11);
    sViewsWithIds.put(com.talsavan.pcs.R.id.applicationCostRow, 12);
    sViewsWithIds.put(com.talsavan.pcs.R.id.applicationCostTextView, 13);
    sViewsWithIds.put(com.talsavan.pcs.R.id.buttonRow, 14);
    sViewsWithIds.put(com.talsavan.pcs.R.id.createButton, 15);
    sViewsWithIds.put(com.talsavan.pcs.R.id.cancelButton, 16);
    sViewsWithIds.put(com.talsavan.pcs.R.id.updateButton, 17);
    sViewsWithIds.put(com.talsavan.pcs.R.id.reactivateButton, 18);
    sViewsWithIds.put(com.talsavan.pcs.R.id.codeTextView, 19);
    sViewsWithIds.put(com.talsavan.pcs.R.id.nameTextView, 20);
    sViewsWithIds.put(com.talsavan.pcs.R.id.typeTextView, 21);
    sViewsWithIds.put(com.talsavan.pcs.R.id.offerStatusTextView, 22);
    sViewsWithIds.put(com.talsavan.pcs.R.id.startDateTimeTextView, 23);
    sViewsWithIds.put(com.talsavan.pcs.R.id.endDateTimeTextView, 24);
    sViewsWithIds.put(com.talsavan.pcs.R.id.referencePriceTextView, 25);
    sViewsWithIds.put(com.talsavan.pcs.R.id.minUnitTextView, 26);
    sViewsWithIds.put(com.talsavan.pcs.R.id.subscriptionFeeTextView, 27);
    sViewsWithIds.put(com.talsavan.pcs.R.id.handlingFeeValueRow, 28);
    sViewsWithIds.put(com.talsavan.pcs.R.id.handlingFeeValueTextView, 29);
    sViewsWithIds.put(com.talsavan.pcs.R.id.lineChart, 30);
    sViewsWithIds.put(com.talsavan.pcs.R.id.subscriptionUrlListContainer, 31);
    sViewsWithIds.put(com.talsavan.pcs.R.id.subscriptionUrlListTable, 32);
    sViewsWithIds.put(com.talsavan.pcs.R.id.backButton, 33);
  }
  /**
   * All bits set at first, so the binding counts as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public OfferApplicationFormBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 34, sIncludes, sViewsWithIds));
  }
  private OfferApplicationFormBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Arguments are in parameter order, not slot order: applicationCostRow comes first and takes
    // slot 12, and the root scroll view takes slot 0 between referencePriceTextView (25) and
    // startDateTimeTextView (23). A slot whose view has another class than its cast throws
    // ClassCastException here.
    super(_bindingComponent, _root, 0
        , (android.widget.TableRow) _bindings[12]
        , (android.widget.TextView) _bindings[13]
        , (android.widget.TableLayout) _bindings[2]
        , (android.widget.EditText) _bindings[9]
        , (android.widget.TableRow) _bindings[8]
        , (android.widget.Button) _bindings[33]
        , (android.widget.TableRow) _bindings[14]
        , (android.widget.Button) _bindings[16]
        , (android.widget.TextView) _bindings[19]
        , (android.widget.Button) _bindings[15]
        , (android.widget.TextView) _bindings[24]
        , (android.widget.TableRow) _bindings[28]
        , (android.widget.TextView) _bindings[29]
        , (com.github.mikephil.charting.charts.LineChart) _bindings[30]
        , (android.widget.LinearLayout) _bindings[1]
        , (android.widget.Button) _bindings[11]
        , (android.widget.TableRow) _bindings[10]
        , (android.widget.TextView) _bindings[26]
        , (android.widget.TextView) _bindings[20]
        , (android.widget.TextView) _bindings[22]
        , (android.widget.CheckBox) _bindings[6]
        , (android.widget.TableRow) _bindings[5]
        , (android.widget.EditText) _bindings[7]
        , (android.widget.TableRow) _bindings[3]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.Button) _bindings[18]
        , (android.widget.TextView) _bindings[25]
        , (android.widget.ScrollView) _bindings[0]
        , (android.widget.TextView) _bindings[23]
        , (android.widget.TextView) _bindings[27]
        , (android.widget.LinearLayout) _bindings[31]
        , (android.widget.TableLayout) _bindings[32]
        , (android.widget.TextView) _bindings[21]
        , (android.widget.Button) _bindings[17]
        );
    // Removes the plain tag on the root that mapping used; setRootTag then records this binding on
    // the root view.
    this.scrollView.setTag(null);
    setRootTag(_root);
    // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 is the only bit used; any non-zero value means a pass is pending.
        mDirtyFlags = 1;
    }
    // Called after releasing the lock; the base class decides when executeBindings actually runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as the writers because reads of a non-volatile long need not be atomic.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so none is ever set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means an invalidation that lands after it is not
    // lost but schedules a new pass; no views are updated.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
