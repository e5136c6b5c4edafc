/*
 * Part of the stand-in for the broker's back-office server (see StandInServer): quotes, market
 * depth and the broker queue, the quote meter (each client's quota of real-time quotes and the
 * plans that raise it), price charts (drawn here as PNG images), watch lists, price alerts,
 * recently searched instruments, rankings, grey-market instruments, margin details and trade
 * analysis, answered from and kept in its state (seed.json, key "quotes").
 */
package standin.server;

import static standin.server.StandInServer.bean;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.on;
import static standin.server.StandInServer.with;

import com.google.gson.JsonElement;
import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.appsservicemodel.data.PriceAlert;
import com.ralnotec.appsservicemodel.data.QuoteMeterPlan;
import com.ralnotec.appsservicemodel.data.RankingData;
import com.ralnotec.appsservicemodel.data.TradeAnalysis;
import com.ralnotec.appsservicemodel.data.instrument.GreyMarketInstrument;
import com.ralnotec.appsservicemodel.data.instrument.InstrumentMarginDetails;
import com.ralnotec.appsservicemodel.data.watchlist.WatchList;
import com.ralnotec.appsservicemodel.data.watchlist.WatchListData;
import com.ralnotec.appsservicemodel.message.AbstractQuoteResponse;
import com.ralnotec.appsservicemodel.message.CheckoutQuoteMeterPlanRequest;
import com.ralnotec.appsservicemodel.message.CheckoutQuoteMeterPlanResponse;
import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeResponse;
import com.ralnotec.appsservicemodel.message.EnquirePriceAlertRequest;
import com.ralnotec.appsservicemodel.message.EnquirePriceAlertResponse;
import com.ralnotec.appsservicemodel.message.EnquireRankingListRequest;
import com.ralnotec.appsservicemodel.message.EnquireRankingListResponse;
import com.ralnotec.appsservicemodel.message.EnquireSecurityChartRequest;
import com.ralnotec.appsservicemodel.message.EnquireSecurityChartResponse;
import com.ralnotec.appsservicemodel.message.QuoteRequest;
import com.ralnotec.appsservicemodel.message.QuoteResponse;
import com.ralnotec.appsservicemodel.message.QuoteSummaryRequest;
import com.ralnotec.appsservicemodel.message.QuoteSummaryResponse;
import com.ralnotec.appsservicemodel.message.SearchQuoteMeterPlanRequest;
import com.ralnotec.appsservicemodel.message.SearchQuoteMeterPlanResponse;
import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisRequest;
import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisResponse;
import com.ralnotec.appsservicemodel.message.UpdatePriceAlertRequest;
import com.ralnotec.appsservicemodel.message.UpdatePriceAlertResponse;
import com.ralnotec.appsservicemodel.message.UpdateWatchListRequest;
import com.ralnotec.appsservicemodel.message.UpdateWatchListResponse;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketRequest;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketResponse;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsRequest;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsResponse;
import com.ralnotec.appsservicemodel.message.watchlist.EnquireWatchListRequest;
import com.ralnotec.appsservicemodel.message.watchlist.EnquireWatchListResponse;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Quotes {

    static final int WATCH_LISTS = 5;
    static final int WATCH_LIST_CODES = 20;
    static final int PRICE_ALERTS = 5;
    /** A delayed quote is this old; the seeded intraday points lie this far apart. */
    static final long DELAY_MILLIS = 15 * 60 * 1000L;

    /** The area's state, loaded with the rest from seed.json (key "quotes"). */
    static final class Data {
        boolean enableQuoteMeterPlan;
        List<QuoteMeterPlan> plans = new ArrayList<>();
        /** Broker number to name. */
        Map<String, String> brokers = new LinkedHashMap<>();
        Map<String, ClientQuotes> clients = new LinkedHashMap<>();
        Map<String, Market> market = new LinkedHashMap<>();
        List<Grey> greyMarket = new ArrayList<>();
        List<Margin> margin = new ArrayList<>();
        List<Trade> trades = new ArrayList<>();
    }

    static final class ClientQuotes {
        /** Real-time quotes the client may still take: quota less used. */
        int quota;
        int used;
        /** Subscribed real-time feeds; without them a real-time quote draws on the quota. */
        boolean realTimeL1;
        boolean realTimeL2;
        List<NamedList> watchLists = new ArrayList<>();
        List<Alert> alerts = new ArrayList<>();
    }

    static final class NamedList {
        String name;
        List<String> codes = new ArrayList<>();
    }

    static final class Alert {
        String instrumentCode;
        BigDecimal upperLimitPrice;
        BigDecimal lowerLimitPrice;
        boolean repeatable;
        boolean upperTriggered;
        boolean lowerTriggered;
        long upperTriggeredTime;
        long lowerTriggeredTime;
    }

    /** Per instrument: what the instrument list of State doesn't hold. */
    static final class Market {
        BigDecimal open;
        BigDecimal yearLow;
        BigDecimal yearHigh;
        BigDecimal thirtyDayLow;
        BigDecimal thirtyDayHigh;
        long sharesIssued;
        /** Per depth level, best first: {quantity, number of orders}. */
        List<long[]> bids = new ArrayList<>();
        List<long[]> asks = new ArrayList<>();
        /** Broker numbers queued at the best bid and ask. */
        List<String> bidBrokers = new ArrayList<>();
        List<String> askBrokers = new ArrayList<>();
        /** Today's prices DELAY_MILLIS apart, oldest first, before the current price. */
        List<BigDecimal> intraday = new ArrayList<>();
        /** Closing prices of the past days, oldest first. */
        List<BigDecimal> daily = new ArrayList<>();
    }

    static final class Grey {
        String instrumentCode;
        String nameEn;
        String nameHk;
        String nameCn;
        int tradeDate;
    }

    static final class Margin {
        String instrumentCode;
        int marginRatio;
        int marginBRatio;
        BigDecimal pledgePercent;
    }

    static final class Trade {
        String accountId;
        int tradeDate;
        String instrumentCode;
        String side;
        long quantity;
        BigDecimal price;
        BigDecimal charges;
    }

    private Quotes() {
    }

    static void register() {
        on("QuoteBasic", QuoteRequest.class, true, Quotes::quoteBasic);
        on("QuoteSummary", QuoteSummaryRequest.class, true, Quotes::quoteSummary);
        on("SearchQuoteMeterPlan", SearchQuoteMeterPlanRequest.class, true, Quotes::searchQuoteMeterPlan);
        on("CheckoutQuoteMeterPlan", CheckoutQuoteMeterPlanRequest.class, true, Quotes::checkoutQuoteMeterPlan);
        on("EnquireSecurityChart", EnquireSecurityChartRequest.class, true, Quotes::securityChart);
        on("EnquireWatchList", EnquireWatchListRequest.class, true, Quotes::enquireWatchList);
        on("UpdateWatchList", UpdateWatchListRequest.class, true, Quotes::updateWatchList);
        on("EnquirePriceAlert", EnquirePriceAlertRequest.class, true, Quotes::enquirePriceAlert);
        on("UpdatePriceAlert", UpdatePriceAlertRequest.class, true, Quotes::updatePriceAlert);
        on("EnquireInstrumentCode", EnquireInstrumentCodeRequest.class, true, Quotes::enquireInstrumentCode);
        on("EnquireRankingList", EnquireRankingListRequest.class, true, Quotes::rankingList);
        on("SearchInstrumentGreyMarket", SearchInstrumentGreyMarketRequest.class, true, Quotes::greyMarket);
        on("SearchInstrumentMarginDetails", SearchInstrumentMarginDetailsRequest.class, true, Quotes::marginDetails);
        on("SearchTradeAnalysis", SearchTradeAnalysisRequest.class, true, Quotes::tradeAnalysis);
    }

    /** The signed-in client's quote state, made on first use with five empty watch lists. */
    static ClientQuotes client(StandInServer.Call<?> call) {
        ClientQuotes c = call.state.quotes.clients.computeIfAbsent(call.client.clientId, id -> new ClientQuotes());
        while (c.watchLists.size() < WATCH_LISTS) {
            NamedList l = new NamedList();
            l.name = "List " + (c.watchLists.size() + 1);
            c.watchLists.add(l);
        }
        return c;
    }

    static Market market(State state, String code) {
        Market m = state.quotes.market.get(code);
        return m == null ? new Market() : m;
    }

    /** "00700", "700" or "00700.XHKG" to the instrument, else null (State.instrument reads all three forms). */
    static State.Instrument instrument(State state, String code) {
        return state.instrument(code);
    }

    /**
     * Whether the client gets a real-time quote: always with the feed subscribed; for an instant
     * (snapshot) request while quota is left, which takes one from it; else the quote is delayed.
     */
    private static boolean realTime(ClientQuotes c, boolean feed, boolean instant) {
        if (feed) {
            return true;
        }
        if (instant && c.used < c.quota) {
            c.used++;
            return true;
        }
        return false;
    }

    /** The price DELAY_MILLIS ago (the last intraday point), or now. */
    static BigDecimal price(State state, State.Instrument i, boolean realTime) {
        List<BigDecimal> points = market(state, i.instrumentCode).intraday;
        return realTime || points.isEmpty() ? i.price : points.get(points.size() - 1);
    }

    /** The exchange's price step at a price: the spread between two depth levels. */
    static BigDecimal tick(BigDecimal price) {
        double[][] table = {{0.25, 0.001}, {0.5, 0.005}, {10, 0.01}, {20, 0.02}, {100, 0.05}, {200, 0.1},
                {500, 0.2}, {1000, 0.5}, {2000, 1}, {5000, 2}};
        for (double[] row : table) {
            if (price.doubleValue() < row[0]) {
                return BigDecimal.valueOf(row[1]);
            }
        }
        return BigDecimal.valueOf(5);
    }

    /** Fills the fields all quote answers share, for a price now or delayed. */
    private static <R extends AbstractQuoteResponse> R fillQuote(R r, State state, State.Instrument i, boolean realTime) {
        Market m = market(state, i.instrumentCode);
        BigDecimal price = price(state, i, realTime);
        BigDecimal change = price.subtract(i.previousClose);
        r.setName(i.instrumentCode);
        r.setCode(i.instrumentCode);
        r.setExchangeCode(i.exchangeCode);
        r.setShortName(i.nameEn);
        r.setShortNameEn(i.nameEn);
        r.setShortNameZh(i.nameHk);
        r.setShortNameCn(i.nameCn);
        r.setNominalPrice(price);
        r.setPreviousClose(i.previousClose);
        r.setNetChange(change);
        r.setPercentChange(Trading.percent(change, i.previousClose));
        r.setDayLow(i.low.min(price));
        r.setDayHigh(i.high.max(price));
        r.setYearLow(m.yearLow);
        r.setYearHigh(m.yearHigh);
        r.setThirtyDayLow(m.thirtyDayLow);
        r.setThirtyDayHigh(m.thirtyDayHigh);
        r.setLotSize((int) i.lotSize);
        r.setStatus("N");
        long time = System.currentTimeMillis() - (realTime ? 0 : DELAY_MILLIS);
        r.setLastUpdateTime(time);
        r.setQuoteTime(time);
        return r;
    }

    private static QuoteResponse quoteBasic(StandInServer.Call<QuoteRequest> call) {
        State.Instrument i = instrument(call.state, call.request.getInstrumentCode());
        if (i == null) {
            return fail(new QuoteResponse(), -999, "No such instrument: " + call.request.getInstrumentCode());
        }
        ClientQuotes c = client(call);
        boolean realTime = realTime(c, c.realTimeL1, call.request.isInstant());
        QuoteResponse r = fillQuote(ok(new QuoteResponse()), call.state, i, realTime);
        Market m = market(call.state, i.instrumentCode);
        BigDecimal price = r.getNominalPrice();
        r.setRealTimeQuote(realTime);
        r.setRealTimeQuoteL2(c.realTimeL2);
        r.setRealTimeMarketDataL1(realTime);
        r.setRealTimeMarketDataL2(c.realTimeL2);
        r.setCcy(i.ccy);
        r.setOpen(m.open);
        r.setVolume(i.volume);
        r.setTurnover(i.price.multiply(BigDecimal.valueOf(i.volume)));
        r.setMarketCapital(price.multiply(BigDecimal.valueOf(m.sharesIssued)));
        r.setSpreadLow(tick(price));
        r.setSpreadHigh(tick(price.add(tick(price))));
        r.setInstrumentType("EQTY");
        r.setEnableYearHighLow(m.yearHigh != null);
        r.setEnable30DayHighLow(m.thirtyDayHigh != null);
        // The five best prices each side, at the levels the depth (quoteSummary) has.
        List<BigDecimal> bids = new ArrayList<>();
        List<BigDecimal> asks = new ArrayList<>();
        for (int n = 0; n < 5; n++) {
            bids.add(price.subtract(tick(price).multiply(BigDecimal.valueOf(n))));
            asks.add(price.add(tick(price).multiply(BigDecimal.valueOf(n + 1))));
        }
        r.setBuySpreadList(bids);
        r.setSellSpreadList(asks);
        r.setQuoteUsed(c.used);
        r.setQuoteQuota(c.quota);
        return r;
    }

    /** Ten levels each side a price step apart around the price; open orders at a level join it. */
    private static QuoteSummaryResponse quoteSummary(StandInServer.Call<QuoteSummaryRequest> call) {
        State.Instrument i = instrument(call.state, call.request.getInstrumentCode());
        if (i == null) {
            return fail(new QuoteSummaryResponse(), -999, "No such instrument: " + call.request.getInstrumentCode());
        }
        ClientQuotes c = client(call);
        boolean realTime = realTime(c, c.realTimeL2, call.request.isInstant());
        QuoteSummaryResponse r = fillQuote(ok(new QuoteSummaryResponse()), call.state, i, realTime);
        r.setRealTimeQuote(realTime || c.realTimeL1);
        r.setRealTimeQuoteL2(realTime);
        Market m = market(call.state, i.instrumentCode);
        LinkedHashMap<String, Object> summary = new LinkedHashMap<>();
        BigDecimal price = r.getNominalPrice();
        depthSide(call.state, i, summary, "bid", price, tick(price).negate(), m.bids, m.bidBrokers, Trading.BUY);
        depthSide(call.state, i, summary, "ask", price.add(tick(price)), tick(price), m.asks, m.askBrokers, Trading.SELL);
        r.setSummaryMap(summary);
        r.setQuoteUsed(c.used);
        r.setQuoteQuota(c.quota);
        r.setEnableQuoteMeterPlan(call.state.quotes.enableQuoteMeterPlan);
        r.setEnableQuoteMeterSystem(call.state.quotes.enableQuoteMeterPlan);
        return r;
    }

    private static void depthSide(State state, State.Instrument i, Map<String, Object> summary, String side,
                                  BigDecimal best, BigDecimal step, List<long[]> levels, List<String> brokers,
                                  String orderSide) {
        long aggregate = 0;
        for (int n = 0; n < levels.size(); n++) {
            BigDecimal levelPrice = best.add(step.multiply(BigDecimal.valueOf(n)));
            long quantity = levels.get(n)[0];
            long count = levels.get(n)[1];
            for (State.Order o : state.orders) {
                if (o.instrumentCode.equals(i.instrumentCode) && o.side.equals(orderSide)
                        && !Trading.CANCELED.equals(o.status) && o.price.compareTo(levelPrice) == 0) {
                    quantity += o.quantity - o.filledQuantity;
                    count++;
                }
            }
            aggregate += quantity;
            summary.put("f_" + side + "_price_" + (n + 1), levelPrice.toPlainString());
            summary.put("f_" + side + "_qty_" + (n + 1), quantity);
            summary.put("f_" + side + "_num_" + (n + 1), count);
        }
        summary.put(side + "_aggregate_order_qty", aggregate);
        summary.put("f_" + side + "_next_price", best.add(step).toPlainString());
        for (int n = 0; n < brokers.size(); n++) {
            String number = brokers.get(n);
            String name = state.quotes.brokers.getOrDefault(number, number);
            summary.put("f_" + side + "_id_" + (n + 1), number);
            summary.put("f_" + side + "_id_" + (n + 1) + "_en", name);
            summary.put("f_" + side + "_id_" + (n + 1) + "_HK", name);
            summary.put("f_" + side + "_id_" + (n + 1) + "_CN", name);
        }
    }

    private static SearchQuoteMeterPlanResponse searchQuoteMeterPlan(StandInServer.Call<SearchQuoteMeterPlanRequest> call) {
        SearchQuoteMeterPlanResponse r = ok(new SearchQuoteMeterPlanResponse());
        r.setQuoteMeterPlanList(list(QuoteMeterPlan.class, call.state.quotes.plans));
        r.setAvailableBalance(Trading.buyingPower(call.state, call.account(), "HKD"));
        return r;
    }

    /** Buys a plan: its price comes off the account's HKD cash, its quota onto the client's. */
    private static CheckoutQuoteMeterPlanResponse checkoutQuoteMeterPlan(StandInServer.Call<CheckoutQuoteMeterPlanRequest> call) {
        QuoteMeterPlan plan = null;
        for (QuoteMeterPlan p : call.state.quotes.plans) {
            if (p.getQuota() == call.request.getAddQuota() && call.request.getPrice() != null
                    && p.getValue().compareTo(call.request.getPrice()) == 0) {
                plan = p;
            }
        }
        if (plan == null) {
            return fail(new CheckoutQuoteMeterPlanResponse(), -597, "No such quote plan.");
        }
        State.Account account = call.account();
        if (plan.getValue().compareTo(Trading.buyingPower(call.state, account, "HKD")) > 0) {
            return fail(new CheckoutQuoteMeterPlanResponse(), -598, "Not enough cash to pay for the quote plan.");
        }
        account.cash.put("HKD", account.cash.get("HKD").subtract(plan.getValue()));
        ClientQuotes c = client(call);
        c.quota += plan.getQuota();
        CheckoutQuoteMeterPlanResponse r = ok(new CheckoutQuoteMeterPlanResponse());
        r.setQuoteUsed(c.used);
        r.setQuoteQuota(c.quota);
        return r;
    }

    /** Draws the prices of the day (data type 0) or of the past days as a line (chart type 0) or bars. */
    private static EnquireSecurityChartResponse securityChart(StandInServer.Call<EnquireSecurityChartRequest> call) {
        State.Instrument i = instrument(call.state, call.request.getInstrumentCode());
        if (i == null) {
            return fail(new EnquireSecurityChartResponse(), -999, "No such instrument: " + call.request.getInstrumentCode());
        }
        ClientQuotes c = client(call);
        Market m = market(call.state, i.instrumentCode);
        boolean realTime = c.realTimeL1;
        List<BigDecimal> points = new ArrayList<>(call.request.getDataType() == 0 ? m.intraday : m.daily);
        points.add(price(call.state, i, realTime));
        EnquireSecurityChartResponse r = fillQuote(ok(new EnquireSecurityChartResponse()), call.state, i, realTime);
        r.setRealTimeQuote(realTime);
        r.setDataBytes(points.size() < 2 ? null : draw(points, call.request.getChartType() != 0));
        return r;
    }

    static byte[] draw(List<BigDecimal> points, boolean bars) {
        int width = 480;
        int height = 240;
        double low = Double.MAX_VALUE;
        double high = -Double.MAX_VALUE;
        for (BigDecimal p : points) {
            low = Math.min(low, p.doubleValue());
            high = Math.max(high, p.doubleValue());
        }
        double range = high > low ? high - low : 1;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x1E88E5));
        g.setStroke(new BasicStroke(2));
        double step = (width - 20) / (double) (points.size() - 1);
        int lastX = -1;
        int lastY = -1;
        for (int n = 0; n < points.size(); n++) {
            int x = 10 + (int) Math.round(n * step);
            int y = height - 10 - (int) Math.round((points.get(n).doubleValue() - low) / range * (height - 20));
            if (bars) {
                g.fillRect(x - 3, y, 6, height - 10 - y + 1);
            } else if (lastX >= 0) {
                g.drawLine(lastX, lastY, x, y);
            }
            lastX = x;
            lastY = y;
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean hasAlert(ClientQuotes c, String code) {
        for (Alert a : c.alerts) {
            if (a.instrumentCode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    private static EnquireWatchListResponse enquireWatchList(StandInServer.Call<EnquireWatchListRequest> call) {
        int index = call.request.getIndex();
        if (index < 0 || index >= WATCH_LISTS) {
            return fail(new EnquireWatchListResponse(), -30, "No such watch list.");
        }
        ClientQuotes c = client(call);
        NamedList l = c.watchLists.get(index);
        List<Object> rows = new ArrayList<>();
        for (String code : l.codes) {
            State.Instrument i = call.state.instrument(code);
            BigDecimal price = price(call.state, i, c.realTimeL1);
            BigDecimal change = price.subtract(i.previousClose);
            rows.add(bean(WatchListData.class, "instrumentCode", code, "nameEn", i.nameEn, "nameHk", i.nameHk,
                    "nameCn", i.nameCn, "nominalPrice", price, "netChange", change,
                    "netChangePercentage", Trading.percent(change, i.previousClose), "dayLow", i.low, "dayHigh", i.high,
                    "volume", i.volume, "turnover", i.price.multiply(BigDecimal.valueOf(i.volume)),
                    "priceAlert", hasAlert(c, code)));
        }
        WatchList watchList = bean(WatchList.class, "name", l.name, "watchListDataList", rows);
        return with(ok(new EnquireWatchListResponse()), "watchList", watchList,
                "fullPriceAlert", c.alerts.size() >= PRICE_ALERTS, "realTimeQuote", c.realTimeL1,
                "quoteTime", System.currentTimeMillis() - (c.realTimeL1 ? 0 : DELAY_MILLIS));
    }

    /** Replaces a list's name and codes ("A_B_C"): at most twenty known codes, none twice. */
    private static UpdateWatchListResponse updateWatchList(StandInServer.Call<UpdateWatchListRequest> call) {
        int index = call.request.getIndex();
        if (index < 0 || index >= WATCH_LISTS) {
            return fail(new UpdateWatchListResponse(), -30, "No such watch list.");
        }
        String text = call.request.getCodeList();
        List<String> codes = new ArrayList<>();
        for (String code : text == null || text.isEmpty() ? new String[0] : text.split("_")) {
            State.Instrument i = instrument(call.state, code);
            if (i == null) {
                return fail(new UpdateWatchListResponse(), -31, "No such instrument: " + code);
            }
            if (codes.contains(i.instrumentCode)) {
                return fail(new UpdateWatchListResponse(), -32, "The watch list holds " + code + " already.");
            }
            codes.add(i.instrumentCode);
        }
        if (codes.size() > WATCH_LIST_CODES) {
            return fail(new UpdateWatchListResponse(), -33, "A watch list holds at most " + WATCH_LIST_CODES + " codes.");
        }
        NamedList l = client(call).watchLists.get(index);
        String name = call.request.getName();
        if (name != null && !name.trim().isEmpty()) {
            l.name = name.trim();
        }
        l.codes = codes;
        return ok(new UpdateWatchListResponse());
    }

    private static EnquirePriceAlertResponse enquirePriceAlert(StandInServer.Call<EnquirePriceAlertRequest> call) {
        ClientQuotes c = client(call);
        List<Object> rows = new ArrayList<>();
        for (Alert a : c.alerts) {
            State.Instrument i = call.state.instrument(a.instrumentCode);
            JsonElement row = StandInServer.GSON.toJsonTree(a);
            row.getAsJsonObject().add("nameEn", StandInServer.GSON.toJsonTree(i.nameEn));
            row.getAsJsonObject().add("nameHk", StandInServer.GSON.toJsonTree(i.nameHk));
            row.getAsJsonObject().add("nameCn", StandInServer.GSON.toJsonTree(i.nameCn));
            row.getAsJsonObject().add("nominalPrice", StandInServer.GSON.toJsonTree(price(call.state, i, c.realTimeL1)));
            row.getAsJsonObject().add("dayLow", StandInServer.GSON.toJsonTree(i.low));
            row.getAsJsonObject().add("dayHigh", StandInServer.GSON.toJsonTree(i.high));
            row.getAsJsonObject().addProperty("volume", i.volume);
            row.getAsJsonObject().add("turnover", StandInServer.GSON.toJsonTree(i.price.multiply(BigDecimal.valueOf(i.volume))));
            rows.add(row);
        }
        EnquirePriceAlertResponse r = ok(new EnquirePriceAlertResponse());
        r.setPriceAlertList(list(PriceAlert.class, rows));
        return with(r, "fullPriceAlert", c.alerts.size() >= PRICE_ALERTS, "realTimeQuote", c.realTimeL1,
                "quoteTime", System.currentTimeMillis() - (c.realTimeL1 ? 0 : DELAY_MILLIS));
    }

    /**
     * Adds (at most five alerts, one per instrument), updates, reactivates (clears what has
     * triggered) or deletes the client's alert on an instrument; a limit must be above zero and
     * the lower one below the upper one.
     */
    private static UpdatePriceAlertResponse updatePriceAlert(StandInServer.Call<UpdatePriceAlertRequest> call) {
        UpdatePriceAlertRequest q = call.request;
        State.Instrument i = instrument(call.state, q.getInstrumentCode());
        if (i == null) {
            return fail(new UpdatePriceAlertResponse(), -999, "No such instrument: " + q.getInstrumentCode());
        }
        ClientQuotes c = client(call);
        Alert alert = null;
        for (Alert a : c.alerts) {
            if (a.instrumentCode.equals(i.instrumentCode)) {
                alert = a;
            }
        }
        String action = q.getAction() == null ? "" : q.getAction();
        if ("delete".equals(action)) {
            if (alert == null) {
                return fail(new UpdatePriceAlertResponse(), -40, "There is no price alert on " + i.instrumentCode + ".");
            }
            c.alerts.remove(alert);
            return ok(new UpdatePriceAlertResponse());
        }
        if (!"add".equals(action) && !"update".equals(action)) {
            return fail(new UpdatePriceAlertResponse(), -41, "Unknown action " + action + ".");
        }
        BigDecimal upper = q.getUpperLimitPrice();
        BigDecimal lower = q.getLowerLimitPrice();
        if ((upper == null && lower == null) || (upper != null && upper.signum() <= 0)
                || (lower != null && lower.signum() <= 0) || (upper != null && lower != null && lower.compareTo(upper) >= 0)) {
            return fail(new UpdatePriceAlertResponse(), -42, "Enter an upper or lower limit above zero, the lower below the upper.");
        }
        if (alert == null) {
            if ("update".equals(action)) {
                return fail(new UpdatePriceAlertResponse(), -40, "There is no price alert on " + i.instrumentCode + ".");
            }
            if (c.alerts.size() >= PRICE_ALERTS) {
                return fail(new UpdatePriceAlertResponse(), -43, "At most " + PRICE_ALERTS + " price alerts can be set.");
            }
            alert = new Alert();
            alert.instrumentCode = i.instrumentCode;
            c.alerts.add(alert);
        }
        boolean changed = !same(alert.upperLimitPrice, upper) || !same(alert.lowerLimitPrice, lower);
        alert.upperLimitPrice = upper;
        alert.lowerLimitPrice = lower;
        alert.repeatable = q.isRepeatable();
        if (changed || q.isReactivate()) {
            alert.upperTriggered = false;
            alert.lowerTriggered = false;
            alert.upperTriggeredTime = 0;
            alert.lowerTriggeredTime = 0;
        }
        return ok(new UpdatePriceAlertResponse());
    }

    private static boolean same(BigDecimal a, BigDecimal b) {
        return a == null ? b == null : b != null && a.compareTo(b) == 0;
    }

    /** The instruments of the codes asked for ("00700.XHKG" or "00700"), in that order; unknown ones left out. */
    private static EnquireInstrumentCodeResponse enquireInstrumentCode(StandInServer.Call<EnquireInstrumentCodeRequest> call) {
        ClientQuotes c = client(call);
        List<Object> rows = new ArrayList<>();
        List<String> codes = call.request.getInstrumentCodeList();
        for (String code : codes == null ? new ArrayList<String>() : codes) {
            State.Instrument i = instrument(call.state, code);
            if (i != null) {
                InstrumentCode row = Trading.instrumentCode(i);
                BigDecimal price = price(call.state, i, c.realTimeL1);
                row.setNominalPrice(price);
                row.setNetChange(price.subtract(i.previousClose));
                row.setNetChangePercentage(Trading.percent(row.getNetChange(), i.previousClose));
                rows.add(row);
            }
        }
        EnquireInstrumentCodeResponse r = ok(new EnquireInstrumentCodeResponse());
        r.setInstrumentCodeList(list(InstrumentCode.class, rows));
        return with(r, "realTimeQuote", c.realTimeL1,
                "quoteTime", System.currentTimeMillis() - (c.realTimeL1 ? 0 : DELAY_MILLIS));
    }

    /** Clients ranked by their accounts' value: holdings at market plus cash (TPV), or of cash accounts only (CPV). */
    private static EnquireRankingListResponse rankingList(StandInServer.Call<EnquireRankingListRequest> call) {
        String type = call.str("clientRankingType");
        if (!"TOTAL_PORTFOLIO_VALUE".equals(type) && !"CASH_PORTFOLIO_VALUE".equals(type)) {
            return fail(new EnquireRankingListResponse(), -50, "This ranking is not offered.");
        }
        List<Object[]> values = new ArrayList<>();
        for (State.Client client : call.state.clients) {
            BigDecimal value = BigDecimal.ZERO;
            for (State.Account a : client.accounts) {
                if ("CASH_PORTFOLIO_VALUE".equals(type) && a.accountType != 0) {
                    continue;
                }
                for (State.Holding h : a.holdings) {
                    value = value.add(call.state.instrument(h.instrumentCode).price.multiply(BigDecimal.valueOf(h.quantity)));
                }
                BigDecimal cash = a.cash.get("HKD");
                value = value.add(cash == null ? BigDecimal.ZERO : cash);
            }
            values.add(new Object[] {client.name, value});
        }
        values.sort((a, b) -> ((BigDecimal) b[1]).compareTo((BigDecimal) a[1]));
        List<Object> rows = new ArrayList<>();
        for (Object[] v : values) {
            rows.add(bean(RankingData.class, "rank", rows.size() + 1, "clientName", v[0],
                    "value", ((BigDecimal) v[1]).setScale(2, RoundingMode.HALF_UP).toPlainString()));
        }
        EnquireRankingListResponse r = ok(new EnquireRankingListResponse());
        r.setRankingDataList(list(RankingData.class, rows));
        return r;
    }

    /** Grey-market trading of the day asked for, or of today and later. */
    private static SearchInstrumentGreyMarketResponse greyMarket(StandInServer.Call<SearchInstrumentGreyMarketRequest> call) {
        int date = call.json.has("tradeDate") ? call.json.get("tradeDate").getAsInt() : 0;
        List<Grey> rows = new ArrayList<>();
        for (Grey g : call.state.quotes.greyMarket) {
            if (date == 0 ? g.tradeDate >= call.state.tradeDate : g.tradeDate == date) {
                rows.add(g);
            }
        }
        SearchInstrumentGreyMarketResponse r = ok(new SearchInstrumentGreyMarketResponse());
        r.setInstrumentList(list(GreyMarketInstrument.class, rows));
        return r;
    }

    /** Each instrument's margin ratios; the cap price is its price at the margin ratio. */
    private static SearchInstrumentMarginDetailsResponse marginDetails(StandInServer.Call<SearchInstrumentMarginDetailsRequest> call) {
        List<Object> rows = new ArrayList<>();
        for (Margin m : call.state.quotes.margin) {
            State.Instrument i = call.state.instrument(m.instrumentCode);
            rows.add(bean(InstrumentMarginDetails.class, "instrumentCode", m.instrumentCode, "instrumentName", i.nameEn,
                    "marginRatio", m.marginRatio, "marginBRatio", m.marginBRatio, "exchangeCode", i.exchangeCode,
                    "marketCapPrice", i.price.multiply(BigDecimal.valueOf(m.marginRatio)).divide(BigDecimal.valueOf(100), 3, RoundingMode.HALF_UP),
                    "pledgePercent", m.pledgePercent));
        }
        SearchInstrumentMarginDetailsResponse r = ok(new SearchInstrumentMarginDetailsResponse());
        r.setInstrumentMarginDetailsList(list(InstrumentMarginDetails.class, rows));
        return r;
    }

    /**
     * Gain and loss per instrument from the account's trades in the dates asked for (0 leaves a
     * side open): sells matched against the oldest buys (FIFO), the latest (FILO) or their
     * average cost (AVG); what is left is valued at the current price. With charges, they add
     * to the cost of buys and come off the proceeds of sells.
     */
    private static SearchTradeAnalysisResponse tradeAnalysis(StandInServer.Call<SearchTradeAnalysisRequest> call) {
        String type = call.str("analysisType");
        if (type == null) {
            return fail(new SearchTradeAnalysisResponse(), -60, "Choose an analysis type.");
        }
        int from = call.request.getFromDate();
        int to = call.request.getToDate();
        boolean charges = call.request.isWithCharges();
        String accountId = call.account().accountId;
        Map<String, List<Trade>> byCode = new LinkedHashMap<>();
        for (Trade t : call.state.quotes.trades) {
            if (t.accountId.equals(accountId) && (from == 0 || t.tradeDate >= from) && (to == 0 || t.tradeDate <= to)) {
                byCode.computeIfAbsent(t.instrumentCode, k -> new ArrayList<>()).add(t);
            }
        }
        List<Object> rows = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<String, List<Trade>> e : byCode.entrySet()) {
            State.Instrument i = call.state.instrument(e.getKey());
            Deque<BigDecimal[]> lots = new ArrayDeque<>();
            BigDecimal realised = BigDecimal.ZERO;
            BigDecimal bought = BigDecimal.ZERO;
            BigDecimal sold = BigDecimal.ZERO;
            long boughtQty = 0;
            long soldQty = 0;
            for (Trade t : e.getValue()) {
                BigDecimal amount = t.price.multiply(BigDecimal.valueOf(t.quantity));
                BigDecimal fee = charges && t.charges != null ? t.charges : BigDecimal.ZERO;
                if (Trading.BUY.equals(t.side)) {
                    bought = bought.add(amount);
                    boughtQty += t.quantity;
                    lots.addLast(new BigDecimal[] {BigDecimal.valueOf(t.quantity), amount.add(fee)});
                    continue;
                }
                sold = sold.add(amount);
                soldQty += t.quantity;
                BigDecimal cost = take(lots, t.quantity, type);
                realised = realised.add(amount.subtract(fee).subtract(cost));
            }
            long left = 0;
            BigDecimal leftCost = BigDecimal.ZERO;
            for (BigDecimal[] lot : lots) {
                left += lot[0].longValue();
                leftCost = leftCost.add(lot[1]);
            }
            BigDecimal unrealised = i.price.multiply(BigDecimal.valueOf(left)).subtract(leftCost);
            BigDecimal total = realised.add(unrealised);
            sum = sum.add(total);
            rows.add(bean(TradeAnalysis.class, "instrumentCode", i.instrumentCode, "instrumentName", i.nameEn,
                    "outstandingAmount", leftCost.setScale(2, RoundingMode.HALF_UP), "outstandingQuantity", left,
                    "averageBuyAmount", average(bought, boughtQty), "averageSellAmount", average(sold, soldQty),
                    "realisedGainLoss", realised.setScale(2, RoundingMode.HALF_UP),
                    "unrealisedGainLoss", unrealised.setScale(2, RoundingMode.HALF_UP),
                    "totalGainLoss", total.setScale(2, RoundingMode.HALF_UP)));
        }
        SearchTradeAnalysisResponse r = ok(new SearchTradeAnalysisResponse());
        r.setSumOfTotalGainLoss(sum.setScale(2, RoundingMode.HALF_UP));
        r.setTradeAnalysisList(list(TradeAnalysis.class, rows));
        return r;
    }

    private static BigDecimal average(BigDecimal amount, long quantity) {
        return quantity == 0 ? null : amount.divide(BigDecimal.valueOf(quantity), 3, RoundingMode.HALF_UP);
    }

    /** Takes a quantity out of the lots ({quantity, cost}) by the analysis type; returns its cost. */
    private static BigDecimal take(Deque<BigDecimal[]> lots, long quantity, String type) {
        if ("AVERAGE".equals(type)) {
            long held = 0;
            BigDecimal cost = BigDecimal.ZERO;
            for (BigDecimal[] lot : lots) {
                held += lot[0].longValue();
                cost = cost.add(lot[1]);
            }
            lots.clear();
            if (held == 0) {
                return BigDecimal.ZERO;
            }
            BigDecimal unit = cost.divide(BigDecimal.valueOf(held), 10, RoundingMode.HALF_UP);
            if (held > quantity) {
                lots.add(new BigDecimal[] {BigDecimal.valueOf(held - quantity), unit.multiply(BigDecimal.valueOf(held - quantity))});
            }
            return unit.multiply(BigDecimal.valueOf(Math.min(held, quantity)));
        }
        BigDecimal cost = BigDecimal.ZERO;
        while (quantity > 0 && !lots.isEmpty()) {
            BigDecimal[] lot = "FIRST_IN_FIRST_OUT".equals(type) ? lots.peekFirst() : lots.peekLast();
            long n = Math.min(quantity, lot[0].longValue());
            BigDecimal part = lot[1].multiply(BigDecimal.valueOf(n)).divide(lot[0], 10, RoundingMode.HALF_UP);
            cost = cost.add(part);
            lot[1] = lot[1].subtract(part);
            lot[0] = lot[0].subtract(BigDecimal.valueOf(n));
            if (lot[0].signum() == 0) {
                lots.remove(lot);
            }
            quantity -= n;
        }
        return cost;
    }
}
