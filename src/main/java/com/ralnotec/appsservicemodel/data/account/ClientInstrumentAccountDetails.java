/*
 * Pairs an instrument code with a withdrawable quantity.
 */
package com.ralnotec.appsservicemodel.data.account;

import java.math.BigDecimal;

public class ClientInstrumentAccountDetails {

	private String instrumentCode;
	/**
	 * A BigDecimal, unlike the long quantities in BatchSellItem, so both fractional quantities and
	 * null can be stored.
	 */
	private BigDecimal withdrawableQuantity;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public BigDecimal getWithdrawableQuantity() {
		return withdrawableQuantity;
	}

	public void setWithdrawableQuantity(BigDecimal withdrawableQuantity) {
		this.withdrawableQuantity = withdrawableQuantity;
	}

	/**
	 * A fresh instance prints "ClientInstrumentAccountDetails [instrumentCode=null,
	 * withdrawableQuantity=null]".
	 */
	@Override
	public String toString() {
		return "ClientInstrumentAccountDetails [instrumentCode=" + instrumentCode + ", withdrawableQuantity="
				+ withdrawableQuantity + "]";
	}
}
