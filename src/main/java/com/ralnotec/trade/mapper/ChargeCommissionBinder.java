/*
 * Copies a charge-and-commission response into a SchemeVO view model. resetCommissionView nulls
 * the head note and empties the four lists in place; fillCommissionView sets the head note and
 * appends each list the response supplies. Because filling appends rather than replaces, calling
 * it twice without a reset in between leaves every entry duplicated.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.ChargeGroup;
import com.ralnotec.appsservicemodel.data.CommissionDetails;
import com.ralnotec.appsservicemodel.data.TableGroup;
import com.ralnotec.appsservicemodel.message.ChargeAndCommissionResponse;
import com.ralnotec.trade.model.SchemeVO;

import java.util.List;

public class ChargeCommissionBinder {

    /**
     * Calls clear directly on each getter's result, so each getter must return a non-null list or
     * this throws NullPointerException.
     */
    public static void resetCommissionView(SchemeVO schemeVO) {
        schemeVO.setHeadNote(null);
        schemeVO.getTableGroups().clear();
        schemeVO.getCommissionDetails().clear();
        schemeVO.getChargeGroups().clear();
        schemeVO.getFootNotes().clear();
    }

    public static void fillCommissionView(SchemeVO schemeVO, ChargeAndCommissionResponse response) {
        // Set even when the response value is null, overwriting any earlier note, unlike the lists
        // below which skip null.
        schemeVO.setHeadNote(response.getTopReminderNotes());

        List<CommissionDetails> commissionDetailsList = response.getCommissionDetailsList();
        List<TableGroup> commissionGroupList = response.getCommissionGroupList();

        // A null list from the response is skipped, so after a reset that part of the view stays
        // empty rather than failing.
        if (commissionGroupList != null) {
            schemeVO.getTableGroups().addAll(commissionGroupList);
        }

        if (commissionDetailsList != null) {
            schemeVO.getCommissionDetails().addAll(commissionDetailsList);
        }

        List<ChargeGroup> chargeGroupList = response.getChargeGroupList();
        if (chargeGroupList != null) {
            schemeVO.getChargeGroups().addAll(chargeGroupList);
        }

        List<String> bottomHintsList = response.getBottomHintsList();
        if (bottomHintsList != null) {
            schemeVO.getFootNotes().addAll(bottomHintsList);
        }

    }
}
