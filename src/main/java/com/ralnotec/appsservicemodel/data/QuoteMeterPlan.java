/*
 * Groups an order id, an int quota and a BigDecimal value into one mutable bean; the getters
 * return what was last set, with 0 for the ints and null for value until set.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class QuoteMeterPlan {
    private int orderId;
    private int quota;
    private BigDecimal value;
    
    public int getOrderId() {
        return orderId;
    }
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
    public int getQuota() {
        return quota;
    }
    public void setQuota(int quota) {
        this.quota = quota;
    }
    public BigDecimal getValue() {
        return value;
    }
    public void setValue(BigDecimal value) {
        this.value = value;
    }
    @Override
    public String toString() {
        return "QuoteMeterPlan [orderId=" + orderId + ", quota=" + quota + ", value=" + value + "]";
    }
    
}
