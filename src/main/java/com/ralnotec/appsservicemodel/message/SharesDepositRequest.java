/*
 * Carries a client's shares deposit instruction: a DepositWithdrawType, an SiIsiType, a payment
 * amount and reference, the instrument and quantity, a count of transfer deeds, a broker name and
 * number, a contact person and number, an expected settlement date, the client account number, an
 * SIPurposeIndicator and a free-text note. Like the other request beans it is a mutable holder
 * filled through setters in any order, with client, sequence, session and language inherited from
 * AbstractRequest.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.SIPurposeIndicator;
import com.talsavan.common.constant.SiIsiType;

import java.math.BigDecimal;

/**
 * 
 * Request object to do shares deposit.
 * 
 * 
 */
public class SharesDepositRequest extends AbstractRequest {
	
	/**
	 * Enum fields such as this one, siIsiType and siPurposeIndicator stay null until set, unlike
	 * the numeric primitives below, which default to 0.
	 */
	private DepositWithdrawType depositType;
	private SiIsiType siIsiType;
	/**
	 * BigDecimal keeps the amount exact, so 1000.10 is not rounded the way a double would be.
	 */
	private BigDecimal paymentAmount;
	private String refId;	
	private String instrumentCode;
	/**
	 * A long, so quantities above the int limit of 2,147,483,647 still fit; it reads 0 if never
	 * set.
	 */
	private long quantity;
	/**
	 * Plain int count with no range check here; any value, negative included, is stored as given.
	 */
	private int numTransferDeeds;
	private String brokerName;
	private String brokerNo;
	private String contactPerson;
	private String contactNo;
	/**
	 * Stored as an int like the other dates in these requests, defaulting to 0.
	 */
	private int expectedSettlementDate;
	/**
	 * Kept as a String, so leading zeros in an account number are preserved.
	 */
	private String clientAccountNumber;
	private SIPurposeIndicator siPurposeIndicator;
	private String clientNote;
	
	
	public DepositWithdrawType getDepositType() {
		return depositType;
	}

	public void setDepositType(DepositWithdrawType depositType) {
		this.depositType = depositType;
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
	 * Prints every field here plus the inherited ones; a null enum or string shows as the word
	 * null, and paymentAmount prints with its BigDecimal scale.
	 */
	@Override
	public String toString() {
		return "SharesDepositRequest [depositType=" + depositType 
				+ ", siIsiType=" + siIsiType
				+ ", paymentAmount=" + paymentAmount 
				+ ", refId=" + refId 
				+ ", instrumentCode=" + instrumentCode 
				+ ", quantity=" + quantity 
				+ ", numTransferDeeds=" + numTransferDeeds 
				+ ", brokerName=" + brokerName 
				+ ", brokerNo=" + brokerNo 
				+ ", contactPerson=" + contactPerson
				+ ", contactNo=" + contactNo 
				+ ", expectedSettlementDate=" + expectedSettlementDate 
				+ ", clientAccountNumber=" + clientAccountNumber
				+ ", siPurposeIndicator=" + siPurposeIndicator 
				+ ", clientNote=" + clientNote 
				+ ", clientId=" + clientId
				+ ", sequence=" + sequence 
				+ ", session=" + session 
				+ ", language=" + language + "]";
	}
	
}
