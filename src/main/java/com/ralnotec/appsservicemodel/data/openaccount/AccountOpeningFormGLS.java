/*
 * Holds one applicant's answers to an account-opening form as plain mutable fields, on top of
 * whatever AccountOpeningFormBase carries. Callers create it empty, fill it through the setters in
 * any order, and read it back through the getters. No method here checks, converts, defaults or
 * links one value to another, so the object keeps exactly what it was last given. Free-text and
 * coded answers are Strings, a few answers are ints and tick-box answers are booleans, so a field
 * never set reads as null, 0 or false. toString renders only the fields declared here, in
 * declaration order.
 */
package com.ralnotec.appsservicemodel.data.openaccount;

/**
 * No constructor is declared, so Java supplies a public no-argument one that calls the base
 * class's no-argument constructor. Together with the get/set/is accessor pairs below, this lets
 * bean-style tools create an empty instance and fill it by property name, where each property name
 * comes from the accessor name and not from the field.
 */
public class AccountOpeningFormGLS extends AccountOpeningFormBase {
	/**
	 * Names are kept as separate surname and other-name parts in an Hk and an En variant. Nothing
	 * in this class joins them or checks that both variants are present, so any full-name display
	 * has to concatenate the parts itself.
	 */
	private String surnameHk;
	private String otherNameHk;
	private String surnameEn;
	private String otherNameEn;
	/**
	 * The residential address is split into five independent text parts. None is required here,
	 * and a country set without a city, or the reverse, is stored as given.
	 */
	private String residentialAddressFlatFloorBuilding;
	private String residentialAddressEstateStreetNoStreet;
	private String residentialAddressDistrict;
	private String residentialAddressCity;
	private String residentialAddressCountry;
	/**
	 * The number is stored exactly as passed, with no format check. It is not tied to
	 * idOrPassportType: changing one leaves the other as it was.
	 */
	private String hkIdOrPassportNo;

	/**
	 * The date of birth is a String, not a date type, so no parsing or format check happens here.
	 * Two callers can store the same day in different formats and both are kept unchanged; any age
	 * or range test has to parse the value elsewhere.
	 */
	private String dateOfBirth;
	private String gender;
	private String nationality;
	private String idOrPassportType;
	/**
	 * This details field is independent of idOrPassportType: setting the type to a different value
	 * does not clear text stored here earlier.
	 */
	private String idOrPassportTypeOtherDetails;
	/**
	 * These two answers are Strings rather than booleans, so they keep whatever encoding the
	 * caller uses and can also be null when unanswered. The boolean fields further down cannot
	 * make that distinction, because an unset boolean already reads as false.
	 */
	private String bornInUS;
	private String usCitizenGreenCardHolder;
	private String taxpayerIdNumber;
	private String educationLevel;
	private String mobileNo;
	private String phoneNo;
	private String faxNo;
	private String email;
	private String language;

	/**
	 * The employment answers are free text. The Others details field is kept even when
	 * employedStatus holds an ordinary value. Its name starts with employ, not employed, so the
	 * bean property is employStatusOthersDetails.
	 */
	private String employedStatus;
	private String employStatusOthersDetails;
	private String nameOfEmployer;
	private String occupation;
	private String position;
	/**
	 * Years of employment is a String, so there is no numeric range check and a value such as an
	 * empty string or a word is stored as is.
	 */
	private String yearsOfEmployed;
	private String workingAddressFlatFloorBuilding;
	private String workingAddressEstateStreet;
	private String workingAddressDistrict;
	private String workingAddressCity;
	private String workingAddressCountry;
	private String officeTel;
	/**
	 * communicationMethod is a single String, so only one choice can be recorded. This differs
	 * from the fund-transfer and origin-country answers below, which allow several choices at
	 * once.
	 */
	private String communicationMethod;

	/**
	 * The lowercase o in sourceofWealth carries into the accessor names, so bean-style tools see
	 * the property as sourceofWealth; renaming the getter would change that property key.
	 */
	private String sourceofWealth;
	private String wealthOthersDetails;
	/**
	 * These two answers are ints that start at 0, so an answer of 0 and a field never set look the
	 * same. Their range is that of int, up to 2,147,483,647.
	 */
	private int annualIncomeRange;
	private int totalAssetValue;
	/**
	 * The three fund-transfer flags are independent booleans. Any combination, including all three
	 * or none, is stored as given. The details text is kept even when fundTransferOthers is false.
	 */
	private boolean fundTransferCheque;
	private boolean fundTransferTelegraphic;
	private boolean fundTransferOthers;
	private String fundTransferOthersDetails;
	/**
	 * The five origin-country flags are likewise independent, so zero, one or several may be true.
	 * For example, setting both originCountryChina and originCountryUS to true stores both.
	 * originCountryOthersDetails is not cleared when originCountryOthers is false.
	 */
	private boolean originCountryHongKong;
	private boolean originCountryChina;
	private boolean originCountryMacau;
	private boolean originCountryUS;
	private boolean originCountryOthers;
	private String originCountryOthersDetails;

