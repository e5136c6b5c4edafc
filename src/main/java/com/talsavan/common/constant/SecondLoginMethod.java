/*
 * Gives each second login method an integer code and looks methods up from an int or from its text
 * form. A static block indexes every constant by code into a map that both fromValue overloads
 * read, and getValueStr returns the code as text.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SecondLoginMethod {
    NIL(0), EMAIL_TOKEN(1), SMS_TOKEN(2), PATTERN(3), SOFTWARE_TOKEN(4);

    /**
     * Filled once in the static block below; its keys are the boxed codes 0 to 4.
     */
    private static Map<Integer, SecondLoginMethod> SECOND_LOGIN_METHOD_MAP = new HashMap<Integer, SecondLoginMethod>();

    static {
        SecondLoginMethod[] secondLoginMethodArr = SecondLoginMethod.values();
        for (SecondLoginMethod secondLoginMethod : secondLoginMethodArr) {
            SECOND_LOGIN_METHOD_MAP.put(
                    Integer.valueOf(secondLoginMethod.getValue()), secondLoginMethod);
        }
    }

    @Setter
    private int value;

    private SecondLoginMethod(int value) {
        this.value = value;
    }

    /**
     * Autoboxes the int; any code outside 0 to 4 yields null.
     */
    public static SecondLoginMethod fromValue(int value) {
        return SECOND_LOGIN_METHOD_MAP.get(value);
    }

    public static SecondLoginMethod fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            // -1 marks a failed parse, so "abc" stays -1 and returns null, while "2" parses and
            // yields SMS_TOKEN.
            int intValue = -1;

            try {
                intValue = Integer.parseInt(value);
            } catch (Exception ex) {
            }

            if (intValue == -1) {
                return null;
            }

            return fromValue(intValue);
        }
    }

    public String getValueStr() {
        return String.valueOf(value);
    }
}
