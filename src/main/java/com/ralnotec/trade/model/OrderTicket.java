/*
 * Holds the state of one order while it is built up: account and market identifiers, side, order
 * type, prices, quantity, lot size, fees, validity window, trigger settings and an
 * OrderVwapHelper. Nearly every member is a plain getter or setter, so values pass through
 * unchanged and any checks live with the callers. Three members add logic. setOrderType writes a
 * debug log line before storing. isAlgoOrder derives a flag from the stored order type.
 * getVwapHelper creates its helper on first use and hands back that same instance afterwards.
 */
package com.ralnotec.trade.model;

import android.util.Log;

import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.InterbrokerData;
import com.ralnotec.trade.constant.OrderMode;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.helper.OrderVwapHelper;
import com.google.common.collect.Lists;
import com.talsavan.common.constant.TriggerOrderType;
import com.talsavan.common.constant.TriggerPriceDirection;
import com.talsavan.common.constant.TriggerPriceType;

import org.joda.time.DateTime;

import java.math.BigDecimal;
import java.util.List;

public class OrderTicket {
    /**
     * A new ticket starts with every field null except orderSide, bidPrices, greyMarket and
     * otoEnabled. Callers must null-check any boxed value they read before unboxing it.
     */
    private String accountCode;
    private String currencyCode;
    private String clientCode;
    private DateTime orderDate;
    private String orderRef;
    private String orderRemark;
    private String exchangeOrderId;
    private String marketCode;
    private String exchangeCode;
    /**
     * Defaults to BUY, so the side is never null unless setOrderSide(null) is called.
     */
    private OrderSide orderSide = OrderSide.BUY;
    private Integer orderSequence;
    private String remark;
    private String priceLabel;
    private BigDecimal purchasingPower;
    private Long sellableQuantity;

    /**
     * Fee components are kept apart from totalAmount, and nothing here sums them, so totalAmount
     * holds whatever the caller last set.
     */
    private BigDecimal charges;
    private BigDecimal interest;
    private BigDecimal commission;

    /**
     * orderType and subOrderType share the ClientOrderType enum, but only orderType feeds
     * isAlgoOrder and the toString output.
     */
    private OrderMode orderMode;
    private ClientOrderType orderType;
    private ClientOrderType subOrderType;
    /**
     * BigDecimal keeps prices exact. Compare them with compareTo, because equals also checks
     * scale: 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal nominalPrice;
    private BigDecimal orderPrice;
    private String spreadTableCode;
    /**
     * Created empty with the ticket and never replaced. There is no setter, so callers fill or
     * clear the list returned by getBidPrices, and those changes are the ticket's own state.
     */
    private List<BigDecimal> bidPrices = Lists.newArrayList();
    private Long orderQuantity;
    /**
     * Long here, whereas QuoteSummary stores lot size as Integer, so copying between the two needs
     * a conversion and a null check.
     */
    private Long lotSize;
    private BigDecimal totalAmount;
    /**
     * Joda DateTime values are immutable, so one instance can be shared between tickets without
     * either ticket being changed through it.
     */
    private DateTime validFrom;
    private DateTime validUntil;
    /**
     * The trigger settings are independent fields, and this class does not check that they are set
     * together.
     */
    private TriggerPriceType triggerPriceType;
    private TriggerPriceDirection triggerPriceDirection;
    private BigDecimal triggerPrice;
    private TriggerOrderType triggerOrderType;
    private BigDecimal trailingAmount;
    /**
     * Boxed Boolean with three states. Callers that test it as a condition must handle null, for
     * example with Boolean.TRUE.equals(getAllowTrigger()).
     */
    private Boolean allowTrigger;
    /**
     * Primitive, so it starts as false and can't be null, unlike allowTrigger.
     */
    private boolean greyMarket;
    private Long batchId;
    private InterbrokerData interbrokerData;

    /**
     * Stays null until getVwapHelper is first called. toString reads this field directly, so it
     * prints null until then.
     */
    private OrderVwapHelper vwapHelper;

    /**
     * Package-private, so tickets can only be created from inside com.ralnotec.trade.model.
     */
    OrderTicket(){}

