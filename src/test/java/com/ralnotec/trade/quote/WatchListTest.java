/*
 * Drives the watch-list screen, which opens on a list of two rows, through adding by search,
 * refusal of a duplicate code, renaming, removing a row and paging to another list and back. Every
 * change reaches the list only after the server answers, so row counts are awaited with rows from
 * QuoteScreenTest rather than read at once.
 */
package com.ralnotec.trade.quote;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralnotec.trade.fragment.WatchListFragment;
import com.talsavan.pcs.R;

import org.junit.Test;

/** Watch lists: add from the search, no code twice, rename, remove, switch between the five lists. */
public class WatchListTest extends QuoteScreenTest {

    @Test
    public void addFromTheSearchButNoCodeTwice() {
        View watch = open("WatchList", "00005", WatchListFragment.class).getView();
        rows(watch, 2);
        watch.findViewById(R.id.btnAdd).performClick();
        // pick types the query and taps its single match, which adds that instrument and makes
        // three rows.
        pick("china");
        rows(watch, 3);

        watch.findViewById(R.id.btnAdd).performClick();
        // The same match a second time is refused with a dialog, and the count must stay at 3.
        pick("china");
        answer("This instrument is already in the watch list.", AlertDialog.BUTTON_NEUTRAL);
        rows(watch, 3);
    }

    @Test
    public void renameRemoveAndSwitchListsAsTheServerKeepsThem() {
        View watch = open("WatchList", "00005", WatchListFragment.class).getView();
        assertShows("Banks", watch, R.id.txtListName);
        // Tapping the list's name opens the rename dialog; its positive button sends the new name.
        watch.findViewById(R.id.txtListName).performClick();
        AlertDialog rename = dialog();
        ((EditText) rename.findViewById(R.id.txtNewListName)).setText("Big banks");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertShows("Big banks", watch, R.id.txtListName);

        ListView list = rows(watch, 2);
        // Index 1 is the second instrument, since row skips the pull-to-refresh header.
        row(list, 1).findViewById(R.id.removeItemButton).performClick();
        answer("Remove this instrument from the watch list?", AlertDialog.BUTTON_POSITIVE);
        rows(watch, 1);

        // Going to the next list and back must show the new name and the single remaining row, so
        // both changes were kept by the server.
        watch.findViewById(R.id.btnNext).performClick();
        assertShows("Tech", watch, R.id.txtListName);
        watch.findViewById(R.id.btnPrevious).performClick();
        assertShows("Big banks", watch, R.id.txtListName);
        rows(watch, 1);
    }
}
