/*
 * Holds one offer's data as a mutable bean: instrument code and names, statuses, schedule dates
 * and times, share counts, prices, fee rates, a margin option with its own fees and window,
 * visibility flags, links, shortcuts and one nested client application. Callers create it with the
 * empty constructor, fill it through setters and read it back through getters. No method checks,
 * derives or links any value to another, so each field holds exactly what was last set. Primitive
 * fields start at 0 or false and reference fields at null until set, and toString renders every
 * field in one string.
 */
package com.ralnotec.appsservicemodel.data.offer;

import com.ralnotec.appsservicemodel.data.ClientOfferStatus;
import com.talsavan.common.constant.FeeType;
import com.talsavan.common.constant.OfferStatus;
import com.talsavan.common.constant.OfferType;

import java.math.BigDecimal;
import java.util.List;

/**
 * equals and hashCode are not overridden, so equality is by identity: two instances with identical
 * field values compare unequal and hash differently, and matching offers must be done by offerId
 * or field by field.
 */
public class Offer {
    /**
     * A plain int, so an id that was never set reads 0; the class cannot tell a missing id from an
     * id of zero.
     */
    private int offerId;
    private OfferType offerType;
    /**
     * The code and the three name fields are independent strings, each null until set; no getter
     * falls back to another name when one is absent.
     */
    private String instrumentCode;
    private String instrumentNameEn;
    private String instrumentNameHk;
    private String instrumentNameCn;
    /**
     * offerStatus and clientOfferStatus have different types and are set separately;
     * clientOfferStatus shares its type with clientOfferMarginStatus below, so the plain and
     * margin tracks each carry their own client status.
     */
    private OfferStatus offerStatus;
    private ClientOfferStatus clientOfferStatus;
    /**
     * Start and end are each split into an int date and an int time; the class never combines,
     * orders or validates them, so an end before a start is stored as given and unset parts read
     * 0.
     */
    private int offerStartDate;
    private int offerStartTime;
    private int offerEndDate;
    private int offerEndTime;
    /**
     * Stored as given; nothing here derives it from offerStatus or from the offer window.
     */
    private boolean acceptApply;
    /**
     * Four milestone dates, each an int that defaults to 0; no ordering between them is checked.
     */
    private int moneyCollectionDate;
    private int moneySettlementDate;
    private int sharesSettlementDate;
    private int expectedListingDate;
    /**
     * Each count is set on its own and none is computed from the others: setting
     * internationalOfferShares to 900 and hongKongOfferShares to 100 leaves totalOfferShares at
     * whatever was last set, or 0 if it never was.
     */
    private long totalOfferShares;
    private long internationalOfferShares;
    private long hongKongOfferShares;
    /**
     * Currency codes are plain strings declared next to the amounts they accompany; the BigDecimal
     * amounts are null until set, and BigDecimal.equals is scale-sensitive, so 2.0 and 2.00
     * compare unequal while compareTo reports them equal.
     */
    private String offerCcy;
    private BigDecimal minOfferPrice;
    private BigDecimal offerPrice;
    private BigDecimal allocationPrice;
    private String nominalCcy;
    private BigDecimal nominalValue;
    /**
     * Defaults to 0, so any reader that divides by the lot size must guard against an unset value.
     */
    private int lotSize;
    /**
     * Independent flags; both can be true at once and both default to false.
     */
    private boolean gem;
    private boolean bond;
    /**
     * Six rates stored exactly as given; this class applies no scale, rounding or unit conversion
     * and leaves each null until set.
     */
    private BigDecimal brokeragePercent;
    private BigDecimal stampDutyPercent;
    private BigDecimal levyPercent;
    private BigDecimal frcLevyPercent;
    private BigDecimal ccassPercent;
    private BigDecimal tradingFeePercent;
    /**
     * Separate from marginMinShares, which has its own setter; neither limit is checked against
     * lotSize here.
     */
    private long minShares;
    /**
     * Fee type, fee value and tier list are kept side by side; this class does not choose between
     * a flat value and the tiers, and the list setter stores the caller's list reference rather
     * than a copy.
     */
    private FeeType handlingFeeType;
    private BigDecimal handlingFeeValue;
    private List<OfferTierFee> tierFeeList;
    private boolean askHolding;

