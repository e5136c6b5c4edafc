/*
 * Signs in through the server-backed base class and drives the side menu to the contact,
 * disclaimer, scheme, about, settings and service log screens. Each test asserts that a screen
 * shows what the server returns. Helpers read a fragment's text field or the HTML last loaded into
 * its web view. The settings test changes the spinners, sends a batch sell limit, and switches
 * theme and language. It then follows the restarted main screen and signs in again to check that
 * the limit came back from the server.
 */
package com.ralnotec.trade.main;

import static com.ralnotec.trade.main.MainScreenTest.open;
import static com.ralnotec.trade.main.MainScreenTest.settle;
import static com.ralnotec.trade.main.MainScreenTest.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Language;
import com.ralnotec.trade.ServerBackedTest;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.ServiceLogActivity;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.constant.UpDownColor;
import com.ralnotec.trade.fragment.AboutUsFragment;
import com.ralnotec.trade.fragment.ContactUsFragment;
import com.ralnotec.trade.fragment.DisclaimerFragment;
import com.ralnotec.trade.fragment.SchemeFragment;
import com.ralnotec.trade.fragment.SettingsFragment;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.helper.UpDownColorHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The "about us" screens, the app settings and the service log, from the main screen. */
public class AboutAndSettingsTest extends ServerBackedTest {

    private static String page(Fragment f) {
        WebView web = (WebView) f.getView().findViewById(R.id.webView);
        // Nothing loaded yet gives an empty string, so contains() checks can be polled by waitFor
        // without a null pointer.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void aboutUsScreensShowWhatTheServerHolds() {
        MainActivity main = signIn();
        open(main, "ContactUs");
        ContactUsFragment contact = waitShown(main, ContactUsFragment.class);
        // The email field is waited on first as the sign that the contact details have arrived;
        // the fax is then read directly.
        waitFor(() -> text(contact, R.id.emailValue).equals("service@broker.example"));
        assertEquals("(852) 2100 0001", text(contact, R.id.faxValue));

        open(main, "Disclaimer");
        DisclaimerFragment disclaimer = waitShown(main, DisclaimerFragment.class);
        waitFor(() -> page(disclaimer).contains("for reference only"));

        // Dialogs already shown are copied first, so only a progress dialog opened by the scheme
        // screen counts against it.
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        open(main, "Scheme");
        SchemeFragment scheme = waitShown(main, SchemeFragment.class);
        LinearLayout commission = (LinearLayout) scheme.getView().findViewById(R.id.commissionDetailsTable);
        // Two commission rows mark that the server's answer has been drawn; the charge table is
        // then expected to hold 3 children.
        waitFor(() -> commission.getChildCount() == 2);
        assertEquals(3, ((LinearLayout) scheme.getView().findViewById(R.id.chargeGroupTable)).getChildCount());
        // Loaded, it shows no loading indicator.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing() && !before.contains(d)));

        open(main, "AboutUs");
        AboutUsFragment about = waitShown(main, AboutUsFragment.class);
        waitFor(() -> page(about).contains(main.getString(R.string.company_introduction).split("\n")[0]));
    }

