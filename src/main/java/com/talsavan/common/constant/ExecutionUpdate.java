/*
 * Holds a delay, a quantity and an order status, and renders all three in toString.
 */
package com.talsavan.common.constant;

public class ExecutionUpdate {
    private int delay;
    private long quantity;
    private OrderStatus orderStatus;
    
    public String toString(){
        return "ExecutionUpdate [delay="+delay+", quantity="+quantity+", orderStatus="+orderStatus+"]";
    }
}
