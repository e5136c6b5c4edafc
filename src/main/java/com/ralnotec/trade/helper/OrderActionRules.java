/*
 * Decides from an order's source, type, category, exchange and status whether the user may cancel
 * or amend it. Two fixed status lists, filled once in the static block, are consulted after a
 * series of early rejections.
 */
package com.ralnotec.trade.helper;

import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.talsavan.common.constant.OrderStatus;

import java.util.ArrayList;
import java.util.List;

public class OrderActionRules {

    /**
     * Statuses that allow cancelling. It includes WAITING_CANCEL, which REPLACEABLE_STATUSES
     * leaves out.
     */
    private static final List<String> CANCELLABLE_STATUSES = new ArrayList<>();

    private static final List<String> REPLACEABLE_STATUSES = new ArrayList<>();

    static {
        CANCELLABLE_STATUSES.add(OrderStatus.DONE_FOR_DAY.getValue());
        CANCELLABLE_STATUSES.add(OrderStatus.NEW.getValue());
        CANCELLABLE_STATUSES.add(OrderStatus.PARTIALLY_FILLED.getValue());
        CANCELLABLE_STATUSES.add(OrderStatus.REPLACED.getValue());
        CANCELLABLE_STATUSES.add(OrderStatus.WAITING_CANCEL.getValue());
        CANCELLABLE_STATUSES.add(OrderStatus.WAITING_NEW.getValue());
        CANCELLABLE_STATUSES.add(OrderStatus.WAITING_REPLACE.getValue());

        REPLACEABLE_STATUSES.add(OrderStatus.DONE_FOR_DAY.getValue());
        REPLACEABLE_STATUSES.add(OrderStatus.NEW.getValue());
        REPLACEABLE_STATUSES.add(OrderStatus.PARTIALLY_FILLED.getValue());
        REPLACEABLE_STATUSES.add(OrderStatus.REPLACED.getValue());
        REPLACEABLE_STATUSES.add(OrderStatus.WAITING_NEW.getValue());
        REPLACEABLE_STATUSES.add(OrderStatus.WAITING_REPLACE.getValue());
    }

    /**
     * The checks run in order, and any failing check returns false: a FIX_IN source, algorithmic
     * or iceberg order types, the grey-market category, an exchange other than XHKG, SH or SZ, and
     * then a status outside CANCELLABLE_STATUSES. Only orderSrc may be null, because equals is
     * called directly on orderType, orderCategory and exchCode.
     */
    public static boolean isCancellable(String exchCode, String orderSrc, String orderType, String orderStatus, String orderCategory) {

        if (orderSrc != null && orderSrc.equals("FIX_IN")) {
            return false;
        }

        if (orderType.equals(ClientOrderType.VWAP_ORDER.getValueStr())
                || orderType.equals(ClientOrderType.TWAP_ORDER.getValueStr())
                || orderType.equals(ClientOrderType.ICEBERG.getValueStr())
                || orderType.equals(ClientOrderType.FIRST_ORDER.getValueStr())) {
            return false;
        }

        if (orderCategory.equals("GREY_MARKET")) {
            return false;
        }

        if (!exchCode.equals("XHKG") && !exchCode.equals("SH") && !exchCode.equals("SZ")) {
            return false;
        }

        if (!CANCELLABLE_STATUSES.contains(orderStatus)) {
            return false;
        }

        return true;
    }

    /**
     * Only the source and the status count here; orderType is accepted but not read, and no
     * exchange or category check applies.
     */
    public static boolean isAmendable(String orderSrc, String orderType, String orderStatus) {

        if (orderSrc != null && orderSrc.equals("FIX_IN")) {
            return false;
        }

        return REPLACEABLE_STATUSES.contains(orderStatus);
    }
}
