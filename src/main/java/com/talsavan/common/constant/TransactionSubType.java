/*
 * Defines transaction sub types, each holding a short string code, and converts between codes and
 * constants. A static block indexes every constant by its code into TRANSACTION_SUB_TYPE_MAP at
 * class load, and fromValue, fromStringList and every String overload read from that map. Fixed
 * groups of sub types, mostly a constant paired with its OTC variant, sit in static sets. Each
 * check method tests membership through isContain, and the String form first resolves the code to
 * a constant. getOTCSubType maps an exchange sub type to its OTC variant.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum TransactionSubType {
    /**
     * Each code is matched as an exact, case-sensitive string, so "TA" resolves to TRADE_AMOUNT
     * but "ta" or " TA" resolves to nothing.
     */
    FUND_IN("FI"),
    FUND_OUT("FO"),
    PRODUCT_IN("PI"),
    PRODUCT_OUT("PO"),
    TRADE_AMOUNT("TA"),
    COMMISSION_AMOUNT("CA"),
    COMMISSION_AMOUNT_REBATE("CAR"),
    STAMP_DUTY("STAMP"),
    CCASS("CCASS"),
    LEVY("LEVY"),
    TRADING_FEE("TF"),
    TRADING_TARIFF("TT"),
    TAX("TAX"),
    TRADE_AMOUNT_OTC("TAO"),
    COMMISSION_AMOUNT_OTC("CAO"),
    COMMISSION_AMOUNT_REBATE_OTC("CARO"),
    STAMP_DUTY_OTC("STAMO"),
    CCASS_OTC("CCASO"),
    LEVY_OTC("LEVYO"),
    TRADING_FEE_OTC("TFO"),
    TRADING_TARIFF_OTC("TTO"),
    TAX_OTC("TAXO"),
    ACCRUED_INTEREST("AI"),
    ACCRUED_INTEREST_OTC("AIO"),
    CASH_DEPOSIT("CD"),
    CASH_WITHDRAW("CW"),
    SHARES_DEPOSIT("SD"),
    SHARES_WITHDRAW("SW"),
    ORDER_EXECUTION("OE"),
    ORDER_EXECUTION_OTC("OEO"),
    ALLOCATION_EXECUTION("ALCE"),
    CASH_ADJUSTMENT("CADJ"),
    CORP_ACTON_FEE("CORP"),
    CORP_ACTION_STAMP("CORPS"),
    CORP_OTHER_FEE("COTH"),
    //========= Corporate action subTypes ===========
    CORP_CASH_DIVIDEND("CCD"),
    CORP_SCRIP_DIVIDEND("CSD"),
    CORP_HANDLING_FEE("CHF"),
    CORP_CASH_DIVIDEND_HANDLING_FEE("CCDHF"),
    CORP_SCRIP_DIVIDEND_HANDLING_FEE("CSDHF"),
    CORP_SCRIP_FEE("CSF"),
    CORP_DEEMED_SCRIP_FEE("CDSF"),
    CORP_RIGHTS_HANDLING_FEE("CRHF"),
    CORP_RIGHTS_OFFER("CRO"),
    CORP_BONUS_ISSUE("CBI"),
    CORP_RIGHTS_SUBSCRIPTION_COLLECTED("CRSC"),
    CORP_RIGHTS_SUBSCRIPTION_REFUNDED("CRSR"),
    CORP_NOMINEE_SERVICES_FEE("CNSF"),
    CORP_TAKE_OFFER_HANDLING_FEE("CTOHF"),
    CORP_SPLIT_CONSOLID_HANDLING_FEE("CSCHF"),
    CORP_SPLIT_CONSOLID_CONV_OUT("CSCCO"),
    CORP_SPLIT_CONSOLID_CONV_IN("CSCCI"),
    CORP_SPLIT_CONSOLID_CONV("CSCC"),
    CORP_DELISTING("CSDEL"),
    PHYSICAL_SHARES_DEPOSIT_HKEX_CHARGE("PSDHC"),
    PHYSICAL_SHARES_WITHDRAW_HKEX_CHARGE("PSWHC"),
    PHYSICAL_SHARES_WITHDRAW_HANDLING_FEE("PSWHF"),

    SI_SHARES_DEPOSIT_HKEX_INPUT_CHARGE("SSDHI"),
    SI_SHARES_DEPOSIT_HKEX_CHARGE("SSDHC"),

    SI_SHARES_WITHDRAW_HKEX_CHARGE("SSWHC"),

    SI_SHARES_WITHDRAW_HKEX_INPUT_CHARGE("SSWHI"),
    SI_SHARES_WITHDRAW_HANDLING_FEE("SSWHF"),

    ISI_SHARES_DEPOSIT_HKEX_INPUT_CHARGE("ISDHI"),

    ISI_SHARES_WITHDRAW_HKEX_INPUT_CHANGE("ISWHI"),

    ISI_SHARES_WITHDRAW_HANDLING_FEE("ISWHF"),

    //SI/ISI payment
    SI_ISI_PAYMENT("SIP"),


    //======= Share Expire ============================
    SHARE_EXPIRED_RESIDUAL_VALUE("SERV"),
    SHARE_EXPIRED_HANDLE_FEE("SEHF"),
    SHARE_EXPIRED_HKEX_CHARGE("SEHC"),
    SHARE_EXPIRED("SE"),
    INTEREST("INT"),

    TRADING_LIMIT("TL"),


    EXCHANGE_CURRENCY_FROM("ECF"),
    EXCHANGE_CURRENCY_TO("ECT"),

    MARKET_DATA_FEE("MDF"),

    CHARGES("CHARG"),
    CHARGES_BY_THIRD_PARTY("CBTP"),
    ADJUSTMENT("ADJ"),
    TRADE_HANDLING_FEE("THF"),
    SECURITIES_MANAGEMENT_FEE("SMF"),
    PIT("PIT"),
    INVESTOR_COMPENSATION_LEVY("ICL"),
    PLATFORM_FEE("PFF"),
    TRADE_HANDLING_FEE_OTC("THO"),
    SECURITIES_MANAGEMENT_FEE_OTC("SMO"),
    PIT_OTC("PIO"),
    INVESTOR_COMPENSATION_LEVY_OTC("ICLO"),
    PLATFORM_FEE_OTC("PFFO"),
    FOREIGN_BROKERAGE("FB"),
    FOREIGN_DELIVERY_FEES("FDF"),
    FOREIGN_FEES("FF"),
    FOREIGN_PAYMENT_LEVY("FPL"),
    FOREIGN_STAMP_TAX("FST"),
    PORTFOLIO_FEE("PF"),
    OFFER_MARGIN_AMOUNT("OMA"),
    OFFER_COLLECTED_AMOUNT("OCA"),
    OFFER_HANDLING_FEE("OHF"),
    OFFER_BROKERAGE("OB"),
    OFFER_STAMP_DUTY("OSD"),
    OFFER_LEVY("OL"),
    OFFER_CCASS("OC"),
    OFFER_TRADING_FEE("OTF"),
    OFFER_INTEREST("OI"),
    OFFER_ALLOCATED_AMOUNT("OAA"),
    OFFER_REFUND_AMOUNT("ORA"),
    OFFER_FRC_LEVY("OFL"),
    CIA_FUNDED("CIAF"),
    CIA_PAID("CIAP"),

    //=== Internal transfer ===========================
    FUND_TRANSFER_OUT("CITO"),
    FUND_TRANSFER_IN("CITI"),
    SHARES_TRANSFER_OUT("SITO"),
    SHARES_TRANSFER_IN("SITI"),

    ODD_LOT_SELL("OLS"),
    ODD_LOT_BUY("OLB"),
    STOCK_DEPOSIT_FEE("SDF"),
    SUBSCRIPTION_COLLECTED_AMOUNT("SCA"),
    SUBSCRIPTION_ALLOCATED_AMOUNT("SAA"),
    SUBSCRIPTION_FEE("SF"),
    SUBSCRIPTION_HANDLING_FEE("SHF"),
    SUBSCRIPTION_REDEMPTION_FEE("SRF"),
    SUBSCRIPTION_REDEMPTION_HANDLING_FEE("SRHF"),

    CUSTODIAN_FEE("CF"),
    FRC_LEVY("FL"),
    FRC_LEVY_OTC("FLO"),
    ;
    /**
     * This is the single code-to-constant index behind fromValue, getMap, fromStringList and the
     * String check methods.
     */
    private static final Map<String, TransactionSubType> TRANSACTION_SUB_TYPE_MAP = new HashMap<>();

    static {
        // Entries are keyed by getValue() in declaration order, so if two constants ever shared a
        // code the later one would replace the earlier.
        for (TransactionSubType type : TransactionSubType.values()) {
            TRANSACTION_SUB_TYPE_MAP.put(type.getValue(), type);
        }
    }

    /**
     * Most of these sets pair a base sub type with its OTC variant, so one check covers both, for
     * example TRADE_AMOUNT and TRADE_AMOUNT_OTC.
     */
    private static final Set<TransactionSubType> TRADING_AMOUNTS = new HashSet<>(Arrays.asList(TRADE_AMOUNT, TRADE_AMOUNT_OTC));
    private static final Set<TransactionSubType> COMMISSION_AMOUNTS = new HashSet<>(Arrays.asList(COMMISSION_AMOUNT, COMMISSION_AMOUNT_OTC));
    private static final Set<TransactionSubType> COMMISSION_AMOUNT_REBATES = new HashSet<>(Arrays.asList(COMMISSION_AMOUNT_REBATE, COMMISSION_AMOUNT_REBATE_OTC));
    private static final Set<TransactionSubType> STAMP_DUTYS = new HashSet<>(Arrays.asList(STAMP_DUTY, STAMP_DUTY_OTC));
    private static final Set<TransactionSubType> CCASSS = new HashSet<>(Arrays.asList(CCASS, CCASS_OTC));
    private static final Set<TransactionSubType> LEVYS = new HashSet<>(Arrays.asList(LEVY, LEVY_OTC));
    private static final Set<TransactionSubType> TRADING_FEES = new HashSet<>(Arrays.asList(TRADING_FEE, TRADING_FEE_OTC));
    private static final Set<TransactionSubType> TRADING_TARIFFS = new HashSet<>(Arrays.asList(TRADING_TARIFF, TRADING_TARIFF_OTC));
    private static final Set<TransactionSubType> TAXS = new HashSet<>(Arrays.asList(TAX, TAX_OTC));
    private static final Set<TransactionSubType> ACCRUED_INTERESTS = new HashSet<>(Arrays.asList(ACCRUED_INTEREST, ACCRUED_INTEREST_OTC));
    /**
     * Only CASH_DEPOSIT and CASH_WITHDRAW count here, so isCashMovement is false for the internal
     * FUND_TRANSFER_IN and FUND_TRANSFER_OUT.
     */
    private static final Set<TransactionSubType> CASH_MOVEMENTS = new HashSet<>(Arrays.asList(CASH_DEPOSIT, CASH_WITHDRAW));
    private static final Set<TransactionSubType> FRC_LEVYS = new HashSet<>(Arrays.asList(FRC_LEVY, FRC_LEVY_OTC));

    /**
     * Holds the short code used both as the map key and in code strings passed to fromValue and
     * fromStringList.
     */
    private String value;

    TransactionSubType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns null for a code that is not in the map and for a null argument, for example
     * fromValue("CAR") gives COMMISSION_AMOUNT_REBATE and fromValue("XYZ") gives null.
     */
    public static TransactionSubType fromValue(String s) {
        return TRANSACTION_SUB_TYPE_MAP.get(s);
    }

    /**
     * Returns the same map instance that fromValue reads, not a separate one.
     */
    public static Map<String, TransactionSubType> getMap() {
        return TRANSACTION_SUB_TYPE_MAP;
    }


    /**
     * Returns true for TRADE_AMOUNT and TRADE_AMOUNT_OTC, and false for null or any other
     * constant.
     */
    public static boolean isTradingAmount(TransactionSubType subType) {
        return isContain(TRADING_AMOUNTS, subType);
    }

    /**
     * Accepts a code, so "TA" and "TAO" give true while an unknown code such as "XYZ" gives false.
     */
    public static boolean isTradingAmount(String transactionSubType) {
        return isContain(TRADING_AMOUNTS, transactionSubType);
    }

    public static boolean isCommissionAmount(TransactionSubType subType) {
        return isContain(COMMISSION_AMOUNTS, subType);
    }

    public static boolean isCommissionAmount(String transactionSubType) {
        return isContain(COMMISSION_AMOUNTS, transactionSubType);
    }

    public static boolean isCommissionAmountRebate(TransactionSubType subType) {
        return isContain(COMMISSION_AMOUNT_REBATES, subType);
    }

    public static boolean isCommissionAmountRebate(String transactionSubType) {
        return isContain(COMMISSION_AMOUNT_REBATES, transactionSubType);
    }

    public static boolean isStampDuty(TransactionSubType subType) {
        return isContain(STAMP_DUTYS, subType);
    }

    public static boolean isStampDuty(String transactionSubType) {
        return isContain(STAMP_DUTYS, transactionSubType);
    }

    public static boolean isLevy(TransactionSubType subType) {
        return isContain(LEVYS, subType);
    }

    public static boolean isLevy(String transactionSubType) {
        return isContain(LEVYS, transactionSubType);
    }

    public static boolean isCcass(TransactionSubType subType) {
        return isContain(CCASSS, subType);
    }

    public static boolean isCcass(String transactionSubType) {
        return isContain(CCASSS, transactionSubType);
    }

    public static boolean isTradingFee(TransactionSubType subType) {
        return isContain(TRADING_FEES, subType);
    }

    public static boolean isTradingFee(String transactionSubType) {
        return isContain(TRADING_FEES, transactionSubType);
    }

    /**
     * Tests an enum value against TRADING_TARIFFS; isTradingTariff below does the same for a
     * string code.
     */
    public static boolean is(TransactionSubType subType) {
        return isContain(TRADING_TARIFFS, subType);
    }

    public static boolean isTradingTariff(String transactionSubType) {
        return isContain(TRADING_TARIFFS, transactionSubType);
    }

    /**
     * Returns true only for CASH_DEPOSIT and CASH_WITHDRAW; null gives false.
     */
    public static boolean isCashMovement(TransactionSubType subType) {
        return isContain(CASH_MOVEMENTS, subType);
    }

    public static boolean isCashMovement(String transactionSubType) {
        return isContain(CASH_MOVEMENTS, transactionSubType);
    }

    /**
     * Resolves the code first, so "TF" gives TRADING_FEE_OTC, and an unknown code gives null
     * through the null guard of the enum overload.
     */
    public static TransactionSubType getOTCSubType(String transactionSubType) {
        return getOTCSubType(TransactionSubType.fromValue(transactionSubType));
    }

    // Maps a sub type to its OTC counterpart, or null if there is none.
    public static TransactionSubType getOTCSubType(TransactionSubType subType) {
        // The guard is needed because a switch on a null enum throws NullPointerException.
        if (subType == null) {
            return null;
        }
        switch (subType) {
            case TRADE_AMOUNT:
                return TRADE_AMOUNT_OTC;
            case COMMISSION_AMOUNT:
                return COMMISSION_AMOUNT_OTC;
            case COMMISSION_AMOUNT_REBATE:
                return COMMISSION_AMOUNT_REBATE_OTC;
            case LEVY:
                return LEVY_OTC;
            case STAMP_DUTY:
                return STAMP_DUTY_OTC;
            case CCASS:
                return CCASS_OTC;
            case TRADING_FEE:
                return TRADING_FEE_OTC;
            case TRADING_TARIFF:
                return TRADING_TARIFF_OTC;
            case TAX:
                return TAX_OTC;
            case ACCRUED_INTEREST:
                return ACCRUED_INTEREST_OTC;
            case CHARGES_BY_THIRD_PARTY:
                return CHARGES_BY_THIRD_PARTY;
            case TRADE_HANDLING_FEE:
                return TRADE_HANDLING_FEE_OTC;
            case SECURITIES_MANAGEMENT_FEE:
                return SECURITIES_MANAGEMENT_FEE_OTC;
            case PIT:
                return PIT_OTC;
            case ORDER_EXECUTION:
                return ORDER_EXECUTION_OTC;
            case INVESTOR_COMPENSATION_LEVY:
                return INVESTOR_COMPENSATION_LEVY_OTC;
            case PLATFORM_FEE:
                return PLATFORM_FEE_OTC;
            case FRC_LEVY:
                return FRC_LEVY_OTC;
            // This branch also covers the OTC constants themselves, so
            // getOTCSubType(TRADE_AMOUNT_OTC) returns null.
            default:
                return null;
        }
    }

    /**
     * Splits on commas without trimming, so "TA,XYZ,CAO" gives [TRADE_AMOUNT,
     * COMMISSION_AMOUNT_OTC], while "TA, CAO" gives only [TRADE_AMOUNT]. An empty string gives an
     * empty list, and text must not be null because split is called on it directly.
     */
    public static List<TransactionSubType> fromStringList(String text) {
        String[] strings = text.split(",");
        List<TransactionSubType> list = new ArrayList<>();
        for (String str: strings) {
            TransactionSubType s = TransactionSubType.fromValue(str);
            // Unknown or blank pieces are dropped silently, so the result can be shorter than the
            // number of pieces.
            if (s!=null) {
                list.add(s);
            }
        }
        return list;
    }


    /**
     * Returns false instead of throwing for a null sub type, so every enum check method treats
     * null as no match.
     */
    private static boolean isContain(Set<TransactionSubType> set, TransactionSubType subType) {
        if (subType == null) {
            return false;
        }
        if (set == null) {
            return false;
        }
        return set.contains(subType);
    }

    /**
     * A null code returns false before the lookup, and an unknown code becomes null through
     * fromValue, so the enum overload then also returns false.
     */
    private static boolean isContain(Set<TransactionSubType> set, String transactionSubType) {
        if (transactionSubType == null) {
            return false;
        }
        return isContain(set, TransactionSubType.fromValue(transactionSubType));
    }
}
