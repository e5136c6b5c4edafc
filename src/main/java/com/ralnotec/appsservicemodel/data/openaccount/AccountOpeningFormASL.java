/*
 * Holds one client's answers to an account opening form as mutable fields on top of
 * AccountOpeningFormBase. The fields fall into groups: identity, addresses, contact, employment,
 * settlement bank accounts, income and assets, investment objectives and experience, product
 * flags, declarations, referee and spouse details. Every accessor only reads or assigns its own
 * field, so no value is checked, converted or derived from another, and the setters may be called
 * in any order. Values such as date of birth, income and net worth are kept as unparsed Strings.
 * toString prints every field declared in this class, and none from the superclass.
 */
package com.ralnotec.appsservicemodel.data.openaccount;

import java.math.BigDecimal;

/**
 * Adds only state and plain accessors to AccountOpeningFormBase and declares no constructor. Until
 * a setter runs, every String and the BigDecimal field are null, every boolean is false and
 * investSince is 0.
 */
public class AccountOpeningFormASL extends AccountOpeningFormBase{

	/**
	 * The English names and the Hk names are two independent pairs; nothing copies or checks one
	 * against the other, so either pair may be null while the other is filled.
	 */
	private String surnameEnClient;
	private String otherNameEnClient;
	private String surnameHkClient;
	private String otherNameHkClient;
	/**
	 * Gender is a free String, not an enum, so any spelling is accepted, and code that compares it
	 * must agree on the exact text.
	 */
	private String genderClient;
	/**
	 * identificationDocument and hkidOrPassportNoClient are separate fields; changing the document
	 * type leaves the stored number as it was.
	 */
	private String identificationDocument;
	private String hkidOrPassportNoClient;
	/**
	 * Kept as a String with no date parsing, so the format is whatever the caller supplies, and a
	 * value that is not a real date is stored unchanged.
	 */
	private String dateOfBirthClient;
	/**
	 * The OthersDetails field beside placeOfIssueClient is not cleared when placeOfIssueClient
	 * changes, so an old detail can remain after the main choice is switched.
	 */
	private String placeOfIssueClient;
	private String placeOfIssueClientOthersDetails;
	/**
	 * Same pairing as place of issue: nationalityClientOthersDetails keeps its value whatever
	 * nationalityClient holds.
	 */
	private String nationalityClient;
	private String nationalityClientOthersDetails;

	//Residential Address
	private String residentialFlatFloorBuildingClient;
	/**
	 * The residential address is split into five separate Strings with no combined form; a caller
	 * that needs one line must join them itself.
	 */
	private String residentialEstateStreetClient;
	private String residentialDistrictClient;
	private String residentialCityClient;
	private String residentialCountryClient;

	//Mail Address
	private boolean mailAddressAsAbove;
	/**
	 * These mail parts are not tied to mailAddressAsAbove. Setting that flag to true copies
	 * nothing from the residential fields and clears nothing here, so readers must check the flag
	 * before choosing which address set to use.
	 */
	private String mailFlatFloorBuildingClient;
	private String mailEstateStreetClient;
	private String mailDistrictClient;
	private String mailCityClient;
	private String mailCountryClient;

	//Contact
	private String mobileClient;
	/**
	 * Each contact number is an unvalidated String, so formatting, country codes and blanks pass
	 * through as given.
	 */
	private String officeTelClient;
	private String homeTelClient;
	private String emailClient;
	private String faxClient;
	/**
	 * The preferred language is a free String with no fixed set of accepted values.
	 */
	private String languageClient;
	/**
	 * Post and email preferences are two independent booleans rather than one choice. Both can be
	 * true, or both false, which is also their state before any setter runs.
	 */
	private boolean postCommunicationMethod;
	private boolean emailCommunicationMethod;

	//Employment
	private String employmentStatus;
	/**
	 * Employer, position and working address are stored regardless of employmentStatus; nothing
	 * clears them when the status changes.
	 */
	private String nameOfEmployer;
	private String position;

