/*
 * Builds the offer details binding: mapBindings fills an 8-slot array in which slots 0 to 2 hold
 * the root scroll view and two linear layouts, slots 3 to 5 hold the bindings of included layouts,
 * and slots 6 and 7 the two buttons. Invalidation, pending checks and execution are each forwarded
 * to the three included bindings, so the whole screen rebinds as one unit.
 */
package com.ralnotec.trade.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class OfferDetailsBindingImpl extends OfferDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 8 matches the slot count; slot 1 includes two layouts mapped to slots 3 and 5, and slot
    // 2 includes one mapped to slot 4. The names, slots and layout ids in each call are parallel
    // arrays and must line up by position.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"include_offer_details_application_form", "include_offer_details_content_table"},
      new int[] {3, 5},
      new int[] {com.talsavan.pcs.R.layout.include_offer_details_application_form,
        com.talsavan.pcs.R.layout.include_offer_details_content_table});
    sIncludes.setIncludes(2, new String[] {"include_offer_details_action_buttons"},
      new int[] {4},
      new int[] {com.talsavan.pcs.R.layout.include_offer_details_action_buttons});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talsavan.pcs.R.id.offerShortcutButton, 6);
    sViewsWithIds.put(com.talsavan.pcs.R.id.backButton, 7);
  }
  // views
  private final android.widget.ScrollView scrollView;
  /**
   * The root and the two containers of the included layouts come from slots 0 to 2 and are held
   * privately, not exposed by the superclass.
   */
  private final android.widget.LinearLayout contentLayout;
  private final android.widget.LinearLayout buttonLayout;
  private long mDirtyFlags = -1L;

  public OfferDetailsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
  }
  private OfferDetailsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Local field count 3 matches the three included bindings; this binding's own flag uses 8,
    // which is 1 << 3, just above those three positions.
    super(_bindingComponent, _root, 3
        , (com.ralnotec.trade.binding.OfferActionButtonsBinding) _bindings[4]
        , (com.ralnotec.trade.binding.TradeApplicationBinding) _bindings[3]
        , (android.widget.Button) _bindings[7]
        , (com.ralnotec.trade.binding.OfferDetailBinding) _bindings[5]
        , (android.widget.Button) _bindings[6]
        );
    this.scrollView = (android.widget.ScrollView) _bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) _bindings[1];
    this.contentLayout.setTag(null);
    this.buttonLayout = (android.widget.LinearLayout) _bindings[2];
    this.buttonLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8;
    }
    // Children are invalidated before this binding asks for a rebind, so when the pass runs each
    // of them has work pending.
    applicationForm.invalidateAll();
    actionButtons.invalidateAll();
    contentTable.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true as soon as this binding or any included one has pending work, checking them in
    // a fixed order.
    if (applicationForm.hasPendingBindings()) {
        return true;
    }
    if (actionButtons.hasPendingBindings()) {
        return true;
    }
    if (contentTable.hasPendingBindings()) {
        return true;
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs each included binding's pending pass in turn: form first, then action buttons, then
    // content table.
    executeBindingsOn(applicationForm);
    executeBindingsOn(actionButtons);
    executeBindingsOn(contentTable);
  }
}
