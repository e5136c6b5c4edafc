/*
 * Response to a subscription client application enquiry, bundling purchasing power, the
 * Subscription record and three lists of chart ticks. The builder fills each field through its
 * setter and the getter returns it unchanged, so each reference stays null until set. The setters
 * store the list objects they are given, so later changes to a caller's list show through the
 * getters.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.data.subscription.Subscription;
import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.talsavan.marketdata.AbstractChartTick;

import java.math.BigDecimal;
import java.util.List;

public class EnquireSubscriptionClientApplicationResponse extends AbstractResponse {
    /**
     * BigDecimal keeps the amount exact; null when it was never set.
     */
    private BigDecimal purchasingPower;
    private Subscription subscription;
    /**
     * Typed on the abstract AbstractChartTick, so one list can hold any of its subclasses.
     */
    private List<AbstractChartTick> fundChartTickList;
    /**
     * Kept separate from the fund list and the hscei list, so each series can be read and replaced
     * on its own.
     */
    private List<AbstractChartTick> hsiChartTickDataList;
    private List<AbstractChartTick> hsceiChartTickDataList;

    public BigDecimal getPurchasingPower() {
        return purchasingPower;
    }

    public void setPurchasingPower(BigDecimal purchasingPower) {
        this.purchasingPower = purchasingPower;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public List<AbstractChartTick> getFundChartTickList() {
        return fundChartTickList;
    }

    public void setFundChartTickList(List<AbstractChartTick> fundChartTickList) {
        this.fundChartTickList = fundChartTickList;
    }

    public List<AbstractChartTick> getHsiChartTickDataList() {
        return hsiChartTickDataList;
    }

    public void setHsiChartTickDataList(List<AbstractChartTick> hsiChartTickDataList) {
        this.hsiChartTickDataList = hsiChartTickDataList;
    }

    public List<AbstractChartTick> getHsceiChartTickDataList() {
        return hsceiChartTickDataList;
    }

    public void setHsceiChartTickDataList(List<AbstractChartTick> hsceiChartTickDataList) {
        this.hsceiChartTickDataList = hsceiChartTickDataList;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so a long tick list gives a long log line;
        // fields that were never set print as the text null.
        return "EnquireSubscriptionClientApplicationResponse [purchasingPower=" + purchasingPower + ", subscription="
                + subscription + ", fundChartTickList=" + fundChartTickList + ", hsiChartTickDataList="
                + hsiChartTickDataList + ", hsceiChartTickDataList=" + hsceiChartTickDataList + ", clientId=" + clientId
                + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
                + ", session=" + session + "]";
    }
}
