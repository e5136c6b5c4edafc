/*
 * Response message built on AbstractResponse that returns a list of title strings and a list of
 * lists of FormComponent objects, each set and read as a whole.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.formcomponent.FormComponent;

import java.util.List;

public class OpenAccountFormResponse extends AbstractResponse {

	private List<String> pageTitleList;
	/**
	 * A list of lists: each outer element is its own List of FormComponent, and the whole
	 * structure is stored as given.
	 */
	private List<List<FormComponent>> formComponentList;

	public List<String> getPageTitleList() {
		return pageTitleList;
	}

	public void setPageTitleList(List<String> pageTitleList) {
		this.pageTitleList = pageTitleList;
	}

	public List<List<FormComponent>> getFormComponentList() {
		return formComponentList;
	}

	public void setFormComponentList(List<List<FormComponent>> formComponentList) {
		this.formComponentList = formComponentList;
	}

	@Override
	public String toString() {
		// Both lists print through List.toString, which calls toString on each element, followed
		// by the inherited clientId, result, tradeDate, reason and session.
		return "OpenAccountFormResponse [pageTitleList=" + pageTitleList + ", formComponentList=" + formComponentList
				+ ", clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}

}
