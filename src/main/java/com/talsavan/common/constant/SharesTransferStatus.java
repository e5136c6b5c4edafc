/*
 * Maps share transfer statuses to one-letter codes and back, through a map that the static block
 * fills from every constant at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SharesTransferStatus {

    PEND_FOR_APPROVE("A"), PENDING("P"), SETTLED("S");

    private static Map<String, SharesTransferStatus> SHARES_STATUS_MAP = new HashMap<String, SharesTransferStatus>();

    static {
        SharesTransferStatus[] sharesTransferStatusArr = SharesTransferStatus.values();
        for (SharesTransferStatus sharesTransferStatus : sharesTransferStatusArr) {
            SHARES_STATUS_MAP.put(sharesTransferStatus.getValue(), sharesTransferStatus);
        }
    }

    /**
     * Null and unknown letters return null; "A" gives PEND_FOR_APPROVE and "P" gives PENDING.
     */
    public static SharesTransferStatus fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            return SHARES_STATUS_MAP.get(value);
        }
    }

    @Setter
    private String value;

    private SharesTransferStatus(String value) {
        this.value = value;
    }

}
