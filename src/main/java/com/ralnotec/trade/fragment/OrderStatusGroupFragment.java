/*
 * Shows one swipeable tab per offer in TradeSessionState.offers. Each tab holds an
 * OfferDetailsFragment for that offer's index and is titled with the formatted instrument code and
 * the offer type. The first tab shown comes from the "position" argument, and swipes update
 * position so that onVisible returns to the last tab seen.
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
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.OfferVo;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Lists;
import com.talsavan.common.constant.OfferType;
import com.talsavan.pcs.R;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusGroupFragment extends BaseFragment {

    private static final String TAG = "y";

    private ViewPager viewPager;
    private PagerTabStrip pagerTabStrip;

    private int position;
    private Resources resources;
    private String packageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached for the title lookups in onAction, which runs later from onCreateView.
        resources = getActivity().getResources();
        packageName = getActivity().getPackageName();


        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            // Only a position that fits the current list is kept: 5 with three offers becomes 0.
            // Without arguments position stays 0.
            if (position >= TradeSessionState.offers.size()) {
                position = 0;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_status_details_group, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Tabs are built from the offers list as it stands when the view is created.
        viewPager.setAdapter(onAction());
        viewPager.addOnPageChangeListener(pageChangeListener);

        pagerTabStrip = (PagerTabStrip) view.findViewById(R.id.pagerTabStrip);
        pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));

        ViewPager.LayoutParams pagerTabStripParam = (ViewPager.LayoutParams) pagerTabStrip.getLayoutParams();
        // Marks the strip as pager decoration, so ViewPager lays it out beside the pages instead
        // of treating it as a page.
        pagerTabStripParam.isDecor = true;

        if (getUserVisibleHint()) {
            onVisible();
        }

        return view;
    }

    @Override
    public void onVisible() {
        // Moves to the tab requested in the arguments or last selected by a swipe.
        viewPager.setCurrentItem(position);
    }

    private FragmentTabAdapter onAction() {

        ArrayList<String> titleList = Lists.newArrayList();
        ArrayList<Fragment> tabList = Lists.newArrayList();

        List<OfferVo> offers = TradeSessionState.offers;

        for (int i = 0; i < offers.size(); i++) {
            OfferVo offer = offers.get(i);
            String currencyFormat = DisplayFormatter.formatIdentifier(offer.getInstrumentCode(), "code");

            OfferType type = offer.getOfferType();
            String typeFormat = UpDownColorHelper.getStringResource(resources, "offer_type.", type.getValueStr(), packageName);
            // The title is the formatted code followed by the type text in parentheses.
            typeFormat = " (" + typeFormat + ")";

            titleList.add(currencyFormat + typeFormat);

            // Create the details fragment for this offer
            Bundle bundle = new Bundle();
            // Tab i gets i as its "position", so each page shows the offer at the same index in
            // the shared list.
            bundle.putInt("position", i);
            OfferDetailsFragment offerDetailsFragment = new OfferDetailsFragment();
            offerDetailsFragment.setArguments(bundle);

            tabList.add(offerDetailsFragment);
        }

        // The child fragment manager is used because the tab pages are nested inside this
        // fragment.
        return new FragmentTabAdapter(getChildFragmentManager(), titleList, tabList);
    }

    @Override
    public void onResponse(final Object asyncTask) {

    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
            // Called many times during a swipe, so the keyboard is hidden before the next page
            // settles.
            hideKeyboard(viewPager);
        }

        @Override
        public void onPageSelected(int i) {
            // Stored so the next onVisible returns to this tab.
            position = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

}
