package com.ralnotec.trade.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnotec.trade.adapter.FragmentTabAdapter;
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.util.ArrayList;

/**
 * Tab container for the cash and stock transfer pages. It sends no requests itself, so onVisible
 * and onResponse do nothing.
 */
public class TransferGroupFragment extends BaseFragment
{

	private ViewPager			viewPager;
	private Resources			resources;
	private PagerTabStrip		tabS;

	@Override
	public void onCreate(Bundle saveInstanceState)
	{
		super.onCreate(saveInstanceState);
		// Cached here because onCreateView and buildTabAdapter read it, so onCreate must run
		// before either of them.
		resources = getActivity().getResources();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_transfer_group, container, false);
		viewPager = (ViewPager) view.findViewById(R.id.viewPager);
		viewPager.setAdapter(buildTabAdapter());
		tabS = (PagerTabStrip) view.findViewById(R.id.pagerTabStrip);
		// The strip is then marked as a decor view, so ViewPager lays it out as a fixed strip and
		// not as a page.
		tabS.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));
		((ViewPager.LayoutParams) tabS.getLayoutParams()).isDecor = true;
		return view;
	}

	@Override
	public void onVisible()
	{
		// this fragment is container, no action is required.
	}

	@Override
	public void onResponse(Object result)
	{
		// this fragment is container, no action is required.
	}

	// which will create cash and security transfer menu and
	// use the list generated to create a FragmentTabAdapter object.
	private FragmentTabAdapter buildTabAdapter()
	{
		// Titles and pages are matched by position, so both lists must be added in the same order.
		ArrayList<String> titles = Lists.newArrayList();
		titles.add(resources.getString(R.string.tab_internal_transfer_cash));
		titles.add(resources.getString(R.string.tab_internal_transfer_stock));

		ArrayList<android.support.v4.app.Fragment> pages = Lists.newArrayList();
		pages.add(new CashTransferFragment());
		pages.add(new SharesTransferFragment());

		return new FragmentTabAdapter(getChildFragmentManager(), titles, pages);
	}
}
