/*
 * Declares watch list operations to update a watch list and to enquire one; the enquiry types come
 * from the watchlist sub-package while the update types do not.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.UpdateWatchListRequest;
import com.ralnotec.appsservicemodel.message.UpdateWatchListResponse;
import com.ralnotec.appsservicemodel.message.watchlist.EnquireWatchListRequest;
import com.ralnotec.appsservicemodel.message.watchlist.EnquireWatchListResponse;

public interface WatchListService {
  
  UpdateWatchListResponse updateWatchList(UpdateWatchListRequest request);
  
  EnquireWatchListResponse enquireWatchList(EnquireWatchListRequest request);
}
