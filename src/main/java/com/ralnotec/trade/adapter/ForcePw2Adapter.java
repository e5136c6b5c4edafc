/*
 * Lists second-login methods as rows with a localized name and a checkbox, and lets the user pick
 * one. Each row's clickable layout and checkbox carry the row position as a tag. onClick reads
 * that tag, unchecks the row chosen before by searching the view tree for it, toggles the tapped
 * row's box and, when checking it, calls selectMethod on the activity. selectedPosition keeps the
 * last tapped position and sets the checkbox whenever a row is rebound.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.trade.activity.ForcePw2Activity;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.talsavan.common.constant.SecondLoginMethod;
import com.talsavan.pcs.R;

import java.util.List;

public class ForcePw2Adapter extends BaseAdapter implements View.OnClickListener {
    private List<SecondLoginMethod> methods;
    private LayoutInflater layoutInflater;

    private TextView nameView;
    private CheckBox checkBox;
    private LinearLayout accountLayout;
    private Resources resources;
    private String packageName;
    private Integer selectedPosition;
    private ForcePw2Activity activity;

    public ForcePw2Adapter(Context context, ForcePw2Activity activity, List<SecondLoginMethod> methods1) {
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
        // Throws ClassCastException unless the Context is an Activity.
        this.layoutInflater = ((Activity)context).getLayoutInflater();
        this.activity = activity;
        // Kept by reference; addMethods and clearMethods edit the caller's list and do not call
        // notifyDataSetChanged.
        this.methods = methods1;
    }

    @Override
    public int getCount() {
        return methods.size();
    }

    @Override
    public Object getItem(int position) {
        return methods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_force_pw_2, parent, false);
        }

        nameView = convertView.findViewById(R.id.txtName);
        accountLayout = convertView.findViewById(R.id.llReceive);
        // One listener, the adapter, serves all rows and reads the position from the tag set next.
        accountLayout.setOnClickListener(this);
        // The same Integer tag lets clearPreviousSelection find this row again through
        // findViewWithTag.
        accountLayout.setTag(position);
        checkBox = convertView.findViewById(R.id.cbReceive);
        checkBox.setTag(position);

        bindMethod(methods.get(position), position);

        return convertView;
    }

    private void bindMethod(SecondLoginMethod method, int position) {
        String lang = method.getValueStr();

        // TextUtils.isEmpty treats null and "" alike, so both show "-".
        if(TextUtils.isEmpty(lang)) {
            nameView.setText("-");
        } else {
            // The name comes from a lookup with prefix "second_login_method." and the method's
            // string value as key.
            nameView.setText(
                    UpDownColorHelper.getStringResource(resources, "second_login_method.",
                            lang == null ? "" : lang, packageName)
            );
        }

        // Checked only for the stored selection, so a recycled row never shows an earlier row's check.
        checkBox.setChecked(selectedPosition != null && selectedPosition == position);
    }

    public void addMethods(List<SecondLoginMethod> list) {
        this.methods.addAll(list);
    }

    public void clearMethods() {
        this.methods.clear();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();

        // No earlier choice exists before the first tap, so nothing is cleared then.
        if (selectedPosition != null)
            clearPreviousSelection(v);

        checkBox = v.findViewById(R.id.cbReceive);

        // Retapping the chosen row: it was just unchecked by clearPreviousSelection, so the else
        // branch checks it and reports it again.
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        } else {
            // With no activity the box stays unchecked and nothing is reported.
            if (this.activity != null) {
                checkBox.setChecked(true);
                this.activity.selectMethod(position);
            }
        }

        // Stored whether or not the box ended checked, and used by bindMethod on the next bind.
        selectedPosition = position;
    }

    public void clearPreviousSelection(View v) {
        // The row layout is found before its checkbox since a parent is tested before its
        // children; null when the row is scrolled out of view.
        View previousSectionLayout = v.getRootView().findViewWithTag(selectedPosition);
        if (previousSectionLayout == null)
            return;
        // Searching from the layout matches the layout itself, since its own tag is tested first.
        LinearLayout item = previousSectionLayout.findViewWithTag(selectedPosition);
        CheckBox chechBox = item.findViewById(R.id.cbReceive);
        chechBox.setChecked(false);
    }
}
