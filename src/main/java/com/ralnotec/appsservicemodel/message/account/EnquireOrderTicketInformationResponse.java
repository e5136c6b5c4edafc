/*
 * Answers an order-ticket enquiry with the figures an order entry needs: purchasing power,
 * sellable quantity, a margin display flag and ratios, loan and market values, a server time,
 * commission and charge formulas, and an exchange rate. Every field is plain state set by the
 * producer and read back by the consumer; no value here is computed from another. Amounts are
 * BigDecimal and stay null until set, while the quantity, flag, ratio and time are primitives that
 * default to 0 or false.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.CCFormula;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.math.BigDecimal;
import java.util.List;

public class EnquireOrderTicketInformationResponse extends AbstractResponse {

	private BigDecimal purchasingPowerAmount;
	/**
	 * A primitive long, so a response that never sets it reports 0, which reads the same as a real
	 * zero sellable quantity.
	 */
	private long sellableQuantity;
	/**
	 * Defaults to false when never set, so an omitted flag behaves the same as an explicit false.
	 * Nothing here links it to the margin ratio or loan fields.
	 */
	private boolean showMarginAccount;
	/**
	 * A whole-number int: a ratio such as 62.5 cannot be held here, unlike debtRatioPercentage,
	 * which is a BigDecimal and can. It reads as 0 when unset.
	 */
	private int marginRatioPercentage;
	/**
	 * Nothing here computes or checks this against instrumentMarketValue or purchasingPowerAmount;
	 * each amount is set on its own.
	 */
	private BigDecimal loanAmount;
	private BigDecimal instrumentMarketValue;
	/**
	 * A raw long with no unit or time zone given here; it is 0 when never set.
	 */
	private long serverTime;
	private List<CCFormula> commissionList;
	private List<CCFormula> chargesList;
	/**
	 * A BigDecimal kept at whatever scale the producer supplies. It is null until set, and nothing
	 * here applies it to any of the other amounts.
	 */
	private BigDecimal exchangeRate;
	/**
	 * Unlike marginRatioPercentage, this can carry a fraction, so 62.5 stays exact here.
	 */
	private BigDecimal debtRatioPercentage;

	public BigDecimal getPurchasingPowerAmount() {
		return purchasingPowerAmount;
	}

	public void setPurchasingPowerAmount(BigDecimal purchasingPowerAmount) {
		this.purchasingPowerAmount = purchasingPowerAmount;
	}

	public long getSellableQuantity() {
		return sellableQuantity;
	}

	public void setSellableQuantity(long sellableQuantity) {
		this.sellableQuantity = sellableQuantity;
	}

	public boolean isShowMarginAccount() {
		return showMarginAccount;
	}

	public void setShowMarginAccount(boolean showMarginAccount) {
		this.showMarginAccount = showMarginAccount;
	}

	public int getMarginRatioPercentage() {
		return marginRatioPercentage;
	}

	public void setMarginRatioPercentage(int marginRatioPercentage) {
		this.marginRatioPercentage = marginRatioPercentage;
	}

	public long getServerTime() {
		return serverTime;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}

	public List<CCFormula> getCommissionList() {
		return commissionList;
	}

	public void setCommissionList(List<CCFormula> commissionList) {
		this.commissionList = commissionList;
	}

	public List<CCFormula> getChargesList() {
		return chargesList;
	}

	public void setChargesList(List<CCFormula> chargesList) {
		this.chargesList = chargesList;
	}

	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public BigDecimal getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	public BigDecimal getInstrumentMarketValue() {
		return instrumentMarketValue;
	}

	public void setInstrumentMarketValue(BigDecimal instrumentMarketValue) {
		this.instrumentMarketValue = instrumentMarketValue;
	}

	public BigDecimal getDebtRatioPercentage() {
		return debtRatioPercentage;
	}

	public void setDebtRatioPercentage(BigDecimal debtRatioPercentage) {
		this.debtRatioPercentage = debtRatioPercentage;
	}

	@Override
	public String toString() {
		// Prints the fields in declaration order, not in getter order, and then the inherited
		// ones.
		return "EnquireOrderTicketInformationResponse [purchasingPowerAmount=" + purchasingPowerAmount
				+ ", sellableQuantity=" + sellableQuantity + ", showMarginAccount=" + showMarginAccount
				+ ", marginRatioPercentage=" + marginRatioPercentage + ", loanAmount=" + loanAmount
				+ ", instrumentMarketValue=" + instrumentMarketValue + ", serverTime=" + serverTime + ", commissionList="
				+ commissionList + ", chargesList=" + chargesList + ", exchangeRate=" + exchangeRate
				+ ", debtRatioPercentage=" + debtRatioPercentage + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session
				+ "]";
	}
}
