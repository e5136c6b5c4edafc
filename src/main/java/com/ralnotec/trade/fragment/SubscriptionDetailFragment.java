/*
 * Shows one subscription's details and lets the user create, update, reactivate or cancel an
 * application for it. The subscription comes from TradeSessionState.subscriptions at the
 * "position" argument, and an enquiry task starts when the view is built. The enquiry response
 * fills that subscription in place through SubscriptionMapper. It then binds fields and buttons
 * and plots the fund, HSI and HSCEI ticks as percentage changes. Create, update and reactivate
 * pass a confirmation dialog, then a policy dialog, then start a task, while cancel skips the
 * policy dialog. Every task reply comes back through onResponse, which shows a result dialog and
 * leaves the screen on success.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ClientSubscriptionStatus;
import com.ralnotec.appsservicemodel.data.subscription.SubscriptionClientApplication;
import com.ralnotec.appsservicemodel.data.subscription.SubscriptionUrl;
import com.ralnotec.appsservicemodel.message.subscription.CancelSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.CancelSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.CreateSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.CreateSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.EnquireSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.EnquireSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.UpdateSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.UpdateSubscriptionClientApplicationResponse;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.binding.OfferApplicationFormBinding;
import com.ralnotec.trade.customize.PriceMarkerView;
import com.ralnotec.trade.format.DateValueFormatter;
import com.ralnotec.trade.format.UnitValueFormatter;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.mapper.SubscriptionMapper;
import com.ralnotec.trade.model.SubscriptionVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.CancelSubscriptionClientApplicationTask;
import com.ralnotec.trade.task.CreateSubscriptionClientApplicationTask;
import com.ralnotec.trade.task.SubscriptionClientApplicationTask;
import com.ralnotec.trade.task.UpdateSubscriptionClientApplicationTask;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.talsavan.common.constant.SubscriptionType;
import com.talsavan.marketdata.AbstractChartTick;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionDetailFragment extends BaseFragment
{
  /**
   * Log tag used for the lines logged as each task starts.
   */
  private final static String TAG = "at";
  /**
   * Last value passed to setUserVisibleHint. It is read only inside that method.
   */
  private boolean visible;
  /**
   * Index into TradeSessionState.subscriptions, taken from the "position" argument. It is 0 when
   * the bundle lacks that key.
   */
  private Integer position;
  /**
   * The shared session list this fragment reads its subscription from.
   */
  List<SubscriptionVO> subscriptions;
  /**
   * The selected subscription. SubscriptionMapper fills it in place from each enquiry response,
   * and every request builder reads its ids from it, so it must be set before the view is created.
   */
  SubscriptionVO subscription;
  /**
   * Created in onCreateView. All view access in this class goes through it.
   */
  OfferApplicationFormBinding binding;
  /**
   * Used with packageName to look up string resources by name at runtime, in the result dialogs
   * and through UpDownColorHelper.
   */
  private Resources resources;
  private String packageName;
  /**
   * Index order must match updateChart. Entry 0 labels the set built from fund ticks, 1 the
   * HSI ticks and 2 the HSCEI ticks.
   */
  public static String[] seriesNames = {"Fund","HSI","HSCEI"};
  /**
   * onVisible is called only when the fragment becomes visible after its view exists. A hint that
   * arrives before the view is only stored.
   */
  @Override
  public void setUserVisibleHint(boolean visible)
  {
    super.setUserVisibleHint(visible);
    this.visible = visible;
    if (this.visible && this.getView() != null)
    {
      this.onVisible();
      return;
    }
  }

  /**
   * Caches resources and the package name and resolves the subscription. The position must be a
   * valid index of TradeSessionState.subscriptions, because the enquiry started in onCreateView
   * reads subscription.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    resources = getActivity().getResources();
    packageName = getActivity().getPackageName();
    Bundle bundle = this.getArguments();

    if (bundle != null)
    {
      this.position =  bundle.getInt("position",0);
      this.subscriptions = TradeSessionState.subscriptions;
      this.subscription = subscriptions.get(position);
    }
  }

  /**
   * Inflates the form, starts the enquiry, wires every listener and configures the chart. Data
   * only reaches the chart later: updateChart is called only from onResponse, after the enquiry
   * reply arrives.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.binding =  (OfferApplicationFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_details, container, false);

    // The price limit field stays hidden until its checkbox is ticked, and the whole scroll view
    // stays hidden until onResponse handles the enquiry reply.
    this.binding.priceLimitValue.setVisibility(View.INVISIBLE);
    this.binding.scrollView.setVisibility(View.INVISIBLE);

    // Shows the progress indicator and sends the enquiry built from the current subscription.
    loadDetail();

    this.binding.backButton.setOnClickListener(backClickListener);
    // The checkbox only toggles the price limit field's visibility. None of the request builders
    // in this class read that field.
    this.binding.priceLimitCheckBox.setOnCheckedChangeListener((button, visible) -> {
      setAmountVisible(button, visible);
    });
    this.binding.priceLimitValue.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Both number fields clear on gaining focus and reformat on losing it. Any earlier value is
    // therefore wiped when the user taps back into a field.
    this.binding.priceLimitValue.setOnFocusChangeListener( (view, hasFocus) -> {
      formatRateOnFocus(view, hasFocus);
    });
    this.binding.priceLimitValue.setOnEditorActionListener( (textView, actionId, event) -> {
      return handleRateEditorAction(textView, actionId, event);
    });
    this.binding.appliedSharesEditText.setOnFocusChangeListener( (view, hasFocus) -> {
      formatAmountOnFocus(view, hasFocus);
    });
    this.binding.appliedSharesEditText.setOnEditorActionListener( (textView, actionId, event) -> {
      return handleAmountEditorAction(textView, actionId, event);
    });
    this.binding.createButton.setOnClickListener( (view) -> {
      showCreateConfirm(view);
    });
    this.binding.cancelButton.setOnClickListener( (view) -> {
      showCancelConfirm(view);
    });
    this.binding.updateButton.setOnClickListener( (view) -> {
      showUpdateConfirm(view);
    });
    // Despite the method name, onBackClick shows the reactivation confirmation. It does not
    // navigate back.
    this.binding.reactivateButton.setOnClickListener( (view) -> {
      onBackClick(view);
    });


    // hide the chart description
    binding.lineChart.getDescription().setEnabled(false);

    // enable touch gestures
    binding.lineChart.setTouchEnabled(true);

    binding.lineChart.setDragDecelerationFrictionCoef(0.9f);

    // enable scaling and dragging
    binding.lineChart.setDragEnabled(true);
    binding.lineChart.setScaleEnabled(true);
    binding.lineChart.setDrawGridBackground(false);
    binding.lineChart.setHighlightPerDragEnabled(true);

    binding.lineChart.setDrawBorders(false);
    // enable pinch zoom to avoid scaling x and y axis separately
    binding.lineChart.setPinchZoom(true);

    // set background color
    binding.lineChart.setBackgroundColor(Color.TRANSPARENT);

    // The same left axis object is fetched again below as leftAxis. Only its zero line color is
    // set here.
    YAxis mLeftAxis = binding.lineChart.getAxisLeft();
    mLeftAxis.setZeroLineColor(ContextCompat.getColor(getContext(), R.color.chart_zero_line));

    // never show right axis in line chart
    binding.lineChart.getAxisRight().setEnabled(false);

    // Term of Marker
    PriceMarkerView marker = new PriceMarkerView(this.getContext(),  binding.lineChart, R.layout.custom_marker_view);

    // Set the marker to the chart
    marker.setChartView( binding.lineChart);
    binding.lineChart.setMarker(marker);

    // X values are tick dates, because fillChartEntries uses getDate as each entry's x, so the x
    // axis labels go through a date formatter.
    DateValueFormatter formatter = new DateValueFormatter(binding.lineChart);
    //XAxis Setting
    XAxis xAxis = binding.lineChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(true);
    xAxis.setLabelCount(5);
    xAxis.setValueFormatter(formatter);

    //Y-axis Setting
    UnitValueFormatter unitFormatter = new UnitValueFormatter("%");
    YAxis leftAxis = binding.lineChart.getAxisLeft();
    leftAxis.setValueFormatter(unitFormatter);
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    // Adds headroom above the highest value, measured as a percentage of the axis range, so the
    // top of the lines is not clipped.
    leftAxis.setSpaceTop(15f);

    return binding.getRoot();
  }

  /**
   * INVISIBLE rather than GONE keeps the field's space in the layout, so the form does not shift
   * when the box is toggled.
   */
  private void setAmountVisible(CompoundButton cb, boolean ischecked)
  {
    if (ischecked)
    {
      binding.priceLimitValue.setVisibility(View.VISIBLE);
    }
    else
    {
      binding.priceLimitValue.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Gaining focus empties the rate field. Losing focus parses any non-empty text and rewrites it
   * with four decimals, so "1.5" becomes "1.5000". Text that is not a number makes the BigDecimal
   * constructor throw NumberFormatException.
   */
  private static void formatRateOnFocus(View view, boolean hasFocus)
  {
    EditText editText = (EditText) view;
    if (hasFocus)
    {
      editText.setText("");
    }
    else
    {
      String inputString = editText.getText().toString();
      if (!inputString.isEmpty())
      {
        editText.setText(DisplayFormatter.formatNumber(new BigDecimal(inputString), "0.0000"));
      }
    }
  }

  /**
   * On Done, the field loses focus, which triggers formatRateOnFocus, and the keyboard is hidden.
   * Returning false leaves the event unconsumed for default handling.
   */
  private boolean handleRateEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    if (actionId == EditorInfo.IME_ACTION_DONE)
    {
      textView.clearFocus();
      hideKeyboard(textView);
    }
    return false;
  }

  /**
   * Same focus behavior as the rate field, but commas are stripped before parsing and the text is
   * rewritten with thousands separators and no decimals. For example, "12345" becomes "12,345".
   */
  private static void formatAmountOnFocus(View view, boolean hasFocus)
  {
    EditText editText = (EditText) view;
    if (hasFocus)
    {
      editText.setText("");
    }
    else
    {
      String inputString = editText.getText().toString();
      if (!inputString.isEmpty())
      {
        editText.setText(DisplayFormatter.formatNumber(new BigDecimal(inputString.replace(",", "")), "#,##0"));
      }
    }
  }

  /**
   * On Done, clearing focus reformats the amount through formatAmountOnFocus before the keyboard
   * is hidden.
   */
  private boolean handleAmountEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    if (actionId == EditorInfo.IME_ACTION_DONE)
    {
      textView.clearFocus();
      hideKeyboard(textView);
    }
    return false;
  }

  private void showCreateConfirm(View view)
  {
    BigDecimal appliedAmount = this.onAction();
    // An amount below getMinAppliedAmount is raised to it in the field before confirming. The request
    // later re-reads the field through onAction, so the raised value is what gets sent. For
    // example, 500 typed against a 1,000 minimum becomes "1,000". An empty field does not stop the
    // dialog here.
    if ((appliedAmount!=null) && appliedAmount.compareTo(subscription.getMinAppliedAmount())<0){
      binding.appliedSharesEditText.setText(DisplayFormatter.formatNumber(subscription.getMinAppliedAmount(), "#,##0"));
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.subscription_create_client_application_confirm_title);
    builder.setMessage(R.string.subscription_create_client_application_confirm_message);
    builder.setNegativeButton(R.string.common_cancel, (DialogInterface di, int w) -> {
      dismissCreateDialog(di, w);
    });
    builder.setPositiveButton(R.string.common_confirm, (DialogInterface di, int w) -> {
      confirmCreate(di, w);
    });
    DialogHelper.showDialog(builder);
  }

  private static void dismissCreateDialog(DialogInterface di, int w)
  {
    di.dismiss();
  }

  private void confirmCreate(DialogInterface di, int w)
  {
    di.dismiss();
    this.confirmPolicy("CREATE");
  }

  /**
   * Cancel reads no amount and does not pass through the policy dialog: confirming goes straight
   * to executeCancel.
   */
  private void showCancelConfirm(View view)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.subscription_cancel_client_application_confirm_title);
    builder.setMessage(R.string.subscription_cancel_client_application_confirm_message);
    builder.setNegativeButton(R.string.common_cancel, (DialogInterface di, int w) -> {
      dismissCancelDialog(di, w);
    });
    builder.setPositiveButton(R.string.common_confirm, (DialogInterface di, int w) -> {
      confirmCancel(di, w);
    });
    DialogHelper.showDialog(builder);
  }

  private static void dismissCancelDialog(DialogInterface di, int w)
  {
    di.dismiss();
  }

  private void confirmCancel(DialogInterface di, int w)
  {
    di.dismiss();
    this.executeCancel();
  }

  /**
   * Unlike create, an empty amount shows no dialog and puts focus back on the field. Below-minimum
   * amounts are raised to the minimum before the dialog, as in create.
   */
  private void showUpdateConfirm(View view)
  {
    BigDecimal appliedAmount =  this.onAction();
    if (appliedAmount == null)
    {
      binding.appliedSharesEditText.requestFocus();
    }
    else
    {
      if (appliedAmount.compareTo(subscription.getMinAppliedAmount())<0){
        binding.appliedSharesEditText.setText(DisplayFormatter.formatNumber(subscription.getMinAppliedAmount(), "#,##0"));
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setTitle(R.string.subscription_update_client_application_confirm_title);
      builder.setMessage(R.string.subscription_update_client_application_confirm_message);
      builder.setNegativeButton(R.string.common_cancel, (DialogInterface di, int w) -> {
        dismissUpdateDialog(di, w);
      });
      builder.setPositiveButton(R.string.common_confirm, (DialogInterface di, int w) -> {
        confirmUpdate(di, w);
      });
      DialogHelper.showDialog(builder);
    }
  }

  private static void dismissUpdateDialog(DialogInterface di, int w)
  {
    di.dismiss();
  }

  private void confirmUpdate(DialogInterface di, int w)
  {
    di.dismiss();
    this.confirmPolicy("UPDATE");
  }

  /**
   * Shows the reactivation confirmation. Confirming routes through confirmPolicy with "UPDATE", so
   * reactivation sends the same update request as the update button.
   */
  private void onBackClick(View view)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.subscription_reactivate_client_application_confirm_title);
    builder.setMessage(R.string.subscription_reactivate_client_application_confirm_message);
    builder.setNegativeButton(R.string.common_cancel, (DialogInterface di, int w) -> {
      dismissReactivateDialog(di, w);
    });
    builder.setPositiveButton(R.string.common_confirm, (DialogInterface di, int w) -> {
      confirmReactivate(di, w);
    });
    DialogHelper.showDialog(builder);
  }

  private static void dismissReactivateDialog(DialogInterface di, int w)
  {
    di.dismiss();
  }

  /**
   * The update request carries the application's status and cash reserve id as last returned by
   * the enquiry, together with the current amount field.
   */
  private void confirmReactivate(DialogInterface di, int w)
  {
    di.dismiss();
    this.confirmPolicy("UPDATE");
  }

  /**
   * Dispatches on the response type. hideProgress runs at the end for every response, including
   * types not handled here. The enquiry branch shows the scroll view and redraws the chart even
   * when the result is an error, using whatever tick lists the subscription already holds.
   */
  @Override
  public void onResponse(Object response)
  {
    if (response instanceof EnquireSubscriptionClientApplicationResponse)
    {
      EnquireSubscriptionClientApplicationResponse enquireResponse = (EnquireSubscriptionClientApplicationResponse) response;
      Integer result = enquireResponse.getResult();
      String message = enquireResponse.getReason();
      // In every branch a negative result marks an error. For the enquiry, the return value of
      // handleError is not used.
      if (result<0)
      {
        this.handleError(result, message, true, "SubscriptionDetail");
      }
      else
      {
        this.applyEnquireResponse(enquireResponse);
      }
      binding.scrollView.setVisibility(View.VISIBLE);
      binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
      updateChart();
    }
    if (response instanceof CreateSubscriptionClientApplicationResponse)
    {
      CreateSubscriptionClientApplicationResponse createResponse = (CreateSubscriptionClientApplicationResponse) response;
      Integer result = createResponse.getResult();
      String message = createResponse.getReason();
      // Handling stops here when handleError returns true. Otherwise the result dialog is shown,
      // and it still branches on the sign of the result.
      if (!this.handleError(result, message, true, "SubscriptionDetail"))
      {
        this.showCreateResult(result, message);
        // The render time is marked after the result dialog is shown, not when the user dismisses
        // it.
        ServiceLogActivity.markRenderTime("Create Subscription Client Application", System.currentTimeMillis());
      }
    }
    if (response instanceof CancelSubscriptionClientApplicationResponse)
    {
      CancelSubscriptionClientApplicationResponse cancelResponse = (CancelSubscriptionClientApplicationResponse) response;
      Integer result = cancelResponse.getResult();
      String message = cancelResponse.getReason();
      if (!this.handleError(result, message, true, "SubscriptionDetail"))
      {
        this.showCancelResult(result, message);
        ServiceLogActivity.markRenderTime("Cancel Subscription Client Application", System.currentTimeMillis());
      }
    }
    if (response instanceof UpdateSubscriptionClientApplicationResponse)
    {
      UpdateSubscriptionClientApplicationResponse updateResponse = (UpdateSubscriptionClientApplicationResponse) response;
      Integer result = updateResponse.getResult();
      String message = updateResponse.getReason();
      if (!this.handleError(result, message, true, "SubscriptionDetail"))
      {
        this.showUpdateResult(result, message);
        ServiceLogActivity.markRenderTime("Update Subscription Client Application", System.currentTimeMillis());
      }
    }
    this.hideProgress();
  }

  // parses the applied amount field, ignoring thousands separators
  private BigDecimal onAction()
  {
    // Returns null for an empty field. showUpdateConfirm refocuses the field on null, while
    // buildCreateRequest and buildUpdateRequest pass the value on unchanged. For example, "1,000"
    // parses to 1000.
    String appliedAmountString = binding.appliedSharesEditText.getText().toString();
    if (appliedAmountString.isEmpty())
    {
      return null;
    }
    else
    {
      return new BigDecimal(appliedAmountString.replace(",", ""));
    }
  }
  /**
   * Builds one entry list per series, then either replaces the values of the existing data sets or
   * creates the three sets on the first call.
   */
  private void updateChart()
  {
    ArrayList<Entry> values1 = new ArrayList<>();
    ArrayList<Entry> values2 = new ArrayList<>();
    ArrayList<Entry> values3 = new ArrayList<>();

    fillChartEntries(subscription.getFundChartTickList(), values1);
    fillChartEntries(subscription.getHsiChartTickDataList(), values2);
    fillChartEntries(subscription.getHsceiChartTickDataList(), values3);

    // Data already exists after the first enquiry, so later calls reuse the styled sets instead of
    // rebuilding them.
    if (binding.lineChart.getData() != null &&
            ((LineData) binding.lineChart.getData()).getDataSetCount() > 0)
    {
      // This branch assumes the chart already holds exactly the three sets built below, in the
      // same order. Indexes 0 to 2 map to fund, HSI and HSCEI ticks.
      LineDataSet set1 = (LineDataSet) binding.lineChart.getData().getDataSetByIndex(0);
      LineDataSet set2 = (LineDataSet) binding.lineChart.getData().getDataSetByIndex(1);
      LineDataSet set3 = (LineDataSet) binding.lineChart.getData().getDataSetByIndex(2);

      set1.setValues(values1);
      set2.setValues(values2);
      set3.setValues(values3);
      // Both calls are needed: the first recalculates the data's minimum and maximum, and the
      // second makes the chart recompute its axes and legend from the new values.
      binding.lineChart.getData().notifyDataChanged();
      binding.lineChart.notifyDataSetChanged();
    } else {

      // create a dataset and give it a type
      LineDataSet set1 = new LineDataSet(values1, seriesNames[0]);
      set1.setAxisDependency(YAxis.AxisDependency.LEFT);
      set1.setLineWidth(2f);
      set1.setColor( ContextCompat.getColor(this.getContext(), R.color.chart_fund));
      set1.setDrawCircleHole(false);
      set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
      set1.setDrawCircles(false);
      set1.setDrawValues(false);

      LineDataSet set2 = new LineDataSet(values2, seriesNames[1]);
      set2.setAxisDependency(YAxis.AxisDependency.LEFT);
      set2.setLineWidth(2f);
      set2.setColor( ContextCompat.getColor(this.getContext(), R.color.chart_hsi));
      set2.setDrawCircleHole(false);
      set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
      set2.setDrawCircles(false);
      set2.setDrawValues(false);

      LineDataSet set3 = new LineDataSet(values3, seriesNames[2]);
      set3.setAxisDependency(YAxis.AxisDependency.LEFT);
      set3.setLineWidth(2f);
      set3.setColor( ContextCompat.getColor(this.getContext(), R.color.chart_hscei));
      set3.setDrawCircleHole(false);
      set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
      set3.setDrawCircles(false);
      set3.setDrawValues(false);

      // create a data object with the datasets
      LineData data = new LineData(set1, set2, set3);
      data.setValueTextColor(Color.WHITE);
      data.setValueTextSize(9f);

      // set data
      binding.lineChart.setData(data);
    }
  }
  // each entry holds the percentage change of the previous close against the first tick
  private void fillChartEntries(List<AbstractChartTick> ticks, ArrayList<Entry> values)
  {
    // Null or empty tick lists leave values empty, so that series draws nothing. The first tick is
    // the base at y 0, and each entry keeps its tick as data. For example, previous closes of 200,
    // 210 and 190 give y values 0, 5 and -5.
    if (ticks!=null && ticks.size()>0)
    {
      AbstractChartTick firstTick = ticks.get(0);
      Entry entry = new Entry(firstTick.getDate(), 0);
      entry.setData(firstTick);
      values.add(entry);

      for (int i=1;i<ticks.size();i++)
      {
        AbstractChartTick chartTick  = ticks.get(i);
        // The change is computed against the first tick's previous close, not the previous tick's,
        // so every point shows the change since the start of the series.
        float pctChg = Double.valueOf((chartTick.getPreviousClose() - firstTick.getPreviousClose())*100/firstTick.getPreviousClose()).floatValue();
        Entry newEntry = new Entry(chartTick.getDate(), pctChg);
        newEntry.setData(chartTick);
        values.add(newEntry);
      }
    }
  }
  @Override
  public void onVisible()
  {
  }

  /**
   * Progress is shown before the task starts and hidden in onResponse once the reply arrives.
   */
  private void loadDetail()
  {
    SubscriptionClientApplicationTask s =  new SubscriptionClientApplicationTask(this);
    Log.i(TAG, "Executing EnquireSubscriptionClientApplicationTask...");
    showProgress();
    s.execute(buildEnquireRequest());
  }
  private EnquireSubscriptionClientApplicationRequest buildEnquireRequest()
  {
    EnquireSubscriptionClientApplicationRequest enquireSubscriptionClientApplicationRequest = new EnquireSubscriptionClientApplicationRequest();
    // The subscription id comes from getSubscriptionId. The application id is added only when an
    // application already exists.
    enquireSubscriptionClientApplicationRequest.setSubscriptionId(subscription.getSubscriptionId());
    if (subscription.getApplication()!=null)
    {
      enquireSubscriptionClientApplicationRequest.setSubscriptionClientApplicationId(subscription.getApplication().getSubscriptionClientApplicationId());
    }
    return enquireSubscriptionClientApplicationRequest;
  }

  /**
   * The mapper must run first, because bindDetailView reads everything from the same subscription
   * object that the mapper fills.
   */
  private void applyEnquireResponse(EnquireSubscriptionClientApplicationResponse response)
  {
    SubscriptionMapper.fillSubscriptionApplication(subscription, response);
    bindDetailView();
  }

  /**
   * First disables and hides every action control, then turns on only those the current state
   * allows. This reset matters because each enquiry rebinds the same views.
   */
  private void bindDetailView()
  {
    binding.purchasingPowerValue.setText(DisplayFormatter.formatNumber(subscription.getPurchasingPower(), "#,##0"));

    binding.priceLimitCheckBox.setEnabled(false);
    binding.priceLimitValue.setEnabled(false);
    binding.createButton.setVisibility(View.GONE);
    binding.updateButton.setVisibility(View.GONE);
    binding.reactivateButton.setVisibility(View.GONE);
    binding.cancelButton.setVisibility(View.GONE);
    binding.maxAppliedSharesRow.setVisibility(View.GONE);
    binding.appliedSharesEditText.setEnabled(false);

    if (subscription.getAcceptApply())
    {
      binding.applicationForm.setVisibility(View.VISIBLE);
    }
    else
    {
      binding.applicationForm.setVisibility(View.GONE);
    }

    // publicApply overrides acceptApply, and the form is hidden either way.
    if(subscription.getPublicApply()){
      binding.applicationForm.setVisibility(View.GONE);
    }

    SubscriptionClientApplication application = subscription.getApplication();
    // No application yet means the create path: inputs are enabled, the amount is prefilled with
    // the minimum, and the create button is shown.
    if (application == null)
    {
      binding.priceLimitCheckBox.setEnabled(true);
      binding.priceLimitValue.setEnabled(true);
      // If the minimum is null, toString throws before setEnabled. The exception is caught, so the
      // amount field stays disabled while the create button still appears.
      try{
        binding.appliedSharesEditText.setText(subscription.getMinAppliedAmount().toString());
        binding.appliedSharesEditText.setEnabled(true);
      }
      catch(Exception e){
        e.printStackTrace();
      }
      binding.maxAppliedSharesRow.setVisibility(View.VISIBLE);
      binding.createButton.setVisibility(View.VISIBLE);
    }
    else
    {
      // Update takes precedence over reactivate, so at most one of the two buttons is shown.
      // Cancel is decided separately and can appear beside either.
      if (application.isEnableUpdate())
      {
        binding.priceLimitCheckBox.setEnabled(true);
        binding.priceLimitValue.setEnabled(true);
        binding.appliedSharesEditText.setEnabled(true);
        binding.maxAppliedSharesRow.setVisibility(View.VISIBLE);
        binding.updateButton.setVisibility(View.VISIBLE);
      }
      else if (application.isEnableReactivate())
      {
        binding.reactivateButton.setVisibility(View.VISIBLE);
      }
      if (application.isEnableCancel())
      {
        binding.cancelButton.setVisibility(View.VISIBLE);
      }
    }


    String code = subscription.getInstrumentCode();
    binding.codeTextView.setText(DisplayFormatter.formatIdentifier(code, "code"));
    String nameHk = subscription.getInstrumentNameHk();
    String nameCn = subscription.getInstrumentNameCn();
    String nameEn = subscription.getInstrumentNameEn();
    binding.nameTextView.setText(LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn));
    SubscriptionType subscriptionType = subscription.getSubscriptionType();
    // A missing type becomes an empty suffix, so the lookup is made with the bare
    // "subscription_type." prefix.
    String typeString = (subscriptionType == null)? "" : subscriptionType.getValueStr();
    binding.typeTextView.setText(UpDownColorHelper.getStringResource(resources, "subscription_type.", typeString, packageName));
    ClientSubscriptionStatus status = subscription.getClientStatus();
    binding.offerStatusTextView.setText(UpDownColorHelper.getStringResource(resources, "client_offer_status.", status.getValue(), packageName));

    Integer startDate = subscription.getSubscriptionStartDate();
    Integer startTime = subscription.getSubscriptionStartTime();
    if (startDate!=null && startTime!=null)
    {
      String datePart = DisplayFormatter.formatDateTime(startDate, "yyyy-MM-dd");
      // Times are read as HHMM integers: 930 gives "09:30" and 1545 gives "15:45". A missing date
      // or time shows "-".
      String timePart = String.format("%02d:%02d", startTime/100, startTime%100);
      binding.startDateTimeTextView.setText(datePart + " " + timePart);
    }
    else
    {
      binding.startDateTimeTextView.setText("-");
    }

    Integer endDate = subscription.getSubscriptionEndDate();
    Integer endTime = subscription.getSubscriptionEndTime();
    if (endDate!=null && endTime!=null)
    {
      String datePart = DisplayFormatter.formatDateTime(endDate, "yyyy-MM-dd");
      String timePart = String.format("%02d:%02d", endTime/100, endTime%100);
      binding.endDateTimeTextView.setText(datePart + " " + timePart);
    }
    else
    {
      binding.endDateTimeTextView.setText("-");
    }

    // The reference price is shown with four decimals. The minimum unit is shown with two
    // decimals, while the amount field uses no decimals.
    binding.referencePriceTextView.setText(DisplayFormatter.formatNumber(subscription.getReferencePrice(),"0.0000"));
    binding.minUnitTextView.setText(DisplayFormatter.formatNumber(subscription.getMinAppliedAmount(), "#,##0.00"));

    List<SubscriptionUrl> subscriptionUrlList = subscription.getUrls();
    if(subscriptionUrlList != null && subscriptionUrlList.size() > 0){
      // Old rows are removed so that repeated enquiries do not stack duplicate links.
      binding.subscriptionUrlListTable.removeAllViews();

      // A width of 0 with weight 1 makes each link's TextView fill its table row. All rows share
      // this single params object.
      TableRow.LayoutParams params = new TableRow.LayoutParams();
      params.width = 0;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT; //this is equal to android:layout_height="wrap_content"
      params.weight = 1.0f;

      for(SubscriptionUrl subscriptionUrl: subscriptionUrlList){
        String summary = LanguageHelper.pickLocalizedText(subscriptionUrl.getLabelHk(), subscriptionUrl.getLabelCn(), subscriptionUrl.getLabelEn());
        String url = LanguageHelper.pickLocalizedText(subscriptionUrl.getUrlHk(), subscriptionUrl.getUrlCn(), subscriptionUrl.getUrlEn());
        // The label and the address are both picked by LanguageHelper.pickLocalizedText and
        // wrapped as an HTML anchor. Html.fromHtml turns the anchor into a link span, and
        // LinkMovementMethod makes it respond to taps.
        String fullstring = String.format("<a href='%s'>%s</a>", url, summary);

        TextView tv = new TextView(this.getActivity());
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0,0,0,5);
        tv.setText( Html.fromHtml(fullstring));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_m));
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        TableRow tbrow = new TableRow(this.getActivity());
        tbrow.addView(tv);

        binding.subscriptionUrlListTable.addView(tbrow);
      }
      binding.subscriptionUrlListContainer.setVisibility(View.VISIBLE);
      binding.subscriptionUrlListContainer.requestLayout();
    }else{
      binding.subscriptionUrlListContainer.setVisibility(View.GONE);
    }
  }
  /**
   * The action string decides which request is sent once the user agrees. Disagreeing only closes
   * the dialog and sends nothing.
   */
  private void confirmPolicy(String action)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
    builder.setTitle(R.string.offer_client_application_error_agree_policy);
    builder.setMessage(R.string.offer_agree_policy);
    builder.setNegativeButton(R.string.common_disagree, (DialogInterface di, int w) -> {
      dismissPolicyDialog(di, w);
    });
    builder.setPositiveButton(R.string.common_agree, (DialogInterface di, int w) -> {
      onPolicyAgreed(action, di, w);
    });
    DialogHelper.showDialog(builder);
  }

  private static void dismissPolicyDialog(DialogInterface di, int w)
  {
    di.dismiss();
  }

  private void onPolicyAgreed(String action, DialogInterface di, int w)
  {
    di.dismiss();
    // Only "CREATE" and "UPDATE" start a task. Any other string dismisses the dialog with no
    // further effect.
    switch (action)
    {
      case "CREATE":
        executeCreate();
        return;
      case "UPDATE":
        executeUpdate();
        return;
    }
  }

  private void executeCreate()
  {
    CreateSubscriptionClientApplicationTask s =  new CreateSubscriptionClientApplicationTask(this);
    Log.i(TAG, "Executing createSubscriptionClientApplication...");
    showProgress();
    // The request is built at this point, so it reads the amount field as it stands after the
    // earlier raise to the minimum.
    s.execute( buildCreateRequest());
  }
  private CreateSubscriptionClientApplicationRequest buildCreateRequest()
  {
    CreateSubscriptionClientApplicationRequest createSubscriptionClientApplicationRequest = new CreateSubscriptionClientApplicationRequest();
    createSubscriptionClientApplicationRequest.setSubscriptionId(subscription.getSubscriptionId());
    createSubscriptionClientApplicationRequest.setAppliedAmount(this.onAction());
    return createSubscriptionClientApplicationRequest;
  }

  private void executeUpdate()
  {
    // Without an application there is nothing to update, so this returns before showing progress.
    // The update and reactivate buttons appear only when an application exists.
    SubscriptionClientApplication application =  subscription.getApplication();
    if (application == null)
    {
      return;
    }
    UpdateSubscriptionClientApplicationTask s =  new UpdateSubscriptionClientApplicationTask(this);
    Log.i(TAG, "Executing UpdateSubscriptionApplicationTask...");
    showProgress();
    s.execute(buildUpdateRequest());
  }
  private UpdateSubscriptionClientApplicationRequest buildUpdateRequest()
  {
    UpdateSubscriptionClientApplicationRequest updateSubscriptionClientApplicationRequest = new UpdateSubscriptionClientApplicationRequest();
    updateSubscriptionClientApplicationRequest.setSubscriptionId(subscription.getSubscriptionId());
    // Ids, status and cash reserve id are copied from the application returned by the last
    // enquiry. Only the amount comes from the form.
    updateSubscriptionClientApplicationRequest.setSubscriptionClientApplicationId(subscription.getApplication().getSubscriptionClientApplicationId());
    updateSubscriptionClientApplicationRequest.setSubscriptionClientApplicationStatus(subscription.getApplication().getSubscriptionClientApplicationStatus());
    updateSubscriptionClientApplicationRequest.setAppliedAmount(this.onAction());
    updateSubscriptionClientApplicationRequest.setCashReserveId(subscription.getApplication().getCashReserveId());
    return updateSubscriptionClientApplicationRequest;
  }

  private void executeCancel()
  {
    CancelSubscriptionClientApplicationTask s =  new CancelSubscriptionClientApplicationTask(this);
    Log.i(TAG, "Executing CancelSubscriptionApplicationTask...");
    showProgress();
    s.execute(buildCancelRequest());
  }
  private CancelSubscriptionClientApplicationRequest buildCancelRequest()
  {
    CancelSubscriptionClientApplicationRequest cancelSubscriptionClientApplicationRequest = new CancelSubscriptionClientApplicationRequest();
    // Only the application id is sent. The cancel button is shown only when an application exists.
    cancelSubscriptionClientApplicationRequest.setSubscriptionClientApplicationId(subscription.getApplication().getSubscriptionClientApplicationId());
    return cancelSubscriptionClientApplicationRequest;
  }

  /**
   * Negative results normally show the server's reason text. The one exception is -590, which maps
   * to a named string resource. Non-negative results always use a named resource.
   */
  private void showCreateResult(Integer result, String message)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
    builder.setTitle(R.string.group_subscription);
    if (result<0)
    {
      if (result == -590)
      {
        // "-590" becomes "n590", giving the resource name "error_result.n590".
        String label = Integer.toString(result).replace("-","n");
        builder.setMessage(resources.getIdentifier("error_result." + label, "string", this.packageName));
      }
      else
      {
        builder.setMessage(message);
      }
    }
    else
    {
      // For a non-negative result there is no minus sign to replace, so 0 looks up
      // "create_offer_client_application_result.0".
      String label = Integer.toString(result).replace("-","n");
      builder.setMessage(resources.getIdentifier("create_offer_client_application_result." + label, "string", this.packageName));
    }
    builder.setNeutralButton(R.string.common_ok, (DialogInterface di, int w) -> {
      onCreateResultOk(result, di, w);
    });
    DialogHelper.showDialog(builder);
  }

  private void onCreateResultOk(Integer result, DialogInterface di, int w)
  {
    di.dismiss();
    hideKeyboard(binding.appliedSharesEditText);
    // On success the screen is closed. A negative result keeps the user on the form.
    if (result>=0)
    {
      this.getActivity().onBackPressed();
    }
  }

  /**
   * Unlike create, every negative result shows the server's reason text. Non-negative results look
   * up "update_offer_client_application_result." followed by the number.
   */
  private void showUpdateResult(Integer result, String message)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
    builder.setTitle(R.string.group_subscription);
    if (result<0)
    {
      builder.setMessage(message);
    }
    else
    {
      String label = Integer.toString(result).replace("-","n");
      builder.setMessage(resources.getIdentifier("update_offer_client_application_result." + label, "string", this.packageName));
    }
    builder.setNeutralButton(R.string.common_ok, (DialogInterface di, int w) -> {
      onUpdateResultOk(result, di, w);
    });
    DialogHelper.showDialog(builder);
  }

  private void onUpdateResultOk(Integer result, DialogInterface di, int w)
  {
    di.dismiss();
    hideKeyboard(binding.appliedSharesEditText);
    // On success the screen is closed. A negative result keeps the user on the form.
    if (result>=0)
    {
      this.getActivity().onBackPressed();
    }
  }

  /**
   * Negative results show the server's reason text. Non-negative results look up
   * "cancel_offer_client_application_result." followed by the number, for example ".0" for a
   * result of 0.
   */
  private void showCancelResult(Integer result, String message)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
    builder.setTitle(R.string.group_subscription);
    if (result<0)
    {
      builder.setMessage(message);
    }
    else
    {
      String label = Integer.toString(result).replace("-","n");
      builder.setMessage(resources.getIdentifier("cancel_offer_client_application_result." + label, "string", this.packageName));
    }
    builder.setNeutralButton(R.string.common_ok, (DialogInterface di, int w) -> {
      onCancelResultOk(result, di, w);
    });
    DialogHelper.showDialog(builder);
  }

  /**
   * The keyboard is hidden before leaving, so it does not stay open over the previous screen.
   */
  private void onCancelResultOk(Integer result, DialogInterface di, int w)
  {
    di.dismiss();
    hideKeyboard(binding.appliedSharesEditText);
    // On success the screen is closed. A negative result keeps the user on the form.
    if (result>=0)
    {
      this.getActivity().onBackPressed();
    }
  }
}
