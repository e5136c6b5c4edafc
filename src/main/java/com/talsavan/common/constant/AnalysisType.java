/*
 * Maps the codes FIFO, FILO and AVG to analysis type constants through a static lookup map.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AnalysisType {
    FIRST_IN_FIRST_OUT("FIFO"),
    FIRST_IN_LAST_OUT("FILO"),
    AVERAGE("AVG");

    private String value;

    AnalysisType(String value) {
        this.value = value;
    }

    private static Map<String, AnalysisType> ANALYSIS_TYPE_MAP = new HashMap<>();

    static {
        AnalysisType[] analysisTypes = AnalysisType.values();
        for (AnalysisType type:  analysisTypes) {
            ANALYSIS_TYPE_MAP.put(type.getValue(), type);
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Looks up the short code, not the constant name, so "FIFO" gives FIRST_IN_FIRST_OUT while
     * "FIRST_IN_FIRST_OUT" gives null.
     */
    public static AnalysisType fromValue(String key) {
        return ANALYSIS_TYPE_MAP.get(key);
    }
}
