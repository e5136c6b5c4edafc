/*
 * Lists exchange market boards, each coded as a board and an exchange joined by a dot, such as
 * "MAIN.XHKG". fromValue resolves a full code through a map built at class load.
 * getCodeWithoutSuffix strips the exchange part, getMarketCodeFull adds it, and the per-exchange
 * getters return the full codes of that exchange's boards.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public enum ExchangeMarketCode {
  MAIN_XHKG("MAIN.XHKG"),
  GEM_XHKG("GEM.XHKG"),
  NASD_XHKG("NASD.XHKG"),
  ETS_XHKG("ETS.XHKG"),
  ASHR_SH("ASHR.SH"),
  ASZR_SZ("ASZR.SZ"),  
  LIS_BRD_01_HNX("LIS_BRD_01.HNX"),
  UPC_BRD_01_HUX("UPC_BRD_01.HUX"),
  A_HSX("A.HSX");

  private static Map<String, ExchangeMarketCode> EXCHANGE_MARKET_CODE_MAP = new HashMap<String, ExchangeMarketCode>();
  static {
    ExchangeMarketCode[] codes = ExchangeMarketCode.values();
    for (ExchangeMarketCode code : codes) {
      EXCHANGE_MARKET_CODE_MAP.put(code.getValue(), code);
    }
  }

  private String value;

  ExchangeMarketCode(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public static ExchangeMarketCode fromValue(String value) {
    if (value == null) {
      return null;
    }

    return EXCHANGE_MARKET_CODE_MAP.get(value);
  }
  
  /**
   * Cuts at the first dot, so "LIS_BRD_01.HNX" gives "LIS_BRD_01"; a value without a dot is
   * returned whole.
   */
  public String getCodeWithoutSuffix() {
    String value = getValue();
    int dotIdx = value.indexOf(".");
    if (dotIdx != -1) {
      return value.substring(0, dotIdx);
    }
    
    return value;
  }
  
  /**
   * Returns codes that already contain a dot unchanged, so ("MAIN", "XHKG") gives "MAIN.XHKG" and
   * ("MAIN.XHKG", "SH") stays "MAIN.XHKG".
   */
  public static String getMarketCodeFull(String code, String exchange){
	  if(code.indexOf(".") != -1){
		  return code;
	  }
	  
	  return code + "." + exchange;
  }
  
  /**
   * Builds a new mutable set on each call, so a caller can change it without affecting later
   * calls. The Hong Kong set holds four boards; each of the other getters returns one.
   */
  public static Set<String> getHKMarketCodes() {
    Set<String> codes = new HashSet<String>();
    codes.add(MAIN_XHKG.getValue());
    codes.add(GEM_XHKG.getValue());
    codes.add(NASD_XHKG.getValue());
    codes.add(ETS_XHKG.getValue());
    return codes;
  }
  
  public static Set<String> getSHMarketCodes() {
    Set<String> codes = new HashSet<String>();
    codes.add(ASHR_SH.getValue());
    return codes;
  }  
  
  public static Set<String> getSZMarketCodes() {
    Set<String> codes = new HashSet<String>();
    codes.add(ASZR_SZ.getValue());
    return codes;
  }  
  
  public static Set<String> getHNXMarketCodes() {
    Set<String> codes = new HashSet<String>();
    codes.add(LIS_BRD_01_HNX.getValue());
    return codes;
  }  
  
  public static Set<String> getHUXMarketCodes() {
    Set<String> codes = new HashSet<String>();
    codes.add(UPC_BRD_01_HUX.getValue());
    return codes;
  }  
  
  public static Set<String> getHSXMarketCodes() {
    Set<String> codes = new HashSet<String>();
    codes.add(A_HSX.getValue());
    return codes;
  }  
}
