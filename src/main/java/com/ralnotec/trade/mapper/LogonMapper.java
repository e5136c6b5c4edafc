/*
 * Stores a logon response in the static fields of TradeSessionState, which mappers such as
 * CashDepositMapper, CorporateActionMapper and TransferSelectionMapper read later. It runs in one
 * pass: server configuration first, then the client's profile and session data, and last the
 * choice of the active account, which overwrites the accountId set earlier. Collections are
 * refreshed in place, but some are cleared only when the response carries a replacement, while
 * others are cleared every time.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.Menu;
import com.ralnotec.appsservicemodel.data.SubMenu;
import com.ralnotec.appsservicemodel.data.client.ClientAccount;
import com.ralnotec.appsservicemodel.message.LogonResponse;
import com.ralnotec.trade.helper.MenuRegistry;
import com.ralnotec.trade.model.TradeSessionState;

public class LogonMapper {
	public static void applyLogonResponse(LogonResponse response) {
		
	// Set basic configuration
		// Client notifications
		if (response.getClientNoticeList() != null) {
			TradeSessionState.clientNotices.clear();
			TradeSessionState.clientNotices.addAll(response.getClientNoticeList());
		}
		
        // Menus and submenus
        if (response.getMenu() != null) {
        	// Previous settings are dropped only when a menu tree arrives.
        	TradeSessionState.settings.clear();

			for (Menu childMenu : response.getMenu()) {
				String menuKey = childMenu.getKey();
				
				for (SubMenu subMenu : childMenu.getSubMenuList()) {
					String subMenuKey = subMenu.getKey();

					// A submenu is recorded only if the registry knows its key and the server
					// marks it shown. The registry then gets the parent menu key for that item,
					// and settings maps the menu key to the submenu key. Each menu's submenu list
					// is iterated without a null check, so every menu must carry one.
					if (MenuRegistry.hasMenuItem(subMenuKey) && subMenu.isShown()) {
						MenuRegistry.setMenuItemText(subMenuKey, menuKey);
						TradeSessionState.settings.put(menuKey, subMenuKey);
					}
				}
			}
		}
        
        TradeSessionState.mustChangeLoginId = response.isUpdateClientLoginId();
        TradeSessionState.changePasswordRequired = response.isChangePassword();
        TradeSessionState.forcePasswordRequired = response.isChangeSecondLoginMethod();
        TradeSessionState.loginRedirectStatus = response.getLoginRedirectStatus();

		if (response.getSpreadTableMap() != null) {
			TradeSessionState.spreadTables.clear();
			TradeSessionState.spreadTables.putAll(response.getSpreadTableMap());
		}

		if (response.getTradingDayInWeekDayList() != null) {
			TradeSessionState.tradingDaysInWeek.clear();
			TradeSessionState.tradingDaysInWeek.addAll(response.getTradingDayInWeekDayList());
		}

		TradeSessionState.tradingHourStartTime = response.getTradingHourStartTime();
		TradeSessionState.tradingHourEndTime = response.getTradingHourEndTime();
		TradeSessionState.tradingGtdRange = response.getTradingGTDRange();
		TradeSessionState.subOrderType = response.getDefaultOrderTypeInNonContinuousTrading();
		TradeSessionState.orderType = response.getDefaultOrderTypeInContinuousTrading();
		
		// Set Exchange Code
		TradeSessionState.exchangeCodes.clear();
		if (response.getExchangeCodeList() != null) {
			TradeSessionState.exchangeCodes.addAll(response.getExchangeCodeList());
		}
		
        // Set available chart data type
		TradeSessionState.availableChartDataTypes.clear();
		if (response.getAvailableChartDataTypeList() != null) {
			TradeSessionState.availableChartDataTypes.addAll(response.getAvailableChartDataTypeList());
		}
		
        // Set available deposit types
        TradeSessionState.depositTypes.clear();
		TradeSessionState.transferTypes.clear();
		TradeSessionState.withdrawTypes.clear();
		if (response.getAvailableCashDepositTypeList() != null) {
			TradeSessionState.depositTypes = response.getAvailableCashDepositTypeList();
		}
		if (response.getAvailableSharesDepositTypeList() != null) {
			TradeSessionState.transferTypes = response.getAvailableSharesDepositTypeList();
		}
		if (response.getAvailableSharesWithdrawTypeList() != null) {
			TradeSessionState.withdrawTypes = response.getAvailableSharesWithdrawTypeList();
		}

	// User's session data
		// Basic profile
        TradeSessionState.clientId = response.getClientId();
        TradeSessionState.configPreferencesName = response.getClientId();
        // accountId starts as the client id and is replaced below by the single or default
        // account id.
        TradeSessionState.accountId = response.getClientId();
        TradeSessionState.clientName = response.getDisplayName();
        TradeSessionState.email = response.getEmail();
        TradeSessionState.loginLanguage = response.getLoginLanguage();
        TradeSessionState.passcodePolicyHintsHk = response.getPasscodePolicyHintsHk();
        TradeSessionState.passcodePolicyHintsCn = response.getPasscodePolicyHintsCn();
        TradeSessionState.passcodePolicyHintsEn = response.getPasscodePolicyHintsEn();
        TradeSessionState.maxDevices = response.getMaxClientDevice();
        if (response.getClientDeviceList() != null) {
            TradeSessionState.clientDevices.clear();
            TradeSessionState.clientDevices.addAll(response.getClientDeviceList());
        }
        TradeSessionState.sequence = response.getSequence();
        TradeSessionState.session = response.getSession();
        
        // Misc. session information
        TradeSessionState.batchSellLimit = response.getBatchSellMaxValue();
        TradeSessionState.systemAccount = response.isSystemAccount();
        TradeSessionState.hasStreamingFeature = response.isHasStreamingFeature();
        TradeSessionState.tradeDate = response.getTradeDate();
        
        // Client account information
        TradeSessionState.clientAccounts = response.getClientAccountList();
        TradeSessionState.twapEnabled = response.isEnableOrderTWAP();
        TradeSessionState.vwapEnabled = response.isEnableOrderVWAP();
        TradeSessionState.interBrokerAmendEnabled = response.isEnableOrderMultibroker();
        
        // Primary client account handling
        
        // 1 client account case
        if (response.getClientAccountList() != null && response.getClientAccountList().size() == 1) {
            ClientAccount singleAccount = response.getClientAccountList().get(0);
            TradeSessionState.accountId = singleAccount.getAccountId();  
            TradeSessionState.defaultAccount = singleAccount;
            TradeSessionState.currentAccount = singleAccount;
        }
        
        // Multiple client account case
        if (response.getClientAccountList() != null && response.getClientAccountList().size() > 1) {
            // This method only sets multipleAccountEnabled to true and never resets it.
            TradeSessionState.multipleAccountEnabled = true;
            TradeSessionState.hasDefaultAccount = false;
            for (ClientAccount clientAcc : response.getClientAccountList()) {
                // If several accounts are flagged as default, the last one in list order wins. If
                // none is flagged, accountId stays the client id, hasDefaultAccount stays false,
                // and defaultAccount and currentAccount keep their earlier values.
                if (clientAcc.isDefaultClientAccount()) {
                    TradeSessionState.hasDefaultAccount = true;
                    TradeSessionState.accountId = clientAcc.getAccountId();
                    TradeSessionState.defaultAccount = clientAcc;
                    TradeSessionState.currentAccount = clientAcc;
                }
            }
        }


    }

}
