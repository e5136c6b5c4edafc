/*
 * Holds the state of a price alert: an instrument code and three names, the market figures
 * nominalPrice, dayLow, dayHigh, turnover and volume, an upper and a lower limit price, a
 * triggered flag and time for each side, and a repeatable flag. Each accessor reads or writes a
 * single field. Nothing here compares prices with the limits or sets, clears or resets the flags
 * and times, so callers have to keep each flag consistent with its time.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class PriceAlert {

	private String instrumentCode;
	private String nameHk;
	private String nameCn;
	private String nameEn;
	private BigDecimal nominalPrice;
	private BigDecimal dayLow;
	private BigDecimal dayHigh;
	private BigDecimal turnover;
	/**
	 * volume is a primitive long while turnover is a BigDecimal, so an unset volume prints 0 and
	 * an unset turnover prints null.
	 */
	private long volume;
	/**
	 * Either limit may be null, and no check keeps lowerLimitPrice below upperLimitPrice.
	 */
	private BigDecimal upperLimitPrice;
	private BigDecimal lowerLimitPrice;
	/**
	 * Primitive booleans default to false, so a new alert reports neither side as triggered.
	 */
	private boolean upperTriggered;
	private boolean lowerTriggered;
	/**
	 * Times are primitive longs, so a side whose time was never set reads 0 rather than null.
	 */
	private long upperTriggeredTime;
	private long lowerTriggeredTime;
	/**
	 * Stored only; nothing in this class acts on it.
	 */
	private boolean repeatable;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public String getNameHk() {
		return nameHk;
	}

	public void setNameHk(String nameHk) {
		this.nameHk = nameHk;
	}

	public String getNameCn() {
		return nameCn;
	}

	public void setNameCn(String nameCn) {
		this.nameCn = nameCn;
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public BigDecimal getNominalPrice() {
		return nominalPrice;
	}

	public void setNominalPrice(BigDecimal nominalPrice) {
		this.nominalPrice = nominalPrice;
	}

	public BigDecimal getDayLow() {
		return dayLow;
	}

	public void setDayLow(BigDecimal dayLow) {
		this.dayLow = dayLow;
	}

	public BigDecimal getDayHigh() {
		return dayHigh;
	}

	public void setDayHigh(BigDecimal dayHigh) {
		this.dayHigh = dayHigh;
	}

	public BigDecimal getTurnover() {
		return turnover;
	}

	public void setTurnover(BigDecimal turnover) {
		this.turnover = turnover;
	}

	public long getVolume() {
		return volume;
	}

	public void setVolume(long volume) {
		this.volume = volume;
	}

	public BigDecimal getUpperLimitPrice() {
		return upperLimitPrice;
	}

	public void setUpperLimitPrice(BigDecimal upperLimitPrice) {
		this.upperLimitPrice = upperLimitPrice;
	}

	public BigDecimal getLowerLimitPrice() {
		return lowerLimitPrice;
	}

	public void setLowerLimitPrice(BigDecimal lowerLimitPrice) {
		this.lowerLimitPrice = lowerLimitPrice;
	}

	public boolean isUpperTriggered() {
		return upperTriggered;
	}

	public void setUpperTriggered(boolean upperTriggered) {
		this.upperTriggered = upperTriggered;
	}

	public boolean isLowerTriggered() {
		return lowerTriggered;
	}

	public void setLowerTriggered(boolean lowerTriggered) {
		this.lowerTriggered = lowerTriggered;
	}

	public long getUpperTriggeredTime() {
		return upperTriggeredTime;
	}

	public void setUpperTriggeredTime(long upperTriggeredTime) {
		this.upperTriggeredTime = upperTriggeredTime;
	}

	public long getLowerTriggeredTime() {
		return lowerTriggeredTime;
	}

	public void setLowerTriggeredTime(long lowerTriggeredTime) {
		this.lowerTriggeredTime = lowerTriggeredTime;
	}

	public boolean isRepeatable() {
		return repeatable;
	}

	public void setRepeatable(boolean repeatable) {
		this.repeatable = repeatable;
	}

	/**
	 * Prints all sixteen fields in declaration order; booleans appear as true or false and
	 * BigDecimal values through their own toString.
	 */
	@Override
	public String toString() {
		return "PriceAlert [instrumentCode=" + instrumentCode + ", nameHk=" + nameHk + ", nameCn=" + nameCn
				+ ", nameEn=" + nameEn + ", nominalPrice=" + nominalPrice + ", dayLow=" + dayLow
				+ ", dayHigh=" + dayHigh + ", turnover=" + turnover + ", volume=" + volume
				+ ", upperLimitPrice=" + upperLimitPrice + ", lowerLimitPrice=" + lowerLimitPrice
				+ ", upperTriggered=" + upperTriggered + ", lowerTriggered=" + lowerTriggered
				+ ", upperTriggeredTime=" + upperTriggeredTime + ", lowerTriggeredTime=" + lowerTriggeredTime
				+ ", repeatable=" + repeatable + "]";
	}
}
