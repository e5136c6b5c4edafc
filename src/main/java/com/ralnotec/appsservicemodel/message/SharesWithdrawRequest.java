/*
 * Carries the fields of a share withdrawal request as a mutable bean on top of the shared request
 * fields. Each field has one getter and one setter with no checks, so any value is stored as
 * given, including null or a negative number. Callers fill the object through the setters and read
 * it back through the getters. toString is the only method that does more than assign or return a
 * field.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.SIPurposeIndicator;
import com.talsavan.common.constant.SiIsiType;

import java.math.BigDecimal;

public class SharesWithdrawRequest  extends AbstractRequest{

	/**
	 * Enum fields such as this one stay null until they are set, and toString then prints null for
	 * them.
	 */
	private DepositWithdrawType withdrawType;
	private SiIsiType siIsiType;
	/**
	 * Held as a BigDecimal so the amount keeps its exact decimal scale. BigDecimal's own toString
	 * can use exponent notation for some values, and that text is what appears in this object's
	 * toString.
	 */
	private BigDecimal paymentAmount;
	private String refId;
	private String instrumentCode;
	/**
	 * Primitive fields like this one default to 0 when never set, so an unset quantity cannot be
	 * told apart from an explicit 0.
	 */
	private long quantity;
	/**
	 * Stored as a plain int with no format or range check; expectedSettlementDate below is stored
	 * the same way.
	 */
	private int tradeDate;
	private int numTransferDeeds;
	private String brokerName;
	private String brokerNo;
	private String contactPerson;
	private String contactNo;
	private int expectedSettlementDate;
	private String clientAccountNumber;
	private SIPurposeIndicator siPurposeIndicator;
	private String clientNote;
	
	public DepositWithdrawType getWithdrawType() {
		return withdrawType;
	}
	public void setWithdrawType(DepositWithdrawType withdrawType) {
		this.withdrawType = withdrawType;
	}
	public SiIsiType getSiIsiType() {
		return siIsiType;
	}
	public void setSiIsiType(SiIsiType siIsiType) {
		this.siIsiType = siIsiType;
	}
	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}
	public String getRefId() {
		return refId;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public String getInstrumentCode() {
		return instrumentCode;
	}
	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}
	public long getQuantity() {
		return quantity;
	}
	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}
	public int getTradeDate() {
		return tradeDate;
	}
	public void setTradeDate(int tradeDate) {
		this.tradeDate = tradeDate;
	}
	public int getNumTransferDeeds() {
		return numTransferDeeds;
	}
	public void setNumTransferDeeds(int numTransferDeeds) {
		this.numTransferDeeds = numTransferDeeds;
	}
	public String getBrokerName() {
		return brokerName;
	}
	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}
	public String getBrokerNo() {
		return brokerNo;
	}
	public void setBrokerNo(String brokerNo) {
		this.brokerNo = brokerNo;
	}
	public String getContactPerson() {
		return contactPerson;
	}
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}
	public String getContactNo() {
		return contactNo;
	}
	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}
	public int getExpectedSettlementDate() {
		return expectedSettlementDate;
	}
	public void setExpectedSettlementDate(int expectedSettlementDate) {
		this.expectedSettlementDate = expectedSettlementDate;
	}
	public String getClientAccountNumber() {
		return clientAccountNumber;
	}
	public void setClientAccountNumber(String clientAccountNumber) {
		this.clientAccountNumber = clientAccountNumber;
	}
	public SIPurposeIndicator getSiPurposeIndicator() {
		return siPurposeIndicator;
	}
	public void setSiPurposeIndicator(SIPurposeIndicator siPurposeIndicator) {
		this.siPurposeIndicator = siPurposeIndicator;
	}
	public String getClientNote() {
		return clientNote;
	}
	public void setClientNote(String clientNote) {
		this.clientNote = clientNote;
	}
	
	/**
	 * Builds a single-line dump of every field of this class, followed by the inherited clientId,
	 * sequence, session and language. These are read straight from the superclass fields rather
	 * than through getters.
	 */
	@Override
	public String toString() {
		return "SharesWithdrawRequest [withdrawType=" + withdrawType + ", siIsiType=" + siIsiType + ", paymentAmount="
				+ paymentAmount + ", refId=" + refId + ", instrumentCode=" + instrumentCode + ", quantity=" + quantity
				+ ", tradeDate=" + tradeDate + ", numTransferDeeds=" + numTransferDeeds + ", brokerName=" + brokerName
				+ ", brokerNo=" + brokerNo + ", contactPerson=" + contactPerson + ", contactNo=" + contactNo
				+ ", expectedSettlementDate=" + expectedSettlementDate + ", clientAccountNumber=" + clientAccountNumber
				+ ", siPurposeIndicator=" + siPurposeIndicator + ", clientNote=" + clientNote + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", session=" + session + ", language=" + language + "]";
	}
	

	
}
