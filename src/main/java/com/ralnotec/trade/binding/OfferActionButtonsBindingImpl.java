/*
 * Builds the action button binding by mapping the inflated tree into five slots, root at 0 and the
 * buttons at 1 to 4, then casting each slot into the superclass constructor. No variables or
 * observed fields exist, so the lock-guarded flag word only records whether a rebind is pending.
 */
package com.ralnotec.trade.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class OfferActionButtonsBindingImpl extends OfferActionButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.talsavan.pcs.R.id.createButton, 1);
    sViewsWithIds.put(com.talsavan.pcs.R.id.cancelButton, 2);
    sViewsWithIds.put(com.talsavan.pcs.R.id.updateButton, 3);
    sViewsWithIds.put(com.talsavan.pcs.R.id.reactivateButton, 4);
  }
  private long mDirtyFlags = -1L;

  public OfferActionButtonsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
  }
  private OfferActionButtonsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Arguments are ordered by superclass parameter, not slot: cancelButton takes slot 2 and
    // createButton slot 1, matching the id table above.
    super(_bindingComponent, _root, 0
        , (android.widget.LinearLayout) _bindings[0]
        , (android.widget.Button) _bindings[2]
        , (android.widget.Button) _bindings[1]
        , (android.widget.Button) _bindings[4]
        , (android.widget.Button) _bindings[3]
        );
    // Clears the mapping tag on the root layout, then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Reads and clears the flags together under the lock; there are no views to update.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
