/*
 * Exercises the quote, market-depth and chart screens against the server the tests sign in to.
 * Each test opens a screen through QuoteScreenTest.open with a menu key and an instrument code,
 * then reads or taps the screen's views as a user would. Figures arrive from the server after the
 * screen shows, so the first value of each check is awaited with assertShows or waitFor before the
 * rest are read at once. The private helpers join a row of text views or a depth column into one
 * space-separated string, so a whole set of figures compares in one assertEquals. The quote-meter
 * tests spend and buy quota, so later assertions in a test read the state that earlier clicks
 * left.
 */
package com.ralnotec.trade.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.trade.fragment.MarketDepthFragment;
import com.ralnotec.trade.fragment.OrderEntryFragment;
import com.ralnotec.trade.fragment.QuoteChartFragment;
import com.ralnotec.trade.fragment.QuoteSummaryFragment;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.pcs.R;

import org.junit.Test;

import java.math.BigDecimal;

/** The basic quote, market depth and broker queue, quote-meter plans and the price chart. */
public class QuoteTest extends QuoteScreenTest {

    @Test
    public void basicQuoteShowsTheServersFiguresDelayedUntilASnapshotTakesOneQuoteOfTheQuota() {
        // Previous close is awaited first; the other figures are then read without waiting, so
        // they are expected to have arrived in the same answer.
        View quote = open("QuoteBasic", "00005", QuoteSummaryFragment.class).getView();
        // HSBC HOLDINGS (seed) at the delayed price 66.35, a price step of 0.05
        assertShows("65.90", quote, R.id.previousCloseTextView);
        // texts joins the six views with single spaces in the order given: volume, turnover,
        // spread, 30-day range, year range, market capitalisation.
        assertEquals("18,234,000 1,211,649,300.00 0.05 / 0.05 62.1~67.3 55.2~68.9 $1,214.21B",
                texts(quote, R.id.volumeTextView, R.id.turnOverTextView, R.id.spreadTextView, R.id.thirtyDayRangeTextView,
                        R.id.yearRangeTextView, R.id.marketCapitalTextView));
        // The range rows are checked separately because a row can be hidden while its text view
        // still holds a value.
        assertEquals(View.VISIBLE, quote.findViewById(R.id.thirtyDayRangeRow).getVisibility());
        assertEquals(View.VISIBLE, quote.findViewById(R.id.yearRangeRow).getVisibility());
        // prices skips the heading row, so these are the five bid levels from the best down, each
        // one 0.05 step below the last; the asks begin one step above the best bid (66.35 then
        // 66.40).
        assertEquals("66.35 66.30 66.25 66.20 66.15", prices(quote, R.id.bidMarketDepth));
        assertEquals("66.40 66.45 66.50 66.55 66.60", prices(quote, R.id.askMarketDepth));
        // The instrument header is its own fragment, found by its tag in the main screen's
        // fragment manager rather than inside the quote view.
        View header = main.getSupportFragmentManager().findFragmentByTag("MenuSecurity").getView();
        // the header shows the English name, not the stand-in's Chinese "HSBC"
        assertShows("HSBC HOLDINGS", header, R.id.instrumentNameValue);
        View delayed = header.findViewById(R.id.delayQuoteTextView);
        // The account starts with one free quote, and the delayed label stays visible until a
        // snapshot spends it.
        assertShows("Free stock quotes: 1", quote, R.id.quoteMeterValue);
        assertEquals(View.VISIBLE, delayed.getVisibility());

        // One snapshot spends the quota: the meter goes from 1 to 0 and the delayed label is gone.
        quote.findViewById(R.id.snapshotButton).performClick();
        assertShows("Free stock quotes: 0", quote, R.id.quoteMeterValue);
        assertEquals(View.GONE, delayed.getVisibility());

        // The quota is used up: the next snapshot is delayed again.
        quote.findViewById(R.id.snapshotButton).performClick();
        // Polled rather than asserted at once, because the label changes back only after the
        // server answers the second snapshot at a quota of 0.
        waitFor(() -> delayed.getVisibility() == View.VISIBLE);
    }

    /** The logon's default order types let a tapped bid open the ticket to buy at that price. */
    @Test
    public void aTappedBidOpensTheTicketAtItsPrice() {
        View quote = open("QuoteBasic", "00005", QuoteSummaryFragment.class).getView();
        // Tapping before the best bid arrives would hit a placeholder row, so the test waits until
        // the column starts with 66.35.
        waitFor(() -> prices(quote, R.id.bidMarketDepth).startsWith("66.35 "));
        ((TableRow) ((TableLayout) quote.findViewById(R.id.bidMarketDepth)).getChildAt(1)).getChildAt(0).performClick();
        // Child 0 of row 1 is the best bid's price cell; the order ticket must open with that
        // price in its price field.
        assertShows("66.35", shown(OrderEntryFragment.class).getView(), R.id.priceEditText);
    }

    /** A code typed into the search box that the server doesn't know shows the server's reason. */
    @Test
    public void anUnknownCodeShowsTheServersReason() {
        // The quote screen is opened first so the options menu holds the search box; setQuery with
        // true submits the code as Enter does, unlike pick, which types and waits for a single
        // result.
        open("QuoteBasic", "00005", QuoteSummaryFragment.class);
        ((SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.searchView).getActionView()).setQuery("99999", true);
        assertEquals("No such instrument: 99999", String.valueOf(shadowOf(dialog()).getMessage()));
    }