	/**
	 * The eleven experience answers are ints that default to 0. No method here sums them, compares
	 * them or derives anything from them.
	 */
	private int investmentExpSecuritiesTrading;
	private int investmentExpFuturesOptionsTrading;
	private int investmentExpStockOptions;
	private int investmentExpForexCommodityFuturesTrading;
	private int investmentExpBullionTrading;
	private int investmentExpDerivativeWarrants;
	private int investmentExpCallableBullBearContracts;
	private int investmentExpExchangeTradedFunds;
	private int investmentExpEquityLinkedInstruments;
	private int investmentExpMutualFundsUnitTrust;
	private int investmentExpFixedIncomeSecuritiesBonds;
	/**
	 * investmentObj and riskProfile are stored values, not computed ones. Changing any experience
	 * or knowledge field leaves riskProfile unchanged, so a caller that computes a profile must
	 * also call setRiskProfile.
	 */
	private int investmentObj;
	private int riskProfile;
	/**
	 * The five knowledge flags are not mutually exclusive here. For example,
	 * knowledgeDerivativeTradeDerivativeProduct and knowledgeDerivativeNotTrade can both be true,
	 * and the class keeps both.
	 */
	private boolean knowledgeDerivativeTradeDerivativeProduct;
	private boolean knowledgeHadTrained;
	private boolean knowledgeHasExperience;
	private boolean knowledgeMoreThanFiveTransactions;
	private boolean knowledgeDerivativeNotTrade;
	/**
	 * This flag is not checked against email: it can be true while email is null, and the object
	 * stores both as given.
	 */
	private boolean passwordThroughEmail;

	/**
	 * Each currency has its own bank code, account number and holder. The three values in a set
	 * are not linked, so a partly filled set, such as a CNY account number with no CNY bank code,
	 * is kept as is.
	 */
	private String bankCodeHKD;
	private String bankAccountNoHKD;
	private String bankAccountHolderHKD;
	private String bankCodeCNY;
	private String bankAccountNoCNY;
	private String bankAccountHolderCNY;
	private String bankCodeUSD;
	private String bankAccountNoUSD;
	private String bankAccountHolderUSD;

	/**
	 * identitySelection and nameOfIntermediaryCENo are separate free-text fields; setting one does
	 * not affect the other.
	 */
	private String identitySelection;
	private String nameOfIntermediaryCENo;
	/**
	 * This follows the same answer-plus-details pattern as the other questions. The details text
	 * survives a later change to goodLuckEmployeeRelatives.
	 */
	private String goodLuckEmployeeRelatives;
	private String goodLuckEmployeeRelativesDetails;

	/**
	 * publicFunctionDetails is kept whatever publicFunction holds, and neither value is checked
	 * for content.
	 */
	private String publicFunction;
	private String publicFunctionDetails;

	/**
	 * beneficialOwner is a String answer. Changing it does not clear or fill the beneficial-owner
	 * fields below, so those fields keep their earlier values until they are set again.
	 */
	private String beneficialOwner;

	// beneficial owner only
	private String beneficialOwnerNameHk;
	private String beneficialOwnerNameEn;
	private String beneficialOwnerDateOfBirth;
	private String beneficialOwnerGender;
	private String beneficialOwnerIdNo;
	private String beneficialOwnerNationality;
	/**
	 * These fields use a beneOwner prefix rather than beneficialOwner, and their bean property
	 * names follow that prefix as written.
	 */
	private String beneOwnerResidentialAddress;
	private String beneOwnerPermanentAddress;
	/**
	 * Setting this flag to true does not copy the residential address into
	 * beneOwnerPermanentAddress. The permanent-address getter still returns only what was last
	 * passed to its own setter.
	 */
	private boolean beneOwnerPermanentSame;

	/**
	 * authorized is stored as a String, so a null, an empty value or any other text is accepted
	 * without interpretation.
	 */
	private String authorized;

	//other
	private boolean doNotReceiveMarketingInformation;

	/**
	 * Every getter in this class returns the stored value directly. Because String is immutable,
	 * handing out the stored reference gives callers no way to change the field.
	 */
	public String getSurnameHk() {
		return surnameHk;
	}

	/**
	 * Every setter in this class overwrites the field with the argument, null and empty strings
	 * included. There is no validation, no notification and no synchronization, so the last write
	 * wins.
	 */
	public void setSurnameHk(String surnameHk) {
		this.surnameHk = surnameHk;
	}

	public String getOtherNameHk() {
		return otherNameHk;
	}

	public void setOtherNameHk(String otherNameHk) {
		this.otherNameHk = otherNameHk;
	}

