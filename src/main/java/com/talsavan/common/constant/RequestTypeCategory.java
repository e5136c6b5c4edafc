/*
 * Maps request type categories to string codes and to the fully qualified class names of the
 * request messages filed under each category. At class load the static block fills three lookup
 * maps: code to constant, constant to its list of class names, and each class name back to its
 * category's whole list. fromValue, getCategoryServices and getRelatedRequestTypes only read those
 * maps. Given one request class name, a caller can therefore find every sibling request type in
 * the same category. All three lookups return null on null input or on a key that was never put.
 */
package com.talsavan.common.constant;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request type categories, each mapped to the request types that belong to it.
 */
public enum RequestTypeCategory {
    /**
     * Account class configuration.
     */
    ACCOUNT_CLASS("ACCOUNT_CLASS"),

    /**
     * AE group configuration.
     */
    AE_GROUP("AE_GROUP"),

    /**
     * AE configuration.
     */
    AE("AE"),

    /**
     * AE approval limit configuration.
     */
    APPROVAL_LIMIT("APPROVAL_LIMIT"),

    /**
     * CASH_DEPOSIT_REQUEST
     */
    CASH_DEPOSIT_REQUEST("CASH_DEPOSIT_REQUEST"),

    /**
     * CASH_WITHDRAW_REQUEST
     */
    CASH_WITHDRAW_REQUEST("CASH_WITHDRAW_REQUEST"),

    /**
     * CIA configuration.
     */
    CIA("CIA"),

    /**
     * Client commission discount configuration.
     */
    CLIENT_COMMISSION_DISCOUNT("CLIENT_COMMISSION_DISCOUNT"),

    /**
     * CLIENT_TRADE
     */
    CLIENT_TRADE("CLIENT_TRADE"),

    /**
     * Client configuration request.
     */
    CLIENT("CLIENT"),

    /**
     * Commission configuration.
     */
    COMMISSION("COMMISSION"),

    /**
     * Commission discount configuration.
     */
    COMMISSION_DISCOUNT("COMMISSION_DISCOUNT"),

    /**
     * COMPANY_CAPITAL
     */
    COMPANY_CAPITAL("COMPANY_CAPITAL"),

    /**
     * Corporate action.
     */
    CORPORATE_ACTION("CORPORATE_ACTION"),

    /**
     * Credit limit configuration.
     */
    CREDIT_LIMIT("CREDIT_LIMIT"),

    /**
     * Configuration for depot management.
     */
    DEPOT("DEPOT"),

    /**
     * Fund source configuration.
     */
    FUND_SOURCE_CONFIGURATION("FUND_SOURCE_CONFIGURATION"),

    /**
     * Fund source.
     */
    FUND_SOURCE("FUND_SOURCE"),

    /**
     * Grey market configuration.
     */
    GREY_MARKET("GREY_MARKET"),

    /**
     * Instrument depot configuration.
     */
    INSTRUMENT_DEPOT("INSTRUMENT_DEPOT"),

    /**
     * Instrument group configuration.
     */
    INSTRUMENT_GROUP("INSTRUMENT_GROUP"),

    /**
     * Instrument margin detail configuration.
     */
    INSTRUMENT_MARGIN_DETAIL("INSTRUMENT_MARGIN_DETAIL"),

    /**
     * Interest rate configuration.
     */
    INTEREST_RATE("INTEREST_RATE"),

    /**
     * Margin basket configuration.
     */
    MARGIN_BASKET("MARGIN_BASKET"),

    /**
     * Margin risk configuration.
     */
    MARGIN_RISK("MARGIN_RISK"),

    /**
     * Offer client application configuration.
     */
    OFFER_CLIENT_APPLICATION("OFFER_CLIENT_APPLICATION"),

    /**
     * Offer configuration.
     */
    OFFER("OFFER"),

    /**
     * Periodic investment configuration.
     */
    PERIODIC_INVESTMENT("PERIODIC_INVESTMENT"),

    /**
     * Promotion banner configuration.
     */
    PROMOTION_BANNER("PROMOTION_BANNER"),

