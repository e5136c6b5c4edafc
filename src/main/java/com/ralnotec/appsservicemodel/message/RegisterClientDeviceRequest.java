/*
 * Request to register a client device: platform, push notification type, device name and device
 * token, with client id and session inherited from AbstractRequest. It is a plain holder; nothing
 * here checks that fields are present or well formed.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.DevicePlatform;
import com.talsavan.common.constant.PushNotificationType;

public class RegisterClientDeviceRequest extends AbstractRequest {

	private DevicePlatform devicePlatform;
	private PushNotificationType pushNotificationType;
	private String deviceName;
	/**
	 * Stored exactly as given; null or empty values are not rejected here.
	 */
	private String deviceToken;

	public DevicePlatform getDevicePlatform() {
		return devicePlatform;
	}

	public void setDevicePlatform(DevicePlatform devicePlatform) {
		this.devicePlatform = devicePlatform;
	}

	public PushNotificationType getPushNotificationType() {
		return pushNotificationType;
	}

	public void setPushNotificationType(PushNotificationType pushNotificationType) {
		this.pushNotificationType = pushNotificationType;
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

	/**
	 * Prints the device token in full, together with the inherited client id and session.
	 */
	@Override
	public String toString() {
		return "RegisterClientDeviceRequest [devicePlatform=" + devicePlatform + ", pushNotificationType="
				+ pushNotificationType + ", deviceName=" + deviceName + ", deviceToken=" + deviceToken + ", clientId="
				+ clientId + ", session=" + session + "]";
	}

}
