/*
 * Lists collateral tiers, each with an integer code and an impact benchmark kept as decimal text.
 * A static block maps every code to its tier, and fromValue resolves codes given as an int or as
 * text.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SecuritiesCollateralTier {
    /**
     * T1, T2 and Other carry codes 1, 2 and 3; each benchmark is held as a string such as "0.3",
     * so arithmetic needs a conversion first.
     */
    T1(1, "0.5"), T2(2, "0.3"), Other(3, "0.2");

    private static Map<Integer, SecuritiesCollateralTier> SECURITIES_COLLATERAL_TIER_MAP = new HashMap<Integer, SecuritiesCollateralTier>();

    static {
        SecuritiesCollateralTier[] arr = SecuritiesCollateralTier.values();
        for (SecuritiesCollateralTier securitiesCollateralTier : arr) {
            SECURITIES_COLLATERAL_TIER_MAP.put(
                    securitiesCollateralTier.getValue(), securitiesCollateralTier);
        }
    }

    @Setter
    private int value;
    @Setter
    private String impactBenchmark;

    private SecuritiesCollateralTier(int value, String impactBenchmark) {
        this.value = value;
        this.impactBenchmark = impactBenchmark;
    }

    public static SecuritiesCollateralTier fromValue(int value) {
        return SECURITIES_COLLATERAL_TIER_MAP.get(value);
    }

    /**
     * Unparseable text leaves intValue at -1 and returns null; "3" resolves to Other, while "4"
     * parses but finds no tier and also gives null.
     */
    public static SecuritiesCollateralTier fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            int intValue = -1;
            try {
                intValue = Integer.parseInt(value);
            } catch (Exception ex) {
            }
            if (intValue == -1) {
                return null;
            }
            return fromValue(intValue);
        }
    }

    /**
     * Returns the code as text, e.g. "1" for T1; fromValue(String) turns that text back into the
     * tier.
     */
    public String getValueStr() {
        return String.valueOf(value);
    }

}
