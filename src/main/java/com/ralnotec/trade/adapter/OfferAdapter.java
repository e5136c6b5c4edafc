/*
 * Shows the offers held in TradeSessionState.offers, one row each with the instrument name and
 * code, a short offer type, a start~end date range and the client's offer status. getView reuses
 * or inflates the row, looks up its text views into shared fields, and bindOffer fills them by
 * position. Type and status labels are string resources looked up by name, built from a prefix
 * plus the enum's value. The lookup uses the resources and package name captured at construction.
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

import com.ralnotec.appsservicemodel.data.ClientOfferStatus;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.OfferVo;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.common.constant.OfferType;
import com.talsavan.pcs.R;

public class OfferAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Resources resources;

    private String packageName;

    private TextView nameText;
    private TextView codeText;
    private TextView typeText;
    private TextView dateText;
    private TextView statusText;

    /**
     * The package name is kept for the name-based string lookups in bindOffer. The context must be
     * an Activity for the inflater cast.
     */
    public OfferAdapter(Context context) {
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    public int getCount() {
        // Count and items come straight from the shared offers list on every call, so any change
        // to it shows on the next layout pass.
        return TradeSessionState.offers.size();
    }

    public Object getItem(int position) {
        return TradeSessionState.offers.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_offer, parent, false);
        }

        // set views
        nameText = (TextView) view.findViewById(R.id.nameTextView);
        codeText = (TextView) view.findViewById(R.id.codeTextView);
        typeText = (TextView) view.findViewById(R.id.typeTextView);
        dateText = (TextView) view.findViewById(R.id.dateTextView);
        statusText = (TextView) view.findViewById(R.id.statusTextView);

        bindOffer(position);

        return view;
    }

    private void bindOffer(Integer position) {
        // get offer details
        OfferVo offerVo = TradeSessionState.offers.get(position);

        // set instrument name
        String instrumentNameHk = offerVo.getInstrumentNameHk();
        String instrumentNameCn = offerVo.getInstrumentNameCn();
        String instrumentNameEn = offerVo.getInstrumentNameEn();

        nameText.setText(LanguageHelper.pickLocalizedText(instrumentNameHk, instrumentNameCn, instrumentNameEn));

        // set instrument code/alias
        String instrumentCode = offerVo.getInstrumentCode();

        codeText.setText(DisplayFormatter.formatIdentifier(instrumentCode, "code"));

        // get offer type enum
        OfferType offerType = offerVo.getOfferType();

        // set offer type
        typeText.setText(UpDownColorHelper.getStringResource(resources, "offer_type_short.", offerType == null ? "" : offerType.getValueStr(), packageName));

        // set offer date
        Integer handoutDate = offerVo.getOfferStartDate();
        Integer lapseDate = offerVo.getOfferEndDate();

        // Each date is formatted separately with "MM-dd" and the two are joined with "~". The
        // result takes the form start~end.
        dateText.setText(DisplayFormatter.formatDateTime(handoutDate, "MM-dd") + "~" + DisplayFormatter.formatDateTime(lapseDate, "MM-dd"));

        // get offer status enum
        ClientOfferStatus clientOfferStatus = offerVo.getClientOfferStatus();

        // set offer status
        statusText.setText(UpDownColorHelper.getStringResource(resources, "client_offer_status.", clientOfferStatus == null ? "" : clientOfferStatus.getValue(), packageName));
    }
}
