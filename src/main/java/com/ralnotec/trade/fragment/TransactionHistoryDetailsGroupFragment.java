/*
 * Pages through the details of several transactions, one TransactionHistoryDetailsFragment per ID
 * from the "transactionIdList" argument, with each ID as its tab title. onCreate reads the IDs and
 * the starting "position", onCreateView builds the pager, and onVisible moves the pager to the
 * stored position. Page selections write back into the same position field, so a later onVisible
 * returns to the page last shown.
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
import com.google.common.collect.Lists;
import com.talsavan.pcs.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryDetailsGroupFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private static final String TAG = "ay";

    private Resources resources;

    private List<String> transactionIds;

    private ViewPager viewPager;
    private PagerTabStrip tabStrip;
    /**
     * Index of the page to show; reset to 0 in onCreate when it is out of range for the ID list.
     */
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resources = getActivity().getResources();

        // Kept across repeated onCreate calls on the same instance; when the argument list is
        // present it replaces the contents.
        if (transactionIds == null) {
            transactionIds = Lists.newArrayList();
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList extraTransactionIds = (ArrayList) arguments.getSerializable("transactionIdList");
            if (extraTransactionIds != null) {
                transactionIds.clear();
                transactionIds.addAll(extraTransactionIds);
            }

            // -1 marks an absent argument and keeps the current position.
            int extraPosition = arguments.getInt("position", -1);
            if (extraPosition != -1) {
                this.position = extraPosition;
            }

            // An out-of-range index falls back to the first page, e.g. position 5 with three IDs
            // becomes 0; this check runs only when arguments exist.
            if (position >= transactionIds.size()) {
                position = 0;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transaction_history_details_group, container, false);

        viewPager = (ViewPager) v.findViewById(R.id.viewPager);
        viewPager.setAdapter(createAdapter(transactionIds));
        viewPager.addOnPageChangeListener(this);

        tabStrip = (PagerTabStrip) v.findViewById(R.id.pagerTabStrip);
        tabStrip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_l));

        ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) tabStrip.getLayoutParams();
        // Marks the tab strip as a pager decoration, so ViewPager lays it out as a fixed strip
        // rather than treating it as a page.
        layoutParams.isDecor = true;

        if (getUserVisibleHint()) {
            onVisible();
        }

        return v;
    }

    @Override
    public void onVisible() {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onResponse(Object response) {
        // ignored for the group fragment
    }

    /**
     * Builds one child fragment per ID in list order and gives them to the adapter with the child
     * fragment manager, since these pages live inside this fragment.
     */
    private FragmentTabAdapter createAdapter(List<String> transactionIds) {
        ArrayList<String> tabTitles = Lists.newArrayList();
        ArrayList<android.support.v4.app.Fragment> fragments = Lists.newArrayList();

        for (String transactionId : transactionIds) {
            tabTitles.add(transactionId);

            Bundle fragmentArguments = new Bundle();
            fragmentArguments.putString("transactionId", transactionId);
            TransactionHistoryDetailsFragment detailsFragment = new TransactionHistoryDetailsFragment();
            detailsFragment.setArguments(fragmentArguments);
            fragments.add(detailsFragment);
        }

        return new FragmentTabAdapter(getChildFragmentManager(), tabTitles, fragments);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //  not needed
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so onVisible restores this page when the fragment becomes visible again.
        this.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //  not needed
    }
}
