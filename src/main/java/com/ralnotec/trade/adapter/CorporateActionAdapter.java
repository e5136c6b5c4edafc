/*
 * Binds corporate-action records from the static list TradeSessionState.corporateActions to rows
 * of a list view. The adapter keeps no copy, so getCount and getItem read that shared list as it
 * stands at each call. getView inflates or reuses a row and stores its seven text views in adapter
 * fields. bindValues then reads the record at the same position and writes formatted values into
 * those fields, so it must run after the lookups within the same getView call.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.model.CorporateActionVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

public class CorporateActionAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;

    private TextView announceNumberView;
    private TextView instrumentCodeView;
    private TextView instrumentNameView;
    private TextView bookCloseFromDateView;
    private TextView bookCloseToDateView;
    private TextView electionPeriodFromDateView;
    private TextView electionPeriodToDateView;

    public CorporateActionAdapter(Context context) {
        // The cast requires the given Context to be an Activity; any other Context throws
        // ClassCastException here.
        this.layoutInflater = ((Activity)context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return TradeSessionState.corporateActions.size();
    }

    @Override
    public Object getItem(int position) {
        return TradeSessionState.corporateActions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift whenever the shared list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; a recycled row keeps its layout and has only its
        // text replaced below. Inflating with attachToRoot false leaves adding the row to the list
        // view itself.
        if(convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_corporate_action, parent, false);
        }

        // These fields are overwritten for each row, so they always point at the row currently
        // being bound and never at an earlier one.
        this.announceNumberView = convertView.findViewById(R.id.announceNumberValue);
        this.instrumentCodeView = convertView.findViewById(R.id.instrumentCodeValue);
        this.instrumentNameView = convertView.findViewById(R.id.instrumentNameValue);
        this.bookCloseFromDateView = convertView.findViewById(R.id.bookCloseFromDateValue);
        this.bookCloseToDateView = convertView.findViewById(R.id.bookCloseToDateValue);
        this.electionPeriodFromDateView = convertView.findViewById(R.id.electionPeriodFromDateValue);
        this.electionPeriodToDateView = convertView.findViewById(R.id.electionPeriodToDateValue);

        bindValues(position);

        return convertView;
    }

    private void bindValues(Integer position) {
        // The position comes straight from getView, so the record and the text views belong to the
        // same row.
        CorporateActionVO item = TradeSessionState.corporateActions.get(position);
        String num = item.getAnnounceNumber();
        String code = item.getInstrumentCode();
        String name = item.getInstrumentName();

        Integer bkClsFrDt = item.getBookCloseStartDate();
        Integer bkClsToDt = item.getBookCloseEndDate();
        Integer optFrDt = item.getElectionPeriodStartDate();
        Integer optToDt = item.getElectionPeriodEndDate();

        this.announceNumberView.setText(DisplayFormatter.formatIdentifier(num, "string"));
        this.instrumentCodeView.setText(DisplayFormatter.formatIdentifier(code, "code"));
        this.instrumentNameView.setText(DisplayFormatter.formatIdentifier(name, "string"));

        // All four dates are passed as Object with the same yyyy-MM-dd pattern, so both ranges
        // read alike on screen.
        this.bookCloseFromDateView.setText(DisplayFormatter.formatDateTime((Object) bkClsFrDt, "yyyy-MM-dd"));
        this.bookCloseToDateView.setText(DisplayFormatter.formatDateTime((Object) bkClsToDt, "yyyy-MM-dd"));

        this.electionPeriodFromDateView.setText(DisplayFormatter.formatDateTime((Object) optFrDt, "yyyy-MM-dd"));
        this.electionPeriodToDateView.setText(DisplayFormatter.formatDateTime((Object) optToDt, "yyyy-MM-dd"));
    }
}
