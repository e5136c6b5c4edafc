package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.BankData;
import com.talsavan.common.constant.CashSharesRequestStatus;
import com.talsavan.common.constant.DepositWithdrawType;

import java.math.BigDecimal;

/**
 * Encapsulates the cash deposit request data.
 */
public class CashDepositRecordVO {

    /**
     * Display strings start as a single space rather than null.
     */
    private String sCreateTime = " ";
    private String sAmount = " ";
    private String bankName = " ";
    private String destinationAndBankName = " ";
    private String sDepositWithdrawType = " ";

    /**
     * 币种
     */
    private String currency;
    /**
     * 编号
     */
    private String refId;

    /**
     * Gets currency.
     *
     * @return the currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Sets currency.
     *
     * @param currency the currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Gets ref id.
     *
     * @return the ref id
     */
    public String getRefId() {
        return refId;
    }

    /**
     * Sets ref id.
     *
     * @param refId the ref id
     */
    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Gets destination and bank name.
     *
     * @return destinationAndBankName destination and bankName
     */
    public String getDestinationAndBankName() {
        // Never returns null; a null field comes back as a single space.
        return orBlank(destinationAndBankName);
    }

    /**
     * Sets destination and bank name.
     *
     * @param destinationAndBankName the destination and bank name formatted
     */
    public void setDestinationAndBankName(String destinationAndBankName) {
        this.destinationAndBankName = destinationAndBankName;
    }

    /**
     * The cash deposit's id.
     */
    private int requestId;
    /**
     * Set through its setter and printed by toString(); it has no getter.
     */
    private String accountId;
    /**
     * The company code.
     */
    private String companyCode;
    /**
     * The deposit time.
     */
    private long createTime;
    /**
     * The deposit type.
     */
    private DepositWithdrawType depositType;
    /**
     * Destination account information.
     */
    private String destination;
    /**
     * The deposit amount.
     */
    private BigDecimal amount;
    /**
     * The deposit status.
     */
    private CashSharesRequestStatus status;
    /**
     * Approved time.
     */
    private long approvedTime;
    /**
     * The bank information container.
     */
    private BankData bank;

    /**
     * Never returns null. This formatted string is kept apart from the numeric createTime field.
     */
    public String getSCreateTime() {return orBlank(sCreateTime);
    }

    public void setSCreateTime(String  sCreateTime) {
        this.sCreateTime = sCreateTime;
    }

    public String getSAmount() {
        return orBlank(sAmount);
    }

    public void setSAmount(String sAmount) {
        this.sAmount = sAmount;
    }

    public String getBankName() {
        return orBlank(bankName);
    }

    public void setBankName(String bankName) {       this.bankName = bankName;
    }

    public String getSDepositWithdrawType() {
        return orBlank(sDepositWithdrawType);
    }

    public void setSDepositWithdrawType(String sDepositWithdrawType) {
        this.sDepositWithdrawType = sDepositWithdrawType;
    }

    /**
     * Gets request id.
     *
     * @return the request id
     */
    public int getRequestId() {
        // Returns 0 when no request id has been set.
        return requestId;
    }

    /**
     * Sets request id.
     *
     * @param requestId the request id
     */
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    /**
     * Sets account id.
     *
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Gets deposit type.
     *
     * @return the deposit type
     */
    public DepositWithdrawType getDepositType() {
        return depositType;
    }

    /**
     * Sets deposit type.
     *
     * @param depositType the deposit type
     */
    public void setDepositType(DepositWithdrawType depositType) {
        this.depositType = depositType;
    }

    /**
     * Gets destination.
     *
     * @return the destination
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Sets destination.
     *
     * @param destination the destination
     */
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public BigDecimal getAmount() {
        // May return null when no amount has been set.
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

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(CashSharesRequestStatus status) {

        this.status = status;
    }

    /**
     * Sets approved time.
     *
     * @param approvedTime the approved time
     */
    public void setApprovedTime(long approvedTime) {
        this.approvedTime = approvedTime;
    }

    /**
     * Sets bank.
     *
     * @param bank the bank
     */
    public void setBank(BankData bank) {
        this.bank = bank;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a display string set to null appears here as null, while its
        // getter returns a single space.
        return "CashDepositRecordVO{" +
                "cashDepositRequestId=" + requestId +
                ", companyCode='" + companyCode + '\'' +
                ", accountId='" + accountId + '\'' +
                ", createTime=" + createTime +
                ", depositType=" + depositType +
                ", destination='" + destination + '\'' +
                ", amount=" + amount +
                ", status=" + status +
                ", approvedTime=" + approvedTime +
                ", bank=" + bank +
                ", currency='" + currency + '\'' +
                ", refId='" + refId + '\'' +
                ", sCreateTime='" + sCreateTime + '\'' +
                ", sAmount='" + sAmount + '\'' +
                ", bankName='" + bankName + '\'' +
                ", destinationAndBankName='" + destinationAndBankName + '\'' +
                ", sDepositWithdrawType='" + sDepositWithdrawType + '\'' +
                '}';
    }

    /**
     * Returns a single space if the input is null.
     *
     * @param input the string to be tested
     * @return the input or a single space
     */
    private String orBlank(String input) {
        // Only null is replaced. For example, orBlank(null) gives " " and orBlank("") gives "".
        return input == null ? " " : input;
    }
}
