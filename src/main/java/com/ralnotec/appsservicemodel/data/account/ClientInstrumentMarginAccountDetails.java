package com.ralnotec.appsservicemodel.data.account;

import java.math.BigDecimal;

/**
 * The Class ClientInstrumentMarginAccountDetails.
 */
public class ClientInstrumentMarginAccountDetails extends ClientInstrumentAccountDetails {

	/** Market price. */
	private BigDecimal marketPrice;

	/** Margin ratio. */
	private int marginRatio;

	/** pledge percent. */
	private BigDecimal pledgePercent;

	/** The capped market price. */
	private BigDecimal marketCapPrice;

	/** The market value. */
	private BigDecimal marketValue;

	/** The margin quantity. */
	private long marginQuantity;

	/**
	 * Gets the market price.
	 *
	 * @return the marketPrice
	 */
	public BigDecimal getMarketPrice() {
		// Null until set; no price is filled in by default.
		return marketPrice;
	}

	/**
	 * Sets the market price.
	 *
	 * @param marketPrice
	 *            the marketPrice to set
	 */
	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	/**
	 * Gets the margin ratio.
	 *
	 * @return the margin ratio
	 */
	public int getMarginRatio() {
		// A whole-number int that reads 0 when unset. Nothing here limits its range or relates it
		// to pledgePercent.
		return marginRatio;
	}

	/**
	 * Sets the margin ratio.
	 *
	 * @param marginRatio
	 *            the margin ratio to set
	 */
	public void setMarginRatio(int marginRatio) {
		this.marginRatio = marginRatio;
	}

	/**
	 * Gets the pledge percent.
	 *
	 * @return the pledge percent
	 */
	public BigDecimal getPledgePercent() {
		return pledgePercent;
	}

	/**
	 * Sets the pledge percent.
	 *
	 * @param pledgePercent
	 *            the pledge percent to set
	 */
	public void setPledgePercent(BigDecimal pledgePercent) {
		this.pledgePercent = pledgePercent;
	}

	/**
	 * Gets the marketCapPrice.
	 *
	 * @return the marketCapPrice
	 */
	public BigDecimal getMarketCapPrice() {
		return marketCapPrice;
	}

	/**
	 * Sets the marketCapPrice.
	 *
	 * @param marketCapPrice
	 *            the marketCapPrice to set
	 */
	public void setMarketCapPrice(BigDecimal marketCapPrice) {
		this.marketCapPrice = marketCapPrice;
	}

	/**
	 * Gets the marketValue.
	 *
	 * @return the marketValue
	 */
	public BigDecimal getMarketValue() {
		// Stored as given. It is not computed from marketPrice, marketCapPrice or marginQuantity
		// in this class.
		return marketValue;
	}

	/**
	 * Sets the marketValue.
	 *
	 * @param marketValue
	 *            the marketValue to set
	 */
	public void setMarketValue(BigDecimal marketValue) {
		this.marketValue = marketValue;
	}

	/**
	 * Gets the marginQuantity.
	 *
	 * @return the marginQuantity
	 */
	public long getMarginQuantity() {
		// Primitive long, so it reads 0 until set, unlike the BigDecimal fields here, which read
		// null.
		return marginQuantity;
	}

	/**
	 * Sets the marginQuantity.
	 *
	 * @param marginQuantity
	 *            the marginQuantity to set
	 */
	public void setMarginQuantity(long marginQuantity) {
		this.marginQuantity = marginQuantity;
	}

	@Override
	public String toString() {
		// super.toString() is not called, so only the six fields declared in this class are
		// printed.
		return "ClientInstrumentMarginAccountDetails [marketPrice=" + marketPrice + ", marginRatio=" + marginRatio
				+ ", pledgePercent=" + pledgePercent + ", marketCapPrice=" + marketCapPrice + ", marketValue="
				+ marketValue + ", marginQuantity=" + marginQuantity + "]";
	}

}
