/*
 * Holds one account-opening application as a mutable bean of private fields, grouped in order as
 * client identity and contact, employment and bank, assets, investment objectives, investment
 * experience and product knowledge, declarations and referee. Every field has a public accessor
 * pair that returns or stores the value as given, with no parsing, trimming or cross-field checks.
 * No call order is needed: a new instance starts with Java defaults (null for strings and the
 * BigDecimal, false for booleans, 0 for the int), and any field can be set or overwritten at any
 * time. toString renders every field.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class AccountOpeningForm {

	/**
	 * The name is kept in two forms, an English pair and an HK pair, each split into surname and
	 * other names; the class keeps the four values separate and never joins or compares them.
	 */
	private String surnameEnClient;
	private String otherNameEnClient;
	private String surnameHkClient;
	private String otherNameHkClient;
	private String genderClient;
	/**
	 * One field carries either an HKID number or a passport number, and nothing here records which
	 * kind was entered, so the value alone has to tell them apart.
	 */
	private String hkidOrPassportNoClient;
	/**
	 * Date of birth is a plain String, so no date format or range is enforced; "1990-01-31" and
	 * "31/01/1990" are both stored as given, and parsing is left to the reader.
	 */
	private String dateOfBirthClient;
	/**
	 * Place of issue, like nationality below, is paired with a free-text OthersDetails field; the
	 * class keeps both values even when the main choice is not an "others" option.
	 */
	private String placeOfIssueClient;
	private String placeOfIssueClientOthersDetails;
	private String nationalityClient;
	private String nationalityClientOthersDetails;
	/**
	 * The mailing address is split into five parts, from flat/floor/building down to country, and
	 * each part is set and read on its own, so a partly filled address is possible.
	 */
	private String mailFlatFloorBuildingClient;
	private String mailEstateStreetClient;
	private String mailDistrictClient;
	private String mailCityClient;
	private String mailCountryClient;
	/**
	 * Mobile, office, home, email and fax are independent Strings with no format checks; any of
	 * them may be null or empty.
	 */
	private String mobileClient;
	private String officeTelClient;
	private String homeTelClient;
	private String emailClient;
	private String faxClient;
	private String languageClient;
	/**
	 * The two communication flags are independent booleans, so post and email can both be true, or
	 * both false when neither setter is called.
	 */
	private boolean postCommunicationMethod;
	private boolean emailCommunicationMethod;
	
	/**
	 * Employment status is free text, and the employer, position and work-address fields that
	 * follow are stored whatever the status holds.
	 */
	private String employmentStatus;
	private String nameOfEmployer;
	private String position;
	/**
	 * The work address mirrors the five-part mailing address above, with one String per part.
	 */
	private String flatFloorBuildingWork;
	private String estateStreetWork;
	private String districtWork;
	private String cityWork;
	private String countryWork;
	private String business;
	/**
	 * Years employed is a BigDecimal, so fractions such as 2.5 are allowed; it stays null, not
	 * zero, until set.
	 */
	private BigDecimal yearsOfEmployed;
	/**
	 * Bank name and account number are kept as Strings, so leading zeros in an account number
	 * survive.
	 */
	private String nameOfBank;
	private String accountNo;
	/**
	 * Annual income is a String rather than a number, so it can hold a band label or an amount and
	 * nothing here does arithmetic on it.
	 */
	private String annualIncome;
	/**
	 * Source of income follows the same choice-plus-OthersDetails pattern as place of issue and
	 * nationality.
	 */
	private String sourceOfIncome;
	private String sourceOfIncomeOthersDetails;
	
	/**
	 * Five asset flags, from noOtherAsset through otherOtherAsset, are set one by one; nothing
	 * stops noOtherAsset from being true while securities, property or cash is also true.
	 */
	private boolean noOtherAsset;
	private boolean securitiesOtherAsset;
	private boolean propertyOtherAsset;
	private boolean cashOtherAsset;
	private boolean otherOtherAsset;
	/**
	 * Free-text detail for otherOtherAsset, stored even when that flag is false.
	 */
	private String otherOtherAssetDetail;
	/**
	 * Total net worth is a String, like annual income, and is not computed from the asset flags.
	 */
	private String totalNetWorth;

	/**
	 * Five investment-objective flags; any number, including none, may be true at once.
	 */
	private boolean shortTermInvestmentObjectives;
	private boolean longTermInvestmentObjectives;
	private boolean hedgingInvestmentObjectives;
	private boolean speculationInvestmentObjectives;
	private boolean otherInvestmentObjectives;
	/**
	 * Free-text detail for otherInvestmentObjectives, kept regardless of that flag.
	 */
	private String otherInvestmentObjectivesDetail;
	
	/**
	 * investSince is a primitive int, so an unset value reads as 0 and cannot be told apart from
	 * an explicit 0; no range check is applied.
	 */
	private int investSince;
	/**
	 * Seven product-experience flags; each is independent and defaults to false.
	 */
	private boolean securitiesProductsInvested;
	private boolean futuresOrOptionsProductsInvested;
	private boolean foreignExchangeProductsInvested;
	private boolean bullionInvestmentProductsInvested;
	private boolean bondsProductsInvested;
	private boolean fundsProductsInvested;
	private boolean othersProductsInvested;
	/**
	 * Detail text for othersProductsInvested, stored whatever that flag holds.
	 */
	private String othersProductsInvestedDetail;
	/**
	 * Risk tolerance is a free String with no fixed set of values checked here.
	 */
	private String riskTolerance;
	/**
	 * Three product-knowledge flags and four knowledge-source flags follow; none of them excludes
	 * another.
	 */
	private boolean derivativeWarrantsOrCallableBullOrBearContracts;
	private boolean exchangeTradedFundsOrTrust;
	private boolean growthEnterpriseMarket;
	private boolean underwentTrainingOrCourse;
	private boolean workExperienceRelated;
	private boolean relevantTradingExperience;
	/**
	 * Stored beside the knowledge flags with no link to them, so it can be true while
	 * underwentTrainingOrCourse or relevantTradingExperience is also true.
	 */
	private boolean doNotHaveAnyKnowledge;
	
	/**
	 * The declaration flag defaults to false, so a form built without calling its setter reads as
	 * not agreed.
	 */
	private boolean declarationAgreement;
	/**
	 * This opt-out is worded in the negative: true means the client refuses marketing information,
	 * and the default false means no refusal.
	 */
	private boolean doNotReceiveMarketingInformation;
	
	/**
	 * The three referee fields are independent Strings; any of them may be null when there is no
	 * referee.
	 */
	private String refereeName;
	private String refereeAccountNumber;
	private String refereeMobile;
	
	
	/**
	 * Each getter returns the field itself and each setter assigns the argument directly, so null
	 * and empty strings pass through unchanged.
	 */
	public String getSurnameEnClient() {
		return surnameEnClient;
	}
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
	public void setPlaceOfIssueClientOthersDetails(
			String placeOfIssueClientOthersDetails) {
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
	public void setNationalityClientOthersDetails(
			String nationalityClientOthersDetails) {
		this.nationalityClientOthersDetails = nationalityClientOthersDetails;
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
	/**
	 * Boolean properties use the is-prefix getter form of the JavaBeans convention, while the
	 * setters keep the set-prefix.
	 */
	public boolean isPostCommunicationMethod() {
		return postCommunicationMethod;
	}
	public void setPostCommunicationMethod(boolean postCommunicationMethod) {
		this.postCommunicationMethod = postCommunicationMethod;
	}
	public boolean isEmailCommunicationMethod() {
		return emailCommunicationMethod;
	}
	public void setEmailCommunicationMethod(boolean emailCommunicationMethod) {
		this.emailCommunicationMethod = emailCommunicationMethod;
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
	 * BigDecimal is immutable, so the shared reference returned here cannot be changed by the
	 * caller through that object.
	 */
	public BigDecimal getYearsOfEmployed() {
		return yearsOfEmployed;
	}
	/**
	 * Accepts null, which sets the value back to its unset state; negative values are not
	 * rejected.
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
	public boolean isShortTermInvestmentObjectives() {
		return shortTermInvestmentObjectives;
	}
	public void setShortTermInvestmentObjectives(
			boolean shortTermInvestmentObjectives) {
		this.shortTermInvestmentObjectives = shortTermInvestmentObjectives;
	}
	public boolean isLongTermInvestmentObjectives() {
		return longTermInvestmentObjectives;
	}
	public void setLongTermInvestmentObjectives(boolean longTermInvestmentObjectives) {
		this.longTermInvestmentObjectives = longTermInvestmentObjectives;
	}
	public boolean isHedgingInvestmentObjectives() {
		return hedgingInvestmentObjectives;
	}
	public void setHedgingInvestmentObjectives(boolean hedgingInvestmentObjectives) {
		this.hedgingInvestmentObjectives = hedgingInvestmentObjectives;
	}
	public boolean isSpeculationInvestmentObjectives() {
		return speculationInvestmentObjectives;
	}
	public void setSpeculationInvestmentObjectives(
			boolean speculationInvestmentObjectives) {
		this.speculationInvestmentObjectives = speculationInvestmentObjectives;
	}
	public boolean isOtherInvestmentObjectives() {
		return otherInvestmentObjectives;
	}
	public void setOtherInvestmentObjectives(boolean otherInvestmentObjectives) {
		this.otherInvestmentObjectives = otherInvestmentObjectives;
	}
	public String getOtherInvestmentObjectivesDetail() {
		return otherInvestmentObjectivesDetail;
	}
	public void setOtherInvestmentObjectivesDetail(
			String otherInvestmentObjectivesDetail) {
		this.otherInvestmentObjectivesDetail = otherInvestmentObjectivesDetail;
	}
	/**
	 * Returns the primitive directly; 0 is returned both for an unset field and for an explicit 0.
	 */
	public int getInvestSince() {
		return investSince;
	}
	/**
	 * Stores any int, including negatives or values far in the future, without a check.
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
	public void setFuturesOrOptionsProductsInvested(
			boolean futuresOrOptionsProductsInvested) {
		this.futuresOrOptionsProductsInvested = futuresOrOptionsProductsInvested;
	}
	public boolean isForeignExchangeProductsInvested() {
		return foreignExchangeProductsInvested;
	}
	public void setForeignExchangeProductsInvested(
			boolean foreignExchangeProductsInvested) {
		this.foreignExchangeProductsInvested = foreignExchangeProductsInvested;
	}
	public boolean isBullionInvestmentProductsInvested() {
		return bullionInvestmentProductsInvested;
	}
	public void setBullionInvestmentProductsInvested(
			boolean bullionInvestmentProductsInvested) {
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
	 * Reads the stored flag only; the class does not require it to be true before any other field
	 * is read or set.
	 */
	public boolean isDeclarationAgreement() {
		return declarationAgreement;
	}
	public void setDeclarationAgreement(boolean declarationAgreement) {
		this.declarationAgreement = declarationAgreement;
	}
	public boolean isDoNotReceiveMarketingInformation() {
		return doNotReceiveMarketingInformation;
	}
	public void setDoNotReceiveMarketingInformation(
			boolean doNotReceiveMarketingInformation) {
		this.doNotReceiveMarketingInformation = doNotReceiveMarketingInformation;
	}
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
	 * Equality is not overridden here, so two forms holding the same values are still unequal
	 * under equals unless they are the same instance.
	 */
	@Override
	public String toString() {
		// Builds the text by string concatenation in field declaration order, writing each as
		// name=value; null fields appear as the word null and booleans as true or false. The
		// output includes the identity, contact and bank values along with the rest.
		return "AccountOpeningForm ["
				+ "surnameEnClient=" + surnameEnClient + ", otherNameEnClient="
				+ otherNameEnClient + ", surnameHkClient=" + surnameHkClient
				+ ", otherNameHkClient=" + otherNameHkClient + ", genderClient="
				+ genderClient + ", hkidOrPassportNoClient="
				+ hkidOrPassportNoClient + ", dateOfBirthClient="
				+ dateOfBirthClient + ", placeOfIssueClient="
				+ placeOfIssueClient + ", placeOfIssueClientOthersDetails="
				+ placeOfIssueClientOthersDetails + ", nationalityClient="
				+ nationalityClient + ", nationalityClientOthersDetails="
				+ nationalityClientOthersDetails
				+ ", mailFlatFloorBuildingClient="
				+ mailFlatFloorBuildingClient + ", mailEstateStreetClient="
				+ mailEstateStreetClient + ", mailDistrictClient="
				+ mailDistrictClient + ", mailCityClient=" + mailCityClient
				+ ", mailCountryClient=" + mailCountryClient + ", mobileClient="
				+ mobileClient + ", officeTelClient=" + officeTelClient
				+ ", homeTelClient=" + homeTelClient + ", emailClient="
				+ emailClient + ", faxClient=" + faxClient + ", languageClient="
				+ languageClient + ", postCommunicationMethod="
				+ postCommunicationMethod + ", emailCommunicationMethod="
				+ emailCommunicationMethod + ", employmentStatus="
				+ employmentStatus + ", nameOfEmployer=" + nameOfEmployer
				+ ", position=" + position + ", flatFloorBuildingWork="
				+ flatFloorBuildingWork + ", estateStreetWork="
				+ estateStreetWork + ", districtWork=" + districtWork
				+ ", cityWork=" + cityWork + ", countryWork=" + countryWork
				+ ", business=" + business + ", yearsOfEmployed="
				+ yearsOfEmployed + ", nameOfBank=" + nameOfBank
				+ ", accountNo=" + accountNo + ", annualIncome=" + annualIncome
				+ ", sourceOfIncome=" + sourceOfIncome
				+ ", sourceOfIncomeOthersDetails="
				+ sourceOfIncomeOthersDetails + ", noOtherAsset="
				+ noOtherAsset + ", securitiesOtherAsset="
				+ securitiesOtherAsset + ", propertyOtherAsset="
				+ propertyOtherAsset + ", cashOtherAsset=" + cashOtherAsset
				+ ", otherOtherAsset=" + otherOtherAsset
				+ ", otherOtherAssetDetail=" + otherOtherAssetDetail
				+ ", totalNetWorth=" + totalNetWorth
				+ ", shortTermInvestmentObjectives="
				+ shortTermInvestmentObjectives + ", longTermInvestmentObjectives="
				+ longTermInvestmentObjectives + ", hedgingInvestmentObjectives="
				+ hedgingInvestmentObjectives
				+ ", speculationInvestmentObjectives="
				+ speculationInvestmentObjectives + ", otherInvestmentObjectives="
				+ otherInvestmentObjectives + ", otherInvestmentObjectivesDetail="
				+ otherInvestmentObjectivesDetail + ", investSince="
				+ investSince + ", securitiesProductsInvested="
				+ securitiesProductsInvested
				+ ", futuresOrOptionsProductsInvested="
				+ futuresOrOptionsProductsInvested
				+ ", foreignExchangeProductsInvested="
				+ foreignExchangeProductsInvested
				+ ", bullionInvestmentProductsInvested="
				+ bullionInvestmentProductsInvested + ", bondsProductsInvested="
				+ bondsProductsInvested + ", fundsProductsInvested="
				+ fundsProductsInvested + ", othersProductsInvested="
				+ othersProductsInvested + ", othersProductsInvestedDetail="
				+ othersProductsInvestedDetail + ", riskTolerance="
				+ riskTolerance + ", derivativeWarrantsOrCallableBullOrBearContracts="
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
