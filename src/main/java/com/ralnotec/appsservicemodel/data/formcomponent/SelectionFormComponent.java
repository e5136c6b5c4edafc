/*
 * Form component preset to SELECTION that keeps the given SelectionOption list as the choices it
 * offers.
 */
package com.ralnotec.appsservicemodel.data.formcomponent;

import com.ralnotec.appsservicemodel.data.SelectionOption;

import java.util.List;

public class SelectionFormComponent extends FormComponent{
	
	public SelectionFormComponent(String displayLabel, String key, List<SelectionOption> selectionOptionList) {
		super();
		this.setType(FormComponentType.SELECTION);
		this.displayLabel = displayLabel;
		this.key = key;
		this.selectionOptionList = selectionOptionList;
	}

	/**
	 * Same setup as the three-argument constructor plus the mandatory flag, which otherwise
	 * remains false.
	 */
	public SelectionFormComponent(String displayLabel, String key, List<SelectionOption> selectionOptionList, boolean mandatory) {
		super();
		this.setType(FormComponentType.SELECTION);
		this.displayLabel = displayLabel;
		this.key = key;
		this.selectionOptionList = selectionOptionList;
		this.mandatory = mandatory;
	}
}
