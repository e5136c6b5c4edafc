/*
 * Wraps a list of Spread rows; toString prints each row through Spread's own toString.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.List;

public class SpreadTable {

	private List<Spread> spreadList;

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<Spread> getSpreadList() {
		return spreadList;
	}

	public void setSpreadList(List<Spread> spreadList) {
		this.spreadList = spreadList;
	}

	@Override
	public String toString() {
		return "SpreadTable [spreadList=" + spreadList + "]";
	}
}
