/*
 * Shows a chart marker that, for the touched point, prints the previous close of the matching
 * entry in each of the first three data sets of the given line chart, beside an indicator view for
 * each. Each line's text and indicator start visible; a line whose entry or data cannot be read is
 * hidden, text gone and indicator invisible. The marker is drawn centered above the touched point.
 */
package com.ralnotec.trade.customize;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.talsavan.marketdata.AbstractChartTick;
import com.talsavan.pcs.R;

public class PriceMarkerView extends MarkerView {

    /**
     * refreshContent reads data sets 0, 1 and 2 outside any try block, so this chart must hold at
     * least three.
     */
    private LineChart chart;
    private final View fundIndicator;
    private final View hsiIndicator;
    private final View hsceiIndicator;
	private final TextView fundValueTextView;
    private final TextView hsiValueTextView;
    private final TextView hsceiValueTextView;

    public PriceMarkerView(Context context, LineChart chart, int layoutResource) {
        super(context, layoutResource);

        this.chart = chart;

        fundIndicator = findViewById(R.id.fundIndicator);
        hsiIndicator = findViewById(R.id.hsiIndicator);
        hsceiIndicator = findViewById(R.id.hsceiIndicator);
        fundValueTextView = (TextView) findViewById(R.id.fundValueTextView);
        hsiValueTextView = (TextView) findViewById(R.id.hsiValueTextView);
        hsceiValueTextView = (TextView) findViewById(R.id.hsceiValueTextView);
    }

    // refreshContent(Entry e, Highlight highlight) is
    // called every time the MarkerView is drawn, and can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Each data set is searched at the highlighted entry's x value, with its y value used to
        // pick between entries sharing that x.
        Entry fundEntry = chart.getLineData().getDataSets().get(0).getEntryForXValue(
                e.getX(), e.getY());
        Entry hsiEntry = chart.getLineData().getDataSets().get(1).getEntryForXValue(
                e.getX(), e.getY());
        Entry hsceiEntry = chart.getLineData().getDataSets().get(2).getEntryForXValue(
                e.getX(), e.getY());

        // Every line is reset to empty and visible first, so a line hidden on an earlier draw
        // shows again when its data is present.
        fundValueTextView.setText("");
        fundValueTextView.setVisibility(View.VISIBLE);
        fundIndicator.setVisibility(View.VISIBLE);

        hsiValueTextView.setText("");
        hsiValueTextView.setVisibility(View.VISIBLE);
        hsiIndicator.setVisibility(View.VISIBLE);

        hsceiValueTextView.setText("");
        hsceiValueTextView.setVisibility(View.VISIBLE);
        hsceiIndicator.setVisibility(View.VISIBLE);

        // A null entry, null data or data that is not an AbstractChartTick throws here; the catch
        // hides only this line and logs the trace, leaving the other two lines alone.
        try {
            AbstractChartTick fundTick = (AbstractChartTick) fundEntry.getData();
            fundValueTextView.setText("" + fundTick.getPreviousClose());
        } catch (Exception ex) {
            fundValueTextView.setVisibility(View.GONE);
            fundIndicator.setVisibility(View.INVISIBLE);

            ex.printStackTrace();
        }

        try {
            AbstractChartTick hsiTick = (AbstractChartTick) hsiEntry.getData();
            hsiValueTextView.setText("" + hsiTick.getPreviousClose());
        } catch (Exception ex) {
            hsiValueTextView.setVisibility(View.GONE);
            hsiIndicator.setVisibility(View.INVISIBLE);

            ex.printStackTrace();
        }

        try {
            AbstractChartTick hsceiTick = (AbstractChartTick) hsceiEntry.getData();
            hsceiValueTextView.setText("" + hsceiTick.getPreviousClose());
        } catch (Exception ex) {
            hsceiValueTextView.setVisibility(View.GONE);
            hsceiIndicator.setVisibility(View.INVISIBLE);

            ex.printStackTrace();
        }

        // Called last so the base marker lays itself out with the updated texts.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height; a 201 by 80 marker
        // gets (-100, -80) since the halving is integer division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
