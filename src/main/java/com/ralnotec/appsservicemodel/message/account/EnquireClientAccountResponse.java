/*
 * Answers a client account enquiry with a currency, an available balance, sell quantities, the
 * client's accounts, commission and charge formula lists, and a margin ratio. All of it is plain
 * state set by the producer and read by the consumer, with no validation or derived values. The
 * inherited result, reason, trade date and session fields travel alongside.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.Account;
import com.ralnotec.appsservicemodel.data.CCFormula;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.math.BigDecimal;
import java.util.List;

public class EnquireClientAccountResponse extends AbstractResponse {

	/**
	 * Only a String here; nothing ties it to availableBalance or checks its format.
	 */
	private String currency;
	/**
	 * Stays null until set. Unlike the long and int fields below, this lets a reader tell an
	 * absent balance from a zero one.
	 */
	private BigDecimal availableBalance;
	/**
	 * Primitive long, so an unset value reads as 0 and cannot be told apart from a real zero. The
	 * same holds for sellingQty.
	 */
	private long availableSellQty;
	private long sellingQty;
	private List<Account> accountList;
	/**
	 * Commission and charges share the CCFormula type but are kept in separate lists; each is null
	 * until set and stored by reference.
	 */
	private List<CCFormula> commissionList;
	private List<CCFormula> chargesList;
	/**
	 * An int, so it holds whole numbers only: a ratio such as 62.5 cannot be stored. It reads as 0
	 * when never set.
	 */
	private int marginRatioPercentage;

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}

	public long getAvailableSellQty() {
		return availableSellQty;
	}

	public void setAvailableSellQty(long availableSellQty) {
		this.availableSellQty = availableSellQty;
	}

	public long getSellingQty() {
		return sellingQty;
	}

	public void setSellingQty(long sellingQty) {
		this.sellingQty = sellingQty;
	}

	public List<Account> getAccountList() {
		return accountList;
	}

	public void setAccountList(List<Account> accountList) {
		this.accountList = accountList;
	}

	public List<CCFormula> getCommissionList() {
		return commissionList;
	}

	public void setCommissionList(List<CCFormula> commissionList) {
		this.commissionList = commissionList;
	}

	public List<CCFormula> getChargesList() {
		return chargesList;
	}

	public void setChargesList(List<CCFormula> chargesList) {
		this.chargesList = chargesList;
	}

	public int getMarginRatioPercentage() {
		return marginRatioPercentage;
	}

	public void setMarginRatioPercentage(int marginRatioPercentage) {
		this.marginRatioPercentage = marginRatioPercentage;
	}

	/**
	 * Prints every own field and then the inherited ones; the lists print through their own
	 * toString.
	 */
	@Override
	public String toString() {
		return "EnquireClientAccountResponse [currency=" + currency + ", availableBalance=" + availableBalance
				+ ", availableSellQty=" + availableSellQty + ", sellingQty=" + sellingQty + ", accountList="
				+ accountList + ", commissionList=" + commissionList + ", chargesList=" + chargesList
				+ ", marginRatioPercentage=" + marginRatioPercentage + ", clientId=" + clientId + ", sequence="
				+ sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session="
				+ session + "]";
	}
}
