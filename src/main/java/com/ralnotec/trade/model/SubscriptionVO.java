/*
 * Holds one subscription as shown to a client. It covers the id and type, an instrument code and
 * three instrument names, status fields, start and end dates and times as ints, amounts and fee
 * settings, apply and view flags, links, the client's application and three chart tick lists. Each
 * field is set and read on its own through plain accessors, with no checks and no values derived
 * from other fields. toString serializes the whole object to JSON with Gson.
 */
package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.ClientSubscriptionStatus;
import com.ralnotec.appsservicemodel.data.subscription.SubscriptionClientApplication;
import com.ralnotec.appsservicemodel.data.subscription.SubscriptionUrl;
import com.google.gson.Gson;
import com.talsavan.common.constant.FeeType;
import com.talsavan.common.constant.SubscriptionStatus;
import com.talsavan.common.constant.SubscriptionType;
import com.talsavan.marketdata.AbstractChartTick;

import java.math.BigDecimal;
import java.util.List;

/**
 * Subscription details. The ints default to 0 and the booleans to false. The lists (urls and
 * the three tick lists) stay null until set, unlike the empty lists other models start with.
 */
public class SubscriptionVO {

	/**
	 * Stored as given; nothing here relates it to minAppliedAmount or the fee fields.
	 */
	private BigDecimal purchasingPower;

	/**
	 * Primitive, so an id of 0 cannot be told apart from an id that was never set.
	 */
	private int subscriptionId;

	private SubscriptionType subscriptionType;

	private String instrumentCode;

	private String instrumentNameEn;

	private String instrumentNameHk;

	private String instrumentNameCn;

	private SubscriptionStatus status;

	private ClientSubscriptionStatus clientStatus;

	/**
	 * The four date and time ints are kept separately. The class does not combine them or check
	 * that the end comes after the start.
	 */
	private int subscriptionStartDate;

	private int subscriptionStartTime;

	private int subscriptionEndDate;

	private int subscriptionEndTime;

	/**
	 * subscriptionCcy, description, status, subscriptionFeePercent, handlingFeeValue, feeType and
	 * publicView have setters only. Their values are visible only through toString.
	 */
	private String subscriptionCcy;

	/**
	 * Like the other BigDecimal fields, stored without scale or sign checks and null until set.
	 */
	private BigDecimal referencePrice;

	private BigDecimal minAppliedAmount;

	private BigDecimal subscriptionFeePercent;

	private FeeType feeType;

	private BigDecimal handlingFeeValue;

	/**
	 * The three flags are independent; setting one never changes another.
	 */
	private boolean acceptApply;

	private boolean publicView;

	private boolean publicApply;

	private String description;

	private List<SubscriptionUrl> urls;

	/**
	 * Null until set; held by reference, so later changes to the object show through
	 * getApplication.
	 */
	private SubscriptionClientApplication application;

	/**
	 * fundChartTickList, hsiChartTickDataList and hsceiChartTickDataList are stored by reference.
	 * Changes to a list after it is set show through the getter.
	 */
	private List<AbstractChartTick> fundChartTickList;

	private List<AbstractChartTick> hsiChartTickDataList;

	private List<AbstractChartTick> hsceiChartTickDataList;

	public BigDecimal getPurchasingPower() {
		return purchasingPower;
	}

	public void setPurchasingPower(BigDecimal purchasingPower) {
		this.purchasingPower = purchasingPower;
	}

	public int getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(int subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public SubscriptionType getSubscriptionType() {
		return subscriptionType;
	}

	public void setSubscriptionType(SubscriptionType subscriptionType) {
		this.subscriptionType = subscriptionType;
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

	public void setStatus(SubscriptionStatus status) {
		this.status = status;
	}

	public ClientSubscriptionStatus getClientStatus() {
		return clientStatus;
	}

	public void setClientStatus(ClientSubscriptionStatus clientStatus) {
		this.clientStatus = clientStatus;
	}

	public int getSubscriptionStartDate() {
		return subscriptionStartDate;
	}

	public void setSubscriptionStartDate(int subscriptionStartDate) {
		this.subscriptionStartDate = subscriptionStartDate;
	}

	public int getSubscriptionStartTime() {
		return subscriptionStartTime;
	}

	public void setSubscriptionStartTime(int subscriptionStartTime) {
		this.subscriptionStartTime = subscriptionStartTime;
	}

	public int getSubscriptionEndDate() {
		return subscriptionEndDate;
	}

	public void setSubscriptionEndDate(int subscriptionEndDate) {
		this.subscriptionEndDate = subscriptionEndDate;
	}

	public int getSubscriptionEndTime() {
		return subscriptionEndTime;
	}

	public void setSubscriptionEndTime(int subscriptionEndTime) {
		this.subscriptionEndTime = subscriptionEndTime;
	}

	public void setSubscriptionCcy(String subscriptionCcy) {
		this.subscriptionCcy = subscriptionCcy;
	}

	public BigDecimal getReferencePrice() {
		return referencePrice;
	}

	public void setReferencePrice(BigDecimal referencePrice) {
		this.referencePrice = referencePrice;
	}

	public void setSubscriptionFeePercent(BigDecimal subscriptionFeePercent) {
		this.subscriptionFeePercent = subscriptionFeePercent;
	}

	public void setFeeType(FeeType feeType) {
		this.feeType = feeType;
	}

	public void setHandlingFeeValue(BigDecimal handlingFeeValue) {
		this.handlingFeeValue = handlingFeeValue;
	}

	/**
	 * Returns the raw flag, which is false both when set false and when never set.
	 */
	public boolean getAcceptApply() {
		return acceptApply;
	}

	public void setAcceptApply(boolean acceptApply) {
		this.acceptApply = acceptApply;
	}

	public void setPublicView(boolean publicView) {
		this.publicView = publicView;
	}

	public boolean getPublicApply() {
		return publicApply;
	}

	public void setPublicApply(boolean publicApply) {
		this.publicApply = publicApply;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public SubscriptionClientApplication getApplication() {
		return application;
	}

	public void setApplication(SubscriptionClientApplication application) {
		this.application = application;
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
		// A new Gson is built on each call and serializes fields by reflection rather than through
		// getters, so setter-only fields such as feeType appear. Gson leaves out null fields by
		// default, so an unset instrumentNameCn is missing from the output rather than shown as
		// null. Ints and booleans always appear because they cannot be null. The tick lists are
		// written element by element, so the output grows with their length.
		return new Gson().toJson(this);
	}

	/**
	 * Stores the caller's list itself, so later changes to it show through getUrls and toString.
	 */
	public void setUrls(List<SubscriptionUrl> urls) {
		this.urls = urls;
	}

	public List<SubscriptionUrl> getUrls() {
		return urls;
	}

	public void setMinAppliedAmount(BigDecimal minAppliedAmount) {
		this.minAppliedAmount = minAppliedAmount;
	}

	public BigDecimal getMinAppliedAmount() {
		return this.minAppliedAmount;
	}
}
