/*
 * Response pairing a ProxyForm with a ClientVoteForm and the inherited result fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.ClientVoteForm;
import com.ralnotec.appsservicemodel.data.ProxyForm;

public class EnquireProxyFormDetailsResponse extends AbstractResponse {
	/**
	 * Null until setProxyForm is called.
	 */
	private ProxyForm proxyForm;
	/**
	 * Set on its own through setClientVoteForm, so it may be null even when proxyForm is present,
	 * or the other way round.
	 */
	private ClientVoteForm clientVoteForm;

	public ProxyForm getProxyForm() {
		return proxyForm;
	}

	public void setProxyForm(ProxyForm proxyForm) {
		this.proxyForm = proxyForm;
	}

	public ClientVoteForm getClientVoteForm() {
		return clientVoteForm;
	}

	public void setClientVoteForm(ClientVoteForm clientVoteForm) {
		this.clientVoteForm = clientVoteForm;
	}

	/**
	 * Both nested forms are printed through their own toString methods.
	 */
	@Override
	public String toString() {
		return "EnquireProxyFormDetailsResponse [proxyForm=" + proxyForm + ", clientVoteForm=" + clientVoteForm
				+ ", clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}

	
}
