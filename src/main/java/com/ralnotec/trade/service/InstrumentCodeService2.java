package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeResponse;

/**
 * Single enquiry of an instrument code.
 */
public interface InstrumentCodeService2 {

    EnquireInstrumentCodeResponse enquireInstrumentCode(EnquireInstrumentCodeRequest request);
}
