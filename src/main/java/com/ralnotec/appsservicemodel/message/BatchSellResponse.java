/*
 * A reply to a batch sell, holding one BatchSellResult list beside the common response fields
 * inherited from AbstractResponse.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.BatchSellResult;

import java.util.List;

public class BatchSellResponse extends AbstractResponse {
	private List<BatchSellResult> batchSellResultList;

	public List<BatchSellResult> getBatchSellResultList() {
		return batchSellResultList;
	}

	public void setBatchSellResultList(List<BatchSellResult> batchSellResultList) {
		this.batchSellResultList = batchSellResultList;
	}

	@Override
	public String toString() {
		// The list is printed through its own toString, so each BatchSellResult appears however
		// its toString renders it. A null list prints as null.
		return "BatchSellResponse [batchSellResultList=" + batchSellResultList + ", clientId=" + clientId + ", result="
				+ result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
