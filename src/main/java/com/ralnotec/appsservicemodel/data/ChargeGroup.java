/*
 * Names a group of ChargeType entries and carries two boolean flags for it, removeCharger and
 * extraColumn. Each ChargeType in turn holds its own ChargeItem list, so a group, its types and
 * their items form a three-level tree.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.List;

public class ChargeGroup {

	private String name;
	private boolean removeCharger;
	private boolean extraColumn;

	/**
	 * No constructor creates this list, so it stays null until setChargeTypeList is called, and
	 * the setter keeps the caller's list object rather than a copy.
	 */
	private List<ChargeType> chargeTypeList;

	public ChargeGroup() {
	}
	
	public ChargeGroup(String name) {
		this.name = name;
		this.removeCharger = false;
		this.extraColumn = false;
	}

	public ChargeGroup(String name, boolean removeCharger, boolean extraColumn) {
		this.name = name;
		this.removeCharger = removeCharger;
		this.extraColumn = extraColumn;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isRemoveCharger() {
		return removeCharger;
	}

	public void setRemoveCharger(boolean removeCharger) {
		this.removeCharger = removeCharger;
	}

	public boolean isExtraColumn() {
		return extraColumn;
	}

	public void setExtraColumn(boolean extraColumn) {
		this.extraColumn = extraColumn;
	}

	public List<ChargeType> getChargeTypeList() {
		return chargeTypeList;
	}

	public void setChargeTypeList(List<ChargeType> chargeTypeList) {
		this.chargeTypeList = chargeTypeList;
	}

	@Override
	public String toString() {
		return "ChargeGroup [name=" + name + ", removeCharger=" + removeCharger + ", extraColumn=" + extraColumn
				+ ", chargeTypeList=" + chargeTypeList + "]";
	}

}
