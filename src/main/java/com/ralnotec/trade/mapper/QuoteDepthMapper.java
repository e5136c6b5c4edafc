package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.Language;
import com.ralnotec.appsservicemodel.data.QuoteMeterPlan;
import com.ralnotec.appsservicemodel.message.SearchQuoteMeterPlanResponse;
import com.ralnotec.trade.model.MarketDataDTO;
import com.ralnotec.trade.model.MarketDepthVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the depth view from a MarketDataDTO summary map whose keys carry prefixes such as
 * f_bid_price_ and f_ask_id_.
 */
public class QuoteDepthMapper {
  private static final String LOG_TAG = "o";

  /**
   * Clears the depth lists and fields before a new instrument is shown. AvailableBalance and
   * FreeText are not touched here.
   */
  public static void resetDepth(MarketDepthVO modelObject) {

    modelObject.setExchangeCode((String) null);

    modelObject.setBidAggregateOrderQty((BigDecimal) null);
    modelObject.setAskAggregateOrderQty((BigDecimal) null);

    modelObject.getBidQtyList().clear();
    modelObject.getBidNumList().clear();
    modelObject.getBidPriceList().clear();
    modelObject.getAskPriceList().clear();
    modelObject.getAskQtyList().clear();
    modelObject.getAskNumList().clear();

    modelObject.setBidNextPrice((String) null);
    modelObject.getBidBrokerNameList().clear();
    modelObject.getBidBrokerIdList().clear();
    modelObject.setAskNextPrice((String) null);
    modelObject.getAskBrokerNameList().clear();
    modelObject.getAskBrokerIdList().clear();

    modelObject.setQuoteUsed((Integer) null);
    modelObject.setQuoteQuota((Integer) null);
    modelObject.getQuoteMeterPlanList().clear();
    modelObject.setQuoteMeterPlan((QuoteMeterPlan) null);


  }

