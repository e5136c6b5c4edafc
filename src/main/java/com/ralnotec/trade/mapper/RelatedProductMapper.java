package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.RelatedProduct;
import com.ralnotec.appsservicemodel.message.EnquireRelatedProductResponse;
import com.ralnotec.trade.model.RelatedProducts;

import java.util.List;

public class RelatedProductMapper {

    /**
     * Reset {@code RelatedProducts} instance.
     */
    public static void resetRelatedProducts(RelatedProducts target) {
        target.getWarrantCalls().clear();
        target.getWarrantPuts().clear();
        target.getCbbcCalls().clear();
        target.getCbbcPuts().clear();
        target.getInlineWarrants().clear();
    }

    /**
     * Copy from the {@link EnquireRelatedProductResponse} instance to the {@link RelatedProducts} instance.
     */
    public static void copyRelatedProducts(RelatedProducts target, EnquireRelatedProductResponse source) {
        List<RelatedProduct> wca = source.getWarrantCallList(); // 认购证
        List<RelatedProduct> wpa = source.getWarrantPutList(); // 认售证
        List<RelatedProduct> cca = source.getCbbcCallList(); // 牛证
        List<RelatedProduct> cpa = source.getCbbcPutList(); // 熊证
        List<RelatedProduct> ilwa = source.getInlineWarrantList(); // 界内证
        if (wca != null) {
            target.getWarrantCalls().clear();
            target.getWarrantCalls().addAll(wca);
        }
        if (wpa != null) {
            target.getWarrantPuts().clear();
            target.getWarrantPuts().addAll(wpa);
        }
        if (cca != null) {
            target.getCbbcCalls().clear();
            target.getCbbcCalls().addAll(cca);
        }
        if (cpa != null) {
            target.getCbbcPuts().clear();
            target.getCbbcPuts().addAll(cpa);
        }
        if (ilwa != null) {
            target.getInlineWarrants().clear();
            target.getInlineWarrants().addAll(ilwa);
        }
    }

}
