/*
 * Codes which trade sides an exchange control covers: 0 for both, 1 for buy and 2 for sell.
 * Constants can be looked up from an int or from a one-character digit string.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeControlType {
  BUY_SELL(0),
  BUY(1),
  SELL(2);
  
  private static Map<Integer, ExchangeControlType> CONTROL_TYPE_MAP = new HashMap<Integer, ExchangeControlType>();
  static {
    ExchangeControlType[] codes = ExchangeControlType.values();
    for (ExchangeControlType code: codes) {
      CONTROL_TYPE_MAP.put(code.getValue(), code);
    }
  }
  public static ExchangeControlType fromValue(int value) {
    return CONTROL_TYPE_MAP.get(value);
  }
  /**
   * Converts the single character to a number by subtracting '0'. "1" gives 1 and so BUY, while
   * "7" gives 7 and "A" gives 17, both absent and so null. Empty or longer strings return null
   * before that step.
   */
  public static ExchangeControlType fromValue(String value) {
    if (value == null) {
      return null;
    }
    
    if (value.length() != 1) {
      return null;
    }
    
    return ExchangeControlType.fromValue(value.charAt(0) - '0');
  }
  
  private int value;
  ExchangeControlType(int value) {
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
