/*
 * An empty class; it declares no state and no behaviour.
 */
package com.ralnotec.appsservicemodel.data.openaccount;

public class AccountOpeningFormBase {
}
