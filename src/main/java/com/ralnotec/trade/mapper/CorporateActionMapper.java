/*
 * Moves corporate action data between the service model and the view object, and builds the
 * client's option election. clearCorporateAction nulls every header field and empties the options
 * and details lists. fillCorporateAction copies the header and appends to those lists, so clearing
 * first keeps a reused view from mixing two announcements. fillClientOption reads the filled view
 * back, together with the session client id, to build the election for that announcement.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.CorporateAction;
import com.ralnotec.appsservicemodel.data.CorporateActionClientOption;
import com.ralnotec.appsservicemodel.data.CorporateActionDetails;
import com.ralnotec.trade.model.CorporateActionVO;
import com.ralnotec.trade.model.TradeSessionState;

import java.util.List;

public class CorporateActionMapper {
    public static void clearCorporateActions(List<CorporateActionVO> corporateActions) {
        corporateActions.clear();
    }
    
	public static void clearCorporateAction(CorporateActionVO corporateActionVO) {
		// Header
		corporateActionVO.setAnnounceNumber(null);
		corporateActionVO.setInstrumentCode(null);
		corporateActionVO.setInstrumentName(null);
		corporateActionVO.setDescription(null);
		corporateActionVO.setExDividendDate(null);
		corporateActionVO.setBookCloseStartDate(null);
		corporateActionVO.setBookCloseEndDate(null);
		corporateActionVO.setElectionPeriodStartDate(null);
		corporateActionVO.setElectionPeriodEndDate(null);
		corporateActionVO.setElectionPeriodEndTime(null);
		corporateActionVO.setExpectPayDate(null);
		
		// Options
		corporateActionVO.getOptions().clear();
		
		// details
		corporateActionVO.getDetails().clear();
	}
	
	public static void fillCorporateAction(CorporateActionVO corporateActionVO, CorporateAction corporateAction) {
		// Header
		corporateActionVO.setAnnounceNumber(corporateAction.getAnnounceNumber());
		corporateActionVO.setInstrumentCode(corporateAction.getInstrumentCode());
		corporateActionVO.setInstrumentName(corporateAction.getInstrumentName());
		corporateActionVO.setDescription(corporateAction.getDescription());
		corporateActionVO.setExDividendDate(Integer.valueOf(corporateAction.getExDividendDate()));
		corporateActionVO.setBookCloseStartDate(Integer.valueOf(corporateAction.getBookCloseDate()));
		corporateActionVO.setBookCloseEndDate(Integer.valueOf(corporateAction.getBookCloseToDate()));
		corporateActionVO.setElectionPeriodStartDate(Integer.valueOf (corporateAction.getElectionPeriodFrom()));
		corporateActionVO.setElectionPeriodEndDate(Integer.valueOf (corporateAction.getElectionPeriodTo()));
		corporateActionVO.setElectionPeriodEndTime(Integer.valueOf(corporateAction.getElectionPeriodEndTime()));
		corporateActionVO.setExpectPayDate(Integer.valueOf (corporateAction.getExpectPayDate()));
		
		// Options
		if (corporateAction.getOptionsList() != null) {
			corporateActionVO.getOptions().addAll(corporateAction.getOptionsList());
		}
		
		// details
		if (corporateAction.getDetailList() != null) {
			corporateActionVO.getDetails().addAll(corporateAction.getDetailList());
		}
	}
	
	public static void fillClientOption(CorporateActionClientOption clientOptionVO, CorporateActionVO corporateActionVO) {
		clientOptionVO.setAnnounceNumber(corporateActionVO.getAnnounceNumber());
		clientOptionVO.setClientId(TradeSessionState.clientId);
		// The quantity comes from the first detail entry's book close quantity. Details must
		// therefore hold at least one element, and that element must be a CorporateActionDetails,
		// or the get or the cast throws.
		clientOptionVO.setQuantity(((CorporateActionDetails) corporateActionVO.getDetails().get(0)).getBookCloseQuantity());
		// The option type is whatever the user selected on the view, and it is not checked against
		// the options list here.
		clientOptionVO.setOptionType(corporateActionVO.getSelectedOption());
	}
}
