/*
 * Describes a move of a quantity of one instrument from one account id to another. All four fields
 * start null, and the setters store them without checks. Nothing here rejects equal from and to
 * ids or a zero or negative quantity.
 */
package com.ralnotec.trade.model;

public class SharesTransferVO {

	private String fromAccountId;
	
	private String toAccountId;
	
	private String instrumentCode;
	
	/**
	 * Boxed, so an unset quantity is null rather than 0.
	 */
	private Long quantity;
	
	public SharesTransferVO() {
	}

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

	public Long getQuantity() {
		return quantity;
	}

	public void setQuantity(Long quantity) {
		this.quantity = quantity;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("SharesTransferVO{");
		sb.append("fromAccountId='").append(fromAccountId).append('\'');
		sb.append(", toAccountId='").append(toAccountId).append('\'');
		sb.append(", instrumentCode='").append(instrumentCode).append('\'');
		sb.append(", quantity=").append(quantity);
		sb.append('}');
		return sb.toString();
	}

}
