/*
 * Loads and initializes the app's service model classes, the shared constant types and two
 * pull-to-refresh views in a single call. preloadClasses builds one instance of each model class
 * and reads one constant of each enum, which makes the JVM load that class and run its static
 * initialization; the objects and locals are dropped straight away. The Context is used only by
 * the two view constructors, so the method can only run where a Context is at hand. An exception
 * thrown by any constructor or static initializer escapes preloadClasses, and the classes after it
 * are not touched.
 */
package com.ralnotec.trade.helper;

import android.content.Context;

import com.ralnotec.appsservicemodel.data.Account;
import com.ralnotec.appsservicemodel.data.AccountOpeningForm;
import com.ralnotec.appsservicemodel.data.AllocationWeighting;
import com.ralnotec.appsservicemodel.data.BankData;
import com.ralnotec.appsservicemodel.data.BatchSellItem;
import com.ralnotec.appsservicemodel.data.BatchSellResult;
import com.ralnotec.appsservicemodel.data.CCFormula;
import com.ralnotec.appsservicemodel.data.CashWithdraw;
import com.ralnotec.appsservicemodel.data.Charge;
import com.ralnotec.appsservicemodel.data.ChargeGroup;
import com.ralnotec.appsservicemodel.data.ChargeItem;
import com.ralnotec.appsservicemodel.data.ChargeType;
import com.ralnotec.appsservicemodel.data.Client;
import com.ralnotec.appsservicemodel.data.ClientDevice;
import com.ralnotec.appsservicemodel.data.ClientNotice;
import com.ralnotec.appsservicemodel.data.ClientNoticeType;
import com.ralnotec.appsservicemodel.data.ClientOfferStatus;
import com.ralnotec.appsservicemodel.data.ClientOrder;
import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.CommissionDetails;
import com.ralnotec.appsservicemodel.data.CompanyInformation;
import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.appsservicemodel.data.Language;
import com.ralnotec.appsservicemodel.data.LoginInfo;
import com.ralnotec.appsservicemodel.data.Menu;
import com.ralnotec.appsservicemodel.data.Notification;
import com.ralnotec.appsservicemodel.data.NotificationChannelPreference;
import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.data.PortfolioDetail;
import com.ralnotec.appsservicemodel.data.PriceAlert;
import com.ralnotec.appsservicemodel.data.PriceLevel;
import com.ralnotec.appsservicemodel.data.SelectionOption;
import com.ralnotec.appsservicemodel.data.Spread;
import com.ralnotec.appsservicemodel.data.SpreadTable;
import com.ralnotec.appsservicemodel.data.StreamingCashAccount;
import com.ralnotec.appsservicemodel.data.StreamingDataType;
import com.ralnotec.appsservicemodel.data.StreamingMarketData;
import com.ralnotec.appsservicemodel.data.SubMenu;
import com.ralnotec.appsservicemodel.data.TradeSummary;
import com.ralnotec.appsservicemodel.data.formcomponent.FormComponent;
import com.ralnotec.appsservicemodel.data.formcomponent.FormComponentType;
import com.ralnotec.appsservicemodel.data.offer.Offer;
import com.ralnotec.appsservicemodel.data.offer.OfferClientApplication;
import com.ralnotec.appsservicemodel.data.order.OrderStatus;
import com.ralnotec.appsservicemodel.data.order.OrderStatusDetails;
import com.ralnotec.appsservicemodel.data.order.OrderStatusExecution;
import com.ralnotec.appsservicemodel.data.order.OrderStatusValue;
import com.ralnotec.appsservicemodel.data.transaction.Transaction;
import com.ralnotec.appsservicemodel.data.transaction.TransactionBreakdown;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistory;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryCashDetails;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryDetails;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryInstrumentDetails;
import com.ralnotec.appsservicemodel.data.watchlist.WatchList;
import com.ralnotec.appsservicemodel.data.watchlist.WatchListData;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.internal.FlippedProgressBar;
import com.talsavan.common.constant.AccountType;
import com.talsavan.common.constant.AnnouncementStatus;
import com.talsavan.common.constant.ApprovalAction;
import com.talsavan.common.constant.ApprovalKeyType;
import com.talsavan.common.constant.ApprovalRequiredLevel;
import com.talsavan.common.constant.ApprovalStatus;
import com.talsavan.common.constant.AuditTrailAction;
import com.talsavan.common.constant.BulkReportType;
import com.talsavan.common.constant.CashInstrumentStatus;
import com.talsavan.common.constant.CashReserveType;
import com.talsavan.common.constant.CashSharesRequestStatus;
import com.talsavan.common.constant.Ccy;
import com.talsavan.common.constant.ClientGetPasscodeStatus;
import com.talsavan.common.constant.ClientStatus;
import com.talsavan.common.constant.CompanyStatus;
import com.talsavan.common.constant.ContingencyType;
import com.talsavan.common.constant.Credit;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.DevicePlatform;
import com.talsavan.common.constant.EmptyPlaceholder;
import com.talsavan.common.constant.ExecutionUpdate;
import com.talsavan.common.constant.ExecutionUpdateKey;
import com.talsavan.common.constant.FeeType;
import com.talsavan.common.constant.IntConstantNameIndex;
import com.talsavan.common.constant.JobCategory;
import com.talsavan.common.constant.JobStatus;
import com.talsavan.common.constant.LoginLanguage;
import com.talsavan.common.constant.LoginRedirectStatus;
import com.talsavan.common.constant.LoginStatus;
import com.talsavan.common.constant.ManualVoucherRequestStatus;
import com.talsavan.common.constant.MassUploadType;
import com.talsavan.common.constant.NotificationActionType;
import com.talsavan.common.constant.NotificationChannel;
import com.talsavan.common.constant.NotificationLanguage;
import com.talsavan.common.constant.NotificationSubType;
import com.talsavan.common.constant.NotificationType;
import com.talsavan.common.constant.OfferClientApplicationStatus;
import com.talsavan.common.constant.OfferMarginType;
import com.talsavan.common.constant.OfferStatus;
import com.talsavan.common.constant.OfferType;
import com.talsavan.common.constant.OrderAeStatus;
import com.talsavan.common.constant.OrderInputType;
import com.talsavan.common.constant.OrderType;
import com.talsavan.common.constant.PaymentInstructionType;
import com.talsavan.common.constant.PerQuoteAccessLevel;
import com.talsavan.common.constant.PriceDirection;
import com.talsavan.common.constant.RefType;
import com.talsavan.common.constant.ReportDeliveryStatus;
import com.talsavan.common.constant.ReportSortingByColumnName;
import com.talsavan.common.constant.ReportType;
import com.talsavan.common.constant.RequestAction;
import com.talsavan.common.constant.RequestTypeCategory;
import com.talsavan.common.constant.SfcAlertType;
import com.talsavan.common.constant.SharesSourceDestination;
import com.talsavan.common.constant.SharesTransferStatus;
import com.talsavan.common.constant.SiIsiType;
import com.talsavan.common.constant.StatementType;
import com.talsavan.common.constant.TickInterval;
import com.talsavan.common.constant.TickType;
import com.talsavan.common.constant.TradeDay;
import com.talsavan.common.constant.TransactionSubType;
import com.talsavan.common.constant.TransactionType;
import com.talsavan.common.constant.TransferMethod;
import com.talsavan.common.constant.TransferStatus;
import com.talsavan.common.constant.TriggerAction;
import com.talsavan.common.constant.TriggerOrderType;
import com.talsavan.common.constant.TriggerPriceDirection;
import com.talsavan.common.constant.TriggerPriceType;
import com.talsavan.common.constant.TriggerScope;
import com.talsavan.common.constant.TriggerType;
import com.talsavan.common.constant.Triggered;
import com.talsavan.common.constant.UserStatus;
import com.talsavan.common.constant.UserType;
import com.talsavan.common.constant.WaitingType;
import com.talsavan.common.constant.YesNoField;

