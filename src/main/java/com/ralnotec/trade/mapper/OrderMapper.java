/*
 * Fills and clears order-entry tickets and order DTOs from quotes, server orders and saved drafts,
 * using static methods that share only two immutable date and time formatters. resetOrder blanks a
 * ticket. populateFromOrderInput seeds it from a quote and builds its bid price ladder through
 * buildPriceLadder. applyOrderDraft then overlays a draft, and it reads the lot size and sellable
 * quantity already on the ticket, so those must be set first. fillFromClientOrder turns a server
 * order into the DTO form that applyOrderDraft consumes, choosing an order mode from the order's
 * condition flags.
 */
package com.ralnotec.trade.mapper;

import android.content.Context;

import com.ralnotec.appsservicemodel.data.ClientOrder;
import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.trade.constant.MathsOperator;
import com.ralnotec.trade.constant.OrderMode;
import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.helper.DateUtils;
import com.ralnotec.trade.helper.OrderCostCalculator;
import com.ralnotec.trade.helper.PreferenceHelper;
import com.ralnotec.trade.model.MarketDataDTO;
import com.ralnotec.trade.model.OrderDto;
import com.ralnotec.trade.model.OrderTicket;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Lists;
import com.talsavan.common.constant.TriggerOrderType;
import com.talsavan.common.constant.TriggerPriceDirection;
import com.talsavan.common.constant.TriggerPriceType;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.List;

public class OrderMapper {

  private static final String EMPTY = "";

  /**
   * Reads eight-digit integer dates: the calendar's latest date and the draft's trade date. Joda
   * formatters are immutable and thread-safe, so one shared instance serves every call.
   */
  private static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyyMMdd");
  /**
   * applyOrderDraft zero-pads the schedule integer before parsing, so 930 becomes "0930" and reads
   * as 09:30.
   */
  private static DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HHmm");

  /**
   * 清空{@code OrderTicket}中的數據
   *
   * 包括清空條件
   *
   * @param orderTicket 需要重置的訂單
   */
  public static void resetOrder(OrderTicket orderTicket) {
    // Id & Date
    orderTicket.setOrderId(null); // 订单Id
    // The fields below go to null, except that the side returns to BUY and OTO turns off, so a
    // reset ticket reads as a blank buy order.
    orderTicket.setBrokerId(null); // 经纪Id
    orderTicket.setRequestId(null); // 请求Id
    orderTicket.setOrderDate(null);
    // Instrument Code & Name
    orderTicket.setInstrumentCode(null); // 股票代码
    orderTicket.setNameCn(null); // 股票名称中文简体
    orderTicket.setNameHk(null); // 股票名称中文繁体
    orderTicket.setNameEn(null); // 股票名称英文
    // Order Side
    orderTicket.setOrderSide(OrderSide.BUY); // 买卖
    orderTicket.setOrderTime(null); // 下单时间
    orderTicket.setSpreadTableCode(null);
    orderTicket.setOrderStatus(null); // 委托状态
    // Stock Information
    orderTicket.setPurchasingPower(null);
    orderTicket.setSellableQuantity(null); // 可沽数量/卖出上限
    // Trade Limit
    orderTicket.setOrderMode(null); // 基本盤類型
    orderTicket.setOrderType(null); // 交易盤類型
    // Price
    orderTicket.setLimitPrice(null); // 委托价格(限价单)
    orderTicket.setOrderPrice(null); // 调整后委托价格
    orderTicket.setSpreadTableCode(null); // 价格表
    // Cleared in place rather than replaced. populateFromOrderInput appends to this same list, so
    // without the clear the old prices would stay beside the new ladder.
    orderTicket.getBidPrices().clear();
    // Quantity
    orderTicket.setOrderQuantity(null); // 委托数量
    orderTicket.setLotSize(null);
    // Cost & Amount
    orderTicket.setHkdAmount(null); // 港币金额
    orderTicket.setCustodyFee(null); // 托管费用
    orderTicket.setCommission(null); // 佣金
    orderTicket.setStampDuty(null); // 印花税
    // Trade Validity Date
    orderTicket.setValidUntil(null); // 有效起始日期
    orderTicket.setScheduleTime(null);
    // Stock Trigger Price
    orderTicket.setMaxFloor(null);
    orderTicket.setTriggerPriceType(null); // 触发价类型
    orderTicket.setTriggerPriceDirection(null); // 条件反向
    orderTicket.setTriggerPrice(null); // 触发价
    orderTicket.setTriggerOrderType(null); // 触发后委托类型
    orderTicket.setTriggerNewPrice(null); // 触发后新委托价
    // Toggle
    orderTicket.setOtoEnabled(false); // OTO
  }

