/*
 * Copies a trade analysis search result, meaning the total gain or loss and its rows, into the
 * view. clearTradeAnalysis nulls the total and empties the rows.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisResponse;
import com.ralnotec.trade.model.TradeAnalysisVO;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

public class TradeAnalysisMapper {
	
	public static void clearTradeAnalysis(TradeAnalysisVO tradeAnalysisVO) {
		tradeAnalysisVO.setSumOfTotalGainLoss(null);
		tradeAnalysisVO.getTradeAnalysisList().clear();
	}
    
    public static void fillTradeAnalysis(TradeAnalysisVO tradeAnalysisVO, SearchTradeAnalysisResponse sourceObject) {
    	tradeAnalysisVO.setSumOfTotalGainLoss(sourceObject.getSumOfTotalGainLoss());
    	// A null row list counts as empty, and clearing first makes each fill replace the earlier
    	// rows. The total is set even when the row list is null.
    	List tradeAnalysisList = MoreObjects.firstNonNull(sourceObject.getTradeAnalysisList(), new ArrayList());
    	tradeAnalysisVO.getTradeAnalysisList().clear();
        tradeAnalysisVO.getTradeAnalysisList().addAll(tradeAnalysisList);
    }
}
