/*
 * Runs the app's push paths against the backing server. The tests cover which push service the app
 * registers with at start, depending on whether Play services are installed, and how a message
 * from either service becomes a notification. They also cover where tapping that notification
 * leads: through the start and sign-in when the app is not running, or straight to a page when it
 * is. The private helpers play out delivery, tapping and resuming with Robolectric shadows. Static
 * TradeSessionState fields carry the results; they are reset before each test, and requests still
 * running are awaited after it.
 */
package com.ralnotec.trade.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.jpush.android.api.JPushInterface;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.ralnotec.appsservicemodel.data.ClientDevice;
import com.ralnotec.appsservicemodel.message.EnquireClientDevicesRequest;
import com.ralnotec.trade.FCMMessageReceiveListener;
import com.ralnotec.trade.FCMTokenRefreshListener;
import com.ralnotec.trade.ServerBackedTest;
import com.ralnotec.trade.activity.LoginActivity;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.NormalEntryActivity;
import com.ralnotec.trade.activity.NotificationEntryActivity;
import com.ralnotec.trade.activity.UrlSchemeEntryActivity;
import com.ralnotec.trade.fragment.AccountBalanceFragment;
import com.ralnotec.trade.fragment.NotificationFragment;
import com.ralnotec.trade.fragment.OfferDetailsFragment;
import com.ralnotec.trade.fragment.OfferListFragment;
import com.ralnotec.trade.fragment.OrderEnquiryFragment;
import com.ralnotec.trade.fragment.OrderEntryFragment;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.service.ClientDeviceServiceImpl;
import com.talsavan.common.constant.PushNotificationType;
import com.talsavan.pcs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadPoolExecutor;

/** Push registration at start, push messages through each service to the page their type names, the URL entry. */
public class PushTest extends ServerBackedTest {

    @Before
    public void newProcess() {
        // These fields are static, so unless they are reset here, they keep the values the
        // previous test left.
        TradeSessionState.appStarted = false;
        TradeSessionState.refreshOnResume = false;
        TradeSessionState.instrumentCode = null;
    }

