package com.ralnotec.trade.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.trade.ServerBackedTest;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.fragment.AccountBalanceFragment;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Before;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/** Signs in as demo0001 and reaches the money screens as the app does: by menu key, or by a screen's buttons. */
public abstract class MoneyScreenTest extends ServerBackedTest {

    protected MainActivity main;

    @Before
    public void signInAsDemo() {
        TradeSessionState.reset();
        main = signIn();
    }

    /** Opens a menu key as the side menu does and waits for its screen. */
    protected <T extends Fragment> T open(String key, Class<T> screen) {
        showMenuKey(main, key, new Bundle());
        return shown(screen);
    }

    /** Waits until a screen of that class shows on the main screen (in any pager) and returns it. */
    protected <T extends Fragment> T shown(Class<T> screen) {
        // On screen only: pages of a group that was replaced stay in the manager.
        return waitForFragment(main, screen, f -> f.isResumed() && f.getView() != null && f.getUserVisibleHint()
                && f.getView().isAttachedToWindow() && f.getView().isLaidOut());
    }

    /** Waits (for the server's answer) until the view shows the text, and checks that it does. */
    protected static void assertShows(String expected, Fragment screen, int id) {
        TextView view = screen.getView().findViewById(id);
        try {
            waitFor(() -> expected.equals(view.getText().toString()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, view.getText().toString());
        }
    }

    /** Opens the balance (it asks the server again) and waits until its answers are in. */
    protected AccountBalanceFragment balance() {
        AccountBalanceFragment balance = open("AccountBalance", AccountBalanceFragment.class);
        TextView cash = balance.getView().findViewById(R.id.cashTextView);
        waitFor(() -> cash.getText().length() > 0);
        // Opening asks more than once; the later answers come within this.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        return balance;
    }

    /** The amount a view shows, as "1,234.50" reads. */
    protected static BigDecimal figure(Fragment screen, int id) {
        return new BigDecimal(((TextView) screen.getView().findViewById(id)).getText().toString().replace(",", ""));
    }

    protected static String money(BigDecimal amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    protected static void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
    }

    /** Chooses an entry of a spinner and lets its listener run. */
    protected static void select(Fragment screen, int id, int position) {
        ((Spinner) screen.getView().findViewById(id)).setSelection(position);
        waitFor(() -> true);
    }

    /** The position of the spinner's entry that starts with the text. */
    protected static int entry(Fragment screen, int id, String start) {
        Spinner spinner = screen.getView().findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).startsWith(start)) {
                return i;
            }
        }
        throw new AssertionError("no entry " + start);
    }

    protected static void click(Fragment screen, int id) {
        View view = screen.getView().findViewById(id);
        view.performClick();
    }

    /** Waits for the app's next message, dismisses it with its button and returns its text. */
    protected static String answer() {
        waitFor(() -> shownDialog() != null);
        AlertDialog dialog = shownDialog();
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitFor(() -> !dialog.isShowing());
        return message;
    }

    protected String text(int id) {
        return main.getString(id);
    }
}
