/*
 * Part of the stand-in for the broker's back-office server (see StandInServer): instrument search,
 * the portfolio, orders, the order ticket's quote, related warrants and CBBCs, and the day's trade
 * summary, answered from and kept in its state.
 */
package standin.server;

import static standin.server.StandInServer.bean;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.on;
import static standin.server.StandInServer.with;

import com.google.gson.JsonObject;
import com.ralnotec.appsservicemodel.data.BatchSellItem;
import com.ralnotec.appsservicemodel.data.BatchSellResult;
import com.ralnotec.appsservicemodel.data.CCFormula;
import com.ralnotec.appsservicemodel.data.ClientOrder;
import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.data.RelatedProduct;
import com.ralnotec.appsservicemodel.data.TradeSummary;
import com.ralnotec.appsservicemodel.data.order.OrderStatus;
import com.ralnotec.appsservicemodel.data.order.OrderStatusDetails;
import com.ralnotec.appsservicemodel.message.AmendOrderRequest;
import com.ralnotec.appsservicemodel.message.AmendOrderResponse;
import com.ralnotec.appsservicemodel.message.BatchSellRequest;
import com.ralnotec.appsservicemodel.message.BatchSellResponse;
import com.ralnotec.appsservicemodel.message.CancelOrderRequest;
import com.ralnotec.appsservicemodel.message.CancelOrderResponse;
import com.ralnotec.appsservicemodel.message.CreateOrderRequest;
import com.ralnotec.appsservicemodel.message.CreateOrderResponse;
import com.ralnotec.appsservicemodel.message.EnquireRelatedProductRequest;
import com.ralnotec.appsservicemodel.message.EnquireRelatedProductResponse;
import com.ralnotec.appsservicemodel.message.OrderStatusDetailsRequest;
import com.ralnotec.appsservicemodel.message.OrderStatusDetailsResponse;
import com.ralnotec.appsservicemodel.message.PortfolioRequest;
import com.ralnotec.appsservicemodel.message.PortfolioResponse;
import com.ralnotec.appsservicemodel.message.QuoteBuySellRequest;
import com.ralnotec.appsservicemodel.message.QuoteBuySellResponse;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeResponse;
import com.ralnotec.appsservicemodel.message.SearchTradeSummaryRequest;
import com.ralnotec.appsservicemodel.message.SearchTradeSummaryResponse;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostRequest;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostResponse;
import com.ralnotec.appsservicemodel.message.order.SearchOrderStatusRequest;
import com.ralnotec.appsservicemodel.message.order.SearchOrderStatusResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Trading {

    static final String BUY = "1";
    static final String SELL = "2";
    static final String NEW = "NEWD";
    static final String REPLACED = "REPD";
    static final String CANCELED = "CAND";
    /** The spread table code that quotes carry (as the streamed quotes do). */
    static final String SPREAD_TABLE = "01";
    /** The order types the ticket offers: limit, enhanced limit, auction limit. */
    static final List<String> ORDER_TYPES = Arrays.asList("2", "ELO", "2A");

    private Trading() {
    }

    static void register() {
        on("SearchInstrumentCode", SearchInstrumentCodeRequest.class, true, Trading::searchInstrumentCode);
        on("SearchPortfolio", PortfolioRequest.class, true, Trading::portfolio);
        on("UpdatePortfolioCost", UpdatePortfolioCostRequest.class, true, Trading::updatePortfolioCost);
        on("CreateOrder", CreateOrderRequest.class, true, Trading::createOrder);
        on("AmendOrder", AmendOrderRequest.class, true, Trading::amendOrder);
        on("CancelOrder", CancelOrderRequest.class, true, Trading::cancelOrder);
        on("SearchOrderStatus", SearchOrderStatusRequest.class, true, Trading::searchOrderStatus);
        on("EnquireOrderStatusDetails", OrderStatusDetailsRequest.class, true, Trading::orderStatusDetails);
        on("QuoteBuySell", QuoteBuySellRequest.class, true, Trading::quoteBuySell);
        on("EnquireRelatedProduct", EnquireRelatedProductRequest.class, true, Trading::relatedProducts);
        on("SearchTradeSummary", SearchTradeSummaryRequest.class, true, Trading::tradeSummary);
        on("BatchSell", BatchSellRequest.class, true, Trading::batchSell);
    }

    /** Codes that start with the keyword, then names that contain it. */
    private static SearchInstrumentCodeResponse searchInstrumentCode(StandInServer.Call<SearchInstrumentCodeRequest> call) {
        String keyword = call.str("keyword") == null ? "" : call.str("keyword").trim().toLowerCase(Locale.ROOT);
        String exchange = call.str("exchangeCode");
        int max = call.json.has("maxResult") ? call.json.get("maxResult").getAsInt() : 100;
        List<Object> found = new ArrayList<>();
        for (State.Instrument i : call.state.instruments) {
            boolean matches = i.instrumentCode.startsWith(keyword) || i.nameEn.toLowerCase(Locale.ROOT).contains(keyword)
                    || (i.nameHk != null && i.nameHk.contains(keyword));
            if (matches && (exchange == null || exchange.equals(i.exchangeCode)) && found.size() < max) {
                found.add(instrumentCode(i));
            }
        }
        SearchInstrumentCodeResponse response = ok(new SearchInstrumentCodeResponse());
        response.setInstrumentCodeList(list(InstrumentCode.class, found));
        return response;
    }

    static InstrumentCode instrumentCode(State.Instrument i) {
        BigDecimal change = i.price.subtract(i.previousClose);
        return bean(InstrumentCode.class, "instrumentCode", i.instrumentCode, "nameEn", i.nameEn, "nameHk", i.nameHk,
                "nameCn", i.nameCn, "marketCode", i.exchangeCode, "currencyCode", i.ccy, "lotSize", i.lotSize,
                "previousClosingPrice", i.previousClose, "previousClose", i.previousClose, "nominalPrice", i.price,
                "netChange", change, "netChangePercentage", percent(change, i.previousClose), "volume", i.volume,
                "turnover", i.price.multiply(BigDecimal.valueOf(i.volume)), "dayLow", i.low, "dayHigh", i.high);
    }

    static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.valueOf(0, 2)
                : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP);
    }

    /**
     * Holdings valued at the instruments' prices, each code with its exchange ("00700.XHKG"); the quantity on sell
     * orders is not sellable. The totals are in HKD at the rates of seed.json's money, which the answer carries too.
     */
    static PortfolioResponse portfolio(StandInServer.Call<PortfolioRequest> call) {
        State.Account account = call.account();
        JsonObject rates = call.state.money.getAsJsonObject("ratesToHkd");
        BigDecimal totalValue = BigDecimal.ZERO;
        BigDecimal totalProfit = BigDecimal.ZERO;
        List<Portfolio> rows = new ArrayList<>();
        for (State.Holding h : account.holdings) {
            State.Instrument i = call.state.instrument(h.instrumentCode);
            if (h.quantity <= 0 || i == null) {
                continue;
            }
            BigDecimal quantity = BigDecimal.valueOf(h.quantity);
            BigDecimal sellable = BigDecimal.valueOf(h.quantity - openQuantity(call.state, account, h.instrumentCode, SELL));
            BigDecimal value = i.price.multiply(quantity);
            BigDecimal cost = h.averageCost.multiply(quantity);
            BigDecimal change = i.price.subtract(i.previousClose);
            BigDecimal rate = rates.get(i.ccy).getAsBigDecimal();
            totalValue = totalValue.add(value.multiply(rate));
            totalProfit = totalProfit.add(value.subtract(cost).multiply(rate));
            rows.add(bean(Portfolio.class, "instrumentCode", i.instrumentCode + "." + i.exchangeCode, "nameEn", i.nameEn,
                    "nameHk", i.nameHk, "nameCn", i.nameCn, "ccy", i.ccy, "quantity", quantity, "sellableQuantity", sellable,
                    "withdrawableQuantity", sellable, "nominalPrice", i.price, "netChange", change,
                    "netChangePercentage", percent(change, i.previousClose), "value", value,
                    "sellableValue", i.price.multiply(sellable), "cost", h.averageCost, "profit", value.subtract(cost),
                    "profitPercentage", percent(value.subtract(cost), cost), "volume", i.volume,
                    "dayLow", i.low, "dayHigh", i.high));
        }
        PortfolioResponse response = ok(new PortfolioResponse());
        response.setPortfolioList(rows);
        response.setTotalValue(totalValue);
        response.setTotalProfit(totalProfit);
        response.setExchangeRateUSD(rates.get("USD").getAsBigDecimal());
        response.setExchangeRateCNY(rates.get("CNY").getAsBigDecimal());
        response.setHasMore(false);
        response.setQuoteTime(System.currentTimeMillis());
        response.setLastUpdateTime(System.currentTimeMillis());
        return response;
    }

    private static UpdatePortfolioCostResponse updatePortfolioCost(StandInServer.Call<UpdatePortfolioCostRequest> call) {
        State.Holding h = call.state.holding(call.account(), call.str("instrumentCode"), false);
        String cost = call.str("averageCost");
        if (h == null || cost == null || new BigDecimal(cost).signum() < 0) {
            return fail(new UpdatePortfolioCostResponse(), -20, "No such holding, or the cost is not valid.");
        }
        h.averageCost = new BigDecimal(cost);
        return ok(new UpdatePortfolioCostResponse());
    }

    private static long openQuantity(State state, State.Account account, String code, String side) {
        long open = 0;
        for (State.Order o : state.orders) {
            if (o.accountId.equals(account.accountId) && o.instrumentCode.equals(code) && o.side.equals(side)
                    && !CANCELED.equals(o.status)) {
                open += o.quantity - o.filledQuantity;
            }
        }
        return open;
    }

    private static BigDecimal openBuyValue(State state, State.Account account, String ccy) {
        BigDecimal value = BigDecimal.ZERO;
        for (State.Order o : state.orders) {
            State.Instrument i = state.instrument(o.instrumentCode);
            if (o.accountId.equals(account.accountId) && BUY.equals(o.side) && !CANCELED.equals(o.status)
                    && i != null && i.ccy.equals(ccy)) {
                value = value.add(o.price.multiply(BigDecimal.valueOf(o.quantity - o.filledQuantity)));
            }
        }
        return value;
    }

    /** Cash left for buying in that currency: the balance less what open buy orders hold. */
    static BigDecimal buyingPower(State state, State.Account account, String ccy) {
        BigDecimal cash = account.cash.get(ccy);
        return (cash == null ? BigDecimal.ZERO : cash).subtract(openBuyValue(state, account, ccy));
    }

    /** Checks an order's price, lots, cash (buy) or holding (sell); null when it may stand. */
    private static String check(State state, State.Account account, State.Instrument i, String side,
                                BigDecimal price, long quantity, State.Order replacing) {
        if (price == null || price.signum() <= 0) {
            return "The price must be above zero.";
        }
        if (quantity <= 0 || quantity % i.lotSize != 0) {
            return "The quantity must be a whole number of lots of " + i.lotSize + ".";
        }
        long freed = replacing == null ? 0 : replacing.quantity - replacing.filledQuantity;
        if (BUY.equals(side)) {
            BigDecimal needed = price.multiply(BigDecimal.valueOf(quantity));
            if (replacing != null) {
                needed = needed.subtract(replacing.price.multiply(BigDecimal.valueOf(freed)));
            }
            if (needed.compareTo(buyingPower(state, account, i.ccy)) > 0) {
                return "Not enough cash for this order.";
            }
        } else if (SELL.equals(side)) {
            State.Holding h = state.holding(account, i.instrumentCode, false);
            long sellable = (h == null ? 0 : h.quantity) - openQuantity(state, account, i.instrumentCode, SELL) + freed;
            if (quantity > sellable) {
                return "Not enough shares to sell.";
            }
        } else {
            return "Unknown order side " + side + ".";
        }
        return null;
    }

    private static CreateOrderResponse createOrder(StandInServer.Call<CreateOrderRequest> call) {
        CreateOrderRequest request = call.request;
        State.Account account = call.account();
        State.Instrument i = call.state.instrument(call.str("instrumentId"));
        if (i == null) {
            return fail(new CreateOrderResponse(), -999, "No such instrument: " + call.str("instrumentId"));
        }
        BigDecimal price = request.getPrice();
        String problem = check(call.state, account, i, request.getSide(), price, request.getQuantity(), null);
        if (problem != null) {
            return fail(new CreateOrderResponse(), -22, problem);
        }
        State.Order o = place(call, account, i, request.getSide(), request.getOrderType(), price, request.getQuantity());
        return with(ok(new CreateOrderResponse()), "instrumentId", o.instrumentCode, "side", o.side,
                "orderType", request.getOrderType(), "price", o.price, "quantity", o.quantity, "orderId", o.orderId,
                "clientOrderId", o.orderId);
    }

    private static State.Order place(StandInServer.Call<?> call, State.Account account, State.Instrument i, String side,
                                     String orderType, BigDecimal price, long quantity) {
        State.Order o = new State.Order();
        o.orderId = Integer.toString(call.state.nextOrderId++);
        o.clientId = call.client.clientId;
        o.accountId = account.accountId;
        o.instrumentCode = i.instrumentCode;
        o.side = side;
        if (orderType != null) {
            o.orderType = orderType;
        }
        o.price = price;
        o.quantity = quantity;
        o.status = NEW;
        o.tradeDate = call.state.tradeDate;
        o.createTime = System.currentTimeMillis();
        o.updateTime = o.createTime;
        call.state.orders.add(o);
        return o;
    }

    private static State.Order order(StandInServer.Call<?> call, String orderId) {
        for (State.Order o : call.state.orders) {
            if (o.orderId.equals(orderId) && o.clientId.equals(call.client.clientId)) {
                return o;
            }
        }
        return null;
    }

    private static AmendOrderResponse amendOrder(StandInServer.Call<AmendOrderRequest> call) {
        State.Order o = order(call, call.str("clientOrderId"));
        if (o == null || !outstanding(o)) {
            return fail(new AmendOrderResponse(), -23, "The order cannot be amended.");
        }
        State.Account account = call.state.account(call.client, o.accountId);
        BigDecimal price = call.request.getPrice();
        long quantity = call.request.getQuantity();
        String problem = check(call.state, account, call.state.instrument(o.instrumentCode), o.side, price, quantity, o);
        if (problem != null) {
            return fail(new AmendOrderResponse(), -22, problem);
        }
        o.price = price;
        o.quantity = quantity;
        o.status = REPLACED;
        o.updateTime = System.currentTimeMillis();
        return with(ok(new AmendOrderResponse()), "instrumentId", o.instrumentCode, "side", o.side,
                "price", o.price, "quantity", o.quantity);
    }

    private static CancelOrderResponse cancelOrder(StandInServer.Call<CancelOrderRequest> call) {
        State.Order o = order(call, call.str("clientOrderId"));
        if (o == null || CANCELED.equals(o.status) || o.filledQuantity >= o.quantity) {
            return fail(new CancelOrderResponse(), -24, "The order cannot be cancelled.");
        }
        o.status = CANCELED;
        o.updateTime = System.currentTimeMillis();
        return ok(new CancelOrderResponse());
    }

    /**
     * The client's orders of the account within the dates, side and status group (A all, O outstanding,
     * C completed) asked for, newest first unless sorted by date or code, and the page fromIndex..toIndex.
     */
    private static SearchOrderStatusResponse searchOrderStatus(StandInServer.Call<SearchOrderStatusRequest> call) {
        SearchOrderStatusRequest request = call.request;
        State.Account account = call.account();
        String side = request.getOrderSide();
        String group = request.getOrderStatus();
        List<State.Order> found = new ArrayList<>();
        for (int n = call.state.orders.size() - 1; n >= 0; n--) {
            State.Order o = call.state.orders.get(n);
            boolean inDates = (request.getFromDate() == 0 || o.tradeDate >= request.getFromDate())
                    && (request.getToDate() == 0 || o.tradeDate <= request.getToDate());
            boolean sideMatches = side == null || side.isEmpty() || side.equals(o.side);
            boolean groupMatches = group == null || "A".equals(group) || "O".equals(group) == outstanding(o);
            if (o.accountId.equals(account.accountId) && inDates && sideMatches && groupMatches) {
                found.add(o);
            }
        }
        Comparator<State.Order> order = null;
        if (request.getSortingDate() != 0) {
            order = Comparator.comparingLong((State.Order o) -> o.createTime * request.getSortingDate());
        } else if (request.getSortingInstrumentCode() != 0) {
            order = Comparator.comparing((State.Order o) -> o.instrumentCode);
            order = request.getSortingInstrumentCode() < 0 ? order.reversed() : order;
        }
        if (order != null) {
            found.sort(order);
        }
        int to = request.getToIndex() > 0 ? Math.min(request.getToIndex() + 1, found.size()) : found.size();
        List<Object> rows = new ArrayList<>();
        for (int n = Math.max(request.getFromIndex(), 0); n < to; n++) {
            rows.add(orderStatus(call.state, found.get(n)));
        }
        SearchOrderStatusResponse response = ok(new SearchOrderStatusResponse());
        response.setOrderStatusList(list(OrderStatus.class, rows));
        return with(response, "hasMore", to < found.size());
    }

    /** Still working in the market: new or amended, and not wholly filled. */
    private static boolean outstanding(State.Order o) {
        return (NEW.equals(o.status) || REPLACED.equals(o.status)) && o.filledQuantity < o.quantity;
    }

    static OrderStatus orderStatus(State state, State.Order o) {
        State.Instrument i = state.instrument(o.instrumentCode);
        return bean(OrderStatus.class, "accountId", o.accountId, "tradeDate", o.tradeDate, "orderId", o.orderId,
                "requestId", o.orderId, "side", o.side, "instrumentCode", o.instrumentCode,
                "instrumentNameEn", i.nameEn, "instrumentNameHk", i.nameHk, "instrumentNameCn", i.nameCn,
                "exchangeCode", i.exchangeCode, "spreadTableCode", SPREAD_TABLE, "price", o.price, "status", o.status,
                "clientOrderType", o.orderType, "valueAddedCode", "", "qty", o.quantity, "executedQty", o.filledQuantity,
                "avgPrice", o.filledQuantity > 0 ? o.price : null, "maxFloor", o.maxFloor, "scheduleTime", 0, "expireDate", o.tradeDate,
                "executedAmount", o.price.multiply(BigDecimal.valueOf(o.filledQuantity)),
                "amount", o.price.multiply(BigDecimal.valueOf(o.quantity)), "orderTime", o.createTime,
                "orderChannel", "MOBILE", "nominalPrice", i.price, "netChange", i.price.subtract(i.previousClose),
                "isTriggerOrder", false, "isMultiBroker", false);
    }

    /** The order's details as the order status details screen shows them; it has no executions apart from its fills. */
    private static OrderStatusDetailsResponse orderStatusDetails(StandInServer.Call<OrderStatusDetailsRequest> call) {
        State.Order o = order(call, call.request.getClientOrderId());
        if (o == null) {
            return fail(new OrderStatusDetailsResponse(), -25, "No such order: " + call.request.getClientOrderId());
        }
        State.Instrument i = call.state.instrument(o.instrumentCode);
        OrderStatusDetailsResponse response = ok(new OrderStatusDetailsResponse());
        response.setOrderStatusDetails(bean(OrderStatusDetails.class, "accountId", o.accountId, "aeClientId", o.clientId,
                "tradeDate", o.tradeDate, "orderId", o.orderId, "requestId", o.orderId, "side", o.side,
                "instrumentCode", o.instrumentCode, "instrumentNameEn", i.nameEn, "instrumentNameHk", i.nameHk,
                "instrumentNameCn", i.nameCn, "spreadTableCode", SPREAD_TABLE, "exchangeCode", i.exchangeCode,
                "price", o.price, "status", o.status, "clientOrderType", o.orderType, "valueAddedCode", "",
                "quantity", o.quantity, "cumulativeQuantity", o.filledQuantity, "maxFloor", o.maxFloor,
                "expireDate", o.tradeDate, "orderTime", o.createTime, "orderChannel", "MOBILE", "remark", "",
                "activities", new ArrayList<>(), "executions", new ArrayList<>(), "values", new ArrayList<>()));
        return response;
    }

    /**
     * The quote and what the account may trade in it: buying power in its currency, the quantity not yet
     * on sell orders, the cost plans and order types; with an order id, that order as clientOrder.
     */
    private static QuoteBuySellResponse quoteBuySell(StandInServer.Call<QuoteBuySellRequest> call) {
        State.Instrument i = Quotes.instrument(call.state, call.request.getInstrumentCode());
        if (i == null) {
            return fail(new QuoteBuySellResponse(), -999, "No such instrument: " + call.request.getInstrumentCode());
        }
        State.Account account = call.account();
        State.Holding h = call.state.holding(account, i.instrumentCode, false);
        BigDecimal change = i.price.subtract(i.previousClose);
        QuoteBuySellResponse response = ok(with(new QuoteBuySellResponse(), "name", i.nameEn, "code", i.instrumentCode,
                "exchangeCode", i.exchangeCode, "shortName", i.nameEn, "shortNameEn", i.nameEn, "shortNameZh", i.nameHk,
                "shortNameCn", i.nameCn, "spreadTableCode", SPREAD_TABLE, "nominalPrice", i.price,
                "previousClose", i.previousClose, "netChange", change, "percentChange", percent(change, i.previousClose),
                "lotSize", i.lotSize, "dayLow", i.low, "dayHigh", i.high, "tradingStatus", 1, "realTimeQuote", true,
                "realTimeQuoteL2", false, "quoteTime", System.currentTimeMillis(),
                "lastUpdateTime", System.currentTimeMillis()));
        response.setCcy(i.ccy);
        response.setAvailableBalance(buyingPower(call.state, account, i.ccy));
        response.setAvailableSellQty((h == null ? 0 : h.quantity) - openQuantity(call.state, account, i.instrumentCode, SELL));
        response.setCommissionList(list(CCFormula.class, call.state.commissionPlans));
        response.setChargesList(list(CCFormula.class, call.state.chargePlans));
        response.setOrderTypeList(new ArrayList<>(ORDER_TYPES));
        response.setDefaultOrderType(ClientOrderType.LIMIT);
        response.setPriceValid(true);
        response.setShowMarginAccount(account.accountType == 1);
        response.setServerTime(System.currentTimeMillis());
        String orderId = call.request.getOrderId();
        if (orderId != null && !orderId.isEmpty()) {
            State.Order o = order(call, orderId);
            if (o == null || !o.instrumentCode.equals(i.instrumentCode)) {
                return fail(new QuoteBuySellResponse(), -25, "No such order: " + orderId);
            }
            response.setClientOrder(bean(ClientOrder.class, "accountId", o.accountId, "aeClientId", o.clientId,
                    "clientOrderId", o.orderId, "requestId", o.orderId, "orderChannel", "MOBILE",
                    "instrumentCode", o.instrumentCode, "exchangeCode", i.exchangeCode, "side", o.side,
                    "clientOrderType", ClientOrderType.fromValue(o.orderType), "price", o.price, "quantity", o.quantity,
                    "cumulativeQuantity", o.filledQuantity, "tradeDate", o.tradeDate, "createTime", o.createTime,
                    "orderTime", o.createTime, "lastUpdateTime", o.updateTime,
                    "orderStatus", com.talsavan.common.constant.OrderStatus.fromValue(o.status)));
        }
        return response;
    }

    /** The warrants and CBBCs whose underlying is the instrument, by kind. */
    private static EnquireRelatedProductResponse relatedProducts(StandInServer.Call<EnquireRelatedProductRequest> call) {
        Map<String, List<RelatedProduct>> kinds = new LinkedHashMap<>();
        for (String kind : new String[]{"WARRANT_CALL", "WARRANT_PUT", "CBBC_CALL", "CBBC_PUT", "INLINE_WARRANT"}) {
            kinds.put(kind, new ArrayList<>());
        }
        for (State.Instrument i : call.state.instruments) {
            if (i.underlying != null && i.underlying.equals(call.request.getInstrumentCode()) && kinds.containsKey(i.kind)) {
                kinds.get(i.kind).add(bean(RelatedProduct.class, "instrumentCode", i.instrumentCode,
                        "instrumentName", i.nameEn, "strikePrice", i.strikePrice, "maturityDate", i.maturityDate));
            }
        }
        EnquireRelatedProductResponse response = ok(new EnquireRelatedProductResponse());
        response.setWarrantCallList(kinds.get("WARRANT_CALL"));
        response.setWarrantPutList(kinds.get("WARRANT_PUT"));
        response.setCbbcCallList(kinds.get("CBBC_CALL"));
        response.setCbbcPutList(kinds.get("CBBC_PUT"));
        response.setInlineWarrantList(kinds.get("INLINE_WARRANT"));
        return response;
    }

    /**
     * The day's fills of the account by instrument and side, with their average price; with charges, the
     * charges plans move the average up for a buy and down for a sell.
     */
    private static SearchTradeSummaryResponse tradeSummary(StandInServer.Call<SearchTradeSummaryRequest> call) {
        State.Account account = call.account();
        int date = call.request.getTradeDate() == 0 ? call.state.tradeDate : call.request.getTradeDate();
        Map<String, long[]> quantities = new LinkedHashMap<>();
        Map<String, BigDecimal> amounts = new LinkedHashMap<>();
        for (State.Order o : call.state.orders) {
            if (o.accountId.equals(account.accountId) && o.tradeDate == date && o.filledQuantity > 0) {
                String key = o.instrumentCode + "/" + o.side;
                quantities.computeIfAbsent(key, k -> new long[1])[0] += o.filledQuantity;
                amounts.merge(key, o.price.multiply(BigDecimal.valueOf(o.filledQuantity)), BigDecimal::add);
            }
        }
        List<TradeSummary> rows = new ArrayList<>();
        for (Map.Entry<String, long[]> e : quantities.entrySet()) {
            String[] key = e.getKey().split("/");
            State.Instrument i = call.state.instrument(key[0]);
            BigDecimal amount = amounts.get(e.getKey());
            if (!call.request.isWithoutCharges()) {
                BigDecimal charges = charges(call.state, amount);
                amount = BUY.equals(key[1]) ? amount.add(charges) : amount.subtract(charges);
            }
            rows.add(bean(TradeSummary.class, "instrumentCode", i.instrumentCode, "nameEn", i.nameEn, "nameHk", i.nameHk,
                    "nameCn", i.nameCn, "side", key[1], "quantity", e.getValue()[0],
                    "averagePrice", amount.divide(BigDecimal.valueOf(e.getValue()[0]), 4, RoundingMode.HALF_UP)));
        }
        SearchTradeSummaryResponse response = ok(new SearchTradeSummaryResponse());
        response.setTradeSummaryList(rows);
        return response;
    }

    /** The charges on a traded amount: each plan's rate (type 1) or flat sum (type 2), within its minimum and maximum. */
    private static BigDecimal charges(State state, BigDecimal amount) {
        BigDecimal total = BigDecimal.ZERO;
        for (CCFormula f : list(CCFormula.class, state.chargePlans)) {
            BigDecimal charge = f.getType() == 1 ? amount.multiply(f.getValue()) : f.getValue();
            total = total.add(charge.max(f.getMin()).min(f.getMax()).setScale(f.getScale(), f.getRoundingMode()));
        }
        return total;
    }

    /**
     * Places a sell order at the instrument's price for each item whose quantity the holding still covers;
     * each item's result is 0 when placed, else negative.
     */
    private static BatchSellResponse batchSell(StandInServer.Call<BatchSellRequest> call) {
        State.Account account = call.account();
        List<BatchSellResult> results = new ArrayList<>();
        List<BatchSellItem> items = call.request.getBatchSellItemList();
        for (BatchSellItem item : items == null ? new ArrayList<BatchSellItem>() : items) {
            State.Instrument i = call.state.instrument(item.getInstrumentCode());
            if (i == null) {
                results.add(bean(BatchSellResult.class, "nameEn", item.getInstrumentCode(), "quantity", item.getQuantity(), "result", -21));
                continue;
            }
            boolean placed = check(call.state, account, i, SELL, i.price, item.getQuantity(), null) == null;
            if (placed) {
                place(call, account, i, SELL, ClientOrderType.LIMIT.getValue(), i.price, item.getQuantity());
            }
            results.add(bean(BatchSellResult.class, "nameEn", i.nameEn, "nameHk", i.nameHk, "nameCn", i.nameCn,
                    "quantity", item.getQuantity(), "result", placed ? 0 : -22));
        }
        BatchSellResponse response = ok(new BatchSellResponse());
        response.setBatchSellResultList(results);
        return response;
    }
}
