/*
 * A contact us request with no fields of its own; its toString prints the inherited ones.
 */
package com.ralnotec.appsservicemodel.message;

public class ContactUsRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "ContactUsRequest [language=" + language + ", clientId=" + clientId + ", session=" + session + "]";
	}
}
