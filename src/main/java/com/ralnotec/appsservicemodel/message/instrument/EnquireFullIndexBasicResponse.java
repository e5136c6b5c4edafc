package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.data.instrument.IndexBasic;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

/**
 * Get full index basic.
 */
public class EnquireFullIndexBasicResponse extends AbstractResponse {

    /**
     * List of index basic.
     */
    private List<IndexBasic> indexBasicList;

    /**
     * Get index basic list.
     * @return Index basic list.
     */
    public List<IndexBasic> getIndexBasicList() {
        // Returns the stored reference, not a copy. Null until the setter runs.
        return indexBasicList;
    }

    /**
     * Set index basic list.
     * @param indexBasicList Index basic list.
     */
    public void setIndexBasicList(List<IndexBasic> indexBasicList) {
        this.indexBasicList = indexBasicList;
    }

    /**
     * A null list prints as "null" and an empty one as "[]".
     */
    @Override
    public String toString() {
        return "EnquireFullIndexBasicResponse [" +
                "indexBasicList=" + indexBasicList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
