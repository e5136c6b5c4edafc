/*
 * Holds a Ccy together with three name strings, nameHk, nameCn and nameEn, each set and read on
 * its own through plain accessors with no validation.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.Ccy;

public class BankData {

	private Ccy ccy;
	private String nameHk;
	private String nameCn;
	private String nameEn;

	public Ccy getCcy() {
		return ccy;
	}

	public void setCcy(Ccy ccy) {
		this.ccy = ccy;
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
	 * Concatenation prints unset fields as "null"; a fresh instance gives "BankData [ccy=null,
	 * nameHk=null, nameCn=null, nameEn=null]".
	 */
	@Override
	public String toString() {
		return "BankData [ccy=" + ccy + ", nameHk=" + nameHk + ", nameCn=" + nameCn + ", nameEn=" + nameEn
				+ "]";
	}
}