    /**
     * Creates the helper lazily on the first call and returns that same instance on every later
     * call, so any state a caller puts into the helper stays with the ticket.
     */
    public OrderVwapHelper getVwapHelper() {
        if(vwapHelper == null){
            vwapHelper = new OrderVwapHelper();
        }
        return vwapHelper;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public DateTime getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(DateTime orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getExchangeOrderId() {
        return exchangeOrderId;
    }

    public void setExchangeOrderId(String exchangeOrderId) {
        this.exchangeOrderId = exchangeOrderId;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public OrderSide getOrderSide() {
        return orderSide;
    }

    public void setOrderSide(OrderSide orderSide) {
        this.orderSide = orderSide;
    }

    public Integer getOrderSequence() {
        return orderSequence;
    }

    public void setOrderSequence(Integer orderSequence) {
        this.orderSequence = orderSequence;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public BigDecimal getPurchasingPower() {
        return purchasingPower;
    }

    public void setPurchasingPower(BigDecimal purchasingPower) {
        this.purchasingPower = purchasingPower;
    }

    public Long getSellableQuantity() {
        return sellableQuantity;
    }

    public void setSellableQuantity(Long sellableQuantity) {
        this.sellableQuantity = sellableQuantity;
    }

    public OrderMode getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(OrderMode orderMode) {
        this.orderMode = orderMode;
    }

    public ClientOrderType getOrderType() {
        return orderType;
    }

    /**
     * The log call dereferences orderType, so a null argument throws NullPointerException. The
     * catch swallows it so that the assignment below still runs and null is stored. The line is
     * logged under the tag OrderTicketFragment with the value from getValueStr.
     */
    public void setOrderType(ClientOrderType orderType) {
        try {
            Log.d("OrderTicketFragment", "setOrderType: "+ orderType.getValueStr());
        } catch (NullPointerException ignored) {

        }

        this.orderType = orderType;
    }

    public BigDecimal getNominalPrice() {
        return nominalPrice;
    }

    public void setNominalPrice(BigDecimal nominalPrice) {
        this.nominalPrice = nominalPrice;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getSpreadTableCode() {
        return spreadTableCode;
    }

    public void setSpreadTableCode(String spreadTableCode) {
        this.spreadTableCode = spreadTableCode;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes the ticket.
     */
    public List<BigDecimal> getBidPrices() {
        return bidPrices;
    }

    public Long getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(Long orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public Long getLotSize() {
        return lotSize;
    }

    public void setLotSize(Long lotSize) {
        this.lotSize = lotSize;
    }

    public BigDecimal getCharges() {
        return charges;
    }

    public void setCharges(BigDecimal charges) {
        this.charges = charges;
    }

    public BigDecimal getInterest() {
        return interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public DateTime getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(DateTime validFrom) {
        this.validFrom = validFrom;
    }

    public DateTime getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(DateTime validUntil) {
        this.validUntil = validUntil;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public TriggerPriceType getTriggerPriceType() {
        return triggerPriceType;
    }

    public void setTriggerPriceType(TriggerPriceType triggerPriceType) {
        this.triggerPriceType = triggerPriceType;
    }

    public TriggerPriceDirection getTriggerPriceDirection() {
        return triggerPriceDirection;
    }

    public void setTriggerPriceDirection(TriggerPriceDirection triggerPriceDirection) {
        this.triggerPriceDirection = triggerPriceDirection;
    }

    public BigDecimal getTriggerPrice() {
        return triggerPrice;
    }

    public void setTriggerPrice(BigDecimal triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public TriggerOrderType getTriggerOrderType() {
        return triggerOrderType;
    }

    public void setTriggerOrderType(TriggerOrderType triggerOrderType) {
        this.triggerOrderType = triggerOrderType;
    }

    public BigDecimal getTrailingAmount() {
        return trailingAmount;
    }

    public void setTrailingAmount(BigDecimal trailingAmount) {
        this.trailingAmount = trailingAmount;
    }

    public Boolean getAllowTrigger() {
        return allowTrigger;
    }

    public void setAllowTrigger(Boolean allowTrigger) {
        this.allowTrigger = allowTrigger;
    }

    public boolean isGreyMarket() {
        return greyMarket;
    }

    public void setGreyMarket(boolean greyMarket) {
        this.greyMarket = greyMarket;
    }

    public ClientOrderType getSubOrderType() {
        return subOrderType;
    }

    public void setSubOrderType(ClientOrderType subOrderType) {
        this.subOrderType = subOrderType;
    }

    public InterbrokerData getInterbrokerData() {
        return interbrokerData;
    }

    public void setInterbrokerData(InterbrokerData interbrokerData) {
        this.interbrokerData = interbrokerData;
    }

    /**
     * True only when orderType equals VWAP_ORDER or TWAP_ORDER. When the type was never set, or
     * was set to null, equals throws NullPointerException, which is caught and turned into false.
     * For example, a fresh ticket returns false, and a ticket after
     * setOrderType(ClientOrderType.TWAP_ORDER) returns true.
     */
    public boolean isAlgoOrder() {
        try {
            if (orderType.equals(ClientOrderType.VWAP_ORDER) || orderType.equals(ClientOrderType.TWAP_ORDER)) {
                return true;
            }
            return false;
        } catch (NullPointerException ex) {
            return false;
        }
    }

    /**
     * Only exchangeCode, orderSide, purchasingPower, sellableQuantity, orderMode, orderType, the
     * two prices, spreadTableCode, orderQuantity, lotSize, the three fee fields, totalAmount,
     * vwapHelper and greyMarket appear in the text. vwapHelper is appended through its own
     * toString, or as null before it is created.
     */
    @Override
    public String toString() {
        return new StringBuffer("OrderTicketVO{")
                .append(", exchangeCode='").append(exchangeCode).append('\'')
                .append(", orderSide=").append(orderSide)
                .append(", purchasingPower=").append(purchasingPower)
                .append(", sellableQuantity=").append(sellableQuantity)
                .append(", orderMode=").append(orderMode)
                .append(", orderType=").append(orderType)
                .append(", nominalPrice=").append(nominalPrice)
                .append(", orderPrice=").append(orderPrice)
                .append(", spreadTableCode='").append(spreadTableCode).append('\'')
                .append(", orderQuantity=").append(orderQuantity)
                .append(", lotSize=").append(lotSize)
                .append(", charges=").append(charges)
                .append(", interest=").append(interest)
                .append(", commission=").append(commission)
                .append(", totalAmount=").append(totalAmount)
                .append(", orderVWAP=").append(vwapHelper)
                .append(", greyMarket=").append(greyMarket)
                .append('}').toString();
    }
    /**
     * These fields are declared after toString and do not appear in its output. limitPrice and
     * maxFloor have getter and setter pairs; the rest have setters only, so nothing in this class
     * reads them back.
     */
    private BigDecimal limitPrice;
    private Long maxFloor;
    private String productCode;
    private String orderId;
    private String brokerId;
    private String requestId;
    private String instrumentCode;
    private String instrumentType;
    private String nameHk;
    private String nameCn;
    private String nameEn;
    private String orderStatus;
    private Integer orderTime;
    private DateTime scheduleTime;
    private BigDecimal triggerNewPrice;
    private BigDecimal custodyFee;
    private BigDecimal hkdAmount;
    private BigDecimal stampDuty;
    private boolean otoEnabled;

    public BigDecimal getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(BigDecimal limitPrice) {
        this.limitPrice = limitPrice;
    }

    public Long getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(Long maxFloor) {
        this.maxFloor = maxFloor;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

    public void setNameHk(String nameHk) {
        this.nameHk = nameHk;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(Integer orderTime) {
        this.orderTime = orderTime;
    }

    public void setScheduleTime(DateTime scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setTriggerNewPrice(BigDecimal triggerNewPrice) {
        this.triggerNewPrice = triggerNewPrice;
    }

    public void setCustodyFee(BigDecimal custodyFee) {
        this.custodyFee = custodyFee;
    }

    public void setHkdAmount(BigDecimal hkdAmount) {
        this.hkdAmount = hkdAmount;
    }

    public void setStampDuty(BigDecimal stampDuty) {
        this.stampDuty = stampDuty;
    }

    public void setOtoEnabled(boolean otoEnabled) {
        this.otoEnabled = otoEnabled;
    }
}
