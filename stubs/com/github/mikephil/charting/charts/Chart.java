// Stand-in for MPAndroidChart's Chart (MPAndroidChart is not served). A chart renderer is not
// rebuilt: this plain view keeps the data, description, legend and marker the code hands it, and
// LineChart and PieChart draw them plainly. A tap highlights the nearest entry (tapping it again
// clears it). Flinging, dragging, zooming and rotating are not done.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private MarkerView marker;
    private Highlight highlighted;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Takes the data's current bounds and redraws. */
    public void notifyDataSetChanged() {
        onDataChanged();
        invalidate();
    }

    /** Works out what drawing needs from the data. */
    protected void onDataChanged() {
    }

    /** Room left around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = dp(left);
        extraTop = dp(top);
        extraRight = dp(right);
        extraBottom = dp(bottom);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Flings are not done by the plain charts, so the friction is not used. */
    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    protected MarkerView getMarker() {
        return marker;
    }

    /** Highlights the first of the given entries; null or none clears the highlight. */
    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    protected Highlight getHighlighted() {
        return highlighted;
    }

    /** The entry nearest a touch, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Whether a drag highlights the entries it passes. */
    protected boolean isHighlightPerDragEnabled() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isHighlightPerDragEnabled()) {
                    Highlight highlight = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (highlight != null) highlightValues(new Highlight[]{highlight});
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (highlightPerTap) {
                    Highlight highlight = getHighlightByTouchPoint(event.getX(), event.getY());
                    boolean same = highlight != null && highlighted != null
                            && highlight.getDataSetIndex() == highlighted.getDataSetIndex()
                            && highlight.getX() == highlighted.getX() && highlight.getY() == highlighted.getY();
                    highlightValues(same || highlight == null ? null : new Highlight[]{highlight});
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** The area left for the chart inside the padding, extra offsets and a legend drawn outside it. */
    protected RectF contentArea(float legendHeight) {
        RectF area = new RectF(getPaddingLeft() + extraLeft, getPaddingTop() + extraTop,
                getWidth() - getPaddingRight() - extraRight, getHeight() - getPaddingBottom() - extraBottom);
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) area.top += legendHeight;
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) area.bottom -= legendHeight;
        }
        return area;
    }

    /** The height the legend of these labels takes. */
    protected float legendHeight(List<String> labels) {
        if (!legend.isEnabled() || labels.isEmpty()) return 0;
        paint.setTextSize(dp(10));
        float line = paint.getFontSpacing();
        return legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                ? labels.size() * (line + dp(legend.getYEntrySpace())) + dp(legend.getYOffset())
                : line + dp(legend.getYOffset());
    }

    /** Draws a colour square and label for each entry, at the legend's aligned place. */
    protected void drawLegend(Canvas canvas, List<Integer> colors, List<String> labels) {
        if (!legend.isEnabled() || labels.isEmpty()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(10));
        float line = paint.getFontSpacing();
        float square = line * 0.8f;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0;
        for (String label : labels) {
            float entryWidth = square + dp(4) + paint.measureText(label == null ? "" : label);
            width = vertical ? Math.max(width, entryWidth) : width + entryWidth + dp(legend.getXEntrySpace());
        }
        float height = legendHeight(labels) - dp(legend.getYOffset());
        float left = getPaddingLeft() + extraLeft;
        float right = getWidth() - getPaddingRight() - extraRight;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? left
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? right - width
                : (left + right - width) / 2;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() + extraTop + dp(legend.getYOffset())
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? getHeight() - getPaddingBottom() - extraBottom - dp(legend.getYOffset()) - height
                : (getHeight() - height) / 2;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y + (line - square) / 2, x + square, y + (line + square) / 2, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(label, x + square + dp(4), y + line - paint.descent(), paint);
            if (vertical) {
                y += line + dp(legend.getYEntrySpace());
            } else {
                x += square + dp(4) + paint.measureText(label) + dp(legend.getXEntrySpace());
            }
        }
    }
}
