/*
 * Holds one watch-list row for an instrument: its code, three name variants, the day's price
 * figures, volume, turnover and a price-alert flag. Every value is stored exactly as set. Nothing
 * here computes net change, its percentage, or the low and high from the prices. A caller that
 * fills this object must keep those figures consistent itself.
 */
package com.ralnotec.appsservicemodel.data.watchlist;

import java.math.BigDecimal;

public class WatchListData {

	private String instrumentCode;
	private String nameHk;
	private String nameCn;
	private String nameEn;
	private BigDecimal nominalPrice;
	private BigDecimal netChange;
	/**
	 * This is not derived from nominalPrice and netChange. For example, setting netChange to 1
	 * leaves this field null until it is set as well.
	 */
	private BigDecimal netChangePercentage;
	private BigDecimal dayLow;
	private BigDecimal dayHigh;
	/**
	 * Primitive long, unlike the BigDecimal price fields, so an unset volume reads as 0 instead of
	 * null.
	 */
	private long volume;
	private BigDecimal turnover;
	/**
	 * Defaults to false and is read through isPriceAlert, the boolean getter form.
	 */
	private boolean priceAlert;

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

	public BigDecimal getNetChange() {
		return netChange;
	}

	public void setNetChange(BigDecimal netChange) {
		this.netChange = netChange;
	}

	public BigDecimal getNetChangePercentage() {
		return netChangePercentage;
	}

	public void setNetChangePercentage(BigDecimal netChangePercentage) {
		this.netChangePercentage = netChangePercentage;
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

	public long getVolume() {
		return volume;
	}

	public void setVolume(long volume) {
		this.volume = volume;
	}

	public BigDecimal getTurnover() {
		return turnover;
	}

	public void setTurnover(BigDecimal turnover) {
		this.turnover = turnover;
	}

	public boolean isPriceAlert() {
		return priceAlert;
	}

	public void setPriceAlert(boolean priceAlert) {
		this.priceAlert = priceAlert;
	}

	@Override
	public String toString() {
		return "WatchListData [instrumentCode=" + instrumentCode + ", nameHk=" + nameHk + ", nameCn=" + nameCn
				+ ", nameEn=" + nameEn + ", nominalPrice=" + nominalPrice + ", netChange=" + netChange
				+ ", netChangePercentage=" + netChangePercentage + ", dayLow=" + dayLow + ", dayHigh="
				+ dayHigh + ", volume=" + volume + ", turnover=" + turnover + ", priceAlert=" + priceAlert
				+ "]";
	}
}
