/*
 * Chart tick type that adds nothing to its AbstractChartTick parent.
 */
package com.talsavan.marketdata;

public class ClientAmChartTick extends AbstractChartTick {
}
