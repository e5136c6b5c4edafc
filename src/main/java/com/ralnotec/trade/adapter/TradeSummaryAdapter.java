/*
 * Lists trade summaries, one row per entry, showing code, localized name, buy or sell side in blue
 * or red, quantity and average price. getView reuses or inflates a row, stores its text views in
 * fields and hands the entry to bindSummary, which writes into those fields, so binding depends on
 * the lookup having just run. The adapter keeps the caller's list by reference, and addSummaries
 * and clearSummaries edit that same list.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.TradeSummary;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

public class TradeSummaryAdapter extends BaseAdapter {
    
    private LayoutInflater inflater;
    
    private TextView codeText;
    private TextView nameText;
    private TextView sideText;
    private TextView quantityText;
    private TextView avgPriceText;
    
    private Resources resources;
    private List<TradeSummary> summaries;
    
    public TradeSummaryAdapter(Context context, List<TradeSummary> summaries) {
        resources = context.getResources();
        
        this.summaries = summaries;
        // The context must be an Activity, since its layout inflater is taken through a cast.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return summaries.size();
    }

    @Override
    public Object getItem(int position) {
        return summaries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_trade_summary, parent, false);
        }
        
        // binding
        codeText = (TextView) convertView.findViewById(R.id.txtCode);
        nameText = (TextView) convertView.findViewById(R.id.txtName);
        sideText = (TextView) convertView.findViewById(R.id.txtSide);
        quantityText = (TextView) convertView.findViewById(R.id.txtQty);
        avgPriceText = (TextView) convertView.findViewById(R.id.txtAvgPrice);
        
        // set view
        bindSummary(summaries.get(position));
        
        return convertView;
    }
    
    private void bindSummary(TradeSummary summary) {

        String code = summary.getInstrumentCode();
        if (code != null) {
            // Drops the exchange suffix for display, e.g. "00700.XHKG" becomes "00700". A null
            // code leaves whatever text the reused row had.
            code = code.replace(".XHKG", "");
            codeText.setText(code);
        }

        String nameHk = summary.getNameHk();
        String nameCn = summary.getNameCn();
        String nameEn = summary.getNameEn();
        // The three names go to LanguageHelper in the order Hk, Cn, En.
        nameText.setText(LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn));
        
        String side = summary.getSide();
        // A side that fromValue cannot map gives null and skips the switch, so the side text and
        // its color stay as the reused row left them.
        if (OrderSide.fromValue(side) != null) {
            OrderSide orderSide = OrderSide.fromValue(side);
            switch (orderSide) {
                case BUY:
                    sideText.setText(R.string.buy_sell_buy_label);
                    sideText.setTextColor(resources.getColor(R.color.regular_blue));
                    break;
                case SELL:
                    sideText.setText(R.string.buy_sell_sell_label);
                    sideText.setTextColor(resources.getColor(R.color.regular_red));
                    break;
                    
                default:
                    // do nothing
            }
        }
        
        long quantity = summary.getQuantity();
        quantityText.setText(DisplayFormatter.formatNumber(quantity, "#,##0"));
        
        BigDecimal avgPrice = summary.getAveragePrice();
        if (avgPrice != null) {
            // The price is shown through BigDecimal.toString with no grouping pattern. A null
            // price leaves the previous text in place.
            avgPriceText.setText(avgPrice.toString());
        }
    }
    
    public void addSummaries(List<TradeSummary> summaries) {
        // Neither this method nor clearSummaries notifies the list, so the caller must call
        // notifyDataSetChanged for the change to show.
        this.summaries.addAll(summaries);
    }
    
    public void clearSummaries() {
        this.summaries.clear();
    }

}
