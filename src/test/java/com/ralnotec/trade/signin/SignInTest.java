/*
 * Drives the login flow, one account per test, each set up on the server with a different
 * second-login method or forced step. The app is walked screen by screen with logIn, proceed and
 * follow, while dialogs are answered through message, dialogEdit and button; codes the server
 * sends by email or SMS are read back from the StandInServer outbox with lastSent. post calls the
 * same server over HTTP, both to act as another device and to check what the app's requests left
 * behind, such as the device list, the default account or the second-login method. row and draw
 * lay views out at a fixed size before touching them, because views that were never laid out have
 * no children or positions.
 */
package com.ralnotec.trade.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnotec.trade.ServerBackedTest;
import com.ralnotec.trade.activity.ChangeIdActivity;
import com.ralnotec.trade.activity.ChangePwActivity;
import com.ralnotec.trade.activity.DisclaimerActivity;
import com.ralnotec.trade.activity.FirstLoginActivity;
import com.ralnotec.trade.activity.ForceDefaultAccountActivity;
import com.ralnotec.trade.activity.ForcePw2Activity;
import com.ralnotec.trade.activity.ForgotPwActivity;
import com.ralnotec.trade.activity.LoginActivity;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.ManageDeviceActivity;
import com.ralnotec.trade.activity.NormalEntryActivity;
import com.ralnotec.trade.activity.ReferIdActivity;
import com.ralnotec.trade.fragment.ProfileFragment;
import com.ralnotec.trade.fragment.SecurityGroupFragment;
import com.talsavan.pcs.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

/** Signing in from the login screen, the second-login and forced steps, first login and a forgotten password. */
public class SignInTest extends ServerBackedTest {

    @Test
    public void demoSignsInRegistersTheDeviceAndAcceptsTheDisclaimer() throws IOException {
        // signIn in the base class reaches the main screen; the account label must be visible and
        // end with the account number in brackets.
        MainActivity main = signIn();
        TextView account = main.findViewById(R.id.multipleAccountTV);
        assertTrue(account.getText().toString(), account.isShown() && account.getText().toString().endsWith("(C1001-01)"));
        // A second logon posted directly shows what the app's first one stored: the disclaimer is
        // no longer asked for and one device is registered.
        JsonObject logon = post("Logon", "{\"clientLoginId\":\"demo0001\",\"password\":\"pass1234\"}");
        assertFalse(logon.get("isShowDisclaimer").getAsBoolean());
        assertEquals(1, logon.getAsJsonArray("clientDeviceList").size());
    }

