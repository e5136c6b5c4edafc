/*
 * Carries the account id that a client wants as its default. It adds this one string field to the
 * inherited request fields.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateDefaultAccountIdRequest extends AbstractRequest
{
	private String defaultAccountId;

	public String getDefaultAccountId() {
		return defaultAccountId;
	}

	public void setDefaultAccountId(String defaultAccountId) {
		this.defaultAccountId = defaultAccountId;
	}

	@Override
	public String toString() {
		return "UpdateDefaultAccountIdRequest [defaultAccountId=" + defaultAccountId + "]";
	}
}
