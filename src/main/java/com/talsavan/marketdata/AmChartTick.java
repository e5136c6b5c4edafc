/*
 * Chart tick type that adds no members to its AbstractChartTick parent.
 */
package com.talsavan.marketdata;

public class AmChartTick extends AbstractChartTick {
}
