/*
 * Reports which streaming feeds a client is registered for: five Boolean flags, one main market
 * data instrument code and a list of codes for the market data list, alongside the inherited
 * result fields. Getters and setters pass values through unchanged, and lists by reference. It has
 * no market session, instrument ranking or index list fields, although the update request does.
 */
package com.ralnotec.appsservicemodel.message.securities;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

/**
 * This contains all streaming registration from current client.
 */
public class EnquireStreamingRegistrationResponse extends AbstractResponse 
{
	/**
	 * Flags are Boolean wrappers, so each can be null as well as true or false; unboxing a null
	 * flag into a boolean, as in an if test, throws NullPointerException.
	 */
	private Boolean registerMainMarketData;
	private Boolean registerMarketDataList;
	private Boolean registerClientAccount;
	private Boolean registerPortfolio;
	private Boolean registerOrderBook;	
	/**
	 * Holds one instrument code, while the list below holds many; nothing here ties either value
	 * to its flag being true.
	 */
	private String mainMarketDataInstrumentCode;	
	private List<String> marketDataListInstrumentCodeList;
	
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
	
	/**
	 * toString prints every field of this class and then the base fields, so a field added here
	 * must be added to the string by hand to appear.
	 */
	@Override
	public String toString() {
		return "EnquireStreamingRegistrationResponse [registerMainMarketData=" + registerMainMarketData + ", registerMarketDataList="
				+ registerMarketDataList + ", registerClientAccount=" + registerClientAccount + ", registerPortfolio=" + registerPortfolio
				+ ", registerOrderBook=" + registerOrderBook + ", mainMarketDataInstrumentCode=" + mainMarketDataInstrumentCode
				+ ", marketDataListInstrumentCodeList=" + marketDataListInstrumentCodeList + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}	
}
