/*
 * Robolectric tests of cash and shares withdrawals started from the balance page. A test captures
 * the cash or shares figure, submits invalid input and then a valid request, and checks each
 * result text through answer(). It then reopens the balance to see the deduction. Where the test
 * cancels the request, it checks that the figure returns to its first value. The shares pages are
 * reached by moving the ViewPager of the withdraw group to page 1.
 */
package com.ralnotec.trade.money;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralnotec.trade.fragment.AccountBalanceFragment;
import com.ralnotec.trade.fragment.CashWithdrawFragment;
import com.ralnotec.trade.fragment.SharesWithdrawFragment;
import com.ralnotec.trade.fragment.WithdrawGroupFragment;
import com.talsavan.pcs.R;

import org.junit.Test;

import java.math.BigDecimal;

public class WithdrawTest extends MoneyScreenTest {

    @Test
    public void cashWithdrawalStaysWithinWhatIsWithdrawableAndItsCancelReturnsTheCash() {
        AccountBalanceFragment balance = balance();
        BigDecimal cash = figure(balance, R.id.cashTextView);
        String withdrawable = ((TextView) balance.getView().findViewById(R.id.withdrawableAmountTextView)).getText().toString();
        click(balance, R.id.withdrawButton);
        CashWithdrawFragment withdraw = shown(CashWithdrawFragment.class);
        assertShows(withdrawable, withdraw, R.id.withdrawableAmtValue);
        // Submitting with nothing typed gives the zero-amount error.
        click(withdraw, R.id.submitButton);
        assertEquals(text(R.string.withdraw_error_amount_zero), answer());
        // A stray decimal point is no amount either.
        type(withdraw, R.id.amountEditText, ".");
        click(withdraw, R.id.submitButton);
        assertEquals(text(R.string.withdraw_error_amount_zero), answer());
        // One cent above the withdrawable amount is caught on the page with the limit message.
        type(withdraw, R.id.amountEditText, money(figure(withdraw, R.id.withdrawableAmtValue).add(new BigDecimal("0.01"))));
        click(withdraw, R.id.submitButton);
        assertEquals(text(R.string.withdraw_error_amount_limit), answer());
        type(withdraw, R.id.amountEditText, "1000");
        click(withdraw, R.id.submitButton);
        assertEquals(text(R.string.cash_withdraw_result_0), answer());

        // The balance is reopened to read the cash after the withdrawal.
        balance = balance();
        assertShows(money(cash.subtract(new BigDecimal(1000))), balance, R.id.cashTextView);
        click(balance, R.id.withdrawButton);
        withdraw = shown(CashWithdrawFragment.class);
        // The pending withdrawal shows, for cancelling only.
        View status = withdraw.getView().findViewById(R.id.statusRow);
        // The pending request appears only once the page's enquiry has been answered, so the test
        // waits for the status row.
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        click(withdraw, R.id.cancelButton);
        assertEquals(text(R.string.cancel_cash_withdraw_result_0), answer());
        // After the cancel, the cash is back at the figure read before the withdrawal.
        assertShows(money(cash), balance(), R.id.cashTextView);
    }

    /** Typed key by key, an amount with a zero after the decimal point keeps it: 12.05 stays 12.05, not 12.5. */
    @Test
    public void aCashAmountTypedKeyByKeyKeepsAZeroAfterThePoint() {
        AccountBalanceFragment balance = balance();
        click(balance, R.id.withdrawButton);
        // Only the amount field of the cash withdrawal page is used; nothing is submitted.
        EditText amount = shown(CashWithdrawFragment.class).getView().findViewById(R.id.amountEditText);
        for (String key : new String[] {"1", "2", ".", "0", "5"}) {
            // append adds one character at a time, as a keyboard would, so any text watcher runs
            // after each key and not once for the whole string.
            amount.append(key);
        }
        assertEquals("12.05", amount.getText().toString());
    }

    @Test
    public void sharesWithdrawalLeavesTheHoldingsAndItsCancelReturnsThem() {
        AccountBalanceFragment balance = balance();
        BigDecimal shares = figure(balance, R.id.sharesTextView);
        click(balance, R.id.withdrawButton);
        ((ViewPager) shown(WithdrawGroupFragment.class).getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        SharesWithdrawFragment withdraw = shown(SharesWithdrawFragment.class);
        // entry() finds the index of 00700 among the instruments held, whatever their order.
        select(withdraw, R.id.instrumentCodeSpinner, entry(withdraw, R.id.instrumentCodeSpinner, "00700"));
        type(withdraw, R.id.quantityEditText, "100");
        click(withdraw, R.id.submitButton);
        assertEquals(text(R.string.shares_withdraw_result_0), answer());

        // 100 x 00700 at 372.60 less
        balance = balance();
        assertShows(money(shares.subtract(new BigDecimal("37260"))), balance, R.id.sharesTextView);
        click(balance, R.id.withdrawButton);
        ((ViewPager) shown(WithdrawGroupFragment.class).getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        // The table lists the shares withdrawal records when the tab is opened again.
        TableLayout records = shown(SharesWithdrawFragment.class).getView().findViewById(R.id.sharesWithdrawRecordTable);
        // The test waits for a row beyond the first child and then treats the last row as the
        // record just made.
        waitFor(() -> records.getChildCount() > 1);
        ViewGroup row = (ViewGroup) records.getChildAt(records.getChildCount() - 1);
        ((ViewGroup) row.getChildAt(row.getChildCount() - 1)).getChildAt(0).performClick();
        // Tapping the first view in the last cell of that row cancels the record.
        assertEquals(text(R.string.cancel_shares_withdraw_result_0), answer());
        assertShows(money(shares), balance(), R.id.sharesTextView);
    }

    @Test
    public void physicalSharesWithdrawalTakesTheTransferDeedsShownAfterASwitchToSiAndBack() {
        click(balance(), R.id.withdrawButton);
        ((ViewPager) shown(WithdrawGroupFragment.class).getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        SharesWithdrawFragment withdraw = shown(SharesWithdrawFragment.class);
        select(withdraw, R.id.instrumentCodeSpinner, entry(withdraw, R.id.instrumentCodeSpinner, "00700"));
        type(withdraw, R.id.quantityEditText, "100");
        // Starts at index 0, moves to index 1 and returns to index 0, so the fields of type 0 are
        // hidden and shown again before the submit.
        select(withdraw, R.id.withdrawTypeSpinner, 0);
        select(withdraw, R.id.withdrawTypeSpinner, 1);
        select(withdraw, R.id.withdrawTypeSpinner, 0);
        click(withdraw, R.id.submitButton);
        // The request must still be accepted after the type has been switched back.
        assertEquals(text(R.string.shares_withdraw_result_0), answer());
    }
}
