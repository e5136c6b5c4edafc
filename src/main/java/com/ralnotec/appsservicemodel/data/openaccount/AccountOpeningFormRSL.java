/*
 * Holds the answers of one account opening application as a mutable bean: identity, residential,
 * mail and work addresses, contact numbers, employment, income and assets, investment objectives
 * and experience, product knowledge, declarations and an optional referee. Every field is private
 * and is reached only through a matching getter and setter, with "is" getters for booleans,
 * following the JavaBeans naming pattern. No method validates, converts or links values; each
 * setter just stores what it is given. Callers may therefore set fields in any order and may leave
 * any of them unset. toString renders the fields declared here into a single line.
 */
package com.ralnotec.appsservicemodel.data.openaccount;

import java.math.BigDecimal;

/**
 * Adds the form's own fields on top of AccountOpeningFormBase and overrides toString for them; it
 * declares no constructor of its own.
 */
public class AccountOpeningFormRSL extends AccountOpeningFormBase
{

	// Personal Details
	private String surnameEnClient;
	/**
	 * Name parts are kept as separate free-text strings and stay null until their setters run;
	 * nothing here joins or trims them.
	 */
	private String otherNameEnClient;
	/**
	 * The Hk name pair sits beside the En pair with its own getters and setters, and no code fills
	 * one pair from the other.
	 */
	private String surnameHkClient;
	private String otherNameHkClient;
	/**
	 * Gender is plain text, so any string, empty or null, is accepted; no fixed set of values is
	 * enforced in this class.
	 */
	private String genderClient;
	/**
	 * One string holds whichever identity number the applicant gives; no format or check digit is
	 * tested here.
	 */
	private String hkidOrPassportNoClient;
	/**
	 * The date of birth is kept as text rather than a date type, so its format is whatever the
	 * caller stores and no parsing happens on set or get.
	 */
	private String dateOfBirthClient;
	private String placeOfIssueClient;
	/**
	 * Free-text detail paired with placeOfIssueClient; the two are stored independently, so
	 * changing one never clears or updates the other.
	 */
	private String placeOfIssueClientOthersDetails;
	private String nationalityClient;
	/**
	 * Same pairing as the place of issue detail: a separate string, with nothing here that ties it
	 * to nationalityClient.
	 */
	private String nationalityClientOthersDetails;
	// Residential Address
	private String residentialFlatFloorBuildingClient;
	/**
	 * Residential address parts are five separate strings in the order flat/building,
	 * estate/street, district, city and country, and toString prints them in that order.
	 */
	private String residentialEstateStreetClient;
	private String residentialDistrictClient;
	private String residentialCityClient;
	private String residentialCountryClient;
	// Is Think that the Residential Address is also your Mail Address?
	private boolean mailAddressAsAbove;
	// Mail Address
	private String mailFlatFloorBuildingClient;
	/**
	 * The mail address mirrors the residential address part for part, but no code copies
	 * residential values here, whatever mailAddressAsAbove holds.
	 */
	private String mailEstateStreetClient;
	private String mailDistrictClient;
	private String mailCityClient;
	private String mailCountryClient;
	// Contact Information of Principal
	private String mobileClient;
	/**
	 * Contact numbers are strings, so leading zeros, plus signs and spaces survive exactly as
	 * entered; none of them is required by this class.
	 */
	private String officeTelClient;
	private String homeTelClient;
	private String emailClient;
	private String faxClient;
	// Language for Communication
	private String languageClient;
	// Preferred Communication Method
	private String communicationMethod;
	// Employment Status
	private String employmentStatus;
	/**
	 * Employer name and position are stored whatever the employmentStatus string holds; no code
	 * clears them when the status changes.
	 */
	private String nameOfEmployer;
	private String position;
	// Work Address
	private String flatFloorBuildingWork;
	/**
	 * The work address parts follow the same five-part layout as the residential and mail
	 * addresses.
	 */
	private String estateStreetWork;
	private String districtWork;
	private String cityWork;
	private String countryWork;
	// Business of Employer
	private String business;
	/**
	 * Unlike the other numeric-looking answers this is a BigDecimal, so fractional years such as
	 * 2.5 are kept exactly; it stays null until set, and no sign or range check is made.
	 */
	private BigDecimal yearsOfEmployed ;
	// [If Retired / Student / Unemployed]
	private String nameOfBank;
	/**
	 * Bank name and account number are plain strings, kept whatever the employment status is.
	 */
	private String accountNo;
	// Annual Income
	private String annualIncome;
	// What is your Source of Income ? ( You may select more than one )
	private String sourceOfIncome;
	/**
	 * Free-text companion to sourceOfIncome, stored on its own; sourceOfIncome itself is a single
	 * string even where the form allows several choices.
	 */
	private String sourceOfIncomeOthersDetails;
	/**
	 * The five asset flags start false and are independent: nothing here stops noOtherAsset and,
	 * say, cashOtherAsset from both being true.
	 */
	private boolean noOtherAsset;
	private boolean securitiesOtherAsset;
	private boolean propertyOtherAsset;
	private boolean cashOtherAsset;
	private boolean otherOtherAsset;
	/**
	 * Detail text for otherOtherAsset; it may be set while that flag is false, and neither setter
	 * touches the other.
	 */
	private String otherOtherAssetDetail;
	/**
	 * Net worth is held as a string, not a number, so it can carry a range label or any text and
	 * is never parsed here.
	 */
	private String totalNetWorth;
	// What are your Investment Objectives ?
	private String investmentObjectives;
	/**
	 * Detail text for investmentObjectives, stored independently of it.
	 */
	private String otherInvestmentObjectivesDetail;
	/**
	 * A primitive int, so it reads 0 until setInvestSince runs; any int, including a negative one,
	 * is accepted.
	 */
	private int investSince;
	// Which of the following investment products have you previously
	// invested/traded? ( You may select more than one )
	private boolean securitiesProductsInvested;
	/**
	 * Each product flag starts false and can be set on its own; any combination of the seven flags
	 * is allowed.
	 */
	private boolean futuresOrOptionsProductsInvested;
	private boolean foreignExchangeProductsInvested;
	private boolean bullionInvestmentProductsInvested;
	private boolean bondsProductsInvested;
	private boolean fundsProductsInvested;
	private boolean othersProductsInvested;
	/**
	 * Detail text for othersProductsInvested, kept even when that flag is false.
	 */
	private String othersProductsInvestedDetail;
	// Risk tolerance
	private String riskTolerance;
	/**
	 * These knowledge and experience flags are separate booleans with no rule between them;
	 * doNotHaveAnyKnowledge may be true alongside the others.
	 */
	private boolean derivativeWarrantsOrCallableBullOrBearContracts;
	private boolean exchangeTradedFundsOrTrust;
	private boolean growthEnterpriseMarket;
	private boolean underwentTrainingOrCourse;
	private boolean workExperienceRelated;
	private boolean relevantTradingExperience;
	private boolean doNotHaveAnyKnowledge;
	/**
	 * Starts false, so a form whose setter is never called reads as not agreed.
	 */
	private boolean declarationAgreement;
	// Notwithstanding the PI Statements and PICS, I / we do not wish to receive
	// marketing information from time to time.
	private boolean doNotReceiveMarketingInformation;
	// 4. If I / we am / are a referral of an existing client
	private String refereeName;
	/**
	 * Referee fields are all optional strings and stay null when the applicant names no referee.
	 */
	private String refereeAccountNumber;
	private String refereeMobile;

