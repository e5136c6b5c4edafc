/*
 * A request for a quote meter plan checkout, carrying addQuota as an int and price as a
 * BigDecimal.
 */
package com.ralnotec.appsservicemodel.message;

import java.math.BigDecimal;

public class CheckoutQuoteMeterPlanRequest extends AbstractRequest {
	/**
	 * A primitive int, so an unset value is 0. No range or sign check is made here.
	 */
	private int addQuota;
	private BigDecimal price;

	public int getAddQuota() {
		return addQuota;
	}

	public void setAddQuota(int addQuota) {
		this.addQuota = addQuota;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	@Override
	public String toString() {
		return "CheckoutQuoteMeterPlanRequest [addQuota=" + addQuota + ", price=" + price + ", clientId=" + clientId
				+ ", session=" + session + ", language=" + language + "]";
	}
}
