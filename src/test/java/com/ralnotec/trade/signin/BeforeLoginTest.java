/*
 * Covers screens reachable before signing in: settings, the test configuration and opening an
 * account. Each screen is built with Robolectric from the intent the previous screen started,
 * directly or through follow, so one screen hands over to the next as on a device. The settings
 * test checks which setting rows show and that language and theme choices reach the helpers the
 * login screen reads back. The test-config test removes the server-domain entry from
 * ServerConnection's static Properties by reflection and restores it in finally, so later tests
 * keep the configured domain. The account-opening tests go through the referrer check to the form
 * and to the PDF file the app opens.
 */
package com.ralnotec.trade.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Language;
import com.ralnotec.trade.ServerBackedTest;
import com.ralnotec.trade.activity.DisclaimerActivity;
import com.ralnotec.trade.activity.LoginActivity;
import com.ralnotec.trade.activity.NormalEntryActivity;
import com.ralnotec.trade.activity.OpenAccountActivity;
import com.ralnotec.trade.activity.ReferIdActivity;
import com.ralnotec.trade.activity.SettingActivity;
import com.ralnotec.trade.activity.TestConfigActivity;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.helper.ServerConnection;
import com.ralnotec.trade.helper.ThemeHelper;
import com.talsavan.pcs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/** The screens before login: settings, the test configuration and opening an account. */
public class BeforeLoginTest extends ServerBackedTest {

