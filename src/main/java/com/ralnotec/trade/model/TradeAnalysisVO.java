/*
 * Holds the result of a trade analysis: an AnalysisType, a withCharges flag, a total gain or loss,
 * and a list of TradeAnalysis rows. The list starts empty and is filled in place through its
 * getter, since it has no setter.
 */
package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.TradeAnalysis;
import com.talsavan.common.constant.AnalysisType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TradeAnalysisVO {

    private AnalysisType analysisType;

    /**
     * False until set.
     */
    private boolean withCharges;

    /**
     * Stored as given. The class does not add up tradeAnalysisList, so this total matches the rows
     * only if the caller sets it that way.
     */
    private BigDecimal sumOfTotalGainLoss;

    private List<TradeAnalysis> tradeAnalysisList = new ArrayList<>();

    public AnalysisType getAnalysisType() {
        return analysisType;
    }

    public void setAnalysisType(AnalysisType analysisType) {
        this.analysisType = analysisType;
    }

    public boolean getWithCharges() {
        return withCharges;
    }

    public void setWithCharges(boolean withCharges) {
        this.withCharges = withCharges;
    }

    public BigDecimal getSumOfTotalGainLoss() {
        return sumOfTotalGainLoss;
    }

    public void setSumOfTotalGainLoss(BigDecimal sumOfTotalGainLoss) {
        this.sumOfTotalGainLoss = sumOfTotalGainLoss;
    }

    public List<TradeAnalysis> getTradeAnalysisList() {
        return tradeAnalysisList;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("TradeAnalysisVO{");
        sb.append("analysisType=").append(analysisType);
        sb.append(", withCharges=").append(withCharges);
        sb.append(", sumOfTotalGainLoss=").append(sumOfTotalGainLoss);
        sb.append(", tradeAnalysisList=").append(tradeAnalysisList);
        sb.append('}');
        return sb.toString();
    }
}
