/*
 * Asks to move a quantity of one instrument from one account to another. It carries both account
 * ids, the instrument code and a boxed quantity, and nothing here validates any of them.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class InternalStockTransferRequest extends AbstractRequest {

	private String fromAccountId;
	private String toAccountId;
	private String instrumentCode;
	/**
	 * A boxed Long, so null marks an unset quantity as distinct from 0. Unboxing a null value
	 * throws NullPointerException, and nothing here rejects zero or negative values.
	 */
	private Long transferQuantity;

	public String getFromAccountId() {
		return fromAccountId;
	}

	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	public String getToAccountId() {
		return toAccountId;
	}

	public void setToAccountId(String toAccountId) {
		this.toAccountId = toAccountId;
	}

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public Long getTransferQuantity() {
		return transferQuantity;
	}

	public void setTransferQuantity(Long transferQuantity) {
		this.transferQuantity = transferQuantity;
	}

	@Override
	public String toString() {
		// Prints only the four transfer fields; none of the inherited client, session or language
		// values appear.
		return "InternalStockTransferRequest [fromAccountId=" + fromAccountId + ", toAccountId=" + toAccountId
				+ ", instrumentCode=" + instrumentCode + ", transferQuantity=" + transferQuantity + "]";
	}
}
