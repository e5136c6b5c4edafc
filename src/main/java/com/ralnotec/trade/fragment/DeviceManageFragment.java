/*
 * Shows the client's push-notification devices from the server and lets the user choose which ones
 * stay registered. When the page becomes visible, an enquiry task runs and answers in onResponse,
 * and showDevices fills the adapter from that list. If this phone has a usable push token that
 * matches no listed device, showDevices appends it as a new entry. The adapter calls selectDevice
 * and deselectDevice with list positions, and these change selectedDevices. The Update button
 * sends that selection in an update task; when handleError returns false, the new registration is
 * saved to preferences and a result dialog is shown.
 */
package com.ralnotec.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.ralnotec.appsservicemodel.data.ClientDevice;
import com.ralnotec.appsservicemodel.message.EnquireClientDevicesRequest;
import com.ralnotec.appsservicemodel.message.EnquireClientDevicesResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientDevicesResponse;
import com.ralnotec.trade.adapter.ManageDeviceAdapter;
import com.ralnotec.trade.constant.Argument;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.EnquireClientDevicesTask;
import com.ralnotec.trade.task.UpdateClientDevicesTask;
import com.google.common.collect.Lists;
import com.talsavan.common.constant.DevicePlatform;
import com.talsavan.pcs.R;

import java.util.LinkedList;
import java.util.List;

