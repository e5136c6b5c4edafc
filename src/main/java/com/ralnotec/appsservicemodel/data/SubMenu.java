/*
 * Pairs a key with a shown flag; Menu holds lists of these.
 */
package com.ralnotec.appsservicemodel.data;

public class SubMenu {

	private String key;
	/**
	 * Primitive boolean, so a new entry reports shown=false.
	 */
	private boolean shown;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public boolean isShown() {
		return shown;
	}

	public void setShown(boolean shown) {
		this.shown = shown;
	}

	@Override
	public String toString() {
		return "SubMenu [key=" + key + ", shown=" + shown + "]";
	}
}
