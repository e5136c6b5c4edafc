/*
 * Shows one price alert's instrument, upper and lower limit prices and repeat flag for editing,
 * then sends an add or update request for it. onCreate reads the instrument, the action type, both
 * limits and the repeat flag from the fragment arguments. onVisible copies them into the views
 * once they exist. onAction reads the views back through buildRequest and runs
 * UpdatePriceAlertTask, whose reply comes to onResponse. showResultDialog reports the result and,
 * on success, either goes back or opens a feature queued in TradeSessionState.pendingNavigation.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.UpdatePriceAlertRequest;
import com.ralnotec.appsservicemodel.message.UpdatePriceAlertResponse;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.UpdatePriceAlertTask;
import com.talsavan.common.constant.NotificationActionType;
import com.talsavan.pcs.R;

import java.math.BigDecimal;

public class PriceAlertDetailsFragment extends BaseFragment {
  private static final String TAG = "ag";

  private Resources resources;
  private String packageName;
  private InstrumentDTO instrument;
  private TextView instrumentCodeView;
  private TextView instrumentNameView;
  private EditText upperLimitEditText;
  private EditText lowerLimitEditText;
  private LinearLayout repeatWrapper;
  private CheckBox repeatCheckBox;
  private Button backButton;
  private Button submitButton;
  /**
   * Chooses whether the request adds or updates an alert; if parsing the argument throws, the
   * exception is printed and the field stays unset.
   */
  private NotificationActionType action;
  /**
   * These three values only prefill the form; the request is built from the edit texts and the
   * checkbox as the user leaves them.
   */
  private BigDecimal upperLimitPrice;
  private BigDecimal lowerLimitPrice;
  private boolean repeatable;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resources = getActivity().getResources();
    packageName = getActivity().getPackageName();
    Bundle bundle = getArguments();
    if (bundle != null) {
      instrument = bundle
          .getParcelable(Argument.INSTRUMENT.getValue());
      try {
        action = NotificationActionType.fromValue(bundle.getString("action"));
      } catch (Exception e) {
        e.printStackTrace();
      }
      upperLimitPrice = (BigDecimal) bundle.getSerializable("upperLimitPrice");
      lowerLimitPrice = (BigDecimal) bundle.getSerializable("lowerLimitPrice");
      // A missing key counts as true, so the repeat box starts ticked unless the arguments say
      // otherwise.
      repeatable = bundle.getBoolean("repeatable", true);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_price_alert_details, container, false);

    instrumentCodeView = (TextView) v.findViewById(R.id.instrumentCodeValue);
    instrumentNameView = (TextView) v.findViewById(R.id.instrumentNameValue);
    upperLimitEditText = (EditText) v.findViewById(R.id.upperLimitPriceEditText);
    lowerLimitEditText = (EditText) v.findViewById(R.id.lowerLimitPriceEditText);
    repeatWrapper = (LinearLayout) v.findViewById(R.id.repeatWrapper);
    repeatCheckBox = (CheckBox) v.findViewById(R.id.repeatCheckBox);
    backButton = (Button) v.findViewById(R.id.backButton);
    submitButton = (Button) v.findViewById(R.id.submitButton);

    // The listener is on the whole row, so tapping anywhere in it flips the checkbox state.
    repeatWrapper.setOnClickListener(repeatClickListener);
    backButton.setOnClickListener(backClickListener);
    submitButton.setOnClickListener(submitClickListener);

    // onVisible writes into the views found above, so it can only run after they are looked up;
    // when the fragment is not marked visible it is not run from here.
    if (getUserVisibleHint())
      onVisible();

    return v;
  }

  private View.OnClickListener repeatClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (repeatCheckBox.isChecked()) {
        repeatCheckBox.setChecked(false);
      } else {
        repeatCheckBox.setChecked(true);
      }
    }
  };

  private View.OnClickListener submitClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      onAction();
    }
  };

  @Override
  public void onVisible() {
    // Without an instrument nothing is filled in, and the form keeps its layout defaults.
    if (instrument == null)
      return;

    // Instrument Code
    String instrumentCode = instrument.getInstrumentCode();
    instrumentCodeView.setText(DisplayFormatter.formatIdentifier(instrumentCode, "code"));

    // Instrument Name
    String instrumentNameHk = instrument.getInstrumentNameHk();
    String instrumentNameCn = instrument.getInstrumentNameCn();
    String instrumentNameEn = instrument.getInstrumentNameEn();
    instrumentNameView.setText(LanguageHelper.pickLocalizedText(instrumentNameHk, instrumentNameCn, instrumentNameEn));

    // A limit is prefilled only when strictly between 0 and 9999.9: null, 0, a negative value or
    // 9999.9 itself leaves the field empty, while 12.5 is shown as "12.5".
    if (upperLimitPrice != null && upperLimitPrice.compareTo(BigDecimal.ZERO) > 0
        && upperLimitPrice.compareTo(new BigDecimal("9999.9")) < 0) {
      upperLimitEditText.setText(upperLimitPrice.toString());
    }

    if (lowerLimitPrice != null && lowerLimitPrice.compareTo(BigDecimal.ZERO) > 0
        && lowerLimitPrice.compareTo(new BigDecimal("9999.9")) < 0) {
      lowerLimitEditText.setText(lowerLimitPrice.toString());
    }

    // isRepeat
    repeatCheckBox.setChecked(repeatable);
  }

  @Override
  public void onResponse(Object response) {
    // Replies of any other type only hide the progress indicator.
    if (response instanceof UpdatePriceAlertResponse) {
      UpdatePriceAlertResponse res = (UpdatePriceAlertResponse) response;
      Integer result = res.getResult();
      String reason = res.getReason();
      // The result dialog appears only when handleError reports that it did not take the result.
      boolean handled = handleError(result.intValue(), reason, true, "PriceAlert");

      if (!handled) {
        showResultDialog(result, reason);
      }
    }

    hideProgress();
  }

  /**
   * The request is built before showProgress, so a parse failure shows an error dialog with no
   * progress indicator and no task is run.
   */
  private void onAction() {
    UpdatePriceAlertTask task = new UpdatePriceAlertTask(this);
    Log.i(TAG, "Executing UpdatePriceAlertTask...");
    UpdatePriceAlertRequest request;
    try {
      request = buildRequest();
    } catch (NumberFormatException e) {
      Log.w(TAG, "Invalid limit price", e);
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setTitle(R.string.price_alert_update_title);
      builder.setMessage(R.string.buy_sell_error_price_invalid);
      builder.setNeutralButton(R.string.common_ok, null);
      DialogHelper.showDialog(builder);
      return;
    }
    showProgress();
    task.execute(new UpdatePriceAlertRequest[]{request});
  }

  /**
   * A blank limit field leaves that limit unset on the request, while text such as "12.50" is sent
   * as a BigDecimal keeping its scale of 2. The instrument code comes from the argument, not from
   * the views.
   */
  private UpdatePriceAlertRequest buildRequest() {
    UpdatePriceAlertRequest request = new UpdatePriceAlertRequest();

    request.setAction(action.getValue());
    request.setInstrumentCode(instrument.getInstrumentCode());

    String upperLimitPrice = upperLimitEditText.getText().toString();
    if (!TextUtils.isEmpty(upperLimitPrice)) {
      request.setUpperLimitPrice(new BigDecimal(upperLimitPrice));
    }
    String lowerLimitPrice = lowerLimitEditText.getText().toString();
    if (!TextUtils.isEmpty(lowerLimitPrice)) {
      request.setLowerLimitPrice(new BigDecimal(lowerLimitPrice));
    }
    request.setRepeatable(repeatCheckBox.isChecked());

    return request;
  }

  /**
   * For a result of 0 or more the message is a string resource looked up by name, e.g. result 3
   * gives "update_price_alert_result.3"; a negative result shows the reply's reason text instead.
   */
  private void showResultDialog(final Integer result, String reason) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.price_alert_update_title);
    if (result >= 0) {
      builder.setMessage(resources.getIdentifier("update_price_alert_result." + Integer.toString(result).replace("-", "n"), "string", packageName));
    } else {
      builder.setMessage(reason);
    }
    builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only a result of 0 or more leaves this screen; after a negative result OK just closes
        // the dialog so the form can be corrected.
        if (result >= 0) {
          // A feature queued in TradeSessionState.pendingNavigation takes priority over going
          // back; it is shown and then cleared so it opens only once.
          if (TextUtils.isEmpty(TradeSessionState.pendingNavigation)) {
            getActivity().onBackPressed();
          } else {
            // Navigate to pending feature
            NavigationHelper.navigateTo(TradeSessionState.pendingNavigation);
            NavigationHelper.showCurrentFeature(getActivity());
            TradeSessionState.pendingNavigation = null;
          }
        }
      }
    });
    DialogHelper.showDialog(builder);
  }
}
