/*
 * Classifies order execution strategies by number and answers questions about them: whether an
 * order is normal, algorithmic, algorithmic other than ICEBERG, or needs strategy parameters.
 * Lookups from an int or a numeric string go through a static map, and each predicate switches
 * over the constants, treating null as a normal order.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum TargetStrategy {
    NORMAL(0),
    VWAP(1),
    TWAP(2),
    ICEBERG(3);


    private int value;

    private static Map<Integer, TargetStrategy> TARGET_STRATEGY_MAP = new HashMap<Integer, TargetStrategy>();

    static {
        for (TargetStrategy targetStrategy : values()) {
            TARGET_STRATEGY_MAP.put(targetStrategy.getValue(), targetStrategy);
        }
    }


    public static TargetStrategy fromValue(int value){
        return TARGET_STRATEGY_MAP.get(value);
    }

    /**
     * Null is checked before parsing; text that is not an integer returns null, and "3" returns
     * ICEBERG.
     */
    public static TargetStrategy fromValue(String value){
        if (value == null) {
            return null;
        }

        try{
            return fromValue(Integer.parseInt(value));
        }catch (NumberFormatException e){
            return null;
        }
    }

    TargetStrategy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Null counts as a normal order, and the default branch also returns true, so any constant
     * added later is treated as normal until it is listed.
     */
    public static boolean isNormalOrder(TargetStrategy targetStrategy){
        if(targetStrategy == null){
            return true;
        }
        switch (targetStrategy){
            case NORMAL:
                return true;
            case ICEBERG:
                return false;
            case TWAP:
                return false;
            case VWAP:
                return false;
            default:
                return true;
        }
    }

    /**
     * Gives the opposite of isNormalOrder for null and for every current constant: only ICEBERG,
     * TWAP and VWAP are algorithmic.
     */
    public static boolean isAlgoOrder(TargetStrategy targetStrategy){
        if(targetStrategy == null){
            return false;
        }
        switch (targetStrategy){
            case NORMAL:
                return false;
            case ICEBERG:
                return true;
            case TWAP:
                return true;
            case VWAP:
                return true;
            default:
                return false;
        }
    }

    public static boolean isAlgoOrderWithoutIcebery(TargetStrategy targetStrategy){
        if(targetStrategy == null){
            return false;
        }
        switch (targetStrategy){
            case NORMAL:
                return false;
            case ICEBERG:
                return false;
            case TWAP:
                return true;
            case VWAP:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the same answers as isAlgoOrderWithoutIcebery for every input: true only for TWAP
     * and VWAP, so ICEBERG needs no strategy parameters here.
     */
    public static boolean isRequireTargetStrategyParameters(TargetStrategy targetStrategy){
        if(targetStrategy == null){
            return false;
        }
        switch (targetStrategy){
            case NORMAL:
                return false;
            case ICEBERG:
                return false;
            case TWAP:
                return true;
            case VWAP:
                return true;
            default:
                return false;
        }
    }
}
