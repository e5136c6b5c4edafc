/*
 * Holds a Ccy with a bank name and an account number string; the accessors store and return values
 * unchanged.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.Ccy;

public class ClientBank {

	private Ccy ccy;
	private String bankName;
	/**
	 * Kept as a String, so any leading zeros in the account number are preserved.
	 */
	private String bankAccountNo;

	public Ccy getCcy() {
		return ccy;
	}

	public void setCcy(Ccy ccy) {
		this.ccy = ccy;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	@Override
	public String toString() {
		return "ClientBank [ccy=" + ccy + ", bankName=" + bankName + ", bankAccountNo=" + bankAccountNo + "]";
	}
}
