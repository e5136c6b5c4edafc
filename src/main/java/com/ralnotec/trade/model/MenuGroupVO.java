/*
 * Pairs a group name with a list of MenuItemVO entries, both fixed at construction with no
 * setters. The list is stored as passed, so changes the caller makes to it later show through
 * getItems.
 */
package com.ralnotec.trade.model;

import java.util.List;

public class MenuGroupVO {
    private String name;
    private List<MenuItemVO> items;

    public MenuGroupVO(String name, List<MenuItemVO> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public List<MenuItemVO> getItems() {
        return items;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MenuGroupVO{");
        sb.append("name='").append(name).append('\'');
        sb.append(", items=").append(items);
        sb.append('}');
        return sb.toString();
    }
}
