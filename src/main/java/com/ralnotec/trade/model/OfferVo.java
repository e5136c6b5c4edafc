/*
 * Carries the details of one share offer together with one client's standing in it. These include
 * instrument names in three languages, the offer and margin windows, share counts and prices, fee
 * rates, margin terms, links and shortcuts, the client's application and purchasing power, and
 * disclaimer settings. Values go in through setters and come out through getters with no checks or
 * conversions, so any scalar field that is not set stays null. The six list fields start empty and
 * have no setters, so callers fill them through their getters, which return the live list.
 * toString prints every field in declaration order for logging.
 */
package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.ClientOfferStatus;
import com.ralnotec.appsservicemodel.data.offer.OfferClientApplication;
import com.ralnotec.appsservicemodel.data.offer.OfferMarginDetails;
import com.ralnotec.appsservicemodel.data.offer.OfferShortcut;
import com.ralnotec.appsservicemodel.data.offer.OfferTierFee;
import com.ralnotec.appsservicemodel.data.offer.OfferUrl;
import com.google.common.collect.Lists;
import com.talsavan.common.constant.FeeType;
import com.talsavan.common.constant.OfferType;

import java.math.BigDecimal;
import java.util.List;

/**
 * A plain mutable holder with only the default constructor and no equals or hashCode of its own.
 * Two instances holding the same values are therefore unequal, and sharing one across threads
 * needs outside locking.
 */
public class OfferVo {

    /**
     * Every scalar field is a boxed type, so null means "not set". Unboxing any of them into a
     * primitive throws NullPointerException when the field was never filled.
     */
    private Integer offerId;

    /**
     * Printed in toString between single quotes, like the three name fields and the disclaimer.
     */
    private String instrumentCode;

    /**
     * One name per language. Nothing here picks among them, so a caller chooses which to show and
     * must cope with any of the three being null.
     */
    private String instrumentNameHk;

    private String instrumentNameCn;

    private String instrumentNameEn;

    private OfferType offerType;

    /**
     * The status of the client's offer application. clientMarginStatus uses the same enum type for
     * the margin side, so the two can be compared or rendered with the same code.
     */
    private ClientOfferStatus clientOfferStatus;

    /**
     * Dates and times are plain Integers with no parsing or range check, so their encoding is
     * whatever the code that sets them uses. Each start and end is two separate fields, and
     * nothing here enforces that the start comes before the end.
     */
    private Integer offerStartDate;

    private Integer offerStartTime;

    private Integer offerEndDate;

    private Integer offerEndTime;

    /**
     * The three settlement-related dates and the listing date are independent fields, and this
     * class does not check their order against each other or against the offer window.
     */
    private Integer moneyCollectionDate;

    private Integer moneySettlementDate;

    private Integer sharesSettlementDate;

    private Integer expectedListingDate;

    /**
     * Share counts are Long. Nothing here checks that the international and Hong Kong parts add up
     * to the total.
     */
    private Long totalOfferShares;

    private Long internationalOfferShares;

    private Long hongKongOfferShares;

    /**
     * Prices are BigDecimal, so compare them with compareTo rather than equals when the scale may
     * differ: 10.0 and 10.00 are equal by compareTo but not by equals.
     */
    private BigDecimal minOfferPrice;

    private BigDecimal offerPrice;

    private BigDecimal allocationPrice;

    private String nominalCurrency;

    private BigDecimal nominalValue;

    /**
     * Stored as given with no check that minShares is a multiple of lotSize or that either is
     * positive.
     */
    private Integer lotSize;

    private Long minShares;

    private Boolean gem;

    private Boolean bond;

    /**
     * Fee rates are stored exactly as given. Nothing here says on what scale a rate is expressed,
     * so any fee sum must use the same scale as the code that set them.
     */
    private BigDecimal brokeragePercentage;

    private BigDecimal stampDutyPercentage;

    private BigDecimal levyPercentage;

    private BigDecimal frcLevyPercentage;

    private BigDecimal ccassPercentage;

    private BigDecimal tradingFeePercentage;

    /**
     * The fee type, handlingFee and tierFeeList sit side by side. This class never checks that
     * they agree, for example that tiers exist when the type calls for them.
     */
    private FeeType handlingFeeType;

    private BigDecimal handlingFee;

