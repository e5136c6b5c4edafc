/*
 * Returns ranking lists by handing the request and a new response to the inherited execute under
 * the EnquireRankingList key, labelled simply Ranking.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireRankingListRequest;
import com.ralnotec.appsservicemodel.message.EnquireRankingListResponse;

public class RankingListServiceImpl extends BaseService implements RankingListService {

  @Override
  public EnquireRankingListResponse enquireRankingList(EnquireRankingListRequest request) {
    return (EnquireRankingListResponse) execute("EnquireRankingList", "Ranking", request, new EnquireRankingListResponse());
  }
}
