/*
 * Carries one channel, one key and one value, all as Strings, with the common request fields.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateParamRequest extends AbstractRequest {

	private String channel;
	private String key;
	/**
	 * Stored as text, so the caller must turn any typed value into a String first. Null is kept as
	 * null.
	 */
	private String value;

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "UpdateParamRequest [channel=" + channel + ", key=" + key + ", value=" + value + ", clientId="
				+ clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
