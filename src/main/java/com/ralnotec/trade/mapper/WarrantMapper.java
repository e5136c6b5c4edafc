/*
 * Clears and fills a quote summary from market data, mostly by direct field copies. resetWarrant
 * nulls the fields, empties both price lists and sets the product subtype to -1. copyWarrantFields
 * overwrites the summary from a MarketDataDTO. It writes the subtype, strike price, warrant type
 * string and the two price lists only under conditions, so they can keep earlier values.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.trade.model.MarketDataDTO;
import com.ralnotec.trade.model.QuoteSummary;

import java.math.BigDecimal;
import java.util.List;

/**
 * 權證格式轉換, 映射器.
 *
 * 用於將原始數據格式, 作格式轉換, 映射.
 */
public class WarrantMapper {

  private static final String EMPTY = "";

  public static void resetWarrant(QuoteSummary quoteSummary) {
    quoteSummary.setHandlingFee(null); // 手续费
    quoteSummary.setTradingFee(null); // 交易费
    quoteSummary.setSfcLevy(null); // 证监会征费
    quoteSummary.setStrikePrice(null); //strikePrice
    quoteSummary.setDaysToMaturity(null);
    quoteSummary.setWarrantType(null); //权证类型
    quoteSummary.setNextCallPrice(null); //权证下次收回价
    quoteSummary.setBidCallLive(null);
    quoteSummary.setAskCallLive(null);
    quoteSummary.setBidCallReturn(null);
    quoteSummary.setAskCallReturn(null);
    quoteSummary.setIpoPriceRatio(null); //IpoPriceRatio
    quoteSummary.setBuyPriceLimit(null);
    quoteSummary.setLastPrice(null);
    quoteSummary.setEntitlementRatio(null); //行使比率
    quoteSummary.setPremium(null);
    quoteSummary.setLotSize(null);
    quoteSummary.setSensitivity(null); //sensitivity
    quoteSummary.setEffectiveGearing(null);
    quoteSummary.setProductCode(null);

    // The bid and ask lists are emptied in place rather than replaced, matching how
    // copyWarrantFields refills them.
    quoteSummary.getBidPriceList().clear();
    quoteSummary.getAskPriceList().clear();
    quoteSummary.setInstrumentType(null);
    quoteSummary.setShortSellable(null);
    quoteSummary.setCasEligible(null);
    quoteSummary.setIssuer(null);
    quoteSummary.setImpliedVolatility(null);
    quoteSummary.setDelta(null);
    quoteSummary.setUnderlyingCode(null);
    quoteSummary.setUnderlyingName(null);
    quoteSummary.setOutstandingQuantity(null);
    quoteSummary.setOutstandingRatio(null);
    quoteSummary.setListingDate(null);
    quoteSummary.setCurrency(null);
    quoteSummary.setExchangeCode(null);
    quoteSummary.setVcmEligible(null);
    quoteSummary.setSector(null);
    quoteSummary.setIndustry(null);
    quoteSummary.setRemark(null);
    quoteSummary.setWarrantTypeString(null);
    // -1 stays as the subtype unless a copy sets one. copyWarrantFields writes the subtype only
    // for the value 15 when a strike price comes with it.
    quoteSummary.setProductSubType(-1);

  }

