/*
 * Form component whose constructor presets the type to DATE_INPUT and sets only the label and key.
 */
package com.ralnotec.appsservicemodel.data.formcomponent;

public class DateInputFormComponent extends FormComponent{
	public DateInputFormComponent(String displayLabel, String key) {
		super();
		this.setType(FormComponentType.DATE_INPUT);
		this.displayLabel = displayLabel;
		this.key = key;
	}
}