    @Test
    public void settingsChangeLanguageAndThemeAndTheLoginScreenFollowsTheLanguage() {
        // The entry screen starts the login screen by itself; the test waits for that start and
        // builds LoginActivity from its intent.
        NormalEntryActivity entry = Robolectric.buildActivity(NormalEntryActivity.class).setup().get();
        waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, shadowOf(entry).getNextStartedActivity()).setup();
        login.get().findViewById(R.id.settingImage).performClick();
        // Settings are started for a result; the request code is kept so the login screen's result
        // can be replayed after the settings are done.
        ShadowActivity.IntentForResult started = shadowOf(login.get()).getNextStartedActivityForResult();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started.intent).setup().get();
        // Before login the settings show only the version, the language and the theme.
        ViewGroup rows = (ViewGroup) settings.findViewById(R.id.versionNameValue).getParent();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getVisibility() != View.GONE) {
                shown.add(settings.getResources().getResourceEntryName(rows.getChildAt(i).getId()));
            }
        }
        assertEquals(Arrays.asList("versionNameValue", "languageSpinner", "themeSpinner"), shown);
        // Choosing a language starts a new settings screen, picked up by follow; its spinner must
        // show the chosen language.
        select(settings, R.id.languageSpinner, 0);
        SettingActivity again = follow(settings, SettingActivity.class);
        assertEquals("繁體中文", ((Spinner) again.findViewById(R.id.languageSpinner)).getSelectedItem());
        select(again, R.id.themeSpinner, 1);
        follow(again, SettingActivity.class);
        // Theme index 1 maps to DARK and language index 0 to HK, as the helpers report.
        assertEquals(Theme.DARK, ThemeHelper.getCurrentTheme());
        assertEquals(Language.HK, LanguageHelper.getSelectedLanguage());
        // Back from the settings (Android answers the login screen's request), the login screen comes again in the chosen language.
        shadowOf(login.get()).callOnActivityResult(started.requestCode, Activity.RESULT_CANCELED, null);
        // The condition holds from the start, so this call matters only for what waitFor does
        // before it first checks.
        waitFor(() -> true);
        assertEquals("登入", ((TextView) login.get().findViewById(R.id.loginButton)).getText().toString());
    }

    @Test
    public void backOnLoginWithoutServerOpensTestConfigWhoseCustomDomainIsUsed() throws Exception {
        // config is a private static field, read by reflection; the removed domain is kept so
        // finally can put it back even when an assertion fails.
        Field field = ServerConnection.class.getDeclaredField("config");
        field.setAccessible(true);
        Properties config = (Properties) field.get(null);
        String domain = (String) config.remove("server-domain");
        try {
            // The custom domain is used as typed, and also when typed without its protocol.
            for (String typed : new String[] {"http://127.0.0.1:" + DEFAULT_PORT_TEXT + "/", "127.0.0.1:" + DEFAULT_PORT_TEXT + "/"}) {
                LoginActivity login = startToLogin();
                login.onBackPressed();
                TestConfigActivity testConfig = follow(login, TestConfigActivity.class);
                // Position 8 is the environment that shows the domain field, as the next assertion
                // checks.
                select(testConfig, R.id.envSpinner, 8);
                assertEquals(View.VISIBLE, testConfig.findViewById(R.id.domainValue).getVisibility());
                ((TextView) testConfig.findViewById(R.id.domainValue)).setText(typed);
                testConfig.findViewById(R.id.okButton).performClick();
                LoginActivity again = follow(testConfig, LoginActivity.class);
                logIn(again, "demo0001", "pass1234");
                // Either the device-registration question or the next screen comes first; reaching
                // the disclaimer shows the logon went to the typed domain.
                waitFor(() -> shadowOf(again).peekNextStartedActivity() != null || shownDialog() != null);
                if (shownDialog() != null) {
                    shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                }
                follow(again, DisclaimerActivity.class);
            }
        } finally {
            // Restored in finally so that a failed iteration still leaves the shared configuration
            // as other tests expect.
            config.setProperty("server-domain", domain);
        }
    }

    @Test
    public void openAccountWithAReferrerSavesTheFormAsThePdfTheServerAnswers() throws Exception {
        // Storage is marked mounted before the form runs, because the PDF is saved as a file that
        // the test later reads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LoginActivity login = startToLogin();
        // The open-account button shows only some time after the login screen is built, so it is
        // awaited before the tap.
        waitFor(() -> login.findViewById(R.id.openAccountButton).getVisibility() == View.VISIBLE);
        login.findViewById(R.id.openAccountButton).performClick();
        ReferIdActivity refer = follow(login, ReferIdActivity.class);
        ((TextView) refer.findViewById(R.id.clientIdValue)).setText("9999");
        // Referrer 9999 is refused, and the dialog must show the app's invalid-referrer message.
        refer.findViewById(R.id.confirmButton).performClick();
        waitFor(() -> shownDialog() != null);
        assertEquals(refer.getString(R.string.open_account_form_invalid_referrer_message),
                ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
        shownDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ((TextView) refer.findViewById(R.id.clientIdValue)).setText("1001"); // demo0001's referral number
        refer.findViewById(R.id.confirmButton).performClick();
        OpenAccountActivity form = follow(refer, OpenAccountActivity.class);
        View root = form.getWindow().getDecorView();
        // Each poll lays the window out at 480 by 1600 and looks for the declaration box by tag,
        // since the form's fields appear only after the form loads.
        waitFor(() -> layout(root).findViewWithTag("declarationAgreement") != null);
        // Pairs of tag and text, read two at a time by the loop below.
        String[] fields = {"surnameEnClient", "Chan", "otherNameEnClient", "Siu Ming", "hkidOrPassportNoClient", "A1234563",
                "dateOfBirthClient", "1990-01-31", "mobileClient", "91234567", "emailClient", "chan@example.com"};
        for (int i = 0; i < fields.length; i += 2) {
            ((TextView) root.findViewWithTag(fields[i])).setText(fields[i + 1]);
        }
        // A submit with the declaration unticked brings a dialog; it is dismissed, the box ticked
        // and the form sent again.
        form.findViewById(R.id.submitButton).performClick();
        waitFor(() -> shownDialog() != null);
        shownDialog().dismiss();
        ((CheckBox) root.findViewWithTag("declarationAgreement")).setChecked(true);
        form.findViewById(R.id.submitButton).performClick();
        waitFor(() -> shownDialog() != null);
        // Closing the success dialog makes the form start a viewer for the saved file, whose type
        // must be PDF.
        shownDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent view = shadowOf(form).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        // ISO-8859-1 maps every byte to one char, so the PDF's binary parts decode without error
        // while its text lines stay searchable.
        String pdf = new String(Files.readAllBytes(new File(view.getData().getPath()).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("surnameEnClient: Chan") && pdf.contains("refereeAccountNumber: 1001"));
    }

    @Test
    public void aRejectedReferrerNumberTooLongForAnIntKeepsTheReferrerScreen() {
        // 98765432100 is above Integer.MAX_VALUE (2,147,483,647), so it cannot be held as an int;
        // after the refusal dialog the referrer screen must stay open with nothing started.
        LoginActivity login = startToLogin();
        waitFor(() -> login.findViewById(R.id.openAccountButton).getVisibility() == View.VISIBLE);
        login.findViewById(R.id.openAccountButton).performClick();
        ReferIdActivity refer = follow(login, ReferIdActivity.class);
        ((TextView) refer.findViewById(R.id.clientIdValue)).setText("98765432100");
        refer.findViewById(R.id.confirmButton).performClick();
        waitFor(() -> shownDialog() != null);
        shownDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertTrue(!refer.isFinishing() && shadowOf(refer).peekNextStartedActivity() == null);
    }

    /**
     * The port the server is configured on, used to build the two domains typed into the
     * test-config screen.
     */
    private static final int DEFAULT_PORT_TEXT = standin.server.StandInServer.configuredPort();

    /** Picks the spinner's item as a user does, then lets the screen react. */
    private static void select(Activity activity, int spinnerId, int position) {
        // AdapterView reports a selection to its listener during layout, so setSelection alone is
        // not enough; the window is laid out and a wait follows.
        Spinner spinner = activity.findViewById(spinnerId);
        spinner.setSelection(position);
        layout(activity.getWindow().getDecorView());
        waitFor(() -> true);
    }

    /**
     * Measures exactly 480 by 1600 and lays out at the origin, then returns the same view so a
     * call can be chained.
     */
    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        return root;
    }
}
