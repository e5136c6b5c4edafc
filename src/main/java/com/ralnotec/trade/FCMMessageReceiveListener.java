/*
 * Turns a Firebase Cloud Messaging data message into a system notification that opens
 * NotificationEntryActivity. onMessageReceived passes only the data map to showNotification, which
 * drops the message unless type, title and content are all present. It then puts a target page
 * name and optional identifiers on the launch intent according to the notification type. Finally
 * it wakes the screen briefly and posts the notification under a fresh random id.
 */
package com.ralnotec.trade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.ralnotec.trade.activity.NotificationEntryActivity;
import com.ralnotec.trade.constant.Argument;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talsavan.common.constant.NotificationType;
import com.talsavan.pcs.R;

import java.util.Map;
import java.util.Random;

public class FCMMessageReceiveListener extends FirebaseMessagingService {
    private static final String TAG = FCMMessageReceiveListener.class.getSimpleName();

    /**
     * Shared by all messages; supplies the id used as intent action, PendingIntent request code
     * and notification id.
     */
    private static final Random random = new Random();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if(remoteMessage == null) return;

        showNotification(this, remoteMessage.getData());
    }

    private void showNotification(Context context, Map<String, String> remoteMessage) {
        Log.d(TAG, remoteMessage == null ? "null" : remoteMessage.toString());

        if(remoteMessage == null) return;

        String type = remoteMessage.get("type");
        if(type == null) return;

        String title = remoteMessage.get("title");
        if(title == null) return;

        String content = remoteMessage.get("content");
        if(content == null) return;

        // Using the id as the action makes each launch intent differ under Intent.filterEquals,
        // which ignores extras; otherwise FLAG_UPDATE_CURRENT would match an earlier
        // notification's intent and replace its extras, so tapping an older notification could
        // open the newest target.
        int id = random.nextInt();

        Intent intent = new Intent(context, NotificationEntryActivity.class);
        intent.setAction(Integer.toString(id));

        // Each case names the page in TARGET_PAGE and copies only non-empty identifiers, e.g. a
        // PRICE_ALERT with code "0005" gets TARGET_PAGE Security and INSTRUMENT_CODE 0005; the
        // default case adds no extras.
        switch (NotificationType.fromValue(type)) {
            case PRICE_ALERT: {
                intent.putExtra(Argument.TARGET_PAGE.getValue(), "Security");
                String code = remoteMessage.get("code");
                if(!TextUtils.isEmpty(code)) {
                    intent.putExtra(Argument.INSTRUMENT_CODE.getValue(), code);
                }
                break;
            }
            case OFFER_ALERT: {
                intent.putExtra(Argument.TARGET_PAGE.getValue(), "EnquireOffer");
                // The offer id is stored under NOTIFICATION_ID, the same key the message cases use
                // for their id field.
                String offerId = remoteMessage.get("offerId");
                if(!TextUtils.isEmpty(offerId)) {
                    intent.putExtra(Argument.NOTIFICATION_ID.getValue(), offerId);
                }
                break;
            }
            case CORPORATE_ACTION:
            case ORDER_ALERT:
            case MARGIN_CALL_ALERT: {
                intent.putExtra(Argument.TARGET_PAGE.getValue(), "EnquireMessage");
                String cid = remoteMessage.get("id");
                if(!TextUtils.isEmpty(cid)) {
                    intent.putExtra(Argument.NOTIFICATION_ID.getValue(), cid);
                }
                break;
            }
            case CASH_SHARES_ALERT: {
                intent.putExtra(Argument.TARGET_PAGE.getValue(), "AccountBalance");
                break;
            }
            case ORDER_EXECUTION: {
                intent.putExtra(Argument.TARGET_PAGE.getValue(), "EnquireOrderStatus");

                String clientId = remoteMessage.get("clientId");
                if(!TextUtils.isEmpty(clientId)) {
                    intent.putExtra(Argument.CLIENT_ID.getValue(), clientId);
                }

                String orderDate = remoteMessage.get("date");
                if(!TextUtils.isEmpty(orderDate)) {
                    intent.putExtra(Argument.ORDER_DATE.getValue(), orderDate);
                }
                break;
            }
            default: break;
        }

        // Briefly wake the screen
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired; releasing at once lets it time
        // out as usual instead of holding it on.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, TAG);
        wl.acquire();
        wl.release();

        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_launcher));
        builder.setSmallIcon(R.mipmap.icon_launcher);
        // -1 sets every default bit, so sound, vibration and lights use system defaults; priority
        // 1 is PRIORITY_HIGH.
        builder.setDefaults(-1);
        builder.setPriority(1);
        builder.setAutoCancel(true);
        builder.setTicker(title);
        builder.setContentTitle(title);
        builder.setContentText(content);
        // BigTextStyle shows the whole content when expanded, where the plain content text is cut
        // to one line.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();

        NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        notificationManager.notify(id, notification);
    }
}
