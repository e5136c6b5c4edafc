/*
 * Expandable side menu built directly from TradeSessionState.menuGroups, with each group's items
 * as its children. Every count and lookup reads that shared list on each call, so the list must
 * not change without the adapter being notified. Group rows show a translated title and reopen
 * groups that GroupExpandHelper reports as expanded. Child rows show an icon, a title and a
 * bookmark check box. Tapping a child toggles the item's checked flag and its box together and
 * tells the hosting activity, through CheckListener, to add or remove the bookmark by item name.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotec.trade.helper.BookmarkHelper;
import com.ralnotec.trade.helper.GroupExpandHelper;
import com.ralnotec.trade.helper.MenuRegistry;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.MenuGroupVO;
import com.ralnotec.trade.model.MenuItemVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

public class SideMenuAdapter extends BaseExpandableListAdapter {

    private Resources resources;
    private LayoutInflater inflater;

    private CheckListener listener;

    public SideMenuAdapter(Context context) {
        resources = context.getResources();
        // The context must be an Activity that implements CheckListener; otherwise either cast
        // fails with ClassCastException.
        listener = (CheckListener) context;
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getGroupCount() {
        return TradeSessionState.menuGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return TradeSessionState.menuGroups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return TradeSessionState.menuGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return TradeSessionState.menuGroups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false; a child id is unique
        // only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_side_menu_group, parent, false);
        }

        MenuGroupVO item = (MenuGroupVO) getGroup(groupPosition);

        TextView name = (TextView) convertView.findViewById(R.id.nameValue);
        View view = convertView.findViewById(R.id.sideMenuGroupLine);

        name.setText(MenuRegistry.getMenuTitle(resources, item.getName()));
        // The text colour and the divider background both come from the same header background
        // resource.
        name.setTextColor(resources.getColor(ThemeHelper.getSideMenuHeaderBackgroundRes()));
        view.setBackgroundResource(ThemeHelper.getSideMenuHeaderBackgroundRes());

        // Expansion state kept in GroupExpandHelper is replayed on each bind, so groups stay open
        // after the list is rebuilt. This relies on parent being the ExpandableListView.
        if (GroupExpandHelper.isGroupExpanded(groupPosition)) {
            ExpandableListView sideMenuListView = (ExpandableListView) parent;
            sideMenuListView.expandGroup(groupPosition);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_side_menu_child, parent, false);
        }

        MenuItemVO item = (MenuItemVO) getChild(groupPosition, childPosition);

        // Display menu icon
        ImageView iconImage = (ImageView) convertView.findViewById(R.id.iconImage);
        iconImage.setImageResource(MenuRegistry.getMenuIconResId(item.getName()));

        TextView nameValue = (TextView) convertView.findViewById(R.id.nameValue);
        nameValue.setText(MenuRegistry.getMenuItemTitle(resources, item.getName()));

        LinearLayout itemWrapper = (LinearLayout) convertView.findViewById(R.id.wrapper);
        // The item is stored as the wrapper's tag so the shared itemClickListener knows which menu
        // entry was tapped.
        itemWrapper.setOnClickListener(itemClickListener);
        itemWrapper.setTag(item);

        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
        // Set on every bind because a recycled row keeps the previous item's check state.
        checkBox.setChecked(item.isChecked());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MenuItemVO item = (MenuItemVO) v.getTag();
            if (item == null) {
                return;
            }
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkBox);
            // Unchecking always succeeds. Checking happens only while BookmarkHelper.isFull() is
            // false, and a tap on a full list changes nothing. The model flag and the box are set
            // together so a rebind shows the same state.
            if (checkBox.isChecked()) {
                item.setChecked(false);
                checkBox.setChecked(false);
                listener.removeBookmark(item.getName());
            } else {
                if (!BookmarkHelper.isFull()) {
                    item.setChecked(true);
                    checkBox.setChecked(true);
                    listener.addBookmark(item.getName());
                }
            }
        }
    };

    /**
     * Implemented by the activity passed to the constructor; it receives the menu item name for
     * each bookmark change.
     */
    public interface CheckListener {
        void addBookmark(String name);

        void removeBookmark(String name);
    }

}
