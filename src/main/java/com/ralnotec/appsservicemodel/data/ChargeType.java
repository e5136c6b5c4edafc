/*
 * Names a charge type and keeps an ordered list of ChargeItem entries built from charger and key
 * strings. addChargeItem appends to the existing list, or first creates an ArrayList when the list
 * is null, so items can be added after any constructor. Duplicates are allowed.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.ArrayList;
import java.util.List;

public class ChargeType {

	private String name;
	private List<ChargeItem> chargeItemList;

	public ChargeType() {
	}
	
	public ChargeType(String name) {
		this.name = name;
		this.chargeItemList = new ArrayList<>();
	}

	/**
	 * Keeps the given list itself, so later addChargeItem calls append to the caller's list, and a
	 * list that rejects add makes those calls throw.
	 */
	public ChargeType(String name, List<ChargeItem> chargeItemList) {
		this.name = name;
		this.chargeItemList = chargeItemList;
	}

	public ChargeType(String name, String charger, String chargeKey) {
		// The field has no initializer, so it is null here, and the object ends with a fresh list
		// holding exactly one item.
		List<ChargeItem> chargeItemList = this.chargeItemList;

		if (chargeItemList == null) {
			chargeItemList = new ArrayList<>();
		}

		this.name = name;
		this.chargeItemList = new ArrayList<>();

		chargeItemList.add(new ChargeItem(charger, chargeKey));

		this.chargeItemList = chargeItemList;
	}

	public void addChargeItem(String charger, String chargeKey) {
		List<ChargeItem> chargeItemList = this.chargeItemList;

		if (chargeItemList == null) {
			chargeItemList = new ArrayList<>();
		}

		chargeItemList.add(new ChargeItem(charger, chargeKey));

		this.chargeItemList = chargeItemList;
	}

	public void addChargeItem(String charger, String chargeKey, String extraKey) {
		List<ChargeItem> chargeItemList = this.chargeItemList;

		if (chargeItemList == null) {
			chargeItemList = new ArrayList<>();
		}

		chargeItemList.add(new ChargeItem(charger, chargeKey, extraKey));

		this.chargeItemList = chargeItemList;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ChargeItem> getChargeItemList() {
		return chargeItemList;
	}

	public void setChargeItemList(List<ChargeItem> chargeItemList) {
		this.chargeItemList = chargeItemList;
	}

	@Override
	public String toString() {
		return "ChargeType [name=" + name + ", chargeItemList=" + chargeItemList + "]";
	}

}