public class DeviceManageFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = DeviceManageFragment.class.getSimpleName();
    private Button backButton;
    private Button updateButton;
    private ListView listView;
    private Resources resources;
    private String packageName;
    private ManageDeviceAdapter adapter;
    /**
     * Both lists are created again in onCreate. showDevices later replaces devices with the
     * server's list, so adapter positions match indexes in devices only after that call.
     */
    private List<ClientDevice> devices = Lists.newArrayList();
    /**
     * Holds the devices that will be sent on update. It starts as every device the server
     * returned, so a locally appended new entry is not in it until selectDevice adds it.
     */
    private List<ClientDevice> selectedDevices = new LinkedList<ClientDevice>();
    private SharedPreferences prefs;
    private SharedPreferences notificationPrefs;
    /**
     * Both values are read once in onCreate. saveRegistration writes new values to the same keys,
     * which are read back the next time the fragment is created.
     */
    private String registeredClient;
    private String registeredSession;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resources = getActivity().getResources();
        packageName = getActivity().getPackageName();
        prefs = PreferenceHelper.getAppPreferences(getActivity());
        notificationPrefs = PreferenceHelper.getConfigPreferences(getActivity());
        registeredClient = PreferenceHelper.getString(prefs, Preference.REGISTERED_NOTIFICATION_CLIENT.getValue(), null);
        registeredSession = PreferenceHelper.getString(prefs, Preference.REGISTERED_NOTIFICATION_SESSION.getValue(), null);
        devices = Lists.newArrayList();
        selectedDevices = new LinkedList<ClientDevice>();
        adapter = new ManageDeviceAdapter(getActivity(), this, devices);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.common_manage_devices, container, false);
        listView = (ListView) fragmentView.findViewById(R.id.listView);
        backButton = (Button) fragmentView.findViewById(R.id.btnBack);
        updateButton = (Button) fragmentView.findViewById(R.id.btnUpdate);
        listView.setAdapter(adapter);
        backButton.setOnClickListener(backClickListener);
        updateButton.setOnClickListener(this);
        // If the page is already visible when its view is built, this starts the load.
        // setUserVisibleHint covers the case where the view exists before the page is shown.
        if (getUserVisibleHint()) {
            onVisible();
        }
        return fragmentView;
    }

    /**
     * The pager builds this page hidden beside the shown one; it loads when the pager shows it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onVisible() {
        // The progress shown here is hidden in onResponse once the enquiry answers.
        showProgress();
        enquireDevices();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onResponse(Object result) {
        // Every response type ends at hideProgress, including the update path, whose progress is
        // started in updateDevices.
        if (result instanceof EnquireClientDevicesResponse) {
            EnquireClientDevicesResponse response = (EnquireClientDevicesResponse) result;
            Integer resultCode = response.getResult();
            String msg = response.getReason();
            if (resultCode.intValue() >= 0) {
                showDevices(response);
            } else {
                handleError(resultCode.intValue(), msg, true, "Setting");
            }
        }
        if (result instanceof UpdateClientDevicesResponse) {
            UpdateClientDevicesResponse response = (UpdateClientDevicesResponse) result;
            Integer resultCode = response.getResult();
            String msg = response.getReason();
            // Saving and the dialog happen only when handleError returns false for this code and
            // reason.
            if (!handleError(resultCode.intValue(), msg, true, "Setting")) {
                saveRegistration();
                showResultDialog(resultCode, msg);
            }
        }
        hideProgress();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void enquireDevices() {
        EnquireClientDevicesTask task = new EnquireClientDevicesTask(this);
        Log.i(TAG, "Executing EnquireDevicesTask...");
        task.execute(new EnquireClientDevicesRequest[]{buildEnquireRequest()});
    }

    private EnquireClientDevicesRequest buildEnquireRequest() {
        return new EnquireClientDevicesRequest();
    }

    private void showDevices(EnquireClientDevicesResponse response) {
        // A stored session value means this phone was registered before. canRegister requires a
        // non-empty current token that is not the value marking a failed GCM registration.
        boolean registered = !TextUtils.isEmpty(registeredSession);
        boolean canRegister = !TextUtils.isEmpty(TradeSessionState.deviceToken)
                && !TradeSessionState.deviceToken.equals(Argument.REGISTER_GCM_FAIL.getValue());
        // This flag is set true when a listed device's token equals the stored session, and that
        // suppresses the local entry below.
        boolean noDuplicate = false;
        devices = response.getClientDeviceList();
        if (devices == null) {
            devices = Lists.newArrayList();
        }
        // The selection is reset to all returned devices each time the list loads, so earlier taps
        // are dropped.
        selectedDevices.clear();
        selectedDevices.addAll(devices);
        if (registered) {
            for (ClientDevice dev : devices) {
                if (dev.getDeviceToken().equals(registeredSession)) {
                    noDuplicate = true;
                    break;
                }
            }
            adapter.setCurrentToken(registeredSession);
        }
        // This device has a push token but is not yet in the server's list: offer it as a new entry.
        if (!noDuplicate && canRegister) {
            // For example, brand "Brand" and model "Brand Z5" give "Brand Z5", while model "Z5"
            // gives "Brand Z5" through concatenation.
            String deviceName = Build.MODEL.startsWith(Build.BRAND) ? Build.MODEL : (Build.BRAND + " " + Build.MODEL);
            ClientDevice deviceVO = new ClientDevice();
            deviceVO.setClientId(TradeSessionState.clientId);
            deviceVO.setDevicePlatform(DevicePlatform.ANDROID);
            deviceVO.setDeviceName(deviceName);
            deviceVO.setPushNotificationType(TradeSessionState.pushNotificationType);
            deviceVO.setDeviceToken(TradeSessionState.deviceToken);
            deviceVO.setLastUpdatedTime(System.currentTimeMillis());
            devices.add(deviceVO);
            adapter.setExcludeLast(true);
            adapter.setCurrentToken(TradeSessionState.deviceToken);
        }
        // The adapter is cleared and refilled from the same list that selectDevice indexes, so a
        // tapped position maps to the same ClientDevice.
        adapter.clear();
        adapter.addAll(devices);
        adapter.notifyDataSetChanged();

    }

    public boolean isDeviceLimitReached() {
        // For example, with maxDevices 3, three selected devices already count as the limit.
        return TradeSessionState.maxDevices <= selectedDevices.size();
    }

    public void selectDevice(int position) {
        ClientDevice vo = devices.get(position);
        // The same device object can be added more than once. remove in deselectDevice drops only
        // its first occurrence.
        selectedDevices.add(vo);
    }

    public void deselectDevice(int position) {
        ClientDevice vo = devices.get(position);
        selectedDevices.remove(vo);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnUpdate) {
            // The request is sent when the selection count is at most maxDevices. With a limit of
            // 3, three selected devices are sent and four are not.
            if (TradeSessionState.maxDevices >= selectedDevices.size()) {
                updateDevices();
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void updateDevices() {
        UpdateClientDevicesTask task = new UpdateClientDevicesTask(this);
        Log.i(TAG, "Executing UpdateDevicesTask...");
        showProgress();
        task.execute(new UpdateClientDevicesRequest[]{buildUpdateRequest()});
    }

    private UpdateClientDevicesRequest buildUpdateRequest() {
        UpdateClientDevicesRequest request = new UpdateClientDevicesRequest();
        if (!selectedDevices.isEmpty()) {
            // Device ids are the 1-based positions in the selected list.
            for (int i = 0; i < selectedDevices.size(); i++) {
                ClientDevice dev = selectedDevices.get(i);
                dev.setDeviceId(i + 1);
            }
        }
        request.setClientDeviceList(selectedDevices);
        // When the current token differs from the stored session, the stored value goes as the old
        // token. This includes a null stored value for a phone never registered before.
        if (TradeSessionState.deviceToken != null && !TradeSessionState.deviceToken.equals(registeredSession)) {
            request.setOldDeviceToken(registeredSession);
        }
        return request;
    }

    private void saveRegistration() {
        // This records the current client, token and push type as the registered ones, and turns
        // on receiving notifications in the config preferences.
        PreferenceHelper.putString(prefs, Preference.REGISTERED_NOTIFICATION_CLIENT.getValue(), TradeSessionState.clientId);
        PreferenceHelper.putString(prefs, Preference.REGISTERED_NOTIFICATION_SESSION.getValue(), TradeSessionState.deviceToken);
        PreferenceHelper.putString(prefs, Preference.REGISTERED_NOTIFICATION_PUSH_NOTIFICATION_TYPE.getValue(),
                TradeSessionState.pushNotificationType.toString());
        PreferenceHelper.putBoolean(notificationPrefs, Preference.RECEIVE_NOTIFICATION.getValue(), true);
    }

    private void showResultDialog(Integer errorCode, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.client_devices_push_notification);
        // For a non-negative code, the message is a string resource looked up by name. For
        // example, code 3 looks up "error_result.3"; otherwise the server's reason text is shown.
        if (errorCode.intValue() >= 0) {
            int messageId = resources.getIdentifier(
                    "error_result." + Integer.toString(errorCode.intValue()).replace("-", "n"), "string", packageName);
            builder.setMessage(messageId);
        } else {
            builder.setMessage(msg);
        }
        builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Closing the dialog also leaves this screen through the activity's back handling.
                getActivity().onBackPressed();
            }
        });
        DialogHelper.showDialog(builder);
    }

}
