/*
 * Three constants naming waiting conditions, with no attached codes or lookup.
 */
package com.talsavan.common.constant;

public enum WaitingType {
    WAITING_MARKET_PRICE_OR_TRADING_SESSION_STATUS,
    WAITING_CONTINGENCY_ORDER_TRIGGER,
    WAITING_PRICE_MOVEMENT_TRIGGER,
}
