/*
 * Robolectric tests of the statement and transaction-history pages, driven through helpers
 * inherited from MoneyScreenTest. Each test opens a page by its menu key. It then waits until the
 * inner ListView of the pull-to-refresh list reaches an expected row count, and that count
 * includes the header row. The tests then tap rows or headers and check the started intent, the
 * detail page or the order of the row amounts. Two tests first make a withdrawal or an exchange,
 * so the history holds rows beside the seed's one trade. The private row and amount helpers find
 * rows by the text of their amounts.
 */
package com.ralnotec.trade.money;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnotec.trade.fragment.CashWithdrawFragment;
import com.ralnotec.trade.fragment.ExchangeCurrencyFragment;
import com.ralnotec.trade.fragment.OrderEntryFragment;
import com.ralnotec.trade.fragment.StatementFragment;
import com.ralnotec.trade.fragment.TransactionHistoryDetailsFragment;
import com.ralnotec.trade.fragment.TransactionHistoryFragment;
import com.talsavan.pcs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class StatementAndHistoryTest extends MoneyScreenTest {

    @Test
    public void aListedStatementIsGeneratedAsAPdfThatOpensThroughTheFileProvider() throws Exception {
        // Marks external storage as mounted before the page opens, because the test later searches
        // the external storage directory for the saved PDF.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StatementFragment statements = open("Statement", StatementFragment.class);
        // getRefreshableView returns the wrapped ListView, whose adapter also counts the
        // pull-to-refresh header at position 0.
        ListView list = ((PullToRefreshListView) statements.getView().findViewById(R.id.listView)).getRefreshableView();
        // The pull-to-refresh header, then the five daily statements.
        waitFor(() -> list.getAdapter().getCount() == 6);
        // Position 1 is the first statement, since the header sits at 0; no row view is passed.
        list.performItemClick(null, 1, 1);
        // The viewer is started asynchronously, so the test waits with peek, which leaves the
        // intent queued, and then takes it with get.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The PDF is handed over through a content URI of the app's FileProvider authority, not as
        // a plain file path.
        assertEquals("com.talsavan.pcs.fileprovider", view.getData().getAuthority());
        // Saved under the external storage, where the provider's path points.
        File pdf = Files.walk(Environment.getExternalStorageDirectory().toPath())
                .filter(p -> p.getFileName().toString().equals(view.getData().getLastPathSegment())).findFirst().get().toFile();
        // Compares the first five bytes with the PDF signature; Arrays.copyOf pads a shorter file
        // with zeros, so an empty file fails the assert instead of throwing.
        assertArrayEquals("%PDF-".getBytes(), Arrays.copyOf(Files.readAllBytes(pdf.toPath()), 5));
    }

    @Test
    public void aWithdrawalShowsInTheDaysHistoryWithItsDetails() {
        click(balance(), R.id.withdrawButton);
        CashWithdrawFragment withdraw = shown(CashWithdrawFragment.class);
        type(withdraw, R.id.amountEditText, "1000");
        click(withdraw, R.id.submitButton);
        // The withdrawal must be accepted before the history is read, or the expected row count
        // below is never reached.
        assertEquals(text(R.string.cash_withdraw_result_0), answer());

        TransactionHistoryFragment history = open("EnquireTransactionHistory", TransactionHistoryFragment.class);
        ListView list = ((PullToRefreshListView) history.getView().findViewById(R.id.listView)).getRefreshableView();
        // Beside the seed's trade of the day, above or below it by the clock's time of day.
        waitFor(() -> list.getAdapter().getCount() == 3);
        // The list shows debits in parentheses with two decimals, while the detail page below
        // shows the same amount as (1,000).
        int row = row(list, "(1,000.00)");
        // Filed, like every entry the run makes, on the stand-in's trade date (2024-06-05), whatever the machine's clock says.
        assertEquals("06-05", ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.dateTextView)).getText().toString());
        // The row index serves as both position and id, which matches how the helpers count rows.
        list.performItemClick(null, row, row);
        TransactionHistoryDetailsFragment details = shown(TransactionHistoryDetailsFragment.class);
        assertShows(text(R.string.transaction_history_type_CW), details, R.id.txtType);
        assertShows(text(R.string.ccy_HKD), details, R.id.txtCurrency);
        assertShows("(1,000)", details, R.id.txtAmount);
        // A cash row has no order to repeat.
        assertEquals(View.GONE, details.getView().findViewById(R.id.btnRepeat).getVisibility());
    }

    @Test
    public void historySortsByTheTappedHeader() {
        click(balance(), R.id.exchangeButton2);
        ExchangeCurrencyFragment exchange = shown(ExchangeCurrencyFragment.class);
        // The from field gets focus first, as in the exchange test, so typing there fills the
        // converted to amount.
        exchange.getView().findViewById(R.id.fromAmountEditText).requestFocus();
        type(exchange, R.id.fromAmountEditText, "780");
        // 780 × 0.128205 = 99.9999, shown cut to two decimals as 99.99.
        assertShows("99.99", exchange, R.id.toAmountEditText);
        click(exchange, R.id.submitButton);
        assertEquals(text(R.string.exchange_currency_result_0), answer());

        TransactionHistoryFragment history = open("EnquireTransactionHistory", TransactionHistoryFragment.class);
        ListView list = ((PullToRefreshListView) history.getView().findViewById(R.id.listView)).getRefreshableView();
        // Four rows: the header, the seed's trade and the two legs of the exchange.
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals(row(list, "99.99") + 1, row(list, "(780.00)")); // newest first: the USD bought, then the HKD sold
        // Tapping the third header sorts by amount ascending, so the order becomes -36,800.00,
        // then -780.00, then 99.99.
        click(history, R.id.header3Wrapper);
        // The re-sort is not seen at once, so the test waits for row 1 to change.
        waitFor(() -> "(36,800.00)".equals(amount(list, 1))); // the seed's trade: 100 TENCENT bought at 368.00
        assertEquals("(780.00)", amount(list, 2));
        assertEquals("99.99", amount(list, 3));
    }

    @Test
    public void aFilledOrderShowsAsATradeWhoseRepeatOpensTheTicketOnItsSide() {
        TransactionHistoryFragment history = open("EnquireTransactionHistory", TransactionHistoryFragment.class);
        ListView list = ((PullToRefreshListView) history.getView().findViewById(R.id.listView)).getRefreshableView();
        // Two rows: the header and the seed's one trade.
        waitFor(() -> list.getAdapter().getCount() == 2); // the seed's filled order: 100 TENCENT bought at 368.00
        list.performItemClick(null, 1, 1);
        TransactionHistoryDetailsFragment details = shown(TransactionHistoryDetailsFragment.class);
        assertShows(text(R.string.transaction_history_type_ST), details, R.id.txtType);
        assertShows("(36,800.00)", details, R.id.txtAmount);
        // In the colour of its side, a buy.
        assertEquals(main.getResources().getColor(R.color.regular_blue), ((TextView) details.getView().findViewById(R.id.txtType)).getCurrentTextColor());
        assertEquals(View.VISIBLE, details.getView().findViewById(R.id.btnRepeat).getVisibility());
        click(details, R.id.btnRepeat);
        OrderEntryFragment ticket = shown(OrderEntryFragment.class);
        // The buy button becomes selected asynchronously after the ticket opens.
        waitFor(() -> ticket.getView().findViewById(R.id.buyButton).isSelected());
        assertShows("TENCENT", ticket, R.id.instrumentNameValue);
    }

    /** The row that shows the amount. */
    private static int row(ListView list, String amount) {
        // Starts at 1 to skip the header and returns the first row whose amount matches, so of two
        // equal amounts the upper one is found.
        for (int row = 1; row < list.getAdapter().getCount(); row++) {
            if (amount.equals(amount(list, row))) {
                return row;
            }
        }
        // Fails the test and names the missing amount, rather than returning an index such as -1.
        throw new AssertionError("no row shows " + amount);
    }

    private static String amount(ListView list, int row) {
        // Builds a fresh row view with no view to recycle, so each call reads the adapter's
        // current data, as in the sorted order after a header tap.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.amountTextView)).getText().toString();
    }
}
