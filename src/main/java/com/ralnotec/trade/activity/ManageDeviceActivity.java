/*
 * Shows the client's registered push-notification devices, lets the user choose which to keep
 * within a limit, and sends the chosen list to the server. onCreate reads the stored registration
 * from preferences, builds the list and then starts the device enquiry. The enquiry reply fills
 * clientDevices, with every fetched device initially selected. selectDevice and deselectDevice
 * keep selectedDevices in step with positions in clientDevices. After a successful update, the
 * current registration is saved and the OK button moves on to the next pending login step.
 */
package com.ralnotec.trade.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.fragment.DeviceManageFragment;
import com.ralnotec.trade.helper.DialogHelper;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.task.EnquireClientDevicesTask;
import com.ralnotec.trade.task.UpdateClientDevicesTask;
import com.google.common.collect.Lists;
import com.talsavan.common.constant.DevicePlatform;
import com.talsavan.pcs.R;

import java.util.List;

public class ManageDeviceActivity extends BaseActivity implements View.OnClickListener {
	private static final String logTag = DeviceManageFragment.class.getSimpleName();

	private Resources resources;
	private String packageName;
	
	private String notificationClient;
	/**
	 * This holds the device token saved by the last successful update, or null when none was
	 * saved. It decides whether this device counts as already registered.
	 */
	private String notificationSession;
	
	private Button backButton;
	private Button updateButton;
	private ListView deviceListView;
	
	private ManageDeviceAdapter deviceAdapter;

	/**
	 * This is the list the adapter positions refer to. handleDeviceList replaces it and may append
	 * an entry for the current device.
	 */
	private List<ClientDevice> clientDevices;
	/**
	 * These are the devices sent in an update request. The list starts as every fetched device,
	 * and its size is compared with TradeSessionState.maxDevices.
	 */
	private List<ClientDevice> selectedDevices;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.overridePendingTransition(0, 0);

