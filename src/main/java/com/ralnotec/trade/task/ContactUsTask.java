package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.ContactUsRequest;
import com.ralnotec.trade.service.ContactUsService;
import com.ralnotec.trade.service.ContactUsServiceImpl;

/**
 * Task that sends a ContactUsRequest through ContactUsService.contactUs and passes the response to
 * the callback.
 */
public class ContactUsTask<Request, Response> extends RequestTask<Request, Response> {

	private ContactUsService contactUsService = new ContactUsServiceImpl();

	public ContactUsTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a ContactUsRequest; the Response cast is unchecked.
		return (Response) this.contactUsService.contactUs((ContactUsRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
