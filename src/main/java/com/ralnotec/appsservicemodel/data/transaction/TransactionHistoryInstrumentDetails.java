/*
 * Carries one instrument's entry in a transaction history: a timestamp, account type, instrument
 * code, three name strings, a spread table code, a quantity, a reference key and a list of
 * per-transaction detail records. It is a mutable bean with one getter and one setter per field,
 * and it has no logic beyond toString.
 */
package com.ralnotec.appsservicemodel.data.transaction;

import com.ralnotec.appsservicemodel.data.InstrumentTransactionDetail;

import java.math.BigDecimal;
import java.util.List;

public class TransactionHistoryInstrumentDetails {
	private long timestamp;
	private String accountType;
	private String instrumentCode;
	private String nameEn;
	private String nameHk;
	private String nameCn;
	private String spreadTableCode;
	/**
	 * A BigDecimal, so a fractional quantity keeps its exact scale; it is null until set.
	 */
	private BigDecimal quantity;
	private String referenceKey;
	/**
	 * The setter stores the caller's list reference as is, so later changes to that list show
	 * through the getter; the field is null until set.
	 */
	private List<InstrumentTransactionDetail> instrumentTransactionDetailList;

	
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getNameHk() {
		return nameHk;
	}

	public void setNameHk(String nameHk) {
		this.nameHk = nameHk;
	}

	public String getNameCn() {
		return nameCn;
	}

	public void setNameCn(String nameCn) {
		this.nameCn = nameCn;
	}

	public String getSpreadTableCode() {
		return spreadTableCode;
	}

	public void setSpreadTableCode(String spreadTableCode) {
		this.spreadTableCode = spreadTableCode;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public String getReferenceKey() {
		return referenceKey;
	}

	public void setReferenceKey(String referenceKey) {
		this.referenceKey = referenceKey;
	}
	
	public List<InstrumentTransactionDetail> getInstrumentTransactionDetailList() {
		return instrumentTransactionDetailList;
	}

	public void setInstrumentTransactionDetailList(List<InstrumentTransactionDetail> instrumentTransactionDetailList) {
		this.instrumentTransactionDetailList = instrumentTransactionDetailList;
	}

	@Override
	public String toString() {
		// The list is printed through its own toString, which calls each
		// InstrumentTransactionDetail's toString, and a null list prints as null.
		return "TransactionHistoryInstrumentDetails [timestamp=" + timestamp + ", accountType=" + accountType
				+ ", instrumentCode=" + instrumentCode + ", nameEn=" + nameEn + ", nameHk=" + nameHk + ", nameCn="
				+ nameCn + ", spreadTableCode=" + spreadTableCode + ", quantity=" + quantity + ", referenceKey="
				+ referenceKey + ", instrumentTransactionDetailList=" + instrumentTransactionDetailList + "]";
	}
}
