/*
 * Adds nothing to InstrumentDetails except a toString built from its inherited getters, the
 * superclass toString, the runtime class and hashCode.
 */
package com.ralnotec.appsservicemodel.data.watchlist;

import com.ralnotec.appsservicemodel.data.InstrumentDetails;

public class WatchListItemDetails extends InstrumentDetails {
	@Override
	public String toString() {
		return "WatchListItemDetails [getInstrumentCode()=" + getInstrumentCode() + ", getMarketData()="
				+ getMarketData() + ", getMarketDepth()=" + getMarketDepth() + ", getBrokerQueue()=" + getBrokerQueue()
				+ ", toString()=" + super.toString() + ", getClass()=" + getClass() + ", hashCode()=" + hashCode()
				+ "]";
	}
}
