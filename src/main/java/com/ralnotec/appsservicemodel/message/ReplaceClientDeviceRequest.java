/*
 * Carries a request to swap a client's registered device: the platform, a device name, the new
 * token and the previous token, alongside the client and session fields inherited from
 * AbstractRequest. It is a plain mutable bean, so the setters can run in any order and any field
 * left unset stays null.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.DevicePlatform;

/**
 * 
 * Request object to replace client's device.
 * 
 * 
 */
public class ReplaceClientDeviceRequest extends AbstractRequest {

	private DevicePlatform devicePlatform;
	private String deviceName;
	private String deviceToken;
	private String deviceOldToken;
	
	public DevicePlatform getDevicePlatform() {
		return devicePlatform;
	}
	public void setDevicePlatform(DevicePlatform devicePlatform) {
		this.devicePlatform = devicePlatform;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public String getDeviceToken() {
		return deviceToken;
	}
	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}
	public String getDeviceOldToken() {
		return deviceOldToken;
	}
	public void setDeviceOldToken(String deviceOldToken) {
		this.deviceOldToken = deviceOldToken;
	}
	
	/**
	 * Prints every field here, both tokens included; string concatenation turns a field that was
	 * never set into the text null.
	 */
	public String toString() {
		return "ReplaceClientDeviceRequest [devicePlatform=" + devicePlatform 
				+ ", deviceName=" + deviceName 
				+ ", deviceToken=" + deviceToken 
				+ ", deviceOldToken=" + deviceOldToken 
				+ ", clientId=" + clientId 
				+ ", session=" + session + "]";
	}
	
}