public class ClassPreloader {

    private static final String TAG = "b";

    // touches model and constant classes so they are loaded early
    public static void preloadClasses(Context context) {
        // appservice model
        new Account();
        // Each bare constructor call needs an accessible no-argument constructor on the model
        // class, so removing or changing that constructor breaks compilation here; any side
        // effects in these constructors also run here.
        new AccountOpeningForm();
        new AllocationWeighting();
        new BankData();
        new BatchSellItem();
        new BatchSellResult();
        new CashWithdraw();
        new CCFormula();
        new Charge();
        new ChargeGroup();
        new ChargeItem();
        new ChargeType();
        new Client();
        new ClientDevice();
        new ClientNotice();
        // The locals are needed because Java does not accept a bare field access such as
        // ClientNoticeType.OFFER_NEW as a statement; assigning it makes it a legal statement that
        // still forces the enum to initialize.
        ClientNoticeType clientNoticeType = ClientNoticeType.OFFER_NEW;
        ClientOfferStatus clientOfferStatus = ClientOfferStatus.ACCEPT_APPLY;
        new ClientOrder();
        // Initializing an enum creates all of its constants, so which constant is read does not
        // matter; one per enum is enough.
        ClientOrderType clientOrderType = ClientOrderType.MARKET;
        new CommissionDetails();
        new CompanyInformation();
        // FormComponent and FormComponentType come from the formcomponent subpackage, so they are
        // imported separately from the other model types.
        new FormComponent();
        FormComponentType formComponentType = FormComponentType.CHECKBOX;
        new InstrumentCode();
        // This Language is the model package's type, not the LoginLanguage or NotificationLanguage
        // constants touched further down.
        Language language = Language.EN;
        new LoginInfo();
        new Menu();
        new Notification();
        new NotificationChannelPreference();
        new Offer();
        new OfferClientApplication();
        // This OrderStatus is the model class from the order subpackage; the constant type with
        // the same simple name is written fully qualified further down.
        new OrderStatus();
        new OrderStatusDetails();
        new OrderStatusExecution();
        new OrderStatusValue();
        new Portfolio();
        new PortfolioDetail();
        new PriceAlert();
        new PriceLevel();
        new SelectionOption();
        new Spread();
        new SpreadTable();
        new StreamingCashAccount();
        // StreamingDataType is touched through a constant, while the streaming model classes
        // around it are constructed.
        StreamingDataType streamingDataType = StreamingDataType.MARKET_DATA;
        new StreamingMarketData();
        new SubMenu();
        new TradeSummary();
        new Transaction();
        new TransactionBreakdown();
        new TransactionHistory();
        new TransactionHistoryCashDetails();
        new TransactionHistoryDetails();
        new TransactionHistoryInstrumentDetails();
        new WatchList();
        new WatchListData();

        // The second group covers the common constant package; most of its types are touched
        // through one constant, and the few non-enum classes are constructed instead.
        AccountType accountType = AccountType.CASH;
        AnnouncementStatus announcementStatus = AnnouncementStatus.ACTIVE;
        ApprovalAction approvalAction = ApprovalAction.APPROVE;
        ApprovalKeyType approvalKeyType = ApprovalKeyType.PRIMARY_KEY;
        ApprovalRequiredLevel approvalRequiredLevel = ApprovalRequiredLevel.NOT_REQUIRED;
        ApprovalStatus approvalStatus = ApprovalStatus.PENDING_APPROVAL;
        AuditTrailAction auditTrailAction = AuditTrailAction.CREATE;
        BulkReportType bulkReportType = BulkReportType.DAILY_REPORT;
        CashInstrumentStatus cashInstrumentStatus = CashInstrumentStatus.IN_PROGRESS;
        CashReserveType cashReserveType = CashReserveType.CASH_WITHDRAW;
        CashSharesRequestStatus cashSharesRequestStatus = CashSharesRequestStatus.PENDING;
        // Any failure in an enum's static initializer surfaces here as an
        // ExceptionInInitializerError and ends the method.
        Ccy ccy = Ccy.HKD;
        ClientGetPasscodeStatus clientGetPasscodeStatus = ClientGetPasscodeStatus.ACTIVE;
        ClientStatus clientStatus = ClientStatus.ACTIVE;
        CompanyStatus companyStatus = CompanyStatus.ACTIVE;
        ContingencyType contingencyType = ContingencyType.ONE_CANCELS_THE_OTHER;
        Credit credit = Credit.CREDIT;
        DepositWithdrawType depositWithdrawType = DepositWithdrawType.CASH_TRANSFER;
        DevicePlatform devicePlatform = DevicePlatform.IOS;
        // IntConstantNameIndex, ExecutionUpdate and ExecutionUpdateKey are constructed rather than
        // read through a constant, so they need accessible no-argument constructors.
        new IntConstantNameIndex();
        new ExecutionUpdate();
        new ExecutionUpdateKey();
        FeeType feeType = FeeType.FIX;
        JobCategory jobCategory = JobCategory.DAILY_JOB;
        JobStatus jobStatus = JobStatus.READY;
        LoginLanguage loginLanguage = LoginLanguage.ENGLISH;
        LoginRedirectStatus loginRedirectStatus = LoginRedirectStatus.NONE;
        LoginStatus loginStatus = LoginStatus.LOGIN_SUCCESS;
        ManualVoucherRequestStatus manualVoucherRequestStatus = ManualVoucherRequestStatus.PENDING;
        // EmptyPlaceholder is also constructed rather than read through a constant, so it has the
        // same constructor need.
        new EmptyPlaceholder();
        MassUploadType massUploadType = MassUploadType.MANUAL_VOUCHER;
        NotificationActionType notificationActionType = NotificationActionType.ADD;
        NotificationChannel notificationChannel = NotificationChannel.EMAIL;
        NotificationLanguage notificationLanguage = NotificationLanguage.EN;
        NotificationSubType notificationSubType = NotificationSubType.NEW;
        NotificationType notificationType = NotificationType.ORDER_EXECUTION;
        OfferClientApplicationStatus offerClientApplicationStatus = OfferClientApplicationStatus.CANCELLED;
        OfferMarginType offerMarginType = OfferMarginType.PERCENT;
        OfferStatus offerStatus = OfferStatus.PENDING;
        OfferType offerType = OfferType.IPO;
        OrderAeStatus orderAeStatus = OrderAeStatus.NONE;
        OrderInputType orderInputType = OrderInputType.NEW_ORDER;
        // Written fully qualified because the simple name OrderStatus is already imported for the
        // model class.
        com.talsavan.common.constant.OrderStatus orderStatus = com.talsavan.common.constant.OrderStatus.IDLE;
        OrderType orderType = OrderType.MARKET;
        PaymentInstructionType paymentInstructionType = PaymentInstructionType.FOP;
        PerQuoteAccessLevel perQuoteAccessLevel = PerQuoteAccessLevel.LEVEL_1;
        PriceDirection priceDirection = PriceDirection.UP;
        RefType refType = RefType.CLIENT_ORDER;
        ReportDeliveryStatus reportDeliveryStatus = ReportDeliveryStatus.NOT_YET_DELIVERED;
        ReportSortingByColumnName reportSortingByColumnName = ReportSortingByColumnName.SORT_BY_PRODUCT_CODE;
        ReportType reportType = ReportType.DEAL_UNMATCH_REPORT;
        RequestAction requestAction = RequestAction.CREATE;
        RequestTypeCategory requestTypeCategory = RequestTypeCategory.USER;
        SfcAlertType sfcAlertType = SfcAlertType.COLD_SHOULDER_ORDER;
        SharesSourceDestination sharesSourceDestination = SharesSourceDestination.PHYSICAL_STOCKS;
        SharesTransferStatus sharesTransferStatus = SharesTransferStatus.PEND_FOR_APPROVE;
        SiIsiType siIsiType = SiIsiType.NA;
        StatementType statementType = StatementType.DAILY_STATEMENT;
        TickInterval tickInterval = TickInterval.ONE_MINUTELY;
        TickType tickType = TickType.OHLC;
        TradeDay tradeDay = TradeDay.TPLUS0;
        TransactionSubType transactionSubType = TransactionSubType.TRADE_AMOUNT;
        TransactionType transactionType = TransactionType.SECURITIES_TRADING;
        TransferMethod transferMethod = TransferMethod.ATM;
        TransferStatus transferStatus = TransferStatus.PENDING;
        TriggerAction triggerAction = TriggerAction.ACTIVATE;
        Triggered triggered = Triggered.NOT_TRIGGERED;
        TriggerOrderType triggerOrderType = TriggerOrderType.MARKET;
        TriggerPriceDirection triggerPriceDirection = TriggerPriceDirection.UP;
        TriggerPriceType triggerPriceType = TriggerPriceType.BEST_OFFER;
        TriggerScope triggerScope = TriggerScope.THIS_ORDER;
        TriggerType triggerType = TriggerType.PRICE_MOVEMENT;
        UserStatus userStatus = UserStatus.ACTIVE;
        UserType userType = UserType.COMPANY_MANAGEMENT;
        WaitingType waitingType = WaitingType.WAITING_MARKET_PRICE_OR_TRADING_SESSION_STATUS;
        YesNoField yesNoField = YesNoField.YES;

        // Android view constructors need a Context, which is the only reason preloadClasses takes
        // one; these instances are never attached to a window and are dropped straight away.
        // FlippedProgressBar comes from the library's internal package, so its constructor must
        // stay reachable from here.
        new FlippedProgressBar(context);
        new PullToRefreshScrollView(context);
    }

}
