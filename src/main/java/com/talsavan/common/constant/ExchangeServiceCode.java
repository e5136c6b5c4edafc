/*
 * Names primary and secondary exchange service, each coded by its own name, and resolves codes
 * through a map built at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeServiceCode {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY");
  
  private static Map<String, ExchangeServiceCode> EXCHANGE_SERVICE_CODE_MAP = new HashMap<String, ExchangeServiceCode>();
  static {
    ExchangeServiceCode[] codes = ExchangeServiceCode.values();
    for (ExchangeServiceCode code: codes) {
      EXCHANGE_SERVICE_CODE_MAP.put(code.getValue(), code);
    }
  }
  
  /**
   * Matching is exact and case-sensitive, so "primary" gives null, as do null and any unknown
   * code.
   */
  public static ExchangeServiceCode fromValue(String value) {
    if (value == null) {
      return null;
    }
    return EXCHANGE_SERVICE_CODE_MAP.get(value);
  }
  
  private String value;
  ExchangeServiceCode(String value) {
    this.value = value;
  }
  public String getValue() {
    return value;
  }
  public void setValue(String value) {
    this.value = value;
  }
  
  

}
