/*
 * Carries the fields of an order request on top of AbstractRequest: instrument, channel, exchange,
 * side, order type, price, quantity, expiry and scheduling values, plus groups of conditional
 * settings for a trigger condition, two buy OTO orders and a stop-loss order. Each group pairs a
 * boolean switch with price, direction and order-type values. The class stores these independently
 * and never checks that a switch and its values agree. All data members are protected fields with
 * plain accessors, so subclasses can also read and write them directly, and toString appends
 * fields inherited from the superclass.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.TriggerOrderType;
import com.talsavan.common.constant.TriggerPriceDirection;
import com.talsavan.common.constant.TriggerPriceType;

import java.math.BigDecimal;

public class AbstractOrderRequest extends AbstractRequest {

	protected String instrumentId;
	protected String orderChannel;
	protected String exchangeCode;
	/**
	 * side and orderType are free strings; no set of allowed values is enforced here.
	 */
	protected String side;
	protected String orderType;
	/**
	 * The price is null until set, while quantity, as a long, reads as zero, so an unset quantity
	 * cannot be told apart from an explicit zero.
	 */
	protected BigDecimal price;
	protected long quantity;
	/**
	 * An int that reads as zero until set.
	 */
	protected int gtdDate;			//expiryDate
	/**
	 * maxFloor and scheduleTime are plain numbers that default to zero, and nothing in this class
	 * treats zero or any other value specially.
	 */
	protected long maxFloor;
	protected int scheduleTime;
	
	/**
	 * Kept as a plain string and not checked against any currency list here.
	 */
	protected String paidCurrency;

	//Trigger Features
	protected boolean triggerConditionOnOff;
	/**
	 * These three fields carry the trigger condition's price type, direction and price alongside
	 * triggerConditionOnOff; each is null until set, even when the switch is on.
	 */
	protected TriggerPriceType triggerPriceType;
	protected TriggerPriceDirection triggerConditionInequation;
	protected BigDecimal triggerConditionPrice;

	/**
	 * The first buy OTO group has only a switch and a price, with no direction or order type of
	 * its own.
	 */
	protected boolean buyOTOOrderOnOff;
	protected BigDecimal buyOTOOrderPrice;

	/**
	 * Its accessors are declared final, so a subclass can still change the protected field
	 * directly but cannot override how it is read or written.
	 */
	protected boolean triggerOrderPartiallyFilled;
	
	/**
	 * Control if buy order 2
	 */
	protected boolean buyOTOOrder2OnOff;
	/**
	 * These four fields share the buyOTOOrder prefix with the first buy group but are declared
	 * after buyOTOOrder2OnOff; nothing in this class links any of them to either switch.
	 */
	protected TriggerPriceDirection buyOTOOrderInequation;
	protected BigDecimal buyOTOOrderTriggerPrice;
	protected TriggerOrderType buyOTOOrderType;
	protected BigDecimal buyOTOOrderNewPrice;

	/**
	 * The stop-loss group has the same shape as the four fields above: a switch, a direction, a
	 * trigger price, an order type and a new price, each stored separately.
	 */
	protected boolean stopLossOrderOnOff;
	protected TriggerPriceDirection stopLossOrderInequation;
	protected BigDecimal stopLossOrderTriggerPrice;
	protected TriggerOrderType stopLossOrderType;
	protected BigDecimal stopLossOrderNewPrice;
	
	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = instrumentId;
	}

	public String getOrderChannel() {
		return orderChannel;
	}

	public void setOrderChannel(String orderChannel) {
		this.orderChannel = orderChannel;
	}
	
	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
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

	public int getGtdDate() {
		return gtdDate;
	}

	public void setGtdDate(int gtdDate) {
		this.gtdDate = gtdDate;
	}

	public long getMaxFloor() {
		return maxFloor;
	}

	public void setMaxFloor(long maxFloor) {
		this.maxFloor = maxFloor;
	}

	public int getScheduleTime() {
		return scheduleTime;
	}

	public void setScheduleTime(int scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

	public String getPaidCurrency() {
		return paidCurrency;
	}

	public void setPaidCurrency(String paidCurrency) {
		this.paidCurrency = paidCurrency;
	}

	public boolean isTriggerConditionOnOff() {
		return triggerConditionOnOff;
	}

	public void setTriggerConditionOnOff(boolean triggerConditionOnOff) {
		this.triggerConditionOnOff = triggerConditionOnOff;
	}

	public TriggerPriceType getTriggerPriceType() {
		return triggerPriceType;
	}

	public void setTriggerPriceType(TriggerPriceType triggerPriceType) {
		this.triggerPriceType = triggerPriceType;
	}

	public TriggerPriceDirection getTriggerConditionInequation() {
		return triggerConditionInequation;
	}

	public void setTriggerConditionInequation(TriggerPriceDirection triggerConditionInequation) {
		this.triggerConditionInequation = triggerConditionInequation;
	}

	public BigDecimal getTriggerConditionPrice() {
		return triggerConditionPrice;
	}

	public void setTriggerConditionPrice(BigDecimal triggerConditionPrice) {
		this.triggerConditionPrice = triggerConditionPrice;
	}

	public boolean isBuyOTOOrderOnOff() {
		return buyOTOOrderOnOff;
	}

	public void setBuyOTOOrderOnOff(boolean buyOTOOrderOnOff) {
		this.buyOTOOrderOnOff = buyOTOOrderOnOff;
	}

	public BigDecimal getBuyOTOOrderPrice() {
		return buyOTOOrderPrice;
	}

	public void setBuyOTOOrderPrice(BigDecimal buyOTOOrderPrice) {
		this.buyOTOOrderPrice = buyOTOOrderPrice;
	}
	
	public boolean isBuyOTOOrder2OnOff() {
		return buyOTOOrder2OnOff;
	}

	public void setBuyOTOOrder2OnOff(boolean buyOTOOrder2OnOff) {
		this.buyOTOOrder2OnOff = buyOTOOrder2OnOff;
	}

	public TriggerPriceDirection getBuyOTOOrderInequation() {
		return buyOTOOrderInequation;
	}

	public void setBuyOTOOrderInequation(TriggerPriceDirection buyOTOOrderInequation) {
		this.buyOTOOrderInequation = buyOTOOrderInequation;
	}

	public BigDecimal getBuyOTOOrderTriggerPrice() {
		return buyOTOOrderTriggerPrice;
	}

	public void setBuyOTOOrderTriggerPrice(BigDecimal buyOTOOrderTriggerPrice) {
		this.buyOTOOrderTriggerPrice = buyOTOOrderTriggerPrice;
	}

	public TriggerOrderType getBuyOTOOrderType() {
		return buyOTOOrderType;
	}

	public void setBuyOTOOrderType(TriggerOrderType buyOTOOrderType) {
		this.buyOTOOrderType = buyOTOOrderType;
	}

	public BigDecimal getBuyOTOOrderNewPrice() {
		return buyOTOOrderNewPrice;
	}

	public void setBuyOTOOrderNewPrice(BigDecimal buyOTOOrderNewPrice) {
		this.buyOTOOrderNewPrice = buyOTOOrderNewPrice;
	}

	public boolean isStopLossOrderOnOff() {
		return stopLossOrderOnOff;
	}

	public void setStopLossOrderOnOff(boolean stopLossOrderOnOff) {
		this.stopLossOrderOnOff = stopLossOrderOnOff;
	}

	public TriggerPriceDirection getStopLossOrderInequation() {
		return stopLossOrderInequation;
	}

	public void setStopLossOrderInequation(TriggerPriceDirection stopLossOrderInequation) {
		this.stopLossOrderInequation = stopLossOrderInequation;
	}

	public BigDecimal getStopLossOrderTriggerPrice() {
		return stopLossOrderTriggerPrice;
	}

	public void setStopLossOrderTriggerPrice(BigDecimal stopLossOrderTriggerPrice) {
		this.stopLossOrderTriggerPrice = stopLossOrderTriggerPrice;
	}

	public TriggerOrderType getStopLossOrderType() {
		return stopLossOrderType;
	}

	public void setStopLossOrderType(TriggerOrderType stopLossOrderType) {
		this.stopLossOrderType = stopLossOrderType;
	}

	public BigDecimal getStopLossOrderNewPrice() {
		return stopLossOrderNewPrice;
	}

	public void setStopLossOrderNewPrice(BigDecimal stopLossOrderNewPrice) {
		this.stopLossOrderNewPrice = stopLossOrderNewPrice;
	}

	/**
	 * Declared final, unlike every other accessor here, so subclasses cannot override this getter
	 * or its setter.
	 */
	public final boolean isTriggerOrderPartiallyFilled() {
		return triggerOrderPartiallyFilled;
	}

	public final void setTriggerOrderPartiallyFilled(boolean triggerOrderPartiallyFilled) {
		this.triggerOrderPartiallyFilled = triggerOrderPartiallyFilled;
	}

	@Override
	public String toString() {
		// clientId, sequence, accountId, session and language are not declared in this class, so
		// they come from AbstractRequest and must stay visible here; renaming or hiding them there
		// breaks this method.
		return "AbstractOrderRequest [instrumentId=" + instrumentId + ", exchangeCode=" + exchangeCode
				+ ", orderChannel=" + orderChannel + ", side=" + side + ", orderType=" + orderType + ", price=" + price
				+ ", quantity=" + quantity + ", gtdDate=" + gtdDate + ", maxFloor=" + maxFloor + ", scheduleTime="
				+ scheduleTime + ", paidCurrency=" + paidCurrency + ", triggerConditionOnOff=" + triggerConditionOnOff
				+ ", triggerPriceType=" + triggerPriceType + ", triggerConditionInequation="
				+ triggerConditionInequation + ", triggerConditionPrice=" + triggerConditionPrice
				+ ", buyOTOOrderOnOff=" + buyOTOOrderOnOff + ", buyOTOOrderPrice=" + buyOTOOrderPrice
				+ ", triggerOrderPartiallyFilled=" + triggerOrderPartiallyFilled + ", buyOTOOrder2OnOff="
				+ buyOTOOrder2OnOff + ", buyOTOOrderInequation=" + buyOTOOrderInequation + ", buyOTOOrderTriggerPrice="
				+ buyOTOOrderTriggerPrice + ", buyOTOOrderType=" + buyOTOOrderType + ", buyOTOOrderNewPrice="
				+ buyOTOOrderNewPrice + ", stopLossOrderOnOff=" + stopLossOrderOnOff + ", stopLossOrderInequation="
				+ stopLossOrderInequation + ", stopLossOrderTriggerPrice=" + stopLossOrderTriggerPrice
				+ ", stopLossOrderType=" + stopLossOrderType + ", stopLossOrderNewPrice=" + stopLossOrderNewPrice
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session="
				+ session + ", language=" + language + "]";
	}
}
