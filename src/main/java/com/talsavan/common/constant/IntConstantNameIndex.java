package com.talsavan.common.constant;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class IntConstantNameIndex {
    private static final Map<Integer, String> constantNames = new HashMap<Integer, String>();
    
    // Maps the value of every int field declared here to the field's name
    static {
        try {
            // A repeated value keeps whichever name comes last, and getDeclaredFields has no fixed
            // order.
            for (Field field : IntConstantNameIndex.class.getDeclaredFields()) {
                if (field.getType().equals(int.class)) {
                    // The argument is ignored for static fields; a non-static int field would
                    // throw here and end the loop.
                    constantNames.put(field.getInt(IntConstantNameIndex.class), field.getName());
                }
            }
        } catch (Exception e) {
            // Should never happen
        }
    }
    
}
