/*
 * Carries the broker queues for one instrument on one exchange as two separate lists of
 * ClientBrokerQueueItem entries, one for the bid side and one for the ask side.
 */
package com.talsavan.marketdata;

import java.util.List;

public class ClientBrokerQueue {
	private String instrumentCode;

	private String exchangeCode;

	private List<ClientBrokerQueueItem> bidBrokerQueueList;

	private List<ClientBrokerQueueItem> askBrokerQueueList;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it show in this object; it is null
	 * until set.
	 */
	public List<ClientBrokerQueueItem> getBidBrokerQueueList() {
		return bidBrokerQueueList;
	}

	public void setBidBrokerQueueList(List<ClientBrokerQueueItem> bidBrokerQueueList) {
		this.bidBrokerQueueList = bidBrokerQueueList;
	}

	public List<ClientBrokerQueueItem> getAskBrokerQueueList() {
		return askBrokerQueueList;
	}

	public void setAskBrokerQueueList(List<ClientBrokerQueueItem> askBrokerQueueList) {
		this.askBrokerQueueList = askBrokerQueueList;
	}

	@Override
	public String toString() {
		// Each list prints through List.toString, which calls every item's own toString, so all
		// entries on both sides appear in full.
		return "ClientBrokerQueue [instrumentCode=" + instrumentCode + ", exchangeCode=" + exchangeCode
				+ ", bidBrokerQueueList=" + bidBrokerQueueList + ", askBrokerQueueList=" + askBrokerQueueList + "]";
	}

}
