/*
 * Converts subscription offers from the service model into SubscriptionVO objects, and later adds
 * application details to one of them. fillSubscriptions builds a new view per offer through
 * fillSubscription and appends it, so callers run clearSubscriptions first when replacing results.
 * fillSubscriptionApplication is used afterwards on a single view to add purchasing power and
 * chart data.
 */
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
	
	public static void fillSubscriptions(List<SubscriptionVO> subscriptions, SearchSubscriptionResponse subscriptionResponse) {
		// The response's subscription list must not be null, because the loop iterates it
		// directly.
		for (Subscription subscription : subscriptionResponse.getSubscriptionList()) {
			SubscriptionVO subscriptionVO = new SubscriptionVO();
			fillSubscription(subscriptionVO, subscription);
			subscriptions.add(subscriptionVO);
		}
	}
	
	public static void fillSubscription(SubscriptionVO target, Subscription source) {

		target.setSubscriptionId(source.getSubscriptionId());
		target.setSubscriptionType(source.getSubscriptionType());
		target.setInstrumentCode(source.getInstrumentCode());
		target.setInstrumentNameEn(source.getInstrumentNameEn());
		target.setInstrumentNameHk(source.getInstrumentNameHk());
		target.setInstrumentNameCn(source.getInstrumentNameCn());
		// The offer's status and the client's own subscription status are kept in separate fields.
		target.setStatus(source.getSubscriptionStatus());
		target.setClientStatus(source.getClientSubscriptionStatus());
		target.setSubscriptionStartDate(source.getSubscriptionStartDate());
		target.setSubscriptionStartTime(source.getSubscriptionStartTime());
		target.setSubscriptionEndDate(source.getSubscriptionEndDate());
		target.setSubscriptionEndTime(source.getSubscriptionEndTime());
		target.setSubscriptionCcy(source.getSubscriptionCcy());
		target.setReferencePrice(source.getReferencePrice());
		target.setMinAppliedAmount(source.getMinAppliedAmount());
		target.setSubscriptionFeePercent(source.getSubscriptionFeePercent());
		target.setFeeType(source.getHandlingFeeType());
		target.setHandlingFeeValue(source.getHandlingFeeValue());
		target.setAcceptApply(source.isAcceptApply());
		target.setPublicView(source.isPublicView());
		target.setPublicApply(source.isPublicApply());
		target.setDescription(source.getDescription());
		target.setUrls(source.getSubscriptionUrlList());
		// The client application attached to the offer, possibly null, is copied as is.
		// fillSubscriptionApplication fills it later only if it is still null.
		target.setApplication(source.getSubscriptionClientApplication());
	}
	
	public static void fillSubscriptionApplication(SubscriptionVO target, EnquireSubscriptionClientApplicationResponse source) {
		target.setPurchasingPower(source.getPurchasingPower());
		target.setFundChartTickList(source.getFundChartTickList());
		target.setHsiChartTickDataList(source.getHsiChartTickDataList());
		target.setHsceiChartTickDataList(source.getHsceiChartTickDataList());
		
		// An application already on the view takes priority over the one in this response. Only
		// when it is null does the response's subscription supply it, and that subscription must
		// then be non-null.
		if (target.getApplication() == null) {
			target.setApplication(source.getSubscription().getSubscriptionClientApplication());
		}
	}
}
