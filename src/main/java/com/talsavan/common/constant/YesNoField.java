/*
 * Maps the codes Y and N to yes and no, resolved by fromValue through a map filled once at class
 * load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum YesNoField {
    YES("Y"),
    NO("N");
    
    private static Map<String, YesNoField> YES_NO_MAP = new HashMap<String, YesNoField>();
    private String value;
    
    static {
        YesNoField[] yesOrNos = YesNoField.values();
        for (YesNoField yesOrNo : yesOrNos) {
            YES_NO_MAP.put(yesOrNo.getValue(), yesOrNo);
        }
    }
    
    private YesNoField(String value) {
        this.value = value;
    }
    
    /**
     * Case-sensitive: "y" gives null, as do null and any other string.
     */
    public static YesNoField fromValue(String value) {
        if (value == null)
            return null;
        return YES_NO_MAP.get(value);
    }
    
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
