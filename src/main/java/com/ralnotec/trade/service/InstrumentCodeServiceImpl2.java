package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeResponse;

public class InstrumentCodeServiceImpl2 extends BaseService implements InstrumentCodeService2 {

    @Override
    public EnquireInstrumentCodeResponse enquireInstrumentCode(EnquireInstrumentCodeRequest request) {
        // The label "Latest Search" does not follow the message name "EnquireInstrumentCode". The
        // two are set separately.
        return (EnquireInstrumentCodeResponse) execute("EnquireInstrumentCode", "Latest Search", request, new EnquireInstrumentCodeResponse());
    }
}
