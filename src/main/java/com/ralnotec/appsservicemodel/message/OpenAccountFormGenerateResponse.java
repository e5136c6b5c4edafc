/*
 * Carries a generated PDF's file name and raw bytes in a response message derived from
 * AbstractResponse.
 */
package com.ralnotec.appsservicemodel.message;

public class OpenAccountFormGenerateResponse extends AbstractResponse{
	private String pdfFileName;
	private byte[] pdfByteArrays;
	
	
	public String getPdfFileName() {
		return pdfFileName;
	}
	public void setPdfFileName(String pdfFileName) {
		this.pdfFileName = pdfFileName;
	}
	public byte[] getPdfByteArrays() {
		return pdfByteArrays;
	}
	public void setPdfByteArrays(byte[] pdfByteArrays) {
		this.pdfByteArrays = pdfByteArrays;
	}
	@Override
	public String toString() {
		// Reports the byte array by length only; a null array yields a null Integer, which prints
		// as "null" rather than causing a NullPointerException.
		return "OpenAccountFormGenerateResponse [pdfFileName=" + pdfFileName + ",  pdfByteArrays.length=" + (pdfByteArrays == null?null:pdfByteArrays.length) +
				", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
	
	
	
}
