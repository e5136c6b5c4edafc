/*
 * An empty class with no fields, accessors or constructor.
 */
package com.ralnotec.appsservicemodel.data.transaction;

public class TransactionBreakdown {
}
