/*
 * Holds one cash sub-entry of a transaction record: a sub-type label paired with a BigDecimal
 * amount.
 */
package com.ralnotec.appsservicemodel.data.transaction;

import java.math.BigDecimal;

public class TransactionHistoryCashDetails {

	private String subType;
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
		// A null field prints as the word null, so an unset entry shows subType=null,
		// subAmount=null.
		return "TransactionHistoryCashDetails [subType=" + subType + ", subAmount=" + subAmount + "]";
	}
}
