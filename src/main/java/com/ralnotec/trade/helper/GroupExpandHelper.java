/*
 * Builds the menu's group list from the settings map in the shared session state and tracks which
 * groups are expanded, by group name. restoreGroupState fills menuGroups in settings key order,
 * adding bookmark flags and any stored per-group expanded flags. The position-based methods index
 * into that list, so it has to be built first. The expanded names are saved and loaded as one JSON
 * list.
 */
package com.ralnotec.trade.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.model.MenuGroupVO;
import com.ralnotec.trade.model.MenuItemVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GroupExpandHelper {

    private static final Gson gson = new Gson();

    public static void restoreGroupState(SharedPreferences pref) {
	// Only the group list is cleared; expanded names already loaded stay in place.
	TradeSessionState.menuGroups.clear();

	for (String groupName : TradeSessionState.settings.keySet()) {
	    // A stored per-group flag is read only once: its key is removed and the name joins the
	    // expanded set, which saveExpandedGroups keeps under a single JSON key.
	    if (PreferenceHelper.getBoolean(pref, groupName + "_isGroupExpanded", false)) {
		PreferenceHelper.remove(pref, groupName + "_isGroupExpanded");

		TradeSessionState.expandedGroups.add(groupName);
	    }

	    List<String> items = TradeSessionState.settings.get(groupName);
	    for (String item : items) {
		MenuItemVO menuItem = new MenuItemVO(item, TradeSessionState.bookmarks.contains(item));

		boolean isItemAdded = false;
		// Linear search by name: the first item of a group creates its MenuGroupVO and later items
		// append to it. A group with an empty item list gets no entry, so it has no position.
		for (MenuGroupVO menuGroup : TradeSessionState.menuGroups) {
		    if (groupName.equals(menuGroup.getName())) {
			menuGroup.getItems().add(menuItem);
			isItemAdded = true;
			break;
		    }
		}
		if (!isItemAdded) {
		    ArrayList<MenuItemVO> itemList = Lists.newArrayList(menuItem);

		    TradeSessionState.menuGroups.add(new MenuGroupVO(groupName, itemList));
		}
	    }
	}
    }

    public static List<MenuGroupVO> getGroupList() {
	return TradeSessionState.menuGroups;
    }

    public static void saveExpandedGroups(SharedPreferences pref) {
	PreferenceHelper.putString(pref, Preference.EXPENDED_GROUPS.getValue(), gson.toJson(TradeSessionState.expandedGroups));
    }

    /**
     * Stored names are added to what the set already holds; a missing or empty string leaves it
     * unchanged.
     */
    public static void loadExpandedGroups(SharedPreferences pref) {
	String serializedExpandedGroups = PreferenceHelper.getString(pref, Preference.EXPENDED_GROUPS.getValue(), null);
	if (!TextUtils.isEmpty(serializedExpandedGroups)) {
	    Type groupListType = new TypeToken<List<String>>() {}.getType();
	    TradeSessionState.expandedGroups.addAll((List<String>)gson.fromJson(serializedExpandedGroups, groupListType));
	}
    }

    /**
     * The position indexes menuGroups, so it must fall inside the list built by restoreGroupState.
     */
    public static Boolean isGroupExpanded(Integer groupPosition) {
	return TradeSessionState.expandedGroups.contains(TradeSessionState.menuGroups.get(groupPosition).getName());
    }

    public static void expandGroup(Integer groupPosition) {
	TradeSessionState.expandedGroups.add(TradeSessionState.menuGroups.get(groupPosition).getName());
    }

    public static void collapseGroup(Integer groupPosition) {
	TradeSessionState.expandedGroups.remove(TradeSessionState.menuGroups.get(groupPosition).getName());
    }
}