  /**
   * 用於初始化訂單
   */
  public static void populateFromOrderInput(OrderTicket orderTicket, MarketDataDTO marketDataDTO, Integer latestDate, ClientOrderType clientOrderType, List<String> stringList) {
    // The quote supplies identity, names, type, purchasing power and sellable quantity. The ticket
    // should be freshly reset because the ladder below is appended.
    orderTicket.setInstrumentCode(marketDataDTO.getInstrumentCode()); // 股票代码
    orderTicket.setNameCn(marketDataDTO.getInstrumentNameCn()); // 股票名称中文简体
    orderTicket.setNameHk(marketDataDTO.getInstrumentNameHk()); // 股票名称中文繁体
    orderTicket.setNameEn(marketDataDTO.getInstrumentNameEn()); // 股票名称英文
    orderTicket.setInstrumentType(marketDataDTO.getInstrumentType());

    if (marketDataDTO.hasOrderTime()) {
      orderTicket.setOrderTime(marketDataDTO.getOrderTime());
    }
    orderTicket.setProductCode(marketDataDTO.getSpreadTableCode());
    orderTicket.setPurchasingPower(marketDataDTO.getPurchasingPower());
    // The quote must supply a sellable quantity because the comparison unboxes it. Zero or less
    // forces BUY, while a positive quantity keeps the ticket's current side.
    Long qty = marketDataDTO.getSellableQuantity();
    orderTicket.setSellableQuantity(qty); //可沽数量/卖出上限
    if (0 >= qty) {
      orderTicket.setOrderSide(OrderSide.BUY);
    } // 买卖, default to BUY
    if (Boolean.valueOf(OrderCostCalculator.isWithinTradingHours())) {
      orderTicket.setOrderMode(TradeSessionState.IN_SESSION_ORDER_MODE);
    } else {
      orderTicket.setOrderMode(TradeSessionState.OFF_SESSION_ORDER_MODE);
    }

    // An instrument type equal to EMPTY keeps the ticket's current order type; null or any other
    // type takes the caller's clientOrderType.
    if (marketDataDTO.getInstrumentType() != null && marketDataDTO.getInstrumentType().equals(EMPTY)) {
      // keep the current order type
    } else {
      orderTicket.setOrderType(clientOrderType); // 基本盤類型
    }

    // Limit price falls back from nominal price to last price to zero. A quote with no nominal but
    // a last of 2.35 yields 2.35, one with neither yields 0, and a zero price leaves the ladder
    // empty.
    orderTicket.setLimitPrice(marketDataDTO.getNominalPrice()); // 限价

    // try to assign lastTradedPrice if limitPrice is still null
    if (orderTicket.getLimitPrice() == null) {
      //// USE LATEST TRADE PRICE
      orderTicket.setLimitPrice(marketDataDTO.getLastPrice()); // 最新价
    }
    if (orderTicket.getLimitPrice() == null) {
      orderTicket.setLimitPrice(BigDecimal.ZERO);
    }
    orderTicket.setOrderPrice(orderTicket.getLimitPrice()); // 调整后委托价格
    String spreadTableCode = marketDataDTO.getSpreadTableCode();
    orderTicket.setSpreadTableCode(spreadTableCode); // 价格表
    BigDecimal priceOfferPrice = orderTicket.getOrderPrice();
    orderTicket.getBidPrices().addAll(buildPriceLadder(spreadTableCode, priceOfferPrice));

    // Quantity starts at one lot, so the quote must supply a lot size.
    Integer lotSize = marketDataDTO.getLotSize();
    orderTicket.setOrderQuantity(Long.valueOf(lotSize.longValue()));
    orderTicket.setLotSize(Long.valueOf(lotSize.longValue()));

    /*
     * Set the default valid date to latest date of calendar
     */
    if (latestDate > 0) {
      // A positive latestDate is parsed as yyyyMMdd; zero or less falls back to the current moment
      // in Hong Kong time.
      orderTicket.setValidUntil(dateFormatter.parseDateTime(Integer.toString(latestDate)));
    } else {
      orderTicket.setValidUntil(DateTime.now().withZone(DateTimeZone.forID("Asia/Hong_Kong")));
    }
    // Condition defaults start at the offer price: direction DOWN, trigger and new price equal to
    // it, and a market order once triggered.
    orderTicket.setMaxFloor(0l);

    //turbo ticket info
    orderTicket.setTriggerPriceDirection(TriggerPriceDirection.DOWN);
    orderTicket.setTriggerPrice(priceOfferPrice);
    orderTicket.setTriggerOrderType(TriggerOrderType.MARKET);
    orderTicket.setTriggerNewPrice(priceOfferPrice);
  }
    
