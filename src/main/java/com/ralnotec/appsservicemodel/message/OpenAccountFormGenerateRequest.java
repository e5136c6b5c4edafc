/*
 * Request message built on AbstractRequest that carries a company code and five account-opening
 * form objects. Each value is set and read through its own getter and setter, and nothing checks,
 * copies or relates them, so any field not set stays null.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormASL;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormGLS;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormMSL;
import com.ralnotec.appsservicemodel.data.openaccount.AccountOpeningFormRSL;

public class OpenAccountFormGenerateRequest extends AbstractRequest{
	private String companyCode;
	private AccountOpeningFormASL accountOpeningFormASL;
	/**
	 * Declared as AccountOpeningFormASL rather than a type of its own, so it takes the same form
	 * class as accountOpeningFormASL while keeping a separate value.
	 */
	private AccountOpeningFormASL accountOpeningFormHEE;
	private AccountOpeningFormGLS accountOpeningFormGLS;
	private AccountOpeningFormMSL accountOpeningFormMSL;
	private AccountOpeningFormRSL accountOpeningFormRSL;
	
	public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public AccountOpeningFormASL getAccountOpeningFormASL() {
		return accountOpeningFormASL;
	}
	public void setAccountOpeningFormASL(AccountOpeningFormASL accountOpeningFormASL) {
		this.accountOpeningFormASL = accountOpeningFormASL;
	}
	public AccountOpeningFormASL getAccountOpeningFormHEE() {
		return accountOpeningFormHEE;
	}
	public void setAccountOpeningFormHEE(AccountOpeningFormASL accountOpeningFormHEE) {
		this.accountOpeningFormHEE = accountOpeningFormHEE;
	}
	public AccountOpeningFormGLS getAccountOpeningFormGLS() {
		return accountOpeningFormGLS;
	}
	public void setAccountOpeningFormGLS(AccountOpeningFormGLS accountOpeningFormGLS) {
		this.accountOpeningFormGLS = accountOpeningFormGLS;
	}
	public AccountOpeningFormMSL getAccountOpeningFormMSL() {
		return accountOpeningFormMSL;
	}
	public void setAccountOpeningFormMSL(AccountOpeningFormMSL accountOpeningFormMSL) {
		this.accountOpeningFormMSL = accountOpeningFormMSL;
	}
	public AccountOpeningFormRSL getAccountOpeningFormRSL() {
		return accountOpeningFormRSL;
	}
	public void setAccountOpeningFormRSL(AccountOpeningFormRSL accountOpeningFormRSL) {
		this.accountOpeningFormRSL = accountOpeningFormRSL;
	}
	@Override
	public String toString() {
		// Concatenates every field into one line for logging. Nested forms print through their own
		// toString, null fields print as "null", and clientId, sequence, accountId, session and
		// language come from AbstractRequest, which must keep them accessible to this class.
		return "OpenAccountFormGenerateRequest [companyCode=" + companyCode + ", accountOpeningFormASL="
				+ accountOpeningFormASL + ", accountOpeningFormHEE=" + accountOpeningFormHEE
				+ ", accountOpeningFormGLS=" + accountOpeningFormGLS + ", accountOpeningFormMSL=" + accountOpeningFormMSL
				+ ", accountOpeningFormRSL=" + accountOpeningFormRSL + ", clientId=" + clientId + ", sequence="
				+ sequence + ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
	
	
	
	
	
	
	
}
