/*
 * Shows a chart image for the current instrument and keeps the shared security menu's quote fields
 * in step with it. Chart type and data type live in the shared TradeSessionState.pageRange. The
 * tab listeners change them and call loadChart, which builds an EnquireSecurityChartRequest from
 * pageRange and TradeSessionState.instrumentCode and runs it as a task. A successful reply updates
 * the instrument code and TradeSessionState.marketData, refreshes the SecurityGroupFragment tagged
 * "MenuSecurity", decodes the chart bytes into the image and asks MainActivity to poll streaming
 * data. Streaming market data then arrives in onStreamingData, which refills marketData and
 * refreshes the menu again.
 */
package com.ralnotec.trade.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.ralnotec.appsservicemodel.data.StreamingDataType;
import com.ralnotec.appsservicemodel.message.EnquireSecurityChartRequest;
import com.ralnotec.appsservicemodel.message.EnquireSecurityChartResponse;
import com.ralnotec.appsservicemodel.message.StreamingDataResponse;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.format.ActionListener;
import com.ralnotec.trade.format.StreamingDataListener;
import com.ralnotec.trade.model.MarketDataDTO;
import com.ralnotec.trade.model.PageRange;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.QuoteMapper;
import com.ralnotec.trade.task.EnquireSecurityChartTask;
import com.talsavan.pcs.R;

public class QuoteChartFragment extends BaseFragment implements ActionListener, StreamingDataListener {

    private static final String TAG = "k";

    /**
     * Cached in onCreate for the tab text colours set by the listeners.
     */
    private Resources resources;

    /**
     * The host activity, cast to MainActivity in onCreateView. It is needed for pollStreamingData,
     * so this fragment only works inside that activity.
     */
    private MainActivity activity;
    /**
     * Looked up by tag in onCreateView and may be null, so each use checks for null first.
     */
    private SecurityGroupFragment menuSecurity;

    private Button chartTypeTab1;
    private Button chartTypeTab2;
    private Button dataTypeTab1;
    private Button dataTypeTab2;

    private ImageView chartImage;

