/*
 * Names the client connections to exchanges, plus the simulator stubs and NA, and groups them as
 * HKEX central gateways, simulators, or connections that reach a sell side. Lookup uses the stored
 * code, which differs from the name for HNX_CLIENT ("HNXI_CLIENT") and HSX_CLIENT ("HSXI_CLIENT").
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeInterfaceType {
  TI_CLIENT("TI_CLIENT"), 
  OCG_CLIENT("OCG_CLIENT"),
  OTPC_CLIENT("OTPC_CLIENT"),
  OTPC2_CLIENT("OTPC2_CLIENT"),
  CCCG_CLIENT("CCCG_CLIENT"), 
  HNX_CLIENT("HNXI_CLIENT"), 
  HSX_CLIENT("HSXI_CLIENT"),
  PHIPI_CLIENT("PHIPI_CLIENT"),
  LLTI_CLIENT("LLTI_CLIENT"),
  SIMULATOR_STUB("SIMULATOR_STUB"),
  ALGO_STUB("ALGO_STUB"),
  ORS_CLIENT("ORS_CLIENT"), 
  NA("NA");
  
  private static Map<String, ExchangeInterfaceType> EXCHANGE_INTERFACE_TYPE_MAP = new HashMap<>();
  static {
    ExchangeInterfaceType[] codes = ExchangeInterfaceType.values();
    for (ExchangeInterfaceType code: codes) {
      EXCHANGE_INTERFACE_TYPE_MAP.put(code.getValue(), code);
    }
  }
  
  /**
   * fromValue("HNXI_CLIENT") therefore gives HNX_CLIENT, while "HNX_CLIENT" gives null.
   */
  public static ExchangeInterfaceType fromValue(String value) {
    if (value == null) {
      return null;
    }
    
    return EXCHANGE_INTERFACE_TYPE_MAP.get(value);
  }

  private String value;
  ExchangeInterfaceType(String value) {
    this.value = value;
  }
  public String getValue() {
    return value;
  }
  public void setValue(String value) {
    this.value = value;
  }
  
  public boolean isHkexCentralGateway() {
    return this == ExchangeInterfaceType.OCG_CLIENT    ||
           this == ExchangeInterfaceType.CCCG_CLIENT   ||
           this == ExchangeInterfaceType.OTPC_CLIENT;
    
  }    
  
  public boolean isSimulator(){
    return this == ExchangeInterfaceType.SIMULATOR_STUB   ||    
           this == ExchangeInterfaceType.ALGO_STUB;
  }

  /**
   * Every constant except the two stubs and NA counts, so TI_CLIENT and LLTI_CLIENT are included.
   */
  public boolean isToSellSide() {
	    return this != ExchangeInterfaceType.SIMULATOR_STUB   &&    
		       this != ExchangeInterfaceType.ALGO_STUB        && 
		       this != ExchangeInterfaceType.NA;
  }

  /**
   * Takes the constant name up to its first underscore: OTPC2_CLIENT gives "OTPC2" and
   * SIMULATOR_STUB gives "SIMULATOR".
   */
  public String getPrefix() {
    String name = name();
    return name.substring(0, name.indexOf("_"));
  }
}
