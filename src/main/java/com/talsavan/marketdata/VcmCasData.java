/*
 * Bundles two parallel groups of values, a cas group and a vcm group, each with a String flag and
 * reference, lower and upper BigDecimal prices, plus start and end timestamps for the vcm group
 * only. Fields are independent and set one at a time; nothing checks that lower is below upper or
 * that start precedes end.
 */
package com.talsavan.marketdata;

import java.math.BigDecimal;

public class VcmCasData {
	
	/**
	 * The flags are Strings whose values are not restricted here; an unset flag is null.
	 */
	private String casFlag;
	private BigDecimal casReferencePrice;
	private BigDecimal casLowerPrice;
	private BigDecimal casUpperPrice;
	private String vcmFlag;
	private BigDecimal vcmReferencePrice;
	private BigDecimal vcmLowerPrice;
	private BigDecimal vcmUpperPrice;
	/**
	 * Timestamps are primitive longs, so they read 0 until set, and this class fixes no unit or
	 * epoch for them.
	 */
	private long vcmStartTimestamp;
	private long vcmEndTimestamp;

	public String getCasFlag() {
		return casFlag;
	}
	
	public void setCasFlag(final String casFlag) {
		this.casFlag = casFlag;
	}
	
	public BigDecimal getCasReferencePrice() {
		return casReferencePrice;
	}

	public void setCasReferencePrice(final BigDecimal casReferencePrice) {
		this.casReferencePrice = casReferencePrice;
	}

	public BigDecimal getCasLowerPrice() {
		return casLowerPrice;
	}

	public void setCasLowerPrice(final BigDecimal casLowerPrice) {
		this.casLowerPrice = casLowerPrice;
	}

	public BigDecimal getCasUpperPrice() {
		return casUpperPrice;
	}

	public void setCasUpperPrice(final BigDecimal casUpperPrice) {
		this.casUpperPrice = casUpperPrice;
	}

	public String getVcmFlag() {
		return vcmFlag;
	}
	
	public void setVcmFlag(final String vcmFlag) {
		this.vcmFlag = vcmFlag;
	}
	
	public BigDecimal getVcmReferencePrice() {
		return vcmReferencePrice;
	}

	public void setVcmReferencePrice(final BigDecimal vcmReferencePrice) {
		this.vcmReferencePrice = vcmReferencePrice;
	}

	public BigDecimal getVcmLowerPrice() {
		return vcmLowerPrice;
	}

	public void setVcmLowerPrice(final BigDecimal vcmLowerPrice) {
		this.vcmLowerPrice = vcmLowerPrice;
	}

	public BigDecimal getVcmUpperPrice() {
		return vcmUpperPrice;
	}

	public void setVcmUpperPrice(final BigDecimal vcmUpperPrice) {
		this.vcmUpperPrice = vcmUpperPrice;
	}

	public long getVcmStartTimestamp() {
		return vcmStartTimestamp;
	}

	public void setVcmStartTimestamp(final long vcmStartTimestamp) {
		this.vcmStartTimestamp = vcmStartTimestamp;
	}

	public long getVcmEndTimestamp() {
		return vcmEndTimestamp;
	}

	public void setVcmEndTimestamp(final long vcmEndTimestamp) {
		this.vcmEndTimestamp = vcmEndTimestamp;
	}

	/**
	 * Declared after the accessors but does nothing beyond Object's constructor, leaving prices
	 * and flags null and timestamps 0.
	 */
	public VcmCasData() {
		super();
	}
	
	@Override
	public String toString() {
		// Prints the cas group first, then the vcm group with its timestamps.
		return "VcmCasData [casFlag=" + casFlag 
				+ ", casReferencePrice=" + casReferencePrice 
				+ ", casLowerPrice=" + casLowerPrice 
				+ ", casUpperPrice=" + casUpperPrice 
				+ ", vcmFlag=" + vcmFlag
				+ ", vcmReferencePrice=" + vcmReferencePrice 
				+ ", vcmLowerPrice=" + vcmLowerPrice 
				+ ", vcmUpperPrice=" + vcmUpperPrice 
				+ ", vcmStartTimestamp=" + vcmStartTimestamp
				+ ", vcmEndTimestamp=" + vcmEndTimestamp
				+ "]";
	}
}
