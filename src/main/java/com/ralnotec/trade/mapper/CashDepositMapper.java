/*
 * Prepares cash deposit forms and deposit history rows. clearCashDeposit empties a form.
 * fillCashDeposit then seeds it from the chosen currency account and from the deposit types stored
 * in TradeSessionState at logon, and the form's deposit type list only starts clean if the clear
 * runs first. fillCashDepositRecord copies one history record and builds display strings for the
 * date, the amount and the bank.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.BankData;
import com.ralnotec.appsservicemodel.data.CashDepositRecord;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.LanguageHelper;
import com.ralnotec.trade.model.AccountVO;
import com.ralnotec.trade.model.CashDeposit;
import com.ralnotec.trade.model.CashDepositRecordVO;
import com.ralnotec.trade.model.TradeSessionState;
import com.talsavan.common.constant.AccountType;

public class CashDepositMapper {
	public static void clearCashDeposit(CashDeposit cashDepositVO) {
		cashDepositVO.setCcy(null);
		cashDepositVO.setRefId(null);
		cashDepositVO.setAccountType(null);
		cashDepositVO.getDepositTypes().clear();
		cashDepositVO.setDepositType(null);
		cashDepositVO.setAmount(null);
		cashDepositVO.setBankAccount(null);
		cashDepositVO.setImagePaths(null);
		cashDepositVO.setImageData(null);
		cashDepositVO.setImages(null);
	}
	
	public static void fillCashDeposit(CashDeposit cashDepositVO, AccountVO accountVO) {
		// Account Details
		cashDepositVO.setCcy(accountVO.getCcy());
		
		// Cash Deposit Details
		cashDepositVO.setAccountType(Integer.toString(AccountType.CASH.getValue()));
		// The first session deposit type becomes the preselected value, stored as the text of its
		// numeric value.
		if (TradeSessionState.depositTypes != null) {
			cashDepositVO.getDepositTypes().addAll(TradeSessionState.depositTypes);
			if (!cashDepositVO.getDepositTypes().isEmpty()) {
				cashDepositVO.setDepositType(Integer.toString(TradeSessionState.depositTypes.get(0).getValue()));
			}
		}
	}
	
	public static void fillCashDepositRecord(CashDepositRecordVO target, CashDepositRecord source) {
		try {		
			target.setAccountId(source.getAccountId());
			target.setAmount(source.getAmount());
			target.setApprovedTime(source.getApprovedTime());
			target.setBank(source.getBank());
			target.setRequestId(source.getCashDepositRequestId());
			target.setDestination(source.getDestination());
			target.setStatus(source.getStatus());
			target.setDepositType(source.getDepositType());
			target.setCurrency(source.getCurrency());
			target.setRefId(source.getRefId());
			// The create time uses a fixed year-month-day, 24-hour pattern, and the amount uses
			// thousands grouping with two decimals.
			target.setSCreateTime(DateUtils.formatDate(source.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
			target.setSAmount(DisplayFormatter.formatNumber(source.getAmount(), "#,##0.00"));
		
			BankData bankData = source.getBank();
			// Result unused; a missing bank or currency ends in the catch below
			bankData.getCcy().getValue();
			String bankDisplayName = LanguageHelper.pickLocalizedText(
					bankData.getNameHk(), bankData.getNameCn(), bankData.getNameEn());
			target.setBankName(bankDisplayName);
			// Destination and bank name are joined with a newline into one display field.
			target.setDestinationAndBankName(String.format("%s\n%s", source.getDestination(), bankDisplayName));
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		}
	}
}
