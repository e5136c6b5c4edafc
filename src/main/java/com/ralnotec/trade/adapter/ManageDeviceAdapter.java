/*
 * Lists the client's devices with their name, their platform and a receive-notification checkbox.
 * Taps are forwarded to either an activity or a fragment host, depending on which constructor was
 * used. getView looks up the row's widgets into shared fields and bindDevice fills them. The
 * adapter itself is the click listener for every receive row, which carries its position as a tag.
 * Checkbox state comes from excludeLast and the position at each bind rather than being stored per
 * device. The device whose token equals currentToken is shown in orange, and other rows get back
 * the layout colors cached in each TextView's tag.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.ClientDevice;
import com.ralnotec.trade.activity.ManageDeviceActivity;
import com.ralnotec.trade.fragment.DeviceManageFragment;
import com.talsavan.common.constant.DevicePlatform;
import com.talsavan.pcs.R;

import java.util.List;

public class ManageDeviceAdapter extends BaseAdapter implements OnClickListener {

    private LayoutInflater inflater;
    private Resources resources;
    private List<ClientDevice> devices;
    private ManageDeviceActivity activity;
    private DeviceManageFragment host;

    /**
     * With excludeLast true, the last row binds unchecked and every other row checked; with it
     * false, all rows bind checked.
     */
    private boolean excludeLast;
    private String currentToken;

    private TextView nameText;
    private TextView platformText;
    private LinearLayout receiveRow;
    private CheckBox receiveCheck;

    /**
     * Each constructor sets only one of activity and host, leaving the other null. onClick checks
     * both for null. The context must be an Activity for the inflater cast.
     */
    public ManageDeviceAdapter(Context context, ManageDeviceActivity activity, List<ClientDevice> devices) {
        this.resources = context.getResources();
        this.inflater = ((Activity) context).getLayoutInflater();
        this.activity = activity;
        this.devices = devices;
    }

    public ManageDeviceAdapter(Context context, DeviceManageFragment host, List<ClientDevice> devices) {
        this.resources = context.getResources();
        this.inflater = ((Activity) context).getLayoutInflater();
        this.host = host;
        this.devices = devices;
    }

    public int getCount() {
        return devices.size();
    }

    public Object getItem(int position) {
        return devices.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_manage_devices, viewGroup, false);
        }

        // set name
        nameText = (TextView) view.findViewById(R.id.txtName);

        // set platform
        platformText = (TextView) view.findViewById(R.id.txtPlatform);

        // keep the layout's own text colors so a later bind can restore them
        if (nameText.getTag() == null) {
            nameText.setTag(nameText.getTextColors());
        }
        if (platformText.getTag() == null) {
            platformText.setTag(platformText.getTextColors());
        }

        // set receive notification toggle button
        receiveRow = (LinearLayout) view.findViewById(R.id.llReceive);
        // The position is stored again on every bind because rows are recycled. onClick reads it
        // back to tell the activity or host which device changed.
        receiveRow.setOnClickListener(this);
        receiveRow.setTag(position);
        receiveCheck = (CheckBox) view.findViewById(R.id.cbReceive);

        bindDevice(devices.get(position), position);

        return view;
    }

    private void bindDevice(ClientDevice device, int position) {
        // set name
        String name = device.getDeviceName();

        // A null or empty name shows as "-".
        if (TextUtils.isEmpty(name) == true) {
            nameText.setText("-");
        } else {
            nameText.setText(name);
        }

        // set platform
        DevicePlatform devicePlatform = device.getDevicePlatform();

        // A null platform, or any platform other than IOS or ANDROID, shows as "-".
        if (devicePlatform != null) {
            switch (devicePlatform) {
                case IOS:
                    platformText.setText("iOS");
                    break;
                case ANDROID:
                    platformText.setText("Android");
                    break;
                default:
                    platformText.setText("-");
                    break;
            }
        } else {
            platformText.setText("-");
        }

        // set receive notification toggle button
        if (excludeLast == true && position == (devices.size() - 1)) {
            receiveCheck.setChecked(false);
        } else {
            receiveCheck.setChecked(true);
        }

        // highlight device name if it is current device
        String deviceToken = device.getDeviceToken();

        // A null or empty device token never matches, even when currentToken is also empty. Only a
        // non-empty token equal to currentToken gets the orange highlight.
        if (TextUtils.isEmpty(deviceToken) == false && deviceToken.equals(currentToken) == true) {
            nameText.setTextColor(resources.getColor(R.color.regular_orange));
            platformText.setTextColor(resources.getColor(R.color.regular_orange));
        } else {
            // reset device name color
            nameText.setTextColor((ColorStateList) nameText.getTag());
            platformText.setTextColor((ColorStateList) platformText.getTag());
        }
    }

    public void addAll(List<ClientDevice> clientDevices) {
        this.devices.addAll(clientDevices);
    }

    public void clear() {
        this.devices.clear();
    }

    /**
     * v is the receive row, and its checkbox is found inside it. Unchecking always goes ahead.
     * Checking only happens while the activity or host reports that the device limit is not yet
     * reached.
     */
    public void onClick(View v) {
        // The tag is the Integer position set in getView, unboxed here.
        int position = (Integer) v.getTag();

        // get check box
        receiveCheck = (CheckBox) v.findViewById(R.id.cbReceive);

        if (receiveCheck.isChecked() == true) {
            receiveCheck.setChecked(false);

            if (activity != null) {
                activity.deselectDevice(position);
            }

            if (host != null) {
                host.deselectDevice(position);
            }
        } else {
            // Checking needs permission from whichever callback object is set. If the limit is
            // reached, or if neither is set, the box stays unchecked and nothing is reported.
            if (activity != null) {
                if (activity.isDeviceLimitReached() == false) {
                    receiveCheck.setChecked(true);
                    activity.selectDevice(position);
                }
            }

            if (host != null) {
                if (!host.isDeviceLimitReached()) {
                    receiveCheck.setChecked(true);
                    host.selectDevice(position);
                }
            }
        }
    }

    /**
     * This takes effect only for rows bound afterwards.
     */
    public void setExcludeLast(boolean excludeLast) {
        this.excludeLast = excludeLast;
    }

    /**
     * This takes effect only for rows bound afterwards.
     */
    public void setCurrentToken(String currentToken) {
        this.currentToken = currentToken;
    }
}
