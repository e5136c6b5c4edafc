/*
 * getView reuses or inflates a row and stores its three text views in fields. bindItem then fills
 * them from the Rank at that position, so the view lookups have to come first.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.model.Rank;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

/**
 * Adapter over TradeSessionState.ranks, read on every call. Each row shows rank, name and
 * value.
 */
public class RankingAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Views of the row being bound, replaced on each getView call.
     */
    private TextView rank;
    private TextView name;
    private TextView value;

    public RankingAdapter(Context context) {
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return TradeSessionState.ranks.size();
    }

    @Override
    public Object getItem(int position) {
        return TradeSessionState.ranks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_ranking, parent, false);
        }

        rank = (TextView) convertView.findViewById(R.id.rankValue);
        name = (TextView) convertView.findViewById(R.id.nameValue);
        value = (TextView) convertView.findViewById(R.id.valueValue);

        bindItem(position);

        return convertView;
    }

    private void bindItem(Integer position) {
        Rank ranking = TradeSessionState.ranks.get(position);

        Integer rankValue = ranking.getRank();
        String format = "string";
        // The integer rank is turned into a string before it is formatted with the "string" style.
        rank.setText(DisplayFormatter.formatIdentifier(Integer.toString(rankValue), format));

        String fullName = ranking.getName();
        // A null or empty name is shown as an empty string directly, without going through the
        // formatter.
        if (TextUtils.isEmpty(fullName)) {
            name.setText("");
        } else {
            name.setText(DisplayFormatter.formatIdentifier(fullName, format));
        }

        String rankingValue = ranking.getValue();
        // The value is already a string and is formatted with the same style as the name.
        value.setText(DisplayFormatter.formatIdentifier(rankingValue, "string"));
    }
}
