/*
 * Holds the answers of one account-opening application as a mutable bean that extends
 * AccountOpeningFormBase. It adds the applicant's identity, residential and mailing addresses,
 * contact details, employment and bank details, income and assets, investment experience and
 * knowledge, declaration choices and referee data. Each field has a getter and setter pair that
 * stores and returns the value exactly as given, with no checks, trimming, defaults or links
 * between fields. Any rule, such as requiring a detail when an "others" choice is picked, must be
 * applied by the caller. No call order is required: a new instance holds null references, false
 * flags and zero for investSince, setters fill it in any order, and toString renders this class's
 * fields in declaration order.
 */
package com.ralnotec.appsservicemodel.data.openaccount;

import java.math.BigDecimal;

/**
 * Declares no constructor, so Java supplies a public no-argument one that calls the superclass's
 * no-argument constructor. That suits code that creates an instance first and fills it through
 * setters afterwards.
 */
public class AccountOpeningFormMSL extends AccountOpeningFormBase{
    /**
     * Names are kept in two forms, the En pair and the Hk pair, each split into surname and other
     * names. Nothing here joins the parts or requires both forms to be present, so either form may
     * stay null.
     */
    private String surnameEnClient;
    private String otherNameEnClient;
    private String surnameHkClient;
    private String otherNameHkClient;
    private String genderClient;
    /**
     * Kept as a String, so letters, brackets and leading zeros survive unchanged. No format or
     * check-digit validation happens here.
     */
    private String hkidOrPassportNoClient;
    /**
     * Stored as text, not as a date type, so nothing here parses it or enforces a format. Whatever
     * pattern the caller writes is what getters and toString return, and any comparison is
     * textual.
     */
    private String dateOfBirthClient;
    private String placeOfIssueClient;
    /**
     * Companion to placeOfIssueClient, as nationalityClientOthersDetails is to nationalityClient.
     * Each pair is independent: changing the main choice never clears the detail, so a stale
     * detail can remain after the choice moves away from "others".
     */
    private String placeOfIssueClientOthersDetails;
    private String nationalityClient;
    private String nationalityClientOthersDetails;
    /**
     * Residential address in five parts, from flat/floor/building up to country. Each part is set
     * and read on its own, with no combined address string built in this class.
     */
    private String residentialFlatFloorBuildingClient;
    private String residentialEstateStreetClient;
    private String residentialDistrictClient;
    private String residentialCityClient;
    private String residentialCountryClient;
    /**
     * Defaults to false. Setting it to true neither copies the residential parts into the mail
     * fields nor clears them. Code that needs the mailing address must check this flag and pick
     * the residential fields itself.
     */
    private boolean mailAddressAsAbove;
    private String mailFlatFloorBuildingClient;
    private String mailEstateStreetClient;
    private String mailDistrictClient;
    private String mailCityClient;
    private String mailCountryClient;
    /**
     * Phone, fax and email values are plain Strings, so prefixes such as "+", spaces and dashes
     * are kept as typed. No number normalisation happens here.
     */
    private String mobileClient;
    private String officeTelClient;
    private String homeTelClient;
    private String emailClient;
    private String faxClient;
    /**
     * Language and communication method are free text with no fixed set of allowed values in this
     * class.
     */
    private String languageClient;
    private String communicationMethod;

    /**
     * Employment block. Every field here stays null unless set, whatever employmentStatus says,
     * because nothing ties the employer or work-address fields to the status value.
     */
    private String employmentStatus;
    private String nameOfEmployer;
    private String position;
    private String flatFloorBuildingWork;
    private String estateStreetWork;
    private String districtWork;
    private String cityWork;
    private String countryWork;
    private String business;
    /**
     * Uses BigDecimal so partial years such as 2.5 can be stored exactly. Unlike the primitive
     * fields, it is null until set. BigDecimal equals also compares scale, so 2.5 and 2.50 are
     * unequal under equals but equal under compareTo, and toString keeps the scale given, printing
     * "2.50" for new BigDecimal("2.50").
     */
    private BigDecimal yearsOfEmployed;
    /**
     * Bank name and account number are Strings, so account numbers keep leading zeros and
     * separators.
     */
    private String nameOfBank;
    private String accountNo;

