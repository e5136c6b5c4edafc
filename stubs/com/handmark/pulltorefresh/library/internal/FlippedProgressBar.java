// Stand-in for the handmark pull-to-refresh library's FlippedProgressBar (library not served):
// a ProgressBar drawn mirrored, used as the refresh indicator of PullToRefreshBase.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class FlippedProgressBar extends ProgressBar {

    public FlippedProgressBar(Context context) {
        super(context);
    }

    public FlippedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
