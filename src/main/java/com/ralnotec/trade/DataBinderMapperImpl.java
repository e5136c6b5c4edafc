/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for that
 * layout, for the six layouts registered in layoutIdMap. getDataBinder first translates the
 * resource id to a small internal id. It then requires the view's tag to be exactly the marker
 * string for that layout before constructing the binding. An unregistered layout yields null. The
 * multi-view overload only checks the tag and still returns null, and collectDependencies gives
 * the data binding runtime one further mapper from the base adapters library.
 */
package com.ralnotec.trade;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talsavan.pcs.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal ids used by the switch below
  private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(R.layout.fragment_account_balance, 1);
    layoutIdMap.put(R.layout.fragment_offer_details, 2);
    layoutIdMap.put(R.layout.fragment_subscription_details, 3);
    layoutIdMap.put(R.layout.include_offer_details_action_buttons, 4);
    layoutIdMap.put(R.layout.include_offer_details_application_form, 5);
    layoutIdMap.put(R.layout.include_offer_details_content_table, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // An unregistered layout gives 0 here, skips the tag check and the switch, and reaches the
    // final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a registered layout inflated without a tag fails
      // with a RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact string is accepted and any other tag throws below; cases 2 to 6 follow
          // the same pattern with their own layout name and binding class.
          if ("layout/fragment_account_balance_0".equals(tag)) {
            return new com.ralnotec.trade.binding.AccountSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_balance is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new com.ralnotec.trade.binding.OfferDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_subscription_details_0".equals(tag)) {
            return new com.ralnotec.trade.binding.OfferApplicationFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_details is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/include_offer_details_action_buttons_0".equals(tag)) {
            return new com.ralnotec.trade.binding.OfferActionButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_offer_details_action_buttons is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/include_offer_details_application_form_0".equals(tag)) {
            return new com.ralnotec.trade.binding.TradeApplicationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_offer_details_application_form is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/include_offer_details_content_table_0".equals(tag)) {
            return new com.ralnotec.trade.binding.OfferDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_offer_details_content_table is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered layout only the first view's tag is checked; no binding is built from a
    // view array, so every path returns null.
    if(layoutIdMap.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
}
}
