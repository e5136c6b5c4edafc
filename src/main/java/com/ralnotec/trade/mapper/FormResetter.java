package com.ralnotec.trade.mapper;

import com.ralnotec.trade.model.ExchangeCurrency;

import java.math.BigDecimal;

public class FormResetter {

    /**
     * Nulls both currencies, the amount and both rates so the form starts empty.
     */
    public static void clearExchangeRate(ExchangeCurrency exchangeCurrencyVO){
    	exchangeCurrencyVO.setFromCurrency((String) null);
    	exchangeCurrencyVO.setToCurrency((String) null);
    	exchangeCurrencyVO.setAmount((BigDecimal) null);
    	exchangeCurrencyVO.setBuyRate((BigDecimal) null);
    	exchangeCurrencyVO.setSellRate((BigDecimal) null);
    }
}
