/*
 * Names the exchanges the system trades on and classifies them as Hong Kong, China Connect (SH,
 * SZ), the wider HKEX group of both, or Vietnam (HSX, HNX, HUX). Each check comes twice: as an
 * instance method on a constant and as a static method on a raw code string. Other helpers
 * translate security-exchange identifiers into these codes and split the exchange suffix off an
 * instrument code such as "0700.XHKG".
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeCode {

  XHKG("XHKG"), 
  SH("SH"), 
  SZ("SZ"), 
  SHB("SHB"), 
  SZB("SZB"), 
  HNX("HNX"),   
  HSX("HSX"),
  HUX("HUX"),
  US("US"),
  SG("SG"),
  ASX("ASX");

  private static Map<String, ExchangeCode> EXCHANGE_CODE_MAP = new HashMap<String, ExchangeCode>();
  static {
    ExchangeCode[] codes = ExchangeCode.values();
    for (ExchangeCode code : codes) {
      EXCHANGE_CODE_MAP.put(code.getValue(), code);
    }
  }
  
  /**
   * Returns null for a null or unknown code; matching is exact, so "xhkg" finds nothing.
   */
  public static ExchangeCode fromValue(String value) {
    if (value == null) {
      return null;
    }

    return EXCHANGE_CODE_MAP.get(value);
  }

  private String value;

  ExchangeCode(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
  
  public boolean isHkex() {
    return this == ExchangeCode.XHKG 
      || this == ExchangeCode.SZ 
      || this == ExchangeCode.SH;
  }
  
  public boolean isHongKong() {
    return this == ExchangeCode.XHKG;
  }

  public boolean isChinaConnect() {
    return this == ExchangeCode.SH || this == ExchangeCode.SZ;
  }  
  
  public boolean isVietnam() {
    return this == ExchangeCode.HSX || this == ExchangeCode.HNX || this == ExchangeCode.HUX;
  }
  
  /**
   * Recognises only three identifiers: "XHKG" gives XHKG, "XSSC" gives SH and "XSEC" gives SZ;
   * anything else, including null, gives null.
   */
  public static ExchangeCode convertFromSecurityExchange(String securityExchange) {
    if (securityExchange == null) {
      return null;
    }
    
    if (securityExchange.equals("XHKG")) {
      return ExchangeCode.XHKG ;
    } else if (securityExchange.equals("XSSC")) {
      return ExchangeCode.SH;
    } else if (securityExchange.equals("XSEC")) {
      return ExchangeCode.SZ;
    }

    return null;
  }

  /**
   * Performs the same translation but returns the code string, so "XSSC" gives "SH" and an
   * unrecognised identifier gives null.
   */
  public static String convertAsExchangeCodeFromSecurityExchange(String securityExchange) {
    ExchangeCode exchangeCodeType = ExchangeCode.convertFromSecurityExchange(securityExchange);
    return exchangeCodeType == null ? null : exchangeCodeType.getValue();
  }  
  
  public static boolean isHkex(String exchangeCode) {
    if (exchangeCode == null) {
      return false;
    }
    if (XHKG.getValue().equals(exchangeCode)) {
      return true;
    }
    if (SH.getValue().equals(exchangeCode)) {
      return true;
    }
    if (SZ.getValue().equals(exchangeCode)) {
      return true;
    }
    return false;
  }

  public static boolean isHongKong(String exchangeCode) {
    if (exchangeCode == null) {
      return true;
    }
    return XHKG.getValue().equals(exchangeCode);
  }

  public static boolean isChinaConnect(String exchangeCode) {
    if (exchangeCode == null) {
      return false;
    }
    if (SH.getValue().equals(exchangeCode)) {
      return true;
    }
    if (SZ.getValue().equals(exchangeCode)) {
      return true;
    }
    return false;
  }

  public static boolean isVietnam(String exchangeCode) {
    if (exchangeCode == null) {
      return false;
    }
    return HSX.getValue().equals(exchangeCode) || HNX.getValue().equals(exchangeCode) || HUX.getValue().equals(exchangeCode);
  }
  
  /**
   * Returns true for both HNX and HUX, the two codes that the HNXI interface lists in
   * ExchangeInterfaceCode.
   */
  public static boolean isHNXI(String exchangeCode) { 
    if (exchangeCode == null) {
      return false;
    }
    return HNX.getValue().equals(exchangeCode) || HUX.getValue().equals(exchangeCode); 
  } 

  public static boolean isHSXI(String exchangeCode) { 
    if (exchangeCode == null) {
      return false;
    }
    return HSX.getValue().equals(exchangeCode); 
  } 
  
  /**
   * Returns the text after the first dot, so "0700.XHKG" gives "XHKG" and "ABC." gives an empty
   * string; without a dot the result is null. The length test always holds once a dot is found.
   */
  public static String getExchangeCodeFromInstrumentCode(String instrumentCode) {
    if (instrumentCode == null) {
      return null;
    }
    int idx = instrumentCode.indexOf(".");
    int length = instrumentCode.length();
    if (idx != -1 && length > idx) {
      return instrumentCode.substring(idx + 1);
    }
    return null;
  }
  
  /**
   * Does an exact key match against the constants' codes; a null code is not a key and gives
   * false.
   */
  public static boolean isValidExchangeCode(String exchangeCode) {
    return EXCHANGE_CODE_MAP.containsKey(exchangeCode);
  }
  
  public static boolean isValidExchangeCode(String exchangeCode, String instrumentCode) {
    return instrumentCode.endsWith(exchangeCode);
  }
  
  /**
   * Decides per instrument whether broadcast market data applies. A code with no dot gives true,
   * "0700.XHKG" gives true, and "VNM.HSX" gives false because Vietnam exchange codes are excluded.
   */
  public static boolean isUseMarketDataBroadcastMessage(String instrumentCode) {
    if (instrumentCode == null) {
      return false;
    }
    int idx = instrumentCode.indexOf(".");
    int length = instrumentCode.length();
    if (idx == -1 || length <= idx) {
      return true;
    }
    String exchangeCode = instrumentCode.substring(idx + 1);
    return !isVietnam(exchangeCode);
  }
}
