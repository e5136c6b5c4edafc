/*
 * Robolectric tests of the order jobs: placing, amending and cancelling orders, price ticks,
 * related products, and the order list with its date range. Each test builds on OrderScreens,
 * which signs in before each test. ticket() waits for the home ticket, types a code and waits for
 * that quote. fill() enters price and quantity and submits. orderList() and details() open the
 * enquiry and a row's details once loaded. Tests answer each confirm or result dialog with its
 * positive, negative or neutral button, then reopen the list or details to read the outcome.
 */
package com.ralnotec.trade.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.ralnotec.trade.fragment.OrderEnquiryFragment;
import com.ralnotec.trade.fragment.OrderEntryFragment;
import com.ralnotec.trade.fragment.OrderStatusDetailsFragment;
import com.talsavan.pcs.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;

/**
 * The order jobs from the main screen against the stand-in server, as demo0001: its seeded orders are 1 (buy 500
 * CHINA MOBILE at 70, new), 2 (buy 100 TENCENT at 368, filled), 3 (a VWAP sell of 400 HSBC HOLDINGS at 66.6) and
 * 4 (an iceberg buy of 500 HKEX at 266, 100 shown at a time, placed elsewhere).
 */
public class OrderJobsTest extends OrderScreens {

    /** The Security screen, the home screen after sign-in, with its first quote loaded, then the code typed in and its quote loaded. */
    private OrderEntryFragment ticket(String code, String name) {
        // The first quote must load before the test edits the ticket, or its late answer could
        // overwrite the new code.
        OrderEntryFragment entry = shown(OrderEntryFragment.class);
        waitFor(() -> !text(entry, R.id.instrumentNameValue).isEmpty());
        ((EditText) entry.getView().findViewById(R.id.quantityEditText)).setText(""); // a quote fills it in again
        // The field is cleared so the wait below can tell when the new quote has filled it again.
        EditText codeText = (EditText) entry.getView().findViewById(R.id.instrumentCodeEditText);
        codeText.setText(code);
        // Acts like the keyboard's Done key, which starts the lookup of the code.
        codeText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Waits for both the name and a refilled quantity; on a time-out, the second argument
        // reports every text on the screen.
        waitFor(() -> name.equals(text(entry, R.id.instrumentNameValue)) && !text(entry, R.id.quantityEditText).isEmpty(),
                () -> texts(entry.getView()));
        return entry;
    }

    /**
     * Sets the price and then the quantity, and clicks submit; the caller answers the dialog that
     * follows.
     */
    private static void fill(OrderEntryFragment entry, String price, String quantity) {
        ((EditText) entry.getView().findViewById(R.id.priceEditText)).setText(price);
        ((EditText) entry.getView().findViewById(R.id.quantityEditText)).setText(quantity);
        entry.getView().findViewById(R.id.submitButton).performClick();
    }

    private static String dialogText() {
        // Gathers every text in the dialog's window, message and buttons included, for contains
        // checks.
        return texts(shownDialog().getWindow().getDecorView());
    }

    private OrderEnquiryFragment orderList() {
        // Opens the enquiry with an empty argument bundle.
        OrderEnquiryFragment list = open("EnquireOrderStatus", new Bundle(), OrderEnquiryFragment.class);
        // The seeded CHINA MOBILE row marks the list as loaded, so this helper waits only while
        // that order falls within the shown range.
        waitFor(() -> rows(list).contains("CHINA MOBILE"));
        return list;
    }

    private OrderStatusDetailsFragment details(String rowText) {
        tapRow(orderList(), rowText);
        OrderStatusDetailsFragment details = shown(OrderStatusDetailsFragment.class);
        // The details count as loaded once this field holds more than one character.
        waitFor(() -> text(details, R.id.partOneRowTwo).length() > 1);
        return details;
    }

    @Test
    public void placedOrderShowsInTheOrderList() {
        OrderEntryFragment entry = ticket("00700", "TENCENT");
        // The lot size is 100, so the 200 below is two lots.
        assertEquals("100", text(entry, R.id.lotSizeValue));
        fill(entry, "370", "200");
        // Confirms the order; the result then shows in a new dialog, which the neutral button
        // closes.
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> shownDialog() != null && dialogText().contains(main.getString(R.string.create_order_result_0)));
        answer(AlertDialog.BUTTON_NEUTRAL);

