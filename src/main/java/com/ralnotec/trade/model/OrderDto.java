/*
 * Carries one order's fields, including trigger, VWAP and broker details, and lets Android pass it
 * between components as a Parcel. writeToParcel writes the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Adding a field to one side and not the other shifts every later read. Strings go through
 * writeString; the enums, the BigDecimals and the grey-market Boolean go through
 * writeSerializable; and the numeric fields go through writeLong or writeInt. updateFromBrokerData
 * copies broker names and the value-added code from a broker record.
 */
package com.ralnotec.trade.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotec.appsservicemodel.data.InterbrokerData;
import com.ralnotec.trade.constant.OrderMode;
import com.talsavan.common.constant.TriggerOrderType;
import com.talsavan.common.constant.TriggerPriceDirection;
import com.talsavan.common.constant.TriggerPriceType;

import java.math.BigDecimal;

public class OrderDto implements Parcelable {
    /**
     * The order's identity and side are plain Strings with no validation; among these leading
     * fields only orderMode is typed as an enum.
     */
    private String orderId;
    private String brokerId;
    private String requestId;
    private String instrumentCode;
    private String orderSide;
    private OrderMode orderMode;
    private String orderType;
    /**
     * BigDecimal travels through writeSerializable, which uses Java serialisation and keeps the
     * scale, so 1.50 comes back as 1.50 and not 1.5.
     */
    private BigDecimal orderPrice;
    /**
     * Boxed here, but sent as a raw long by writeLong, and readLong boxes it again on the way
     * back.
     */
    private Long orderQuantity;
    private Integer tradeDate;
    private Integer schedule;
    private Long maxFloor;
    private String orderStatus;
    private TriggerPriceType triggerPriceType;
    private TriggerPriceDirection triggerDirection;
    private BigDecimal triggerPrice;
    private TriggerOrderType triggerOrderType;
    private BigDecimal triggerNewPrice;
    /**
     * A boxed Boolean sent with writeSerializable, so a null value survives the round trip as
     * null.
     */
    private Boolean greyMarketInstrument;
    /**
     * The VWAP amount and price bounds are BigDecimals sent with writeSerializable like
     * orderPrice. The start and end times are Strings.
     */
    private BigDecimal vwapAmount;
    private BigDecimal vwapMaxPrice;
    private BigDecimal vwapMinPrice;
    private String vwapStartTime;
    private String vwapEndTime;
    private String vwapTemplate;
    /**
     * Template names in three languages. The parcel carries them in the order Hk, Cn, En, which
     * differs from the field order here, so match writeToParcel and createFromParcel to each other
     * rather than to this declaration order.
     */
    private String vTWapTemplateNameEn;
    private String vTWapTemplateNameHk;
    private String vTWapTemplateNameCn;
    /**
     * A primitive int, unlike tradeDate, so it defaults to 0 and can never be null.
     */
    private int expireDate;

    /**
     * The parcel carries the broker names in the order Hk, En, Cn, which differs from the field
     * order here.
     */
    private String brokerNameHk;
    private String brokerNameCn;
    private String brokerNameEn;
    private String valueAddedCode;