	public String getSurnameEnClient()
	{
		return surnameEnClient;
	}

	/**
	 * Stores the reference as given, null included; the pattern holds for every String setter
	 * below.
	 */
	public void setSurnameEnClient(String surnameEnClient)
	{
		this.surnameEnClient = surnameEnClient;
	}

	public String getOtherNameEnClient()
	{
		return otherNameEnClient;
	}

	public void setOtherNameEnClient(String otherNameEnClient)
	{
		this.otherNameEnClient = otherNameEnClient;
	}

	public String getSurnameHkClient()
	{
		return surnameHkClient;
	}

	public void setSurnameHkClient(String surnameHkClient)
	{
		this.surnameHkClient = surnameHkClient;
	}

	public String getOtherNameHkClient()
	{
		return otherNameHkClient;
	}

	public void setOtherNameHkClient(String otherNameHkClient)
	{
		this.otherNameHkClient = otherNameHkClient;
	}

	public String getGenderClient()
	{
		return genderClient;
	}

	public void setGenderClient(String genderClient)
	{
		this.genderClient = genderClient;
	}

	public String getHkidOrPassportNoClient()
	{
		return hkidOrPassportNoClient;
	}

	public void setHkidOrPassportNoClient(String hkidOrPassportNoClient)
	{
		this.hkidOrPassportNoClient = hkidOrPassportNoClient;
	}

