/*
 * Extends InstrumentBasic with the direction, price and time of an alert trigger, stored without
 * checks. direction is free text with no allowed set enforced here. triggerPrice is null until
 * set, and triggerTime is a long that defaults to 0, with no unit fixed by this class.
 */
package com.ralnotec.appsservicemodel.data.instrument;

import java.math.BigDecimal;

public class PriceAlertRecord extends InstrumentBasic {
    private String direction;
    private BigDecimal triggerPrice; 
    private long triggerTime;
    
    public String getDirection() {
        return direction;
    }
    public void setDirection(String direction) {
        this.direction = direction;
    }
    public BigDecimal getTriggerPrice() {
        return triggerPrice;
    }
    public void setTriggerPrice(BigDecimal triggerPrice) {
        this.triggerPrice = triggerPrice;
    }
    public long getTriggerTime() {
        return triggerTime;
    }
    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }
    @Override
    public String toString() {
        return "PriceAlertRecord [direction=" + direction + ", triggerPrice=" + triggerPrice + ", triggerTime="
                + triggerTime + "]";
    }

}
