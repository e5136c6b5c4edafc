/*
 * Gathers what the server returns to a logon: the client's name, email and accounts, menus and
 * notices, a redirect status and yes/no flags, order and trading-hour settings, deposit and
 * withdrawal options, passcode hints in three languages and login history. It only stores values:
 * each setter keeps the reference it is given and each getter returns it, with no copying,
 * checking or defaults beyond Java's. No field is derived from another, so related pairs such as
 * notificationSize and notificationList agree only if whoever fills them keeps them so. toString
 * lists every declared field, masking only generatedToken.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.ClientDevice;
import com.ralnotec.appsservicemodel.data.ClientNotice;
import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.Menu;
import com.ralnotec.appsservicemodel.data.Notification;
import com.ralnotec.appsservicemodel.data.SpreadTable;
import com.ralnotec.appsservicemodel.data.client.ClientAccount;
import com.ralnotec.appsservicemodel.data.client.LoginHistory;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.LoginRedirectStatus;
import com.talsavan.common.constant.SecondLoginMethod;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class LogonResponse extends AbstractResponse {

	/**
	 * Display name and email are stored as given, with no format check; null means unset.
	 */
	private String displayName;
	private String email;
	/**
	 * accountIdList and clientAccountList are set separately; nothing here ties the ids in one to
	 * the accounts in the other.
	 */
	private List<String> accountIdList;
	private List<ClientAccount> clientAccountList;
	private List<Menu> menu;
	private List<Notification> notificationList;
	/**
	 * Set independently of notificationList; it is 0 unless a caller sets it, and may differ from
	 * that list's size.
	 */
	private int notificationSize;
	
	private List<ClientDevice> clientDeviceList;
	/**
	 * Limit set beside clientDeviceList; this class never compares the list's size against it.
	 */
	private int maxClientDevice;
	
	/**
	 * The redirect status and the five is-prefixed flags below are independent; none is computed
	 * from another here, and the flags default to false.
	 */
	private LoginRedirectStatus loginRedirectStatus;
	/**
	 * The field keeps its "is" prefix while its accessors are isShowDisclaimer and
	 * setShowDisclaimer, so by JavaBeans naming the property is showDisclaimer; the same holds for
	 * the other is-prefixed fields.
	 */
	private boolean isShowDisclaimer;
	private boolean isChangePassword;
	private boolean isUpdateClientLoginId;
	private boolean isChangeSecondLoginMethod;
	private boolean isChangeDefaultAccountId;
	
	/**
	 * Its accessor isSystemAccount adds the prefix to a plain field name, the reverse of the flags
	 * above.
	 */
	private boolean systemAccount; 
	
	private boolean hasStreamingFeature;
	/**
	 * The explicit false repeats Java's default for a boolean field, so these three order flags
	 * start off unless set.
	 */
	private boolean enableOrderVWAP = false;
	private boolean enableOrderTWAP = false;
	private boolean enableOrderMultibroker=false;
	/**
	 * Exchange codes are bare strings; this class does not check them against the keys of
	 * spreadTableMap.
	 */
	private List<String> exchangeCodeList;
	/**
	 * Keyed by String; the map is stored and returned as the same instance, so changes made
	 * through the getter's result show up in this response.
	 */
	private Map<String, SpreadTable> spreadTableMap;
	/**
	 * BigDecimal keeps the exact value as given; null means none was set.
	 */
	private BigDecimal batchSellMaxValue;
	/**
	 * Stored as a free string, separate from the language-specific fields below.
	 */
	private String loginLanguage;
	
	/**
	 * Three language variants held side by side; loginLanguage is not used here to choose among
	 * them.
	 */
	private String marketDataProviderEn;
	private String marketDataProviderHk;
	private String marketDataProviderCn;
	
	/**
	 * Notices are held apart from notificationList; the two are not merged or compared here.
	 */
	private List<ClientNotice> clientNoticeList;

	/**
	 * Separate defaults for continuous and non-continuous trading, each null until set.
	 */
	private ClientOrderType defaultOrderTypeInContinuousTrading;
	private ClientOrderType defaultOrderTypeInNonContinuousTrading;
	/**
	 * Boxed Booleans, so an entry can be null as well as true or false; this class fixes neither
	 * the list's length nor its order.
	 */
	private List<Boolean> tradingDayInWeekDayList;
	/**
	 * Plain ints defaulting to 0; this class does not check that the start precedes the end, nor
	 * does it fix their unit.
	 */
	private int tradingHourStartTime;
	private int tradingHourEndTime;
	/**
	 * int defaulting to 0, with no range check here.
	 */
	private int tradingGTDRange;
	/**
	 * Chart data types are bare Integers with no meaning defined in this class.
	 */
	private List<Integer> availableChartDataTypeList;
	/**
	 * Three lists of DepositWithdrawType, one each for cash deposits, share deposits and share
	 * withdrawals; nothing stops the same type from appearing in more than one.
	 */
	private List<DepositWithdrawType> availableCashDepositTypeList;
	private List<DepositWithdrawType> availableSharesDepositTypeList;
	private List<DepositWithdrawType> availableSharesWithdrawTypeList;
	/**
	 * Plain int, 0 until set; negative values are not rejected.
	 */
	private int failCount;
	/**
	 * Hint text in three languages, stored separately like the market data provider names.
	 */
	private String passcodePolicyHintsEn;
	private String passcodePolicyHintsHk;
	private String passcodePolicyHintsCn;
	/**
	 * Same type and name as the field on LogonRequest, but this response holds its own field, set
	 * independently of the request.
	 */
	private SecondLoginMethod secondLoginMethod;
	/**
	 * The one value that toString masks in this class.
	 */
	private String generatedToken;
	private String currentLoginIpAddress;
	/**
	 * long, 0 until set; no time unit or epoch is fixed here.
	 */
	private long currentLoginTimestamp;
	/**
	 * Past logins sit in their own list apart from the current login's address and timestamp,
	 * which this class never adds to it.
	 */
	private List<LoginHistory> loginHistoryList;
	
	public String getDisplayName() {
		return displayName;
	}
	

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it change this response as well.
	 */
	public List<String> getAccountIdList() {
		return accountIdList;
	}

	/**
	 * Keeps the caller's list by reference; a null argument leaves the field null.
	 */
	public void setAccountIdList(List<String> accountIdList) {
		this.accountIdList = accountIdList;
	}
	
	public List<ClientAccount> getClientAccountList() {
		return clientAccountList;
	}

	public void setClientAccountList(List<ClientAccount> clientAccountList) {
		this.clientAccountList = clientAccountList;
	}

	public List<Menu> getMenu() {
		return menu;
	}

	public void setMenu(List<Menu> menu) {
		this.menu = menu;
	}

	public List<Notification> getNotificationList() {
		return notificationList;
	}

	public void setNotificationList(List<Notification> notificationList) {
		this.notificationList = notificationList;
	}

	/**
	 * Returns the stored count, not the size of notificationList.
	 */
	public int getNotificationSize() {
		return notificationSize;
	}

	public void setNotificationSize(int notificationSize) {
		this.notificationSize = notificationSize;
	}
	
	public List<ClientDevice> getClientDeviceList() {
		return clientDeviceList;
	}

	public void setClientDeviceList(List<ClientDevice> clientDeviceList) {
		this.clientDeviceList = clientDeviceList;
	}

	public int getMaxClientDevice() {
		return maxClientDevice;
	}

	public void setMaxClientDevice(int maxClientDevice) {
		this.maxClientDevice = maxClientDevice;
	}

	public LoginRedirectStatus getLoginRedirectStatus() {
		return loginRedirectStatus;
	}

	public void setLoginRedirectStatus(LoginRedirectStatus loginRedirectStatus) {
		this.loginRedirectStatus = loginRedirectStatus;
	}

	public boolean isShowDisclaimer() {
		return isShowDisclaimer;
	}

	public void setShowDisclaimer(boolean isShowDisclaimer) {
		this.isShowDisclaimer = isShowDisclaimer;
	}
	
	public boolean isChangePassword() {
		return isChangePassword;
	}
	
	public void setChangePassword(boolean isChangePassword) {
		this.isChangePassword = isChangePassword;
	}
	
	public boolean isUpdateClientLoginId() {
		return isUpdateClientLoginId;
	}
	
	public void setUpdateClientLoginId(boolean isUpdateClientLoginId) {
		this.isUpdateClientLoginId = isUpdateClientLoginId;
	}
	
	public boolean isChangeSecondLoginMethod() {
		return isChangeSecondLoginMethod;
	}

	public void setChangeSecondLoginMethod(boolean isChangeSecondLoginMethod) {
		this.isChangeSecondLoginMethod = isChangeSecondLoginMethod;
	}

	public boolean isSystemAccount() {
		return systemAccount;
	}

	public void setSystemAccount(boolean systemAccount) {
		this.systemAccount = systemAccount;
	}

	public boolean isHasStreamingFeature() {
		return hasStreamingFeature;
	}

	public void setHasStreamingFeature(boolean hasStreamingFeature) {
		this.hasStreamingFeature = hasStreamingFeature;
	}
	
	public boolean isEnableOrderVWAP() {
		return enableOrderVWAP;
	}

	public void setEnableOrderVWAP(boolean enableOrderVWAP) {
		this.enableOrderVWAP = enableOrderVWAP;
	}
		
	public boolean isEnableOrderTWAP() {
		return enableOrderTWAP;
	}

	public void setEnableOrderTWAP(boolean enableOrderTWAP) {
		this.enableOrderTWAP = enableOrderTWAP;
	}
	
	public boolean isEnableOrderMultibroker() {
		return enableOrderMultibroker;
	}

	public void setEnableOrderMultibroker(boolean enableOrderMultibroker) {
		this.enableOrderMultibroker = enableOrderMultibroker;
	}

	public List<String> getExchangeCodeList() {
		return exchangeCodeList;
	}
	
	public void setExchangeCodeList(List<String> exchangeCodeList) {
		this.exchangeCodeList = exchangeCodeList;
	}

	public Map<String, SpreadTable> getSpreadTableMap() {
		return spreadTableMap;
	}
	
	public void setSpreadTableMap(Map<String, SpreadTable> spreadTableMap) {
		this.spreadTableMap = spreadTableMap;
	}
	
	public BigDecimal getBatchSellMaxValue() {
		return batchSellMaxValue;
	}
	
	public void setBatchSellMaxValue(BigDecimal batchSellMaxValue) {
		this.batchSellMaxValue = batchSellMaxValue;
	}

	public String getLoginLanguage() {
		return loginLanguage;
	}
	
	public void setLoginLanguage(String loginLanguage) {
		this.loginLanguage = loginLanguage;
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

	public List<ClientNotice> getClientNoticeList() {
		return clientNoticeList;
	}
	
	public void setClientNoticeList(List<ClientNotice> clientNoticeList) {
		this.clientNoticeList = clientNoticeList;
	}

	public ClientOrderType getDefaultOrderTypeInContinuousTrading() {
		return defaultOrderTypeInContinuousTrading;
	}
	
	public void setDefaultOrderTypeInContinuousTrading(
			ClientOrderType defaultOrderTypeInContinuousTrading) {
		this.defaultOrderTypeInContinuousTrading = defaultOrderTypeInContinuousTrading;
	}
	
	public ClientOrderType getDefaultOrderTypeInNonContinuousTrading() {
		return defaultOrderTypeInNonContinuousTrading;
	}
	
	public void setDefaultOrderTypeInNonContinuousTrading(
			ClientOrderType defaultOrderTypeInNonContinousTrading) {
		this.defaultOrderTypeInNonContinuousTrading = defaultOrderTypeInNonContinousTrading;
	}
	
	public List<Boolean> getTradingDayInWeekDayList() {
		return tradingDayInWeekDayList;
	}
	
	public void setTradingDayInWeekDayList(List<Boolean> tradingDayInWeekDayList) {
		this.tradingDayInWeekDayList = tradingDayInWeekDayList;
	}

	public int getTradingHourStartTime() {
		return tradingHourStartTime;
	}
	
	public void setTradingHourStartTime(int tradingHourStartTime) {
		this.tradingHourStartTime = tradingHourStartTime;
	}

	public int getTradingHourEndTime() {
		return tradingHourEndTime;
	}
	
	public void setTradingHourEndTime(int tradingHourEndTime) {
		this.tradingHourEndTime = tradingHourEndTime;
	}

	public int getTradingGTDRange() {
		return tradingGTDRange;
	}
	
	public void setTradingGTDRange(int tradingGTDRange) {
		this.tradingGTDRange = tradingGTDRange;
	}

	public List<Integer> getAvailableChartDataTypeList() {
		return availableChartDataTypeList;
	}

	public void setAvailableChartDataTypeList(List<Integer> availableChartDataTypeList) {
		this.availableChartDataTypeList = availableChartDataTypeList;
	}
	
	public int getFailCount() {
		return failCount;
	}
	
	public void setFailCount(int failCount) {
		this.failCount = failCount;
	}

	public String getPasscodePolicyHintsEn() {
		return passcodePolicyHintsEn;
	}
	
	public void setPasscodePolicyHintsEn(String passcodePolicyHintsEn) {
		this.passcodePolicyHintsEn = passcodePolicyHintsEn;
	}
	
	public String getPasscodePolicyHintsHk() {
		return passcodePolicyHintsHk;
	}
	
	public void setPasscodePolicyHintsHk(String passcodePolicyHintsHk) {
		this.passcodePolicyHintsHk = passcodePolicyHintsHk;
	}
	
	public String getPasscodePolicyHintsCn() {
		return passcodePolicyHintsCn;
	}
	
	public void setPasscodePolicyHintsCn(String passcodePolicyHintsCn) {
		this.passcodePolicyHintsCn = passcodePolicyHintsCn;
	}
	
	public SecondLoginMethod getSecondLoginMethod() {
		return secondLoginMethod;
	}

	public void setSecondLoginMethod(SecondLoginMethod secondLoginMethod) {
		this.secondLoginMethod = secondLoginMethod;
	}
	
	public String getGeneratedToken() {
		return generatedToken;
	}

	public void setGeneratedToken(String generatedToken) {
		this.generatedToken = generatedToken;
	}
	
	/**
	 * Reads the fifth is-prefixed flag; its accessors sit apart from the other four but follow the
	 * same naming.
	 */
	public boolean isChangeDefaultAccountId() {
		return isChangeDefaultAccountId;
	}

	public void setChangeDefaultAccountId(boolean isChangeDefaultAccountId) {
		this.isChangeDefaultAccountId = isChangeDefaultAccountId;
	}

	public List<DepositWithdrawType> getAvailableCashDepositTypeList() {
		return availableCashDepositTypeList;
	}

	public void setAvailableCashDepositTypeList(
			List<DepositWithdrawType> availableCashDepositTypeList) {
		this.availableCashDepositTypeList = availableCashDepositTypeList;
	}

	public List<DepositWithdrawType> getAvailableSharesDepositTypeList() {
		return availableSharesDepositTypeList;
	}

	public void setAvailableSharesDepositTypeList(
			List<DepositWithdrawType> availableSharesDepositTypeList) {
		this.availableSharesDepositTypeList = availableSharesDepositTypeList;
	}

	public List<DepositWithdrawType> getAvailableSharesWithdrawTypeList() {
		return availableSharesWithdrawTypeList;
	}

	public void setAvailableSharesWithdrawTypeList(
			List<DepositWithdrawType> availableSharesWithdrawTypeList) {
		this.availableSharesWithdrawTypeList = availableSharesWithdrawTypeList;
	}

	public String getCurrentLoginIpAddress() {
		return currentLoginIpAddress;
	}

	public void setCurrentLoginIpAddress(String currentLoginIpAddress) {
		this.currentLoginIpAddress = currentLoginIpAddress;
	}

	public long getCurrentLoginTimestamp() {
		return currentLoginTimestamp;
	}

	public void setCurrentLoginTimestamp(long currentLoginTimestamp) {
		this.currentLoginTimestamp = currentLoginTimestamp;
	}

	public List<LoginHistory> getLoginHistoryList() {
		return loginHistoryList;
	}

	public void setLoginHistoryList(List<LoginHistory> loginHistoryList) {
		this.loginHistoryList = loginHistoryList;
	}

	@Override
	public String toString() {
		// Builds the string field by field; lists and the map print through their own toString, so
		// element detail depends on those types. generatedToken shows as "****" when set and null
		// when not, while email, currentLoginIpAddress and every other value print as stored.
		// Fields inherited from AbstractResponse are not included.
		return "LogonResponse [displayName=" + displayName + ", email="
				+ email + ", accountIdList=" + accountIdList
				+ ", clientAccountList=" + clientAccountList + ", menu=" + menu
				+ ", notificationList=" + notificationList
				+ ", notificationSize=" + notificationSize
				+ ", clientDeviceList=" + clientDeviceList
				+ ", maxClientDevice=" + maxClientDevice
				+ ", loginRedirectStatus=" + loginRedirectStatus
				+ ", isShowDisclaimer=" + isShowDisclaimer
				+ ", isChangePassword=" + isChangePassword
				+ ", isUpdateClientLoginId=" + isUpdateClientLoginId
				+ ", isChangeSecondLoginMethod=" + isChangeSecondLoginMethod
				+ ", isChangeDefaultAccountId=" + isChangeDefaultAccountId
				+ ", systemAccount=" + systemAccount
				+ ", hasStreamingFeature=" + hasStreamingFeature
				+ ", enableOrderVWAP=" + enableOrderVWAP
				+ ", enableOrderTWAP=" + enableOrderTWAP
				+ ", enableOrderMultibroker=" + enableOrderMultibroker
				+ ", exchangeCodeList=" + exchangeCodeList
				+ ", spreadTableMap=" + spreadTableMap
				+ ", batchSellMaxValue=" + batchSellMaxValue
				+ ", loginLanguage=" + loginLanguage
				+ ", marketDataProviderEn=" + marketDataProviderEn
				+ ", marketDataProviderHk=" + marketDataProviderHk
				+ ", marketDataProviderCn=" + marketDataProviderCn
				+ ", clientNoticeList=" + clientNoticeList
				+ ", defaultOrderTypeInContinuousTrading="
				+ defaultOrderTypeInContinuousTrading
				+ ", defaultOrderTypeInNonContinuousTrading="
				+ defaultOrderTypeInNonContinuousTrading
				+ ", tradingDayInWeekDayList=" + tradingDayInWeekDayList
				+ ", tradingHourStartTime=" + tradingHourStartTime
				+ ", tradingHourEndTime=" + tradingHourEndTime
				+ ", tradingGTDRange=" + tradingGTDRange
				+ ", availableChartDataTypeList=" + availableChartDataTypeList
				+ ", availableCashDepositTypeList="
				+ availableCashDepositTypeList
				+ ", availableSharesDepositTypeList="
				+ availableSharesDepositTypeList
				+ ", availableSharesWithdrawTypeList="
				+ availableSharesWithdrawTypeList + ", failCount=" + failCount
				+ ", passcodePolicyHintsEn=" + passcodePolicyHintsEn
				+ ", passcodePolicyHintsHk=" + passcodePolicyHintsHk
				+ ", passcodePolicyHintsCn=" + passcodePolicyHintsCn
				+ ", secondLoginMethod=" + secondLoginMethod
				+ ", generatedToken=" + (generatedToken == null ? null : "****")
				+ ", currentLoginIpAddress=" + currentLoginIpAddress
				+ ", currentLoginTimestamp=" + currentLoginTimestamp
				+ ", loginHistoryList=" + loginHistoryList + "]";
	}
	
}
