/*
 * A request carrying the replacement login id. Because newLoginId has package access, other
 * classes in this package can also read it directly.
 */
package com.ralnotec.appsservicemodel.message;

public class ChangeLoginIdRequest extends AbstractRequest {
	String newLoginId;

	public String getNewLoginId() {
		return newLoginId;
	}

	public void setNewLoginId(String newLoginId) {
		this.newLoginId = newLoginId;
	}

	@Override
	public String toString() {
		return "ChangeLoginIdRequest [newLoginId=" + newLoginId + "]";
	}
}
