package com.ralnotec.trade.model;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds the data of a cash withdrawal.
 */
@SuppressWarnings("unused")
public class CashWithdrawVO {

    /**
     * Filled when the instance is created and has no setter; callers fill the list returned by
     * getWithdrawableAmts() directly.
     */
    private List<BigDecimal> withdrawableAmts = Lists.newArrayList();
    /**
     * The Integer fields are nullable; unboxing an unset one throws NullPointerException.
     */
    private Integer requestId;
    private Integer accountType;
    private String ccy;
    private BigDecimal amount;

    /**
     * Gets request id.
     *
     * @return the request id
     */
    public Integer getRequestId() {
        return requestId;
    }

    /**
     * Sets request id.
     *
     * @param requestId the request id
     */
    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    /**
     * Gets withdrawable amts.
     *
     * @return the withdrawable amts
     */
    public List<BigDecimal> getWithdrawableAmts() {
        return withdrawableAmts;
    }

    /**
     * Write-only apart from toString(); there is no getter.
     */
    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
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
        return new StringBuffer("CashWithdrawVO{")
                .append("withdrawableAmts=").append(withdrawableAmts)
                .append(", requestId=").append(requestId)
                .append(", accountType=").append(accountType)
                .append(", ccy='").append(ccy).append('\'')
                .append(", amount=").append(amount)
                .append('}').toString();
    }
}
