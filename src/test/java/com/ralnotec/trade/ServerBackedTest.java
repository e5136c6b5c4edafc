package com.ralnotec.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotec.trade.activity.DisclaimerActivity;
import com.ralnotec.trade.activity.LoginActivity;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.NormalEntryActivity;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import standin.server.StandInServer;

/**
 * Base of the tests that run the app against the stand-in server: a fresh server (state from its seed) on the
 * port that app-config's server-domain names, for each test; helpers that let the app's tasks finish and follow
 * the activities it starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerBackedTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        TradeSessionState.reset();
        TradeSessionState.expandedGroups.clear(); // as in a new process: no side-menu group left open by an earlier test
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        // Requests still running (a held streaming poll) end with the server: their answers come in this test.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> tasks.getActiveCount() == 0);
        // The app shows one dialog at a time (DialogHelper): none may stay open for the next test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    /** Runs the main looper (tasks post their results there) until the condition holds, for at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one, then creates, starts and resumes that one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The last dialog shown that still shows and is no loading indicator, or null. */
    protected static AlertDialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog)) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    /** Starts the app as Android does (MainApplication is already created; the launcher activity) and follows it to the login screen. */
    protected static LoginActivity startToLogin() {
        return follow(Robolectric.buildActivity(NormalEntryActivity.class).setup().get(), LoginActivity.class);
    }

    /** Types the login id and password on the login screen and taps its login button. */
    protected static void logIn(LoginActivity login, String loginId, String password) {
        ((EditText) login.findViewById(R.id.loginIdValue)).setText(loginId);
        ((EditText) login.findViewById(R.id.loginPwValue)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    /**
     * Signs in as demo0001 (password pass1234) through the real screens, as a user does: starts the app
     * (NormalEntryActivity, then LoginActivity), types the login id and password, taps login (VersionStatus,
     * Logon), confirms registering the device when the app asks (UpdateClientDevices), accepts the disclaimer on
     * DisclaimerActivity (Disclaimer, AcceptDisclaimer) and returns the MainActivity that the app then opens,
     * created, started and resumed, with TradeSessionState holding the signed-in session.
     */
    protected static MainActivity signIn() {
        LoginActivity login = startToLogin();
        logIn(login, "demo0001", "pass1234");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || shownDialog() != null);
        if (shownDialog() != null) {
            shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        DisclaimerActivity disclaimer = follow(login, DisclaimerActivity.class);
        disclaimer.findViewById(R.id.btnAgree).performClick();
        return follow(disclaimer, MainActivity.class);
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("Header \\d|button \\d|pw \\d|Outermost|extent|Email otp|Sms otp|Google play");

    /**
     * The words a user reads under the view (each text, or the hint of an empty field), one a line, as the test
     * prints them. Fails where a shown button or field has no word, or a check box none of its own or beside it,
     * or where a placeholder word is left.
     */
    protected static String words(View view) {
        StringBuilder words = new StringBuilder();
        collectWords(view, words);
        System.out.println(words);
        if (PLACEHOLDER.matcher(words).find()) {
            throw new AssertionError("placeholder in:\n" + words);
        }
        return words.toString();
    }

    private static void collectWords(View view, StringBuilder words) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence word = ((TextView) view).length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            boolean control = view instanceof EditText || view instanceof Button && !(view instanceof CompoundButton && labelled(view));
            if (control && TextUtils.isEmpty(word)) {
                throw new AssertionError("no word on " + (view.getId() == View.NO_ID ? view : view.getResources().getResourceEntryName(view.getId())));
            }
            if (!TextUtils.isEmpty(word)) {
                words.append(word).append('\n');
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectWords(((ViewGroup) view).getChildAt(i), words);
        }
    }

    /** Whether a text beside the view (in the same parent) names it. */
    private static boolean labelled(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View other = parent.getChildAt(i);
            if (other instanceof TextView && !(other instanceof Button) && ((TextView) other).length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first fragment of that class that the test accepts (each area says what "shows" means for its screens),
     * in the manager or, recursively, in the child managers of its added fragments; or null.
     */
    protected static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type, Predicate<Fragment> test) {
        for (Fragment f : manager.getFragments()) {
            if (f != null && type.isInstance(f) && test.test(f)) {
                return type.cast(f);
            }
            T inner = f == null || !f.isAdded() ? null : findFragment(f.getChildFragmentManager(), type, test);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Waits until findFragment finds a fragment of that class on the main screen, and returns it. */
    protected static <T extends Fragment> T waitForFragment(MainActivity main, Class<T> type, Predicate<Fragment> test) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = findFragment(main.getSupportFragmentManager(), type, test)) != null);
        return type.cast(found[0]);
    }

    /** Opens a menu key as the side menu does: NavigationHelper.navigateTo, then shows its feature with the arguments. */
    protected static void showMenuKey(MainActivity main, String key, Bundle arguments) {
        NavigationHelper.navigateTo(key);
        NavigationHelper.showCurrentFeatureWith(main, arguments);
    }
}
