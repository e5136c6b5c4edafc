/*
 * Chart value formatter whose axis labels read each float as epoch milliseconds and print the
 * month and four-digit year; plain value labels fall back to the library default.
 */
package com.ralnotec.trade.format;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateValueFormatter extends ValueFormatter {

    public DateValueFormatter() {
    }

    public DateValueFormatter(LineChart chart) {
    }

    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        // Format the date and return the formatted value
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
        // The SimpleDateFormat is built on every call and uses the default time zone and locale.
        return dateFormat.format(new Date((long) value));
    }
}
