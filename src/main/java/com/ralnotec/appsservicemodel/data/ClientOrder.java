package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.OrderAeStatus;
import com.talsavan.common.constant.OrderStatus;
import com.talsavan.common.constant.TriggerOrderType;
import com.talsavan.common.constant.TriggerPriceDirection;
import com.talsavan.common.constant.TriggerPriceType;
import com.talsavan.order.constant.order.TargetStrategy;

import java.math.BigDecimal;
import java.util.List;

/**
 * Mutable holder for one client order, covering plain, trigger and vtwap orders in a single type.
 * equals and hashCode look at only 16 of its fields, listed at hashCode. Every other field can
 * change without changing equality or the hash. Any field added later stays outside both unless it
 * is added to both methods.
 */
public class ClientOrder {

    /*
     * Fields for usual order type
     */
    private String accountId;
    private String aeClientId;
    private String clientOrderId;
    private String requestId;
    private String orderChannel;
    private String instrumentCode;
    private String exchangeCode;
    private String side;
    /**
     * Part of equals and hashCode. Changing it on an order held in a HashSet, or used as a HashMap
     * key, leaves that entry unreachable.
     */
    private ClientOrderType clientOrderType;
    private String valueAddedCode;
    /**
     * A BigDecimal, so equals and hashCode depend on scale as well as value. For example, 10.5 and
     * 10.50 make two orders unequal.
     */
    private BigDecimal price;
    /**
     * Primitive field: an order whose quantity was never set reads as 0, which cannot be told
     * apart from an explicit 0. The same applies to every long, int and boolean field here.
     */
    private long quantity;
    private long maxFloor;
    /**
     * Outside equals and hashCode, so recording fills does not move an order within a hash-based
     * collection.
     */
    private long cumulativeQuantity;
    private String timeInForce;
    private int scheduleTime;
    private String dateSelect;
    private boolean goodTilDateOrder;
    private long orderTime;
    private int tradeDate;
    private String tradeType;
    /**
     * Outside equals and hashCode: status changes leave equality and the hash unchanged.
     */
    private OrderStatus orderStatus;
    private String orderCategory;
    private String clearingInstruction;
    /**
     * createTime is the only time field in equals and hashCode. orderTime, lastUpdateTime and
     * orderAeStatusLastUpdateTime are not included.
     */
    private long createTime;

    /**
     * These three flags take part in equals and hashCode and default to false until set.
     */
    private boolean positionEffect;
    private boolean priceWarning;
    private boolean notionalCheck;

    /**
     * brokerId is in equals and hashCode; counterPartyOrderId is not.
     */
    private String brokerId;
    private String counterPartyOrderId;
    private boolean maxPriceLevel;

    private String freeText;
    /**
     * Compared in equals and printed in full by toString.
     */
    private String approvalSignature;
    /**
     * Stored and returned as the same list instance. Changes made through any reference show up
     * here and in toString. The list is outside equals and hashCode.
     */
    private List<AllocationWeighting> allocationWeightings;

    private BigDecimal amount;
    private String paidCurrency;

    private String remark;
    private long lastUpdateTime;

    /**
     * None of these AE status fields take part in equals or hashCode.
     */
    private OrderAeStatus orderAeStatus;
    private long orderAeStatusLastUpdateTime;
    private String orderAeStatusRemark;

    private TargetStrategy targetStrategy;
    private String targetStrategyParameters;

    /*
     * Fields for trigger order type
     */
    private boolean triggerConditionOnOff;
    private TriggerPriceType triggerConditionPriceType;
    private TriggerPriceDirection triggerConditionInequation;
    private BigDecimal triggerConditionPrice;

    private boolean buyOTOOrderOnOff;
    private BigDecimal buyOTOOrderPrice;
    private boolean triggerOrderPartiallyFilled;

    private boolean buyOTOOrder2OnOff;
    private TriggerPriceDirection buyOTOOrderInequation;
    private BigDecimal buyOTOOrderTriggerPrice;
    private TriggerOrderType buyOTOOrderType;
    private BigDecimal buyOTOOrderNewPrice;

