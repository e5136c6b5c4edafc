/*
 * Request carrying one corporate action client option object on top of the shared request fields,
 * with plain accessors.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.CorporateActionClientOption;

public class UpdateCorporateActionClientOptionRequest extends AbstractRequest {

	private CorporateActionClientOption corporateActionClientOption;

	public CorporateActionClientOption getCorporateActionClientOption() {
		return corporateActionClientOption;
	}

	public void setCorporateActionClientOption(CorporateActionClientOption corporateActionClientOption) {
		this.corporateActionClientOption = corporateActionClientOption;
	}

	/**
	 * Prints the option, then the inherited clientId, session and language; sequence is left out.
	 */
	@Override
	public String toString() {
		return "UpdateCorporateActionClientOptionRequest [corporateActionClientOption="
				+ corporateActionClientOption + ", clientId=" + clientId + ", session=" + session + ", language=" + language + "]";
	}

	
}
