/*
 * Describes moving an amount of one currency from one account id to another, with the common
 * request fields. It holds three account ids: the from and to ids declared here and the inherited
 * accountId. Nothing in the class relates or checks them, so a transfer whose from and to ids
 * match is stored as given.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractRequest;
import java.math.BigDecimal;

public class InternalCashTransferRequest extends AbstractRequest {

	private String fromAccountId;
	private String toAccountId;
	private String currencyCode;
	/**
	 * BigDecimal keeps the amount exact; sign and scale are not checked.
	 */
	private BigDecimal transferAmount;

	public String getFromAccountId() {
		return fromAccountId;
	}

	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	public String getToAccountId() {
		return toAccountId;
	}

	public void setToAccountId(String toAccountId) {
		this.toAccountId = toAccountId;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getTransferAmount() {
		return transferAmount;
	}

	public void setTransferAmount(BigDecimal transferAmount) {
		this.transferAmount = transferAmount;
	}

	@Override
	public String toString() {
		return "InternalCashTransferRequest [fromAccountId=" + fromAccountId + ", toAccountId=" + toAccountId
				+ ", currencyCode=" + currencyCode + ", transferAmount=" + transferAmount + ", clientId="
				+ clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
