/*
 * Part of the stand-in for the broker's back-office server (see StandInServer): balances,
 * deposits, withdrawals, transfers, currency exchange, statements and the transaction history,
 * answered from and kept in its state.
 */
package standin.server;

import static standin.server.StandInServer.bean;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.on;
import static standin.server.StandInServer.with;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnotec.appsservicemodel.data.Account;
import com.ralnotec.appsservicemodel.data.AccountDetails;
import com.ralnotec.appsservicemodel.data.BankData;
import com.ralnotec.appsservicemodel.data.BrokerData;
import com.ralnotec.appsservicemodel.data.CashDepositRecord;
import com.ralnotec.appsservicemodel.data.CashWithdraw;
import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.data.SharesDepositRecord;
import com.ralnotec.appsservicemodel.data.SharesWithdrawRecord;
import com.ralnotec.appsservicemodel.data.account.CashAccountDetails;
import com.ralnotec.appsservicemodel.data.account.ClientInstrumentAccountDetails;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistory;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryCashDetails;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryDetails;
import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryInstrumentDetails;
import com.ralnotec.appsservicemodel.message.AccountBalanceRequest;
import com.ralnotec.appsservicemodel.message.AccountBalanceResponse;
import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.ralnotec.appsservicemodel.message.CancelCashDepositRequest;
import com.ralnotec.appsservicemodel.message.CancelCashDepositResponse;
import com.ralnotec.appsservicemodel.message.CancelSharesDepositRequest;
import com.ralnotec.appsservicemodel.message.CancelSharesDepositResponse;
import com.ralnotec.appsservicemodel.message.CancelSharesWithdrawRequest;
import com.ralnotec.appsservicemodel.message.CancelSharesWithdrawResponse;
import com.ralnotec.appsservicemodel.message.CancelWithdrawRequest;
import com.ralnotec.appsservicemodel.message.CancelWithdrawResponse;
import com.ralnotec.appsservicemodel.message.CashDepositRequest;
import com.ralnotec.appsservicemodel.message.CashDepositResponse;
import com.ralnotec.appsservicemodel.message.CashWithdrawRequest;
import com.ralnotec.appsservicemodel.message.CashWithdrawResponse;
import com.ralnotec.appsservicemodel.message.ExchangeCurrencyRequest;
import com.ralnotec.appsservicemodel.message.ExchangeCurrencyResponse;
import com.ralnotec.appsservicemodel.message.GenerateStatementRequest;
import com.ralnotec.appsservicemodel.message.GenerateStatementResponse;
import com.ralnotec.appsservicemodel.message.PortfolioRequest;
import com.ralnotec.appsservicemodel.message.SearchTransactionHistoryRequest;
import com.ralnotec.appsservicemodel.message.SearchTransactionHistoryResponse;
import com.ralnotec.appsservicemodel.message.SharesDepositRequest;
import com.ralnotec.appsservicemodel.message.SharesDepositResponse;
import com.ralnotec.appsservicemodel.message.SharesWithdrawRequest;
import com.ralnotec.appsservicemodel.message.SharesWithdrawResponse;
import com.ralnotec.appsservicemodel.message.StatementRequest;
import com.ralnotec.appsservicemodel.message.StatementResponse;
import com.ralnotec.appsservicemodel.message.TransactionHistoryDetailsRequest;
import com.ralnotec.appsservicemodel.message.TransactionHistoryDetailsResponse;
import com.ralnotec.appsservicemodel.message.account.EnquireAllAccountBalanceRequest;
import com.ralnotec.appsservicemodel.message.account.EnquireAllAccountBalanceResponse;
import com.ralnotec.appsservicemodel.message.account.InternalCashTransferRequest;
import com.ralnotec.appsservicemodel.message.account.InternalCashTransferResponse;
import com.ralnotec.appsservicemodel.message.account.InternalStockTransferRequest;
import com.ralnotec.appsservicemodel.message.account.InternalStockTransferResponse;
import com.talsavan.common.constant.CashSharesRequestStatus;
import com.talsavan.common.constant.Ccy;
import com.talsavan.common.constant.DepositWithdrawType;
import com.talsavan.common.constant.ReportType;
import com.talsavan.common.constant.SiIsiType;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A request changes the account at once (a deposit credits, a withdrawal debits, a transfer or an
 * exchange moves the amount) and is written to the history; a deposit or withdrawal stays pending,
 * and cancelling it undoes both.
 */
final class Money {

    static final List<DepositWithdrawType> CASH_DEPOSIT_TYPES = Arrays.asList(DepositWithdrawType.BANK_TRANSFER,
            DepositWithdrawType.CHEQUE, DepositWithdrawType.FPS);
    static final List<DepositWithdrawType> SHARES_TYPES = Arrays.asList(DepositWithdrawType.PHYSICAL_SHARES,
            DepositWithdrawType.SI, DepositWithdrawType.ISI);
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    /** The balance's holding fields, by instrument type; the stand-in lists no bonds or funds. */
    private static final String[] HOLDING_FIELDS = {"shareShares", "shareWarrants", "shareBonds", "shareFunds", "shareOthers"};

    /** What this area keeps beside State, one per loaded state. */
    private static final Map<State, Book> BOOKS = new WeakHashMap<>();