		initState();
		initViews();
		// The loading indicator shown here is hidden in onResponse when the enquiry reply arrives.
		loadDevices();
	}
	
	private void initState() {
		this.resources = getResources();
		this.packageName = getPackageName();

		LanguageHelper.applyLanguage(resources);
		ThemeHelper.applyTheme(this, true);
		if (ThemeHelper.getCurrentTheme() == Theme.LIGHT) {
			setTheme(R.style.lightTheme);
		} else if (ThemeHelper.getCurrentTheme() == Theme.DARK) {
			setTheme(R.style.darkTheme);
		} else {
			setTheme(R.style.lightTheme);
		}
		
		notificationClient = PreferenceHelper.getString(TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_CLIENT.getValue(), null);
		notificationSession = PreferenceHelper.getString(TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_SESSION.getValue(), null);

		clientDevices = Lists.newArrayList();
		this.deviceAdapter = new ManageDeviceAdapter(this, this, clientDevices);
		selectedDevices = Lists.newArrayList(); 
	}
	
	private void initViews() {
		setContentView(R.layout.common_manage_devices);

		deviceListView = (ListView) findViewById(R.id.listView);
		deviceListView.setAdapter(deviceAdapter);
		
		backButton = (Button) findViewById(R.id.btnBack);
		backButton.setOnClickListener(backClickListener);
		
		updateButton = (Button) findViewById(R.id.btnUpdate);
		updateButton.setOnClickListener(this);
	}
	
	private void loadDevices() {
		showLoading();
		fetchDevices();
	}
	
	@Override
	public void onResponse(Object response) {
		if (response instanceof EnquireClientDevicesResponse) {
			EnquireClientDevicesResponse res = (EnquireClientDevicesResponse) response;
			final Integer result = res.getResult();
			final String resultMsg = res.getReason();

			// The enquiry decides by the sign of the result. A negative result goes to
			// handleErrorCode, and any other result renders the list.
			if (result >= 0) {
				handleDeviceList(res);
			} else {
				handleErrorCode(result, resultMsg, true);
			}
		}
		
		if (response instanceof UpdateClientDevicesResponse) {
			UpdateClientDevicesResponse res = (UpdateClientDevicesResponse) response;
			final Integer result = res.getResult();
			final String resultMsg = res.getReason();

			// Registration is saved before the dialog, so the stored token already matches the
			// current one when the next step opens.
			if(!handleErrorCode(result, resultMsg, true)) {				
				saveRegistration();
				showResultDialog(result, resultMsg);
			}
		}

		hideLoading();
	}
	
	private void fetchDevices() {
		EnquireClientDevicesTask deviceTask = new EnquireClientDevicesTask(this);
		Log.i(logTag, "Executing EnquireDevicesTask...");
		deviceTask.execute(new EnquireClientDevicesRequest[]{buildEnquireRequest()});
	}

	private EnquireClientDevicesRequest buildEnquireRequest() {
		return new EnquireClientDevicesRequest();
	}
	
	private void handleDeviceList(EnquireClientDevicesResponse res) {
		// isRegistered needs a stored token. needRegistration needs a current token that is
		// neither empty nor the registration-failure marker.
		boolean isRegistered = !TextUtils.isEmpty(notificationSession);
		boolean needRegistration = 
				!TextUtils.isEmpty(TradeSessionState.deviceToken) &&
				!TradeSessionState.deviceToken.equals(Argument.REGISTER_GCM_FAIL.getValue());
		boolean currentFound = false;
		
		clientDevices = res.getClientDeviceList();
		if (clientDevices == null) {
			clientDevices = Lists.newArrayList();
		}
		
		selectedDevices.clear();
		// selectedDevices is filled before any current-device entry is appended below, so that
		// entry starts out unselected.
		selectedDevices.addAll(clientDevices);

		if (isRegistered) {
			// This looks for the stored token among the fetched devices. If it is found, no local
			// entry is added.
			for (ClientDevice registered : clientDevices) {
				if (registered.getDeviceToken().equals(notificationSession)) {
					currentFound = true;
					break;
				}
			}
			
			deviceAdapter.setCurrentToken(notificationSession);
		}
		
		if(!currentFound && needRegistration) {
			// The brand is prefixed only when the model does not already start with it. Brand
			// "Foo" with model "Foo 9" gives "Foo 9", and with model "9" gives "Foo 9".
			String deviceName = Build.MODEL.startsWith(Build.BRAND)
			        ? Build.MODEL
			        : Build.BRAND + " " + Build.MODEL;
			
			ClientDevice currentDevice = new ClientDevice();
			currentDevice.setClientId(TradeSessionState.clientId);
			currentDevice.setDevicePlatform(DevicePlatform.ANDROID);
			currentDevice.setDeviceName(deviceName);
			currentDevice.setPushNotificationType(TradeSessionState.pushNotificationType);
			currentDevice.setDeviceToken(TradeSessionState.deviceToken);
			currentDevice.setLastUpdatedTime(System.currentTimeMillis());

			// The entry is built from session state rather than from the server. The adapter is
			// told to treat the last row separately and to mark this token as current.
			clientDevices.add(currentDevice);
			deviceAdapter.setExcludeLast(true);
			deviceAdapter.setCurrentToken(TradeSessionState.deviceToken);
		}
		
		// The adapter is emptied and refilled because clientDevices now refers to a new list.
		deviceAdapter.clear();
		deviceAdapter.addAll(clientDevices);
		deviceAdapter.notifyDataSetChanged();
	}

	/**
	 * This returns true once the selection reaches the limit. For example, with maxDevices 3 and 3
	 * devices selected, it returns true.
	 */
	public boolean isDeviceLimitReached() {
		return TradeSessionState.maxDevices <= selectedDevices.size();
	}
	
	public void selectDevice(int position) {
		// The position indexes clientDevices, so the appended current-device row can be selected
		// like any other row.
		selectedDevices.add(clientDevices.get(position));
	}
	
	public void deselectDevice(int position) {
		// The device is removed by object, not by its index in selectedDevices, because the two
		// lists are ordered differently.
		selectedDevices.remove(clientDevices.get(position));
	}
	
	@Override
	public void onClick(View v) {
		// An equal count is allowed. With maxDevices 3, a selection of 3 is submitted, while a
		// selection of 4 does nothing.
		if (v.getId() == R.id.btnUpdate && TradeSessionState.maxDevices >= selectedDevices.size()) {
			submitUpdate();
		}
	}
	
	private void submitUpdate() {
		UpdateClientDevicesTask updateTask = new UpdateClientDevicesTask(this);
		Log.i(logTag, "Executing UpdateDevicesTask...");
		showLoading();
		updateTask.execute(new UpdateClientDevicesRequest[]{buildUpdateRequest()});
	}
	
	private UpdateClientDevicesRequest buildUpdateRequest() {
		UpdateClientDevicesRequest request = new UpdateClientDevicesRequest();
		if (!selectedDevices.isEmpty()) {
			// Device ids are renumbered from 1 in selection order on the shared ClientDevice
			// objects. For example, three selected devices get ids 1, 2 and 3.
			for (int i = 0; i < selectedDevices.size(); i++) {
				selectedDevices.get(i).setDeviceId(i + 1);
			}
		}
		request.setClientDeviceList(selectedDevices);
		// The old token is sent whenever it differs from the current token, including when no
		// token was stored and notificationSession is null.
		if (!TradeSessionState.deviceToken.equals(notificationSession)) {
			request.setOldDeviceToken(notificationSession);
		}
		return request;
	}
	
	private void saveRegistration() {
		// The client id, token and push type are stored under the same keys initState reads, so
		// the next visit treats this device as registered.
		PreferenceHelper.putString(TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_CLIENT.getValue(), TradeSessionState.clientId);
		PreferenceHelper.putString(TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_SESSION.getValue(), TradeSessionState.deviceToken);
		PreferenceHelper.putString(TradeSessionState.settingsPrefs,
				Preference.REGISTERED_NOTIFICATION_PUSH_NOTIFICATION_TYPE.getValue(),
				TradeSessionState.pushNotificationType.toString());
	}
	
	private void showResultDialog(final Integer result, final String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.client_devices_push_notification);

		if (result >= 0) {
			// A non-negative result picks a string resource by name, so result 2 looks up
			// "error_result.2". A negative result shows the server's reason text instead.
			builder.setMessage(resources.getIdentifier(
					"error_result." + Integer.toString(result).replace("-", ""), "string", this.packageName));
		} else {
			builder.setMessage(message);
		}

		builder.setNeutralButton(R.string.common_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				if (result >= 0) {
					// Continue with the first pending step, in this order
					if (TradeSessionState.forcePasswordRequired) {
						openForcePassword();
					} else if (TradeSessionState.changePasswordRequired) {
						openChangePassword();
					} else if (PreferenceHelper.getConfigPreferences(ManageDeviceActivity.this).getBoolean(
							Preference.SKIP_DISCLAIMER.getValue(), false)) {
						openHome();
					} else {
						openDisclaimer();
					}
				}
			}
		});

		DialogHelper.showDialog(builder);
	}
	
	@Override
	public void onBackPressed() {
		// Back asks whether to quit instead of returning to the previous screen.
		DialogHelper.showQuitDialog(this);
	}
}
