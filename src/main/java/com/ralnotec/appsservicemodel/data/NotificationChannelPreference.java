/*
 * Holds one notification channel with a set of per-event on/off flags for it, such as order fills,
 * rejections, price alerts, margin calls and offers. Every flag is a Boolean wrapper, so each has
 * three states: true, false, or null when never set. Every accessor returns or stores its field as
 * is.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.NotificationChannel;

public class NotificationChannelPreference {
	
	/**
	 * The channel these flags apply to; nothing here ties together two instances for different
	 * channels.
	 */
	private NotificationChannel notificationChannel;
	/**
	 * Wrapper types default to null rather than false, so an object built without calling setters
	 * reports every flag as null.
	 */
	private Boolean corporateActionNotification;
	private Boolean priceAlertNotification;
	private Boolean newOrderNotification;
	private Boolean fillOrderNotification;
	private Boolean cancelOrderNotification;
	private Boolean replaceOrderNotification;
	private Boolean partiallyFillOrderNotification;
	private Boolean rejectOrderNotification;
	private Boolean orderAlertNotification;
	private Boolean marginCallNotification;
	private Boolean cashSharesNotification;
	private Boolean offerNotification;
	
	
	/**
	 * @return the newOrderNotification
	 */
	public Boolean isNewOrderNotification() {
		// Returns the Boolean itself; a caller that assigns it to a primitive boolean or tests it
		// in a condition unboxes it and gets a NullPointerException when the flag was never set,
		// so check for null or compare with Boolean.TRUE.
		return newOrderNotification;
	}
	/**
	 * @param newOrderNotification the newOrderNotification to set
	 */
	public void setNewOrderNotification(Boolean newOrderNotification) {
		this.newOrderNotification = newOrderNotification;
	}
	
	public NotificationChannel getNotificationChannel() {
		return notificationChannel;
	}
	public void setNotificationChannel(NotificationChannel notificationChannel) {
		this.notificationChannel = notificationChannel;
	}
	/**
	 * Like the other is-prefixed accessors here, this returns the wrapper rather than a primitive,
	 * so it can yield null.
	 */
	public Boolean isPriceAlertNotification() {
		return priceAlertNotification;
	}
	public void setPriceAlertNotification(Boolean priceAlertNotification) {
		this.priceAlertNotification = priceAlertNotification;
	}
	public Boolean isFillOrderNotification() {
		return fillOrderNotification;
	}
	public void setFillOrderNotification(Boolean fillOrderNotification) {
		this.fillOrderNotification = fillOrderNotification;
	}
	public Boolean isCancelOrderNotification() {
		return cancelOrderNotification;
	}
	public void setCancelOrderNotification(Boolean cancelOrderNotification) {
		this.cancelOrderNotification = cancelOrderNotification;
	}
	public Boolean isReplaceOrderNotification() {
		return replaceOrderNotification;
	}
	public void setReplaceOrderNotification(Boolean replaceOrderNotification) {
		this.replaceOrderNotification = replaceOrderNotification;
	}
	/**
	 * @return the partiallyFillOrderNotification
	 */
	public Boolean isPartiallyFillOrderNotification() {
		return partiallyFillOrderNotification;
	}
	/**
	 * @param partiallyFillOrderNotification the partiallyFillOrderNotification to set
	 */
	public void setPartiallyFillOrderNotification(Boolean partiallyFillOrderNotification) {
		this.partiallyFillOrderNotification = partiallyFillOrderNotification;
	}
	public Boolean isCorporateActionNotification() {
		return corporateActionNotification;
	}
	public void setCorporateActionNotification(Boolean corporateActionNotification) {
		this.corporateActionNotification = corporateActionNotification;
	}
	
	public Boolean isRejectOrderNotification() {
		return rejectOrderNotification;
	}
	public void setRejectOrderNotification(Boolean rejectOrderNotification) {
		this.rejectOrderNotification = rejectOrderNotification;
	}
	
	public Boolean isOrderAlertNotification() {
		return orderAlertNotification;
	}
	public void setOrderAlertNotification(Boolean orderAlertNotification) {
		this.orderAlertNotification = orderAlertNotification;
	}
	public Boolean isMarginCallNotification() {
		return marginCallNotification;
	}
	public void setMarginCallNotification(Boolean marginCallNotification) {
		this.marginCallNotification = marginCallNotification;
	}
	public Boolean isCashSharesNotification() {
        return cashSharesNotification;
    }
    /**
     * Unlike most setters here, this one takes a primitive boolean, which is autoboxed, so through
     * it the flag can become true or false but never go back to null.
     */
    public void setCashSharesNotification(boolean cashSharesNotification) {
        this.cashSharesNotification = cashSharesNotification;
    }
    public Boolean isOfferNotification() {
        return offerNotification;
    }
    /**
     * Same primitive parameter as setCashSharesNotification: null is possible only while this
     * setter has never been called.
     */
    public void setOfferNotification(boolean offerNotification) {
        this.offerNotification = offerNotification;
    }

    @Override
	public String toString() {
		// Flags that were never set print as null, which tells them apart from false.
		return "NotificationChannelPreference [notificationChannel=" + notificationChannel
				+ ", corporateActionNotification=" + corporateActionNotification + ", priceAlertNotification="
				+ priceAlertNotification + ", newOrderNotification=" + newOrderNotification + ", fillOrderNotification="
				+ fillOrderNotification + ", cancelOrderNotification=" + cancelOrderNotification
				+ ", replaceOrderNotification=" + replaceOrderNotification + ", partiallyFillOrderNotification="
				+ partiallyFillOrderNotification + ", rejectOrderNotification=" + rejectOrderNotification
				+ ", orderAlertNotification=" + orderAlertNotification + ", marginCallNotification="
				+ marginCallNotification + ", cashSharesNotification=" + cashSharesNotification + ", offerNotification="
				+ offerNotification + "]";
	}
}
