/*
 * Maps string keys for top-level menu groups and their entries to display resources and to new
 * fragment instances. Two static tables drive it: menuTitles gives each group a title string
 * resource, and menuItems gives each entry a MenuItem with a title resource and, for most entries,
 * a per-theme icon map. The title lookups return the raw key when it has no entry, and the two
 * fragment factories switch on the same keys and return null for keys they lack. Each MenuItem
 * also carries text that setMenuItemText can change at any time, and every caller shares it. Icon
 * lookup reads the current theme from TradeSessionState on each call.
 */
package com.ralnotec.trade.helper;

import android.content.res.Resources;
import android.text.TextUtils;

import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.model.MenuItem;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.fragment.AboutUsFragment;
import com.ralnotec.trade.fragment.AboutUsGroupFragment;
import com.ralnotec.trade.fragment.AccountBalanceFragment;
import com.ralnotec.trade.fragment.AccountGroupFragment;
import com.ralnotec.trade.fragment.ChangeIdFragment;
import com.ralnotec.trade.fragment.ChangePasswordFragment;
import com.ralnotec.trade.fragment.ContactUsFragment;
import com.ralnotec.trade.fragment.CorporateActionFragment;
import com.ralnotec.trade.fragment.DepositGroupFragment;
import com.ralnotec.trade.fragment.DeviceManageFragment;
import com.ralnotec.trade.fragment.DisclaimerFragment;
import com.ralnotec.trade.fragment.ExchangeCurrencyFragment;
import com.ralnotec.trade.fragment.GreyMarketFragment;
import com.ralnotec.trade.fragment.LatestSearchFragment;
import com.ralnotec.trade.fragment.MarginDetailsFragment;
import com.ralnotec.trade.fragment.MarketDepthFragment;
import com.ralnotec.trade.fragment.NotificationFragment;
import com.ralnotec.trade.fragment.NotificationPreferenceFragment;
import com.ralnotec.trade.fragment.OfferListFragment;
import com.ralnotec.trade.fragment.OrderEnquiryFragment;
import com.ralnotec.trade.fragment.OrderEntryFragment;
import com.ralnotec.trade.fragment.OrderStatusDetailsGroupFragment;
import com.ralnotec.trade.fragment.OrderStatusGroupFragment;
import com.ralnotec.trade.fragment.PortfolioFragment;
import com.ralnotec.trade.fragment.PriceAlertDetailsFragment;
import com.ralnotec.trade.fragment.PriceAlertFragment;
import com.ralnotec.trade.fragment.ProfileFragment;
import com.ralnotec.trade.fragment.ProxyFormFragment;
import com.ralnotec.trade.fragment.QuoteChartFragment;
import com.ralnotec.trade.fragment.QuoteSummaryFragment;
import com.ralnotec.trade.fragment.RankingFragment;
import com.ralnotec.trade.fragment.SchemeFragment;
import com.ralnotec.trade.fragment.SecurityGroupFragment;
import com.ralnotec.trade.fragment.SettingsFragment;
import com.ralnotec.trade.fragment.StatementFragment;
import com.ralnotec.trade.fragment.SubscriptionDetailFragment;
import com.ralnotec.trade.fragment.SubscriptionFragment;
import com.ralnotec.trade.fragment.SystemGroupFragment;
import com.ralnotec.trade.fragment.TradeAnalysisFragment;
import com.ralnotec.trade.fragment.TransactionHistoryDetailsGroupFragment;
import com.ralnotec.trade.fragment.TransactionHistoryFragment;
import com.ralnotec.trade.fragment.TransferGroupFragment;
import com.ralnotec.trade.fragment.WatchListFragment;
import com.ralnotec.trade.fragment.WithdrawGroupFragment;
import com.google.common.collect.ImmutableMap;
import com.talsavan.pcs.R;

/**
 * All members are static, so every caller in the app works on the same two maps and the same
 * MenuItem objects, including any text stored on them.
 */
public class MenuRegistry {

    /**
     * The four keys here are the same four that createMenuFragment handles, so a new group key
     * needs an entry here for its title and a case there for its fragment. ImmutableMap.of throws
     * IllegalArgumentException on a repeated key, and because this runs at class initialisation,
     * that would stop the class from loading.
     */
    public static final ImmutableMap<String, Integer> menuTitles = ImmutableMap.of(
            "MenuAccount", R.string.group_account,
            "MenuSecurity", R.string.group_security,
            "MenuSetting", R.string.common_system,
            "MenuAboutUs", R.string.group_about_us);

