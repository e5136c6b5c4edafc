/*
 * Lists the price alerts held in TradeSessionState.priceAlerts. It reads that shared list again on
 * every call, so the count and the rows follow whatever the list holds when the list view asks.
 * getView inflates or reuses a row and looks up its views into the adapter's fields. updateColors
 * and bindItem then fill those same fields, so both must run after the lookups in the same call.
 * The reactivate and remove buttons pass the row position back to the owning PriceAlertFragment,
 * and the mode decides whether the middle column shows price and day range or turnover and volume.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.fragment.PriceAlertFragment;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.model.PriceAlertVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.joda.time.DateTime;

import java.math.BigDecimal;

public class PriceAlertAdapter extends BaseAdapter {

    /**
     * Chooses what bindItem puts in the middle column. It starts as ONE and changes only through
     * setMode.
     */
    private UiMode mode;
    private LayoutInflater inflater;
    private PriceAlertFragment listener;
    private Resources resources;

    /**
     * Views of the row being bound. Each getView call overwrites them, so they point at the last
     * row bound and only mean something between the lookups and the end of that call.
     */
    private TextView upperColumn1;
    private TextView upperColumn2;
    private TextView upperColumn3;

    private TextView lowerColumn1;
    private TextView lowerColumn2;
    private TextView lowerColumn3;

    private ImageView repeatImage;
    private LinearLayout reactivateButton;
    private LinearLayout removeButton;

    public PriceAlertAdapter(Context context, PriceAlertFragment listener) {
        this.resources = context.getResources();
        this.mode = UiMode.ONE;
        this.inflater = ((Activity) context).getLayoutInflater();
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return TradeSessionState.priceAlerts.size();
    }

    @Override
    public Object getItem(int position) {
        return TradeSessionState.priceAlerts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_price_alert, parent, false);
        }

        upperColumn1 = (TextView) convertView.findViewById(R.id.upperColumn1);
        lowerColumn1 = (TextView) convertView.findViewById(R.id.lowerColumn1);
        upperColumn2 = (TextView) convertView.findViewById(R.id.upperColumn2);
        lowerColumn2 = (TextView) convertView.findViewById(R.id.lowerColumn2);
        upperColumn3 = (TextView) convertView.findViewById(R.id.upperColumn3);
        lowerColumn3 = (TextView) convertView.findViewById(R.id.lowerColumn3);
        repeatImage = (ImageView) convertView.findViewById(R.id.repeatImage);

        // The tag is reset on every bind because rows are recycled. Without it, a reused row would
        // report the position it was first bound to.
        reactivateButton = (LinearLayout) convertView.findViewById(R.id.reactivateButton);
        reactivateButton.setOnClickListener(reactivateListener);
        reactivateButton.setTag(position);
        removeButton = (LinearLayout) convertView.findViewById(R.id.removeButton);
        removeButton.setOnClickListener(removeListener);
        removeButton.setTag(position);

        // Colours are set before text, and both steps look up the current alert by the same
        // position.
        updateColors(position);
        bindItem(position);

        return convertView;
    }

    /**
     * Paints a limit red only when that side has triggered and the alert is not repeatable. The
     * other branch resets the colour to upperColumn1's default, so a recycled row that was red
     * does not keep the colour. The three Boolean flags are unboxed here.
     */
    private void updateColors(Integer position) {
        PriceAlertVO obj = TradeSessionState.priceAlerts.get(position);
        Boolean repeatable = obj.getRepeatable();
        Boolean upperTriggered = obj.getUpperTriggered();
        Boolean lowerTriggered = obj.getLowerTriggered();

        if (upperTriggered && !repeatable) {
            upperColumn3.setTextColor(resources.getColor(R.color.regular_red));
        } else {
            upperColumn3.setTextColor(upperColumn1.getTextColors().getDefaultColor());
        }

        if (lowerTriggered && !repeatable) {
            lowerColumn3.setTextColor(resources.getColor(R.color.regular_red));
        } else {
            lowerColumn3.setTextColor(upperColumn1.getTextColors().getDefaultColor());
        }
    }

    /**
     * Reads the position tag from the clicked button and asks the fragment to reactivate the alert
     * at that position. A button without a tag is ignored.
     */
    private View.OnClickListener reactivateListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }

            int position = (int) view.getTag();
            listener.updateAlert(position);
        }
    };

    /**
     * Uses the same tag lookup as the reactivate button, but asks the fragment to confirm removal
     * of the alert at that position.
     */
    private View.OnClickListener removeListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }

            int position = (int) view.getTag();
            listener.confirmRemove(position);
        }
    };

    private void bindItem(Integer position) {
        PriceAlertVO obj = TradeSessionState.priceAlerts.get(position);

        String instrumentNameHk = obj.getInstrumentNameHk();
        String instrumentNameCn = obj.getInstrumentNameCn();
        String instrumentNameEn = obj.getInstrumentNameEn();
        // LanguageHelper chooses one of the three instrument names for display.
        upperColumn1.setText(LanguageHelper.pickLocalizedText(instrumentNameHk, instrumentNameCn, instrumentNameEn));

        String instrumentCode = obj.getInstrumentCode();
        lowerColumn1.setText(DisplayFormatter.formatIdentifier(instrumentCode, "code"));

        // Modes other than ONE and TWO leave the middle column's text as it was.
        switch (mode) {
        case ONE:
            BigDecimal nominalPrice = obj.getNominalPrice();
            String format = "#,##0";
            upperColumn2.setText(DisplayFormatter.formatNumber(nominalPrice, format));
            BigDecimal dayLow = obj.getDayLow();
            BigDecimal dayHigh = obj.getDayHigh();
            // DisplayFormatter.formatRange combines the day low and day high into one text.
            lowerColumn2.setText(DisplayFormatter.formatRange(dayLow, dayHigh, "range"));
            break;

        case TWO:
            BigDecimal turnover = obj.getTurnover();
            upperColumn2.setText(DisplayFormatter.formatCompact(turnover, "#,##0"));
            Long volume = obj.getVolume();
            lowerColumn2.setText(DisplayFormatter.formatCompact(volume, "#,##0"));
            break;
        }

        Boolean repeatable = obj.getRepeatable();
        BigDecimal upperLimitPrice = obj.getUpperLimitPrice();
        BigDecimal lowerLimitPrice = obj.getLowerLimitPrice();
        Long upperTriggeredTime = obj.getUpperTriggeredTime();
        Long lowerTriggeredTime = obj.getLowerTriggeredTime();

        // Limits outside the range (0, 9999.9) are shown as "-"
        String upperLimitStr;
        // Both bounds are exclusive: a null limit, 0 or 9999.9 shows "-", while 9999.8 is
        // formatted with pattern #,##0. A non-repeatable alert with a positive trigger time gets a
        // suffix in parentheses. If the trigger fell on today in Hong Kong time, the suffix is the
        // clock time as HH:mm; for any other day it is month and day as MM-dd.
        if (upperLimitPrice != null && upperLimitPrice.compareTo(BigDecimal.ZERO) > 0 && upperLimitPrice.compareTo(new BigDecimal("9999.9")) < 0) {
            upperLimitStr = DisplayFormatter.formatNumber(upperLimitPrice, "#,##0");
            if (!repeatable && upperTriggeredTime > 0) {
                DateTime upperTriggeredStart = new DateTime(upperTriggeredTime);
                boolean isTodayInHongKong = DateUtils.isTodayInHongKong(upperTriggeredStart);
                if (isTodayInHongKong) {
                    upperLimitStr += " (" + DisplayFormatter.formatDateTime(upperTriggeredTime,
                            "HH:mm") + ")";
                } else {
                    upperLimitStr += " (" + DisplayFormatter.formatDateTime(upperTriggeredTime,
                            "MM-dd") + ")";
                }
            }
        } else {
            upperLimitStr = "-";
        }
        upperColumn3.setText(upperLimitStr);

        String lowerLimitStr;
        // Applies the same range and suffix rules as the upper limit, using the lower limit and
        // its own trigger time.
        if (lowerLimitPrice != null && lowerLimitPrice.compareTo(BigDecimal.ZERO) > 0 && lowerLimitPrice.compareTo(new BigDecimal("9999.9")) < 0) {
            lowerLimitStr = DisplayFormatter.formatNumber(lowerLimitPrice, "#,##0");
            if (!repeatable && lowerTriggeredTime > 0) {
                DateTime lowerTriggeredStart = new DateTime(lowerTriggeredTime);
                boolean isTodayInHongKong = DateUtils.isTodayInHongKong(lowerTriggeredStart);
                if (isTodayInHongKong) {
                    lowerLimitStr += " (" + DisplayFormatter.formatDateTime(lowerTriggeredTime,
                            "HH:mm") + ")";
                } else {
                    lowerLimitStr += " (" + DisplayFormatter.formatDateTime(lowerTriggeredTime,
                            "MM-dd") + ")";
                }
            }
        } else {
            lowerLimitStr = "-";
        }
        lowerColumn3.setText(lowerLimitStr);

        // Resource id 0 clears the image, so non-repeatable alerts show no checkbox. Setting the
        // image on every bind also clears a recycled row's icon.
        int drawable = 0;
        if (repeatable) {
            drawable = R.drawable.icon_checkbox_checked;
        }
        repeatImage.setImageResource(drawable);
    }

    public UiMode getMode() {
        return mode;
    }

    /**
     * Does not refresh the list. Rows already on screen keep the old middle column until they are
     * bound again.
     */
    public void setMode(UiMode mode) {
        this.mode = mode;
    }
}
