package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdateWatchListRequest;
import com.ralnotec.trade.service.WatchListService;
import com.ralnotec.trade.service.WatchListServiceImpl;

/**
 * Task that sends an UpdateWatchListRequest through WatchListService.updateWatchList and passes
 * the response to the callback.
 */
public class UpdateWatchListTask<Request, Response> extends RequestTask<Request, Response> {

	private WatchListService watchListService = new WatchListServiceImpl();

	public UpdateWatchListTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateWatchListRequest; the Response cast is unchecked.
		return (Response) this.watchListService.updateWatchList((UpdateWatchListRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
