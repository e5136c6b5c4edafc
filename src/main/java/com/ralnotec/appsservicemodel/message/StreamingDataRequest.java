/*
 * Request for streaming data on one instrument, adding an instrument code, a numeric key and an
 * update-all flag to the shared request fields.
 */
package com.ralnotec.appsservicemodel.message;

public class StreamingDataRequest extends AbstractRequest {

	private String instrumentCode;
	/**
	 * streamingKey and updateAll default to 0 and false when never set, so callers must set them
	 * to send any other value.
	 */
	private long streamingKey;
	
	private boolean updateAll;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public boolean isUpdateAll() {
		return updateAll;
	}

	public void setUpdateAll(boolean updateAll) {
		this.updateAll = updateAll;
	}

	public long getStreamingKey() {
		return streamingKey;
	}

	public void setStreamingKey(long streamingKey) {
		this.streamingKey = streamingKey;
	}

	/**
	 * Lists updateAll before streamingKey, not in field order, and adds only clientId and session
	 * from the superclass.
	 */
	@Override
	public String toString() {
		return "StreamingDataRequest [instrumentCode=" + instrumentCode + ", updateAll=" + updateAll
				+ ", streamingKey=" + streamingKey + ", clientId=" + clientId + ", session=" + session + "]";
	}

}