  /**
   * Fills bid/ask levels and broker queues from the summary map. isWipe must be non-null because
   * it is unboxed. Every map value must also be non-null, because it is converted to a string
   * before any check.
   */
  public static void fillDepth(MarketDepthVO depth, MarketDataDTO marketDataDTO, Language lang, Boolean isWipe) {
    depth.setExchangeCode(marketDataDTO.getExchangeCode());

    Map<String, Object> summaryMap = marketDataDTO.getSummaryMap();
    // A list is cleared only when the map holds at least one key with its prefix. A side missing
    // from this map keeps its old entries.
    if(isWipe) {
      //reset all values - so that old values will not appear again
      Iterator<String> keyi = summaryMap.keySet().iterator();
      while (keyi.hasNext()) {
        final String key = keyi.next();
        if (key.startsWith("f_bid_qty_")) {
          depth.getBidQtyList().clear();
        } else if (key.startsWith("f_bid_num_")) {
          depth.getBidNumList().clear();
        } else if (key.startsWith("f_bid_price_")) {
          depth.getBidPriceList().clear();
        } else if (key.startsWith("f_ask_price_")) {
          depth.getAskPriceList().clear();
        } else if (key.startsWith("f_ask_qty_")) {
          depth.getAskQtyList().clear();
        } else if (key.startsWith("f_ask_num_")) {
          depth.getAskNumList().clear();
        } else if (key.startsWith("f_bid_id_")) {
          depth.getBidBrokerNameList().clear();
          depth.getBidBrokerIdList().clear();
        } else if (key.startsWith("f_ask_id_")) {
          depth.getAskBrokerNameList().clear();
          depth.getAskBrokerIdList().clear();
        }
      }
    }//end wipe
    // Without a wipe or a prior resetDepth, values are appended after whatever the lists already
    // hold, including earlier "-" padding. Entries are added in the map's iteration order, so
    // level order follows the key order in the map.
    Iterator<String> keyi = summaryMap.keySet().iterator();
    while (keyi.hasNext()) {
      final String key = keyi.next();
      String value = summaryMap.get(key).toString();
      if (key != null && value != null) {
        // Aggregate quantities are rounded half up to whole units, for example 1234.5 becomes
        // 1235. An unparsable value clears the field.
        if (key.startsWith("bid_aggregate_order_qty")) {
          try {
            BigDecimal bigDecimal = new BigDecimal(value);
            depth.setBidAggregateOrderQty(bigDecimal.setScale(0, RoundingMode.HALF_UP));
          } catch (NumberFormatException nfe) {
            depth.setBidAggregateOrderQty(null);
          }
        } else if (key.startsWith("ask_aggregate_order_qty")) {
          try {
            BigDecimal bigDecimal = new BigDecimal(value);
            depth.setAskAggregateOrderQty(bigDecimal.setScale(0, RoundingMode.HALF_UP));
          } catch (NumberFormatException nfe) {
            depth.setAskAggregateOrderQty(null);
          }
        } else if (key.startsWith("f_bid_qty_")) {
          depth.getBidQtyList().add(value);
        } else if (key.startsWith("f_bid_num_")) {
          //If contains ".", truncate the text after the "."
          if(value.contains("."))value=value.substring(0,value.indexOf("."));
          depth.getBidNumList().add(value);
        } else if (key.startsWith("f_bid_price_")) {
          depth.getBidPriceList().add(value);
        } else if (key.startsWith("f_ask_price_")) {
          depth.getAskPriceList().add(value);
        } else if (key.startsWith("f_ask_qty_")) {
          depth.getAskQtyList().add(value);
        } else if (key.startsWith("f_ask_num_")) {
          //If contains ".",truncate the text after the "."
          if(value.contains("."))value=value.substring(0,value.indexOf("."));
          depth.getAskNumList().add(value);
        } else if (key.startsWith("f_bid_next_price")) {
          depth.setBidNextPrice(value);
        } else if (key.startsWith("f_bid_id_") && key.endsWith((lang == Language.HK ? "HK" : (lang == Language.CN ? "CN" : "en")))) {
          if (depth.getBidBrokerNameList().size() < 40) {
            depth.getBidBrokerNameList().add(value);
          }
        }  else if (key.startsWith("f_bid_id_") && !(key.endsWith("en") || key.endsWith("HK") || key.endsWith("CN"))) {
          if (depth.getBidBrokerIdList().size() < 40) {
            depth.getBidBrokerIdList().add(value);
          }
        } else if (key.startsWith("f_ask_next_price")) {
          depth.setAskNextPrice(value);
        } else if (key.startsWith("f_ask_id_") && key.endsWith((lang == Language.HK ? "HK" : (lang == Language.CN ? "CN" : "en")))) {
          if (depth.getAskBrokerNameList().size() < 40) {
            depth.getAskBrokerNameList().add(value);
          }
        }  else if (key.startsWith("f_ask_id_") && !(key.endsWith("en") || key.endsWith("HK") || key.endsWith("CN"))) {
          if (depth.getAskBrokerIdList().size() < 40) {
            depth.getAskBrokerIdList().add(value);
          }
        }
      }
    }
    //update the empty value to -
    for (int i = depth.getBidQtyList().size(); i < 10; i++) {
      // Pads each level list to 10 entries with "-". For example, 6 bid quantities get 4 dashes. A
      // list that already holds 10 or more entries is not trimmed.
      depth.getBidQtyList().add("-");
    }

    for (int i = depth.getBidNumList().size(); i < 10; i++) {
      depth.getBidNumList().add("-");
    }

    for (int i = depth.getBidPriceList().size(); i < 10; i++) {
      depth.getBidPriceList().add("-");
    }

    for (int i = depth.getAskPriceList().size(); i < 10; i++) {
      depth.getAskPriceList().add("-");
    }

    for (int i = depth.getAskQtyList().size(); i < 10; i++) {
      depth.getAskQtyList().add("-");
    }

    for (int i = depth.getAskNumList().size(); i < 10; i++) {
      depth.getAskNumList().add("-");
    }

    // Broker queues are padded to 40 slots, matching the cap applied while filling.
    for (int i = depth.getBidBrokerNameList().size(); i < 40; i++) {
      depth.getBidBrokerNameList().add("-");
    }

    for (int i = depth.getBidBrokerIdList().size(); i < 40; i++) {
      depth.getBidBrokerIdList().add("-");
    }

    for (int i = depth.getAskBrokerNameList().size(); i < 40; i++) {
      depth.getAskBrokerNameList().add("-");
    }

    for (int i = depth.getAskBrokerIdList().size(); i < 40; i++) {
      depth.getAskBrokerIdList().add("-");
    }

    depth.setQuoteUsed(marketDataDTO.getQuoteUsed());
    depth.setQuoteQuota(marketDataDTO.getQuoteQuota());
    depth.setFreeText(marketDataDTO.getFreeText());
  }

  /**
   * Always replaces the meter plan list, so a null list from the response leaves it empty. The
   * balance is copied as given, including null.
   */
  public static void fillMeterPlans(MarketDepthVO depth,  final SearchQuoteMeterPlanResponse response) {
    List<QuoteMeterPlan> quoteMeterPlans = response.getQuoteMeterPlanList();
    BigDecimal availableBalance = response.getAvailableBalance();

    depth.getQuoteMeterPlanList().clear();
    if(quoteMeterPlans!=null){
      depth.getQuoteMeterPlanList().addAll(quoteMeterPlans);
    }
    depth.setAvailableBalance(availableBalance);
  }
}
