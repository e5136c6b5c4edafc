package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.ExchangeCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * Describes one interbroker counterparty: its id, its names per language, the exchanges it covers
 * and a trading limit.
 */
public class InterbrokerData {
	private String brokerId;
	private String valueAddedCode;
	/**
	 * The setter keeps the caller's list reference and the getter hands that same reference back,
	 * so later changes to that list show through here.
	 */
	private List<ExchangeCode> exchangeCodes;
	private String brokerNameEn;
	private String brokerNameHk;
	private String brokerNameCn;
	private BigDecimal tradingLimit;
	
	/**
	 * @return the brokerId
	 */
	public String getBrokerId() {
		return brokerId;
	}
	/**
	 * @param brokerId the brokerId to set
	 */
	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}
	/**
	 * @return the valueAddedCode
	 */
	public String getValueAddedCode() {
		return valueAddedCode;
	}
	/**
	 * @param valueAddedCode the valueAddedCode to set
	 */
	public void setValueAddedCode(String valueAddedCode) {
		this.valueAddedCode = valueAddedCode;
	}
	/**
	 * @return the exchangeCodes
	 */
	public List<ExchangeCode> getExchangeCodes() {
		return exchangeCodes;
	}
	/**
	 * @param exchangeCodes the exchangeCodes to set
	 */
	public void setExchangeCodes(List<ExchangeCode> exchangeCodes) {
		this.exchangeCodes = exchangeCodes;
	}
	/**
	 * @return the brokerNameEn
	 */
	public String getBrokerNameEn() {
		return brokerNameEn;
	}
	/**
	 * @param brokerNameEn the brokerNameEn to set
	 */
	public void setBrokerNameEn(String brokerNameEn) {
		this.brokerNameEn = brokerNameEn;
	}
	/**
	 * @return the brokerNameHk
	 */
	public String getBrokerNameHk() {
		return brokerNameHk;
	}
	/**
	 * @param brokerNameHk the brokerNameHk to set
	 */
	public void setBrokerNameHk(String brokerNameHk) {
		this.brokerNameHk = brokerNameHk;
	}
	/**
	 * @return the brokerNameCn
	 */
	public String getBrokerNameCn() {
		return brokerNameCn;
	}
	/**
	 * @param brokerNameCn the brokerNameCn to set
	 */
	public void setBrokerNameCn(String brokerNameCn) {
		this.brokerNameCn = brokerNameCn;
	}
	
	/**
	 * Declared final, unlike the other accessors, so a subclass cannot override how the limit is
	 * read or written. Null until set.
	 */
	public final BigDecimal getTradingLimit() {
		return tradingLimit;
	}
	public final void setTradingLimit(BigDecimal tradingLimit) {
		this.tradingLimit = tradingLimit;
	}
	
	@Override
	public String toString() {
		return "InterbrokerData [brokerId=" + brokerId + ", valueAddedCode=" + valueAddedCode + ", exchangeCodes="
				+ exchangeCodes + ", brokerNameEn=" + brokerNameEn + ", brokerNameHk=" + brokerNameHk
				+ ", brokerNameCn=" + brokerNameCn + ", tradingLimit=" + tradingLimit + "]";
	}
	
	
}