    /** Logs in as demo0001, confirming the device's registration if the app asks, up to the disclaimer. */
    private static DisclaimerActivity toDisclaimer(LoginActivity login) {
        logIn(login, "demo0001", "pass1234");
        // Either the device-registration question or the next screen comes first; a positive
        // answer registers the device.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || shownDialog() != null);
        if (shownDialog() != null) {
            shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        return follow(login, DisclaimerActivity.class);
    }

    /** A login on another device ends the session while the disclaimer shows: Agree says so, and the next login opens home. */
    @Test
    public void afterTheSessionEndsOnTheDisclaimerTheNextLoginOpensHome() throws IOException {
        DisclaimerActivity disclaimer = toDisclaimer(startToLogin());
        // The direct logon comes after the disclaimer shows and before Agree, so Agree is the
        // app's first request on the ended session.
        post("Logon", "{\"clientLoginId\":\"demo0001\",\"password\":\"pass1234\"}");
        disclaimer.findViewById(R.id.btnAgree).performClick();
        waitFor(() -> shownDialog() != null);
        // The dialog's title must be the app's unauthorised-session title; its positive button
        // leads back to the entry screen.
        assertEquals(disclaimer.getString(R.string.unauth_title), shadowOf(shownDialog()).getTitle().toString());
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // From the entry screen the test follows to a new login screen and goes through to the
        // disclaimer again, where Agree now opens the main screen.
        disclaimer = toDisclaimer(follow(follow(disclaimer, NormalEntryActivity.class), LoginActivity.class));
        disclaimer.findViewById(R.id.btnAgree).performClick();
        MainActivity main = follow(disclaimer, MainActivity.class);
        // The home screen counts as shown once SecurityGroupFragment has a view.
        waitForFragment(main, SecurityGroupFragment.class, f -> f.getView() != null); // the home screen
    }

    @Test
    public void loginScreenChecksInputAndShowsTheServersRefusal() {
        LoginActivity login = startToLogin();
        // Blank ID and blank password are refused by the app with its own strings; only the wrong
        // password reaches the server, whose text is compared, and no screen may be started.
        logIn(login, "", "pass1234");
        assertEquals(text(R.string.login_sign_in_error_id_blank), message());
        logIn(login, "demo0001", "");
        assertEquals(text(R.string.login_sign_in_error_password_blank), message());
        logIn(login, "demo0001", "wrong");
        assertEquals("Incorrect login ID or password.", message());
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }

    @Test
    public void emailPinIsAskedForAtSignInAndBeforeAChangeOfMethodAndAWrongOneRefused() {
        LoginActivity login = startToLogin();
        // The first attempt sends 000000, which the server refuses; logIn is then repeated, since
        // the refusal ends that attempt.
        logIn(login, "email0002", "pass2345");
        dialogEdit().setText("000000");
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Incorrect second login password.", message());
        logIn(login, "email0002", "pass2345");
        // The PIN is taken from the last message in the server's outbox.
        dialogEdit().setText(lastSent());
        button(AlertDialog.BUTTON_POSITIVE);
        // proceed confirms the device's registration if asked, then the disclaimer follows.
        DisclaimerActivity disclaimer = follow(proceed(login), DisclaimerActivity.class);
        disclaimer.findViewById(R.id.btnAgree).performClick();
        MainActivity main = follow(disclaimer, MainActivity.class);
        waitFor(() -> shownDialog() != null);
        button(AlertDialog.BUTTON_NEGATIVE); // the client notice, for later

        // The profile is opened by its menu key; the wait for the login ID shows that its data has
        // loaded before the method change starts.
        showMenuKey(main, "Profile", new Bundle());
        ProfileFragment profile = waitForFragment(main, ProfileFragment.class, f -> f.isResumed());
        waitFor(() -> "email0002".equals(((TextView) profile.getView().findViewById(R.id.loginIdValue)).getText().toString()));
        // A wrong PIN must get the server's refusal, and the next try with the PIN just sent must
        // succeed.
        assertEquals("Incorrect second login password.", changeMethodToSms(profile, "000000"));
        assertEquals(text(R.string.second_login_update_second_login_method_success), changeMethodToSms(profile, null));
    }

    /** From the profile: proves the email PIN with the one given (or else the one just sent), chooses SMS; the answer's text. */
    private static String changeMethodToSms(ProfileFragment profile, String pin) {
        // The change button asks for the current PIN first; then a radio group, whose child 1 is
        // checked, offers the methods, and a second positive button sends the choice.
        profile.getView().findViewById(R.id.changePw2Button).performClick();
        dialogEdit().setText(pin == null ? lastSent() : pin);
        button(AlertDialog.BUTTON_POSITIVE);
        RadioGroup methods = shownDialog().findViewById(R.id.tableLayout);
        methods.check(methods.getChildAt(1).getId());
        button(AlertDialog.BUTTON_POSITIVE);
        // message reads the answer's text and closes that dialog, so the next call starts with no
        // dialog shown.
        return message();
    }

    @Test
    public void softwareTokenSignInWithTheOneTimePasswordSentByEmailThenBySms() {
        LoginActivity login = startToLogin();
        waitFor(() -> login.findViewById(R.id.openAccountButton).getVisibility() == View.VISIBLE);
        logIn(login, "token0006", "pass6789");
        waitFor(() -> shownDialog() != null);
        shownDialog().findViewById(R.id.emailOTPButton).performClick();
        // The email button makes the server send one message, which must be addressed to this
        // account.
        waitFor(() -> StandInServer.outbox().size() == 1);
        assertTrue(StandInServer.outbox().get(0).startsWith("email to token0006@example.com"));
        TextView sent = shownDialog().findViewById(R.id.otpSentTextView);
        assertEquals("A code has been sent to your email.", sent.getText().toString());
        // The send buttons come back after 30 seconds; meanwhile the app has offered the token app (a chooser).
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        // The chooser the app started in the meantime is taken off the queue, so proceed later
        // sees only the next screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(login).getNextStartedActivity().getAction());
        shownDialog().findViewById(R.id.smsOTPButton).performClick();
        // The SMS send is the second outbox message, and its code is the one typed below.
        waitFor(() -> StandInServer.outbox().size() == 2);
        assertEquals("A code has been sent to you by SMS.", sent.getText().toString());
        dialogEdit().setText(lastSent());
        button(AlertDialog.BUTTON_POSITIVE);
        follow(proceed(login), DisclaimerActivity.class);
    }

    @Test
    public void patternSignInAtTheDeviceLimitLetsTheUserChooseDevices() throws IOException {
        LoginActivity login = startToLogin();
        logIn(login, "pattern003", "pass3456");
        waitFor(() -> shownDialog() != null);
        PatternLockView pattern = shownDialog().findViewById(R.id.patternPassword);
        // Dots 0, 1, 2, 5 and 8: the top row left to right, then down the right column.
        draw(pattern, 0, 1, 2, 5, 8);
        button(AlertDialog.BUTTON_POSITIVE);
        // This account is at its device limit, so after the pattern the device manager opens with
        // three devices listed.
        ManageDeviceActivity devices = follow(proceed(login), ManageDeviceActivity.class);
        ListView list = devices.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // Rows 0 and 2 are chosen and row 1 left out; the update's result dialog leads on to the
        // disclaimer.
        row(list, 0).findViewById(R.id.llReceive).performClick();
        row(list, 2).findViewById(R.id.llReceive).performClick();
        devices.findViewById(R.id.btnUpdate).performClick();
        waitFor(() -> shownDialog() != null);
        button(AlertDialog.BUTTON_NEUTRAL);
        follow(devices, DisclaimerActivity.class);
        // The first direct logon returns a generatedToken; the second sends it with the hash of
        // the digit string as secondLoginToken to get the list of devices kept.
        JsonObject step = post("Logon", "{\"clientLoginId\":\"pattern003\",\"password\":\"pass3456\"}");
        JsonObject logon = post("Logon", "{\"clientLoginId\":\"pattern003\",\"password\":\"pass3456\",\"generatedToken\":\""
                + step.get("generatedToken").getAsString() + "\",\"secondLoginToken\":\""
                + com.ralnotec.trade.helper.HashUtils.hashString("12369") + "\"}");
        String kept = logon.getAsJsonArray("clientDeviceList").toString();
        // The device of row 1, the one not chosen, must be gone, while the chosen one and this
        // device's token remain.
        assertFalse(kept.contains("iPhone"));
        assertTrue(kept.contains("Tablet") && kept.contains(com.ralnotec.trade.model.TradeSessionState.deviceToken));
    }

    @Test
    public void forcedPasswordAndLoginIdChangesThenTheDefaultAccount() throws IOException {
        LoginActivity login = startToLogin();
        logIn(login, "multi0004", "pass4567");
        // This account must change its password, then its login ID, then choose a default account
        // before the disclaimer.
        ChangePwActivity password = follow(proceed(login), ChangePwActivity.class);
        assertEquals("At least 6 characters, not the current password.",
                ((TextView) password.findViewById(R.id.hintsValue)).getText().toString());
        // fill takes id and text pairs; a confirmation that differs from the new password is
        // refused by the app.
        fill(password, R.id.oldPwValue, "pass4567", R.id.newPwValue, "secret99", R.id.confirmNewPwValue, "secret98");
        password.findViewById(R.id.submitButton).performClick();
        assertEquals(text(R.string.change_password_error_confirm_new_password_different), message());
        // Only the confirmation is typed again; the other two fields keep their text.
        fill(password, R.id.confirmNewPwValue, "secret99");
        password.findViewById(R.id.submitButton).performClick();
        waitFor(() -> shownDialog() != null);
        button(AlertDialog.BUTTON_NEUTRAL);
        ChangeIdActivity id = follow(password, ChangeIdActivity.class);
        // short1 is refused with the hint text, and multi-0004x, whose only non-alphanumeric
        // character is the hyphen, with the invalid-characters message.
        fill(id, R.id.newIdValue, "short1", R.id.confirmNewIdValue, "short1");
        id.findViewById(R.id.submitButton).performClick();
        assertEquals(text(R.string.change_login_id_hints), message());
        fill(id, R.id.newIdValue, "multi-0004x", R.id.confirmNewIdValue, "multi-0004x");
        id.findViewById(R.id.submitButton).performClick();
        assertEquals(text(R.string.change_login_id_error_invalid_characters), message());
        fill(id, R.id.newIdValue, "cheung0004", R.id.confirmNewIdValue, "cheung0004");
        id.findViewById(R.id.submitButton).performClick();
        waitFor(() -> shownDialog() != null);
        button(AlertDialog.BUTTON_NEUTRAL);
        ForceDefaultAccountActivity accounts = follow(id, ForceDefaultAccountActivity.class);
        ListView list = accounts.findViewById(R.id.listView);
        // Row 1 is chosen and the set-default box ticked, so that account becomes the default.
        row(list, 1).findViewById(R.id.llReceive).performClick();
        accounts.findViewById(R.id.cbSetDefault).performClick();
        accounts.findViewById(R.id.submitButton).performClick();
        waitFor(() -> shownDialog() != null);
        button(AlertDialog.BUTTON_NEUTRAL);
        DisclaimerActivity disclaimer = follow(accounts, DisclaimerActivity.class);
        disclaimer.findViewById(R.id.btnAgree).performClick();
        TextView account = follow(disclaimer, MainActivity.class).findViewById(R.id.multipleAccountTV);
        // The main screen must show the second account, and a logon with the new ID and password
        // must find account 1 flagged as default.
        waitFor(() -> account.getText().toString().endsWith("(C1004-02)"));
        JsonObject logon = post("Logon", "{\"clientLoginId\":\"cheung0004\",\"password\":\"secret99\"}");
        assertTrue(logon.getAsJsonArray("clientAccountList").get(1).getAsJsonObject().get("defaultClientAccount").getAsBoolean());
    }

    @Test
    public void firstLoginSetsUpTheSecondLoginMethodAndPassword() throws IOException {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.firstLoginLabel).performClick();
        // getNextStartedActivity takes the intent off the queue; the first-login screen is built
        // from it by hand.
        Intent started = shadowOf(login).getNextStartedActivity();
        FirstLoginActivity first = org.robolectric.Robolectric.buildActivity(FirstLoginActivity.class, started).setup().get();
        // A blank ID card number is checked before the client ID is used.
        fill(first, R.id.idCardNoTextView, "", R.id.clientIdTextView, "C1005");
        first.findViewById(R.id.submitButton).performClick();
        assertEquals(text(R.string.login_sign_in_error_card_id_blank), message());
        fill(first, R.id.idCardNoTextView, "E5678901");
        first.findViewById(R.id.submitButton).performClick();
        waitFor(() -> shownDialog() != null);
        button(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(first.isFinishing());
        // The first-login screen has finished, so its OK result is given to the login screen, as
        // Android would, and login moves on.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, null);
        ForcePw2Activity method = follow(proceed(login), ForcePw2Activity.class);
        ListView list = method.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() > 0);
        // Row 0 of the second-login methods is chosen; the final logon shows it is EMAIL_TOKEN.
        row(list, 0).findViewById(R.id.llReceive).performClick();
        method.findViewById(R.id.submitButton).performClick();
        waitFor(() -> shownDialog() != null);
        button(AlertDialog.BUTTON_NEUTRAL);
        ChangePwActivity password = follow(method, ChangePwActivity.class);
        // Only the new password and its confirmation are filled on this screen.
        fill(password, R.id.newPwValue, "welcome55", R.id.confirmNewPwValue, "welcome55");
        password.findViewById(R.id.submitButton).performClick();
        waitFor(() -> shownDialog() != null);
        button(AlertDialog.BUTTON_NEUTRAL);
        follow(password, DisclaimerActivity.class);
        // The client ID with the new password must log in with result 1 and the method chosen
        // earlier.
        JsonObject logon = post("Logon", "{\"clientLoginId\":\"C1005\",\"password\":\"welcome55\"}");
        assertEquals(1, logon.get("result").getAsInt());
        assertEquals("EMAIL_TOKEN", logon.get("secondLoginMethod").getAsString());
    }

