/*
 * Converts an account balance response into view objects keyed by currency, plus one entry under
 * "TOTAL" for the account total. fillBalances creates a fresh AccountVO per account and hands
 * field copying to fillBalance. It only adds or overwrites map entries, so callers run
 * clearBalances first to drop currencies the response no longer returns.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.Account;
import com.ralnotec.appsservicemodel.message.AccountBalanceResponse;
import com.ralnotec.trade.model.AccountVO;
import com.talsavan.common.constant.DepositWithdrawType;

import java.util.List;
import java.util.Map;

public class AccountBalanceMapper {

	public static void clearBalances(Map<String, AccountVO> balances) {
		balances.clear();
	}

	/**
	 * Fill the balances of all currencies in map
	 */
	public static void fillBalances(Map<String, AccountVO> balances, AccountBalanceResponse accountBalanceResponse) {

		List<DepositWithdrawType> availableCashDepositTypes = accountBalanceResponse.getAvailableCashDepositTypeList();

		Account accountTotal = accountBalanceResponse.getAccountTotal();
		// With no total, the method returns before reading the per-currency list, so the map gets
		// no new entries at all.
		if (accountTotal == null) return;
		AccountVO accountTotalVO = new AccountVO();
		fillBalance(accountTotalVO, accountTotal, availableCashDepositTypes);
		balances.put("TOTAL", accountTotalVO);

		List<Account> accounts = accountBalanceResponse.getAccountList();
		if (accounts == null) return;
		for (Account acccount : accounts) {
			// Accounts without a currency are skipped because the currency is the map key.
			if (acccount.getCurrency() == null) {
				continue;
			}
			AccountVO accountVO = new AccountVO();
			fillBalance(accountVO, acccount, availableCashDepositTypes);
			balances.put(acccount.getCurrency(), accountVO);
		}
	}

	public static void fillBalance(AccountVO target, Account source, List<DepositWithdrawType> availableCashDepositTypes) {
		target.setCcy(source.getCurrency());
		// The numeric account type is kept as its decimal text, so 2 becomes "2".
		target.setType(Integer.toString(source.getAccountType()));
		target.setCash(source.getCashValue());
		target.setShare(source.getShareValue());
		target.setBuyOrder(source.getBuyOrder());
		target.setSellOrder(source.getSellOrder());
		target.setOnHold(source.getOnHold());
		target.setIpoCollected(source.getIpoCollected());
		target.setInterest(source.getAccruedInterest());
		target.setTotal(source.getTotalValue());
		target.setPurchasingPower(source.getPurchasingPower());
		target.setWithdrawable(source.getWithdrawable());
		target.setExchangeRate(source.getExchangeRate());
		target.setTradingLimit(source.getTradingLimit());
		if (availableCashDepositTypes != null) {
			// Appends to the target's own deposit type list, so a reused target collects repeated
			// entries.
			target.getDepositTypes().addAll(availableCashDepositTypes);
		}
	}
}
