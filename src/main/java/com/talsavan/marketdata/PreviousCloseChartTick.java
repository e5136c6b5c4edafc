/*
 * Adds nothing to AbstractChartTick; only the distinct type sets it apart.
 */
package com.talsavan.marketdata;

public class PreviousCloseChartTick extends AbstractChartTick {
}