    /**
     * The margin flag gates nothing in this class: margin fields keep their values when margin is
     * false, so readers must check the flag themselves.
     */
    private boolean margin;
    private int marginDays;
    private boolean marginFull;
    /**
     * No range is enforced on the ratio; it may be null, negative or above one as set.
     */
    private BigDecimal maxMarginRatio;
    private long marginMinShares;

    /**
     * Margin counterparts of the handling fee type, value and tier list above, stored
     * independently so the two fee setups can differ.
     */
    private FeeType marginHandlingFeeType;
    private BigDecimal marginHandlingFeeValue;
    private List<OfferTierFee> marginTierFeeList;

    /**
     * The margin track has its own window and money collection date, parallel to the plain offer
     * fields and never derived from them.
     */
    private List<OfferMarginDetails> offerMarginDetailsList;
    private int offerMarginStartDate;
    private int offerMarginStartTime;
    private int offerMarginEndDate;
    private int offerMarginEndTime;
    private int marginMoneyCollectionDate;

    /**
     * marginExpired is a stored flag, not computed from offerMarginEndDate or offerMarginEndTime,
     * so it only changes when its setter is called.
     */
    private boolean marginExpired;
    /**
     * Elements are boxed Long, so unboxing a null element throws NullPointerException.
     */
    private List<Long> availableSharesList;
    private ClientOfferStatus clientOfferMarginStatus;

    /**
     * Two independent flags; setting publicApply does not imply or set publicView.
     */
    private boolean publicView;
    private boolean publicApply;

    /**
     * Both lists are null until set and are held by reference like every other list field.
     */
    private List<OfferUrl> offerUrlList;
    private List<OfferShortcut> offerShortcutList;
    
    /**
     * A single nested object, null until set; its own toString is embedded in this offer's
     * toString.
     */
    private OfferClientApplication offerClientApplication;

    /**
     * Leaves every field at its Java default: 0 for numbers, false for flags and null for strings,
     * enums, BigDecimals and lists.
     */
    public Offer() {

    }

