/*
 * Returns the corporate actions found for a client as a list, next to the result, reason and trade
 * date inherited from AbstractResponse.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.CorporateAction;

import java.util.List;

/**
 * 
 * Response object to search out corporate actions.
 * 
 * 
 */
public class SearchCorporateActionResponse extends AbstractResponse {
	
	private List<CorporateAction> corporateActionList;

	
	/**
	 * Hands back the stored list reference itself, so changes the caller makes show in this
	 * response; null until the setter runs.
	 */
	public List<CorporateAction> getCorporateActionList() {
		return corporateActionList;
	}
	
	public void setCorporateActionList(List<CorporateAction> corporateActionList) {
		this.corporateActionList = corporateActionList;
	}
	
	public String toString() {
		return "SearchCorporateActionResponse [corporateActionList=" + corporateActionList 
				+ ", clientId=" + clientId 
				+ ", result=" + result
				+ ", tradeDate=" + tradeDate
				+ ", reason=" + reason 
				+ ", session=" + session + "]";
	}
}
