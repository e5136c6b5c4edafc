/*
 * Supplies the rows of a broker spinner from two parallel lists: labels gives each row's text and
 * levels gives a one-letter code that picks a streaming icon. The count comes from labels alone,
 * so levels must hold at least as many entries. Every row is inflated anew rather than reused.
 */
package com.ralnotec.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavan.pcs.R;

import java.util.List;

public class BrokerSpinnerAdapter extends BaseAdapter {
	Context context;
	List<String> labels;
	List<String> levels;
	LayoutInflater inflter;
	
	/**
	 * Keeps both lists by reference, so later edits to them show on the next redraw.
	 */
	public BrokerSpinnerAdapter(Context applicationContext, List<String> labels, List<String> levels) {
		this.context = applicationContext;
		this.labels = labels;
		this.levels = levels;
		inflter = (LayoutInflater.from(applicationContext));
	}

	@Override
	public int getCount() {
		return labels.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		view = inflter.inflate(R.layout.spinner_item_broker, null);
		ImageView image = (ImageView) view.findViewById(R.id.imageView);
		TextView label = (TextView) view.findViewById(R.id.textView);

		// Default
		if(i == 0) {
			label.setText("Default");
		}else{
			label.setText(labels.get(i));
			// the level code picks the streaming icon
			if(levels.get(i).equals("L")){
				image.setImageResource(R.drawable.icon_streaming_off);
				label.setText(labels.get(i));
			}
			else if(levels.get(i).equals("M")){
				image.setImageResource(R.drawable.icon_streaming_pause);
				label.setText(labels.get(i));
			}
			else if(levels.get(i).equals("H")){
				image.setImageResource(R.drawable.icon_streaming_on);
				label.setText(labels.get(i));
			}
		}

		// A level other than L, M or H leaves the icon as it came from the layout.
		return view;
	}
}
