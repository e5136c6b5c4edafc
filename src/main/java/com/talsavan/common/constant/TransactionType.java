/*
 * Defines transaction types with short string codes and a lookup from code to constant that is
 * built once at class load. A second static block derives a fixed list of codes that
 * getCashMovementStrings returns.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enum for Transaction Type.
 *
 */
public enum TransactionType {
    FUNDIN("FI"),
    FUNDOUT("FO"),
    PRODUCTIN("PI"),
    PRODUCTOUT("PO"),
    SECURITIES_TRADING("ST"),
    ALLOCATION("ALC"),
    FUND_DEPOSIT("CD"),
    FUND_DEPOSIT_REVERSE("CDR"),
    FUND_WITHDRAW("CW"),
    SHARES_DEPOSIT("SD"),
    SHARES_DEPOSIT_REVERSE("SDR"),
    SHARES_WITHDRAW("SW"),
    SI_DEPOSIT("SID"),
    SI_WITHDRAW("SIW"),
    STOCK_SPLIT_CONSOLID_CONV("SSCC"),
    STOCK_DELISTING("SDEL"),
    RIGHTS_OFFER("RO"),
    BONUS_ISSUE("BI"),
    RIGHTS_SUBSCRIPTION("RS"),
    RIGHTS_RECEIVE_STOCK("RRS"),
    ISI_DEPOSIT("ISID"),
    ISI_WITHDRAW("ISIW"),
    INTERNAL_TRANSFER_DEPOSIT("ITD"),
    INTERNAL_TRANSFER_WITHDRAW("ITW"),
    CASH_ADJUSTMENT("CADJ"),
    INTEREST("INT"),
    CASH_DIVIDEND("CDIV"),
    SCRIP_DIVIDEND("SDIV"),
    EXCHANGE_CURRENCY("EC"),
    TRADE_AMENDED("TAMD"),
    MANUAL_VOUCHER("MANV"),
    CIA("CIA"),
    FUND_INTERNAL_TRANSFER_IN("CITI"),
    FUND_INTERNAL_TRANSFER_OUT("CITO"),
    SHARE_INTERNAL_TRANSFER_IN("SITI"),
    SHARE_INTERNAL_TRANSFER_OUT("SITO"),
    ODD_LOT_SELL("OLS"),
    ODD_LOT_BUY("OLB"),
    REVERSE("REV"),
    ;

    /**
     * Maps each code to its constant; fromValue returns null for unknown or null codes.
     */
    private static Map<String, TransactionType> TRANSACTION_TYPE_MAP = new HashMap<>();

    static {
        for (TransactionType t : values()) {
            TRANSACTION_TYPE_MAP.put(t.getValue(), t);
        }
    }

    private static final List<String> CASH_MOVEMENT_LIST = new ArrayList<>();
    static {
        // Holds the code of every constant except FUND_DEPOSIT, FUND_WITHDRAW, INTEREST,
        // SHARES_DEPOSIT, SHARES_WITHDRAW and REVERSE. In declaration order that gives 33 of the
        // 39 codes, starting "FI", "FO", "PI".
        for (TransactionType type: TransactionType.values()) {
            switch(type) {
                case FUND_DEPOSIT:
                case FUND_WITHDRAW:
                case INTEREST:
                case SHARES_DEPOSIT:
                case SHARES_WITHDRAW:
                case REVERSE:
                    break;
                default:
                    CASH_MOVEMENT_LIST.add(type.getValue());
                    break;
            }
        }
    }

    private String value;

    TransactionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static TransactionType fromValue(String s) {
        return TRANSACTION_TYPE_MAP.get(s);
    }

    public static List<TransactionType> fromStringList(String text) {
        // A null input returns null rather than an empty list.
        if (text == null) {
            return null;
        }
        // Pieces are not trimmed, and unknown codes are skipped, so "ST,XX,ALC" gives
        // [SECURITIES_TRADING, ALLOCATION].
        String[] strings = text.split(",");
        List<TransactionType> list = new ArrayList<>();
        for (String str: strings) {
            TransactionType s = TransactionType.fromValue(str);
            if (s!=null) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * Returns the list instance built at class load, not a copy.
     */
    public static List<String> getCashMovementStrings() {
        return CASH_MOVEMENT_LIST;
    }
}
