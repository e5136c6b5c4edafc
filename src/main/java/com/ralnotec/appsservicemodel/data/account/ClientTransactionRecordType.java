package com.ralnotec.appsservicemodel.data.account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Enum ClientTransactionRecordType.
 */
public enum ClientTransactionRecordType {

	CASH_DEPOSIT("CD"), CASH_WITHDRAW("CW");

	private static Map<String, ClientTransactionRecordType> CLIENT_TRANSACTION_RECORD_TYPE_MAP;

	static {
		CLIENT_TRANSACTION_RECORD_TYPE_MAP = new HashMap<String, ClientTransactionRecordType>();
		for (ClientTransactionRecordType type : ClientTransactionRecordType.values()) {
			CLIENT_TRANSACTION_RECORD_TYPE_MAP.put(type.getValue(), type);
		}
	}

	/** The value. */
	private String value;

	/**
	 * Constructs a <code>ClientTransactionRecordType</code> with the
	 * <code>String</code> parameter as its value.
	 *
	 * @param value
	 *            the value of this type.
	 */
	private ClientTransactionRecordType(String value) {
		this.value = value;
	}

	/**
	 * Gets the value.
	 * 
	 * @return The value of the client transaction record type
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * 
	 * @param value
	 *            the new value
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Returns the type matching the given <code>String</code> value.
	 *
	 * @return the matching type, or <code>null</code> if there is none.
	 */
	public static ClientTransactionRecordType fromValue(String value) {
		// HashMap accepts a null key, so a null value simply returns null here.
		return CLIENT_TRANSACTION_RECORD_TYPE_MAP.get(value);
	}

	public static List<ClientTransactionRecordType> fromStringList(String types) {
		if (types == null) {
			return null;
		}

		// The input is split on commas only and the pieces are not trimmed. "CD, CW" therefore
		// yields just CASH_DEPOSIT. Trailing empty pieces are dropped by split.
		String[] typeValues = types.split(",");
		List<ClientTransactionRecordType> enumTypes = new ArrayList<>();
		for (String typeValue : typeValues) {
			ClientTransactionRecordType enumType = fromValue(typeValue);
			// Unknown codes are skipped silently, while duplicates and input order are kept. For
			// example, "CW,XX,CW" gives [CASH_WITHDRAW, CASH_WITHDRAW]. An empty string gives an
			// empty list, unlike null.
			if (enumType != null) {
				enumTypes.add(enumType);
			}
		}

		return enumTypes;
	}

}
