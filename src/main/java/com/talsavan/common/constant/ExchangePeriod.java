/*
 * Codes exchange periods, 0 for daily and 1 for monthly, with lookups from an int or a one-digit
 * string.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ExchangePeriod {
  DAILY(0),
  MONTHLY(1);
  
  private static Map<Integer, ExchangePeriod> PERIOD_MAP = new HashMap<Integer, ExchangePeriod>();
  static {
    ExchangePeriod[] periods = ExchangePeriod.values();
    for (ExchangePeriod period: periods) {
      PERIOD_MAP.put(period.getValue(), period);
    }
  }
  
  /**
   * Returns null for any number other than 0 and 1.
   */
  public static ExchangePeriod fromValue(int value) {
    return PERIOD_MAP.get(value);
  }
  
  /**
   * Subtracts '0' from the only character, so "1" gives MONTHLY and "5" gives null. Strings that
   * are null, empty or longer than one character also give null.
   */
  public static ExchangePeriod fromValue(String value) {
    if (value == null) {
      return null;
    }
    
    if (value.length() != 1) {
      return null;
    }
    
    return ExchangePeriod.fromValue(value.charAt(0) - '0');
  }  
  
  private int value;
  ExchangePeriod(int value) {
    this.value = value;
  }
  public String getValueStr() {
    return String.valueOf(value);
  }
  public int getValue() {
    return value;
  }
  public Integer getInteger() {
    return new Integer(value);
  }
  public void setValue(int value) {
    this.value = value;
  }
  
  

}
