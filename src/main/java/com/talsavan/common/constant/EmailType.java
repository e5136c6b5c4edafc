/*
 * Numbers each kind of notification email from 1 to 19 and groups the kinds into an IPO block and
 * a subscription block. fromValue looks numbers up in a map built at class load, and getValues
 * turns a list of types into their numbers. The two group checks compare declaration positions,
 * not the numbers.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum EmailType {
  IPO_INTRODUCTION(1),
  IPO_RECEIVED_OR_AMEND_OFFER_CLIENT_APPLICATION(2),
  IPO_CANCEL_OFFER_CLIENT_APPLICATION(3),
  IPO_DEADLINE_PASSED(4),
  IPO_ALLOTMENT_RESULT(5),
  IPO_UNSUCCESSFUL_APPLICATION(6),
  IPO_MARGIN_RECEIVED_OR_AMEND_OFFER_CLIENT_APPLICATION(7),
  IPO_MARGIN_ALLOTMENT_RESULT(8),
  IPO_MARGIN_UNSUCCESSFUL_APPLICATION(9),
  SUBSCRIPTION_INTRODUCTION(10),
  SUBSCRIPTION_RESERVED_CLIENT_APPLICATION(11),
  SUBSCRIPTION_CANCEL_CLIENT_APPLICATION(12),
  SUBSCRIPTION_DEADLINE_PASSED(13),
  SUBSCRIPTION_ALLOCATION_RESULT(14),
  SUBSCRIPTION_UNSUCCESSFUL_APPLICATION(15),
  SUBSCRIPTION_CREATE_REDEMPTION(16),
  SUBSCRIPTION_AMEND_REDEMPTION(17),
  SUBSCRIPTION_CANCEL_REDEMPTION(18),
  SUBSCRIPTION_ALLOCATE_REDEMPTION(19);
  
  private static Map<Integer, EmailType> EMAIL_TYPE_MAP = new HashMap<Integer, EmailType>();
  static {
    EmailType[] codes = EmailType.values();
    for (EmailType code: codes) {
      EMAIL_TYPE_MAP.put(code.getValue(), code);
    }
  }
  
  /**
   * Keeps the input order, so [IPO_INTRODUCTION, SUBSCRIPTION_INTRODUCTION] gives [1, 10].
   */
  public static List<Integer> getValues(List<EmailType> matchedStatus) {
    List<Integer> status = new ArrayList<Integer>();
    for (EmailType type: matchedStatus) {
      status.add(type.getValue());
    }
    
    return status;
  }
  
  private int value;
  EmailType(int value) {
    this.value = value;
  }
  public int getValue() {
    return value;
  }
  public void setValue(int value) {
    this.value = value;
  }
  
  /**
   * Returns null for a number with no constant, such as 0 or 20.
   */
  public static EmailType fromValue(int value) {
    return EMAIL_TYPE_MAP.get(value);
  }
  
  /**
   * Uses ordinals, so the check depends on the IPO constants staying together between
   * IPO_INTRODUCTION and IPO_MARGIN_UNSUCCESSFUL_APPLICATION in declaration order; an IPO type
   * declared outside that range would not count.
   */
  public static boolean isIPOType(EmailType value) {
    return value.ordinal() >= IPO_INTRODUCTION.ordinal() && 
      value.ordinal() <= IPO_MARGIN_UNSUCCESSFUL_APPLICATION.ordinal();
  }
  
  /**
   * Same ordinal-range rule, for the block from SUBSCRIPTION_INTRODUCTION to
   * SUBSCRIPTION_ALLOCATE_REDEMPTION.
   */
  public static boolean isSubscriptionType(EmailType value) {
    return value.ordinal() >= SUBSCRIPTION_INTRODUCTION.ordinal() && 
      value.ordinal() <= SUBSCRIPTION_ALLOCATE_REDEMPTION.ordinal();
  }
}
