/*
 * Turns dates, times, numbers, ranges and identifiers into display strings, using "-" for missing,
 * zero-change or unparsable values. formatNumber is the core: it picks a DecimalFormat pattern,
 * applies sign and percent rules for the named styles, and shows other negatives in parentheses.
 * formatRange, formatAbbreviated and formatCompact build on it, and decimalPadding lets
 * "#,##0"-based styles keep the scale of a BigDecimal.
 */
package com.ralnotec.trade.helper;

import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.CharMatcher;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DisplayFormatter {
	
	private static final String logTag = "h";

	private static DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HHmm");
	private static DateTimeFormatter monthFormatter = DateTimeFormat.forPattern("yyyyMM");
	private static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyyMMdd");
	
	public static final BigDecimal BILLION  = new BigDecimal("1000000000");
    public static final BigDecimal MILLION  = new BigDecimal("1000000");
    public static final BigDecimal THOUSAND = new BigDecimal("1000");
	
	/**
	 * A Long is taken as epoch milliseconds, and anything else that is not a DateTime is parsed
	 * from its string form by length: four characters as HHmm, six as yyyyMM, any other length as
	 * yyyyMMdd. An IllegalArgumentException from parsing or from the output pattern gives "-"; a
	 * null object becomes the text "null", which fails to parse the same way.
	 */
	public static String formatDateTime(Object object, String format) {
		try {
			if (object instanceof org.joda.time.DateTime) {
			    return ((org.joda.time.DateTime) object).toString(format);
			} else if (object instanceof Long){
			    return new org.joda.time.DateTime(object).toString(format);
			} else {
			    String str = String.valueOf(object);
			    // a time before ten o'clock (or zero) is read with its leading zeros, e.g. 930 as 0930
			    if (str.length() < 4 && "HH:mm".equals(format)) {
			        // "0000".substring(len) supplies exactly 4 - len zeros, so "5" becomes "0005".
			        str = "0000".substring(str.length()) + str;
			    }
                if (str.length() == 4) {
                    return timeFormatter.parseDateTime(str).toString(format);
                } else if (str.length() == 6) {
                    return monthFormatter.parseDateTime(str).toString(format);
                } else {
                    return dateFormatter.parseDateTime(str).toString(format);
                }
			}
		} catch (IllegalArgumentException e) {
			return "-";
		}
	}

	/**
	 * For netChange and percentChange the number must be a BigDecimal. Any other type throws
	 * inside the try, is logged, and falls through to the generic formatting at the end.
	 */
	public static String formatNumber(Number number, String format) {
		if (number == null) {
			return "-";
		}
		
		DecimalFormat fmt;
		if ("netChange".equals(format)) {
			// The BigDecimal's scale becomes fixed decimals, e.g. 1.50 (scale 2) builds "#,##0.00"
			// and prints "1.50".
			fmt = new DecimalFormat("#,##0" + decimalPadding(number, "#,##0"));
		} else if("percentage".equals(format)) {
			fmt = new DecimalFormat("#,##0" + decimalPadding(number, "#,##0"));
		} else if("percentChange".equals(format)) {
			// decimalPadding returns "" for this pattern, so percent changes always show exactly
			// two decimals.
			fmt = new DecimalFormat("#,##0.00" + decimalPadding(number, "#,##0.00"));
		} else if ("0.000".equals(format)) {
		    fmt = new DecimalFormat("0.000");
		} else if ("#,##0.###".equals(format)) {
		    fmt = new DecimalFormat("#,##0.###");
        } else {
			fmt = new DecimalFormat(format + decimalPadding(number, format));
		}
		
		try {
			if("netChange".equals(format)) {
				BigDecimal netChange = (BigDecimal) number;
				// Zero shows as "-", a negative keeps its own minus sign, and a positive gets an
				// explicit "+".
				if (BigDecimal.ZERO.compareTo(netChange) == 0) {
					return "-";
				} else if (BigDecimal.ZERO.compareTo(netChange) > 0) {
					return fmt.format(number);
				} else {
					return "+" + fmt.format(number);
				}
			} else if ("percentage".equals(format)) {
				String percentage = fmt.format(number);
				// Trimming happens only when a point is present, since otherwise "100" would lose
				// its zeros. For example, "12.50" gives "12.5%" and "12.00" gives "12%".
				if (percentage.contains(".")) {
					percentage = CharMatcher.is('.').trimTrailingFrom(CharMatcher.is('0').trimTrailingFrom(percentage));
				}
				return percentage + "%";
			} else if ("percentChange".equals(format)) {
				BigDecimal percentChange = (BigDecimal) number;
				if (BigDecimal.ZERO.compareTo(percentChange) == 0) {
					return "-";
				} else if (BigDecimal.ZERO.compareTo(percentChange) > 0) {
					return fmt.format(number)+ "%";
				} else {
					return "+" + fmt.format(number)+ "%";
				}
			} else if ("0.000".equals(format)) {
			    return fmt.format(number);
			}
		} catch(Exception e) {
			Log.e(logTag, Log.getStackTraceString(e));
		}
		
		// The generic patterns, "#,##0.###" and any failed named style end here. Negatives are
		// wrapped in parentheses without the sign, e.g. -1234 with "#,##0" gives "(1,234)".
		String formattedNumber = fmt.format(number);
		if (formattedNumber.contains("-")) {
		    return "(" + formattedNumber.replace("-", "") + ")";
		} else {
		    return formattedNumber;
		}

	}
	
	public static String formatRange(Number low, Number high, String format) {
		if (low != null && high != null) {
			switch (format) {
				case "change":
					// "change" pairs an absolute change with a percent change, e.g. 0.5 and 1.23
					// give "+0.5 (+1.23%)". Both must be BigDecimal, and a zero in either gives
					// "-".
					if (BigDecimal.ZERO.compareTo((BigDecimal) low) == 0 || BigDecimal.ZERO.compareTo((BigDecimal) high) == 0) {
						return "-";
					}else{
						return formatNumber(low, "netChange") + " (" + formatNumber(high, "percentChange") + ")";
					}
				case "range":
					return formatNumber(low, "#,##0")
							+ " - "
							+ formatNumber(high, "#,##0");
				case "0.000":
					return formatNumber(low, "0.000")
							+ " ~ "
							+ formatNumber(high, "0.000");
				case "#,##0":
					return formatNumber(low, "#,##0")
							+ " / "
							+ formatNumber(high, "#,##0");
				case "spread":
					return formatNumber(low, "#,##0")
							+ " / "
							+ formatNumber(high, "#,##0");
				default:
					return "-";
			}			
		} else {
			return "-";
		}
	}
	
	/**
	 * Values of at least a thousand, million or billion are scaled down to two decimals with
	 * half-up rounding, and K, M or B is appended. For example, 1234567 becomes 1.23, prints with
	 * padding ".00", and gives "1.23M". Rebuilding from the string form lets a smaller number keep
	 * its own decimals, so 12.5 prints as "12.5".
	 */
	public static String formatAbbreviated(Number number){
		if(number == null){
			return "-";
		}
		BigDecimal value = new BigDecimal(String.valueOf(number));
		String abbreviation;
		if(BILLION.compareTo(value) <= 0){
			value = value.divide(BILLION, 2, RoundingMode.HALF_UP);
			abbreviation = "B";
		}else if(MILLION.compareTo(value) <= 0){
			value = value.divide(MILLION, 2, RoundingMode.HALF_UP);
			abbreviation = "M";
		}else if(THOUSAND.compareTo(value) <= 0){
			value = value.divide(THOUSAND, 2, RoundingMode.HALF_UP);
			abbreviation = "K";
		}else{
			abbreviation = "";
		}
		
		String string = formatNumber(value, "#,##0") + abbreviation;
		
		if (string.contains(")") && !string.endsWith(")")){
		    string = string.replace(")", "") + ")";
		}
		    
		return string;		
	}
	
	/**
	 * This works like formatAbbreviated but with no decimals and one unit coarser: 1234567 becomes
	 * "1,235K" and 2500000000 becomes "2,500M". For percentChange, a positive result gets "+" and
	 * every result gets "%".
	 */
	public static String formatCompact(Number number, String format){
        if(number == null){
            return "-";
        }
        BigDecimal value = new BigDecimal(String.valueOf(number));
        
        if("netChange".equals(format) || "percentChange".equals(format)){
        	if (BigDecimal.ZERO.compareTo(value) == 0) {
        		return "-";
        	}
        }
        
        String abbreviation;
        
        if(BILLION.compareTo(value) <= 0){
            value = value.divide(MILLION, 0, RoundingMode.HALF_UP);
            abbreviation = "M";
        }else if(MILLION.compareTo(value) <= 0){
            value = value.divide(THOUSAND, 0, RoundingMode.HALF_UP);
            abbreviation = "K";
        }else{
            abbreviation = "";
        }
        
        String string = formatNumber(value, "#,##0") + abbreviation;
        if (string.contains(")") && !string.endsWith(")")){
            string = string.replace(")", "") + ")";
        }
		if ("percentChange".equals(format)) {
			if (BigDecimal.ZERO.compareTo(value) < 0) {
				string = "+" + string;
			}
			string += "%";
		}
        
        return string;      
    }
	
	/**
	 * Each unit of scale adds one zero after a leading point, so a scale of 0 or below, as in
	 * 1E+3, adds nothing.
	 */
	private static String decimalPadding (Number number, String format) {
		String decimalPadding = "";
		try {
			if ("#,##0".equals(format) && number instanceof BigDecimal) {
				for(int i=1; i<=((BigDecimal) number).scale(); i++) {
					decimalPadding += "0";
				}
				if (!TextUtils.isEmpty(decimalPadding)){
				    decimalPadding = "." + decimalPadding;
				}
			}
		} catch(Exception e) {
			Log.e(logTag, Log.getStackTraceString(e));
		}
		return decimalPadding;
	}
	
	/**
	 * "orderId" keeps only the last eight characters of a longer ID and then strips their leading
	 * zeros, e.g. "123400000567" becomes "00000567" and then "567". Any other type returns the
	 * identifier as given.
	 */
	public static String formatIdentifier(String identifier, String type){
		
		if(TextUtils.isEmpty(identifier)){
			return "-";
		}
		
		switch (type){
			case "code":
				return identifier.replace(".XHKG", "");
			case "orderId":
				if(identifier.length() > 8){
					identifier = identifier.substring(identifier.length() - 8);
					identifier = CharMatcher.is('0').trimLeadingFrom(identifier);
				}
				break;
		}
		return identifier;
	}

}