    public int getOfferId() {
        return offerId;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public OfferType getOfferType() {
        return offerType;
    }

    public void setOfferType(OfferType offerType) {
        this.offerType = offerType;
    }

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    public String getInstrumentNameEn() {
        return instrumentNameEn;
    }

    public void setInstrumentNameEn(String instrumentNameEn) {
        this.instrumentNameEn = instrumentNameEn;
    }

    public String getInstrumentNameHk() {
        return instrumentNameHk;
    }

    public void setInstrumentNameHk(String instrumentNameHk) {
        this.instrumentNameHk = instrumentNameHk;
    }

    public String getInstrumentNameCn() {
        return instrumentNameCn;
    }

    public void setInstrumentNameCn(String instrumentNameCn) {
        this.instrumentNameCn = instrumentNameCn;
    }

    public OfferStatus getOfferStatus() {
        return offerStatus;
    }

    public void setOfferStatus(OfferStatus offerStatus) {
        this.offerStatus = offerStatus;
    }

    public ClientOfferStatus getClientOfferStatus() {
        return clientOfferStatus;
    }

    public void setClientOfferStatus(ClientOfferStatus clientOfferStatus) {
        this.clientOfferStatus = clientOfferStatus;
    }

    public int getOfferStartDate() {
        return offerStartDate;
    }

    public void setOfferStartDate(int offerStartDate) {
        this.offerStartDate = offerStartDate;
    }

    public int getOfferStartTime() {
        return offerStartTime;
    }

    public void setOfferStartTime(int offerStartTime) {
        this.offerStartTime = offerStartTime;
    }

    public int getOfferEndDate() {
        return offerEndDate;
    }

    public void setOfferEndDate(int offerEndDate) {
        this.offerEndDate = offerEndDate;
    }

    public int getOfferEndTime() {
        return offerEndTime;
    }

    public void setOfferEndTime(int offerEndTime) {
        this.offerEndTime = offerEndTime;
    }

    public boolean isAcceptApply() {
        return acceptApply;
    }

    public void setAcceptApply(boolean acceptApply) {
        this.acceptApply = acceptApply;
    }

    public int getMoneyCollectionDate() {
        return moneyCollectionDate;
    }

    public void setMoneyCollectionDate(int moneyCollectionDate) {
        this.moneyCollectionDate = moneyCollectionDate;
    }

    public int getMoneySettlementDate() {
        return moneySettlementDate;
    }

    public void setMoneySettlementDate(int moneySettlementDate) {
        this.moneySettlementDate = moneySettlementDate;
    }

    public int getSharesSettlementDate() {
        return sharesSettlementDate;
    }

    public void setSharesSettlementDate(int sharesSettlementDate) {
        this.sharesSettlementDate = sharesSettlementDate;
    }

    public int getExpectedListingDate() {
        return expectedListingDate;
    }

    public void setExpectedListingDate(int expectedListingDate) {
        this.expectedListingDate = expectedListingDate;
    }

    public long getTotalOfferShares() {
        return totalOfferShares;
    }

    public void setTotalOfferShares(long totalOfferShares) {
        this.totalOfferShares = totalOfferShares;
    }

    public long getInternationalOfferShares() {
        return internationalOfferShares;
    }

    public void setInternationalOfferShares(long internationalOfferShares) {
        this.internationalOfferShares = internationalOfferShares;
    }

    public long getHongKongOfferShares() {
        return hongKongOfferShares;
    }

    public void setHongKongOfferShares(long hongKongOfferShares) {
        this.hongKongOfferShares = hongKongOfferShares;
    }

    public String getOfferCcy() {
        return offerCcy;
    }

    public void setOfferCcy(String offerCcy) {
        this.offerCcy = offerCcy;
    }

    public BigDecimal getMinOfferPrice() {
        return minOfferPrice;
    }

    public void setMinOfferPrice(BigDecimal minOfferPrice) {
        this.minOfferPrice = minOfferPrice;
    }

    public BigDecimal getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(BigDecimal offerPrice) {
        this.offerPrice = offerPrice;
    }

    public BigDecimal getAllocationPrice() {
        return allocationPrice;
    }

    public void setAllocationPrice(BigDecimal allocationPrice) {
        this.allocationPrice = allocationPrice;
    }

    public String getNominalCcy() {
        return nominalCcy;
    }

    public void setNominalCcy(String nominalCcy) {
        this.nominalCcy = nominalCcy;
    }

    public BigDecimal getNominalValue() {
        return nominalValue;
    }

    public void setNominalValue(BigDecimal nominalValue) {
        this.nominalValue = nominalValue;
    }

    public int getLotSize() {
        return lotSize;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public boolean isGem() {
        return gem;
    }

    public void setGem(boolean gem) {
        this.gem = gem;
    }

    public boolean isBond() {
        return bond;
    }

    public void setBond(boolean bond) {
        this.bond = bond;
    }

    public BigDecimal getBrokeragePercent() {
        return brokeragePercent;
    }

    public void setBrokeragePercent(BigDecimal brokeragePercent) {
        this.brokeragePercent = brokeragePercent;
    }

    public BigDecimal getStampDutyPercent() {
        return stampDutyPercent;
    }

    public void setStampDutyPercent(BigDecimal stampDutyPercent) {
        this.stampDutyPercent = stampDutyPercent;
    }

    public BigDecimal getLevyPercent() {
        return levyPercent;
    }

    public void setLevyPercent(BigDecimal levyPercent) {
        this.levyPercent = levyPercent;
    }

    public BigDecimal getFrcLevyPercent() {
        return frcLevyPercent;
    }

    public void setFrcLevyPercent(BigDecimal frcLevyPercent) {
        this.frcLevyPercent = frcLevyPercent;
    }

    public BigDecimal getCcassPercent() {
        return ccassPercent;
    }

    public void setCcassPercent(BigDecimal ccassPercent) {
        this.ccassPercent = ccassPercent;
    }

    public BigDecimal getTradingFeePercent() {
        return tradingFeePercent;
    }

    public void setTradingFeePercent(BigDecimal tradingFeePercent) {
        this.tradingFeePercent = tradingFeePercent;
    }

    public long getMinShares() {
        return minShares;
    }

    public void setMinShares(long minShares) {
        this.minShares = minShares;
    }

    public FeeType getHandlingFeeType() {
        return handlingFeeType;
    }

    public void setHandlingFeeType(FeeType handlingFeeType) {
        this.handlingFeeType = handlingFeeType;
    }

    public BigDecimal getHandlingFeeValue() {
        return handlingFeeValue;
    }

    public void setHandlingFeeValue(BigDecimal handlingFeeValue) {
        this.handlingFeeValue = handlingFeeValue;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this offer and in any
     * other holder of the same list.
     */
    public List<OfferTierFee> getTierFeeList() {
        return tierFeeList;
    }

    /**
     * Keeps the caller's reference and accepts null; later changes to the caller's list are
     * visible through this offer.
     */
    public void setTierFeeList(List<OfferTierFee> tierFeeList) {
        this.tierFeeList = tierFeeList;
    }

    public boolean isAskHolding() {
        return askHolding;
    }

    public void setAskHolding(boolean askHolding) {
        this.askHolding = askHolding;
    }

    public boolean isMargin() {
        return margin;
    }

    public void setMargin(boolean margin) {
        this.margin = margin;
    }

    public int getMarginDays() {
        return marginDays;
    }

    public void setMarginDays(int marginDays) {
        this.marginDays = marginDays;
    }

    public boolean isMarginFull() {
        return marginFull;
    }

    public void setMarginFull(boolean marginFull) {
        this.marginFull = marginFull;
    }

    public BigDecimal getMaxMarginRatio() {
        return maxMarginRatio;
    }

    public void setMaxMarginRatio(BigDecimal maxMarginRatio) {
        this.maxMarginRatio = maxMarginRatio;
    }

    public long getMarginMinShares() {
        return marginMinShares;
    }

    public void setMarginMinShares(long marginMinShares) {
        this.marginMinShares = marginMinShares;
    }

    public FeeType getMarginHandlingFeeType() {
        return marginHandlingFeeType;
    }

    public void setMarginHandlingFeeType(FeeType marginHandlingFeeType) {
        this.marginHandlingFeeType = marginHandlingFeeType;
    }

    public BigDecimal getMarginHandlingFeeValue() {
        return marginHandlingFeeValue;
    }

    public void setMarginHandlingFeeValue(BigDecimal marginHandlingFeeValue) {
        this.marginHandlingFeeValue = marginHandlingFeeValue;
    }

    public List<OfferTierFee> getMarginTierFeeList() {
        return marginTierFeeList;
    }

    public void setMarginTierFeeList(List<OfferTierFee> marginTierFeeList) {
        this.marginTierFeeList = marginTierFeeList;
    }

    /**
     * Returns the stored list without copying, the same as the other list getters.
     */
    public List<OfferMarginDetails> getOfferMarginDetailsList() {
        return offerMarginDetailsList;
    }

    public void setOfferMarginDetailsList(List<OfferMarginDetails> offerMarginDetailsList) {
        this.offerMarginDetailsList = offerMarginDetailsList;
    }

    public int getOfferMarginStartDate() {
        return offerMarginStartDate;
    }

    public void setOfferMarginStartDate(int offerMarginStartDate) {
        this.offerMarginStartDate = offerMarginStartDate;
    }

    public int getOfferMarginStartTime() {
        return offerMarginStartTime;
    }

    public void setOfferMarginStartTime(int offerMarginStartTime) {
        this.offerMarginStartTime = offerMarginStartTime;
    }

    public int getOfferMarginEndDate() {
        return offerMarginEndDate;
    }

    public void setOfferMarginEndDate(int offerMarginEndDate) {
        this.offerMarginEndDate = offerMarginEndDate;
    }

    public int getOfferMarginEndTime() {
        return offerMarginEndTime;
    }

    public void setOfferMarginEndTime(int offerMarginEndTime) {
        this.offerMarginEndTime = offerMarginEndTime;
    }

    public int getMarginMoneyCollectionDate() {
        return marginMoneyCollectionDate;
    }

    public void setMarginMoneyCollectionDate(int marginMoneyCollectionDate) {
        this.marginMoneyCollectionDate = marginMoneyCollectionDate;
    }

    public boolean isMarginExpired() {
        return marginExpired;
    }

    public void setMarginExpired(boolean marginExpired) {
        this.marginExpired = marginExpired;
    }

    /**
     * Returns the stored list itself; callers that sort or trim it change what this offer holds.
     */
    public List<Long> getAvailableSharesList() {
        return availableSharesList;
    }

    /**
     * Stores the reference without copying; passing null makes getAvailableSharesList return null.
     */
    public void setAvailableSharesList(List<Long> availableSharesList) {
        this.availableSharesList = availableSharesList;
    }

    public ClientOfferStatus getClientOfferMarginStatus() {
        return clientOfferMarginStatus;
    }

    public void setClientOfferMarginStatus(ClientOfferStatus clientOfferMarginStatus) {
        this.clientOfferMarginStatus = clientOfferMarginStatus;
    }

    public boolean isPublicView() {
        return publicView;
    }

    public void setPublicView(boolean publicView) {
        this.publicView = publicView;
    }

    public boolean isPublicApply() {
        return publicApply;
    }

    public void setPublicApply(boolean publicApply) {
        this.publicApply = publicApply;
    }

    public List<OfferUrl> getOfferUrlList() {
        return offerUrlList;
    }

    public void setOfferUrlList(List<OfferUrl> offerUrlList) {
        this.offerUrlList = offerUrlList;
    }

    public List<OfferShortcut> getOfferShortcutList() {
        return offerShortcutList;
    }

    public void setOfferShortcutList(List<OfferShortcut> offerShortcutList) {
        this.offerShortcutList = offerShortcutList;
    }

    

    /**
     * Returns the nested object itself, so changes to it are shared with this offer.
     */
    public OfferClientApplication getOfferClientApplication() {
        return offerClientApplication;
    }

    /**
     * Replaces the nested object reference; passing null clears it.
     */
    public void setOfferClientApplication(OfferClientApplication offerClientApplication) {
        this.offerClientApplication = offerClientApplication;
    }

    /**
     * Lists every field in declaration order with its name, so new fields need adding here to
     * appear in the output.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null", and each list is rendered by its own
        // toString, which calls toString on every element, so the output length grows with the
        // tier, margin detail, url and shortcut lists and depends on those element classes.
        return "Offer [offerId=" + offerId + ", offerType=" + offerType + ", instrumentCode=" + instrumentCode
                + ", instrumentNameEn=" + instrumentNameEn + ", instrumentNameHk=" + instrumentNameHk
                + ", instrumentNameCn=" + instrumentNameCn + ", offerStatus=" + offerStatus + ", clientOfferStatus="
                + clientOfferStatus + ", offerStartDate=" + offerStartDate + ", offerStartTime=" + offerStartTime
                + ", offerEndDate=" + offerEndDate + ", offerEndTime=" + offerEndTime + ", acceptApply=" + acceptApply
                + ", moneyCollectionDate=" + moneyCollectionDate + ", moneySettlementDate=" + moneySettlementDate
                + ", sharesSettlementDate=" + sharesSettlementDate + ", expectedListingDate=" + expectedListingDate
                + ", totalOfferShares=" + totalOfferShares + ", internationalOfferShares=" + internationalOfferShares
                + ", hongKongOfferShares=" + hongKongOfferShares + ", offerCcy=" + offerCcy + ", minOfferPrice="
                + minOfferPrice + ", offerPrice=" + offerPrice + ", allocationPrice=" + allocationPrice
                + ", nominalCcy=" + nominalCcy + ", nominalValue=" + nominalValue + ", lotSize=" + lotSize + ", gem="
                + gem + ", bond=" + bond + ", brokeragePercent=" + brokeragePercent + ", stampDutyPercent="
                + stampDutyPercent + ", levyPercent=" + levyPercent + ", frcLevyPercent=" + frcLevyPercent
                + ", ccassPercent=" + ccassPercent + ", tradingFeePercent=" + tradingFeePercent + ", minShares="
                + minShares + ", handlingFeeType=" + handlingFeeType + ", handlingFeeValue=" + handlingFeeValue
                + ", tierFeeList=" + tierFeeList + ", askHolding=" + askHolding + ", margin=" + margin + ", marginDays="
                + marginDays + ", marginFull=" + marginFull + ", maxMarginRatio=" + maxMarginRatio
                + ", marginMinShares=" + marginMinShares + ", marginHandlingFeeType=" + marginHandlingFeeType
                + ", marginHandlingFeeValue=" + marginHandlingFeeValue + ", marginTierFeeList=" + marginTierFeeList
                + ", offerMarginDetailsList=" + offerMarginDetailsList + ", offerMarginStartDate="
                + offerMarginStartDate + ", offerMarginStartTime=" + offerMarginStartTime + ", offerMarginEndDate="
                + offerMarginEndDate + ", offerMarginEndTime=" + offerMarginEndTime + ", marginMoneyCollectionDate="
                + marginMoneyCollectionDate + ", marginExpired=" + marginExpired + ", availableSharesList="
                + availableSharesList + ", clientOfferMarginStatus=" + clientOfferMarginStatus + ", publicView="
                + publicView + ", publicApply=" + publicApply + ", offerUrlList=" + offerUrlList
                + ", offerShortcutList=" + offerShortcutList + ", offerClientApplication=" + offerClientApplication
                + "]";
    }

    
}
