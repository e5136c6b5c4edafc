/*
 * Blanks a share transfer form's accounts, instrument and quantity, and separately refills its two
 * account ids from the session's client account list.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.trade.model.SharesTransferVO;
import com.ralnotec.trade.model.TradeSessionState;

public class SharesTransferFormReset {
    public static void resetSharesTransferForm(SharesTransferVO sharesTransferVO) {
        sharesTransferVO.setFromAccountId(null);
        sharesTransferVO.setToAccountId(null);
        sharesTransferVO.setInstrumentCode(null);
        sharesTransferVO.setQuantity(null);
    }

    /**
     * Needs at least two session accounts: the first becomes the destination, the second the
     * source.
     */
    public static void setAccountIds(SharesTransferVO sharesTransferVO) {
        sharesTransferVO.setToAccountId(TradeSessionState.clientAccounts.get(0).getAccountId());
        // With only one session account, get(1) throws here after the destination id has already
        // been written.
        sharesTransferVO.setFromAccountId(TradeSessionState.clientAccounts.get(1).getAccountId());
    }
}
