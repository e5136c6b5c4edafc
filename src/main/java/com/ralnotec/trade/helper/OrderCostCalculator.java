/*
 * Computes order pricing figures: trading-hour checks, tick rounding against a spread table, the
 * charges, interest and commission that make up an order's total, and the largest affordable or
 * sellable lot count. The private calculators and recalculateTotals read
 * TradeSessionState.orderTicket and TradeSessionState.marketData rather than a parameter.
 * recalculateTotals writes charges, interest, commission and the total back onto that ticket.
 * Charges, interest and commission are each zero unless the market data and the ticket carry the
 * same non-null spread table code. calculateMaxQuantity temporarily changes the ticket's quantity
 * so it can run these calculations at trial sizes.
 */
package com.ralnotec.trade.helper;

import android.text.TextUtils;
import android.util.Log;

import com.ralnotec.appsservicemodel.data.CCFormula;
import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.data.Spread;
import com.ralnotec.appsservicemodel.data.SpreadTable;
import com.ralnotec.trade.constant.MathsOperator;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.model.MarketDataDTO;
import com.ralnotec.trade.model.OrderTicket;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Range;
import com.google.common.primitives.Ints;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class OrderCostCalculator {

    private static final String LOG_TAG = "q";

    private static final BigDecimal HUNDRED = new BigDecimal("100");

    private static final BigDecimal TWO = new BigDecimal("2");

    private static final BigDecimal PERCENT_BASE = new BigDecimal("100");

    /**
     * Returns true only on a trading day, as given by TradeSessionState.tradingDaysInWeek, and
     * strictly between the session start and end times, all judged on the Hong Kong clock. A
     * weekday number outside that list counts as not a trading day.
     */
    public static boolean isWithinTradingHours() {

        DateTime currentTime = DateTime
                .now()
                .withZone(DateTimeZone.forID("Asia/Hong_Kong"));
        int dayNo;

        try {

            dayNo = DateUtils.toWeekdayNumber(currentTime);

            if (!TradeSessionState.tradingDaysInWeek.get(dayNo)) {
                return false;
            }
        } catch (IndexOutOfBoundsException e) {
            return false;
        }

        String from = Integer.toString(TradeSessionState.tradingHourStartTime);

        String to = Integer.toString(TradeSessionState.tradingHourEndTime);

        DateTime dateFrom;
        DateTime dateTo;

        // session times are stored as HHmm, the last two digits being the minutes
        if (from.length() >= 3 && to.length() >= 3) {
            // For a start of 930, the last two characters give minute 30 and the rest give hour 9,
            // so 09:30; a value of 1615 gives 16:15.
            String tempfrom1 = from.substring(from.length() - 2);
            String tempfrom2 = from.substring(0, from.length() - 2);
            String tempto1 = to.substring(to.length() - 2);
            String tempto2 = to.substring(0, to.length() - 2);

            int tohour = Ints.tryParse(tempto2);
            int tomin = Ints.tryParse(tempto1);

            dateTo = currentTime.withTime(tohour, tomin, 0, 0);

            int frhour = Ints.tryParse(tempfrom2);
            int frmin = Ints.tryParse(tempfrom1);

            dateFrom = currentTime.withTime(frhour, frmin, 0, 0);
        } else {
            // If either time has fewer than three digits, both bounds fall back to 09:20 and
            // 16:14:59.999 on the current date.
            dateFrom = currentTime.withTime(9, 20, 0, 0);
            dateTo = currentTime.withTime(16, 14, 59, 999);
        }

        // Both bounds are exclusive, so a time exactly at the start is outside the session.
        if (currentTime.isAfter(dateFrom)
                && currentTime.isBefore(dateTo)) {
            return true;
        }
        return false;
    }

    /**
     * Moves the price to the adjacent tick of the product's spread table, up for PLUS and down for
     * MINUS. The price comes back unchanged when the product code is empty, no tables are loaded,
     * the price is null or the product has no table.
     */
    public static BigDecimal applySpread(String productCode, MathsOperator operation, BigDecimal price) {

        if (TextUtils.isEmpty(productCode)) {
            return price;
        }

        if (TradeSessionState.spreadTables == null) {
            return price;
        }

        if (price == null) {
            return price;
        }

        if (TradeSessionState.spreadTables.get(productCode) != null) {
            // The table's band list must be non-empty. The first band's lower bound and the last
            // band's upper bound are taken as the lowest and highest allowed prices.
            SpreadTable sTable = TradeSessionState.spreadTables.get(productCode);
            return applySpreadTable(sTable, operation, price,
                    sTable.getSpreadList().get(0).getFrom(),
                    sTable.getSpreadList().get(sTable.getSpreadList().size() - 1).getTo());
        }

        return price;
    }

    /**
     * Finds the first band that holds the price, moves the price one tick in the requested
     * direction, then clamps the result to fromPrice and toPrice. Null bands, and bands missing a
     * bound or a spread, are skipped. If no band holds the price, it is only clamped.
     */
    private static BigDecimal applySpreadTable(SpreadTable sTable, MathsOperator operation, BigDecimal price, BigDecimal fromPrice, BigDecimal toPrice) {

        if (sTable == null) {
            return price;
        }

        List<Spread> sList = sTable.getSpreadList();
        if (sList == null) {
            return price;
        }

        for (Spread ss : sList) {

            if (ss == null) {
                continue;
            }

            BigDecimal range_from = ss.getFrom();
            BigDecimal range_to = ss.getTo();
            BigDecimal spread = ss.getSpread();

            if (range_from == null || range_to == null || spread == null) {
                continue;
            }

            switch (operation) {
                case PLUS:
                    // PLUS uses bands closed below and open above; adding one spread and rounding
                    // the quotient down gives the next tick above. With spread 0.01, 1.234 becomes
                    // 1.244 / 0.01 = 124.4, which rounds down to 124, giving 1.24; an on-tick 1.23
                    // becomes 1.24.
                    if (Range.closedOpen(range_from, range_to).contains(price)) {
                        price = price
                                .add(spread)
                                .divide(spread, 0, RoundingMode.DOWN)
                                .multiply(spread)
                                .setScale(ss.getScale(), RoundingMode.HALF_UP);
                    } else {
                        continue;
                    }
                    break;
                case MINUS:
                    // MINUS uses bands open below and closed above, so a price on a band's upper
                    // edge takes that band's spread. With spread 0.01, 1.234 becomes 1.224 / 0.01
                    // = 122.4, which rounds up to 123, giving 1.23; an on-tick 1.23 becomes 1.22.
                    if (Range.openClosed(range_from, range_to).contains(price)) {
                        price = price
                                .subtract(spread)
                                .divide(spread, 0, RoundingMode.UP)
                                .multiply(spread)
                                .setScale(ss.getScale(), RoundingMode.HALF_UP);
                    } else {
                        continue;
                    }
                    break;
            }

            // This line is reached only after a band matched, so at most one band adjusts the
            // price.
            break;
        }

        // A result at or below the lowest limit becomes that limit, and a result at or above the
        // highest limit becomes the highest.
        if (price.compareTo(fromPrice) <= 0) {
            price = fromPrice;
        } else if (price.compareTo(toPrice) >= 0) {
            price = toPrice;
        }

        return price;
    }

    /**
     * Returns a count of lots, not shares. For BUY it estimates how many lots the purchasing power
     * covers, then recalculates totals and steps down until the full total fits. For SELL it
     * divides the sellable quantity by the lot size and truncates, so 2500 sellable in lots of
     * 1000 gives 2.
     */
    public static int calculateMaxQuantity(OrderTicket orderTicket) {

        OrderSide side = orderTicket.getOrderSide();
        if (side == null) {
            return 0;
        }

        Long origQty = orderTicket.getOrderQuantity();
        Long lotSize = orderTicket.getLotSize();

        switch (side) {
            case BUY:
                BigDecimal purchasingPower = orderTicket.getPurchasingPower();
                BigDecimal originalPrice = orderTicket.getOrderPrice();
                if (purchasingPower == null || originalPrice == null) {
                    return 0;
                }

                if (purchasingPower.compareTo(BigDecimal.ZERO) <= 0) {
                    return 0;
                }

                // Pricing a single lot first fills in the ticket's interest for one lot, which the
                // per-lot cost below adds to price times lot size. recalculateTotals reads
                // TradeSessionState.orderTicket, so these quantity changes affect the totals only
                // when orderTicket is that same object.
                orderTicket.setOrderQuantity(lotSize);
                OrderCostCalculator.recalculateTotals();

                BigDecimal amount = originalPrice.multiply(new BigDecimal(lotSize))
                        .add(orderTicket.getInterest());

                // the number of lots is capped at 30000
                if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                    return 30000;
                }

                // This first guess rounds half up, so it can be one lot too many. For example,
                // 11000 of purchasing power over 3000 per lot gives 3.67, which rounds to 4; the
                // loop below then steps down until the total fits.
                Integer maxQty = purchasingPower.divide(amount, 0, RoundingMode.HALF_UP).intValue();
                if (maxQty > 30000) {
                    return 30000;
                }

                orderTicket.setOrderQuantity(lotSize * maxQty);

                // step down one lot at a time until the total fits the purchasing power
                while (true) {
                    // Each pass recomputes charges and commission for the current quantity,
                    // because the full total decides whether it fits, not just price times
                    // quantity. Reaching zero lots also ends the loop.
                    OrderCostCalculator.recalculateTotals();
                    if (maxQty == 0 || OrderCostCalculator.hasEnoughBalance(orderTicket)) {
                        break;
                    }
                    orderTicket.setOrderQuantity(orderTicket.getOrderQuantity() - lotSize);
                    maxQty = maxQty - 1;
                }

                // The ticket's own quantity and totals are put back before the lot count is
                // returned.
                orderTicket.setOrderQuantity(origQty);
                OrderCostCalculator.recalculateTotals();
                return maxQty;
            case SELL:
                if (lotSize != null && lotSize > 0) {
                    return (int) (orderTicket.getSellableQuantity() / lotSize);
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Returns price times quantity of the session ticket, or zero when either is missing. Unlike
     * the charge calculation, it applies no market-order price adjustment.
     */
    private static BigDecimal calculateTradeAmount() {

        OrderTicket orderTicket = TradeSessionState.orderTicket;

        BigDecimal price = orderTicket.getOrderPrice();

        Long qty = orderTicket.getOrderQuantity();

        if (price == null || qty == null) {
            return BigDecimal.ZERO;
        }

        return price.multiply(new BigDecimal(qty));
    }

    /**
     * Adds up each formula in the market data's charge list against the session ticket, using the
     * reference price from adjustReferencePrice. Most results are bounded by the formula's min and
     * max and then set to its scale and rounding mode; type 4 bounds the per-lot charge and then
     * multiplies by lots. Types other than 1, 2, 3, 4, 5 and 7 add nothing.
     */
    private static BigDecimal calculateCharges() {

        MarketDataDTO marketData = TradeSessionState.marketData;
        OrderTicket orderTicket = TradeSessionState.orderTicket;

        if (marketData.getSpreadTableCode() == null || orderTicket.getSpreadTableCode() == null) {
            return BigDecimal.ZERO;
        }

        if (!marketData.getSpreadTableCode().equals(orderTicket.getSpreadTableCode())) {
            return BigDecimal.ZERO;
        }

        List<CCFormula> chargesPlan = marketData.getChargeList();
        if (chargesPlan == null) {
            return BigDecimal.ZERO;
        }

        BigDecimal origPrice = orderTicket.getOrderPrice();
        BigDecimal qty = new BigDecimal(orderTicket.getOrderQuantity());
        BigDecimal lotSize = new BigDecimal(orderTicket.getLotSize());
        BigDecimal refPrice = orderTicket.getOrderPrice();
        refPrice = adjustReferencePrice((orderTicket.getOrderSide() == OrderSide.BUY), orderTicket.getOrderType(), origPrice, refPrice);
        BigDecimal tradeAmount = refPrice.multiply(qty);

        BigDecimal percentChargesProduct = BigDecimal.ZERO;
        BigDecimal lotCharges = BigDecimal.ZERO;

        int lots;

        // This is the integer lot count used for per-lot charges. A zero lot size raises
        // ArithmeticException, which sets the ticket's lot size to 1 for later calls and counts
        // zero lots for this call.
        try {
            lots = qty.intValue() / lotSize.intValue();
        } catch (Exception e) {
            if (lotSize.equals(BigDecimal.ZERO)) {
                orderTicket.setLotSize(1L);
            }
            e.printStackTrace();
            lots = 0;
        }

        // The value of one lot at the reference price: with price 2 and lot size 1000 it is 2000.
        // Only type 4 uses it.
        lotCharges = refPrice.multiply(lotSize);
        BigDecimal charges = BigDecimal.ZERO;

        for (CCFormula ccFormula : chargesPlan) {

            int type = ccFormula.getType();
            BigDecimal value = ccFormula.getValue();
            Integer scale = ccFormula.getScale();
            Integer round = ccFormula.getRoundingMode();
            BigDecimal calChargesAmt = BigDecimal.ZERO;

            switch (type) {

                // Type 1 is a rate on the trade amount: 10000 at 0.0005 gives 5, which is kept if
                // it lies between the formula's min and max.
                case 1:
                    calChargesAmt = tradeAmount
                            .multiply(value)
                            .max(ccFormula.getMin())
                            .min(ccFormula.getMax()).setScale(scale, round);
                    break;
                // Type 2 is a flat value, still bounded by min and max.
                case 2:
                    calChargesAmt = (value.max(ccFormula.getMin()))
                            .min(ccFormula.getMax()).setScale(scale, round);
                    break;
                // Types 3 and 5 charge the value per whole lot, so 3 lots at 1.5 give 4.5 before
                // bounding.
                case 3:
                case 5:
                    calChargesAmt = (value.multiply(new BigDecimal(lots)))
                            .max(ccFormula.getMin())
                            .min(ccFormula.getMax()).setScale(scale, round);
                    break;
                // Type 4 bounds the value times one lot's amount and then multiplies by lots: a
                // rate of 0.001 on 2000 gives 2 per lot, or 6 for three lots.
                case 4:
                    calChargesAmt = (value.multiply(lotCharges))
                            .max(ccFormula.getMin())
                            .min(ccFormula.getMax())
                            .multiply(new BigDecimal(lots))
                            .setScale(scale, round);
                    break;
                // Type 7 charges the value per share of quantity.
                case 7:
                    calChargesAmt = (value
                            .multiply(qty))
                            .max(ccFormula.getMin())
                            .min(ccFormula.getMax())
                            .setScale(scale, round);
                    break;
            }

            percentChargesProduct = percentChargesProduct.add(calChargesAmt);
        }

        charges = percentChargesProduct;

        return charges;
    }

    /**
     * Raises the reference price used for charges: a market buy by 1%, and an auction market order
     * on either side by 10%. Each is rounded half up to three decimals, so 2.5 becomes 2.525 or
     * 2.750 respectively.
     */
    private static BigDecimal adjustReferencePrice(boolean isBuy, ClientOrderType orderType, BigDecimal orgiPrice, BigDecimal refPrice) {

        if (orderType == ClientOrderType.MARKET && isBuy) {
            refPrice = refPrice.multiply(new BigDecimal(1.01)).setScale(3, BigDecimal.ROUND_HALF_UP);
        } else if (orderType == ClientOrderType.AUCTION_MARKET) {
            refPrice = refPrice.multiply(new BigDecimal(1.10)).setScale(3, BigDecimal.ROUND_HALF_UP);
        }

        return refPrice;
    }

    /**
     * Multiplies the accrued interest per lot by the number of lots, so 3000 shares in lots of
     * 1000 with 0.5 accrued gives 1.5. Missing accrued interest counts as zero, and the result is
     * also zero when the market data has no charge list.
     */
    private static BigDecimal calculateInterest() {

        MarketDataDTO marketData = TradeSessionState.marketData;
        OrderTicket orderTicket = TradeSessionState.orderTicket;

        if (marketData.getSpreadTableCode() == null || orderTicket.getSpreadTableCode() == null) {
            return BigDecimal.ZERO;
        }

        if (!marketData.getSpreadTableCode().equals(orderTicket.getSpreadTableCode())) {
            return BigDecimal.ZERO;
        }

        if (marketData.getChargeList() == null) {
            return BigDecimal.ZERO;
        }

        BigDecimal interestRate = BigDecimal.ZERO;
        BigDecimal accruedInterest = BigDecimal.ZERO;

        if (marketData.getAccruedInterest() != null) {
            accruedInterest = marketData.getAccruedInterest();
        }

        BigDecimal interestAmt = BigDecimal.ZERO;

        interestAmt = new BigDecimal(orderTicket.getOrderQuantity()).divide(new BigDecimal(orderTicket.getLotSize()))
                .multiply(accruedInterest);

        return interestAmt;
    }

    /**
     * Picks one commission plan by key from the market data's commission list, applies it to the
     * session ticket, and bounds the result by the plan's min and max. With an empty list it falls
     * back to a flat amount by order type; when no plan matches the key it returns zero.
     */
    private static BigDecimal calculateCommission() {

        MarketDataDTO marketData = TradeSessionState.marketData;
        OrderTicket orderTicket = TradeSessionState.orderTicket;

        if (marketData.getSpreadTableCode() == null || orderTicket.getSpreadTableCode() == null) {
            return BigDecimal.ZERO;
        }

        if (!marketData.getSpreadTableCode().equals(orderTicket.getSpreadTableCode())) {
            return BigDecimal.ZERO;
        }

        ClientOrderType orderType = orderTicket.getOrderType();
        if (orderType == null) {
            return BigDecimal.ZERO;
        }

        Double qty = orderTicket.getOrderQuantity().doubleValue();
        if (qty <= 0) {
            return BigDecimal.ZERO;
        }

        Boolean overridedCommissionValue = false;
        BigDecimal commissionAmt = BigDecimal.ZERO;
        List<CCFormula> commissionPlansList = marketData.getCommissionList();

        // The fallback when there are no plans: nothing for MARKET, 2 for AUCTION_MARKET and 5 for
        // every other type, none of them bounded by min or max.
        if (commissionPlansList.isEmpty()) {

            switch (orderType) {
                case MARKET:
                    break;
                case AUCTION_MARKET:
                    commissionAmt = new BigDecimal("2");
                    break;
                default:
                    commissionAmt = new BigDecimal("5");
                    break;
            }

            overridedCommissionValue = true;
        } else {

            String key = "";
            CCFormula currCommissionPlan = null;

            // The key names the plan as commission_ plus the key. Grey-market orders are checked
            // first, then VWAP and TWAP. Orders with interbroker data are keyed by broker id, with
            // prefix 1 for market or auction-market and 2 otherwise. Market types without a broker
            // use 1, enhanced or special limit orders with a positive max floor use ICEBERG, and
            // the rest use 2.
            if (orderTicket.isGreyMarket()) {
                key = "GREY_MARKET";
            } else {
                if (orderType == ClientOrderType.VWAP_ORDER) {
                    key = "VWAP";
                } else if (orderType == ClientOrderType.TWAP_ORDER) {
                    key = "TWAP";
                } else if (TradeSessionState.orderTicket.getInterbrokerData() != null) {
                    if (orderType == ClientOrderType.MARKET ||
                            orderType == ClientOrderType.AUCTION_MARKET) {
                        key = "1_BROKER_" + TradeSessionState.orderTicket.getInterbrokerData().getBrokerId();
                    } else {
                        key = "2_BROKER_" + TradeSessionState.orderTicket.getInterbrokerData().getBrokerId();
                    }
                } else if (orderType == ClientOrderType.MARKET) {
                    key = "1";
                } else if (orderType == ClientOrderType.AUCTION_MARKET) {
                    key = "1";
                } else if (orderType == ClientOrderType.ENHANCE_LIMIT_ORDER
                        || orderType == ClientOrderType.SPECIAL_LIMIT_ORDER) {
                    if (TradeSessionState.orderTicket.getMaxFloor() > 0) {
                        key = "ICEBERG";
                    } else {
                        key = "2";
                    }
                } else {
                    key = "2";
                }
            }

            // Every plan is scanned without stopping, so when several names match, the last one is
            // used. Plans with empty names are skipped.
            for (CCFormula ccf : commissionPlansList) {
                Log.d(LOG_TAG, "calculateCommission currCommissionPlan: " + ccf.toString());
                if (TextUtils.isEmpty(ccf.getName())) {
                    continue;
                }
                if (ccf.getName().equals("commission_" + key)) {
                    currCommissionPlan = ccf;
                }
            }

            BigDecimal value;
            BigDecimal min;
            BigDecimal max;

            // If no plan matched, currCommissionPlan stays null, and the resulting
            // NullPointerException yields zero commission.
            try {
                value = currCommissionPlan.getValue();
                min = currCommissionPlan.getMin();
                max = currCommissionPlan.getMax();
            } catch (NullPointerException e) {
                e.printStackTrace();
                return BigDecimal.ZERO;
            }

            Log.d(LOG_TAG, "calculateCommission currCommissionPlan: " + currCommissionPlan.toString());

            if (value == null
                    || max == null
                    || min == null) {
                return BigDecimal.ZERO;
            }

            int scale = currCommissionPlan.getScale();
            int rounding = currCommissionPlan.getRoundingMode();

            if (!overridedCommissionValue) {

                // Type 1 is a rate on price times quantity; for a buy at market or auction market,
                // the amount is first raised by 10%.
                if (currCommissionPlan.getType() == 1) {

                    BigDecimal amount = calculateTradeAmount();
                    if (TradeSessionState.orderTicket.getOrderSide().equals(OrderSide.BUY)) {
                        if (orderType == ClientOrderType.MARKET ||
                                orderType == ClientOrderType.AUCTION_MARKET) {
                            amount = amount.multiply(new BigDecimal(1.1));
                        }
                    }

                    commissionAmt = amount.multiply(value);
                    commissionAmt = commissionAmt.setScale(scale, rounding);

                } else if (currCommissionPlan.getType() == 2) {
                    // Type 2 is a flat value. It still goes through the min and max bounds below,
                    // because they sit in the same block.
                    commissionAmt = currCommissionPlan.getValue();
                    overridedCommissionValue = true;
                } else if (currCommissionPlan.getType() == 8) {

                    // Type 8 charges the value per slice of max-floor size: 10000 shares with a
                    // max floor of 3000 give ceil(3.33) = 4 slices. Without a positive max floor,
                    // the amount stays zero and is then raised to min.
                    Double maxFloor = orderTicket.getMaxFloor().doubleValue();
                    if (maxFloor > 0) {

                        Double sliceCount = Math.ceil(qty / maxFloor);

                        BigDecimal slices = new BigDecimal(Double.toString(sliceCount));

                        commissionAmt = currCommissionPlan.getValue().multiply(slices);
                    }
                }

                // Bounds the amount to the range from min to max; plan types not handled above
                // leave zero, which becomes min.
                if (commissionAmt.compareTo(min) == -1) {
                    commissionAmt = min;
                } else if (commissionAmt.compareTo(max) == 1) {
                    commissionAmt = max;
                }
            }
        }
        return commissionAmt;
    }

    /**
     * Recomputes the session ticket's charges, interest and commission in that order, storing each
     * on the ticket before totalling. A buy adds all three to the trade amount, while a sell
     * subtracts charges and commission but still adds interest. Any other side leaves the total at
     * zero.
     */
    public static void recalculateTotals() {

        OrderTicket orderTicket = TradeSessionState.orderTicket;

        BigDecimal tradeAmount = calculateTradeAmount();
        orderTicket.setCharges(calculateCharges());

        BigDecimal charges = orderTicket.getCharges();

        orderTicket.setInterest(calculateInterest());
        BigDecimal interest = orderTicket.getInterest();

        orderTicket.setCommission(calculateCommission());
        BigDecimal commission = orderTicket.getCommission();

        BigDecimal calculatedTotal = BigDecimal.ZERO;

        OrderSide side = orderTicket.getOrderSide();
        switch (side) {
            case BUY:
                calculatedTotal = calculatedTotal
                        .add(tradeAmount)
                        .add(charges)
                        .add(interest)
                        .add(commission);
                break;
            case SELL:
                calculatedTotal = calculatedTotal
                        .add(tradeAmount)
                        .subtract(charges)
                        .add(interest)
                        .subtract(commission);
                break;
        }

        Log.d(LOG_TAG, "calculateTotalAmount: tradeAmount :" + tradeAmount + "\ncharges :" + charges + "\ninterest :" + interest + "\ncommission :" + commission + "\n");

        orderTicket.setTotalAmount(calculatedTotal);
    }

    /**
     * Returns true when the ticket's purchasing power covers its stored total amount.
     * recalculateTotals must run first for that total to match the current quantity.
     */
    public static boolean hasEnoughBalance(OrderTicket orderTicket) {
        return orderTicket.getPurchasingPower().compareTo(orderTicket.getTotalAmount()) >= 0;
    }
}
