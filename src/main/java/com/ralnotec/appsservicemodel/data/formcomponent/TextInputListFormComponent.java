/*
 * Form component preset to TEXT_INPUT_LIST that holds a SelectionOption list, stored by reference
 * as given, alongside its label and key.
 */
package com.ralnotec.appsservicemodel.data.formcomponent;

import com.ralnotec.appsservicemodel.data.SelectionOption;

import java.util.List;

public class TextInputListFormComponent extends FormComponent{
	
	public TextInputListFormComponent(String displayLabel, String key, List<SelectionOption> selectionOptionList) {
		super();
		this.setType(FormComponentType.TEXT_INPUT_LIST);
		this.displayLabel = displayLabel;
		this.key = key;
		this.selectionOptionList = selectionOptionList;
	}

	/**
	 * Adds the mandatory flag, which the three-argument constructor leaves false.
	 */
	public TextInputListFormComponent(String displayLabel, String key, List<SelectionOption> selectionOptionList, boolean mandatory) {
		super();
		this.setType(FormComponentType.TEXT_INPUT_LIST);
		this.displayLabel = displayLabel;
		this.key = key;
		this.selectionOptionList = selectionOptionList;
		this.mandatory = mandatory;
	}
}
