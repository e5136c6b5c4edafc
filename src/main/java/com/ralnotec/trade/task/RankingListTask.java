package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquireRankingListRequest;
import com.ralnotec.trade.service.RankingListService;
import com.ralnotec.trade.service.RankingListServiceImpl;

/**
 * Task that sends an EnquireRankingListRequest through RankingListService.enquireRankingList and
 * passes the response to the callback.
 */
public class RankingListTask<Request, Response> extends RequestTask<Request, Response> {

	private RankingListService rankingListService = new RankingListServiceImpl();

	public RankingListTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireRankingListRequest; the Response cast is
		// unchecked.
		return (Response) this.rankingListService.enquireRankingList((EnquireRankingListRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
