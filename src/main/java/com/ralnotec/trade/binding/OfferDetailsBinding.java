/*
 * Gives typed access to an offer details screen made of three included bindings (action buttons,
 * application form, content table) plus back and shortcut buttons, each stored once in a public
 * final field.
 */
package com.ralnotec.trade.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

public abstract class OfferDetailsBinding extends ViewDataBinding {
  public final OfferActionButtonsBinding actionButtons;

  public final TradeApplicationBinding applicationForm;

  public final Button backButton;

  public final OfferDetailBinding contentTable;

  public final Button offerShortcutButton;

  /**
   * Each included binding is passed to setContainedBinding right after it is stored, which makes
   * this binding its container so the child's rebind requests go through this one.
   */
  protected OfferDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      OfferActionButtonsBinding actionButtons, TradeApplicationBinding applicationForm,
      Button backButton, OfferDetailBinding contentTable, Button offerShortcutButton) {
    super( _bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    setContainedBinding(this.actionButtons);
    this.applicationForm = applicationForm;
    setContainedBinding(this.applicationForm);
    this.backButton = backButton;
    this.contentTable = contentTable;
    setContainedBinding(this.contentTable);
    this.offerShortcutButton = offerShortcutButton;
  }
}
