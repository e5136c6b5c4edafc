/*
 * Holds a list of Subscription records on top of AbstractResponse, with a plain getter and setter;
 * toString prints the list and then the inherited response fields, such as result and reason.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.data.subscription.Subscription;
import com.ralnotec.appsservicemodel.message.AbstractResponse;
import java.util.List;

public class SearchSubscriptionResponse extends AbstractResponse {

	private List<Subscription> subscriptionList;

	public List<Subscription> getSubscriptionList() {
		return subscriptionList;
	}

	public void setSubscriptionList(List<Subscription> subscriptionList) {
		this.subscriptionList = subscriptionList;
	}

	@Override
	public String toString() {
		return "SearchSubscriptionResponse [subscriptionList=" + subscriptionList + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason="
				+ reason + ", session=" + session + "]";
	}
}
