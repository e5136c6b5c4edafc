/*
 * An empty class with no fields, constructors or methods.
 */
package com.talsavan.common.constant;

public class EmptyPlaceholder {
}