	public String getDateOfBirthClient()
	{
		return dateOfBirthClient;
	}

	public void setDateOfBirthClient(String dateOfBirthClient)
	{
		this.dateOfBirthClient = dateOfBirthClient;
	}

	public String getPlaceOfIssueClient()
	{
		return placeOfIssueClient;
	}

	public void setPlaceOfIssueClient(String placeOfIssueClient)
	{
		this.placeOfIssueClient = placeOfIssueClient;
	}

	public String getPlaceOfIssueClientOthersDetails()
	{
		return placeOfIssueClientOthersDetails;
	}

	public void setPlaceOfIssueClientOthersDetails(String placeOfIssueClientOthersDetails)
	{
		this.placeOfIssueClientOthersDetails = placeOfIssueClientOthersDetails;
	}

	public String getNationalityClient()
	{
		return nationalityClient;
	}

	public void setNationalityClient(String nationalityClient)
	{
		this.nationalityClient = nationalityClient;
	}

	public String getNationalityClientOthersDetails()
	{
		return nationalityClientOthersDetails;
	}

	public void setNationalityClientOthersDetails(String nationalityClientOthersDetails)
	{
		this.nationalityClientOthersDetails = nationalityClientOthersDetails;
	}

	public String getResidentialFlatFloorBuildingClient()
	{
		return residentialFlatFloorBuildingClient;
	}

	public void setResidentialFlatFloorBuildingClient(String residentialFlatFloorBuildingClient)
	{
		this.residentialFlatFloorBuildingClient = residentialFlatFloorBuildingClient;
	}

	public String getResidentialEstateStreetClient()
	{
		return residentialEstateStreetClient;
	}

	public void setResidentialEstateStreetClient(String residentialEstateStreetClient)
	{
		this.residentialEstateStreetClient = residentialEstateStreetClient;
	}

	public String getResidentialDistrictClient()
	{
		return residentialDistrictClient;
	}

	public void setResidentialDistrictClient(String residentialDistrictClient)
	{
		this.residentialDistrictClient = residentialDistrictClient;
	}

	public String getResidentialCityClient()
	{
		return residentialCityClient;
	}

	public void setResidentialCityClient(String residentialCityClient)
	{
		this.residentialCityClient = residentialCityClient;
	}

	public String getResidentialCountryClient()
	{
		return residentialCountryClient;
	}

	public void setResidentialCountryClient(String residentialCountryClient)
	{
		this.residentialCountryClient = residentialCountryClient;
	}

	/**
	 * Returns only the stored flag; neither this getter nor its setter copies, clears or compares
	 * the residential and mail address fields.
	 */
	public boolean isMailAddressAsAbove()
	{
		return mailAddressAsAbove;
	}

