/*
 * Groups three sets of price-control figures, each a String flag plus BigDecimal bounds: CAS and
 * VCM with a reference price and lower/upper prices, and POS with lower/upper limits. VCM also
 * carries its window twice, as start/end time strings and as long timestamps. The class only
 * stores and returns what callers set. It checks no flag value, no ordering of bounds and no
 * agreement between the two time forms. toString prints every field.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class VcmCasData
{
	/**
	 * Flags are free-form Strings; no accepted values are enforced here, and an unset flag is
	 * null.
	 */
	private String casFlag;
	private BigDecimal casReferencePrice;
	/**
	 * Lower and upper prices are independent fields; nothing requires lower to be at most upper or
	 * the reference price to lie between them, and the same holds for the VCM prices and POS
	 * limits.
	 */
	private BigDecimal casLowerPrice;
	private BigDecimal casUpperPrice;
	private String vcmFlag;
	private BigDecimal vcmReferencePrice;
	private BigDecimal vcmLowerPrice;
	private BigDecimal vcmUpperPrice;
	/**
	 * The time strings and the timestamps below have separate setters, so updating one form leaves
	 * the other unchanged unless the caller sets both.
	 */
	private String vcmStartTime;
	private String vcmEndTime;
	/**
	 * Primitive longs default to 0, unlike the String times, which default to null, so an unset
	 * VCM window reads as timestamps 0 to 0.
	 */
	private long vcmStartTimestamp;
	private long vcmEndTimestamp;
	private String posFlag;
	private BigDecimal posLowerLimit;
	private BigDecimal posUpperLimit;
	
	public String getCasFlag()
	{
		return casFlag;
	}
	
	public void setCasFlag(String casFlag)
	{
		this.casFlag = casFlag;
	}
	
	public BigDecimal getCasReferencePrice()
	{
		return casReferencePrice;
	}
	
	public void setCasReferencePrice(BigDecimal casReferencePrice)
	{
		this.casReferencePrice = casReferencePrice;
	}
	
	
	public BigDecimal getCasLowerPrice()
	{
		return casLowerPrice;
	}
	
	public void setCasLowerPrice(BigDecimal casLowerPrice)
	{
		this.casLowerPrice = casLowerPrice;
	}
	
	public BigDecimal getCasUpperPrice()
	{
		return casUpperPrice;
	}
	
	public void setCasUpperPrice(BigDecimal casUpperPrice)
	{
		this.casUpperPrice = casUpperPrice;
	}
	
	public String getVcmFlag()
	{
		return vcmFlag;
	}
	
	public void setVcmFlag(String vcmFlag)
	{
		this.vcmFlag = vcmFlag;
	}
	
	public BigDecimal getVcmReferencePrice()
	{
		return vcmReferencePrice;
	}
	
	public void setVcmReferencePrice(BigDecimal vcmReferencePrice)
	{
		this.vcmReferencePrice = vcmReferencePrice;
	}
	
	public BigDecimal getVcmLowerPrice()
	{
		return vcmLowerPrice;
	}
	
	public void setVcmLowerPrice(BigDecimal vcmLowerPrice)
	{
		this.vcmLowerPrice = vcmLowerPrice;
	}
	
	public BigDecimal getVcmUpperPrice()
	{
		return vcmUpperPrice;
	}
	
	public void setVcmUpperPrice(BigDecimal vcmUpperPrice)
	{
		this.vcmUpperPrice = vcmUpperPrice;
	}
	
	public String getVcmStartTime()
	{
		return vcmStartTime;
	}
	
	public void setVcmStartTime(String vcmStartTime)
	{
		this.vcmStartTime = vcmStartTime;
	}
	
	public String getVcmEndTime()
	{
		return vcmEndTime;
	}
	
	public void setVcmEndTime(String vcmEndTime)
	{
		this.vcmEndTime = vcmEndTime;
	}

	public long getVcmStartTimestamp() {
		return vcmStartTimestamp;
	}

	public void setVcmStartTimestamp(long vcmStartTimestamp) {
		this.vcmStartTimestamp = vcmStartTimestamp;
	}

	public long getVcmEndTimestamp() {
		return vcmEndTimestamp;
	}

	public void setVcmEndTimestamp(long vcmEndTimestamp) {
		this.vcmEndTimestamp = vcmEndTimestamp;
	}
	
	public String getPosFlag()
	{
		return posFlag;
	}
	
	public void setPosFlag(String posFlag)
	{
		this.posFlag = posFlag;
	}
	
	public BigDecimal getPosLowerLimit()
	{
		return posLowerLimit;
	}
	
	public void setPosLowerLimit(BigDecimal posLowerLimit)
	{
		this.posLowerLimit = posLowerLimit;
	}
	
	public BigDecimal getPosUpperLimit()
	{
		return posUpperLimit;
	}
	
	public void setPosUpperLimit(BigDecimal posUpperLimit)
	{
		this.posUpperLimit = posUpperLimit;
	}
	
	/**
	 * Explicit no-argument constructor; every field keeps its default (null, or 0 for the
	 * timestamps) until a setter runs.
	 */
	public VcmCasData() {}

	@Override
	public String toString() {
		return "VcmCasData [casFlag=" + casFlag + ", casReferencePrice=" + casReferencePrice + ", casLowerPrice="
				+ casLowerPrice + ", casUpperPrice=" + casUpperPrice + ", vcmFlag=" + vcmFlag + ", vcmReferencePrice="
				+ vcmReferencePrice + ", vcmLowerPrice=" + vcmLowerPrice + ", vcmUpperPrice=" + vcmUpperPrice
				+ ", vcmStartTime=" + vcmStartTime + ", vcmEndTime=" + vcmEndTime + ", vcmStartTimestamp="
				+ vcmStartTimestamp + ", vcmEndTimestamp=" + vcmEndTimestamp + ", posFlag=" + posFlag
				+ ", posLowerLimit=" + posLowerLimit + ", posUpperLimit=" + posUpperLimit + "]";
	}
}