    /**
     * Quote meter plan configuration.
     */
    QUOTE_METER_PLAN("QUOTE_METER_PLAN"),

    /**
     * Reference rate configuration.
     */
    REFERENCE_RATE("REFERENCE_RATE"),

    /**
     * Related instrument group configuration.
     */
    RELATED_INSTRUMENT_GROUP("RELATED_INSTRUMENT_GROUP"),

    /**
     * Second login method configuration.
     */
    SECOND_LOGIN_METHOD_CONFIGURATION("SECOND_LOGIN_METHOD_CONFIGURATION"),

    /**
     * SETTLE
     */
    SETTLE("SETTLE"),

    /**
     * Settlement date configuration.
     */
    SETTLEMENT_DATE_CONFIGURATION("SETTLEMENT_DATE__CONFIGURATION"),

    /**
     * SFC_ALERT
     */
    SFC_ALERT("SFC_ALERT"),

    /**
     * SHARES_DEPOSIT_REQUEST
     */
    SHARES_DEPOSIT_REQUEST("SHARES_DEPOSIT_REQUEST"),

    /**
     * SHARES_WITHDRAW_REQUEST
     */
    SHARES_WITHDRAW_REQUEST("SHARES_WITHDRAW_REQUEST"),

    /**
     * Subscription client application configuration.
     */
    SUBSCRIPTION_CLIENT_APPLICATION("SUBSCRIPTION_CLIENT_APPLICATION"),

    /**
     * Subscription configuration.
     */
    SUBSCRIPTION("SUBSCRIPTION"),

    /**
     * Trade charges configuration.
     */
    TRADE_CHARGES("TRADE_CHARGES"),

    /**
     * Trading limit risk configuration.
     */
    TRADING_LIMIT_RISK("TRADING_LIMIT_RISK"),

    /**
     * User configuration.
     */
    USER("USER"),

    /**
     * Voucher configuration.
     */
    VOUCHER("VOUCHER"),

    /**
     * COMPANY_DEBIT_LIMIT
     */
    COMPANY_DEBIT_LIMIT("COMPANY_DEBIT_LIMIT"),

    /**
     * SUBSCRIPTION_REDEMPTION
     */
    SUBSCRIPTION_REDEMPTION("SUBSCRIPTION_REDEMPTION"),

    /**
     * Reverse transaction
     */
    REVERSE_TRANSACTION("REVERSE_TRANSACTION"),

    /**
     * CLIENT_GROUP
     */
    CLIENT_GROUP("CLIENT_GROUP"),
	
	 /**
     * REPLEDGING
     */
    REPLEDGING("REPLEDGING");

    /**
     * Keyed by each constant's string code, not by name(), so a code resolves to its constant with
     * one hash lookup. These field initializers run after every constant is built but before the
     * static block below, which needs them to be non-null.
     */
    private static Map<String, RequestTypeCategory> REQUEST_TYPE_CATEGORY_MAP =
            new HashMap<String, RequestTypeCategory>();

    /**
     * Holds, per category, the class names of its request messages in the order listed below. A
     * category that is never put here, such as REPLEDGING, has no entry at all.
     */
    private static Map<RequestTypeCategory, List<String>> CATEGORY_SERVICES =
            new HashMap<RequestTypeCategory, List<String>>();
    /**
     * Reverse index built at the end of the static block. Each class name key points at the very
     * same list object that CATEGORY_SERVICES stores for its category.
     */
    private static Map<String, List<String>> RELATED_REQUEST_TYPES =
            new HashMap<String, List<String>>();

