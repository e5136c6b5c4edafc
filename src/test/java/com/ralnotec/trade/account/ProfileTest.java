/*
 * Tests the profile screen's language spinner and its pattern flow for the second login method. A
 * helper feeds each drawn pattern by putting its dot digits in the pattern view's tag and
 * confirming the dialog.
 */
package com.ralnotec.trade.account;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.trade.fragment.ProfileFragment;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Test;

/** The profile: statement language, and a pattern as the second login method. */
public class ProfileTest extends AccountScreenTest {

    /** Draws a pattern (as the dot digits the pattern view reports) on the shown pattern dialog and confirms. */
    private static void draw(String dots) {
        AlertDialog dialog = dialog();
        // The tag is set before the press, because the press acts on whatever the view holds at
        // that moment.
        dialog.findViewById(R.id.patternPassword).setTag(dots);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void setsTheLanguageAndAPatternDrawnAlikeTwice() {
        ProfileFragment profile = open("Profile", ProfileFragment.class);
        TextView loginId = profile.getView().findViewById(R.id.loginIdValue);
        // The login id showing the account's value marks that the profile has loaded; the language
        // is checked only after that.
        waitFor(() -> "demo0001".equals(loginId.getText().toString()));
        idle();
        assertEquals("EN", TradeSessionState.loginLanguage); // opening sent no language update
        ((Spinner) profile.getView().findViewById(R.id.loginLangSpinner)).setSelection(0);
        // Selecting position 0 of the spinner switches the session language from EN to HK once the
        // looper has idled.
        idle();
        assertEquals("HK", TradeSessionState.loginLanguage);

        click(profile, R.id.changePw2Button);
        AlertDialog methods = dialog();
        RadioGroup group = methods.findViewById(R.id.tableLayout);
        // The method comes from the group's third child; check() needs that child's generated id,
        // not its index.
        group.check(group.getChildAt(2).getId());
        press(methods, AlertDialog.BUTTON_POSITIVE);
        draw("123");
        // Three dots are refused before any confirmation is asked for.
        assertEquals("Connect at least 4 points.", answer());
        draw("1236");
        draw("1254");
        // A four-dot first drawing followed by a different second drawing fails the confirmation.
        assertEquals(text(R.string.second_login_new_pattern_confirm_different), answer());
        draw("1236");
        draw("1236");
        assertEquals(text(R.string.second_login_update_second_login_method_success), answer());

        // Waits until no dialog is showing, so the dialog found next is the new one and not the
        // success notice.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        click(profile, R.id.changePw2Button);
        // With a pattern now set, the same button first asks for the current pattern to be
        // verified.
        assertEquals(text(R.string.second_login_verify_pattern_hints), String.valueOf(org.robolectric.Shadows.shadowOf(dialog()).getTitle()));
    }
}
