/*
 * Pager adapter that serves fragments and their tab titles by position from two parallel lists.
 * The page count comes from the fragment list alone, so titles must hold at least as many entries
 * or getPageTitle throws IndexOutOfBoundsException.
 */
package com.ralnotec.trade.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.google.common.collect.Lists;

import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {
	private List<String> titles;
	private List<Fragment> fragments;

	public FragmentTabAdapter(FragmentManager fm, List<String> titles,
			List<Fragment> fragments) {
		super(fm);
		// When fragments is null, the given titles are ignored as well, so both lists come from
		// Lists.newArrayList() together.
		if (fragments == null) {
			this.titles = Lists.newArrayList();
			this.fragments = Lists.newArrayList();
		} else {
			this.titles = titles;
			this.fragments = fragments;
		}
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Indexes titles with the same position used for fragments.
		return titles.get(position);
	}

}
