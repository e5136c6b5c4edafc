/*
 * Maps the numeric device channel codes 0 and 1 to constants from an int or a numeric string,
 * using a map built at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum DeviceChannel {
	TRADING_APP(0),
	HEE_TOKEN(1),
	;
	
	private int value;
	
	private static Map<Integer, DeviceChannel> DEVICE_CHANNEL_MAP = new HashMap<>();
	
	static {
		DeviceChannel[] deviceChannels = DeviceChannel.values();
		for (DeviceChannel deviceChannel : deviceChannels) {
			DEVICE_CHANNEL_MAP.put(deviceChannel.getValue(), deviceChannel);
		}
	}

	private DeviceChannel(int value) {
		this.value = value;
	}
	
	/**
	 * An unknown number such as 2 gives null.
	 */
	public static final DeviceChannel fromValue(int value) {
		return DEVICE_CHANNEL_MAP.get(value);
	}
	
	public static final DeviceChannel fromValue(String value) {
		if (value == null) {
			return null;
		}
		// -1 marks a failed parse; since no constant uses -1, the input "-1" also ends as null, as
		// do "abc" and "1.0".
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

	public void setValue(int value) {
		this.value = value;
	}

}
