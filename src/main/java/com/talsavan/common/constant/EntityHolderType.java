/*
 * Maps the CRS101 to CRS103 holder-type codes to constants through a map filled from values() at
 * class load; each constant's code equals its name.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum EntityHolderType {
  
  CRS101("CRS101"),
  CRS102("CRS102"),
  CRS103("CRS103");
  
  private static final Map<String, EntityHolderType> ACCOUNT_HOLDER_MAP = new HashMap<String, EntityHolderType>();
  static {
    EntityHolderType[] codes = EntityHolderType.values();
    for (EntityHolderType code: codes) {
      ACCOUNT_HOLDER_MAP.put(code.getValue(), code);
    }
  }
  
  private String value;
  EntityHolderType(String value) {
    this.value = value;
  }
  public String getValue() {
    return value;
  }
  public void setValue(String value) {
    this.value = value;
  }
  
  /**
   * Has no null guard, unlike the sibling lookups; a null or unknown code finds no entry in the
   * map and returns null.
   */
  public static EntityHolderType fromValue(String value) {
    return ACCOUNT_HOLDER_MAP.get(value);
  }
}
