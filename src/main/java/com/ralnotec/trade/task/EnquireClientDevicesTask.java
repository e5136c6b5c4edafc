package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquireClientDevicesRequest;
import com.ralnotec.trade.service.ClientDeviceService;
import com.ralnotec.trade.service.ClientDeviceServiceImpl;

/**
 * Task that sends an EnquireClientDevicesRequest through ClientDeviceService.enquireClientDevices
 * and passes the response to the callback.
 */
public class EnquireClientDevicesTask<Request, Response> extends RequestTask<Request, Response> {

	private ClientDeviceService clientDeviceService = new ClientDeviceServiceImpl();

	public EnquireClientDevicesTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireClientDevicesRequest; the Response cast is
		// unchecked.
		return (Response) this.clientDeviceService.enquireClientDevices((EnquireClientDevicesRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
