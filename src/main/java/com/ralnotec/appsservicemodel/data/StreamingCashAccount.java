/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.ralnotec.appsservicemodel.data;

public class StreamingCashAccount
{
}
