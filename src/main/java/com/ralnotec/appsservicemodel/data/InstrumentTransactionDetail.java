package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.TransactionSubType;

import java.math.BigDecimal;

/**
 * One line of an instrument transaction. It points to its parent through instrumentTransactionId
 * and is ordered by sequence. Counterparty broker names are kept per language, and each one may be
 * null on its own.
 */
public class InstrumentTransactionDetail {
    /**
     * Primitive int, so an unset sequence reads as 0, the same as a real 0.
     */
    private int sequence;
    private int instrumentTransactionId;
    private TransactionSubType subType;
    private BigDecimal price;
    /**
     * Quantity is a BigDecimal here, unlike the long counts in InstrumentMovement, so fractional
     * quantities pass through unchanged.
     */
    private BigDecimal quantity;
    /**
     * Only the broker id and its names are stored. Nothing here checks that the names belong to
     * the id.
     */
    private String counterPartyBrokerId;
    private String counterPartyBrokerNameEn;
    private String counterPartyBrokerNameHk;
    private String counterPartyBrokerNameCn;
    /**
     * @return the sequence
     */
    public int getSequence() {
        return sequence;
    }
    /**
     * @param sequence the sequence to set
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
    /**
     * @return the instrumentTransactionId
     */
    public int getInstrumentTransactionId() {
        return instrumentTransactionId;
    }
    /**
     * @param instrumentTransactionId the instrumentTransactionId to set
     */
    public void setInstrumentTransactionId(int instrumentTransactionId) {
        this.instrumentTransactionId = instrumentTransactionId;
    }
    /**
     * @return the subType
     */
    public TransactionSubType getSubType() {
        return subType;
    }
    /**
     * @param subType the subType to set
     */
    public void setSubType(TransactionSubType subType) {
        this.subType = subType;
    }
    /**
     * @return the price
     */
    public BigDecimal getPrice() {
        return price;
    }
    /**
     * @param price the price to set
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }
    /**
     * @return the quantity
     */
    public BigDecimal getQuantity() {
        return quantity;
    }
    /**
     * @param quantity the quantity to set
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }
    /**
     * @return the counterPartyBrokerId
     */
    public String getCounterPartyBrokerId() {
        return counterPartyBrokerId;
    }
    /**
     * @param counterPartyBrokerId the counterPartyBrokerId to set
     */
    public void setCounterPartyBrokerId(String counterPartyBrokerId) {
        this.counterPartyBrokerId = counterPartyBrokerId;
    }
    /**
     * @return the counterPartyBrokerNameEn
     */
    public String getCounterPartyBrokerNameEn() {
        return counterPartyBrokerNameEn;
    }
    /**
     * @param counterPartyBrokerNameEn the counterPartyBrokerNameEn to set
     */
    public void setCounterPartyBrokerNameEn(String counterPartyBrokerNameEn) {
        this.counterPartyBrokerNameEn = counterPartyBrokerNameEn;
    }
    /**
     * @return the counterPartyBrokerNameHk
     */
    public String getCounterPartyBrokerNameHk() {
        return counterPartyBrokerNameHk;
    }
    /**
     * @param counterPartyBrokerNameHk the counterPartyBrokerNameHk to set
     */
    public void setCounterPartyBrokerNameHk(String counterPartyBrokerNameHk) {
        this.counterPartyBrokerNameHk = counterPartyBrokerNameHk;
    }
    /**
     * @return the counterPartyBrokerNameCn
     */
    public String getCounterPartyBrokerNameCn() {
        return counterPartyBrokerNameCn;
    }
    /**
     * @param counterPartyBrokerNameCn the counterPartyBrokerNameCn to set
     */
    public void setCounterPartyBrokerNameCn(String counterPartyBrokerNameCn) {
        this.counterPartyBrokerNameCn = counterPartyBrokerNameCn;
    }
    
    /**
     * Prints every field, including all three broker names. Null fields print as the text null.
     */
    @Override
    public String toString() {
        return "InstrumentTransactionDetail [sequence=" + sequence + ", instrumentTransactionId="
                + instrumentTransactionId + ", subType=" + subType + ", price=" + price + ", quantity=" + quantity
                + ", counterPartyBrokerId=" + counterPartyBrokerId + ", counterPartyBrokerNameEn="
                + counterPartyBrokerNameEn + ", counterPartyBrokerNameHk=" + counterPartyBrokerNameHk
                + ", counterPartyBrokerNameCn=" + counterPartyBrokerNameCn + "]";
    }


}