    /**
     * The builder keeps insertion order for iteration and throws IllegalArgumentException from
     * build on a duplicate key, which would fail class loading. The map's keys and value
     * references are fixed, but each MenuItem's text can still change through setMenuItemText.
     * Entries built with only a title resource get no icon map here, so getMenuIconResId gives 0
     * for them.
     */
    public static final ImmutableMap<String, MenuItem> menuItems =
            ImmutableMap.<String, MenuItem>builder()
                    .put("AboutUs", new MenuItem(R.string.content_about_us_about_us, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_about_us_light, Theme.DARK, R.drawable.icon_about_us_light)))
                    .put("AccountBalance", new MenuItem(R.string.content_account_balance, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_account_balance_light, Theme.DARK, R.drawable.icon_account_balance_light)))
                    .put("ChangeId", new MenuItem(R.string.login_change_login_id))
                    .put("ChangePassword", new MenuItem(R.string.login_change_password))
                    .put("QuoteChart", new MenuItem(R.string.content_security_chart, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_chart_light, Theme.DARK, R.drawable.icon_chart_light)))
                    .put("ContactUs", new MenuItem(R.string.content_about_us_contact_us, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_contact_us_light, Theme.DARK, R.drawable.icon_contact_us_light)))
                    .put("EnquireCorporateAction", new MenuItem(R.string.group_corporate_action, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_corporate_action_light, Theme.DARK, R.drawable.icon_corporate_action_dark)))
                    .put("Deposit", new MenuItem(R.string.common_deposit))
                    .put("Disclaimer", new MenuItem(R.string.content_about_us_disclaimer, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_disclaimer_light, Theme.DARK, R.drawable.icon_disclaimer_light)))
                    .put("ExchangeCurrency", new MenuItem(R.string.exchange_currency))
                    .put("LatestSearch", new MenuItem(R.string.content_security_latest_search, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_latest_search_light, Theme.DARK, R.drawable.icon_latest_search_light)))
                    .put("Logout", new MenuItem(R.string.logout, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_logout_light, Theme.DARK, R.drawable.icon_logout_light)))
                    .put("ManageDevice", new MenuItem(R.string.setting_client_device_manage))
                    .put("QuoteSummary", new MenuItem(R.string.content_security_quote_summary, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_quote_summary_light, Theme.DARK, R.drawable.icon_quote_summary_light)))
                    .put("EnquireMessage", new MenuItem(R.string.content_account_notification, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_message_light, Theme.DARK, R.drawable.icon_message_light)))
                    .put("EnquireOffer", new MenuItem(R.string.group_offer, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_offer_light, Theme.DARK, R.drawable.icon_offer_light)))
                    .put("OfferDetails", new MenuItem(R.string.group_offer))
                    .put("EnquireGreyMarketInstrument", new MenuItem(R.string.content_account_grey_market_instrument, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_grey_market_light, Theme.DARK, R.drawable.icon_grey_market_light)))
                    .put("EnquireOrderStatus", new MenuItem(R.string.content_account_order, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_order_status_light, Theme.DARK, R.drawable.icon_order_status_light)))
                    .put("EnquireOrderStatusDetails", new MenuItem(R.string.order_status_details_title))
                    .put("Security", new MenuItem(R.string.content_security_buy_sell, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_security_light, Theme.DARK, R.drawable.icon_security_light)))
                    .put("EnquirePortfolio", new MenuItem(R.string.content_account_portfolio, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_portfolio_light, Theme.DARK, R.drawable.icon_portfolio_light)))
                    .put("Preference", new MenuItem(R.string.content_preference))
                    .put("PriceAlert", new MenuItem(R.string.content_security_price_alert, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_price_alert_light, Theme.DARK, R.drawable.icon_price_alert_light)))
                    .put("UpdatePriceAlert", new MenuItem(R.string.price_alert_update_title))
                    .put("Profile", new MenuItem(R.string.content_account_profile, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_profile_light, Theme.DARK, R.drawable.icon_profile_light)))
                    .put("EnquireProxyForm", new MenuItem(R.string.proxy_form, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_proxy_form_light, Theme.DARK, R.drawable.icon_proxy_form_light)))
                    .put("QuoteBasic", new MenuItem(R.string.content_security_quote_basic, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_quote_basic_light, Theme.DARK, R.drawable.icon_quote_basic_light)))
                    .put("EnquireRanking", new MenuItem(R.string.ranking_ranking, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_quote_basic_light, Theme.DARK, R.drawable.icon_quote_basic_light)))
                    .put("Scheme", new MenuItem(R.string.content_about_us_scheme, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_scheme_light, Theme.DARK, R.drawable.icon_scheme_light)))
                    .put("Setting", new MenuItem(R.string.content_setting_setting, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_setting_light, Theme.DARK, R.drawable.icon_setting_light)))
                    .put("Statement", new MenuItem(R.string.content_enquire_statement, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_statement_light, Theme.DARK, R.drawable.icon_statement_dark)))
                    .put("EnquireTradeAnalysis", new MenuItem(R.string.content_account_instrument_analysis, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_trade_analysis_light, Theme.DARK, R.drawable.icon_trade_analysis_light)))
                    .put("EnquireMarginDetails", new MenuItem(R.string.content_about_us_margin_detail, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_trade_analysis_light, Theme.DARK, R.drawable.icon_trade_analysis_dark)))
                    .put("EnquireTransactionHistory", new MenuItem(R.string.content_account_history, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_transaction_history_light, Theme.DARK, R.drawable.icon_transaction_history_light)))
                    .put("EnquireTransactionHistoryDetails", new MenuItem(R.string.transaction_history_details))
                    .put("Transfer", new MenuItem(R.string.internal_transfer))
                    .put("WatchList", new MenuItem(R.string.content_security_watch_list, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_watch_list_light, Theme.DARK, R.drawable.icon_watch_list_light)))
                    .put("Withdrawal", new MenuItem(R.string.common_withdrawal))
                    .put("EnquireSubscription", new MenuItem(R.string.group_subscription, ImmutableMap.of(Theme.LIGHT, R.drawable.icon_subscription_light, Theme.DARK, R.drawable.icon_subscription_light)))
                    .put("SubscriptionDetail", new MenuItem(R.string.group_subscription))
                    .build();

    /**
     * Checks that a name is a key before calling isMenuItemTextEmpty or setMenuItemText, since
     * both use the lookup result without a null check.
     */
    public static boolean hasMenuItem(String menuItemName) {
        return menuItems.containsKey(menuItemName);
    }

    /**
     * Returns true when the stored text is null or has length zero, as TextUtils.isEmpty defines
     * it. An unknown name makes get return null, so the call throws NullPointerException.
     */
    public static boolean isMenuItemTextEmpty(String menuItemName) {
        return TextUtils.isEmpty(menuItems.get(menuItemName).getText());
    }

    /**
     * Returns whatever text was last stored on the item. If the stored text is null, null is
     * returned as is, because only an exception leads to the empty-string path.
     */
    public static String getMenuItemText(String menuItemName) {
        try {
            return menuItems.get(menuItemName).getText();
        } catch (NullPointerException e) {
            // An unknown name throws NullPointerException inside the try, and so would one raised
            // inside getText itself. Either case prints a stack trace to standard error and
            // returns an empty string instead of failing.
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Changes the shared MenuItem in place, so every later read for this name sees the new text,
     * from any caller. An unknown name cannot be added because the map is immutable, so it throws
     * NullPointerException.
     */
    public static void setMenuItemText(String menuItemName, String text) {
        menuItems.get(menuItemName).setText(text);
    }

    /**
     * Resolves a group key to a localised string through Resources.getString. A key missing from
     * menuTitles is returned as given, so "MenuOther" comes back as "MenuOther", and a null key
     * also comes back as null.
     */
    public static String getMenuTitle(Resources resources, String menuName) {
        if (menuTitles.containsKey(menuName))
            return resources.getString(menuTitles.get(menuName));
        else
            return menuName;
    }

    /**
     * Creates a new fragment on every call and never reuses an instance, so callers own the
     * result.
     */
    public static android.support.v4.app.Fragment createMenuFragment(String title) {
        // The string switch compares labels exactly and is case-sensitive, so "menuaccount" falls
        // through to null. A null title throws NullPointerException here.
        switch (title) {
            case "MenuAccount":
                return new AccountGroupFragment();
            case "MenuSecurity":
                return new SecurityGroupFragment();
            case "MenuSetting":
                return new SystemGroupFragment();
            case "MenuAboutUs":
                return new AboutUsGroupFragment();
        }
        // Reached for any key other than the four group keys, so callers must check for null
        // before they show the fragment.
        return null;
    }

    /**
     * Works like getMenuTitle but over menuItems. For example, "Deposit" resolves
     * R.string.common_deposit, and a name with no entry is returned as given.
     */
    public static String getMenuItemTitle(Resources resources, String menuItem) {
        if (menuItems.containsKey(menuItem)) {
            return resources.getString(menuItems.get(menuItem).getTitleResId());
        } else {
            return menuItem;
        }
    }

    /**
     * Returns the drawable id for the current theme, or 0 when the name is unknown, the item has
     * no icon map, or the map has no key for the current theme. Android treats 0 as no resource,
     * so callers can test for it before setting an icon.
     */
    public static int getMenuIconResId(String menuItem) {
        // Stays 0 unless both the item lookup and the theme lookup below succeed.
        int iconResId = 0;
        if (menuItems.containsKey(menuItem)) {
            ImmutableMap<Theme, Integer> icons = menuItems.get(menuItem).getIcons();
            // The theme is read from TradeSessionState on every call, so the result follows theme changes
            // without any caching here. Many entries map DARK to the same drawable as LIGHT, so
            // both themes show one icon.
            if (icons != null && icons.containsKey(TradeSessionState.theme)) {
                iconResId = icons.get(TradeSessionState.theme);
            }
        }
        return iconResId;
    }

    /**
     * Creates a new fragment for an entry key. Every key in menuItems has a case except Logout,
     * which falls through to null like an unknown key, so a caller has to handle Logout by some
     * other path.
     */
    public static android.support.v4.app.Fragment createItemFragment(String title) {
        switch (title) {
            case "AboutUs":
                return new AboutUsFragment();
            case "AccountBalance":
                return new AccountBalanceFragment();
            case "ChangeId":
                return new ChangeIdFragment();
            case "ChangePassword":
                return new ChangePasswordFragment();
            case "QuoteChart":
                return new QuoteChartFragment();
            case "ContactUs":
                return new ContactUsFragment();
            case "EnquireCorporateAction":
                return new CorporateActionFragment();
            case "Deposit":
                return new DepositGroupFragment();
            case "Disclaimer":
                return new DisclaimerFragment();
            case "ExchangeCurrency":
                return new ExchangeCurrencyFragment();
            case "LatestSearch":
                return new LatestSearchFragment();
            case "ManageDevice":
                return new DeviceManageFragment();
            // The key and the fragment class name don't always match: QuoteSummary builds
            // MarketDepthFragment and QuoteBasic builds QuoteSummaryFragment. Change a mapping by
            // its key, not by the class name.
            case "QuoteSummary":
                return new MarketDepthFragment();
            case "EnquireMessage":
                return new NotificationFragment();
            case "EnquireOffer":
                return new OfferListFragment();
            case "OfferDetails":
                return new OrderStatusGroupFragment();
            case "EnquireGreyMarketInstrument":
                return new GreyMarketFragment();
            case "EnquireOrderStatus":
                return new OrderEnquiryFragment();
            case "EnquireOrderStatusDetails":
                return new OrderStatusDetailsGroupFragment();
            case "Security":
                return new OrderEntryFragment();
            case "EnquirePortfolio":
                return new PortfolioFragment();
            case "PriceAlert":
                return new PriceAlertFragment();
            case "UpdatePriceAlert":
                return new PriceAlertDetailsFragment();
            case "Preference":
                return new NotificationPreferenceFragment();
            case "Profile":
                return new ProfileFragment();
            case "EnquireProxyForm":
                return new ProxyFormFragment();
            case "QuoteBasic":
                return new QuoteSummaryFragment();
            case "EnquireRanking":
                return new RankingFragment();
            case "Scheme":
                return new SchemeFragment();
            case "Setting":
                return new SettingsFragment();
            case "Statement":
                return new StatementFragment();
            case "EnquireTradeAnalysis":
                return new TradeAnalysisFragment();
            case "EnquireMarginDetails":
                return new MarginDetailsFragment();
            case "EnquireTransactionHistory":
                return new TransactionHistoryFragment();
            case "EnquireTransactionHistoryDetails":
                return new TransactionHistoryDetailsGroupFragment();
            case "Transfer":
                return new TransferGroupFragment();
            case "WatchList":
                return new WatchListFragment();
            case "Withdrawal":
                return new WithdrawGroupFragment();
            case "EnquireSubscription":
                return new SubscriptionFragment();
            case "SubscriptionDetail":
                return new SubscriptionDetailFragment();
        }
        // Reached for Logout and for any key without a case. Callers get null and must check for
        // it before they add the fragment.
        return null;
    }
}
