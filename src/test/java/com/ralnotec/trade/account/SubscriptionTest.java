/*
 * Walks a fund subscription through create, update, cancel and reactivate. Each step reopens the
 * list and details through details(). That helper waits for the server's fresh list and for the
 * button the application's current state should show. The field last lets next() pick a details
 * screen other than the one opened before.
 */
package com.ralnotec.trade.account;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralnotec.trade.fragment.SubscriptionDetailFragment;
import com.ralnotec.trade.fragment.SubscriptionFragment;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Test;

/** Subscribing to a fund from the subscription list; updating and cancelling the subscription. */
public class SubscriptionTest extends AccountScreenTest {

    private SubscriptionDetailFragment last;

    private SubscriptionDetailFragment details(int shownButton) {
        // The current first entry is kept by identity, so the wait below can tell a reloaded list
        // from the one left by the previous visit; an empty list gives null.
        Object shown = TradeSessionState.subscriptions.isEmpty() ? null : TradeSessionState.subscriptions.get(0);
        SubscriptionFragment list = open("EnquireSubscription", SubscriptionFragment.class);
        // The list shows the last visit's entries (and the details keep their application) until the server's answer replaces them.
        waitFor(() -> !TradeSessionState.subscriptions.isEmpty() && TradeSessionState.subscriptions.get(0) != shown);
        tapRow(list, 0);
        SubscriptionDetailFragment details = next(SubscriptionDetailFragment.class, last);
        last = details;
        // The visible button tells the application's state: create before applying, update and
        // cancel once applied, reactivate once cancelled.
        waitFor(() -> details.getView().findViewById(shownButton).getVisibility() == View.VISIBLE);
        return details;
    }

    /** Taps an action button, confirms, agrees to the policy where asked, and returns the result's text. */
    private static String act(SubscriptionDetailFragment details, int button, boolean policy) {
        click(details, button);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        if (policy) {
            press(dialog(), AlertDialog.BUTTON_POSITIVE);
        }
        return answer();
    }

    @Test
    public void subscribesAtLeastTheMinimumThenUpdatesAndCancels() {
        SubscriptionDetailFragment details = details(R.id.createButton);
        type(details, R.id.appliedSharesEditText, "5000");
        click(details, R.id.createButton);
        // 5000 is below the minimum, so pressing create raises the field to 10,000 before the
        // confirmations.
        assertEquals("10,000", ((EditText) details.getView().findViewById(R.id.appliedSharesEditText)).getText().toString());
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // The first press confirms the application and the second agrees to the policy.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Your application is submitted.", answer());

        details = details(R.id.updateButton);
        type(details, R.id.appliedSharesEditText, "20000");
        assertEquals("Your application is updated.", act(details, R.id.updateButton, true));
        assertEquals("Your application is cancelled.", act(details(R.id.cancelButton), R.id.cancelButton, false));
        // After the cancel only the reactivate button is waited for.
        details(R.id.reactivateButton);
    }
}
