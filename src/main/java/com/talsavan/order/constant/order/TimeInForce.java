package com.talsavan.order.constant.order;

/**
 * Time in force of an order, with the FIX TimeInForce (59) codes.
 */
public enum TimeInForce {

    AT_THE_OPENING('2'),
    IMMEDIATE_OR_CANCEL('3'),
    FILL_OR_KILL('4'),
    GOOD_TIL_DATE('6'),
    AT_THE_CLOSE('7'),
    AT_CROSSING('9'),
    GOOD_FOR_AUCTION('A');

    private char value;

    TimeInForce(char c) {
        this.value = c;
    }

    public char getValue() {
        return value;
    }

}
