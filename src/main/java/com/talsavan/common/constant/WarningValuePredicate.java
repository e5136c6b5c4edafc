/*
 * Three comparison predicates for warning values, with no attached codes or behavior.
 */
package com.talsavan.common.constant;

public enum WarningValuePredicate {
    NOT_GREATER_THAN,
    NOT_SMALLER_THAN,
    NOT_EQUALS,    
}
