/*
 * Carries the answer about app versions and feature availability. It holds update advice, the
 * latest version and subversion, news and maintenance text, and market data provider names for
 * three language suffixes. It also holds a set of on/off feature switches and a list of game
 * banner URLs. All values are plain fields filled through setters, and toString prints every field
 * followed by the inherited ones.
 */
package com.ralnotec.appsservicemodel.message;

import java.util.List;

public class VersionStatusResponse extends AbstractResponse
{
	/**
	 * Both update flags are primitive and default to false, so a newly built response advises no
	 * update until a setter says otherwise. The class does not stop both flags from being true at
	 * once.
	 */
	private boolean recommendToUpdate;
	private boolean forceToUpdate;
	private String news;
	private String latestVersion;
	/**
	 * This field is boxed like the request's subversion: it is null when unset and is printed as
	 * null by toString.
	 */
	private Integer latestSubversion;
	/**
	 * The value is kept as a plain string, with no date parsing or format check applied here.
	 */
	private String maintenanceDateTime;
	/**
	 * These are three independent strings, each null until set, and toString lists them in En, Hk,
	 * Cn order.
	 */
	private String marketDataProviderEn;
	private String marketDataProviderHk;
	private String marketDataProviderCn;
	/**
	 * The boolean switches from here down to gameEnable default to false, so each feature reads as
	 * disabled unless its setter is called with true.
	 */
	private boolean enableOpenAccount;
	private boolean enableHeeTokenBackupLink;
	/**
	 * This mode string is set separately from its enable flag and nothing here ties the two
	 * together, so it can be non-null while the flag is false.
	 */
	private String heeTokenBackupLinkMode;
	private boolean enableCashDeposit;
	private boolean enableCashWithdraw;
	private boolean enableSharesDeposit;
	private boolean enableSharesWithdraw;
	private boolean enableExchangeCurrency;
	private boolean enableInternalTransfer;
	private boolean enableAutoPaidCurrency;
	private boolean gameEnable;
	/**
	 * The list reference is stored as passed and returned as is, so any change a caller later
	 * makes to that list shows up in this response.
	 */
	private List<String> gameBannerUrlList;

	/**
	 * The no-argument constructor leaves every reference field null and every boolean false.
	 */
	public VersionStatusResponse() {
		
	}

	public boolean isRecommendToUpdate() {
		return recommendToUpdate;
	}

	public void setRecommendToUpdate(boolean recommendToUpdate) {
		this.recommendToUpdate = recommendToUpdate;
	}

	/**
	 * This flag is read separately from recommendToUpdate, and this class keeps no rule linking
	 * the two.
	 */
	public boolean isForceToUpdate() {
		return forceToUpdate;
	}

	public void setForceToUpdate(boolean forceToUpdate) {
		this.forceToUpdate = forceToUpdate;
	}

	public String getNews() {
		return news;
	}

	public void setNews(String news) {
		this.news = news;
	}

	public String getLatestVersion() {
		return latestVersion;
	}

	public void setLatestVersion(String latestVersion) {
		this.latestVersion = latestVersion;
	}

	public Integer getLatestSubversion() {
		return latestSubversion;
	}

	public void setLatestSubversion(Integer latestSubversion) {
		this.latestSubversion = latestSubversion;
	}

	public String getMaintenanceDateTime() {
		return maintenanceDateTime;
	}

	public void setMaintenanceDateTime(String maintenanceDateTime) {
		this.maintenanceDateTime = maintenanceDateTime;
	}

	public String getMarketDataProviderEn() {
		return marketDataProviderEn;
	}

	public void setMarketDataProviderEn(String marketDataProviderEn) {
		this.marketDataProviderEn = marketDataProviderEn;
	}

	public String getMarketDataProviderHk() {
		return marketDataProviderHk;
	}

	public void setMarketDataProviderHk(String marketDataProviderHk) {
		this.marketDataProviderHk = marketDataProviderHk;
	}

	public String getMarketDataProviderCn() {
		return marketDataProviderCn;
	}

	public void setMarketDataProviderCn(String marketDataProviderCn) {
		this.marketDataProviderCn = marketDataProviderCn;
	}

	public boolean isEnableOpenAccount() {
		return enableOpenAccount;
	}

	public void setEnableOpenAccount(boolean enableOpenAccount) {
		this.enableOpenAccount = enableOpenAccount;
	}

