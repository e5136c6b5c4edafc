/*
 * Streaming data reply that pairs one market data object with its data type, a spread table code
 * and two flags, on top of the shared response fields. Its fields are protected, so subclasses can
 * read and write them directly without going through the accessors.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.StreamingDataType;
import com.ralnotec.appsservicemodel.data.StreamingMarketData;

public class StreamingDataResponse extends AbstractResponse {

	protected StreamingMarketData streamingMarketData;
	protected StreamingDataType streamingDataType;
	protected String spreadTableCode;
	/**
	 * Both flags default to false when never set, and the accessors pass them through unchanged.
	 */
	protected boolean authStreamingData;
	protected boolean endStreaming;

	public StreamingMarketData getStreamingMarketData() {
		return streamingMarketData;
	}

	public void setStreamingMarketData(StreamingMarketData streamingMarketData) {
		this.streamingMarketData = streamingMarketData;
	}

	public StreamingDataType getStreamingDataType() {
		return streamingDataType;
	}

	public void setStreamingDataType(StreamingDataType streamingDataType) {
		this.streamingDataType = streamingDataType;
	}

	public String getSpreadTableCode() {
		return spreadTableCode;
	}

	public void setSpreadTableCode(String spreadTableCode) {
		this.spreadTableCode = spreadTableCode;
	}

	public boolean isAuthStreamingData() {
		return authStreamingData;
	}

	public void setAuthStreamingData(boolean authStreamingData) {
		this.authStreamingData = authStreamingData;
	}

	public boolean isEndStreaming() {
		return endStreaming;
	}

	public void setEndStreaming(boolean endStreaming) {
		this.endStreaming = endStreaming;
	}

	/**
	 * Prints this class's fields first, then the inherited clientId, result, tradeDate, reason and
	 * session; sequence is not included.
	 */
	@Override
	public String toString() {
		return "StreamingDataResponse [streamingMarketData=" + streamingMarketData + ", streamingDataType="
				+ streamingDataType + ", spreadTableCode=" + spreadTableCode + ", authStreamingData="
				+ authStreamingData + ", endStreaming=" + endStreaming + ", clientId=" + clientId + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
