/*
 * Streaming update reply that bundles lists of changed items with three flags and a server time.
 * The lists cover market session, price, depth, broker queue and trade updates; instrument, index
 * and ranking details; order status and account balances; and chart ticks and notifications. Each
 * list is a plain field with its own getter and setter, so a sender fills only the lists it has
 * and leaves the rest null. The setters keep the caller's list reference and the getters return
 * that same reference, so the list is shared, not copied. The fields are protected, which lets
 * subclasses use them directly.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.InstrumentDetails;
import com.ralnotec.appsservicemodel.data.Notification;
import com.ralnotec.appsservicemodel.data.account.CashAccountDetails;
import com.ralnotec.appsservicemodel.data.account.InstrumentAccountDetails;
import com.ralnotec.appsservicemodel.data.order.OrderStatus;
import com.talsavan.marketdata.AmChartTick;
import com.talsavan.marketdata.ClientBrokerQueue;
import com.talsavan.marketdata.ClientInstrumentRanking;
import com.talsavan.marketdata.ClientMarketData;
import com.talsavan.marketdata.ClientMarketDepth;
import com.talsavan.marketdata.ClientMarketSession;
import com.talsavan.marketdata.ClientTradeList;
import com.talsavan.marketdata.IndexDetails;

import java.util.List;

public class StreamingSystemDataResponse extends AbstractResponse {

	/**
	 * Market feed updates. Each list is null until set, and the code never replaces null with an
	 * empty list, so readers must tell a null list apart from an empty one.
	 */
	protected List<ClientMarketSession> updatedMarketSessionList;
	protected List<ClientMarketData> updatedMarketDataList;
	protected List<ClientMarketDepth> updatedMarketDepthList;
	protected List<ClientBrokerQueue> updatedBrokerQueueList;
	protected List<ClientTradeList> updatedTradeList;

	/**
	 * Reference updates for instruments, indices and rankings. The ranking list's accessors sit at
	 * the end of the class rather than next to these.
	 */
	protected List<InstrumentDetails> updatedInstrumentDetailsList;
	protected List<IndexDetails> updatedIndexDetailsList;
	protected List<ClientInstrumentRanking> updatedInstrumentRankingList;
	
	/**
	 * Order status, cash account and instrument account updates, each in its own list; this class
	 * keeps no link between entries of different lists.
	 */
	protected List<OrderStatus> updatedOrderStatusList;
	protected List<CashAccountDetails> updatedCashAccountList;
	protected List<InstrumentAccountDetails> updatedInstrumentAccountList;
	
	/**
	 * Chart ticks and notifications. The notification list's accessors also sit near the end of
	 * the class.
	 */
	protected List<AmChartTick> updatedAmChartTickList;
	protected List<Notification> updatedNotificationList;
	
	/**
	 * All three flags default to false when never set.
	 */
	protected boolean updateAll;
	protected boolean authStreamingData;
	protected boolean endStreaming;
	/**
	 * A long with no unit or format imposed here; it defaults to 0 when never set.
	 */
	protected long serverTime;

	public List<ClientMarketSession> getUpdatedMarketSessionList() {
		return updatedMarketSessionList;
	}

	/**
	 * Stores the given list directly, so later changes the caller makes to that list show up in
	 * this response. Every other list setter works the same way.
	 */
	public void setUpdatedMarketSessionList(List<ClientMarketSession> updatedMarketSessionList) {
		this.updatedMarketSessionList = updatedMarketSessionList;
	}

	public List<ClientMarketData> getUpdatedMarketDataList() {
		return updatedMarketDataList;
	}

	public void setUpdatedMarketDataList(List<ClientMarketData> updatedMarketDataList) {
		this.updatedMarketDataList = updatedMarketDataList;
	}

	public List<ClientMarketDepth> getUpdatedMarketDepthList() {
		return updatedMarketDepthList;
	}

	public void setUpdatedMarketDepthList(List<ClientMarketDepth> updatedMarketDepthList) {
		this.updatedMarketDepthList = updatedMarketDepthList;
	}

	public List<ClientBrokerQueue> getUpdatedBrokerQueueList() {
		return updatedBrokerQueueList;
	}

	public void setUpdatedBrokerQueueList(List<ClientBrokerQueue> updatedBrokerQueueList) {
		this.updatedBrokerQueueList = updatedBrokerQueueList;
	}

	public List<ClientTradeList> getUpdatedTradeList() {
		return updatedTradeList;
	}

	public void setUpdatedTradeList(List<ClientTradeList> updatedTradeList) {
		this.updatedTradeList = updatedTradeList;
	}

	public List<InstrumentDetails> getUpdatedInstrumentDetailsList() {
		return updatedInstrumentDetailsList;
	}

	public void setUpdatedInstrumentDetailsList(List<InstrumentDetails> updatedInstrumentDetailsList) {
		this.updatedInstrumentDetailsList = updatedInstrumentDetailsList;
	}

	public List<IndexDetails> getUpdatedIndexDetailsList() {
		return updatedIndexDetailsList;
	}

	public void setUpdatedIndexDetailsList(List<IndexDetails> updatedIndexDetailsList) {
		this.updatedIndexDetailsList = updatedIndexDetailsList;
	}

	public List<OrderStatus> getUpdatedOrderStatusList() {
		return updatedOrderStatusList;
	}

	public void setUpdatedOrderStatusList(List<OrderStatus> updatedOrderStatusList) {
		this.updatedOrderStatusList = updatedOrderStatusList;
	}

	public List<CashAccountDetails> getUpdatedCashAccountList() {
		return updatedCashAccountList;
	}

	public void setUpdatedCashAccountList(List<CashAccountDetails> updatedCashAccountList) {
		this.updatedCashAccountList = updatedCashAccountList;
	}

	public List<InstrumentAccountDetails> getUpdatedInstrumentAccountList() {
		return updatedInstrumentAccountList;
	}

	public void setUpdatedInstrumentAccountList(List<InstrumentAccountDetails> updatedInstrumentAccountList) {
		this.updatedInstrumentAccountList = updatedInstrumentAccountList;
	}

	public List<AmChartTick> getUpdatedAmChartTickList() {
		return updatedAmChartTickList;
	}

	public void setUpdatedAmChartTickList(List<AmChartTick> updatedAmChartTickList) {
		this.updatedAmChartTickList = updatedAmChartTickList;
	}
	
	

	public boolean isAuthStreamingData() {
		return authStreamingData;
	}

	public void setAuthStreamingData(boolean authStreamingData) {
		this.authStreamingData = authStreamingData;
	}

	public boolean isEndStreaming() {
		return endStreaming;
	}

	public void setEndStreaming(boolean endStreaming) {
		this.endStreaming = endStreaming;
	}

	public long getServerTime() {
		return serverTime;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}

	public boolean isUpdateAll() {
		return updateAll;
	}

	public void setUpdateAll(boolean updateAll) {
		this.updateAll = updateAll;
	}

	public List<Notification> getUpdatedNotificationList() {
		return updatedNotificationList;
	}

	public void setUpdatedNotificationList(List<Notification> updatedNotificationList) {
		this.updatedNotificationList = updatedNotificationList;
	}

	public List<ClientInstrumentRanking> getUpdatedInstrumentRankingList() {
		return updatedInstrumentRankingList;
	}

	public void setUpdatedInstrumentRankingList(List<ClientInstrumentRanking> updatedInstrumentRankingList) {
		this.updatedInstrumentRankingList = updatedInstrumentRankingList;
	}

	/**
	 * Concatenates each list through its own toString, which prints every element, so a response
	 * with long lists yields a long string. The inherited clientId, sequence, result, tradeDate,
	 * reason and session follow the lists.
	 */
	@Override
	public String toString() {
		return "StreamingSystemDataResponse [updatedMarketSessionList=" + updatedMarketSessionList
				+ ", updatedMarketDataList=" + updatedMarketDataList + ", updatedMarketDepthList="
				+ updatedMarketDepthList + ", updatedBrokerQueueList=" + updatedBrokerQueueList + ", updatedTradeList="
				+ updatedTradeList + ", updatedInstrumentDetailsList=" + updatedInstrumentDetailsList
				+ ", updatedIndexDetailsList=" + updatedIndexDetailsList + ", updatedInstrumentRankingList="
				+ updatedInstrumentRankingList + ", updatedOrderStatusList=" + updatedOrderStatusList
				+ ", updatedCashAccountList=" + updatedCashAccountList + ", updatedInstrumentAccountList="
				+ updatedInstrumentAccountList + ", updatedAmChartTickList=" + updatedAmChartTickList
				+ ", updatedNotificationList=" + updatedNotificationList + ", updateAll=" + updateAll
				+ ", authStreamingData=" + authStreamingData + ", endStreaming=" + endStreaming + ", serverTime="
				+ serverTime + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}


	
}