	//Working Address
	private String flatFloorBuildingWork;
	/**
	 * The working address mirrors the residential address layout, split into the same five parts.
	 */
	private String estateStreetWork;
	private String districtWork;
	private String cityWork;
	private String countryWork;
	/**
	 * business is a plain String stored alongside the working address parts, with no link to them.
	 */
	private String business;
	/**
	 * BigDecimal rather than an int, so fractional years such as 2.5 can be stored. It stays null
	 * until set, unlike the primitive fields.
	 */
	private BigDecimal yearsOfEmployed;

	//Other Settlement Bank Accounts
	private String nameOfBankHKD;
	/**
	 * Each currency has its own bank name, account number and account name. The three groups are
	 * independent, and any of them may be partly or wholly null.
	 */
	private String accountNoHKD;
	private String accountNameHKD;
	private String nameOfBankUSD;
	private String accountNoUSD;
	private String accountNameUSD;
	private String nameOfBankCNY;
	private String accountNoCNY;
	private String accountNameCNY;

	//Income & Assets
	private String annualIncome;
	/**
	 * sourceOfIncomeOthersDetails is a separate field and keeps its value whatever sourceOfIncome
	 * holds.
	 */
	private String sourceOfIncome;
	//Source of Income-others details
	private String sourceOfIncomeOthersDetails;
	//Other Asset
	private boolean noOtherAsset;
	/**
	 * The asset flags are independent booleans. Nothing prevents noOtherAsset being true while
	 * securities, property, cash or other is also true, so consumers must decide how to read such
	 * a mix.
	 */
	private boolean securitiesOtherAsset;
	private boolean propertyOtherAsset;
	private boolean cashOtherAsset;
	private boolean otherOtherAsset;
	/**
	 * Free-text detail that is kept whether or not otherOtherAsset is true.
	 */
	private String otherOtherAssetDetail;
	/**
	 * Like annualIncome, net worth is a String, not a number, so no arithmetic or range check
	 * happens here.
	 */
	private String totalNetWorth;

	//Investment Objectives
	private boolean shortTermInvestmentObjectives;
	/**
	 * Several objectives may be true at once; they are independent flags, not a single choice.
	 * otherInvestmentObjectivesDetail is not tied to otherInvestmentObjectives.
	 */
	private boolean longTermInvestmentObjectives;
	private boolean hedgingInvestmentObjectives;
	private boolean speculationInvestmentObjectives;
	private boolean otherInvestmentObjectives;
	private String otherInvestmentObjectivesDetail;
	//Investment Experience
	private int investSince;
	/**
	 * Each product flag is independent, and othersProductsInvestedDetail is kept even when
	 * othersProductsInvested is false.
	 */
	private boolean securitiesProductsInvested;
	private boolean futuresOrOptionsProductsInvested;
	private boolean foreignExchangeProductsInvested;
	private boolean bullionInvestmentProductsInvested;
	private boolean bondsProductsInvested;
	private boolean fundsProductsInvested;
	private boolean othersProductsInvested;
	private String othersProductsInvestedDetail;


	//Risk Tolerance
	private String riskTolerance;
	//Financial Derivatives
	private boolean derivativeWarrantsOrCallableBullOrBearContracts; //derivative warrants/ callable bull/bear contracts
	/**
	 * Each of these flags is set on its own; none implies or excludes another.
	 */
	private boolean exchangeTradedFundsOrTrust;
	//Growth Enterprise Market (GEM)
	private boolean growthEnterpriseMarket;
	//SHENZHEN CONNECT
	private boolean shenZhenConnectStock;
	// SHANGHAI CONNECT
	private boolean shangHaiConnectStock;


	//professional investor
	private boolean underwentTrainingOrCourse;
	/**
	 * doNotHaveAnyKnowledge is not kept exclusive of the three experience flags, so all four can
	 * be true together.
	 */
	private boolean workExperienceRelated;
	private boolean relevantTradingExperience;
	private boolean doNotHaveAnyKnowledge;

