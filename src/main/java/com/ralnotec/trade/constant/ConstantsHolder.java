/*
 * Holds one public, reassignable static integer default that starts at 5.
 */
package com.ralnotec.trade.constant;

public class ConstantsHolder {
    public static int
            DEFAULT_VALUE = 5;
}