	/**
	 * Setting the flag leaves all five mail address fields as they were, so earlier mail values
	 * survive a change to true.
	 */
	public void setMailAddressAsAbove(boolean mailAddressAsAbove)
	{
		this.mailAddressAsAbove = mailAddressAsAbove;
	}

	public String getMailFlatFloorBuildingClient()
	{
		return mailFlatFloorBuildingClient;
	}

	public void setMailFlatFloorBuildingClient(String mailFlatFloorBuildingClient)
	{
		this.mailFlatFloorBuildingClient = mailFlatFloorBuildingClient;
	}

	public String getMailEstateStreetClient()
	{
		return mailEstateStreetClient;
	}

	public void setMailEstateStreetClient(String mailEstateStreetClient)
	{
		this.mailEstateStreetClient = mailEstateStreetClient;
	}

	public String getMailDistrictClient()
	{
		return mailDistrictClient;
	}

	public void setMailDistrictClient(String mailDistrictClient)
	{
		this.mailDistrictClient = mailDistrictClient;
	}

	public String getMailCityClient()
	{
		return mailCityClient;
	}

	public void setMailCityClient(String mailCityClient)
	{
		this.mailCityClient = mailCityClient;
	}

	public String getMailCountryClient()
	{
		return mailCountryClient;
	}

	public void setMailCountryClient(String mailCountryClient)
	{
		this.mailCountryClient = mailCountryClient;
	}

	public String getMobileClient()
	{
		return mobileClient;
	}

	public void setMobileClient(String mobileClient)
	{
		this.mobileClient = mobileClient;
	}

	public String getOfficeTelClient()
	{
		return officeTelClient;
	}

	public void setOfficeTelClient(String officeTelClient)
	{
		this.officeTelClient = officeTelClient;
	}

	public String getHomeTelClient()
	{
		return homeTelClient;
	}

	public void setHomeTelClient(String homeTelClient)
	{
		this.homeTelClient = homeTelClient;
	}

	public String getEmailClient()
	{
		return emailClient;
	}

	public void setEmailClient(String emailClient)
	{
		this.emailClient = emailClient;
	}

	public String getFaxClient()
	{
		return faxClient;
	}

	public void setFaxClient(String faxClient)
	{
		this.faxClient = faxClient;
	}

	public String getLanguageClient()
	{
		return languageClient;
	}

	public void setLanguageClient(String languageClient)
	{
		this.languageClient = languageClient;
	}

	public String getCommunicationMethod()
	{
		return communicationMethod;
	}

	public void setCommunicationMethod(String communicationMethod)
	{
		this.communicationMethod = communicationMethod;
	}

	public String getEmploymentStatus()
	{
		return employmentStatus;
	}

	public void setEmploymentStatus(String employmentStatus)
	{
		this.employmentStatus = employmentStatus;
	}

	public String getNameOfEmployer()
	{
		return nameOfEmployer;
	}

	public void setNameOfEmployer(String nameOfEmployer)
	{
		this.nameOfEmployer = nameOfEmployer;
	}

	public String getPosition()
	{
		return position;
	}

	public void setPosition(String position)
	{
		this.position = position;
	}

	public String getFlatFloorBuildingWork()
	{
		return flatFloorBuildingWork;
	}

	public void setFlatFloorBuildingWork(String flatFloorBuildingWork)
	{
		this.flatFloorBuildingWork = flatFloorBuildingWork;
	}

	public String getEstateStreetWork()
	{
		return estateStreetWork;
	}

	public void setEstateStreetWork(String estateStreetWork)
	{
		this.estateStreetWork = estateStreetWork;
	}

	public String getDistrictWork()
	{
		return districtWork;
	}

	public void setDistrictWork(String districtWork)
	{
		this.districtWork = districtWork;
	}

	public String getCityWork()
	{
		return cityWork;
	}

	public void setCityWork(String cityWork)
	{
		this.cityWork = cityWork;
	}

	public String getCountryWork()
	{
		return countryWork;
	}