    private boolean stopLossOrderOnOff;
    private TriggerPriceDirection stopLossOrderInequation;
    private BigDecimal stopLossOrderTriggerPrice;
    private TriggerOrderType stopLossOrderType;
    private BigDecimal stopLossOrderNewPrice;

    /*
     * Fields for vtwap order type
     */
    private BigDecimal vtwapTotalAmount;
    private BigDecimal vtwapMinPrice;
    private BigDecimal vtwapMaxPrice;
    private int vtwapStartTime;
    private int vtwapEndTime;
    private String vtwapTemplate;

    /**
     * @return the accountId
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * @param accountId the accountId to set
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAeClientId() {
        return aeClientId;
    }

    public void setAeClientId(String aeClientId) {
        this.aeClientId = aeClientId;
    }

    /**
     * @return the clientOrderId
     */
    public String getClientOrderId() {
        return clientOrderId;
    }

    /**
     * @param clientOrderId the clientOrderId to set
     */
    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    /**
     * @return the requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * @param requestId the requestId to set
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * @return the orderChannel
     */
    public String getOrderChannel() {
        return orderChannel;
    }

    /**
     * @param orderChannel the orderChannel to set
     */
    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    /**
     * @return the instrumentCode
     */
    public String getInstrumentCode() {
        return instrumentCode;
    }

    /**
     * @param instrumentCode the instrumentCode to set
     */
    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    /**
     * @return the exchangeCode
     */
    public String getExchangeCode() {
        return exchangeCode;
    }

    /**
     * @param exchangeCode the exchangeCode to set
     */
    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    /**
     * @return the side
     */
    public String getSide() {
        return side;
    }

    /**
     * @param side the side to set
     */
    public void setSide(String side) {
        this.side = side;
    }

    /**
     * @return the clientOrderType
     */
    public ClientOrderType getClientOrderType() {
        return clientOrderType;
    }

    /**
     * @param clientOrderType the clientOrderType to set
     */
    public void setClientOrderType(ClientOrderType clientOrderType) {
        this.clientOrderType = clientOrderType;
    }

    /**
     * @return the valueAddedCode
     */
    public String getValueAddedCode() {
        return valueAddedCode;
    }

    /**
     * @param valueAddedCode the valueAddedCode to set
     */
    public void setValueAddedCode(String valueAddedCode) {
        this.valueAddedCode = valueAddedCode;
    }

    /**
     * @return the price
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * @return the quantity
     */
    public long getQuantity() {
        return quantity;
    }

    /**
     * @param quantity the quantity to set
     */
    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    /**
     * @return the maxFloor
     */
    public long getMaxFloor() {
        return maxFloor;
    }

    /**
     * @param maxFloor the maxFloor to set
     */
    public void setMaxFloor(long maxFloor) {
        this.maxFloor = maxFloor;
    }

    /**
     * @return the cumulativeQuantity
     */
    public long getCumulativeQuantity() {
        return cumulativeQuantity;
    }

    /**
     * @param cumulativeQuantity the cumulativeQuantity to set
     */
    public void setCumulativeQuantity(long cumulativeQuantity) {
        this.cumulativeQuantity = cumulativeQuantity;
    }

    /**
     * @return the timeInForce
     */
    public String getTimeInForce() {
        return timeInForce;
    }

    /**
     * @param timeInForce the timeInForce to set
     */
    public void setTimeInForce(String timeInForce) {
        this.timeInForce = timeInForce;
    }

    /**
     * @return the scheduleTime
     */
    public int getScheduleTime() {
        return scheduleTime;
    }

