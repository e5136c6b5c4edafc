/*
 * Defines chart tick intervals, each with a numeric code that the static initializer indexes for
 * reverse lookup from an int or a numeric string. Two more tables give the length of the
 * one-minute to hourly intervals in minutes and in milliseconds. Daily and longer intervals have
 * no entry in either table, so callers can use isDailyWeeklyMonthly to tell them apart.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TickInterval
{
    ONE_MINUTELY(0), 
    TWO_MINUTELY(1), 
    FIVE_MINUTELY(2), 
    FIFTEEN_MINUTELY(3), 
    THIRTY_MINUTELY(4), 
    HOURLY(5), 
    DAILY(6), 
    WEEKLY(7), 
    MONTHLY(8),
    QUARTER_MONTHLY(9);
    
    private static Map<Integer, TickInterval> TICK_INTERVAL_MAP = new HashMap<Integer, TickInterval>();
    private static Map<TickInterval, Integer> TICK_DURATION_MAP = new HashMap<TickInterval, Integer>();
    private static Map<TickInterval, Long> TICK_INTERVAL_VALUE_MAP = new HashMap<TickInterval, Long>();

    private int value;
    
    static 
    {
        // Enum constants are built before the static block runs, so values() here sees every
        // constant.
        for (TickInterval ti : TickInterval.values()) 
        {
            TICK_INTERVAL_MAP.put(new Integer(ti.getValue()), ti);
        }
        
        // Only ONE_MINUTELY through HOURLY get durations; DAILY, WEEKLY, MONTHLY and
        // QUARTER_MONTHLY are left out, so getDuration returns null for them.
        TICK_DURATION_MAP.put(ONE_MINUTELY, 1); 	// minute
        TICK_DURATION_MAP.put(TWO_MINUTELY, 2); 	// minute
        TICK_DURATION_MAP.put(FIVE_MINUTELY, 5); 	// minute
        TICK_DURATION_MAP.put(FIFTEEN_MINUTELY, 15); 	// minute
        TICK_DURATION_MAP.put(THIRTY_MINUTELY, 30); 	// minute
        TICK_DURATION_MAP.put(HOURLY, 60); 	// minute
        
        // Each entry is the minute duration above times 60000, e.g. FIFTEEN_MINUTELY is 15 x 60000
        // = 900000.
        TICK_INTERVAL_VALUE_MAP.put(ONE_MINUTELY, 60000L);	 	// milli-second      
        TICK_INTERVAL_VALUE_MAP.put(TWO_MINUTELY, 120000L);	 	// milli-second      
        TICK_INTERVAL_VALUE_MAP.put(FIVE_MINUTELY, 300000L); 	// milli-second
        TICK_INTERVAL_VALUE_MAP.put(FIFTEEN_MINUTELY, 900000L); 	// milli-second
        TICK_INTERVAL_VALUE_MAP.put(THIRTY_MINUTELY, 1800000L); 	// milli-second
        TICK_INTERVAL_VALUE_MAP.put(HOURLY, 3600000L); 	// milli-second
    }
    
    TickInterval(int value)
    {
        this.value = value ;
    }
    
    public static TickInterval fromValue(int i) 
    {
        return TICK_INTERVAL_MAP.get(i);
    }
    
    public static TickInterval fromValue(String intStr)
    {
        if (intStr == null)
        {
            return null;
        }

        int i = -1;
        try 
        {
        	i = Integer.parseInt(intStr);
        } 
        catch (Exception e) 
        {

        }
        // Text that fails to parse leaves i at -1, and the text "-1" also lands here; both yield
        // null.
        if (i == -1)
        {
            return null;
        }
        return TickInterval.fromValue(i);
    }
    
    public int getValue()
    {
        return this.value;
    }
    
    public String getValueStr()
    {
        return Integer.toString(this.value);
    }
    
    public void setValue(int value)
    {
        this.value = value;
    }
    
    public static Integer getDuration(TickInterval interval)
    {
    	return TICK_DURATION_MAP.get(interval);
    }
    
    public static long getInterval(TickInterval interval) 
    {
        // Returns -1 instead of throwing for intervals with no millisecond entry, such as DAILY.
        return TICK_INTERVAL_VALUE_MAP.get(interval) != null ? TICK_INTERVAL_VALUE_MAP.get(interval) : -1;
    }
    
    public static boolean isDailyWeeklyMonthly(TickInterval interval)
    {
        return DAILY.equals(interval)|| WEEKLY.equals(interval) || MONTHLY.equals(interval) ||QUARTER_MONTHLY.equals(interval);
    }
    
}
