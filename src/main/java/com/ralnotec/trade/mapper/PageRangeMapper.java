/*
 * Resets paging to its first window, with start 0 and end 5.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.trade.model.PageRange;

public class PageRangeMapper {
    public static void resetPageRange(PageRange pageRange) {
        pageRange.setPageStart(0);
        pageRange.setPageEnd(5);
    }
}
