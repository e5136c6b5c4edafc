/*
 * Describes one field of a form: a key identifying it, a display label, the current value,
 * placeholder text, a FormComponentType, a mandatory flag, a length, a text input class and an
 * optional SelectionOption list. Subclasses in this package call the no-argument constructor, set
 * the type, then assign the protected fields directly. Fields a constructor does not take keep
 * Java defaults: null type and strings, length 0, mandatory false.
 */
package com.ralnotec.appsservicemodel.data.formcomponent;

import com.ralnotec.appsservicemodel.data.SelectionOption;

import java.util.List;

public class FormComponent {
	protected String key;//Identify this component
	protected String displayLabel;
	protected String value;
	protected String placehold;
	protected FormComponentType type;
	protected boolean mandatory;
	/**
	 * length stays 0 unless it is passed to the four- or five-argument constructor or set later.
	 */
	protected int length;
	protected String textInputClass;
	protected List<SelectionOption> selectionOptionList;//for selection/checkbox list
	
	
	/**
	 * Leaves every field at its default, including a null type, which each subclass then sets
	 * through setType.
	 */
	public FormComponent() {
		super();
	}
	
	/**
	 * Uses the label as the key too, so new FormComponent("Name") has both key and displayLabel
	 * equal to "Name".
	 */
	public FormComponent(String displayLabel) {
		super();
		this.displayLabel = displayLabel;
		this.key = displayLabel;
	}
	
	public FormComponent(String displayLabel, String key) {
		super();
		this.displayLabel = displayLabel;
		this.key = key;
	}
	
	public FormComponent(String displayLabel, String key, FormComponentType type) {
		super();
		this.displayLabel = displayLabel;
		this.key = key;
		this.type = type;
	}

	public FormComponent(String displayLabel, String key, FormComponentType type, int length) {
		super();
		this.displayLabel = displayLabel;
		this.key = key;
		this.type = type;
		this.length = length;
	}

	public FormComponent(String displayLabel, String key, FormComponentType type, int length, boolean mandatory) {
		super();
		this.displayLabel = displayLabel;
		this.key = key;
		this.type = type;
		this.length = length;
		this.mandatory = mandatory;
	}

	public String getKey() {
		return key;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public String getDisplayLabel() {
		return displayLabel;
	}
	public void setDisplayLabel(String displayLabel) {
		this.displayLabel = displayLabel;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getPlacehold() {
		return placehold;
	}
	public void setPlacehold(String placehold) {
		this.placehold = placehold;
	}
	public FormComponentType getType() {
		return type;
	}
	public void setType(FormComponentType type) {
		this.type = type;
	}
	public boolean isMandatory() {
		return mandatory;
	}
	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}
	public int getLength() {
		return length;
	}
	public void setLength(int length) {
		this.length = length;
	}
	
	public String getTextInputClass() {
		return textInputClass;
	}

	public void setTextInputClass(String textInputClass) {
		this.textInputClass = textInputClass;
	}

	
	
	public List<SelectionOption> getSelectionOptionList() {
		return selectionOptionList;
	}

	public void setSelectionOptionList(List<SelectionOption> selectionOptionList) {
		this.selectionOptionList = selectionOptionList;
	}

	
	@Override
	public String toString() {
		// The option list is rendered through the List's own toString, so each SelectionOption
		// prints as its toString gives, and an unset list prints null.
		return "FormComponent [key=" + key + ", displayLabel=" + displayLabel + ", value=" + value + ", placehold="
				+ placehold + ", type=" + type + ", mandatory=" + mandatory + ", length=" + length + ", textInputClass="
				+ textInputClass + ", selectionOptionList=" + selectionOptionList + "]";
	}

	
}
