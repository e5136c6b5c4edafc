/*
 * Holds the single party suffix ALL and maps its code back to the constant through a map built at
 * class load. fromValue returns null for null or any other string, so "ALL" is the only code it
 * resolves.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ExchangePartySuffix {
  ALL("ALL");
  
  private static Map<String, ExchangePartySuffix> EXCHANGE_PARTY_SUFFIX_MAP = new HashMap<String, ExchangePartySuffix>();
  static {
    ExchangePartySuffix[] codes = ExchangePartySuffix.values();
    for (ExchangePartySuffix code: codes) {
      EXCHANGE_PARTY_SUFFIX_MAP.put(code.getValue(), code);
    }
  }
  
  public static ExchangePartySuffix fromValue(String value) {
    if (value == null) {
      return null;
    }
    return EXCHANGE_PARTY_SUFFIX_MAP.get(value);
  }
  
  private String value;
  ExchangePartySuffix(String value) {
    this.value = value;
  }
  public String getValue() {
    return value;
  }
  public void setValue(String value) {
    this.value = value;
  }
  
  

}
