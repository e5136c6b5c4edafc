// Stand-in for andrognito PatternLockView (library not served): a 3 x 3 grid of dots. A touch that
// starts on a dot draws a pattern through each dot it passes; the listeners hear onStarted and
// onProgress as dots are added and onComplete with the dots when the finger lifts. Touching again
// clears the last pattern first (onCleared).
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatternLockView extends View {

    /**
     * The dot count is fixed at 3 in this stub. The library reads it from the dotCount layout
     * attribute, with 3 as the default.
     */
    private static final int DOT_COUNT = 3;

    public static class Dot {
        private final int row;
        private final int column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final List<Dot> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[DOT_COUNT][DOT_COUNT];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawing;

    public PatternLockView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View. The library's own styling attributes, such as the dot count,
     * path width and dot colours, are not read here, so the colours and stroke set below are
     * fixed.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(33, 150, 243));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A square grid, 240dp a side unless the layout sets the size.
        int width = resolveSize((int) (getResources().getDisplayMetrics().density * 240), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
    }

    private float centreX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centreY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    private float dotRadius() {
        return Math.min(cellWidth(), cellHeight()) / 6f;
    }

    /** The dot whose hit area (a third of its cell around the centre) holds the point, or null. */
    private Dot dotAt(float x, float y) {
        float hit = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                if (Math.abs(x - centreX(column)) <= hit && Math.abs(y - centreY(row)) <= hit) {
                    // A new Dot is made on each hit in this stub, where the library hands out
                    // shared instances through Dot.of(row, column).
                    return new Dot(row, column);
                }
            }
        }
        return null;
    }

    private void addDot(Dot dot) {
        selected[dot.getRow()][dot.getColumn()] = true;
        pattern.add(dot);
        List<Dot> progress = new ArrayList<>(pattern);
        for (PatternLockViewListener listener : listeners) listener.onProgress(progress);
        invalidate();
    }

    private void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) Arrays.fill(row, false);
        for (PatternLockViewListener listener : listeners) listener.onCleared();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        Dot dot = dotAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!pattern.isEmpty()) clearPattern();
                drawing = true;
                if (dot != null) {
                    for (PatternLockViewListener listener : listeners) listener.onStarted();
                    addDot(dot);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing && dot != null && !selected[dot.getRow()][dot.getColumn()]) {
                    if (pattern.isEmpty()) {
                        for (PatternLockViewListener listener : listeners) listener.onStarted();
                    }
                    addDot(dot);
                }
                return true;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (!pattern.isEmpty()) {
                    List<Dot> complete = new ArrayList<>(pattern);
                    for (PatternLockViewListener listener : listeners) listener.onComplete(complete);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                if (!pattern.isEmpty()) clearPattern();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1);
            Dot to = pattern.get(i);
            canvas.drawLine(centreX(from.getColumn()), centreY(from.getRow()),
                    centreX(to.getColumn()), centreY(to.getRow()), linePaint);
        }
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                dotPaint.setColor(selected[row][column] ? linePaint.getColor() : Color.GRAY);
                canvas.drawCircle(centreX(column), centreY(row), dotRadius(), dotPaint);
            }
        }
    }
}
