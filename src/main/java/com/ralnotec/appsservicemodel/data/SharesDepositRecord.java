/*
 * Records one shares deposit request as a mutable bean holding an id, a creation time, a deposit
 * type, an SI/ISI type, a payment amount, an instrument, a quantity, a count of transfer deeds and
 * a request status. It has getters and setters with no checks, and its toString prints every
 * field. Its fields match SharesWithdrawRecord field for field except the id and type names, but
 * the two classes share no type and nothing converts one into the other.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.CashSharesRequestStatus;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.SiIsiType;

import java.math.BigDecimal;

public class SharesDepositRecord {
    private int sharesDepositRequestId;
    /**
     * A long with no unit or epoch set by this class; it reads 0 until set.
     */
    private long createTime;
    /**
     * Uses the DepositWithdrawType enum, the same enum SharesWithdrawRecord uses for its
     * withdrawType.
     */
    private DepositWithdrawType depositType;
    private SiIsiType siIsiType;
    /**
     * A BigDecimal that stays null until set, unlike the primitive fields, which default to 0.
     */
    private BigDecimal paymentAmount;
    private String instrumentCode;
    private String instrumentName;
    /**
     * The share quantity is a long and the deed count is an int; neither depends on the other, and
     * no code here checks them against each other.
     */
    private long quantity;
    private int numTransferDeeds;
    /**
     * Uses CashSharesRequestStatus, the same status enum SharesWithdrawRecord uses; it is null
     * until set.
     */
    private CashSharesRequestStatus status;
    
    public int getSharesDepositRequestId() {
        return sharesDepositRequestId;
    }
    public void setSharesDepositRequestId(int sharesDepositRequestId) {
        this.sharesDepositRequestId = sharesDepositRequestId;
    }
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public DepositWithdrawType getDepositType() {
        return depositType;
    }
    public void setDepositType(DepositWithdrawType depositType) {
        this.depositType = depositType;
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
        return "SharesDepositRecord [sharesDepositRequestId=" + sharesDepositRequestId + ", createTime=" + createTime
                + ", depositType=" + depositType + ", siIsiType=" + siIsiType + ", paymentAmount=" + paymentAmount
                + ", instrumentCode=" + instrumentCode + ", instrumentName=" + instrumentName + ", quantity="
                + quantity + ", numTransferDeeds=" + numTransferDeeds + ", status=" + status + "]";
    }
    

}
