/*
 * Names exchange parties as an exchange prefix joined to a route or scope suffix, such as
 * "SH_CCCG" or "XHKG_ALL". fromValue resolves a code through a map built at class load. Three
 * static checks classify raw codes as PHIP, pre-IPO or LLT routes by exact comparison with the
 * constants' values.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ExchangePartyCode {
  XHKG_ALL("XHKG_ALL"),
  XHKG_OCG2("XHKG_OCG2"),
  XHKG_CCCG2("XHKG_CCCG2"),
  XHKG_OTPC2("XHKG_OTPC2"),
  SH_ALL("SH_ALL"),
  SH_CCCG("SH_CCCG"),
  SH_CCCG2("SH_CCCG2"),
  SZ_ALL("SZ_ALL"),
  SZ_CCCG("SZ_CCCG"),
  SZ_CCCG2("SZ_CCCG2"),
  HNX_ALL("HNX_ALL"),
  HUX_ALL("HUX_ALL"),
  HSX_ALL("HSX_ALL"),
  XHKG_PHIP("XHKG_PHIP"),
  US_PHIP("US_PHIP"),
  SH_PHIP("SH_PHIP"),
  SZ_PHIP("SZ_PHIP"),
  SG_PHIP("SG_PHIP"),
  XHKG_LLT("XHKG_LLT"),
  XHKG_LLT2("XHKG_LL2"),
  XHKG_PHIPPREIPO("XHKG_PHIPPREIPO"),
  XHKG_ORS("XHKG_ORS"),
  SH_ORS("SH_ORS"),
  SZ_ORS("SZ_ORS"), 
  XHKG_ORSPPREIPO("XHKG_ORSPPREIPO"), 
  XHKG_ORSLLT("XHKG_ORSLLT");
  
  private static Map<String, ExchangePartyCode> EXCHANGE_PARTY_CODE_MAP = new HashMap<String, ExchangePartyCode>();
  static {
    ExchangePartyCode[] codes = ExchangePartyCode.values();
    for (ExchangePartyCode code : codes) {
      EXCHANGE_PARTY_CODE_MAP.put(code.getValue(), code);
    }
  }
  
  /**
   * Returns null for a null or unknown code.
   */
  public static ExchangePartyCode fromValue(String value) {
    if (value == null) {
      return null;
    }
    return EXCHANGE_PARTY_CODE_MAP.get(value);
  }
  
  private String value;
  ExchangePartyCode(String value) {
    this.value = value;
  }
  public String getValue() {
    return value;
  }
  public void setValue(String value) {
    this.value = value;
  }
  
  /**
   * Covers the five per-exchange PHIP parties plus XHKG_PHIPPREIPO; ORS parties are not included.
   */
  public static boolean isPHIP(String value) {
    if (value == null) {
      return false;
    }
    return XHKG_PHIP.getValue().equals(value) || 
          US_PHIP.getValue().equals(value)  ||
          SH_PHIP.getValue().equals(value) ||
          SZ_PHIP.getValue().equals(value) ||
          SG_PHIP.getValue().equals(value) ||
          XHKG_PHIPPREIPO.getValue().equals(value);
  }
  
  /**
   * Covers both pre-IPO routes: the PHIP pre-IPO party and the ORS pre-IPO party.
   */
  public static boolean isPreIpo(String value) {
    if (value == null) {
      return false;
    }
    return XHKG_PHIPPREIPO.getValue().equals(value) || XHKG_ORSPPREIPO.getValue().equals(value);
  }
  
  /**
   * Counts both direct LLT parties and the ORS LLT party XHKG_ORSLLT; a null code gives false.
   */
  public static boolean isLLT(String value) {
    if (value == null) {
      return false;
    }
    return XHKG_LLT.getValue().equals(value) || XHKG_LLT2.getValue().equals(value) ||
        XHKG_ORSLLT.getValue().equals(value);
  }

}
