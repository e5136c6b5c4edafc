/*
 * Shows recent trades as rows of time, quantity, price and a trade-type symbol taken from TextItem
 * fields. setQuotes replaces the list, or fills ten "-" rows when given null or nothing. Each bind
 * recolors all four texts for the current theme, then picks the type: subtitle "buy" gives blue
 * "A", "sell" gives red "B", and a nonzero hint replaces either with a localized symbol. A hint
 * that cannot be parsed shows "-".
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.TextItem;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.talsavan.pcs.R;

import java.util.ArrayList;
import java.util.List;

public class LastTradesQuoteAdapter extends BaseAdapter {
    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Package-private and starts empty, so getCount is 0 until setQuotes runs.
     */
    List<TextItem> quotes = new ArrayList<>();
    private Resources resources;
    private String language;

    private TextView tradeTimeView;
    private TextView tradeQtyView;
    private TextView tradePriceView;
    private TextView tradeTypeView;

    public Object getItem(int position) {
        return getQuote(position);
    }

    public LastTradesQuoteAdapter(Context context, Resources resources1, String lang) {
        this.context = context;
        this.resources = resources1;
        this.language = lang;

        // The Context must be an Activity for this cast to succeed.
        this.layoutInflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_last_trades_quote_summary, parent, false);
        }

        // Black by default; only the DARK theme switches to white, and any other non-light theme
        // keeps black.
        ColorStateList regularTextColor = resources.getColorStateList(R.color.regular_black);
        if (ThemeHelper.getCurrentTheme() != Theme.LIGHT) {
            if (ThemeHelper.getCurrentTheme() == Theme.DARK)
                regularTextColor = resources.getColorStateList(R.color.regular_white);
        }

        tradeTimeView = convertView.findViewById(R.id.tradeTime);
        tradeQtyView = convertView.findViewById(R.id.tradeQty);
        tradePriceView = convertView.findViewById(R.id.tradePrice);
        tradeTypeView = convertView.findViewById(R.id.tradeType);

        // All four colors are reset on each bind because a recycled row's type view may still be
        // blue or red.
        tradeTimeView.setTextColor(regularTextColor);
        tradeQtyView.setTextColor(regularTextColor);
        tradePriceView.setTextColor(regularTextColor);
        tradeTypeView.setTextColor(regularTextColor);

        TextItem quote = quotes.get(position);
        String type = "";
        if (quote.getSubtitle() != null) {
            // Any other or null subtitle leaves the type empty and in the regular color.
            if (quote.getSubtitle().equals("buy")) {
                tradeTypeView.setTextColor(resources.getColorStateList(R.color.regular_blue));
                type = "A";
            }else if (quote.getSubtitle().equals("sell")) {
                tradeTypeView.setTextColor(resources.getColorStateList(R.color.regular_red));
                type = "B";
            }
        }

        try {
            // The hint is parsed as a float and truncated: "2.0" gives 2, looked up with prefix
            // "trade_type_symbol." and key "2". A placeholder "-" or a null hint throws, and the
            // catch shows "-".
            int tradeType = Float.valueOf(quote.getHint()).intValue();
            // A zero type keeps the "A" or "B" chosen from the subtitle.
            if(tradeType != 0) {
                type = UpDownColorHelper.getStringResource(resources, "trade_type_symbol.",
                        String.valueOf(tradeType), language);
            }
        } catch(Exception e) {
            e.printStackTrace();
            type = "-";
        }

        // Title is the time, code the quantity and description the price.
        tradeTimeView.setText(quote.getTitle());
        tradeQtyView.setText(quote.getCode());
        tradePriceView.setText(quote.getDescription());
        tradeTypeView.setText(type);

        return convertView;
    }

    public int getCount() {
        return this.quotes.size();
    }

    public long getItemId(int position) {
        return position;
    }

    public TextItem getQuote(int position) {
        return (TextItem) this.quotes.get(position);
    }

    public void setQuotes(List<TextItem> quotes1) {
        // Null and an empty list are handled the same way, both giving ten placeholder rows.
        if (quotes1 == null || quotes1.isEmpty()) {
            // Without data, show ten placeholder rows
            this.quotes = new ArrayList();
            for (int i = 0; i < 10; i++) {
                TextItem item = new TextItem();
                item.setTitle("-");
                item.setSubtitle("-");
                item.setCode("-");
                item.setDescription("-");
                item.setHint("-");
                this.quotes.add(item);
            }
            notifyDataSetChanged();
            return;
        }
        // Stored by reference, not copied, so later changes to the caller's list show up on the
        // next redraw.
        this.quotes = quotes1;
        notifyDataSetChanged();
    }
}
