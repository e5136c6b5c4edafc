/*
 * Lists the trade journal report filters with int codes 0 to 11, where 0 covers every trade type.
 * Codes are resolved back to constants through a map built in the static initializer. The String
 * overload parses the text and delegates to the int overload.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ClientTradeJournalReportType {

	ALL(0), // 所有交易类型
	MANUAL_TRADE(1), // 手工交易类型
	STAFF_TRADE(2), // 员工交易类型
	STAFF_RELATED_TRADE(3), // 员工相关人士交易类型
	RELATED_COMPANY_TRADE(4), // 联营公司交易类型
	INVESTMENT_IMMIGRATION_TRADE(5), // 投资移民交易类型
	DISCRETIONARY_ACCOUNT_TRADE(6), // 全权委托账户交易类型
	PROFESSIONAL_INVESTOR_TRADE(7), // 专业投资者交易类型
	CORPORATE_ACCOUNT_TRADE(8), // 公司账户交易类型
	INDIVIDUAL_INVESTOR_ACCOUNT_TRADE(9), // 个人投资者账户交易类型
	JOIN_INVESTOR_ACCOUNT_TRADE(10), //联名投资者账户交易类型
	ERROR_TRADE(11); // 错误交易类型
	
	private static Map<Integer, ClientTradeJournalReportType> CLIENT_TRADE_JOURNAL_REPORT_TYPE = new HashMap<>();

	static {
		for (ClientTradeJournalReportType clientTradeJournalReportType : ClientTradeJournalReportType.values()) {
			CLIENT_TRADE_JOURNAL_REPORT_TYPE.put(clientTradeJournalReportType.getValue(),
					clientTradeJournalReportType);
		}
	}

	private int value;

	ClientTradeJournalReportType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public static ClientTradeJournalReportType fromValue(int value) {
		return CLIENT_TRADE_JOURNAL_REPORT_TYPE.get(value);
	}

	public static ClientTradeJournalReportType fromValue(String value) {
		// Integer.parseInt throws NumberFormatException for null and for non-numeric text alike,
		// so both return null here. "-1" parses but then misses the map, which also gives null,
		// while "11" gives ERROR_TRADE.
		try {
			return fromValue(Integer.parseInt(value));
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