	public String getSurnameEn() {
		return surnameEn;
	}

	public void setSurnameEn(String surnameEn) {
		this.surnameEn = surnameEn;
	}

	public String getOtherNameEn() {
		return otherNameEn;
	}

	public void setOtherNameEn(String otherNameEn) {
		this.otherNameEn = otherNameEn;
	}

	public String getResidentialAddressFlatFloorBuilding() {
		return residentialAddressFlatFloorBuilding;
	}

	public void setResidentialAddressFlatFloorBuilding(String residentialAddressFlatFloorBuilding) {
		this.residentialAddressFlatFloorBuilding = residentialAddressFlatFloorBuilding;
	}

	public String getResidentialAddressEstateStreetNoStreet() {
		return residentialAddressEstateStreetNoStreet;
	}

	public void setResidentialAddressEstateStreetNoStreet(String residentialAddressEstateStreetNoStreet) {
		this.residentialAddressEstateStreetNoStreet = residentialAddressEstateStreetNoStreet;
	}

	public String getResidentialAddressDistrict() {
		return residentialAddressDistrict;
	}

	public void setResidentialAddressDistrict(String residentialAddressDistrict) {
		this.residentialAddressDistrict = residentialAddressDistrict;
	}

	public String getResidentialAddressCity() {
		return residentialAddressCity;
	}

	public void setResidentialAddressCity(String residentialAddressCity) {
		this.residentialAddressCity = residentialAddressCity;
	}

	public String getResidentialAddressCountry() {
		return residentialAddressCountry;
	}

	public void setResidentialAddressCountry(String residentialAddressCountry) {
		this.residentialAddressCountry = residentialAddressCountry;
	}

	public String getHkIdOrPassportNo() {
		return hkIdOrPassportNo;
	}

