/*
 * Part of the stand-in for the broker's back-office server (see StandInServer): the state it
 * keeps, loaded fresh from seed.json at each start.
 */
package standin.server;

import com.google.common.hash.Hashing;
import com.google.gson.JsonObject;
import com.ralnotec.appsservicemodel.data.ClientDevice;
import com.ralnotec.appsservicemodel.data.SpreadTable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Clients, accounts, instruments and orders; requests change them, later answers show it. */
final class State {

    int tradeDate;
    int maxClientDevice;
    int patternMinimumPoints;
    String disclaimer;
    String latestVersion;
    int latestSubversion;
    boolean enableOpenAccount;
    /** Menu group key to the menu item keys it holds, in order. */
    Map<String, List<String>> menu = new LinkedHashMap<>();
    /** Menu items that the logon menu holds but doesn't show: detail screens that a row of a list opens. */
    List<String> hiddenMenuItems = new ArrayList<>();
    List<Client> clients = new ArrayList<>();
    List<Instrument> instruments = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    /** The open-account form: page titles and, per page, its components as the app reads them. */
    List<String> openAccountPageTitles = new ArrayList<>();
    List<List<JsonObject>> openAccountForm = new ArrayList<>();
    /** The main screen's (see MainScreen): contact details, the scheme of charges and commission, client notices. */
    JsonObject contactUs;
    JsonObject scheme;
    List<com.ralnotec.appsservicemodel.data.ClientNotice> clientNotices = new ArrayList<>();
    /** The commission and charges plans (CCFormula fields) that QuoteBuySell hands the order ticket (see Trading). */
    List<JsonObject> commissionPlans = new ArrayList<>();
    List<JsonObject> chargePlans = new ArrayList<>();
    /** The spread (tick) tables by spread table code, which the logon hands the app (see SignIn). */
    Map<String, SpreadTable> spreadTables = new LinkedHashMap<>();
    /** seed.json's "money": Money keeps its book from it; the portfolio reads its rates to HKD. */
    JsonObject money;
    /** Quotes, watch lists, price alerts and the other market screens' data (Quotes). */
    Quotes.Data quotes = new Quotes.Data();
    /** Elections, votes, offers, subscriptions, messages and preferences (AccountServices). */
    AccountServices.Data services = new AccountServices.Data();
    transient List<String> outbox = new ArrayList<>();
    transient int nextOrderId = 1;
    transient int openAccountForms;

    static final class Client {
        String clientId;
        String loginId;
        String password;
        String cardId;
        /** The number that others type as their referrer when they open an account (the field takes digits). */
        String referralNumber;
        String name;
        String email;
        String phone;
        String language;
        /** A SecondLoginMethod name: NIL, EMAIL_TOKEN, SMS_TOKEN, PATTERN or SOFTWARE_TOKEN. */
        String secondLoginMethod = "NIL";
        /** The pattern as dot digits in seed.json; kept as the app sends it, hashed. */
        String pattern;
        int sequence;
        boolean activated = true;
        boolean mustChangePassword;
        boolean mustChangeLoginId;
        boolean mustChooseSecondLogin;
        boolean disclaimerAccepted;
        /** The broker's own account: the app shows it the service log. */
        boolean systemAccount;
        String defaultAccountId;
        List<Account> accounts = new ArrayList<>();
        List<ClientDevice> devices = new ArrayList<>();
        List<String> watchList = new ArrayList<>();
        /** Settings the app saves with UpdateParam, such as clientBatchSellMaxValue. */
        Map<String, String> params = new LinkedHashMap<>();
        transient int failCount;
        transient String session;
        transient String generatedToken;
        transient String oneTimePassword;
    }

    static final class Account {
        String accountId;
        String accountName;
        int accountType;
        /** Currency to cash balance. */
        Map<String, BigDecimal> cash = new LinkedHashMap<>();
        List<Holding> holdings = new ArrayList<>();
    }

    static final class Holding {
        String instrumentCode;
        long quantity;
        BigDecimal averageCost;
    }

