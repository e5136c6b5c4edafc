/*
 * Shows the "MenuAboutUs" menu as swipeable pages in a ViewPager, with a styled tab strip above
 * them. The pages come from an adapter that MenuHelper builds once in onCreate. The view opens on
 * the page that matches the top of TradeSessionState.navigationStack. Each page change is turned
 * back into a menu item, which drives NavigationHelper, the shared
 * TradeSessionState.currentFragment and the activity's market-data visibility. onAction either
 * moves the pager to the page on top of the stack or, if that page is already showing, calls
 * onVisible on it so it refreshes.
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

public class AboutUsGroupFragment extends BaseFragment implements RefreshListener {
	private PagerTabStrip pagerTabStrip;
	private MainActivity mainActivity;
	private FragmentTabAdapter pagerAdapter;

	private Resources resources;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			mainActivity.isNetworkUnavailable();
		}

		@Override
		public void onPageSelected(int position) {
			// Maps the page index back to its menu item, so navigation, the current fragment and market-data
			// visibility all follow the page.
			String menuItem = MenuHelper.getMenuItem("MenuAboutUs", position);
			NavigationHelper.navigateTo(menuItem);
			TradeSessionState.currentFragment = pagerAdapter.getItem(position);
			mainActivity.updateMarketDataVisibility(menuItem);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Resources are cached here because onCreateView reads dimensions and colours from them to
		// style the tab strip.
		resources = getActivity().getResources();
		String title = "MenuAboutUs";
		// The adapter is created once for each fragment instance, so a rebuilt view reuses the
		// same page fragments.
		pagerAdapter = MenuHelper.createMenuAdapter(this, title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_about_us_group, container, false);
		// The menu item on top of the navigation stack picks both the market-data visibility and
		// the first page to show.
		String menuItem = TradeSessionState.navigationStack.peek();
		mainActivity = (MainActivity) getActivity();
		mainActivity.updateMarketDataVisibility(menuItem);
		
		viewPager = (ViewPager) fragmentView.findViewById(R.id.viewPager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(pageChangeListener);
		// indexOfMenuItem turns the menu item name into a page index within "MenuAboutUs".
		viewPager.setCurrentItem(MenuHelper.indexOfMenuItem("MenuAboutUs", menuItem));

		pagerTabStrip = (PagerTabStrip) fragmentView.findViewById(R.id.pagerTabStrip);
		// getDimension already returns pixels, so COMPLEX_UNIT_PX sets the size without scaling it
		// a second time.
		pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));
		pagerTabStrip.setTextColor(resources.getColor(ThemeHelper.getTopMenuTitleRes()));
		pagerTabStrip.setTabIndicatorColorResource(ThemeHelper.getTopMenuTitleRes());

		((ViewPager.LayoutParams) pagerTabStrip.getLayoutParams()).isDecor = true;
		// Set directly because ViewPager fires no onPageSelected when the requested index equals
		// the current one, for example page 0 on first layout.
		TradeSessionState.currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        return fragmentView;
	}

	@Override
	public void onVisible() {
	}
	
	@Override
	public void onAction() {
		String menuItem = "MenuAboutUs";
		int position = MenuHelper.indexOfMenuItem(menuItem, TradeSessionState.navigationStack.peek());
		// Already on the target page: refresh it through onVisible. Otherwise setCurrentItem fires
		// onPageSelected, which updates the navigation and the current fragment.
		if (viewPager.getCurrentItem() == position) {
			((BaseFragment) pagerAdapter.getItem(position)).onVisible();
		} else {
			viewPager.setCurrentItem(position);
		}
	}

	@Override
	public void onResponse(Object event) {
	}

}
