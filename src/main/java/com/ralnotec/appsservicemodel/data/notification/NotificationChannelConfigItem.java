/*
 * Holds two independent flags, clientDisplay and clientEditable, both false until set;
 * NotificationChannelConfigManager keeps one of these per notification type. Nothing here stops a
 * value being editable while not displayed.
 */
package com.ralnotec.appsservicemodel.data.notification;

public class NotificationChannelConfigItem {
    
    private boolean clientDisplay;
    
    private boolean clientEditable;

    public boolean isClientDisplay() {
        return clientDisplay;
    }

    public void setClientDisplay(boolean clientDisplay) {
        this.clientDisplay = clientDisplay;
    }

    public boolean isClientEditable() {
        return clientEditable;
    }

    public void setClientEditable(boolean clientEditable) {
        this.clientEditable = clientEditable;
    }

    @Override
    public String toString() {
        return "NotificationConfigItem [clientDisplay=" + clientDisplay + ", clientEditable=" + clientEditable + "]";
    }
    
}
