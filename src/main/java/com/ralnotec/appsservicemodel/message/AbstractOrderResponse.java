/*
 * Data holder for an order as reported back in a response. It carries the core order terms
 * (instrument, side, type, price, quantity, time in force, good-till date) and three optional
 * add-ons, each switched by its own boolean flag and followed by the values it uses: a trigger
 * condition on another instrument, a stop-loss with its own order type and price, and a target
 * price. It extends AbstractResponse, so it also carries the shared response fields of that class.
 * Every setter stores its argument as given, with no checks, and no method reads one field to
 * change another.
 */
package com.ralnotec.appsservicemodel.message;

import java.math.BigDecimal;

public class AbstractOrderResponse extends AbstractResponse {
   /**
    * Wire codes are kept as strings so they can be compared with equals against side, orderType
    * and timeInForce. The setters in this class do not check that a value is one of these codes,
    * so any string is accepted.
    */
   public static final String ORDER_TYPE_MARKET = "1";
   public static final String ORDER_TYPE_LIMIT = "2";
   public static final String ORDER_SIDE_BUY = "1";
   public static final String ORDER_SIDE_SELL = "2";
   public static final String ORDER_SHORT_SELL = "5";
   public static final String TIME_IN_FORCE_DAY = "0";
   public static final String TIME_IN_FORCE_IOC = "3";
   public static final String TIME_IN_FORCE_FOK = "4";
   public static final String TIME_IN_FORCE_GTD = "6";
	public static final String TIME_IN_FORCE_AT_CROSSING = "9";
	
	protected String instrumentId;
	protected String side;
	protected String orderType;
	protected BigDecimal price;
	/**
	 * Primitive fields default to 0 or false, so a quantity, gtdDate or mode that was never set
	 * reads as 0 rather than null, unlike the String and BigDecimal fields.
	 */
	protected long quantity;
	protected String timeInForce;
	protected int gtdDate;
	
	/**
	 * When enableTrigger is false the trigger fields below are still stored and returned, and
	 * nothing here clears them, so readers must check the flag first; the same holds for
	 * enableStopLoss and enableTarget.
	 */
	protected boolean enableTrigger;
	protected String triggerInstrumentId;
	protected int triggerMode;
	protected BigDecimal triggerPrice;
	
	protected boolean enableStopLoss;
	protected int stopLossMode;
	protected BigDecimal stopLossTriggerPrice;
	protected String stopLossTriggerOrderType;
	protected BigDecimal stopLossTriggerOrderPrice;
	
	protected boolean enableTarget;
	protected BigDecimal targetPrice;
	
	
	public String getInstrumentId() {
		return instrumentId;
	}
	public void setInstrumentId(String instrumentId) {
		this.instrumentId = instrumentId;
	}
	public String getSide() {
		return side;
	}
	public void setSide(String side) {
		this.side = side;
	}
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public long getQuantity() {
		return quantity;
	}
	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}
	public String getTimeInForce() {
		return timeInForce;
	}
	public void setTimeInForce(String timeInForce) {
		this.timeInForce = timeInForce;
	}
	public int getGtdDate() {
		return gtdDate;
	}
	public void setGtdDate(int gtdDate) {
		this.gtdDate = gtdDate;
	}
	public boolean isEnableTrigger() {
		return enableTrigger;
	}
	public void setEnableTrigger(boolean enableTrigger) {
		this.enableTrigger = enableTrigger;
	}
	public String getTriggerInstrumentId() {
		return triggerInstrumentId;
	}
	public void setTriggerInstrumentId(String triggerInstrumentId) {
		this.triggerInstrumentId = triggerInstrumentId;
	}
	public int getTriggerMode() {
		return triggerMode;
	}
	public void setTriggerMode(int triggerMode) {
		this.triggerMode = triggerMode;
	}
	public BigDecimal getTriggerPrice() {
		return triggerPrice;
	}
	public void setTriggerPrice(BigDecimal triggerPrice) {
		this.triggerPrice = triggerPrice;
	}
	public boolean isEnableStopLoss() {
		return enableStopLoss;
	}
	public void setEnableStopLoss(boolean enableStopLoss) {
		this.enableStopLoss = enableStopLoss;
	}
	public int getStopLossMode() {
		return stopLossMode;
	}
	public void setStopLossMode(int stopLossMode) {
		this.stopLossMode = stopLossMode;
	}
	public BigDecimal getStopLossTriggerPrice() {
		return stopLossTriggerPrice;
	}
	public void setStopLossTriggerPrice(BigDecimal stopLossTriggerPrice) {
		this.stopLossTriggerPrice = stopLossTriggerPrice;
	}
	public String getStopLossTriggerOrderType() {
		return stopLossTriggerOrderType;
	}
	public void setStopLossTriggerOrderType(String stopLossTriggerOrderType) {
		this.stopLossTriggerOrderType = stopLossTriggerOrderType;
	}
	public BigDecimal getStopLossTriggerOrderPrice() {
		return stopLossTriggerOrderPrice;
	}
	public void setStopLossTriggerOrderPrice(BigDecimal stopLossTriggerOrderPrice) {
		this.stopLossTriggerOrderPrice = stopLossTriggerOrderPrice;
	}
	public boolean isEnableTarget() {
		return enableTarget;
	}
	public void setEnableTarget(boolean enableTarget) {
		this.enableTarget = enableTarget;
	}
	public BigDecimal getTargetPrice() {
		return targetPrice;
	}
	public void setTargetPrice(BigDecimal targetPrice) {
		this.targetPrice = targetPrice;
	}
}
