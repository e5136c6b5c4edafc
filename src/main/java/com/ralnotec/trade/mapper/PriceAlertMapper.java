/*
 * Converts price-alert enquiry results into view objects, skipping entries without an instrument
 * code, and can clear the list they are appended to.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.PriceAlert;
import com.ralnotec.appsservicemodel.message.EnquirePriceAlertResponse;
import com.ralnotec.trade.model.PriceAlertVO;

import java.util.List;

public class PriceAlertMapper {

    public static void clearPriceAlerts(List<PriceAlertVO> priceAlerts) {
        priceAlerts.clear();
    }

    /**
     * Add a PriceAlert for each server alert that has an instrument code.
     */
    public static void addPriceAlerts(List<PriceAlertVO> priceAlerts, EnquirePriceAlertResponse enquirePriceAlertResponse) {
        // The response list must be non-null. Matches are appended, so clearing the list first
        // with clearPriceAlerts keeps one refresh from duplicating the previous one.
        for (PriceAlert serverPriceAlert : enquirePriceAlertResponse.getPriceAlertList()) {
            if (serverPriceAlert.getInstrumentCode() == null) continue;

            PriceAlertVO priceAlert = new PriceAlertVO();
            copyPriceAlert(priceAlert, serverPriceAlert);
            priceAlerts.add(priceAlert);
        }
    }

    /**
     * Overwrites each listed field on the target, including both trigger flags and times, so a
     * reused view object takes on the new alert's values.
     */
    public static void copyPriceAlert(PriceAlertVO target, PriceAlert source) {
        // General data fields
        target.setInstrumentCode(source.getInstrumentCode()); // 股票代码
        target.setInstrumentNameHk(source.getNameHk()); // 股票名称
        target.setInstrumentNameCn(source.getNameCn()); // 股票名称
        target.setInstrumentNameEn(source.getNameEn()); // 股票名称
        target.setNominalPrice(source.getNominalPrice());
        target.setDayLow(source.getDayLow());
        target.setDayHigh(source.getDayHigh());
        target.setTurnover(source.getTurnover());
        target.setVolume(source.getVolume());
        // Price Alert fields
        target.setUpperLimitPrice(source.getUpperLimitPrice());
        target.setLowerLimitPrice(source.getLowerLimitPrice());
        target.setUpperTriggered(source.isUpperTriggered());
        target.setLowerTriggered(source.isLowerTriggered());
        target.setUpperTriggeredTime(source.getUpperTriggeredTime());
        target.setLowerTriggeredTime(source.getLowerTriggeredTime());
        target.setRepeatable(source.isRepeatable());
    }

}
