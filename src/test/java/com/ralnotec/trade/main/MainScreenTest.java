/*
 * Drives the signed-in main screen as a user does. Helpers find and tap side-menu rows by menu
 * key, wait for a fragment of a class to be added with a view, and send real touch events through
 * the window. settle() runs the main looper in 10 ms steps for 300 ms of wall time so server calls
 * from background tasks can answer. signInAs goes through the login screen, the emailed one-time
 * password and the disclaimer; other test classes reuse it. The tests cover every menu key,
 * bookmarks, search, notices, logout and streaming.
 */
package com.ralnotec.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.trade.ServerBackedTest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnotec.trade.activity.DisclaimerActivity;
import com.ralnotec.trade.activity.LoginActivity;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.activity.NormalEntryActivity;
import com.ralnotec.trade.activity.SearchInstrumentCodeActivity;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.fragment.AccountBalanceFragment;
import com.ralnotec.trade.fragment.ContactUsFragment;
import com.ralnotec.trade.fragment.OfferListFragment;
import com.ralnotec.trade.fragment.OrderEnquiryFragment;
import com.ralnotec.trade.fragment.OrderEntryFragment;
import com.ralnotec.trade.fragment.ProfileFragment;
import com.ralnotec.trade.fragment.QuoteChartFragment;
import com.ralnotec.trade.fragment.SchemeFragment;
import com.ralnotec.trade.fragment.StatementFragment;
import com.ralnotec.trade.fragment.TransactionHistoryFragment;
import com.ralnotec.trade.helper.MenuRegistry;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.MenuItemVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

/** The main screen: side menu, bookmarks, search, client notices, streaming quotes and log out. */
public class MainScreenTest extends ServerBackedTest {

    static ExpandableListView sideMenu(MainActivity main) {
        return (ExpandableListView) main.findViewById(R.id.sideMenu);
    }

    /** Group and child position of the side-menu row of that key, or null. */
    static int[] row(MainActivity main, String key) {
        // Scans every group and child of the adapter and matches each MenuItemVO's name to the
        // key; the first match wins. A key absent from the menu gives null, which callers use to
        // tell hidden detail screens from shown rows.
        ExpandableListAdapter menu = sideMenu(main).getExpandableListAdapter();
        for (int g = 0; g < menu.getGroupCount(); g++) {
            for (int c = 0; c < menu.getChildrenCount(g); c++) {
                if (((MenuItemVO) menu.getChild(g, c)).getName().equals(key)) {
                    return new int[] {g, c};
                }
            }
        }
        return null;
    }

    /** Taps the side-menu row of that key, as a user does with the drawer open. */
    static void open(MainActivity main, String key) {
        int[] at = row(main, key);
        // A missing key fails here with its name rather than later with a null pointer.
        assertNotNull("side menu holds " + key, at);
        ExpandableListView list = sideMenu(main);
        // The group is expanded first because getFlatListPosition maps a child to a flat position
        // only while its group is open.
        list.expandGroup(at[0]);
        // performItemClick drives the list's click handling directly with no row view, so the
        // drawer need not be open; the child index is passed as the id.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(at[0], at[1])), at[1]);
        settle();
    }

    /** Lets the screen's tasks talk to the server for a while. */
    static void settle() {
        // Wall time bounds the loop, not looper time, so background threads get real time to reach
        // the server while main-thread work keeps running in 10 ms steps.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
    }

