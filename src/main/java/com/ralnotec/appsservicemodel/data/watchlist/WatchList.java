/*
 * Pairs a watch list's name with its list of WatchListData entries as a mutable bean; the setter
 * keeps the caller's list reference, and toString prints both fields.
 */
package com.ralnotec.appsservicemodel.data.watchlist;

import java.util.List;

public class WatchList {
	private String name;
	private List<WatchListData> watchListDataList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<WatchListData> getWatchListDataList() {
		return watchListDataList;
	}

	public void setWatchListDataList(List<WatchListData> watchListDataList) {
		this.watchListDataList = watchListDataList;
	}
	
	@Override
	public String toString() {
		return "WatchList [name=" + name + ", watchListDataList=" + watchListDataList + "]";
	}
}
