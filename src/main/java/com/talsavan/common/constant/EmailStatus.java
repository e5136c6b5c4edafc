/*
 * Maps one-letter stored email status codes to constants; the static map is filled once from
 * values() when the class loads, and fromValue resolves a code through it.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum EmailStatus {
  SENT("D"),
  PENDING_TO_SEND("P");
  
  private static Map<String, EmailStatus> EMAIL_STATUS_MAP = new HashMap<String, EmailStatus>();
  static {
    EmailStatus[] codes = EmailStatus.values();
    for (EmailStatus code: codes) {
      EMAIL_STATUS_MAP.put(code.getValue(), code);
    }
  }
  /**
   * Returns null for a null code or for any code other than "D" or "P".
   */
  public static EmailStatus fromValue(String value) {
    if (value == null) {
      return null;
    }
    
    return EMAIL_STATUS_MAP.get(value);
  }
  
  private String value;
  EmailStatus(String value) {
    this.value = value;
  }
  public String getValue() {
    return value;
  }
  public void setValue(String value) {
    this.value = value;
  }
  
  
}
