/*
 * Carries the mobile platform, a version string and a numeric subversion on top of the inherited
 * request fields. Setters store the values as given.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.constant.MobilePlatform;

public class VersionStatusRequest extends AbstractRequest 
{
	private MobilePlatform mobilePlatform;
	private String version;
	/**
	 * The field is boxed, so it stays null when not supplied instead of defaulting to 0, and
	 * toString then prints null.
	 */
	private Integer subversion;
	
	public VersionStatusRequest() {
		// This is an explicit call to the no-argument superclass constructor, which does the same
		// as the implicit call would.
		super();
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

	@Override
	public String toString() {
		return "VersionStatusRequest [mobilePlatform=" + mobilePlatform + ", version=" + version + ", subversion="
				+ subversion + ", clientId=" + clientId + ", session=" + session + "]";
	}
}