    /**
     * Annual income, like totalNetWorth, is a String rather than a number. It can hold a range
     * label or an amount as entered, but no arithmetic or ordering on it is possible without the
     * caller parsing it.
     */
    private String annualIncome;
    private String sourceOfIncome;
    private String sourceOfIncomeOthersDetails;
    /**
     * The five asset flags are independent booleans, all false by default. Nothing stops
     * noOtherAsset being true while securitiesOtherAsset or another asset flag is also true.
     */
    private boolean noOtherAsset;
    private boolean securitiesOtherAsset;
    private boolean propertyOtherAsset;
    private boolean cashOtherAsset;
    private boolean otherOtherAsset;
    /**
     * Free-text companion to otherOtherAsset. It is kept even when that flag is false.
     */
    private String otherOtherAssetDetail;
    private String totalNetWorth;
    /**
     * Investment objectives are a single String, with otherInvestmentObjectivesDetail as its
     * free-text companion. Neither is checked against the other.
     */
    private String investmentObjectives;
    private String otherInvestmentObjectivesDetail;
    /**
     * Primitive int, so it starts at 0 and can never be null. An untouched form and one explicitly
     * set to 0 look the same to any reader, including toString, which prints "investSince=0" in
     * both cases.
     */
    private int investSince;
    /**
     * One flag per product type the applicant has invested in. Several may be true at once, and
     * othersProductsInvestedDetail is the free-text companion to othersProductsInvested.
     */
    private boolean securitiesProductsInvested;
    private boolean futuresOrOptionsProductsInvested;
    private boolean foreignExchangeProductsInvested;
    private boolean bullionInvestmentProductsInvested;
    private boolean bondsProductsInvested;
    private boolean fundsProductsInvested;
    private boolean othersProductsInvested;
    private String othersProductsInvestedDetail;
    /**
     * Risk tolerance is free text with no fixed range or ordering defined here.
     */
    private String riskTolerance;
    /**
     * Three separate flags for specific product kinds, each false until set. They are not derived
     * from the invested-product flags above.
     */
    private boolean derivativeWarrantsOrCallableBullOrBearContracts;
    private boolean exchangeTradedFundsOrTrust;
    private boolean growthEnterpriseMarket;

    /**
     * Knowledge flags, all false by default. doNotHaveAnyKnowledge is independent of the other
     * three, so it can be true alongside them unless the caller prevents it.
     */
    private boolean underwentTrainingOrCourse;
    private boolean workExperienceRelated;
    private boolean relevantTradingExperience;
    private boolean doNotHaveAnyKnowledge;
    /**
     * False until set, so a form that was never given an answer reads the same as one where
     * agreement was refused.
     */
    private boolean declarationAgreement;
    /**
     * Negative sense: true means the applicant opted out of marketing information, and the false
     * default means no opt-out was recorded.
     */
    private boolean doNotReceiveMarketingInformation;

