/*
 * Holds the outcome of a per-instrument gain and loss analysis on top of the account details
 * inherited from ClientInstrumentAccountDetails. It carries a name, a list of movements, and pairs
 * of figures kept both with and without charges. Every figure is set from outside: no method here
 * derives realised, unrealised or total amounts from the movement list. Keeping them consistent
 * with each other and with that list falls to whatever code fills the object. Quantities are
 * primitive longs that default to 0, while the money fields are BigDecimal and default to null, so
 * an unset quantity reads the same as a real zero.
 */
package com.ralnotec.appsservicemodel.data;

import com.ralnotec.appsservicemodel.data.account.ClientInstrumentAccountDetails;

import java.math.BigDecimal;
import java.util.List;

/**
 * Inherits the account-level fields and accessors of ClientInstrumentAccountDetails, so an
 * instance can be passed wherever that type is expected.
 */
public class InstrumentAnalysis extends ClientInstrumentAccountDetails {

    private String instrumentName;
    /**
     * Stored and returned as the same list object, so changes made through a caller's reference
     * show up here, and the field may be null if never set.
     */
    private List<InstrumentMovement> instrumentMovementList;

    /**
     * Each With/Without pair is two independent fields. Setting one never updates the other or any
     * of the total fields further down.
     */
    private BigDecimal realisedGainLossWithCharges;
    private BigDecimal realisedGainLossWithoutCharges;
    private BigDecimal oversellAmountWithCharges;
    private BigDecimal oversellAmountWithoutCharges;
    /**
     * Quantity fields are long, not BigDecimal, so they hold whole units only and start at 0
     * instead of null.
     */
    private long oversellQty;
    private long outstandingBuyQty;
    private BigDecimal outstandingBuyWithCharges;
    private BigDecimal outstandingBuyWithoutCharges;
    private BigDecimal unrealisedGainLossWithCharges;
    private BigDecimal unrealisedGainLossWithoutCharges;
    /**
     * The totals are stored values rather than sums of realised and unrealised.
     * totalGainLossWithCharges stays null until its setter is called, even if both parts are set.
     */
    private BigDecimal totalGainLossWithCharges;
    private BigDecimal totalGainLossWithoutCharges;

    public String getInstrumentName() {
        return instrumentName;
    }

    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    public List<InstrumentMovement> getInstrumentMovementList() {
        return instrumentMovementList;
    }

    /**
     * Keeps the caller's list reference without copying it, so the caller and this object share
     * one list afterwards.
     */
    public void setInstrumentMovementList(List<InstrumentMovement> instrumentMovementList) {
        this.instrumentMovementList = instrumentMovementList;
    }

    public BigDecimal getRealisedGainLossWithCharges() {
        return realisedGainLossWithCharges;
    }

    public void setRealisedGainLossWithCharges(BigDecimal realisedGainLossWithCharges) {
        this.realisedGainLossWithCharges = realisedGainLossWithCharges;
    }

    public BigDecimal getRealisedGainLossWithoutCharges() {
        return realisedGainLossWithoutCharges;
    }

    public void setRealisedGainLossWithoutCharges(BigDecimal realisedGainLossWithoutCharges) {
        this.realisedGainLossWithoutCharges = realisedGainLossWithoutCharges;
    }

    public BigDecimal getOversellAmountWithCharges() {
        return oversellAmountWithCharges;
    }

    public void setOversellAmountWithCharges(BigDecimal oversellAmountWithCharges) {
        this.oversellAmountWithCharges = oversellAmountWithCharges;
    }

    public BigDecimal getOversellAmountWithoutCharges() {
        return oversellAmountWithoutCharges;
    }

    public void setOversellAmountWithoutCharges(BigDecimal oversellAmountWithoutCharges) {
        this.oversellAmountWithoutCharges = oversellAmountWithoutCharges;
    }

    public long getOversellQty() {
        return oversellQty;
    }

    public void setOversellQty(long oversellQty) {
        this.oversellQty = oversellQty;
    }

    public long getOutstandingBuyQty() {
        return outstandingBuyQty;
    }

    public void setOutstandingBuyQty(long outstandingBuyQty) {
        this.outstandingBuyQty = outstandingBuyQty;
    }

    public BigDecimal getOutstandingBuyWithCharges() {
        return outstandingBuyWithCharges;
    }

    public void setOutstandingBuyWithCharges(BigDecimal outstandingBuyWithCharges) {
        this.outstandingBuyWithCharges = outstandingBuyWithCharges;
    }

    public BigDecimal getOutstandingBuyWithoutCharges() {
        return outstandingBuyWithoutCharges;
    }

    public void setOutstandingBuyWithoutCharges(BigDecimal outstandingBuyWithoutCharges) {
        this.outstandingBuyWithoutCharges = outstandingBuyWithoutCharges;
    }

    public BigDecimal getUnrealisedGainLossWithCharges() {
        return unrealisedGainLossWithCharges;
    }

    public void setUnrealisedGainLossWithCharges(BigDecimal unrealisedGainLossWithCharges) {
        this.unrealisedGainLossWithCharges = unrealisedGainLossWithCharges;
    }

    public BigDecimal getUnrealisedGainLossWithoutCharges() {
        return unrealisedGainLossWithoutCharges;
    }

    public void setUnrealisedGainLossWithoutCharges(BigDecimal unrealisedGainLossWithoutCharges) {
        this.unrealisedGainLossWithoutCharges = unrealisedGainLossWithoutCharges;
    }

    public BigDecimal getTotalGainLossWithCharges() {
        return totalGainLossWithCharges;
    }

    public void setTotalGainLossWithCharges(BigDecimal totalGainLossWithCharges) {
        this.totalGainLossWithCharges = totalGainLossWithCharges;
    }

    public BigDecimal getTotalGainLossWithoutCharges() {
        return totalGainLossWithoutCharges;
    }

    public void setTotalGainLossWithoutCharges(BigDecimal totalGainLossWithoutCharges) {
        this.totalGainLossWithoutCharges = totalGainLossWithoutCharges;
    }

    /**
     * Prints only the fields declared in this class, not the inherited ones. The movement list is
     * rendered through the list's own toString, which calls toString on each InstrumentMovement in
     * turn.
     */
    @Override
    public String toString() {
        return "InstrumentAnalysis [instrumentName=" + instrumentName + ", instrumentMovementList=" + instrumentMovementList + ", realisedGainLossWithCharges=" + realisedGainLossWithCharges + ", realisedGainLossWithoutCharges=" + realisedGainLossWithoutCharges + ", oversellAmountWithCharges="
                + oversellAmountWithCharges + ", oversellAmountWithoutCharges=" + oversellAmountWithoutCharges + ", oversellQty=" + oversellQty + ", outstandingBuyQty=" + outstandingBuyQty + ", outstandingBuyWithCharges=" + outstandingBuyWithCharges + ", outstandingBuyWithoutCharges="
                + outstandingBuyWithoutCharges + ", unrealisedGainLossWithCharges=" + unrealisedGainLossWithCharges + ", unrealisedGainLossWithoutCharges=" + unrealisedGainLossWithoutCharges + ", totalGainLossWithCharges=" + totalGainLossWithCharges
                + ", totalGainLossWithoutCharges=" + totalGainLossWithoutCharges + "]";
    }


}
