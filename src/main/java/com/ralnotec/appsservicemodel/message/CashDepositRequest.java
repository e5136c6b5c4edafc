/*
 * A request to record a cash deposit, giving the account type, deposit type, destination, a
 * reference time and id, the currency and the amount, plus attached files. Files can arrive in
 * four forms: one raw byte array, one Base64 string, or a list of either. Each form is held
 * separately, with no check that they agree or that only one is filled. Every setter stores its
 * value as given, so the lists and arrays are shared with the caller.
 */
package com.ralnotec.appsservicemodel.message;

import java.math.BigDecimal;
import java.util.List;

public class CashDepositRequest extends AbstractRequest {
	private int accountType;
	private String depositType;
	private String destination;
	/**
	 * A primitive long, so it is 0 when unset.
	 */
	private long refTime;
	private String refId;
	private String ccy;
	private BigDecimal amount;
	/**
	 * Holds raw bytes. getFileData returns this same array, so a caller that writes into it
	 * changes the request.
	 */
	private byte[] fileData;
	private String fileBase64Data;
	private String fileName;
	private List<byte[]> fileDataList;
	private List<String> fileBase64DataList;

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public String getDepositType() {
		return depositType;
	}

	public void setDepositType(String depositType) {
		this.depositType = depositType;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public long getRefTime() {
		return refTime;
	}

	public void setRefTime(long refTime) {
		this.refTime = refTime;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public byte[] getFileData() {
		return fileData;
	}

	public void setFileData(byte[] fileData) {
		this.fileData = fileData;
	}

	public String getFileBase64Data() {
		return fileBase64Data;
	}

	public void setFileBase64Data(String fileBase64Data) {
		this.fileBase64Data = fileBase64Data;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public List<byte[]> getFileDataList() {
		return fileDataList;
	}

	public void setFileDataList(List<byte[]> fileDataList) {
		this.fileDataList = fileDataList;
	}

	public List<String> getFileBase64DataList() {
		return fileBase64DataList;
	}

	public void setFileBase64DataList(List<String> fileBase64DataList) {
		this.fileBase64DataList = fileBase64DataList;
	}

	@Override
	public String toString() {
		// Prints only the counts and lengths of the file data, never its content, so the output
		// stays short however large the files are. For example, two list entries show as
		// fileDataList.size=2, and an unset fileData shows as fileData.length=null because the
		// ternary yields a null Integer.
		return "CashDepositRequest [accountType=" + accountType + ", depositType=" + depositType + ", destination="
				+ destination + ", refTime=" + refTime + ", refId=" + refId + ", ccy=" + ccy + ", amount=" + amount
				+ ", fileDataList.size=" + (fileDataList == null ? null : fileDataList.size())
				+ ", fileBase64DataList.size=" + (fileBase64DataList == null ? null : fileBase64DataList.size())
				+ ", fileData.length=" + (fileData == null ? null : fileData.length) + ", fileBase64Data.length="
				+ (fileBase64Data == null ? null : fileBase64Data.length()) + ", fileName=" + fileName + ", clientId="
				+ clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
