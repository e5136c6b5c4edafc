/*
 * Lists the kinds of form component, each with an int code from 0 to 8, and resolves codes back to
 * constants through a map filled once when the enum class loads.
 */
package com.ralnotec.appsservicemodel.data.formcomponent;

import java.util.HashMap;
import java.util.Map;

public enum FormComponentType {
	TEXT_INPUT(0),
	CHECKBOX(1),
	SELECTION(2),
	CHECKBOX_LIST(3),
	TEXT_INPUT_LIST(4),
	TERMS_LABEL_LIST(5),
	SECTION_TITLE(6),
	NUMBER_TEXT_INPUT(7),
	DATE_INPUT(8);
	
	private static Map<Integer, FormComponentType> FOMR_COMPONENT_TYPE_MAP = new HashMap<Integer, FormComponentType>();
	static
	{
		FormComponentType[] allEnville = FormComponentType.values();
		for (FormComponentType type : allEnville) {
			FOMR_COMPONENT_TYPE_MAP.put(new Integer(type.getValue()), type);
		}
	}
	
	private int value;
	
	private FormComponentType(int value)
	{
		this.value = value;
	}
	
	public static FormComponentType fromValue(int i)
	{
		return FOMR_COMPONENT_TYPE_MAP.get(i);
	}
	
	/**
	 * Returns null for null input, for text that does not parse as an int, or for "-1"; other
	 * numbers go to fromValue(int), which gives null for an unmapped code such as 9.
	 */
	public static FormComponentType fromValue(String s)
	{
		if(s == null)
			return null;
		
		int i = -1;
		try{
			i = Integer.parseInt(s);
		}catch(Exception e){
			//ignore
		}
		if(i==-1)
			return null;
		else
			return fromValue(i);
	}
	
	public int getValue() {
		return value;
	}
	
	public String getValueStr() {
		return Integer.toString(value);
	}
	
	public void setValue(int value) {
		this.value = value;
	}
}