    /**
     * Referee fields are optional Strings that stay null unless set. Nothing requires the three to
     * be filled together.
     */
    private String refereeName;
    private String refereeAccountNumber;
    private String refereeMobile;
    public String getSurnameEnClient() {
        return surnameEnClient;
    }
    /**
     * Like every setter in this class, it stores the argument as is, null included, with no check.
     * A later call simply overwrites the earlier value.
     */
    public void setSurnameEnClient(String surnameEnClient) {
        this.surnameEnClient = surnameEnClient;
    }
    public String getOtherNameEnClient() {
        return otherNameEnClient;
    }
    public void setOtherNameEnClient(String otherNameEnClient) {
        this.otherNameEnClient = otherNameEnClient;
    }
    public String getSurnameHkClient() {
        return surnameHkClient;
    }
    public void setSurnameHkClient(String surnameHkClient) {
        this.surnameHkClient = surnameHkClient;
    }
    public String getOtherNameHkClient() {
        return otherNameHkClient;
    }
    public void setOtherNameHkClient(String otherNameHkClient) {
        this.otherNameHkClient = otherNameHkClient;
    }
    public String getGenderClient() {
        return genderClient;
    }
    public void setGenderClient(String genderClient) {
        this.genderClient = genderClient;
    }
    public String getHkidOrPassportNoClient() {
        return hkidOrPassportNoClient;
    }
    public void setHkidOrPassportNoClient(String hkidOrPassportNoClient) {
        this.hkidOrPassportNoClient = hkidOrPassportNoClient;
    }
    public String getDateOfBirthClient() {
        return dateOfBirthClient;
    }
    public void setDateOfBirthClient(String dateOfBirthClient) {
        this.dateOfBirthClient = dateOfBirthClient;
    }
    public String getPlaceOfIssueClient() {
        return placeOfIssueClient;
    }
    public void setPlaceOfIssueClient(String placeOfIssueClient) {
        this.placeOfIssueClient = placeOfIssueClient;
    }
    public String getPlaceOfIssueClientOthersDetails() {
        return placeOfIssueClientOthersDetails;
    }
    public void setPlaceOfIssueClientOthersDetails(String placeOfIssueClientOthersDetails) {
        this.placeOfIssueClientOthersDetails = placeOfIssueClientOthersDetails;
    }
    public String getNationalityClient() {
        return nationalityClient;
    }
    public void setNationalityClient(String nationalityClient) {
        this.nationalityClient = nationalityClient;
    }
    public String getNationalityClientOthersDetails() {
        return nationalityClientOthersDetails;
    }
    public void setNationalityClientOthersDetails(String nationalityClientOthersDetails) {
        this.nationalityClientOthersDetails = nationalityClientOthersDetails;
    }
    public String getResidentialFlatFloorBuildingClient() {
        return residentialFlatFloorBuildingClient;
    }
    public void setResidentialFlatFloorBuildingClient(String residentialFlatFloorBuildingClient) {
        this.residentialFlatFloorBuildingClient = residentialFlatFloorBuildingClient;
    }
    public String getResidentialEstateStreetClient() {
        return residentialEstateStreetClient;
    }
    public void setResidentialEstateStreetClient(String residentialEstateStreetClient) {
        this.residentialEstateStreetClient = residentialEstateStreetClient;
    }
    public String getResidentialDistrictClient() {
        return residentialDistrictClient;
    }
    public void setResidentialDistrictClient(String residentialDistrictClient) {
        this.residentialDistrictClient = residentialDistrictClient;
    }
    public String getResidentialCityClient() {
        return residentialCityClient;
    }
    public void setResidentialCityClient(String residentialCityClient) {
        this.residentialCityClient = residentialCityClient;
    }
    public String getResidentialCountryClient() {
        return residentialCountryClient;
    }
    public void setResidentialCountryClient(String residentialCountryClient) {
        this.residentialCountryClient = residentialCountryClient;
    }
    /**
     * Boolean properties use the "is" prefix, which JavaBeans introspection maps to a property
     * named mailAddressAsAbove, in the same way as the other flags.
     */
    public boolean isMailAddressAsAbove() {
        return mailAddressAsAbove;
    }
    /**
     * Only records the flag. The mail address fields keep whatever values they had before this
     * call.
     */
    public void setMailAddressAsAbove(boolean mailAddressAsAbove) {
        this.mailAddressAsAbove = mailAddressAsAbove;
    }
    public String getMailFlatFloorBuildingClient() {
        return mailFlatFloorBuildingClient;
    }
    public void setMailFlatFloorBuildingClient(String mailFlatFloorBuildingClient) {
        this.mailFlatFloorBuildingClient = mailFlatFloorBuildingClient;
    }
    public String getMailEstateStreetClient() {
        return mailEstateStreetClient;
    }
    public void setMailEstateStreetClient(String mailEstateStreetClient) {
        this.mailEstateStreetClient = mailEstateStreetClient;
    }
    public String getMailDistrictClient() {
        return mailDistrictClient;
    }
    public void setMailDistrictClient(String mailDistrictClient) {
        this.mailDistrictClient = mailDistrictClient;
    }
    public String getMailCityClient() {
        return mailCityClient;
    }
    public void setMailCityClient(String mailCityClient) {
        this.mailCityClient = mailCityClient;
    }
    public String getMailCountryClient() {
        return mailCountryClient;
    }
    public void setMailCountryClient(String mailCountryClient) {
        this.mailCountryClient = mailCountryClient;
    }
    public String getMobileClient() {
        return mobileClient;
    }
    public void setMobileClient(String mobileClient) {
        this.mobileClient = mobileClient;
    }
    public String getOfficeTelClient() {
        return officeTelClient;
    }
    public void setOfficeTelClient(String officeTelClient) {
        this.officeTelClient = officeTelClient;
    }
    public String getHomeTelClient() {
        return homeTelClient;
    }
    public void setHomeTelClient(String homeTelClient) {
        this.homeTelClient = homeTelClient;
    }
    public String getEmailClient() {
        return emailClient;
    }
    public void setEmailClient(String emailClient) {
        this.emailClient = emailClient;
    }
    public String getFaxClient() {
        return faxClient;
    }
    public void setFaxClient(String faxClient) {
        this.faxClient = faxClient;
    }
    public String getLanguageClient() {
        return languageClient;
    }
    public void setLanguageClient(String languageClient) {
        this.languageClient = languageClient;
    }
    public String getCommunicationMethod() {
        return communicationMethod;
    }
    public void setCommunicationMethod(String communicationMethod) {
        this.communicationMethod = communicationMethod;
    }
    public String getEmploymentStatus() {
        return employmentStatus;
    }
    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }
    public String getNameOfEmployer() {
        return nameOfEmployer;
    }
    public void setNameOfEmployer(String nameOfEmployer) {
        this.nameOfEmployer = nameOfEmployer;
    }
    public String getPosition() {
        return position;
    }
    public void setPosition(String position) {
        this.position = position;
    }
    public String getFlatFloorBuildingWork() {
        return flatFloorBuildingWork;
    }
    public void setFlatFloorBuildingWork(String flatFloorBuildingWork) {
        this.flatFloorBuildingWork = flatFloorBuildingWork;
    }
    public String getEstateStreetWork() {
        return estateStreetWork;
    }
    public void setEstateStreetWork(String estateStreetWork) {
        this.estateStreetWork = estateStreetWork;
    }
    public String getDistrictWork() {
        return districtWork;
    }
    public void setDistrictWork(String districtWork) {
        this.districtWork = districtWork;
    }
    public String getCityWork() {
        return cityWork;
    }
    public void setCityWork(String cityWork) {
        this.cityWork = cityWork;
    }
    public String getCountryWork() {
        return countryWork;
    }
    public void setCountryWork(String countryWork) {
        this.countryWork = countryWork;
    }
    public String getBusiness() {
        return business;
    }
    public void setBusiness(String business) {
        this.business = business;
    }
    /**
     * Returns the stored reference itself. BigDecimal is immutable, so a caller cannot change the
     * stored value through it, but the result may be null.
     */
    public BigDecimal getYearsOfEmployed() {
        return yearsOfEmployed;
    }
    /**
     * Accepts null, which clears the value. No scale or sign rules are applied, so a negative
     * number or one with many decimal places is stored unchanged.
     */
    public void setYearsOfEmployed(BigDecimal yearsOfEmployed) {
        this.yearsOfEmployed = yearsOfEmployed;
    }
    public String getNameOfBank() {
        return nameOfBank;
    }
    public void setNameOfBank(String nameOfBank) {
        this.nameOfBank = nameOfBank;
    }
    public String getAccountNo() {
        return accountNo;
    }
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
    public String getAnnualIncome() {
        return annualIncome;
    }
    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }
    public String getSourceOfIncome() {
        return sourceOfIncome;
    }
    public void setSourceOfIncome(String sourceOfIncome) {
        this.sourceOfIncome = sourceOfIncome;
    }
    public String getSourceOfIncomeOthersDetails() {
        return sourceOfIncomeOthersDetails;
    }
    public void setSourceOfIncomeOthersDetails(String sourceOfIncomeOthersDetails) {
        this.sourceOfIncomeOthersDetails = sourceOfIncomeOthersDetails;
    }
    public boolean isNoOtherAsset() {
        return noOtherAsset;
    }
    public void setNoOtherAsset(boolean noOtherAsset) {
        this.noOtherAsset = noOtherAsset;
    }
    public boolean isSecuritiesOtherAsset() {
        return securitiesOtherAsset;
    }
    public void setSecuritiesOtherAsset(boolean securitiesOtherAsset) {
        this.securitiesOtherAsset = securitiesOtherAsset;
    }
    public boolean isPropertyOtherAsset() {
        return propertyOtherAsset;
    }
    public void setPropertyOtherAsset(boolean propertyOtherAsset) {
        this.propertyOtherAsset = propertyOtherAsset;
    }
    public boolean isCashOtherAsset() {
        return cashOtherAsset;
    }
    public void setCashOtherAsset(boolean cashOtherAsset) {
        this.cashOtherAsset = cashOtherAsset;
    }
    public boolean isOtherOtherAsset() {
        return otherOtherAsset;
    }
    public void setOtherOtherAsset(boolean otherOtherAsset) {
        this.otherOtherAsset = otherOtherAsset;
    }
    public String getOtherOtherAssetDetail() {
        return otherOtherAssetDetail;
    }
    public void setOtherOtherAssetDetail(String otherOtherAssetDetail) {
        this.otherOtherAssetDetail = otherOtherAssetDetail;
    }
    public String getTotalNetWorth() {
        return totalNetWorth;
    }
    public void setTotalNetWorth(String totalNetWorth) {
        this.totalNetWorth = totalNetWorth;
    }
    public String getInvestmentObjectives() {
        return investmentObjectives;
    }
    public void setInvestmentObjectives(String investmentObjectives) {
        this.investmentObjectives = investmentObjectives;
    }
    public String getOtherInvestmentObjectivesDetail() {
        return otherInvestmentObjectivesDetail;
    }
    public void setOtherInvestmentObjectivesDetail(String otherInvestmentObjectivesDetail) {
        this.otherInvestmentObjectivesDetail = otherInvestmentObjectivesDetail;
    }
    /**
     * Returns 0 when the field was never set, because the field is a primitive int.
     */
    public int getInvestSince() {
        return investSince;
    }
    /**
     * Takes any int value, including zero and negatives, with no range check.
     */
    public void setInvestSince(int investSince) {
        this.investSince = investSince;
    }
    public boolean isSecuritiesProductsInvested() {
        return securitiesProductsInvested;
    }
    public void setSecuritiesProductsInvested(boolean securitiesProductsInvested) {
        this.securitiesProductsInvested = securitiesProductsInvested;
    }
    public boolean isFuturesOrOptionsProductsInvested() {
        return futuresOrOptionsProductsInvested;
    }
    public void setFuturesOrOptionsProductsInvested(boolean futuresOrOptionsProductsInvested) {
        this.futuresOrOptionsProductsInvested = futuresOrOptionsProductsInvested;
    }
    public boolean isForeignExchangeProductsInvested() {
        return foreignExchangeProductsInvested;
    }
    public void setForeignExchangeProductsInvested(boolean foreignExchangeProductsInvested) {
        this.foreignExchangeProductsInvested = foreignExchangeProductsInvested;
    }
    public boolean isBullionInvestmentProductsInvested() {
        return bullionInvestmentProductsInvested;
    }
    public void setBullionInvestmentProductsInvested(boolean bullionInvestmentProductsInvested) {
        this.bullionInvestmentProductsInvested = bullionInvestmentProductsInvested;
    }
    public boolean isBondsProductsInvested() {
        return bondsProductsInvested;
    }
    public void setBondsProductsInvested(boolean bondsProductsInvested) {
        this.bondsProductsInvested = bondsProductsInvested;
    }
    public boolean isFundsProductsInvested() {
        return fundsProductsInvested;
    }
    public void setFundsProductsInvested(boolean fundsProductsInvested) {
        this.fundsProductsInvested = fundsProductsInvested;
    }
    public boolean isOthersProductsInvested() {
        return othersProductsInvested;
    }
    public void setOthersProductsInvested(boolean othersProductsInvested) {
        this.othersProductsInvested = othersProductsInvested;
    }
    public String getOthersProductsInvestedDetail() {
        return othersProductsInvestedDetail;
    }
    public void setOthersProductsInvestedDetail(String othersProductsInvestedDetail) {
        this.othersProductsInvestedDetail = othersProductsInvestedDetail;
    }
    public String getRiskTolerance() {
        return riskTolerance;
    }
    public void setRiskTolerance(String riskTolerance) {
        this.riskTolerance = riskTolerance;
    }
    public boolean isDerivativeWarrantsOrCallableBullOrBearContracts() {
        return derivativeWarrantsOrCallableBullOrBearContracts;
    }
    /**
     * Stores the flag for the combined derivative warrants or callable bull/bear contracts answer.
     * It does not affect the exchange-traded or growth market flags.
     */
    public void setDerivativeWarrantsOrCallableBullOrBearContracts(
            boolean derivativeWarrantsOrCallableBullOrBearContracts) {
        this.derivativeWarrantsOrCallableBullOrBearContracts = derivativeWarrantsOrCallableBullOrBearContracts;
    }
    public boolean isExchangeTradedFundsOrTrust() {
        return exchangeTradedFundsOrTrust;
    }
    public void setExchangeTradedFundsOrTrust(boolean exchangeTradedFundsOrTrust) {
        this.exchangeTradedFundsOrTrust = exchangeTradedFundsOrTrust;
    }
    public boolean isGrowthEnterpriseMarket() {
        return growthEnterpriseMarket;
    }
    public void setGrowthEnterpriseMarket(boolean growthEnterpriseMarket) {
        this.growthEnterpriseMarket = growthEnterpriseMarket;
    }
    /**
     * Knowledge getters report each answer on its own. A caller deciding whether the applicant has
     * any knowledge must combine these itself.
     */
    public boolean isUnderwentTrainingOrCourse() {
        return underwentTrainingOrCourse;
    }
    public void setUnderwentTrainingOrCourse(boolean underwentTrainingOrCourse) {
        this.underwentTrainingOrCourse = underwentTrainingOrCourse;
    }
    public boolean isWorkExperienceRelated() {
        return workExperienceRelated;
    }
    public void setWorkExperienceRelated(boolean workExperienceRelated) {
        this.workExperienceRelated = workExperienceRelated;
    }
    public boolean isRelevantTradingExperience() {
        return relevantTradingExperience;
    }
    public void setRelevantTradingExperience(boolean relevantTradingExperience) {
        this.relevantTradingExperience = relevantTradingExperience;
    }
    public boolean isDoNotHaveAnyKnowledge() {
        return doNotHaveAnyKnowledge;
    }
    public void setDoNotHaveAnyKnowledge(boolean doNotHaveAnyKnowledge) {
        this.doNotHaveAnyKnowledge = doNotHaveAnyKnowledge;
    }
    /**
     * Reports the recorded answer only. This class takes no action when it is false.
     */
    public boolean isDeclarationAgreement() {
        return declarationAgreement;
    }
    public void setDeclarationAgreement(boolean declarationAgreement) {
        this.declarationAgreement = declarationAgreement;
    }
    /**
     * True means the applicant opted out, so callers checking consent for marketing need the
     * negated value.
     */
    public boolean isDoNotReceiveMarketingInformation() {
        return doNotReceiveMarketingInformation;
    }
    public void setDoNotReceiveMarketingInformation(boolean doNotReceiveMarketingInformation) {
        this.doNotReceiveMarketingInformation = doNotReceiveMarketingInformation;
    }
    /**
     * Returns null when no referee name was given.
     */
    public String getRefereeName() {
        return refereeName;
    }
    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }
    public String getRefereeAccountNumber() {
        return refereeAccountNumber;
    }
    public void setRefereeAccountNumber(String refereeAccountNumber) {
        this.refereeAccountNumber = refereeAccountNumber;
    }
    public String getRefereeMobile() {
        return refereeMobile;
    }
    public void setRefereeMobile(String refereeMobile) {
        this.refereeMobile = refereeMobile;
    }
    
    /**
     * Overrides Object.toString with a fixed text built from this class's own fields. It does not
     * call super.toString, so anything stored in AccountOpeningFormBase is not part of the output.
     */
    @Override
	public String toString() {
		// Builds the text by string concatenation in field declaration order, with each value
		// rendered as stored: null references print "null", flags print "true" or "false", and
		// BigDecimal uses its own toString. For a form where only surnameEnClient is set to "A",
		// the output begins "AccountOpeningFormMSL [surnameEnClient=A, otherNameEnClient=null" and
		// includes "mailAddressAsAbove=false" and "investSince=0". Any field added to the class
		// has to be appended here by hand to appear in the output.
		return "AccountOpeningFormMSL [surnameEnClient=" + surnameEnClient
				+ ", otherNameEnClient=" + otherNameEnClient
				+ ", surnameHkClient=" + surnameHkClient + ", otherNameHkClient="
				+ otherNameHkClient + ", genderClient=" + genderClient
				+ ", hkidOrPassportNoClient=" + hkidOrPassportNoClient
				+ ", dateOfBirthClient=" + dateOfBirthClient
				+ ", placeOfIssueClient=" + placeOfIssueClient
				+ ", placeOfIssueClientOthersDetails="
				+ placeOfIssueClientOthersDetails + ", nationalityClient="
				+ nationalityClient + ", nationalityClientOthersDetails="
				+ nationalityClientOthersDetails
				+ ", residentialFlatFloorBuildingClient="
				+ residentialFlatFloorBuildingClient
				+ ", residentialEstateStreetClient="
				+ residentialEstateStreetClient + ", residentialDistrictClient="
				+ residentialDistrictClient + ", residentialCityClient="
				+ residentialCityClient + ", residentialCountryClient="
				+ residentialCountryClient + ", mailAddressAsAbove="
				+ mailAddressAsAbove + ", mailFlatFloorBuildingClient="
				+ mailFlatFloorBuildingClient + ", mailEstateStreetClient="
				+ mailEstateStreetClient + ", mailDistrictClient="
				+ mailDistrictClient + ", mailCityClient=" + mailCityClient
				+ ", mailCountryClient=" + mailCountryClient + ", mobileClient="
				+ mobileClient + ", officeTelClient=" + officeTelClient
				+ ", homeTelClient=" + homeTelClient + ", emailClient="
				+ emailClient + ", faxClient=" + faxClient + ", languageClient="
				+ languageClient + ", communicationMethod="
				+ communicationMethod + ", employmentStatus=" + employmentStatus
				+ ", nameOfEmployer=" + nameOfEmployer + ", position=" + position
				+ ", flatFloorBuildingWork=" + flatFloorBuildingWork
				+ ", estateStreetWork=" + estateStreetWork + ", districtWork="
				+ districtWork + ", cityWork=" + cityWork + ", countryWork="
				+ countryWork + ", business=" + business + ", yearsOfEmployed="
				+ yearsOfEmployed + ", nameOfBank=" + nameOfBank
				+ ", accountNo=" + accountNo + ", annualIncome=" + annualIncome
				+ ", sourceOfIncome=" + sourceOfIncome
				+ ", sourceOfIncomeOthersDetails=" + sourceOfIncomeOthersDetails
				+ ", noOtherAsset=" + noOtherAsset + ", securitiesOtherAsset="
				+ securitiesOtherAsset + ", propertyOtherAsset="
				+ propertyOtherAsset + ", cashOtherAsset=" + cashOtherAsset
				+ ", otherOtherAsset=" + otherOtherAsset
				+ ", otherOtherAssetDetail=" + otherOtherAssetDetail
				+ ", totalNetWorth=" + totalNetWorth + ", investmentObjectives="
				+ investmentObjectives + ", otherInvestmentObjectivesDetail="
				+ otherInvestmentObjectivesDetail + ", investSince="
				+ investSince + ", securitiesProductsInvested="
				+ securitiesProductsInvested + ", futuresOrOptionsProductsInvested="
				+ futuresOrOptionsProductsInvested
				+ ", foreignExchangeProductsInvested="
				+ foreignExchangeProductsInvested
				+ ", bullionInvestmentProductsInvested="
				+ bullionInvestmentProductsInvested
				+ ", bondsProductsInvested=" + bondsProductsInvested
				+ ", fundsProductsInvested=" + fundsProductsInvested
				+ ", othersProductsInvested=" + othersProductsInvested
				+ ", othersProductsInvestedDetail=" + othersProductsInvestedDetail
				+ ", riskTolerance=" + riskTolerance
				+ ", derivativeWarrantsOrCallableBullOrBearContracts="
				+ derivativeWarrantsOrCallableBullOrBearContracts
				+ ", exchangeTradedFundsOrTrust=" + exchangeTradedFundsOrTrust
				+ ", growthEnterpriseMarket=" + growthEnterpriseMarket
				+ ", underwentTrainingOrCourse=" + underwentTrainingOrCourse
				+ ", workExperienceRelated=" + workExperienceRelated
				+ ", relevantTradingExperience=" + relevantTradingExperience
				+ ", doNotHaveAnyKnowledge=" + doNotHaveAnyKnowledge
				+ ", declarationAgreement=" + declarationAgreement
				+ ", doNotReceiveMarketingInformation="
				+ doNotReceiveMarketingInformation + ", refereeName="
				+ refereeName + ", refereeAccountNumber=" + refereeAccountNumber
				+ ", refereeMobile=" + refereeMobile + "]";
	}

}
