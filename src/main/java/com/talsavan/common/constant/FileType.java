/*
 * Maps file type constants to lowercase extension strings and back, through a lookup map filled
 * once when the enum class loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum FileType {

    PDF("pdf"),
    CSV("csv"),
    XLS("xls"),
    TXT("txt"),
    XLSX("xlsx"),
    XLSM("xlsm"),
    XML("xml"),
    ZIP("zip");

    private static Map<String, FileType> FILE_TYPE_MAP = new HashMap<String, FileType>();
    static {
        FileType[] FILE_TYPE_ARRAY = FileType.values();
        for(FileType fileType : FILE_TYPE_ARRAY) {
            FILE_TYPE_MAP.put(fileType.getValue(), fileType);
        }
    }

    private String value;

    private FileType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive, so "pdf" gives PDF while "PDF" or ".pdf" gives null. A
     * null input returns null before the map is consulted.
     */
    public static FileType fromValue(String s) {
        if(s == null) return null;
        return FILE_TYPE_MAP.get(s);
    }
}
