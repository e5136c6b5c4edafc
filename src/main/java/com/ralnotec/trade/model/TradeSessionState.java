package com.ralnotec.trade.model;

import android.content.SharedPreferences;

import com.ralnotec.appsservicemodel.data.AccountDetails;
import com.ralnotec.appsservicemodel.data.BankData;
import com.ralnotec.appsservicemodel.data.BrokerData;
import com.ralnotec.appsservicemodel.data.CashWithdraw;
import com.ralnotec.appsservicemodel.data.ClientDevice;
import com.ralnotec.appsservicemodel.data.ClientNotice;
import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.Language;
import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.data.SharesDepositRecord;
import com.ralnotec.appsservicemodel.data.SharesWithdrawRecord;
import com.ralnotec.appsservicemodel.data.SpreadTable;
import com.ralnotec.appsservicemodel.data.client.ClientAccount;
import com.ralnotec.trade.constant.Theme;
import com.ralnotec.trade.mapper.AccountBalanceResetter;
import com.ralnotec.trade.mapper.CashDepositResetter;
import com.ralnotec.trade.mapper.CashTransferResetter;
import com.ralnotec.trade.mapper.CashWithdrawResetter;
import com.ralnotec.trade.mapper.ContactUsResetter;
import com.ralnotec.trade.mapper.CorporateActionResetter;
import com.ralnotec.trade.mapper.DisclaimerResetter;
import com.ralnotec.trade.mapper.ExchangeCurrencyResetter;
import com.ralnotec.trade.mapper.GreyMarketInstrumentResetter;
import com.ralnotec.trade.mapper.MarginDetailsResetter;
import com.ralnotec.trade.mapper.MarketDataResetter;
import com.ralnotec.trade.mapper.MarketDepthResetter;
import com.ralnotec.trade.mapper.OfferResetter;
import com.ralnotec.trade.mapper.OrderTicketResetter;
import com.ralnotec.trade.mapper.PageRangeResetter;
import com.ralnotec.trade.mapper.PriceAlertResetter;
import com.ralnotec.trade.mapper.ProxyFormResetter;
import com.ralnotec.trade.mapper.QuoteSummaryResetter;
import com.ralnotec.trade.mapper.RankResetter;
import com.ralnotec.trade.mapper.RelatedProductsResetter;
import com.ralnotec.trade.mapper.SchemeResetter;
import com.ralnotec.trade.mapper.SharesDepositResetter;
import com.ralnotec.trade.mapper.SharesTransferResetter;
import com.ralnotec.trade.mapper.SharesWithdrawResetter;
import com.ralnotec.trade.mapper.StatementResetter;
import com.ralnotec.trade.mapper.SubscriptionResetter;
import com.ralnotec.trade.mapper.TradeAnalysisResetter;
import com.google.common.collect.Maps;
import com.google.common.collect.ak;
import com.google.common.collect.am;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.LoginRedirectStatus;
import com.talsavan.common.constant.PushNotificationType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Static session state of the app; {@link #reset()} restores the defaults.
 */
public class TradeSessionState {

    /**
     * Nullable like every reference field here; reset() sets it back to null.
     */
    public static LoginRedirectStatus loginRedirectStatus;
    public static Language language;


    /**
     * Null after reset() until it is assigned again.
     */
    public static String pushToken;

    public static String clientName;
    public static Boolean firstLogin;
    public static Boolean loginPending;

    public static String nickname;
    public static String phoneNumber;
    public static String address;
    public static ak<String, String> settings;
    public static List<MenuGroupVO> menuGroups;
    public static List<String> searchHistory;
    public static Boolean termsAccepted;
    public static Boolean autoLogin;
    public static Boolean rememberMe;
    public static Boolean touchIdEnabled;
    public static List<String> recentSymbols;
    /**
     * reset() empties this stack without replacing it, so a reference taken before a reset sees an
     * empty stack afterwards.
     */
    public static Stack<String> navigationStack;
    /**
     * Null after reset(); callers must check it before use.
     */
    public static android.support.v4.app.h fragmentManager;
    public static String currentTab;
    public static String currentTitle;
    /**
     * All three preference handles become null on reset() and must be assigned again before they
     * are read.
     */
    public static SharedPreferences loginPrefs;
    public static SharedPreferences settingsPrefs;
    public static SharedPreferences cachePrefs;

    public static Theme theme;

    /**
     * Null after reset(); unboxing it into an int then throws NullPointerException.
     */
    public static Integer clientNumber;
    public static List<ClientDevice> clientDevices;
    public static PushNotificationType pushNotificationType;
    public static Integer securityLevel;
    public static String loginName;
    public static Integer retryCount;
    public static Map<String, AccountVO> accountBalances;
    public static List<String> accountCodes;
    public static List<String> clientCodes;
    public static List<String> exchangeCodes;
    public static List<BrokerData> brokers;
    public static Integer brokerId;
    public static Map<String, BigDecimal> exchangeRates;

    public static PageRange pageRange;
    public static List<Integer> pageIndexes;
    public static ContactUs contactUs;
    public static List<CorporateAction2> corporateActions;

    public static String sessionKey;
    public static List<BankData> bankDataList;
    public static List<DepositWithdrawType> depositTypes;
    public static List<DepositWithdrawType> withdrawTypes;
    public static List<DepositWithdrawType> transferTypes;
    public static List<SharesDepositRecord> sharesDepositRecords;
    public static List<ClientNotice> clientNotices;

    public static Integer pageNumber;
    public static Integer pageSize;
    public static Integer totalPages;

    public static String searchKeyword;
    public static String selectedExchange;
    public static String selectedCurrency;
    public static String selectedAccount;
    public static String selectedBroker;
    public static String selectedMarket;
    public static String selectedProduct;
    public static String selectedSort;


    public static List<Portfolio> portfolios;
    public static List<ProxyForm2> proxyForms;
    public static QuoteSummary quoteSummary;
    public static List<Rank> ranks;
    public static RelatedProducts relatedProducts;
    public static SchemeVO scheme;
    public static BigDecimal minimumBalance;
    public static Boolean showBalance;
    public static StatementVO statement;
    public static TradeAnalysisVO tradeAnalysis;
    public static MarginDetailsVO marginDetails;
    public static com.ralnotec.trade.mapper.GreyMarketInstrumentHolder greyMarketHolder;
    /**
     * The date and time fields are set to null by reset().
     */
    public static org.joda.time.b_2 fromDate;
    public static org.joda.time.b_2 toDate;
    public static org.joda.time.b_2 asOfDate;
    public static CashTransfer cashTransfer;
    public static SharesTransferVO sharesTransfer;
    public static CashDeposit cashDeposit;
    public static SharesDepositVO sharesDeposit;
    public static Boolean tradeEnabled;
    public static Boolean marginEnabled;
    public static List<CashDepositRecord2> cashDepositRecords;
    public static String accountNo;
    public static Disclaimer disclaimer;
    public static String noticeText;
    public static String riskText;
    public static String footerText;
    public static MarketDepthVO marketDepth;
    public static Integer depthLevel;
    public static List<OfferVo> offers;
    public static List<SubscriptionVO> subscriptions;
    public static org.joda.time.b_2 startTime;
    public static org.joda.time.b_2 endTime;
    public static org.joda.time.b_2 updateTime;
    public static Map<String, SpreadTable> spreadTables;
    public static List<Boolean> toggles;
    public static ClientOrderType orderType;
    public static ClientOrderType subOrderType;
    public static OrderTicket orderTicket;
    public static List<PriceAlert2> priceAlerts;
    public static List<String> aliases;
    public static String accountCodeFilter;
    public static Boolean cashTransferEnabled;
    public static List<CashWithdraw> cashWithdrawals;
    public static List<SharesWithdrawRecord> sharesWithdrawals;
    public static CashWithdraw2 cashWithdraw;
    public static SharesWithdrawVO sharesWithdraw;
    public static Boolean notificationsEnabled;
    public static Boolean biometricEnabled;
    public static Boolean pushEnabled;
    public static ExchangeCurrency exchangeCurrency;
    public static List<String> loginHistory;
    public static Boolean passwordChanged;

    public static List<ClientAccount> clientAccounts;
    /**
     * reset() creates these accounts only when null; an existing account object is kept with its
     * current contents.
     */
    public static ClientAccount currentAccount;
    public static ClientAccount defaultAccount;

    public static MarketDataDTO marketData;

    //Account Details
    public static Map<String, AccountDetails> accountDetailsMap;

    /**
     * Primitive flags start as false and reset() sets them back to false.
     */
    public static boolean fingerprintSet;
    public static boolean locked;
    public static boolean loggedOut;

    /**
     * Unlike the other flags, reset() sets this to null, not false, so it has three states: true,
     * false and null.
     */
    public static Boolean loggedIn;

    static {
        // Keep this block after every field declaration. A field declared below it with an
        // initializer would be assigned after reset() runs and would overwrite the value set
        // there.
        reset();
    }

    /**
     * Each collection or holder is created only when it is null and is then emptied or handed to
     * its resetter, so the instance survives the reset and references held elsewhere see the
     * cleared state. Scalars go back to null or false.
     */
    public static void reset() {

        // On the first call, from the static initializer, every field is null, so each of these
        // branches creates its instance.
        if (clientNotices == null) clientNotices = am.a();
        clientNotices.clear();
        pushToken = null;
        clientName = null;
        firstLogin = false;
        loginPending = false;
        // The null check runs before each resetter call, so a resetter is never passed null.
        if (marketData == null) marketData = new MarketDataDTO();
        MarketDataResetter.reset(marketData);
        nickname = null;
        phoneNumber = null;
        address = null;
        if (settings == null) settings = ak.a();
        settings.g();
        if (menuGroups == null) menuGroups = am.a();
        menuGroups.clear();
        if (searchHistory == null) searchHistory = am.a();
        searchHistory.clear();
        termsAccepted = false;
        autoLogin = false;
        rememberMe = false;
        touchIdEnabled = false;
        if (recentSymbols == null) recentSymbols = am.a();
        recentSymbols.clear();
        if (navigationStack == null) navigationStack = new Stack<String>();
        navigationStack.clear();
        fragmentManager = null;
        loginRedirectStatus = null;
        currentTab = null;
        currentTitle = null;
        loginPrefs = null;
        settingsPrefs = null;
        cachePrefs = null;
        language = null;
        theme = null;
        clientNumber = null;
        if (clientDevices == null) clientDevices = am.a();
        clientDevices.clear();
        // Set to null rather than false; code reading it must handle null.
        loggedIn = null;
        securityLevel = null;
        loginName = null;
        retryCount = null;
        if (accountBalances == null) accountBalances = Maps.d();
        // Emptying this map is left to the resetter and is not done here.
        AccountBalanceResetter.reset(accountBalances);
        if (accountCodes == null) accountCodes = am.a();
        if (clientCodes == null) clientCodes = am.a();
        if (exchangeCodes == null) exchangeCodes = am.a();
        if (brokers == null) brokers = am.a();
        brokerId = null;
        if (exchangeRates == null) exchangeRates = Maps.d();
        if (pageRange == null) pageRange = new PageRange();
        if (pageIndexes == null) pageIndexes = am.a();
        // Only pageRange is passed to the resetter; pageIndexes is just created when null.
        PageRangeResetter.reset(pageRange);
        if (contactUs == null) contactUs = new ContactUs();
        ContactUsResetter.reset(contactUs);
        if (corporateActions == null) corporateActions = am.a();
        CorporateActionResetter.reset(corporateActions);
        sessionKey = null;
        if (bankDataList == null) bankDataList = am.a();
        if (depositTypes == null) depositTypes = am.a();
        if (withdrawTypes == null) withdrawTypes = am.a();
        if (transferTypes == null) transferTypes = am.a();
        if (sharesDepositRecords == null) sharesDepositRecords = am.a();
        if (cashDeposit == null) cashDeposit = new CashDeposit();
        CashDepositResetter.reset(cashDeposit);
        if (sharesDeposit == null) sharesDeposit = new SharesDepositVO();
        SharesDepositResetter.reset(sharesDeposit);
        tradeEnabled = false;
        marginEnabled = false;
        if (cashDepositRecords == null) cashDepositRecords = am.a();
        if (disclaimer == null) disclaimer = new Disclaimer();
        DisclaimerResetter.reset(disclaimer);
        noticeText = null;
        riskText = null;
        footerText = null;
        if (marketDepth == null) marketDepth = new MarketDepthVO();
        MarketDepthResetter.reset(marketDepth);
        depthLevel = null;
        if (offers == null) offers = am.a();
        OfferResetter.reset(offers);
        if (subscriptions == null) subscriptions = am.a();
        SubscriptionResetter.reset(subscriptions);
        startTime = null;
        endTime = null;
        updateTime = null;
        if (spreadTables == null) spreadTables = Maps.c();
        spreadTables.clear();
        if (toggles == null) toggles = am.a();
        toggles.clear();
        pageNumber = null;
        pageSize = null;
        totalPages = null;
        orderType = null;
        subOrderType = null;
        if (orderTicket == null) orderTicket = new OrderTicket();
        OrderTicketResetter.reset(orderTicket);
        if (priceAlerts == null) priceAlerts = am.a();
        PriceAlertResetter.reset(priceAlerts);
        if (aliases == null) aliases = am.a();
        searchKeyword = null;
        selectedExchange = null;
        selectedCurrency = null;
        selectedAccount = null;
        selectedBroker = null;
        selectedMarket = null;
        selectedProduct = null;
        selectedSort = null;
        if (portfolios == null) portfolios = am.a();
        if (proxyForms == null) proxyForms = am.a();
        ProxyFormResetter.reset(proxyForms);
        if (quoteSummary == null) quoteSummary = new QuoteSummary();
        QuoteSummaryResetter.reset(quoteSummary);
        if (ranks == null) ranks = am.a();
        RankResetter.reset(ranks);
        if (relatedProducts == null) relatedProducts = new RelatedProducts();
        RelatedProductsResetter.reset(relatedProducts);
        if (scheme == null) scheme = new SchemeVO();
        SchemeResetter.reset(scheme);
        minimumBalance = null;
        showBalance = false;
        if (statement == null) statement = new StatementVO();
        StatementResetter.reset(statement);
        if (tradeAnalysis == null) tradeAnalysis = new TradeAnalysisVO();
        TradeAnalysisResetter.reset(tradeAnalysis);
        if (marginDetails == null) marginDetails = new MarginDetailsVO();
        MarginDetailsResetter.reset(marginDetails);
        if (greyMarketHolder == null) greyMarketHolder = new com.ralnotec.trade.mapper.GreyMarketInstrumentHolder();
        GreyMarketInstrumentResetter.reset(greyMarketHolder);
        fromDate = null;
        toDate = null;
        asOfDate = null;
        if (cashTransfer == null) cashTransfer = new CashTransfer();
        CashTransferResetter.reset(cashTransfer);
        cashTransferEnabled = false;
        if (sharesTransfer == null) sharesTransfer = new SharesTransferVO();
        SharesTransferResetter.reset(sharesTransfer);
        if (cashWithdrawals == null) cashWithdrawals = am.a();
        if (sharesWithdrawals == null) sharesWithdrawals = am.a();
        if (cashWithdraw == null) cashWithdraw = new CashWithdraw2();
        CashWithdrawResetter.reset(cashWithdraw);
        if (sharesWithdraw == null) sharesWithdraw = new SharesWithdrawVO();
        SharesWithdrawResetter.reset(sharesWithdraw);
        tradeEnabled = false;
        biometricEnabled = false;
        if (exchangeCurrency == null) exchangeCurrency = new ExchangeCurrency();
        ExchangeCurrencyResetter.reset(exchangeCurrency);
        // Created only when null; reset() does not empty it.
        if (loginHistory == null) loginHistory = new ArrayList<>();
        passwordChanged = false;
        if (clientAccounts == null) clientAccounts = new ArrayList<>();
        // These account objects are not passed to a resetter, so a reset keeps their fields.
        if (currentAccount == null) currentAccount = new ClientAccount();
        if (defaultAccount == null) defaultAccount = new ClientAccount();

        if (accountDetailsMap == null) accountDetailsMap = Maps.c();
        accountDetailsMap.clear();
        // The primitive flags are set last, after every holder has been created or reset.
        locked = false;
        fingerprintSet = false;
        loggedOut = false;
    }

}
