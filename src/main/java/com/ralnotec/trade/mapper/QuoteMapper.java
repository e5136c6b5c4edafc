/*
 * Maps the various quote service responses onto one MarketDataDTO that the screens read.
 * fillFromQuote copies the fields common to all quote responses. The buy/sell, detail and summary
 * fillers call it first and then add their own fields. Checkout only refreshes quota usage, while
 * streaming applies partial live updates on top of the stored values. reset nulls or empties
 * fields between instruments, because several fillers keep old values when a response field is
 * null. The depth map filled here is what QuoteDepthMapper.fillDepth later parses into rows.
 */
package com.ralnotec.trade.mapper;

import android.text.TextUtils;

import com.ralnotec.appsservicemodel.data.CCFormula;
import com.ralnotec.appsservicemodel.data.StreamingMarketData;
import com.ralnotec.appsservicemodel.data.VcmCasData;
import com.ralnotec.appsservicemodel.message.AbstractQuoteResponse;
import com.ralnotec.appsservicemodel.message.CheckoutQuoteMeterPlanResponse;
import com.ralnotec.appsservicemodel.message.QuoteBuySellResponse;
import com.ralnotec.appsservicemodel.message.QuoteResponse;
import com.ralnotec.appsservicemodel.message.QuoteSummaryResponse;
import com.ralnotec.appsservicemodel.message.StreamingDataResponse;
import com.ralnotec.trade.constant.WarrantType;
import com.ralnotec.trade.model.MarketDataDTO;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class QuoteMapper {
  private static final String LOG_TAG = "n";

  /**
   * Clears the quote, price, fee, warrant, VCM/CAS/POS and quota fields as well as the price lists
   * and both maps. This stops values from the previous instrument from surviving a partial fill.
   * Product type is set to -1 rather than null.
   */
  public static void reset(MarketDataDTO modelObject) {
    modelObject.setSymbol(null);
    modelObject.setInstrumentNameHk(null);
    modelObject.setInstrumentNameCn(null);
    modelObject.setInstrumentNameEn(null);
    modelObject.setExchangeCode(null);

    modelObject.setClosingPrice(null);
    modelObject.setNominalPrice(null);
    modelObject.setDayLow(null);
    modelObject.setDayHigh(null);
    modelObject.setThirtyDayLow(null);
    modelObject.setThirtyDayHigh(null);
    modelObject.setYearLow(null);
    modelObject.setYearHigh(null);
    modelObject.setNetChange(null);
    modelObject.setPercentChange(null);

    modelObject.setSpreadTableCode(null);
    modelObject.setLotSize(null);
    modelObject.setTradingStatus(null);
    modelObject.setRealTimeQuoteL1(null);
    modelObject.setShowMarginRatio(null);
    modelObject.setMarginRatio(null);

    modelObject.setCurrency(null);
    modelObject.setPurchasingPower(null);
    modelObject.setSellableQuantity(null);

    modelObject.getCommissionList().clear();
    modelObject.getChargeList().clear();

    modelObject.setExchangeRate(null);
    modelObject.setAccruedInterest(null);
    modelObject.setConversionRatio(null);
    modelObject.setStrikePrice(null);
    modelObject.setStrikePrice2(null);
    modelObject.setCallPrice(null);
    modelObject.setOutstandingSharesPercentage(null);

    modelObject.setMaturityDate(null);
    modelObject.setWarrantType(null);
    modelObject.setCallPutType(null);
    modelObject.setUnderlyingSecuritiesHk(null);
    modelObject.setUnderlyingSecuritiesCn(null);
    modelObject.setUnderlyingSecuritiesEn(null);
    modelObject.setInstrumentType(null);
    modelObject.setVolume(null);
    modelObject.setTurnover(null);
    modelObject.setSpreadLow(null);
    modelObject.setSpreadHigh(null);
    modelObject.setMarketCapital(null);

    modelObject.getBidPriceList().clear();
    modelObject.getAskPriceList().clear();

    modelObject.setEnable30DayHighLow(null);
    modelObject.setEnableYearHighLow(null);
    modelObject.setEnableVcmCas(null);
    modelObject.setCasFlag(null);
    modelObject.setCasRefPrice(null);
    modelObject.setCasLowerPrice(null);
    modelObject.setCasUpperPrice(null);
    modelObject.setVcmFlag(null);
    modelObject.setVcmRefPrice(null);
    modelObject.setVcmLowerPrice(null);
    modelObject.setVcmUpperPrice(null);
    modelObject.setVcmStartTime(null);
    modelObject.setVcmEndTime(null);
    modelObject.setEnableMarketDataPos(null);
    modelObject.setPosFlag(null);
    modelObject.setPosLowerLimit(null);
    modelObject.setPosUpperLimit(null);

    modelObject.setUsedQuota(null);
    modelObject.setTotalQuota(null);
    modelObject.setEnableQuoteMeterPlan(null);
    modelObject.getMarketDepthDataMap().clear();
    modelObject.setSWarrantType(null);
    modelObject.setProductType(-1);
    modelObject.getTradeListMap().clear();
  }

  /**
   * The symbol comes from the response name and gets ".XHKG" appended when it has no dot. For
   * example, "700" becomes "700.XHKG", while "700.XHKG" stays as it is. A null symbol is left
   * null.
   */
  public static void fillFromQuote(MarketDataDTO modelObject, AbstractQuoteResponse response) {
    modelObject.setSymbol(response.getName());

    modelObject.setInstrumentName(response.getName());
    if (TextUtils.isEmpty(modelObject.getSymbol())) {
      modelObject.setSymbol(modelObject.getInstrumentName());
    }
    if (modelObject.getSymbol() != null && !modelObject.getSymbol().contains(".")) {
      modelObject.setSymbol(modelObject.getSymbol() + ".XHKG");
    }

    modelObject.setInstrumentNameHk(response.getShortNameZh());
    modelObject.setInstrumentNameCn(response.getShortNameCn());
    modelObject.setInstrumentNameEn(response.getShortNameEn());
    // The screens read the code under this name.
    modelObject.setInstrumentCode(response.getCode());

    modelObject.setExchangeCode(response.getExchangeCode());

    modelObject.setClosingPrice(response.getPreviousClose());
    modelObject.setNominalPrice(response.getNominalPrice());
    modelObject.setDayLow(response.getDayLow());
    modelObject.setDayHigh(response.getDayHigh());
    modelObject.setYearLow(response.getYearLow());
    modelObject.setYearHigh(response.getYearHigh());
    modelObject.setNetChange(response.getNetChange());
    modelObject.setPercentChange(response.getPercentChange());

    modelObject.setSpreadTableCode(response.getSpreadTableCode());

    // Lot size and trading status are converted with Integer.valueOf. Both real-time flags fall
    // back to false when the response leaves them null.
    modelObject.setLotSize(Integer.valueOf(response.getLotSize()));
    modelObject.setTradingStatus(Integer.valueOf(response.getTradingStatus()));
    modelObject.setRealTimeQuoteL1(response.isRealTimeQuote() != null ? response.isRealTimeQuote() : false);
    modelObject.setRealTimeQuoteL2(response.isRealTimeQuoteL2() != null ? response.isRealTimeQuoteL2() : false);
  }

  /**
   * Adds the order-ticket fields on top of fillFromQuote. A null margin flag becomes false and a
   * null sellable quantity becomes 0, so this call never leaves either of them null.
   */
  public static void fillFromBuySell(MarketDataDTO quote, QuoteBuySellResponse response) {
    fillFromQuote(quote, response);

    if(response.isShowMarginAccount()!=null) {
      quote.setShowMarginRatio(response.isShowMarginAccount());
    }else{
      quote.setShowMarginRatio(false);
    }

    quote.setMarginRatio(response.getMarginRatioPercentage());

    quote.setCurrency(response.getCcy());

    quote.setPurchasingPower(response.getAvailableBalance());

    if(response.getAvailableSellQty()!=null) {
      quote.setSellableQuantity(response.getAvailableSellQty());
    }else{
      quote.setSellableQuantity(0L);
    }

    quote.setAccruedInterest(response.getAccruedInterest());

    List<CCFormula> commissionList = response.getCommissionList();
    // The commission and charge lists are replaced only when the response carries them. A null
    // list keeps the previous entries, which reset clears.
    if (commissionList != null) {
      quote.getCommissionList().clear();
      quote.getCommissionList().addAll(commissionList);
    }
    List<CCFormula> chargeList = response.getChargesList();
    if (chargeList != null) {
      quote.getChargeList().clear();
      quote.getChargeList().addAll(chargeList);
    }
    quote.setExchangeRate(response.getExchangeRate());


    // The broker list is set only when it is non-empty, so a null or empty list keeps whatever was
    // set earlier.
    if (response.getAvailableMultiBrokerList() != null && !response.getAvailableMultiBrokerList().isEmpty()) {
      quote.setAvailableMultiBrokerList(response.getAvailableMultiBrokerList());
    }
  }

  /**
   * Adds the instrument detail fields on top of fillFromQuote, including warrant terms,
   * VCM/CAS/POS limits and the price spread tables.
   */
  public static void fillFromQuoteDetail(MarketDataDTO success, QuoteResponse response) {
    fillFromQuote(success, response);

    success.setCurrency(response.getCcy());

    String instrumentType = response.getInstrumentType();
    success.setInstrumentType(instrumentType);

    success.setAccruedInterest(response.getAccruedInterest());
    success.setConversionRatio(response.getConversionRatio());
    success.setStrikePrice(response.getStrikePrice());
    // The second strike price, product type and warrant type string are set together only for
    // product type 15 with a non-null second strike. Any other response leaves all three as they
    // were, which is null and -1 after reset.
    if (response.getProductType() > 0) {
      int productType = response.getProductType();
      if (productType == 15) {
        BigDecimal strikePrice2 = response.getStrikePrice2();
        if (strikePrice2 != null) {
          String warrantType = response.getWarrantType();
          success.setStrikePrice2(strikePrice2);
          success.setProductType(productType);
          success.setSWarrantType(warrantType);
        }
      }
    }
    success.setCallPrice(response.getCallPrice());
    success.setOutstandingSharesPercentage(response.getOutstandingSharesPercentage());
    success.setMaturityDate(response.getMaturityDate());

    // Bonds and warrants are classed by their short name: a name containing "#" is marked CBBC,
    // and any other name, including null, is marked WARRANT. Other instrument types keep the
    // previous warrant type.
    if (instrumentType != null && (instrumentType.equals("BOND") || instrumentType.equals("WRNT")) ) {
      String shortNameEn = response.getShortName();
      if(shortNameEn!=null && shortNameEn.contains("#"))success.setWarrantType(WarrantType.CBBC);
      else success.setWarrantType(WarrantType.WARRANT);
    }

    success.setCallPutType(response.getCallPutType());
    success.setUnderlyingSecuritiesHk(response.getUnderlyingSecuritiesHk());
    success.setUnderlyingSecuritiesCn(response.getUnderlyingSecuritiesCn());
    success.setUnderlyingSecuritiesEn(response.getUnderlyingSecuritiesEn());

    success.setVolume(Long.valueOf(response.getVolume()));
    success.setTurnover(response.getTurnover());
    success.setSpreadLow(response.getSpreadLow());
    success.setSpreadHigh(response.getSpreadHigh());
    success.setEnable30DayHighLow(response.isEnable30DayHighLow());
    success.setThirtyDayLow(response.getThirtyDayLow());
    success.setThirtyDayHigh(response.getThirtyDayHigh());
    success.setMarketCapital(response.getMarketCapital());
    success.setEnableYearHighLow(response.isEnableYearHighLow());
    success.setEnableVcmCas(response.isEnableVcmCas());
    success.setEnableMarketDataPos(response.isEnableMarketDataPos());

    // The VCM, CAS and POS values are written only when the block is present. A missing block
    // leaves the previous values in place.
    VcmCasData vcmCasData = response.getVcmCasData();
    if (vcmCasData != null) {
      success.setCasFlag(vcmCasData.getCasFlag());
      success.setCasRefPrice(vcmCasData.getCasReferencePrice());
      success.setCasLowerPrice(vcmCasData.getCasLowerPrice());
      success.setCasUpperPrice(vcmCasData.getCasUpperPrice());
      success.setVcmFlag(vcmCasData.getVcmFlag());
      success.setVcmRefPrice(vcmCasData.getVcmReferencePrice());
      success.setVcmLowerPrice(vcmCasData.getVcmLowerPrice());
      success.setVcmUpperPrice(vcmCasData.getVcmUpperPrice());
      success.setVcmStartTime(vcmCasData.getVcmStartTime());
      success.setVcmEndTime(vcmCasData.getVcmEndTime());
      success.setPosFlag(vcmCasData.getPosFlag());
      success.setPosLowerLimit(vcmCasData.getPosLowerLimit());
      success.setPosUpperLimit(vcmCasData.getPosUpperLimit());
    }

    // The spread tables replace the bid and ask price lists only when present, otherwise the old
    // lists stay.
    List<BigDecimal> buySpreadList = response.getBuySpreadList();
    if (buySpreadList != null) {
      success.getBidPriceList().clear();
      success.getBidPriceList().addAll(buySpreadList);
    }
    List<BigDecimal> sellSpreadList = response.getSellSpreadList();
    if (sellSpreadList != null) {
      success.getAskPriceList().clear();
      success.getAskPriceList().addAll(sellSpreadList);
    }

    success.setUsedQuota(response.getQuoteUsed());
    success.setTotalQuota(response.getQuoteQuota());
  }

  /**
   * A null summary map is treated as empty, so the depth map is always replaced and an absent
   * summary clears the old depth rather than keeping it. These raw entries are what
   * QuoteDepthMapper.fillDepth turns into order-book rows.
   */
  public static void fillFromSummary(MarketDataDTO success, QuoteSummaryResponse response) {
    fillFromQuote(success, response);

    HashMap summaryMap = response.getSummaryMap();
    if (summaryMap == null)summaryMap = Maps.newHashMap();

    success.getMarketDepthDataMap().clear();
    success.getMarketDepthDataMap().putAll(summaryMap);

    success.setUsedQuota(response.getQuoteUsed());
    success.setTotalQuota(response.getQuoteQuota());

    success.setEnableQuoteMeterPlan(response.isEnableQuoteMeterPlan());
    success.setFreeText(response.getFreeText());
  }

  /**
   * Refreshes only the two quota counters and leaves all price and depth data in place.
   */
  public static void fillFromCheckout(MarketDataDTO success, CheckoutQuoteMeterPlanResponse response) {
    success.setUsedQuota(response.getQuoteUsed());
    success.setTotalQuota(response.getQuoteQuota());
  }

  /**
   * Applies a live update as a patch: each price, status, volume and turnover value overwrites the
   * stored one only when it is not null. A response without streaming data changes nothing.
   */
  public static void fillFromStreaming(MarketDataDTO success, StreamingDataResponse response) {
    StreamingMarketData streamingMarketData = response.getStreamingMarketData();
    if (streamingMarketData == null) return;

    BigDecimal previousClose = streamingMarketData.getPreviousClose();
    if (previousClose != null) success.setClosingPrice(previousClose);
    BigDecimal nominalPrice = streamingMarketData.getNominalPrice();
    if (nominalPrice != null) success.setNominalPrice(nominalPrice);
    BigDecimal dayLow = streamingMarketData.getDayLow();
    if (dayLow != null) success.setDayLow(dayLow);
    BigDecimal dayHigh = streamingMarketData.getDayHigh();
    if (dayHigh != null) success.setDayHigh(dayHigh);
    BigDecimal netChange = streamingMarketData.getNetChange();
    if (netChange != null) success.setNetChange(netChange);
    BigDecimal percentChange = streamingMarketData.getPercentChange();
    if (percentChange != null) success.setPercentChange(percentChange);

    Integer tradingStatus = streamingMarketData.getTradingStatus();
    if (tradingStatus != null) success.setTradingStatus(tradingStatus);

    Long volume = streamingMarketData.getVolume();
    if (volume != null) success.setVolume(volume);
    BigDecimal turnover = streamingMarketData.getTurnover();
    if (turnover != null) success.setTurnover(turnover);

    LinkedHashMap<String, Object> summaryMap = streamingMarketData.getSummaryMap();
    // A present summary map replaces the depth map even when it is empty. The trade list map is
    // replaced only when it has entries, so an empty trade update keeps the previous trades.
    if (summaryMap != null) {
      success.getMarketDepthDataMap().clear();
      success.getMarketDepthDataMap().putAll(summaryMap);
    }

    LinkedHashMap<String, Object> tradeListMap = streamingMarketData.getTradeListMap();
    if (tradeListMap != null && tradeListMap.size()>0) {
      success.getTradeListMap().clear();
      success.getTradeListMap().putAll(tradeListMap);
    }
  }
}
