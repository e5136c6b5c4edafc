/*
 * Groups one NotificationChannelConfigItem per notification type, thirteen in all: corporate
 * actions, price alerts, new, fill, partial-fill, cancel, replace and reject order events, order
 * and margin-call alerts, cash shares, offers and announcements. It holds references only, since
 * each setter stores the item it is given. So one item assigned to two types, or changed after
 * assignment, is seen through every getter that returns it. Nothing is created by default, so
 * every getter returns null until its setter runs, and callers must handle that before reading the
 * flags.
 */
package com.ralnotec.appsservicemodel.data.notification;

public class NotificationChannelConfigManager {
    
    /**
     * The fields are independent, and no type falls back to another when its own item is missing.
     */
    private NotificationChannelConfigItem corporateAction;
    
    private NotificationChannelConfigItem priceAlert;
    
    private NotificationChannelConfigItem newOrder;
    
    private NotificationChannelConfigItem fillOrder;
    
    /**
     * The order-event fields from newOrder to rejectOrder are separate items, so enabling one
     * order event says nothing about the others.
     */
    private NotificationChannelConfigItem cancelOrder;
    
    private NotificationChannelConfigItem replaceOrder;
    
    private NotificationChannelConfigItem partiallyFillOrder;
    
    private NotificationChannelConfigItem rejectOrder;
    
    private NotificationChannelConfigItem orderAlert;
    
    /**
     * marginCallAlert is a separate item from orderAlert, and the two are configured
     * independently.
     */
    private NotificationChannelConfigItem marginCallAlert;
    
    private NotificationChannelConfigItem cashShares;
    
    /**
     * offer is declared before announcement, which matches the toString order, while their
     * accessors appear in the reverse order below.
     */
    private NotificationChannelConfigItem offer;
    
    private NotificationChannelConfigItem announcement;

    public NotificationChannelConfigItem getCorporateAction() {
        return corporateAction;
    }

    public void setCorporateAction(NotificationChannelConfigItem corporateAction) {
        this.corporateAction = corporateAction;
    }

    public NotificationChannelConfigItem getPriceAlert() {
        return priceAlert;
    }

    public void setPriceAlert(NotificationChannelConfigItem priceAlert) {
        this.priceAlert = priceAlert;
    }

    public NotificationChannelConfigItem getNewOrder() {
        return newOrder;
    }

    public void setNewOrder(NotificationChannelConfigItem newOrder) {
        this.newOrder = newOrder;
    }

    public NotificationChannelConfigItem getFillOrder() {
        return fillOrder;
    }

    public void setFillOrder(NotificationChannelConfigItem fillOrder) {
        this.fillOrder = fillOrder;
    }

    public NotificationChannelConfigItem getCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(NotificationChannelConfigItem cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public NotificationChannelConfigItem getReplaceOrder() {
        return replaceOrder;
    }

    public void setReplaceOrder(NotificationChannelConfigItem replaceOrder) {
        this.replaceOrder = replaceOrder;
    }

    public NotificationChannelConfigItem getPartiallyFillOrder() {
        return partiallyFillOrder;
    }

    public void setPartiallyFillOrder(NotificationChannelConfigItem partiallyFillOrder) {
        this.partiallyFillOrder = partiallyFillOrder;
    }

    public NotificationChannelConfigItem getRejectOrder() {
        return rejectOrder;
    }

    public void setRejectOrder(NotificationChannelConfigItem rejectOrder) {
        this.rejectOrder = rejectOrder;
    }

    public NotificationChannelConfigItem getOrderAlert() {
        return orderAlert;
    }

    public void setOrderAlert(NotificationChannelConfigItem orderAlert) {
        this.orderAlert = orderAlert;
    }

    public NotificationChannelConfigItem getMarginCallAlert() {
        return marginCallAlert;
    }

    public void setMarginCallAlert(NotificationChannelConfigItem marginCallAlert) {
        this.marginCallAlert = marginCallAlert;
    }

    public NotificationChannelConfigItem getCashShares() {
        return cashShares;
    }

    public void setCashShares(NotificationChannelConfigItem cashShares) {
        this.cashShares = cashShares;
    }

    public NotificationChannelConfigItem getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(NotificationChannelConfigItem announcement) {
        this.announcement = announcement;
    }

    public NotificationChannelConfigItem getOffer() {
        return offer;
    }

    public void setOffer(NotificationChannelConfigItem offer) {
        this.offer = offer;
    }

    @Override
    public String toString() {
        // Each item is printed through its own toString, and an unset item appears as the text
        // null. Adding a notification type means adding a field, a getter/setter pair and an entry
        // here.
        return "NotificationChannelConfigManager [corporateAction=" + corporateAction + ", priceAlert=" + priceAlert
                + ", newOrder=" + newOrder + ", fillOrder=" + fillOrder + ", cancelOrder=" + cancelOrder
                + ", replaceOrder=" + replaceOrder + ", partiallyFillOrder=" + partiallyFillOrder + ", rejectOrder="
                + rejectOrder + ", orderAlert=" + orderAlert + ", marginCallAlert=" + marginCallAlert + ", cashShares="
                + cashShares + ", offer=" + offer + ", announcement=" + announcement + "]";
    }
 
    
}
