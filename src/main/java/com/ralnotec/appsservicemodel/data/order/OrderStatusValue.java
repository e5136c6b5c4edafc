/*
 * Pairs a subType string with a BigDecimal subAmount.
 */
package com.ralnotec.appsservicemodel.data.order;

import java.math.BigDecimal;

public class OrderStatusValue {

	/**
	 * Free text; any value is accepted.
	 */
	private String subType;
	/**
	 * May be null when unset, printing as "subAmount=null"; no sign or scale is enforced.
	 */
	private BigDecimal subAmount;

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public BigDecimal getSubAmount() {
		return subAmount;
	}

	public void setSubAmount(BigDecimal subAmount) {
		this.subAmount = subAmount;
	}

	@Override
	public String toString() {
		return "OrderStatusValue [subType=" + subType + ", subAmount=" + subAmount + "]";
	}
}
