/*
 * Robolectric tests of cash transfer, shares transfer and currency exchange, each started from the
 * account balance page. A test first reads the balance figures it will check later. It then
 * submits amounts that are too large, empty or zero before a valid one, and matches each result
 * text from answer(). Last, it reopens the balance to see the figure moved by exactly the
 * submitted amount. The sharesTransfer helper holds a test back until the instrument spinner of
 * the shares tab is filled and no new progress dialog is showing.
 */
package com.ralnotec.trade.money;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.view.ViewPager;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotec.trade.fragment.AccountBalanceFragment;
import com.ralnotec.trade.fragment.CashTransferFragment;
import com.ralnotec.trade.fragment.ExchangeCurrencyFragment;
import com.ralnotec.trade.fragment.SharesTransferFragment;
import com.ralnotec.trade.fragment.TransferGroupFragment;
import com.talsavan.pcs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TransferAndExchangeTest extends MoneyScreenTest {

    @Test
    public void cashTransferToTheOtherOwnAccountStaysWithinWhatIsTransferable() {
        AccountBalanceFragment balance = balance();
        // The cash is read before the transfer so the final check can subtract 5,000 from it.
        BigDecimal cash = figure(balance, R.id.cashTextView);
        String withdrawable = ((TextView) balance.getView().findViewById(R.id.withdrawableAmountTextView)).getText().toString();
        click(balance, R.id.transferButton2);
        CashTransferFragment transfer = shown(CashTransferFragment.class);
        // The transferable amount on the transfer page must equal the withdrawable amount the
        // balance page showed.
        assertShows(withdrawable, transfer, R.id.transferableAmtValue);
        // Types one cent above the transferable figure; for example 2,000.00 would become
        // 2,000.01, which the server must refuse.
        type(transfer, R.id.amountEditText, money(figure(transfer, R.id.transferableAmtValue).add(new BigDecimal("0.01"))));
        click(transfer, R.id.submitButton);
        assertEquals(text(R.string.error_result_n595), answer());
        // An empty field counts as a zero amount and gets the same message as a lone decimal
        // point.
        type(transfer, R.id.amountEditText, "");
        click(transfer, R.id.submitButton);
        assertEquals(text(R.string.withdraw_error_amount_zero), answer());
        // A stray decimal point is no amount either.
        type(transfer, R.id.amountEditText, ".");
        click(transfer, R.id.submitButton);
        assertEquals(text(R.string.withdraw_error_amount_zero), answer());
        type(transfer, R.id.amountEditText, "5000");
        click(transfer, R.id.submitButton);
        assertEquals(text(R.string.error_result_0), answer());

        // balance() reopens the page, so the figure read is the one after the transfer.
        assertShows(money(cash.subtract(new BigDecimal(5000))), balance(), R.id.cashTextView);
    }

    @Test
    public void sharesTransferMovesTheHoldingWithinWhatIsWithdrawable() {
        AccountBalanceFragment balance = balance();
        BigDecimal shares = figure(balance, R.id.sharesTextView);
        SharesTransferFragment transfer = sharesTransfer(balance);
        // entry() looks up the spinner index of the 00700 item, so the test does not depend on the
        // order of the holdings.
        select(transfer, R.id.instrumentCodeSpinner, entry(transfer, R.id.instrumentCodeSpinner, "00700"));
        String max = ((TextView) transfer.getView().findViewById(R.id.maxQuantityText)).getText().toString();
        // Strips every non-digit from the maximum text, so a text such as 1,600 becomes 1600 and
        // 1601 is typed.
        type(transfer, R.id.quantityEditText, Long.toString(Long.parseLong(max.replaceAll("[^0-9]", "")) + 1));
        click(transfer, R.id.submitButton);
        assertEquals(text(R.string.error_result_n596), answer());
        // A zero quantity is refused on the page with the invalid-quantity message.
        type(transfer, R.id.quantityEditText, "0");
        click(transfer, R.id.submitButton);
        assertEquals(text(R.string.shares_error_quantity_invalid), answer());
        type(transfer, R.id.quantityEditText, "100");
        click(transfer, R.id.submitButton);
        assertEquals(text(R.string.error_result_0), answer());
        // 100 x 00700 at 372.60 less
        assertShows(money(shares.subtract(new BigDecimal("37260"))), balance(), R.id.sharesTextView);
    }

    @Test
    public void sharesTransferFromAnAccountThatHoldsNothingAsksForTheInstrument() {
        // As on a device, an emptied spinner selects nothing (Robolectric's default selects 0 of any adapter).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            SharesTransferFragment transfer = sharesTransfer(balance());
            select(transfer, R.id.fromAccountSpinner, 1); // the margin account, which holds nothing
            Spinner instruments = transfer.getView().findViewById(R.id.instrumentCodeSpinner);
            // Switching the account reloads the instruments; the test waits until the list is
            // empty, since the margin account holds nothing.
            waitFor(() -> instruments.getCount() == 0);
            // A valid quantity is typed so that the only missing input is the instrument.
            type(transfer, R.id.quantityEditText, "100");
            click(transfer, R.id.submitButton);
            assertEquals(text(R.string.shares_error_instrument_code_empty), answer());
        } finally {
            // Cleared in finally, so later tests keep Robolectric's default spinner selection even
            // when this one fails.
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** The shares transfer page from the balance's transfer button, once its enquiry has filled the instruments. */
    private SharesTransferFragment sharesTransfer(AccountBalanceFragment balance) {
        // Takes a copy of the dialogs shown so far, so the wait below only looks at progress
        // dialogs opened after this click.
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        click(balance, R.id.transferButton2);
        ((ViewPager) shown(TransferGroupFragment.class).getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        // shown() skips pages of earlier tab groups that are still added but no longer visible.
        SharesTransferFragment transfer = shown(SharesTransferFragment.class);
        Spinner instruments = transfer.getView().findViewById(R.id.instrumentCodeSpinner);
        // The page's own enquiry resets the list when answered (the cash page's answer may fill it first): wait for both.
        waitFor(() -> instruments.getCount() > 1 && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing() && !before.contains(d)));
        // By now the instrument list holds more than one entry and no new progress dialog is
        // showing, so a selection made by the caller is not reset afterwards.
        return transfer;
    }

    @Test
    public void exchangeAtTheServersRateMovesCashBetweenCurrencies() {
        AccountBalanceFragment balance = balance();
        // The test reads index 2 as the USD cash and index 1 as the HKD cash; the final checks add
        // 99.99 to the first figure and take 780 from the second.
        select(balance, R.id.currencySpinner, 2);
        BigDecimal usd = figure(balance, R.id.cashTextView);
        select(balance, R.id.currencySpinner, 1);
        BigDecimal cash = figure(balance, R.id.cashTextView);
        click(balance, R.id.exchangeButton2);
        ExchangeCurrencyFragment exchange = shown(ExchangeCurrencyFragment.class);
        // HKD to USD at 1 / 7.8
        assertShows("0.128205", exchange, R.id.exchangeRateTextView);
        exchange.getView().findViewById(R.id.fromAmountEditText).requestFocus();
        // A zero amount on the from side leaves both sides without an amount, hence the both-empty
        // warning.
        type(exchange, R.id.fromAmountEditText, "0");
        click(exchange, R.id.submitButton);
        assertEquals(text(R.string.exchange_currency_warning_both_from_to_amount_empty), answer());
        // A lone decimal point, typed on either side, converts nothing and is no amount.
        type(exchange, R.id.fromAmountEditText, ".");
        click(exchange, R.id.submitButton);
        assertEquals(text(R.string.exchange_currency_warning_both_from_to_amount_empty), answer());
        // Focus moves to the to field so the lone point is typed on that side.
        exchange.getView().findViewById(R.id.toAmountEditText).requestFocus();
        type(exchange, R.id.toAmountEditText, ".");
        click(exchange, R.id.submitButton);
        assertEquals(text(R.string.exchange_currency_warning_both_from_to_amount_empty), answer());
        // Focus returns to the from field so 780 is converted into the to field.
        exchange.getView().findViewById(R.id.fromAmountEditText).requestFocus();
        type(exchange, R.id.fromAmountEditText, "780");
        assertShows("99.99", exchange, R.id.toAmountEditText);
        click(exchange, R.id.submitButton);
        assertEquals(text(R.string.exchange_currency_result_0), answer());

        // The balance page is reopened to read the figures after the exchange.
        balance = balance();
        assertShows(money(cash.subtract(new BigDecimal(780))), balance, R.id.cashTextView);
        select(balance, R.id.currencySpinner, 2);
        assertShows(money(usd.add(new BigDecimal("99.99"))), balance, R.id.cashTextView);
    }
}