    /**
     * Created empty with Guava's Lists.newArrayList so a reader never gets null back from the
     * getter. The same holds for the other five list fields.
     */
    private List<OfferTierFee> tierFeeList = Lists.newArrayList();

    /**
     * The margin fields mirror the cash-offer ones: a status, a start and end window, a collection
     * date, a handling fee type, a fee and a tier list.
     */
    private Boolean margin;

    private ClientOfferStatus clientMarginStatus;

    private Integer marginStartDate;

    private Integer marginStartTime;

    private Integer marginEndDate;

    private Integer marginEndTime;

    private Integer marginMoneyCollectionDate;

    private Integer marginDays;

    private Boolean marginFull;

    private FeeType marginHandlingFeeType;

    private BigDecimal marginHandlingFee;

    /**
     * Kept apart from tierFeeList, so margin tiers and cash tiers can differ and must be filled
     * separately.
     */
    private List<OfferTierFee> marginTierFeeList = Lists.newArrayList();

    /**
     * Stored as given; nothing here bounds it or relates it to marginDetails.
     */
    private BigDecimal maxMarginRatio;

    private List<OfferMarginDetails> marginDetails = Lists.newArrayList();

    private List<OfferUrl> offerUrlList = Lists.newArrayList();

    private Boolean acceptApply;

    private BigDecimal purchasingPower;

    /**
     * A single object, not a list, and null until set; a caller reading it must handle the unset
     * case.
     */
    private OfferClientApplication offerClientApplication;

    /**
     * Long values added by callers through getAvailableSharesList. Their order is the order in
     * which they were added, since nothing here sorts or removes duplicates.
     */
    private List<Long> availableSharesList = Lists.newArrayList();

    private Boolean askHolding;

    private List<OfferShortcut> offerShortcutList = Lists.newArrayList();

    private Boolean enableAppliedByAmount;

    /**
     * showDisclaimer and disclaimer are set independently. Nothing ties them, so the flag may be
     * true while the text is null.
     */
    private Boolean showDisclaimer;

    private String disclaimer;

