package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.StreamingDataRequest;
import com.ralnotec.trade.service.StreamingDataService;
import com.ralnotec.trade.service.StreamingDataServiceImpl;

/**
 * Task that sends a StreamingDataRequest through StreamingDataService.streamingData and passes the
 * response to the callback.
 */
public class StreamingDataTask<Request, Response> extends RequestTask<Request, Response> {

	private StreamingDataService streamingDataService = new StreamingDataServiceImpl();

	public StreamingDataTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a StreamingDataRequest; the Response cast is unchecked.
		return (Response) this.streamingDataService.streamingData((StreamingDataRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
