/*
 * Lists instrument margin entries, showing the code with its name and the margin ratio as a
 * percentage. It keeps no list of its own. Count and items are read from
 * TradeSessionState.marginDetails on every call, so that field must be non-null while the list is
 * shown.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.instrument.InstrumentMarginDetails;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

public class MarginDetailsAdapter extends BaseAdapter {
    private static final String TAG = "k";
    private LayoutInflater inflater;
    private TextView codeText;
    private TextView marginRatioText;

    public MarginDetailsAdapter(Context context) {
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        // Because the size is read from shared state on each call, a change to that list shows on
        // the next layout pass.
        return TradeSessionState.marginDetails.getInstrumentMarginDetailsList().size();
    }

    @Override
    public Object getItem(int position) {
        return TradeSessionState.marginDetails.getInstrumentMarginDetailsList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_margin_details, parent, false);
        }

        // set views
        codeText = (TextView) view.findViewById(R.id.instrumentCodeValue);
        marginRatioText = (TextView) view.findViewById(R.id.marginRatioValue);

        bindRow(position);

        return view;
    }

    private void bindRow(int position) {
        InstrumentMarginDetails instrumentMarginDetails = (InstrumentMarginDetails) TradeSessionState.marginDetails.getInstrumentMarginDetailsList().get(position);

        // replace removes every ".XHKG" in the code, not only a trailing one; for example,
        // "0005.XHKG" becomes "0005". A null code would throw a NullPointerException here.
        String instrumentCode = instrumentMarginDetails.getInstrumentCode().replace(".XHKG", "");
        // A missing name becomes "-", so the code text reads like "0005 ( - )".
        String instrumentName = instrumentMarginDetails.getInstrumentName() != null ? instrumentMarginDetails.getInstrumentName() : "-";

        codeText.setText(DisplayFormatter.formatIdentifier(
                instrumentCode + " ( " +
                instrumentName +
                " )",
                "string"));

        // The ratio is a whole number with a percent sign appended, so 50 shows as "50%".
        String s1 = Integer.toString(instrumentMarginDetails.getMarginRatio());
        marginRatioText.setText(DisplayFormatter.formatIdentifier(
                s1 + "%",
                "string"));
    }
}
