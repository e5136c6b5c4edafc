/*
 * Tells the service which streaming feeds the client wants: seven Boolean registration flags, one
 * main instrument code, three lists of instrument codes (market data list, index list and market
 * session list) and a ranking code. Accessors store and return values unchanged, and lists by
 * reference. Beside the fields of the enquiry response, it adds market session, instrument ranking
 * and index list fields.
 */
package com.ralnotec.appsservicemodel.message.securities;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

import java.util.List;

/**
 * This request is used to update the streaming registration for this client.
 */
public class UpdateStreamingRegistrationRequest extends AbstractRequest
{
	/**
	 * Each flag is a Boolean wrapper, so it may be null as well as true or false; reading one into
	 * a boolean unboxes it and throws NullPointerException when it is null.
	 */
	private Boolean registerMarketSessionList;
	private Boolean registerMainMarketData;
	private Boolean registerMarketDataList;
	private Boolean registerClientAccount;
	private Boolean registerPortfolio;
	private Boolean registerOrderBook;
	/**
	 * The ranking flag and rankingCode are separate fields; setting one does not set the other.
	 */
	private Boolean registerInstrumentRanking;
	private String mainMarketDataInstrumentCode;	
	/**
	 * The three code lists are kept as given, whether null, empty or holding duplicates, since no
	 * setter inspects them.
	 */
	private List<String> marketDataListInstrumentCodeList;
	/**
	 * The index list codes have no matching register flag in this request.
	 */
	private List<String> indexListInstrumentCodeList;
	private List<String> marketSessionInstrumentCodeList;
	/**
	 * A single code, not a list, unlike the instrument code lists above.
	 */
	private String rankingCode;
	
	public Boolean getRegisterMarketSessionList() {
		return registerMarketSessionList;
	}
	public void setRegisterMarketSessionList(Boolean registerMarketSessionList) {
		this.registerMarketSessionList = registerMarketSessionList;
	}
	public Boolean getRegisterMainMarketData() 
	{
		return registerMainMarketData;
	}
	public void setRegisterMainMarketData(Boolean registerMainMarketData) 
	{
		this.registerMainMarketData = registerMainMarketData;
	}
	public Boolean getRegisterMarketDataList() 
	{
		return registerMarketDataList;
	}
	public void setRegisterMarketDataList(Boolean registerMarketDataList) 
	{
		this.registerMarketDataList = registerMarketDataList;
	}
	public Boolean getRegisterClientAccount() 
	{
		return registerClientAccount;
	}
	public void setRegisterClientAccount(Boolean registerClientAccount) 
	{
		this.registerClientAccount = registerClientAccount;
	}
	public Boolean getRegisterPortfolio() 
	{
		return registerPortfolio;
	}
	public void setRegisterPortfolio(Boolean registerPortfolio) 
	{
		this.registerPortfolio = registerPortfolio;
	}
	public Boolean getRegisterOrderBook() 
	{
		return registerOrderBook;
	}
	public void setRegisterOrderBook(Boolean registerOrderBook) 
	{
		this.registerOrderBook = registerOrderBook;
	}
	public String getMainMarketDataInstrumentCode() 
	{
		return mainMarketDataInstrumentCode;
	}
	public void setMainMarketDataInstrumentCode(String mainMarketDataInstrumentCode) 
	{
		this.mainMarketDataInstrumentCode = mainMarketDataInstrumentCode;
	}
	public List<String> getMarketDataListInstrumentCodeList() 
	{
		return marketDataListInstrumentCodeList;
	}
	public void setMarketDataListInstrumentCodeList(List<String> marketDataListInstrumentCodeList) 
	{
		this.marketDataListInstrumentCodeList = marketDataListInstrumentCodeList;
	}
	
	public List<String> getIndexListInstrumentCodeList() {
		return indexListInstrumentCodeList;
	}
	public void setIndexListInstrumentCodeList(List<String> indexListInstrumentCodeList) {
		this.indexListInstrumentCodeList = indexListInstrumentCodeList;
	}
	public List<String> getMarketSessionInstrumentCodeList() {
		return marketSessionInstrumentCodeList;
	}
	public void setMarketSessionInstrumentCodeList(List<String> marketSessionInstrumentCodeList) {
		this.marketSessionInstrumentCodeList = marketSessionInstrumentCodeList;
	}
	public Boolean getRegisterInstrumentRanking() {
		return registerInstrumentRanking;
	}
	public void setRegisterInstrumentRanking(Boolean registerInstrumentRanking) {
		this.registerInstrumentRanking = registerInstrumentRanking;
	}
	public String getRankingCode() {
		return rankingCode;
	}
	public void setRankingCode(String rankingCode) {
		this.rankingCode = rankingCode;
	}
	/**
	 * toString prints every field in declaration order, then clientId, sequence, accountId,
	 * session and language from the base request; a new field must be added here by hand to
	 * appear.
	 */
	@Override
	public String toString() {
		return "UpdateStreamingRegistrationRequest [registerMarketSessionList=" + registerMarketSessionList + ", registerMainMarketData="
				+ registerMainMarketData + ", registerMarketDataList=" + registerMarketDataList + ", registerClientAccount=" + registerClientAccount
				+ ", registerPortfolio=" + registerPortfolio + ", registerOrderBook=" + registerOrderBook + ", registerInstrumentRanking="
				+ registerInstrumentRanking + ", mainMarketDataInstrumentCode=" + mainMarketDataInstrumentCode + ", marketDataListInstrumentCodeList="
				+ marketDataListInstrumentCodeList + ", indexListInstrumentCodeList=" + indexListInstrumentCodeList + ", marketSessionInstrumentCodeList="
				+ marketSessionInstrumentCodeList + ", rankingCode=" + rankingCode + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId="
				+ accountId + ", session=" + session + ", language=" + language + "]";
	}	
}
