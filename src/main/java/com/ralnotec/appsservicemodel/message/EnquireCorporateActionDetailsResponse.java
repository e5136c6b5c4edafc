/*
 * Response that carries a single CorporateAction together with the inherited result fields, with
 * nothing beyond plain accessors.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.CorporateAction;

public class EnquireCorporateActionDetailsResponse extends AbstractResponse {
	/**
	 * Null until setCorporateAction is called.
	 */
	private CorporateAction corporateAction;

	public CorporateAction getCorporateAction() {
		return corporateAction;
	}

	public void setCorporateAction(CorporateAction corporateAction) {
		this.corporateAction = corporateAction;
	}

	/**
	 * The nested action is printed through its own toString, followed by clientId, result,
	 * tradeDate, reason and session.
	 */
	@Override
	public String toString() {
		return "EnquireCorporateActionDetailsResponse [corporateAction=" + corporateAction + ", clientId=" + clientId
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session
				+ "]";
	}

	
	
}
