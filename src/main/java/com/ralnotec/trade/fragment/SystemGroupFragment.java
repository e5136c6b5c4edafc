/*
 * Shows the setting pages in a swipeable pager and keeps the shared navigation state in step with
 * the page on screen. When the view is created, the page is picked from the top of the navigation
 * stack, and TradeSessionState.currentFragment is set to that page's fragment. Swiping fires
 * onPageSelected, which passes the new menu item to NavigationHelper.navigateTo and updates
 * currentFragment. onAction lets outside code jump to the page now on top of the stack. onCreate
 * must run before onCreateView because the pager adapter is built there.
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
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

/**
 * Hosts the "MenuSetting" pages in a ViewPager and opens the page that matches the menu name at
 * the top of TradeSessionState.navigationStack.
 */
public class SystemGroupFragment extends BaseFragment implements RefreshListener {
    private Resources resources;
    private MainActivity mainActivity;

    private FragmentTabAdapter pagerAdapter;
    private ViewPager viewPager;
    private PagerTabStrip tabStrip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resources = getActivity().getResources();
        // Built once per fragment and reused whenever the view is recreated.
        pagerAdapter = MenuHelper.createMenuAdapter(this, "MenuSetting");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_group, container, false);

        // Peeks without removing, so the entry stays on the stack for later lookups such as
        // onAction.
        String menuName = TradeSessionState.navigationStack.peek();

        mainActivity = (MainActivity) getActivity();
        mainActivity.updateMarketDataVisibility(menuName);

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Opens on the page matching the stack top rather than on the first page.
        viewPager.setCurrentItem(MenuHelper.indexOfMenuItem("MenuSetting", menuName));

        tabStrip = (PagerTabStrip) view.findViewById(R.id.pagerTabStrip);
        tabStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));

        // Let the pager lay out the tab strip as a decor view
        ViewPager.LayoutParams params = (ViewPager.LayoutParams) tabStrip.getLayoutParams();
        params.isDecor = true;

        // Set here as well because ViewPager reports no selection when the starting page is the
        // one already current, so onPageSelected would not set it.
        TradeSessionState.currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());

        return view;
    }

    @Override
    public void onAction() {
        String menuName = TradeSessionState.navigationStack.peek();
        int position = MenuHelper.indexOfMenuItem("MenuSetting", menuName);

        // ViewPager does not report a selection when asked for the page already showing, so that
        // page's onVisible is called directly to reload it.
        if (viewPager.getCurrentItem() == position) {
            BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(position);
            fragment.onVisible();
        } else {
            // Moving to a different page goes through onPageSelected, which updates navigation and
            // currentFragment.
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onResponse(Object result) {
    }

    @Override
    public void onVisible() {
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mainActivity.isNetworkUnavailable();
        }

        @Override
        public void onPageSelected(int position) {
            NavigationHelper.navigateTo(MenuHelper.getMenuItem("MenuSetting", position));
            // Keeps currentFragment pointing at the selected page after each swipe or programmatic
            // page change.
            TradeSessionState.currentFragment = pagerAdapter.getItem(position);

            mainActivity.updateMarketDataVisibility("Setting");
        }
    };
}
