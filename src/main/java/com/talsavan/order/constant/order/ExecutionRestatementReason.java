/*
 * Enumerates reasons for an execution restatement by integer code and resolves a code back to its
 * constant through a map filled at class load.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum ExecutionRestatementReason {
	GT_CORPORATE_ACTION(0),
	GT_RENEWAL(1),
	VERBAL_CHANGE(2),
	REPRICING_OR_ORDER(3),
	BROKER_OPTION(4),
	PARTIAL_DECLINE_OF_ORDER_QTY(5),
	CANCEL_ON_TRADING_HALT(6),
	MARKET_OPERATION(8),
	OTHER(99),
	UNSOLICITED_CANCEL_FOR_ORIGINAL_ORDER(100),
	ON_BEHALF_OF_CANCEL_SINGLE(101),
	ON_BEHALF_OF_CANCEL_MASS(102),
	MASS_CANCELLED_BY_BROKER(103),
	CANCEL_ON_DISCONNECT(104),
	CANCEL_DUE_TO_BROKER_SUSPENSION(105),
	CANCEL_DUE_TO_EXCHANGE_PARTICIPANT_SUSPENSION(106),
	SYSTEM_CANCEL(107);
	
	private int value;
	
	/**
	 * The codes are not contiguous, running 0–6, 8, 99 and 100–107, so a lookup through this map
	 * is needed instead of indexing values().
	 */
	private static Map<Integer, ExecutionRestatementReason> EXECUTION_RESTATEMENT_REASON_MAP = new HashMap<Integer, ExecutionRestatementReason>(); 
	static {
		ExecutionRestatementReason[] executionRestatementReason = ExecutionRestatementReason.values();
		for(ExecutionRestatementReason err : executionRestatementReason) {
			EXECUTION_RESTATEMENT_REASON_MAP.put(err.getValue(), err);
		}
	}
	/**
	 * Any code without a constant returns null, e.g. 7 or 50.
	 */
	public static ExecutionRestatementReason fromValue(int value) {
		return EXECUTION_RESTATEMENT_REASON_MAP.get(value);
	}
	
	private ExecutionRestatementReason(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
}
