/*
 * Declares no members; instances hold no data of their own.
 */
package com.ralnotec.appsservicemodel.data.account;

public class InternalInstrumentTransferHistory {
}