    private static final class Book {
        List<BankData> banks;
        List<BrokerData> brokers;
        /** Currency to its value in HKD. */
        Map<String, BigDecimal> ratesToHkd;
        String fpsBankAccount;
        List<Request> requests = new ArrayList<>();
        List<Entry> history = new ArrayList<>();
        /** The history's stock trades by order id (see history). */
        Map<String, Entry> trades = new LinkedHashMap<>();
        int nextId = 1001;
    }

    /** A deposit or withdrawal of cash (quantity 0) or shares; it is undone on cancel. */
    private static final class Request {
        int id;
        String kind;
        String accountId;
        String ccy;
        BigDecimal amount;
        String instrumentCode;
        long quantity;
        int numTransferDeeds;
        DepositWithdrawType type;
        SiIsiType siIsiType;
        BigDecimal paymentAmount;
        String destination;
        String refId;
        /** Of a shares request, read back from the app's numeric character references. */
        String brokerName;
        String contactPerson;
        CashSharesRequestStatus status = CashSharesRequestStatus.PENDING;
        long createTime = System.currentTimeMillis();
        Entry entry;
    }

    /** One line of the history: cash in or out (amount signed), shares in or out (quantity signed); a trade's side. */
    private static final class Entry {
        long id;
        String accountId;
        long timestamp;
        int date;
        String type;
        String subType;
        String side;
        String ccy;
        BigDecimal amount;
        String instrumentCode;
        long quantity;
        String reference;
    }

    private Money() {
    }

    static void register() {
        on("AccountBalance", AccountBalanceRequest.class, true, Money::accountBalance);
        on("EnquireAllAccountBalance", EnquireAllAccountBalanceRequest.class, true, Money::allAccountBalance);
        on("CashDeposit", CashDepositRequest.class, true, Money::cashDeposit);
        on("CancelCashDeposit", CancelCashDepositRequest.class, true,
                call -> cancel(call, "CD", call.request.getCashDepositRequestId(), new CancelCashDepositResponse()));
        on("SharesDeposit", SharesDepositRequest.class, true, Money::sharesDeposit);
        on("CancelSharesDeposit", CancelSharesDepositRequest.class, true,
                call -> cancel(call, "SD", call.request.getSharesDepositRequestId(), new CancelSharesDepositResponse()));
        on("CashWithdraw", CashWithdrawRequest.class, true, Money::cashWithdraw);
        on("CancelWithdraw", CancelWithdrawRequest.class, true,
                call -> cancel(call, "CW", call.request.getCashWithdrawRequestId(), new CancelWithdrawResponse()));
        on("SharesWithdraw", SharesWithdrawRequest.class, true, Money::sharesWithdraw);
        on("CancelSharesWithdraw", CancelSharesWithdrawRequest.class, true,
                call -> cancel(call, "SW", call.request.getSharesWithdrawRequestId(), new CancelSharesWithdrawResponse()));
        on("InternalCashTransfer", InternalCashTransferRequest.class, true, Money::cashTransfer);
        on("InternalStockTransfer", InternalStockTransferRequest.class, true, Money::stockTransfer);
        on("ExchangeCurrency", ExchangeCurrencyRequest.class, true, Money::exchangeCurrency);
        on("Statement", StatementRequest.class, true, Money::statement);
        on("GenerateStatement", GenerateStatementRequest.class, true, Money::generateStatement);
        on("SearchTransactionHistory", SearchTransactionHistoryRequest.class, true, Money::searchHistory);
        on("EnquireTransactionHistoryDetails", TransactionHistoryDetailsRequest.class, true, Money::historyDetails);
    }

