/*
 * Names the two origins of an order as string codes and resolves a code string back to its
 * constant through a map filled at class load.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum DataSource {
	ADMIN("Admin"),
	WEB("Web");
	
	private String value;
	
	private static Map<String, DataSource> DATA_SOURCE_MAP = new HashMap<String, DataSource>(); 
	static {
		DataSource[] dataSource = DataSource.values();
		for(DataSource ds : dataSource) {
			DATA_SOURCE_MAP.put(ds.getValue(), ds);
		}
	}
	/**
	 * Exact, case-sensitive match: "Web" → WEB, but "web" or null → null.
	 */
	public static DataSource fromValue(String value) {
		return DATA_SOURCE_MAP.get(value);
	}
	
	private DataSource(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
}
