/*
 * Carries one order's full status record as a mutable bean: identifying fields, price and
 * quantities, trigger, stop-loss and buy OTO settings each with its own on/off flag, the vTWap
 * parameters, and nested lists of activities, executions and values. Nothing here computes or
 * validates. Each setter stores its argument and each getter returns the stored field, so a caller
 * fills an instance field by field and later readers see exactly what was set. Primitive fields
 * start at 0 or false and object fields at null until set. toString is the only method that reads
 * every field at once, flattening the record and its nested lists into one line.
 */
package com.ralnotec.appsservicemodel.data.order;

import com.ralnotec.appsservicemodel.data.InterbrokerData;
import com.talsavan.common.constant.TriggerOrderType;
import com.talsavan.common.constant.TriggerPriceDirection;
import com.talsavan.common.constant.TriggerPriceType;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so an instance can only be built with the implicit no-argument
 * constructor and then filled through setters. There is no equals or hashCode either, so two
 * instances with identical field values are still unequal under equals and hash by identity.
 */
public class OrderStatusDetails {
	private String accountId;
	private String aeClientId;
	private String aeClientName;
	/**
	 * Held as a primitive int, so an unset trade date reads back as 0 and cannot be told apart
	 * from an explicit 0. The same holds for scheduleTime, expireDate and the two vTWap time
	 * fields below.
	 */
	private int tradeDate;
	private String orderId;
	private String requestId;
	private String side;
	private String instrumentCode;
	private String instrumentNameEn;
	private String instrumentNameHk;
	private String instrumentNameCn;
	private String spreadTableCode;
	private String exchangeCode;
	private BigDecimal price;
	private String status;
	private String clientOrderType;
	private String valueAddedCode;
	/**
	 * quantity and cumulativeQuantity are set independently and the class keeps no relation
	 * between them. For example, setQuantity(1000) followed by setCumulativeQuantity(400) stores
	 * both as given, and any remaining amount such as 600 must be worked out by the reader.
	 */
	private long quantity;
	private long maxFloor;
	private int scheduleTime;
	private long cumulativeQuantity;
	private int expireDate;
	private String brokerId;
	/**
	 * Stored as a long, unlike the int date fields, so values wider than an int fit here; the
	 * class does not interpret the number.
	 */
	private long orderTime;
	private String orderChannel;
	private String remark;
	/**
	 * The trigger condition is spread over four fields: this flag, a direction, a price type and a
	 * price. Turning the flag off does not clear the other three, so a reader that ignores the
	 * flag may still find earlier values there.
	 */
	private boolean triggerConditionOnOff;
	private TriggerPriceDirection triggerConditionInequation;
	private TriggerPriceType triggerConditionPriceType;
	private BigDecimal triggerConditionPrice;
	/**
	 * Two buy OTO flags exist, buyOTOOrderOnOff and buyOTOOrder2OnOff, and the class links neither
	 * of them to the buyOTOOrder price, inequation, trigger price, type and new-price fields.
	 * Which flag governs which fields is left to the code that reads them.
	 */
	private boolean buyOTOOrderOnOff;
	private BigDecimal buyOTOOrderPrice;
	/**
	 * The only field whose accessors are final, so a subclass may override every other getter and
	 * setter but not these two.
	 */
	private boolean triggerOrderPartiallyFilled;
	private boolean buyOTOOrder2OnOff;
	private TriggerPriceDirection buyOTOOrderInequation;
	private BigDecimal buyOTOOrderTriggerPrice;
	private TriggerOrderType buyOTOOrderType;
	private BigDecimal buyOTOOrderNewPrice;
	/**
	 * Stop-loss settings follow the same layout as the trigger condition: a flag, a direction, a
	 * trigger price, a TriggerOrderType and a new price. Like the trigger fields, they are plain
	 * independent fields.
	 */
	private boolean stopLossOrderOnOff;
	private TriggerPriceDirection stopLossOrderInequation;
	private BigDecimal stopLossOrderTriggerPrice;
	private TriggerOrderType stopLossOrderType;
	private BigDecimal stopLossOrderNewPrice;
	/**
	 * The vTWap group holds an applied amount, a max and a min price, start and end times as ints,
	 * and a template code with three name variants. Min is not checked against max, nor start
	 * against end.
	 */
	private BigDecimal vTWapAppliedAmount;
	private BigDecimal vTWapMaxPrice;
	private BigDecimal vTWapMinPrice;
	private int vTWapStartTime;
	private int vTWapEndTime;
	private String vTWapTemplate;
	private String vTWapTemplateNameEn;
	private String vTWapTemplateNameHk;
	private String vTWapTemplateNameCn;
	/**
	 * oaRemarks is a plain String and oaRemark a RemarkModel. They are separate fields with
	 * separate accessors and toString prints both, so setting one leaves the other unchanged.
	 */
	private String oaRemarks;
	private RemarkModel oaRemark;
	/**
	 * The three lists are stored and returned by reference, so a caller that adds to the list it
	 * passed in, or to the one a getter returns, changes what this object holds. They stay null
	 * until set.
	 */
	private List<OrderStatusActivity> activities;
	private List<OrderStatusExecution> executions;
	private List<OrderStatusValue> values;
	private InterbrokerData interBroker;