	//Personal Data Declaration
	private boolean declarationAgreement;
	/**
	 * The declaration and the marketing opt-out are separate booleans, so the value of one says
	 * nothing about the other.
	 */
	private boolean doNotReceiveMarketingInformation;

	//Referee Information
	private String refereeName;
	/**
	 * Nothing here requires the referee fields to be filled together; each may be null on its own.
	 */
	private String refereeAccountNumber;
	private String refereeMobile;

	//Spoused Information
	private boolean spouseRalnotecMarginClient;
	/**
	 * These account fields are not tied to spouseRalnotecMarginClient. They keep their values when
	 * the flag is false, and the flag can be true while they are still null.
	 */
	private String spouseRalnotecMarginClientAccountNo;
	private String spouseRalnotecMarginClientAccountName;
	private boolean spouseRalnotecVotingRight;
	/**
	 * The same independence from spouseRalnotecVotingRight applies to the voting right account
	 * number and name.
	 */
	private String spouseRalnotecVotingRightAccountNo;
	private String spouseRalnotecVotingRightAccountName;


	/**
	 * Every accessor below follows this pattern. The getter returns the field as stored, and the
	 * setter assigns the argument directly, accepting null or empty Strings without trimming or
	 * checks.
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

	public String getIdentificationDocument() {
		return identificationDocument;
	}

	public void setIdentificationDocument(String identificationDocument) {
		this.identificationDocument = identificationDocument;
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
	 * Boolean accessors use the is prefix of the JavaBeans convention, so bean introspection sees
	 * a property named mailAddressAsAbove; renaming the method would change that property name.
	 */
	public boolean isMailAddressAsAbove() {
		return mailAddressAsAbove;
	}

	/**
	 * Only records the flag; the mail address fields keep whatever values they had.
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
	 * May return null when setYearsOfEmployed was never called or was given null, so callers
	 * should check before doing arithmetic.
	 */
	public BigDecimal getYearsOfEmployed() {
		return yearsOfEmployed;
	}

	/**
	 * BigDecimal is immutable, so the stored value cannot change through the caller's reference.
	 */
	public void setYearsOfEmployed(BigDecimal yearsOfEmployed) {
		this.yearsOfEmployed = yearsOfEmployed;
	}

	public String getNameOfBankHKD() {
		return nameOfBankHKD;
	}

	public void setNameOfBankHKD(String nameOfBankHKD) {
		this.nameOfBankHKD = nameOfBankHKD;
	}

	public String getAccountNoHKD() {
		return accountNoHKD;
	}

	public void setAccountNoHKD(String accountNoHKD) {
		this.accountNoHKD = accountNoHKD;
	}

	public String getNameOfBankUSD() {
		return nameOfBankUSD;
	}

	public void setNameOfBankUSD(String nameOfBankUSD) {
		this.nameOfBankUSD = nameOfBankUSD;
	}

	public String getAccountNoUSD() {
		return accountNoUSD;
	}

	public void setAccountNoUSD(String accountNoUSD) {
		this.accountNoUSD = accountNoUSD;
	}

	public String getNameOfBankCNY() {
		return nameOfBankCNY;
	}

	public void setNameOfBankCNY(String nameOfBankCNY) {
		this.nameOfBankCNY = nameOfBankCNY;
	}

	public String getAccountNoCNY() {
		return accountNoCNY;
	}