	public void setHkIdOrPassportNo(String hkIdOrPassportNo) {
		this.hkIdOrPassportNo = hkIdOrPassportNo;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getIdOrPassportType() {
		return idOrPassportType;
	}

	public void setIdOrPassportType(String idOrPassportType) {
		this.idOrPassportType = idOrPassportType;
	}

	public String getIdOrPassportTypeOtherDetails() {
		return idOrPassportTypeOtherDetails;
	}

	public void setIdOrPassportTypeOtherDetails(String idOrPassportTypeOtherDetails) {
		this.idOrPassportTypeOtherDetails = idOrPassportTypeOtherDetails;
	}

	/**
	 * This accessor uses get rather than is because the field is a String, so the property keeps
	 * type String rather than boolean.
	 */
	public String getBornInUS() {
		return bornInUS;
	}

	public void setBornInUS(String bornInUS) {
		this.bornInUS = bornInUS;
	}

	public String getUsCitizenGreenCardHolder() {
		return usCitizenGreenCardHolder;
	}

	public void setUsCitizenGreenCardHolder(String usCitizenGreenCardHolder) {
		this.usCitizenGreenCardHolder = usCitizenGreenCardHolder;
	}

	public String getTaxpayerIdNumber() {
		return taxpayerIdNumber;
	}

	public void setTaxpayerIdNumber(String taxpayerIdNumber) {
		this.taxpayerIdNumber = taxpayerIdNumber;
	}

	public String getEducationLevel() {
		return educationLevel;
	}

	public void setEducationLevel(String educationLevel) {
		this.educationLevel = educationLevel;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getEmployedStatus() {
		return employedStatus;
	}

	public void setEmployedStatus(String employedStatus) {
		this.employedStatus = employedStatus;
	}

	/**
	 * The getter name follows the field name employStatusOthersDetails, not employedStatus, so the
	 * two related properties do not share a prefix.
	 */
	public String getEmployStatusOthersDetails() {
		return employStatusOthersDetails;
	}

	public void setEmployStatusOthersDetails(String employStatusOthersDetails) {
		this.employStatusOthersDetails = employStatusOthersDetails;
	}

	public String getNameOfEmployer() {
		return nameOfEmployer;
	}

	public void setNameOfEmployer(String nameOfEmployer) {
		this.nameOfEmployer = nameOfEmployer;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getYearsOfEmployed() {
		return yearsOfEmployed;
	}

	public void setYearsOfEmployed(String yearsOfEmployed) {
		this.yearsOfEmployed = yearsOfEmployed;
	}

	public String getWorkingAddressFlatFloorBuilding() {
		return workingAddressFlatFloorBuilding;
	}

	public void setWorkingAddressFlatFloorBuilding(String workingAddressFlatFloorBuilding) {
		this.workingAddressFlatFloorBuilding = workingAddressFlatFloorBuilding;
	}

	public String getWorkingAddressEstateStreet() {
		return workingAddressEstateStreet;
	}

	public void setWorkingAddressEstateStreet(String workingAddressEstateStreet) {
		this.workingAddressEstateStreet = workingAddressEstateStreet;
	}

	public String getWorkingAddressDistrict() {
		return workingAddressDistrict;
	}

	public void setWorkingAddressDistrict(String workingAddressDistrict) {
		this.workingAddressDistrict = workingAddressDistrict;
	}

	public String getWorkingAddressCity() {
		return workingAddressCity;
	}

	public void setWorkingAddressCity(String workingAddressCity) {
		this.workingAddressCity = workingAddressCity;
	}

	public String getWorkingAddressCountry() {
		return workingAddressCountry;
	}

	public void setWorkingAddressCountry(String workingAddressCountry) {
		this.workingAddressCountry = workingAddressCountry;
	}

	public String getOfficeTel() {
		return officeTel;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public String getCommunicationMethod() {
		return communicationMethod;
	}

	public void setCommunicationMethod(String communicationMethod) {
		this.communicationMethod = communicationMethod;
	}

	/**
	 * The property name derived from this getter is sourceofWealth, with a lowercase o, and it
	 * matches the field.
	 */
	public String getSourceofWealth() {
		return sourceofWealth;
	}

	public void setSourceofWealth(String sourceofWealth) {
		this.sourceofWealth = sourceofWealth;
	}

	public String getWealthOthersDetails() {
		return wealthOthersDetails;
	}

	public void setWealthOthersDetails(String wealthOthersDetails) {
		this.wealthOthersDetails = wealthOthersDetails;
	}

	/**
	 * This returns 0 both for a form where this value was never set and for one where 0 was set
	 * explicitly.
	 */
	public int getAnnualIncomeRange() {
		return annualIncomeRange;
	}

	public void setAnnualIncomeRange(int annualIncomeRange) {
		this.annualIncomeRange = annualIncomeRange;
	}

	public int getTotalAssetValue() {
		return totalAssetValue;
	}

	public void setTotalAssetValue(int totalAssetValue) {
		this.totalAssetValue = totalAssetValue;
	}

	/**
	 * Boolean fields use the is prefix, which the JavaBeans convention accepts for primitive
	 * boolean. The property is therefore named fundTransferCheque, not isFundTransferCheque.
	 */
	public boolean isFundTransferCheque() {
		return fundTransferCheque;
	}

	public void setFundTransferCheque(boolean fundTransferCheque) {
		this.fundTransferCheque = fundTransferCheque;
	}

	public boolean isFundTransferTelegraphic() {
		return fundTransferTelegraphic;
	}

	public void setFundTransferTelegraphic(boolean fundTransferTelegraphic) {
		this.fundTransferTelegraphic = fundTransferTelegraphic;
	}

	public boolean isFundTransferOthers() {
		return fundTransferOthers;
	}

	public void setFundTransferOthers(boolean fundTransferOthers) {
		this.fundTransferOthers = fundTransferOthers;
	}

	public String getFundTransferOthersDetails() {
		return fundTransferOthersDetails;
	}

	public void setFundTransferOthersDetails(String fundTransferOthersDetails) {
		this.fundTransferOthersDetails = fundTransferOthersDetails;
	}

	public boolean isOriginCountryHongKong() {
		return originCountryHongKong;
	}

	public void setOriginCountryHongKong(boolean originCountryHongKong) {
		this.originCountryHongKong = originCountryHongKong;
	}

	public boolean isOriginCountryChina() {
		return originCountryChina;
	}

	public void setOriginCountryChina(boolean originCountryChina) {
		this.originCountryChina = originCountryChina;
	}

	public boolean isOriginCountryMacau() {
		return originCountryMacau;
	}

	public void setOriginCountryMacau(boolean originCountryMacau) {
		this.originCountryMacau = originCountryMacau;
	}

	public boolean isOriginCountryUS() {
		return originCountryUS;
	}

	public void setOriginCountryUS(boolean originCountryUS) {
		this.originCountryUS = originCountryUS;
	}

	public boolean isOriginCountryOthers() {
		return originCountryOthers;
	}

	public void setOriginCountryOthers(boolean originCountryOthers) {
		this.originCountryOthers = originCountryOthers;
	}

	public String getOriginCountryOthersDetails() {
		return originCountryOthersDetails;
	}

	public void setOriginCountryOthersDetails(String originCountryOthersDetails) {
		this.originCountryOthersDetails = originCountryOthersDetails;
	}

	public int getInvestmentExpSecuritiesTrading() {
		return investmentExpSecuritiesTrading;
	}

	public void setInvestmentExpSecuritiesTrading(int investmentExpSecuritiesTrading) {
		this.investmentExpSecuritiesTrading = investmentExpSecuritiesTrading;
	}

	public int getInvestmentExpFuturesOptionsTrading() {
		return investmentExpFuturesOptionsTrading;
	}

	public void setInvestmentExpFuturesOptionsTrading(int investmentExpFuturesOptionsTrading) {
		this.investmentExpFuturesOptionsTrading = investmentExpFuturesOptionsTrading;
	}

	public int getInvestmentExpStockOptions() {
		return investmentExpStockOptions;
	}

	public void setInvestmentExpStockOptions(int investmentExpStockOptions) {
		this.investmentExpStockOptions = investmentExpStockOptions;
	}

	public int getInvestmentExpForexCommodityFuturesTrading() {
		return investmentExpForexCommodityFuturesTrading;
	}

	public void setInvestmentExpForexCommodityFuturesTrading(int investmentExpForexCommodityFuturesTrading) {
		this.investmentExpForexCommodityFuturesTrading = investmentExpForexCommodityFuturesTrading;
	}

	public int getInvestmentExpBullionTrading() {
		return investmentExpBullionTrading;
	}

	public void setInvestmentExpBullionTrading(int investmentExpBullionTrading) {
		this.investmentExpBullionTrading = investmentExpBullionTrading;
	}

	public int getInvestmentExpDerivativeWarrants() {
		return investmentExpDerivativeWarrants;
	}

	public void setInvestmentExpDerivativeWarrants(int investmentExpDerivativeWarrants) {
		this.investmentExpDerivativeWarrants = investmentExpDerivativeWarrants;
	}

	public int getInvestmentExpCallableBullBearContracts() {
		return investmentExpCallableBullBearContracts;
	}

	public void setInvestmentExpCallableBullBearContracts(int investmentExpCallableBullBearContracts) {
		this.investmentExpCallableBullBearContracts = investmentExpCallableBullBearContracts;
	}

	public int getInvestmentExpExchangeTradedFunds() {
		return investmentExpExchangeTradedFunds;
	}

	public void setInvestmentExpExchangeTradedFunds(int investmentExpExchangeTradedFunds) {
		this.investmentExpExchangeTradedFunds = investmentExpExchangeTradedFunds;
	}

	public int getInvestmentExpEquityLinkedInstruments() {
		return investmentExpEquityLinkedInstruments;
	}

	public void setInvestmentExpEquityLinkedInstruments(int investmentExpEquityLinkedInstruments) {
		this.investmentExpEquityLinkedInstruments = investmentExpEquityLinkedInstruments;
	}

	public int getInvestmentExpMutualFundsUnitTrust() {
		return investmentExpMutualFundsUnitTrust;
	}

	public void setInvestmentExpMutualFundsUnitTrust(int investmentExpMutualFundsUnitTrust) {
		this.investmentExpMutualFundsUnitTrust = investmentExpMutualFundsUnitTrust;
	}

	public int getInvestmentExpFixedIncomeSecuritiesBonds() {
		return investmentExpFixedIncomeSecuritiesBonds;
	}

	public void setInvestmentExpFixedIncomeSecuritiesBonds(int investmentExpFixedIncomeSecuritiesBonds) {
		this.investmentExpFixedIncomeSecuritiesBonds = investmentExpFixedIncomeSecuritiesBonds;
	}

	public int getInvestmentObj() {
		return investmentObj;
	}

	public void setInvestmentObj(int investmentObj) {
		this.investmentObj = investmentObj;
	}

	/**
	 * The value returned is exactly the int last passed to setRiskProfile, or 0 if it was never
	 * set. Nothing here recalculates it from the other answers.
	 */
	public int getRiskProfile() {
		return riskProfile;
	}

	public void setRiskProfile(int riskProfile) {
		this.riskProfile = riskProfile;
	}

	public boolean isKnowledgeDerivativeTradeDerivativeProduct() {
		return knowledgeDerivativeTradeDerivativeProduct;
	}

	public void setKnowledgeDerivativeTradeDerivativeProduct(boolean knowledgeDerivativeTradeDerivativeProduct) {
		this.knowledgeDerivativeTradeDerivativeProduct = knowledgeDerivativeTradeDerivativeProduct;
	}

	public boolean isKnowledgeHadTrained() {
		return knowledgeHadTrained;
	}

	public void setKnowledgeHadTrained(boolean knowledgeHadTrained) {
		this.knowledgeHadTrained = knowledgeHadTrained;
	}

	public boolean isKnowledgeHasExperience() {
		return knowledgeHasExperience;
	}

	public void setKnowledgeHasExperience(boolean knowledgeHasExperience) {
		this.knowledgeHasExperience = knowledgeHasExperience;
	}

	public boolean isKnowledgeMoreThanFiveTransactions() {
		return knowledgeMoreThanFiveTransactions;
	}

	public void setKnowledgeMoreThanFiveTransactions(boolean knowledgeMoreThanFiveTransactions) {
		this.knowledgeMoreThanFiveTransactions = knowledgeMoreThanFiveTransactions;
	}

	public boolean isKnowledgeDerivativeNotTrade() {
		return knowledgeDerivativeNotTrade;
	}

	public void setKnowledgeDerivativeNotTrade(boolean knowledgeDerivativeNotTrade) {
		this.knowledgeDerivativeNotTrade = knowledgeDerivativeNotTrade;
	}

	public boolean isPasswordThroughEmail() {
		return passwordThroughEmail;
	}

	public void setPasswordThroughEmail(boolean passwordThroughEmail) {
		this.passwordThroughEmail = passwordThroughEmail;
	}

	public String getBankCodeHKD() {
		return bankCodeHKD;
	}

	public void setBankCodeHKD(String bankCodeHKD) {
		this.bankCodeHKD = bankCodeHKD;
	}

	public String getBankAccountNoHKD() {
		return bankAccountNoHKD;
	}

	public void setBankAccountNoHKD(String bankAccountNoHKD) {
		this.bankAccountNoHKD = bankAccountNoHKD;
	}

	public String getBankAccountHolderHKD() {
		return bankAccountHolderHKD;
	}

	public void setBankAccountHolderHKD(String bankAccountHolderHKD) {
		this.bankAccountHolderHKD = bankAccountHolderHKD;
	}

	public String getBankCodeCNY() {
		return bankCodeCNY;
	}

	public void setBankCodeCNY(String bankCodeCNY) {
		this.bankCodeCNY = bankCodeCNY;
	}

	public String getBankAccountNoCNY() {
		return bankAccountNoCNY;
	}

	public void setBankAccountNoCNY(String bankAccountNoCNY) {
		this.bankAccountNoCNY = bankAccountNoCNY;
	}

	public String getBankAccountHolderCNY() {
		return bankAccountHolderCNY;
	}

	public void setBankAccountHolderCNY(String bankAccountHolderCNY) {
		this.bankAccountHolderCNY = bankAccountHolderCNY;
	}

	public String getBankCodeUSD() {
		return bankCodeUSD;
	}

	public void setBankCodeUSD(String bankCodeUSD) {
		this.bankCodeUSD = bankCodeUSD;
	}

	public String getBankAccountNoUSD() {
		return bankAccountNoUSD;
	}

	public void setBankAccountNoUSD(String bankAccountNoUSD) {
		this.bankAccountNoUSD = bankAccountNoUSD;
	}

	public String getBankAccountHolderUSD() {
		return bankAccountHolderUSD;
	}

	public void setBankAccountHolderUSD(String bankAccountHolderUSD) {
		this.bankAccountHolderUSD = bankAccountHolderUSD;
	}

	public String getIdentitySelection() {
		return identitySelection;
	}

	public void setIdentitySelection(String identitySelection) {
		this.identitySelection = identitySelection;
	}

	public String getNameOfIntermediaryCENo() {
		return nameOfIntermediaryCENo;
	}

	public void setNameOfIntermediaryCENo(String nameOfIntermediaryCENo) {
		this.nameOfIntermediaryCENo = nameOfIntermediaryCENo;
	}

	public String getGoodLuckEmployeeRelatives() {
		return goodLuckEmployeeRelatives;
	}

	public void setGoodLuckEmployeeRelatives(String goodLuckEmployeeRelatives) {
		this.goodLuckEmployeeRelatives = goodLuckEmployeeRelatives;
	}

	public String getGoodLuckEmployeeRelativesDetails() {
		return goodLuckEmployeeRelativesDetails;
	}

	public void setGoodLuckEmployeeRelativesDetails(String goodLuckEmployeeRelativesDetails) {
		this.goodLuckEmployeeRelativesDetails = goodLuckEmployeeRelativesDetails;
	}

	public String getPublicFunction() {
		return publicFunction;
	}

	public void setPublicFunction(String publicFunction) {
		this.publicFunction = publicFunction;
	}

	public String getPublicFunctionDetails() {
		return publicFunctionDetails;
	}

	public void setPublicFunctionDetails(String publicFunctionDetails) {
		this.publicFunctionDetails = publicFunctionDetails;
	}

	public String getBeneficialOwner() {
		return beneficialOwner;
	}

	public void setBeneficialOwner(String beneficialOwner) {
		this.beneficialOwner = beneficialOwner;
	}

	public String getBeneficialOwnerNameHk() {
		return beneficialOwnerNameHk;
	}

	public void setBeneficialOwnerNameHk(String beneficialOwnerNameHk) {
		this.beneficialOwnerNameHk = beneficialOwnerNameHk;
	}

	public String getBeneficialOwnerNameEn() {
		return beneficialOwnerNameEn;
	}

	public void setBeneficialOwnerNameEn(String beneficialOwnerNameEn) {
		this.beneficialOwnerNameEn = beneficialOwnerNameEn;
	}

	public String getBeneficialOwnerDateOfBirth() {
		return beneficialOwnerDateOfBirth;
	}

	public void setBeneficialOwnerDateOfBirth(String beneficialOwnerDateOfBirth) {
		this.beneficialOwnerDateOfBirth = beneficialOwnerDateOfBirth;
	}

	public String getBeneficialOwnerGender() {
		return beneficialOwnerGender;
	}

	public void setBeneficialOwnerGender(String beneficialOwnerGender) {
		this.beneficialOwnerGender = beneficialOwnerGender;
	}

	public String getBeneficialOwnerIdNo() {
		return beneficialOwnerIdNo;
	}

	public void setBeneficialOwnerIdNo(String beneficialOwnerIdNo) {
		this.beneficialOwnerIdNo = beneficialOwnerIdNo;
	}

	public String getBeneficialOwnerNationality() {
		return beneficialOwnerNationality;
	}

	public void setBeneficialOwnerNationality(String beneficialOwnerNationality) {
		this.beneficialOwnerNationality = beneficialOwnerNationality;
	}

	public String getBeneOwnerResidentialAddress() {
		return beneOwnerResidentialAddress;
	}

	public void setBeneOwnerResidentialAddress(String beneOwnerResidentialAddress) {
		this.beneOwnerResidentialAddress = beneOwnerResidentialAddress;
	}

	public String getBeneOwnerPermanentAddress() {
		return beneOwnerPermanentAddress;
	}

	public void setBeneOwnerPermanentAddress(String beneOwnerPermanentAddress) {
		this.beneOwnerPermanentAddress = beneOwnerPermanentAddress;
	}

	/**
	 * This reports only the flag. To get the address that applies, a caller has to test this flag
	 * and then choose between the residential and permanent getters itself.
	 */
	public boolean isBeneOwnerPermanentSame() {
		return beneOwnerPermanentSame;
	}

	public void setBeneOwnerPermanentSame(boolean beneOwnerPermanentSame) {
		this.beneOwnerPermanentSame = beneOwnerPermanentSame;
	}

	public String getAuthorized() {
		return authorized;
	}

	public void setAuthorized(String authorized) {
		this.authorized = authorized;
	}

	/**
	 * Like the other boolean getters, this returns false for a form where the setter was never
	 * called.
	 */
	public boolean isDoNotReceiveMarketingInformation() {
		return doNotReceiveMarketingInformation;
	}

	public void setDoNotReceiveMarketingInformation(boolean doNotReceiveMarketingInformation) {
		this.doNotReceiveMarketingInformation = doNotReceiveMarketingInformation;
	}

	/**
	 * Only the fields declared in this class are listed, because super.toString is not called.
	 * Values inherited from AccountOpeningFormBase do not appear in the result.
	 */
	@Override
	public String toString() {
		// Builds the whole text by concatenation in field declaration order. Null Strings print as
		// null, ints print in decimal and booleans print as true or false. For example, a new
		// instance with only setSurnameEn("X") called begins "AccountOpeningFormGLS
		// [surnameHk=null, otherNameHk=null, surnameEn=X". The same instance shows
		// annualIncomeRange=0 and fundTransferCheque=false. A newly added field appears here only
		// if it is added to this chain by hand.
		return "AccountOpeningFormGLS [surnameHk=" + surnameHk + ", otherNameHk=" + otherNameHk + ", surnameEn="
				+ surnameEn + ", otherNameEn=" + otherNameEn + ", residentialAddressFlatFloorBuilding="
				+ residentialAddressFlatFloorBuilding + ", residentialAddressEstateStreetNoStreet="
				+ residentialAddressEstateStreetNoStreet + ", residentialAddressDistrict=" + residentialAddressDistrict
				+ ", residentialAddressCity=" + residentialAddressCity + ", residentialAddressCountry="
				+ residentialAddressCountry + ", hkIdOrPassportNo=" + hkIdOrPassportNo + ", dateOfBirth=" + dateOfBirth
				+ ", gender=" + gender + ", nationality=" + nationality + ", idOrPassportType=" + idOrPassportType
				+ ", idOrPassportTypeOtherDetails=" + idOrPassportTypeOtherDetails + ", bornInUS=" + bornInUS
				+ ", usCitizenGreenCardHolder=" + usCitizenGreenCardHolder + ", taxpayerIdNumber=" + taxpayerIdNumber
				+ ", educationLevel=" + educationLevel + ", mobileNo=" + mobileNo + ", phoneNo=" + phoneNo + ", faxNo="
				+ faxNo + ", email=" + email + ", language=" + language + ", employedStatus=" + employedStatus
				+ ", employStatusOthersDetails=" + employStatusOthersDetails + ", nameOfEmployer=" + nameOfEmployer
				+ ", occupation=" + occupation + ", position=" + position + ", yearsOfEmployed=" + yearsOfEmployed
				+ ", workingAddressFlatFloorBuilding=" + workingAddressFlatFloorBuilding
				+ ", workingAddressEstateStreet=" + workingAddressEstateStreet + ", workingAddressDistrict="
				+ workingAddressDistrict + ", workingAddressCity=" + workingAddressCity + ", workingAddressCountry="
				+ workingAddressCountry + ", officeTel=" + officeTel + ", communicationMethod=" + communicationMethod
				+ ", sourceofWealth=" + sourceofWealth + ", wealthOthersDetails=" + wealthOthersDetails
				+ ", annualIncomeRange=" + annualIncomeRange + ", totalAssetValue=" + totalAssetValue
				+ ", fundTransferCheque=" + fundTransferCheque + ", fundTransferTelegraphic=" + fundTransferTelegraphic
				+ ", fundTransferOthers=" + fundTransferOthers + ", fundTransferOthersDetails="
				+ fundTransferOthersDetails + ", originCountryHongKong=" + originCountryHongKong
				+ ", originCountryChina=" + originCountryChina + ", originCountryMacau=" + originCountryMacau
				+ ", originCountryUS=" + originCountryUS + ", originCountryOthers=" + originCountryOthers
				+ ", originCountryOthersDetails=" + originCountryOthersDetails + ", investmentExpSecuritiesTrading="
				+ investmentExpSecuritiesTrading + ", investmentExpFuturesOptionsTrading="
				+ investmentExpFuturesOptionsTrading + ", investmentExpStockOptions=" + investmentExpStockOptions
				+ ", investmentExpForexCommodityFuturesTrading=" + investmentExpForexCommodityFuturesTrading
				+ ", investmentExpBullionTrading=" + investmentExpBullionTrading + ", investmentExpDerivativeWarrants="
				+ investmentExpDerivativeWarrants + ", investmentExpCallableBullBearContracts="
				+ investmentExpCallableBullBearContracts + ", investmentExpExchangeTradedFunds="
				+ investmentExpExchangeTradedFunds + ", investmentExpEquityLinkedInstruments="
				+ investmentExpEquityLinkedInstruments + ", investmentExpMutualFundsUnitTrust="
				+ investmentExpMutualFundsUnitTrust + ", investmentExpFixedIncomeSecuritiesBonds="
				+ investmentExpFixedIncomeSecuritiesBonds + ", investmentObj=" + investmentObj + ", riskProfile="
				+ riskProfile + ", knowledgeDerivativeTradeDerivativeProduct="
				+ knowledgeDerivativeTradeDerivativeProduct + ", knowledgeHadTrained=" + knowledgeHadTrained
				+ ", knowledgeHasExperience=" + knowledgeHasExperience + ", knowledgeMoreThanFiveTransactions="
				+ knowledgeMoreThanFiveTransactions + ", knowledgeDerivativeNotTrade=" + knowledgeDerivativeNotTrade
				+ ", passwordThroughEmail=" + passwordThroughEmail + ", bankCodeHKD=" + bankCodeHKD
				+ ", bankAccountNoHKD=" + bankAccountNoHKD + ", bankAccountHolderHKD=" + bankAccountHolderHKD
				+ ", bankCodeCNY=" + bankCodeCNY + ", bankAccountNoCNY=" + bankAccountNoCNY + ", bankAccountHolderCNY="
				+ bankAccountHolderCNY + ", bankCodeUSD=" + bankCodeUSD + ", bankAccountNoUSD=" + bankAccountNoUSD
				+ ", bankAccountHolderUSD=" + bankAccountHolderUSD + ", identitySelection=" + identitySelection
				+ ", nameOfIntermediaryCENo=" + nameOfIntermediaryCENo + ", goodLuckEmployeeRelatives="
				+ goodLuckEmployeeRelatives + ", goodLuckEmployeeRelativesDetails=" + goodLuckEmployeeRelativesDetails
				+ ", publicFunction=" + publicFunction + ", publicFunctionDetails=" + publicFunctionDetails
				+ ", beneficialOwner=" + beneficialOwner + ", beneficialOwnerNameHk=" + beneficialOwnerNameHk
				+ ", beneficialOwnerNameEn=" + beneficialOwnerNameEn + ", beneficialOwnerDateOfBirth="
				+ beneficialOwnerDateOfBirth + ", beneficialOwnerGender=" + beneficialOwnerGender
				+ ", beneficialOwnerIdNo=" + beneficialOwnerIdNo + ", beneficialOwnerNationality="
				+ beneficialOwnerNationality + ", beneOwnerResidentialAddress=" + beneOwnerResidentialAddress
				+ ", beneOwnerPermanentAddress=" + beneOwnerPermanentAddress + ", beneOwnerPermanentSame="
				+ beneOwnerPermanentSame + ", authorized=" + authorized + ", doNotReceiveMarketingInformation="
				+ doNotReceiveMarketingInformation + "]";
	}
}
