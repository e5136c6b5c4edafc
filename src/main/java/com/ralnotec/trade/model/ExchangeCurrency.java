package com.ralnotec.trade.model;

import java.math.BigDecimal;

/**
 * Holds the data of a currency exchange.
 */
@SuppressWarnings("unused")
public class ExchangeCurrency {

    /**
     * All fields stay null until they are set.
     */
    private String accountType;
    private String currencyFrom;
    private String currencyTo;
    /**
     * The rate and both amounts are stored independently; nothing here keeps toAmount consistent
     * with fromAmount and exchangeRate. Compare them with compareTo, because BigDecimal.equals
     * treats 1.0 and 1.00 as different.
     */
    private BigDecimal exchangeRate;
    private BigDecimal fromAmount;
    private BigDecimal toAmount;

    /**
     * Gets account type.
     *
     * @return the account type
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * Sets account type.
     *
     * @param accountType the account type
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Gets currency from.
     *
     * @return the currency from
     */
    public String getCurrencyFrom() {
        return currencyFrom;
    }

    /**
     * Sets currency from.
     *
     * @param currencyFrom the currency from
     */
    public void setCurrencyFrom(String currencyFrom) {
        this.currencyFrom = currencyFrom;
    }

    /**
     * Gets currency to.
     *
     * @return the currency to
     */
    public String getCurrencyTo() {
        return currencyTo;
    }

    /**
     * Sets currency to.
     *
     * @param currencyTo the currency to
     */
    public void setCurrencyTo(String currencyTo) {
        this.currencyTo = currencyTo;
    }

    /**
     * Gets exchange rate.
     *
     * @return the exchange rate
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Sets exchange rate.
     *
     * @param exchangeRate the exchange rate
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Gets from amount.
     *
     * @return the from amount
     */
    public BigDecimal getFromAmount() {
        return fromAmount;
    }

    /**
     * Sets from amount.
     *
     * @param fromAmount the from amount
     */
    public void setFromAmount(BigDecimal fromAmount) {
        this.fromAmount = fromAmount;
    }

    /**
     * Gets to amount.
     *
     * @return the to amount
     */
    public BigDecimal getToAmount() {
        return toAmount;
    }

    /**
     * Sets to amount.
     *
     * @param toAmount the to amount
     */
    public void setToAmount(BigDecimal toAmount) {
        this.toAmount = toAmount;
    }

    @Override
    public String toString() {
        // Unlike the other holders, string fields are printed without quotes.
        return new StringBuffer("ExchangeCurrencyVO{")
                .append("accountType=").append(accountType)
                .append(", currencyFrom=").append(currencyFrom)
                .append(", currencyTo=").append(currencyTo)
                .append(", exchangeRate=").append(exchangeRate)
                .append(", fromAmount=").append(fromAmount)
                .append(", toAmount=").append(toAmount)
                .append("}").toString();
    }
}
