/*
 * A mutable record describing one order: its account and client, the instrument in several name
 * forms, price and quantity figures, execution totals, timing, broker and strategy settings. Each
 * field has a getter and setter that pass the value straight through, with no validation,
 * conversion or link between fields. toString prints every field in declaration order. No
 * synchronization guards the fields, so an instance shared between threads must be coordinated by
 * its callers.
 */
package com.ralnotec.appsservicemodel.data.order;

import com.talsavan.order.constant.order.TargetStrategy;

import java.math.BigDecimal;

/**
 * Equality and hashing come from Object, so two instances holding identical values are still
 * unequal and hash apart in sets or map keys.
 */
public class OrderStatus {
	private String accountId;
	private String aeClientId;
	private String aeClientName;
	/**
	 * Unlike the other numeric fields, this one is a primitive long, so an instance whose setter
	 * was never called reports 0 rather than null.
	 */
	private long tradeDate;
	private String orderId;
	private String requestId;
	private String side;
	private String instrumentCode;
	private String instrumentNameEn;
	private String instrumentNameHk;
	private String instrumentNameCn;
	private String spreadTableCode;
	private String exchangeCode;
	/**
	 * Price and amount figures use BigDecimal, which keeps the scale the caller supplied; "10.50"
	 * and "10.5" are stored and printed as given.
	 */
	private BigDecimal price;
	private String status;
	private String clientOrderType;
	private String valueAddedCode;
	/**
	 * Nothing here derives avgPrice from executedAmount and executedQty, or amount from price and
	 * qty; each holds whatever its setter last received, so the class does not keep them
	 * consistent.
	 */
	private BigDecimal avgPrice;
	/**
	 * The quantity and time fields are wrapper types and stay null until set, so callers must test
	 * for null before unboxing them into arithmetic.
	 */
	private Long qty;
	private Long maxFloor;
	private Integer scheduleTime;
	private Long executedQty;
	private BigDecimal executedAmount;
	private BigDecimal amount;
	private Integer expireDate;
	private String brokerId;
	private Long orderTime;
	private String orderChannel;
	/**
	 * These fields are protected rather than private, so a subclass can read and write them
	 * directly without going through the setters.
	 */
	protected BigDecimal nominalPrice;
	protected BigDecimal netChange;
	/**
	 * The strategy object is kept by reference, and its parameters are an opaque string that this
	 * class never parses or checks against the strategy.
	 */
	private TargetStrategy targetStrategy;
	private String targetStrategyParameters;
	/**
	 * Both flags are Boolean and therefore three-valued: true, false, or null when never set.
	 */
	protected Boolean isTriggerOrder;
	protected Boolean isMultiBroker;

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

	/**
	 * Returns 0 when setTradeDate was never called, so 0 cannot be told apart from a date that was
	 * never filled in.
	 */
	public long getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(long tradeDate) {
		this.tradeDate = tradeDate;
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

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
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

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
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

	public BigDecimal getAvgPrice() {
		return avgPrice;
	}

	public void setAvgPrice(BigDecimal avgPrice) {
		this.avgPrice = avgPrice;
	}

	public Long getQty() {
		return qty;
	}

	public void setQty(Long qty) {
		this.qty = qty;
	}

	public Long getMaxFloor() {
		return maxFloor;
	}

	public void setMaxFloor(Long maxFloor) {
		this.maxFloor = maxFloor;
	}

	public Integer getScheduleTime() {
		return scheduleTime;
	}

	public void setScheduleTime(Integer scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

	public Long getExecutedQty() {
		return executedQty;
	}

	public void setExecutedQty(Long executedQty) {
		this.executedQty = executedQty;
	}

	public BigDecimal getExecutedAmount() {
		return executedAmount;
	}

	public void setExecutedAmount(BigDecimal executedAmount) {
		this.executedAmount = executedAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Integer getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Integer expireDate) {
		this.expireDate = expireDate;
	}

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	public Long getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Long orderTime) {
		this.orderTime = orderTime;
	}

	public String getOrderChannel() {
		return orderChannel;
	}

	public void setOrderChannel(String orderChannel) {
		this.orderChannel = orderChannel;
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

	/**
	 * Writing if (getIsTriggerOrder()) unboxes the result and throws NullPointerException when the
	 * flag is null; Boolean.TRUE.equals(...) treats null as false instead.
	 */
	public Boolean getIsTriggerOrder() {
		return isTriggerOrder;
	}

	public void setIsTriggerOrder(Boolean isTriggerOrder) {
		this.isTriggerOrder = isTriggerOrder;
	}

	public TargetStrategy getTargetStrategy() {
		return targetStrategy;
	}

	public void setTargetStrategy(TargetStrategy targetStrategy) {
		this.targetStrategy = targetStrategy;
	}

	public String getTargetStrategyParameters() {
		return targetStrategyParameters;
	}

	public void setTargetStrategyParameters(String targetStrategyParameters) {
		this.targetStrategyParameters = targetStrategyParameters;
	}

	public Boolean getIsMultiBroker() {
		return isMultiBroker;
	}

	public void setIsMultiBroker(Boolean isMultiBroker) {
		this.isMultiBroker = isMultiBroker;
	}

	@Override
	public String toString() {
		// String concatenation prints unset reference fields as the text null. BigDecimal values
		// use their own toString, which can switch to exponent form; new BigDecimal("1E+3") prints
		// as 1E+3. A field added to the class appears here only if it is added to this expression.
		return "OrderStatus [accountId=" + accountId + ", aeClientId=" + aeClientId + ", aeClientName=" + aeClientName
				+ ", tradeDate=" + tradeDate + ", orderId=" + orderId + ", requestId=" + requestId + ", side=" + side
				+ ", instrumentCode=" + instrumentCode + ", instrumentNameEn=" + instrumentNameEn
				+ ", instrumentNameHk=" + instrumentNameHk + ", instrumentNameCn=" + instrumentNameCn
				+ ", spreadTableCode=" + spreadTableCode + ", exchangeCode=" + exchangeCode + ", price=" + price
				+ ", status=" + status + ", clientOrderType=" + clientOrderType + ", valueAddedCode=" + valueAddedCode
				+ ", avgPrice=" + avgPrice + ", qty=" + qty + ", maxFloor=" + maxFloor + ", scheduleTime="
				+ scheduleTime + ", executedQty=" + executedQty + ", executedAmount=" + executedAmount + ", amount="
				+ amount + ", expireDate=" + expireDate + ", brokerId=" + brokerId + ", orderTime=" + orderTime
				+ ", orderChannel=" + orderChannel + ", nominalPrice=" + nominalPrice + ", netChange=" + netChange
				+ ", targetStrategy=" + targetStrategy + ", targetStrategyParameters=" + targetStrategyParameters
				+ ", isTriggerOrder=" + isTriggerOrder + ", isMultiBroker=" + isMultiBroker + "]";
	}
}
