package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdateClientDevicesRequest;
import com.ralnotec.trade.service.ClientDeviceService;
import com.ralnotec.trade.service.ClientDeviceServiceImpl;

/**
 * Task that sends an UpdateClientDevicesRequest through ClientDeviceService.updateClientDevices
 * and passes the response to the callback.
 */
public class UpdateClientDevicesTask<Request, Response> extends RequestTask<Request, Response> {

	private ClientDeviceService clientDeviceService = new ClientDeviceServiceImpl();

	public UpdateClientDevicesTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateClientDevicesRequest; the Response cast is
		// unchecked.
		return (Response) this.clientDeviceService.updateClientDevices((UpdateClientDevicesRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
