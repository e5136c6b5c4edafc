package com.ralnotec.trade.adapter;

import android.support.v4.app.h;
import android.support.v4.app.m;
import android.support.v4.app.r;

import com.google.common.collect.am;

import java.util.List;

public class FragmentTabAdapter extends r {
	private List<String> titles;
	private List<h> fragments;

	public FragmentTabAdapter(m fm, List<String> titles,
			List<h> fragments) {
		super(fm);
		// When fragments is null, the given titles are ignored as well, so both lists come from
		// am.a() together.
		if (fragments == null) {
			this.titles = am.a();
			this.fragments = am.a();
		} else {
			this.titles = titles;
			this.fragments = fragments;
		}
	}

	@Override
	public int b() {
		return fragments.size();
	}

	@Override
	public h a(int position) {
		return fragments.get(position);
	}

	/**
	 * Titles share positions with fragments, so titles needs at least as many entries.
	 */
	@Override
	public CharSequence b(int position) {
		return titles.get(position);
	}

}
