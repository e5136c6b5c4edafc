/*
 * Chart formatter that prints values with grouping and exactly one decimal, adding the unit suffix
 * to value labels and to positive labels on non-X axes.
 */
package com.ralnotec.trade.format;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class UnitValueFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,###,##0.0"); // use one decimal
    private String unit; // the unit e.g. "$"

    public UnitValueFormatter(String unit) {
        this.unit = unit;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + unit;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // X-axis labels never carry the unit, and zero or negative values on other axes show only
        // the number, so -3 gives -3.0.
        if (axis instanceof XAxis)
            return format.format(value); // e.g. "12.5"
        else if (value > 0)
            return format.format(value) + unit; // e.g. "12.5$"
        else
            return format.format(value);
    }
}
