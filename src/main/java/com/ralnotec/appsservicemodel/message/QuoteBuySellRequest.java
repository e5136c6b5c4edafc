/*
 * Adds an isGreyMarket flag to the quote request fields inherited from AbstractQuoteRequest.
 */
package com.ralnotec.appsservicemodel.message;

public class QuoteBuySellRequest extends AbstractQuoteRequest {

	private boolean isGreyMarket;

	/*
	 * instrumentCode
	 * exchangeCode
	 * side
	 * orderId
	 * isGreyMarket
	 */

	public boolean isGreyMarket() {
		return isGreyMarket;
	}

	/**
	 * Named setGreyMarket, so JavaBeans tools see the property as greyMarket, matching
	 * isGreyMarket.
	 */
	public void setGreyMarket(boolean isGreyMarket) {
		this.isGreyMarket = isGreyMarket;
	}

	@Override
	public String toString() {
		// Also prints instrumentCode, exchangeCode, side and orderId from the parent class.
		return "QuoteBuySellRequest [isGreyMarket=" + isGreyMarket + ", instrumentCode=" + instrumentCode
				+ ", exchangeCode=" + exchangeCode + ", side=" + side + ", orderId=" + orderId + ", clientId="
				+ clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