  public static void copyWarrantFields(QuoteSummary target, MarketDataDTO marketDataDTO) {
    target.setHandlingFee(marketDataDTO.getHandlingFee());
    target.setTradingFee(marketDataDTO.getTradingFee());
    target.setSfcLevy(marketDataDTO.getSfcLevy());

    // product type
    if (marketDataDTO.getProductSubType() > 0) {
      int productType = marketDataDTO.getProductSubType();
      if (productType == 15 && marketDataDTO.getStrikePrice() != null) {
        BigDecimal strikePrice = marketDataDTO.getStrikePrice();// strikePrice
        String warrantType = marketDataDTO.getSWarrantType();// warrantType
        target.setStrikePrice(strikePrice);
        target.setProductSubType(productType);
        target.setWarrantTypeString(warrantType);
      }
    }


    // The remaining fields are copied unconditionally, so nulls in the quote overwrite earlier
    // values. The day high and low go into the price high and low fields, and the spread table
    // code goes into the product code.
    target.setMaturityDate(marketDataDTO.getMaturityDate());
    target.setLastTradingDate(marketDataDTO.getLastTradingDate());
    target.setDaysToMaturity(marketDataDTO.getDaysToMaturity());
    target.setWarrantType(marketDataDTO.getWarrantType());
    target.setNextCallPrice(marketDataDTO.getNextCallPrice());
    target.setBidCallLive(marketDataDTO.getBidCallLive());
    target.setAskCallLive(marketDataDTO.getAskCallLive());
    target.setBidCallReturn(marketDataDTO.getBidCallReturn());
    target.setAskCallReturn(marketDataDTO.getAskCallReturn());
    target.setPriceHigh(marketDataDTO.getDayHigh());
    target.setPriceLow(marketDataDTO.getDayLow());
    target.setSuspended(marketDataDTO.getSuspended());
    target.setLastPrice(marketDataDTO.getLastPrice());
    target.setIpoPriceRatio(marketDataDTO.getIpoPriceRatio());
    target.setBuyPriceLimit(marketDataDTO.getBuyPriceLimit());
    target.setLastPrice(marketDataDTO.getLastPrice());
    target.setEntitlementRatio(marketDataDTO.getEntitlementRatio());
    target.setPremium(marketDataDTO.getPremium());
    target.setLotSize(marketDataDTO.getLotSize());
    target.setSensitivity(marketDataDTO.getSensitivity());
    target.setEffectiveGearing(marketDataDTO.getEffectiveGearing());
    target.setProductCode(marketDataDTO.getSpreadTableCode());
    target.setInstrumentType(marketDataDTO.getInstrumentType());
    target.setShortSellable(marketDataDTO.getShortSellable());
    target.setCasEligible(marketDataDTO.getCasEligible());
    target.setIssuer(marketDataDTO.getIssuer());
    target.setImpliedVolatility(marketDataDTO.getImpliedVolatility());
    target.setDelta(marketDataDTO.getDelta());
    target.setUnderlyingCode(marketDataDTO.getUnderlyingCode());
    target.setUnderlyingName(marketDataDTO.getUnderlyingName());
    target.setOutstandingQuantity(marketDataDTO.getOutstandingQuantity());
    target.setOutstandingRatio(marketDataDTO.getOutstandingRatio());
    target.setListingDate(marketDataDTO.getListingDate());
    target.setCurrency(marketDataDTO.getCurrency());
    target.setExchangeCode(marketDataDTO.getExchangeCode());
    target.setVcmEligible(marketDataDTO.getVcmEligible());
    target.setSector(marketDataDTO.getSector());
    target.setIndustry(marketDataDTO.getIndustry());
    target.setRemark(marketDataDTO.getRemark());
    target.setMarketCapital(marketDataDTO.getMarketCapital());
    target.setThirtyDayHigh(marketDataDTO.getThirtyDayHigh());
    target.setThirtyDayLow(marketDataDTO.getThirtyDayLow());
    target.setClosingPrice(marketDataDTO.getClosingPrice());
    target.setVolume(marketDataDTO.getVolume());
    target.setTurnover(marketDataDTO.getTurnover());
    target.setSpreadLow(marketDataDTO.getSpreadLow());
    target.setSpreadHigh(marketDataDTO.getSpreadHigh());
    target.setYearLow(marketDataDTO.getYearLow());
    target.setYearHigh(marketDataDTO.getYearHigh());
    // The 30-day high/low switch is stored in the day high/low enable field.
    target.setEnableDayHighLow(marketDataDTO.getEnable30DayHighLow());
    target.setEnableYearHighLow(marketDataDTO.getEnableYearHighLow());

    // Each price list is replaced only when the quote supplies one; a null list keeps the previous
    // prices, and only resetWarrant empties them.
    List<BigDecimal> ct = marketDataDTO.getBidPriceList();
    if (ct != null) {
      target.getBidPriceList().clear();
      target.getBidPriceList().addAll(ct);
    }
    List<BigDecimal> nAsk = marketDataDTO.getAskPriceList();
    if (nAsk != null) {
      target.getAskPriceList().clear();
      target.getAskPriceList().addAll(nAsk);
    }
  }

}
