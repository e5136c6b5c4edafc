/*
 * Shows the proxy forms held in TradeSessionState.proxyForms, reading that shared list on each
 * call. getView inflates or reuses a row and stores its six text views in fields. bindItem then
 * fills them from the form at that position, so the lookups must come before bindItem. Each value
 * goes through DisplayFormatter, except the status, which is resolved through a string resource
 * lookup.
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

import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.ProxyFormVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.common.constant.ProxyFormStatus;
import com.talsavan.pcs.R;

public class ProxyFormAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Resources resources;
    /**
     * Kept with resources for the status text lookup in bindItem.
     */
    private String packageName;

    /**
     * Views of the row being bound, replaced on every getView call.
     */
    private TextView announceNumber;
    private TextView instrumentCode;
    private TextView instrumentName;
    private TextView votingPeriodFrom;
    private TextView votingPeriodTo;
    private TextView proxyFormStatus;

    public ProxyFormAdapter(Context context) {
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return TradeSessionState.proxyForms.size();
    }

    @Override
    public Object getItem(int position) {
        return TradeSessionState.proxyForms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_proxy_form, parent, false);
        }

        announceNumber = (TextView) convertView.findViewById(R.id.announceNumberValue);
        instrumentCode = (TextView) convertView.findViewById(R.id.instrumentCodeValue);
        instrumentName = (TextView) convertView.findViewById(R.id.instrumentNameValue);
        votingPeriodFrom = (TextView) convertView.findViewById(R.id.votingPeriodFromValue);
        votingPeriodTo = (TextView) convertView.findViewById(R.id.votingPeriodToValue);
        proxyFormStatus = (TextView) convertView.findViewById(R.id.proxyFormStatusValue);

        bindItem(position);

        return convertView;
    }

    private void bindItem(Integer position) {
        ProxyFormVO proxyForm = TradeSessionState.proxyForms.get(position);

        String announceNumberString = proxyForm.getAnnouncementNumber();
        String instrumentCodeString = proxyForm.getInstrumentCode();
        String instrumentNameString = proxyForm.getInstrumentName();
        Integer votingPeriodFromValue = proxyForm.getVotingPeriodFrom();
        Integer votingPeriodToValue = proxyForm.getVotingPeriodTo();
        ProxyFormStatus proxyFormStatusValue = proxyForm.getProxyFormStatus();

        announceNumber.setText(DisplayFormatter.formatIdentifier(announceNumberString, "string"));
        instrumentCode.setText(DisplayFormatter.formatIdentifier(instrumentCodeString, "code"));
        instrumentName.setText(DisplayFormatter.formatIdentifier(instrumentNameString, "string"));
        // The voting period bounds are Integer values, formatted by
        // DisplayFormatter.formatDateTime with pattern yyyy-MM-dd.
        votingPeriodFrom.setText(DisplayFormatter.formatDateTime(votingPeriodFromValue, "yyyy-MM-dd"));
        votingPeriodTo.setText(DisplayFormatter.formatDateTime(votingPeriodToValue, "yyyy-MM-dd"));
        // Passes the status's value to UpDownColorHelper.getStringResource, together with the
        // resources and package name, to get the displayed text. A null status is passed as an
        // empty string.
        proxyFormStatus.setText(UpDownColorHelper.getStringResource(resources, "", proxyFormStatusValue == null ? "" : proxyFormStatusValue.getValue(), packageName));
    }
}
