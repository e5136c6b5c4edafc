package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.watchlist.EnquireWatchListRequest;
import com.ralnotec.trade.service.WatchListService;
import com.ralnotec.trade.service.WatchListServiceImpl;

/**
 * Task that sends an EnquireWatchListRequest through WatchListService.enquireWatchList and passes
 * the response to the callback.
 */
public class WatchListTask<Request, Response> extends RequestTask<Request, Response> {

	private WatchListService watchListService = new WatchListServiceImpl();

	public WatchListTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireWatchListRequest; the Response cast is unchecked.
		return (Response) this.watchListService.enquireWatchList((EnquireWatchListRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
