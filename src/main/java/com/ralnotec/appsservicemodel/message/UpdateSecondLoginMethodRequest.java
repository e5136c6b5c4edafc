/*
 * Requests a change of the client's second login method. It carries the chosen method along with a
 * pattern string and the previous second token. toString hides both of these strings while still
 * showing the method and the inherited client id, sequence, session and language.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.SecondLoginMethod;

public class UpdateSecondLoginMethodRequest extends AbstractRequest
{
	private SecondLoginMethod secondLoginMethod;
	private String pattern;
	private String oldSecondToken;
	
	public SecondLoginMethod getSecondLoginMethod() {
		return secondLoginMethod;
	}
	
	public void setSecondLoginMethod(SecondLoginMethod secondLoginMethod) {
		this.secondLoginMethod = secondLoginMethod;
	}
	
	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public String getOldSecondToken() {
		return oldSecondToken;
	}

	public void setOldSecondToken(String oldSecondToken) {
		this.oldSecondToken = oldSecondToken;
	}

	@Override
	public String toString() {
		// Each of the two strings prints as **** when it is set and as null when it is absent, so
		// log output shows whether a value is present but not the value itself.
		return "UpdateSecondLoginMethodRequest [secondLoginMethod=" + secondLoginMethod + ", pattern=" + (pattern == null ? null : "****")
				+ ", oldSecondToken=" + (oldSecondToken == null ? null : "****") + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", session=" + session + ", language=" + language + "]";
	}
}
