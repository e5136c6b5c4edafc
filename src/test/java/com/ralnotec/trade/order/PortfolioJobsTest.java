/*
 * Drives the portfolio page of a signed-in client who holds three instruments. Each test opens the
 * page through portfolio(), which waits for the third holding's row. It then works one feature:
 * the cost column's edit dialog, a row tap, the per-row buy and sell buttons, or sell-all. The
 * outcome is read from the page itself, an order ticket, the sell-all result dialog or the order
 * enquiry page.
 */
package com.ralnotec.trade.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralnotec.trade.fragment.OrderEnquiryFragment;
import com.ralnotec.trade.fragment.OrderEntryFragment;
import com.ralnotec.trade.fragment.PortfolioFragment;
import com.talsavan.pcs.R;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The portfolio jobs as demo0001, who holds 2,000 HSBC HOLDINGS, 300 TENCENT and 1,000 TRACKER FUND; the batch-sell
 * limit is the server's default of 100,000, which only the TRACKER FUND holding (17,860) stays under.
 */
public class PortfolioJobsTest extends OrderScreens {

    private PortfolioFragment portfolio() {
        PortfolioFragment page = open("EnquirePortfolio", new Bundle(), PortfolioFragment.class);
        // Waiting for the third holding's name keeps a test from reading the list before the
        // server's rows have arrived.
        waitFor(() -> rows(page).contains("TRACKER FUND"));
        return page;
    }

    @Test
    public void portfolioShowsTheHoldingsAndTheCostAUserEdits() {
        PortfolioFragment page = portfolio();
        assertTrue(rows(page).contains("HSBC HOLDINGS") && rows(page).contains("TENCENT"));
        // 132,900 + 111,780 + 17,860 at cost 116,400 + 96,000 + 17,500; HKD to CNY and USD at the server's rates
        assertEquals("262,540.00 32,640.00 1.0800 7.8000", text(page, R.id.totalValueTextView) + " "
                + text(page, R.id.totalProfitTextView) + " " + text(page, R.id.exchangeRate1TextView) + " "
                + text(page, R.id.exchangeRate2TextView));

        page.getView().findViewById(R.id.header2TextView).performClick(); // the cost column, with its edit icons
        ListView list = (ListView) page.getView().findViewById(android.R.id.list);
        // Header views come first in the adapter, so the third holding sits two past them. Its
        // cost per unit is 17,500 / 1,000 = 17.5, the text checked below.
        int row = list.getHeaderViewsCount() + 2;
        // A null convertView makes the adapter build a fresh row from its current data, so a later
        // call sees a saved edit.
        View trackerRow = list.getAdapter().getView(row, null, list);
        assertTrue(texts(trackerRow).contains("17.5"));
        trackerRow.findViewById(R.id.editImageView).performClick();
        // The dialog is waited for, not assumed, before its field is filled.
        waitFor(() -> shownDialog() != null);
        ((EditText) shownDialog().findViewById(R.id.newAverageCostEditText)).setText("18.25");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The row is rebuilt on each poll until the adapter carries the new cost.
        waitFor(() -> texts(list.getAdapter().getView(row, null, list)).contains("18.25"));
    }

    @Test
    public void aCostTypedWithAThousandsCommaIsSaved() {
        PortfolioFragment page = portfolio();
        page.getView().findViewById(R.id.header2TextView).performClick();
        ListView list = (ListView) page.getView().findViewById(android.R.id.list);
        int row = list.getHeaderViewsCount() + 2;
        list.getAdapter().getView(row, null, list).findViewById(R.id.editImageView).performClick();
        waitFor(() -> shownDialog() != null);
        ((EditText) shownDialog().findViewById(R.id.newAverageCostEditText)).setText("1,234");
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> texts(list.getAdapter().getView(row, null, list)).contains("1,234"));
    }

    @Test
    public void aRowOpensTheSellTicketOfItsHoldingWithNothingPrinted() {
        PortfolioFragment page = portfolio();
        // Standard error is swapped for an in-memory stream around the tap alone, so anything the
        // page or the ticket prints there is caught.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            tapRow(page, "TENCENT");
            OrderEntryFragment ticket = shown(OrderEntryFragment.class);
            waitFor(() -> ticket.getView().findViewById(R.id.sellButton).isSelected(), () -> texts(ticket.getView()));
            assertEquals("TENCENT", text(ticket, R.id.instrumentNameValue));
        } finally {
            // Restored in finally so that a failing assertion still leaves later tests printing to
            // the real stream.
            System.setErr(err);
        }
        // Checked only after the restore, so an empty capture means nothing at all was printed
        // during the tap.
        assertEquals("", printed.toString());
    }

    @Test
    public void eachRowsBuyAndSellOpenTheTicketOfItsInstrumentOnThatSide() {
        // The portfolio is reopened for each side, since the click below leaves it for the ticket.
        for (int side : new int[]{R.id.buyButton, R.id.sellButton}) {
            ListView list = (ListView) portfolio().getView().findViewById(android.R.id.list);
            // Rows start after the header views, and every holding's row must show the button for
            // this side.
            for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
                assertEquals(View.VISIBLE, list.getAdapter().getView(i, null, list).findViewById(side).getVisibility());
            }
            // Header count plus one is the second holding, whose ticket must carry code 00700.
            list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(side).performClick();
            OrderEntryFragment ticket = shown(OrderEntryFragment.class);
            waitFor(() -> ticket.getView().findViewById(side).isSelected(), () -> texts(ticket.getView()));
            assertEquals("00700 TENCENT", text(ticket, R.id.instrumentCodeEditText) + " " + text(ticket, R.id.instrumentNameValue));
        }
    }

    @Test
    public void sellAllSellsOnlyTheHoldingsUnderTheLimit() {
        PortfolioFragment page = portfolio();
        // Sell-all first asks for confirmation, and its result table then names each holding. With
        // the limit of 100,000, the first two holdings (132,900 and 111,780) are refused as over
        // it, while the third (17,860) is sold. That gives both a success and an exceed-limit
        // message in the table.
        page.getView().findViewById(R.id.sellAllButton).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> shownDialog() != null && texts(shownDialog().findViewById(R.id.tblResult)).contains("TRACKER FUND"));
        String result = texts(shownDialog().findViewById(R.id.tblResult));
        assertTrue(result, result.contains(main.getString(R.string.common_success)) && result.contains("HSBC HOLDINGS")
                && result.contains(main.getString(R.string.portfolio_batch_sell_result_exceed_limit)));
        // The result dialog is closed before the order enquiry page is opened, where the sold
        // holding must appear as an order.
        answer(AlertDialog.BUTTON_NEUTRAL);

        OrderEnquiryFragment orders = open("EnquireOrderStatus", new Bundle(), OrderEnquiryFragment.class);
        waitFor(() -> rows(orders).contains("TRACKER FUND"));
    }
}
