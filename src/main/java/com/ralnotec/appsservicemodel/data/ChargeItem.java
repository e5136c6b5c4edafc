/*
 * Describes one charge entry: a charger, a charge key, an optional extra key and a doubleRow flag,
 * all set through constructors or setters.
 */
package com.ralnotec.appsservicemodel.data;

public class ChargeItem {
	private String charger;
	private String chargeKey;
	private String extraKey;
	private boolean doubleRow;

	public ChargeItem() {
	}
	
	/**
	 * Leaves extraKey null and doubleRow false; the two-argument ChargeType.addChargeItem builds
	 * items this way.
	 */
	public ChargeItem(String charger, String chargeKey) {
		this.charger = charger;
		this.chargeKey = chargeKey;
		this.doubleRow = false;
	}

	/**
	 * Same as the two-key form plus extraKey, with doubleRow still false; the three-argument
	 * ChargeType.addChargeItem builds items this way.
	 */
	public ChargeItem(String charger, String chargeKey, String extraKey) {
		this.charger = charger;
		this.chargeKey = chargeKey;
		this.doubleRow = false;
		this.extraKey = extraKey;
	}

	public ChargeItem(String charger, String chargeKey, String extraKey, boolean doubleRow) {
		this.charger = charger;
		this.chargeKey = chargeKey;
		this.extraKey = extraKey;
		this.doubleRow = doubleRow;
	}

	public String getCharger() {
		return charger;
	}

	public void setCharger(String charger) {
		this.charger = charger;
	}

	public String getChargeKey() {
		return chargeKey;
	}

	public void setChargeKey(String chargeKey) {
		this.chargeKey = chargeKey;
	}

	public String getExtraKey() {
		return extraKey;
	}

	public void setExtraKey(String extraKey) {
		this.extraKey = extraKey;
	}

	public boolean isDoubleRow() {
		return doubleRow;
	}

	public void setDoubleRow(boolean doubleRow) {
		this.doubleRow = doubleRow;
	}

	@Override
	public String toString() {
		// extraKey is not part of this text, so two items that differ only in extraKey print the
		// same.
		return "ChargeItem [charger=" + charger + ", chargeKey=" + chargeKey + ", doubleRow=" + doubleRow + "]";
	}
}
