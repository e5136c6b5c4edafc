// Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served). A renderer is not
// rebuilt: this plain view draws each data set as a line in its colour against the left axis range,
// with the axes' labels from their formatters, grid lines, the legend, and the marker at the
// highlighted entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean highlightPerDrag = true;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getLineData() {
        return getData();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    @Override
    protected boolean isHighlightPerDragEnabled() {
        return highlightPerDrag;
    }

    /** The plain chart is not dragged, so this is only accepted. */
    public void setDragEnabled(boolean enabled) {
    }

    /** The plain chart is not zoomed, so this is only accepted. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The plain chart is not zoomed, so this is only accepted. */
    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDataChanged() {
        LineData data = getData();
        if (data == null || data.getXMin() > data.getXMax()) {
            xMin = yMin = 0;
            xMax = yMax = 1;
            return;
        }
        xMin = data.getXMin();
        xMax = data.getXMax() > xMin ? data.getXMax() : xMin + 1;
        yMin = data.getYMin();
        float range = data.getYMax() > yMin ? data.getYMax() - yMin : 1;
        // The bottom headroom here is a fixed 10% of the range. A flat series (equal highest and
        // lowest values) is given a range of 1 above its value only. MPAndroidChart's YAxis
        // instead widens a zero range by 1 on each side, then adds its top and bottom spaces.
        yMax = yMin + range * (1 + axisLeft.getSpaceTop() / 100f);
        yMin -= range * 0.1f;
    }

    private float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private List<String> axisLabels(AxisBase axis, float min, float max) {
        List<String> labels = new ArrayList<>();
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels fall at exact even fractions of the range, such as min, min + range/5 and so
            // on for six labels. MPAndroidChart rounds the step to a readable interval unless
            // label count is forced.
            labels.add(axis.getValueFormatter().getAxisLabel(min + (max - min) * i / (count - 1), axis));
        }
        return labels;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        List<LineDataSet> dataSets = getData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            for (Entry entry : dataSets.get(i).getValues()) {
                double distance = Math.hypot(pixelX(entry.getX()) - x, pixelY(entry.getY()) - y);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = new Highlight(entry.getX(), entry.getY(), i);
                }
            }
        }
        return nearest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LineData data = getData();
        if (data == null) return;
        List<LineDataSet> dataSets = data.getDataSets();
        List<Integer> legendColors = new ArrayList<>();
        List<String> legendLabels = new ArrayList<>();
        for (LineDataSet dataSet : dataSets) {
            legendColors.add(dataSet.getColor(0));
            legendLabels.add(dataSet.getLabel());
        }
        paint.setTextSize(dp(10));
        float textHeight = paint.getFontSpacing();
        List<String> leftLabels = axisLabels(axisLeft, yMin, yMax);
        // The right axis labels use the left axis range. In MPAndroidChart, each axis has its own
        // range from the data sets that depend on it.
        List<String> rightLabels = axisLabels(axisRight, yMin, yMax);
        List<String> xLabels = axisLabels(xAxis, xMin, xMax);

        content = contentArea(legendHeight(legendLabels));
        if (axisLeft.isEnabled()) content.left += widest(leftLabels) + dp(4);
        if (axisRight.isEnabled()) content.right -= widest(rightLabels) + dp(4);
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= textHeight;
            else content.top += textHeight;
            float half = widest(xLabels) / 2;
            content.left = Math.max(content.left, half);
            content.right = Math.min(content.right, getWidth() - half);
        }
        if (content.width() <= 0 || content.height() <= 0) return;

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, leftLabels, true);
        drawYAxis(canvas, axisRight, rightLabels, false);
        drawXAxis(canvas, xLabels, textHeight);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        canvas.save();
        canvas.clipRect(content);
        for (LineDataSet dataSet : dataSets) drawDataSet(canvas, data, dataSet);
        canvas.restore();
        drawLegend(canvas, legendColors, legendLabels);
        drawMarker(canvas, data);
    }

    private float widest(List<String> labels) {
        float widest = 0;
        for (String label : labels) widest = Math.max(widest, paint.measureText(label == null ? "" : label));
        return widest;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<String> labels, boolean left) {
        if (!axis.isEnabled()) return;
        paint.setStrokeWidth(dp(0.5f));
        for (int i = 0; i < labels.size(); i++) {
            float y = content.bottom - content.height() * i / (labels.size() - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(labels.get(i), left ? content.left - dp(4) : content.right + dp(4),
                    y + paint.getTextSize() / 3, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas, List<String> labels, float textHeight) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        paint.setStrokeWidth(dp(0.5f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < labels.size(); i++) {
            float x = content.left + content.width() * i / (labels.size() - 1);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels.get(i), x, bottom ? content.bottom + textHeight - paint.descent()
                    : content.top - paint.descent(), paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawDataSet(Canvas canvas, LineData data, LineDataSet dataSet) {
        List<Entry> entries = dataSet.getValues();
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = pixelX(entries.get(i).getX());
            float y = pixelY(entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (dataSet.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float previousX = pixelX(entries.get(i - 1).getX());
                float previousY = pixelY(entries.get(i - 1).getY());
                float middleX = (previousX + x) / 2;
                path.cubicTo(middleX, previousY, middleX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(dataSet.getLineWidth()));
        paint.setColor(dataSet.getColor(0));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float x = pixelX(entry.getX());
            float y = pixelY(entry.getY());
            if (dataSet.isDrawCirclesEnabled()) {
                paint.setColor(dataSet.getColor(i));
                canvas.drawCircle(x, y, dp(4), paint);
                if (dataSet.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(2), paint);
                }
            }
            if (dataSet.isDrawValuesEnabled()) {
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(dp(data.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(data.getValueFormatter().getFormattedValue(entry.getY()), x, y - dp(6), paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    private void drawMarker(Canvas canvas, LineData data) {
        Highlight highlight = getHighlighted();
        MarkerView marker = getMarker();
        if (highlight == null || marker == null) return;
        LineDataSet dataSet = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (dataSet == null) return;
        Entry entry = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
        if (entry == null) return;
        marker.refreshContent(entry, highlight);
        marker.draw(canvas, pixelX(entry.getX()), pixelY(entry.getY()));
    }
}
