/*
 * Class with no fields or methods; instances hold no state.
 */
package com.talsavan.marketdata;

public class ClientBrokerQueueItem {
}
