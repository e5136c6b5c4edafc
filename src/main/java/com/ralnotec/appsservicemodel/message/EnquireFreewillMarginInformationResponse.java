/*
 * Response holding a list of FreewillMarginInformation entries next to the inherited result
 * fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.FreewillMarginInformation;

import java.util.List;

public class EnquireFreewillMarginInformationResponse extends AbstractResponse {

	/**
	 * The list is kept by reference as set; null until setFreewillMarginInformation is called.
	 */
	private List<FreewillMarginInformation> freewillMarginInformation;

	public List<FreewillMarginInformation> getFreewillMarginInformation() {
		return freewillMarginInformation;
	}

	public void setFreewillMarginInformation(List<FreewillMarginInformation> freewillMarginInformation) {
		this.freewillMarginInformation = freewillMarginInformation;
	}

	/**
	 * The string form prints only this list and leaves out every inherited field, such as clientId
	 * and result.
	 */
	@Override
	public String toString() {
		return "EnquireFreewillMarginInformationResponse [freewillMarginInformation=" + freewillMarginInformation
				+ "]";
	}

}
