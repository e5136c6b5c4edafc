/*
 * Shows deposit pages in a tabbed ViewPager. The cash-deposit history page and the shares-deposit
 * page are each included only when their TradeSessionState flag is set. The pages are child
 * fragments, so activity results are passed down to them. The fragment sends no requests, so
 * onResponse and onVisible are empty.
 */
package com.ralnotec.trade.fragment;

import android.content.Intent;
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
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.util.ArrayList;

public class DepositGroupFragment extends BaseFragment {

    private Resources resources;

    private ViewPager viewPager;

    private PagerTabStrip pagerTabStrip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getActivity().getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit_group, container, false);

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        viewPager.setAdapter(buildPagerAdapter());

        pagerTabStrip = (PagerTabStrip) view.findViewById(R.id.pagerTabStrip);
        // getDimension returns pixels, hence the pixel unit.
        pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));

        ViewPager.LayoutParams params = (ViewPager.LayoutParams) pagerTabStrip.getLayoutParams();
        // As a decor view, the tab strip is laid out by the ViewPager as a fixed header rather
        // than treated as a page.
        params.isDecor = true;

        return view;
    }

    @Override
    public void onResponse(Object response) {
    }

    @Override
    public void onVisible() {
    }

    /**
     * MainActivity hands its results to its own fragments only; the pages (CD's album and camera)
     * are this fragment's children.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment page : getChildFragmentManager().getFragments()) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Titles and fragments are added in pairs, so each tab title sits at the same index as its
     * page. With both flags off, the pager has no pages.
     */
    private FragmentTabAdapter buildPagerAdapter() {
        ArrayList<String> pageNameList = Lists.newArrayList();
        ArrayList<Fragment> fragmentList = Lists.newArrayList();

        if (TradeSessionState.cashDepositEnabled) {
            pageNameList.add(resources.getString(R.string.transaction_history_type_CD));
            fragmentList.add(new CdHistoryFragment());
        }
        if (TradeSessionState.sharesDepositEnabled) {
            pageNameList.add(resources.getString(R.string.transaction_history_type_SD));
            fragmentList.add(new SharesDepositFragment());
        }

        return new FragmentTabAdapter(getChildFragmentManager(), pageNameList, fragmentList);
    }
}
