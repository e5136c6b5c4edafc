/*
 * Describes a currency exchange on an account type: the source and target currencies, the rate,
 * and both the source and target amounts. The three numbers are stored independently, and nothing
 * here computes one from the others. With fromAmount 100 and exchangeRate 2, toAmount stays null
 * unless the caller sets 200 itself.
 */
package com.ralnotec.appsservicemodel.message;

import java.math.BigDecimal;

public class ExchangeCurrencyRequest extends AbstractRequest {

	/**
	 * Primitive int, so it reads as 0 when unset.
	 */
	private int accountType;
	private String fromCurrency;
	private String toCurrency;
	/**
	 * BigDecimal avoids binary rounding of the rate. Scale and rounding are left to whoever fills
	 * the field.
	 */
	private BigDecimal exchangeRate;
	private BigDecimal fromAmount;
	private BigDecimal toAmount;

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public String getFromCurrency() {
		return fromCurrency;
	}

	public void setFromCurrency(String fromCurrency) {
		this.fromCurrency = fromCurrency;
	}

	public String getToCurrency() {
		return toCurrency;
	}

	public void setToCurrency(String toCurrency) {
		this.toCurrency = toCurrency;
	}

	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public BigDecimal getFromAmount() {
		return fromAmount;
	}

	public void setFromAmount(BigDecimal fromAmount) {
		this.fromAmount = fromAmount;
	}

	public BigDecimal getToAmount() {
		return toAmount;
	}

	public void setToAmount(BigDecimal toAmount) {
		this.toAmount = toAmount;
	}

	@Override
	public String toString() {
		return "ExchangeCurrencyRequest [accountType=" + accountType + ", fromCurrency=" + fromCurrency
				+ ", toCurrency=" + toCurrency + ", exchangeRate=" + exchangeRate + ", fromAmount="
				+ fromAmount + ", toAmount=" + toAmount + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
}
