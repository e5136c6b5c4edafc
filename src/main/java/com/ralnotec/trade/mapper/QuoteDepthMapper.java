/*
 * Builds the order-book view in MarketDepthVO from the flat key/value map that QuoteMapper stores
 * in MarketDataDTO, and attaches quote meter plans. fillDepth can first clear the lists whose key
 * families appear in the map. It then appends each value to the list chosen by its key prefix, and
 * pads every list with "-" so the view has at least 10 price levels and 40 broker slots.
 * resetDepth empties the object between instruments. fillMeterPlans replaces the plan list from a
 * plan search response.
 */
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

public class QuoteDepthMapper {
  private static final String LOG_TAG = "o";

  /**
   * Sets each depth scalar to null and empties each list, so the next fillDepth appends from zero
   * and its padding builds exactly 10 or 40 rows.
   */
  public static void resetDepth(MarketDepthVO modelObject) {

    modelObject.setExchangeCode(null);

    modelObject.setBidAggregateQty(null);
    modelObject.setAskAggregateQty(null);

    modelObject.getBidQuantityList().clear();
    modelObject.getBidCountList().clear();
    modelObject.getBidPriceList().clear();
    modelObject.getAskPriceList().clear();
    modelObject.getAskQuantityList().clear();
    modelObject.getAskCountList().clear();

    modelObject.setNextBidPrice(null);
    modelObject.getBidBrokerList().clear();
    modelObject.getBidBrokerNumberList().clear();
    modelObject.setNextAskPrice(null);
    modelObject.getAskBrokerList().clear();
    modelObject.getAskBrokerNumberList().clear();

    modelObject.setUsedQuota(null);
    modelObject.setTotalQuota(null);
    modelObject.getQuoteMeterPlans().clear();
    modelObject.setSelectedQuoteMeterPlan(null);


  }

