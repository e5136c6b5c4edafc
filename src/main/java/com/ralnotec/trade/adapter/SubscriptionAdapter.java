/*
 * List adapter over TradeSessionState.subscriptions that fills one row per subscription with its
 * localized name, code, type, offer price, start and end dates and client status. getView looks up
 * the row's text views into shared fields, and bindSubscription then writes the item's values into
 * them, so the two must run in that order for each row. Type and status text come from string
 * resources chosen by a prefix plus the enum's value.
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

import com.ralnotec.appsservicemodel.data.ClientSubscriptionStatus;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.SubscriptionVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.common.constant.SubscriptionType;
import com.talsavan.pcs.R;

import java.math.BigDecimal;

public class SubscriptionAdapter extends BaseAdapter {

    private Resources resources;
    /**
     * Passed with resources to UpDownColorHelper.getStringResource to find the type and status
     * strings in this package.
     */
    private String packageName;
    private LayoutInflater inflater;

    private TextView nameView;
    private TextView codeView;
    private TextView typeView;
    private TextView offerPriceView;
    private TextView startDateView;
    private TextView endDateView;
    private TextView statusView;

    public SubscriptionAdapter(Context context) {
        resources = context.getResources();
        packageName = context.getPackageName();

        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return TradeSessionState.subscriptions.size();
    }

    @Override
    public Object getItem(int position) {
        return TradeSessionState.subscriptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_subscription, parent, false);
        }

        // Looked up on every call, whether the row is recycled or not, so the fields always point
        // at the row being bound.
        nameView = (TextView) convertView.findViewById(R.id.nameTextView);
        codeView = (TextView) convertView.findViewById(R.id.codeTextView);
        typeView = (TextView) convertView.findViewById(R.id.typeTextView);
        offerPriceView = (TextView) convertView.findViewById(R.id.offerPriceTextView);
        startDateView = (TextView) convertView.findViewById(R.id.startDateTextView);
        endDateView = (TextView) convertView.findViewById(R.id.endDateTextView);
        statusView = (TextView) convertView.findViewById(R.id.statusTextView);

        bindSubscription(position);

        return convertView;
    }

    private void bindSubscription(Integer position) {
        SubscriptionVO item = TradeSessionState.subscriptions.get(position);

        String nameHk = item.getInstrumentNameHk();
        String nameCn = item.getInstrumentNameCn();
        String nameEn = item.getInstrumentNameEn();
        // The Hk, Cn and En names go to LanguageHelper.pickLocalizedText, which picks the one to
        // show.
        nameView.setText(LanguageHelper.pickLocalizedText(nameHk, nameCn, nameEn));

        String code = item.getInstrumentCode();
        codeView.setText(DisplayFormatter.formatIdentifier(code, "code"));

        SubscriptionType type = item.getSubscriptionType();
        // A null type becomes an empty value rather than failing on getValueStr. The lookup then
        // uses the "subscription_type." prefix with that value.
        String typeValue = type == null ? "" : type.getValueStr();
        typeView.setText(UpDownColorHelper.getStringResource(resources, "subscription_type.", typeValue, packageName));

        BigDecimal referencePrice = item.getReferencePrice();
        // The pattern "#,##0" groups thousands and shows no fraction digits.
        offerPriceView.setText(DisplayFormatter.formatNumber(referencePrice, "#,##0"));

        Integer startDate = item.getSubscriptionStartDate();
        startDateView.setText(DisplayFormatter.formatDateTime((Object) startDate, "yyyy-MM-dd"));
        Integer endDate = item.getSubscriptionEndDate();
        endDateView.setText(DisplayFormatter.formatDateTime((Object) endDate, "yyyy-MM-dd"));

        ClientSubscriptionStatus status = item.getClientStatus();
        // Same null guard as the type: a missing status is passed as an empty value with the
        // "client_offer_status." prefix.
        String statusValue = status == null ? "" : status.getValue();
        statusView.setText(UpDownColorHelper.getStringResource(resources, "client_offer_status.", statusValue, packageName));
    }
}