        String rows = rows(orderList());
        assertTrue(rows, rows.contains("TENCENT") && rows.contains("370"));
    }

    @Test
    public void pricePlusAndMinusStepByTheTickOfThePricesBand() {
        OrderEntryFragment entry = ticket("00700", "TENCENT");
        EditText price = (EditText) entry.getView().findViewById(R.id.priceEditText);
        // Steps up from the quoted 372.60.
        entry.getView().findViewById(R.id.pricePlusButton).performClick();
        assertEquals("372.80", price.getText().toString()); // 0.20 from 200 to 500
        price.setText("200.00");
        entry.getView().findViewById(R.id.priceMinusButton).performClick();
        assertEquals("199.90", price.getText().toString()); // 0.10 from 100 to 200
    }

    @Test
    public void ticketShowsTheRelatedWarrantsAndCbbcs() {
        OrderEntryFragment entry = ticket("00700", "TENCENT");
        ListView related = (ListView) entry.getView().findViewById(R.id.relatedProductListView);
        // Warrants are listed first; TENCENT has one.
        waitFor(() -> related.getAdapter().getCount() == 1);
        assertTrue(texts(related.getAdapter().getView(0, null, related)).contains("TCH CALL 400"));
        // The CBBC button switches the list, and position 0 is read again.
        entry.getView().findViewById(R.id.cbbcButton).performClick();
        assertTrue(texts(related.getAdapter().getView(0, null, related)).contains("TCH BULL 340"));
    }

    @Test
    public void balanceQuantityAndConfirmationStopAnOrderBeforeItIsSent() {
        OrderEntryFragment entry = ticket("00700", "TENCENT");
        // 10,000 × 370 = 3,700,000, more than the balance allows.
        fill(entry, "370", "10000");
        waitFor(() -> shownDialog() != null);
        assertTrue(dialogText(), dialogText().contains(main.getString(R.string.buy_sell_error_not_enough_balance)));
        answer(AlertDialog.BUTTON_NEUTRAL);

        OrderEntryFragment sell = ticket("00005", "HSBC HOLDINGS");
        sell.getView().findViewById(R.id.sellButton).performClick();
        assertEquals("1,600", text(sell, R.id.sellableQuantityValue)); // 2,000 held, 400 on the VWAP order
        // 2,000 exceeds the 1,600 sellable.
        fill(sell, "66.5", "2000");
        waitFor(() -> shownDialog() != null);
        assertTrue(dialogText(), dialogText().contains(main.getString(R.string.buy_sell_error_exceed_sellable_quantity)));
        answer(AlertDialog.BUTTON_NEUTRAL);

        // 400 passes the checks, but the negative button declines the confirmation, so no 66.5
        // order appears.
        fill(sell, "66.5", "400");
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(rows(orderList()).contains("66.5"));
    }

    @Test
    public void amendChangesTheOrder() {
        OrderStatusDetailsFragment details = details("CHINA MOBILE");
        details.getView().findViewById(R.id.btnAmend).performClick();
        OrderEntryFragment entry = shown(OrderEntryFragment.class);
        // The amend ticket loads the order's price of 70.00 asynchronously.
        waitFor(() -> "70.00".equals(text(entry, R.id.priceEditText)), () -> texts(entry.getView()));
        // An amend keeps the instrument, so the code field is disabled.
        assertFalse(entry.getView().findViewById(R.id.instrumentCodeEditText).isEnabled());
        fill(entry, "70.50", "1000");
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> shownDialog() != null && dialogText().contains(main.getString(R.string.amend_order_result_0)));
        answer(AlertDialog.BUTTON_NEUTRAL);

        OrderStatusDetailsFragment amended = details("CHINA MOBILE");
        assertEquals(main.getString(R.string.order_status_REPD), text(amended, R.id.partOneRowSix));
        // After the amend to 1,000 the row reads 0/1,000.
        assertEquals("0/1,000", text(amended, R.id.partOneRowEight));
    }

    /** The ticket takes the VWAP order's plan (commission_VWAP): 0.25% of 400 x 66.60. */
    @Test
    public void amendTicketOfTheVwapOrderShowsItsCommission() {
        details("HSBC HOLDINGS").getView().findViewById(R.id.btnAmend).performClick();
        OrderEntryFragment entry = shown(OrderEntryFragment.class);
        waitFor(() -> "66.60".equals(text(entry, R.id.priceEditText)), () -> texts(entry.getView()));
        // 400 × 66.60 = 26,640, and 0.25% of that is 66.60.
        assertEquals("66.60", text(entry, R.id.commissionValue));
    }

    @Test
    public void amendOfAnIcebergOrderWarnsInstead() {
        details("HKEX").getView().findViewById(R.id.btnAmend).performClick();
        // No amend ticket opens for this order; a warning dialog shows instead.
        waitFor(() -> shownDialog() != null);
        assertTrue(dialogText(), dialogText().contains(main.getString(R.string.buy_sell_warning_amend_iceberg)));
    }

    @Test
    public void cancelAsksFirstThenCancelsTheOrder() {
        OrderStatusDetailsFragment details = details("CHINA MOBILE");
        details.getView().findViewById(R.id.btnCancel).performClick();
        // Declining the confirmation leaves the order with status NEWD.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(main.getString(R.string.order_status_NEWD), text(details("CHINA MOBILE"), R.id.partOneRowSix));

        OrderStatusDetailsFragment again = details("CHINA MOBILE");
        again.getView().findViewById(R.id.btnCancel).performClick();
        // This time the cancel is confirmed, and the result dialog follows.
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> shownDialog() != null && dialogText().contains(main.getString(R.string.cancel_order_result_0)));
        answer(AlertDialog.BUTTON_NEUTRAL);

        OrderStatusDetailsFragment cancelled = details("CHINA MOBILE");
        assertEquals(main.getString(R.string.order_status_CAND), text(cancelled, R.id.partOneRowSix));
        // A cancelled order offers neither cancel nor amend.
        assertEquals(View.GONE, cancelled.getView().findViewById(R.id.btnCancel).getVisibility());
        assertEquals(View.GONE, cancelled.getView().findViewById(R.id.btnAmend).getVisibility());
    }

    /** OrderActionRules: a VWAP order may be amended but not cancelled; a plain new order both. */
    @Test
    public void detailsOfferOnlyTheActionsTheRulesAllow() {
        OrderStatusDetailsFragment vwap = details("HSBC HOLDINGS");
        assertEquals(View.VISIBLE, vwap.getView().findViewById(R.id.btnAmend).getVisibility());
        assertEquals(View.GONE, vwap.getView().findViewById(R.id.btnCancel).getVisibility());

        OrderStatusDetailsFragment plain = details("CHINA MOBILE");
        assertEquals(View.VISIBLE, plain.getView().findViewById(R.id.btnAmend).getVisibility());
        assertEquals(View.VISIBLE, plain.getView().findViewById(R.id.btnCancel).getVisibility());
    }

    @Test
    public void tradeSummaryShowsTheDaysFills() {
        OrderEnquiryFragment list = orderList();
        list.getView().findViewById(R.id.tradeSummaryTab).performClick();
        // CHINA MOBILE has no fill, so it must be absent from the summary.
        waitFor(() -> rows(list).contains("TENCENT") && !rows(list).contains("CHINA MOBILE"));
        assertTrue(rows(list), rows(list).contains("100"));
    }

    /**
     * A from-date after the seeded orders' day (2024-06-05) moves the range past them; back on that day they show again.
     * The picker opens on the day the button shows, so OK without choosing keeps it.
     */
    @Test
    public void fromDatePickedInTheDialogSetsTheListsRange() {
        OrderEnquiryFragment list = orderList();
        list.getView().findViewById(R.id.dateRangeImageView).performClick();
        // Moves the from-date to June 6, past the seeded day.
        pickDate(list, R.id.fromDateButton, 6);
        waitFor(() -> rows(list).isEmpty(), () -> rows(list));
        // The to-date follows to 06-06, so the range never ends before it starts.
        assertEquals("06-06", text(list, R.id.toDateButton));
        pickDate(list, R.id.fromDateButton, 5);
        waitFor(() -> rows(list).contains("CHINA MOBILE"), () -> rows(list));
        assertEquals("06-05", text(list, R.id.fromDateButton));
        // Day 0 taps OK without choosing, so 06-06 stays.
        pickDate(list, R.id.toDateButton, 0);
        assertEquals("06-06", text(list, R.id.toDateButton));
    }

    /** Taps the date button, selects that day of June 2024 in the date picker (0: none) and taps its OK. */
    private void pickDate(OrderEnquiryFragment list, int button, int day) {
        list.getView().findViewById(button).performClick();
        // A one-element array holds the found fragment, since the lambda cannot assign a local
        // variable.
        Object[] picker = new Object[1];
        // The fragment exists before its dialog does, so both must be present.
        waitFor(() -> (picker[0] = main.getFragmentManager().findFragmentByTag("DatePickerDialog")) != null
                && ((DatePickerDialog) picker[0]).getDialog() != null);
        DatePickerDialog dialog = (DatePickerDialog) picker[0];
        // Months count from 0 here, so 5 is June.
        if (day > 0) dialog.onDayOfMonthSelected(2024, 5, day); // as its month view does for a tapped day
        dialog.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Waits for the picker to close, so the next pickDate does not find this one.
        waitFor(() -> main.getFragmentManager().findFragmentByTag("DatePickerDialog") == null);
    }
}