	public int getTradeDate() {
		return tradeDate;
	}
	public void setTradeDate(int tradeDate) {
		this.tradeDate = tradeDate;
	}
	public long getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(long orderTime) {
		this.orderTime = orderTime;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public String getInstrumentCode() {
		return instrumentCode;
	}
	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}
	public String getInstrumentNameEn() {
		return instrumentNameEn;
	}
	public void setInstrumentNameEn(String instrumentNameEn) {
		this.instrumentNameEn = instrumentNameEn;
	}
	public String getInstrumentNameHk() {
		return instrumentNameHk;
	}
	public void setInstrumentNameHk(String instrumentNameHk) {
		this.instrumentNameHk = instrumentNameHk;
	}
	public String getInstrumentNameCn() {
		return instrumentNameCn;
	}
	public void setInstrumentNameCn(String instrumentNameCn) {
		this.instrumentNameCn = instrumentNameCn;
	}
	public String getSpreadTableCode() {
		return spreadTableCode;
	}
	public void setSpreadTableCode(String spreadTableCode) {
		this.spreadTableCode = spreadTableCode;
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
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getClientOrderType() {
		return clientOrderType;
	}
	public void setClientOrderType(String clientOrderType) {
		this.clientOrderType = clientOrderType;
	}
	public String getValueAddedCode() {
		return valueAddedCode;
	}
	public void setValueAddedCode(String valueAddedCode) {
		this.valueAddedCode = valueAddedCode;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public long getCumulativeQuantity() {
		return cumulativeQuantity;
	}
	public void setCumulativeQuantity(long cumulativeQuantity) {
		this.cumulativeQuantity = cumulativeQuantity;
	}
	public long getQuantity() {
		return quantity;
	}
	public void setQuantity(long quantity) {
		this.quantity = quantity;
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
	public int getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(int expireDate) {
		this.expireDate = expireDate;
	}
	public String getBrokerId() {
		return brokerId;
	}
	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}
	/**
	 * Writes triggerConditionPriceType. setTriggerPriceType further down writes the same field, so
	 * whichever of the two is called last decides what getTriggerConditionPriceType returns.
	 */
	public void setTriggerConditionPriceType(TriggerPriceType triggerConditionPriceType) {
		this.triggerConditionPriceType = triggerConditionPriceType;
	}
	public boolean isTriggerConditionOnOff() {
		return triggerConditionOnOff;
	}
	public void setTriggerConditionOnOff(boolean triggerConditionOnOff) {
		this.triggerConditionOnOff = triggerConditionOnOff;
	}
	public TriggerPriceDirection getTriggerConditionInequation() {
		return triggerConditionInequation;
	}
	public void setTriggerConditionInequation(TriggerPriceDirection triggerConditionInequation) {
		this.triggerConditionInequation = triggerConditionInequation;
	}
	public TriggerPriceType getTriggerConditionPriceType() {
		return triggerConditionPriceType;
	}
	/**
	 * Despite its shorter name, this stores into triggerConditionPriceType, the same field as
	 * setTriggerConditionPriceType.
	 */
	public void setTriggerPriceType(TriggerPriceType triggerConditionPriceType) {
		this.triggerConditionPriceType = triggerConditionPriceType;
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
	public final boolean isTriggerOrderPartiallyFilled() {
		return triggerOrderPartiallyFilled;
	}
	public final void setTriggerOrderPartiallyFilled(boolean triggerOrderPartiallyFilled) {
		this.triggerOrderPartiallyFilled = triggerOrderPartiallyFilled;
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
	public List<OrderStatusExecution> getExecutions() {
		return executions;
	}
	public void setExecutions(List<OrderStatusExecution> executions) {
		this.executions = executions;
	}
	public List<OrderStatusValue> getValues() {
		return values;
	}
	public void setValues(List<OrderStatusValue> values) {
		this.values = values;
	}
	public List<OrderStatusActivity> getActivities() {
		return activities;
	}
	public void setActivities(List<OrderStatusActivity> activities) {
		this.activities = activities;
	}
	public String getAccountId() {
		return accountId;
	}
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public String getAeClientId() {
		return aeClientId;
	}
	public void setAeClientId(String aeClientId) {
		this.aeClientId = aeClientId;
	}
	public String getAeClientName() {
		return aeClientName;
	}
	public void setAeClientName(String aeClientName) {
		this.aeClientName = aeClientName;
	}
	public String getOrderChannel() {
		return orderChannel;
	}
	public void setOrderChannel(String orderChannel) {
		this.orderChannel = orderChannel;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getOaRemarks() {
		return oaRemarks;
	}
	public void setOaRemarks(String oaRemarks) {
		this.oaRemarks = oaRemarks;
	}
	/**
	 * The accessor names keep the field's lowercase v right after get or set, as in
	 * getvTWapAppliedAmount, so any code that looks these accessors up by name must use that exact
	 * spelling.
	 */
	public BigDecimal getvTWapAppliedAmount() {
		return vTWapAppliedAmount;
	}
	public void setvTWapAppliedAmount(BigDecimal vTWapAppliedAmount) {
		this.vTWapAppliedAmount = vTWapAppliedAmount;
	}
	public BigDecimal getvTWapMaxPrice() {
		return vTWapMaxPrice;
	}
	public void setvTWapMaxPrice(BigDecimal vTWapMaxPrice) {
		this.vTWapMaxPrice = vTWapMaxPrice;
	}
	public BigDecimal getvTWapMinPrice() {
		return vTWapMinPrice;
	}
	public void setvTWapMinPrice(BigDecimal vTWapMinPrice) {
		this.vTWapMinPrice = vTWapMinPrice;
	}
	public int getvTWapStartTime() {
		return vTWapStartTime;
	}
	public void setvTWapStartTime(int vTWapStartTime) {
		this.vTWapStartTime = vTWapStartTime;
	}
	public int getvTWapEndTime() {
		return vTWapEndTime;
	}
	public void setvTWapEndTime(int vTWapEndTime) {
		this.vTWapEndTime = vTWapEndTime;
	}
	public String getvTWapTemplate() {
		return vTWapTemplate;
	}
	public void setvTWapTemplate(String vTWapTemplate) {
		this.vTWapTemplate = vTWapTemplate;
	}
	public String getvTWapTemplateNameEn() {
		return vTWapTemplateNameEn;
	}
	public void setvTWapTemplateNameEn(String vTWapTemplateNameEn) {
		this.vTWapTemplateNameEn = vTWapTemplateNameEn;
	}
	public String getvTWapTemplateNameHk() {
		return vTWapTemplateNameHk;
	}
	public void setvTWapTemplateNameHk(String vTWapTemplateNameHk) {
		this.vTWapTemplateNameHk = vTWapTemplateNameHk;
	}
	public String getvTWapTemplateNameCn() {
		return vTWapTemplateNameCn;
	}
	public void setvTWapTemplateNameCn(String vTWapTemplateNameCn) {
		this.vTWapTemplateNameCn = vTWapTemplateNameCn;
	}
	public RemarkModel getOaRemark() {
		return oaRemark;
	}
	public void setOaRemark(RemarkModel oaRemark) {
		this.oaRemark = oaRemark;
	}
	public InterbrokerData getInterBroker() {
		return interBroker;
	}
	/**
	 * Keeps the InterbrokerData reference as given. It is null until set, and toString prints it
	 * through its own toString.
	 */
	public void setInterBroker(InterbrokerData interBroker) {
		this.interBroker = interBroker;
	}

	/**
	 * Builds one line of the form OrderStatusDetails [name=value, ...] listing every field in
	 * declaration order. A field added to the class appears here only if it is also added to this
	 * expression.
	 */
	@Override
	public String toString() {
		// String concatenation prints null object fields as null and primitives by value, and each
		// list is rendered through its toString, so its elements, such as OrderStatusExecution
		// entries, appear in their own bracketed form. With only orderId set to A1, the output
		// starts OrderStatusDetails [accountId=null, aeClientId=null, aeClientName=null,
		// tradeDate=0, orderId=A1.
		return "OrderStatusDetails [accountId=" + accountId + ", aeClientId=" + aeClientId + ", aeClientName="
				+ aeClientName + ", tradeDate=" + tradeDate + ", orderId=" + orderId + ", requestId=" + requestId
				+ ", side=" + side + ", instrumentCode=" + instrumentCode + ", instrumentNameEn=" + instrumentNameEn
				+ ", instrumentNameHk=" + instrumentNameHk + ", instrumentNameCn=" + instrumentNameCn
				+ ", spreadTableCode=" + spreadTableCode + ", exchangeCode=" + exchangeCode + ", price=" + price
				+ ", status=" + status + ", clientOrderType=" + clientOrderType + ", valueAddedCode=" + valueAddedCode
				+ ", quantity=" + quantity + ", maxFloor=" + maxFloor + ", scheduleTime=" + scheduleTime
				+ ", cumulativeQuantity=" + cumulativeQuantity + ", expireDate=" + expireDate + ", brokerId=" + brokerId
				+ ", orderTime=" + orderTime + ", orderChannel=" + orderChannel + ", remark=" + remark
				+ ", triggerConditionOnOff=" + triggerConditionOnOff + ", triggerConditionInequation="
				+ triggerConditionInequation + ", triggerConditionPriceType=" + triggerConditionPriceType
				+ ", triggerConditionPrice=" + triggerConditionPrice + ", buyOTOOrderOnOff=" + buyOTOOrderOnOff
				+ ", buyOTOOrderPrice=" + buyOTOOrderPrice + ", triggerOrderPartiallyFilled="
				+ triggerOrderPartiallyFilled + ", buyOTOOrder2OnOff=" + buyOTOOrder2OnOff + ", buyOTOOrderInequation="
				+ buyOTOOrderInequation + ", buyOTOOrderTriggerPrice=" + buyOTOOrderTriggerPrice + ", buyOTOOrderType="
				+ buyOTOOrderType + ", buyOTOOrderNewPrice=" + buyOTOOrderNewPrice + ", stopLossOrderOnOff="
				+ stopLossOrderOnOff + ", stopLossOrderInequation=" + stopLossOrderInequation
				+ ", stopLossOrderTriggerPrice=" + stopLossOrderTriggerPrice + ", stopLossOrderType="
				+ stopLossOrderType + ", stopLossOrderNewPrice=" + stopLossOrderNewPrice + ", vTWapAppliedAmount="
				+ vTWapAppliedAmount + ", vTWapMaxPrice=" + vTWapMaxPrice + ", vTWapMinPrice=" + vTWapMinPrice
				+ ", vTWapStartTime=" + vTWapStartTime + ", vTWapEndTime=" + vTWapEndTime + ", vTWapTemplate="
				+ vTWapTemplate + ", vTWapTemplateNameEn=" + vTWapTemplateNameEn + ", vTWapTemplateNameHk="
				+ vTWapTemplateNameHk + ", vTWapTemplateNameCn=" + vTWapTemplateNameCn + ", oaRemarks=" + oaRemarks
				+ ", oaRemark=" + oaRemark + ", activities=" + activities + ", executions=" + executions + ", values="
				+ values + ", interBroker=" + interBroker + "]";
	}
}
