/*
 * Holds one instrument's position and gain/loss figures as plain mutable properties: a code and
 * name, the outstanding amount and quantity, average buy and sell amounts, and realised,
 * unrealised and total gain/loss. No method computes anything. Each setter stores its argument as
 * given and each getter returns it, so whatever fills the object decides how the figures relate.
 * The BigDecimal and String fields stay null until set, while the quantity is a primitive long
 * that starts at 0. toString lists all nine fields.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class TradeAnalysis
{
	private String instrumentCode;
	private String instrumentName;
	private BigDecimal outstandingAmount;
	/**
	 * Primitive long, so an unset quantity reads as 0 and cannot be told apart from a real zero
	 * position, whereas the BigDecimal amounts read as null until set.
	 */
	private long outstandingQuantity;
	private BigDecimal averageBuyAmount;
	private BigDecimal averageSellAmount;
	private BigDecimal realisedGainLoss;
	private BigDecimal unrealisedGainLoss;
	/**
	 * Stored on its own: nothing here derives it from realised and unrealised gain/loss, so a
	 * caller that changes either of those must set this too if the three are to agree.
	 */
	private BigDecimal totalGainLoss;
	
	public String getInstrumentCode()
	{
		return instrumentCode;
	}
	
	public void setInstrumentCode(String instrumentCode)
	{
		this.instrumentCode = instrumentCode;
	}
	
	public String getInstrumentName()
	{
		return instrumentName;
	}
	
	public void setInstrumentName(String instrumentName)
	{
		this.instrumentName = instrumentName;
	}
	
	public BigDecimal getOutstandingAmount()
	{
		return outstandingAmount;
	}
	
	public void setOutstandingAmount(BigDecimal outstandingAmount)
	{
		this.outstandingAmount = outstandingAmount;
	}
	
	public long getOutstandingQuantity()
	{
		return outstandingQuantity;
	}
	
	public void setOutstandingQuantity(long outstandingQuantity)
	{
		this.outstandingQuantity = outstandingQuantity;
	}
	
	public BigDecimal getAverageBuyAmount()
	{
		return averageBuyAmount;
	}
	
	public void setAverageBuyAmount(BigDecimal averageBuyAmount)
	{
		this.averageBuyAmount = averageBuyAmount;
	}
	
	public BigDecimal getAverageSellAmount()
	{
		return averageSellAmount;
	}
	
	public void setAverageSellAmount(BigDecimal averageSellAmount)
	{
		this.averageSellAmount = averageSellAmount;
	}
	
	public BigDecimal getRealisedGainLoss()
	{
		return realisedGainLoss;
	}

	public void setRealisedGainLoss(BigDecimal realisedGainLoss)
	{
		this.realisedGainLoss = realisedGainLoss;
	}

	public BigDecimal getUnrealisedGainLoss()
	{
		return unrealisedGainLoss;
	}
	
	public void setUnrealisedGainLoss(BigDecimal unrealisedGainLoss)
	{
		this.unrealisedGainLoss = unrealisedGainLoss;
	}
	
	public BigDecimal getTotalGainLoss()
	{
		return totalGainLoss;
	}
	
	public void setTotalGainLoss(BigDecimal totalGainLoss)
	{
		this.totalGainLoss = totalGainLoss;
	}
	
	@Override
	public String toString() {
		// Concatenation prints unset object fields as null and the quantity as 0, e.g. a fresh
		// instance starts "TradeAnalysis [instrumentCode=null, instrumentName=null,
		// outstandingAmount=null, outstandingQuantity=0, ...".
		return "TradeAnalysis [instrumentCode=" + instrumentCode + ", instrumentName=" + instrumentName
				+ ", outstandingAmount=" + outstandingAmount + ", outstandingQuantity=" + outstandingQuantity
				+ ", averageBuyAmount=" + averageBuyAmount + ", averageSellAmount=" + averageSellAmount
				+ ", realisedGainLoss=" + realisedGainLoss + ", unrealisedGainLoss=" + unrealisedGainLoss
				+ ", totalGainLoss=" + totalGainLoss + "]";
	}
}
