/*
 * Describes one event of a corporate action: the currency and rate of any cash dividend, the
 * exchange code and name of any bonus, and the entitlement type. It is a plain bean, with all
 * fields null until set.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class CorporateActionEvent
{
    private String eventNumber;
    private String paidCurrency;
    /**
     * BigDecimal keeps the per-unit rate exact. It is meant to be read in paidCurrency.
     */
    private BigDecimal dividendRateInPaidCurrency;
    /**
     * Stored separately from bonusExchangeName; the class does not link one to the other.
     */
    private String bonusExchangeCode;
    private String bonusExchangeName;
    /**
     * Free text; no enum in these files constrains it.
     */
    private String entitlementType;

    public String getEventNumber()
    {
        return eventNumber;
    }

    public void setEventNumber(String eventNumber)
    {
        this.eventNumber = eventNumber;
    }

    public String getEntitlementType()
    {
        return entitlementType;
    }

    public void setEntitlementType(String entitlementType)
    {
        this.entitlementType = entitlementType;
    }

    public String getPaidCurrency()
    {
        return paidCurrency;
    }

    public void setPaidCurrency(String paidCurrency)
    {
        this.paidCurrency = paidCurrency;
    }

    public BigDecimal getDividendRateInPaidCurrency()
    {
        return dividendRateInPaidCurrency;
    }

    public void setDividendRateInPaidCurrency(BigDecimal dividendRateInPaidCurrency)
    {
        this.dividendRateInPaidCurrency = dividendRateInPaidCurrency;
    }

    public String getBonusExchangeCode()
    {
        return bonusExchangeCode;
    }

    public void setBonusExchangeCode(String bonusExchangeCode)
    {
        this.bonusExchangeCode = bonusExchangeCode;
    }

    public String getBonusExchangeName()
    {
        return bonusExchangeName;
    }

    public void setBonusExchangeName(String bonusExchangeName)
    {
        this.bonusExchangeName = bonusExchangeName;
    }

    @Override
    public String toString()
    {
        // A null dividend rate or currency shows as "null" in this text.
        return "CorporateActionEvent [eventNumber=" + eventNumber + ", paidCurrency=" + paidCurrency + ", dividendRateInPaidCurrency=" + dividendRateInPaidCurrency + ", bonusExchangeCode=" + bonusExchangeCode + ", bonusExchangeName=" + bonusExchangeName + "]";
    }
}
