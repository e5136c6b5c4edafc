/*
 * Shows notifications from a caller-supplied list, each row holding a short date and the message
 * in the chosen language. getView reuses or inflates the row, looks up the two text views into
 * shared fields, and bindNotification fills them from the notification at that position. clear and
 * addAll change the caller's list in place and do not notify the list view.
 */
package com.ralnotec.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Notification;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.talsavan.pcs.R;

import java.util.List;

public class NotificationAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Notification> notifications;

    private TextView dateText;
    private TextView messageText;

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The list is kept by
     * reference, not copied.
     */
    public NotificationAdapter(Context context, List<Notification> notifications) {
        this.notifications = notifications;
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    public int getCount() {
        return notifications.size();
    }

    public Object getItem(int position) {
        return notifications.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_notification, viewGroup, false);
        }

        // set views
        dateText = (TextView) view.findViewById(R.id.dateTextView);
        messageText = (TextView) view.findViewById(R.id.messageTextView);

        bindNotification(notifications.get(position));

        return view;
    }

    private void bindNotification(Notification notification) {
        // get notification details
        long date = notification.getDate();
        String messageHk = notification.getMessageHk();
        String messageCn = notification.getMessageCn();
        String messageEn = notification.getMessageEn();

        // set date
        dateText.setText(DisplayFormatter.formatDateTime(date, "MM-dd"));

        // set message
        messageText.setText(LanguageHelper.pickLocalizedText(messageHk, messageCn, messageEn));
    }

    /**
     * The caller is responsible for refreshing the view afterwards.
     */
    public void addAll(List<Notification> notifications) {
        this.notifications.addAll(notifications);
    }

    public void clear() {
        this.notifications.clear();
    }
}
