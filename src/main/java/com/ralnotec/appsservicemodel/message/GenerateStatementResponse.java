/*
 * Returns a statement file name and its raw bytes alongside the status fields.
 */
package com.ralnotec.appsservicemodel.message;

public class GenerateStatementResponse extends AbstractResponse {

	private String fileName;
	private byte[] bytes;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	public String toString() {
		// Prints the byte count, not the content. A 2048-byte file gives bytes.length=2048, and a
		// null array prints as null.
		return "GenerateStatementResponse [fileName=" + fileName + ", bytes.length="
				+ (bytes == null ? null : bytes.length) + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session="
				+ session + "]";
	}
}
