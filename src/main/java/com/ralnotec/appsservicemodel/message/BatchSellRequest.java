/*
 * A request that carries a list of BatchSellItem entries for one batch sell call. The getter and
 * setter pass the same list reference through without copying it.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.BatchSellItem;

import java.util.List;

public class BatchSellRequest extends AbstractRequest {
	private List<BatchSellItem> batchSellItemList;

	public List<BatchSellItem> getBatchSellItemList() {
		return batchSellItemList;
	}

	public void setBatchSellItemList(List<BatchSellItem> batchSellItemList) {
		this.batchSellItemList = batchSellItemList;
	}

	@Override
	public String toString() {
		return "BatchSellRequest [batchSellItemList=" + batchSellItemList + "]";
	}
}
