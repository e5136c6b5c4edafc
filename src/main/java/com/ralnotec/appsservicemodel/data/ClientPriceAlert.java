/*
 * Holds one client's price alert on one instrument: the instrument's name in three languages, plus
 * a lower and an upper price bound. Each bound has its own triggered flag and time. It is a plain
 * mutable bean with no logic tying the fields together. The setters do not check that the lower
 * bound is below the upper one. Setting a flag does not set its time.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class ClientPriceAlert
{
    private String clientId;
    private String instrumentCode;
    private String nameEn;
    private String nameHk;
    private String nameCn;
    /**
     * BigDecimal keeps the price exact. It is null until set, and nothing here requires both
     * bounds to be present.
     */
    private BigDecimal lowerLimitPrice;
    private BigDecimal upperLimitPrice;
    /**
     * Tracked apart from upperTriggered, so either bound can fire without affecting the other.
     */
    private boolean lowerTriggered;
    private boolean upperTriggered;
    /**
     * Holds 0 until set. No setter here fills it in when the matching flag changes.
     */
    private long lowerTriggeredTime;
    private long upperTriggeredTime;
    /**
     * Stored only; the code here does not read it to reset the triggered flags.
     */
    private boolean repeatable;

    public String getClientId()
    {
        return clientId;
    }

    public void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    public String getInstrumentCode()
    {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode)
    {
        this.instrumentCode = instrumentCode;
    }

    public String getNameEn()
    {
        return nameEn;
    }

    public void setNameEn(String nameEn)
    {
        this.nameEn = nameEn;
    }

    public String getNameHk()
    {
        return nameHk;
    }

    public void setNameHk(String nameHk)
    {
        this.nameHk = nameHk;
    }

    public String getNameCn()
    {
        return nameCn;
    }

    public void setNameCn(String nameCn)
    {
        this.nameCn = nameCn;
    }

    public BigDecimal getLowerLimitPrice()
    {
        return lowerLimitPrice;
    }

    public void setLowerLimitPrice(BigDecimal lowerLimitPrice)
    {
        this.lowerLimitPrice = lowerLimitPrice;
    }

    public BigDecimal getUpperLimitPrice()
    {
        return upperLimitPrice;
    }

    public void setUpperLimitPrice(BigDecimal upperLimitPrice)
    {
        this.upperLimitPrice = upperLimitPrice;
    }

    public boolean isLowerTriggered()
    {
        return lowerTriggered;
    }

    public void setLowerTriggered(boolean lowerTriggered)
    {
        this.lowerTriggered = lowerTriggered;
    }

    public boolean isUpperTriggered()
    {
        return upperTriggered;
    }

    public void setUpperTriggered(boolean upperTriggered)
    {
        this.upperTriggered = upperTriggered;
    }

    public long getLowerTriggeredTime()
    {
        return lowerTriggeredTime;
    }

    public void setLowerTriggeredTime(long lowerTriggeredTime)
    {
        this.lowerTriggeredTime = lowerTriggeredTime;
    }

    public long getUpperTriggeredTime()
    {
        return upperTriggeredTime;
    }

    public void setUpperTriggeredTime(long upperTriggeredTime)
    {
        this.upperTriggeredTime = upperTriggeredTime;
    }

    public boolean isRepeatable()
    {
        return repeatable;
    }

    public void setRepeatable(boolean repeatable)
    {
        this.repeatable = repeatable;
    }

    /**
     * Concatenates every field. Null names or prices show as "null", and unset times show as 0.
     */
    @Override
    public String toString()
    {
        return "ClientPriceAlert [clientId=" + clientId + ", instrumentCode=" + instrumentCode + ", nameEn=" + nameEn + ", nameHk=" + nameHk + ", nameCn=" + nameCn + ", lowerLimitPrice=" + lowerLimitPrice + ", upperLimitPrice=" + upperLimitPrice + ", lowerTriggered=" + lowerTriggered + ", upperTriggered=" + upperTriggered + ", lowerTriggeredTime=" + lowerTriggeredTime + ", upperTriggeredTime=" + upperTriggeredTime + ", repeatable=" + repeatable + "]";
    }
}