    /**
     * A null on either side makes this a no-op. The flag blocks run in a fixed order and each
     * overwrites the mode and trigger fields it touches, so the last enabled one wins. With the
     * trigger condition and the second OTO flag both on, the mode ends as OTO_WITH_TRIGGER with
     * the OTO trigger price, while the price type set by the first block survives.
     */
    public static void fillFromClientOrder(OrderDto orderDto, ClientOrder order) {
        if (orderDto == null || order == null) {
            return;
        }
        
        orderDto.setBrokerId(order.getBrokerId());
        orderDto.setRequestId(order.getRequestId());
        orderDto.setInstrumentCode(order.getInstrumentCode());
        orderDto.setOrderSide(order.getSide());
        orderDto.setOrderType(order.getClientOrderType().getValue());
        orderDto.setOrderPrice(order.getPrice());
        orderDto.setOrderQuantity(order.getQuantity());
        orderDto.setTradeDate(order.getTradeDate());
        orderDto.setSchedule(order.getScheduleTime());
        orderDto.setMaxFloor(order.getMaxFloor());
        orderDto.setOrderStatus(order.getOrderStatus().getValue());
        
        if (order.isTriggerConditionOnOff()) {
            orderDto.setOrderMode(OrderMode.TRIGGER_BUY_ORDER);
            orderDto.setTriggerPriceType(order.getTriggerConditionPriceType());
            orderDto.setTriggerDirection(order.getTriggerConditionInequation());
            orderDto.setTriggerPrice(order.getTriggerConditionPrice());
        }
        
        if (order.isStopLossOrderOnOff()) {
            orderDto.setOrderMode(OrderMode.OCO);
            orderDto.setTriggerDirection(order.getStopLossOrderInequation());
            orderDto.setTriggerPrice(order.getStopLossOrderTriggerPrice());
            orderDto.setTriggerOrderType(order.getStopLossOrderType());
            orderDto.setTriggerNewPrice(order.getStopLossOrderNewPrice());
        }
        
        // Only the trigger price is copied here. BUY gives OTO_BUY_SELL, SELL gives OTO_SELL_BUY,
        // and any other side value leaves the mode untouched.
        if(order.isBuyOTOOrderOnOff()) {
            if(order.getSide().equals(OrderSide.BUY.getValue())) {
                orderDto.setOrderMode(OrderMode.OTO_BUY_SELL);
                orderDto.setTriggerPrice(order.getBuyOTOOrderPrice());
            } else if(order.getSide().equals(OrderSide.SELL.getValue())) {
                orderDto.setOrderMode(OrderMode.OTO_SELL_BUY);
                orderDto.setTriggerPrice(order.getBuyOTOOrderPrice());
            }
        }
        
        if(order.isBuyOTOOrder2OnOff()) {
            orderDto.setOrderMode(OrderMode.OTO_WITH_TRIGGER);
            orderDto.setTriggerDirection(order.getBuyOTOOrderInequation());
            orderDto.setTriggerPrice(order.getBuyOTOOrderTriggerPrice());
            orderDto.setTriggerOrderType(order.getBuyOTOOrderType());
            orderDto.setTriggerNewPrice(order.getBuyOTOOrderNewPrice());
        }
    }

