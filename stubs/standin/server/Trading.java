/*
 * Part of the stand-in for the broker's back-office server (see StandInServer): instrument search,
 * the portfolio and orders, answered from and kept in its state.
 */
package standin.server;

import static standin.server.StandInServer.bean;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.on;
import static standin.server.StandInServer.with;

import com.ralnotec.appsservicemodel.data.InstrumentCode;
import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.data.order.OrderStatus;
import com.ralnotec.appsservicemodel.message.AmendOrderRequest;
import com.ralnotec.appsservicemodel.message.AmendOrderResponse;
import com.ralnotec.appsservicemodel.message.CancelOrderRequest;
import com.ralnotec.appsservicemodel.message.CancelOrderResponse;
import com.ralnotec.appsservicemodel.message.CreateOrderRequest;
import com.ralnotec.appsservicemodel.message.CreateOrderResponse;
import com.ralnotec.appsservicemodel.message.PortfolioRequest;
import com.ralnotec.appsservicemodel.message.PortfolioResponse;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeResponse;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostRequest;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostResponse;
import com.ralnotec.appsservicemodel.message.order.SearchOrderStatusRequest;
import com.ralnotec.appsservicemodel.message.order.SearchOrderStatusResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Trading {

    static final String BUY = "1";
    static final String SELL = "2";
    static final String NEW = "NEWD";
    static final String REPLACED = "REPD";
    static final String CANCELED = "CAND";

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
        return whole.signum() == 0 ? BigDecimal.ZERO
                : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP);
    }

    /** Holdings valued at the instruments' prices; the quantity on sell orders is not sellable. */
    private static PortfolioResponse portfolio(StandInServer.Call<PortfolioRequest> call) {
        State.Account account = call.account();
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
            rows.add(bean(Portfolio.class, "instrumentCode", i.instrumentCode, "nameEn", i.nameEn, "nameHk", i.nameHk,
                    "nameCn", i.nameCn, "ccy", i.ccy, "quantity", quantity, "sellableQuantity", sellable,
                    "withdrawableQuantity", sellable, "nominalPrice", i.price, "netChange", change,
                    "netChangePercentage", percent(change, i.previousClose), "value", value,
                    "sellableValue", i.price.multiply(sellable), "cost", h.averageCost, "profit", value.subtract(cost),
                    "profitPercentage", percent(value.subtract(cost), cost), "volume", i.volume,
                    "dayLow", i.low, "dayHigh", i.high));
        }
        PortfolioResponse response = ok(new PortfolioResponse());
        response.setPortfolioList(rows);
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
            return fail(new CreateOrderResponse(), -21, "No such instrument: " + call.str("instrumentId"));
        }
        BigDecimal price = request.getPrice();
        String problem = check(call.state, account, i, request.getSide(), price, request.getQuantity(), null);
        if (problem != null) {
            return fail(new CreateOrderResponse(), -22, problem);
        }
        State.Order o = new State.Order();
        o.orderId = Integer.toString(call.state.nextOrderId++);
        o.clientId = call.client.clientId;
        o.accountId = account.accountId;
        o.instrumentCode = i.instrumentCode;
        o.side = request.getSide();
        o.price = price;
        o.quantity = request.getQuantity();
        o.status = NEW;
        o.tradeDate = call.state.tradeDate;
        o.createTime = System.currentTimeMillis();
        o.updateTime = o.createTime;
        call.state.orders.add(o);
        return with(ok(new CreateOrderResponse()), "instrumentId", o.instrumentCode, "side", o.side,
                "orderType", request.getOrderType(), "price", o.price, "quantity", o.quantity, "orderId", o.orderId);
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
        if (o == null || CANCELED.equals(o.status)) {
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

    /** The client's orders of the account, newest first, within the dates and side asked for. */
    private static SearchOrderStatusResponse searchOrderStatus(StandInServer.Call<SearchOrderStatusRequest> call) {
        State.Account account = call.account();
        int from = call.json.has("fromDate") ? call.json.get("fromDate").getAsInt() : 0;
        int to = call.json.has("toDate") ? call.json.get("toDate").getAsInt() : 0;
        String side = call.str("orderSide");
        List<Object> rows = new ArrayList<>();
        for (int n = call.state.orders.size() - 1; n >= 0; n--) {
            State.Order o = call.state.orders.get(n);
            boolean inDates = (from == 0 || o.tradeDate >= from) && (to == 0 || o.tradeDate <= to);
            boolean sideMatches = side == null || side.isEmpty() || side.equals(o.side);
            if (o.accountId.equals(account.accountId) && inDates && sideMatches) {
                rows.add(orderStatus(call.state, o));
            }
        }
        SearchOrderStatusResponse response = ok(new SearchOrderStatusResponse());
        response.setOrderStatusList(list(OrderStatus.class, rows));
        return with(response, "hasMore", false);
    }

    static OrderStatus orderStatus(State state, State.Order o) {
        State.Instrument i = state.instrument(o.instrumentCode);
        return bean(OrderStatus.class, "accountId", o.accountId, "tradeDate", o.tradeDate, "orderId", o.orderId,
                "requestId", o.orderId, "side", o.side, "instrumentCode", o.instrumentCode,
                "instrumentNameEn", i.nameEn, "instrumentNameHk", i.nameHk, "instrumentNameCn", i.nameCn,
                "exchangeCode", i.exchangeCode, "price", o.price, "status", o.status, "clientOrderType", "2",
                "qty", o.quantity, "executedQty", o.filledQuantity,
                "amount", o.price.multiply(BigDecimal.valueOf(o.quantity)), "orderTime", o.createTime,
                "orderChannel", "MOBILE", "nominalPrice", i.price, "netChange", i.price.subtract(i.previousClose));
    }
}
