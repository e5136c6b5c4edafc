/*
 * An empty class; no fields, accessors or constructor are declared.
 */
package com.ralnotec.appsservicemodel.data;

public class PriceLevel {
}
