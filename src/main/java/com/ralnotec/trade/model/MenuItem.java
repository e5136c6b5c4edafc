package com.ralnotec.trade.model;

import com.google.common.collect.ImmutableMap;
import com.ralnotec.trade.constant.Theme;

/**
 * A registered menu entry: its title resource, its icon per theme (null when it has none) and the
 * display text that the logon response sets.
 */
public class MenuItem {
    private final int titleResId;
    private final ImmutableMap<Theme, Integer> icons;
    private String text;

    public MenuItem(int titleResId) {
        this(titleResId, null);
    }

    public MenuItem(int titleResId, ImmutableMap<Theme, Integer> icons) {
        this.titleResId = titleResId;
        this.icons = icons;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public ImmutableMap<Theme, Integer> getIcons() {
        return icons;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
