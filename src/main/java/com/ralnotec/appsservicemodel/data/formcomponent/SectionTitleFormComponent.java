/*
 * Form component preset to SECTION_TITLE that takes only a label and reuses it as the key; the
 * second constructor also sets the mandatory flag.
 */
package com.ralnotec.appsservicemodel.data.formcomponent;

public class SectionTitleFormComponent extends FormComponent{

	public SectionTitleFormComponent(String displayLabel) {
		super();
		this.setType(FormComponentType.SECTION_TITLE);
		this.displayLabel = displayLabel;
		this.key = displayLabel;
	}
	
	public SectionTitleFormComponent(String displayLabel, boolean mandatory) {
		super();
		this.setType(FormComponentType.SECTION_TITLE);
		this.displayLabel = displayLabel;
		this.key = displayLabel;
		this.mandatory = mandatory;
	}
}
