/*
 * Serves contact-us requests through the inherited execute, keyed ContactUs and labelled as an
 * enquiry, casting the result to ContactUsResponse.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.ContactUsRequest;
import com.ralnotec.appsservicemodel.message.ContactUsResponse;

public class ContactUsServiceImpl extends BaseService implements ContactUsService {

  @Override
  public ContactUsResponse contactUs(ContactUsRequest request) {
    return (ContactUsResponse) execute("ContactUs", "Enquire Contact Us", request, new ContactUsResponse());
  }
}
