/*
 * Drives three account screens: each test opens a screen by its menu key, taps the first row,
 * works the dialog that row raises and checks the reply text. It then taps the same row again to
 * see what the server kept. TradeSessionState links the steps. The proxy form's option buttons and
 * amount fields are read from the form item it holds. A message's pending announcement number must
 * be gone once the corporate action it points to has opened.
 */
package com.ralnotec.trade.account;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.trade.fragment.CorporateActionFragment;
import com.ralnotec.trade.fragment.NotificationFragment;
import com.ralnotec.trade.fragment.ProxyFormFragment;
import com.ralnotec.trade.model.ProxyFormVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Test;

import java.util.Arrays;

/** Electing a corporate-action option, reaching it from a message, and voting on a proxy form. */
public class CorporateActionAndVoteTest extends AccountScreenTest {

    @Test
    public void electsAnOptionWhichTheDetailsThenLead() {
        CorporateActionFragment screen = open("EnquireCorporateAction", CorporateActionFragment.class);
        tapRow(screen, 0);
        AlertDialog options = dialog();
        Spinner spinner = options.findViewById(R.id.optionSpinner);
        // The first row's dialog starts on CASH, and position 1 is then selected; the second tap
        // on the row below must show SCRIP, so that position is what the server saved.
        assertEquals("CASH", spinner.getSelectedItem());
        spinner.setSelection(1);
        idle();
        press(options, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Done.", answer());

        tapRow(screen, 0);
        // The dialog is looked up again because this tap raises a new one; the earlier dialog
        // holds the old selection.
        assertEquals("SCRIP", ((Spinner) dialog().findViewById(R.id.optionSpinner)).getSelectedItem());
    }

    @Test
    public void aMessageOpensTheCorporateActionItPointsTo() {
        NotificationFragment messages = open("EnquireMessage", NotificationFragment.class);
        tapRow(messages, 0);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        shown(CorporateActionFragment.class);
        AlertDialog options = dialog();
        assertEquals("CA20240501001", ((TextView) options.findViewById(R.id.announceNumberValue)).getText().toString());
        // The pending number must be cleared once it has been used, or the next opening of the
        // screen would jump to the same item again.
        assertEquals(null, TradeSessionState.pendingAnnounceNumber);
    }

    /** Votes against resolution 1 with all 300 shares and for resolution 2 with 100; too many shares are refused. */
    @Test
    public void votesOnAProxyFormWhichItThenShows() {
        ProxyFormFragment screen = open("EnquireProxyForm", ProxyFormFragment.class);
        tapRow(screen, 0);
        AlertDialog form = dialog();
        ProxyFormVO item = TradeSessionState.proxyForms.get(0);
        // In the item's maps the first resolution is keyed 71 and the second 72. The old values
        // checked at the end fix the option order: index 0 is for and index 1 against.
        item.getOptionButtons().get(71).get(1).performClick();
        ((CheckBox) form.findViewById(R.id.manualCheckBox)).setChecked(true);
        item.getOptionButtons().get(72).get(0).performClick();
        EditText amount = item.getOptionEditTexts().get(72).get(0);
        // 400 is more than the 300 shares held, so the press below must be refused with the
        // shares-exceeded message.
        amount.setText("400");
        press(form, AlertDialog.BUTTON_POSITIVE);
        assertEquals("The votes on a resolution exceed the shares held.", answer());

        tapRow(screen, 0);
        form = dialog();
        // The item is read again after each row tap so the clicks reach the buttons of the dialog
        // now shown, not those of the dismissed one.
        item = TradeSessionState.proxyForms.get(0);
        item.getOptionButtons().get(71).get(1).performClick();
        ((CheckBox) form.findViewById(R.id.manualCheckBox)).setChecked(true);
        item.getOptionButtons().get(72).get(0).performClick();
        // 100 of the 300 shares is within the holding, so the same steps now succeed.
        item.getOptionEditTexts().get(72).get(0).setText("100");
        press(form, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Done.", answer());

        tapRow(screen, 0);
        form = dialog();
        item = TradeSessionState.proxyForms.get(0);
        // Resolution 71 reads 0 for and 300 against: the full holding, given without a typed
        // amount. Resolution 72 reads the typed 100 for and 0 against. The manual box stays ticked
        // as it was sent.
        assertEquals(Arrays.asList(0L, 300L), item.getOldOptionValues().get(71));
        assertEquals(Arrays.asList(100L, 0L), item.getOldOptionValues().get(72));
        assertEquals(true, ((CheckBox) form.findViewById(R.id.manualCheckBox)).isChecked());
    }
}
