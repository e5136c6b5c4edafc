/*
 * Declares one operation that returns a ranking list response for a ranking list request.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireRankingListRequest;
import com.ralnotec.appsservicemodel.message.EnquireRankingListResponse;

public interface RankingListService {
  EnquireRankingListResponse enquireRankingList(EnquireRankingListRequest request);
}