    @After
    public void finishRequests() {
        // Requests still on their way answer in this test, not in the next one.
        waitFor(() -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
    }

    @Test
    public void startWithoutPlayServicesRegistersJPushTokenThatSignInSendsToServer() {
        // No Play services are installed by default, so the start falls back to JPush and keeps
        // its registration ID as the device token.
        assertEquals(JPushInterface.getRegistrationID(app()), TradeSessionState.deviceToken);
        assertEquals(PushNotificationType.THIRD_PARTY, TradeSessionState.pushNotificationType);

        // Signing in registers the device, after which the server must list exactly one device
        // carrying the same token and type.
        signIn();
        List<ClientDevice> devices = new ClientDeviceServiceImpl()
                .enquireClientDevices(new EnquireClientDevicesRequest()).getClientDeviceList();
        assertEquals(1, devices.size());
        assertEquals(TradeSessionState.deviceToken, devices.get(0).getDeviceToken());
        assertEquals(PushNotificationType.THIRD_PARTY, devices.get(0).getPushNotificationType());
    }

    @Test
    public void startWithPlayServicesRegistersFcmToken() throws Exception {
        playServicesAvailable();
        // onCreate runs again after the packages are installed, so that the start sees Play
        // services this time.
        app().onCreate();

        assertEquals(PushNotificationType.NORMAL, TradeSessionState.pushNotificationType);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), TradeSessionState.deviceToken);
        // Confirms the token is not the JPush one left over from the first start.
        assertNotEquals(JPushInterface.getRegistrationID(app()), TradeSessionState.deviceToken);
    }

    @Test
    public void tokenRefreshKeepsTheNewFcmToken() throws Exception {
        playServicesAvailable();
        app().onCreate();
        String token = TradeSessionState.deviceToken;
        // Token and type are set to values the start would not leave, so the assertions below can
        // only pass if the refresh listener writes them again.
        TradeSessionState.deviceToken = null;
        TradeSessionState.pushNotificationType = PushNotificationType.THIRD_PARTY;

        // The token made at start starts the app's refresh listener, as the library does.
        Intent refresh = shadowOf(app()).getNextStartedService();
        assertEquals(FCMTokenRefreshListener.class.getName(), app().getPackageManager().resolveService(refresh, 0).serviceInfo.name);
        // Robolectric only records started services, so the listener is created and given one
        // start command by hand.
        Robolectric.buildService(FCMTokenRefreshListener.class, refresh).create().startCommand(0, 1);

        assertEquals(token, TradeSessionState.deviceToken);
        assertEquals(PushNotificationType.NORMAL, TradeSessionState.pushNotificationType);
    }

    @Test
    public void fcmMessageLeadsThroughTheStartAndSignInToTheOrderScreenForItsCode() throws Exception {
        // No sign-in precedes this message, so the tap must go through the normal start.
        deliverFcm(ImmutableMap.of("type", "pa", "title", "Price alert", "content", "00700 rose above 400", "code", "00700"));
        Notification notification = onlyNotification();
        assertEquals("Price alert", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("00700 rose above 400", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        NotificationEntryActivity entry = tap(notification);
        assertTrue(entry.isFinishing());
        // The entry activity finishes after starting NormalEntryActivity, because the app has not
        // yet been signed into.
        assertEquals(NormalEntryActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        // After sign-in, the main screen must show the order page for type "pa" with the message's
        // code filled in.
        OrderEntryFragment order = shows(signIn(), OrderEntryFragment.class, "pa");
        assertEquals("00700", ((EditText) order.getView().findViewById(R.id.instrumentCodeEditText)).getText().toString());
    }

    @Test
    public void jpushMessageTakesTheRunningAppToTheBalancePage() throws Exception {
        // Signed in first, so the app is running when the message arrives.
        MainActivity main = signIn();
        deliverJPush(ImmutableMap.of("type", "csa", "title", "Cash alert", "content", "Cash below 10000"));
        Notification notification = onlyNotification();
        assertEquals("Cash alert", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        NotificationEntryActivity entry = tap(notification);
        assertTrue(entry.isFinishing());
        // Nothing new is started; the entry just finishes, and the main screen, once resumed,
        // shows the balance page.
        assertNull(shadowOf(entry).getNextStartedActivity());
        shows(resume(main), AccountBalanceFragment.class, "csa");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachTypeTakesTheUserToItsPageWithItsValues() throws Exception {
        MainActivity main = signIn();
        // Each case pairs a message with the page class that the main screen must show after the
        // message is tapped.
        Object[][] cases = {
                {ImmutableMap.of("type", "ofa", "offerId", "12"), OfferListFragment.class},
                // The offer that the message names opens.
                {ImmutableMap.of("type", "ofa", "offerId", "31"), OfferDetailsFragment.class},
                {ImmutableMap.of("type", "ca", "id", "21"), NotificationFragment.class},
                {ImmutableMap.of("type", "csa"), AccountBalanceFragment.class},
                {ImmutableMap.of("type", "oa", "id", "22"), NotificationFragment.class},
                {ImmutableMap.of("type", "oe", "clientId", "C1001", "date", "20261214"), OrderEnquiryFragment.class},
                {ImmutableMap.of("type", "mca", "id", "23"), NotificationFragment.class},
                // A type without a page leaves the user where they are.
                {ImmutableMap.of("type", "ann"), NotificationFragment.class},
        };
        for (Object[] c : cases) {
            Map<String, String> message = (Map<String, String>) c[0];
            // Title and content are added to each case, since a message lacking either posts no
            // notification.
            deliverJPush(ImmutableMap.<String, String>builder().putAll(message).put("title", "t").put("content", "c").build());
            tap(onlyNotification());
            shows(resume(main), (Class<? extends Fragment>) c[1], message.get("type"));
            // For messages with an id, the tapped id is kept as a number, so "21" becomes 21 in
            // pendingNotificationId.
            if (message.containsKey("id")) {
                assertEquals(Integer.valueOf(message.get("id")), TradeSessionState.pendingNotificationId);
            }
        }
        // Only the oe case sets dates. Its eight-digit date field ends up in selectedDate, read
        // back in dashed year-month-day form, and the from and to dates equal it.
        assertEquals("2026-12-14", TradeSessionState.selectedDate.toLocalDate().toString());
        assertEquals(TradeSessionState.selectedDate, TradeSessionState.fromDate);
        assertEquals(TradeSessionState.selectedDate, TradeSessionState.toDate);
    }

    @Test
    public void bothServicesNameTheSamePageAndValuesAndNeedTypeTitleAndContent() {
        // Pairs alternate key and value, and title and content are added to each. The pa case with
        // an empty code checks that no empty value is passed on to the tap intent.
        String[][] messages = {
                {"type", "pa", "code", "00388"}, {"type", "pa", "code", ""}, {"type", "ofa", "offerId", "3"},
                {"type", "ca", "id", "4"}, {"type", "oa", "id", "5"}, {"type", "mca", "id", "6"}, {"type", "csa"},
                {"type", "oe", "clientId", "C1001", "date", "20261215"}, {"type", "cca"},
        };
        for (String[] pairs : messages) {
            ImmutableMap.Builder<String, String> message = ImmutableMap.<String, String>builder().put("title", "t").put("content", "c");
            for (int i = 0; i < pairs.length; i += 2) {
                message.put(pairs[i], pairs[i + 1]);
            }
            // The same message goes through FCM and then JPush, and both tap intents must carry
            // equal extras. onlyNotification clears the first notification before the second is
            // delivered.
            deliverFcm(message.build());
            Map<String, String> fcm = extras(onlyNotification());
            deliverJPush(message.build());
            assertEquals(pairs[1], fcm, extras(onlyNotification()));
            assertFalse(pairs[1], fcm.containsValue(""));
        }
        // Each partial message lacks exactly one of type, title or content, and neither service
        // may post anything for it.
        for (Map<String, String> partial : ImmutableList.of(ImmutableMap.of("title", "t", "content", "c"),
                ImmutableMap.of("type", "pa", "content", "c"), ImmutableMap.of("type", "pa", "title", "t"))) {
            deliverFcm(partial);
            deliverJPush(partial);
            assertEquals(0, notifications().size());
        }
    }

    @Test
    public void aLinkOfTheAppsSchemeStartsTheAppThroughTheStartOnlyWhenItIsNotRunning() {
        // A browsable VIEW intent for the app's scheme, which the manifest must route to
        // UrlSchemeEntryActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.talsavan.pcs://open")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo resolved = app().getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(UrlSchemeEntryActivity.class.getName(), resolved.activityInfo.name);
        UrlSchemeEntryActivity url = Robolectric.buildActivity(UrlSchemeEntryActivity.class, link).setup().get();
        assertTrue(url.isFinishing());
        // With the app not yet started, the entry finishes after starting NormalEntryActivity,
        // which in turn goes on to LoginActivity.
        follow(follow(url, NormalEntryActivity.class), LoginActivity.class);

        // Opened again after that first run, the link finishes without starting any activity.
        UrlSchemeEntryActivity again = Robolectric.buildActivity(UrlSchemeEntryActivity.class, link).setup().get();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs Play services and the Play Store as a device has them: signed with Google's certificate, recent. */
    private static void playServicesAvailable() throws Exception {
        // Reads the first entry of a static certificate array inside the Play services library by
        // reflection. Its bytes become the Signature given to both fake packages.
        Field certificates = Class.forName("com.google.android.gms.common.zzh").getDeclaredField("zzx");
        certificates.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zze").getDeclaredMethod("getBytes");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(Array.get(certificates.get(null), 0)));
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            // The version is the one this library build asks for, so the installed packages are
            // not too old for it.
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[] {google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(app().getPackageManager()).installPackage(info);
        }
    }

    /** Firebase's part: starts the app's messaging service with the message, which the service then handles. */
    private static void deliverFcm(Map<String, String> data) {
        FirebaseMessagingService.deliver(app(), data);
        Intent delivered = shadowOf(app()).getNextStartedService();
        // resolveService confirms the manifest routes the started intent to
        // FCMMessageReceiveListener. The service is then created and started by hand, as
        // Robolectric only records started services.
        assertEquals(FCMMessageReceiveListener.class.getName(), app().getPackageManager().resolveService(delivered, 0).serviceInfo.name);
        Robolectric.buildService(FCMMessageReceiveListener.class, delivered).create().startCommand(0, 1);
    }

    /** JPush's part: broadcasts the message's extras as JSON to the app's receiver. */
    private static void deliverJPush(Map<String, String> data) {
        JPushInterface.deliver(app(), new Gson().toJson(data));
        // Idling the main looper lets the receiver run and post its notification before this
        // method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> notifications() {
        ShadowNotificationManager manager = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
        return manager.getAllNotifications();
    }

    /** The one notification shown since the last call, which clears them (as opening it does). */
    private static Notification onlyNotification() {
        List<Notification> shown = notifications();
        // Exactly one notification must be shown; cancelAll then empties the list, so the next
        // call sees only new ones.
        assertEquals(1, shown.size());
        ((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        return shown.get(0);
    }

    /** What tapping the notification hands NotificationEntryActivity. */
    private static Map<String, String> extras(Notification notification) {
        // The shadow PendingIntent keeps the intent it wraps, and getStringExtra gives null for
        // any extra that is not a String.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        Map<String, String> extras = new TreeMap<>();
        // A missing extras bundle counts as no extras, giving an empty map.
        for (String key : intent.getExtras() == null ? ImmutableSet.<String>of() : intent.getExtras().keySet()) {
            extras.put(key, intent.getStringExtra(key));
        }
        return extras;
    }

    /** Taps the notification: its content intent opens NotificationEntryActivity. */
    private static NotificationEntryActivity tap(Notification notification) throws Exception {
        // Cleared first so that the activity read below is the one this send started, not an
        // earlier one.
        shadowOf(app()).clearNextStartedActivities();
        notification.contentIntent.send();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(NotificationEntryActivity.class.getName(), opened.getComponent().getClassName());
        // setup creates, starts and resumes the activity with that intent, which runs its
        // hand-off.
        return Robolectric.buildActivity(NotificationEntryActivity.class, opened).setup().get();
    }

    /** The main screen comes back to the front when the entry activity finishes. */
    private static MainActivity resume(MainActivity main) {
        // Pausing and resuming through the instrumentation stands in for the main screen coming
        // back to the front. Idling then runs what the resume posted.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Waits until the main screen shows a page of that class (in its pager, if it has one) and returns it. */
    private static <T extends Fragment> T shows(MainActivity main, Class<T> page, String type) {
        // A one-element array lets the lambda store the match so it can be returned.
        Object[] found = new Object[1];
        try {
            waitFor(() -> (found[0] = find(main.getSupportFragmentManager(), page)) != null);
        } catch (AssertionError timedOut) {
            throw new AssertionError(type + ": no " + page.getSimpleName() + " shown");
        }
        return page.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> page) {
        // Searches depth-first, skipping null and not-resumed fragments together with their
        // children. A fragment matches only if it is an instance of the page and its user-visible
        // hint is set, so a pager's off-screen page is passed over; otherwise its child fragments
        // are searched.
        for (Fragment f : manager.getFragments()) {
            Fragment found = f == null || !f.isResumed() ? null
                    : page.isInstance(f) && f.getUserVisibleHint() ? f : find(f.getChildFragmentManager(), page);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