    /** The added fragment of that class with its view, anywhere on the screen, or null. */
    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        // The predicate skips fragments that are only declared or whose view is gone, so callers
        // can read views from the result.
        return findFragment(main.getSupportFragmentManager(), type, f -> f.isAdded() && f.getView() != null);
    }

    static <T extends Fragment> T waitShown(MainActivity main, Class<T> type) {
        waitFor(() -> shown(main, type) != null);
        // Looked up again after the wait because the wait's lambda returns only whether a fragment
        // was found.
        return shown(main, type);
    }

    @Test
    public void everyMenuItemOpensItsScreen() {
        MainActivity main = signIn();
        for (String key : MenuRegistry.menuItems.keySet()) {
            // Logout is only checked to be in the menu, because opening it would end the session
            // for the keys still to come.
            if (key.equals("Logout")) {
                assertNotNull(row(main, key));
                continue;
            }
            if (row(main, key) != null) {
                open(main, key);
            } else if (key.equals("Withdrawal")) {
                // The balance page's withdraw button opens it, with the amounts of the balance's answer.
                open(main, "AccountBalance");
                View balance = waitShown(main, AccountBalanceFragment.class).getView();
                // The cash field being filled marks the balance answer; only then is withdraw
                // pressed, so the screen has amounts to pass on.
                waitFor(() -> ((TextView) balance.findViewById(R.id.cashTextView)).length() > 0);
                balance.findViewById(R.id.withdrawButton).performClick();
                settle();
            } else {
                // Detail screens the menu holds but doesn't show: a row of their list opens them this way.
                showMenuKey(main, key, new Bundle());
                settle();
            }
            // The expected class comes from the registry's own factory, so the test follows
            // whichever fragment a key is mapped to.
            Class<? extends Fragment> screen = MenuRegistry.createItemFragment(key).getClass();
            waitShown(main, screen);
        }
    }

    @Test
    public void mainScreensShowAWordOnEachControlAndColumnAndNoBareCodes() {
        MainActivity main = signIn();
        open(main, "AccountBalance");
        View balance = waitShown(main, AccountBalanceFragment.class).getView();
        waitFor(() -> ((TextView) balance.findViewById(R.id.cashTextView)).length() > 0);
        // Splitting into lines allows exact line matches: the account type and currency must
        // appear together as one line, and the transfer label exactly once.
        List<String> lines = Arrays.asList(words(balance).split("\n"));
        assertTrue(lines.contains(main.getString(R.string.account_type_0) + " - " + main.getString(R.string.ccy_HKD)));
        assertEquals(1, Collections.frequency(lines, main.getString(R.string.balance_transfer)));
        open(main, "EnquireOrderStatus");
        View orders = waitShown(main, OrderEnquiryFragment.class).getView();
        assertTrue(words(orders).contains(main.getString(R.string.order_data_status)));
        orders.findViewById(R.id.tradeSummaryTab).performClick();
        assertTrue(words(orders).contains(main.getString(R.string.trade_summary_without_charges)));
        open(main, "Statement");
        View statements = waitShown(main, StatementFragment.class).getView();
        ((Spinner) statements.findViewById(R.id.reportTypeSpinner)).setSelection(2);
        // Report type 2 was selected above; with it the screen must show the generate label.
        settle();
        assertTrue(words(statements).contains(main.getString(R.string.statement_generate)));
        open(main, "Profile");
        View profile = waitShown(main, ProfileFragment.class).getView();
        waitFor(() -> ((TextView) profile.findViewById(R.id.loginIdValue)).length() > 0);
        assertTrue(words(profile).contains(main.getString(R.string.second_login_method_0)));
        open(main, "EnquireOffer");
        View offers = waitShown(main, OfferListFragment.class).getView();
        // Waits until at least three rows are laid out before the offer status text is looked for.
        waitFor(() -> ((PullToRefreshListView) offers.findViewById(R.id.listView)).getRefreshableView().getChildCount() > 2);
        assertTrue(words(offers).contains(main.getString(R.string.client_offer_status_A)));
        open(main, "EnquireTransactionHistory");
        // The result is unused: this screen and the chart below are only walked through words.
        words(waitShown(main, TransactionHistoryFragment.class).getView());
        open(main, "QuoteChart");
        words(waitShown(main, QuoteChartFragment.class).getView());
    }

    /** Opens the side menu with the action bar's menu button; the drawer slides in frame by frame. */
    private static void openSideMenu(MainActivity main) {
        // Clicks the options menu item that has the side menu's id, as the action bar button does.
        shadowOf(main).clickMenuItem(R.id.sideMenu);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawerLayout);
        waitFor(() -> {
            // computeScroll advances the drawer's slide one step on each poll, so the drawer
            // reaches the open state while the loop waits for it.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.RIGHT);
        });
    }

    /** The side menu's view of a group (child -1) or of a row, as it shows. */
    private static View shownRow(MainActivity main, int group, int child) {
        ExpandableListView list = sideMenu(main);
        long packed = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        // Packs the group or child position, maps it to a flat position and subtracts the first
        // visible position, because getChildAt indexes only laid-out rows; a row scrolled out of
        // view gives null.
        return list.getChildAt(list.getFlatListPosition(packed) - list.getFirstVisiblePosition());
    }

    /** A finger tap on the middle of the view: down, then up, through the main screen's window. */
    public static void tap(MainActivity main, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the window location plus half the size: a view at (100, 40) sized 200 by
        // 60 is tapped at (200, 70).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share a down time and the up comes 50 ms later, so the gesture reads as a
        // tap. Sending through the decor view lets any view covering the target take the touch, as
        // a finger would.
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private static String bookmarkLabel(MainActivity main, int slot) {
        // The slot's label view is looked up by the composed resource name bookmarkLabel plus the
        // slot number.
        return ((TextView) main.findViewById(main.getResources().getIdentifier("bookmarkLabel" + slot, "id", main.getPackageName())))
                .getText().toString();
    }

    @Test
    public void aSideMenuRowTapOpensItsScreenAndOnlyItsCheckBoxTogglesTheBookmark() {
        MainActivity main = signIn();
        int[] contactUs = row(main, "ContactUs");
        int[] balance = row(main, "AccountBalance");
        int[] scheme = row(main, "Scheme");
        openSideMenu(main);
        // Tapping the group header expands it, so its rows are laid out for shownRow.
        tap(main, shownRow(main, contactUs[0], -1));
        // The four default bookmarks fill the bar: ticking a fifth does nothing.
        tap(main, shownRow(main, contactUs[0], contactUs[1]).findViewById(R.id.checkBox));
        // The bar already holds four bookmarks, so the tick leaves Contact Us out.
        assertEquals(4, TradeSessionState.bookmarks.size());
        assertFalse(TradeSessionState.bookmarks.contains("ContactUs"));

        tap(main, shownRow(main, balance[0], -1));
        tap(main, shownRow(main, balance[0], balance[1]).findViewById(R.id.checkBox));
        // Unticking Account Balance's box frees slot 3 and does not open its screen.
        assertEquals("", bookmarkLabel(main, 3));
        assertNull(shown(main, AccountBalanceFragment.class));
        tap(main, shownRow(main, balance[0], -1));
        tap(main, shownRow(main, contactUs[0], contactUs[1]).findViewById(R.id.checkBox));
        // Ticking Contact Us now fills the freed slot 3, and the saved bookmark string holds it in
        // place of Account Balance.
        assertEquals(main.getString(R.string.content_about_us_contact_us), bookmarkLabel(main, 3));
        String saved = PreferenceHelper.getString(PreferenceHelper.getConfigPreferences(main), Preference.BOOKMARKS.getValue(), "");
        assertTrue(saved, saved.contains("ContactUs") && !saved.contains("AccountBalance"));

        // Tapping the row's name, not its box, opens the screen and leaves the bookmarks
        // unchanged.
        tap(main, shownRow(main, scheme[0], scheme[1]).findViewById(R.id.nameValue));
        waitShown(main, SchemeFragment.class);
        assertFalse(TradeSessionState.bookmarks.contains("Scheme"));
        // Slot 3 now holds Contact Us, so its click opens that screen.
        main.findViewById(R.id.bookmark3).performClick();
        waitShown(main, ContactUsFragment.class);
    }

    @Test
    public void searchListsMatchesAndThePickOpensItsQuote() {
        MainActivity main = signIn();
        SearchView search = (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.searchView).getActionView();
        ListView results = (ListView) main.findViewById(R.id.searchList);
        search.setQuery("tenc", false);
        // Typing without submitting only lists matches; picking the single one sets the session's
        // instrument code and opens order entry.
        waitFor(() -> results.getAdapter().getCount() == 1);
        results.performItemClick(null, 0, 0);
        assertEquals("00700", TradeSessionState.instrumentCode);
        waitShown(main, OrderEntryFragment.class);
    }

    @Test
    public void searchScreenAnswersThePickOrTheTypedTextToTheScreenThatStartedIt() {
        signIn();
        SearchInstrumentCodeActivity pick = Robolectric.buildActivity(SearchInstrumentCodeActivity.class).setup().get();
        ((SearchView) pick.findViewById(R.id.searchView)).setQuery("hsbc", true);
        waitFor(pick::isFinishing);
        // A submitted query with one match finishes with result code 122 and the code under
        // INSTRUMENT_CODE.
        assertEquals(122, shadowOf(pick).getResultCode());
        assertEquals("00005", shadowOf(pick).getResultIntent().getStringExtra("INSTRUMENT_CODE"));

        SearchInstrumentCodeActivity none = Robolectric.buildActivity(SearchInstrumentCodeActivity.class).setup().get();
        ((SearchView) none.findViewById(R.id.searchView)).setQuery("nothing like it", true);
        waitFor(none::isFinishing);
        // A query with no match finishes with 113 and the typed text under SEARCH_TEXT_KEY.
        assertEquals(113, shadowOf(none).getResultCode());
        assertEquals("nothing like it", shadowOf(none).getResultIntent().getStringExtra("SEARCH_TEXT_KEY"));

        SearchInstrumentCodeActivity quick = Robolectric.buildActivity(SearchInstrumentCodeActivity.class).setup().get();
        ((SearchView) quick.findViewById(R.id.searchView)).setQuery("tch", false); // submitted before this typing is answered
        ((SearchView) quick.findViewById(R.id.searchView)).setQuery("hsbc", true);
        waitFor(quick::isFinishing);
        // The submitted query's answer decides the result, even though the earlier typing was
        // answered after it.
        assertEquals("00005", shadowOf(quick).getResultIntent().getStringExtra("INSTRUMENT_CODE"));
    }

    @Test
    public void searchScreenAnswersTheTypedTextWhenSeveralInstrumentsMatch() {
        signIn();
        SearchInstrumentCodeActivity several = Robolectric.buildActivity(SearchInstrumentCodeActivity.class).setup().get();
        SearchView search = (SearchView) several.findViewById(R.id.searchView);
        ListView results = (ListView) several.findViewById(R.id.listView);
        search.setQuery("tch", false); // typed first: the list shows the three Tencent warrants
        waitFor(() -> results.getAdapter().getCount() == 3);
        // Submitting a query with three matches returns the typed text with 113, as no match does,
        // instead of picking one.
        search.setQuery("tch", true);
        waitFor(several::isFinishing);
        assertEquals(113, shadowOf(several).getResultCode());
        assertEquals("tch", shadowOf(several).getResultIntent().getStringExtra("SEARCH_TEXT_KEY"));
    }

    /**
     * Signs in through the login screen as a client whose disclaimer is accepted, typing the one-time password
     * the server emails when it asks for one, and returns the main screen the app opens.
     */
    static MainActivity signInAs(String loginId, String password) {
        LoginActivity login = startToLogin();
        logIn(login, loginId, password);
        // Waits for either a started activity or a dialog, because the server may ask for a
        // one-time password or go straight on.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || shownDialog() != null);
        AlertDialog pinDialog = shownDialog();
        if (pinDialog != null && pinDialog.findViewById(R.id.editText) != null) {
            // The code typed is the last six digits of the newest message in the server's outbox;
            // a message ending in 123456 yields 123456.
            List<String> outbox = StandInServer.outbox();
            ((EditText) pinDialog.findViewById(R.id.editText)).setText(outbox.get(outbox.size() - 1).replaceAll(".*(\\d{6})$", "$1"));
            pinDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Waits for a start or a dialog other than the code dialog, because the code dialog
            // may still count as shown.
            waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || (shownDialog() != null && shownDialog() != pinDialog));
        }
        if (shownDialog() != null) {
            // A dialog still showing at this point is accepted with its positive button so the
            // login can go on.
            shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A client whose disclaimer is already accepted goes straight to the main screen; any
        // other client passes through the disclaimer, agreed to here.
        if (!shadowOf(login).peekNextStartedActivity().getComponent().getClassName().equals(DisclaimerActivity.class.getName())) {
            return follow(login, MainActivity.class);
        }
        DisclaimerActivity disclaimer = follow(login, DisclaimerActivity.class);
        disclaimer.findViewById(R.id.btnAgree).performClick();
        return follow(disclaimer, MainActivity.class);
    }

    @Test
    public void newOfferNoticeShowsOnceAndOpensTheOffers() {
        MainActivity main = signInAs("email0002", "pass2345");
        AlertDialog notice = shownDialog();
        assertEquals("New offer", shadowOf(notice).getTitle().toString());
        settle();
        // The notice is the dialog showing right after sign-in; its positive button opens the
        // offer list.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitShown(main, OfferListFragment.class);

        // The server has it as acknowledged: the next sign-in shows the other notice.
        TradeSessionState.reset();
        // The repeated sign-in starts from a reset session, so the notice shown now depends only
        // on what the server kept.
        signInAs("email0002", "pass2345");
        assertEquals("Offer result", shadowOf(shownDialog()).getTitle().toString());
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndGoesBackToTheStart() {
        MainActivity main = signIn();
        open(main, "Logout");
        // The negative button cancels: no activity starts and the session stays.
        shownDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertNull(shadowOf(main).peekNextStartedActivity());

        // The session is copied before logout, to prove there was one for the logout to clear.
        String session = TradeSessionState.session;
        open(main, "Logout");
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        follow(main, NormalEntryActivity.class);
        // The main screen finishes, and the start screen is the next activity.
        assertTrue(main.isFinishing());
        assertNull(TradeSessionState.session);
        assertNotNull(session);
    }

    /** A logout leaves none of the client's holdings and accounts in the session for the next client to see. */
    @Test
    public void logoutForgetsTheClientsHoldingsAndAccounts() {
        MainActivity main = signIn();
        open(main, "AccountBalance");
        // Both lists must be filled first, or their emptiness after logout would prove nothing.
        waitFor(() -> !TradeSessionState.portfolios.isEmpty() && !TradeSessionState.accountCodes.isEmpty());
        open(main, "Logout");
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        follow(main, NormalEntryActivity.class);
        assertTrue(TradeSessionState.portfolios.isEmpty());
        assertTrue(TradeSessionState.accountCodes.isEmpty());
    }

    /** The side menu keeps a group open over a logout and a new login in the same process; one tap on its header closes it. */
    @Test
    public void oneTapClosesAnOpenGroupAfterANewLogin() {
        MainActivity main = signIn();
        int group = row(main, "ContactUs")[0];
        openSideMenu(main);
        tap(main, shownRow(main, group, -1));
        assertTrue(sideMenu(main).isGroupExpanded(group));
        open(main, "Logout");
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(main).getNextStartedActivity() != null); // the start screen, which signInAs starts anew

        MainActivity again = signInAs("demo0001", "pass1234");
        openSideMenu(again);
        // The group stays expanded in the new login's menu, so one tap on its header must close
        // it, not open it again.
        assertTrue(sideMenu(again).isGroupExpanded(group));
        tap(again, shownRow(again, group, -1));
        assertFalse(sideMenu(again).isGroupExpanded(group));
    }

    private static int indicator(MainActivity main) {
        ImageView view = (ImageView) main.findViewById(R.id.streamingIndicator);
        // Gives the resource id the indicator's drawable was made from, or 0 with no drawable, so
        // it can be compared with streaming_indicator_on.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void quotesStreamOnlyWhileTheSettingIsOn() {
        MainActivity main = signIn();
        // The setting is written to the config preferences before the quote screen opens.
        PreferenceHelper.putBoolean(PreferenceHelper.getConfigPreferences(main), Preference.ENABLE_STREAMING_DATA.getValue(), false);
        open(main, "QuoteBasic");
        settle();
        // Only "not on" is checked, because the off state may be no drawable or a different one.
        assertTrue(indicator(main) != R.drawable.streaming_indicator_on);

        PreferenceHelper.putBoolean(PreferenceHelper.getConfigPreferences(main), Preference.ENABLE_STREAMING_DATA.getValue(), true);
        open(main, "QuoteBasic");
        // With the setting on, the indicator must reach the on drawable.
        waitFor(() -> indicator(main) == R.drawable.streaming_indicator_on);
    }
}
