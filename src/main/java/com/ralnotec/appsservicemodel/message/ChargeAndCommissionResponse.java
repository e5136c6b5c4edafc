/*
 * A reply holding the charge and commission content: a note string, commission details, commission
 * table groups, charge groups and hint strings. Each field is an independent holder that starts
 * null. The setters store the given references without copying or checking them.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.ChargeGroup;
import com.ralnotec.appsservicemodel.data.CommissionDetails;
import com.ralnotec.appsservicemodel.data.TableGroup;

import java.util.List;

public class ChargeAndCommissionResponse extends AbstractResponse {
	/**
	 * A single block of text, unlike bottomHintsList, which holds several separate strings.
	 */
	private String topReminderNotes;
	private List<CommissionDetails> commissionDetailsList;
	/**
	 * Commission groups use the general TableGroup type, while charges use ChargeGroup.
	 */
	private List<TableGroup> commissionGroupList;
	private List<ChargeGroup> chargeGroupList;
	private List<String> bottomHintsList;

	public String getTopReminderNotes() {
		return topReminderNotes;
	}

	public void setTopReminderNotes(String topReminderNotes) {
		this.topReminderNotes = topReminderNotes;
	}

	public List<CommissionDetails> getCommissionDetailsList() {
		return commissionDetailsList;
	}

	public void setCommissionDetailsList(List<CommissionDetails> commissionDetailsList) {
		this.commissionDetailsList = commissionDetailsList;
	}

	public List<ChargeGroup> getChargeGroupList() {
		return chargeGroupList;
	}

	public void setChargeGroupList(List<ChargeGroup> chargeGroupList) {
		this.chargeGroupList = chargeGroupList;
	}

	public List<String> getBottomHintsList() {
		return bottomHintsList;
	}

	public void setBottomHintsList(List<String> bottomHintsList) {
		this.bottomHintsList = bottomHintsList;
	}

	public List<TableGroup> getCommissionGroupList() {
		return commissionGroupList;
	}

	public void setCommissionGroupList(List<TableGroup> commissionGroupList) {
		this.commissionGroupList = commissionGroupList;
	}

	@Override
	public String toString() {
		// Prints the five local fields in declaration order, followed by the inherited response
		// fields. Each list renders through its elements' own toString.
		return "ChargeAndCommissionResponse [topReminderNotes=" + topReminderNotes + ", commissionDetailsList="
				+ commissionDetailsList + ", commissionGroupList=" + commissionGroupList + ", chargeGroupList="
				+ chargeGroupList + ", bottomHintsList=" + bottomHintsList + ", clientId=" + clientId + ", sequence="
				+ sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session="
				+ session + "]";
	}
}
