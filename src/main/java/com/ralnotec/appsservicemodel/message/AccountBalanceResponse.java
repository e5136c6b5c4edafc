/*
 * Response for an account balance query. It bundles the client's accounts with a total, the
 * available balance, cash and share deposit and withdrawal records, reference broker and bank
 * lists, portfolios, exchange currencies with their rates, and an FPS bank account. Every field is
 * set and read as a plain property and the class computes nothing, so whoever fills it must keep
 * accountTotal consistent with accountList. Setters store the given list or map reference itself,
 * so later changes the caller makes to that collection show up in this response.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.Account;
import com.ralnotec.appsservicemodel.data.BankData;
import com.ralnotec.appsservicemodel.data.BrokerData;
import com.ralnotec.appsservicemodel.data.CashDepositRecord;
import com.ralnotec.appsservicemodel.data.CashWithdraw;
import com.ralnotec.appsservicemodel.data.Portfolio;
import com.ralnotec.appsservicemodel.data.SharesDepositRecord;
import com.ralnotec.appsservicemodel.data.SharesWithdrawRecord;
import com.talsavan.common.constant.DepositWithdrawType;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class AccountBalanceResponse extends AbstractResponse {

    /**
     * The list and map fields stay null, not empty, until a setter is called, so readers should
     * check for null before iterating.
     */
    private List<Account> accountList;
    private Account accountTotal;
    private BigDecimal availableBalance;
    /**
     * availableCashDepositTypeList holds enum values and availableCashDepositTypeValueList holds
     * strings. Nothing here keeps the two lists the same length or in the same order.
     */
    private List<DepositWithdrawType> availableCashDepositTypeList;
    private List<String> availableCashDepositTypeValueList;
    private List<CashWithdraw> cashWithdrawList;
    private List<CashDepositRecord> cashDepositRecordList;
    private List<SharesDepositRecord> sharesDepositRecordList;
    private List<SharesWithdrawRecord> sharesWithdrawRecordList;
    /**
     * This is a primitive int, so it reads 0 when never set.
     */
    private int physicalSharesSettlementDate;
	private List<BrokerData> referenceBrokerDataList;
	private List<BankData> bankDataList;
	
	private List<Portfolio> portfolioList;
	
	private List<String> availableExchangeCurrencyList;
	/**
	 * The map is keyed by String, and the class does not check that its keys match
	 * availableExchangeCurrencyList.
	 */
	private Map<String, BigDecimal> exchangeRateMap;
	private String fpsBankAccount;
	
	public List<Account> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<Account> accountList) {
        this.accountList = accountList;
    }
    
    public Account getAccountTotal() {
        return accountTotal;
    }

    /**
     * The parameter is named account but is stored as the total, replacing any earlier total.
     */
    public void setAccountTotal(Account account) {
        this.accountTotal = account;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public List<BankData> getBankDataList() {
        return bankDataList;
    }

    public void setBankDataList(List<BankData> bankDataList) {
        this.bankDataList= bankDataList;
    }

    public List<DepositWithdrawType> getAvailableCashDepositTypeList() {
        return availableCashDepositTypeList;
    }

    public void setAvailableCashDepositTypeList(List<DepositWithdrawType> availableCashDepositTypeList) {
        this.availableCashDepositTypeList = availableCashDepositTypeList;
    }

    public List<String> getAvailableCashDepositTypeValueList() {
        return availableCashDepositTypeValueList;
    }

    public void setAvailableCashDepositTypeValueList(List<String> availableCashDepositTypeValueList) {
        this.availableCashDepositTypeValueList = availableCashDepositTypeValueList;
    }

    public List<CashWithdraw> getCashWithdrawList() {
        return cashWithdrawList;
    }

    public void setCashWithdrawList(List<CashWithdraw> cashWithdrawList) {
        this.cashWithdrawList = cashWithdrawList;
    }

    public List<CashDepositRecord> getCashDepositRecordList() {
        return cashDepositRecordList;
    }

    public void setCashDepositRecordList(List<CashDepositRecord> cashDepositRecordList) {
        this.cashDepositRecordList = cashDepositRecordList;
    }

    public List<SharesDepositRecord> getSharesDepositRecordList() {
        return sharesDepositRecordList;
    }

    public void setSharesDepositRecordList(List<SharesDepositRecord> sharesDepositRecordList) {
        this.sharesDepositRecordList = sharesDepositRecordList;
    }

    public List<SharesWithdrawRecord> getSharesWithdrawRecordList() {
        return sharesWithdrawRecordList;
    }

    public void setSharesWithdrawRecordList(List<SharesWithdrawRecord> sharesWithdrawRecordList) {
        this.sharesWithdrawRecordList = sharesWithdrawRecordList;
    }

    
    public int getPhysicalSharesSettlementDate() {
        return physicalSharesSettlementDate;
    }

    public void setPhysicalSharesSettlementDate(int physicalSharesSettlementDate) {
        this.physicalSharesSettlementDate = physicalSharesSettlementDate;
    }

	public List<BrokerData> getReferenceBrokerDataList() {
		return referenceBrokerDataList;
	}

	public void setReferenceBrokerDataList(List<BrokerData> referenceBrokerDataList) {
		this.referenceBrokerDataList = referenceBrokerDataList;
	}
	
	public List<Portfolio> getPortfolioList() {
		return portfolioList;
	}

	public void setPortfolioList(List<Portfolio> portfolioList) {
		this.portfolioList = portfolioList;
	}

	public List<String> getAvailableExchangeCurrencyList() {
		return availableExchangeCurrencyList;
	}

	public void setAvailableExchangeCurrencyList(List<String> availableExchangeCurrencyList) {
		this.availableExchangeCurrencyList = availableExchangeCurrencyList;
	}

	public Map<String, BigDecimal> getExchangeRateMap() {
		return exchangeRateMap;
	}

	public void setExchangeRateMap(Map<String, BigDecimal> exchangeRateMap) {
		this.exchangeRateMap = exchangeRateMap;
	}

	public String getFpsBankAccount() {
		return fpsBankAccount;
	}

	public void setFpsBankAccount(String fpsBankAccount) {
		this.fpsBankAccount = fpsBankAccount;
	}

	@Override
	public String toString() {
		// List and map fields print through their elements' own toString, and a null collection
		// prints as "null". fpsBankAccount comes after the inherited fields.
		return "AccountBalanceResponse [accountList=" + accountList + ", accountTotal=" + accountTotal
				+ ", availableBalance=" + availableBalance + ", bankDataList=" + bankDataList
				+ ", availableCashDepositTypeList=" + availableCashDepositTypeList
				+ ", availableCashDepositTypeValueList=" + availableCashDepositTypeValueList + ", cashWithdrawList="
				+ cashWithdrawList + ", cashDepositRecordList=" + cashDepositRecordList + ", sharesDepositRecordList="
				+ sharesDepositRecordList + ", sharesWithdrawRecordList=" + sharesWithdrawRecordList
				+ ", physicalSharesSettlementDate=" + physicalSharesSettlementDate + ", referenceBrokerDataList="
				+ referenceBrokerDataList + ", portfolioList=" + portfolioList + ", availableExchangeCurrencyList="
				+ availableExchangeCurrencyList + ", exchangeRateMap=" + exchangeRateMap + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + ", fpsBankAccount=" + fpsBankAccount + "]";
	}

}
