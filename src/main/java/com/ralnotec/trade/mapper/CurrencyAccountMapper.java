/*
 * Prepares the cash withdrawal form from the currency balance map built by AccountBalanceMapper.
 * It gathers the withdrawable amount of every entry that has a currency, and it sets the form's
 * currency from the selected entry.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.trade.model.AccountVO;
import com.ralnotec.trade.model.CashWithdrawVO;
import com.talsavan.common.constant.AccountType;

import java.util.Map;

public class CurrencyAccountMapper {
	
	public static void clearCurrencyAccounts(CashWithdrawVO cashWithdrawVO) {
        cashWithdrawVO.getWithdrawableAmts().clear();
        cashWithdrawVO.setRequestId(null);
        cashWithdrawVO.setAccountType(null);
        cashWithdrawVO.setCcy(null);
        cashWithdrawVO.setAmount(null);
    }
	
	/**
	 * Fill the CashWithdraw of all currencies in the accounts list and a selected currency 
	 */
    public static void fillCurrencyAccounts(CashWithdrawVO cashWithdrawVO, Map<String, AccountVO> accounts, String selectedCurrency) {
        for (AccountVO AccountVO : accounts.values()) {
        	if (AccountVO.getCcy() == null) {
				continue;
			}
            cashWithdrawVO.getWithdrawableAmts().add(AccountVO.getWithdrawable());
        }
        // selectedCurrency must be a key in the map, because a missing key yields null and getCcy
        // then throws.
        AccountVO selectedAccount = accounts.get(selectedCurrency);
        cashWithdrawVO.setAccountType(Integer.valueOf(AccountType.CASH.getValue()));
        cashWithdrawVO.setCcy(selectedAccount.getCcy());
    }
}
