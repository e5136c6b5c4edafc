package com.ralnotec.trade.mapper;

import com.ralnotec.trade.model.ExchangeCurrency;

import java.math.BigDecimal;

public class FormResetter {

    /**
     * Nulls both currencies, both amounts and the rate so the form starts empty.
     */
    public static void clearExchangeRate(ExchangeCurrency exchangeCurrencyVO){
    	exchangeCurrencyVO.setCurrencyFrom((String) null);
    	exchangeCurrencyVO.setCurrencyTo((String) null);
    	exchangeCurrencyVO.setFromAmount((BigDecimal) null);
    	exchangeCurrencyVO.setExchangeRate((BigDecimal) null);
    	exchangeCurrencyVO.setToAmount((BigDecimal) null);
    }
}
