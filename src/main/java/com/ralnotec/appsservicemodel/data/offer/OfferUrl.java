/*
 * Holds three labels and three URLs, one of each for the Hk, Cn and En suffixes; each is a
 * separate String, with no check that a label has a matching URL.
 */
package com.ralnotec.appsservicemodel.data.offer;

public class OfferUrl {

	private String labelHk;
	private String labelCn;
	private String labelEn;
	/**
	 * URLs are plain Strings that are never parsed, so malformed values are stored as given.
	 */
	private String urlHk;
	private String urlCn;
	private String urlEn;

	public String getLabelHk() {
		return labelHk;
	}

	public void setLabelHk(String labelHk) {
		this.labelHk = labelHk;
	}

	public String getLabelCn() {
		return labelCn;
	}

	public void setLabelCn(String labelCn) {
		this.labelCn = labelCn;
	}

	public String getLabelEn() {
		return labelEn;
	}

	public void setLabelEn(String labelEn) {
		this.labelEn = labelEn;
	}

	public String getUrlHk() {
		return urlHk;
	}

	public void setUrlHk(String urlHk) {
		this.urlHk = urlHk;
	}

	public String getUrlCn() {
		return urlCn;
	}

	public void setUrlCn(String urlCn) {
		this.urlCn = urlCn;
	}

	public String getUrlEn() {
		return urlEn;
	}

	public void setUrlEn(String urlEn) {
		this.urlEn = urlEn;
	}

	/**
	 * Prints all six fields, showing unset ones as "null".
	 */
	@Override
	public String toString() {
		return "OfferUrl [labelHk=" + labelHk + ", labelCn=" + labelCn + ", labelEn=" + labelEn + ", urlHk="
				+ urlHk + ", urlCn=" + urlCn + ", urlEn=" + urlEn + "]";
	}
}
