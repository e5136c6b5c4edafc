/*
 * Links a key string to a list of SubMenu entries, giving a two-level menu structure.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.List;

public class Menu {

	private String key;
	private List<SubMenu> subMenuList;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Returns the stored list itself, so edits made by the caller change this Menu.
	 */
	public List<SubMenu> getSubMenuList() {
		return subMenuList;
	}

	public void setSubMenuList(List<SubMenu> subMenuList) {
		this.subMenuList = subMenuList;
	}

	@Override
	public String toString() {
		return "Menu [key=" + key + ", subMenuList=" + subMenuList + "]";
	}
}
