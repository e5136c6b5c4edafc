package com.ralnotec.trade.helper;

import com.ralnotec.trade.model.TradeSessionState;
import com.google.common.collect.am;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class DateUtils {
    private static final String EMPTY_TEXT = "";
    private static org.joda.time.format.b_2 formatter = org.joda.time.format.a_2.a("");

    public static org.joda.time.b_2 currentDate() {
        try {
            return formatter.b(Integer.toString(TradeSessionState.tradeDate));
        } catch (Exception e) {
            return org.joda.time.b_2.a();
        }
    }

    public static org.joda.time.b_2 parseDate(int date) throws Exception {
        try {
            return formatter.b(String.valueOf(date));
        } catch (Exception e) {
            throw new Exception("Can't get date time");
        }
    }

    public static Boolean isTodayInHongKong(org.joda.time.b_2 date) {
        org.joda.time.b_2 now = org.joda.time.b_2.a().a(org.joda.time.f.a("Asia/Hong_Kong"));
        Boolean isSameYear = date.f() == now.f();
        Boolean isSameMonth = date.h() == now.h();
        Boolean isSameDay = date.i() == now.i();

        return isSameYear && isSameMonth && isSameDay;
    }

    public static Integer toWeekdayNumber(org.joda.time.b_2 date) {

        switch (date.j()) {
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

    public static Calendar[] getDatesBetween(org.joda.time.b_2 start, org.joda.time.b_2 end) {
        List<Calendar> timeList = am.a();
        long ndays = new org.joda.time.g(start, end).a();
        for (int i = 0; i <= ndays; i++) {
            org.joda.time.b_2 dt = start.a(i);
            // skip Saturday (6) and Sunday (7)
            if (dt.j() != 6 && dt.j() != 7) {
                timeList.add(dt.n());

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

        if (time.length() == 3) {
            return "0" + time.substring(0, 1) + ":" + time.substring(1);
        } else if (time.length() == 4) {
            return time.substring(0, 2) + ":" + time.substring(2);
        } else return "-";
    }

}
