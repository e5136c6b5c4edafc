/*
 * Response that returns a list of TransactionHistoryTypeGroup entries next to the inherited result
 * fields. The setter stores the list it is given, so the field stays null until set and later
 * edits to that list show through the getter.
 */
package com.ralnotec.appsservicemodel.message.transaction;

import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryTypeGroup;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class EnquireTransactionHistoryTypeGroupResponse extends AbstractResponse {

    private List<TransactionHistoryTypeGroup> groupList;

    public List<TransactionHistoryTypeGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<TransactionHistoryTypeGroup> groupList) {
        this.groupList = groupList;
    }

    @Override
    public String toString() {
        // The group list prints through its own toString, entry by entry, ahead of the inherited
        // fields.
        return "EnquireTransactionHistoryTypeGroupResponse [groupList=" + groupList + ", clientId=" + clientId
                + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
                + ", session=" + session + "]";
    }

}
