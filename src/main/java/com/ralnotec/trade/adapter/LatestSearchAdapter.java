/*
 * Fills a list with one row per instrument code, showing the localized name and code, the price
 * with the day's low–high range, and a third column holding either change figures or volume and
 * turnover. getView looks up the row's widgets into shared fields, attaches the four button
 * listeners, and then calls applyChangeColors and bindItem. Those helpers act on whichever row
 * getView looked up last, so they may only run straight after that lookup. columnMode chooses the
 * third column's content and coloring. buttonMode chooses between the buy/sell pair and the
 * watchlist/price-alert pair. Each button carries its row's InstrumentCode as a tag, which the
 * listeners turn into a parcel for another feature.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.constant.UiMode;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

public class LatestSearchAdapter extends BaseAdapter {

    private static final String TAG = "i";

    private LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, so clear and addAll change it in place. Neither
     * calls notifyDataSetChanged, so refreshing the list view is left to the caller.
     */
    private List<InstrumentCode> instrumentCodes;

    private Context context;

    /**
     * Both modes start as ONE, which shows change figures and the buy/sell buttons. A mode change
     * only shows in rows bound after it.
     */
    private UiMode columnMode = UiMode.ONE;
    private UiMode buttonMode = UiMode.ONE;

    /**
     * These widget fields hold the row most recently looked up in getView, not per-row state.
     * Every bind must therefore look them up again first.
     */
    private TextView upperColumn1;
    private TextView lowerColumn1;

    private TextView upperColumn2;
    private TextView lowerColumn2;

    private TextView upperColumn3;
    private TextView lowerColumn3;

    private LinearLayout buyButton;
    private LinearLayout sellButton;

    private LinearLayout watchlistButton;
    private LinearLayout priceAlertButton;

    /**
     * One listener is shared by every row's buy button, and the tag set in bindItem tells it which
     * instrument was tapped. A null tag means the button has never been bound, so the click is
     * ignored.
     */
    private OnClickListener buyListener = new OnClickListener() {
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            // get order vo
            InstrumentCode instrumentCode = (InstrumentCode) v.getTag();
            // The order carries only the instrument code and the side. All other order fields stay
            // at whatever OrderDto defaults to.
            OrderDto order = new OrderDto();

            order.setInstrumentCode(instrumentCode.getInstrumentCode());
            order.setOrderSide(OrderSide.BUY.getValue());

            // set bundle
            Bundle bundle = new Bundle();
            bundle.putParcelable(Argument.ORDER.getValue(), order);

            // show security feature with order
            NavigationHelper.navigateTo("Security");
            // navigateTo runs first because showCurrentFeatureWith is given only the context and
            // bundle, not a feature name.
            NavigationHelper.showCurrentFeatureWith(context, bundle);
        }
    };

    /**
     * This mirrors the buy listener exactly, except that the order side is SELL.
     */
    private OnClickListener sellListener = new OnClickListener() {
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            // get order vo
            InstrumentCode instrumentCode = (InstrumentCode) v.getTag();
            OrderDto order = new OrderDto();

            order.setInstrumentCode(instrumentCode.getInstrumentCode());
            order.setOrderSide(OrderSide.SELL.getValue());

            // set bundle
            Bundle bundle = new Bundle();
            bundle.putParcelable(Argument.ORDER.getValue(), order);

            // show security feature with order
            NavigationHelper.navigateTo("Security");
            NavigationHelper.showCurrentFeatureWith(context, bundle);
        }
    };

    /**
     * This copies the code and all three localized names into an InstrumentDTO and parcels it
     * under the INSTRUMENT key rather than ORDER. The receiving feature therefore gets an
     * instrument, not an order.
     */
    private OnClickListener watchlistListener = new OnClickListener() {
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            // get instrument vo
            InstrumentCode instrumentCode = (InstrumentCode) v.getTag();
            InstrumentDTO instrument = new InstrumentDTO();

            instrument.setInstrumentCode(instrumentCode.getInstrumentCode());
            instrument.setInstrumentNameHk(instrumentCode.getNameHk());
            instrument.setInstrumentNameCn(instrumentCode.getNameCn());
            instrument.setInstrumentNameEn(instrumentCode.getNameEn());

            // set bundle
            Bundle bundle = new Bundle();
            bundle.putParcelable(Argument.INSTRUMENT.getValue(), instrument);

            // show watch list feature with instrument
            NavigationHelper.navigateTo("WatchList");
            NavigationHelper.showCurrentFeatureWith(context, bundle);
        }
    };

    /**
     * This builds the same InstrumentDTO as the watchlist listener but opens PriceAlert instead.
     */
    private OnClickListener priceAlertListener = new OnClickListener() {
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            // get instrument vo
            InstrumentCode instrumentCode = (InstrumentCode) v.getTag();
            InstrumentDTO instrument = new InstrumentDTO();

            instrument.setInstrumentCode(instrumentCode.getInstrumentCode());
            instrument.setInstrumentNameHk(instrumentCode.getNameHk());
            instrument.setInstrumentNameCn(instrumentCode.getNameCn());
            instrument.setInstrumentNameEn(instrumentCode.getNameEn());

            // set bundle
            Bundle bundle = new Bundle();
            bundle.putParcelable(Argument.INSTRUMENT.getValue(), instrument);

            // show price alert feature with instrument
            NavigationHelper.navigateTo("PriceAlert");
            NavigationHelper.showCurrentFeatureWith(context, bundle);

            // This is recorded only after both navigation calls, and only by this listener; the
            // buy, sell and watchlist paths leave pendingNavigation untouched.
            TradeSessionState.pendingNavigation = "LatestSearch";
        }
    };

    /**
     * The context must be an Activity, or the cast throws ClassCastException. It is also kept for
     * the listeners' navigation and for the change-color lookup.
     */
    public LatestSearchAdapter(Context context, List<InstrumentCode> instrumentCodes) {
        this.context = context;
        this.instrumentCodes = instrumentCodes;
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    public int getCount() {
        return instrumentCodes.size();
    }

    public Object getItem(int position) {
        return instrumentCodes.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled view is reused as is, so every bind must overwrite each color, visibility, text
     * and tag that an earlier row may have set. The layout must contain all ten ids looked up
     * below.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_latest_search, parent, false);
        }

        // set views
        upperColumn1 = (TextView) view.findViewById(R.id.upperColumn1);
        lowerColumn1 = (TextView) view.findViewById(R.id.lowerColumn1);
        upperColumn2 = (TextView) view.findViewById(R.id.upperColumn2);
        lowerColumn2 = (TextView) view.findViewById(R.id.lowerColumn2);
        upperColumn3 = (TextView) view.findViewById(R.id.upperColumn3);
        lowerColumn3 = (TextView) view.findViewById(R.id.lowerColumn3);
        buyButton = (LinearLayout) view.findViewById(R.id.buyButton);
        sellButton = (LinearLayout) view.findViewById(R.id.sellButton);
        watchlistButton = (LinearLayout) view.findViewById(R.id.watchlistButton);
        priceAlertButton = (LinearLayout) view.findViewById(R.id.priceAlertButton);

        // set listeners
        buyButton.setOnClickListener(buyListener);
        sellButton.setOnClickListener(sellListener);
        watchlistButton.setOnClickListener(watchlistListener);
        priceAlertButton.setOnClickListener(priceAlertListener);

        // Styling and text touch different properties, so these two calls can run in either order.
        // Both must follow the widget lookups above.
        applyChangeColors(instrumentCodes.get(position));
        bindItem(instrumentCodes.get(position));

        return view;
    }

    /**
     * This sets the price typeface and colors, then the button visibility, for the row in the
     * shared fields. A columnMode or buttonMode other than ONE or TWO leaves those properties as
     * the recycled view had them.
     */
    private void applyChangeColors(InstrumentCode instrumentCode) {
        // bold price only when a nominal price exists
        if (instrumentCode.getNominalPrice() == null) {
            upperColumn2.setTypeface(Typeface.DEFAULT);
        } else{
            upperColumn2.setTypeface(Typeface.DEFAULT_BOLD);
        }

        BigDecimal netChange = instrumentCode.getNetChange();
        BigDecimal netChangePercentage = instrumentCode.getNetChangePercentage();

        // upperColumn1 is never recolored here, so its default color is still the layout's color.
        // That color serves as the neutral fallback passed to getChangeColor.
        int regularTextColor = upperColumn1.getTextColors().getDefaultColor();
        int targetColor = UpDownColorHelper.getChangeColor(context, netChange, netChangePercentage, regularTextColor);

        // apply same color for price
        upperColumn2.setTextColor(targetColor);

        // third column follows the change color in mode ONE, regular color in mode TWO
        switch (columnMode) {
            case ONE:
                upperColumn3.setTextColor(targetColor);
                lowerColumn3.setTextColor(targetColor);
                break;
            case TWO:
                upperColumn3.setTextColor(regularTextColor);
                lowerColumn3.setTextColor(regularTextColor);
                break;
        }

        // update UI according to mode
        if (buttonMode == UiMode.ONE) {
            buyButton.setVisibility(View.VISIBLE);
            sellButton.setVisibility(View.VISIBLE);
            watchlistButton.setVisibility(View.GONE);
            priceAlertButton.setVisibility(View.GONE);
        } else if (buttonMode == UiMode.TWO){
            buyButton.setVisibility(View.GONE);
            sellButton.setVisibility(View.GONE);
            watchlistButton.setVisibility(View.VISIBLE);
            priceAlertButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tags are reset on every bind so that a recycled row's buttons point at the current
     * instrument, not the one shown before.
     */
    private void bindItem(InstrumentCode instrumentCode) {
        bindNames(instrumentCode);
        bindPrices(instrumentCode);
        bindChanges(instrumentCode);

        // set tag
        buyButton.setTag(instrumentCode);
        sellButton.setTag(instrumentCode);
        watchlistButton.setTag(instrumentCode);
        priceAlertButton.setTag(instrumentCode);
    }

    private void bindNames(InstrumentCode instrumentCode) {
        String instrumentNameHk = instrumentCode.getNameHk();
        String instrumentNameCn = instrumentCode.getNameCn();
        String instrumentNameEn = instrumentCode.getNameEn();
        String instrumentCode2 = instrumentCode.getInstrumentCode();

        // pickLocalizedText chooses among the HK, CN and EN names. Line one shows only that name,
        // and line two shows the formatted code.
        upperColumn1.setText(LanguageHelper.pickLocalizedText(instrumentNameHk, instrumentNameCn, instrumentNameEn));
        lowerColumn1.setText(DisplayFormatter.formatIdentifier(instrumentCode2, "code"));
    }

    private void bindPrices(InstrumentCode instrumentCode) {
        BigDecimal nominalPrice = instrumentCode.getNominalPrice();
        BigDecimal dayLow = instrumentCode.getDayLow();
        BigDecimal dayHigh = instrumentCode.getDayHigh();

        // set prices
        upperColumn2.setText(DisplayFormatter.formatNumber(nominalPrice, "#,##0"));
        lowerColumn2.setText(DisplayFormatter.formatRange(dayLow, dayHigh, "range"));
    }

    /**
     * Mode ONE shows net change over percentage change; mode TWO shows volume over turnover. Any
     * other mode leaves the recycled text.
     */
    private void bindChanges(InstrumentCode instrumentCode) {
        // update views according to mode
        switch (columnMode) {
            case ONE:
                BigDecimal netChange = instrumentCode.getNetChange();
                BigDecimal netChangePercentage = instrumentCode.getNetChangePercentage();

                upperColumn3.setText(DisplayFormatter.formatNumber(netChange, "netChange"));
                lowerColumn3.setText(DisplayFormatter.formatNumber(netChangePercentage, "percentChange"));
                break;
            case TWO:
                // getVolume yields a primitive long, while turnover is a BigDecimal. Both go
                // through formatCompact with the same pattern.
                long volume = instrumentCode.getVolume();
                BigDecimal turnover = instrumentCode.getTurnover();

                upperColumn3.setText(DisplayFormatter.formatCompact(volume, "#,##0"));
                lowerColumn3.setText(DisplayFormatter.formatCompact(turnover, "#,##0"));
                break;
        }
    }

    /**
     * This empties the caller's list too, since the adapter holds it by reference.
     */
    public void clear() {
        instrumentCodes.clear();
    }

    public void addAll(List<InstrumentCode> instrumentCodes) {
        this.instrumentCodes.addAll(instrumentCodes);
    }

    public UiMode getColumnMode() {
        return columnMode;
    }

    /**
     * The new mode applies to the third column's content in bindChanges and to its color in
     * applyChangeColors.
     */
    public void setColumnMode(UiMode showMode) {
        this.columnMode = showMode;
    }

    public UiMode getButtonMode() {
        return buttonMode;
    }

    public void setButtonMode(UiMode buttonMode) {
        this.buttonMode = buttonMode;
    }
}
