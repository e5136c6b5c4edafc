/*
 * Carries three name strings, a long quantity and an int result, each set on its own with no
 * checks and no derived values.
 */
package com.ralnotec.appsservicemodel.data;

public class BatchSellResult {

	private String nameHk;
	private String nameCn;
	private String nameEn;
	private long quantity;
	/**
	 * Primitive int, so an unset result reads as 0, which a reader cannot tell apart from a stored
	 * 0.
	 */
	private int result;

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

	public long getQuantity() {
		return quantity;
	}

	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	/**
	 * Both numeric fields print as decimal text, giving quantity=0, result=0 for a fresh instance.
	 */
	@Override
	public String toString() {
		return "BatchSellResult [nameHk=" + nameHk + ", nameCn=" + nameCn + ", nameEn=" + nameEn
				+ ", quantity=" + quantity + ", result=" + result + "]";
	}
}
