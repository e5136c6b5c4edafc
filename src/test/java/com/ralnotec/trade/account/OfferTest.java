package com.ralnotec.trade.account;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotec.trade.fragment.OfferDetailsFragment;
import com.ralnotec.trade.fragment.OfferListFragment;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Test;

/** Applying for an IPO from the offer list; updating, cancelling and reactivating the application. */
public class OfferTest extends AccountScreenTest {

    private OfferDetailsFragment last;

    /** Opens the first offer's details from the offer list, agreeing to the offer's policy. */
    private OfferDetailsFragment details() {
        tapRow(open("EnquireOffer", OfferListFragment.class), 0);
        OfferDetailsFragment details = next(OfferDetailsFragment.class, last);
        last = details;
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        return details;
    }

    /** Taps an action button, confirms, agrees to the policy where asked, and returns the result's text. */
    private String act(OfferDetailsFragment details, int button, boolean policy) {
        click(details, button);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        if (policy) {
            press(dialog(), AlertDialog.BUTTON_POSITIVE);
        }
        return answer();
    }

    private static boolean showing(OfferDetailsFragment details, int id) {
        return details.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void appliesForAtLeastTheMinimumThenUpdatesCancelsAndReactivates() {
        OfferDetailsFragment details = details();
        type(details, R.id.appliedSharesEditText, "100");
        assertEquals("Your application is submitted.", act(details, R.id.createButton, true));

        details = details();
        OfferDetailsFragment shown = details;
        waitFor(() -> showing(shown, R.id.cancelButton));
        assertEquals(false, showing(details, R.id.createButton));
        assertEquals("500", ((EditText) details.getView().findViewById(R.id.appliedSharesEditText)).getText().toString());
        type(details, R.id.appliedSharesEditText, "1000");
        assertEquals("Your application is updated.", act(details, R.id.updateButton, true));
        assertEquals("Your application is cancelled.", act(details(), R.id.cancelButton, false));

        OfferDetailsFragment cancelled = details();
        waitFor(() -> showing(cancelled, R.id.reactivateButton));
        assertEquals(1000L, TradeSessionState.offers.get(0).getOfferClientApplication().getAppliedShares());
        assertEquals("Your application is updated.", act(cancelled, R.id.reactivateButton, true));
    }

    /** The open offer, not yet applied for, reads as accepting applications from its start at 09:00 (900); its
     * percentages and the cost estimate's interest rate (no financing yet) keep their digits. */
    @Test
    public void anOpenOfferShowsItsStatusAndPercentages() {
        OfferDetailsFragment details = details();
        assertShows("Accepting applications", details, R.id.offerStatusTextView);
        assertShows("2024-06-01 09:00", details, R.id.startDateTimeTextView);
        assertShows("90%", details, R.id.maxMarginRatioValue);
        assertShows("0%", details, R.id.stampDutyPercentageTextView);
        assertShows("0%", details, R.id.ccassPercentageTextView);
        type(details, R.id.appliedSharesEditText, "500");
        assertShows("0%", details, R.id.interestRateValue);
    }

    /** Opens the first offer for 5,000 shares financed by a value, the value field left at its "0". */
    private OfferDetailsFragment byValue() {
        OfferDetailsFragment details = details();
        type(details, R.id.appliedSharesEditText, "5000");
        click(details, R.id.marginCheckBox);
        assertShows("54,000.00", details, R.id.marginBorrowedAmountValue);
        click(details, R.id.enableFixValueCheckBox);
        assertShows("0.00", details, R.id.marginBorrowedAmountValue);
        return details;
    }

    /** A lone decimal point as the financing value is refused as invalid financing; the value shown is the one
     * applied with, not the ratio read when financing was switched on. */
    @Test
    public void financesByAValue() {
        OfferDetailsFragment details = byValue();
        type(details, R.id.marginFixValueET, ".");
        assertShows("N/A", details, R.id.marginBorrowedAmountValue);
        click(details, R.id.createButton);
        assertEquals("Invalid IPO Financing", answer());

        assertEquals("Your application is submitted.", act(byValue(), R.id.createButton, true));
        OfferDetailsFragment applied = details();
        waitFor(() -> showing(applied, R.id.cancelButton));
        assertEquals(0, TradeSessionState.offers.get(0).getOfferClientApplication().getMarginValue().signum());
    }

    @Test
    public void theSecondOffersDetailsShow() {
        tapRow(open("EnquireOffer", OfferListFragment.class), 1);
        waitFor(() -> current(OfferDetailsFragment.class) != null && "CLOSED PLACING CO".equals(((TextView)
                current(OfferDetailsFragment.class).getView().findViewById(R.id.nameTextView)).getText().toString()));
    }
}
