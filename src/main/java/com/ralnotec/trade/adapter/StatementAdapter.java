/*
 * List adapter that shows the report dates of the current statement, one row per entry in the
 * report list of TradeSessionState.statement for its current report type. Each lookup goes through
 * the reports map with getReportType(), so the map must hold a list for that type. getView points
 * the shared dateView field at the recycled row, and bindDate then formats the date into it.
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
import com.ralnotec.trade.model.StatementVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.common.constant.ReportType;
import com.talsavan.pcs.R;

import java.util.List;

public class StatementAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Points at the row currently being bound; getView must set it before bindDate uses it.
     */
    private TextView dateView;

    public StatementAdapter(Context context) {
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        StatementVO statementVO = TradeSessionState.statement;
        ReportType reportType = statementVO.getReportType();
        return statementVO.getReports().get(reportType).size();
    }

    @Override
    public Object getItem(int position) {
        StatementVO statementVO = TradeSessionState.statement;
        ReportType reportType = statementVO.getReportType();
        return ((List) statementVO.getReports().get(reportType)).get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_statement, parent, false);
        }

        dateView = (TextView) convertView.findViewById(R.id.dateValue);

        bindDate(position);

        return convertView;
    }

    private void bindDate(Integer position) {
        StatementVO statementVO = TradeSessionState.statement;
        ReportType reportType = statementVO.getReportType();
        Integer reportDate = (Integer) ((List) statementVO.getReports().get(reportType)).get(position);

        // Daily reports show year, month and day, and monthly reports only year and month. Other
        // types leave the text as it was.
        switch (reportType) {
        case DAILY_STATEMENT_REPORT:
            dateView.setText(DisplayFormatter.formatDateTime((Object) reportDate, "yyyy-MM-dd"));
            break;
        case MONTHLY_STATEMENT_REPORT:
            dateView.setText(DisplayFormatter.formatDateTime((Object) reportDate, "yyyy-MM"));
            break;
        default:
            break;
        }

    }
}
