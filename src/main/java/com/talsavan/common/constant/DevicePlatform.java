/*
 * Maps the platform numbers 0 for IOS and 1 for ANDROID to constants from an int or a numeric
 * string through a map built at class initialization; there is no setter, so the numbers stay as
 * declared.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum DevicePlatform {
	IOS(0),
	ANDROID(1), 
	;

	private int value;
	
	private static Map<Integer, DevicePlatform> DEVICE_PLATFORM_MAP = new HashMap<>();
	
	static {
		DevicePlatform[] devicePlatforms = DevicePlatform.values();
		for (DevicePlatform devicePlatform : devicePlatforms) {
			DEVICE_PLATFORM_MAP.put(new Integer(devicePlatform.getValue()), devicePlatform);
		}
	}
	
	private DevicePlatform(int value) {
		this.value = value;
	}
	
	public static DevicePlatform fromValue(int platform) {
		return DEVICE_PLATFORM_MAP.get(platform);
	}

	public static DevicePlatform fromValue(String value) {
		if (value == null) {
			return null;
		}
		// A failed parse leaves the -1 sentinel, which returns null, so "x" and "-1" give null,
		// "2" parses but has no constant and also gives null, and "0" gives IOS.
		int intValue = -1;
		try {
			intValue = Integer.parseInt(value);
		} catch (Exception e) {
			// do nothing for invalid input
		}
		if (intValue == -1) {
			return null;
		}
		return fromValue(intValue);
	}
	
	public int getValue() {
		return value;
	}

}
