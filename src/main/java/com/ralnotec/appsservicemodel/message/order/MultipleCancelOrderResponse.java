package com.ralnotec.appsservicemodel.message.order;

import com.ralnotec.appsservicemodel.data.ResultItem;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

/**
 * This contains the result for cancel request from the trading system for ordered requested rejection information.
 */

public class MultipleCancelOrderResponse extends AbstractResponse 
{   
	// Result will be returned in this structure	
	private List<ResultItem> resultList;

	/**
	 * Null until setResultList is called; the caller's list is held as is, so later changes to it
	 * show through here.
	 */
	public List<ResultItem> getResultList() 
	{
		return resultList;
	}

	public void setResultList(List<ResultItem> resultList) 
	{
		this.resultList = resultList;
	}

	@Override
	public String toString() {	    
		// Unlike the request, this string has no accountId or language, only the inherited
		// response fields.
		return "MultipleCancelOrderResponse [resultList=" + resultList + ", clientId=" + clientId + ", sequence=" + sequence + ", result="
				+ result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
