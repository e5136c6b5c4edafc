/*
 * Gives each export or display format a string code and converts codes back to constants. The
 * static block fills a lookup map from every constant's code once, at class load, and fromValue
 * reads that map. Each code is the same text as its constant's name.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SearchResultType {

    EXPORT_PDF("EXPORT_PDF"),
    EXPORT_CSV("EXPORT_CSV"),
    EXPORT_EXCEL("EXPORT_EXCEL"),
    EXPORT_MASS_UPLOAD("EXPORT_MASS_UPLOAD"),
    HTML("HTML");

    /**
     * Keyed by code, it holds all five constants once the class is initialised.
     */
    private static Map<String, SearchResultType> SEARCH_RESULT_TYPE_MAP = new HashMap<>();

    static {
        SearchResultType[] searchResultTypes = values();
        for (SearchResultType searchResultType : searchResultTypes) {
            SEARCH_RESULT_TYPE_MAP.put(searchResultType.getValue(), searchResultType);
        }
    }

    @Setter
    private String value;

    SearchResultType(String value) {
        this.value = value;
    }

    /**
     * Returns null for a null code and for any code not in the map; "EXPORT_PDF" gives EXPORT_PDF,
     * but "export_pdf" gives null because String keys match case-sensitively.
     */
    public static SearchResultType fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            return SEARCH_RESULT_TYPE_MAP.get(value);
        }
    }
}
