/*
 * Carries an int index, a name and a code list for a watch list, with the common request fields.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateWatchListRequest extends AbstractRequest {

	private int index;
	private String name;
	/**
	 * A single String, not a java.util.List, so the caller must join several codes into one text.
	 * The class imposes no separator.
	 */
	private String codeList;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCodeList() {
		return codeList;
	}

	public void setCodeList(String codeList) {
		this.codeList = codeList;
	}

	@Override
	public String toString() {
		return "UpdateWatchListRequest [index=" + index + ", name=" + name + ", codeList=" + codeList
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
				+ ", session=" + session + ", language=" + language + "]";
	}
}
