/*
 * Copies the related-product lists of an enquiry response into a holder's five lists, and can
 * clear them all.
 */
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
        // Cleared in place, so views bound to these lists see them empty.
        target.getWarrantCallList().clear();
        target.getWarrantPutList().clear();
        target.getCbbcCallList().clear();
        target.getCbbcPutList().clear();
        target.getOtherList().clear();
    }

    /**
     * Copy from the {@link EnquireRelatedProductResponse} instance to the {@link RelatedProducts} instance.
     */
    public static void copyRelatedProducts(RelatedProducts target, EnquireRelatedProductResponse source) {
        // Each list is replaced only when the response supplies it; a null list keeps the previous
        // contents. The inline warrant list goes into the holder's other list.
        List<RelatedProduct> wca = source.getWarrantCallList(); // 认购证
        List<RelatedProduct> wpa = source.getWarrantPutList(); // 认售证
        List<RelatedProduct> cca = source.getCbbcCallList(); // 牛证
        List<RelatedProduct> cpa = source.getCbbcPutList(); // 熊证
        List<RelatedProduct> ilwa = source.getInlineWarrantList(); // 界内证
        if (wca != null) {
            target.getWarrantCallList().clear();
            target.getWarrantCallList().addAll(wca);
        }
        if (wpa != null) {
            target.getWarrantPutList().clear();
            target.getWarrantPutList().addAll(wpa);
        }
        if (cca != null) {
            target.getCbbcCallList().clear();
            target.getCbbcCallList().addAll(cca);
        }
        if (cpa != null) {
            target.getCbbcPutList().clear();
            target.getCbbcPutList().addAll(cpa);
        }
        if (ilwa != null) {
            target.getOtherList().clear();
            target.getOtherList().addAll(ilwa);
        }
    }

}
