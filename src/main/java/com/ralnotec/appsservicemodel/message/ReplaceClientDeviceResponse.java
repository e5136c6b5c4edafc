/*
 * Device replacement response with no fields of its own; everything toString prints is inherited
 * from AbstractResponse.
 */
package com.ralnotec.appsservicemodel.message;

/**
 * 
 * Response object to replace client's device.
 * 
 * 
 */
public class ReplaceClientDeviceResponse extends AbstractResponse {
	
	public String toString() {
		return "ReplaceClientDeviceResponse [clientId=" + clientId 
				+ ", result=" + result 
				+ ", tradeDate=" + tradeDate 
				+ ", reason=" + reason 
				+ ", session=" + session + "]";
	}

}
