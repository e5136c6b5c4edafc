/*
 * Holds what a client sees before placing a buy or sell order on one instrument: funds and
 * sellable quantity, fee formula lists, allowed order types, broker choices, pricing strings and
 * scheduling and margin numbers, on top of the common quote fields inherited from
 * AbstractQuoteResponse. It is a plain holder with no logic. Each setter stores its argument
 * unchanged and each getter returns that same value, so whoever fills it decides what each field
 * means. toString joins these fields with the inherited ones into one text for logging.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.CCFormula;
import com.ralnotec.appsservicemodel.data.ClientOrder;
import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.InterbrokerData;

import java.math.BigDecimal;
import java.util.List;

public class QuoteBuySellResponse extends AbstractQuoteResponse {
	
	private String ccy;
	/**
	 * BigDecimal keeps exact decimal values with no rounding here. Compare amounts with compareTo
	 * rather than equals, because equals also checks scale, so 2.0 and 2.00 are not equal.
	 */
	private BigDecimal availableBalance;
	/**
	 * Boxed, so an unset value stays null and can be told apart from a real zero quantity.
	 */
	private Long availableSellQty;
	/**
	 * Both formula lists are kept by reference and are null until set, which is distinct from an
	 * empty list.
	 */
	private List<CCFormula> commissionList;
	private List<CCFormula> chargesList;
	/**
	 * Order types are plain strings here, unlike defaultOrderType below, so nothing checks them
	 * against ClientOrderType.
	 */
	private List<String> orderTypeList;
	private List<String> icebergOrderTypeList;
	private List<InterbrokerData> availableMultiBrokerList;
	
	private String instrumentType;
	private BigDecimal accruedInterest;
	/**
	 * Boxed, so it has three states: null when never set, true or false otherwise.
	 */
	private Boolean priceValid;
	/**
	 * Both arrays are held as single strings that nothing in this class splits or parses, so their
	 * layout is agreed between whoever sets them and whoever reads them.
	 */
	private String priceArray;
	private String quantityArray;
	private BigDecimal exchangeRate;
	private ClientOrder clientOrder;
	private ClientOrderType defaultOrderType;
	/**
	 * These two times are primitives that read as 0 when never set, so unset cannot be told from
	 * 0. Nothing here checks that the from value is at most the to value.
	 */
	private int scheduleOrderFromTime;
	private int scheduleOrderToTime;
	private Boolean showMarginAccount;
	/**
	 * An int, so only whole percentages can be stored; a fraction would have to be rounded before
	 * the setter is called.
	 */
	private int marginRatioPercentage;
	/**
	 * No unit or time zone is fixed by this class; it only stores the number it is given.
	 */
	private long serverTime;
	
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}
	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}
	/**
	 * Unboxing the result into a long throws NullPointerException when no quantity was set, so
	 * check for null first.
	 */
	public Long getAvailableSellQty() {
		return availableSellQty;
	}
	public void setAvailableSellQty(Long availableSellQty) {
		this.availableSellQty = availableSellQty;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
	 * response.
	 */
	public List<CCFormula> getCommissionList() {
		return commissionList;
	}
	public void setCommissionList(List<CCFormula> commissionList) {
		this.commissionList = commissionList;
	}
	public List<CCFormula> getChargesList() {
		return chargesList;
	}
	public void setChargesList(List<CCFormula> chargesList) {
		this.chargesList = chargesList;
	}
	public String getInstrumentType() {
		return instrumentType;
	}
	public void setInstrumentType(String instrumentType) {
		this.instrumentType = instrumentType;
	}
	public BigDecimal getAccruedInterest() {
		return accruedInterest;
	}
	public void setAccruedInterest(BigDecimal accruedInterest) {
		this.accruedInterest = accruedInterest;
	}
	/**
	 * Writing if (getPriceValid()) throws NullPointerException when the flag is null;
	 * Boolean.TRUE.equals(...) treats null as false instead.
	 */
	public Boolean getPriceValid() {
		return priceValid;
	}
	public void setPriceValid(Boolean priceValid) {
		this.priceValid = priceValid;
	}
	public String getPriceArray() {
		return priceArray;
	}
	public void setPriceArray(String priceArray) {
		this.priceArray = priceArray;
	}
	public String getQuantityArray() {
		return quantityArray;
	}
	public void setQuantityArray(String quantityArray) {
		this.quantityArray = quantityArray;
	}
	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}
	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	public ClientOrder getClientOrder() {
		return clientOrder;
	}
	public void setClientOrder(ClientOrder clientOrder) {
		this.clientOrder = clientOrder;
	}
	public ClientOrderType getDefaultOrderType() {
		return defaultOrderType;
	}
	public void setDefaultOrderType(ClientOrderType defaultOrderType) {
		this.defaultOrderType = defaultOrderType;
	}
	public int getScheduleOrderFromTime() {
		return scheduleOrderFromTime;
	}
	public void setScheduleOrderFromTime(int scheduleOrderFromTime) {
		this.scheduleOrderFromTime = scheduleOrderFromTime;
	}
	public int getScheduleOrderToTime() {
		return scheduleOrderToTime;
	}
	public void setScheduleOrderToTime(int scheduleOrderToTime) {
		this.scheduleOrderToTime = scheduleOrderToTime;
	}
	/**
	 * Returns a boxed Boolean that may be null, so the same unboxing care applies as for
	 * priceValid.
	 */
	public Boolean isShowMarginAccount() {
		return showMarginAccount;
	}
	public void setShowMarginAccount(Boolean showMarginAccount) {
		this.showMarginAccount = showMarginAccount;
	}
	public int getMarginRatioPercentage() {
		return marginRatioPercentage;
	}
	public void setMarginRatioPercentage(int marginRatioPercentage) {
		this.marginRatioPercentage = marginRatioPercentage;
	}
	public long getServerTime() {
		return serverTime;
	}
	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}
	public List<String> getOrderTypeList() {
		return orderTypeList;
	}
	public void setOrderTypeList(List<String> orderTypeList) {
		this.orderTypeList = orderTypeList;
	}
	public List<String> getIcebergOrderTypeList() {
		return icebergOrderTypeList;
	}
	public void setIcebergOrderTypeList(List<String> icebergOrderTypeList) {
		this.icebergOrderTypeList = icebergOrderTypeList;
	}
	public List<InterbrokerData> getAvailableMultiBrokerList() {
		return availableMultiBrokerList;
	}
	public void setAvailableMultiBrokerList(List<InterbrokerData> availableMultiBrokerList) {
		this.availableMultiBrokerList = availableMultiBrokerList;
	}
	
	/**
	 * Prints this class's fields first, then the inherited quote and response fields, which are
	 * read directly from the superclass. Lists and nested objects print through their own
	 * toString, and a null field shows as the word null.
	 */
	@Override
	public String toString() {
		return "QuoteBuySellResponse [ccy=" + ccy + ", availableBalance=" + availableBalance + ", availableSellQty="
				+ availableSellQty + ", commissionList=" + commissionList + ", chargesList=" + chargesList
				+ ", orderTypeList=" + orderTypeList + ", icebergOrderTypeList=" + icebergOrderTypeList
				+ ", availableMultiBrokerList=" + availableMultiBrokerList + ", instrumentType=" + instrumentType
				+ ", accruedInterest=" + accruedInterest + ", priceValid=" + priceValid + ", priceArray=" + priceArray
				+ ", quantityArray=" + quantityArray + ", exchangeRate=" + exchangeRate + ", clientOrder="
				+ clientOrder + ", defaultOrderType=" + defaultOrderType + ", scheduleOrderFromTime="
				+ scheduleOrderFromTime + ", scheduleOrderToTime=" + scheduleOrderToTime + ", showMarginAccount="
				+ showMarginAccount + ", marginRatioPercentage=" + marginRatioPercentage + ", serverTime=" + serverTime
				+ ", name=" + name + ", code=" + code + ", exchangeCode=" + exchangeCode + ", shortName=" + shortName
				+ ", shortNameEn=" + shortNameEn + ", shortNameZh=" + shortNameZh + ", shortNameCn=" + shortNameCn
				+ ", spreadTableCode=" + spreadTableCode + ", nominalPrice=" + nominalPrice + ", previousClose="
				+ previousClose + ", netChange=" + netChange + ", percentChange=" + percentChange + ", lastUpdateTime="
				+ lastUpdateTime + ", status=" + status + ", lotSize=" + lotSize + ", dayLow=" + dayLow + ", dayHigh="
				+ dayHigh + ", yearLow=" + yearLow + ", yearHigh=" + yearHigh + ", tradingStatus=" + tradingStatus
				+ ", realTimeQuote=" + realTimeQuote + ", realTimeQuoteL2=" + realTimeQuoteL2 + ", quoteTime="
				+ quoteTime + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
