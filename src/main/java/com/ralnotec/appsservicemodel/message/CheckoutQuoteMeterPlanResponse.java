/*
 * A reply to a quote meter plan checkout, reporting quoteUsed and quoteQuota as two ints beside
 * the inherited response fields.
 */
package com.ralnotec.appsservicemodel.message;

public class CheckoutQuoteMeterPlanResponse extends AbstractResponse {
	/**
	 * Both counts default to 0 when unset. Nothing here checks that quoteUsed stays within
	 * quoteQuota.
	 */
	private int quoteUsed;
	private int quoteQuota;

	public int getQuoteUsed() {
		return quoteUsed;
	}

	public void setQuoteUsed(int quoteUsed) {
		this.quoteUsed = quoteUsed;
	}

	public int getQuoteQuota() {
		return quoteQuota;
	}

	public void setQuoteQuota(int quoteQuota) {
		this.quoteQuota = quoteQuota;
	}

	@Override
	public String toString() {
		return "CheckoutQuoteMeterPlanResponse [quoteUsed=" + quoteUsed + ", quoteQuota=" + quoteQuota + ", clientId="
				+ clientId + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session="
				+ session + "]";
	}

}
