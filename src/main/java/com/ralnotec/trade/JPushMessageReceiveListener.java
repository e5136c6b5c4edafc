/*
 * Receives JPush broadcasts and turns their custom extra into the same kind of notification the
 * Firebase listener posts. onReceive reads the extra under "cn.jpush.android.EXTRA" and parses its
 * text with Gson as a JSON object of string values. It hands the map to showNotification, which
 * needs type, title and content and routes by notification type to a target page for
 * NotificationEntryActivity. That method then wakes the screen briefly and posts the notification
 * under a random id.
 */
package com.ralnotec.trade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.ralnotec.trade.activity.NotificationEntryActivity;
import com.ralnotec.trade.constant.Argument;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavan.common.constant.NotificationType;
import com.talsavan.pcs.R;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Random;

public class JPushMessageReceiveListener extends BroadcastReceiver {
    private static final String TAG = JPushMessageReceiveListener.class.getSimpleName();

    /**
     * Shared across broadcasts; a Gson instance can be reused and is thread-safe.
     */
    private static final Random random = new Random();
    private static final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;

        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;

        // A missing intent, bundle or extra each ends the broadcast without a notification.
        Object data = bundle.get("cn.jpush.android.EXTRA");
        if (data == null)
            return;

        // The anonymous TypeToken subclass keeps Map<String, String> past erasure so Gson builds
        // string values; malformed JSON makes fromJson throw JsonSyntaxException out of onReceive.
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        Map<String, String> map = gson.fromJson(data.toString(), type);

        showNotification(context, map);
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

        // The id serves as intent action, request code and notification id; the distinct action
        // keeps FLAG_UPDATE_CURRENT below from rewriting the extras of another notification's
        // PendingIntent.
        int id = random.nextInt();

        Intent intent = new Intent(context, NotificationEntryActivity.class);
        intent.setAction(Integer.toString(id));

        // ORDER_EXECUTION, for example, targets EnquireOrderStatus and adds CLIENT_ID and
        // ORDER_DATE from clientId and date when each is non-empty; absent or empty values are
        // left out rather than sent as empty extras.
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
                // The payload key is id, but it is passed on under NOTIFICATION_ID.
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

        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder build = new NotificationCompat.Builder(context);

        build.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_launcher));
        build.setSmallIcon(R.mipmap.icon_launcher);
        // -1 enables every default (sound, vibration, lights) and priority 1 is PRIORITY_HIGH;
        // auto-cancel clears the notification once tapped.
        build.setDefaults(-1);
        build.setPriority(1);
        build.setAutoCancel(true);

        build.setTicker(title);
        build.setContentTitle(title);
        build.setContentText(content);

        build.setStyle(new NotificationCompat.BigTextStyle().bigText(content));

        build.setContentIntent(pendingIntent);

        // Briefly wake the screen
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Acquiring with ACQUIRE_CAUSES_WAKEUP turns the screen on; releasing right away lets it
        // time out as usual.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, TAG);
        wl.acquire();
        wl.release();

        Notification notification = build.build();

        NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        notificationManager.notify(id, notification);
    }
}
