/*
 * Exercises the settings menu's screens against the server. Each test opens a screen by its menu
 * key, fills fields through the base class's helpers, submits and checks the reply text. Most
 * tests then reopen the screen to see what was kept. One test compares the app preferences and the
 * session language before and after visiting every page, to prove that loading a page writes
 * nothing. Another taps a colour arrow and follows the change into the quote screen's price
 * colour.
 */
package com.ralnotec.trade.account;

import static com.ralnotec.trade.main.MainScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.data.Language;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.fragment.AccountBalanceFragment;
import com.ralnotec.trade.fragment.ChangeIdFragment;
import com.ralnotec.trade.fragment.ChangePasswordFragment;
import com.ralnotec.trade.fragment.DeviceManageFragment;
import com.ralnotec.trade.fragment.NotificationPreferenceFragment;
import com.ralnotec.trade.fragment.QuoteSummaryFragment;
import com.ralnotec.trade.fragment.SettingsFragment;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Notification preferences, password, login id and push devices, from the settings menu. */
public class SettingsTest extends AccountScreenTest {

    @Test
    public void savesANotificationPreferenceWhichTheScreenThenShows() {
        NotificationPreferenceFragment screen = open("Preference", NotificationPreferenceFragment.class);
        CheckBox offerByEmail = screen.getView().findViewById(R.id.cbOfferEmail);
        // Waiting for the box to show ticked marks that the saved preferences have loaded, so the
        // change below is made on loaded data.
        waitFor(offerByEmail::isChecked);
        offerByEmail.setChecked(false);
        click(screen, R.id.btnUpdate);
        assertEquals("Your notification preferences are saved.", answer());

        screen = open("Preference", NotificationPreferenceFragment.class);
        CheckBox offerByApp = screen.getView().findViewById(R.id.cbOfferApp);
        // This time the app box is waited on, because the email box is expected to stay unticked
        // after the save.
        waitFor(offerByApp::isChecked);
        assertEquals(false, ((CheckBox) screen.getView().findViewById(R.id.cbOfferEmail)).isChecked());
        assertEquals(true, ((CheckBox) screen.getView().findViewById(R.id.cbOfferApp)).isChecked());
    }

