/*
 * Holds a rank, a client name and a value that is kept as a String rather than a number.
 */
package com.ralnotec.appsservicemodel.data;

public class RankingData {

	/**
	 * Boxed Integer, so rank may be null and prints as "rank=null" when unset.
	 */
	private Integer rank;
	private String clientName;
	private String value;

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "RankingData [rank=" + rank + ", clientName=" + clientName + ", value=" + value + "]";
	}
}
