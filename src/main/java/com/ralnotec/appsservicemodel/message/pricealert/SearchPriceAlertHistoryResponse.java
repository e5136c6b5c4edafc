/*
 * Adds one list of price alert records to the inherited result fields; the setter keeps the
 * caller's list itself rather than a copy, and toString prints the list before the base fields.
 */
package com.ralnotec.appsservicemodel.message.pricealert;

import com.ralnotec.appsservicemodel.data.instrument.PriceAlertRecord;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

/**
 * This contains price alert history.
 */
public class SearchPriceAlertHistoryResponse extends AbstractResponse
{
	private List<PriceAlertRecord> priceAlertList;

	public List<PriceAlertRecord> getPriceAlertList() 
	{
		return priceAlertList;
	}

	public void setPriceAlertList(List<PriceAlertRecord> priceAlertList) 
	{
		this.priceAlertList = priceAlertList;
	}
	
	@Override
	public String toString() {
		return "SearchPriceAlertHistoryResponse [priceAlertList=" + priceAlertList + ", clientId=" + clientId + ", sequence=" + sequence + ", result="
				+ result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
