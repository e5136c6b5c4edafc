/*
 * Returns the proxy forms found for an announcement as a list, together with the inherited result,
 * reason and trade date that toString also prints.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.ProxyForm;

import java.util.List;

/**
 * 
 * Response object to search out proxy forms.
 * 
 * 
 */
public class SearchProxyFormResponse extends AbstractResponse {

	private List<ProxyForm> proxyFormList;
	
	/**
	 * Gives back the same list object that was set, or null if none was.
	 */
	public List<ProxyForm> getProxyFormList() {
		return proxyFormList;
	}
	
	public void setProxyFormList(List<ProxyForm> proxyFormList) {
		this.proxyFormList = proxyFormList;
	}
	
	public String toString() {
		return "SearchProxyFormResponse [proxyFormList=" + proxyFormList 
				+ ", clientId=" + clientId
				+ ", result=" + result 
				+ ", tradeDate=" + tradeDate 
				+ ", reason=" + reason 
				+ ", session=" + session + "]";
	}

}
