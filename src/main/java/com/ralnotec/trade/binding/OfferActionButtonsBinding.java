/*
 * Gives typed access to the create, cancel, update and reactivate buttons and their enclosing
 * linear layout, each stored once by the protected constructor in a public final field. The four
 * buttons are passed by position and share a type, so swapping two of them compiles but wires the
 * wrong button.
 */
package com.ralnotec.trade.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class OfferActionButtonsBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button createButton;

  public final Button reactivateButton;

  public final LinearLayout rootLayout;

  public final Button updateButton;

  protected OfferActionButtonsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, Button cancelButton, Button createButton,
      Button reactivateButton, Button updateButton) {
    super( _bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.reactivateButton = reactivateButton;
    this.updateButton = updateButton;
  }
}
