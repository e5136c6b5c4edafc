/*
 * Pages through the details of several orders, one tab per order id, and keeps track of the
 * selected page. onCreate reads the order id list and a start position from the arguments.
 * onCreateView builds a pager adapter with one OrderStatusDetailsFragment and one matching tab
 * title per id, and onVisible moves the pager to the stored position. onPageSelected updates that
 * position as the user swipes, so a later onVisible returns to the page last shown.
 */
package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnotec.trade.adapter.FragmentTabAdapter;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusDetailsGroupFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

	@SuppressWarnings("unused")
	private static final String TAG = "ac";

	private Resources resources;

	private List<String> orderIds;
	private int currentPosition;

	private ViewPager viewPager;
	private PagerTabStrip pagerTabStrip;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getActivity().getResources();

		// The list is created only when absent and is cleared before refilling, so ids from the
		// arguments replace earlier ones instead of being appended.
		if(orderIds == null) {
			orderIds = Lists.newArrayList();
		}

		Bundle argument = getArguments();
		if(argument != null) {

			@SuppressWarnings("unchecked")
			ArrayList<String> orderIdList = (ArrayList<String>) argument.getSerializable("orderIdList");
			if(orderIdList != null) {
				orderIds.clear();
				orderIds.addAll(orderIdList);
			}

			// A missing "position" reads as -1, which leaves currentPosition unchanged (0 on a
			// fresh instance).
			int position = argument.getInt("position", -1);
			if(position != -1) {
				currentPosition = position;
			}

			// Clamps an out-of-range start to the first page: with three ids a position of 5
			// becomes 0, and with no ids any position becomes 0.
			if(currentPosition >= orderIds.size()) {
				currentPosition = 0;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View orderStatusDetailsGroupView = inflater.inflate(R.layout.fragment_order_status_details_group, container, false);

		viewPager = (ViewPager) orderStatusDetailsGroupView.findViewById(R.id.viewPager);
		viewPager.setAdapter(buildPagerAdapter(orderIds));
		viewPager.addOnPageChangeListener(this);

		pagerTabStrip = (PagerTabStrip) orderStatusDetailsGroupView.findViewById(R.id.pagerTabStrip);
		pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));

		ViewPager.LayoutParams params = (ViewPager.LayoutParams) pagerTabStrip.getLayoutParams();
		// Marking the tab strip as a decor view keeps the pager from treating it as one of its
		// pages.
		params.isDecor = true;

		if(getUserVisibleHint()) {
			onVisible();
		}

		return orderStatusDetailsGroupView;
	}

	@Override
	public void onVisible() {
		viewPager.setCurrentItem(currentPosition);
	}

	@Override
	public void onResponse(Object data) {}

	// ViewPager.OnPageChangeListener
	@Override
	public void onPageScrollStateChanged(int i) {}

	@Override
	public void onPageScrolled(int i, float v, int v2) {}

	@Override
	public void onPageSelected(int i) {
		currentPosition = i;
	}

	/**
	 * Titles and fragments are added in the same loop, so index n of each list belongs to the nth
	 * order id. The child fragment manager makes the page fragments children of this fragment.
	 */
	private FragmentTabAdapter buildPagerAdapter(List<String> orderIds) {
		ArrayList<String> titles = Lists.newArrayList();
		ArrayList<Fragment> fragments = Lists.newArrayList();

		for(String orderId : orderIds) {
			// Title
			String orderText = resources.getString(R.string.common_order) + " ";
			titles.add(orderText + DisplayFormatter.formatIdentifier(orderId, "orderId"));

			// Fragment
			Bundle bundle = new Bundle();
			bundle.putString("orderId", orderId);

			OrderStatusDetailsFragment osdf = new OrderStatusDetailsFragment();
			osdf.setArguments(bundle);
			fragments.add(osdf);
		}

		return new FragmentTabAdapter(getChildFragmentManager(), titles, fragments);
	}
}
