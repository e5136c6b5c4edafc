/*
 * Plain mutable holder for one subscription record. Each field has a getter and a setter that
 * store and return the value as given, with no checks, conversion or copying, and toString lists
 * every field. Because nothing is validated, an instance reflects exactly what the last setter
 * calls supplied. Fields that are never set keep Java defaults: 0 for int, false for boolean and
 * null for objects.
 */
package com.ralnotec.appsservicemodel.data.subscription;

import com.ralnotec.appsservicemodel.data.ClientSubscriptionStatus;
import com.talsavan.common.constant.FeeType;
import com.talsavan.common.constant.SubscriptionStatus;
import com.talsavan.common.constant.SubscriptionType;

import java.math.BigDecimal;
import java.util.List;

public class Subscription {
	/**
	 * Zero until setSubscriptionId is called; no other member reads or derives it.
	 */
	private int subscriptionId;
	/**
	 * The enum types come from the shared constants package; this class only stores them, and they
	 * may be null.
	 */
	private SubscriptionType subscriptionType;
	private String instrumentCode;
	private String instrumentNameEn;
	private String instrumentNameHk;
	private String instrumentNameCn;
	private SubscriptionStatus subscriptionStatus;
	private ClientSubscriptionStatus clientSubscriptionStatus;
	/**
	 * Start and end dates and times are kept as four separate ints with no range or ordering
	 * check, so any int, including 0 or a negative value, is accepted as is.
	 */
	private int subscriptionStartDate;
	private int subscriptionStartTime;
	private int subscriptionEndDate;
	private int subscriptionEndTime;
	private String subscriptionCcy;
	/**
	 * The BigDecimal amounts are stored by reference. BigDecimal is immutable, so a caller cannot
	 * change a stored value afterwards. Scale is kept as supplied, so 1.0 and 1.00 print
	 * differently in toString.
	 */
	private BigDecimal referencePrice;
	private BigDecimal minAppliedAmount;
	private BigDecimal subscriptionFeePercent;
	private FeeType handlingFeeType;
	private BigDecimal handlingFeeValue;
	/**
	 * The three flags default to false and are independent; no member ties them together or checks
	 * them against the status fields.
	 */
	private boolean acceptApply;
	private boolean publicView;
	private boolean publicApply;
	private String description;
	/**
	 * Stored by reference, not copied: the getter returns the same list the setter received, so
	 * changes made through either reference show up here. It stays null until set.
	 */
	private List<SubscriptionUrl> subscriptionUrlList;
	/**
	 * A nested object, also held by reference; toString includes its own toString output.
	 */
	private SubscriptionClientApplication subscriptionClientApplication;
	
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
	public SubscriptionStatus getSubscriptionStatus() {
		return subscriptionStatus;
	}
	public void setSubscriptionStatus(SubscriptionStatus subscriptionStatus) {
		this.subscriptionStatus = subscriptionStatus;
	}
	public ClientSubscriptionStatus getClientSubscriptionStatus() {
		return clientSubscriptionStatus;
	}
	public void setClientSubscriptionStatus(ClientSubscriptionStatus clientSubscriptionStatus) {
		this.clientSubscriptionStatus = clientSubscriptionStatus;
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
	public String getSubscriptionCcy() {
		return subscriptionCcy;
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
	public BigDecimal getMinAppliedAmount() {
		return minAppliedAmount;
	}
	public void setMinAppliedAmount(BigDecimal minAppliedAmount) {
		this.minAppliedAmount = minAppliedAmount;
	}
	public BigDecimal getSubscriptionFeePercent() {
		return subscriptionFeePercent;
	}
	public void setSubscriptionFeePercent(BigDecimal subscriptionFeePercent) {
		this.subscriptionFeePercent = subscriptionFeePercent;
	}
	public FeeType getHandlingFeeType() {
		return handlingFeeType;
	}
	public void setHandlingFeeType(FeeType handlingFeeType) {
		this.handlingFeeType = handlingFeeType;
	}
	public BigDecimal getHandlingFeeValue() {
		return handlingFeeValue;
	}
	public void setHandlingFeeValue(BigDecimal handlingFeeValue) {
		this.handlingFeeValue = handlingFeeValue;
	}
	/**
	 * The boolean getters use the is prefix, which JavaBeans-based tools map to the acceptApply,
	 * publicView and publicApply properties.
	 */
	public boolean isAcceptApply() {
		return acceptApply;
	}
	public void setAcceptApply(boolean acceptApply) {
		this.acceptApply = acceptApply;
	}
	public boolean isPublicView() {
		return publicView;
	}
	public void setPublicView(boolean publicView) {
		this.publicView = publicView;
	}
	public boolean isPublicApply() {
		return publicApply;
	}
	public void setPublicApply(boolean publicApply) {
		this.publicApply = publicApply;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public SubscriptionClientApplication getSubscriptionClientApplication() {
		return subscriptionClientApplication;
	}
	public void setSubscriptionClientApplication(SubscriptionClientApplication subscriptionClientApplication) {
		this.subscriptionClientApplication = subscriptionClientApplication;
	}
	
	public List<SubscriptionUrl> getSubscriptionUrlList() {
		return subscriptionUrlList;
	}
	public void setSubscriptionUrlList(List<SubscriptionUrl> subscriptionUrlList) {
		this.subscriptionUrlList = subscriptionUrlList;
	}
	/**
	 * Prints every field in declaration order. Null fields print as "null" through string
	 * concatenation, and the list prints through its own toString.
	 */
	@Override
	public String toString() {
		return "Subscription [subscriptionId=" + subscriptionId + ", subscriptionType=" + subscriptionType
				+ ", instrumentCode=" + instrumentCode + ", instrumentNameEn=" + instrumentNameEn
				+ ", instrumentNameHk=" + instrumentNameHk + ", instrumentNameCn=" + instrumentNameCn
				+ ", subscriptionStatus=" + subscriptionStatus + ", clientSubscriptionStatus="
				+ clientSubscriptionStatus + ", subscriptionStartDate=" + subscriptionStartDate
				+ ", subscriptionStartTime=" + subscriptionStartTime + ", subscriptionEndDate=" + subscriptionEndDate
				+ ", subscriptionEndTime=" + subscriptionEndTime + ", subscriptionCcy=" + subscriptionCcy
				+ ", referencePrice=" + referencePrice + ", minAppliedAmount=" + minAppliedAmount
				+ ", subscriptionFeePercent=" + subscriptionFeePercent + ", handlingFeeType=" + handlingFeeType
				+ ", handlingFeeValue=" + handlingFeeValue + ", acceptApply=" + acceptApply + ", publicView="
				+ publicView + ", publicApply=" + publicApply + ", description=" + description
				+ ", subscriptionUrlList=" + subscriptionUrlList + ", subscriptionClientApplication="
				+ subscriptionClientApplication + "]";
	}

}
