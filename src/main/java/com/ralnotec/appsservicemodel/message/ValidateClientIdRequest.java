/*
 * Carries a referral client id to be validated. This single field is added to the inherited
 * request fields, and toString also prints sequence, session and language.
 */
package com.ralnotec.appsservicemodel.message;

public class ValidateClientIdRequest extends AbstractRequest
{
	private String referralClientId;

	public String getReferralClientId() {
		return referralClientId;
	}

	public void setReferralClientId(String referralClientId) {
		this.referralClientId = referralClientId;
	}

	@Override
	public String toString() {
		return "ValidateClientIdRequest [referralClientId=" + referralClientId + ", sequence=" + sequence + ", session="
				+ session + ", language=" + language + "]";
	}
}
