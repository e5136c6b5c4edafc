/*
 * Shares deposit response with no fields of its own; toString prints only what AbstractResponse
 * supplies, such as result and reason.
 */
package com.ralnotec.appsservicemodel.message;

/**
 * 
 * Response object to do shares deposit.
 * 
 * 
 */
public class SharesDepositResponse extends AbstractResponse {
	
	public String toString() {
		return "SharesDepositResponse [clientId=" + clientId
				+ ", result=" + result 
				+ ", tradeDate=" + tradeDate 
				+ ", reason=" + reason 
				+ ", session=" + session + "]";
	}

}