  /**
   * Values are appended, so without a wipe or an earlier resetDepth the lists grow with every
   * call; padding only adds up to the limit and never trims. Row i of a list is the i-th matching
   * key met, so row order follows the map's iteration order.
   */
  public static void fillDepth(MarketDepthVO depth, MarketDataDTO marketDataDTO, Language lang, Boolean isWipe) {
    depth.setExchangeCode(marketDataDTO.getExchangeCode());

    Map<String, Object> summaryMap = marketDataDTO.getMarketDepthDataMap();
    // Only lists whose prefix appears at least once in the map are cleared. A list with no keys in
    // this update keeps its old rows, and the padding step leaves them alone because the list is
    // already full.
    if(isWipe) {
      //reset all values - so that old values will not appear again
      Iterator<String> keyi = summaryMap.keySet().iterator();
      while (keyi.hasNext()) {
        final String key = keyi.next();
        if (key.startsWith("f_bid_qty_")) {
          depth.getBidQuantityList().clear();
        } else if (key.startsWith("f_bid_num_")) {
          depth.getBidCountList().clear();
        } else if (key.startsWith("f_bid_price_")) {
          depth.getBidPriceList().clear();
        } else if (key.startsWith("f_ask_price_")) {
          depth.getAskPriceList().clear();
        } else if (key.startsWith("f_ask_qty_")) {
          depth.getAskQuantityList().clear();
        } else if (key.startsWith("f_ask_num_")) {
          depth.getAskCountList().clear();
        } else if (key.startsWith("f_bid_id_")) {
          depth.getBidBrokerList().clear();
          depth.getBidBrokerNumberList().clear();
        } else if (key.startsWith("f_ask_id_")) {
          depth.getAskBrokerList().clear();
          depth.getAskBrokerNumberList().clear();
        }
      }
    }//end wipe
    Iterator<String> keyi = summaryMap.keySet().iterator();
    while (keyi.hasNext()) {
      final String key = keyi.next();
      String value = summaryMap.get(key).toString();
      if (key != null && value != null) {
        // Aggregate quantities are rounded to whole units, so "1234.5" becomes 1235 and "1234.4"
        // becomes 1234. Text that is not a number sets the field to null.
        if (key.startsWith("bid_aggregate_order_qty")) {
          try {
            BigDecimal bigDecimal = new BigDecimal(value);
            depth.setBidAggregateQty(bigDecimal.setScale(0, RoundingMode.HALF_UP));
          } catch (NumberFormatException nfe) {
            depth.setBidAggregateQty(null);
          }
        } else if (key.startsWith("ask_aggregate_order_qty")) {
          try {
            BigDecimal bigDecimal = new BigDecimal(value);
            depth.setAskAggregateQty(bigDecimal.setScale(0, RoundingMode.HALF_UP));
          } catch (NumberFormatException nfe) {
            depth.setAskAggregateQty(null);
          }
        } else if (key.startsWith("f_bid_qty_")) {
          depth.getBidQuantityList().add(value);
        } else if (key.startsWith("f_bid_num_")) {
          //If contains ".", truncate the text after the "."
          if(value.contains("."))value=value.substring(0,value.indexOf("."));
          depth.getBidCountList().add(value);
        } else if (key.startsWith("f_bid_price_")) {
          depth.getBidPriceList().add(value);
        } else if (key.startsWith("f_ask_price_")) {
          depth.getAskPriceList().add(value);
        } else if (key.startsWith("f_ask_qty_")) {
          depth.getAskQuantityList().add(value);
        } else if (key.startsWith("f_ask_num_")) {
          //If contains ".",truncate the text after the "."
          if(value.contains("."))value=value.substring(0,value.indexOf("."));
          depth.getAskCountList().add(value);
        } else if (key.startsWith("f_bid_next_price")) {
          depth.setNextBidPrice(value);
        } else if (key.startsWith("f_bid_id_") && key.endsWith((lang == Language.HK ? "HK" : (lang == Language.CN ? "CN" : "en")))) {
          if (depth.getBidBrokerList().size() < 40) {
            depth.getBidBrokerList().add(value);
          }
        }  else if (key.startsWith("f_bid_id_") && !(key.endsWith("en") || key.endsWith("HK") || key.endsWith("CN"))) {
          if (depth.getBidBrokerNumberList().size() < 40) {
            depth.getBidBrokerNumberList().add(value);
          }
        } else if (key.startsWith("f_ask_next_price")) {
          depth.setNextAskPrice(value);
        } else if (key.startsWith("f_ask_id_") && key.endsWith((lang == Language.HK ? "HK" : (lang == Language.CN ? "CN" : "en")))) {
          if (depth.getAskBrokerList().size() < 40) {
            depth.getAskBrokerList().add(value);
          }
        }  else if (key.startsWith("f_ask_id_") && !(key.endsWith("en") || key.endsWith("HK") || key.endsWith("CN"))) {
          if (depth.getAskBrokerNumberList().size() < 40) {
            depth.getAskBrokerNumberList().add(value);
          }
        }
      }
    }
    //update the empty value to -
    for (int i = depth.getBidQuantityList().size(); i < 10; i++) {
      depth.getBidQuantityList().add("-");
    }

    for (int i = depth.getBidCountList().size(); i < 10; i++) {
      depth.getBidCountList().add("-");
    }

    for (int i = depth.getBidPriceList().size(); i < 10; i++) {
      depth.getBidPriceList().add("-");
    }

    for (int i = depth.getAskPriceList().size(); i < 10; i++) {
      depth.getAskPriceList().add("-");
    }

    for (int i = depth.getAskQuantityList().size(); i < 10; i++) {
      depth.getAskQuantityList().add("-");
    }

    for (int i = depth.getAskCountList().size(); i < 10; i++) {
      depth.getAskCountList().add("-");
    }

    // Broker slots are padded to 40, the same limit used when adding broker values.
    for (int i = depth.getBidBrokerList().size(); i < 40; i++) {
      depth.getBidBrokerList().add("-");
    }

    for (int i = depth.getBidBrokerNumberList().size(); i < 40; i++) {
      depth.getBidBrokerNumberList().add("-");
    }

    for (int i = depth.getAskBrokerList().size(); i < 40; i++) {
      depth.getAskBrokerList().add("-");
    }

    for (int i = depth.getAskBrokerNumberList().size(); i < 40; i++) {
      depth.getAskBrokerNumberList().add("-");
    }

    depth.setUsedQuota(marketDataDTO.getUsedQuota());
    depth.setTotalQuota(marketDataDTO.getTotalQuota());
    depth.setFreeText(marketDataDTO.getFreeText());
  }

  public static void fillMeterPlans(MarketDepthVO depth,  final SearchQuoteMeterPlanResponse response) {
    List<QuoteMeterPlan> quoteMeterPlans = response.getQuoteMeterPlanList();
    BigDecimal availableBalance = response.getAvailableBalance();

    // Replaces the plan list, and a null plan list leaves it empty. The balance is set even when
    // it is null.
    depth.getQuoteMeterPlans().clear();
    if(quoteMeterPlans!=null){
      depth.getQuoteMeterPlans().addAll(quoteMeterPlans);
    }
    depth.setAvailableBalance(availableBalance);
  }
}
