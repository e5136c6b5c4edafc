/*
 * Copies company contact fields from a contact-us response into the view object, and
 * clearContactUs blanks the same five fields.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.CompanyInformation;
import com.ralnotec.appsservicemodel.message.ContactUsResponse;
import com.ralnotec.trade.model.ContactUs;

public class ContactUsMapper {
    public static void clearContactUs(ContactUs contactUsVO) {
    	contactUsVO.setEmail(null);
    	contactUsVO.setPhoneHk(null);
    	contactUsVO.setPhoneCn(null);
    	contactUsVO.setFax(null);
    	contactUsVO.setAddress(null);
    }
    
    public static void fillContactUs(ContactUs contactUsVO, ContactUsResponse sourceObject) {
    	CompanyInformation company = sourceObject.getCompanyInformation();
    	// Without company information the view keeps whatever it held before, so clear it first to
    	// avoid showing old details.
    	if (company == null) return;
    	// Set contact us details
    	contactUsVO.setEmail(company.getEmail());
    	contactUsVO.setPhoneHk(company.getPhoneHk());
    	contactUsVO.setPhoneCn(company.getPhoneCn());
    	contactUsVO.setFax(company.getFax());
    	contactUsVO.setAddress(company.getAddress());
    }
}