    /**
     * @param scheduleTime the scheduleTime to set
     */
    public void setScheduleTime(int scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    /**
     * @return the dateSelect
     */
    public String getDateSelect() {
        return dateSelect;
    }

    /**
     * @param dateSelect the dateSelect to set
     */
    public void setDateSelect(String dateSelect) {
        this.dateSelect = dateSelect;
    }

    /**
     * @return the goodTilDateOrder
     */
    public boolean isGoodTilDateOrder() {
        return goodTilDateOrder;
    }

    /**
     * @param goodTilDateOrder the goodTilDateOrder to set
     */
    public void setGoodTilDateOrder(boolean goodTilDateOrder) {
        this.goodTilDateOrder = goodTilDateOrder;
    }

    /**
     * @return the orderTime
     */
    public long getOrderTime() {
        return orderTime;
    }

    /**
     * @param orderTime the orderTime to set
     */
    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * @return the tradeDate
     */
    public int getTradeDate() {
        return tradeDate;
    }

    /**
     * @param tradeDate the tradeDate to set
     */
    public void setTradeDate(int tradeDate) {
        this.tradeDate = tradeDate;
    }

    /**
     * @return the tradeType
     */
    public String getTradeType() {
        return tradeType;
    }

    /**
     * @param tradeType the tradeType to set
     */
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * @return the orderStatus
     */
    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    /**
     * @param orderStatus the orderStatus to set
     */
    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * @return the orderCategory
     */
    public String getOrderCategory() {
        return orderCategory;
    }

    /**
     * @param orderCategory the orderCategory to set
     */
    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    /**
     * @return the clearingInstruction
     */
    public String getClearingInstruction() {
        return clearingInstruction;
    }

    /**
     * @param clearingInstruction the clearingInstruction to set
     */
    public void setClearingInstruction(String clearingInstruction) {
        this.clearingInstruction = clearingInstruction;
    }

    /**
     * @return the createTime
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * @return the positionEffect
     */
    public boolean isPositionEffect() {
        return positionEffect;
    }

    /**
     * @param positionEffect the positionEffect to set
     */
    public void setPositionEffect(boolean positionEffect) {
        this.positionEffect = positionEffect;
    }

    /**
     * @return the priceWarning
     */
    public boolean isPriceWarning() {
        return priceWarning;
    }

    /**
     * @param priceWarning the priceWarning to set
     */
    public void setPriceWarning(boolean priceWarning) {
        this.priceWarning = priceWarning;
    }

    /**
     * @return the notionalCheck
     */
    public boolean isNotionalCheck() {
        return notionalCheck;
    }

    /**
     * @param notionalCheck the notionalCheck to set
     */
    public void setNotionalCheck(boolean notionalCheck) {
        this.notionalCheck = notionalCheck;
    }

    /**
     * @return the brokerId
     */
    public String getBrokerId() {
        return brokerId;
    }

    /**
     * @param brokerId the brokerId to set
     */
    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    /**
     * @return the counterPartyOrderId
     */
    public String getCounterPartyOrderId() {
        return counterPartyOrderId;
    }

    /**
     * @param counterPartyOrderId the counterPartyOrderId to set
     */
    public void setCounterPartyOrderId(String counterPartyOrderId) {
        this.counterPartyOrderId = counterPartyOrderId;
    }

    /**
     * @return the maxPriceLevel
     */
    public boolean isMaxPriceLevel() {
        return maxPriceLevel;
    }

    /**
     * @param maxPriceLevel the maxPriceLevel to set
     */
    public void setMaxPriceLevel(boolean maxPriceLevel) {
        this.maxPriceLevel = maxPriceLevel;
    }

    /**
     * @return the freeText
     */
    public String getFreeText() {
        return freeText;
    }

    /**
     * @param freeText the freeText to set
     */
    public void setFreeText(final String freeText) {
        this.freeText = freeText;
    }

    /**
     * @return the approvalSignature
     */
    public String getApprovalSignature() {
        return approvalSignature;
    }

    /**
     * @param approvalSignature the approvalSignature to set
     */
    public void setApprovalSignature(final String approvalSignature) {
        this.approvalSignature = approvalSignature;
    }

    /**
     * @return the allocationWeightings
     */
    public List<AllocationWeighting> getAllocationWeightings() {
        return allocationWeightings;
    }

    /**
     * @param allocationWeightings the allocationWeightings to set
     */
    public void setAllocationWeightings(final List<AllocationWeighting> allocationWeightings) {
        // Keeps the caller's list without copying it.
        this.allocationWeightings = allocationWeightings;
    }

    /**
     * @return the amount
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * @return the paidCurrency
     */
    public String getPaidCurrency() {
        return paidCurrency;
    }

    /**
     * @param paidCurrency the paidCurrency to set
     */
    public void setPaidCurrency(final String paidCurrency) {
        this.paidCurrency = paidCurrency;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark the remark to set
     */
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * @return the lastUpdateTime
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * @param lastUpdateTime the lastUpdateTime to set
     */
    public void setLastUpdateTime(final long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * @return the orderAeStatus
     */
    public OrderAeStatus getOrderAeStatus() {
        return orderAeStatus;
    }

    /**
     * @param orderAeStatus the orderAeStatus to set
     */
    public void setOrderAeStatus(final OrderAeStatus orderAeStatus) {
        this.orderAeStatus = orderAeStatus;
    }

    /**
     * @return the orderAeStatusLastUpdateTime
     */
    public long getOrderAeStatusLastUpdateTime() {
        return orderAeStatusLastUpdateTime;
    }

    /**
     * @param orderAeStatusLastUpdateTime the orderAeStatusLastUpdateTime to set
     */
    public void setOrderAeStatusLastUpdateTime(final long orderAeStatusLastUpdateTime) {
        this.orderAeStatusLastUpdateTime = orderAeStatusLastUpdateTime;
    }

    /**
     * @return the orderAeStatusRemark
     */
    public String getOrderAeStatusRemark() {
        return orderAeStatusRemark;
    }

    /**
     * @param orderAeStatusRemark the orderAeStatusRemark to set
     */
    public void setOrderAeStatusRemark(final String orderAeStatusRemark) {
        this.orderAeStatusRemark = orderAeStatusRemark;
    }

    /**
     * @return the triggerConditionOnOff
     */
    public boolean isTriggerConditionOnOff() {
        return triggerConditionOnOff;
    }

    /**
     * @param triggerConditionOnOff the triggerConditionOnOff to set
     */
    public void setTriggerConditionOnOff(boolean triggerConditionOnOff) {
        this.triggerConditionOnOff = triggerConditionOnOff;
    }

    /**
     * @return the triggerConditionPriceType
     */
    public TriggerPriceType getTriggerConditionPriceType() {
        return triggerConditionPriceType;
    }

    /**
     * @param triggerConditionPriceType the triggerConditionPriceType to set
     */
    public void setTriggerConditionPriceType(TriggerPriceType triggerConditionPriceType) {
        this.triggerConditionPriceType = triggerConditionPriceType;
    }

    /**
     * @return the triggerConditionInequation
     */
    public TriggerPriceDirection getTriggerConditionInequation() {
        return triggerConditionInequation;
    }

    /**
     * @param triggerConditionInequation the triggerConditionInequation to set
     */
    public void setTriggerConditionInequation(TriggerPriceDirection triggerConditionInequation) {
        this.triggerConditionInequation = triggerConditionInequation;
    }

    /**
     * @return the triggerConditionPrice
     */
    public BigDecimal getTriggerConditionPrice() {
        return triggerConditionPrice;
    }

    /**
     * @param triggerConditionPrice the triggerConditionPrice to set
     */
    public void setTriggerConditionPrice(BigDecimal triggerConditionPrice) {
        this.triggerConditionPrice = triggerConditionPrice;
    }

    /**
     * @return the buyOTOOrderOnOff
     */
    public boolean isBuyOTOOrderOnOff() {
        return buyOTOOrderOnOff;
    }

    /**
     * @param buyOTOOrderOnOff the buyOTOOrderOnOff to set
     */
    public void setBuyOTOOrderOnOff(boolean buyOTOOrderOnOff) {
        this.buyOTOOrderOnOff = buyOTOOrderOnOff;
    }

    /**
     * @return the buyOTOOrderPrice
     */
    public BigDecimal getBuyOTOOrderPrice() {
        return buyOTOOrderPrice;
    }

    /**
     * @param buyOTOOrderPrice the buyOTOOrderPrice to set
     */
    public void setBuyOTOOrderPrice(BigDecimal buyOTOOrderPrice) {
        this.buyOTOOrderPrice = buyOTOOrderPrice;
    }

    /**
     * @return the triggerOrderPartiallyFilled
     */
    public final boolean isTriggerOrderPartiallyFilled() {
        // final, so subclasses cannot override this getter or its setter.
        return triggerOrderPartiallyFilled;
    }

    /**
     * @param triggerOrderPartiallyFilled the triggerOrderPartiallyFilled to set
     */
    public final void setTriggerOrderPartiallyFilled(boolean triggerOrderPartiallyFilled) {
        this.triggerOrderPartiallyFilled = triggerOrderPartiallyFilled;
    }

    /**
     * @return the buyOTOOrder2OnOff
     */
    public boolean isBuyOTOOrder2OnOff() {
        return buyOTOOrder2OnOff;
    }

    /**
     * @param buyOTOOrder2OnOff the buyOTOOrder2OnOff to set
     */
    public void setBuyOTOOrder2OnOff(boolean buyOTOOrder2OnOff) {
        this.buyOTOOrder2OnOff = buyOTOOrder2OnOff;
    }

    /**
     * @return the buyOTOOrderInequation
     */
    public TriggerPriceDirection getBuyOTOOrderInequation() {
        return buyOTOOrderInequation;
    }

    /**
     * @param buyOTOOrderInequation the buyOTOOrderInequation to set
     */
    public void setBuyOTOOrderInequation(TriggerPriceDirection buyOTOOrderInequation) {
        this.buyOTOOrderInequation = buyOTOOrderInequation;
    }

    /**
     * @return the buyOTOOrderTriggerPrice
     */
    public BigDecimal getBuyOTOOrderTriggerPrice() {
        return buyOTOOrderTriggerPrice;
    }

    /**
     * @param buyOTOOrderTriggerPrice the buyOTOOrderTriggerPrice to set
     */
    public void setBuyOTOOrderTriggerPrice(BigDecimal buyOTOOrderTriggerPrice) {
        this.buyOTOOrderTriggerPrice = buyOTOOrderTriggerPrice;
    }

    /**
     * @return the buyOTOOrderType
     */
    public TriggerOrderType getBuyOTOOrderType() {
        return buyOTOOrderType;
    }

    /**
     * @param buyOTOOrderType the buyOTOOrderType to set
     */
    public void setBuyOTOOrderType(TriggerOrderType buyOTOOrderType) {
        this.buyOTOOrderType = buyOTOOrderType;
    }

    /**
     * @return the buyOTOOrderNewPrice
     */
    public BigDecimal getBuyOTOOrderNewPrice() {
        return buyOTOOrderNewPrice;
    }

    /**
     * @param buyOTOOrderNewPrice the buyOTOOrderNewPrice to set
     */
    public void setBuyOTOOrderNewPrice(BigDecimal buyOTOOrderNewPrice) {
        this.buyOTOOrderNewPrice = buyOTOOrderNewPrice;
    }

    /**
     * @return the stopLossOrderOnOff
     */
    public boolean isStopLossOrderOnOff() {
        return stopLossOrderOnOff;
    }

    /**
     * @param stopLossOrderOnOff the stopLossOrderOnOff to set
     */
    public void setStopLossOrderOnOff(boolean stopLossOrderOnOff) {
        this.stopLossOrderOnOff = stopLossOrderOnOff;
    }

    /**
     * @return the stopLossOrderInequation
     */
    public TriggerPriceDirection getStopLossOrderInequation() {
        return stopLossOrderInequation;
    }

    /**
     * @param stopLossOrderInequation the stopLossOrderInequation to set
     */
    public void setStopLossOrderInequation(TriggerPriceDirection stopLossOrderInequation) {
        this.stopLossOrderInequation = stopLossOrderInequation;
    }

    /**
     * @return the stopLossOrderTriggerPrice
     */
    public BigDecimal getStopLossOrderTriggerPrice() {
        return stopLossOrderTriggerPrice;
    }

    /**
     * @param stopLossOrderTriggerPrice the stopLossOrderTriggerPrice to set
     */
    public void setStopLossOrderTriggerPrice(BigDecimal stopLossOrderTriggerPrice) {
        this.stopLossOrderTriggerPrice = stopLossOrderTriggerPrice;
    }

    /**
     * @return the stopLossOrderType
     */
    public TriggerOrderType getStopLossOrderType() {
        return stopLossOrderType;
    }

    /**
     * @param stopLossOrderType the stopLossOrderType to set
     */
    public void setStopLossOrderType(TriggerOrderType stopLossOrderType) {
        this.stopLossOrderType = stopLossOrderType;
    }

    /**
     * @return the stopLossOrderNewPrice
     */
    public BigDecimal getStopLossOrderNewPrice() {
        return stopLossOrderNewPrice;
    }

    /**
     * @param stopLossOrderNewPrice the stopLossOrderNewPrice to set
     */
    public void setStopLossOrderNewPrice(BigDecimal stopLossOrderNewPrice) {
        this.stopLossOrderNewPrice = stopLossOrderNewPrice;
    }

    /**
     * @return the targetStrategy
     */
    public TargetStrategy getTargetStrategy() {
        return targetStrategy;
    }

    /**
     * @param targetStrategy the targetStrategy to set
     */
    public void setTargetStrategy(TargetStrategy targetStrategy) {
        this.targetStrategy = targetStrategy;
    }

    /**
     * @return the targetStrategyParameters
     */
    public String getTargetStrategyParameters() {
        return targetStrategyParameters;
    }

    /**
     * @param targetStrategyParameters the targetStrategyParameters to set
     */
    public void setTargetStrategyParameters(String targetStrategyParameters) {
        this.targetStrategyParameters = targetStrategyParameters;
    }

    /**
     * @return the vtwapTotalAmount
     */
    public BigDecimal getVtwapTotalAmount() {
        return vtwapTotalAmount;
    }

    /**
     * @param vtwapTotalAmount the vtwapTotalAmount to set
     */
    public void setVtwapTotalAmount(BigDecimal vtwapTotalAmount) {
        this.vtwapTotalAmount = vtwapTotalAmount;
    }

    /**
     * @return the vtwapMinPrice
     */
    public BigDecimal getVtwapMinPrice() {
        return vtwapMinPrice;
    }

    /**
     * @param vtwapMinPrice the vtwapMinPrice to set
     */
    public void setVtwapMinPrice(BigDecimal vtwapMinPrice) {
        this.vtwapMinPrice = vtwapMinPrice;
    }

    /**
     * @return the vtwapMaxPrice
     */
    public BigDecimal getVtwapMaxPrice() {
        return vtwapMaxPrice;
    }

    /**
     * @param vtwapMaxPrice the vtwapMaxPrice to set
     */
    public void setVtwapMaxPrice(BigDecimal vtwapMaxPrice) {
        this.vtwapMaxPrice = vtwapMaxPrice;
    }

    /**
     * @return the vtwapStartTime
     */
    public int getVtwapStartTime() {
        return vtwapStartTime;
    }

    /**
     * @param vtwapStartTime the vtwapStartTime to set
     */
    public void setVtwapStartTime(int vtwapStartTime) {
        this.vtwapStartTime = vtwapStartTime;
    }

    /**
     * @return the vtwapEndTime
     */
    public int getVtwapEndTime() {
        return vtwapEndTime;
    }

    /**
     * @param vtwapEndTime the vtwapEndTime to set
     */
    public void setVtwapEndTime(int vtwapEndTime) {
        this.vtwapEndTime = vtwapEndTime;
    }

    /**
     * @return the vtwapTemplate
     */
    public String getVtwapTemplate() {
        return vtwapTemplate;
    }

    /**
     * @param vtwapTemplate the vtwapTemplate to set
     */
    public void setVtwapTemplate(String vtwapTemplate) {
        this.vtwapTemplate = vtwapTemplate;
    }

    /**
     * Hashes exactly the 16 fields compared in equals: approvalSignature, brokerId, clientOrderId,
     * createTime, freeText, instrumentCode, maxPriceLevel, notionalCheck, clientOrderType,
     * positionEffect, price, priceWarning, quantity, requestId, side and timeInForce. Both methods
     * must change together, or equal orders could hash differently. Reordering the terms changes
     * the resulting numbers but not correctness.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null reference adds 0, so a null field and a field whose hash is 0 add the same term.
        result = prime * result + ((approvalSignature == null) ? 0 : approvalSignature.hashCode());
        result = prime * result + ((brokerId == null) ? 0 : brokerId.hashCode());
        result = prime * result + ((clientOrderId == null) ? 0 : clientOrderId.hashCode());
        // Folds the high 32 bits into the low 32 bits, matching Long.hashCode. For example,
        // createTime = 2^32 + 5 gives 5 ^ 1 = 4.
        result = prime * result + (int) (createTime ^ (createTime >>> 32));
        result = prime * result + ((freeText == null) ? 0 : freeText.hashCode());
        result = prime * result + ((instrumentCode == null) ? 0 : instrumentCode.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (maxPriceLevel ? 1231 : 1237);
        result = prime * result + (notionalCheck ? 1231 : 1237);
        result = prime * result + ((clientOrderType == null) ? 0 : clientOrderType.hashCode());
        result = prime * result + (positionEffect ? 1231 : 1237);
        // BigDecimal.hashCode depends on scale, matching BigDecimal.equals. Two prices that
        // compareTo reports as equal can therefore still give different hashes.
        result = prime * result + ((price == null) ? 0 : price.hashCode());
        result = prime * result + (priceWarning ? 1231 : 1237);
        result = prime * result + (int) (quantity ^ (quantity >>> 32));
        result = prime * result + ((requestId == null) ? 0 : requestId.hashCode());
        result = prime * result + ((side == null) ? 0 : side.hashCode());
        // The condition is written the other way round from the lines above, but it has the same
        // effect: null adds 0.
        result = prime * result + ((timeInForce != null) ? timeInForce.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals a plain
        // ClientOrder. This keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ClientOrder other = (ClientOrder)obj;
        if (approvalSignature == null) {
            if (other.approvalSignature != null) {
                return false;
            }
        } else if (!approvalSignature.equals(other.approvalSignature)) {
            return false;
        }
        if (brokerId == null) {
            if (other.brokerId != null) {
                return false;
            }
        } else if (!brokerId.equals(other.brokerId)) {
            return false;
        }
        if (clientOrderId == null) {
            if (other.clientOrderId != null) {
                return false;
            }
        } else if (!clientOrderId.equals(other.clientOrderId)) {
            return false;
        }
        // Primitive fields are compared with != and reference fields with equals, after a null
        // check on each side.
        if (createTime != other.createTime) {
            return false;
        }
        if (freeText == null) {
            if (other.freeText != null) {
                return false;
            }
        } else if (!freeText.equals(other.freeText)) {
            return false;
        }
        if (instrumentCode == null) {
            if (other.instrumentCode != null) {
                return false;
            }
        } else if (!instrumentCode.equals(other.instrumentCode)) {
            return false;
        }
        if (maxPriceLevel != other.maxPriceLevel) {
            return false;
        }
        if (notionalCheck != other.notionalCheck) {
            return false;
        }
        if (clientOrderType == null) {
            if (other.clientOrderType != null) {
                return false;
            }
        } else if (!clientOrderType.equals(other.clientOrderType)) {
            return false;
        }
        if (positionEffect != other.positionEffect) {
            return false;
        }
        if (price == null) {
            if (other.price != null) {
                return false;
            }
        } else if (!price.equals(other.price)) {
            return false;
        }
        if (priceWarning != other.priceWarning) {
            return false;
        }
        if (quantity != other.quantity) {
            return false;
        }
        if (requestId == null) {
            if (other.requestId != null) {
                return false;
            }
        } else if (!requestId.equals(other.requestId)) {
            return false;
        }
        if (side == null) {
            if (other.side != null) {
                return false;
            }
        } else if (!side.equals(other.side)) {
            return false;
        }
        if (timeInForce == null) {
            if (other.timeInForce != null) {
                return false;
            }
        } else if (!timeInForce.equals(other.timeInForce)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints every field, including those outside equals, so two equal orders can print
        // differently. Unset references appear as "null". allocationWeightings prints through the
        // list's own toString, which calls toString on each element.
        return "ClientOrder [accountId=" + accountId + ", aeClientId=" + aeClientId + ", clientOrderId="
                + clientOrderId + ", requestId=" + requestId + ", orderChannel=" + orderChannel
                + ", instrumentCode=" + instrumentCode + ", exchangeCode=" + exchangeCode + ", side=" + side
                + ", clientOrderType=" + clientOrderType + ", valueAddedCode=" + valueAddedCode + ", price="
                + price + ", quantity=" + quantity + ", maxFloor=" + maxFloor + ", cumulativeQuantity="
                + cumulativeQuantity + ", timeInForce=" + timeInForce + ", scheduleTime=" + scheduleTime
                + ", dateSelect=" + dateSelect + ", goodTilDateOrder=" + goodTilDateOrder + ", orderTime="
                + orderTime + ", tradeDate=" + tradeDate + ", tradeType=" + tradeType + ", orderStatus="
                + orderStatus + ", orderCategory=" + orderCategory + ", clearingInstruction="
                + clearingInstruction + ", createTime=" + createTime + ", positionEffect=" + positionEffect
                + ", priceWarning=" + priceWarning + ", notionalCheck=" + notionalCheck + ", brokerId="
                + brokerId + ", counterPartyOrderId=" + counterPartyOrderId + ", maxPriceLevel=" + maxPriceLevel
                + ", freeText=" + freeText + ", approvalSignature=" + approvalSignature
                + ", allocationWeightings=" + allocationWeightings + ", amount=" + amount
                + ", paidCurrency=" + paidCurrency + ", remark=" + remark + ", lastUpdateTime="
                + lastUpdateTime + ", orderAeStatus=" + orderAeStatus + ", orderAeStatusLastUpdateTime="
                + orderAeStatusLastUpdateTime + ", orderAeStatusRemark=" + orderAeStatusRemark
                + ", triggerConditionOnOff=" + triggerConditionOnOff + ", triggerConditionPriceType="
                + triggerConditionPriceType + ", triggerConditionInequation=" + triggerConditionInequation
                + ", triggerConditionPrice=" + triggerConditionPrice + ", buyOTOOrderOnOff=" + buyOTOOrderOnOff
                + ", buyOTOOrderPrice=" + buyOTOOrderPrice + ", triggerOrderPartiallyFilled="
                + triggerOrderPartiallyFilled + ", buyOTOOrder2OnOff=" + buyOTOOrder2OnOff
                + ", buyOTOOrderInequation=" + buyOTOOrderInequation + ", buyOTOOrderTriggerPrice="
                + buyOTOOrderTriggerPrice + ", buyOTOOrderType=" + buyOTOOrderType + ", buyOTOOrderNewPrice="
                + buyOTOOrderNewPrice + ", stopLossOrderOnOff=" + stopLossOrderOnOff
                + ", stopLossOrderInequation=" + stopLossOrderInequation + ", stopLossOrderTriggerPrice="
                + stopLossOrderTriggerPrice + ", stopLossOrderType=" + stopLossOrderType
                + ", stopLossOrderNewPrice=" + stopLossOrderNewPrice + ", targetStrategy=" + targetStrategy
                + ", targetStrategyParameters=" + targetStrategyParameters + ", vtwapTotalAmount="
                + vtwapTotalAmount + ", vtwapMinPrice=" + vtwapMinPrice + ", vtwapMaxPrice=" + vtwapMaxPrice
                + ", vtwapStartTime=" + vtwapStartTime + ", vtwapEndTime=" + vtwapEndTime + ", vtwapTemplate="
                + vtwapTemplate + "]";
    }

}
