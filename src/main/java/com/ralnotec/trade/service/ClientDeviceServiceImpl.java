/*
 * Each method forwards its request to the inherited execute together with an operation key, a
 * spaced label and a newly constructed response of the expected type, then casts what execute
 * returns.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireClientDevicesRequest;
import com.ralnotec.appsservicemodel.message.EnquireClientDevicesResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesResponse;

public class ClientDeviceServiceImpl extends BaseService implements ClientDeviceService {

    @Override
    public EnquireClientDevicesResponse enquireClientDevices(EnquireClientDevicesRequest request) {
        // The cast throws ClassCastException if execute returns some other type.
        return (EnquireClientDevicesResponse) execute("EnquireClientDevices", "Enquire Client Devices", request, new EnquireClientDevicesResponse());
    }

    @Override
    public UpdateClientDevicesResponse updateClientDevices(UpdateClientDevicesRequest request) {
        return (UpdateClientDevicesResponse) execute("UpdateClientDevices", "Update Client Devices", request, new UpdateClientDevicesResponse());
    }
}