    /** The book of this state, its banks, brokers and rates read from seed.json's "money". */
    private static Book book(State state) {
        Book book = BOOKS.get(state);
        if (book == null) {
            book = new Book();
            try (InputStreamReader in = new InputStreamReader(
                    Money.class.getResourceAsStream("/standin/server/seed.json"), StandardCharsets.UTF_8)) {
                JsonObject money = StandInServer.GSON.fromJson(in, JsonObject.class).getAsJsonObject("money");
                book.banks = StandInServer.list(BankData.class, money.get("banks"));
                book.brokers = StandInServer.list(BrokerData.class, money.get("brokers"));
                book.ratesToHkd = StandInServer.GSON.fromJson(money.get("ratesToHkd"),
                        new TypeToken<LinkedHashMap<String, BigDecimal>>() { }.getType());
                book.fpsBankAccount = money.get("fpsBankAccount").getAsString();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            BOOKS.put(state, book);
        }
        return book;
    }

    private static BigDecimal cash(State.Account a, String ccy) {
        BigDecimal cash = a.cash.get(ccy);
        return cash == null ? BigDecimal.ZERO : cash;
    }

    private static void addCash(State.Account a, String ccy, BigDecimal amount) {
        a.cash.put(ccy, cash(a, ccy).add(amount));
    }

    /** Cash that may leave the account: the balance less what open buy orders hold. */
    private static BigDecimal withdrawable(State state, State.Account a, String ccy) {
        return Trading.buyingPower(state, a, ccy).max(BigDecimal.ZERO);
    }

    /** The account's holdings as the portfolio answers them (withdrawable = not on sell orders). */
    private static List<Portfolio> portfolio(StandInServer.Call<?> call, State.Account a) {
        StandInServer.Call<PortfolioRequest> c = new StandInServer.Call<>(null, new JsonObject(), call.state);
        c.client = call.client;
        c.json.addProperty("accountId", a.accountId);
        return Trading.portfolio(c).getPortfolioList();
    }

    private static long withdrawableQuantity(StandInServer.Call<?> call, State.Account a, String code) {
        for (Portfolio p : portfolio(call, a)) {
            if (code(p.getInstrumentCode()).equals(code)) {
                return p.getWithdrawableQuantity().longValue();
            }
        }
        return 0;
    }

    /** "00700.XHKG" and "700" both name 00700. */
    private static String code(String code) {
        if (code == null) {
            return null;
        }
        String bare = code.contains(".") ? code.substring(0, code.indexOf('.')) : code;
        return bare.isEmpty() ? bare : String.format("%05d", Long.parseLong(bare));
    }

    private static State.Account ownAccount(StandInServer.Call<?> call, String accountId) {
        for (State.Account a : call.client.accounts) {
            if (a.accountId.equals(accountId)) {
                return a;
            }
        }
        return null;
    }

    private static Entry record(StandInServer.Call<?> call, State.Account a, String type, String subType,
                                String ccy, BigDecimal amount, String code, long quantity, String reference) {
        Book book = book(call.state);
        Entry e = new Entry();
        e.id = book.nextId++;
        e.accountId = a.accountId;
        e.date = call.state.tradeDate;
        e.timestamp = timestamp(e.date, LocalTime.now());
        e.type = type;
        e.subType = subType;
        e.ccy = ccy;
        e.amount = amount == null ? BigDecimal.ZERO : amount;
        e.instrumentCode = code;
        e.quantity = quantity;
        e.reference = reference;
        book.history.add(e);
        return e;
    }

    /** A trade date (yyyyMMdd) at a time of day, in milliseconds. */
    private static long timestamp(int date, LocalTime time) {
        return LocalDate.parse(Integer.toString(date), DAY).atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * The book's entries and, as a stock trade ("ST"), the filled quantity of each order: on its trade date at the
     * time of its last fill, at its price, numbered when first listed.
     */
    private static List<Entry> history(State state) {
        Book book = book(state);
        List<Entry> entries = new ArrayList<>(book.history);
        for (State.Order o : state.orders) {
            State.Instrument i = state.instrument(o.instrumentCode);
            if (o.filledQuantity > 0 && i != null) {
                Entry e = book.trades.computeIfAbsent(o.orderId, k -> new Entry());
                e.id = e.id == 0 ? book.nextId++ : e.id;
                e.accountId = o.accountId;
                e.date = o.tradeDate;
                e.timestamp = timestamp(e.date, Instant.ofEpochMilli(o.updateTime).atZone(ZoneId.systemDefault()).toLocalTime());
                e.type = "ST";
                e.side = o.side;
                e.ccy = i.ccy;
                e.quantity = Trading.BUY.equals(o.side) ? o.filledQuantity : -o.filledQuantity;
                e.amount = o.price.multiply(BigDecimal.valueOf(-e.quantity));
                e.instrumentCode = o.instrumentCode;
                e.reference = o.orderId;
                entries.add(e);
            }
        }
        return entries;
    }

    private static AccountBalanceResponse accountBalance(StandInServer.Call<AccountBalanceRequest> call) {
        State state = call.state;
        State.Account a = call.account();
        Book book = book(state);
        List<Portfolio> portfolio = portfolio(call, a);
        List<Account> accounts = new ArrayList<>();
        Account total = bean(Account.class, "accountId", a.accountId, "accountType", a.accountType);
        for (String ccy : book.ratesToHkd.keySet()) {
            BigDecimal cash = cash(a, ccy);
            BigDecimal shares = BigDecimal.ZERO;
            Map<String, BigDecimal> byType = new LinkedHashMap<>();
            for (String field : HOLDING_FIELDS) {
                byType.put(field, BigDecimal.ZERO);
            }
            for (Portfolio p : portfolio) {
                if (ccy.equals(p.getCcy())) {
                    shares = shares.add(p.getValue());
                    byType.merge(holdingField(state.instrument(p.getInstrumentCode())), p.getValue(), BigDecimal::add);
                }
            }
            BigDecimal power = Trading.buyingPower(state, a, ccy);
            Account row = bean(Account.class, "accountId", a.accountId, "currency", ccy, "accountType", a.accountType,
                    "cashValue", cash, "shareValue", shares, "shareShares", byType.get("shareShares"),
                    "shareWarrants", byType.get("shareWarrants"), "shareBonds", byType.get("shareBonds"),
                    "shareFunds", byType.get("shareFunds"), "shareOthers", byType.get("shareOthers"),
                    "buyOrder", cash.subtract(power),
                    "sellOrder", BigDecimal.ZERO, "onHold", BigDecimal.ZERO, "ipoCollected", BigDecimal.ZERO,
                    "accruedInterest", BigDecimal.ZERO, "totalValue", cash.add(shares), "purchasingPower", power,
                    "withdrawable", withdrawable(state, a, ccy), "tradingLimit", power.max(BigDecimal.ZERO),
                    "exchangeRate", book.ratesToHkd.get(ccy));
            accounts.add(row);
            BigDecimal rate = book.ratesToHkd.get(ccy);
            for (String field : new String[] {"cashValue", "shareValue", "shareShares", "shareWarrants", "shareBonds",
                    "shareFunds", "shareOthers", "buyOrder", "sellOrder", "onHold", "ipoCollected", "accruedInterest",
                    "totalValue"}) {
                total = add(total, field, value(row, field).multiply(rate).setScale(2, RoundingMode.HALF_UP));
            }
        }
        List<CashDepositRecord> cashDeposits = new ArrayList<>();
        List<CashWithdraw> cashWithdrawals = new ArrayList<>();
        List<SharesDepositRecord> sharesDeposits = new ArrayList<>();
        List<SharesWithdrawRecord> sharesWithdrawals = new ArrayList<>();
        for (Request r : book.requests) {
            if (!r.accountId.equals(a.accountId) || r.status != CashSharesRequestStatus.PENDING) {
                continue;
            }
            String name = instrumentName(state, r.instrumentCode);
            if (r.kind.equals("CD")) {
                cashDeposits.add(bean(CashDepositRecord.class, "cashDepositRequestId", r.id, "accountId", r.accountId,
                        "currency", r.ccy, "amount", r.amount, "depositType", r.type, "destination", r.destination,
                        "refId", r.refId, "status", r.status, "createTime", r.createTime,
                        "bank", bankOf(book, r)));
            } else if (r.kind.equals("CW")) {
                cashWithdrawals.add(bean(CashWithdraw.class, "cashWithdrawRequestId", r.id, "ccy", Ccy.fromValue(r.ccy),
                        "amount", r.amount, "status", r.status));
            } else if (r.kind.equals("SD")) {
                sharesDeposits.add(bean(SharesDepositRecord.class, "sharesDepositRequestId", r.id, "createTime",
                        r.createTime, "depositType", r.type, "siIsiType", r.siIsiType, "paymentAmount", r.paymentAmount,
                        "instrumentCode", r.instrumentCode, "instrumentName", name, "quantity", r.quantity,
                        "numTransferDeeds", r.numTransferDeeds, "status", r.status));
            } else if (r.kind.equals("SW")) {
                sharesWithdrawals.add(bean(SharesWithdrawRecord.class, "sharesWithdrawRequestId", r.id, "createTime",
                        r.createTime, "withdrawType", r.type, "siIsiType", r.siIsiType, "paymentAmount", r.paymentAmount,
                        "instrumentCode", r.instrumentCode, "instrumentName", name, "quantity", r.quantity,
                        "numTransferDeeds", r.numTransferDeeds, "status", r.status));
            }
        }
        Map<String, BigDecimal> rates = new LinkedHashMap<>();
        for (String from : book.ratesToHkd.keySet()) {
            for (String to : book.ratesToHkd.keySet()) {
                if (!from.equals(to)) {
                    rates.put(from + to, rate(book, from, to));
                }
            }
        }
        AccountBalanceResponse response = ok(new AccountBalanceResponse());
        response.setAccountList(accounts);
        response.setAccountTotal(total);
        response.setAvailableBalance(value(total, "cashValue"));
        response.setAvailableCashDepositTypeList(CASH_DEPOSIT_TYPES);
        response.setCashDepositRecordList(cashDeposits);
        response.setCashWithdrawList(cashWithdrawals);
        response.setSharesDepositRecordList(sharesDeposits);
        response.setSharesWithdrawRecordList(sharesWithdrawals);
        response.setPhysicalSharesSettlementDate(state.tradeDate);
        response.setReferenceBrokerDataList(book.brokers);
        response.setBankDataList(book.banks);
        response.setPortfolioList(portfolio);
        response.setAvailableExchangeCurrencyList(new ArrayList<>(book.ratesToHkd.keySet()));
        response.setExchangeRateMap(rates);
        response.setFpsBankAccount(book.fpsBankAccount);
        return response;
    }

    /** The balance's field for a holding by its instrument's type: warrants, CBBCs (other investments), or shares. */
    private static String holdingField(State.Instrument i) {
        return i.kind == null ? "shareShares" : i.kind.contains("WARRANT") ? "shareWarrants" : "shareOthers";
    }

    private static BankData bankOf(Book book, Request r) {
        for (BankData bank : book.banks) {
            if (bank.getCcy().getValue().equals(r.ccy)) {
                return bank;
            }
        }
        return null;
    }

    private static BigDecimal value(Account account, String field) {
        com.google.gson.JsonElement e = StandInServer.GSON.toJsonTree(account).getAsJsonObject().get(field);
        return e == null ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    private static Account add(Account account, String field, BigDecimal amount) {
        return with(account, field, value(account, field).add(amount));
    }

    /** Units of "to" that one unit of "from" buys. */
    private static BigDecimal rate(Book book, String from, String to) {
        return book.ratesToHkd.get(from).divide(book.ratesToHkd.get(to), 6, RoundingMode.HALF_UP);
    }

    private static String instrumentName(State state, String code) {
        State.Instrument i = code == null ? null : state.instrument(code);
        return i == null ? null : i.nameEn;
    }

    private static EnquireAllAccountBalanceResponse allAccountBalance(StandInServer.Call<EnquireAllAccountBalanceRequest> call) {
        Map<String, AccountDetails> details = new LinkedHashMap<>();
        for (State.Account a : call.client.accounts) {
            List<CashAccountDetails> cash = new ArrayList<>();
            for (String ccy : a.cash.keySet()) {
                cash.add(bean(CashAccountDetails.class, "accountId", a.accountId, "ccy", ccy, "accountType", a.accountType,
                        "currentBalance", cash(a, ccy), "ledgerAmount", cash(a, ccy),
                        "withdrawableAmount", withdrawable(call.state, a, ccy),
                        "maxWithdrawableAmount", withdrawable(call.state, a, ccy),
                        "purchasingPowerAmount", Trading.buyingPower(call.state, a, ccy)));
            }
            List<ClientInstrumentAccountDetails> shares = new ArrayList<>();
            for (Portfolio p : portfolio(call, a)) {
                shares.add(bean(ClientInstrumentAccountDetails.class, "instrumentCode", code(p.getInstrumentCode()),
                        "withdrawableQuantity", p.getWithdrawableQuantity()));
            }
            details.put(a.accountId, bean(AccountDetails.class, "cashAccountList", cash, "instrumentAccountList", shares));
        }
        return with(ok(new EnquireAllAccountBalanceResponse()), "accountDetailsMap", details);
    }

    private static CashDepositResponse cashDeposit(StandInServer.Call<CashDepositRequest> call) {
        CashDepositRequest q = call.request;
        if (q.getAmount() == null || q.getAmount().signum() <= 0 || !book(call.state).ratesToHkd.containsKey(q.getCcy())) {
            return fail(new CashDepositResponse(), -30, "The amount or the currency is not valid.");
        }
        List<byte[]> files = q.getFileDataList();
        Request r = newRequest(call, "CD");
        r.ccy = q.getCcy();
        r.amount = q.getAmount();
        r.type = DepositWithdrawType.fromValue(q.getDepositType());
        r.destination = q.getDestination();
        r.refId = q.getRefId();
        addCash(call.account(), r.ccy, r.amount);
        r.entry = record(call, call.account(), "CD", null, r.ccy, r.amount, null, 0,
                (files == null ? 0 : files.size()) + " invoice(s)");
        return ok(new CashDepositResponse());
    }

    private static Request newRequest(StandInServer.Call<?> call, String kind) {
        Book book = book(call.state);
        Request r = new Request();
        r.id = book.nextId++;
        r.kind = kind;
        r.accountId = call.account().accountId;
        book.requests.add(r);
        return r;
    }

    private static CashWithdrawResponse cashWithdraw(StandInServer.Call<CashWithdrawRequest> call) {
        CashWithdrawRequest q = call.request;
        State.Account a = call.account();
        if (q.getAmount() == null || q.getAmount().signum() <= 0) {
            return fail(new CashWithdrawResponse(), -30, "The amount must be above zero.");
        }
        if (q.getAmount().compareTo(withdrawable(call.state, a, q.getCurrency())) > 0) {
            return fail(new CashWithdrawResponse(), -595, "The amount is over the withdrawable amount.");
        }
        for (Request r : book(call.state).requests) {
            if (r.kind.equals("CW") && r.accountId.equals(a.accountId) && r.ccy.equals(q.getCurrency())
                    && r.status == CashSharesRequestStatus.PENDING) {
                return fail(new CashWithdrawResponse(), -31, "A withdrawal in this currency is already pending.");
            }
        }
        Request r = newRequest(call, "CW");
        r.ccy = q.getCurrency();
        r.amount = q.getAmount();
        addCash(a, r.ccy, r.amount.negate());
        r.entry = record(call, a, "CW", null, r.ccy, r.amount.negate(), null, 0, null);
        return ok(new CashWithdrawResponse());
    }

    private static SharesDepositResponse sharesDeposit(StandInServer.Call<SharesDepositRequest> call) {
        SharesDepositRequest q = call.request;
        String code = code(q.getInstrumentCode());
        String problem = sharesProblem(call.state, q.getDepositType(), q.getSiIsiType(), q.getPaymentAmount(),
                code, q.getQuantity(), q.getNumTransferDeeds());
        if (problem != null) {
            return fail(new SharesDepositResponse(), -32, problem);
        }
        Request r = sharesRequest(call, "SD", q.getDepositType(), q.getSiIsiType(), q.getPaymentAmount(), code,
                q.getQuantity(), q.getNumTransferDeeds(), q.getRefId());
        r.brokerName = characters(q.getBrokerName());
        r.contactPerson = characters(q.getContactPerson());
        call.state.holding(call.account(), code, true).quantity += r.quantity;
        r.entry = record(call, call.account(), "SD", null, null, null, code, r.quantity, q.getRefId());
        return ok(new SharesDepositResponse());
    }

    private static SharesWithdrawResponse sharesWithdraw(StandInServer.Call<SharesWithdrawRequest> call) {
        SharesWithdrawRequest q = call.request;
        String code = code(q.getInstrumentCode());
        String problem = sharesProblem(call.state, q.getWithdrawType(), q.getSiIsiType(), q.getPaymentAmount(),
                code, q.getQuantity(), q.getNumTransferDeeds());
        if (problem == null && q.getQuantity() > withdrawableQuantity(call, call.account(), code)) {
            return fail(new SharesWithdrawResponse(), -596, "The quantity is over the withdrawable quantity.");
        }
        if (problem != null) {
            return fail(new SharesWithdrawResponse(), -32, problem);
        }
        Request r = sharesRequest(call, "SW", q.getWithdrawType(), q.getSiIsiType(), q.getPaymentAmount(), code,
                q.getQuantity(), q.getNumTransferDeeds(), q.getRefId());
        r.brokerName = characters(q.getBrokerName());
        r.contactPerson = characters(q.getContactPerson());
        call.state.holding(call.account(), code, true).quantity -= r.quantity;
        r.entry = record(call, call.account(), "SW", null, null, null, code, -r.quantity, q.getRefId());
        return ok(new SharesWithdrawResponse());
    }

    /** A name the app sends as one numeric character reference per character ("&#77;&#97;" for "Ma"), read back. */
    private static String characters(String references) {
        StringBuffer text = new StringBuffer();
        Matcher m = Pattern.compile("&#(\\d+);").matcher(references == null ? "" : references);
        while (m.find()) {
            m.appendReplacement(text, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1)))));
        }
        return m.appendTail(text).toString();
    }

    /** The shares deposits and withdrawals kept, oldest first: kind, instrument, quantity, broker, contact. */
    static List<String> sharesRecords(State state) {
        List<String> records = new ArrayList<>();
        for (Request r : book(state).requests) {
            if (r.kind.equals("SD") || r.kind.equals("SW")) {
                records.add(r.kind + " " + r.instrumentCode + " " + r.quantity + " " + r.brokerName + " / " + r.contactPerson);
            }
        }
        return records;
    }

    /** The checks the back office makes on a shares deposit or withdrawal; null when it may stand. */
    private static String sharesProblem(State state, DepositWithdrawType type, SiIsiType siIsiType, BigDecimal payment,
                                        String code, long quantity, int deeds) {
        if (type == null || !SHARES_TYPES.contains(type)) {
            return "Unknown deposit or withdrawal type.";
        }
        if (code == null || state.instrument(code) == null) {
            return "No such instrument: " + code;
        }
        if (quantity <= 0) {
            return "The quantity must be above zero.";
        }
        if (type == DepositWithdrawType.PHYSICAL_SHARES && deeds <= 0) {
            return "The number of transfer deeds must be above zero.";
        }
        if (type != DepositWithdrawType.PHYSICAL_SHARES && siIsiType != SiIsiType.FREE_OF_PAYMENT
                && siIsiType != null && siIsiType != SiIsiType.NA && (payment == null || payment.signum() <= 0)) {
            return "A payment amount is needed for delivery against payment.";
        }
        return null;
    }

    private static Request sharesRequest(StandInServer.Call<?> call, String kind, DepositWithdrawType type,
                                         SiIsiType siIsiType, BigDecimal payment, String code, long quantity,
                                         int deeds, String refId) {
        Request r = newRequest(call, kind);
        r.type = type;
        r.siIsiType = siIsiType;
        r.paymentAmount = payment;
        r.instrumentCode = code;
        r.quantity = quantity;
        r.numTransferDeeds = deeds;
        r.refId = refId;
        return r;
    }

    /** Cancels a pending request of the client's account, undoing what it did. */
    private static <R extends AbstractResponse> R cancel(StandInServer.Call<?> call, String kind, int id, R response) {
        Book book = book(call.state);
        for (Request r : book.requests) {
            if (r.id == id && r.kind.equals(kind) && ownAccount(call, r.accountId) != null) {
                if (r.status != CashSharesRequestStatus.PENDING) {
                    return fail(response, -33, "The request is no longer pending.");
                }
                State.Account a = ownAccount(call, r.accountId);
                if (r.instrumentCode == null) {
                    addCash(a, r.ccy, kind.equals("CD") ? r.amount.negate() : r.amount);
                } else {
                    call.state.holding(a, r.instrumentCode, true).quantity += kind.equals("SD") ? -r.quantity : r.quantity;
                }
                r.status = CashSharesRequestStatus.CANCELLED;
                book.history.remove(r.entry);
                return ok(response);
            }
        }
        return fail(response, -34, "No such request: " + id);
    }

    private static InternalCashTransferResponse cashTransfer(StandInServer.Call<InternalCashTransferRequest> call) {
        InternalCashTransferRequest q = call.request;
        State.Account from = ownAccount(call, q.getFromAccountId());
        State.Account to = ownAccount(call, q.getToAccountId());
        BigDecimal amount = q.getTransferAmount();
        if (from == null || to == null || from == to) {
            return fail(new InternalCashTransferResponse(), -35, "Transfers go between two of the client's own accounts.");
        }
        if (amount == null || amount.signum() <= 0) {
            return fail(new InternalCashTransferResponse(), -30, "The amount must be above zero.");
        }
        if (amount.compareTo(withdrawable(call.state, from, q.getCurrencyCode())) > 0) {
            return fail(new InternalCashTransferResponse(), -595, "The amount is over the transferable amount.");
        }
        addCash(from, q.getCurrencyCode(), amount.negate());
        addCash(to, q.getCurrencyCode(), amount);
        record(call, from, "CT", "transfer_to", q.getCurrencyCode(), amount.negate(), null, 0, to.accountId);
        record(call, to, "CT", "transfer_from", q.getCurrencyCode(), amount, null, 0, from.accountId);
        return ok(new InternalCashTransferResponse());
    }

    private static InternalStockTransferResponse stockTransfer(StandInServer.Call<InternalStockTransferRequest> call) {
        InternalStockTransferRequest q = call.request;
        State.Account from = ownAccount(call, q.getFromAccountId());
        State.Account to = ownAccount(call, q.getToAccountId());
        String code = code(q.getInstrumentCode());
        long quantity = q.getTransferQuantity() == null ? 0 : q.getTransferQuantity();
        if (from == null || to == null || from == to) {
            return fail(new InternalStockTransferResponse(), -35, "Transfers go between two of the client's own accounts.");
        }
        if (code == null || call.state.instrument(code) == null || quantity <= 0) {
            return fail(new InternalStockTransferResponse(), -32, "The instrument or the quantity is not valid.");
        }
        if (quantity > withdrawableQuantity(call, from, code)) {
            return fail(new InternalStockTransferResponse(), -596, "The quantity is over the transferable quantity.");
        }
        State.Holding source = call.state.holding(from, code, false);
        State.Holding target = call.state.holding(to, code, true);
        BigDecimal cost = target.averageCost.multiply(BigDecimal.valueOf(target.quantity))
                .add(source.averageCost.multiply(BigDecimal.valueOf(quantity)));
        source.quantity -= quantity;
        target.quantity += quantity;
        target.averageCost = cost.divide(BigDecimal.valueOf(target.quantity), 4, RoundingMode.HALF_UP);
        record(call, from, "IT", "transfer_to", null, null, code, -quantity, to.accountId);
        record(call, to, "IT", "transfer_from", null, null, code, quantity, from.accountId);
        return ok(new InternalStockTransferResponse());
    }

    /** Exchanges at the server's rate; an amount given on one side gives the other. */
    private static ExchangeCurrencyResponse exchangeCurrency(StandInServer.Call<ExchangeCurrencyRequest> call) {
        ExchangeCurrencyRequest q = call.request;
        Book book = book(call.state);
        State.Account a = call.account();
        String from = q.getFromCurrency();
        String to = q.getToCurrency();
        if (from == null || to == null || from.equals(to) || !book.ratesToHkd.containsKey(from) || !book.ratesToHkd.containsKey(to)) {
            return fail(new ExchangeCurrencyResponse(), -36, "These currencies cannot be exchanged.");
        }
        BigDecimal rate = rate(book, from, to);
        BigDecimal fromAmount = q.getFromAmount();
        BigDecimal toAmount = q.getToAmount();
        if (fromAmount != null && fromAmount.signum() > 0) {
            toAmount = fromAmount.multiply(rate).setScale(2, RoundingMode.DOWN);
        } else if (toAmount != null && toAmount.signum() > 0) {
            fromAmount = toAmount.divide(rate, 2, RoundingMode.UP);
        } else {
            return fail(new ExchangeCurrencyResponse(), -30, "The amount must be above zero.");
        }
        if (fromAmount.compareTo(withdrawable(call.state, a, from)) > 0) {
            return fail(new ExchangeCurrencyResponse(), -595, "Not enough cash to exchange.");
        }
        addCash(a, from, fromAmount.negate());
        addCash(a, to, toAmount);
        record(call, a, "EX", to, from, fromAmount.negate(), null, 0, null);
        record(call, a, "EX", from, to, toAmount, null, 0, null);
        return ok(new ExchangeCurrencyResponse());
    }

    /** Daily statements for the five weekdays before the trade date, monthly ones for the three months before its. */
    private static StatementResponse statement(StandInServer.Call<StatementRequest> call) {
        LocalDate today = LocalDate.parse(Integer.toString(call.state.tradeDate), DAY);
        List<Integer> days = new ArrayList<>();
        List<Integer> months = new ArrayList<>();
        for (LocalDate day = today.minusDays(1); days.size() < 5; day = day.minusDays(1)) {
            if (day.getDayOfWeek().getValue() < 6) {
                days.add(Integer.parseInt(day.format(DAY)));
            }
        }
        for (int i = 1; i <= 3; i++) {
            months.add(Integer.parseInt(today.minusMonths(i).format(DAY).substring(0, 6)));
        }
        Map<ReportType, List<Integer>> map = new LinkedHashMap<>();
        map.put(ReportType.DAILY_STATEMENT_REPORT, days);
        map.put(ReportType.MONTHLY_STATEMENT_REPORT, months);
        return with(ok(new StatementResponse()), "statementMap", map);
    }

    /** A PDF of the account: its balances, holdings and the history of the period asked for. */
    private static GenerateStatementResponse generateStatement(StandInServer.Call<GenerateStatementRequest> call) {
        GenerateStatementRequest q = call.request;
        State.Account a = call.account();
        int first;
        int last;
        String period;
        if (q.getReportType() == ReportType.DAILY_STATEMENT_REPORT && q.getInputDate() > 0) {
            first = last = q.getInputDate();
            period = Integer.toString(first);
        } else if (q.getReportType() == ReportType.MONTHLY_STATEMENT_REPORT && q.getInputMonth() > 0) {
            first = q.getInputMonth() * 100 + 1;
            last = q.getInputMonth() * 100 + 31;
            period = Integer.toString(q.getInputMonth());
        } else if (q.getReportType() == ReportType.MTD_STATEMENT_REPORT) {
            last = call.state.tradeDate;
            first = last / 100 * 100 + 1;
            period = "MTD" + last;
        } else {
            return fail(new GenerateStatementResponse(), -37, "No such statement.");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Statement of account " + a.accountId + " (" + a.accountName + "), " + period);
        lines.add("");
        lines.add("Cash balances");
        for (Map.Entry<String, BigDecimal> e : a.cash.entrySet()) {
            lines.add("  " + e.getKey() + " " + e.getValue().setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        lines.add("Holdings");
        for (State.Holding h : a.holdings) {
            if (h.quantity > 0) {
                lines.add("  " + h.instrumentCode + " " + instrumentName(call.state, h.instrumentCode) + " " + h.quantity);
            }
        }
        lines.add("Transactions");
        for (Entry e : book(call.state).history) {
            if (e.accountId.equals(a.accountId) && e.date >= first && e.date <= last) {
                lines.add("  " + e.date + " " + e.type + " " + (e.ccy == null ? e.instrumentCode + " " + e.quantity
                        : e.ccy + " " + e.amount.toPlainString()));
            }
        }
        String name = "statement-" + a.accountId + "-" + period + ".pdf";
        return with(ok(new GenerateStatementResponse()), "fileName", name, "bytes", SignIn.Pdf.of(lines));
    }

    /**
     * The account's history in the date range, newest first unless sorted (1 ascending, -1 descending) by date,
     * instrument code, amount and type, in that order of priority; rows fromIndex to toIndex.
     */
    private static SearchTransactionHistoryResponse searchHistory(StandInServer.Call<SearchTransactionHistoryRequest> call) {
        SearchTransactionHistoryRequest q = call.request;
        State.Account a = call.account();
        List<TransactionHistory> rows = new ArrayList<>();
        List<Entry> entries = history(call.state);
        Collections.reverse(entries);
        int[] sorts = {q.getSortDate(), q.getSortInstrumentCode(), q.getSortAmount(), q.getSortType()};
        List<Comparator<Entry>> keys = Arrays.asList(Comparator.comparingLong((Entry e) -> e.timestamp),
                Comparator.comparing((Entry e) -> e.instrumentCode, Comparator.nullsFirst(Comparator.<String>naturalOrder())),
                Comparator.comparing((Entry e) -> e.amount), Comparator.comparing((Entry e) -> e.type));
        Comparator<Entry> order = (x, y) -> 0;
        for (int k = 0; k < sorts.length; k++) {
            order = sorts[k] == 0 ? order : order.thenComparing(sorts[k] > 0 ? keys.get(k) : keys.get(k).reversed());
        }
        entries.sort(order.thenComparing(keys.get(0).reversed()));
        for (Entry e : entries) {
            if (e.accountId.equals(a.accountId) && (q.getFromDate() == 0 || e.date >= q.getFromDate())
                    && (q.getToDate() == 0 || e.date <= q.getToDate())) {
                State.Instrument i = e.instrumentCode == null ? null : call.state.instrument(e.instrumentCode);
                rows.add(bean(TransactionHistory.class, "transactionId", Long.toString(e.id), "timestamp", e.timestamp,
                        "transactionType", e.type, "side", e.side, "instrumentCode", e.instrumentCode,
                        "instrumentNameEn", i == null ? null : i.nameEn, "instrumentNameHk", i == null ? null : i.nameHk,
                        "instrumentNameCn", i == null ? null : i.nameCn, "currency", e.ccy, "amount", e.amount));
            }
        }
        int fromIndex = Math.min(Math.max(q.getFromIndex(), 0), rows.size());
        int toIndex = Math.min(q.getToIndex() + 1, rows.size());
        SearchTransactionHistoryResponse response = ok(new SearchTransactionHistoryResponse());
        response.setTransactionList(new ArrayList<>(rows.subList(fromIndex, Math.max(fromIndex, toIndex))));
        response.setHasMore(toIndex < rows.size());
        return response;
    }

    private static TransactionHistoryDetailsResponse historyDetails(StandInServer.Call<TransactionHistoryDetailsRequest> call) {
        String id = call.request.getTransactionId();
        for (Entry e : history(call.state)) {
            if (Long.toString(e.id).equals(id) && ownAccount(call, e.accountId) != null) {
                State.Account a = ownAccount(call, e.accountId);
                List<TransactionHistoryCashDetails> cash = new ArrayList<>();
                TransactionHistoryInstrumentDetails instrument = null;
                if (e.ccy != null && e.side == null) {
                    cash.add(bean(TransactionHistoryCashDetails.class, "subType", e.subType == null ? e.type : e.subType,
                            "subAmount", e.amount));
                }
                if (e.instrumentCode != null) {
                    State.Instrument i = call.state.instrument(e.instrumentCode);
                    instrument = bean(TransactionHistoryInstrumentDetails.class, "timestamp", e.timestamp,
                            "accountType", Integer.toString(a.accountType), "instrumentCode", e.instrumentCode,
                            "nameEn", i.nameEn, "nameHk", i.nameHk, "nameCn", i.nameCn,
                            "quantity", BigDecimal.valueOf(e.quantity), "referenceKey", e.reference);
                }
                TransactionHistoryDetails details = bean(TransactionHistoryDetails.class, "transactionId", e.id,
                        "timestamp", e.timestamp, "transactionType", e.type, "subType", e.subType, "side", e.side, "ccy", e.ccy,
                        "amount", e.amount, "cashDetailsList", cash, "instrumentDetails", instrument);
                TransactionHistoryDetailsResponse response = ok(new TransactionHistoryDetailsResponse());
                return with(response, "transactionHistoryDetails", details);
            }
        }
        return fail(new TransactionHistoryDetailsResponse(), -38, "No such transaction: " + id);
    }
}
