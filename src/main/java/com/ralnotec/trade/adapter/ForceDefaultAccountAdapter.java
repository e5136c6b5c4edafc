/*
 * Lists client accounts as rows with a localized account-type label, the account id and a
 * checkbox, and lets the user pick one. Each row's clickable layout and checkbox are tagged with
 * the row position. onClick reads that tag, unchecks the row chosen before by finding it by tag in
 * the view tree, toggles the tapped row's box and, when checking it, calls selectAccount on the
 * activity. selectedPosition holds the last tapped position and decides the checkbox state
 * whenever a row is rebound.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.client.ClientAccount;
import com.ralnotec.trade.activity.ForceDefaultAccountActivity;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.talsavan.pcs.R;

import java.util.List;

public class ForceDefaultAccountAdapter extends BaseAdapter implements View.OnClickListener {
    private List<ClientAccount> accounts;
    private LayoutInflater layoutInflater;

    private TextView nameView;
    private CheckBox checkBox;
    private LinearLayout accountLayout;
    private Resources resources;
    private String packageName;
    private Integer selectedPosition;
    private ForceDefaultAccountActivity activity;

    public ForceDefaultAccountAdapter(Context context, ForceDefaultAccountActivity activity, List<ClientAccount> accounts) {
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
        // The Context must be an Activity, otherwise this cast throws ClassCastException.
        this.layoutInflater = ((Activity)context).getLayoutInflater();
        this.activity = activity;
        // Kept by reference, so addAccounts and clearAccounts change the caller's list; neither of
        // them calls notifyDataSetChanged.
        this.accounts = accounts;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_force_default_account, parent, false);
        }

        nameView = convertView.findViewById(R.id.txtName);
        accountLayout = convertView.findViewById(R.id.llReceive);
        // The adapter is the click listener for each row; rows are told apart by the position tag
        // set next.
        accountLayout.setOnClickListener(this);
        // The Integer tag is read back in onClick and is also what clearPreviousSelection searches
        // for with findViewWithTag.
        accountLayout.setTag(position);
        checkBox = convertView.findViewById(R.id.cbReceive);
        checkBox.setTag(position);

        bindAccount(accounts.get(position), position);

        return convertView;
    }

    private void bindAccount(ClientAccount account, int position) {
        int type = account.getAccountType();
        String acctId = account.getAccountId();

        // Shows the type label and then the id in brackets: type 2 with id "A1" gives the text
        // found for prefix "account_type." and key "2", followed by " (A1)".
        nameView.setText(
                UpDownColorHelper.getStringResource(resources, "account_type.", Integer.toString(type), packageName)
                + " ("+acctId+")");

        // Every bind sets the box from selectedPosition, so a recycled row shows the stored choice. The
        // choice lives in selectedPosition and the activity.
        checkBox.setChecked(selectedPosition != null && selectedPosition == position);
    }

    public void addAccounts(List<ClientAccount> list) {
        this.accounts.addAll(list);
    }

    public void clearAccounts() {
        this.accounts.clear();

    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();

        // Skipped on the first tap, when no row has been chosen yet.
        if (selectedPosition != null)
            clearPreviousSelection(v);

        // Looked up inside the tapped layout, so this is that row's own checkbox.
        checkBox = v.findViewById(R.id.cbReceive);

        // Tapping the row already chosen: clearPreviousSelection has just unchecked it, so this
        // test sees it unchecked and the else branch checks and selects it again.
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        } else {
            // Without an activity the box stays unchecked and no selection is reported.
            if (this.activity != null) {
                checkBox.setChecked(true);
                this.activity.selectAccount(position);
            }
        }

        // Stored even when the box ends unchecked, so the next bind of this position shows it
        // checked.
        selectedPosition = position;
    }

    public void clearPreviousSelection(View v) {
        // Searches the whole window; the row layout matches before its checkbox because a parent
        // is tested before its children. Returns null when that row is not on screen, leaving
        // nothing to uncheck.
        View previousSectionLayout = v.getRootView().findViewWithTag(selectedPosition);
        if (previousSectionLayout == null)
            return;
        // findViewWithTag tests the view itself first, so this returns the same layout found
        // above.
        LinearLayout item = previousSectionLayout.findViewWithTag(selectedPosition);
        CheckBox chechBox = item.findViewById(R.id.cbReceive);
        chechBox.setChecked(false);
    }
}
