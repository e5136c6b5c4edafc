package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AnnouncementStatus {

	ACTIVE("A"),
	INACTIVE("I");

	AnnouncementStatus(String value) {
		this.value = value;
	}

	private String value;

	private static Map<String, AnnouncementStatus> ANNOUNCEMENT_STATUS_MAP = new HashMap<String, AnnouncementStatus>();
	static {
		AnnouncementStatus[] announcementAnnouncementStatuss = AnnouncementStatus.values();

		for (AnnouncementStatus status : announcementAnnouncementStatuss) {
			ANNOUNCEMENT_STATUS_MAP.put(status.getValue(), status);
		}
	}

	/**
	 * Null and unknown codes both give null, so callers cannot tell a missing code from a bad one
	 * by the result.
	 */
	public static AnnouncementStatus fromValue(String key) {
		if (key == null) {
			return null;
		} else {
			return ANNOUNCEMENT_STATUS_MAP.get(key);
		}
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
