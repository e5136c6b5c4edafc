/*
 * Enumerates how members of a client group relate to each other, with int codes 1 to 5, and
 * resolves codes or numeric strings back to constants. The static map is declared before the value
 * field but is filled only after every constant is constructed, so each code is already set when
 * the map reads it.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * client_group_member_info relation_type.
 */
public enum ClientGroupRelationship {

	RELATED_CLIENT(1), // 相关客户
	SAME_BENEFICAL_OWNER(2), // 为相同受益人
	BENEFICAL_OWNER_OF_OTHER(3), // 为其他客户的受益人
	CORPORATE_SAME_SHARESHOLDER(4), // 为相同企业的股东
	SAME_GUARANTOR(5); // 为相同客户的担保人

	private static Map<Integer, ClientGroupRelationship> CLIENT_GROUP_RELATIONSHIP_MAP =
			new HashMap<Integer, ClientGroupRelationship>();

	static {
		for (ClientGroupRelationship clientGroupRelationship : ClientGroupRelationship.values()) {
			CLIENT_GROUP_RELATIONSHIP_MAP.put(clientGroupRelationship.getValue(), clientGroupRelationship);
		}
	}

	public static ClientGroupRelationship fromValue(int value) {
		return CLIENT_GROUP_RELATIONSHIP_MAP.get(value);
	}

	public static ClientGroupRelationship fromValue(String value) {
		if (value == null) {
			return null;
		}
		// "4" gives CORPORATE_SAME_SHARESHOLDER. Non-numeric text keeps -1 and returns null, and
		// so does a number with no constant, such as "6".
		int intVal = -1;
		try {
			intVal = Integer.parseInt(value);
		} catch (Exception e) {}
		if (intVal == -1) {
			return null;
		} else {
			return fromValue(intVal);
		}
	}

	private int value;

	ClientGroupRelationship(int value) {
		this.value = value;
	}

	/**
	 * String.valueOf gives the same text as Integer.toString would, for example "3" for
	 * BENEFICAL_OWNER_OF_OTHER.
	 */
	public String getValueStr() {
		return String.valueOf(value);
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

}
