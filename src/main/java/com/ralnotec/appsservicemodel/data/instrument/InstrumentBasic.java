/*
 * Holds an instrument code with nameHk, nameCn and nameEn; TradeSummary and PriceAlert repeat
 * these four fields but do not use this class.
 */
package com.ralnotec.appsservicemodel.data.instrument;

public class InstrumentBasic {

	private String instrumentCode;
	private String nameHk;
	private String nameCn;
	private String nameEn;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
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

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	/**
	 * Unset fields print as "null", e.g. "InstrumentBasic [instrumentCode=null, nameHk=null,
	 * nameCn=null, nameEn=null]".
	 */
	@Override
	public String toString() {
		return "InstrumentBasic [instrumentCode=" + instrumentCode + ", nameHk=" + nameHk + ", nameCn="
				+ nameCn + ", nameEn=" + nameEn + "]";
	}
}
