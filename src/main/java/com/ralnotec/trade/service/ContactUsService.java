/*
 * Declares a single contact-us operation pairing a ContactUsRequest with a ContactUsResponse.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.ContactUsRequest;
import com.ralnotec.appsservicemodel.message.ContactUsResponse;

public interface ContactUsService {

  ContactUsResponse contactUs(ContactUsRequest request);
}
