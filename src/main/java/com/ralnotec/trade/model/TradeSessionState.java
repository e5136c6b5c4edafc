/*
 * Keeps the app's session data in public static fields that any code can read and write, from
 * login results and account lists to the forms being filled in. When the class is first loaded,
 * the static block calls reset(), so the collections and form objects that reset() handles exist
 * before first use. reset() never swaps out an existing container: it builds one only when the
 * field is null and then empties that same object, either itself or through a mapper or form-reset
 * helper. Scalars go back to null or false, while fields that reset() does not name keep their
 * values across it.
 */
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
import com.ralnotec.trade.mapper.AccountBalanceMapper;
import com.ralnotec.trade.mapper.CashDepositMapper;
import com.ralnotec.trade.mapper.TransferSelectionMapper;
import com.ralnotec.trade.mapper.CurrencyAccountMapper;
import com.ralnotec.trade.mapper.ContactUsMapper;
import com.ralnotec.trade.mapper.CorporateActionMapper;
import com.ralnotec.trade.mapper.DisclaimerMapper;
import com.ralnotec.trade.mapper.FormResetter;
import com.ralnotec.trade.mapper.GreyMarketMapper;
import com.ralnotec.trade.mapper.MarginDetailsMapper;
import com.ralnotec.trade.mapper.QuoteMapper;
import com.ralnotec.trade.mapper.QuoteDepthMapper;
import com.ralnotec.trade.mapper.OfferMapper;
import com.ralnotec.trade.mapper.OrderMapper;
import com.ralnotec.trade.mapper.PageRangeMapper;
import com.ralnotec.trade.mapper.PriceAlertMapper;
import com.ralnotec.trade.mapper.ProxyFormMapper;
import com.ralnotec.trade.mapper.WarrantMapper;
import com.ralnotec.trade.mapper.RankingMapper;
import com.ralnotec.trade.mapper.RelatedProductMapper;
import com.ralnotec.trade.mapper.ChargeCommissionBinder;
import com.ralnotec.trade.mapper.SharesDepositFormReset;
import com.ralnotec.trade.mapper.SharesTransferFormReset;
import com.ralnotec.trade.mapper.SharesWithdrawFormReset;
import com.ralnotec.trade.mapper.StatementMapper;
import com.ralnotec.trade.mapper.SubscriptionMapper;
import com.ralnotec.trade.mapper.TradeAnalysisMapper;
import com.google.common.collect.Maps;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Lists;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.LoginRedirectStatus;
import com.talsavan.common.constant.PushNotificationType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Static session state of the app; {@link #reset()} restores the defaults.
 */
public class TradeSessionState {

    /**
     * reset() sets this and language to null, so code reading either after a reset must cope with
     * no value until it is assigned again.
     */
    public static LoginRedirectStatus loginRedirectStatus;
    public static Language language;


    /**
     * Set to null by reset(), unlike deviceToken further down, which reset() never touches and so
     * survives a logout.
     */
    public static String pushToken;

    public static String clientName;
    /**
     * These Boolean wrappers are set to false by reset() when the class loads; unboxing one that
     * holds null, as in if (firstLogin), would throw NullPointerException.
     */
    public static Boolean firstLogin;
    public static Boolean loginPending;

    public static String nickname;
    public static String phoneNumber;
    public static String address;
    /**
     * Guava LinkedListMultimap: one key can hold several values and iteration follows insertion
     * order; reset() empties this same instance instead of replacing it.
     */
    public static LinkedListMultimap<String, String> settings;
    public static List<MenuGroupVO> menuGroups;
    public static List<String> searchHistory;
    public static Boolean termsAccepted;
    public static Boolean autoLogin;
    public static Boolean rememberMe;
    public static Boolean touchIdEnabled;
    public static List<String> recentSymbols;
    /**
     * A java.util.Stack of strings; reset() empties it in place, so code holding a reference to
     * the stack sees it empty afterwards.
     */
    public static Stack<String> navigationStack;
    /**
     * A support-library Fragment kept in a static field; reset() drops the reference by setting it
     * to null.
     */
    public static android.support.v4.app.Fragment currentFragment;
    public static String currentTab;
    public static String currentTitle;
    /**
     * reset() sets all three preference handles to null, so they have to be assigned again after a
     * reset before anything reads or writes through them.
     */
    public static SharedPreferences loginPrefs;
    public static SharedPreferences settingsPrefs;
    public static SharedPreferences cachePrefs;

    public static Theme theme;

    public static Integer clientNumber;
    public static List<ClientDevice> clientDevices;
    public static PushNotificationType pushNotificationType;
    public static Integer securityLevel;
    public static String loginName;
    public static Integer retryCount;
    /**
     * Created as a LinkedHashMap, so entries iterate in insertion order; reset() hands this same
     * map to AccountBalanceMapper.clearBalances rather than making a new one.
     */
    public static Map<String, AccountVO> accountBalances;
    public static List<String> accountCodes;
    public static List<String> clientCodes;
    /**
     * reset() creates this list when it is null but does not empty it, so codes added before a
     * reset are still there after it.
     */
    public static List<String> exchangeCodes;
    public static List<BrokerData> brokers;
    public static Integer brokerId;
    /**
     * Keyed by string and created as a LinkedHashMap; reset() clears it in place.
     */
    public static Map<String, BigDecimal> exchangeRates;

    public static PageRange pageRange;
    /**
     * Created by reset() when null but not cleared there, unlike pageRange, which is passed to
     * PageRangeMapper.resetPageRange.
     */
    public static List<Integer> pageIndexes;
    public static ContactUs contactUs;
    public static List<CorporateActionVO> corporateActions;

    public static String sessionKey;
    public static List<BankData> bankDataList;
    public static List<DepositWithdrawType> depositTypes;
    /**
     * reset() creates this and transferTypes when null but leaves their entries, while
     * depositTypes above is emptied.
     */
    public static List<DepositWithdrawType> withdrawTypes;
    public static List<DepositWithdrawType> transferTypes;
    public static List<SharesDepositRecord> sharesDepositRecords;
    public static List<ClientNotice> clientNotices;

    /**
     * reset() sets these three Integers to null; unboxing one into an int before it is assigned
     * throws NullPointerException.
     */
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
    public static List<ProxyFormVO> proxyForms;
    public static QuoteSummary quoteSummary;
    public static List<Rank> ranks;
    public static RelatedProducts relatedProducts;
    public static SchemeVO scheme;
    /**
     * null after reset(), while showBalance is set to false.
     */
    public static BigDecimal minimumBalance;
    public static Boolean showBalance;
    public static StatementVO statement;
    public static TradeAnalysisVO tradeAnalysis;
    public static MarginDetailsVO marginDetails;
    public static com.ralnotec.trade.mapper.GreyMarketInstrumentHolder greyMarketHolder;
    public static org.joda.time.DateTime fromDate;
    public static org.joda.time.DateTime toDate;
    public static org.joda.time.DateTime asOfDate;
    public static CashTransfer cashTransfer;
    public static SharesTransferVO sharesTransfer;
    public static CashDeposit cashDeposit;
    public static SharesDepositVO sharesDeposit;
    public static Boolean tradeEnabled;
    public static Boolean marginEnabled;
    public static List<CashDepositRecordVO> cashDepositRecords;
    /**
     * reset() does not touch accountNo, so it keeps its last value across a reset.
     */
    public static String accountNo;
    public static Disclaimer disclaimer;
    public static String noticeText;
    public static String riskText;
    public static String footerText;
    public static MarketDepthVO marketDepth;
    public static Integer depthLevel;
    public static List<OfferVo> offers;
    public static List<SubscriptionVO> subscriptions;
    public static org.joda.time.DateTime startTime;
    public static org.joda.time.DateTime endTime;
    public static org.joda.time.DateTime updateTime;
    /**
     * Created as a HashMap, so iteration order is not defined; reset() clears it in place.
     */
    public static Map<String, SpreadTable> spreadTables;
    /**
     * Emptied by reset(), so indexing into it before it is filled again throws
     * IndexOutOfBoundsException.
     */
    public static List<Boolean> tradingDaysInWeek;
    public static ClientOrderType orderType;
    public static ClientOrderType subOrderType;
    public static OrderTicket orderTicket;
    public static List<PriceAlertVO> priceAlerts;
    /**
     * Created by reset() when null but not cleared, so its entries survive a reset.
     */
    public static List<String> aliases;
    public static String accountCodeFilter;
    public static Boolean cashTransferEnabled;
    public static List<CashWithdraw> cashWithdrawals;
    public static List<SharesWithdrawRecord> sharesWithdrawals;
    public static CashWithdrawVO cashWithdraw;
    public static SharesWithdrawVO sharesWithdraw;
    /**
     * reset() assigns neither this nor pushEnabled, so both stay null until set elsewhere and
     * unboxing them throws NullPointerException.
     */
    public static Boolean notificationsEnabled;
    public static Boolean biometricEnabled;
    public static Boolean pushEnabled;
    public static ExchangeCurrency exchangeCurrency;
    /**
     * Like clientAccounts, currentAccount and defaultAccount below, reset() only creates this when
     * null and keeps whatever it already holds.
     */
    public static List<String> loginHistory;
    public static Boolean passwordChanged;

    public static List<ClientAccount> clientAccounts;
    public static ClientAccount currentAccount;
    public static ClientAccount defaultAccount;

    /**
     * Reused across resets: reset() creates it only when null and then passes it to
     * QuoteMapper.reset.
     */
    public static MarketDataDTO marketData;

    //Account Details
    public static Map<String, AccountDetails> accountDetailsMap;

    /**
     * Primitive booleans start as false by default; reset() sets locked, fingerprintSet and
     * loggedOut back to false as well.
     */
    public static boolean fingerprintSet;
    public static boolean locked;
    public static boolean loggedOut;

    /**
     * Has three states: reset() sets it to null rather than false, so after a reset it is neither
     * true nor false; compare with Boolean.TRUE.equals(loggedIn) or check for null before
     * unboxing.
     */
    public static Boolean loggedIn;

    // Session values sent with every request by BaseService; the logon response fills them.
    public static String clientId;
    public static String accountId;
    /**
     * reset() sets clientId, accountId, session and sequence to null; they hold values again only
     * once a later logon fills them.
     */
    public static String session;
    public static Integer sequence;
    // The signed-in client's own preferences file, read by PreferenceHelper.getConfigPreferences.
    public static String configPreferencesName;

    // Forced steps after login, set from the logon response (LogonMapper).
    public static boolean forcePasswordRequired;
    /**
     * reset() sets all six of these flags back to false.
     */
    public static boolean changePasswordRequired;
    public static boolean mustChangeLoginId;
    public static boolean multipleAccountEnabled;
    public static boolean hasDefaultAccount;
    public static boolean setDefaultAccount;

    /**
     * From here down to changeIdEnabled, reset() changes only email, firstLoginPassword,
     * hasStreamingFeature, twapEnabled, vwapEnabled and interBrokerAmendEnabled; every other field
     * in this run keeps its value across a reset.
     */
    public static String email;
    public static String loginLanguage;
    public static String passcodePolicyHintsHk;
    public static String passcodePolicyHintsCn;
    public static String passcodePolicyHintsEn;
    public static String marketDataProviderHk;
    public static String marketDataProviderCn;
    public static String marketDataProviderEn;
    public static String firstLoginPassword;
    public static Integer quickLoginSequence;
    public static Integer maxDevices;
    public static Integer tradeDate;
    public static Integer tradingHourStartTime;
    public static Integer tradingHourEndTime;
    public static Integer tradingGtdRange;
    public static BigDecimal batchSellLimit;
    /**
     * Initialised at its declaration, above the static block, so the list exists before reset()
     * runs; reset() never clears it.
     */
    public static List<Integer> availableChartDataTypes = new ArrayList<>();
    public static boolean systemAccount;
    public static boolean hasStreamingFeature;
    public static boolean twapEnabled;
    public static boolean vwapEnabled;
    public static boolean interBrokerAmendEnabled;
    public static boolean changeIdEnabled;

    // Feature switches from the version status response.
    public static boolean cashDepositEnabled;
    /**
     * reset() changes none of the feature switches in this group, so they keep their last values
     * until the next version status response sets them.
     */
    public static boolean sharesDepositEnabled;
    public static boolean cashWithdrawEnabled;
    public static boolean sharesWithdrawEnabled;
    public static boolean enableAutoPaidCurrency;

    // Kept across reset(): set once per app start or by the test settings.
    public static String deviceToken;
    public static String companyCode;
    public static String baseUrl;
    public static boolean appStarted;

    /**
     * From here down to newOfferIds, reset() changes no field; the three lists and the set are
     * created at their declarations and are non-null from class load.
     */
    public static String instrumentCode;
    public static boolean marketOpen;
    public static boolean quoteMeterDisabled;
    public static boolean refreshOnResume;
    public static org.joda.time.DateTime selectedDate;
    public static List<String> currencies = new ArrayList<>();
    public static List<String> accountSpinnerLabels = new ArrayList<>();
    public static Integer physicalSharesSettlementDate;
    public static String fpsBankAccount;
    public static List<String> bookmarks = new ArrayList<>();
    /**
     * A LinkedHashSet keeps insertion order and holds a given string at most once.
     */
    public static Set<String> expandedGroups = new LinkedHashSet<>();
    public static String pendingNavigation;
    public static String pendingRoute;
    public static String redirectId;
    public static String pendingAnnounceNumber;
    public static Integer pendingNotificationId;
    public static Integer pendingOfferId;
    public static String newOfferIds;

    // Every order is placed as a plain order, inside or outside trading hours.
    public static final com.ralnotec.trade.constant.OrderMode IN_SESSION_ORDER_MODE = com.ralnotec.trade.constant.OrderMode.EMPTY;
    public static final com.ralnotec.trade.constant.OrderMode OFF_SESSION_ORDER_MODE = com.ralnotec.trade.constant.OrderMode.EMPTY;

    static {
        // Runs once, when the class is initialised, after the field initialisers declared above
        // it; a field with an initialiser placed below this block would be assigned after reset()
        // and overwrite what reset() set.
        reset();
    }

    /**
     * Brings the session back to defaults without replacing live objects: each container is
     * created only when its field is null and is then emptied or reset in place, so code that kept
     * a reference sees the cleared object rather than a stale copy.
     */
    public static void reset() {

        // The null check must come before clear(): on the first run from the static block the
        // field is still null and clear() would throw NullPointerException.
        if (clientNotices == null) clientNotices = Lists.newArrayList();
        clientNotices.clear();
        pushToken = null;
        clientName = null;
        firstLogin = false;
        loginPending = false;
        // The object is created before QuoteMapper.reset is called, so the helper receives the
        // existing instance and never null; the same order holds for each helper call below.
        if (marketData == null) marketData = new MarketDataDTO();
        QuoteMapper.reset(marketData);
        nickname = null;
        phoneNumber = null;
        address = null;
        if (settings == null) settings = LinkedListMultimap.create();
        settings.clear();
        if (menuGroups == null) menuGroups = Lists.newArrayList();
        menuGroups.clear();
        if (searchHistory == null) searchHistory = Lists.newArrayList();
        searchHistory.clear();
        termsAccepted = false;
        autoLogin = false;
        rememberMe = false;
        touchIdEnabled = false;
        if (recentSymbols == null) recentSymbols = Lists.newArrayList();
        recentSymbols.clear();
        if (navigationStack == null) navigationStack = new Stack<String>();
        navigationStack.clear();
        currentFragment = null;
        loginRedirectStatus = null;
        currentTab = null;
        currentTitle = null;
        loginPrefs = null;
        settingsPrefs = null;
        cachePrefs = null;
        language = null;
        theme = null;
        clientNumber = null;
        if (clientDevices == null) clientDevices = Lists.newArrayList();
        clientDevices.clear();
        // null, not false, unlike the other login flags, so loggedIn stays unknown until login
        // sets it.
        loggedIn = null;
        securityLevel = null;
        loginName = null;
        retryCount = null;
        if (accountBalances == null) accountBalances = Maps.newLinkedHashMap();
        // Clearing is left to AccountBalanceMapper.clearBalances, which receives the same map
        // instance kept in the field.
        AccountBalanceMapper.clearBalances(accountBalances);
        if (accountCodes == null) accountCodes = Lists.newArrayList();
        accountCodes.clear();
        if (clientCodes == null) clientCodes = Lists.newArrayList();
        clientCodes.clear();
        // Only created here; unlike clientCodes just above, exchangeCodes is not emptied.
        if (exchangeCodes == null) exchangeCodes = Lists.newArrayList();
        if (brokers == null) brokers = Lists.newArrayList();
        brokers.clear();
        brokerId = null;
        if (exchangeRates == null) exchangeRates = Maps.newLinkedHashMap();
        exchangeRates.clear();
        if (pageRange == null) pageRange = new PageRange();
        // pageIndexes is created between pageRange and its reset but is not passed to
        // PageRangeMapper, so its entries carry over.
        if (pageIndexes == null) pageIndexes = Lists.newArrayList();
        PageRangeMapper.resetPageRange(pageRange);
        if (contactUs == null) contactUs = new ContactUs();
        ContactUsMapper.clearContactUs(contactUs);
        if (corporateActions == null) corporateActions = Lists.newArrayList();
        CorporateActionMapper.clearCorporateActions(corporateActions);
        sessionKey = null;
        if (bankDataList == null) bankDataList = Lists.newArrayList();
        bankDataList.clear();
        if (depositTypes == null) depositTypes = Lists.newArrayList();
        depositTypes.clear();
        if (withdrawTypes == null) withdrawTypes = Lists.newArrayList();
        if (transferTypes == null) transferTypes = Lists.newArrayList();
        if (sharesDepositRecords == null) sharesDepositRecords = Lists.newArrayList();
        sharesDepositRecords.clear();
        if (cashDeposit == null) cashDeposit = new CashDeposit();
        CashDepositMapper.clearCashDeposit(cashDeposit);
        if (sharesDeposit == null) sharesDeposit = new SharesDepositVO();
        SharesDepositFormReset.resetSharesDepositForm(sharesDeposit);
        tradeEnabled = false;
        marginEnabled = false;
        if (cashDepositRecords == null) cashDepositRecords = Lists.newArrayList();
        cashDepositRecords.clear();
        if (disclaimer == null) disclaimer = new Disclaimer();
        DisclaimerMapper.clearDisclaimer(disclaimer);
        noticeText = null;
        riskText = null;
        footerText = null;
        if (marketDepth == null) marketDepth = new MarketDepthVO();
        QuoteDepthMapper.resetDepth(marketDepth);
        depthLevel = null;
        if (offers == null) offers = Lists.newArrayList();
        OfferMapper.clearOffers(offers);
        if (subscriptions == null) subscriptions = Lists.newArrayList();
        SubscriptionMapper.clearSubscriptions(subscriptions);
        startTime = null;
        endTime = null;
        updateTime = null;
        if (spreadTables == null) spreadTables = Maps.newHashMap();
        spreadTables.clear();
        if (tradingDaysInWeek == null) tradingDaysInWeek = Lists.newArrayList();
        tradingDaysInWeek.clear();
        pageNumber = null;
        pageSize = null;
        totalPages = null;
        orderType = null;
        subOrderType = null;
        if (orderTicket == null) orderTicket = new OrderTicket();
        OrderMapper.resetOrder(orderTicket);
        if (priceAlerts == null) priceAlerts = Lists.newArrayList();
        PriceAlertMapper.clearPriceAlerts(priceAlerts);
        // aliases is only created here, so its entries survive a reset.
        if (aliases == null) aliases = Lists.newArrayList();
        searchKeyword = null;
        selectedExchange = null;
        selectedCurrency = null;
        selectedAccount = null;
        selectedBroker = null;
        selectedMarket = null;
        selectedProduct = null;
        selectedSort = null;
        if (portfolios == null) portfolios = Lists.newArrayList();
        portfolios.clear();
        if (proxyForms == null) proxyForms = Lists.newArrayList();
        ProxyFormMapper.clearProxyForms(proxyForms);
        if (quoteSummary == null) quoteSummary = new QuoteSummary();
        WarrantMapper.resetWarrant(quoteSummary);
        if (ranks == null) ranks = Lists.newArrayList();
        RankingMapper.clearRankings(ranks);
        if (relatedProducts == null) relatedProducts = new RelatedProducts();
        RelatedProductMapper.resetRelatedProducts(relatedProducts);
        if (scheme == null) scheme = new SchemeVO();
        ChargeCommissionBinder.resetCommissionView(scheme);
        minimumBalance = null;
        showBalance = false;
        if (statement == null) statement = new StatementVO();
        StatementMapper.clearStatements(statement);
        if (tradeAnalysis == null) tradeAnalysis = new TradeAnalysisVO();
        TradeAnalysisMapper.clearTradeAnalysis(tradeAnalysis);
        if (marginDetails == null) marginDetails = new MarginDetailsVO();
        MarginDetailsMapper.clearMarginDetails(marginDetails);
        if (greyMarketHolder == null) greyMarketHolder = new com.ralnotec.trade.mapper.GreyMarketInstrumentHolder();
        GreyMarketMapper.clearGreyMarket(greyMarketHolder);
        fromDate = null;
        toDate = null;
        asOfDate = null;
        if (cashTransfer == null) cashTransfer = new CashTransfer();
        TransferSelectionMapper.clearTransferSelection(cashTransfer);
        // Cash transfer is switched off on each reset until something sets it again.
        cashTransferEnabled = false;
        if (sharesTransfer == null) sharesTransfer = new SharesTransferVO();
        SharesTransferFormReset.resetSharesTransferForm(sharesTransfer);
        if (cashWithdrawals == null) cashWithdrawals = Lists.newArrayList();
        cashWithdrawals.clear();
        if (sharesWithdrawals == null) sharesWithdrawals = Lists.newArrayList();
        sharesWithdrawals.clear();
        if (cashWithdraw == null) cashWithdraw = new CashWithdrawVO();
        CurrencyAccountMapper.clearCurrencyAccounts(cashWithdraw);
        if (sharesWithdraw == null) sharesWithdraw = new SharesWithdrawVO();
        SharesWithdrawFormReset.resetSharesWithdrawForm(sharesWithdraw);
        tradeEnabled = false;
        biometricEnabled = false;
        if (exchangeCurrency == null) exchangeCurrency = new ExchangeCurrency();
        FormResetter.clearExchangeRate(exchangeCurrency);
        // loginHistory, clientAccounts, currentAccount and defaultAccount are only created when
        // null; whatever they already hold survives the reset.
        if (loginHistory == null) loginHistory = new ArrayList<>();
        passwordChanged = false;
        if (clientAccounts == null) clientAccounts = new ArrayList<>();
        if (currentAccount == null) currentAccount = new ClientAccount();
        if (defaultAccount == null) defaultAccount = new ClientAccount();

        if (accountDetailsMap == null) accountDetailsMap = Maps.newHashMap();
        // Cleared in place, so account details from before the reset are gone from this same map.
        accountDetailsMap.clear();
        locked = false;
        fingerprintSet = false;
        loggedOut = false;
        // The request session values go back to null here, so nothing from the previous logon
        // remains in them.
        clientId = null;
        accountId = null;
        session = null;
        sequence = null;
        forcePasswordRequired = false;
        changePasswordRequired = false;
        mustChangeLoginId = false;
        multipleAccountEnabled = false;
        hasDefaultAccount = false;
        setDefaultAccount = false;
        email = null;
        firstLoginPassword = null;
        // These streaming and order-type switches go back to false; changeIdEnabled and
        // systemAccount are not reset.
        hasStreamingFeature = false;
        twapEnabled = false;
        vwapEnabled = false;
        interBrokerAmendEnabled = false;
    }

}