    /**
     * Each text is preceded by a space and the result trimmed, so items are separated by one space
     * and an empty id list gives an empty string.
     */
    private static String texts(View root, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(' ').append(((TextView) root.findViewById(id)).getText());
        }
        return texts.toString().trim();
    }

    /** The prices of a depth column (below its heading row). */
    private static String prices(View root, int id) {
        // Row 0 is the column's heading, so reading starts at 1; child 0 of each row is the price
        // on this screen, while the depth screen puts the price in child 1.
        TableLayout column = root.findViewById(id);
        StringBuilder prices = new StringBuilder();
        for (int i = 1; i < column.getChildCount(); i++) {
            prices.append(' ').append(((TextView) ((TableRow) column.getChildAt(i)).getChildAt(0)).getText());
        }
        return prices.toString().trim();
    }

    @Test
    public void marketDepthAndBrokerQueue() {
        // On the market-depth screen, row 1 of the bid table is the best bid: child 1 is its price
        // and child 0 the quantity with a bracketed count, here 5,200 and 21.
        View depth = open("QuoteSummary", "00700", MarketDepthFragment.class).getView();
        TableRow best = (TableRow) ((TableLayout) depth.findViewById(R.id.bidMarketDepth)).getChildAt(1);
        TextView price = (TextView) best.getChildAt(1);
        // The price cell shows "-" until the server's figures come, so the wait ends on any other
        // text and the exact values are asserted once.
        waitFor(() -> !"-".equals(price.getText().toString()));
        assertEquals("372.00", price.getText().toString());
        assertEquals("5,200 (21)", ((TextView) best.getChildAt(0)).getText().toString());

        // Neither the tab switch nor the queue's first row is awaited, so both are expected in
        // place when the click returns.
        depth.findViewById(R.id.brokerQueueTab).performClick();
        assertEquals(View.VISIBLE, depth.findViewById(R.id.brokerQueueWrapper).getVisibility());
        TableRow first = (TableRow) ((TableLayout) depth.findViewById(R.id.bidBrokerQueue)).getChildAt(1);
        assertEquals("Alpha Securities", ((TextView) first.getChildAt(0)).getText().toString());
    }

    @Test
    public void aQuotePlanMustBeChosenAndWhenBoughtRaisesTheQuotaAndIsPaidFromTheAccount() {
        View depth = open("QuoteSummary", "00005", MarketDepthFragment.class).getView();
        assertShows("Free stock quotes: 1", depth, R.id.quoteMeterValue);
        // The add image opens the plan dialog; the balance is read before anything is bought so
        // the cost can be checked at the end.
        depth.findViewById(R.id.addQuoteImage).performClick();
        BigDecimal balance = balance(plans());
        // Confirming with no plan chosen brings a refusal dialog, answered with its neutral
        // button.
        plans().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        answer("Please select a plan.", AlertDialog.BUTTON_NEUTRAL);

        depth.findViewById(R.id.addQuoteImage).performClick();
        // In the plan table row 1 is the first plan under the heading; child 2 of that row is a
        // layout whose first child is the selector tapped.
        AlertDialog plans = plans();
        TableLayout table = plans.findViewById(R.id.tableLayout);
        ((LinearLayout) ((TableRow) table.getChildAt(1)).getChildAt(2)).getChildAt(0).performClick();
        plans.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Choosing a plan brings a confirmation dialog; its positive button buys, and the "Done."
        // dialog follows.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        answer("Done.", AlertDialog.BUTTON_NEUTRAL);
        // The meter, 1 before the purchase, now reads 51.
        assertShows("51", depth, R.id.quoteMeterValue);

        depth.findViewById(R.id.addQuoteImage).performClick();
        // compareTo is used rather than equals so that 30 and 30.00 count as equal; the balance
        // must have dropped by exactly 30.
        assertEquals(0, balance.subtract(new BigDecimal(30)).compareTo(balance(plans())));
    }

    /**
     * Only a dialog holding the available-balance view counts, so a refusal or confirmation dialog
     * still showing does not end the wait.
     */
    private static AlertDialog plans() {
        waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.availableBalance) != null);
        return shownDialog();
    }

    private static BigDecimal balance(AlertDialog plans) {
        // All but digits and dots are stripped, so a text such as "HKD 1,234.50" becomes 1234.50;
        // a text with no digits would make BigDecimal throw NumberFormatException.
        return new BigDecimal(((TextView) plans.findViewById(R.id.availableBalance)).getText().toString().replaceAll("[^0-9.]", ""));
    }

    @Test
    public void chartShowsTheServersImageForEachDataType() {
        QuoteChartFragment chart = open("QuoteChart", "00388", QuoteChartFragment.class);
        ImageView image = chart.getView().findViewById(R.id.chartImage);
        // The chart image is loaded from the server after the screen shows, so the image view
        // starts empty.
        waitFor(() -> image.getDrawable() != null);
        BitmapDrawable intraday = (BitmapDrawable) image.getDrawable();
        assertEquals(480, intraday.getBitmap().getWidth());

        // The second data-type tab also writes the chosen type into the shared TradeSessionState
        // page range, read here as 1.
        chart.getView().findViewById(R.id.dataTypeTab2).performClick();
        assertEquals(1, TradeSessionState.pageRange.getDataType());
        // The wait ends on a drawable that is a different object; sameAs then compares pixels, so
        // a reload of the same image would fail the check.
        waitFor(() -> image.getDrawable() != null && image.getDrawable() != intraday);
        assertFalse(intraday.getBitmap().sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));
    }
}
