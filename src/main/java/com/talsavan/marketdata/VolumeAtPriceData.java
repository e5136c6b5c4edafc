/*
 * Records, for one price, three separate volumes: actively bought, actively sold and other;
 * nothing here sums them or ties them to the price.
 */
package com.talsavan.marketdata;

import java.math.BigDecimal;

public class VolumeAtPriceData {
	private BigDecimal price;
	/**
	 * The volumes are primitive longs starting at 0, so an unset volume cannot be told apart from
	 * a true zero.
	 */
	private long activeBoughtVolume;
	private long activeSoldVolume;
	private long otherVolume;

	public VolumeAtPriceData() {
		super();
	}
	
	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(final BigDecimal price) {
		this.price = price;
	}
	
	public long getActiveBoughtVolume() {
		return activeBoughtVolume;
	}
	
	public void setActiveBoughtVolume(final long activeBoughtVolume) {
		this.activeBoughtVolume = activeBoughtVolume;
	}
	
	@Override
	public String toString() {
		// Prints an unset price as null and each unset volume as 0.
		return "VolumeAtPriceData [price=" + price 
				+ ", activeBoughtVolume=" + activeBoughtVolume 
				+ ", activeSoldVolume=" + activeSoldVolume 
				+ ", otherVolume=" + otherVolume + "]";
	}

	public long getActiveSoldVolume() {
		return activeSoldVolume;
	}

	public void setActiveSoldVolume(final long activeSoldVolume) {
		this.activeSoldVolume = activeSoldVolume;
	}

	public long getOtherVolume() {
		return otherVolume;
	}

	public void setOtherVolume(final long otherVolume) {
		this.otherVolume = otherVolume;
	}
	
}
