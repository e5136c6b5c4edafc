/*
 * Models one named table as a name, a list of header strings and a list of TableRowDetails rows.
 * The constructors set only the name, or the name and headers. rowDetailsList stays null until
 * setRowDetailsList is called. Every list is held by reference, without a copy.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.List;

public class TableGroup {
	private String name;
	private List<String> headerList;
	private List<TableRowDetails> rowDetailsList;

	/**
	 * Leaves headerList and rowDetailsList null, so callers must set them before iterating.
	 */
	public TableGroup (String name){
		this.name = name;
	}
	
	public TableGroup (String name, List<String> headerList){
		this.name = name;
		// Stores the caller's list itself, so later changes to that list show up in this group.
		this.headerList = headerList;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public List<String> getHeaderList() {
		return headerList;
	}
	
	public void setHeaderList(List<String> headerList) {
		this.headerList = headerList;
	}
	
	public List<TableRowDetails> getRowDetailsList() {
		return rowDetailsList;
	}
	
	public void setRowDetailsList(List<TableRowDetails> rowDetailsList) {
		this.rowDetailsList = rowDetailsList;
	}

	@Override
	public String toString() {
		return "TableGroup [name=" + name + ", headerList=" + headerList + ", rowDetailsList=" + rowDetailsList + "]";
	}
}
