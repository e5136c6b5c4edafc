/*
 * Maps login redirect states to integer codes and back. The string lookup parses its argument and
 * then uses the integer lookup, and both read a map built once at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum LoginRedirectStatus {
    
    NONE(0),
    HAVE_PORTFOLIO(1),
    HAVE_WATCHLIST(2);

    private static Map<Integer, LoginRedirectStatus> LOGIN_REDIRECT_STATUS_MAP = new HashMap<Integer, LoginRedirectStatus>();
    static {
    	LoginRedirectStatus[] LOGIN_REDIRECT_STATUS_ARRAY = LoginRedirectStatus.values();
        for (LoginRedirectStatus loginRedirectStatus : LOGIN_REDIRECT_STATUS_ARRAY) {
            LOGIN_REDIRECT_STATUS_MAP.put(new Integer(loginRedirectStatus.getValue()), loginRedirectStatus);
        }
    }

    private int value;

    private LoginRedirectStatus(int value) {
        this.value = value;
    }

    /**
     * The int is autoboxed for the map lookup, and any code other than 0, 1 or 2 gives null.
     */
    public static LoginRedirectStatus fromValue(int i) {
        return LOGIN_REDIRECT_STATUS_MAP.get(i);
    }

    /**
     * Text that does not parse leaves i at -1 and returns null, as does "-1" itself; "2" parses
     * and gives HAVE_WATCHLIST.
     */
    public static LoginRedirectStatus fromValue(String s) {
        if (s==null) return null;
        int i = -1;
        try {
            i = Integer.parseInt(s);
        } catch (Exception e) {
        }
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
}
