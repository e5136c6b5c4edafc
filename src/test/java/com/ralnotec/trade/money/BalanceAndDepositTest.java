/*
 * Drives the account balance screen and the cash and shares deposit flows under Robolectric,
 * checking what the server-backed screens show and what they send. Each test signs in fresh
 * through MoneyScreenTest, opens screens with its helpers and reads dialog messages with answer().
 * Amounts are compared as numbers by parsing shown text with figure() and formatting expectations
 * with money(). Deposit tests record the starting cash or shares figure first, then reopen the
 * balance after each step, since balance() asks the server again.
 */
package com.ralnotec.trade.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.trade.fragment.AccountBalanceFragment;
import com.ralnotec.trade.fragment.CdHistoryFragment;
import com.ralnotec.trade.fragment.DepositGroupFragment;
import com.ralnotec.trade.fragment.ProfileFragment;
import com.ralnotec.trade.fragment.SharesDepositFragment;
import com.squareup.picasso.PicassoProvider;
import com.talsavan.pcs.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.util.Collections;

import javax.imageio.ImageIO;

import standin.server.StandInServer;

public class BalanceAndDepositTest extends MoneyScreenTest {

    @Test
    public void balanceShowsTheAccountAsTheServerKeepsIt() {
        // balance() waits for the cash text and then half a second more, so the figures read below
        // are not taken mid-update.
        AccountBalanceFragment balance = balance();
        assertShows("500,000.00", balance, R.id.cashTextView);
        // What open buy orders hold can't be withdrawn; the total is cash and shares.
        assertEquals(figure(balance, R.id.cashTextView).subtract(figure(balance, R.id.buyOrderTextView)),
                figure(balance, R.id.withdrawableAmountTextView));
        // The total is cash plus shares, read from the same screen rather than fixed, so only the
        // sum is pinned.
        assertEquals(figure(balance, R.id.cashTextView).add(figure(balance, R.id.sharesTextView)),
                figure(balance, R.id.totalTextView));
        // A cash account shows its purchasing power: its cash less what open buy orders hold.
        assertShows(money(figure(balance, R.id.cashTextView).subtract(figure(balance, R.id.buyOrderTextView))),
                balance, R.id.purchasingPowerTextView);
        // The default account's spinner label starts with "Cash account - ", which is why
        // purchasing power is shown above.
        assertTrue(String.valueOf(((Spinner) balance.getView().findViewById(R.id.currencySpinner)).getSelectedItem())
                .startsWith("Cash account - "));
        // Each holding row shows its figure: 00005, 00700 and 02800 are shares; no other kind is held.
        assertEquals(figure(balance, R.id.sharesTextView), figure(balance, R.id.txtStock));
        // The other holding rows must read exactly 0.00, not blank.
        for (int row : new int[] {R.id.txtWarrant, R.id.txtBond, R.id.txtFund, R.id.txtOtherInvestment}) {
            assertShows("0.00", balance, row);
        }
        // select() lets the spinner listener run, and assertShows waits for the re-queried cash of
        // that entry.
        select(balance, R.id.currencySpinner, 2);
        assertShows("2,000.00", balance, R.id.cashTextView);

        // Switched on the profile to the margin account, the balance shows no purchasing power.
        click(open("Profile", ProfileFragment.class), R.id.setMultipleAccountButton);
        // The account chooser dialog appears asynchronously after the profile button.
        waitFor(() -> shownDialog() != null);
        AlertDialog choose = shownDialog();
        RadioGroup accounts = choose.findViewById(R.id.tableLayout);
        // Child 1 of the radio group is the margin account, as the label check below confirms;
        // clicking it checks it before OK is pressed.
        accounts.getChildAt(1).performClick();
        choose.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for dismissal ensures the switch is applied before the account label is read.
        waitFor(() -> !choose.isShowing());
        assertEquals("Current account: Margin account (C1001-02)",
                ((TextView) main.findViewById(R.id.multipleAccountTV)).getText().toString());
        balance = balance();
        assertShows("20,000.00", balance, R.id.cashTextView);
        // The margin account shows "-" instead of an amount.
        assertShows("-", balance, R.id.purchasingPowerTextView);
    }

