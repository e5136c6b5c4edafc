// Stand-in for MPAndroidChart's PieChart (MPAndroidChart is not served). A renderer is not rebuilt:
// this plain view draws one slice per entry in its colour, from the rotation angle clockwise, with
// the entry's label and its value (as a percentage of the total when asked) through the data's
// formatter, and the legend. A tapped slice is highlighted by moving it out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private boolean drawHole = true;
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether slice values are shown as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Whether the middle is left empty (half the radius). */
    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** No centre text is given, so this is only accepted. */
    public void setDrawCenterText(boolean enabled) {
    }

    /** The ring around the hole is not drawn by the plain chart, so this is only accepted. */
    public void setTransparentCircleColor(int color) {
    }

    /** The ring around the hole is not drawn by the plain chart, so this is only accepted. */
    public void setTransparentCircleAlpha(int alpha) {
    }

    /** The ring around the hole is not drawn by the plain chart, so this is only accepted. */
    public void setTransparentCircleRadius(float percent) {
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = (angle % 360 + 360) % 360;
    }

    /** The plain chart is not turned by touch, so this is only accepted. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Entry label text size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    private float total(PieDataSet dataSet) {
        float total = 0;
        for (PieEntry entry : dataSet.getValues()) total += Math.abs(entry.getValue());
        return total;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet dataSet = getData().getDataSetByIndex(0);
        float total = dataSet == null ? 0 : total(dataSet);
        double distance = Math.hypot(x - circle.centerX(), y - circle.centerY());
        if (total <= 0 || distance > circle.width() / 2) return null;
        double angle = Math.toDegrees(Math.atan2(y - circle.centerY(), x - circle.centerX()));
        angle = ((angle - rotationAngle) % 360 + 360) % 360;
        float start = 0;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float sweep = Math.abs(dataSet.getEntryForIndex(i).getValue()) / total * 360f;
            if (angle < start + sweep) return new Highlight(i, dataSet.getEntryForIndex(i).getValue(), 0);
            start += sweep;
        }
        return null;
    }

    private boolean isHighlighted(int index) {
        return getHighlighted() != null && (int) getHighlighted().getX() == index;
    }

    /** How far slice index moves out sideways when highlighted. */
    private float shiftX(int index, float start, float sweep, float shift) {
        return isHighlighted(index) ? (float) Math.cos(Math.toRadians(start + sweep / 2)) * shift : 0;
    }

    private float shiftY(int index, float start, float sweep, float shift) {
        return isHighlighted(index) ? (float) Math.sin(Math.toRadians(start + sweep / 2)) * shift : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PieData data = getData();
        PieDataSet dataSet = data == null ? null : data.getDataSetByIndex(0);
        if (dataSet == null) return;
        List<Integer> legendColors = new ArrayList<>();
        List<String> legendLabels = new ArrayList<>();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            legendColors.add(dataSet.getColor(i));
            legendLabels.add(dataSet.getEntryForIndex(i).getLabel());
        }
        RectF area = contentArea(legendHeight(legendLabels));
        float shift = dp(dataSet.getSelectionShift());
        float radius = Math.min(area.width(), area.height()) / 2 - shift;
        if (radius <= 0) return;
        circle = new RectF(area.centerX() - radius, area.centerY() - radius,
                area.centerX() + radius, area.centerY() + radius);

        float total = total(dataSet);
        paint.setStyle(Paint.Style.FILL);
        float gap = (float) Math.toDegrees(dp(dataSet.getSliceSpace()) / radius);
        float start = rotationAngle;
        for (int i = 0; i < dataSet.getEntryCount() && total > 0; i++) {
            float sweep = Math.abs(dataSet.getEntryForIndex(i).getValue()) / total * 360f;
            RectF slice = new RectF(circle);
            slice.offset(shiftX(i, start, sweep, shift), shiftY(i, start, sweep, shift));
            float sliceGap = sweep > gap ? gap : 0;
            paint.setColor(dataSet.getColor(i));
            canvas.drawArc(slice, start + sliceGap / 2, sweep - sliceGap, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius / 2, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = drawHole ? radius * 0.75f : radius * 0.6f;
        start = rotationAngle;
        for (int i = 0; i < dataSet.getEntryCount() && total > 0; i++) {
            PieEntry entry = dataSet.getEntryForIndex(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f;
            double middle = Math.toRadians(start + sweep / 2);
            float x = circle.centerX() + shiftX(i, start, sweep, shift) + (float) Math.cos(middle) * labelRadius;
            float y = circle.centerY() + shiftY(i, start, sweep, shift) + (float) Math.sin(middle) * labelRadius;
            if (entry.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(entry.getLabel(), x, y, paint);
            }
            if (dataSet.isDrawValuesEnabled()) {
                float value = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(dp(data.getValueTextSize()));
                canvas.drawText(data.getValueFormatter().getFormattedValue(value), x, y + paint.getFontSpacing(), paint);
            }
            start += sweep;
        }
        paint.setTextAlign(Paint.Align.LEFT);
        drawLegend(canvas, legendColors, legendLabels);
    }
}
