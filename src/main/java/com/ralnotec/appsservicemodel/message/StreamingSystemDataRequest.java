/*
 * Request that switches several streaming feeds and names an instrument, a key and an update-all
 * flag, all added to the shared request fields. The five enable flags use the Boolean wrapper, so
 * each can be null, true or false. The instrument, key and update-all fields mirror those in
 * StreamingDataRequest. The class has no logic beyond plain accessors and toString.
 */
package com.ralnotec.appsservicemodel.message;

public class StreamingSystemDataRequest extends AbstractRequest {

	/**
	 * Each enable flag starts as null. Unboxing a null getter result into a boolean, as in an if
	 * test, throws NullPointerException, so callers must check for null first.
	 */
	private Boolean enableStreamingMarketData;
	private Boolean enableStreamingClientAccount;
	private Boolean enableStreamingPortfolio;
	private Boolean enableStreamingOrderBook;
	private Boolean enableStreamingWatchList;

	private String instrumentCode;
	/**
	 * Unlike the enable flags, these are primitives that default to false and 0 and have no unset
	 * state.
	 */
	private boolean updateAll;
	private long streamingKey;

	public Boolean getEnableStreamingMarketData() {
		return enableStreamingMarketData;
	}

	public void setEnableStreamingMarketData(Boolean enableStreamingMarketData) {
		this.enableStreamingMarketData = enableStreamingMarketData;
	}

	public Boolean getEnableStreamingClientAccount() {
		return enableStreamingClientAccount;
	}

	public void setEnableStreamingClientAccount(Boolean enableStreamingClientAccount) {
		this.enableStreamingClientAccount = enableStreamingClientAccount;
	}

	public Boolean getEnableStreamingPortfolio() {
		return enableStreamingPortfolio;
	}

	public void setEnableStreamingPortfolio(Boolean enableStreamingPortfolio) {
		this.enableStreamingPortfolio = enableStreamingPortfolio;
	}

	public Boolean getEnableStreamingOrderBook() {
		return enableStreamingOrderBook;
	}

	public void setEnableStreamingOrderBook(Boolean enableStreamingOrderBook) {
		this.enableStreamingOrderBook = enableStreamingOrderBook;
	}

	public Boolean getEnableStreamingWatchList() {
		return enableStreamingWatchList;
	}

	public void setEnableStreamingWatchList(Boolean enableStreamingWatchList) {
		this.enableStreamingWatchList = enableStreamingWatchList;
	}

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
	 * Dumps every field, then the inherited clientId, sequence, accountId, session and language. A
	 * null enable flag prints as null.
	 */
	@Override
	public String toString() {
		return "StreamingSystemDataRequest [enableStreamingMarketData=" + enableStreamingMarketData
				+ ", enableStreamingClientAccount=" + enableStreamingClientAccount + ", enableStreamingPortfolio="
				+ enableStreamingPortfolio + ", enableStreamingOrderBook=" + enableStreamingOrderBook
				+ ", enableStreamingWatchList=" + enableStreamingWatchList + ", instrumentCode=" + instrumentCode
				+ ", updateAll=" + updateAll + ", streamingKey=" + streamingKey + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session + ", language="
				+ language + "]";
	}

}