    @Test
    public void cashDepositWithAnInvoiceShowsInTheBalanceAndItsCancelUndoesIt() throws Exception {
        AccountBalanceFragment balance = balance();
        BigDecimal cash = figure(balance, R.id.cashTextView);
        click(balance, R.id.depositButton);
        CdHistoryFragment deposit = shown(CdHistoryFragment.class);
        // An empty amount is rejected first; answer() dismisses the message so the form stays
        // usable.
        click(deposit, R.id.submitButton);
        assertEquals(text(R.string.withdraw_error_amount_zero), answer());

        // Android creates Picasso's provider from the manifest; Robolectric leaves it to the test.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        GridView invoices = deposit.getView().findViewById(R.id.invoiceGridView);
        // Clicking the add cell's album image starts a picker activity for result, which the test
        // answers itself.
        invoices.getAdapter().getView(0, null, invoices).findViewById(R.id.albumImage).performClick();
        File photo = File.createTempFile("invoice", ".png");
        // A real 8x8 PNG file is written so the returned URI points at a readable image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The picker's own intent is answered with RESULT_OK and the file URI, as if the user had
        // picked the photo.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The grid now holds the add cell plus the picked photo.
        assertEquals(2, invoices.getAdapter().getCount());
        // The add cell offers the album and camera, the photo's cell only its delete icon.
        assertEquals(View.GONE, ((View) invoices.getAdapter().getView(0, null, invoices).findViewById(R.id.imgDel).getParent()).getVisibility());
        assertEquals(View.GONE, ((View) invoices.getAdapter().getView(1, null, invoices).findViewById(R.id.albumImage).getParent()).getVisibility());
        type(deposit, R.id.amountEditText, "1000");
        click(deposit, R.id.submitButton);
        // Result 0 means the deposit was accepted.
        assertEquals(text(R.string.cash_deposit_result_0), answer());

        balance = balance();
        // Starting from 500,000.00, a 1000 deposit makes the cash read 501,000.00.
        assertShows(money(cash.add(new BigDecimal(1000))), balance, R.id.cashTextView);
        click(balance, R.id.depositButton);
        deposit = shown(CdHistoryFragment.class);
        ListView requests = deposit.getView().findViewById(R.id.depositRequestListView);
        // The in-progress list fills from the server, so the test waits for its one request.
        waitFor(() -> requests.getAdapter().getCount() == 1);
        // Clicking the row selects the request that the cancel button acts on.
        requests.getAdapter().getView(0, null, requests).performClick();
        click(deposit, R.id.cancelButton);
        assertEquals(text(R.string.cancel_cash_deposit_result_0), answer());
        balance = balance();
        assertShows(money(cash), balance, R.id.cashTextView);
        // Cancelled, it is no longer in progress.
        click(balance, R.id.depositButton);
        ListView inProgress = shown(CdHistoryFragment.class).getView().findViewById(R.id.depositRequestListView);
        assertEquals(0, inProgress.getAdapter().getCount());
    }

    @Test
    public void sharesDepositChecksItsFormThenShowsInTheHoldingsAndItsCancelUndoesIt() {
        AccountBalanceFragment balance = balance();
        BigDecimal shares = figure(balance, R.id.sharesTextView);
        click(balance, R.id.depositButton);
        SharesDepositFragment deposit = sharesTab();
        // Checks run in order: instrument code, then quantity, then payment amount, so each error
        // appears only once earlier fields are valid.
        click(deposit, R.id.submitButton);
        assertEquals(text(R.string.shares_error_instrument_code_empty), answer());
        type(deposit, R.id.instrumentCodeEditText, "388");
        type(deposit, R.id.quantityEditText, "0");
        click(deposit, R.id.submitButton);
        assertEquals(text(R.string.shares_error_quantity_invalid), answer());
        type(deposit, R.id.quantityEditText, "100");
        // Delivery against payment needs the payment amount.
        select(deposit, R.id.siIsiTypeSpinner, 1);
        click(deposit, R.id.submitButton);
        assertEquals(text(R.string.shares_error_payment_amount_invalid), answer());
        // Physical shares take the number of transfer deeds the spinner shows, also after a switch to ISI and back.
        select(deposit, R.id.depositTypeSpinner, 0);
        select(deposit, R.id.depositTypeSpinner, 2);
        select(deposit, R.id.depositTypeSpinner, 0);
        // With position 0 selected again, the same 100 shares of 388 is accepted.
        click(deposit, R.id.submitButton);
        assertEquals(text(R.string.shares_deposit_result_0), answer());

        // 100 x 00388 at 268.20 more
        balance = balance();
        // 100 shares at 268.20 adds 26,820.00 to the shares figure.
        assertShows(money(shares.add(new BigDecimal("26820"))), balance, R.id.sharesTextView);
        click(balance, R.id.depositButton);
        TableLayout records = sharesTab().getView().findViewById(R.id.sharesDepositRecordTable);
        // More than one child means at least one record row beyond the first.
        waitFor(() -> records.getChildCount() > 1);
        ViewGroup row = (TableRow) records.getChildAt(records.getChildCount() - 1);
        // The cancel button is the first child of the last cell of the last row.
        Button cancel = (Button) ((ViewGroup) row.getChildAt(row.getChildCount() - 1)).getChildAt(0);
        // Readable: the red text is not on a red fill.
        assertNotEquals(cancel.getCurrentTextColor(), ((GradientDrawable) cancel.getBackground().getCurrent()).getColor().getDefaultColor());
        cancel.performClick();
        assertEquals(text(R.string.cancel_shares_deposit_result_0), answer());
        // Cancelling restores the starting shares figure.
        assertShows(money(shares), balance(), R.id.sharesTextView);
    }

    @Test
    public void sharesDepositReachesTheServerWithTheBrokerAndContactPersonAsTyped() {
        click(balance(), R.id.depositButton);
        SharesDepositFragment deposit = sharesTab(); // by SI, which asks for the delivering broker
        type(deposit, R.id.instrumentCodeEditText, "388");
        type(deposit, R.id.quantityEditText, "100");
        // The ampersand and Chinese characters check that the text reaches the server unaltered.
        type(deposit, R.id.brokerNameEditText, "Zeta & Co. 證券");
        type(deposit, R.id.contactPersonEditText, "陳大文");
        click(deposit, R.id.submitButton);
        assertEquals(text(R.string.shares_deposit_result_0), answer());
        // The server keeps one line per deposit: the code padded to five digits, the quantity,
        // then broker and contact person joined by " / ".
        assertEquals(Collections.singletonList("SD 00388 100 Zeta & Co. 證券 / 陳大文"), StandInServer.sharesRecords());
    }

    /**
     * Page 1 of the deposit group's pager is the shares form; shown() only returns a page that is
     * resumed, visible and laid out.
     */
    private SharesDepositFragment sharesTab() {
        ((ViewPager) shown(DepositGroupFragment.class).getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        return shown(SharesDepositFragment.class);
    }
}
