/*
 * Records one registered device of a client: its platform and push notification type as enums from
 * the shared constants package, plus a name, a token and a last-update time. All fields are plain
 * mutable values, with no validation and no link between them.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.DevicePlatform;
import com.talsavan.common.constant.PushNotificationType;

public class ClientDevice {
	private String clientId;
	/**
	 * A primitive, so an unset device id reads as 0 rather than null.
	 */
	private int deviceId;
	private DevicePlatform devicePlatform;
	private PushNotificationType pushNotificationType;
	private String deviceName;
	private String deviceToken;
	/**
	 * Also a primitive that reads 0 when never set; the class does not fix its unit.
	 */
	private long lastUpdatedTime;


	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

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

	public long getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public void setLastUpdatedTime(long lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	@Override
	public String toString() {
		// Prints every field except pushNotificationType, so two devices that differ only in that
		// type print the same.
		return "CilentDevice [clientId=" + clientId + ", deviceId=" + deviceId + ", devicePlatform=" + devicePlatform + ", deviceName=" + deviceName + ", deviceToken=" + deviceToken + ", lastUpdatedTime=" + lastUpdatedTime + "]";
	}

}
