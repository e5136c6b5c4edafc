/*
 * Codes how a feature is charged, "P" for a period and "C" per click, with a lookup map built from
 * values() at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum FeatureChargeType {
  
  PERIOD("P"),
  
  PER_CLICK("C");
  
  private static Map<String, FeatureChargeType> FEATURE_CHARGE_TYPE_MAP = new HashMap<String, FeatureChargeType>();
  static {
    FeatureChargeType[] mappings = FeatureChargeType.values();
    for (FeatureChargeType mapping: mappings) {
      FEATURE_CHARGE_TYPE_MAP.put(mapping.getValue(), mapping);
    }
  }
  
  private String value;
  FeatureChargeType(String value) {
    this.value = value;
  }
  
  /**
   * Goes straight to the map with no null guard; a null code, or any code other than "P" and "C",
   * gives null.
   */
  public static FeatureChargeType fromValue(String value) {
    return FEATURE_CHARGE_TYPE_MAP.get(value);
  }

  public String getValue() {
    return value;
  }
  public void setValue(String value) {
    this.value = value;
  }

}
