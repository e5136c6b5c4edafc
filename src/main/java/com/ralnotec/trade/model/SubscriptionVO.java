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
 * Subscription details. The int counts default to 0 and the booleans to false. The lists (urls and
 * the three tick lists) stay null until set, unlike the empty lists other models start with.
 */
public class SubscriptionVO {

	private BigDecimal amount;

	private int count;

	private SubscriptionType subscriptionType;

	private String reference;

	private String applicantName;

	private String applicantId;

	private String contactNo;

	private SubscriptionStatus status;

	private ClientSubscriptionStatus clientStatus;

	private int approvedCount;

	private int pendingCount;

	private int rejectedCount;

	private int expiredCount;

	/**
	 * remark, comment, status, minimumFee, maximumFee, feeType and refundable have setters only.
	 * Their values are visible only through toString.
	 */
	private String remark;

	private BigDecimal totalCharge;

	private BigDecimal totalFee;

	private BigDecimal minimumFee;

	private FeeType feeType;

	private BigDecimal maximumFee;

	private boolean chargeable;

	private boolean refundable;

	private boolean confirmed;

	private String comment;

	private List<SubscriptionUrl> urls;

	private SubscriptionClientApplication application;

	/**
	 * chartTicks, intradayTicks and weeklyTicks are stored by reference. Changes to a list after
	 * it is set show through the getter.
	 */
	private List<AbstractChartTick> chartTicks;

	private List<AbstractChartTick> intradayTicks;

	private List<AbstractChartTick> weeklyTicks;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public SubscriptionType getSubscriptionType() {
		return subscriptionType;
	}

	public void setSubscriptionType(SubscriptionType subscriptionType) {
		this.subscriptionType = subscriptionType;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getApplicantName() {
		return applicantName;
	}

	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}

	public String getApplicantId() {
		return applicantId;
	}

	public void setApplicantId(String applicantId) {
		this.applicantId = applicantId;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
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

	public int getApprovedCount() {
		return approvedCount;
	}

	public void setApprovedCount(int approvedCount) {
		this.approvedCount = approvedCount;
	}

	public int getPendingCount() {
		return pendingCount;
	}

	public void setPendingCount(int pendingCount) {
		this.pendingCount = pendingCount;
	}

	public int getRejectedCount() {
		return rejectedCount;
	}

	public void setRejectedCount(int rejectedCount) {
		this.rejectedCount = rejectedCount;
	}

	public int getExpiredCount() {
		return expiredCount;
	}

	public void setExpiredCount(int expiredCount) {
		this.expiredCount = expiredCount;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public BigDecimal getTotalCharge() {
		return totalCharge;
	}

	public void setTotalCharge(BigDecimal totalCharge) {
		this.totalCharge = totalCharge;
	}

	public void setMinimumFee(BigDecimal minimumFee) {
		this.minimumFee = minimumFee;
	}

	public void setFeeType(FeeType feeType) {
		this.feeType = feeType;
	}

	public void setMaximumFee(BigDecimal maximumFee) {
		this.maximumFee = maximumFee;
	}

	public boolean getChargeable() {
		return chargeable;
	}

	public void setChargeable(boolean chargeable) {
		this.chargeable = chargeable;
	}

	public void setRefundable(boolean refundable) {
		this.refundable = refundable;
	}

	public boolean getConfirmed() {
		return confirmed;
	}

	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public SubscriptionClientApplication getApplication() {
		return application;
	}

	public void setApplication(SubscriptionClientApplication application) {
		this.application = application;
	}

	public List<AbstractChartTick> getChartTicks() {
		return chartTicks;
	}

	public void setChartTicks(List<AbstractChartTick> chartTicks) {
		this.chartTicks = chartTicks;
	}

	public List<AbstractChartTick> getIntradayTicks() {
		return intradayTicks;
	}

	public void setIntradayTicks(List<AbstractChartTick> intradayTicks) {
		this.intradayTicks = intradayTicks;
	}

	public List<AbstractChartTick> getWeeklyTicks() {
		return weeklyTicks;
	}

	public void setWeeklyTicks(List<AbstractChartTick> weeklyTicks) {
		this.weeklyTicks = weeklyTicks;
	}

	/**
	 * Gson serializes every field, including those without getters, and any tick lists that are
	 * set. A new Gson is built on each call, and null fields are left out of the JSON.
	 */
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	public void setUrls(List<SubscriptionUrl> urls) {
		this.urls = urls;
	}

	public List<SubscriptionUrl> getUrls() {
		return urls;
	}

	public void setTotalFee(BigDecimal totalFee) {
		this.totalFee = totalFee;
	}

	public BigDecimal getTotalFee() {
		return this.totalFee;
	}
}