    /**
     * Android looks up this public static field by name when it rebuilds an OrderDto from a
     * Parcel, so it must keep that name and type.
     */
    public static final Creator<OrderDto> CREATOR = new Creator<OrderDto>() {

        @Override
        public OrderDto[] newArray(int size) {
            // Used by Android when it unparcels arrays; the slots start null.
            return new OrderDto[size];
        }

        @Override
        public OrderDto createFromParcel(Parcel source) {
            // Reads through the setters in exactly the order writeToParcel writes. Each read takes
            // the next value from the parcel, so moving one line misaligns every field after it.
            OrderDto dto = new OrderDto();
            dto.setOrderId(source.readString());
            dto.setBrokerId(source.readString());
            dto.setRequestId(source.readString());
            dto.setInstrumentCode(source.readString());
            dto.setOrderSide(source.readString());
            // readSerializable returns a Serializable, so each cast throws ClassCastException if
            // the read and write orders drift apart.
            dto.setOrderMode((OrderMode) source.readSerializable());
            dto.setOrderType(source.readString());
            dto.setOrderPrice((BigDecimal) source.readSerializable());
            dto.setOrderQuantity(source.readLong());
            dto.setTradeDate(source.readInt());
            dto.setSchedule(source.readInt());
            dto.setMaxFloor(source.readLong());
            dto.setOrderStatus(source.readString());
            dto.setTriggerPriceType((TriggerPriceType) source.readSerializable());
            dto.setTriggerDirection((TriggerPriceDirection) source.readSerializable());
            dto.setTriggerPrice((BigDecimal) source.readSerializable());
            dto.setTriggerOrderType((TriggerOrderType) source.readSerializable());
            dto.setTriggerNewPrice((BigDecimal) source.readSerializable());
            dto.setGreyMarketInstrument((Boolean) source.readSerializable());
            dto.setVwapAmount((BigDecimal) source.readSerializable());
            dto.setVwapMaxPrice((BigDecimal) source.readSerializable());
            dto.setVwapMinPrice((BigDecimal) source.readSerializable());
            dto.setVwapStartTime(source.readString());
            dto.setVwapEndTime(source.readString());
            dto.setVwapTemplate(source.readString());
            // Template names are read Hk, Cn, En to match the writes at the same point.
            dto.setVTWapTemplateNameHk(source.readString());
            dto.setVTWapTemplateNameCn(source.readString());
            dto.setVTWapTemplateNameEn(source.readString());
            // expireDate is read as a raw int into the primitive field, matching writeInt.
            dto.setExpireDate(source.readInt());
            // Broker names are read Hk, En, Cn, mirroring writeToParcel.
            dto.setBrokerNameHk(source.readString());
            dto.setBrokerNameEn(source.readString());
            dto.setBrokerNameCn(source.readString());
            // The value-added code is the last value in the parcel. Any new field must be added
            // after it on both sides.
            dto.setValueAddedCode(source.readString());
            return dto;
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.brokerId);
        dest.writeString(this.requestId);
        dest.writeString(this.instrumentCode);
        dest.writeString(this.orderSide);
        dest.writeSerializable(this.orderMode);
        dest.writeString(this.orderType);
        dest.writeSerializable(this.orderPrice);
        // Written as raw long and int values, so the reader must use readLong and readInt at
        // exactly these positions.
        dest.writeLong(orderQuantity);
        dest.writeInt(tradeDate);
        dest.writeInt(schedule);
        dest.writeLong(maxFloor);
        dest.writeString(this.orderStatus);
        dest.writeSerializable(this.triggerPriceType);
        dest.writeSerializable(this.triggerDirection);
        dest.writeSerializable(this.triggerPrice);
        dest.writeSerializable(this.triggerOrderType);
        dest.writeSerializable(this.triggerNewPrice);
        dest.writeSerializable(this.greyMarketInstrument);
        dest.writeSerializable(this.vwapAmount);
        dest.writeSerializable(this.vwapMaxPrice);
        dest.writeSerializable(this.vwapMinPrice);
        dest.writeString(this.vwapStartTime);
        dest.writeString(this.vwapEndTime);
        dest.writeString(this.vwapTemplate);
        dest.writeString(this.vTWapTemplateNameHk);
        dest.writeString(this.vTWapTemplateNameCn);
        dest.writeString(this.vTWapTemplateNameEn);
        // Written with writeInt straight from the primitive field.
        dest.writeInt(this.expireDate);
        dest.writeString(this.brokerNameHk);
        dest.writeString(this.brokerNameEn);
        dest.writeString(this.brokerNameCn);
        dest.writeString(this.valueAddedCode);
    }

