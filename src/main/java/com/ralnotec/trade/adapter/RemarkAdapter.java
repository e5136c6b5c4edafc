/*
 * Shows the time entries of a RemarkModel, one row per entry. setRemarkModel stores the model,
 * caches its remark time list and notifies the list view; until it is called, getCount reports 0
 * rows. Each row shows the time, the target and accumulated target as percentages, and the
 * executed and accumulated lot strings.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.order.RemarkModel;
import com.ralnotec.appsservicemodel.data.order.RemarkTimes;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.talsavan.pcs.R;

import java.math.BigDecimal;
import java.util.List;

public class RemarkAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;

	private RemarkModel remarkModel;
	/**
	 * Package-visible cache of the model's remark times. getCount, getItem and getView all read
	 * it.
	 */
	List<RemarkTimes> remarkTimes;

	private TextView timeRemarkView;
	private TextView triggerPerView;
	private TextView accuTriggerPerView;
	private TextView executedLotView;
	private TextView accuExecutedLotView;

	public RemarkAdapter(Context context) {
		this.context = context;
		this.inflater = ((Activity) context).getLayoutInflater();
	}

	public void setRemarkModel(RemarkModel model) {
		remarkModel = model;
		remarkTimes = remarkModel.getRemarkTimes();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_remark, parent, false);
		}

		timeRemarkView = (TextView) convertView.findViewById(R.id.timeRemark);
		triggerPerView = (TextView) convertView.findViewById(R.id.triggerPer);
		accuTriggerPerView = (TextView) convertView.findViewById(R.id.accuTriggerPer);
		executedLotView = (TextView) convertView.findViewById(R.id.executedLot);
		accuExecutedLotView = (TextView) convertView.findViewById(R.id.accuExecutedLot);

		// The row is filled straight from this entry, without a separate bind method.
		RemarkTimes remarkTime = remarkTimes.get(position);

		timeRemarkView.setText(DateUtils.formatTime(String.valueOf(remarkTime.getTime())));
		try {
			// The target string is parsed as a float and multiplied by 100, so "0.0125" gives
			// about 1.25, which is then formatted with pattern 0.0000. A null or non-numeric
			// target throws, and the cell shows "-".
			float tempTrigger = Float.parseFloat(remarkTime.getTarget());
			BigDecimal triggerPer = new BigDecimal(tempTrigger * 100);
			triggerPerView.setText(DisplayFormatter.formatNumber(triggerPer, "0.0000"));
		} catch (Exception e) {
			triggerPerView.setText("-");
		}
		try {
			// Applies the same conversion and "-" fallback to the accumulated target.
			float tempAccuTrigger = Float.parseFloat(remarkTime.getAccTarget());
			BigDecimal accuTriggerPer = new BigDecimal(tempAccuTrigger * 100);
			accuTriggerPerView.setText(DisplayFormatter.formatNumber(accuTriggerPer, "0.0000"));
		} catch (Exception e) {
			accuTriggerPerView.setText("-");
		}

		// Lot values are shown exactly as returned, with no formatting.
		executedLotView.setText(remarkTime.getLot());
		accuExecutedLotView.setText(remarkTime.getAccLot());

		return convertView;
	}

	@Override
	public int getCount() {
		return remarkTimes != null ? remarkTimes.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null instead of throwing while no model has been set.
		try {
			return remarkTimes.get(position);
		} catch (NullPointerException e) {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
