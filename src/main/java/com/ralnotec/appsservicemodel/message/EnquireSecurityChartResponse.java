/*
 * Adds a raw byte array of chart data to the inherited quote response fields.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireSecurityChartResponse extends AbstractQuoteResponse {

	private byte[] dataBytes;

	public byte[] getDataBytes() {
		return dataBytes;
	}

	public void setDataBytes(byte[] dataBytes) {
		this.dataBytes = dataBytes;
	}

	@Override
	public String toString() {
		// Prints only the array length, so 512 bytes show as dataBytes.length=512 and a null array
		// shows as null. The binary content stays out of the text.
		return "EnquireSecurityChartResponse [dataBytes.length="
				+ (dataBytes == null ? null : dataBytes.length) + ", name=" + name + ", code=" + code
				+ ", exchangeCode=" + exchangeCode + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session="
				+ session + "]";
	}
}
