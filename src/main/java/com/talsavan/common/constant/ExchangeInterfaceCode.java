/*
 * Names the gateways and interfaces that orders and market data pass through, and answers
 * questions about them by code string. fromValue resolves a code through a map built at class
 * load, and getExchangeCodes says which exchange codes an interface serves. The static checks pick
 * out interfaces that modify messages, the LLTI family, PHIPI and ORS.
 */
package com.talsavan.common.constant;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ExchangeInterfaceCode {
  OCG("OCG"),
  OCG2("OCG2"),
  OTPC("OTPC"),
  OTPC2("OTPC2"),
  CCCG("CCCG"),
  CCCG2("CCCG2"),
  OMDC("OMDC"),
  OMDCC("OMDCC"),
  HNXI("HNXI"),
  HSXI("HSXI"),
  PHIPI("PHIPI"),
  LLTI("LLTI"),
  LLTI2("LLTI2"),
  LLTI3("LLTI3"),
  LLTI4("LLTI4"),
  LLTI5("LLTI5"),
  LLTI6("LLTI6"),
  ORS("ORS");
  
  private static Map<String, ExchangeInterfaceCode> HKEX_INTERFACE_MAP = new HashMap<String, ExchangeInterfaceCode>();
  static {
    ExchangeInterfaceCode[] codes = ExchangeInterfaceCode.values();
    for (ExchangeInterfaceCode code: codes) {
      HKEX_INTERFACE_MAP.put(code.getValue(), code);
    }
  }
  
  public static ExchangeInterfaceCode fromValue(String value) {
    if (value == null) {
      return null;
    }
    
    return HKEX_INTERFACE_MAP.get(value);
  }
  
  
  private String value;
  ExchangeInterfaceCode(String value) {
    this.value = value;
  }
  public String getValue() {
    return value;
  }
  public void setValue(String value) {
    this.value = value;
  }
  
  /**
   * get the exchange codes that the ExchangeInterfaceCode can represent
   * @return the exchange codes that the ExchangeInterfaceCode can represent for the OCG, OTPC, CCCG, HNXI and HSXI
   *         interfaces, otherwise null
   */
  public List<String> getExchangeCodes() {
    // Second-instance interfaces share their first instance's case, so OCG2 and OTPC2 give
    // ["XHKG"] and CCCG2 gives ["SH", "SZ"]. Each call builds a new fixed-size list, so callers
    // cannot add to it.
    switch (this) {
      case OCG:
      case OCG2:
      case OTPC:
      case OTPC2: {
        return Arrays.asList(new String[]{ "XHKG" });
      }
      case CCCG:
      case CCCG2: {
        return Arrays.asList(new String[]{ "SH", "SZ" });
      }      
      case HNXI: {
        return Arrays.asList(new String[]{ 
          "HNX",
          "HUX",
        });
      }
      case HSXI: {
        return Arrays.asList(new String[]{ 
          "HSX"
        });
      }
    }
    
    return null;
  }
  
  /**
   * Only HNXI and PHIPI count; a null or unknown code fails the lookup and gives false.
   */
  public static boolean isMessageModifier(String value) {
    ExchangeInterfaceCode ei = ExchangeInterfaceCode.fromValue(value);
    if (ei == null) {
      return false;
    }
    switch (ei) {
      case HNXI:
      case PHIPI: {
        return true;
      }
      default: {
        return false;
      }
    }
  }
  
  /**
   * Matches by prefix rather than through the map, so any string starting with "LLTI", for example
   * "LLTI7", gives true.
   */
  public static boolean isLLT(String value) {
    if (value == null) {
      return false;
    }
    
    // LLTI, LLTI2, LLTI3, LLTI4, LLTI5, LLTI6
    return value.startsWith("LLTI");
  }
  
  public static boolean isPHIPI(String value) {
    if (value == null) {
      return false;
    }
    
    return PHIPI.getValue().equals(value);
  }
  
  public static boolean isORS(String value) {
    if (value == null) {
      return false;
    }
    
    return ORS.getValue().equals(value);
  }
}
