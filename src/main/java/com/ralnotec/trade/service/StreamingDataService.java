/*
 * Declares one operation that exchanges a streaming data request for a streaming data response.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.StreamingDataRequest;
import com.ralnotec.appsservicemodel.message.StreamingDataResponse;

public interface StreamingDataService {

  StreamingDataResponse streamingData(StreamingDataRequest request);
}
