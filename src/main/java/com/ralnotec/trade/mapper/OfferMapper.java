/*
 * Copies offer data from service responses into OfferVo view objects in two stages. addOffers
 * turns each offer in a search response into a new OfferVo through fillOffer, which sets the
 * identity, name, type, status, offer window and price fields. fillOfferApplication later adds
 * application details, fees, margin terms, lists and disclaimer settings from an enquiry response
 * to an existing OfferVo. clearOffers empties the target list; because addOffers only appends, the
 * caller clears first to avoid keeping entries from an earlier search. No state is kept here, and
 * every method writes into objects passed in by the caller.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.offer.Offer;
import com.ralnotec.appsservicemodel.data.offer.OfferMarginDetails;
import com.ralnotec.appsservicemodel.data.offer.OfferShortcut;
import com.ralnotec.appsservicemodel.data.offer.OfferTierFee;
import com.ralnotec.appsservicemodel.data.offer.OfferUrl;
import com.ralnotec.appsservicemodel.message.SearchOfferResponse;
import com.ralnotec.appsservicemodel.message.offer.EnquireOfferClientApplicationResponse;
import com.ralnotec.trade.model.OfferVo;

import java.util.List;

public class OfferMapper {
  public static void clearOffers(List<OfferVo> offerList){
    offerList.clear();
  }

  /**
   * Appends to the given list and never replaces it. An offer whose id converts to zero or less is
   * skipped, so for ids 5, 0 and -1 only one OfferVo is added. Offers keep the order of the
   * response list.
   */
  public static void addOffers(List<OfferVo> offerList, SearchOfferResponse response){

    for (Offer offer : response.getOfferList()) {
      if(Integer.valueOf(offer.getOfferId())<=0) continue; //invalid offerId - skip
      OfferVo offerDTO = new OfferVo();
      fillOffer(offerDTO, offer);
      offerList.add(offerDTO);
    }
  }

  /**
   * Sets only the summary fields used in a list of offers. The application, fee and margin fields
   * of the same object stay as they were until fillOfferApplication runs on it.
   */
  public static void fillOffer(OfferVo offerDTO, Offer offer){
    offerDTO.setOfferId(Integer.valueOf(offer.getOfferId()));
    offerDTO.setInstrumentCode(offer.getInstrumentCode());
    offerDTO.setInstrumentNameHk(offer.getInstrumentNameHk());
    offerDTO.setInstrumentNameCn(offer.getInstrumentNameCn());
    offerDTO.setInstrumentNameEn(offer.getInstrumentNameEn());
    offerDTO.setOfferType(offer.getOfferType());
    offerDTO.setClientOfferStatus(offer.getClientOfferStatus());


    offerDTO.setOfferStartDate(offer.getOfferStartDate());
    offerDTO.setOfferStartTime(offer.getOfferStartTime());
    offerDTO.setOfferEndDate(offer.getOfferEndDate());
    offerDTO.setOfferEndTime(offer.getOfferEndTime());

    offerDTO.setOfferPrice(offer.getOfferPrice());
  }

  /**
   * Reads the nested offer for almost every field. Only purchasing power, the applied-by-amount
   * switch and the disclaimer settings are taken from the response itself. Scalar fields are set
   * straight from the getters.
   */
  public static void fillOfferApplication(OfferVo offerDTO,EnquireOfferClientApplicationResponse response){
    Offer offer = response.getOffer();
    offerDTO.setMoneyCollectionDate(offer.getMoneyCollectionDate());
    offerDTO.setMoneySettlementDate(offer.getMoneySettlementDate());
    offerDTO.setSharesSettlementDate(offer.getSharesSettlementDate());
    offerDTO.setExpectedListingDate(offer.getExpectedListingDate());

    offerDTO.setTotalOfferShares(offer.getTotalOfferShares());
    offerDTO.setInternationalOfferShares(offer.getInternationalOfferShares());
    offerDTO.setHongKongOfferShares(offer.getHongKongOfferShares());

    offerDTO.setMinOfferPrice(offer.getMinOfferPrice());
    offerDTO.setAllocationPrice(offer.getAllocationPrice());

    offerDTO.setNominalCurrency(offer.getNominalCcy());
    offerDTO.setNominalValue(offer.getNominalValue());
    offerDTO.setLotSize(offer.getLotSize());
    offerDTO.setMinShares(offer.getMinShares());

    offerDTO.setGem(offer.isGem());
    offerDTO.setBond(offer.isBond());

    offerDTO.setBrokeragePercentage(offer.getBrokeragePercent());
    offerDTO.setStampDutyPercentage(offer.getStampDutyPercent());
    offerDTO.setLevyPercentage(offer.getLevyPercent());
    offerDTO.setFrcLevyPercentage(offer.getFrcLevyPercent());
    offerDTO.setCcassPercentage(offer.getCcassPercent());
    offerDTO.setTradingFeePercentage(offer.getTradingFeePercent());

    offerDTO.setHandlingFeeType(offer.getHandlingFeeType());
    offerDTO.setHandlingFee(offer.getHandlingFeeValue());

    List<OfferTierFee> tierFeeList = offer.getTierFeeList();
    // Each list in this method is cleared before the copy, so a second call replaces rather than
    // appends. A null list in the response therefore leaves the target list empty instead of
    // holding the previous offer's entries.
    offerDTO.getTierFeeList().clear();
    if(tierFeeList!=null) {
      offerDTO.getTierFeeList().addAll(tierFeeList);
    }

    offerDTO.setMargin(offer.isMargin());
    offerDTO.setClientMarginStatus(offer.getClientOfferMarginStatus());
    offerDTO.setMarginStartDate(offer.getOfferMarginStartDate());
    offerDTO.setMarginStartTime(offer.getOfferMarginStartTime());
    offerDTO.setMarginEndDate(offer.getOfferMarginEndDate());
    offerDTO.setMarginEndTime(offer.getOfferMarginEndTime());
    offerDTO.setMarginMoneyCollectionDate(offer.getMarginMoneyCollectionDate());
    offerDTO.setMarginDays(offer.getMarginDays());
    offerDTO.setMarginFull(offer.isMarginFull());

    offerDTO.setMarginHandlingFeeType(offer.getMarginHandlingFeeType());
    offerDTO.setMarginHandlingFee(offer.getMarginHandlingFeeValue());

    List<OfferTierFee> marginTierFeeList = offer.getMarginTierFeeList();
    offerDTO.getMarginTierFeeList().clear();
    if(marginTierFeeList!=null) {
      offerDTO.getMarginTierFeeList().addAll(marginTierFeeList);
    }

    offerDTO.setMaxMarginRatio(offer.getMaxMarginRatio());

    List<OfferMarginDetails> marginDetailsList = offer.getOfferMarginDetailsList();

    offerDTO.getMarginDetails().clear();
    if(marginDetailsList!=null) {
      offerDTO.getMarginDetails().addAll(marginDetailsList);
    }

    List<OfferUrl> offerUrlList = offer.getOfferUrlList();
    offerDTO.getOfferUrlList().clear();
    if(offerUrlList!=null) {
      offerDTO.getOfferUrlList().addAll(offerUrlList);
    }

    offerDTO.setAcceptApply(offer.isAcceptApply());
    offerDTO.setPurchasingPower(response.getPurchasingPower());
    offerDTO.setOfferClientApplication(offer.getOfferClientApplication());

    List<Long> availableShares = offer.getAvailableSharesList();
    offerDTO.getAvailableSharesList().clear();
    if(availableShares!=null){
      offerDTO.getAvailableSharesList().addAll(availableShares);
    }
    List<OfferShortcut> shortCutList = offer.getOfferShortcutList();
    offerDTO.getOfferShortcutList().clear();
    if(shortCutList!=null){
      offerDTO.getOfferShortcutList().addAll(shortCutList);
    }
    offerDTO.setAskHolding(offer.isAskHolding());
    // These switches and the disclaimer text belong to the enquiry response rather than to its
    // offer.
    offerDTO.setEnableAppliedByAmount(response.isEnableAppliedByAmount());
    offerDTO.setShowDisclaimer(response.isShowDisclaimer());
    offerDTO.setDisclaimer(response.getDisclaimerContent());
  }
}
