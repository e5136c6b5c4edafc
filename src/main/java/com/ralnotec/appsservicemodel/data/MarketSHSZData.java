/*
 * An empty class body; instances carry no state of their own.
 */
package com.ralnotec.appsservicemodel.data;

public class MarketSHSZData {
}
