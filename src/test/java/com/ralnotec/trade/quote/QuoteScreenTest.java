package com.ralnotec.trade.quote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnotec.trade.ServerBackedTest;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Before;

/** Signs in as demo0001 and reaches the quote and market screens by their menu keys, as the side menu does. */
public abstract class QuoteScreenTest extends ServerBackedTest {

    protected MainActivity main;

    @Before
    public void signInAsDemo() {
        main = signIn();
        // The client notice that the main screen shows first is closed, as a user does.
        if (shownDialog() != null) {
            shownDialog().dismiss();
        }
    }

    /** Opens a menu key for an instrument (as a search leaves it) and waits for the screen to show. */
    protected <T extends Fragment> T open(String key, String instrumentCode, Class<T> screen) {
        TradeSessionState.instrumentCode = instrumentCode;
        showMenuKey(main, key, new Bundle());
        return shown(screen);
    }

    /** Waits until a screen of that class shows on the main screen (in any pager) and returns it. */
    protected <T extends Fragment> T shown(Class<T> screen) {
        return waitForFragment(main, screen, f -> f.isResumed() && f.getView() != null && f.getUserVisibleHint());
    }

    /** Waits (for the server's answer) until the view shows the text, and checks that it does. */
    protected static void assertShows(String expected, View root, int id) {
        TextView view = root.findViewById(id);
        try {
            waitFor(() -> expected.equals(view.getText().toString()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, view.getText().toString());
        }
    }

    /** The screen's list once it holds that many rows (the pull-to-refresh header not counted). */
    protected static ListView rows(View screen, int count) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listView)).getRefreshableView();
        try {
            waitFor(() -> list.getAdapter().getCount() - 1 == count);
        } catch (AssertionError timedOut) {
            assertEquals(count, list.getAdapter().getCount() - 1);
        }
        return list;
    }

    /** Searches from the main screen's search box and picks the only match. */
    protected void pick(String query) {
        SearchView search = (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.searchView).getActionView();
        ListView results = main.findViewById(R.id.searchList);
        search.setQuery(query, false);
        waitFor(() -> results.getAdapter().getCount() == 1);
        results.performItemClick(null, 0, 0);
    }

    /** Waits for a dialog and returns it. */
    protected static AlertDialog dialog() {
        waitFor(() -> shownDialog() != null);
        return shownDialog();
    }

    /** Waits for a dialog with that message and taps its button. */
    protected static void answer(String message, int button) {
        try {
            waitFor(() -> shownDialog() != null && message.equals(String.valueOf(shadowOf(shownDialog()).getMessage())));
        } catch (AssertionError timedOut) {
            assertEquals(message, shownDialog() == null ? null : String.valueOf(shadowOf(shownDialog()).getMessage()));
        }
        AlertDialog dialog = shownDialog();
        dialog.getButton(button).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    /** Row n (from 0) of the list, bound as the list shows it. */
    protected static View row(ListView list, int n) {
        return list.getAdapter().getView(n + 1, null, list);
    }
}
