/*
 * Holds one row as an ordered list of cell strings.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.List;

public class TableRowDetails {

	private List<String> cellContentList;

	/**
	 * Hands back the stored list itself, so callers share it and can change it.
	 */
	public List<String> getCellContentList() {
		return cellContentList;
	}

	public void setCellContentList(List<String> cellContentList) {
		this.cellContentList = cellContentList;
	}

	@Override
	public String toString() {
		return "TableRowDetails [cellContentList=" + cellContentList + "]";
	}
}
