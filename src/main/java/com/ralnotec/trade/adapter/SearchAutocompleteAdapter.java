/*
 * Backs the instrument search suggestions with a list passed in by the caller and held by
 * reference, so clear and addInstruments change the caller's list too. Each row shows the code and
 * the localized name, plus a watchlist button whose visibility depends on two config preference
 * flags. Tapping the button opens the watch list feature with the chosen instrument as an
 * argument. The constructor casts the context to MainActivity, so it must be one.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.talsavan.pcs.R;

import java.util.List;

public class SearchAutocompleteAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<InstrumentCode> instruments;
    private SharedPreferences preferences;
	private MainActivity activity;

    private TextView codeView;
    private TextView nameView;
    private LinearLayout watchlistButton;
    
    public SearchAutocompleteAdapter(Context context, List<InstrumentCode> models) {
        this.preferences = PreferenceHelper.getConfigPreferences(context);
        this.context = context;
        this.instruments = models;
        this.inflater = ((Activity) context).getLayoutInflater();
		// Any other context fails here with a ClassCastException.
		this.activity = (MainActivity) context;
    }

    @Override
    public int getCount() {
        return instruments.size();
    }

    @Override
    public Object getItem(int position) {
        return instruments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_search_autocomplete, parent, false);
        }

        codeView = (TextView) convertView.findViewById(R.id.codeTextView);
        nameView = (TextView) convertView.findViewById(R.id.nameTextView);
        watchlistButton = (LinearLayout) convertView.findViewById(R.id.watchlistButton);

        Argument newWatchListItem = Argument.NEW_WATCHLIST_ITEM;
        Argument newPriceAlert = Argument.NEW_PRICE_ALERT;
        String newWatchListItemStr = newWatchListItem.getValue();
        String newPriceAlertStr = newPriceAlert.getValue();
        // If either flag is true, the button is hidden. INVISIBLE keeps the button's space, so
        // rows stay aligned. The flags are read from preferences on every bind, so a change shows
        // up as rows are redrawn.
        boolean mode = preferences.getBoolean(newWatchListItemStr, false) || preferences.getBoolean(newPriceAlertStr, false);
        if (mode) {
            watchlistButton.setVisibility(View.INVISIBLE);
        } else {
            watchlistButton.setVisibility(View.VISIBLE);
        }
        // Tag and listener are set on every bind because the row may be recycled from another
        // position.
        watchlistButton.setTag(position);
        watchlistButton.setOnClickListener(watchlistClickListener);

        bindItem(instruments.get(position));

        return convertView;
    }

    private View.OnClickListener watchlistClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }

            int position = (int) view.getTag();
            InstrumentCode instrument = instruments.get(position);
            InstrumentDTO targetInstrument = new InstrumentDTO();
            targetInstrument.setInstrumentCode(instrument.getInstrumentCode());
            targetInstrument.setInstrumentNameEn(instrument.getNameEn());
            targetInstrument.setInstrumentNameHk(instrument.getNameHk());
            targetInstrument.setInstrumentNameCn(instrument.getNameCn());
            Bundle args = new Bundle();
            args.putParcelable(Argument.INSTRUMENT.getValue(), targetInstrument);
            NavigationHelper.navigateTo("WatchList");
            NavigationHelper.showCurrentFeatureWith(context, args);
            activity.isNetworkUnavailable();
        }
    };

    private void bindItem(InstrumentCode obj) {
        String code = obj.getInstrumentCode();
        String nameHk = obj.getNameHk();
        String nameCn = obj.getNameCn();
        String nameEn = obj.getNameEn();

        codeView.setText(DisplayFormatter.formatIdentifier(code, "code"));
        nameView.setText(LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn));
    }

    /**
     * Neither clear nor addInstruments notifies observers, so the list shows the change only once
     * the adapter is refreshed.
     */
    public void clear() {
        instruments.clear();
    }

    public void addInstruments(List<InstrumentCode> models) {
        instruments.addAll(models);
    }
}
