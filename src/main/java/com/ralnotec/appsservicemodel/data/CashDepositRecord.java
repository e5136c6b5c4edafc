/*
 * Describes one cash deposit request: an int id, account and currency strings, a BigDecimal
 * amount, a DepositWithdrawType, a nested BankData, destination and refId strings, a
 * CashSharesRequestStatus and two long times. Each accessor only reads or writes its own field, so
 * callers must keep related fields consistent themselves.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.CashSharesRequestStatus;
import com.talsavan.common.constant.DepositWithdrawType;
import java.math.BigDecimal;

public class CashDepositRecord {

	private int cashDepositRequestId;
	private String accountId;
	/**
	 * A plain String, unlike the Ccy that BankData carries, so nothing ties this value to the ccy
	 * of bank.
	 */
	private String currency;
	private BigDecimal amount;
	private DepositWithdrawType depositType;
	/**
	 * The getter returns this same BankData reference, so changes made through it show up in this
	 * record.
	 */
	private BankData bank;
	private String destination;
	private String refId;
	private CashSharesRequestStatus status;
	/**
	 * createTime and approvedTime are primitive longs, so an unset approvedTime reads as 0 rather
	 * than null.
	 */
	private long createTime;
	private long approvedTime;

	public int getCashDepositRequestId() {
		return cashDepositRequestId;
	}

	public void setCashDepositRequestId(int cashDepositRequestId) {
		this.cashDepositRequestId = cashDepositRequestId;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public DepositWithdrawType getDepositType() {
		return depositType;
	}

	public void setDepositType(DepositWithdrawType depositType) {
		this.depositType = depositType;
	}

	public BankData getBank() {
		return bank;
	}

	public void setBank(BankData bank) {
		this.bank = bank;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public CashSharesRequestStatus getStatus() {
		return status;
	}

	public void setStatus(CashSharesRequestStatus status) {
		this.status = status;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getApprovedTime() {
		return approvedTime;
	}

	public void setApprovedTime(long approvedTime) {
		this.approvedTime = approvedTime;
	}

	/**
	 * The bank field is appended through BankData.toString, so its fields appear nested inside
	 * this record's brackets, or as "bank=null" when unset.
	 */
	@Override
	public String toString() {
		return "CashDepositRecord [cashDepositRequestId=" + cashDepositRequestId + ", accountId=" + accountId
				+ ", currency=" + currency + ", amount=" + amount + ", depositType=" + depositType + ", bank="
				+ bank + ", destination=" + destination + ", refId=" + refId + ", status=" + status
				+ ", createTime=" + createTime + ", approvedTime=" + approvedTime + "]";
	}
}
