/*
 * Records one shares withdrawal request as a mutable bean holding an id, a creation time, a
 * withdraw type, an SI/ISI type, a payment amount, an instrument, a quantity, a count of transfer
 * deeds and a request status. Its field set mirrors SharesDepositRecord, with withdrawType in
 * place of depositType and its own request id. The getters and setters check nothing, and toString
 * prints every field.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.CashSharesRequestStatus;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.SiIsiType;

import java.math.BigDecimal;

public class SharesWithdrawRecord {
    private int sharesWithdrawRequestId;
    /**
     * A long with no unit set by this class; a record whose time was never set reads 0.
     */
    private long createTime;
    /**
     * Typed with DepositWithdrawType, the same enum that SharesDepositRecord uses for its deposit
     * side.
     */
    private DepositWithdrawType withdrawType;
    private SiIsiType siIsiType;
    /**
     * Null until set, so code reading it must handle a missing amount, while the primitive fields
     * fall back to 0.
     */
    private BigDecimal paymentAmount;
    private String instrumentCode;
    private String instrumentName;
    /**
     * The quantity is a long and the deed count is an int, stored independently with no
     * cross-check.
     */
    private long quantity;
    private int numTransferDeeds;
    /**
     * The request status enum is shared with SharesDepositRecord and is null until set.
     */
    private CashSharesRequestStatus status;
    
    public int getSharesWithdrawRequestId() {
        return sharesWithdrawRequestId;
    }
    public void setSharesWithdrawRequestId(int sharesWithdrawRequestId) {
        this.sharesWithdrawRequestId = sharesWithdrawRequestId;
    }
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public DepositWithdrawType getWithdrawType() {
        return withdrawType;
    }
    public void setWithdrawType(DepositWithdrawType withdrawType) {
        this.withdrawType = withdrawType;
    }
    public SiIsiType getSiIsiType() {
        return siIsiType;
    }
    public void setSiIsiType(SiIsiType siIsiType) {
        this.siIsiType = siIsiType;
    }
    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }
    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
    public String getInstrumentCode() {
        return instrumentCode;
    }
    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }
    public String getInstrumentName() {
        return instrumentName;
    }
    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }
    public long getQuantity() {
        return quantity;
    }
    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }
    public int getNumTransferDeeds() {
        return numTransferDeeds;
    }
    public void setNumTransferDeeds(int numTransferDeeds) {
        this.numTransferDeeds = numTransferDeeds;
    }
    public CashSharesRequestStatus getStatus() {
        return status;
    }
    public void setStatus(CashSharesRequestStatus status) {
        this.status = status;
    }
    @Override
    public String toString() {
        return "SharesWithdrawRecord [sharesWithdrawRequestId=" + sharesWithdrawRequestId + ", createTime="
                + createTime + ", withdrawType=" + withdrawType + ", siIsiType=" + siIsiType + ", paymentAmount="
                + paymentAmount + ", instrumentCode=" + instrumentCode + ", instrumentName=" + instrumentName
                + ", quantity=" + quantity + ", numTransferDeeds=" + numTransferDeeds + ", status=" + status + "]";
    }

    
}
