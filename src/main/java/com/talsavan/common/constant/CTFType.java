/*
 * Identifies trade file types either by code or by matching a file name against regular
 * expressions held in a static map. Both maps are filled once when the enum loads, and several
 * patterns may point to the same type.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CTFType {
    HKEX("HKEX"), CCCG("CCCG"), PHIP("PHIP");

    private static Map<String, CTFType> CTF_TYPE_MAP = new HashMap<>();
    /**
     * Keys are regular expressions and values are the type that a matching file name belongs to.
     */
    private static Map<String, CTFType> CTF_TYPE_MAP_BY_PATTERN = new HashMap<>();

    static {
        CTFType[] ctfTypes = CTFType.values();
        for (CTFType type : ctfTypes) {
            CTF_TYPE_MAP.put(type.getValue(), type);
        }
        // file name patterns used to detect the trade file type
        CTF_TYPE_MAP_BY_PATTERN.put("CTF\\d{2}\\w{3}.dat", HKEX);
        CTF_TYPE_MAP_BY_PATTERN.put("AS\\d{2}\\w{3}.dat", CCCG);
        CTF_TYPE_MAP_BY_PATTERN.put("AS\\d{2}\\w{3}_\\d{4}.dat", CCCG);
        CTF_TYPE_MAP_BY_PATTERN.put("\\w{3}FIXTDONE_\\d{8}.txt", PHIP);
        CTF_TYPE_MAP_BY_PATTERN.put("\\w{3}FIXTDONE_\\w{2}_\\w{2}_\\d{8}.txt", PHIP);
    }

    private String value;

    CTFType(String value) {
        this.value = value;
    }

    public static CTFType fromValue(String key) {
        if (key == null) {
            return null;
        } else {
            return CTF_TYPE_MAP.get(key);
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Tries each pattern in HashMap order, which is unspecified. String.matches needs the whole
     * name to match, and any patterns that can match the same name point to the same type, so the
     * order does not change the result. For example, "CTF05ABC.dat" gives HKEX.
     */
    public static CTFType fromFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        for(String pattern : CTF_TYPE_MAP_BY_PATTERN.keySet()) {
            if (fileName.matches(pattern)) {
                return CTF_TYPE_MAP_BY_PATTERN.get(pattern);
            }
        }
        return null;
    }

    /**
     * Tests only the PHIP pattern with the two extra two-character parts, so
     * "ABCFIXTDONE_US_XX_12345678.txt" gives true. The name must be non-null because there is no
     * guard here.
     */
    public static boolean isUSTrade(String fileName) {
        return fileName.matches("\\w{3}FIXTDONE_\\w{2}_\\w{2}_\\d{8}.txt");
    }
}
