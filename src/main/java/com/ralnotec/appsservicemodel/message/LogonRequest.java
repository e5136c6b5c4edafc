/*
 * Holds what a client sends to log on: login id and password, an optional second login method with
 * its tokens, and app platform, version and device details, alongside fields inherited from
 * AbstractRequest. Each field is set and read on its own, and toString is the one method that
 * combines them, hiding the three secret values.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.constant.MobilePlatform;
import com.talsavan.common.constant.SecondLoginMethod;

public class LogonRequest extends AbstractRequest {
	
	private String clientLoginId;
	private String password;
	
	private SecondLoginMethod secondLoginMethod;
	private String generatedToken;
	private String secondLoginToken;
	
	private MobilePlatform mobilePlatform;
	private String version;
	/**
	 * Boxed Integer, unlike the primitive fields of sibling messages, so null means no subversion
	 * was sent.
	 */
	private Integer subversion;
	
	private String deviceName;
	private String deviceOS;

	public String getClientLoginId() {
		return clientLoginId;
	}

	public void setClientLoginId(String clientLoginId) {
		this.clientLoginId = clientLoginId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public MobilePlatform getMobilePlatform() {
		return mobilePlatform;
	}

	public void setMobilePlatform(MobilePlatform mobilePlatform) {
		this.mobilePlatform = mobilePlatform;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Integer getSubversion() {
		return subversion;
	}

	public void setSubversion(Integer subversion) {
		this.subversion = subversion;
	}
	
	public SecondLoginMethod getSecondLoginMethod() {
		return secondLoginMethod;
	}

	public void setSecondLoginMethod(SecondLoginMethod secondLoginMethod) {
		this.secondLoginMethod = secondLoginMethod;
	}
	
	public String getGeneratedToken() {
		return generatedToken;
	}

	public void setGeneratedToken(String generatedToken) {
		this.generatedToken = generatedToken;
	}

	public String getSecondLoginToken() {
		return secondLoginToken;
	}

	public void setSecondLoginToken(String secondLoginToken) {
		this.secondLoginToken = secondLoginToken;
	}
	
	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceOS() {
		return deviceOS;
	}

	public void setDeviceOS(String deviceOS) {
		this.deviceOS = deviceOS;
	}

	@Override
	public String toString() {
		// password, generatedToken and secondLoginToken pass through mask; the device, version and
		// inherited fields such as clientId, sequence and language print as stored.
		return "LogonRequest [clientLoginId=" + clientLoginId + ", password="
				+ mask(password) + ", secondLoginMethod=" + secondLoginMethod
				+ ", generatedToken=" + mask(generatedToken) + ", secondLoginToken="
				+ mask(secondLoginToken) + ", mobilePlatform=" + mobilePlatform
				+ ", version=" + version + ", subversion=" + subversion
				+ ", deviceName=" + deviceName + ", deviceOS=" + deviceOS
				+ ", clientId=" + clientId + ", sequence=" + sequence
				+ ", session=" + session + ", language=" + language + "]";
	}

	/**
	 * Returns null for null and "****" for any other value, so a log line shows whether a secret
	 * was present without revealing its length or content.
	 */
	private static String mask(String value) {
		return value == null ? null : "****";
	}
	
	
	
	
}
