/*
 * Clears a shares deposit form model by setting each of its fourteen fields to null, and
 * separately restores a default expected settlement date. A caller resets first and then applies
 * defaults, since the reset also nulls that date.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.model.SharesDepositVO;

public class SharesDepositFormReset {

    /**
     * Only the fields named here are cleared; a field added to SharesDepositVO is left untouched
     * unless a matching setter call is added.
     */
    public static void resetSharesDepositForm(SharesDepositVO sharesDepositVO) {
        sharesDepositVO.setDepositType(null);
        sharesDepositVO.setNumTransferDeeds(null);
        sharesDepositVO.setSiIsiType(null);
        sharesDepositVO.setPaymentAmount(null);
        sharesDepositVO.setRefId(null);
        sharesDepositVO.setInstrumentCode(null);
        sharesDepositVO.setQuantity(null);
        sharesDepositVO.setBrokerName(null);
        sharesDepositVO.setBrokerNo(null);
        sharesDepositVO.setExpectedSettlementDate(null);
        sharesDepositVO.setContactPerson(null);
        sharesDepositVO.setContactNo(null);
        sharesDepositVO.setSiPurpose(null);
        sharesDepositVO.setClientNote(null);
    }

    /**
     * Call after resetSharesDepositForm, which nulls the settlement date that this sets to the
     * current date.
     */
    public static void applyDefaults(SharesDepositVO sharesDepositVO) {
        // The date comes from DateUtils.currentDate() on each call, not once when the class loads.
        sharesDepositVO.setExpectedSettlementDate(DateUtils.currentDate());
    }
}