	public void setCountryWork(String countryWork)
	{
		this.countryWork = countryWork;
	}

	public String getBusiness()
	{
		return business;
	}

	public void setBusiness(String business)
	{
		this.business = business;
	}

	public BigDecimal getYearsOfEmployed()
	{
		return yearsOfEmployed;
	}

	/**
	 * BigDecimal is immutable, so storing the caller's reference means later arithmetic by the
	 * caller yields new objects and cannot alter this field.
	 */
	public void setYearsOfEmployed(BigDecimal yearsOfEmployed)
	{
		this.yearsOfEmployed = yearsOfEmployed;
	}

	public String getNameOfBank()
	{
		return nameOfBank;
	}

	public void setNameOfBank(String nameOfBank)
	{
		this.nameOfBank = nameOfBank;
	}

	public String getAccountNo()
	{
		return accountNo;
	}

	public void setAccountNo(String accountNo)
	{
		this.accountNo = accountNo;
	}

	/**
	 * Returns the income answer exactly as stored; any text is possible since the setter does no
	 * conversion.
	 */
	public String getAnnualIncome()
	{
		return annualIncome;
	}

	public void setAnnualIncome(String annualIncome)
	{
		this.annualIncome = annualIncome;
	}

	public String getSourceOfIncome()
	{
		return sourceOfIncome;
	}

	public void setSourceOfIncome(String sourceOfIncome)
	{
		this.sourceOfIncome = sourceOfIncome;
	}

	public String getSourceOfIncomeOthersDetails()
	{
		return sourceOfIncomeOthersDetails;
	}

	public void setSourceOfIncomeOthersDetails(String sourceOfIncomeOthersDetails)
	{
		this.sourceOfIncomeOthersDetails = sourceOfIncomeOthersDetails;
	}

	/**
	 * Boolean properties use the "is" prefix, which is the accessor form JavaBeans introspection
	 * looks for on primitive booleans.
	 */
	public boolean isNoOtherAsset()
	{
		return noOtherAsset;
	}

	public void setNoOtherAsset(boolean noOtherAsset)
	{
		this.noOtherAsset = noOtherAsset;
	}

	public boolean isSecuritiesOtherAsset()
	{
		return securitiesOtherAsset;
	}

	public void setSecuritiesOtherAsset(boolean securitiesOtherAsset)
	{
		this.securitiesOtherAsset = securitiesOtherAsset;
	}

	public boolean isPropertyOtherAsset()
	{
		return propertyOtherAsset;
	}

	public void setPropertyOtherAsset(boolean propertyOtherAsset)
	{
		this.propertyOtherAsset = propertyOtherAsset;
	}

	public boolean isCashOtherAsset()
	{
		return cashOtherAsset;
	}

	public void setCashOtherAsset(boolean cashOtherAsset)
	{
		this.cashOtherAsset = cashOtherAsset;
	}

	public boolean isOtherOtherAsset()
	{
		return otherOtherAsset;
	}

	public void setOtherOtherAsset(boolean otherOtherAsset)
	{
		this.otherOtherAsset = otherOtherAsset;
	}

	public String getOtherOtherAssetDetail()
	{
		return otherOtherAssetDetail;
	}

	public void setOtherOtherAssetDetail(String otherOtherAssetDetail)
	{
		this.otherOtherAssetDetail = otherOtherAssetDetail;
	}

	/**
	 * Returns the stored text unchanged; callers that need a number must parse it themselves.
	 */
	public String getTotalNetWorth()
	{
		return totalNetWorth;
	}

	public void setTotalNetWorth(String totalNetWorth)
	{
		this.totalNetWorth = totalNetWorth;
	}

	public String getInvestmentObjectives()
	{
		return investmentObjectives;
	}

	public void setInvestmentObjectives(String investmentObjectives)
	{
		this.investmentObjectives = investmentObjectives;
	}

