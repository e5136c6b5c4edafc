/*
 * Pairs one instrument code with an average cost value, on top of the common request fields.
 */
package com.ralnotec.appsservicemodel.message;

import java.math.BigDecimal;

public class UpdatePortfolioCostRequest extends AbstractRequest {

	private String instrumentCode;
	/**
	 * BigDecimal keeps the cost exact, so 12.345 stays 12.345 rather than becoming the nearest
	 * double. Scale is whatever the caller gives.
	 */
	private BigDecimal averageCost;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public BigDecimal getAverageCost() {
		return averageCost;
	}

	public void setAverageCost(BigDecimal averageCost) {
		this.averageCost = averageCost;
	}

	@Override
	public String toString() {
		return "UpdatePortfolioCostRequest [instrumentCode=" + instrumentCode + ", averageCost=" + averageCost
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
				+ ", session=" + session + ", language=" + language + "]";
	}
}
