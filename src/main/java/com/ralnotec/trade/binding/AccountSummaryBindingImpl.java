/*
 * Builds the account summary binding from an inflated view tree: a static table maps view ids to
 * slots, the base class's mapBindings fills a 40-slot array by walking the tree, and the private
 * constructor casts each slot and passes it to the matching field. The layout has no variables or
 * observed fields, so the only state is a flag word guarded by the instance lock: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without updating any view.
 */
package com.ralnotec.trade.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talsavan.pcs.R;

public class AccountSummaryBindingImpl extends AccountSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot table for mapBindings; it fills slots 1 to 39 and slot 0 is the root, which is why
   * 40 is passed below. Each id needs its own slot, or two fields would get the same view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.currencySpinner, 1);
    sViewsWithIds.put(R.id.cashTextView, 2);
    sViewsWithIds.put(R.id.sharesTextView, 3);
    sViewsWithIds.put(R.id.buyOrderTextView, 4);
    sViewsWithIds.put(R.id.sellOrderTextView, 5);
    sViewsWithIds.put(R.id.onHoldTextView, 6);
    sViewsWithIds.put(R.id.ipoCollectedTextView, 7);
    sViewsWithIds.put(R.id.accruedInterestTextView, 8);
    sViewsWithIds.put(R.id.totalTextView, 9);
    sViewsWithIds.put(R.id.buttonTR, 10);
    sViewsWithIds.put(R.id.exchangeButton, 11);
    sViewsWithIds.put(R.id.depositButton, 12);
    sViewsWithIds.put(R.id.withdrawButton, 13);
    sViewsWithIds.put(R.id.transferButton, 14);
    sViewsWithIds.put(R.id.buttonTR2, 15);
    sViewsWithIds.put(R.id.exchangeButton2, 16);
    sViewsWithIds.put(R.id.transferButton2, 17);
    sViewsWithIds.put(R.id.purchasingPowerTableRow, 18);
    sViewsWithIds.put(R.id.purchasingPowerTextView, 19);
    sViewsWithIds.put(R.id.withdrawableAmountTableRow, 20);
    sViewsWithIds.put(R.id.withdrawableAmountTextView, 21);
    sViewsWithIds.put(R.id.tradingLimitAmountTableRow, 22);
    sViewsWithIds.put(R.id.tradingLimitAmountTextView, 23);
    sViewsWithIds.put(R.id.rate3Label, 24);
    sViewsWithIds.put(R.id.rate3Value, 25);
    sViewsWithIds.put(R.id.rate4Label, 26);
    sViewsWithIds.put(R.id.rate4Value, 27);
    sViewsWithIds.put(R.id.rate1Label, 28);
    sViewsWithIds.put(R.id.rate1Value, 29);
    sViewsWithIds.put(R.id.rate2Label, 30);
    sViewsWithIds.put(R.id.rate2Value, 31);
    sViewsWithIds.put(R.id.delimiter, 32);
    sViewsWithIds.put(R.id.txtStock, 33);
    sViewsWithIds.put(R.id.txtWarrant, 34);
    sViewsWithIds.put(R.id.txtBond, 35);
    sViewsWithIds.put(R.id.txtFund, 36);
    sViewsWithIds.put(R.id.txtOtherInvestment, 37);
    sViewsWithIds.put(R.id.delimiter2, 38);
    sViewsWithIds.put(R.id.pieChart, 39);
  }
  /**
   * Starts with all bits set, so the binding reads as pending even before the constructor's
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public AccountSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order: accruedInterestTextView comes
   * first and takes slot 8, while the root scroll view takes slot 0. A view whose actual class
   * differs from its cast fails here with ClassCastException. The local field count is 0 because
   * nothing is observed.
   */
  private AccountSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TableRow) bindings[10]
        , (android.widget.TableRow) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Spinner) bindings[1]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[38]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.github.mikephil.charting.charts.PieChart) bindings[39]
        , (android.widget.TableRow) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TableRow) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[17]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.Button) bindings[13]
        , (android.widget.TableRow) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    // Clears the root's plain tag, which mapping relied on; setRootTag then records this binding
    // on the root so it can be found from that view later.
    this.pullToRefreshScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag in use; any non-zero value counts as a pending rebind.
        mDirtyFlags = 1;
    }
    // Called outside the lock; requestRebind schedules executeBindings for later rather than
    // running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writers, since a non-volatile long field is not guaranteed
    // to be read atomically without it.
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
        // Takes and clears the flags in one locked step, so an invalidateAll that arrives
        // afterwards sets them again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
