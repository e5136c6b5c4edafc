/*
 * Lists grey-market instruments, each with its code, a name picked by LanguageHelper from three
 * localized names, and a trade date. getView stores the row's three text views in fields and
 * bindInstrument writes into them straight away. The instrument list is the caller's own, so
 * clearInstruments and addInstruments change it and do not refresh the rows.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.instrument.GreyMarketInstrument;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.talsavan.pcs.R;

import java.util.List;

public class GreyMarketAdapter extends BaseAdapter {
    private static final String TAG = "g";
    private Context context;
    private LayoutInflater layoutInflater;
    private List<GreyMarketInstrument> instruments;

    private TextView codeView;
    private TextView nameView;
    private TextView dateView;

    public GreyMarketAdapter(Context context, List<GreyMarketInstrument> list) {
        this.context = context;
        this.instruments = list;

        // The cast needs an Activity as Context and throws ClassCastException for any other.
        this.layoutInflater = ((Activity)context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return this.instruments.size();
    }

    @Override
    public Object getItem(int position) {
        return this.instruments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = layoutInflater.inflate(R.layout.list_item_grey_market_instrument, parent, false);

        // Overwritten for each row, so bindInstrument always writes into the row being bound.
        codeView = convertView.findViewById(R.id.instrumentCodeValue);
        nameView = convertView.findViewById(R.id.instrumentNameValue);
        dateView = convertView.findViewById(R.id.dateValue);

        bindInstrument(this.instruments.get(position));

        return convertView;
    }

    private void bindInstrument(GreyMarketInstrument item) {
        String instCd = item.getInstrumentCode();
        String NmEn = item.getNameEn();
        String NmHk = item.getNameHk();
        String NmCn = item.getNameCn();

        int dt = item.getTradeDate();
        String date = "-";
        // A date of 0 or below shows "-"; a positive value appears as its plain digits, with no
        // date formatting.
        if(dt > 0) {
            date = Integer.toString(dt);
        }

        codeView.setText(DisplayFormatter.formatIdentifier(instCd,"code"));
        // The names are passed in the order Hk, Cn, En for LanguageHelper to choose from.
        nameView.setText(LanguageHelper.pickLocalizedText(NmHk, NmCn, NmEn));
        dateView.setText(date);
    }

    public void clearInstruments() {
        this.instruments.clear();
    }

    public void addInstruments(List<GreyMarketInstrument> list) {
        this.instruments.addAll(list);
    }
}
