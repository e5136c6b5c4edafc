/*
 * Answers streaming data requests through the inherited execute under the StreamingData key,
 * labelled as a poll, casting the result back to StreamingDataResponse.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.StreamingDataRequest;
import com.ralnotec.appsservicemodel.message.StreamingDataResponse;

public class StreamingDataServiceImpl extends BaseService implements StreamingDataService {

  @Override
  public StreamingDataResponse streamingData(StreamingDataRequest request) {
    return (StreamingDataResponse) execute("StreamingData", "Poll Streaming Data", request, new StreamingDataResponse());
  }
}
