/*
 * Holds one cash withdrawal request: an int id, a Ccy, a BigDecimal amount and a
 * CashSharesRequestStatus, each stored and returned as given.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.CashSharesRequestStatus;
import com.talsavan.common.constant.Ccy;
import java.math.BigDecimal;

public class CashWithdraw {

	/**
	 * Primitive int, so an unset id reads as 0.
	 */
	private int cashWithdrawRequestId;
	private Ccy ccy;
	/**
	 * No sign or scale is enforced on the amount.
	 */
	private BigDecimal amount;
	private CashSharesRequestStatus status;

	public int getCashWithdrawRequestId() {
		return cashWithdrawRequestId;
	}

	public void setCashWithdrawRequestId(int cashWithdrawRequestId) {
		this.cashWithdrawRequestId = cashWithdrawRequestId;
	}

	public Ccy getCcy() {
		return ccy;
	}

	public void setCcy(Ccy ccy) {
		this.ccy = ccy;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public CashSharesRequestStatus getStatus() {
		return status;
	}

	public void setStatus(CashSharesRequestStatus status) {
		this.status = status;
	}

	/**
	 * A fresh instance prints "CashWithdraw [cashWithdrawRequestId=0, ccy=null, amount=null,
	 * status=null]".
	 */
	@Override
	public String toString() {
		return "CashWithdraw [cashWithdrawRequestId=" + cashWithdrawRequestId + ", ccy=" + ccy + ", amount="
				+ amount + ", status=" + status + "]";
	}
}
