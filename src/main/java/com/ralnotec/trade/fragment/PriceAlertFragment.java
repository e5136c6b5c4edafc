/*
 * Lists the user's price alerts and lets one be opened, added, reactivated or removed. Becoming
 * visible runs PriceAlertTask, and onResponse stores the fetched alerts in the shared
 * TradeSessionState.priceAlerts list, which the click handlers and request builders later index
 * into. If an instrument was passed in the arguments, after the fetch its existing alert, or a new
 * one, is opened in the UpdatePriceAlert feature. updateAlert and confirmRemove send
 * UpdatePriceAlertTask requests, with the action field recording which kind is in flight so
 * showResultDialog can pick its message, and a successful result triggers a fresh fetch.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.EnquirePriceAlertRequest;
import com.ralnotec.appsservicemodel.message.EnquirePriceAlertResponse;
import com.ralnotec.appsservicemodel.message.UpdatePriceAlertRequest;
import com.ralnotec.appsservicemodel.message.UpdatePriceAlertResponse;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.adapter.PriceAlertAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.ralnotec.trade.model.PriceAlertVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.PriceAlertMapper;
import com.ralnotec.trade.task.PriceAlertTask;
import com.ralnotec.trade.task.UpdatePriceAlertTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavan.common.constant.NotificationActionType;
import com.talsavan.pcs.R;

import java.util.List;

public class PriceAlertFragment extends BaseFragment {
  private static final String TAG = "ah";

  private MainActivity mainActivity;
  private Resources resources;
  private String packageName;
  private SharedPreferences prefs;
  /**
   * Copy of the visibility hint, read by onCreateView, because setUserVisibleHint can be called
   * before the view exists.
   */
  private boolean visible;
  /**
   * Taken from each enquire reply; on success it decides whether the delayed-quote notice is
   * shown.
   */
  private boolean realTimeQuote = false;
  private InstrumentDTO instrument;
  private PullToRefreshListView listView;
  private TextView header2View;
  private ImageView addButton;
  private TextView delayQuoteView;
  private PriceAlertAdapter adapter;
  /**
   * Holds the UPDATE or DELETE value of the request in flight, or null once a successful result is
   * acknowledged. Both requests return the same response type, so showResultDialog relies on this
   * to choose its message.
   */
  private String action;

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    this.visible = visible;

    // Before onCreateView there are no views to fill, so loading is left to onCreateView, which
    // checks the visible flag.
    if (visible && getView() != null) {
      onVisible();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resources = getActivity().getResources();
    packageName = getActivity().getPackageName();
    prefs = PreferenceHelper.getConfigPreferences(getActivity());

    // The adapter is made once per fragment creation and attached again in each onCreateView, and
    // it is given this fragment.
    adapter = new PriceAlertAdapter(getActivity(), this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_price_alert, container, false);

    // The host activity must be a MainActivity; the reference is used by openNewAlert to expand
    // the search.
    mainActivity = (MainActivity) getActivity();
    delayQuoteView = (TextView) v.findViewById(R.id.delayQuoteTextView);
    addButton = (ImageView) v.findViewById(R.id.addButton);
    header2View = (TextView) v.findViewById(R.id.header2TextView);
    listView = (PullToRefreshListView) v.findViewById(R.id.listView);

    addButton.setOnClickListener(addClickListener);
    header2View.setOnClickListener(modeToggleListener);
    listView.setAdapter(adapter);
    listView.setOnRefreshListener(refreshListener);
    listView.setOnItemClickListener(itemClickListener);

    if (visible) {
      onVisible();
    }

    return v;
  }

  private View.OnClickListener modeToggleListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Flips the adapter between modes ONE and TWO; any other mode is left as it is, and the rows
      // are redrawn in every case.
      switch (adapter.getMode()) {
        case ONE:
          adapter.setMode(UiMode.TWO);
          break;
        case TWO:
          adapter.setMode(UiMode.ONE);
          break;
      }
      adapter.notifyDataSetChanged();
    }
  };

  private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
      fetchPriceAlerts();
    }
  };

  private View.OnClickListener addClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // At 5 or more stored alerts the add button shows the limit warning instead of starting a
      // new alert; updateAddButton greys the icon at the same count.
      if (TradeSessionState.priceAlerts.size() >= 5) {
        onAction();
      } else {
        openNewAlert();
      }
    }
  };

  private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Exclude header view
      if (position <= 0)
        return;

      // Retrieve selected PriceAlert
      PriceAlertVO priceAlert = TradeSessionState.priceAlerts.get(position - 1);

      // Navigate to PriceAlertDetailsFragment
      InstrumentDTO instrumentDTO = new InstrumentDTO();
      // Row positions are offset by the list header, so row 1 is priceAlerts index 0. Only the
      // code and the three names are copied, which is all PriceAlertDetailsFragment reads from the
      // instrument.
      instrumentDTO.setInstrumentCode(priceAlert.getInstrumentCode());
      instrumentDTO.setInstrumentNameHk(priceAlert.getInstrumentNameHk());
      instrumentDTO.setInstrumentNameCn(priceAlert.getInstrumentNameCn());
      instrumentDTO.setInstrumentNameEn(priceAlert.getInstrumentNameEn());

      // Keys and value types match what PriceAlertDetailsFragment.onCreate reads; the limits
      // travel as Serializable BigDecimals, and the action is UPDATE because the alert already
      // exists.
      Bundle bundle = new Bundle();
      bundle.putParcelable(Argument.INSTRUMENT.getValue(), instrumentDTO);
      bundle.putString("action", NotificationActionType.UPDATE.getValue());
      bundle.putSerializable("upperLimitPrice", priceAlert.getUpperLimitPrice());
      bundle.putSerializable("lowerLimitPrice", priceAlert.getLowerLimitPrice());
      bundle.putBoolean("repeatable", priceAlert.getRepeatable());

      // The feature name is set first, then showCurrentFeatureWith is called with the bundle.
      NavigationHelper.navigateTo("UpdatePriceAlert");
      NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
    }
  };

  @Override
  public void onVisible() {
    Bundle bundle = getArguments();
    instrument = bundle
        .getParcelable(Argument.INSTRUMENT.getValue());
    // The instrument is removed after reading, so it drives openPendingAlert only after the first
    // fetch; later calls get null and just reload the list.
    bundle.remove(Argument.INSTRUMENT.getValue());

    fetchPriceAlerts();
  }

  @Override
  public void onResponse(Object response) {
    if (response instanceof EnquirePriceAlertResponse) {
      EnquirePriceAlertResponse res = (EnquirePriceAlertResponse) response;
      Integer result = res.getResult();
      String reason = res.getReason();
      // Read from every enquire reply, even a failing one, but the delayed-quote notice is only
      // updated on success: hidden when true, shown when false.
      realTimeQuote = res.isRealTimeQuote();

      // The shared list is replaced first because updateAddButton and openPendingAlert both read
      // it.
      if (result >= 0) {
        saveAlerts(res);
        updateAddButton();
        refreshList();
        openPendingAlert();

        if (realTimeQuote)
          delayQuoteView.setVisibility(View.INVISIBLE);
        else
          delayQuoteView.setVisibility(View.VISIBLE);

        // Log service time result
        ServiceLogActivity.markRenderTime("Price Alert", System.currentTimeMillis());
      } else {
        // On error the list is not touched, so the previously stored alerts stay in place.
        handleError(result.intValue(), reason, true, "PriceAlert");
      }
    }

    // This reply follows updateAlert or deleteAlert, and the dialog text depends on the action
    // field set there.
    if (response instanceof UpdatePriceAlertResponse) {
      UpdatePriceAlertResponse res = (UpdatePriceAlertResponse) response;
      Integer result = res.getResult();
      String reason = res.getReason();
      boolean handled = handleError(result.intValue(), reason, true, "PriceAlert");

      if (!handled) {
        showResultDialog(result, reason);
      }
    }

    // Both run for every reply, including errors and unknown types, so the progress indicator and
    // the pull-to-refresh spinner stop whenever a reply arrives.
    hideProgress();
    listView.onRefreshComplete();
  }

  private void fetchPriceAlerts() {
    PriceAlertTask task = new PriceAlertTask(this);
    Log.i(TAG, "Executing EnquirePriceAlertTask...");
    showProgress();
    // A new request with no fields set is sent on each fetch.
    task.execute(new EnquirePriceAlertRequest[]{buildEnquireRequest()});
  }

  private EnquirePriceAlertRequest buildEnquireRequest() {
    return new EnquirePriceAlertRequest();
  }

  private void saveAlerts(EnquirePriceAlertResponse response) {
    List<PriceAlertVO> alerts = TradeSessionState.priceAlerts;
    // Clearing and refilling keeps the same list object in TradeSessionState.priceAlerts, so code
    // holding that reference sees the new alerts.
    PriceAlertMapper.clearPriceAlerts(alerts);
    PriceAlertMapper.addPriceAlerts(alerts, response);
  }

  private void updateAddButton() {
    if (TradeSessionState.priceAlerts.size() >= 5) {
      addButton.setImageResource(R.drawable.icon_grey_add_new);
    } else {
      addButton.setImageResource(R.drawable.icon_blue_add_new);
    }
  }

  private void refreshList() {
    adapter.notifyDataSetChanged();
  }

  private void openPendingAlert() {
    if (instrument == null)
      return;

    // Find target instrumentCode, bypass ".XHKG"
    String instrumentCode = instrument.getInstrumentCode();
    // An empty code leaves nothing to match or open.
    if (TextUtils.isEmpty(instrumentCode))
      return;
    // Stored alert codes are compared without the ".XHKG" suffix, e.g. "ABC.XHKG" matches an alert
    // coded "ABC"; the bundle still carries the unchanged instrument.
    instrumentCode = instrumentCode.replace(".XHKG", "");

    // Prepare target instrument info
    Bundle bundle = new Bundle();
    bundle.putParcelable(Argument.INSTRUMENT.getValue(), instrument);

    // Iterate existing PriceAlerts to find target instrument
    List<PriceAlertVO> priceAlerts = TradeSessionState.priceAlerts;
    // The first alert with the same code fills the bundle with its limits and repeat flag and ends
    // the loop; with no match the bundle has no action key.
    for (PriceAlertVO alert : priceAlerts) {
      String code = alert.getInstrumentCode();
      if (TextUtils.isEmpty(code) || !code.equals(instrumentCode))
        continue;

      // Prepare PriceAlert details
      bundle.putString("action", NotificationActionType.UPDATE.getValue());
      bundle.putSerializable("upperLimitPrice", alert.getUpperLimitPrice());
      bundle.putSerializable("lowerLimitPrice", alert.getLowerLimitPrice());
      bundle.putBoolean("repeatable", alert.getRepeatable());
      break;
    }

    // Add a new alert
    if (!bundle.containsKey("action")) {
      // A new alert is refused with the limit warning when 5 are already stored, and no feature is
      // opened.
      if (priceAlerts.size() >= 5) {
        onAction();
        return;
      }

      bundle.putString("action", NotificationActionType.ADD.getValue());
    }

    NavigationHelper.navigateTo("UpdatePriceAlert");
    NavigationHelper.showCurrentFeatureWith(getActivity(), bundle);
  }

  /**
   * Shows only the maximum-count warning and sends no request.
   */
  public void onAction() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.price_alert_title);
    builder.setMessage(R.string.price_alert_warning_meet_maximum);
    builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    DialogHelper.showDialog(builder);
  }

  private void openNewAlert() {
    // The NEW_PRICE_ALERT flag is set to true in the config preferences before MainActivity
    // expands its search.
    PreferenceHelper.putBoolean(prefs, Argument.NEW_PRICE_ALERT.getValue(), true);
    mainActivity.expandSearch();
  }

  /**
   * Reactivates the alert at this index of TradeSessionState.priceAlerts by resending its current
   * limits and repeat flag with reactivate set.
   */
  public void updateAlert(Integer position) {
    // Set before the task runs so the reply's dialog uses the reactivate message.
    action = NotificationActionType.UPDATE.getValue();
    UpdatePriceAlertTask task = new UpdatePriceAlertTask(this);
    Log.i(TAG, "Executing UpdatePriceAlertTask...");
    task.execute(new UpdatePriceAlertRequest[]{buildUpdateRequest(position)});
  }

  private UpdatePriceAlertRequest buildUpdateRequest(Integer position) {
    UpdatePriceAlertRequest request = new UpdatePriceAlertRequest();

    request.setAction(NotificationActionType.UPDATE.getValue());

    // position is used directly as a list index, without the header offset the item click handler
    // applies.
    PriceAlertVO priceAlert = TradeSessionState.priceAlerts.get(position);
    request.setInstrumentCode(priceAlert.getInstrumentCode());
    request.setUpperLimitPrice(priceAlert.getUpperLimitPrice());
    request.setLowerLimitPrice(priceAlert.getLowerLimitPrice());
    request.setRepeatable(priceAlert.getRepeatable());
    request.setReactivate(true);

    return request;
  }

  public void confirmRemove(final Integer position) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.common_remove);
    builder.setMessage(R.string.price_alert_remove_confirm_message);
    // Cancelling only closes the dialog and hides the progress indicator; no request is sent.
    builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        hideProgress();
      }
    });
    builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        deleteAlert(position);
      }
    });
    DialogHelper.showDialog(builder);
  }

  private void deleteAlert(Integer position) {
    // Set before the task runs so the reply's dialog uses the remove message.
    action = NotificationActionType.DELETE.getValue();
    UpdatePriceAlertTask task = new UpdatePriceAlertTask(this);
    Log.i(TAG, "Executing UpdatePriceAlertTask...");
    task.execute(new UpdatePriceAlertRequest[]{buildDeleteRequest(position)});
  }

  private UpdatePriceAlertRequest buildDeleteRequest(Integer position) {
    UpdatePriceAlertRequest request = new UpdatePriceAlertRequest();

    // A delete request carries only the action and the instrument code.
    request.setAction(NotificationActionType.DELETE.getValue());

    PriceAlertVO priceAlert = TradeSessionState.priceAlerts.get(position);
    request.setInstrumentCode(priceAlert.getInstrumentCode());

    return request;
  }

  private void showResultDialog(final Integer result, String reason) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.price_alert_title);
    // For a result of 0 or more the message resource is chosen by action, e.g. DELETE with result
    // 2 uses "remove_price_alert_result.2"; with any other action no dialog is shown. A negative
    // result shows the reply's reason.
    if (result >= 0) {
      if (action.equals(NotificationActionType.UPDATE.getValue())) {
        builder.setMessage(resources.getIdentifier("reactivate_price_alert_result." + Integer.toString(result).replace("-", "n"), "string", packageName));
      } else if (action.equals(NotificationActionType.DELETE.getValue())) {
        builder.setMessage(resources.getIdentifier("remove_price_alert_result." + Integer.toString(result).replace("-", "n"), "string", packageName));
      } else {
        return;
      }
    } else {
      builder.setMessage(reason);
    }
    builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only success clears the action and reloads, which rebuilds priceAlerts and the add icon.
        if (result >= 0) {
          action = null;
          fetchPriceAlerts();
        }
      }
    });
    // The dialog cannot be cancelled, so OK is the only way to close it and the reload on success
    // is not skipped.
    builder.setCancelable(false);
    DialogHelper.showDialog(builder);
  }
}
