/*
 * Carries the details of a share deposit as a plain mutable bean of fourteen fields. These are the
 * deposit type, deed count, SiIsiType, payment amount, reference, instrument and quantity, broker
 * and contact details, an expected settlement time, an SIPurposeIndicator and a client note. Every
 * field starts null, and the setters store values without checks. So whoever reads the bean
 * decides which fields a given deposit type needs. toString prints all fourteen fields.
 */
package com.ralnotec.trade.model;

import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.SIPurposeIndicator;
import com.talsavan.common.constant.SiIsiType;

import java.math.BigDecimal;

public class SharesDepositVO {

	private DepositWithdrawType depositType;

	/**
	 * Boxed Integer here and Long for quantity, so an unset count reads as null rather than 0, and
	 * unboxing it into an int or long throws NullPointerException.
	 */
	private Integer numTransferDeeds;

	private SiIsiType siIsiType;

	/**
	 * Stored without any scale or sign check.
	 */
	private BigDecimal paymentAmount;

	private String refId;

	private String instrumentCode;

	private Long quantity;

	private String brokerName;

	private String brokerNo;

	/**
	 * Joda DateTime values are immutable, so the stored value cannot be changed through the
	 * caller's reference.
	 */
	private org.joda.time.DateTime expectedSettlementDate;

	private String contactPerson;

	private String contactNo;

	private SIPurposeIndicator siPurpose;

	private String clientNote;

	/**
	 * Leaves all fields null; the setters are the only way to fill them.
	 */
	public SharesDepositVO() {
	}

	public DepositWithdrawType getDepositType() {
		return depositType;
	}

	public void setDepositType(DepositWithdrawType depositType) {
		this.depositType = depositType;
	}

	public Integer getNumTransferDeeds() {
		return numTransferDeeds;
	}

	public void setNumTransferDeeds(Integer numTransferDeeds) {
		this.numTransferDeeds = numTransferDeeds;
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

	public Long getQuantity() {
		return quantity;
	}

	public void setQuantity(Long quantity) {
		this.quantity = quantity;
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

	public org.joda.time.DateTime getExpectedSettlementDate() {
		return expectedSettlementDate;
	}

	public void setExpectedSettlementDate(org.joda.time.DateTime expectedSettlementDate) {
		this.expectedSettlementDate = expectedSettlementDate;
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

	public SIPurposeIndicator getSiPurpose() {
		return siPurpose;
	}

	public void setSiPurpose(SIPurposeIndicator siPurpose) {
		this.siPurpose = siPurpose;
	}

	public String getClientNote() {
		return clientNote;
	}

	public void setClientNote(String clientNote) {
		this.clientNote = clientNote;
	}

	@Override
	public String toString() {
		// Strings are quoted and other values are not, so an unset refId prints as refId='null'
		// while an unset quantity prints as quantity=null. The enum fields print through their own
		// toString.
		final StringBuffer sb = new StringBuffer("SharesDepositVO{");
		sb.append("depositType=").append(depositType);
		sb.append(", numTransferDeeds=").append(numTransferDeeds);
		sb.append(", siIsiType=").append(siIsiType);
		sb.append(", paymentAmount=").append(paymentAmount);
		sb.append(", refId='").append(refId).append('\'');
		sb.append(", instrumentCode='").append(instrumentCode).append('\'');
		sb.append(", quantity=").append(quantity);
		sb.append(", brokerName='").append(brokerName).append('\'');
		sb.append(", brokerNo='").append(brokerNo).append('\'');
		sb.append(", expectedSettlementDate=").append(expectedSettlementDate);
		sb.append(", contactPerson='").append(contactPerson).append('\'');
		sb.append(", contactNo='").append(contactNo).append('\'');
		sb.append(", siPurpose=").append(siPurpose);
		sb.append(", clientNote='").append(clientNote).append('\'');
		sb.append('}');
		return sb.toString();
	}

}
