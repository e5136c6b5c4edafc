/*
 * Ties each form code to the fully qualified name of a message class and loads that class on
 * demand by reflection. The reverse map is keyed by that class name, so fromValue expects a full
 * class name, not the constant name.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AccountOpeningFormClass {
    ASL("com.ralnotec.bos2.message.company.AslCustomAccountOpeningFormMessage"),
    GLS("com.ralnotec.bos2.message.company.GlsCustomAccountOpeningFormMessage"),
    MSL("com.ralnotec.bos2.message.company.MslCustomAccountOpeningFormMessage"),
    RSL("com.ralnotec.bos2.message.company.RslCustomAccountOpeningFormMessage");

    private String value;

    AccountOpeningFormClass(String value) {
        this.value = value;
    }

    private static Map<String, AccountOpeningFormClass>ACCOUNT_OPENING_FORM_CLASS = new HashMap<>();

    static {
        AccountOpeningFormClass[] accountOpeningFormClasses = AccountOpeningFormClass.values();
        for (AccountOpeningFormClass aofc : accountOpeningFormClasses) {
            ACCOUNT_OPENING_FORM_CLASS.put(aofc.getValue(),aofc);
        }
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static AccountOpeningFormClass fromValue(String key) {
        if (key == null) {
            return null;
        } else {
            return ACCOUNT_OPENING_FORM_CLASS.get(key);
        }
    }

    /**
     * Class.forName loads and initializes the named class. If the class is not on the classpath,
     * the stack trace is printed and null is returned, so callers must handle a null result.
     */
    public Class getAccountOpeningFormClass() {
        if (value == null) {
            return null;
        }
        try {
            return Class.forName(value);
        } catch(ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
