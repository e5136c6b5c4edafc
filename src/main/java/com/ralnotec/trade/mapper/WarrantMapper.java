package com.ralnotec.trade.mapper;

import com.ralnotec.trade.constant.WarrantType;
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
    quoteSummary.setHandlingFee((BigDecimal) null); // 手续费
    quoteSummary.setTradingFee((BigDecimal) null); // 交易费
    quoteSummary.setSfcLevy((BigDecimal) null); // 证监会征费
    quoteSummary.setStrikePrice(null); //strikePrice
    quoteSummary.setDaysToMaturity((Integer) null);
    quoteSummary.setWarrantType((WarrantType) null); //权证类型
    quoteSummary.setNextCallPrice((String) null); //权证下次收回价
    quoteSummary.setBidCallLive((String) null);
    quoteSummary.setAskCallLive((String) null);
    quoteSummary.setBidCallReturn((String) null);
    quoteSummary.setAskCallReturn((String) null);
    quoteSummary.setIpoPriceRatio((BigDecimal) null); //IpoPriceRatio
    quoteSummary.setBuyPriceLimit((BigDecimal) null);
    quoteSummary.setLastPrice((BigDecimal) null);
    quoteSummary.setEntitlementRatio((Long) null); //行使比率
    quoteSummary.setPremium((BigDecimal) null);
    quoteSummary.setLotSize((Integer) null);
    quoteSummary.setSensitivity((BigDecimal) null); //sensitivity
    quoteSummary.setEffectiveGearing((BigDecimal) null);
    quoteSummary.setProductCode((String) null);

    quoteSummary.getBidPriceList().clear();
    quoteSummary.getAskPriceList().clear();
    quoteSummary.setInstrumentType((String) null);
    quoteSummary.setShortSellable((Boolean) null);
    quoteSummary.setCasEligible((Boolean) null);
    quoteSummary.setIssuer((String) null);
    quoteSummary.setImpliedVolatility((BigDecimal) null);
    quoteSummary.setDelta(null);
    quoteSummary.setUnderlyingCode(null);
    quoteSummary.setUnderlyingName((String) null);
    quoteSummary.setOutstandingQuantity(null);
    quoteSummary.setOutstandingRatio(null);
    quoteSummary.setListingDate(null);
    quoteSummary.setCurrency((String) null);
    quoteSummary.setExchangeCode((String) null);
    quoteSummary.setVcmEligible((Boolean) null);
    quoteSummary.setSector((String) null);
    quoteSummary.setIndustry(null);
    quoteSummary.setRemark(null);
    quoteSummary.setWarrantTypeString((String) null);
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
    target.setEnableDayHighLow(marketDataDTO.getEnable30DayHighLow());
    target.setEnableYearHighLow(marketDataDTO.getEnableYearHighLow());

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
