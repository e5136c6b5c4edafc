/*
 * Implements both watch list operations by delegating to the inherited execute with a matching
 * key, a label and a new empty response, then casting the result.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.UpdateWatchListRequest;
import com.ralnotec.appsservicemodel.message.UpdateWatchListResponse;
import com.ralnotec.appsservicemodel.message.watchlist.EnquireWatchListRequest;
import com.ralnotec.appsservicemodel.message.watchlist.EnquireWatchListResponse;

public class WatchListServiceImpl extends BaseService implements WatchListService {

  @Override
  public EnquireWatchListResponse enquireWatchList(EnquireWatchListRequest request) {
    // The enquiry is labelled just Watch List, while the update below carries Update in its label.
    return (EnquireWatchListResponse) execute("EnquireWatchList", "Watch List", request, new EnquireWatchListResponse());
  }

  @Override
  public UpdateWatchListResponse updateWatchList(UpdateWatchListRequest request) {
    return (UpdateWatchListResponse) execute("UpdateWatchList", "Update Watch List", request, new UpdateWatchListResponse());
  }
}
