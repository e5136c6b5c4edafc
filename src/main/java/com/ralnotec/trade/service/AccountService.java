/*
 * Declares thirteen account operations, each taking one request message and returning its matching
 * response type. They cover a balance enquiry, cash and share deposits and withdrawals with a
 * cancel method for each kind, currency exchange, an all-accounts balance enquiry, and internal
 * cash and stock transfers. The interface holds no state and fixes no order of calls. Any
 * sequencing, and what a failed or empty request yields, is left to the implementing class.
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

public interface AccountService {

    /**
     * No checked exceptions are declared on any method here. Under Java's override rules, an
     * implementation cannot add checked exceptions to these signatures, so failures must surface
     * as unchecked exceptions or through the returned response. Interface methods are implicitly
     * public, so the modifier adds nothing.
     */
    public AccountBalanceResponse getAccountBalance(AccountBalanceRequest request);

    /**
     * The four cancel methods each have their own request and response type rather than one shared
     * cancel message. A caller must pick the method that matches the kind of transaction being
     * cancelled: cash deposit, shares deposit, shares withdraw or withdraw.
     */
    public CancelCashDepositResponse cancelCashDeposit(CancelCashDepositRequest request);

    public CancelSharesDepositResponse cancelSharesDeposit(CancelSharesDepositRequest request);

    public CancelSharesWithdrawResponse cancelSharesWithdraw(CancelSharesWithdrawRequest request);

    public CancelWithdrawResponse cancelWithdraw(CancelWithdrawRequest request);

    public CashDepositResponse cashDeposit(CashDepositRequest request);

    public CashWithdrawResponse cashWithdraw(CashWithdrawRequest request);

    public ExchangeCurrencyResponse exchangeCurrency(ExchangeCurrencyRequest request);

    public SharesDepositResponse sharesDeposit(SharesDepositRequest request);

    public SharesWithdrawResponse sharesWithdraw(SharesWithdrawRequest request);

    /**
     * The last three methods take types from the message.account subpackage, while the first ten
     * use types directly from the message package. Moving a message class between those packages
     * means updating the imports here and in any implementation.
     */
    public EnquireAllAccountBalanceResponse enquireAllAccountBalance(EnquireAllAccountBalanceRequest request);

    public InternalCashTransferResponse internalCashTransfer(InternalCashTransferRequest request);
    
    public InternalStockTransferResponse internalStockTransfer(InternalStockTransferRequest request);
}
