/*
 * Request carrying one client vote form object on top of the shared request fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.ClientVoteForm;

public class UpdateClientVoteFormRequest extends AbstractRequest{


	private ClientVoteForm clientVoteForm;

	public ClientVoteForm getClientVoteForm() {
		return clientVoteForm;
	}

	public void setClientVoteForm(ClientVoteForm clientVoteForm) {
		this.clientVoteForm = clientVoteForm;
	}

	/**
	 * Prints the form field and then the getter's result, so the form's toString runs twice. No
	 * inherited field is printed.
	 */
	@Override
	public String toString() {
		return "UpdateClientVoteFormRequest [clientVoteForm=" + clientVoteForm + ", getClientVoteForm()="
				+ getClientVoteForm() + "]";
	}
	
}
