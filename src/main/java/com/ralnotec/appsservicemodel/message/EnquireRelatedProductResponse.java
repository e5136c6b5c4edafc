/*
 * Response that sorts RelatedProduct entries into five separate lists: warrant calls, warrant
 * puts, CBBC calls, CBBC puts and inline warrants. Each list has its own getter and setter and is
 * held by reference as set, so any of them can be null or empty on its own. Nothing links the
 * lists or checks an entry's category, so putting each product in the right list is up to whoever
 * fills the response.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.RelatedProduct;

import java.util.List;

public class EnquireRelatedProductResponse extends AbstractResponse {
	/**
	 * All five lists share the RelatedProduct element type; only the field a product is stored in
	 * says which category it belongs to.
	 */
	private List<RelatedProduct> warrantCallList;
	private List<RelatedProduct> warrantPutList;
	private List<RelatedProduct> cbbcCallList;
	private List<RelatedProduct> cbbcPutList;
	/**
	 * Declared last and its accessors come first, but the string form prints it after the other
	 * four lists.
	 */
	private List<RelatedProduct> inlineWarrantList;


	public List<RelatedProduct> getInlineWarrantList() {
		return inlineWarrantList;
	}

	public void setInlineWarrantList(List<RelatedProduct> inlineWarrantList) {
		this.inlineWarrantList = inlineWarrantList;
	}

	public List<RelatedProduct> getWarrantCallList() {
		return warrantCallList;
	}

	public void setWarrantCallList(List<RelatedProduct> warrantCallList) {
		this.warrantCallList = warrantCallList;
	}

	public List<RelatedProduct> getWarrantPutList() {
		return warrantPutList;
	}

	public void setWarrantPutList(List<RelatedProduct> warrantPutList) {
		this.warrantPutList = warrantPutList;
	}

	public List<RelatedProduct> getCbbcCallList() {
		return cbbcCallList;
	}

	public void setCbbcCallList(List<RelatedProduct> cbbcCallList) {
		this.cbbcCallList = cbbcCallList;
	}

	public List<RelatedProduct> getCbbcPutList() {
		return cbbcPutList;
	}

	public void setCbbcPutList(List<RelatedProduct> cbbcPutList) {
		this.cbbcPutList = cbbcPutList;
	}

	/**
	 * Prints the five lists in declaration order, then the inherited result fields.
	 */
	@Override
	public String toString() {
		return "EnquireRelatedProductResponse [warrantCallList=" + warrantCallList + ", warrantPutList="
				+ warrantPutList + ", cbbcCallList=" + cbbcCallList + ", cbbcPutList=" + cbbcPutList
				+ ", inlineWarrantList=" + inlineWarrantList + ", clientId=" + clientId + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}	
	
}
