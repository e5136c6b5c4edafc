/*
 * Lists the supported currencies, each with its code and its traditional and simplified Chinese
 * display names, and provides lookups from codes. A static map keyed by code backs fromValue, and
 * fromValue in turn backs the comma-separated list parsers. getValues returns every code as a
 * string array in declaration order.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * instrument Ccy
 */
public enum Ccy {

    /**
     * 港币
     */
    HKD("HKD", "港幣", "港币"),
    /**
     * 人民币
     */
    CNY("CNY", "人民幣", "人民币"),
    /**
     * 美元
     */
    USD("USD", "美元", "美元"),
    /**
     * 澳元
     */
    AUD("AUD", "AUD", "AUD"),
    /**
     * 越南盾
     */
    VND("VND", "VND", "VND"),
    /**
     * 新加坡元
     */
    SGD("SGD", "SGD", "SGD"),
    /**
     * 欧元
     */
    EUR("EUR", "EUR", "EUR"),
    /**
     * 英镑
     */
    GBP("GBP", "GBP", "GBP"),
    /**
     * 泰铢
     */
    THB("THB", "THB", "THB"),
    /**
     * 林吉特
     */
    MYR("MYR", "MYR", "MYR"),
    /**
     * 印尼盾
     */
    IDR("IDR", "IDR", "IDR");

    private static Map<String, Ccy> CCY_MAP = new HashMap<>();

    static {
        for (Ccy ccy : Ccy.values()) {
            CCY_MAP.put(ccy.getValue(), ccy);
        }
    }

    private String value;
    /**
     * 繁体名称
     */
    private String hk;
    /**
     * 简体名称
     */
    private String cn;

    Ccy(String value, String hk, String cn) {
        this.value = value;
        this.hk = hk;
        this.cn = cn;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHk() {
        return hk;
    }

    public void setHk(String hk) {
        this.hk = hk;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public static Ccy fromValue(String value) {
        return CCY_MAP.get(value);
    }

    public static String[] getValues() {
        String[] array = new String[Ccy.values().length];
        // The map's iteration order is not defined, so each code is written at its constant's
        // ordinal. That gives declaration order: index 0 is "HKD" and index 10 is "IDR".
        for (Ccy ccy : CCY_MAP.values()) {
            array[ccy.ordinal()] = ccy.getValue();
        }
        return array;
    }

    public static List<Ccy> fromStringList(String str) {
        // str must not be null, and parts are not trimmed. So "HKD,USD" yields [HKD, USD], but
        // "HKD, USD" yields HKD followed by null, because " USD" has no match. Trailing empty
        // parts are dropped by split, so "HKD," yields just [HKD].
        String[] parts = str.split(",");
        List<Ccy> ccyList = new ArrayList<>();
        for (String part : parts) {
            // An unknown part is added as a null entry rather than skipped, so list positions
            // follow the split parts.
            ccyList.add(Ccy.fromValue(part));
        }
        return ccyList;
    }

    /**
     * 转换成value的列表
     *
     * @param str 逗号分隔的币种字符串
     * @return 币种value列表
     */
    public static List<String> fromStringListAsValues(String str) {
        // Each part must be a known code, because getValue is called on every entry that the list
        // parser returns.
        List<Ccy> ccyList = fromStringList(str);
        List<String> ccyValueList = new ArrayList<>();
        for (Ccy ccy : ccyList) {
            ccyValueList.add(ccy.getValue());
        }
        return ccyValueList;
    }
}
