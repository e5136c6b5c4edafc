package com.ralnotec.trade.task;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;

/**
 * Base of the request tasks: a subclass calls its service in doInBackground, and the response is
 * handed to the callback given to the constructor on the main thread.
 */
public abstract class RequestTask<Request, Response> extends AsyncTask<Request, Void, Response> {

	/**
	 * Receives a task's response. Errors arrive as a response with a negative result code.
	 */
	public interface ResultCallback {
		void onResponse(Object response);
	}

	private final ResultCallback callback;

	public RequestTask(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onPostExecute(Response response) {
		// A screen that was replaced while its request ran has no activity left to show the answer on.
		if (callback instanceof Fragment && ((Fragment) callback).getActivity() == null) {
			return;
		}
		callback.onResponse(response);
	}

}
