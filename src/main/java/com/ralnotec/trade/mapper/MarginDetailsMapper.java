/*
 * Replaces the margin details list in the view with the entries of a margin details search
 * response, and a null list in the response counts as empty.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsResponse;
import com.ralnotec.trade.model.MarginDetailsVO;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

public class MarginDetailsMapper {

	public static void clearMarginDetails(MarginDetailsVO marginDetails) {
		marginDetails.getInstrumentMarginDetailsList().clear();
	}

	public static void fillMarginDetails(MarginDetailsVO marginDetails, SearchInstrumentMarginDetailsResponse sourceObject) {
		List instrumentMarginDetails = MoreObjects.firstNonNull(sourceObject.getInstrumentMarginDetailsList(),
				new ArrayList());
		// Clearing first means a repeated search replaces the previous results instead of adding
		// to them.
		marginDetails.getInstrumentMarginDetailsList().clear();
		marginDetails.getInstrumentMarginDetailsList().addAll(instrumentMarginDetails);
	}
}