	/**
	 * This flag is named differently from the enable flags but behaves the same way: it is false
	 * until set.
	 */
	public boolean isGameEnable() {
		return gameEnable;
	}

	public void setGameEnable(boolean gameEnable) {
		this.gameEnable = gameEnable;
	}

	public List<String> getGameBannerUrlList() {
		return gameBannerUrlList;
	}

	public void setGameBannerUrlList(List<String> gameBannerUrlList) {
		this.gameBannerUrlList = gameBannerUrlList;
	}

	public boolean isEnableHeeTokenBackupLink() {
		return enableHeeTokenBackupLink;
	}

	public void setEnableHeeTokenBackupLink(boolean enableHeeTokenBackupLink) {
		this.enableHeeTokenBackupLink = enableHeeTokenBackupLink;
	}

	/**
	 * The mode may be null even when isEnableHeeTokenBackupLink returns true, because the two
	 * values are set by separate calls.
	 */
	public String getHeeTokenBackupLinkMode() {
		return heeTokenBackupLinkMode;
	}

	public void setHeeTokenBackupLinkMode(String heeTokenBackupLinkMode) {
		this.heeTokenBackupLinkMode = heeTokenBackupLinkMode;
	}

	public boolean isEnableCashDeposit() {
		return enableCashDeposit;
	}

	public void setEnableCashDeposit(boolean enableCashDeposit) {
		this.enableCashDeposit = enableCashDeposit;
	}

	public boolean isEnableCashWithdraw() {
		return enableCashWithdraw;
	}

	public void setEnableCashWithdraw(boolean enableCashWithdraw) {
		this.enableCashWithdraw = enableCashWithdraw;
	}

	public boolean isEnableSharesDeposit() {
		return enableSharesDeposit;
	}

	public void setEnableSharesDeposit(boolean enableSharesDeposit) {
		this.enableSharesDeposit = enableSharesDeposit;
	}

	public boolean isEnableSharesWithdraw() {
		return enableSharesWithdraw;
	}

	public void setEnableSharesWithdraw(boolean enableSharesWithdraw) {
		this.enableSharesWithdraw = enableSharesWithdraw;
	}

	public boolean isEnableExchangeCurrency() {
		return enableExchangeCurrency;
	}

	public void setEnableExchangeCurrency(boolean enableExchangeCurrency) {
		this.enableExchangeCurrency = enableExchangeCurrency;
	}

	public boolean isEnableInternalTransfer() {
		return enableInternalTransfer;
	}

	public void setEnableInternalTransfer(boolean enableInternalTransfer) {
		this.enableInternalTransfer = enableInternalTransfer;
	}

	public boolean isEnableAutoPaidCurrency() {
		return enableAutoPaidCurrency;
	}

	public void setEnableAutoPaidCurrency(boolean enableAutoPaidCurrency) {
		this.enableAutoPaidCurrency = enableAutoPaidCurrency;
	}

	@Override
	public String toString() {
		// String concatenation prints null references as null and prints the list through its own
		// toString, so a typical list of "a" and "b" appears as [a, b]. The fields from clientId
		// onward come from the superclass.
		return "VersionStatusResponse [recommendToUpdate=" + recommendToUpdate + ", forceToUpdate=" + forceToUpdate
				+ ", news=" + news + ", latestVersion=" + latestVersion + ", latestSubversion=" + latestSubversion
				+ ", maintenanceDateTime=" + maintenanceDateTime + ", marketDataProviderEn=" + marketDataProviderEn
				+ ", marketDataProviderHk=" + marketDataProviderHk + ", marketDataProviderCn=" + marketDataProviderCn
				+ ", enableOpenAccount=" + enableOpenAccount + ", enableHeeTokenBackupLink=" + enableHeeTokenBackupLink
				+ ", heeTokenBackupLinkMode=" + heeTokenBackupLinkMode + ", enableCashDeposit=" + enableCashDeposit
				+ ", enableCashWithdraw=" + enableCashWithdraw + ", enableSharesDeposit=" + enableSharesDeposit
				+ ", enableSharesWithdraw=" + enableSharesWithdraw + ", enableExchangeCurrency="
				+ enableExchangeCurrency + ", enableInternalTransfer=" + enableInternalTransfer
				+ ", enableAutoPaidCurrency=" + enableAutoPaidCurrency + ", gameEnable=" + gameEnable
				+ ", gameBannerUrlList=" + gameBannerUrlList + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session
				+ "]";
	}
}
