/*
 * Seeds a cash transfer form from the session's client accounts and the chosen currency account,
 * and clearTransferSelection blanks the form.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.trade.model.AccountVO;
import com.ralnotec.trade.model.CashTransfer;
import com.ralnotec.trade.model.TradeSessionState;

public class TransferSelectionMapper {

	public static void clearTransferSelection(CashTransfer cashTransferVO) {
		cashTransferVO.setFromAccount(null);
		cashTransferVO.setToAccount(null);
		cashTransferVO.setCcy(null);
		cashTransferVO.setAmount(null);
	}
	
	public static void fillTransferSelection(CashTransfer cashTransferVO, AccountVO accountObject) {
		// Transfers always go from the first session account to the second, so clientAccounts must
		// hold at least two entries or get throws. The amount is left for the user to enter.
		cashTransferVO.setFromAccount(TradeSessionState.clientAccounts.get(0).getAccountId());
		cashTransferVO.setToAccount(TradeSessionState.clientAccounts.get(1).getAccountId());
		cashTransferVO.setCcy(accountObject.getCcy());
	}
}
