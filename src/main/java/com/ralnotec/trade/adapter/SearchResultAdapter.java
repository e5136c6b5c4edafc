/*
 * Backs a search result list with an instrument list supplied by the caller and held by reference,
 * reusing the autocomplete row layout. The watchlist button is always hidden, and a tap anywhere
 * on a row passes that row's instrument to the registered OnCodeSelectListener. clear and
 * addInstruments change the caller's list without notifying observers.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.InstrumentDTO;
import com.talsavan.pcs.R;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<InstrumentCode> instruments;
    private SharedPreferences preferences;
    private OnCodeSelectListener selectListener;

    private TextView codeView;
    private TextView nameView;
    private LinearLayout watchlistButton;

    /**
     * Receives the instrument of a tapped row.
     */
    public interface OnCodeSelectListener {
        void onCodeSelect(InstrumentCode item);
    }

    /**
     * Can be set at any time, because rows read the field only when tapped, so a listener
     * registered after binding still gets later taps. While it is null, taps are ignored.
     */
    public void setOnCodeSelectListener(OnCodeSelectListener listener) {
        this.selectListener = listener;
    }

    public SearchResultAdapter(Context context, List<InstrumentCode> models) {
        this.preferences = PreferenceHelper.getConfigPreferences(context);
        this.context = context;
        this.instruments = models;
        this.inflater = ((Activity) context).getLayoutInflater();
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
        // GONE also removes the button's space, unlike INVISIBLE.
        watchlistButton.setVisibility(View.GONE);

        bindItem(instruments.get(position));

        // A new listener is attached on every bind and captures the position. The instrument is
        // looked up in the list only at tap time, so the tap returns whatever sits at that index
        // then.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onCodeSelect(instruments.get(position));
                }
            }
        });

        return convertView;
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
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
        }
    };

    /**
     * Formats the code with the "code" style and lets LanguageHelper choose among the three names.
     */
    private void bindItem(InstrumentCode obj) {
        String code = obj.getInstrumentCode();
        String nameHk = obj.getNameHk();
        String nameCn = obj.getNameCn();
        String nameEn = obj.getNameEn();

        codeView.setText(DisplayFormatter.formatIdentifier(code, "code"));
        nameView.setText(LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn));
    }

    public void clear() {
        instruments.clear();
    }

    public void addInstruments(List<InstrumentCode> models) {
        instruments.addAll(models);
    }
}
