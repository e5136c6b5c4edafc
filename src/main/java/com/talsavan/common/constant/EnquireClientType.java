/*
 * Lists who may enquire on which clients; the constants carry no codes and have no lookup.
 */
package com.talsavan.common.constant;

public enum EnquireClientType {
  NA,
  @Deprecated AE_ENQUIRE_CLIENT,
  AE_ENQUIRE_ALL,
  RO_ENQUIRE_AE_CLIENT, 
  RO_ENQUIRE_ALL,
}