    static final class Instrument {
        String instrumentCode;
        String exchangeCode;
        String nameEn;
        String nameHk;
        String nameCn;
        String ccy;
        long lotSize;
        BigDecimal price;
        BigDecimal previousClose;
        BigDecimal high;
        BigDecimal low;
        long volume;
        /** A warrant's or CBBC's underlying code, its kind (WARRANT_CALL, WARRANT_PUT, CBBC_CALL, CBBC_PUT or INLINE_WARRANT), strike and maturity. */
        String underlying;
        String kind;
        BigDecimal strikePrice;
        Integer maturityDate;
    }

    static final class Order {
        String orderId;
        String clientId;
        String accountId;
        String instrumentCode;
        String side;
        BigDecimal price;
        long quantity;
        long filledQuantity;
        /** A ClientOrderType code, such as 2 (limit). */
        String orderType = "2";
        /** An iceberg order's shown quantity (one placed elsewhere); 0 for a plain order. */
        long maxFloor;
        /** An OrderStatus code: NEWD, REPD, CAND or FILL. */
        String status;
        int tradeDate;
        long createTime;
        long updateTime;
    }

    static State load() throws IOException {
        try (InputStream in = State.class.getResourceAsStream("/standin/server/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the class path");
            }
            State s = StandInServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), State.class);
            s.outbox = new ArrayList<>();
            for (Client c : s.clients) {
                if (c.pattern != null) {
                    c.pattern = hash(c.pattern);
                }
            }
            for (Order o : s.orders) {
                s.nextOrderId = Math.max(s.nextOrderId, Integer.parseInt(o.orderId) + 1);
            }
            return s;
        }
    }

    /** As the app's HashUtils: SHA-256 of the text's bytes, in lower-case hex. */
    static String hash(String text) {
        return Hashing.sha256().hashBytes(text.getBytes()).toString();
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A client by login id or, as the first login lets it, by client id. */
    Client byLogin(String id) {
        for (Client c : clients) {
            if (id != null && (id.equals(c.loginId) || id.equals(c.clientId))) {
                return c;
            }
        }
        return null;
    }

    Client bySession(String session) {
        for (Client c : clients) {
            if (session.equals(c.session)) {
                return c;
            }
        }
        return null;
    }

    /** The client's account with that id, else its default, else its first. */
    Account account(Client c, String accountId) {
        Account fallback = null;
        for (Account a : c.accounts) {
            if (a.accountId.equals(accountId)) {
                return a;
            }
            if (fallback == null || a.accountId.equals(c.defaultAccountId)) {
                fallback = a;
            }
        }
        return fallback;
    }

    /**
     * An instrument by its code, which may carry its exchange, as the portfolio's "00388.XHKG" does; a numeric code
     * may leave out its leading zeros, as the app's "388" does.
     */
    Instrument instrument(String code) {
        String bare = code != null && code.contains(".") ? code.substring(0, code.indexOf('.')) : code;
        String padded = bare != null && bare.matches("\\d{1,4}") ? String.format("%5s", bare).replace(' ', '0') : bare;
        for (Instrument i : instruments) {
            if (i.instrumentCode.equals(padded)) {
                return i;
            }
        }
        return null;
    }

    Holding holding(Account a, String code, boolean create) {
        Instrument known = instrument(code);
        code = known == null ? code : known.instrumentCode;
        for (Holding h : a.holdings) {
            if (h.instrumentCode.equals(code)) {
                return h;
            }
        }
        if (!create) {
            return null;
        }
        Holding h = new Holding();
        h.instrumentCode = code;
        h.averageCost = BigDecimal.ZERO;
        a.holdings.add(h);
        return h;
    }

    /** Records a text as sent to the client's email or phone; tests and the log read it. */
    void send(Client c, String channel, String text) {
        String to = "sms".equals(channel) ? c.phone : c.email;
        String line = channel + " to " + to + ": " + text;
        outbox.add(line);
        System.out.println("[stand-in server] " + line);
    }
}