    static {
        // values() yields every constant in declaration order. The constructor cannot fill this
        // map itself, because enum constants are created before the static fields are assigned.
        RequestTypeCategory[] values = RequestTypeCategory.values();
        for (RequestTypeCategory value : values) {
            // The key is getValue(), the code string. If two constants shared a code, the later
            // declared one would overwrite the earlier one in the map.
            REQUEST_TYPE_CATEGORY_MAP.put(value.getValue(), value);
        }

        // Each list comes from Arrays.asList and is fixed size. A caller of getCategoryServices or
        // getRelatedRequestTypes that calls add or remove gets UnsupportedOperationException. A
        // call to set would change the one list that both maps share.
        CATEGORY_SERVICES.put(USER, Arrays.asList("com.ralnotec.bos.message.UserCreateUserRequest",
                "com.ralnotec.bos.message.UserAmendUserRequest"));
        CATEGORY_SERVICES.put(CLIENT,
                Arrays.asList("com.ralnotec.bos.message.UserCreateClientRequest",
                        "com.ralnotec.bos.message.UserAmendClientRequest"));
        CATEGORY_SERVICES.put(AE, Arrays.asList("com.ralnotec.bos.message.UserCreateAeRequest",
                "com.ralnotec.bos.message.UserAmendAeRequest"));
        CATEGORY_SERVICES.put(VOUCHER,
                Arrays.asList("com.ralnotec.bos.message.UserCreateVoucherRequest"));
        CATEGORY_SERVICES.put(CREDIT_LIMIT,
                Arrays.asList("com.ralnotec.bos.message.UserAmendClientTradeLimitRequest",
                        "com.ralnotec.bos.message.UserAmendClientInstrumentTradeLimitRequest"));
        CATEGORY_SERVICES.put(APPROVAL_LIMIT,
                Arrays.asList("com.ralnotec.bos.message.UserAmendAeApprovalLimitRequest"));
        // Class names are plain strings, so nothing ties them to real classes at compile or load
        // time. getRelatedRequestTypes matches them purely by string equality.
        CATEGORY_SERVICES.put(CORPORATE_ACTION,
                Arrays.asList("com.ralnotec.bos.message.corporateaction2.UserBookCloseCorporateActionRequest",
                        "com.ralnotec.bos.message.corporateaction2.UserReplaceCorporateActionRequest",
                        "com.ralnotec.bos.message.corporateaction2.UserReplaceCorporateActionDetailRequest",
                        "com.ralnotec.bos.message.corporateaction2.UserPostCorporateActionRequest",
                        "com.ralnotec.bos.message.corporateaction2.UserDeleteCorporateActionRequest"));
        CATEGORY_SERVICES.put(CLIENT_TRADE,
                Arrays.asList("com.ralnotec.bos.message.UserAmendClientTradeRequest",
                        "com.ralnotec.bos.message.UserCreateClientTradeRequest",
                        "com.ralnotec.bos.message.UserAllocateClientTradeRequest"));
        CATEGORY_SERVICES.put(CASH_DEPOSIT_REQUEST,
                Arrays.asList("com.ralnotec.bos.message.UserConfirmCashDepositRequest",
                        "com.ralnotec.bos.message.UserReturnCashDepositRequest"));
        CATEGORY_SERVICES.put(CASH_WITHDRAW_REQUEST,
                Arrays.asList("com.ralnotec.bos.message.UserConfirmCashWithdrawRequest"));
        CATEGORY_SERVICES.put(SHARES_DEPOSIT_REQUEST,
                Arrays.asList("com.ralnotec.bos.message.UserConfirmSharesDepositRequest",
                        "com.ralnotec.bos.message.UserReturnSharesDepositRequest"));
        CATEGORY_SERVICES.put(SHARES_WITHDRAW_REQUEST,
                Arrays.asList("com.ralnotec.bos.message.UserConfirmSharesWithdrawRequest"));
        CATEGORY_SERVICES.put(INSTRUMENT_MARGIN_DETAIL,
                Arrays.asList("com.ralnotec.bos.message.UserCreateInstrumentMarginDetailRequest",
                        "com.ralnotec.bos.message.UserAmendInstrumentMarginDetailRequest",
                        "com.ralnotec.bos.message.UserRemoveInstrumentMarginDetailRequest"));
        CATEGORY_SERVICES.put(SFC_ALERT,
                Arrays.asList("com.ralnotec.bos.message.UserCreateSfcAlertRequest",
                        "com.ralnotec.bos.message.UserAmendSfcAlertRequest",
                        "com.ralnotec.bos.message.UserRemoveSfcAlertRequest"));
        CATEGORY_SERVICES.put(OFFER_CLIENT_APPLICATION,
                Arrays.asList("com.ralnotec.bos.message.UserAllocateOfferClientApplicationRequest",
                        "com.ralnotec.bos2.message.user.offer.UserCreateOfferClientApplicationRequest"));
        CATEGORY_SERVICES.put(OFFER,
                Arrays.asList("com.ralnotec.bos.message.UserCreateOfferRequest",
                        "com.ralnotec.bos.message.UserAmendOfferRequest"));

        // Single-entry categories like SETTLE give a one-element list, so getRelatedRequestTypes
        // for that name returns a list holding only the queried name itself.
        CATEGORY_SERVICES.put(SETTLE,
                Arrays.asList("com.ralnotec.bos2.message.user.settlement.UserSettleTransactionRequest"));

        CATEGORY_SERVICES.put(PERIODIC_INVESTMENT,
                Arrays.asList("com.ralnotec.bos2.message.user.investment.UserCreatePeriodicInvestmentClientDetailRequest",
                        "com.ralnotec.bos2.message.user.investment.UserAmendPeriodicInvestmentClientDetailRequest",
                        "com.ralnotec.bos2.message.user.investment.UserCreatePeriodicInvestmentInstrumentCodeRequest",
                        "com.ralnotec.bos2.message.user.investment.UserAmendPeriodicInvestmentInstrumentCodeRequest"));
        CATEGORY_SERVICES.put(COMMISSION_DISCOUNT,
                Arrays.asList("com.ralnotec.bos2.message.user.commission.UserAmendCommissionDiscountRequest"));
        CATEGORY_SERVICES.put(CLIENT_COMMISSION_DISCOUNT,
                Arrays.asList("com.ralnotec.bos2.message.user.commission.UserAmendClientCommissionDiscountRequest"));
        CATEGORY_SERVICES.put(INSTRUMENT_DEPOT,
                Arrays.asList("com.ralnotec.bos.message.user.depot.UserTransferInstrumentDepotRequest"));

        CATEGORY_SERVICES.put(DEPOT,
                Arrays.asList("com.ralnotec.bos.message.user.depot.UserCreateDepotRequest",
                        "com.ralnotec.bos.message.user.depot.UserAmendDepotRequest",
                        "com.ralnotec.bos.message.user.depot.UserDeleteDepotRequest"));
        CATEGORY_SERVICES.put(PROMOTION_BANNER,
                Arrays.asList("com.ralnotec.bos.message.UserCreatePromotionBannerRequest",
                        "com.ralnotec.bos.message.UserAmendPromotionBannerRequest",
                        "com.ralnotec.bos.message.UserSearchPromotionBannerRequest"));
        CATEGORY_SERVICES.put(TRADING_LIMIT_RISK,
                Arrays.asList("com.ralnotec.bos.message.UserAmendTradingLimitRiskRequest",
                        "com.ralnotec.bos.message.UserSearchTradingLimitRiskRequest",
                        "com.ralnotec.bos.message.UserRemoveTradingLimitRiskRequest"));
        CATEGORY_SERVICES.put(MARGIN_RISK,
                Arrays.asList("com.ralnotec.bos.message.UserAmendMarginRiskRequest",
                        "com.ralnotec.bos.message.UserSearchMarginRiskRequest"));
        CATEGORY_SERVICES.put(INSTRUMENT_GROUP,
                Arrays.asList("com.ralnotec.bos.message.UserCreateInstrumentGroupRequest",
                        "com.ralnotec.bos.message.UserAmendInstrumentGroupRequest",
                        "com.ralnotec.bos.message.UserSearchInstrumentRiskRequest"));
        CATEGORY_SERVICES.put(MARGIN_BASKET,
                Arrays.asList("com.ralnotec.bos.message.UserAmendMarginBasketRequest",
                        "com.ralnotec.bos.message.UserSearchMarginBasketRequest"));
        CATEGORY_SERVICES.put(INTEREST_RATE,
                Arrays.asList("com.ralnotec.bos.message.UserAmendInterestRateRequest",
                        "com.ralnotec.bos.message.UserSearchInterestRateRequest"));
        CATEGORY_SERVICES.put(SECOND_LOGIN_METHOD_CONFIGURATION,
                Arrays.asList("com.ralnotec.bos.message.UserAmendSecondLoginMethodConfigurationRequest",
                        "com.ralnotec.bos.message.UserSearchSecondLoginMethodConfigurationRequest",
                        "com.ralnotec.bos.message.UserRemoveSecondLoginMethodConfigurationRequest"));
        CATEGORY_SERVICES.put(FUND_SOURCE,
                Arrays.asList("com.ralnotec.bos.message.UserCreateFundSourceRequest",
                        "com.ralnotec.bos.message.UserAmendFundSourceRequest",
                        "com.ralnotec.bos.message.UserSearchFundSourceRequest"));
        CATEGORY_SERVICES.put(FUND_SOURCE_CONFIGURATION,
                Arrays.asList("com.ralnotec.bos.message.UserAmendFundSourceConfigurationRequest",
                        "com.ralnotec.bos.message.UserSearchFundSourceConfigurationRequest"));
        CATEGORY_SERVICES.put(CIA,
                Arrays.asList("com.ralnotec.bos.message.UserCreateCiaRequest",
                        "com.ralnotec.bos.message.UserAmendCiaRequest",
                        "com.ralnotec.bos.message.UserSearchCiaRequest"));
        CATEGORY_SERVICES.put(SETTLEMENT_DATE_CONFIGURATION,
                Arrays.asList("com.ralnotec.bos.message.UserAmendSettlementDateConfigurationRequest"));
        CATEGORY_SERVICES.put(ACCOUNT_CLASS,
                Arrays.asList("com.ralnotec.bos.message.UserAmendAccountClassRequest",
                        "com.ralnotec.bos.message.UserCreateAccountClassRequest",
                        "com.ralnotec.bos.message.UserRemoveAccountClassRequest"));
        CATEGORY_SERVICES.put(AE_GROUP,
                Arrays.asList("com.ralnotec.bos2.message.user.ae.UserAmendAeGroupRequest",
                        "com.ralnotec.bos2.message.user.ae.UserCreateAeGroupRequest",
                        "com.ralnotec.bos2.message.user.ae.UserRemoveAeGroupRequest"));
        CATEGORY_SERVICES.put(GREY_MARKET,
                Arrays.asList("com.ralnotec.bos.message.UserAmendBosIpoDetailRequest"));
        CATEGORY_SERVICES.put(COMMISSION,
                Arrays.asList("com.ralnotec.bos2.message.user.commission.UserAmendCommissionRequest"));
        CATEGORY_SERVICES.put(QUOTE_METER_PLAN,
                Arrays.asList("com.ralnotec.bos2.message.user.quotemeter.UserAmendQuoteMeterPlanRequest"));
        CATEGORY_SERVICES.put(TRADE_CHARGES,
                Arrays.asList("com.ralnotec.bos2.message.user.charge.UserAmendTradeChargesRequest"));
        CATEGORY_SERVICES.put(REFERENCE_RATE,
                Arrays.asList("com.ralnotec.bos2.message.user.ReferenceRate.UserCreateReferenceRateRequest",
                        "com.ralnotec.bos2.message.user.ReferenceRate.UserSearchReferenceRateRequest"));
        CATEGORY_SERVICES.put(SUBSCRIPTION_CLIENT_APPLICATION,
                Arrays.asList("com.ralnotec.bos2.message.user.subscription.UserCreateSubscriptionClientApplicationRequest",
                        "com.ralnotec.bos2.message.user.subscription.UserAmendSubscriptionClientApplicationRequest",
                        "com.ralnotec.bos.message.UserAllocateSubscriptionClientApplicationRequest"));
        CATEGORY_SERVICES.put(SUBSCRIPTION,
                Arrays.asList("com.ralnotec.bos2.message.user.subscription.UserAmendSubscriptionRequest"));
                
		// Puts need not follow enum declaration order; only the key decides which category owns a
		// list. A second put for the same key would replace the first list.
		CATEGORY_SERVICES.put(COMPANY_DEBIT_LIMIT,
                Arrays.asList("com.ralnotec.bos.message.UserAmendCompanyDebitLimitRequest"));
				
		// A category may mix names from different packages, and the reverse index treats them
		// alike. Looking up UserAllocateSubscriptionRedemptionRequest returns both names listed
		// here.
		CATEGORY_SERVICES.put(SUBSCRIPTION_REDEMPTION,
								Arrays.asList("com.ralnotec.bos2.message.user.subscription.UserAmendSubscriptionRedemptionRequest",
												"com.ralnotec.bos.message.UserAllocateSubscriptionRedemptionRequest"));

		CATEGORY_SERVICES.put(COMPANY_CAPITAL,
                Arrays.asList("com.ralnotec.bos.message.UserAmendCompanyCapitalRequest"));
        CATEGORY_SERVICES.put(RELATED_INSTRUMENT_GROUP,
                Arrays.asList("com.ralnotec.bos.message.UserCreateRelatedInstrumentGroupRequest",
                        "com.ralnotec.bos.message.UserAmendRelatedInstrumentGroupRequest"));
        CATEGORY_SERVICES.put(REVERSE_TRANSACTION,
                Arrays.asList("com.ralnotec.bos2.message.user.UserReverseTransactionRequest"));
        CATEGORY_SERVICES.put(CLIENT_GROUP,
                Arrays.asList("com.ralnotec.bos2.message.user.client.UserCreateClientGroupRequest",
                        "com.ralnotec.bos2.message.user.client.UserAmendClientGroupRequest",
                        "com.ralnotec.bos2.message.user.client.UserRemoveClientGroupRequest"));

        // Each request type maps to the full list of its category
        for (RequestTypeCategory key : CATEGORY_SERVICES.keySet()) {
            // Iteration order over HashMap keys is unspecified. That does not matter while each
            // class name sits under one category, but a name listed under two categories would end
            // up pointing at whichever list is visited last.
            List<String> requestTypes = CATEGORY_SERVICES.get(key);
            for (String requestType : requestTypes) {
                // Example: for key AE, both UserCreateAeRequest and UserAmendAeRequest are put
                // with the two-element AE list, so querying either name returns that same pair.
                RELATED_REQUEST_TYPES.put(requestType, requestTypes);
            }
        }
    }

