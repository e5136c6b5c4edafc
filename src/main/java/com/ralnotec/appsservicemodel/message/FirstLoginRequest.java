/*
 * Adds a card id to the common request fields for a first login.
 */
package com.ralnotec.appsservicemodel.message;

public class FirstLoginRequest extends AbstractRequest {

	private String cardId;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	@Override
	public String toString() {
		// Prints the card id in full, unlike ChangePasswordRequest, which masks its values.
		return "FirstLoginRequest [cardId=" + cardId + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
}
