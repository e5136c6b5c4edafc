package com.ralnotec.appsservicemodel.data.account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ClientTransactionRecordStatus {

	PENDING("P"), CONFIRMED("F"), CREDITED("C"), SETTLED("S"), CANCELLED("N"), REJECTED("R");

	/**
	 * Maps each code to its constant. It is filled once, when the class loads.
	 */
	private static Map<String, ClientTransactionRecordStatus> CLENT_TRANSACTION_RECORD_STATUS_MAP;

	static {

		// This block runs after all six constants exist, so values() sees every one. The codes are
		// distinct, so no entry is overwritten.
		CLENT_TRANSACTION_RECORD_STATUS_MAP = new HashMap<String, ClientTransactionRecordStatus>();

		for (ClientTransactionRecordStatus status : ClientTransactionRecordStatus.values()) {
			CLENT_TRANSACTION_RECORD_STATUS_MAP.put(status.getValue(), status);
		}
	}

	private String value;

	/**
	 * Constructs a <code>ClientTransactionRecordStatus</code> with the
	 * <code>String</code> parameter as its value.
	 *
	 * @param value
	 *            the value of this status.
	 */
	private ClientTransactionRecordStatus(String value) {

		this.value = value;
	}

	/**
	 * Returns the status matching the given <code>String</code> value.
	 *
	 * @return the matching status, or <code>null</code> if there is none.
	 */
	public static ClientTransactionRecordStatus fromValue(String value) {

		// Null gives null. An unmatched code also gives null, never an exception.
		if (value == null) {
			return null;
		}

		return CLENT_TRANSACTION_RECORD_STATUS_MAP.get(value);
	}

	/**
	 * Builds a new list on each call, in declaration order: P, F, C, S, N, R.
	 */
	public static List<String> keys() {
		List<String> keys = new ArrayList<>();

		for (ClientTransactionRecordStatus status : ClientTransactionRecordStatus.values()) {
			keys.add(status.getValue());
		}
		return keys;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
