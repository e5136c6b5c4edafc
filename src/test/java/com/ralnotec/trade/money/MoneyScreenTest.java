package com.ralnotec.trade.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.trade.ServerBackedTest;
import com.ralnotec.trade.activity.MainActivity;
import com.ralnotec.trade.fragment.AccountBalanceFragment;
import com.ralnotec.trade.helper.NavigationHelper;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Before;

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
        NavigationHelper.navigateTo(key);
        NavigationHelper.showCurrentFeature(main);
        return shown(screen);
    }

    /** Waits until a screen of that class shows on the main screen (in any pager) and returns it. */
    protected <T extends Fragment> T shown(Class<T> screen) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(main.getSupportFragmentManager(), screen)) != null);
        return screen.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> screen) {
        for (Fragment f : manager.getFragments()) {
            if (f != null && screen.isInstance(f) && f.isResumed() && f.getView() != null && f.getUserVisibleHint()) {
                return f;
            }
            Fragment child = f == null || f.getHost() == null ? null : find(f.getChildFragmentManager(), screen);
            if (child != null) {
                return child;
            }
        }
        return null;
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

    /** Opens the balance and waits until it shows the HKD cash. */
    protected AccountBalanceFragment balance(String hkdCash) {
        AccountBalanceFragment balance = open("AccountBalance", AccountBalanceFragment.class);
        assertShows(hkdCash, balance, R.id.cashTextView);
        return balance;
    }

    protected static void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
    }

    /** Chooses an entry of a spinner and lets its listener run. */
    protected static void select(Fragment screen, int id, int position) {
        ((Spinner) screen.getView().findViewById(id)).setSelection(position);
        waitFor(() -> true);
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
