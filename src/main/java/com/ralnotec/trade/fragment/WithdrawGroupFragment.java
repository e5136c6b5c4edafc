/*
 * Builds the withdrawal screen as tabs. The cash tab and the shares tab are each included only
 * when the matching TradeSessionState flag is set at the time the view is created.
 */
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
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.util.ArrayList;

public class WithdrawGroupFragment extends BaseFragment
{

	private PagerTabStrip			tabS;
	private ViewPager				viewPager;
	private Resources				resources;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		resources = getActivity().getResources();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_withdraw_group, container, false);
		viewPager = (ViewPager) view.findViewById(R.id.viewPager);

		// The adapter is rebuilt each time the view is created, so flag changes take effect the
		// next time the view is made.
		viewPager.setAdapter(buildTabAdapter());

		// The strip is marked as a decor view so the ViewPager places it as a fixed strip and not
		// as a page.
		tabS = (PagerTabStrip) view.findViewById(R.id.pagerTabStrip);
		tabS.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));
		((ViewPager.LayoutParams) tabS.getLayoutParams()).isDecor = true;
		return view;
	}

	@Override
	public void onVisible()
	{
		// this is container, nothing required.
	}

	@Override
	public void onResponse(Object result)
	{
		// this is container, nothing required.
	}

	private FragmentTabAdapter buildTabAdapter()
	{
		// Build withdrawal tabs, each shown only when enabled
		ArrayList<String> tabList = Lists.newArrayList();
		ArrayList<android.support.v4.app.Fragment> pageList = Lists.newArrayList();

		// Titles and pages are added in pairs so each title index matches its page. Cash comes
		// first when both tabs are enabled.
		if (TradeSessionState.cashWithdrawEnabled)
		{
			tabList.add(resources.getString(R.string.transaction_history_type_CW));
			pageList.add(new CashWithdrawFragment());
		}

		if (TradeSessionState.sharesWithdrawEnabled)
		{
			tabList.add(resources.getString(R.string.transaction_history_type_SW));
			pageList.add(new SharesWithdrawFragment());
		}

		// With both flags off, the adapter receives two empty lists.
		return new FragmentTabAdapter(getChildFragmentManager(), tabList, pageList);
	}
}
