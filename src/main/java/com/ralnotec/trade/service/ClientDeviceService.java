/*
 * Contract pairing an enquiry call and an update call for client devices, each mapping its own
 * request type to its own response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireClientDevicesRequest;
import com.ralnotec.appsservicemodel.message.EnquireClientDevicesResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesResponse;

public interface ClientDeviceService {

    EnquireClientDevicesResponse enquireClientDevices(EnquireClientDevicesRequest request);

    UpdateClientDevicesResponse updateClientDevices(UpdateClientDevicesRequest request);
}
