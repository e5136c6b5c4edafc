/*
 * Asks to withdraw an amount in one currency from an account type, on top of the common request
 * fields.
 */
package com.ralnotec.appsservicemodel.message;

import java.math.BigDecimal;

public class CashWithdrawRequest extends AbstractRequest {

	/**
	 * Primitive int, so an unset account type reads as 0.
	 */
	private int accountType;
	private String currency;
	/**
	 * BigDecimal keeps the amount exact. Sign and scale are not checked, so a zero or negative
	 * amount is carried as set.
	 */
	private BigDecimal amount;

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		return "CashWithdrawRequest [accountType=" + accountType + ", currency=" + currency + ", amount="
				+ amount + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
				+ ", session=" + session + ", language=" + language + "]";
	}
}
