/*
 * Mutable snapshot of one holding in a portfolio: the instrument's code and names, the quantity
 * held and how much can be sold or withdrawn, market figures for the day, and cost and profit
 * figures. All values are stored as given through plain getters and setters, and none is computed
 * from another. Whoever fills the object must keep figures such as value, cost and profit
 * consistent. toString prints every field.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class Portfolio {
    /**
     * The code used to identify the holding; it is not checked for null or format.
     */
    private String instrumentCode;
    private String spreadTableCode;
    /**
     * Names come in three fields matching the EN, HK and CN codes of Language; there is no field
     * for VI.
     */
    private String nameEn;
    private String nameHk;
    private String nameCn;
    private String ccy;
    /**
     * The three quantities are set independently; nothing here keeps sellableQuantity or
     * withdrawableQuantity at or below quantity.
     */
    private BigDecimal quantity;
    private BigDecimal sellableQuantity;
    private BigDecimal withdrawableQuantity;
    /**
     * A raw int that reads 0 until set; the class gives its values no meaning.
     */
    private int tradingStatus;
    /**
     * The price and change figures are BigDecimal and start null, so reading them before they are
     * set yields null, not zero.
     */
    private BigDecimal nominalPrice;
    private BigDecimal netChange;
    private BigDecimal netChangePercentage;
    /**
     * value and sellableValue are not derived from the quantities and nominalPrice here; they hold
     * whatever the setters were given.
     */
    private BigDecimal value;
    private BigDecimal sellableValue;
    private BigDecimal cost;
    /**
     * profit and profitPercentage are likewise stored, not calculated from cost and value, so a
     * caller that changes cost must reset them too.
     */
    private BigDecimal profit;
    private BigDecimal profitPercentage;
    /**
     * buyQty and sellQty are primitive longs starting at 0, while quantity is a BigDecimal
     * starting at null; comparing them needs a conversion such as BigDecimal.valueOf.
     */
    private long buyQty;
    private long sellQty;
    /**
     * The field keeps the is prefix while its accessors are isPriceAlert and setPriceAlert. A
     * field-based serializer such as Gson therefore names the property isPriceAlert, while a
     * getter-based one names it priceAlert.
     */
    private boolean isPriceAlert;
    /**
     * volume is a long starting at 0; turnover is a BigDecimal starting at null.
     */
    private long volume;
    private BigDecimal turnover;
    /**
     * dayLow and dayHigh are stored separately; nothing checks that dayLow is at most dayHigh.
     */
    private BigDecimal dayLow;
    private BigDecimal dayHigh;

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    /**
     * @return the spreadTableCode
     */
    public String getSpreadTableCode() {
        return spreadTableCode;
    }

    /**
     * @param spreadTableCode the spreadTableCode to set
     */
    public void setSpreadTableCode(String spreadTableCode) {
        this.spreadTableCode = spreadTableCode;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameHk() {
        return nameHk;
    }

    public void setNameHk(String nameHk) {
        this.nameHk = nameHk;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    /**
     * @return the quantity
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * @param quantity the quantity to set
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * @return the sellableQuantity
     */
    public BigDecimal getSellableQuantity() {
        return sellableQuantity;
    }

    /**
     * @param sellableQuantity the sellableQuantity to set
     */
    public void setSellableQuantity(BigDecimal sellableQuantity) {
        this.sellableQuantity = sellableQuantity;
    }

    /**
     * @return the withdrawableQuantity
     */
    public BigDecimal getWithdrawableQuantity() {
        return withdrawableQuantity;
    }
    
    /**
     * @param withdrawableQuantity the withdrawableQuantity to set
     */
    public void setWithdrawableQuantity(BigDecimal withdrawableQuantity) {
        this.withdrawableQuantity = withdrawableQuantity;
    }

    public int getTradingStatus() {
        return tradingStatus;
    }

    public void setTradingStatus(int tradingStatus) {
        this.tradingStatus = tradingStatus;
    }

    public BigDecimal getNominalPrice() {
        return nominalPrice;
    }

    public void setNominalPrice(BigDecimal nominalPrice) {
        this.nominalPrice = nominalPrice;
    }

    public BigDecimal getNetChange() {
        return netChange;
    }

    public void setNetChange(BigDecimal netChange) {
        this.netChange = netChange;
    }

    public BigDecimal getNetChangePercentage() {
        return netChangePercentage;
    }

    public void setNetChangePercentage(BigDecimal netChangePercentage) {
        this.netChangePercentage = netChangePercentage;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getSellableValue() {
        return sellableValue;
    }

    public void setSellableValue(BigDecimal sellableValue) {
        this.sellableValue = sellableValue;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    public void setProfit(BigDecimal profit) {
        this.profit = profit;
    }

    public BigDecimal getProfitPercentage() {
        return profitPercentage;
    }

    public void setProfitPercentage(BigDecimal profitPercentage) {
        this.profitPercentage = profitPercentage;
    }

    public long getBuyQty() {
        return buyQty;
    }

    public void setBuyQty(long buyQty) {
        this.buyQty = buyQty;
    }

    public long getSellQty() {
        return sellQty;
    }

    public void setSellQty(long sellQty) {
        this.sellQty = sellQty;
    }
    
    public boolean isPriceAlert() {
        return isPriceAlert;
    }

    public void setPriceAlert(boolean isPriceAlert) {
        this.isPriceAlert = isPriceAlert;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public BigDecimal getTurnover() {
        return turnover;
    }

    public void setTurnover(BigDecimal turnover) {
        this.turnover = turnover;
    }

    public BigDecimal getDayLow() {
        return dayLow;
    }

    public void setDayLow(BigDecimal dayLow) {
        this.dayLow = dayLow;
    }

    public BigDecimal getDayHigh() {
        return dayHigh;
    }

    public void setDayHigh(BigDecimal dayHigh) {
        this.dayHigh = dayHigh;
    }

    @Override
    public String toString() {
        // isPriceAlert is printed last rather than in declaration order, and unset BigDecimal and
        // String fields print as null.
        return "Portfolio [instrumentCode=" + instrumentCode + ", spreadTableCode=" + spreadTableCode + ", nameEn="
                + nameEn + ", nameHk=" + nameHk + ", nameCn=" + nameCn + ", ccy=" + ccy + ", quantity=" + quantity
                + ", sellableQuantity=" + sellableQuantity + ", withdrawableQuantity=" + withdrawableQuantity
                + ", tradingStatus=" + tradingStatus + ", nominalPrice=" + nominalPrice + ", netChange=" + netChange
                + ", netChangePercentage=" + netChangePercentage + ", value=" + value + ", sellableValue="
                + sellableValue + ", cost=" + cost + ", profit=" + profit + ", profitPercentage=" + profitPercentage
                + ", buyQty=" + buyQty + ", sellQty=" + sellQty + ", volume=" + volume + ", turnover=" + turnover
                + ", dayLow=" + dayLow + ", dayHigh=" + dayHigh + ", isPriceAlert=" + isPriceAlert + "]";
    }

}
