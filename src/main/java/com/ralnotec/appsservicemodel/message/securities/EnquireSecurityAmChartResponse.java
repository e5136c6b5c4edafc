/*
 * Adds a list of chart ticks to the inherited result fields; the list is stored and returned by
 * reference, stays null if never set, and toString prints it ahead of clientId, sequence, result,
 * tradeDate, reason and session.
 */
package com.ralnotec.appsservicemodel.message.securities;

import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.talsavan.marketdata.AbstractChartTick;

import java.util.List;

public class EnquireSecurityAmChartResponse extends AbstractResponse 
{
	private List<AbstractChartTick> abstractChartTicks;

	public List<AbstractChartTick> getAbstractChartTicks() {
		return abstractChartTicks;
	}
	public void setAbstractChartTicks(List<AbstractChartTick> abstractChartTicks) {
		this.abstractChartTicks = abstractChartTicks;
	}

	@Override
	public String toString() {
		return "EnquireSecurityAmChartResponse [abstractChartTicks=" + abstractChartTicks + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}
}
