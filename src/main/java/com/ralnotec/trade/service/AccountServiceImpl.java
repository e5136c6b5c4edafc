/*
 * Routes each account operation to the execute method inherited from BaseService: balance
 * enquiries, cash and share deposits and withdrawals, their cancellations, currency exchange and
 * internal transfers. Every method passes four things to execute: a key equal to its message
 * type's name without the Request or Response suffix, a readable label, the caller's request and a
 * new empty response of the matching type. It then casts what execute returns to that type. The
 * class declares no fields, so nothing here is shared between calls and this class requires no
 * call order.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.AccountBalanceRequest;
import com.ralnotec.appsservicemodel.message.AccountBalanceResponse;
import com.ralnotec.appsservicemodel.message.CancelCashDepositRequest;
import com.ralnotec.appsservicemodel.message.CancelCashDepositResponse;
import com.ralnotec.appsservicemodel.message.CancelSharesDepositRequest;
import com.ralnotec.appsservicemodel.message.CancelSharesDepositResponse;
import com.ralnotec.appsservicemodel.message.CancelSharesWithdrawRequest;
import com.ralnotec.appsservicemodel.message.CancelSharesWithdrawResponse;
import com.ralnotec.appsservicemodel.message.CancelWithdrawRequest;
import com.ralnotec.appsservicemodel.message.CancelWithdrawResponse;
import com.ralnotec.appsservicemodel.message.CashDepositRequest;
import com.ralnotec.appsservicemodel.message.CashDepositResponse;
import com.ralnotec.appsservicemodel.message.CashWithdrawRequest;
import com.ralnotec.appsservicemodel.message.CashWithdrawResponse;
import com.ralnotec.appsservicemodel.message.ExchangeCurrencyRequest;
import com.ralnotec.appsservicemodel.message.ExchangeCurrencyResponse;
import com.ralnotec.appsservicemodel.message.SharesDepositRequest;
import com.ralnotec.appsservicemodel.message.SharesDepositResponse;
import com.ralnotec.appsservicemodel.message.SharesWithdrawRequest;
import com.ralnotec.appsservicemodel.message.SharesWithdrawResponse;
import com.ralnotec.appsservicemodel.message.account.EnquireAllAccountBalanceRequest;
import com.ralnotec.appsservicemodel.message.account.EnquireAllAccountBalanceResponse;
import com.ralnotec.appsservicemodel.message.account.InternalCashTransferRequest;
import com.ralnotec.appsservicemodel.message.account.InternalCashTransferResponse;
import com.ralnotec.appsservicemodel.message.account.InternalStockTransferRequest;
import com.ralnotec.appsservicemodel.message.account.InternalStockTransferResponse;

public class AccountServiceImpl extends BaseService implements AccountService {

  @Override
  public AccountBalanceResponse getAccountBalance(AccountBalanceRequest request) {
    // When adding or editing a method, keep the key, the new response object and the cast on the
    // same message type; if execute returns anything other than an AccountBalanceResponse, the
    // cast throws ClassCastException.
    return (AccountBalanceResponse) execute("AccountBalance", "Account Balance", request, new AccountBalanceResponse());
  }

  @Override
  public EnquireAllAccountBalanceResponse enquireAllAccountBalance(EnquireAllAccountBalanceRequest request) {
    // This all-accounts enquiry uses types from the account sub-package and passes its own key,
    // distinct from the single AccountBalance key above.
    return (EnquireAllAccountBalanceResponse) execute("EnquireAllAccountBalance", "Enquire All Account Balance", request, new EnquireAllAccountBalanceResponse());
  }
  
  @Override
  public CashDepositResponse cashDeposit(CashDepositRequest request) {
    return (CashDepositResponse) execute("CashDeposit", "Cash Deposit", request, new CashDepositResponse());
  }

  @Override
  public CancelSharesDepositResponse cancelSharesDeposit(CancelSharesDepositRequest request) {
    return (CancelSharesDepositResponse) execute("CancelSharesDeposit", "Cancel Shares Deposit", request, new CancelSharesDepositResponse());
  }

  @Override
  public SharesDepositResponse sharesDeposit(SharesDepositRequest request) {
    return (SharesDepositResponse) execute("SharesDeposit", "Shares Deposit", request, new SharesDepositResponse());
  }

  @Override
  public CancelWithdrawResponse cancelWithdraw(CancelWithdrawRequest request) {
    // The label spells out Cancel Cash Withdraw, while the key and message types say only
    // CancelWithdraw; the matching forward operation is cashWithdraw below.
    return (CancelWithdrawResponse) execute("CancelWithdraw", "Cancel Cash Withdraw", request, new CancelWithdrawResponse());
  }

  @Override
  public CashWithdrawResponse cashWithdraw(CashWithdrawRequest request) {
    return (CashWithdrawResponse) execute("CashWithdraw", "Cash Withdraw", request, new CashWithdrawResponse());
  }

  @Override
  public CancelSharesWithdrawResponse cancelSharesWithdraw(CancelSharesWithdrawRequest request) {
    // Cancelling a shares withdrawal has its own key, separate from the cash cancellation key
    // CancelWithdraw.
    return (CancelSharesWithdrawResponse) execute("CancelSharesWithdraw", "Cancel Shares Withdraw", request, new CancelSharesWithdrawResponse());
  }

  @Override
  public SharesWithdrawResponse sharesWithdraw(SharesWithdrawRequest request) {
    return (SharesWithdrawResponse) execute("SharesWithdraw", "Shares Withdraw", request, new SharesWithdrawResponse());
  }

  @Override
  public ExchangeCurrencyResponse exchangeCurrency(ExchangeCurrencyRequest request) {
    return (ExchangeCurrencyResponse) execute("ExchangeCurrency", "Exchange Currency", request, new ExchangeCurrencyResponse());
  }

  @Override
  public InternalCashTransferResponse internalCashTransfer(InternalCashTransferRequest request) {
    return (InternalCashTransferResponse) execute("InternalCashTransfer", "Cash Transfer", request, new InternalCashTransferResponse());
  }

  @Override
  public InternalStockTransferResponse internalStockTransfer(InternalStockTransferRequest request) {
    // Both internal transfer labels drop the word Internal, and this stock transfer is labelled
    // Shares Transfer; the keys keep the full message type names.
    return (InternalStockTransferResponse) execute("InternalStockTransfer", "Shares Transfer", request, new InternalStockTransferResponse());
  }

  @Override
  public CancelCashDepositResponse cancelCashDeposit(CancelCashDepositRequest request) {
    // Cancel cash deposit sits after the transfers rather than beside cashDeposit; the order of
    // methods in the class has no effect on behaviour.
    return (CancelCashDepositResponse) execute("CancelCashDeposit", "Cancel Cash Deposit", request, new CancelCashDepositResponse());
  }
}
