/*
 * Holds one order-book snapshot as parallel string lists for the bid and ask sides. It also
 * carries aggregate quantities, next prices, per-side broker lists, and quote-quota and plan data.
 * Only classes in this package can construct one, but the accessors are public, so any holder of
 * an instance can read it and fill its lists in place. Prices, quantities and counts in the lists
 * are Strings, so their formatting is fixed by whoever fills them, and no arithmetic happens here.
 */
package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.QuoteMeterPlan;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

/**
 * 股票行情 买卖盘价格数量
 */
public class MarketDepthVO {
    private String exchangeCode;
    /**
     * The aggregate quantities are set on their own and are not summed from bidQuantityList or
     * askQuantityList, so the two views can disagree.
     */
    private BigDecimal bidAggregateQty;
    private BigDecimal askAggregateQty;
    /**
     * bidQuantityList, bidCountList and bidPriceList start empty and have getters only. A reader
     * pairing them by index relies on callers adding one entry to each per level, since nothing
     * keeps their lengths equal.
     */
    private List<String> bidQuantityList = Lists.newArrayList();
    private List<String> bidCountList = Lists.newArrayList();
    private List<String> bidPriceList = Lists.newArrayList();
    /**
     * The ask lists follow the same rules as the bid lists above.
     */
    private List<String> askPriceList = Lists.newArrayList();
    private List<String> askQuantityList = Lists.newArrayList();
    private List<String> askCountList = Lists.newArrayList();

    /**
     * nextBidPrice is a String like the list entries, so no arithmetic is done on it here.
     */
    private String nextBidPrice;
    /**
     * bidBrokerList and bidBrokerNumberList are two separate lists with no length check between
     * them, and the ask pair below works the same way.
     */
    private List<String> bidBrokerList = Lists.newArrayList();
    private List<String> bidBrokerNumberList = Lists.newArrayList();

    private String nextAskPrice;
    private List<String> askBrokerList = Lists.newArrayList();
    private List<String> askBrokerNumberList = Lists.newArrayList();

    /**
     * usedQuota and totalQuota are independent Integers, with no check that used stays within
     * total.
     */
    private Integer usedQuota;
    private Integer totalQuota;
    private Boolean enableQuoteMeterPlan;
    /**
     * quoteMeterPlans is a live list filled through its getter. selectedQuoteMeterPlan is set on
     * its own and is not checked to be one of its entries.
     */
    private List<QuoteMeterPlan> quoteMeterPlans = Lists.newArrayList();
    private QuoteMeterPlan selectedQuoteMeterPlan;
    private BigDecimal availableBalance;
    private String currency;

    /**
     * Package-private, so only classes in com.ralnotec.trade.model can create one.
     */
    MarketDepthVO() {
    }


    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public BigDecimal getBidAggregateQty() {
        return bidAggregateQty;
    }

    public void setBidAggregateQty(BigDecimal bidAggregateQty) {
        this.bidAggregateQty = bidAggregateQty;
    }

    public BigDecimal getAskAggregateQty() {
        return askAggregateQty;
    }

    public void setAskAggregateQty(BigDecimal askAggregateQty) {
        this.askAggregateQty = askAggregateQty;
    }

    public List<String> getBidQuantityList() {
        return bidQuantityList;
    }

    public List<String> getBidCountList() {
        return bidCountList;
    }

    public List<String> getBidPriceList() {
        return bidPriceList;
    }

    public List<String> getAskPriceList() {
        return askPriceList;
    }

    public List<String> getAskQuantityList() {
        return askQuantityList;
    }

    public List<String> getAskCountList() {
        return askCountList;
    }

    public String getNextBidPrice() {
        return nextBidPrice;
    }

    public void setNextBidPrice(String nextBidPrice) {
        this.nextBidPrice = nextBidPrice;
    }

    public List<String> getBidBrokerList() {
        return bidBrokerList;
    }

    public List<String> getBidBrokerNumberList() {
        return bidBrokerNumberList;
    }

    public String getNextAskPrice() {
        return nextAskPrice;
    }

    public void setNextAskPrice(String nextAskPrice) {
        this.nextAskPrice = nextAskPrice;
    }

    public List<String> getAskBrokerList() {
        return askBrokerList;
    }

    public List<String> getAskBrokerNumberList() {
        return askBrokerNumberList;
    }

    public Integer getUsedQuota() {
        return usedQuota;
    }

    public void setUsedQuota(Integer usedQuota) {
        this.usedQuota = usedQuota;
    }

    public Integer getTotalQuota() {
        return totalQuota;
    }

    public void setTotalQuota(Integer totalQuota) {
        this.totalQuota = totalQuota;
    }

    /**
     * Returns the list itself, so callers add plans to it here.
     */
    public List<QuoteMeterPlan> getQuoteMeterPlans() {
        return quoteMeterPlans;
    }

    public QuoteMeterPlan getSelectedQuoteMeterPlan() {
        return selectedQuoteMeterPlan;
    }

    public void setSelectedQuoteMeterPlan(QuoteMeterPlan selectedQuoteMeterPlan) {
        this.selectedQuoteMeterPlan = selectedQuoteMeterPlan;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Prints null as null and String fields in quotes; currency and freeText are not included.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MarketDepthVO{");
        sb.append("exchangeCode='").append(exchangeCode).append('\'');
        sb.append(", bidAggregateQty=").append(bidAggregateQty);
        sb.append(", askAggregateQty=").append(askAggregateQty);
        sb.append(", bidQuantityList=").append(bidQuantityList);
        sb.append(", bidCountList=").append(bidCountList);
        sb.append(", bidPriceList=").append(bidPriceList);
        sb.append(", askPriceList=").append(askPriceList);
        sb.append(", askQuantityList=").append(askQuantityList);
        sb.append(", askCountList=").append(askCountList);
        sb.append(", nextBidPrice='").append(nextBidPrice).append('\'');
        sb.append(", bidBrokerList=").append(bidBrokerList);
        sb.append(", bidBrokerNumberList=").append(bidBrokerNumberList);
        sb.append(", nextAskPrice='").append(nextAskPrice).append('\'');
        sb.append(", askBrokerList=").append(askBrokerList);
        sb.append(", askBrokerNumberList=").append(askBrokerNumberList);
        sb.append(", usedQuota=").append(usedQuota);
        sb.append(", totalQuota=").append(totalQuota);
        sb.append(", enableQuoteMeterPlan=").append(enableQuoteMeterPlan);
        sb.append(", quoteMeterPlans=").append(quoteMeterPlans);
        sb.append(", selectedQuoteMeterPlan=").append(selectedQuoteMeterPlan);
        sb.append(",availableBalance=").append(availableBalance);
        sb.append('}');
        return sb.toString();
    }
    /**
     * Declared after toString and absent from its output.
     */
    private String freeText;

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }
}