	public String getOtherInvestmentObjectivesDetail()
	{
		return otherInvestmentObjectivesDetail;
	}

	public void setOtherInvestmentObjectivesDetail(String otherInvestmentObjectivesDetail)
	{
		this.otherInvestmentObjectivesDetail = otherInvestmentObjectivesDetail;
	}

	/**
	 * A form that never called setInvestSince returns 0 here, the Java default for an int field.
	 */
	public int getInvestSince()
	{
		return investSince;
	}

	public void setInvestSince(int investSince)
	{
		this.investSince = investSince;
	}

	public boolean isSecuritiesProductsInvested()
	{
		return securitiesProductsInvested;
	}

	public void setSecuritiesProductsInvested(boolean securitiesProductsInvested)
	{
		this.securitiesProductsInvested = securitiesProductsInvested;
	}

	public boolean isFuturesOrOptionsProductsInvested()
	{
		return futuresOrOptionsProductsInvested;
	}

	public void setFuturesOrOptionsProductsInvested(boolean futuresOrOptionsProductsInvested)
	{
		this.futuresOrOptionsProductsInvested = futuresOrOptionsProductsInvested;
	}

	public boolean isForeignExchangeProductsInvested()
	{
		return foreignExchangeProductsInvested;
	}

	public void setForeignExchangeProductsInvested(boolean foreignExchangeProductsInvested)
	{
		this.foreignExchangeProductsInvested = foreignExchangeProductsInvested;
	}

	public boolean isBullionInvestmentProductsInvested()
	{
		return bullionInvestmentProductsInvested;
	}

	public void setBullionInvestmentProductsInvested(boolean bullionInvestmentProductsInvested)
	{
		this.bullionInvestmentProductsInvested = bullionInvestmentProductsInvested;
	}

	public boolean isBondsProductsInvested()
	{
		return bondsProductsInvested;
	}

	public void setBondsProductsInvested(boolean bondsProductsInvested)
	{
		this.bondsProductsInvested = bondsProductsInvested;
	}

	public boolean isFundsProductsInvested()
	{
		return fundsProductsInvested;
	}

	public void setFundsProductsInvested(boolean fundsProductsInvested)
	{
		this.fundsProductsInvested = fundsProductsInvested;
	}

	public boolean isOthersProductsInvested()
	{
		return othersProductsInvested;
	}

	public void setOthersProductsInvested(boolean othersProductsInvested)
	{
		this.othersProductsInvested = othersProductsInvested;
	}

	public String getOthersProductsInvestedDetail()
	{
		return othersProductsInvestedDetail;
	}

	public void setOthersProductsInvestedDetail(String othersProductsInvestedDetail)
	{
		this.othersProductsInvestedDetail = othersProductsInvestedDetail;
	}

	public String getRiskTolerance()
	{
		return riskTolerance;
	}

	public void setRiskTolerance(String riskTolerance)
	{
		this.riskTolerance = riskTolerance;
	}

	public boolean isDerivativeWarrantsOrCallableBullOrBearContracts()
	{
		return derivativeWarrantsOrCallableBullOrBearContracts;
	}

	/**
	 * The long parameter name matches the field, which is why the assignment needs this to tell
	 * them apart.
	 */
	public void setDerivativeWarrantsOrCallableBullOrBearContracts(
			boolean derivativeWarrantsOrCallableBullOrBearContracts)
	{
		this.derivativeWarrantsOrCallableBullOrBearContracts = derivativeWarrantsOrCallableBullOrBearContracts;
	}

	public boolean isExchangeTradedFundsOrTrust()
	{
		return exchangeTradedFundsOrTrust;
	}

	public void setExchangeTradedFundsOrTrust(boolean exchangeTradedFundsOrTrust)
	{
		this.exchangeTradedFundsOrTrust = exchangeTradedFundsOrTrust;
	}

	public boolean isGrowthEnterpriseMarket()
	{
		return growthEnterpriseMarket;
	}