	public void setAccountNoCNY(String accountNoCNY) {
		this.accountNoCNY = accountNoCNY;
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

	/**
	 * Returns false both when the client left it unchecked and when it was never set, since false
	 * is the default.
	 */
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

	public void setShortTermInvestmentObjectives(boolean shortTermInvestmentObjectives) {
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

	public void setSpeculationInvestmentObjectives(boolean speculationInvestmentObjectives) {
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

	public void setOtherInvestmentObjectivesDetail(String otherInvestmentObjectivesDetail) {
		this.otherInvestmentObjectivesDetail = otherInvestmentObjectivesDetail;
	}

	/**
	 * Returns 0 when setInvestSince was never called, which cannot be told apart from an explicit
	 * 0.
	 */
	public int getInvestSince() {
		return investSince;
	}

	/**
	 * Any int is accepted, including zero and negative values; there is no range check.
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

	/**
	 * Risk tolerance is a free String, so the accepted levels are not constrained here.
	 */
	public String getRiskTolerance() {
		return riskTolerance;
	}

	public void setRiskTolerance(String riskTolerance) {
		this.riskTolerance = riskTolerance;
	}

	/**
	 * The method name follows the field name exactly, so the bean property derived from it matches
	 * the field.
	 */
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

	public boolean isShenZhenConnectStock() {
		return shenZhenConnectStock;
	}

	public void setShenZhenConnectStock(boolean shenZhenConnectStock) {
		this.shenZhenConnectStock = shenZhenConnectStock;
	}

	public boolean isShangHaiConnectStock() {
		return shangHaiConnectStock;
	}

	public void setShangHaiConnectStock(boolean shangHaiConnectStock) {
		this.shangHaiConnectStock = shangHaiConnectStock;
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
	 * Returns false until set, so an untouched form reads as not agreed.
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

	public void setDoNotReceiveMarketingInformation(boolean doNotReceiveMarketingInformation) {
		this.doNotReceiveMarketingInformation = doNotReceiveMarketingInformation;
	}

	public String getRefereeName() {
		return refereeName;
	}

	public void setRefereeName(String refereeName) {
		this.refereeName = refereeName;
	}

	/**
	 * Its setter appears further down, after the account name accessors; the order of accessors
	 * has no effect.
	 */
	public String getRefereeAccountNumber() {
		return refereeAccountNumber;
	}

	/**
	 * The account name accessors for the three currencies sit here, apart from the bank name and
	 * account number accessors above, but they work the same way on their own fields.
	 */
	public String getAccountNameHKD() {
		return accountNameHKD;
	}


	public void setAccountNameHKD(String accountNameHKD) {
		this.accountNameHKD = accountNameHKD;
	}

	public String getAccountNameUSD() {
		return accountNameUSD;
	}

	public void setAccountNameUSD(String accountNameUSD) {
		this.accountNameUSD = accountNameUSD;
	}

	public String getAccountNameCNY() {
		return accountNameCNY;
	}

	public void setAccountNameCNY(String accountNameCNY) {
		this.accountNameCNY = accountNameCNY;
	}

	/**
	 * Setter for refereeAccountNumber, separated from its getter above.
	 */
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
	 * This flag says nothing about whether the spouse account number and name are filled; check
	 * those for null separately.
	 */
	public boolean isSpouseRalnotecMarginClient() {
		return spouseRalnotecMarginClient;
	}

	public void setSpouseRalnotecMarginClient(boolean spouseRalnotecMarginClient) {
		this.spouseRalnotecMarginClient = spouseRalnotecMarginClient;
	}

	public String getSpouseRalnotecMarginClientAccountNo() {
		return spouseRalnotecMarginClientAccountNo;
	}

	public void setSpouseRalnotecMarginClientAccountNo(String spouseRalnotecMarginClientAccountNo) {
		this.spouseRalnotecMarginClientAccountNo = spouseRalnotecMarginClientAccountNo;
	}

	public String getSpouseRalnotecMarginClientAccountName() {
		return spouseRalnotecMarginClientAccountName;
	}

	public void setSpouseRalnotecMarginClientAccountName(String spouseRalnotecMarginClientAccountName) {
		this.spouseRalnotecMarginClientAccountName = spouseRalnotecMarginClientAccountName;
	}

	/**
	 * Same independence as the margin flag: true does not imply that the voting right account
	 * fields are set.
	 */
	public boolean isSpouseRalnotecVotingRight() {
		return spouseRalnotecVotingRight;
	}

	public void setSpouseRalnotecVotingRight(boolean spouseRalnotecVotingRight) {
		this.spouseRalnotecVotingRight = spouseRalnotecVotingRight;
	}

	public String getSpouseRalnotecVotingRightAccountNo() {
		return spouseRalnotecVotingRightAccountNo;
	}

	public void setSpouseRalnotecVotingRightAccountNo(String spouseRalnotecVotingRightAccountNo) {
		this.spouseRalnotecVotingRightAccountNo = spouseRalnotecVotingRightAccountNo;
	}

	public String getSpouseRalnotecVotingRightAccountName() {
		return spouseRalnotecVotingRightAccountName;
	}

	public void setSpouseRalnotecVotingRightAccountName(String spouseRalnotecVotingRightAccountName) {
		this.spouseRalnotecVotingRightAccountName = spouseRalnotecVotingRightAccountName;
	}

	/**
	 * Builds one string of every field in this class as comma-separated name=value pairs inside
	 * brackets. For a new instance it begins "AccountOpeningFormASL [surnameEnClient=null,
	 * otherNameEnClient=null". Booleans print as false, investSince as 0 and yearsOfEmployed as
	 * null, since Java string concatenation renders a null reference as "null".
	 */
	@Override
	public String toString() {
		// Fields print in declaration order, except that each currency's account name follows its
		// account number, as in nameOfBankHKD, accountNoHKD, accountNameHKD. Superclass fields are
		// absent because super.toString() is not called, and a field added to the class shows only
		// if it is also added here.
		return "AccountOpeningFormASL [surnameEnClient=" + surnameEnClient + ", otherNameEnClient=" + otherNameEnClient
				+ ", surnameHkClient=" + surnameHkClient + ", otherNameHkClient=" + otherNameHkClient
				+ ", genderClient=" + genderClient + ", identificationDocument=" + identificationDocument
				+ ", hkidOrPassportNoClient=" + hkidOrPassportNoClient + ", dateOfBirthClient=" + dateOfBirthClient
				+ ", placeOfIssueClient=" + placeOfIssueClient + ", placeOfIssueClientOthersDetails="
				+ placeOfIssueClientOthersDetails + ", nationalityClient=" + nationalityClient
				+ ", nationalityClientOthersDetails=" + nationalityClientOthersDetails
				+ ", residentialFlatFloorBuildingClient=" + residentialFlatFloorBuildingClient
				+ ", residentialEstateStreetClient=" + residentialEstateStreetClient + ", residentialDistrictClient="
				+ residentialDistrictClient + ", residentialCityClient=" + residentialCityClient
				+ ", residentialCountryClient=" + residentialCountryClient + ", mailAddressAsAbove="
				+ mailAddressAsAbove + ", mailFlatFloorBuildingClient=" + mailFlatFloorBuildingClient
				+ ", mailEstateStreetClient=" + mailEstateStreetClient + ", mailDistrictClient=" + mailDistrictClient
				+ ", mailCityClient=" + mailCityClient + ", mailCountryClient=" + mailCountryClient + ", mobileClient="
				+ mobileClient + ", officeTelClient=" + officeTelClient + ", homeTelClient=" + homeTelClient
				+ ", emailClient=" + emailClient + ", faxClient=" + faxClient + ", languageClient=" + languageClient
				+ ", postCommunicationMethod=" + postCommunicationMethod + ", emailCommunicationMethod="
				+ emailCommunicationMethod + ", employmentStatus=" + employmentStatus + ", nameOfEmployer="
				+ nameOfEmployer + ", position=" + position + ", flatFloorBuildingWork=" + flatFloorBuildingWork
				+ ", estateStreetWork=" + estateStreetWork + ", districtWork=" + districtWork + ", cityWork=" + cityWork
				+ ", countryWork=" + countryWork + ", business=" + business + ", yearsOfEmployed=" + yearsOfEmployed
				+ ", nameOfBankHKD=" + nameOfBankHKD + ", accountNoHKD=" + accountNoHKD + ", accountNameHKD="
				+ accountNameHKD + ", nameOfBankUSD=" + nameOfBankUSD + ", accountNoUSD=" + accountNoUSD
				+ ", accountNameUSD=" + accountNameUSD + ", nameOfBankCNY=" + nameOfBankCNY + ", accountNoCNY="
				+ accountNoCNY + ", accountNameCNY=" + accountNameCNY + ", annualIncome=" + annualIncome
				+ ", sourceOfIncome=" + sourceOfIncome + ", sourceOfIncomeOthersDetails=" + sourceOfIncomeOthersDetails
				+ ", noOtherAsset=" + noOtherAsset + ", securitiesOtherAsset=" + securitiesOtherAsset
				+ ", propertyOtherAsset=" + propertyOtherAsset + ", cashOtherAsset=" + cashOtherAsset
				+ ", otherOtherAsset=" + otherOtherAsset + ", otherOtherAssetDetail=" + otherOtherAssetDetail
				+ ", totalNetWorth=" + totalNetWorth + ", shortTermInvestmentObjectives="
				+ shortTermInvestmentObjectives + ", longTermInvestmentObjectives=" + longTermInvestmentObjectives
				+ ", hedgingInvestmentObjectives=" + hedgingInvestmentObjectives + ", speculationInvestmentObjectives="
				+ speculationInvestmentObjectives + ", otherInvestmentObjectives=" + otherInvestmentObjectives
				+ ", otherInvestmentObjectivesDetail=" + otherInvestmentObjectivesDetail + ", investSince="
				+ investSince + ", securitiesProductsInvested=" + securitiesProductsInvested
				+ ", futuresOrOptionsProductsInvested=" + futuresOrOptionsProductsInvested
				+ ", foreignExchangeProductsInvested=" + foreignExchangeProductsInvested
				+ ", bullionInvestmentProductsInvested=" + bullionInvestmentProductsInvested
				+ ", bondsProductsInvested=" + bondsProductsInvested + ", fundsProductsInvested="
				+ fundsProductsInvested + ", othersProductsInvested=" + othersProductsInvested
				+ ", othersProductsInvestedDetail=" + othersProductsInvestedDetail + ", riskTolerance=" + riskTolerance
				+ ", derivativeWarrantsOrCallableBullOrBearContracts=" + derivativeWarrantsOrCallableBullOrBearContracts
				+ ", exchangeTradedFundsOrTrust=" + exchangeTradedFundsOrTrust + ", growthEnterpriseMarket="
				+ growthEnterpriseMarket + ", shenZhenConnectStock=" + shenZhenConnectStock + ", shangHaiConnectStock="
				+ shangHaiConnectStock + ", underwentTrainingOrCourse=" + underwentTrainingOrCourse
				+ ", workExperienceRelated=" + workExperienceRelated + ", relevantTradingExperience="
				+ relevantTradingExperience + ", doNotHaveAnyKnowledge=" + doNotHaveAnyKnowledge
				+ ", declarationAgreement=" + declarationAgreement + ", doNotReceiveMarketingInformation="
				+ doNotReceiveMarketingInformation + ", refereeName=" + refereeName + ", refereeAccountNumber="
				+ refereeAccountNumber + ", refereeMobile=" + refereeMobile + ", spouseRalnotecMarginClient="
				+ spouseRalnotecMarginClient + ", spouseRalnotecMarginClientAccountNo=" + spouseRalnotecMarginClientAccountNo
				+ ", spouseRalnotecMarginClientAccountName=" + spouseRalnotecMarginClientAccountName
				+ ", spouseRalnotecVotingRight=" + spouseRalnotecVotingRight + ", spouseRalnotecVotingRightAccountNo="
				+ spouseRalnotecVotingRightAccountNo + ", spouseRalnotecVotingRightAccountName="
				+ spouseRalnotecVotingRightAccountName + "]";
	}



	
	
	
	
}