    /**
     * Overwrites all four broker fields with whatever the record holds, including null, and leaves
     * brokerId and every other order field untouched. data must not be null, because each of its
     * getters is called directly.
     */
    public void updateFromBrokerData(InterbrokerData data) {
        this.brokerNameHk = data.getBrokerNameHk();
        this.brokerNameEn = data.getBrokerNameEn();
        this.brokerNameCn = data.getBrokerNameCn();
        this.valueAddedCode = data.getValueAddedCode();
    }

    public String getBrokerNameHk() {
        return brokerNameHk;
    }

    public void setBrokerNameHk(String brokerNameHk) {
        this.brokerNameHk = brokerNameHk;
    }

    public String getBrokerNameCn() {
        return brokerNameCn;
    }

    public void setBrokerNameCn(String brokerNameCn) {
        this.brokerNameCn = brokerNameCn;
    }

    public String getBrokerNameEn() {
        return brokerNameEn;
    }

    public void setBrokerNameEn(String brokerNameEn) {
        this.brokerNameEn = brokerNameEn;
    }

    public String getValueAddedCode() {
        return valueAddedCode;
    }

    public void setValueAddedCode(String valueAddedCode) {
        this.valueAddedCode = valueAddedCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    public String getOrderSide() {
        return orderSide;
    }

    public void setOrderSide(String orderSide) {
        this.orderSide = orderSide;
    }

    public OrderMode getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(OrderMode orderMode) {
        this.orderMode = orderMode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Long getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(Long orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public Integer getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(Integer tradeDate) {
        this.tradeDate = tradeDate;
    }

    public Integer getSchedule() {
        return schedule;
    }

    public void setSchedule(Integer schedule) {
        this.schedule = schedule;
    }

    public Long getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(Long maxFloor) {
        this.maxFloor = maxFloor;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public TriggerPriceType getTriggerPriceType() {
        return triggerPriceType;
    }

    public void setTriggerPriceType(TriggerPriceType triggerPriceType) {
        this.triggerPriceType = triggerPriceType;
    }

    public TriggerPriceDirection getTriggerDirection() {
        return triggerDirection;
    }

    public void setTriggerDirection(TriggerPriceDirection triggerDirection) {
        this.triggerDirection = triggerDirection;
    }

    public BigDecimal getTriggerPrice() {
        return triggerPrice;
    }

    public void setTriggerPrice(BigDecimal triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public TriggerOrderType getTriggerOrderType() {
        return triggerOrderType;
    }

    public void setTriggerOrderType(TriggerOrderType triggerOrderType) {
        this.triggerOrderType = triggerOrderType;
    }

    public BigDecimal getTriggerNewPrice() {
        return triggerNewPrice;
    }

    public void setTriggerNewPrice(BigDecimal triggerNewPrice) {
        this.triggerNewPrice = triggerNewPrice;
    }

    public Boolean getGreyMarketInstrument() {
        return greyMarketInstrument;
    }

    public void setGreyMarketInstrument(Boolean greyMarketInstrument) {
        this.greyMarketInstrument = greyMarketInstrument;
    }

    public BigDecimal getVwapAmount() {
        return vwapAmount;
    }

    public void setVwapAmount(BigDecimal vwapAmount) {
        this.vwapAmount = vwapAmount;
    }

    public BigDecimal getVwapMaxPrice() {
        return vwapMaxPrice;
    }

    public void setVwapMaxPrice(BigDecimal vwapMaxPrice) {
        this.vwapMaxPrice = vwapMaxPrice;
    }

    public BigDecimal getVwapMinPrice() {
        return vwapMinPrice;
    }

    public void setVwapMinPrice(BigDecimal vwapMinPrice) {
        this.vwapMinPrice = vwapMinPrice;
    }

    public String getVwapStartTime() {
        return vwapStartTime;
    }

    public void setVwapStartTime(String vwapStartTime) {
        this.vwapStartTime = vwapStartTime;
    }

    public String getVwapEndTime() {
        return vwapEndTime;
    }

    public void setVwapEndTime(String vwapEndTime) {
        this.vwapEndTime = vwapEndTime;
    }

    public String getVwapTemplate() {
        return vwapTemplate;
    }

    public void setVwapTemplate(String vwapTemplate) {
        this.vwapTemplate = vwapTemplate;
    }

    public String getVTWapTemplateNameEn() {
        return vTWapTemplateNameEn;
    }

    /**
     * The parameter name differs from the field, but the setter still writes vTWapTemplateNameEn.
     */
    public void setVTWapTemplateNameEn(String name) {
        this.vTWapTemplateNameEn = name;
    }

    public String getVTWapTemplateNameHk() {
        return vTWapTemplateNameHk;
    }

    public void setVTWapTemplateNameHk(String vTWapTemplateNameHk) {
        this.vTWapTemplateNameHk = vTWapTemplateNameHk;
    }

    public String getVTWapTemplateNameCn() {
        return vTWapTemplateNameCn;
    }

    public void setVTWapTemplateNameCn(String vTWapTemplateNameCn) {
        this.vTWapTemplateNameCn = vTWapTemplateNameCn;
    }

    /**
     * Returns the primitive int, so a value never set reads as 0.
     */
    public int getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(int expireDate) {
        this.expireDate = expireDate;
    }

    @Override
    public String toString() {
        // The buffer is local, so StringBuilder needs no locking. The output covers orderId
        // through expireDate, and quoted strings print null as 'null'.
        final StringBuilder sb = new StringBuilder("OrderDTO{");
        sb.append("orderId='").append(orderId).append('\'');
        sb.append(", brokerId='").append(brokerId).append('\'');
        sb.append(", requestId='").append(requestId).append('\'');
        sb.append(", instrumentCode='").append(instrumentCode).append('\'');
        sb.append(", orderSide='").append(orderSide).append('\'');
        sb.append(", orderMode=").append(orderMode);
        sb.append(", orderType='").append(orderType).append('\'');
        sb.append(", orderPrice=").append(orderPrice);
        sb.append(", orderQuantity=").append(orderQuantity);
        sb.append(", tradeDate=").append(tradeDate);
        sb.append(", schedule=").append(schedule);
        sb.append(", maxFloor=").append(maxFloor);
        sb.append(", orderStatus='").append(orderStatus).append('\'');
        sb.append(", triggerPriceType=").append(triggerPriceType);
        sb.append(", triggerDirection=").append(triggerDirection);
        sb.append(", triggerPrice=").append(triggerPrice);
        sb.append(", triggerOrderType=").append(triggerOrderType);
        sb.append(", triggerNewPrice=").append(triggerNewPrice);
        sb.append(", greyMarketInstrument=").append(greyMarketInstrument);
        sb.append(", vwapAmount=").append(vwapAmount);
        sb.append(", vwapMaxPrice=").append(vwapMaxPrice);
        sb.append(", vwapMinPrice=").append(vwapMinPrice);
        sb.append(", vwapStartTime='").append(vwapStartTime).append('\'');
        sb.append(", vwapEndTime='").append(vwapEndTime).append('\'');
        sb.append(", vwapTemplate='").append(vwapTemplate).append('\'');
        sb.append(", vTWapTemplateNameEn='").append(vTWapTemplateNameEn).append('\'');
        sb.append(", vTWapTemplateNameHk='").append(vTWapTemplateNameHk).append('\'');
        sb.append(", vTWapTemplateNameCn='").append(vTWapTemplateNameCn).append('\'');
        sb.append(", expireDate=").append(expireDate);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor that Parcel would need to flag.
        return 0;
    }
    // Not in the parcel: each draft, made new or read from a parcel, starts with OTO off.
    private Boolean otoEnabled = false;

    /**
     * Returns the boxed field. Compare it with Boolean.TRUE.equals or unbox it; since it starts at
     * false, unboxing does not throw.
     */
    public Boolean getOtoEnabled() {
        return otoEnabled;
    }
}
