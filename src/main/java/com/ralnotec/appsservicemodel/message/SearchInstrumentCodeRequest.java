/*
 * Describes an instrument code lookup by keyword, narrowed by an exchange code and a result cap,
 * on top of the client, sequence, session and language inherited from AbstractRequest.
 */
package com.ralnotec.appsservicemodel.message;

/**
 * 
 * Request object to search out instrument codes.
 * 
 * 
 */
public class SearchInstrumentCodeRequest extends AbstractRequest {

	private String keyword;
	private String exchangeCode;
	/**
	 * Boxed Integer, so an unset limit stays null and can be told apart from an explicit 0.
	 */
	private Integer maxResult;
	

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	public String getExchangeCode() {
		return exchangeCode;
	}
	
	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}
	
	public Integer getMaxResult() {
		return maxResult;
	}
	
	public void setMaxResult(Integer maxResult) {
		this.maxResult = maxResult;
	}
	
	public String toString() {
		return "SearchInstrumentCodeRequest [keyword=" + keyword
				+ ", exchangeCode=" + exchangeCode
				+ ", maxResult=" + maxResult 
				+ ", clientId=" + clientId 
				+ ", sequence=" + sequence
				+ ", session=" + session
				+ ", language=" + language + "]";
	}

}
