package com.ralnotec.trade.order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotec.trade.ServerBackedTest;
import com.ralnotec.trade.activity.MainActivity;

import org.junit.Before;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Signs in as demo0001 and opens the order and portfolio screens the way the side menu does. */
public abstract class OrderScreens extends ServerBackedTest {

    protected MainActivity main;

    @Before
    public void signInFirst() {
        main = signIn();
    }

    /** Opens a feature by its menu key, as the menu does, and waits for its page to show. */
    protected <T extends Fragment> T open(String feature, Bundle arguments, Class<T> type) {
        showMenuKey(main, feature, arguments);
        return shown(type);
    }

    /**
     * The page of that type that is added and visible to the user, once there is one; pages of tab groups stay
     * added to the activity, unseen, after their group has gone.
     */
    protected <T extends Fragment> T shown(Class<T> type) {
        return waitForFragment(main, type, f -> f.isVisible() && f.getUserVisibleHint());
    }

    /** waitFor, that tells on a time-out what the screen then showed. */
    protected static void waitFor(BooleanSupplier condition, Supplier<String> shows) {
        try {
            waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; the screen shows: " + shows.get(), e);
        }
    }

    /** The texts of a view and all views inside it, space-separated. */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The list's rows as shown (its adapter's views, the pull-to-refresh header left out), one text per row. */
    protected static String rows(Fragment page) {
        ListView list = (ListView) page.getView().findViewById(android.R.id.list);
        StringBuilder all = new StringBuilder();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            all.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return all.toString();
    }

    /** Taps a button of the dialog shown and lets it close. */
    protected static void answer(int button) {
        waitFor(() -> shownDialog() != null);
        AlertDialog dialog = shownDialog();
        dialog.getButton(button).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    /** Taps the list row that shows the given text. */
    protected static void tapRow(Fragment page, String text) {
        ListView list = (ListView) page.getView().findViewById(android.R.id.list);
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ":\n" + rows(page));
    }

    protected static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
