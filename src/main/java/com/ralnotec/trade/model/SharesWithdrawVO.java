/*
 * Carries the details of a share withdrawal as a plain mutable bean. It has the same fourteen
 * fields as the deposit bean, except that withdrawType takes the place of depositType. Every field
 * starts null, and the setters store values without any checks or links between fields. So deed
 * count, payment, broker and settlement details are all optional as far as this class is
 * concerned. toString prints every field for logging.
 */
package com.ralnotec.trade.model;

import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.SIPurposeIndicator;
import com.talsavan.common.constant.SiIsiType;

import java.math.BigDecimal;

public class SharesWithdrawVO {

    /**
     * Typed with the same DepositWithdrawType enum that the deposit bean uses, and this class
     * accepts any of its values.
     */
    private DepositWithdrawType withdrawType;

    /**
     * Boxed Integer, like quantity below, so an unset value reads as null and unboxing it throws
     * NullPointerException.
     */
    private Integer numTransferDeeds;

    private SiIsiType siIsiType;

    /**
     * Stored as given, with no scale or sign check.
     */
    private BigDecimal paymentAmount;

    private String refId;

    private String instrumentCode;

    private Long quantity;

    private String brokerName;

    private String brokerNo;

    /**
     * Fully qualified Joda DateTime. Because Joda DateTime instances are immutable, the stored
     * value cannot be changed through the caller's reference.
     */
    private org.joda.time.DateTime expectedSettlementDate;

    private String contactPerson;

    private String contactNo;

    private SIPurposeIndicator siPurpose;

    private String clientNote;
    
    /**
     * Leaves every field null; only the setters fill them.
     */
    public SharesWithdrawVO() {
    }

	/**
	 * These accessors sit ahead of the others, out of field order; their position has no effect at
	 * run time.
	 */
	public org.joda.time.DateTime getExpectedSettlementDate() {
		return expectedSettlementDate;
	}

	public void setExpectedSettlementDate(org.joda.time.DateTime expectedSettlementDate) {
		this.expectedSettlementDate = expectedSettlementDate;
	}

    public DepositWithdrawType getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(DepositWithdrawType withdrawType) {
        this.withdrawType = withdrawType;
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
        // Enum fields print through their own toString, and expectedSettlementDate prints in
        // Joda's ISO format. String fields are quoted, so an unset brokerNo shows as
        // brokerNo='null' and a set one as brokerNo='X'.
        final StringBuffer sb = new StringBuffer("SharesWithdrawVO{");
        sb.append("withdrawType=").append(withdrawType);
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
