/*
 * Turns one settings group into tab titles and fragments for a FragmentTabAdapter, and looks up
 * item names and indexes in that group's settings list.
 */
package com.ralnotec.trade.helper;

import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.ralnotec.trade.adapter.FragmentTabAdapter;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Lists;

import java.util.List;

public class MenuHelper {

    public static FragmentTabAdapter createMenuAdapter(Fragment fragment, String menuGroupName) {
	List<String> titles = Lists.newArrayList();
	List<Fragment> fragments = Lists.newArrayList();

	List<String> menuItems = TradeSessionState.settings.get(menuGroupName);
	// An unknown group name yields an adapter with no tabs.
	if (menuItems != null) {
	    Resources resources = fragment.getActivity().getResources();

	    for (String item : menuItems) {
		// Logout gets no tab, so adapter positions match the settings indexes used by getMenuItem
		// and indexOfMenuItem only for items before it.
		if ("Logout".equals(item)) continue;
		titles.add(MenuRegistry.getMenuItemTitle(resources, item));
		fragments.add(MenuRegistry.createItemFragment(item));
	    }
	}

	return new FragmentTabAdapter(fragment.getFragmentManager(), titles, fragments);
    }

    public static String getMenuItem(String groupName, Integer position) {
	return TradeSessionState.settings.get(groupName).get(position);
    }

    public static Integer indexOfMenuItem(String groupName, String fragmentName) {
	return TradeSessionState.settings.get(groupName).indexOf(fragmentName);
    }
}
