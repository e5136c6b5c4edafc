/*
 * Groups two separately set lists, one of cash account details and one of instrument account
 * details, with toString printing both through each list's own toString.
 */
package com.ralnotec.appsservicemodel.data;

import com.ralnotec.appsservicemodel.data.account.CashAccountDetails;
import com.ralnotec.appsservicemodel.data.account.ClientInstrumentAccountDetails;

import java.util.List;

public class AccountDetails {

    /**
     * Both lists are stored by reference and may be null, so changes made to a list after it is
     * passed to a setter show through the getter.
     */
    private List<CashAccountDetails> cashAccountList;
    private List<ClientInstrumentAccountDetails> instrumentAccountList;

    public List<CashAccountDetails> getCashAccountList() {
        return cashAccountList;
    }

    public void setCashAccountList(List<CashAccountDetails> cashAccountList) {
        this.cashAccountList = cashAccountList;
    }

    public List<ClientInstrumentAccountDetails> getInstrumentAccountList() {
        return instrumentAccountList;
    }

    public void setInstrumentAccountList(List<ClientInstrumentAccountDetails> instrumentAccountList) {
        this.instrumentAccountList = instrumentAccountList;
    }

    @Override
    public String toString() {
        // A null list prints as "null", and an empty list prints as [].
        return "AccountDetails [cashAccountList=" + cashAccountList + ", instrumentAccountList="
                + instrumentAccountList + "]";
    }

}
