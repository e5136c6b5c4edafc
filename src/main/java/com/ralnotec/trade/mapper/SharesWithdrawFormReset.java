/*
 * Clears a shares withdrawal form model by setting each of its fourteen fields to null, and
 * separately fills in a default expected settlement date. Resetting comes first and defaults
 * second, because the reset also nulls that date.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.model.SharesWithdrawVO;

public class SharesWithdrawFormReset {
    /**
     * Only the fields listed here are cleared; a field added to SharesWithdrawVO keeps its value
     * unless a matching setter call is added.
     */
    public static void resetSharesWithdrawForm(SharesWithdrawVO sharesWithdrawVO) {
        sharesWithdrawVO.setWithdrawType(null);
        sharesWithdrawVO.setNumTransferDeeds(null);
        sharesWithdrawVO.setSiIsiType(null);
        sharesWithdrawVO.setPaymentAmount(null);
        sharesWithdrawVO.setRefId(null);
        sharesWithdrawVO.setInstrumentCode(null);
        sharesWithdrawVO.setQuantity(null);
        sharesWithdrawVO.setBrokerName(null);
        sharesWithdrawVO.setBrokerNo(null);
        sharesWithdrawVO.setExpectedSettlementDate(null);
        sharesWithdrawVO.setContactPerson(null);
        sharesWithdrawVO.setContactNo(null);
        sharesWithdrawVO.setSiPurpose(null);
        sharesWithdrawVO.setClientNote(null);
    }

    /**
     * Call after resetSharesWithdrawForm, which nulls the settlement date that this fills with the
     * current date.
     */
    public static void applyDefaults(SharesWithdrawVO sharesWithdrawVO) {
        // The date is read from DateUtils.currentDate() each time this runs, not once when the
        // class loads.
        sharesWithdrawVO.setExpectedSettlementDate(DateUtils.currentDate());
    }
}
