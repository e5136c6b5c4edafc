/*
 * Carries one price alert for an instrument. It holds the instrument code and three name variants,
 * current market figures (nominal price, day low and high, turnover, volume), an upper and a lower
 * limit price, whether and when each limit has triggered, and whether the alert repeats. Every
 * field is a boxed or reference type with a plain getter and setter, so each can be null and no
 * value is checked or derived here.
 */
package com.ralnotec.trade.model;

import java.math.BigDecimal;

public class PriceAlertVO {
    private String instrumentCode;
    private String instrumentNameHk;
    private String instrumentNameCn;
    private String instrumentNameEn;
    private BigDecimal nominalPrice;
    /**
     * Day range and activity figures are stored as given, and nothing here relates them to
     * nominalPrice or to the limit prices.
     */
    private BigDecimal dayLow;
    private BigDecimal dayHigh;
    private BigDecimal turnover;
    private Long volume;
    /**
     * The upper and lower sides mirror each other, each with a limit price, a triggered flag and a
     * trigger time. Nothing checks that the upper limit is above the lower one.
     */
    private BigDecimal upperLimitPrice;
    private BigDecimal lowerLimitPrice;
    /**
     * Boolean rather than boolean, so an unset flag is null. Unboxing it in an if throws
     * NullPointerException, while Boolean.TRUE.equals(getUpperTriggered()) simply gives false.
     */
    private Boolean upperTriggered;
    private Boolean lowerTriggered;
    /**
     * Kept as raw Long values and null until a setter is called.
     */
    private Long upperTriggeredTime;
    private Long lowerTriggeredTime;
    /**
     * Also nullable, so it needs the same null handling as the triggered flags.
     */
    private Boolean repeatable;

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

    public BigDecimal getNominalPrice() {
        return nominalPrice;
    }

    public void setNominalPrice(BigDecimal nominalPrice) {
        this.nominalPrice = nominalPrice;
    }

    public BigDecimal getDayLow() {
        return dayLow;
    }

    public void setDayLow(BigDecimal dayLow) {
        this.dayLow = dayLow;
    }

    public BigDecimal getDayHigh() {
        return dayHigh;
    }

    public void setDayHigh(BigDecimal dayHigh) {
        this.dayHigh = dayHigh;
    }

    public BigDecimal getTurnover() {
        return turnover;
    }

    public void setTurnover(BigDecimal turnover) {
        this.turnover = turnover;
    }

    public Long getVolume() {
        return volume;
    }

    public void setVolume(Long volume) {
        this.volume = volume;
    }

    public BigDecimal getUpperLimitPrice() {
        return upperLimitPrice;
    }

    public void setUpperLimitPrice(BigDecimal upperLimitPrice) {
        this.upperLimitPrice = upperLimitPrice;
    }

    public BigDecimal getLowerLimitPrice() {
        return lowerLimitPrice;
    }

    public void setLowerLimitPrice(BigDecimal lowerLimitPrice) {
        this.lowerLimitPrice = lowerLimitPrice;
    }

    public Boolean getUpperTriggered() {
        return upperTriggered;
    }

    public void setUpperTriggered(Boolean upperTriggered) {
        this.upperTriggered = upperTriggered;
    }

    public Boolean getLowerTriggered() {
        return lowerTriggered;
    }

    public void setLowerTriggered(Boolean lowerTriggered) {
        this.lowerTriggered = lowerTriggered;
    }

    public Long getUpperTriggeredTime() {
        return upperTriggeredTime;
    }

    public void setUpperTriggeredTime(Long upperTriggeredTime) {
        this.upperTriggeredTime = upperTriggeredTime;
    }

    public Long getLowerTriggeredTime() {
        return lowerTriggeredTime;
    }

    public void setLowerTriggeredTime(Long lowerTriggeredTime) {
        this.lowerTriggeredTime = lowerTriggeredTime;
    }

    public Boolean getRepeatable() {
        return repeatable;
    }

    public void setRepeatable(Boolean repeatable) {
        this.repeatable = repeatable;
    }

    /**
     * String concatenation turns the StringBuffer into its text PriceAlertVO{ and then appends
     * every field in declaration order. Null fields print as null, and string fields are wrapped
     * in single quotes.
     */
    @Override
    public String toString() {
        return new StringBuffer("PriceAlertVO{") + "instrumentCode='" + instrumentCode + '\'' +
                ", instrumentNameHk='" + instrumentNameHk + '\'' +
                ", instrumentNameCn='" + instrumentNameCn + '\'' +
                ", instrumentNameEn='" + instrumentNameEn + '\'' +
                ", nominalPrice=" + nominalPrice +
                ", dayLow=" + dayLow +
                ", dayHigh=" + dayHigh +
                ", turnover=" + turnover +
                ", volume=" + volume +
                ", upperLimitPrice=" + upperLimitPrice +
                ", lowerLimitPrice=" + lowerLimitPrice +
                ", upperTriggered=" + upperTriggered +
                ", lowerTriggered=" + lowerTriggered +
                ", upperTriggeredTime=" + upperTriggeredTime +
                ", lowerTriggeredTime=" + lowerTriggeredTime +
                ", repeatable=" + repeatable +
                '}';
    }
}
