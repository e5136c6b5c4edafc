/*
 * Carries a snapshot of one index: its code and name, prices and changes, normal and put-through
 * volume and turnover, counts of stocks by price movement, and a session string. Every field is a
 * nullable wrapper or reference type filled by its own setter. The class derives nothing, so
 * netChange and percentageChange hold whatever the caller sets rather than values computed from
 * enhancedPrice and previousClose.
 */
package com.talsavan.marketdata;

import java.math.BigDecimal;

public class IndexDetails {
	
	private String instrumentCode;
	private String name;
	/**
	 * enhancedPrice, previousClose, netChange and percentageChange are stored independently;
	 * nothing here keeps them consistent with each other.
	 */
	private BigDecimal enhancedPrice;
	private BigDecimal previousClose;
	private BigDecimal netChange;
	private BigDecimal percentageChange;
	private BigDecimal lowPrice;
	private BigDecimal highPrice;
	private BigDecimal openPrice;
	/**
	 * Volumes are Long rather than long, so an unset value is null, and unboxing it into a
	 * primitive long throws NullPointerException.
	 */
	private Long volume;
	private Long volumePutThrough;
	/**
	 * Turnover figures are BigDecimal and start as null, kept separate for normal and put-through
	 * trading like the volumes above.
	 */
	private BigDecimal turnover;
	private BigDecimal turnoverPutThrough;
	/**
	 * Stock counts are Integer wrappers; nothing here checks that they are non-negative or that
	 * they add up to any total.
	 */
	private Integer numOfStockPriceInc;
	private Integer numOfStockPriceLevel;
	private Integer numOfStockPriceDec;
	private Integer numOfStockCeilingPrice;
	private Integer numOfStockFlooringPrice;
	private Integer numOfStockNoTrade;
	/**
	 * The session is a String with no set of allowed values enforced here.
	 */
	private String indexSession;
	
	/**
	 * Leaves every field null, since all twenty are reference types; callers must set each one
	 * they later read.
	 */
	public IndexDetails() {
		super();
	}

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(final String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public BigDecimal getEnhancedPrice() {
		return enhancedPrice;
	}

	public void setEnhancedPrice(final BigDecimal enhancedPrice) {
		this.enhancedPrice = enhancedPrice;
	}

	/**
	 * Accessors follow a different order from the field declarations, with openPrice placed after
	 * enhancedPrice and lowPrice and highPrice last.
	 */
	public BigDecimal getOpenPrice() {
		return openPrice;
	}

	public void setOpenPrice(final BigDecimal openPrice) {
		this.openPrice = openPrice;
	}

	public BigDecimal getPreviousClose() {
		return previousClose;
	}

	public void setPreviousClose(final BigDecimal previousClose) {
		this.previousClose = previousClose;
	}

	public BigDecimal getNetChange() {
		return netChange;
	}

	public void setNetChange(final BigDecimal netChange) {
		this.netChange = netChange;
	}

	public BigDecimal getPercentageChange() {
		return percentageChange;
	}

	public void setPercentageChange(final BigDecimal percentageChange) {
		this.percentageChange = percentageChange;
	}

	public Long getVolume() {
		return volume;
	}

	public void setVolume(final Long volume) {
		this.volume = volume;
	}

	public BigDecimal getTurnover() {
		return turnover;
	}

	public void setTurnover(final BigDecimal turnover) {
		this.turnover = turnover;
	}

	public String getIndexSession() {
		return indexSession;
	}

	public void setIndexSession(final String indexSession) {
		this.indexSession = indexSession;
	}

	/**
	 * Put-through volume is tracked separately from volume and is not added to it by this class.
	 */
	public Long getVolumePutThrough() {
		return volumePutThrough;
	}

	public void setVolumePutThrough(final Long volumePutThrough) {
		this.volumePutThrough = volumePutThrough;
	}

	public BigDecimal getTurnoverPutThrough() {
		return turnoverPutThrough;
	}

	public void setTurnoverPutThrough(final BigDecimal turnoverPutThrough) {
		this.turnoverPutThrough = turnoverPutThrough;
	}

	public Integer getNumOfStockPriceInc() {
		return numOfStockPriceInc;
	}

	public void setNumOfStockPriceInc(final Integer numOfStockPriceInc) {
		this.numOfStockPriceInc = numOfStockPriceInc;
	}

	public Integer getNumOfStockPriceLevel() {
		return numOfStockPriceLevel;
	}

	public void setNumOfStockPriceLevel(final Integer numOfStockPriceLevel) {
		this.numOfStockPriceLevel = numOfStockPriceLevel;
	}

	public Integer getNumOfStockPriceDec() {
		return numOfStockPriceDec;
	}

	public void setNumOfStockPriceDec(final Integer numOfStockPriceDec) {
		this.numOfStockPriceDec = numOfStockPriceDec;
	}

	public Integer getNumOfStockCeilingPrice() {
		return numOfStockCeilingPrice;
	}

	public void setNumOfStockCeilingPrice(final Integer numOfStockCeilingPrice) {
		this.numOfStockCeilingPrice = numOfStockCeilingPrice;
	}

	public Integer getNumOfStockFlooringPrice() {
		return numOfStockFlooringPrice;
	}

	public void setNumOfStockFlooringPrice(final Integer numOfStockFlooringPrice) {
		this.numOfStockFlooringPrice = numOfStockFlooringPrice;
	}

	public Integer getNumOfStockNoTrade() {
		return numOfStockNoTrade;
	}

	public void setNumOfStockNoTrade(final Integer numOfStockNoTrade) {
		this.numOfStockNoTrade = numOfStockNoTrade;
	}

	public BigDecimal getLowPrice() {
		return lowPrice;
	}

	public void setLowPrice(final BigDecimal lowPrice) {
		this.lowPrice = lowPrice;
	}

	public BigDecimal getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(final BigDecimal highPrice) {
		this.highPrice = highPrice;
	}

	@Override
	public String toString() {
		// Lists fields in declaration order rather than accessor order, printing null for any that
		// were not set.
		return "IndexDetails [instrumentCode=" + instrumentCode 
				+ ", name=" + name 
				+ ", enhancedPrice=" + enhancedPrice 
				+ ", previousClose=" + previousClose 
				+ ", netChange=" + netChange 
				+ ", percentageChange=" + percentageChange 
				+ ", lowPrice=" + lowPrice
				+ ", highPrice=" + highPrice 
				+ ", openPrice=" + openPrice 
				+ ", volume=" + volume 
				+ ", volumePutThrough=" + volumePutThrough 
				+ ", turnover=" + turnover 
				+ ", turnoverPutThrough=" + turnoverPutThrough 
				+ ", numOfStockPriceInc=" + numOfStockPriceInc 
				+ ", numOfStockPriceLevel=" + numOfStockPriceLevel 
				+ ", numOfStockPriceDec=" + numOfStockPriceDec 
				+ ", numOfStockCeilingPrice=" + numOfStockCeilingPrice 
				+ ", numOfStockFlooringPrice=" + numOfStockFlooringPrice 
				+ ", numOfStockNoTrade=" + numOfStockNoTrade
				+ ", indexSession=" + indexSession 
				+ "]";
	}
}
