/*
 * Form component preset to CHECKBOX_LIST that keeps the given SelectionOption list reference as
 * its choices.
 */
package com.ralnotec.appsservicemodel.data.formcomponent;

import com.ralnotec.appsservicemodel.data.SelectionOption;

import java.util.List;

public class CheckBoxListFormComponent extends FormComponent{
	
	public CheckBoxListFormComponent(String displayLabel, String key, List<SelectionOption> selectionOptionList) {
		super();
		this.setType(FormComponentType.CHECKBOX_LIST);
		this.displayLabel = displayLabel;
		this.key = key;
		this.selectionOptionList = selectionOptionList;
	}

	/**
	 * Adds the mandatory flag, which stays false with the three-argument constructor. Nothing
	 * checks the list, so a null list is stored as null.
	 */
	public CheckBoxListFormComponent(String displayLabel, String key, List<SelectionOption> selectionOptionList, boolean mandatory) {
		super();
		this.setType(FormComponentType.CHECKBOX_LIST);
		this.displayLabel = displayLabel;
		this.key = key;
		this.selectionOptionList = selectionOptionList;
		this.mandatory = mandatory;
	}
}
