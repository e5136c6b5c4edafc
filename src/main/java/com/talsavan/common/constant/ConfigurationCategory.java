/*
 * Describes the levels at which a setting can be defined, each with a code and nine flags saying
 * which kinds of configuration accept that level. The static block reads the flags once and sorts
 * the constants into one list per kind, plus a code lookup map, so the getters return prebuilt
 * lists rather than filtering on each call. getAccountClassAndAccountId turns a category and value
 * into a query fragment for the default and account-level cases only.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ConfigurationCategory {
	/**
	 * The boolean columns follow the constructor order: commission, charges, fundSource,
	 * interestRate, marginBasket, marginRisk, secondLoginMethodConfiguration,
	 * settlementDateConfiguration, tradingLimitRisk; swapping two parameters there would silently
	 * reassign that flag for every constant.
	 */
	DEFAULT("DEF", false, true, true, true, true, true, true, true, true),
	EXCHANGE_CODE("ECO", true, false, false, false, false, false, false, false, false),
	CLIENT_ID("CID", false, false, false, false, false, false, true, false, false),
	ACCOUNT_CLASS("ACL", true, true, true, true, true, true, false, true, true),
	ACCOUNT_ID("AID", true, true, true, true, true, true, false, true, true),
	INSTRUMENT_TYPE("IT", true, true, false, false, false, false, false, false, false),
	INSTRUMENT_CLASS("ICL", true, true, false, false, false, false, false, false, false),
	INSTRUMENT_CODE("ICO", true, true, false, false, false, false, false, false, false),
	;

	private String value;
	private boolean commission;
    private boolean charges;
    private boolean fundSource;
    private boolean interestRate;
    private boolean marginBasket;
    private boolean marginRisk;
    private boolean secondLoginMethodConfiguration;
    private boolean settlementDateConfiguration;
    private boolean tradingLimitRisk;
    
    private static final Map<String, ConfigurationCategory> CONFIGURATION_CATEGORY_MAP = new HashMap<>();
    
    /**
     * Each list holds the constants whose matching flag is true, in declaration order, so callers
     * see them in the order the constants are written above.
     */
    private static final List<ConfigurationCategory> COMMISSION_CONFIGURATION_CATEGORY_LIST = new ArrayList<>();
    private static final List<ConfigurationCategory> CHARGES_CONFIGURATION_CATEGORY_LIST = new ArrayList<>();
    private static final List<ConfigurationCategory> FUND_SOURCE_CATEGORY_LIST = new ArrayList<>();
    private static final List<ConfigurationCategory> INTEREST_RATE_CATEGORY_LIST = new ArrayList<>();
    private static final List<ConfigurationCategory> MARGIN_BASKET_CATEGORY_LIST = new ArrayList<>();
    private static final List<ConfigurationCategory> MARGIN_RISK_CATEGORY_LIST = new ArrayList<>();
    private static final List<ConfigurationCategory> SECOND_LOGIN_METHOD_CONFIGURATION_CATEGORY_LIST = new ArrayList<>();
    private static final List<ConfigurationCategory> SETTLEMENT_DATE_CONFIGURATION_CATEGORY_LIST = new ArrayList<>();
    private static final List<ConfigurationCategory> TRADING_LIMIT_RISK_CATEGORY_LIST = new ArrayList<>();
    
	static {
		// One pass places each constant in every list whose flag it has set; for example
		// ACCOUNT_CLASS goes into all lists except the second-login one, while CLIENT_ID goes only
		// into the second-login list.
		ConfigurationCategory[] configurationCategories = ConfigurationCategory.values();
		for (ConfigurationCategory configurationCategory : configurationCategories) {
			CONFIGURATION_CATEGORY_MAP.put(configurationCategory.getValue(), configurationCategory);
			if (configurationCategory.commission) {
				COMMISSION_CONFIGURATION_CATEGORY_LIST.add(configurationCategory);
			}
			if (configurationCategory.charges) {
				CHARGES_CONFIGURATION_CATEGORY_LIST.add(configurationCategory);
			}
			if (configurationCategory.fundSource) {
				FUND_SOURCE_CATEGORY_LIST.add(configurationCategory);
			}
			if (configurationCategory.interestRate) {
				INTEREST_RATE_CATEGORY_LIST.add(configurationCategory);
			}
			if (configurationCategory.marginBasket) {
				MARGIN_BASKET_CATEGORY_LIST.add(configurationCategory);
			}
			if (configurationCategory.marginRisk) {
				MARGIN_RISK_CATEGORY_LIST.add(configurationCategory);
			}
			if (configurationCategory.secondLoginMethodConfiguration) {
				SECOND_LOGIN_METHOD_CONFIGURATION_CATEGORY_LIST.add(configurationCategory);
			}
			if (configurationCategory.settlementDateConfiguration) {
				SETTLEMENT_DATE_CONFIGURATION_CATEGORY_LIST.add(configurationCategory);
			}
			if (configurationCategory.tradingLimitRisk) {
				TRADING_LIMIT_RISK_CATEGORY_LIST.add(configurationCategory);
			}
		}
	}
	
	private ConfigurationCategory(String value, boolean commission, boolean charges, boolean fundSource, boolean interestRate, boolean marginBasket, boolean marginRisk, boolean secondLoginMethodConfiguration, boolean settlementDateConfiguration, boolean tradingLimitRisk) {
		this.value = value;
		this.commission = commission;
		this.charges = charges;
		this.fundSource = fundSource;
		this.interestRate = interestRate;
		this.marginBasket = marginBasket;
		this.marginRisk = marginRisk;
		this.secondLoginMethodConfiguration = secondLoginMethodConfiguration;
		this.settlementDateConfiguration = settlementDateConfiguration;
		this.tradingLimitRisk = tradingLimitRisk;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Unknown codes and null both give null; matching is case-sensitive, so "it" does not find
	 * INSTRUMENT_TYPE.
	 */
	public static ConfigurationCategory fromValue(String value) {
		if (value == null) {
			return null;
		}
		return CONFIGURATION_CATEGORY_MAP.get(value);
	}

	/**
	 * Returns the shared list built at class load, the same instance on every call; with the
	 * current flags it holds EXCHANGE_CODE, ACCOUNT_CLASS, ACCOUNT_ID, INSTRUMENT_TYPE,
	 * INSTRUMENT_CLASS and INSTRUMENT_CODE, but not DEFAULT.
	 */
	public static List<ConfigurationCategory> getCommissionConfigurationCategoryList() {
		return COMMISSION_CONFIGURATION_CATEGORY_LIST;
	}
	
	public static List<ConfigurationCategory> getChargesConfigurationCategoryList() {
		return CHARGES_CONFIGURATION_CATEGORY_LIST;
	}

	/**
	 * With the current flags this is DEFAULT, ACCOUNT_CLASS and ACCOUNT_ID, the only constants
	 * with fundSource set.
	 */
	public static List<ConfigurationCategory> getFundSourceCategoryList() {
		return FUND_SOURCE_CATEGORY_LIST;
	}

	public static List<ConfigurationCategory> getInterestRateCategoryList() {
		return INTEREST_RATE_CATEGORY_LIST;
	}

	public static List<ConfigurationCategory> getMarginBasketCategoryList() {
		return MARGIN_BASKET_CATEGORY_LIST;
	}

	public static List<ConfigurationCategory> getMarginRiskCategoryList() {
		return MARGIN_RISK_CATEGORY_LIST;
	}
	
	/**
	 * With the current flags this list is DEFAULT then CLIENT_ID, the only two constants with that
	 * flag set.
	 */
	public static List<ConfigurationCategory> getSecondLoginMethodConfigurationCategoryList() {
		return SECOND_LOGIN_METHOD_CONFIGURATION_CATEGORY_LIST;
	}

	public static List<ConfigurationCategory> getSettlementDateConfigurationCategoryList() {
		return SETTLEMENT_DATE_CONFIGURATION_CATEGORY_LIST;
	}

	public static List<ConfigurationCategory> getTradingLimitRiskCategoryList() {
		return TRADING_LIMIT_RISK_CATEGORY_LIST;
	}

	/**
	 * Starts from a blank accountClass and accountId "0" and overwrites only the one the category
	 * names. ACCOUNT_CLASS with "VIP" gives "accountClass=VIP&accountId=0", ACCOUNT_ID with "123"
	 * gives "accountClass=&accountId=123", and DEFAULT ignores value and gives
	 * "accountClass=&accountId=0". The value is appended as is, with no URL encoding.
	 */
	public static String getAccountClassAndAccountId(ConfigurationCategory configurationCategory, String value) {
		String accountClass = "";
		String accountId = "0";
		switch (configurationCategory) {
			case DEFAULT:
				// leave blank not defining category
				break;
			case ACCOUNT_CLASS:
				accountClass = value;
				break;
			case ACCOUNT_ID:
				accountId = value;
				break;
			// Every other category, such as INSTRUMENT_CODE, yields null; a null category throws
			// NullPointerException at the switch.
			default:
				return null;
		}
		return "accountClass=" + accountClass + "&accountId=" + accountId;
	}
	
}