    public Integer getOfferId() {
        return offerId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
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

    public String getInstrumentNameEn() {
        return instrumentNameEn;
    }

    public void setInstrumentNameEn(String instrumentNameEn) {
        this.instrumentNameEn = instrumentNameEn;
    }

    public OfferType getOfferType() {
        return offerType;
    }

    public void setOfferType(OfferType offerType) {
        this.offerType = offerType;
    }

    public ClientOfferStatus getClientOfferStatus() {
        return clientOfferStatus;
    }

    public void setClientOfferStatus(ClientOfferStatus clientOfferStatus) {
        this.clientOfferStatus = clientOfferStatus;
    }

    public Integer getOfferStartDate() {
        return offerStartDate;
    }

    public void setOfferStartDate(Integer offerStartDate) {
        this.offerStartDate = offerStartDate;
    }

    public Integer getOfferStartTime() {
        return offerStartTime;
    }

    public void setOfferStartTime(Integer offerStartTime) {
        this.offerStartTime = offerStartTime;
    }

    /**
     * The end date and end time getters and setters are interleaved out of declaration order, but
     * each still reads or writes only its own field.
     */
    public Integer getOfferEndDate() {
        return offerEndDate;
    }

    public Integer getOfferEndTime() {
        return offerEndTime;
    }

    public void setOfferEndTime(Integer offerEndTime) {
        this.offerEndTime = offerEndTime;
    }

    public void setOfferEndDate(Integer offerEndDate) {
        this.offerEndDate = offerEndDate;
    }

    public Integer getMoneyCollectionDate() {
        return moneyCollectionDate;
    }

    public void setMoneyCollectionDate(Integer moneyCollectionDate) {
        this.moneyCollectionDate = moneyCollectionDate;
    }

    public Integer getMoneySettlementDate() {
        return moneySettlementDate;
    }

    public void setMoneySettlementDate(Integer moneySettlementDate) {
        this.moneySettlementDate = moneySettlementDate;
    }

    public Integer getSharesSettlementDate() {
        return sharesSettlementDate;
    }

    public void setSharesSettlementDate(Integer sharesSettlementDate) {
        this.sharesSettlementDate = sharesSettlementDate;
    }

    public Integer getExpectedListingDate() {
        return expectedListingDate;
    }

    public void setExpectedListingDate(Integer expectedListingDate) {
        this.expectedListingDate = expectedListingDate;
    }

    public Long getTotalOfferShares() {
        return totalOfferShares;
    }

    public void setTotalOfferShares(Long totalOfferShares) {
        this.totalOfferShares = totalOfferShares;
    }

    public Long getInternationalOfferShares() {
        return internationalOfferShares;
    }

    public void setInternationalOfferShares(Long internationalOfferShares) {
        this.internationalOfferShares = internationalOfferShares;
    }

    public Long getHongKongOfferShares() {
        return hongKongOfferShares;
    }

    public void setHongKongOfferShares(Long hongKongOfferShares) {
        this.hongKongOfferShares = hongKongOfferShares;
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

    public String getNominalCurrency() {
        return nominalCurrency;
    }

    public void setNominalCurrency(String nominalCurrency) {
        this.nominalCurrency = nominalCurrency;
    }

    public BigDecimal getNominalValue() {
        return nominalValue;
    }

    public void setNominalValue(BigDecimal nominalValue) {
        this.nominalValue = nominalValue;
    }

    public Integer getLotSize() {
        return lotSize;
    }

    public void setLotSize(Integer lotSize) {
        this.lotSize = lotSize;
    }

    public Long getMinShares() {
        return minShares;
    }

    public void setMinShares(Long minShares) {
        this.minShares = minShares;
    }

    public Boolean getGem() {
        return gem;
    }

    public void setGem(Boolean gem) {
        this.gem = gem;
    }

    public Boolean getBond() {
        return bond;
    }

    public void setBond(Boolean bond) {
        this.bond = bond;
    }

    public BigDecimal getBrokeragePercentage() {
        return brokeragePercentage;
    }

    public void setBrokeragePercentage(BigDecimal brokeragePercentage) {
        this.brokeragePercentage = brokeragePercentage;
    }

    public BigDecimal getStampDutyPercentage() {
        return stampDutyPercentage;
    }

    public void setStampDutyPercentage(BigDecimal stampDutyPercentage) {
        this.stampDutyPercentage = stampDutyPercentage;
    }

    public BigDecimal getLevyPercentage() {
        return levyPercentage;
    }

    public void setLevyPercentage(BigDecimal levyPercentage) {
        this.levyPercentage = levyPercentage;
    }

    public BigDecimal getFrcLevyPercentage() {
        return frcLevyPercentage;
    }

    public void setFrcLevyPercentage(BigDecimal frcLevyPercentage) {
        this.frcLevyPercentage = frcLevyPercentage;
    }

    public BigDecimal getTradingFeePercentage() {
        return tradingFeePercentage;
    }

    public BigDecimal getCcassPercentage() {
        return ccassPercentage;
    }

    public void setCcassPercentage(BigDecimal ccassPercentage) {
        this.ccassPercentage = ccassPercentage;
    }

    public void setTradingFeePercentage(BigDecimal tradingFeePercentage) {
        this.tradingFeePercentage = tradingFeePercentage;
    }

    public FeeType getHandlingFeeType() {
        return handlingFeeType;
    }

    public void setHandlingFeeType(FeeType handlingFeeType) {
        this.handlingFeeType = handlingFeeType;
    }

    public BigDecimal getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    /**
     * Returns the field itself, not a copy. Adding to or clearing the result changes this object,
     * and with no setter this is the only way to fill the list.
     */
    public List<OfferTierFee> getTierFeeList() {
        return tierFeeList;
    }

    public Boolean getMargin() {
        return margin;
    }

    public void setMargin(Boolean margin) {
        this.margin = margin;
    }

    public ClientOfferStatus getClientMarginStatus() {
        return clientMarginStatus;
    }

    public void setClientMarginStatus(ClientOfferStatus clientMarginStatus) {
        this.clientMarginStatus = clientMarginStatus;
    }

    public Integer getMarginStartDate() {
        return marginStartDate;
    }

    public void setMarginStartDate(Integer marginStartDate) {
        this.marginStartDate = marginStartDate;
    }

    public Integer getMarginStartTime() {
        return marginStartTime;
    }

    public void setMarginStartTime(Integer marginStartTime) {
        this.marginStartTime = marginStartTime;
    }

    public Integer getMarginEndDate() {
        return marginEndDate;
    }

    public void setMarginEndDate(Integer marginEndDate) {
        this.marginEndDate = marginEndDate;
    }

    public Integer getMarginEndTime() {
        return marginEndTime;
    }

    public void setMarginEndTime(Integer marginEndTime) {
        this.marginEndTime = marginEndTime;
    }

    public Integer getMarginMoneyCollectionDate() {
        return marginMoneyCollectionDate;
    }

    public void setMarginMoneyCollectionDate(Integer marginMoneyCollectionDate) {
        this.marginMoneyCollectionDate = marginMoneyCollectionDate;
    }

    public Integer getMarginDays() {
        return marginDays;
    }

    public void setMarginDays(Integer marginDays) {
        this.marginDays = marginDays;
    }

    public Boolean getMarginFull() {
        return marginFull;
    }

    public void setMarginFull(Boolean marginFull) {
        this.marginFull = marginFull;
    }

    public FeeType getMarginHandlingFeeType() {
        return marginHandlingFeeType;
    }

    public void setMarginHandlingFeeType(FeeType marginHandlingFeeType) {
        this.marginHandlingFeeType = marginHandlingFeeType;
    }

    public BigDecimal getMarginHandlingFee() {
        return marginHandlingFee;
    }

    public void setMarginHandlingFee(BigDecimal marginHandlingFee) {
        this.marginHandlingFee = marginHandlingFee;
    }

    /**
     * Same as getTierFeeList: the live margin tier list, filled by the caller through this
     * reference.
     */
    public List<OfferTierFee> getMarginTierFeeList() {
        return marginTierFeeList;
    }

    public BigDecimal getMaxMarginRatio() {
        return maxMarginRatio;
    }

    public void setMaxMarginRatio(BigDecimal maxMarginRatio) {
        this.maxMarginRatio = maxMarginRatio;
    }

    /**
     * Returns the live list, so callers add margin details here directly.
     */
    public List<OfferMarginDetails> getMarginDetails() {
        return marginDetails;
    }

    /**
     * Returns the live list of links; changes made through it are what toString later prints.
     */
    public List<OfferUrl> getOfferUrlList() {
        return offerUrlList;
    }

    public Boolean getAcceptApply() {
        return acceptApply;
    }

    public void setAcceptApply(Boolean acceptApply) {
        this.acceptApply = acceptApply;
    }

    public BigDecimal getPurchasingPower() {
        return purchasingPower;
    }

    public void setPurchasingPower(BigDecimal purchasingPower) {
        this.purchasingPower = purchasingPower;
    }

    public OfferClientApplication getOfferClientApplication() {
        return offerClientApplication;
    }

    public void setOfferClientApplication(OfferClientApplication offerClientApplication) {
        this.offerClientApplication = offerClientApplication;
    }

    /**
     * Returns the live list; a caller that needs a stable snapshot should copy it before other
     * code adds more values.
     */
    public List<Long> getAvailableSharesList() {
        return availableSharesList;
    }

    public Boolean getAskHolding() {
        return askHolding;
    }

    public void setAskHolding(Boolean askHolding) {
        this.askHolding = askHolding;
    }

    /**
     * Returns the live shortcut list, filled by callers through this reference.
     */
    public List<OfferShortcut> getOfferShortcutList() {
        return offerShortcutList;
    }

    public Boolean getEnableAppliedByAmount() {
        return enableAppliedByAmount;
    }

    public void setEnableAppliedByAmount(Boolean enableAppliedByAmount) {
        this.enableAppliedByAmount = enableAppliedByAmount;
    }

    public Boolean getShowDisclaimer() {
        return showDisclaimer;
    }

    public void setShowDisclaimer(Boolean showDisclaimer) {
        this.showDisclaimer = showDisclaimer;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    @Override
    public String toString() {
        // StringBuffer is synchronised, but this buffer never leaves the method. Output begins
        // with the label given here, so log searches should match that exact text.
        final StringBuffer sb = new StringBuffer("OfferVO{");
        sb.append("offerId=").append(offerId);
        // String fields are wrapped in single quotes, so an empty value prints as
        // instrumentCode='' while null prints as instrumentCode='null'.
        sb.append(", instrumentCode='").append(instrumentCode).append('\'');
        sb.append(", instrumentNameHk='").append(instrumentNameHk).append('\'');
        sb.append(", instrumentNameCn='").append(instrumentNameCn).append('\'');
        sb.append(", instrumentNameEn='").append(instrumentNameEn).append('\'');
        sb.append(", offerType=").append(offerType);
        sb.append(", clientOfferStatus=").append(clientOfferStatus);
        sb.append(", offerStartDate=").append(offerStartDate);
        sb.append(", offerStartTime=").append(offerStartTime);
        sb.append(", offerEndDate=").append(offerEndDate);
        sb.append(", offerEndTime=").append(offerEndTime);
        sb.append(", moneyCollectionDate=").append(moneyCollectionDate);
        sb.append(", moneySettlementDate=").append(moneySettlementDate);
        sb.append(", sharesSettlementDate=").append(sharesSettlementDate);
        sb.append(", expectedListingDate=").append(expectedListingDate);
        sb.append(", totalOfferShares=").append(totalOfferShares);
        sb.append(", internationalOfferShares=").append(internationalOfferShares);
        sb.append(", hongKongOfferShares=").append(hongKongOfferShares);
        sb.append(", minOfferPrice=").append(minOfferPrice);
        sb.append(", offerPrice=").append(offerPrice);
        sb.append(", allocationPrice=").append(allocationPrice);
        // Unlike the other String fields, nominalCurrency is printed without quotes, so an empty
        // value shows as nominalCurrency= with nothing after it.
        sb.append(", nominalCurrency=").append(nominalCurrency);
        sb.append(", nominalValue=").append(nominalValue);
        sb.append(", lotSize=").append(lotSize);
        sb.append(", minShares=").append(minShares);
        sb.append(", gem=").append(gem);
        sb.append(", bond=").append(bond);
        sb.append(", brokeragePercentage=").append(brokeragePercentage);
        sb.append(", stampDutyPercentage=").append(stampDutyPercentage);
        sb.append(", levyPercentage=").append(levyPercentage);
        sb.append(", frcLevyPercentage=").append(frcLevyPercentage);
        sb.append(", ccassPercentage=").append(ccassPercentage);
        sb.append(", tradingFeePercentage=").append(tradingFeePercentage);
        sb.append(", handlingFeeType=").append(handlingFeeType);
        sb.append(", handlingFee=").append(handlingFee);
        // Lists print through their own toString, so each element's toString decides the output,
        // and an empty list prints as [].
        sb.append(", tierFeeList=").append(tierFeeList);
        sb.append(", margin=").append(margin);
        sb.append(", clientMarginStatus=").append(clientMarginStatus);
        sb.append(", marginStartDate=").append(marginStartDate);
        sb.append(", marginStartTime=").append(marginStartTime);
        sb.append(", marginEndDate=").append(marginEndDate);
        sb.append(", marginEndTime=").append(marginEndTime);
        sb.append(", marginMoneyCollectionDate=").append(marginMoneyCollectionDate);
        sb.append(", marginDays=").append(marginDays);
        sb.append(", marginFull=").append(marginFull);
        sb.append(", marginHandlingFeeType=").append(marginHandlingFeeType);
        sb.append(", marginHandlingFee=").append(marginHandlingFee);
        sb.append(", marginTierFeeList=").append(marginTierFeeList);
        sb.append(", maxMarginRatio=").append(maxMarginRatio);
        sb.append(", marginDetails=").append(marginDetails);
        sb.append(", offerUrlList=").append(offerUrlList);
        sb.append(", acceptApply=").append(acceptApply);
        sb.append(", purchasingPower=").append(purchasingPower);
        // Printed through the object's own toString, or as null when it was never set.
        sb.append(", offerClientApplication=").append(offerClientApplication);
        sb.append(", availableSharesList=").append(availableSharesList);
        sb.append(", askHolding=").append(askHolding);
        sb.append(", offerShortcutList=").append(offerShortcutList);
        sb.append(", enableAppliedByAmount=").append(enableAppliedByAmount);
        sb.append(", showDisclaimer=").append(showDisclaimer);
        // The disclaimer is quoted like the other quoted strings, then the closing brace ends the
        // output.
        sb.append(", disclaimer='").append(disclaimer).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
