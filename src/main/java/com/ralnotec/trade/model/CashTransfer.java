package com.ralnotec.trade.model;

import java.math.BigDecimal;

/**
 * Holds the data of a cash transfer.
 */
public class CashTransfer {

    /**
     * Every field stays null until it is set.
     */
    private String fromAccount;
    private String toAccount;
    private String ccy;

    private BigDecimal amount;

    /**
     * Gets from account.
     *
     * @return the from account
     */
    public String getFromAccount() {
        return fromAccount;
    }

    /**
     * Sets from account.
     *
     * @param fromAccount the from account
     */
    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    /**
     * Gets to account.
     *
     * @return the to account
     */
    public String getToAccount() {
        return toAccount;
    }

    /**
     * Sets to account.
     *
     * @param toAccount the to account
     */
    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * Gets ccy.
     *
     * @return the ccy
     */
    public String getCcy() {
        return ccy;
    }

    /**
     * Sets ccy.
     *
     * @param ccy the ccy
     */
    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets amount.
     *
     * @param amount the amount
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // toAccount is labelled "to", and amount is printed in quotes like the strings.
        return new StringBuffer("CashTransferVO{")
                .append("fromAccount='").append(fromAccount).append("'")
                .append(", to='").append(toAccount).append("'")
                .append(", ccy='").append(ccy).append('\'')
                .append(", amount='").append(amount).append("'")
                .append("}").toString();
    }
}
