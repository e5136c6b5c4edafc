/*
 * Holds a single int index on top of AbstractRequest; toString prints it with the inherited
 * clientId, sequence, accountId, session and language fields.
 */
package com.ralnotec.appsservicemodel.message.watchlist;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireWatchListRequest extends AbstractRequest {

	private int index;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public String toString() {
		return "EnquireWatchListRequest [index=" + index + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
}
