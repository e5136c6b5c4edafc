/*
 * Summarises trading in one instrument: its code and three names, a side string, a long quantity
 * and a BigDecimal averagePrice. Each field is stored as given, and averagePrice is not derived
 * from anything here.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class TradeSummary {

	private String instrumentCode;
	private String nameHk;
	private String nameCn;
	private String nameEn;
	/**
	 * A free String, so any value, including null, is accepted.
	 */
	private String side;
	/**
	 * Primitive long that reads 0 when unset, while an unset averagePrice is null.
	 */
	private long quantity;
	private BigDecimal averagePrice;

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

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

	public long getQuantity() {
		return quantity;
	}

	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}

	/**
	 * Returned as stored; BigDecimal is immutable, so callers cannot alter this value through the
	 * returned reference.
	 */
	public BigDecimal getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(BigDecimal averagePrice) {
		this.averagePrice = averagePrice;
	}

	@Override
	public String toString() {
		return "TradeSummary [instrumentCode=" + instrumentCode + ", nameHk=" + nameHk + ", nameCn=" + nameCn
				+ ", nameEn=" + nameEn + ", side=" + side + ", quantity=" + quantity + ", averagePrice="
				+ averagePrice + "]";
	}
}
