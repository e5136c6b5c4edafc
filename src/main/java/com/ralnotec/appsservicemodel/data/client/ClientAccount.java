/*
 * Holds one client account record as a mutable bean: the owning client and account ids, a name, an
 * int type code, an AccountStatus, int create and close dates, an account class, an aeClientId and
 * three boolean flags. Every getter and setter reads or writes its field directly, with no checks,
 * so any value including null is accepted. toString lists all twelve fields.
 */
package com.ralnotec.appsservicemodel.data.client;

import com.talsavan.common.constant.AccountStatus;

public class ClientAccount{
	private String clientId;
	private String accountId;
	private String accountName;
	private int accountType;
	private AccountStatus accountStatus;
	/**
	 * Create and close dates are plain ints that start at 0, so an account that was never given a
	 * close date reads back 0 from getCloseDate.
	 */
	private int createDate;
	private int closeDate;
	private String accountClass;
	private String aeClientId;
	
	/**
	 * The three flags default to false until a setter runs, so a freshly built account has neither
	 * no-buy nor no-sell set and is not the default account.
	 */
	private boolean noBuyIndicator;
	private boolean noSellIndicator;
	private boolean defaultClientAccount;
	
	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public AccountStatus getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(AccountStatus accountStatus) {
		this.accountStatus = accountStatus;
	}

	public int getCreateDate() {
		return createDate;
	}

	public void setCreateDate(int createDate) {
		this.createDate = createDate;
	}

	public int getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(int closeDate) {
		this.closeDate = closeDate;
	}

	public String getAccountClass() {
		return accountClass;
	}

	public void setAccountClass(String accountClass) {
		this.accountClass = accountClass;
	}

	public String getAeClientId() {
		return aeClientId;
	}

	public void setAeClientId(String aeClientId) {
		this.aeClientId = aeClientId;
	}

	public boolean isNoBuyIndicator() {
		return noBuyIndicator;
	}

	public void setNoBuyIndicator(boolean noBuyIndicator) {
		this.noBuyIndicator = noBuyIndicator;
	}

	public boolean isNoSellIndicator() {
		return noSellIndicator;
	}

	public void setNoSellIndicator(boolean noSellIndicator) {
		this.noSellIndicator = noSellIndicator;
	}

	public boolean isDefaultClientAccount() {
		return defaultClientAccount;
	}

	public void setDefaultClientAccount(boolean defaultClientAccount) {
		this.defaultClientAccount = defaultClientAccount;
	}

	@Override
	public String toString() {
		// String concatenation prints unset object fields as null, for example accountStatus=null.
		return "ClientAccount [clientId=" + clientId + ", accountId=" + accountId + ", accountName=" + accountName
				+ ", accountType=" + accountType + ", accountStatus=" + accountStatus + ", createDate=" + createDate
				+ ", closeDate=" + closeDate + ", accountClass=" + accountClass + ", aeClientId=" + aeClientId
				+ ", noBuyIndicator=" + noBuyIndicator + ", noSellIndicator=" + noSellIndicator
				+ ", defaultClientAccount=" + defaultClientAccount + "]";
	}
}
