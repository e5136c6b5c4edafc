/*
 * Shows the account section as swipeable tabs whose pages come from the "MenuAccount" menu, and
 * keeps the shared navigation state matched to the visible tab. onCreateView selects the tab named
 * at the top of TradeSessionState.navigationStack. Each later page selection passes that tab's
 * menu item to NavigationHelper, records the page as TradeSessionState.currentFragment and updates
 * the activity's market data visibility. onAction moves the pager again when the stack top has
 * changed elsewhere.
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

import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.adapter.FragmentTabAdapter;
import com.ralnotec.trade.format.RefreshListener;
import com.ralnotec.trade.helper.MenuHelper;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

public class AccountGroupFragment extends BaseFragment implements RefreshListener
{

	private Resources							resources;
	private FragmentTabAdapter					pagerAdapter;

	private PagerTabStrip						tabS;
	private ViewPager							viewPager;
	private MainActivity						mainActivity;
	private ViewPager.OnPageChangeListener		pageListener	= new ViewPager.OnPageChangeListener() {
																	@Override
																	public void onPageScrolled(int position,
																			float positionOffset,
																			int positionOffsetPixels)
																	{
																		mainActivity.isNetworkUnavailable();
																	}

																	@Override
																	public void onPageSelected(int position)
																	{
																		// The position is turned back into an item of the
																		// same "MenuAccount" menu that the adapter was built
																		// from in onCreate.
																		String menuItem = com.ralnotec.trade.helper.MenuHelper
																				.getMenuItem(
																						"MenuAccount",
																						position);
																		NavigationHelper.navigateTo(menuItem);
																		TradeSessionState.currentFragment =
																				pagerAdapter.getItem(position);

																		mainActivity.updateMarketDataVisibility(
																				menuItem);
																	}

																	@Override
																	public void onPageScrollStateChanged(int state)
																	{
																	}
																};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		resources = getActivity().getResources();
		pagerAdapter = MenuHelper.createMenuAdapter(this, "MenuAccount");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_account_group, container, false);

		String currentMenu = TradeSessionState.navigationStack.peek();
		// mainActivity and the adapter must be set before setCurrentItem below, because a tab
		// change there fires pageListener, which uses both.
		mainActivity = (MainActivity) getActivity();
		mainActivity.updateMarketDataVisibility(currentMenu);

		viewPager = (ViewPager) view.findViewById(R.id.viewPager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(pageListener);
		viewPager.setCurrentItem(MenuHelper.indexOfMenuItem("MenuAccount", currentMenu));

		tabS = (PagerTabStrip) view.findViewById(R.id.pagerTabStrip);
		tabS.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));
		tabS.setTextColor(resources.getColor(ThemeHelper.getTopMenuTitleRes()));
		tabS.setTabIndicatorColorResource(ThemeHelper.getTopMenuTitleRes());
		((ViewPager.LayoutParams) tabS.getLayoutParams()).isDecor = true;

		// This is set here as well because setCurrentItem only reports onPageSelected when the
		// page actually changes, for example when the target index is 0 on a new pager.
		TradeSessionState.currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());

		return view;
	}

	@Override
	public void onAction()
	{
		int index = MenuHelper.indexOfMenuItem("MenuAccount", TradeSessionState.navigationStack.peek());

		// Selecting the page already shown reports no page change, so the current page is
		// refreshed by calling onVisible directly. Every adapter page must be a BaseFragment for
		// this cast to work.
		if (viewPager.getCurrentItem() == index)
		{
			BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(index);
			fragment.onVisible();
		}
		else
		{
			// The page change runs pageListener.onPageSelected, which updates navigation and
			// currentFragment.
			viewPager.setCurrentItem(index);
		}
	}

	/**
	 * The container sends no requests of its own, so there is nothing to handle here.
	 */
	@Override
	public void onResponse(Object result)
	{
	}

	@Override
	public void onVisible()
	{
	}
}