	public void setGrowthEnterpriseMarket(boolean growthEnterpriseMarket)
	{
		this.growthEnterpriseMarket = growthEnterpriseMarket;
	}

	public boolean isUnderwentTrainingOrCourse()
	{
		return underwentTrainingOrCourse;
	}

	public void setUnderwentTrainingOrCourse(boolean underwentTrainingOrCourse)
	{
		this.underwentTrainingOrCourse = underwentTrainingOrCourse;
	}

	public boolean isWorkExperienceRelated()
	{
		return workExperienceRelated;
	}

	public void setWorkExperienceRelated(boolean workExperienceRelated)
	{
		this.workExperienceRelated = workExperienceRelated;
	}

	public boolean isRelevantTradingExperience()
	{
		return relevantTradingExperience;
	}

	public void setRelevantTradingExperience(boolean relevantTradingExperience)
	{
		this.relevantTradingExperience = relevantTradingExperience;
	}

	public boolean isDoNotHaveAnyKnowledge()
	{
		return doNotHaveAnyKnowledge;
	}

	public void setDoNotHaveAnyKnowledge(boolean doNotHaveAnyKnowledge)
	{
		this.doNotHaveAnyKnowledge = doNotHaveAnyKnowledge;
	}

	/**
	 * Reports only what was stored; nothing in this class refuses other setters while this is
	 * false.
	 */
	public boolean isDeclarationAgreement()
	{
		return declarationAgreement;
	}

	public void setDeclarationAgreement(boolean declarationAgreement)
	{
		this.declarationAgreement = declarationAgreement;
	}

	public boolean isDoNotReceiveMarketingInformation()
	{
		return doNotReceiveMarketingInformation;
	}

	public void setDoNotReceiveMarketingInformation(boolean doNotReceiveMarketingInformation)
	{
		this.doNotReceiveMarketingInformation = doNotReceiveMarketingInformation;
	}

	public String getRefereeName()
	{
		return refereeName;
	}

	public void setRefereeName(String refereeName)
	{
		this.refereeName = refereeName;
	}

	public String getRefereeAccountNumber()
	{
		return refereeAccountNumber;
	}

	public void setRefereeAccountNumber(String refereeAccountNumber)
	{
		this.refereeAccountNumber = refereeAccountNumber;
	}

	public String getRefereeMobile()
	{
		return refereeMobile;
	}

	/**
	 * Last setter of the class; like the others it keeps null or empty input without complaint.
	 */
	public void setRefereeMobile(String refereeMobile)
	{
		this.refereeMobile = refereeMobile;
	}

