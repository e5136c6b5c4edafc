/*
 * Pairs an instrument code with a long quantity; the setters accept any value, including zero or
 * negative quantities.
 */
package com.ralnotec.appsservicemodel.data;

public class BatchSellItem {

	private String instrumentCode;
	/**
	 * Primitive long, so an unset quantity reads as 0 rather than null.
	 */
	private long quantity;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public long getQuantity() {
		return quantity;
	}

	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}

	@Override
	public String toString() {
		return "BatchSellItem [instrumentCode=" + instrumentCode + ", quantity=" + quantity + "]";
	}
}
