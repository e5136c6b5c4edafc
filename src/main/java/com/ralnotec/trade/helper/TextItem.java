/*
 * Plain holder of five display strings (title, subtitle, code, description and hint) with getters
 * and setters. The fields are package-private, so code in this package can also set them directly.
 */
package com.ralnotec.trade.helper;

public class TextItem {
	String title;
	String subtitle;
	String code;
	String description;
	String hint;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}
}
