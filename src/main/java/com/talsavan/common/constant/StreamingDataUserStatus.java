package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum StreamingDataUserStatus {
    ACTIVE("A"), INACTIVE("I");

    private static Map<String, StreamingDataUserStatus> STREAMING_DATA_USER_STATUS_MAP = new HashMap<String, StreamingDataUserStatus>();

    static {
        StreamingDataUserStatus[] streamingDataUserStatusArr = StreamingDataUserStatus.values();
        for (StreamingDataUserStatus streamingDataUserStatus : streamingDataUserStatusArr) {
            // Each key is a new String copy; HashMap matches keys by equals, so a lookup with any
            // equal string still finds the entry.
            STREAMING_DATA_USER_STATUS_MAP.put(
                    new String(streamingDataUserStatus.getValue()), streamingDataUserStatus);
        }
    }

    @Setter
    private String value;

    private StreamingDataUserStatus(String value) {
        this.value = value;
    }

    /**
     * Null or unknown letters give null; "I" gives INACTIVE.
     */
    public static StreamingDataUserStatus fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            return STREAMING_DATA_USER_STATUS_MAP.get(value);
        }
    }

}
