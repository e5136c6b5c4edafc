/*
 * Returns a list of quote meter plans and an available balance for a client, plus the inherited
 * sequence, result, reason and trade date that toString prints with them.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.QuoteMeterPlan;

import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * Response object to search out quote meter plans.
 * 
 * 
 */
public class SearchQuoteMeterPlanResponse extends AbstractResponse {
	
	private List<QuoteMeterPlan> quoteMeterPlanList;
	/**
	 * BigDecimal rather than double, so an amount such as 100.05 is held exactly; null until set.
	 */
	private BigDecimal availableBalance;
	
	
	public List<QuoteMeterPlan> getQuoteMeterPlanList() {
		return quoteMeterPlanList;
	}
	
	public void setQuoteMeterPlanList(List<QuoteMeterPlan> quoteMeterPlanList) {
		this.quoteMeterPlanList = quoteMeterPlanList;
	}
	
	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}
	
	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}
	
	/**
	 * Prints the balance with its own scale, so 100.50 stays 100.50 rather than 100.5.
	 */
	public String toString() {
		return "SearchQuoteMeterPlanResponse [quoteMeterPlanList=" + quoteMeterPlanList 
				+ ", availableBalance=" + availableBalance 
				+ ", clientId=" + clientId
				+ ", sequence=" + sequence 
				+ ", result=" + result
				+ ", tradeDate=" + tradeDate 
				+ ", reason=" + reason 
				+ ", session=" + session + "]";
	}

}
