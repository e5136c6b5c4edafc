/*
 * Groups related products into five lists: warrant call, warrant put, cbbc call, cbbc put and
 * other. Each list is created empty and never replaced, and callers fill them through the getters,
 * which return the live lists.
 */
package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.RelatedProduct;
import com.google.common.collect.Lists;

import java.util.List;

public class RelatedProducts {
    private List<RelatedProduct> warrantCallList = Lists.newArrayList();
    private List<RelatedProduct> warrantPutList = Lists.newArrayList();
    private List<RelatedProduct> cbbcCallList = Lists.newArrayList();
    private List<RelatedProduct> cbbcPutList = Lists.newArrayList();
    private List<RelatedProduct> otherList = Lists.newArrayList();

    /**
     * Package-private, so only code in this package can create an instance.
     */
    RelatedProducts(){}

    public List<RelatedProduct> getWarrantCallList() {
        return warrantCallList;
    }

    public List<RelatedProduct> getWarrantPutList() {
        return warrantPutList;
    }

    public List<RelatedProduct> getCbbcCallList() {
        return cbbcCallList;
    }

    public List<RelatedProduct> getCbbcPutList() {
        return cbbcPutList;
    }

    public List<RelatedProduct> getOtherList() {
        return otherList;
    }

    /**
     * Prints four of the five lists; otherList is not part of the text.
     */
    @Override
    public String toString() {
        return new StringBuffer("RelatedProductVO{")
                .append("warrantCallList=").append(warrantCallList)
                .append(", warrantPutList=").append(warrantPutList)
                .append(", cbbcCallList=").append(cbbcCallList)
                .append(", cbbcPutList=").append(cbbcPutList)
                .append('}').toString();
    }
}
