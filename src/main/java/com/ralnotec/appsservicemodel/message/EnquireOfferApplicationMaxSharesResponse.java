/*
 * Response returning the maximum share count for an offer application with the inherited result
 * fields.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireOfferApplicationMaxSharesResponse extends AbstractResponse {

	/**
	 * Boxed Long, so it can be null when never set, and the string form then shows null.
	 */
	private Long maxShares;

	public Long getMaxShares() {
		return maxShares;
	}

	public void setMaxShares(Long maxShares) {
		this.maxShares = maxShares;
	}

	/**
	 * Unlike most responses here, this string form leaves out tradeDate.
	 */
	@Override
	public String toString() {
		return "EnquireOfferApplicationMaxSharesResponse [maxShares=" + maxShares + ", clientId=" + clientId
				+ ", result=" + result + ", reason=" + reason + ", session=" + session + "]";
	}
	
}