    /**
     * The settings menu's pages are one pager: each loads when it is reached, from outside the group or from
     * the page beside it, and opening them (Settings is built hidden beside Preference) changes no setting.
     */
    @Test
    public void eachSettingsPageLoadsWhereverItIsReachedFromAndChangesNoSetting() {
        SharedPreferences prefs = PreferenceHelper.getAppPreferences(main);
        // Settings the client chose earlier, other than the first items of their spinners.
        prefs.edit().putString(Preference.DEFAULT_SELL_QTY.getValue(), "sellAll")
                .putBoolean(Preference.ENABLE_STREAMING_DATA.getValue(), false).commit();
        // The preferences hold values other than each spinner's first item. A page that wrote its
        // spinners' defaults on opening would therefore change them and fail the comparison at the
        // end. A copy is taken because the live map is read again at the end.
        Map<String, ?> before = new HashMap<>(prefs.getAll());
        Language language = TradeSessionState.language;
        // Settings, Preference, ChangeId and ManageDevice are opened in turn, each reached from
        // the page before it.
        open("Setting", SettingsFragment.class);
        NotificationPreferenceFragment preference = open("Preference", NotificationPreferenceFragment.class);
        waitFor(((CheckBox) preference.getView().findViewById(R.id.cbOfferEmail))::isChecked);
        open("ChangeId", ChangeIdFragment.class);
        ListView devices = open("ManageDevice", DeviceManageFragment.class).getView().findViewById(R.id.listView);
        // A single laid-out device row marks that the device page has loaded its list.
        waitFor(() -> devices.getChildCount() == 1);

        // Leaving for a screen outside the group and then returning to Preference checks that the
        // page loads again when reached from outside.
        open("AccountBalance", AccountBalanceFragment.class);
        preference = open("Preference", NotificationPreferenceFragment.class);
        waitFor(((CheckBox) preference.getView().findViewById(R.id.cbOfferEmail))::isChecked);
        Spinner languages = open("Setting", SettingsFragment.class).getView().findViewById(R.id.languageSpinner);
        // English still selected and an unchanged session language show that building the spinner
        // fired no language change.
        assertEquals(text(R.string.login_language_EN), languages.getSelectedItem());
        assertEquals(language, TradeSessionState.language);
        assertEquals(before, prefs.getAll());
        // No started activity means no page caused the restart that a theme or language change
        // does.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Both colour arrows show under their caption; a tap on "red up" makes a rising quote's price red. */
    @Test
    public void aTappedColourArrowColoursTheQuoteAndTheSellAllLimitHasItsCaption() {
        View settings = open("Setting", SettingsFragment.class).getView();
        for (int id : new int[] {R.id.greenRedArrowImage, R.id.redGreenArrowImage}) {
            View arrow = settings.findViewById(id);
            // Each arrow must be shown and have a size, not just exist, because a zero-size view
            // can't be tapped at its centre below.
            assertTrue(arrow.isShown() && arrow.getWidth() > 0 && arrow.getHeight() > 0);
        }
        String words = words(settings);
        // The check includes the trailing line break, so the caption must stand on its own line;
        // the limit caption must be followed by its value 100,000.
        assertTrue(words, words.contains(text(R.string.setting_up_down_color) + "\n"));
        assertTrue(words, words.contains(text(R.string.setting_sell_all_limit) + "\n100,000\n"));

        // tap sends real touch events at the arrow's centre, so it only takes effect if the arrow
        // is laid out where it is drawn.
        tap(main, settings.findViewById(R.id.redGreenArrowImage));
        TradeSessionState.instrumentCode = "00005"; // up from its close of 65.90 (seed)
        open("QuoteBasic", QuoteSummaryFragment.class);
        TextView price = main.getSupportFragmentManager().findFragmentByTag("MenuSecurity").getView().findViewById(R.id.nominalPriceValue);
        int red = main.getResources().getColor(R.color.regular_red);
        try {
            // If the wait times out, assertEquals still fails, but it shows the expected and
            // actual colours instead of a bare timeout.
            waitFor(() -> price.getCurrentTextColor() == red);
        } catch (AssertionError timedOut) {
            assertEquals(red, price.getCurrentTextColor());
        }
    }

    /** The form's own checks, then the server's: the old password must be right, and is the new one after. */
    @Test
    public void changesThePassword() {
        ChangePasswordFragment screen = open("ChangePassword", ChangePasswordFragment.class);
        type(screen, R.id.oldPwValue, "pass1234");
        type(screen, R.id.newPwValue, "newpass99");
        type(screen, R.id.confirmNewPwValue, "newpass98");
        click(screen, R.id.submitButton);
        // The new and confirm values differ, so the form refuses the change with its own message.
        assertEquals(text(R.string.change_password_error_confirm_new_password_different), answer());
        type(screen, R.id.confirmNewPwValue, "newpass99");
        click(screen, R.id.submitButton);
        // With matching values the change goes to the server and succeeds.
        assertEquals("Your password is changed.", answer());

        screen = open("ChangePassword", ChangePasswordFragment.class);
        type(screen, R.id.oldPwValue, "pass1234");
        type(screen, R.id.newPwValue, "other777");
        type(screen, R.id.confirmNewPwValue, "other777");
        click(screen, R.id.submitButton);
        // After the change pass1234 is no longer the password, so the server refuses it as the
        // current one.
        assertEquals("The current password is incorrect.", answer());
    }

    /** The server's password rule shows under the fields (the forced change's screen: SignInTest). */
    @Test
    public void changePasswordShowsTheServersPasswordRule() {
        assertShows("At least 6 characters, not the current password.", open("ChangePassword", ChangePasswordFragment.class), R.id.hintsValue);
    }

    @Test
    public void changesTheLoginIdWithinItsRules() {
        ChangeIdFragment screen = open("ChangeId", ChangeIdFragment.class);
        String[][] refused = {
                {"short1", text(R.string.change_login_id_hints)},
                {"with-dash1", text(R.string.change_login_id_error_invalid_characters)},
                {"email0002", "This login ID is already in use."}};
        // Each refused id is typed into both fields, so only the rule under test fails: too short,
        // a dash, or an id already taken. The id is the assertion's message, so a failure names
        // it.
        for (String[] id : refused) {
            type(screen, R.id.newIdValue, id[0]);
            type(screen, R.id.confirmNewIdValue, id[0]);
            click(screen, R.id.submitButton);
            assertEquals(id[0], id[1], answer());
        }
        type(screen, R.id.newIdValue, "chantaiman8");
        type(screen, R.id.confirmNewIdValue, "chantaiman8");
        click(screen, R.id.submitButton);
        // An id that passes every rule is accepted.
        assertEquals("Your login ID is changed.", answer());
    }

    /** Stops pushes to the device that signing in registered; the list then offers it again, unticked. */
    @Test
    public void removesAPushDevice() {
        DeviceManageFragment screen = open("ManageDevice", DeviceManageFragment.class);
        android.widget.ListView list = screen.getView().findViewById(R.id.listView);
        // Both the adapter count and the laid-out children must be 1 before getChildAt(0) can be
        // used.
        waitFor(() -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        CheckBox receive = list.getChildAt(0).findViewById(R.id.cbReceive);
        assertEquals(true, receive.isChecked());
        // The click goes to the row's llReceive layout rather than to the box itself, and that
        // click unticks the box.
        list.getChildAt(0).findViewById(R.id.llReceive).performClick();
        click(screen, R.id.btnUpdate);
        assertEquals("Done.", answer());

        screen = open("ManageDevice", DeviceManageFragment.class);
        android.widget.ListView again = screen.getView().findViewById(R.id.listView);
        waitFor(() -> again.getChildCount() == 1);
        // The reopened list still shows the device, now unticked.
        assertEquals(false, ((CheckBox) again.getChildAt(0).findViewById(R.id.cbReceive)).isChecked());
    }
}
