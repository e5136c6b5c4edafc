/*
 * Converts between trade-session dates and Joda or Java date types. Integers in yyyyMMdd form are
 * parsed through one shared formatter, and weekdays are mapped to Sunday-zero numbers.
 * Weekday-only ranges are returned as Calendars, and timestamps and compact clock strings are
 * formatted as text. currentDate reads TradeSessionState.tradeDate and falls back to the current
 * instant.
 */
package com.ralnotec.trade.helper;

import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.Lists;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class DateUtils {
    private static final String EMPTY_TEXT = "";
    private static org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyyMMdd");

    public static org.joda.time.DateTime currentDate() {
        try {
            return formatter.parseDateTime(Integer.toString(TradeSessionState.tradeDate));
        } catch (Exception e) {
            // Any failure to parse tradeDate yields the current instant rather than an exception.
            return org.joda.time.DateTime.now();
        }
    }

    public static org.joda.time.DateTime parseDate(int date) throws Exception {
        try {
            return formatter.parseDateTime(String.valueOf(date));
        } catch (Exception e) {
            throw new Exception("Can't get date time");
        }
    }

    public static Boolean isTodayInHongKong(org.joda.time.DateTime date) {
        // Only the fields are compared: date keeps its own zone while now is shifted to Hong Kong,
        // so a date near midnight in another zone can count as a different day.
        org.joda.time.DateTime now = org.joda.time.DateTime.now().withZone(org.joda.time.DateTimeZone.forID("Asia/Hong_Kong"));
        Boolean isSameYear = date.getYear() == now.getYear();
        Boolean isSameMonth = date.getMonthOfYear() == now.getMonthOfYear();
        Boolean isSameDay = date.getDayOfMonth() == now.getDayOfMonth();

        return isSameYear && isSameMonth && isSameDay;
    }

    public static Integer toWeekdayNumber(org.joda.time.DateTime date) {

        // Joda numbers Monday 1 to Sunday 7; Monday to Saturday keep their numbers and Sunday
        // becomes 0.
        switch (date.getDayOfWeek()) {
            case 1: //monday

                return 1;

            case 2: //tue

                return 2;

            case 3: //wed
                return 3;
            case 4: //thu
                return 4;
            case 5: //fri
                return 5;
            case 6: //sat
                return 6;
            case 7: //sun
                return 0;
        }

        return -1;
    }

    public static Calendar[] getDatesBetween(org.joda.time.DateTime start, org.joda.time.DateTime end) {
        List<Calendar> timeList = Lists.newArrayList();
        // getStandardDays counts whole 24-hour spans and drops the rest. Friday 00:00 to Monday
        // 12:00 gives 3, and the inclusive loop visits Friday to Monday, keeping Friday and
        // Monday. An end before start gives a negative count and an empty array.
        long ndays = new org.joda.time.Duration(start, end).getStandardDays();
        for (int i = 0; i <= ndays; i++) {
            org.joda.time.DateTime dt = start.plusDays(i);
            // skip Saturday (6) and Sunday (7)
            if (dt.getDayOfWeek() != 6 && dt.getDayOfWeek() != 7) {
                timeList.add(dt.toGregorianCalendar());

            }
        }
        return timeList.toArray(new Calendar[timeList.size()]);
    }

    public static String formatDate(long timestamp, String format) {
        try {
            Date date = new Date(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(date);
        } catch (Exception e) {
            // An invalid pattern makes SimpleDateFormat throw, and the caller gets this fixed text
            // instead of a date.
            return "Pattern errors";
        }
    }

    public static String formatTime(String time) {
        if (time.contains(":")) return time;

        try {
            Integer.valueOf(time);
        } catch (Exception e) {
            e.printStackTrace();
            return EMPTY_TEXT;
        }

        // Numeric text is split into hours and minutes: "930" becomes "09:30" and "1430" becomes
        // "14:30"; any other length gives "-".
        if (time.length() == 3) {
            return "0" + time.substring(0, 1) + ":" + time.substring(1);
        } else if (time.length() == 4) {
            return time.substring(0, 2) + ":" + time.substring(2);
        } else return "-";
    }

}
