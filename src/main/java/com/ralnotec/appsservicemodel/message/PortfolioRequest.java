/*
 * Request message on top of AbstractRequest carrying a fromIndex and toIndex pair, a ccy string
 * and an int sortingValue.
 */
package com.ralnotec.appsservicemodel.message;

public class PortfolioRequest extends AbstractRequest {
	
	/**
	 * Unset int fields stay 0, so a request built without setFromIndex and setToIndex carries the
	 * range 0 to 0.
	 */
	private int fromIndex;
	private int toIndex;
	private String ccy;
	private int sortingValue;

	public int getFromIndex() {
		return fromIndex;
	}

	public void setFromIndex(int fromIndex) {
		this.fromIndex = fromIndex;
	}

	public int getToIndex() {
		return toIndex;
	}

	public void setToIndex(int toIndex) {
		this.toIndex = toIndex;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public int getSortingValue() {
		return sortingValue;
	}

	public void setSortingValue(int sortingValue) {
		this.sortingValue = sortingValue;
	}

	@Override
	public String toString() {
		return "PortfolioRequest [fromIndex=" + fromIndex + ", toIndex=" + toIndex + ", ccy=" + ccy + ", sortingValue="
				+ sortingValue + ", clientId=" + clientId + ", session=" + session + "]";
	}
}
