/*
 * Maps daily, monthly and next-month-start job categories to one-letter codes and back, using a
 * map built when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum JobCategory {
    
    DAILY_JOB("D"),
    MONTHLY_JOB("M"),
    NEXT_MONTH_START_JOB("N");

    private static Map<String, JobCategory> JOB_CATEGORY_MAP = new HashMap<String, JobCategory>();
    static {
    	JobCategory[] JOB_CATEGORY_ARRAY = JobCategory.values();
        for(JobCategory JOB_CATEGORY : JOB_CATEGORY_ARRAY) {
        	JOB_CATEGORY_MAP.put(JOB_CATEGORY.getValue(), JOB_CATEGORY);
        }
    }

    private String value;

    private JobCategory(String value) {
        this.value = value;
    }

    /**
     * Null returns null straight away. "M" gives MONTHLY_JOB, and any code that is not one of the
     * three gives null.
     */
    public static JobCategory fromValue(String s) {
    	if (s==null) return null;
    	return JOB_CATEGORY_MAP.get(s);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
