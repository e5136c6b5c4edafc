/*
 * Renders BigDecimal amounts as grouped text that keeps every significant fraction digit, and can
 * shorten values of a million or more to K or M. format and formatAbbreviated both reach
 * formatWithScale with a zero minimum. formatWithScale sizes its DecimalFormat pattern from
 * decimalPlaces. Grouping and decimal symbols follow DecimalFormat's default locale.
 */
package com.ralnotec.trade.format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AmountFormatter {

    public static final BigDecimal BILLION = new BigDecimal("1000000000");
    public static final BigDecimal MILLION = new BigDecimal("1000000");
    public static final BigDecimal THOUSAND = new BigDecimal("1000");

    public static String format(BigDecimal original) {
        return formatAbbreviated(original, false);
    }

    public static String formatAbbreviated(BigDecimal original, boolean abbreviated) {
        return formatWithScale(original, abbreviated, 0);
    }

    public static String formatWithScale(BigDecimal original, boolean abbreviated, int minimumDecimalPlaces) {
        if (original == null) {
            return null;
        }

        String pattern = "#,###,##0";

        // Shown decimals are the larger of the requested minimum and the value's significant
        // fraction digits: 1234.50 with minimum 0 gives pattern #,###,##0.0 and prints 1,234.5,
        // while minimum 3 prints 1,234.500.
        int minDecimalPlaces = minimumDecimalPlaces;

        int scale = decimalPlaces(original);

        if (minDecimalPlaces <= scale) {
            minDecimalPlaces = scale;
        }

        if (minDecimalPlaces > 0) {
            pattern += ".";
            for (int i = 0; i < minDecimalPlaces; i++) {
                pattern += "0";
            }
        }

        // Negative values fail both checks below and use the full pattern.
        if (abbreviated) {
            if (BILLION.compareTo(original) <= 0) {
                // value >= BILLION
                BigDecimal representationInMillion = original.divide(MILLION, 0, RoundingMode.HALF_UP);
                // Billions are still counted in millions, rounded half-up: 2,345,678,901 becomes
                // 2,346M, and in the next branch 1,234,567 becomes 1,235K.
                DecimalFormat abbreviationDecimalFormat = new DecimalFormat("#,###,##0");
                return abbreviationDecimalFormat.format(representationInMillion) + "M";
            } else if (MILLION.compareTo(original) <= 0) {
                // value >= MILLION (& value < BILLION)
                BigDecimal representationInThousand = original.divide(THOUSAND, 0, RoundingMode.HALF_UP);
                DecimalFormat abbreviationDecimalFormat = new DecimalFormat("#,###,##0");
                return abbreviationDecimalFormat.format(representationInThousand) + "K";
            }
            // value < BILLION && value < MILLION
            DecimalFormat displayFormat = new DecimalFormat(pattern);
            return displayFormat.format(original);
        } else {
            DecimalFormat displayFormat = new DecimalFormat(pattern);
            return displayFormat.format(original);
        }
    }

    public static int decimalPlaces(BigDecimal original) {
        // Zero returns early, so its answer does not depend on the scale stripTrailingZeros leaves
        // on zero; a null argument throws NullPointerException here.
        if (original.compareTo(BigDecimal.ZERO) == 0) {
            return 0;
        } else {
            String plainTextString = original.stripTrailingZeros().toPlainString();
            // 12.3400 strips to 12.34, with the dot at index 2 and length 5, giving 2; 1E+3 prints
            // as 1000 with no dot, giving 0.
            int indexOfDecimalSeparator = plainTextString.indexOf(".");
            if (indexOfDecimalSeparator >= 0) {
                // significant places: total length - 1 (decimal point) - number of digits before decimal point
                return plainTextString.length() - indexOfDecimalSeparator - 1;
            } else {
                return 0;
            }
        }
    }

    public static String toPlainNoTrailingZeros(BigDecimal input) {
        if (input == null) {
            return null;
        }

        BigDecimal stripped;
        // Only values with fraction digits are stripped, so 0.0100 prints 0.01; toPlainString
        // never uses exponent notation.
        if (input.scale() > 0) {
            stripped = input.stripTrailingZeros();
        } else {
            stripped = input;
        }

        return stripped.toPlainString();
    }

}
