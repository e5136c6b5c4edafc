/*
 * Carries four integer status codes, one per market segment named by the fields, with plain
 * getters and setters and a no-argument constructor; values start at 0 and are stored without any
 * check.
 */
package com.ralnotec.appsservicemodel.data;

public class TradingSessionData
{
	/**
	 * No access modifier, so code in this package can read and write these fields directly and
	 * bypass the setters.
	 */
	int mainStatus;
	int gemStatus;
	int nasdStatus;
	int etsStatus;
	
	public int getMainStatus() {
		return mainStatus;
	}

	public void setMainStatus(int mainStatus) {
		this.mainStatus = mainStatus;
	}

	public int getGemStatus() {
		return gemStatus;
	}

	public void setGemStatus(int gemStatus) {
		this.gemStatus = gemStatus;
	}

	public int getNasdStatus() {
		return nasdStatus;
	}

	public void setNasdStatus(int nasdStatus) {
		this.nasdStatus = nasdStatus;
	}

	public int getEtsStatus() {
		return etsStatus;
	}

	public void setEtsStatus(int etsStatus) {
		this.etsStatus = etsStatus;
	}
	
	public TradingSessionData() {}
	
	@Override
	public String toString() {
		return "TradingSessionData [mainStatus=" + mainStatus + ", gemStatus=" + gemStatus + ", nasdStatus="
				+ nasdStatus + ", etsStatus=" + etsStatus + "]";
	}
}
