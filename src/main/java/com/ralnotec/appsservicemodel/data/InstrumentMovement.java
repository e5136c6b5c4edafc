/*
 * Mutable holder for one instrument movement: a trade date, instrument code, movement type,
 * buy/sell flag, two amounts and a quantity, plus three calculated fields that other code fills
 * through their setters. No method derives anything; every accessor reads or writes its own field
 * directly, and toString prints all ten fields.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.MovementType;

import java.math.BigDecimal;

public class InstrumentMovement {
	/**
	 * Kept as a plain int; the class neither checks nor formats it, and it reads 0 until set.
	 */
	private int tradeDate;
	private String 	instrumentCode;
	private MovementType movementType;
	/**
	 * Primitive, so a movement reads as not-buy (false) until setBuy is called; it has no unset
	 * state, unlike the BigDecimal fields, which start null.
	 */
	private boolean buy;
	private BigDecimal amount;
	private BigDecimal amountWithoutCharges;
	private long qty;

	/**
	 * The calculated fields are not worked out from qty, amount or amountWithoutCharges here; they
	 * stay 0 or null until a caller sets them.
	 */
	private long calculatedQty;
	private BigDecimal calculatedTotalAmount;
	private BigDecimal calculatedFilledOrderAmount;

	
	public int getTradeDate() {
		return tradeDate;
	}
	public void setTradeDate(int tradeDate) {
		this.tradeDate = tradeDate;
	}
	public String getInstrumentCode() {
		return instrumentCode;
	}
	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}
	public MovementType getMovementType() {
		return movementType;
	}
	public void setMovementType(MovementType movementType) {
		this.movementType = movementType;
	}
	public boolean isBuy() {
		return buy;
	}
	public void setBuy(boolean buy) {
		this.buy = buy;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getAmountWithoutCharges() {
		return amountWithoutCharges;
	}
	public void setAmountWithoutCharges(BigDecimal amountWithoutCharges) {
		this.amountWithoutCharges = amountWithoutCharges;
	}
	public long getQty() {
		return qty;
	}
	public void setQty(long qty) {
		this.qty = qty;
	}
	public long getCalculatedQty() {
		return calculatedQty;
	}
	public void setCalculatedQty(long calculatedQty) {
		this.calculatedQty = calculatedQty;
	}
	public BigDecimal getCalculatedTotalAmount() {
		return calculatedTotalAmount;
	}
	public void setCalculatedTotalAmount(BigDecimal calculatedTotalAmount) {
		this.calculatedTotalAmount = calculatedTotalAmount;
	}
	public BigDecimal getCalculatedFilledOrderAmount() {
		return calculatedFilledOrderAmount;
	}
	public void setCalculatedFilledOrderAmount(BigDecimal calculatedFilledOrderAmount) {
		this.calculatedFilledOrderAmount = calculatedFilledOrderAmount;
	}
	@Override
	public String toString() {
		return "InstrumentMovement [tradeDate=" + tradeDate + ", instrumentCode=" + instrumentCode + ", movementType="
				+ movementType + ", buy=" + buy + ", amount=" + amount + ", amountWithoutCharges="
				+ amountWithoutCharges + ", qty=" + qty + ", calculatedQty=" + calculatedQty
				+ ", calculatedTotalAmount=" + calculatedTotalAmount + ", calculatedFilledOrderAmount="
				+ calculatedFilledOrderAmount + "]";
	}
}
