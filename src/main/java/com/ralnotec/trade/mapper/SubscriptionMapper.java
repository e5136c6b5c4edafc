package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.subscription.Subscription;
import com.ralnotec.appsservicemodel.message.subscription.EnquireSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.SearchSubscriptionResponse;
import com.ralnotec.trade.model.SubscriptionVO;

import java.util.List;

public class SubscriptionMapper {
	
	public static void clearSubscriptions(List<SubscriptionVO> subscriptions){
		subscriptions.clear();
	}
	
	/**
	 * This appends without clearing, so entries already in the list stay. A null subscription list
	 * throws NullPointerException.
	 */
	public static void fillSubscriptions(List<SubscriptionVO> subscriptions, SearchSubscriptionResponse subscriptionResponse) {
		for (Subscription subscription : subscriptionResponse.getSubscriptionList()) {
			SubscriptionVO subscriptionVO = new SubscriptionVO();
			fillSubscription(subscriptionVO, subscription);
			subscriptions.add(subscriptionVO);
		}
	}
	
	public static void fillSubscription(SubscriptionVO target, Subscription source) {

		// The subscription id becomes the count and the instrument code the reference.
		target.setCount(source.getSubscriptionId());
		target.setSubscriptionType(source.getSubscriptionType());
		target.setReference(source.getInstrumentCode());
		target.setApplicantName(source.getInstrumentNameEn());
		target.setApplicantId(source.getInstrumentNameHk());
		target.setContactNo(source.getInstrumentNameCn());
		target.setStatus(source.getSubscriptionStatus());
		target.setClientStatus(source.getClientSubscriptionStatus());
		target.setApprovedCount(source.getSubscriptionStartDate());
		target.setPendingCount(source.getSubscriptionStartTime());
		target.setRejectedCount(source.getSubscriptionEndDate());
		target.setExpiredCount(source.getSubscriptionEndTime());
		target.setRemark(source.getSubscriptionCcy());
		target.setTotalCharge(source.getReferencePrice());
		target.setTotalFee(source.getMinAppliedAmount());
		target.setMinimumFee(source.getSubscriptionFeePercent());
		target.setFeeType(source.getHandlingFeeType());
		target.setMaximumFee(source.getHandlingFeeValue());
		target.setChargeable(source.isAcceptApply());
		target.setRefundable(source.isPublicView());
		target.setConfirmed(source.isPublicApply());
		target.setComment(source.getDescription());
		target.setUrls(source.getSubscriptionUrlList());
		target.setApplication(source.getSubscriptionClientApplication());
	}
	
	/**
	 * Intraday ticks come from the Hsi list and weekly ticks from the Hscei list.
	 */
	public static void fillSubscriptionApplication(SubscriptionVO target, EnquireSubscriptionClientApplicationResponse source) {
		target.setAmount(source.getPurchasingPower());
		target.setChartTicks(source.getFundChartTickList());
		target.setIntradayTicks(source.getHsiChartTickDataList());
		target.setWeeklyTicks(source.getHsceiChartTickDataList());
		
		// An application already set by fillSubscription is kept. Only when it is absent does the
		// response's subscription supply it, and that subscription must then be non-null.
		if (target.getApplication() == null) {
			target.setApplication(source.getSubscription().getSubscriptionClientApplication());
		}
	}
}
