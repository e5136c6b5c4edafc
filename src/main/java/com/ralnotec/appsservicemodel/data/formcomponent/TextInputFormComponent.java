/*
 * Form component preset to TEXT_INPUT, built from a label and a key.
 */
package com.ralnotec.appsservicemodel.data.formcomponent;

public class TextInputFormComponent extends FormComponent{
	public TextInputFormComponent(String displayLabel, String key) {
		super();
		this.setType(FormComponentType.TEXT_INPUT);
		this.displayLabel = displayLabel;
		this.key = key;
	}

	/**
	 * Also sets mandatory; the two-argument constructor leaves it false.
	 */
	public TextInputFormComponent(String displayLabel, String key, boolean mandatory) {
		super();
		this.setType(FormComponentType.TEXT_INPUT);
		this.displayLabel = displayLabel;
		this.key = key;
		this.mandatory = mandatory;
	}
}
