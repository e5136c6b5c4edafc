/*
 * Feeds a list of order status rows, turning each OrderStatus into the date, time, side, name,
 * code, price, quantity and status texts plus the schedule, trigger, algo, multi-broker and
 * iceberg markers. getView inflates a row or reuses the one it is given, stores that row's child
 * views in instance fields, then runs bindSideColor, bindDetails and bindMultiBroker, which all
 * write through those fields. Those fields belong to whichever row getView handled last, so the
 * bind methods are only valid straight after getView sets them. The forceDateVisible and priceMode
 * settings are read again on every bind. The order list is the caller's own list, changed in place
 * by addOrders and clearOrders.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.order.OrderStatus;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

public class OrderStatusAdapter extends BaseAdapter {

    private static final String TAG = "n";

    private Resources resources;
    private String
            packageName;

    private LayoutInflater inflater;
    /**
     * Views of the row now being bound, looked up again on every getView call. Because rows are
     * reused, any view a bind step does not set keeps the value it had for an earlier order.
     */
    private TextView timeText, dateText, sideText, nameText, codeText, priceText,
            qtyText, statusText,
            icebergText;
    private ImageView scheduleImage, triggerImage, multiBrokerImage;
    private List<OrderStatus> orders;
    /**
     * Only the value 1 keeps the date visible when bindDetails would otherwise hide it. Any other
     * value lets the date hide.
     */
    private int forceDateVisible = 0;
    /**
     * Chooses the price column: 0 shows the order price and 1 shows the average price. Any other
     * value leaves the price text and typeface as the reused row had them.
     */
    private int priceMode = 0;

    /**
     * The context is cast to Activity to get its inflater, so it must be one. The list is kept by
     * reference, so later changes to it show up here.
     */
    public OrderStatusAdapter(Context context, List<OrderStatus> orders) {
        resources = context.getResources();
        packageName = context.getPackageName();
        this.orders = orders;
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int idx) {
        // The id is simply the position, so it does not follow an order when the list changes.
        return idx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_order_status, parent, false);
        }

        // Lookups run on every call, including reused rows, because the fields are shared by all
        // rows.
        dateText = (TextView) convertView.findViewById(R.id.txtDate);
        timeText = (TextView) convertView.findViewById(R.id.txtTime);
        sideText = (TextView) convertView.findViewById(R.id.txtSide);
        nameText = (TextView) convertView.findViewById(R.id.txtName);
        codeText = (TextView) convertView.findViewById(R.id.txtCode);
        priceText = (TextView) convertView.findViewById(R.id.txtPrice);
        qtyText = (TextView) convertView.findViewById(R.id.txtQty);
        statusText = (TextView) convertView.findViewById(R.id.txtStatus);
        scheduleImage = (ImageView) convertView.findViewById(R.id.scheduleImage);
        triggerImage = (ImageView) convertView.findViewById(R.id.ivTriggerOrder);
        multiBrokerImage = (ImageView) convertView.findViewById(R.id.ivMultiBroker);
        icebergText = (TextView)convertView.findViewById(R.id.tvIceBergOrder);
        final OrderStatus o = orders.get(position);

        // bindSideColor only sets the side colour, and bindDetails later sets the side letter.
        // bindMultiBroker runs last and only touches its own icon.
        bindSideColor(o);
        bindDetails(o);
        bindMultiBroker(o);

        return convertView;
    }

    private void bindMultiBroker(OrderStatus order) {
        boolean isMultiBroker = order.getIsMultiBroker();

        // The icon is hidden first so that a reused row does not keep the icon from an earlier
        // multi-broker order. Any side that does not map to BUY, including one that fromValue
        // turns into null, gets the red icon.
        multiBrokerImage.setVisibility(View.GONE);
        if (isMultiBroker) {
            multiBrokerImage.setVisibility(View.VISIBLE);
            String side = order.getSide();
            Drawable drawable = null;
            if (side != null) {
                OrderSide s = OrderSide.fromValue(side);
                if (OrderSide.BUY.equals(s)) {
                    drawable = resources.getDrawable(R.drawable.icon_inter_broker_blue);
                } else {
                    drawable = resources.getDrawable(R.drawable.icon_inter_broker_red);
                }
                multiBrokerImage.setImageDrawable(drawable);
            }

        }
    }
    /**
     * A null or unrecognised side returns early and leaves the text colour unchanged. BUY is blue,
     * and SELL and SHORT_SELL are red.
     */
    private void bindSideColor(OrderStatus o) {
        String side = o.getSide();
        if (side == null) {
            return;
        }

        OrderSide s = OrderSide.fromValue(side);
        if(s == null){
            return;
        }

        switch (s) {
            case BUY: {
                sideText.setTextColor(
                        resources.getColor(R.color.regular_blue));
                break;
            }
            case SHORT_SELL:
            case SELL: {
                sideText.setTextColor(
                        resources.getColor(R.color.regular_red));
                break;
            }
        }
    }

    private void bindDetails(OrderStatus o) {
        long tradeDate = o.getTradeDate();
        String deliveryDateStr = null;
        // A trade date of zero or less leaves deliveryDateStr null, and that null counts below as
        // a date to hide.
        if (tradeDate > 0) {
            deliveryDateStr = DisplayFormatter.formatDateTime(tradeDate, "MM-dd");
        }

        String orderTimeStr = null;
        long orderTime = o.getOrderTime();
        if (orderTime <= 0) {
            dateText.setText("-");
        } else {
            orderTimeStr = DisplayFormatter.formatDateTime(orderTime, "MM-dd");
            dateText.setText(orderTimeStr);
        }

        // hide date if order date matches trade date, unless the date is forced visible
        if (TextUtils.isEmpty(orderTimeStr) || TextUtils.isEmpty(deliveryDateStr) || orderTimeStr.equals(deliveryDateStr)){
            // Both dates are formatted as MM-dd before they are compared. An order on 03-15 that
            // trades on 03-15 hides its date unless forceDateVisible is 1, while an order on 03-14
            // that trades on 03-15 shows 03-14. A missing order date or trade date also hides the
            // date.
            if(1 != this.forceDateVisible){
                dateText.setVisibility(View.GONE);
            }else{
                dateText.setVisibility(View.VISIBLE);
            }
        } else {
            dateText.setVisibility(View.VISIBLE);
        }

        orderTime = o.getOrderTime();
        if (orderTime <= 0) {
            timeText.setText("-");
        } else {
            // The time is shown as HH:mm, and a time of zero or less shows "-".
            timeText.setText(DisplayFormatter.formatDateTime(
                    orderTime, "HH:mm"));
        }

        String side = o.getSide();
        if (side == null) {
            sideText.setText("-");
        } else {
            OrderSide s = OrderSide.fromValue(side);
            if (s == null) {
                sideText.setText("-");
            } else switch (s) {
                case BUY: {
                    sideText.setText("B");
                    break;
                }
                case SHORT_SELL:
                case SELL: {
                    sideText.setText("S");
                    break;
                }
                default: {
                    sideText.setText("-");
                    break;
                }
            }
        }

        String nameHk = o.getInstrumentNameHk();
        String nameCn = o.getInstrumentNameCn();
        String nameEn = o.getInstrumentNameEn();
        String name = LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn);
        nameText.setText(name);

        final String instrumentCode = o.getInstrumentCode();
        if (TextUtils.isEmpty(instrumentCode)) {
            codeText.setText("-");
        } else {
            // Strips the exchange suffix, so "00700.XHKG" shows as "00700".
            codeText.setText(instrumentCode.replace(".XHKG", ""));
        }

        // priceMode 0 shows the order price, 1 shows the average price
        if (priceMode == 0) {
            BigDecimal price = o.getPrice();
            if (price == null) {
                priceText.setText("-");
                // The typeface is reset on every bind because a reused row may still be bold from
                // an earlier order.
                priceText.setTypeface(Typeface.DEFAULT);
            } else {
                priceText.setText(price.toString());
                priceText.setTypeface(Typeface.DEFAULT_BOLD);
            }
        } else if (priceMode == 1) {
            BigDecimal avgPrice = o.getAvgPrice();
            if (avgPrice == null) {
                priceText.setText("-");
            } else {
                priceText.setText(avgPrice.toString());
            }
            priceText.setTypeface(Typeface.DEFAULT);
        }

        long filledQty = o.getExecutedQty();

        // Shows the filled quantity against the ordered quantity through formatRange, using the
        // "#,##0" pattern.
        qtyText.setText(
                DisplayFormatter.formatRange(filledQty, o.getQty(), "#,##0"));

        String status = o.getStatus();
        if (TextUtils.isEmpty(status)) {
            statusText.setText("-");
        } else {
            // For HK and CN the text comes from a string resource whose name is "order_status."
            // followed by the raw status. All other languages show the raw status as it is.
            switch (TradeSessionState.language) {
                case HK:
                case CN: {
                    statusText.setText(
                            UpDownColorHelper.getStringResource(
                                    resources, "order_status.", status, packageName));
                    break;
                }
                default: {
                    statusText.setText(status);
                    break;
                }
            }
        }

        if (o.getScheduleTime() > 0) {
            scheduleImage.setVisibility(View.VISIBLE);
        } else {
            scheduleImage.setVisibility(View.GONE);
        }

        // getIsTriggerOrder gives a Boolean, and a null is treated the same as false.
        if (o != null && o.getIsTriggerOrder() != null && o.getIsTriggerOrder()) {
            triggerImage.setVisibility(View.VISIBLE);
        } else {
            triggerImage.setVisibility(View.GONE);
        }

        // algo order (VWAP / TWAP) icon
        String clientOrderType = o.getClientOrderType();
        boolean isAlgoOrder = false;
        // equals is called on clientOrderType, so this step needs it to be non-null.
        if (clientOrderType.equals(ClientOrderType.VWAP_ORDER.getValue()) || clientOrderType.equals(ClientOrderType.TWAP_ORDER.getValue())) {
            isAlgoOrder = true;
        }

        if (isAlgoOrder) {
            String orderSide = o.getSide();
            Drawable drawable = null;
            // The algo icon reuses triggerImage, replacing any trigger icon and making it visible.
            // A buy gets the blue icon, and a sell or short sell gets the red one.
            if (orderSide.equals(OrderSide.BUY.getValue())) {
                //买 蓝色
                if (clientOrderType.equals(ClientOrderType.VWAP_ORDER.getValueStr())) {
                    //vwap
                    drawable = resources.getDrawable(R.drawable.icon_vwap_blue);
                } else {
                    //twap
                    drawable = resources.getDrawable(R.drawable.icon_twap_blue);
                }
            } else if (orderSide.equals(OrderSide.SELL.getValue()) || orderSide.equals(OrderSide.SHORT_SELL.getValue())) {
                if (clientOrderType.equals(ClientOrderType.VWAP_ORDER.getValueStr())) {
                    //vwap
                    drawable = resources.getDrawable(R.drawable.icon_vwap_red);
                } else {
                    //twap
                    drawable = resources.getDrawable(R.drawable.icon_twap_red);
                }
            } else {
                // A side other than BUY, SELL or SHORT_SELL returns from bindDetails here, so the iceberg
                // label below is not bound for this row.
                return;
            }
            triggerImage.setImageDrawable(drawable);
            triggerImage.setVisibility(View.VISIBLE);
        }

        boolean isIcebergOrder = false;
        // A maxFloor above zero marks the order as an iceberg order.
        if (o.getMaxFloor() > 0) {
            isIcebergOrder = true;
        }

        icebergText.setVisibility(isIcebergOrder? View.VISIBLE: View.GONE);
        if(isIcebergOrder){
            String side2 = o.getSide();
            icebergText.setVisibility(View.VISIBLE);
            OrderSide s = OrderSide.fromValue(side2);
            if (s == null) {
                return;
            }
            // Only BUY and SELL recolour the label. SHORT_SELL and any other side keep the colour
            // the label already had.
            switch (s) {
                case BUY: {
                    icebergText.setTextColor(
                            resources.getColor(R.color.regular_blue));
                    break;
                }
                case SELL: {
                    icebergText.setTextColor(
                            resources.getColor(R.color.regular_red));
                    break;
                }
            }
        }
    }

    /**
     * Both methods change the list given to the constructor in place, and neither one calls
     * notifyDataSetChanged.
     */
    public void addOrders(List<OrderStatus> orders) {
        this.orders.addAll(orders);
    }

    public void clearOrders() {
        this.orders.clear();
    }

    /**
     * Takes effect on the next getView call.
     */
    public void setForceDateVisible(int visible){
        this.forceDateVisible = visible;
    }

    public int getPriceMode() {
        return priceMode;
    }

    /**
     * Takes effect on the next getView call. Only 0 and 1 choose a price source.
     */
    public void setPriceMode(int priceMode) {
        this.priceMode = priceMode;
    }

}
