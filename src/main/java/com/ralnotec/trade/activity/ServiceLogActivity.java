/*
 * Debug screen that shows request timings recorded elsewhere through the static startTiming,
 * markResponseTime and markRenderTime calls. Each label gets one RequestTiming record with start,
 * response and render timestamps. On creation the screen builds a table with four rows per record:
 * the label, the request time, the render time, and their total. Timings must be started under a
 * label before the two mark calls can record anything for it.
 */
package com.ralnotec.trade.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.RequestTiming;
import com.google.common.collect.Maps;
import com.talsavan.pcs.R;

import java.util.Map;
import java.util.Map.Entry;

public class ServiceLogActivity extends BaseActivity {

	/**
	 * Static, so records persist across instances of this screen and collect from anywhere in the
	 * process. It is a HashMap, so the table order does not follow the order of recording.
	 */
	private static Map<String, RequestTiming> timings = Maps.newHashMap();
	
	private TableLayout logContainer;
	private Resources resources;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initResources();
		initViews();
		populateTable();
	}
	
	private void initResources() {
		resources = getResources();
		ThemeHelper.applyTheme(this, true);
	}

	private void initViews() {
		setContentView(R.layout.fragment_service_log);
		logContainer = (TableLayout) findViewById(R.id.layoutWrapper);
	}
	
	private void populateTable() {
		if (timings == null) {
			return;
		}

		// Counts rendered entries only so that the first label skips the top padding.
		int i = 0;
		for (Entry<String, RequestTiming> timing : timings.entrySet()) {
			float scale = resources.getDisplayMetrics().density;
			// Scales 5 dp by density, then rounds to the nearest pixel:
			// density 2.0 gives (int)10.5 = 10 px; density 1.5 gives (int)8.0 = 8 px.
			int paddingSize = (int)(scale * 5 + 0.5f);
			
			String label = timing.getKey();
			RequestTiming rt = timing.getValue();
			
			LayoutParams trllp = new LayoutParams();
			trllp.width = LayoutParams.MATCH_PARENT;
			trllp.height = LayoutParams.WRAP_CONTENT;
			trllp.gravity = Gravity.CENTER_VERTICAL;
			
			TextView labelView = new TextView(this);
			labelView.setLayoutParams(trllp);
			// Every label after the first gets top padding, which visually separates one record's
			// group of rows from the previous one.
			if (i != 0) {
				labelView.setPadding(0, paddingSize, 0, 0);
			}
			labelView.setText(label);
			labelView.setTextColor(resources.getColor(ThemeHelper.getIconRes()));
			labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			
			TableRow labelRow = new TableRow(this);
			labelRow.addView(labelView);
			
			// Zero width with weight 1 makes the description and value cells split each row
			// equally; the same params object is shared by all detail cells.
			LayoutParams detailTextViewlp = new LayoutParams();
			detailTextViewlp.width = 0;
			detailTextViewlp.height = LayoutParams.WRAP_CONTENT;
			detailTextViewlp.weight = 1;
			detailTextViewlp.gravity = Gravity.CENTER_VERTICAL;
			
			// request & response
			TextView requestDescView = new TextView(this);
			requestDescView.setLayoutParams(detailTextViewlp);
			requestDescView.setText("Request / Response");
			requestDescView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

			TextView requestValueView = new TextView(this);
			requestValueView.setLayoutParams(detailTextViewlp);
			requestValueView.setGravity(Gravity.RIGHT);
			// Example: start 1000, response 1250 and render 1400 show 250ms here, 150ms for render
			// and 400ms in total.
			long responseTime = rt.getResponseTime() - rt.getStartTime();
			requestValueView.setText(responseTime + "ms");
			requestValueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			
			TableRow requestRow = new TableRow(this);
			requestRow.addView(requestDescView);
			requestRow.addView(requestValueView);
			
			// render
			TextView renderDescView = new TextView(this);
			renderDescView.setLayoutParams(detailTextViewlp);
			renderDescView.setText("Render layout");
			renderDescView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

			TextView renderValueView = new TextView(this);
			renderValueView.setLayoutParams(detailTextViewlp);
			renderValueView.setGravity(Gravity.RIGHT);
			long renderTime = rt.getRenderTime() - rt.getResponseTime();
			renderValueView.setText(renderTime + "ms");
			renderValueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			
			TableRow renderRow = new TableRow(this);
			renderRow.addView(renderDescView);
			renderRow.addView(renderValueView);
			
			// total
			TextView totalDescView = new TextView(this);
			totalDescView.setLayoutParams(detailTextViewlp);
			totalDescView.setText("Total");
			totalDescView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

			TextView totalValueView = new TextView(this);
			totalValueView.setLayoutParams(detailTextViewlp);
			totalValueView.setGravity(Gravity.RIGHT);
			// The sum equals render time minus start time, because the response timestamp cancels
			// out.
			long totalTime = responseTime + renderTime;
			totalValueView.setText(totalTime + "ms");
			totalValueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			
			TableRow totalRow = new TableRow(this);
			totalRow.addView(totalDescView);
			totalRow.addView(totalValueView);
			
			// Rows are added in a fixed order (label, request, render, total), so each record
			// reads top to bottom as one group.
			logContainer.addView(labelRow);
			logContainer.addView(requestRow);
			logContainer.addView(renderRow);
			logContainer.addView(totalRow);
			
			i++;
		}
	}
	
	/**
	 * Starts a fresh record, so reusing a label replaces any earlier timings stored under it.
	 */
	public static void startTiming(String label, long startTime) {
		RequestTiming rt = new RequestTiming();
		rt.setStartTime(startTime);
		timings.put(label, rt);
	}
	
	/**
	 * The key must be a label already passed to startTiming; unknown keys are ignored silently.
	 */
	public static void markResponseTime(String clientGuid, long endTime) {
		if (timings.containsKey(clientGuid)) {
			timings.get(clientGuid).setResponseTime(endTime);
		}
	}
	
	/**
	 * Same lookup rule as markResponseTime; an unknown key records nothing.
	 */
	public static void markRenderTime(String clientGuid, long endTime) {
		if (timings.containsKey(clientGuid)) {
			timings.get(clientGuid).setRenderTime(endTime);
		}
	}

	/**
	 * This screen sends no requests, so it has no results to handle.
	 */
	@Override
	public void onResponse(Object body) {}
}