	/**
	 * Overrides Object.toString to list the fields declared in this class, and does not call
	 * super.toString, so fields held by AccountOpeningFormBase do not appear.
	 */
	@Override
	public String toString()
	{
		// Builds one string by concatenation in declaration order: null Strings and the null
		// BigDecimal print as "null", booleans as true or false, and investSince as a decimal int.
		// For a freshly created form the result reads "AccountOpeningFormRSL
		// [surnameEnClient=null, ..., investSince=0, ..., refereeMobile=null]", with every boolean
		// shown as false.
		return "AccountOpeningFormRSL [surnameEnClient=" + surnameEnClient + ", otherNameEnClient=" + otherNameEnClient
				+ ", surnameHkClient=" + surnameHkClient + ", otherNameHkClient=" + otherNameHkClient
				+ ", genderClient=" + genderClient + ", hkidOrPassportNoClient=" + hkidOrPassportNoClient
				+ ", dateOfBirthClient=" + dateOfBirthClient + ", placeOfIssueClient=" + placeOfIssueClient
				+ ", placeOfIssueClientOthersDetails=" + placeOfIssueClientOthersDetails + ", nationalityClient="
				+ nationalityClient + ", nationalityClientOthersDetails=" + nationalityClientOthersDetails
				+ ", residentialFlatFloorBuildingClient=" + residentialFlatFloorBuildingClient
				+ ", residentialEstateStreetClient=" + residentialEstateStreetClient + ", residentialDistrictClient="
				+ residentialDistrictClient + ", residentialCityClient=" + residentialCityClient
				+ ", residentialCountryClient=" + residentialCountryClient + ", mailAddressAsAbove=" + mailAddressAsAbove
				+ ", mailFlatFloorBuildingClient=" + mailFlatFloorBuildingClient + ", mailEstateStreetClient="
				+ mailEstateStreetClient + ", mailDistrictClient=" + mailDistrictClient + ", mailCityClient="
				+ mailCityClient + ", mailCountryClient=" + mailCountryClient + ", mobileClient=" + mobileClient
				+ ", officeTelClient=" + officeTelClient + ", homeTelClient=" + homeTelClient + ", emailClient="
				+ emailClient + ", faxClient=" + faxClient + ", languageClient=" + languageClient
				+ ", communicationMethod=" + communicationMethod + ", employmentStatus=" + employmentStatus
				+ ", nameOfEmployer=" + nameOfEmployer + ", position=" + position + ", flatFloorBuildingWork="
				+ flatFloorBuildingWork + ", estateStreetWork=" + estateStreetWork + ", districtWork=" + districtWork
				+ ", cityWork=" + cityWork + ", countryWork=" + countryWork + ", business=" + business
				+ ", yearsOfEmployed=" + yearsOfEmployed + ", nameOfBank=" + nameOfBank + ", accountNo=" + accountNo
				+ ", annualIncome=" + annualIncome + ", sourceOfIncome=" + sourceOfIncome
				+ ", sourceOfIncomeOthersDetails=" + sourceOfIncomeOthersDetails + ", noOtherAsset=" + noOtherAsset
				+ ", securitiesOtherAsset=" + securitiesOtherAsset + ", propertyOtherAsset=" + propertyOtherAsset
				+ ", cashOtherAsset=" + cashOtherAsset + ", otherOtherAsset=" + otherOtherAsset
				+ ", otherOtherAssetDetail=" + otherOtherAssetDetail + ", totalNetWorth=" + totalNetWorth
				+ ", investmentObjectives=" + investmentObjectives + ", otherInvestmentObjectivesDetail="
				+ otherInvestmentObjectivesDetail + ", investSince=" + investSince + ", securitiesProductsInvested="
				+ securitiesProductsInvested + ", futuresOrOptionsProductsInvested=" + futuresOrOptionsProductsInvested
				+ ", foreignExchangeProductsInvested=" + foreignExchangeProductsInvested
				+ ", bullionInvestmentProductsInvested=" + bullionInvestmentProductsInvested
				+ ", bondsProductsInvested=" + bondsProductsInvested + ", fundsProductsInvested="
				+ fundsProductsInvested + ", othersProductsInvested=" + othersProductsInvested
				+ ", othersProductsInvestedDetail=" + othersProductsInvestedDetail + ", riskTolerance=" + riskTolerance
				+ ", derivativeWarrantsOrCallableBullOrBearContracts=" + derivativeWarrantsOrCallableBullOrBearContracts
				+ ", exchangeTradedFundsOrTrust=" + exchangeTradedFundsOrTrust + ", growthEnterpriseMarket="
				+ growthEnterpriseMarket + ", underwentTrainingOrCourse=" + underwentTrainingOrCourse
				+ ", workExperienceRelated=" + workExperienceRelated + ", relevantTradingExperience="
				+ relevantTradingExperience + ", doNotHaveAnyKnowledge=" + doNotHaveAnyKnowledge
				+ ", declarationAgreement=" + declarationAgreement + ", doNotReceiveMarketingInformation="
				+ doNotReceiveMarketingInformation + ", refereeName=" + refereeName + ", refereeAccountNumber="
				+ refereeAccountNumber + ", refereeMobile=" + refereeMobile + "]";
	}

}
