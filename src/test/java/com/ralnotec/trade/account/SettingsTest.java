package com.ralnotec.trade.account;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.ralnotec.trade.fragment.ChangeIdFragment;
import com.ralnotec.trade.fragment.ChangePasswordFragment;
import com.ralnotec.trade.fragment.DeviceManageFragment;
import com.ralnotec.trade.fragment.NotificationPreferenceFragment;
import com.talsavan.pcs.R;

import org.junit.Test;

/** Notification preferences, password, login id and push devices, from the settings menu. */
public class SettingsTest extends AccountScreenTest {

    @Test
    public void savesANotificationPreferenceWhichTheScreenThenShows() {
        NotificationPreferenceFragment screen = open("Preference", NotificationPreferenceFragment.class);
        CheckBox offerByEmail = screen.getView().findViewById(R.id.cbOfferEmail);
        waitFor(offerByEmail::isChecked);
        offerByEmail.setChecked(false);
        click(screen, R.id.btnUpdate);
        assertEquals("Your notification preferences are saved.", answer());

        screen = open("Preference", NotificationPreferenceFragment.class);
        CheckBox offerByApp = screen.getView().findViewById(R.id.cbOfferApp);
        waitFor(offerByApp::isChecked);
        assertEquals(false, ((CheckBox) screen.getView().findViewById(R.id.cbOfferEmail)).isChecked());
        assertEquals(true, ((CheckBox) screen.getView().findViewById(R.id.cbOfferApp)).isChecked());
    }

    /** The form's own checks, then the server's: the old password must be right, and is the new one after. */
    @Test
    public void changesThePassword() {
        ChangePasswordFragment screen = open("ChangePassword", ChangePasswordFragment.class);
        type(screen, R.id.oldPwValue, "pass1234");
        type(screen, R.id.newPwValue, "newpass99");
        type(screen, R.id.confirmNewPwValue, "newpass98");
        click(screen, R.id.submitButton);
        assertEquals(text(R.string.change_password_error_confirm_new_password_different), answer());
        type(screen, R.id.confirmNewPwValue, "newpass99");
        click(screen, R.id.submitButton);
        assertEquals("Your password is changed.", answer());

        screen = open("ChangePassword", ChangePasswordFragment.class);
        type(screen, R.id.oldPwValue, "pass1234");
        type(screen, R.id.newPwValue, "other777");
        type(screen, R.id.confirmNewPwValue, "other777");
        click(screen, R.id.submitButton);
        assertEquals("The current password is incorrect.", answer());
    }

    @Test
    public void changesTheLoginIdWithinItsRules() {
        ChangeIdFragment screen = open("ChangeId", ChangeIdFragment.class);
        String[][] refused = {
                {"short1", text(R.string.change_login_id_hints)},
                {"with-dash1", text(R.string.change_login_id_error_invalid_characters)},
                {"email0002", "This login ID is already in use."}};
        for (String[] id : refused) {
            type(screen, R.id.newIdValue, id[0]);
            type(screen, R.id.confirmNewIdValue, id[0]);
            click(screen, R.id.submitButton);
            assertEquals(id[0], id[1], answer());
        }
        type(screen, R.id.newIdValue, "chantaiman8");
        type(screen, R.id.confirmNewIdValue, "chantaiman8");
        click(screen, R.id.submitButton);
        assertEquals("Your login ID is changed.", answer());
    }

    /** Stops pushes to the device that signing in registered; the list then offers it again, unticked. */
    @Test
    public void removesAPushDevice() {
        DeviceManageFragment screen = open("ManageDevice", DeviceManageFragment.class);
        android.widget.ListView list = screen.getView().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        CheckBox receive = list.getChildAt(0).findViewById(R.id.cbReceive);
        assertEquals(true, receive.isChecked());
        list.getChildAt(0).findViewById(R.id.llReceive).performClick();
        click(screen, R.id.btnUpdate);
        assertEquals("Done.", answer());

        screen = open("ManageDevice", DeviceManageFragment.class);
        android.widget.ListView again = screen.getView().findViewById(R.id.listView);
        waitFor(() -> again.getChildCount() == 1);
        assertEquals(false, ((CheckBox) again.getChildAt(0).findViewById(R.id.cbReceive)).isChecked());
    }
}
