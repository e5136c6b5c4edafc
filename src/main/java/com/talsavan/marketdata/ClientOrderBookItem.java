/*
 * Describes one order-book price level: its level number, its price, the number of orders and the
 * aggregate quantity.
 */
package com.talsavan.marketdata;

import java.math.BigDecimal;

public class ClientOrderBookItem {

	/**
	 * All fields are wrapper types, so each stays null until set; unboxing a null getter result
	 * into an int or a long throws NullPointerException.
	 */
	private Integer priceLevel;
	/**
	 * BigDecimal keeps the exact scale, so 1.50 and 1.5 are unequal under equals but equal under
	 * compareTo.
	 */
	private BigDecimal price;
	private Integer numberOfOrders;
	private Long aggregateQuantity;

	public Integer getPriceLevel() {
		return priceLevel;
	}

	public void setPriceLevel(Integer priceLevel) {
		this.priceLevel = priceLevel;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public Integer getNumberOfOrders() {
		return numberOfOrders;
	}

	public void setNumberOfOrders(Integer numberOfOrders) {
		this.numberOfOrders = numberOfOrders;
	}

	public Long getAggregateQuantity() {
		return aggregateQuantity;
	}

	public void setAggregateQuantity(Long aggregateQuantity) {
		this.aggregateQuantity = aggregateQuantity;
	}

	@Override
	public String toString() {
		return "ClientOrderBookItem [priceLevel=" + priceLevel + ", price=" + price + ", numberOfOrders="
				+ numberOfOrders + ", aggregateQuantity=" + aggregateQuantity + "]";
	}

}
