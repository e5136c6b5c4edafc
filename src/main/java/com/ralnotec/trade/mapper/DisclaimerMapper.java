/*
 * Copies the disclaimer text from the response into the view object, or clears it to null. Each
 * fill replaces any earlier text.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.message.DisclaimerResponse;
import com.ralnotec.trade.model.Disclaimer;

public class DisclaimerMapper {
    public static void clearDisclaimer(Disclaimer disclaimerVO) {
    	disclaimerVO.setDisclaimerDetails(null);
    }
    
    public static void fillDisclaimer(Disclaimer disclaimerVO, DisclaimerResponse sourceObject) {
    	// Set Disclaimer details
    	disclaimerVO.setDisclaimerDetails(sourceObject.getDisclaimerDetails());
    }
}
