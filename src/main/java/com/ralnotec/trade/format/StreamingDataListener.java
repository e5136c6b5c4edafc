/*
 * Callback contract taking a StreamingDataResponse through one onStreamingData method.
 */
package com.ralnotec.trade.format;

import com.ralnotec.appsservicemodel.message.StreamingDataResponse;

public interface StreamingDataListener {
    void onStreamingData(StreamingDataResponse response);
}
