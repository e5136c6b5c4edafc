/*
 * Declares the subscription operations: searching subscriptions, and enquiring, creating,
 * cancelling and updating a subscription client application. All message types come from the
 * subscription sub-package, and each method pairs one request type with its own response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.subscription.CancelSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.CancelSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.CreateSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.CreateSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.EnquireSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.EnquireSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.SearchSubscriptionRequest;
import com.ralnotec.appsservicemodel.message.subscription.SearchSubscriptionResponse;
import com.ralnotec.appsservicemodel.message.subscription.UpdateSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.UpdateSubscriptionClientApplicationResponse;

public interface SubscriptionService {
  
  /**
   * Search is the only operation here not named after a client application; the other four all act
   * on one.
   */
  SearchSubscriptionResponse searchSubscription(SearchSubscriptionRequest request);
  
  EnquireSubscriptionClientApplicationResponse enquireSubscriptionClientApplication(EnquireSubscriptionClientApplicationRequest request);
  
  /**
   * Create, cancel and update share the client application naming with the enquiry above,
   * differing only in their verb.
   */
  CreateSubscriptionClientApplicationResponse createSubscriptionClientApplication(CreateSubscriptionClientApplicationRequest request);
  
  CancelSubscriptionClientApplicationResponse cancelSubscriptionClientApplication(CancelSubscriptionClientApplicationRequest request);
  
  UpdateSubscriptionClientApplicationResponse updateSubscriptionClientApplication(UpdateSubscriptionClientApplicationRequest request);
}