    /**
     * Set by the constructor from the literal in each constant's declaration. fromValue matches
     * against this exact string, never against name().
     */
    private String value;

    /**
     * Runs once per constant during class initialization, before the static maps below exist. For
     * that reason it only stores the code.
     */
    private RequestTypeCategory(String value) {
        this.value = value;
    }

    /**
     * Return request type category from string value.
     *
     * @param value string value
     * @return request type category
     */
    public static RequestTypeCategory fromValue(String value) {
        // Returns null for null without touching the map. The lookup is exact and case-sensitive,
        // so "ae" or " AE" also returns null.
        if (value == null)
            return null;
        return REQUEST_TYPE_CATEGORY_MAP.get(value);
    }

    public String getValue() {
        return value;
    }

    /**
     * Changes only this field on a constant shared by the whole program. REQUEST_TYPE_CATEGORY_MAP
     * keeps the key from class load, so fromValue with the new code returns null while the old
     * code still finds this constant.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Return services related with the given category.
     *
     * @param category input category
     * @return list of services
     */
    public static List<String> getCategoryServices(RequestTypeCategory category) {
        // A null category yields null, and so does a non-null category with no entry, such as
        // REPLEDGING. Callers must therefore null-check the result either way.
        if (category == null)
            return null;
        // Returns the stored list itself, the same object that getRelatedRequestTypes hands out
        // for each of its members.
        return CATEGORY_SERVICES.get(category);
    }

    /**
     * Return the request types in the same category as the given request type.
     *
     * @param serviceClass request type class name
     * @return list of related request types
     */
    public static List<String> getRelatedRequestTypes(String serviceClass) {
        // Expects a fully qualified class name. A simple name like "UserAmendAeRequest" matches no
        // key and returns null.
        if (serviceClass == null)
            return null;
        // The result always contains serviceClass itself, because each list holds every member of
        // its category. For example, UserAmendDepotRequest yields the three DEPOT names.
        return RELATED_REQUEST_TYPES.get(serviceClass);
    }
}
