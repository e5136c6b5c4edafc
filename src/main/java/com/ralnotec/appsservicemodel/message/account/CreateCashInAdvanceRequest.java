/*
 * Carries a cash-in-advance request: two BigDecimal amounts and a free-text remark, added to the
 * client, account, session and language fields inherited from AbstractRequest.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

import java.math.BigDecimal;

public class CreateCashInAdvanceRequest extends AbstractRequest {
	
	/**
	 * Neither amount is checked or compared with the other here. Both stay null until their setter
	 * is called, and each is stored as the very object passed in.
	 */
	private BigDecimal totalAdvanceAmount;
	private BigDecimal totalReceiveAmount;
	private String remark;

	public BigDecimal getTotalAdvanceAmount() {
		return totalAdvanceAmount;
	}
	public void setTotalAdvanceAmount(BigDecimal totalAdvanceAmount) {
		this.totalAdvanceAmount = totalAdvanceAmount;
	}
	public BigDecimal getTotalReceiveAmount() {
		return totalReceiveAmount;
	}
	public void setTotalReceiveAmount(BigDecimal totalReceiveAmount) {
		this.totalReceiveAmount = totalReceiveAmount;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@Override
	public String toString() {
		// Prints this class's own fields first, then the inherited ones; null values show as the
		// text null.
		return "CreateCashInAdvanceRequest [totalAdvanceAmount=" + totalAdvanceAmount + ", totalReceiveAmount="
				+ totalReceiveAmount + ", remark=" + remark + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
	
}