    @Test
    public void forgottenPasswordIsSentByEmail() throws IOException {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.forgetPwLabel).performClick();
        ForgotPwActivity forgot = follow(login, ForgotPwActivity.class);
        // A blank email is refused by the app before any request.
        fill(forgot, R.id.emailEditText, "", R.id.clientIdEditText, "demo0001");
        forgot.findViewById(R.id.submitButton).performClick();
        assertEquals(text(R.string.login_sign_in_error_email_blank), message());
        fill(forgot, R.id.emailEditText, "demo0001@example.com");
        forgot.findViewById(R.id.submitButton).performClick();
        waitFor(() -> shownDialog() != null);
        button(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(forgot.isFinishing());
        // The new password is the last word of the message the server sent; a direct logon with it
        // must answer result 0.
        assertEquals(0, post("Logon", "{\"clientLoginId\":\"demo0001\",\"password\":\"" + lastSent() + "\"}").get("result").getAsInt());
    }

    @Test
    public void signInScreensNameEveryControlMaskPasswordsAndTakeTypedText() {
        LoginActivity login = startToLogin();
        // The login screen's words must include the save-password label, and its password field
        // must be masked.
        assertTrue(words(login.getWindow().getDecorView()).contains(text(R.string.login_save_password)));
        assertMasked(login.findViewById(R.id.loginPwValue));
        login.findViewById(R.id.firstLoginLabel).performClick();
        FirstLoginActivity first = org.robolectric.Robolectric.buildActivity(FirstLoginActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        words(first.getWindow().getDecorView());
        assertTrue(first.findViewById(R.id.idCardNoTextView).onCheckIsTextEditor() && first.findViewById(R.id.clientIdTextView).onCheckIsTextEditor());
        login.findViewById(R.id.forgetPwLabel).performClick();
        words(follow(login, ForgotPwActivity.class).getWindow().getDecorView());
        waitFor(() -> login.findViewById(R.id.openAccountButton).getVisibility() == View.VISIBLE);
        login.findViewById(R.id.openAccountButton).performClick();
        ReferIdActivity refer = follow(login, ReferIdActivity.class);
        words(refer.getWindow().getDecorView());
        // The referrer field takes numbers only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) refer.findViewById(R.id.clientIdValue)).getInputType());

        logIn(login, "multi0004", "pass4567");
        ChangePwActivity password = follow(proceed(login), ChangePwActivity.class);
        words(password.getWindow().getDecorView());
        assertMasked(password.findViewById(R.id.oldPwValue), password.findViewById(R.id.newPwValue), password.findViewById(R.id.confirmNewPwValue));
        for (String[] secondLogin : new String[][] {{"email0002", "pass2345"}, {"token0006", "pass6789"}}) {
            // The session state is reset before each fresh login screen, so the previous account's
            // state does not carry over.
            com.ralnotec.trade.model.TradeSessionState.reset();
            logIn(startToLogin(), secondLogin[0], secondLogin[1]);
            assertMasked(dialogEdit());
            words(shownDialog().getWindow().getDecorView());
            // Only the second-login dialog is checked here, so it is closed without answering.
            shownDialog().dismiss();
        }
    }

    private static void assertMasked(View... fields) {
        for (View field : fields) {
            // A field that is not a TextView fails with a ClassCastException rather than an
            // assertion.
            assertTrue(((TextView) field).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }

    /** Waits for the step after a logon: confirms registering the device when asked; returns the activity that moves on. */
    private static LoginActivity proceed(LoginActivity login) {
        // Either a started screen or the device-registration dialog ends the wait; the positive
        // button confirms the registration.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || shownDialog() != null);
        if (shownDialog() != null) {
            button(AlertDialog.BUTTON_POSITIVE);
        }
        return login;
    }

    /** The last word of the last text the server sent (a PIN or password). */
    private static String lastSent() {
        // An empty outbox makes get(-1) throw IndexOutOfBoundsException.
        List<String> outbox = StandInServer.outbox();
        String text = outbox.get(outbox.size() - 1);
        // The text after the last space, so "Your PIN is 123456" gives 123456; with no space
        // lastIndexOf is -1 and the whole text is returned.
        return text.substring(text.lastIndexOf(' ') + 1);
    }

    /** The message of the dialog now shown, which is then closed. */
    private static String message() {
        // The message is read from the platform's message view, then the dialog is dismissed.
        waitFor(() -> shownDialog() != null);
        AlertDialog dialog = shownDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    private static TextView dialogEdit() {
        waitFor(() -> shownDialog() != null);
        // The dialog's edit field, where a PIN or one-time password is typed.
        return shownDialog().findViewById(R.id.editText);
    }

    private static void button(int which) {
        Button button = shownDialog().getButton(which);
        button.performClick();
        // The click's effects are let run, as in select.
        waitFor(() -> true);
    }

    private static String text(int id) {
        // Resolved from the application's resources, so the expected text follows the language
        // currently chosen.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void fill(Activity activity, Object... idsAndTexts) {
        // Arguments come in id and text pairs; an odd count throws ArrayIndexOutOfBoundsException,
        // and a wrong type a ClassCastException.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** The list's row at the position, laid out as on a screen. */
    private static View row(ListView list, int position) {
        // A ListView creates its row views only when laid out, so the list is measured at 480 by
        // 1600 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // getChildAt counts only the rows that fit in the layout, so a position past them gives
        // null; unlike QuoteScreenTest.row there is no header offset.
        return list.getChildAt(position);
    }

    /** Draws through the dots (0 to 8, row by row) with one finger. */
    private static void draw(PatternLockView view, int... dots) {
        // At 300 by 300 each dot's cell is 100 pixels, so its centre is at 50 + 100 times column
        // and row; dot 5 is column 2, row 1, at (250, 150).
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        // Every event uses the same time, so the whole pattern counts as one quick stroke.
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(now, now, action, 50 + 100 * (dots[i] % 3), 50 + 100 * (dots[i] / 3), 0));
        }
        // The finger lifts at (250, 250), the centre of dot 8, ending the stroke.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 250, 250, 0));
    }

    /** Calls the stand-in server directly, as another device would, or to see what the app's requests left in its state. */
    private static JsonObject post(String api, String json) throws IOException {
        // The URL is built from the server's configured port and the /apps-service/ path, with the
        // API name last.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.configuredPort()
                + "/apps-service/" + api).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The body is written as UTF-8; closing the stream ends the request body.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException for an error status when the answer is read, so a
        // failed call fails the test instead of returning JSON.
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
