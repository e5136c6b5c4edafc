package com.ralnotec.trade.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnotec.trade.money.MoneyScreenTest;
import com.talsavan.pcs.R;

/** Signed in as demo0001 (see MoneyScreenTest); helpers for lists and dialogs of the account screens. */
public abstract class AccountScreenTest extends MoneyScreenTest {

    /** Taps the n-th row (from 0) of a screen's pull-to-refresh list once it has that many rows. */
    static void tapRow(Fragment screen, int row) {
        ListView list = ((PullToRefreshListView) screen.getView().findViewById(R.id.listView)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > row + 1);
        list.performItemClick(null, row + 1, 0);
    }

    /** Waits for the next dialog and returns it. */
    static AlertDialog dialog() {
        waitFor(() -> shownDialog() != null);
        return shownDialog();
    }

    /** Taps a dialog's button and waits until it closes. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    /** The screen of that class that shows now (in any pager), or null. */
    <T extends Fragment> T current(Class<T> screen) {
        return findFragment(main.getSupportFragmentManager(), screen,
                f -> f.isResumed() && f.getUserVisibleHint() && f.getView() != null && f.getView().isShown());
    }

    /** Waits until a screen of that class other than the given one shows, and returns it. */
    <T extends Fragment> T next(Class<T> screen, T previous) {
        waitFor(() -> current(screen) != null && current(screen) != previous);
        return current(screen);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
