/*
 * Maps margin loan states to integer codes and back, and classifies a loan-to-value ratio against
 * two thresholds into one of these states. Lookups use a map built at class load, and the string
 * lookup parses its text and then defers to the integer one.
 */
package com.talsavan.common.constant;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public enum MarginClientLoanStatus {

    NONE(0),
    SF(1),
    MX(2);

    private static Map<Integer, MarginClientLoanStatus> MARGIN_CLIENT_LOAN_STATUS_MAP = new HashMap<Integer, MarginClientLoanStatus>();
    static {
	    MarginClientLoanStatus[] MARGIN_CLIENT_LOAN_STATUS_ARRAY = MarginClientLoanStatus.values();
        for (MarginClientLoanStatus marginClientLoanStatus : MARGIN_CLIENT_LOAN_STATUS_ARRAY) {
            MARGIN_CLIENT_LOAN_STATUS_MAP.put(new Integer(marginClientLoanStatus.getValue()), marginClientLoanStatus);
        }
    }

    int value;

    private MarginClientLoanStatus(int value) {
        this.value = value;
    }

    public static MarginClientLoanStatus fromValue(int i) {
        return MARGIN_CLIENT_LOAN_STATUS_MAP.get(i);
    }

    /**
     * Unparseable text leaves i at -1 and returns null, as does "-1"; "1" gives SF.
     */
    public static MarginClientLoanStatus fromValue(String s) {
        int i = -1;
        if (s==null) return null;
        try {
            i = Integer.parseInt(s);
        } catch(NumberFormatException ex) {}
        if (i==-1) 
            return null;
        else
            return fromValue(i);
    }

    public int getValue() {
        return value;
    }

    public String getValueStr() { 
        return Integer.toString(value);
    }
    
    public void setValue(int value) {
        this.value = value;
    }
    
    /**
     * The MX threshold is tested before SF, and each test is skipped when its threshold is null.
     * With sf 0.6 and mx 0.75, an ltv of 0.8 gives MX, 0.65 gives SF and 0.5 gives NONE. Because
     * compareTo ignores scale, 0.750 equals 0.75 and reaches MX.
     */
    public static MarginClientLoanStatus calculateMarginClientLoanStatus(BigDecimal ltv, BigDecimal sfLtvThreshold, BigDecimal mxLtvThreshold)
    {
    	if (ltv == null)
    	{
    		return NONE;
    	}
    	else if (mxLtvThreshold != null && ltv.compareTo(mxLtvThreshold) >= 0)
    	{
    		return MX;
    	}
    	else if (sfLtvThreshold != null && ltv.compareTo(sfLtvThreshold) >= 0)
    	{
    		return SF;
    	}
    	else
    	{
    		return NONE;
    	}
    }
}