    private boolean visible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is kept even while getView() is null. The layout-inflating method checks it
        // afterwards and calls onVisible itself, so a chart is requested whichever of the two runs
        // last.
        visible = isVisibleToUser;
        if (visible && getView() != null) {
            onVisible();
        }
    }

    // ================================================================================
    // Event Listeners
    // --------------------------------------------------------------------------------

    private View.OnClickListener chartTypeListener = new View.OnClickListener() {
        // Both chart type tabs share this listener. The tapped tab gets the focused background and
        // white text, and the other gets the blurred background and the theme's icon colour.
        // pageRange stores 0 for the first tab and 2 for the second. The chart reloads on every
        // tap, even when the tab was already selected.
        @Override
        public void onClick(View view) {
            PageRange pageRange = TradeSessionState.pageRange;

            if (view == chartTypeTab1) {
                chartTypeTab1.setBackgroundResource(R.drawable.segment_theme_left_onfocus);
                chartTypeTab1.setTextColor(resources.getColor(R.color.regular_white));
                chartTypeTab2.setBackgroundResource(R.drawable.segment_theme_right_onblur);
                chartTypeTab2.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
                pageRange.setChartType(0);
            }
            if (view == chartTypeTab2) {
                chartTypeTab1.setBackgroundResource(R.drawable.segment_theme_left_onblur);
                chartTypeTab1.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
                chartTypeTab2.setBackgroundResource(R.drawable.segment_theme_right_onfocus);
                chartTypeTab2.setTextColor(resources.getColor(R.color.regular_white));
                pageRange.setChartType(2);
            }

            loadChart();
        }
    };

    private View.OnClickListener dataTypeListener = new View.OnClickListener() {
        // The two tabs stand for the first and second entries of availableChartDataTypes, and the
        // chosen entry is stored in pageRange before the chart reloads.
        @Override
        public void onClick(View view) {
            PageRange pageRange = TradeSessionState.pageRange;

            if (view == dataTypeTab1) {
                dataTypeTab1.setBackgroundResource(R.drawable.segment_theme_left_onfocus);
                dataTypeTab1.setTextColor(resources.getColor(R.color.regular_white));
                dataTypeTab2.setBackgroundResource(R.drawable.segment_theme_right_onblur);
                dataTypeTab2.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
                pageRange.setDataType(TradeSessionState.availableChartDataTypes.get(0));
            }
            if (view == dataTypeTab2) {
                dataTypeTab1.setBackgroundResource(R.drawable.segment_theme_left_onblur);
                dataTypeTab1.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
                dataTypeTab2.setBackgroundResource(R.drawable.segment_theme_right_onfocus);
                dataTypeTab2.setTextColor(resources.getColor(R.color.regular_white));
                pageRange.setDataType(TradeSessionState.availableChartDataTypes.get(1));
            }

            loadChart();
        }
    };

    // ================================================================================
    // Lifecycle
    // --------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resources are cached here because the tab listeners need them for every colour change.
        resources = getActivity().getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chart, container, false);

        activity = (MainActivity) getActivity();
        // Looked up again each time the layout is built, so a recreated view picks up the current
        // menu fragment.
        menuSecurity = (SecurityGroupFragment) getFragmentManager().findFragmentByTag("MenuSecurity");

        chartTypeTab1 = (Button) v.findViewById(R.id.chartTypeTab1);
        chartTypeTab1.setOnClickListener(chartTypeListener);
        chartTypeTab2 = (Button) v.findViewById(R.id.chartTypeTab2);
        chartTypeTab2.setOnClickListener(chartTypeListener);
        dataTypeTab1 = (Button) v.findViewById(R.id.dataTypeTab1);
        dataTypeTab1.setOnClickListener(dataTypeListener);
        dataTypeTab2 = (Button) v.findViewById(R.id.dataTypeTab2);
        dataTypeTab2.setOnClickListener(dataTypeListener);

        // data type tabs only make sense with more than one data type
        if (TradeSessionState.availableChartDataTypes == null || TradeSessionState.availableChartDataTypes.size() <= 1) {
            // With a null list or a single entry, both tabs are hidden, so get(1) in
            // dataTypeListener cannot be reached. With three or more entries, only the first two
            // can be picked.
            dataTypeTab1.setVisibility(View.GONE);
            dataTypeTab2.setVisibility(View.GONE);
        }

        chartImage = (ImageView) v.findViewById(R.id.chartImage);

        if (visible) {
            onVisible();
        }

        return v;
    }

    @Override
    public void onVisible() {
        // Every visibility reloads the chart with the current pageRange and instrument code.
        loadChart();
    }

    // ================================================================================
    // Events
    // --------------------------------------------------------------------------------

    @Override
    public void onResponse(Object o) {
        if (o instanceof EnquireSecurityChartResponse) {
            EnquireSecurityChartResponse enquireSecurityChartResponse = (EnquireSecurityChartResponse) o;
            Integer result = enquireSecurityChartResponse.getResult();
            String reason = enquireSecurityChartResponse.getReason();

            // A non-negative result applies the chart. A negative one goes to handleError, whose
            // return is not used, and the previous image is left as it was.
            if (result >= 0) {
                applyChart(enquireSecurityChartResponse);
            } else {
                handleError(result.intValue(), reason, true, "QuoteChart");
            }
        }
        // Progress is hidden for any reply type, which clears the spinner started in loadChart.
        hideProgress();
    }

    private void loadChart() {
        // A new task is made for each load, and each reply is applied in onResponse as it arrives.
        EnquireSecurityChartTask chartTask = new EnquireSecurityChartTask(this);
        Log.i(TAG, "Executing QuoteChartTask...");
        showProgress();
        chartTask.execute(buildRequest());
    } // loadChart

    private EnquireSecurityChartRequest buildRequest() {
        PageRange pageRange = TradeSessionState.pageRange;

        EnquireSecurityChartRequest request = new EnquireSecurityChartRequest();

        // The instrument code comes from session state, which an earlier applyChart may have
        // replaced.
        request.setInstrumentCode(TradeSessionState.instrumentCode);

        request.setChartType(pageRange.getChartType());
        request.setDataType(pageRange.getDataType());

        return request;
    } // buildRequest

    private void applyChart(EnquireSecurityChartResponse chartResponse) {
        String code = chartResponse.getCode();
        String exchangeCode = chartResponse.getExchangeCode();

        // The code is replaced only when the reply carries both a code and an exchange code;
        // otherwise the code that was sent stays in the session.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(exchangeCode)) {
            TradeSessionState.instrumentCode = code;
        }

        MarketDataDTO marketData = TradeSessionState.marketData;

        // A different name means another instrument, so marketData is reset before filling. A
        // reply for the same instrument is filled over its existing values.
        if (!chartResponse.getName().equals(marketData.getInstrumentName())) {
            QuoteMapper.reset(marketData);
        }

        QuoteMapper.fillFromQuote(marketData, chartResponse);
        // The menu is restyled and refreshed with the newly filled quote before the image is
        // handled.
        updateMenu(Boolean.TRUE);

        // image
        chartImage.setImageBitmap(null);

        // The image was cleared just above, so when no bytes arrive, the old chart is not left
        // beside the new quote.
        byte[] dataBytes = chartResponse.getDataBytes();

        // A null or empty byte array shows a "no chart" dialog, and the image stays blank.
        if (dataBytes == null || dataBytes.length <= 0) {
            // This local variable hides the activity field only inside this block; the polling
            // call below still uses the MainActivity field.
            Activity activity = getActivity();

            AlertDialog.Builder b = new AlertDialog.Builder(activity);
            b.setTitle(R.string.content_security_chart);
            b.setMessage(R.string.buy_sell_chart_no_chart_found);
            b.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });
            DialogHelper.showDialog(b);
        } else {
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which leaves
            // the image blank without any dialog.
            chartImage.setImageBitmap(BitmapFactory.decodeByteArray(dataBytes, 0, dataBytes.length));
        }

        // Polling is started with true after every successful chart reply, whether or not an image
        // was found.
        activity.pollStreamingData(true);
    } // applyChart

    @Override
    public void onStreamingData(StreamingDataResponse streamingDataResponse) {
        // Both flags are Boolean objects and are unboxed in the check below.
        Boolean authStreamingData = streamingDataResponse.isAuthStreamingData();
        Boolean endStreaming = streamingDataResponse.isEndStreaming();

        // The indicator follows the auth flag on every streaming reply, including ones that end
        // the stream or carry other data types.
        if (menuSecurity != null) {
            menuSecurity.setStreamingIndicator(authStreamingData);
        }

        // Only authorised, still-running MARKET_DATA updates change marketData; any other reply
        // changes nothing but the indicator.
        if (authStreamingData && !endStreaming) {
            StreamingDataType streamingDataType = streamingDataResponse.getStreamingDataType();
            if (streamingDataType != null) {
                if (streamingDataType == StreamingDataType.MARKET_DATA) {
                    QuoteMapper.fillFromStreaming(TradeSessionState.marketData, streamingDataResponse);
                    updateMenu(Boolean.TRUE);
                    // Each applied update asks for the next poll with false, unlike the true sent
                    // after a chart load.
                    activity.pollStreamingData(false);
                }
            }
        }
    }

    /**
     * Restyles the quote and refreshes the menu fields. It does nothing when the menu fragment was
     * not found, and both callers pass TRUE.
     */
    private void updateMenu(Boolean streaming) {
        if (menuSecurity != null) {
            menuSecurity.updateQuoteStyle();
            menuSecurity.refreshFields(streaming);
        }
    }

    // ================================================================================
    // Support ActionListener
    // --------------------------------------------------------------------------------

    @Override
    public void onAction() {
        // Same guard as setUserVisibleHint: reload only while visible and once getView() is non-null.
        if (visible && getView() != null) {
            onVisible();
        }
    }

} // QuoteChartFragment
