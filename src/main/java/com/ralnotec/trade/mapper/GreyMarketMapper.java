/*
 * Replaces the holder's instrument list with the instruments from a grey market search response.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.instrument.GreyMarketInstrument;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketResponse;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

public class GreyMarketMapper {
    public static void clearGreyMarket(GreyMarketInstrumentHolder greyMarketVO) {
    	greyMarketVO.getGreyMarketInstruments().clear();
    }
    
	public static void fillGreyMarket(GreyMarketInstrumentHolder greyMarketVO, SearchInstrumentGreyMarketResponse sourceObject) {
		// A null list in the response is treated as empty, so the fill leaves the holder empty
		// instead of failing.
		List<GreyMarketInstrument> greyMarketList = MoreObjects.firstNonNull(sourceObject.getInstrumentList(), new ArrayList<GreyMarketInstrument>());
		// Clearing before addAll makes repeated fills replace the earlier instruments instead of
		// adding to them.
		greyMarketVO.getGreyMarketInstruments().clear();
		greyMarketVO.getGreyMarketInstruments().addAll(greyMarketList);
    }
}
