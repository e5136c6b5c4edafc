/*
 * Form component whose constructor presets the type to CHECKBOX and sets only the label and key.
 */
package com.ralnotec.appsservicemodel.data.formcomponent;

public class CheckBoxFormComponent extends FormComponent{
	public CheckBoxFormComponent(String displayLabel, String key) {
		super();
		this.setType(FormComponentType.CHECKBOX);
		this.displayLabel = displayLabel;
		this.key = key;
	}
}
