/*
 * Holds the parameters for changing a price alert on one instrument. These are an action string, a
 * price band given by lower and upper BigDecimal limits, and flags for reactivating and repeating.
 * Setters store each value exactly as given, with no checks on the values or on how the two limits
 * relate.
 */
package com.ralnotec.appsservicemodel.message;

import java.math.BigDecimal;

public class UpdatePriceAlertRequest extends AbstractRequest
{
	private String action;
	/**
	 * This is a primitive flag, so it defaults to false, and an unset value cannot be told apart
	 * from an explicit false.
	 */
	private boolean reactivate;
	private String instrumentCode;
	/**
	 * Both limits are null until set. BigDecimal keeps its scale, so 10.50 and 10.5 print
	 * differently in toString.
	 */
	private BigDecimal lowerLimitPrice;
	private BigDecimal upperLimitPrice;
	private boolean repeatable;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public boolean isReactivate() {
		return reactivate;
	}

	public void setReactivate(boolean reactivate) {
		this.reactivate = reactivate;
	}

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public BigDecimal getLowerLimitPrice() {
		return lowerLimitPrice;
	}

	public void setLowerLimitPrice(BigDecimal lowerLimitPrice) {
		this.lowerLimitPrice = lowerLimitPrice;
	}

	public BigDecimal getUpperLimitPrice() {
		return upperLimitPrice;
	}

	public void setUpperLimitPrice(BigDecimal upperLimitPrice) {
		this.upperLimitPrice = upperLimitPrice;
	}

	public boolean isRepeatable() {
		return repeatable;
	}

	public void setRepeatable(boolean repeatable) {
		this.repeatable = repeatable;
	}

	@Override
	public String toString() {
		return "UpdatePriceAlertRequest [action=" + action + ", reactivate=" + reactivate + ", instrumentCode="
				+ instrumentCode + ", lowerLimitPrice=" + lowerLimitPrice + ", upperLimitPrice=" + upperLimitPrice
				+ ", repeatable=" + repeatable + ", clientId=" + clientId + ", session=" + session + "]";
	}
}
