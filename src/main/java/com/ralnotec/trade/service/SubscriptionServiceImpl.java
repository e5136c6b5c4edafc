/*
 * Implements every subscription operation by delegating to the inherited execute. Each method
 * passes a key equal to its message type's name without the Request or Response suffix, a label,
 * the caller's request and a new empty response of the matching type, then casts the result back
 * to that type. The class declares no fields, so these calls share no state of their own and this
 * class imposes no call order.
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

public class SubscriptionServiceImpl extends BaseService implements SubscriptionService {

  @Override
  public SearchSubscriptionResponse searchSubscription(SearchSubscriptionRequest request) {
    // The key says SearchSubscription but the label says Enquire Subscription, so its label reads
    // much like the client application enquiry below.
    return (SearchSubscriptionResponse) execute("SearchSubscription", "Enquire Subscription", request, new SearchSubscriptionResponse());
  }

  @Override
  public EnquireSubscriptionClientApplicationResponse enquireSubscriptionClientApplication(EnquireSubscriptionClientApplicationRequest request) {
    return (EnquireSubscriptionClientApplicationResponse) execute("EnquireSubscriptionClientApplication", "Enquire Subscription Client Application", request,
        new EnquireSubscriptionClientApplicationResponse());
  }

  @Override
  public CreateSubscriptionClientApplicationResponse createSubscriptionClientApplication(CreateSubscriptionClientApplicationRequest request) {
    return (CreateSubscriptionClientApplicationResponse) execute("CreateSubscriptionClientApplication", "Create Subscription Client Application", request,
        new CreateSubscriptionClientApplicationResponse());
  }

  @Override
  public CancelSubscriptionClientApplicationResponse cancelSubscriptionClientApplication(CancelSubscriptionClientApplicationRequest request) {
    return (CancelSubscriptionClientApplicationResponse) execute("CancelSubscriptionClientApplication", "Cancel Subscription Client Application", request,
        new CancelSubscriptionClientApplicationResponse());
  }
  
  @Override
  public UpdateSubscriptionClientApplicationResponse updateSubscriptionClientApplication(UpdateSubscriptionClientApplicationRequest request) {
    // Its label adds Client before Subscription, unlike the other three application labels; the
    // key still follows the message type name as elsewhere.
    return (UpdateSubscriptionClientApplicationResponse) execute("UpdateSubscriptionClientApplication", "Update Client Subscription Client Application", request,
        new UpdateSubscriptionClientApplicationResponse());
  }

}