    @Test
    public void serviceLogShowsTheTimingsThatTheServicesRecord() {
        MainActivity main = signIn();
        open(main, "Scheme");
        SchemeFragment scheme = waitShown(main, SchemeFragment.class);
        // The scheme is opened and loaded first, so its Charge And Commission service has a timing
        // in the log.
        waitFor(() -> ((LinearLayout) scheme.getView().findViewById(R.id.commissionDetailsTable)).getChildCount() > 0);
        open(main, "Setting");
        waitShown(main, SettingsFragment.class).getView().findViewById(R.id.serviceLogButton).performClick();
        ServiceLogActivity log = follow(main, ServiceLogActivity.class);

        // Every service shows real timings, also those that mark no render (sign-in's among them).
        TableLayout rows = (TableLayout) log.findViewById(R.id.layoutWrapper);
        boolean timed = false;
        // Each service takes four table rows, a label row and then three timing rows, so i steps
        // by 4 and row runs from 1 to 3.
        for (int i = 0; i < rows.getChildCount(); i += 4) {
            String label = ((TextView) ((TableRow) rows.getChildAt(i)).getChildAt(0)).getText().toString();
            timed |= label.equals("Charge And Commission");
            for (int row = 1; row <= 3; row++) {
                String millis = ((TextView) ((TableRow) rows.getChildAt(i + row)).getChildAt(1)).getText().toString();
                // Each timing must be digits followed by ms, such as 120ms; anything else fails
                // with the label and value in the message.
                assertTrue(label + " " + millis, millis.matches("\\d+ms"));
            }
        }
        // The flag proves that the scheme's service was among the rows, not just that the rows
        // present were well formed.
        assertTrue("a timing for the scheme", timed);
    }

    @Test
    public void settingsAreKeptAndTheBatchSellLimitGoesToTheServer() {
        MainActivity main = signIn();
        open(main, "Setting");
        View settings = waitShown(main, SettingsFragment.class).getView();
        // The arrow and spinner choices are read back from the config preferences.
        SharedPreferences prefs = PreferenceHelper.getConfigPreferences(main);

        settings.findViewById(R.id.redGreenArrowImage).performClick();
        ((Spinner) settings.findViewById(R.id.defaultSellQtySpinner)).setSelection(1);
        ((Spinner) settings.findViewById(R.id.streamingDataSpinner)).setSelection(1);
        settle();
        // After settling, the tapped arrow is stored as UpDownColor.CN, sell quantity position 1
        // as sellAll, and streaming position 1 as false.
        assertEquals(UpDownColor.CN, UpDownColorHelper.getUpDownColor(prefs));
        assertEquals("sellAll", prefs.getString(Preference.DEFAULT_SELL_QTY.getValue(), null));
        assertFalse(prefs.getBoolean(Preference.ENABLE_STREAMING_DATA.getValue(), true));

        Button limit = (Button) settings.findViewById(R.id.batchSellLimitButton);
        limit.performClick();
        ((EditText) shownDialog().findViewById(R.id.txtLimit)).setText("50000");
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the limit is accepted the button shows it grouped as 50,000.
        waitFor(() -> limit.getText().toString().equals("50,000"));

        ((Spinner) settings.findViewById(R.id.themeSpinner)).setSelection(1);
        settle();
        assertEquals(Theme.DARK, TradeSessionState.theme);
        // A theme change restarts the main screen, so the next started activity must be
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((Spinner) settings.findViewById(R.id.languageSpinner)).setSelection(1);
        settle();
        // The language change also restarts the main screen, which is followed below to read its
        // texts.
        assertEquals(Language.CN, TradeSessionState.language);
        // The main screen comes again in Simplified Chinese: its bookmark bar and its side menu.
        MainActivity chinese = follow(main, MainActivity.class);
        assertEquals("账户结余", ((TextView) chinese.findViewById(R.id.bookmarkLabel0)).getText().toString());
        ExpandableListView menu = MainScreenTest.sideMenu(chinese);
        int[] at = MainScreenTest.row(chinese, "EnquirePortfolio");
        assertEquals("投资组合", ((TextView) menu.getExpandableListAdapter().getChildView(at[0], at[1], false, null, menu)
                .findViewById(R.id.nameValue)).getText().toString());

        // The server keeps the limit: the next sign-in brings it back.
        TradeSessionState.reset();
        MainScreenTest.signInAs("demo0001", "pass1234");
        // reset clears the session, so the limit can only come back from the new sign-in's server
        // answer. compareTo ignores scale, so 50000 and 50000.00 both count as equal.
        assertEquals(0, TradeSessionState.batchSellLimit.compareTo(new java.math.BigDecimal("50000")));
    }
}
