package com.ralnotec.trade.mapper;

import com.ralnotec.trade.model.ExchangeCurrency;

public class FormResetter {

    /**
     * Nulls both currencies, both amounts and the rate so the form starts empty.
     */
    public static void clearExchangeRate(ExchangeCurrency exchangeCurrencyVO){
    	exchangeCurrencyVO.setCurrencyFrom(null);
    	exchangeCurrencyVO.setCurrencyTo(null);
    	exchangeCurrencyVO.setFromAmount(null);
    	exchangeCurrencyVO.setExchangeRate(null);
    	exchangeCurrencyVO.setToAmount(null);
    }
}
