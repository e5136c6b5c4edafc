/*
 * Same shape as WatchList but holding WatchListItemDetails entries: a name plus a list stored by
 * reference exactly as set, with toString printing both and null for unset values.
 */
package com.ralnotec.appsservicemodel.data.watchlist;

import java.util.List;

public class WatchListDetails {
	private String name;
	private List<WatchListItemDetails> watchListItemList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<WatchListItemDetails> getWatchListItemList() {
		return watchListItemList;
	}

	public void setWatchListItemList(List<WatchListItemDetails> watchListItemList) {
		this.watchListItemList = watchListItemList;
	}

	@Override
	public String toString() {
		return "WatchListDetails [name=" + name + ", watchListItemList=" + watchListItemList + "]";
	}
}
