/*
 * Works the price alert list of a client who already has five alerts, the most allowed. Each step
 * clicks a button, and answer() checks the dialog's message before pressing one of its buttons.
 * Adding is refused until an alert is removed, and a new alert is then set by picking an
 * instrument from the search. A limit that is no number is refused, and a triggered alert is
 * reactivated and edited, with the list waited on after each change.
 */
package com.ralnotec.trade.quote;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotec.trade.fragment.PriceAlertDetailsFragment;
import com.ralnotec.trade.fragment.PriceAlertFragment;
import com.talsavan.pcs.R;

import org.junit.Test;

/** Price alerts: at most five; remove, set from the search, edit and reactivate. */
public class PriceAlertTest extends QuoteScreenTest {

    @Test
    public void atMostFiveSoOneIsRemovedBeforeAnotherIsSet() {
        View alerts = open("PriceAlert", "00005", PriceAlertFragment.class).getView();
        ListView list = rows(alerts, 5);
        alerts.findViewById(R.id.addButton).performClick();
        // With five alerts, the add button only shows the maximum message.
        answer("You have reached the maximum number of price alerts.", AlertDialog.BUTTON_NEUTRAL);

        // Removal asks for confirmation and then reports success, after which the list holds four
        // alerts.
        row(list, 3).findViewById(R.id.removeButton).performClick();
        answer("Remove this price alert?", AlertDialog.BUTTON_POSITIVE);
        answer("The price alert is removed.", AlertDialog.BUTTON_NEUTRAL);
        rows(alerts, 4);

        alerts.findViewById(R.id.addButton).performClick();
        // Searching "china" and picking the result opens the details form for instrument 00941.
        pick("china");
        View details = shown(PriceAlertDetailsFragment.class).getView();
        assertShows("00941", details, R.id.instrumentCodeValue);
        ((EditText) details.findViewById(R.id.upperLimitPriceEditText)).setText("75.5");
        details.findViewById(R.id.submitButton).performClick();
        answer("The price alert is saved.", AlertDialog.BUTTON_NEUTRAL);
        // Saving returns to the list, which is back at five alerts.
        rows(shown(PriceAlertFragment.class).getView(), 5);
    }

    @Test
    public void aLimitThatIsNoNumberIsRefusedWithAMessage() {
        ListView list = rows(open("PriceAlert", "00005", PriceAlertFragment.class).getView(), 5);
        list.performItemClick(null, 2, 0);
        View details = shown(PriceAlertDetailsFragment.class).getView();
        ((EditText) details.findViewById(R.id.upperLimitPriceEditText)).setText(".");
        details.findViewById(R.id.submitButton).performClick();
        answer("Please enter a valid price.", AlertDialog.BUTTON_NEUTRAL);
    }

    @Test
    public void editAndReactivate() {
        View alerts = open("PriceAlert", "00005", PriceAlertFragment.class).getView();
        ListView list = rows(alerts, 5);
        // The colour of the first row's limit marks the alert as triggered, and reactivating must
        // change it.
        int triggered = ((TextView) row(list, 0).findViewById(R.id.upperColumn3)).getCurrentTextColor();
        row(list, 0).findViewById(R.id.reactivateButton).performClick();
        answer("The price alert is reactivated.", AlertDialog.BUTTON_NEUTRAL);
        waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.upperColumn3)).getCurrentTextColor() != triggered);

        // Position 2 opens the alert that row(saved, 1) reads after the save; its upper limit
        // loads as 70.00.
        list.performItemClick(null, 2, 0);
        View details = shown(PriceAlertDetailsFragment.class).getView();
        EditText upper = details.findViewById(R.id.upperLimitPriceEditText);
        assertEquals("70.00", upper.getText().toString());
        upper.setText("71");
        details.findViewById(R.id.submitButton).performClick();
        answer("The price alert is saved.", AlertDialog.BUTTON_NEUTRAL);
        ListView saved = rows(shown(PriceAlertFragment.class).getView(), 5);
        // The saved limit shows as typed, "71", rather than in the two-decimal form the details
        // form loaded.
        waitFor(() -> "71".equals(((TextView) row(saved, 1).findViewById(R.id.upperColumn3)).getText().toString()));
    }
}