  /**
   * 用作於填充{@code OrderTicket}中的報價, 交易參數, 條件參數.
   * 若是修改時, 則用作於將某些參數填充返回.
   *
   * @param orderTicket
   * @param orderDto
   * @param context
   */
  public static void applyOrderDraft(OrderTicket orderTicket, OrderDto orderDto, Context context) {
    // A null draft leaves the ticket unchanged. Otherwise non-null draft fields overwrite the
    // ticket and null ones keep its earlier values, except the order mode, which is copied even
    // when null.
    if (orderDto == null) {
      return;
    }

    // 為空時 , 是表示原來就無值, 不需要賦值
    // 為非空時, 是表示原有值, 現在需要更新為新的值

    // --- : 基本資料
    String orderId = orderDto.getOrderId();
    if (orderId != null) {
      orderTicket.setOrderId(orderId);
    }

    String brokerId = orderDto.getBrokerId();
    if (brokerId != null) {
      orderTicket.setBrokerId(brokerId);
    }

    String requestId = orderDto.getRequestId();
    if (requestId != null) {
      orderTicket.setRequestId(requestId);
    }

    // Failures parsing the trade date, side and order type are printed and swallowed, leaving the
    // ticket's previous value.
    try {
      Integer tradeDateInteger = orderDto.getTradeDate();//返回的是Integer ，有可能为null，所以需要判断
      if (tradeDateInteger != null) {
        String tradeDateStr = Integer.toString(tradeDateInteger);
        orderTicket.setOrderDate(dateFormatter.parseDateTime(tradeDateStr));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      String orderSide = orderDto.getOrderSide();
      if (orderSide != null) {
        orderTicket.setOrderSide(OrderSide.fromValue(orderSide));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    orderTicket.setOrderMode(orderDto.getOrderMode());

    try {
      String clientOrderType = orderDto.getOrderType();
      if (clientOrderType != null) {
        orderTicket.setOrderType(ClientOrderType.fromValue(clientOrderType));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // --- : 报价 ====================================
    BigDecimal orderPrice = orderDto.getOrderPrice();
    if (orderPrice != null) {
      orderTicket.setOrderPrice(orderPrice);
    }

    Long orderQuantity = orderDto.getOrderQuantity();
    // Without a draft quantity, the DEFAULT_SELL_QTY preference decides: a value equal to EMPTY
    // selects one lot, "sellAll" selects the full sellable quantity, and anything else, including
    // no stored value, keeps the current quantity.
    if (orderQuantity == null) {
      // if qty not set, use default value based on preferences
      String defaultSellQty = PreferenceHelper.getString(PreferenceHelper.getConfigPreferences(context), Preference.DEFAULT_SELL_QTY.getValue(), null);
      if (EMPTY.equals(defaultSellQty)) {
        orderTicket.setOrderQuantity(orderTicket.getLotSize());
      }
      if ("sellAll".equals(defaultSellQty)) {
        orderTicket.setOrderQuantity(orderTicket.getSellableQuantity());
      }
    } else {
      // if not null then assign
      orderTicket.setOrderQuantity(orderQuantity);
    }

    Integer orderTimeInt = orderDto.getSchedule();
    // Only positive schedule values are parsed, and a parse failure keeps the previous schedule
    // time.
    if (orderTimeInt != null && orderTimeInt > 0) {
      try {
        String orderTimeStr = String.format("%04d", orderTimeInt);
        orderTicket.setScheduleTime(timeFormatter.parseDateTime(orderTimeStr)); // 下單時間
      } catch (Exception e) {
        //  convert error here
      }
    }

    Long bn = orderDto.getMaxFloor();
    if (bn != null) {
      orderTicket.setMaxFloor(bn);
    }

    // --- : 条件
    TriggerPriceType priceType = orderDto.getTriggerPriceType();
    if (priceType != null) {
      orderTicket.setTriggerPriceType(priceType);
    }

    TriggerPriceDirection priceDirection = orderDto.getTriggerDirection();
    if (priceDirection != null) {
      orderTicket.setTriggerPriceDirection(priceDirection);
    }

    BigDecimal priceTrigger = orderDto.getTriggerPrice();
    if (priceTrigger != null) {
      orderTicket.setTriggerPrice(priceTrigger);
    }

    TriggerOrderType triggerOrderType = orderDto.getTriggerOrderType();
    if (triggerOrderType != null) {
      orderTicket.setTriggerOrderType(triggerOrderType);
    }

    BigDecimal priceNew = orderDto.getTriggerNewPrice();
    if (priceNew != null) {
      orderTicket.setTriggerNewPrice(priceNew);
    }

    // --- : 交易参数
    int toDateInt = orderDto.getExpireDate();
    // Any failure converting the expiry keeps the validity date already on the ticket.
    try {
      orderTicket.setValidUntil(DateUtils.parseDate(toDateInt));
    } catch (Exception e) {
      // do nothing with date error
    }

    // A missing OTO flag throws on unboxing, which is caught and turns OTO off.
    try {
      orderTicket.setOtoEnabled(orderDto.getOtoEnabled().booleanValue());
    } catch (NullPointerException ne) {
      ne.printStackTrace();
      orderTicket.setOtoEnabled(false);
    }


    // if no orderId then return here.
    if (orderId == null) {
      // 可沽数量为0时设为买入
      if(orderTicket.getSellableQuantity()<=0){
        // No order id means a new order: with nothing to sell, the side becomes BUY and the method
        // ends. The ticket must already hold a sellable quantity because it is unboxed.
        orderTicket.setOrderSide(OrderSide.BUY);
      }
      return;
    } else {
      // An order id means an amendment. BUY recalculates totals and adds the ticket's total amount
      // to its purchasing power. SELL adds the draft quantity to the sellable quantity, so
      // sellable 1000 plus a draft of 500 gives 1500; a null draft quantity changes nothing.
      switch (orderTicket.getOrderSide()) {
        case BUY:
          OrderCostCalculator.recalculateTotals();
          // USE TOTAL WITH COSTS
          orderTicket.setPurchasingPower(orderTicket.getPurchasingPower().add(orderTicket.getTotalAmount()));
          break;
        case SELL:
       if(orderQuantity !=null) {
         orderTicket.setSellableQuantity(orderTicket.getSellableQuantity() + orderQuantity);
       }

          break;
        default:
          break;
      }
    }
  }

  /**
  * Builds a sorted price ladder around the offer price, stepping down and up
  * through the spread table at most 50 times each way.
  *
  * @param spreadTableCode spread table code
  * @param offerPrice offer price
  * @return List<BigDecimal> sortedPriceLadder
  */
  private static List<BigDecimal> buildPriceLadder(String spreadTableCode, BigDecimal offerPrice) {
    // A null or non-positive offer price yields an empty ladder instead of an error.
    List<BigDecimal> priceLadder = Lists.newArrayList();
    if (offerPrice == null) {
      return priceLadder;
    }
    // prevent negative price
    if (offerPrice.compareTo(BigDecimal.ZERO) <= 0) {
      return priceLadder;
    }
    // Lower steps are inserted at the front and higher steps appended, so when MINUS lowers and
    // PLUS raises the price, the list ascends around the offer.
    priceLadder.add(offerPrice);

    BigDecimal temp = offerPrice;
    int i = 0;

    // default safety guard
    int spreadCodeMax = 50;
    // Each walk stops after 50 steps or when applySpread returns the price already at that end,
    // meaning the table gives no further step. With a constant tick of 0.01, an offer of 1.00
    // yields 0.50 through 1.50, 101 prices.
    while (i < spreadCodeMax) {
      temp = OrderCostCalculator.applySpread(spreadTableCode, MathsOperator.MINUS, temp);
      if (temp.compareTo(priceLadder.get(0)) == 0) {
        break;
      }
      priceLadder.add(0, temp);
      i++;
    }

    // The upward walk restarts at the offer price and compares with the last element, which is the
    // highest price so far.
    temp = offerPrice;
    i = 0;
    while (i < spreadCodeMax) {
      temp = OrderCostCalculator.applySpread(spreadTableCode, MathsOperator.PLUS, temp);
      if (temp.compareTo(priceLadder.get(priceLadder.size() - 1)) == 0) {
        break;
      }
      priceLadder.add(temp);
      i++;
    }
    return priceLadder;
  }
}
