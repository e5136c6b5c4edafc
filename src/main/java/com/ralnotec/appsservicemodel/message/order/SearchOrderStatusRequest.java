/*
 * Holds the search filters for an order status query: a date range, an index range, status and
 * side strings, an average-cost flag and two sort settings. Each getter and setter stores or
 * returns its value unchanged. No setter checks ranges or bounds, so any value is kept as given,
 * including a from value greater than its to value.
 */
package com.ralnotec.appsservicemodel.message.order;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * This request is used to retrieve the status of orders, filtered by the request fields.
 */
public class SearchOrderStatusRequest extends AbstractRequest
{
	/**
	 * Dates and indexes are plain ints, so an unset field stays 0 and cannot be told apart from an
	 * explicit 0.
	 */
	private int fromDate;
	private int toDate;
	private int fromIndex;
	private int toIndex;	
	/**
	 * No default is assigned, so both strings are null until set.
	 */
	private String orderStatus;
	private String orderSide;	
	/**
	 * Primitive, so it is false when never set.
	 */
	private boolean showAverageCost;	
	private int sortingDate;
	private int sortingInstrumentCode;
	
	public int getFromDate() 
	{
		return fromDate;
	}

	public void setFromDate(int fromDate) 
	{
		this.fromDate = fromDate;
	}

	public int getToDate() 
	{
		return toDate;
	}

	public void setToDate(int toDate) 
	{
		this.toDate = toDate;
	}

	public int getFromIndex() 
	{
		return fromIndex;
	}

	public void setFromIndex(int fromIndex) 
	{
		this.fromIndex = fromIndex;
	}

	public int getToIndex() 
	{
		return toIndex;
	}

	public void setToIndex(int toIndex) 
	{
		this.toIndex = toIndex;
	}

	public String getOrderStatus() 
	{
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) 
	{
		this.orderStatus = orderStatus;
	}

	public String getOrderSide() 
	{
		return orderSide;
	}

	public void setOrderSide(String orderSide) 
	{
		this.orderSide = orderSide;
	}

	public boolean isShowAverageCost() 
	{
		return showAverageCost;
	}

	public void setShowAverageCost(boolean showAverageCost) 
	{
		this.showAverageCost = showAverageCost;
	}

	public int getSortingDate() 
	{
		return sortingDate;
	}

	public void setSortingDate(int sortingDate) 
	{
		this.sortingDate = sortingDate;
	}

	public int getSortingInstrumentCode() 
	{
		return sortingInstrumentCode;
	}

	public void setSortingInstrumentCode(int sortingInstrumentCode) 
	{
		this.sortingInstrumentCode = sortingInstrumentCode;
	}

	/**
	 * toString prints the search fields plus clientId and session from the base request, but not
	 * sequence, accountId or language, so those do not appear in this request's string form.
	 */
	@Override
	public String toString() {
		return "SearchOrderStatusRequest [fromDate=" + fromDate + ", toDate=" + toDate + ", fromIndex=" + fromIndex + ", toIndex="
				+ toIndex + ", orderStatus=" + orderStatus + ", orderSide=" + orderSide + ", showAverageCost="
				+ showAverageCost + ", sortingDate=" + sortingDate + ", sortingInstrumentCode=" + sortingInstrumentCode
				+ ", clientId=" + clientId + ", session=" + session + "]";
	}
	
}
