/*
 * Turns a flat map of numbered trade fields into ten display rows. parseTrades reads the keys made
 * from each FIELD prefix plus an index from 1 to 10 and passes the five values through
 * TradeBuilder, which swaps missing values for a dash. Each row is a TextItem with time as title,
 * side as subtitle, quantity as code, price as description and type as hint.
 */
package com.ralnotec.trade.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeListHelper {

    enum FIELD {
        TIME("f_trade_time_"),
        SIDE("f_trade_side_"),
        TYPE("f_trade_type_"),
        PRICE("f_trade_price_"),
        QUANTITY("f_trade_quantity_");

        /**
         * Filled once from values() in the static block below; fromValue matches only a whole
         * prefix, so an indexed key such as "f_trade_time_3" returns null.
         */
        private static Map<String, FIELD> MAP = new HashMap<>();

        static {
            for (FIELD m : values()) {
                MAP.put(m.getValue(), m);
            }
        }

        public static FIELD fromValue(String value) {
            return null == value ? null : MAP.get(value);
        }

        private String value;

        FIELD(String value) {
            this.value = value;
        }

        public String getValueStr() {
            return String.valueOf(this.value);
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Changes the prefix on the shared enum constant but not in MAP, so after a change
         * fromValue still finds the constant only by its old prefix.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }

    public static List<TextItem> parseTrades(Map<String, Object> itemMap) {
        List<TextItem> trades = new ArrayList<>();

        // Null or empty input gives an empty list, but any other map always gives exactly ten
        // rows, even if it holds none of the trade keys.
        if (itemMap == null || itemMap.size() == 0) {
            return trades;
        }

        for (int i = 1; i <= 10; i++) { // 10 txn records
            // String.valueOf turns a missing key's null into the text "null", which valueOrDash
            // then treats as absent; with no f_trade_price_4, row 4's price becomes "-".
            String time = String.valueOf(itemMap.get(FIELD.TIME.getValue() + i));
            String price = String.valueOf(itemMap.get(FIELD.PRICE.getValue() + i));
            String quantity = String.valueOf(itemMap.get(FIELD.QUANTITY.getValue() + i));
            String side = String.valueOf(itemMap.get(FIELD.SIDE.getValue() + i));
            String type = String.valueOf(itemMap.get(FIELD.TYPE.getValue() + i));

            TradeBuilder tradeBuilder = new TradeBuilder();
            tradeBuilder.setTime(time)
                    .setSide(side)
                    .setPrice(price)
                    .setQuantity(quantity)
                    .setType(type);
            trades.add(tradeBuilder.build());
        }

        return trades;
    }

    private static class TradeBuilder {

        String time;
        String side;
        String quantity;
        String price;
        String type;

        private String valueOrDash(String value) {
            // A stored value that is literally the string "null" also becomes a dash.
            return value != null && !value.isEmpty() && !value.equals("null") ? value : "-";
        }

        TradeBuilder setTime(String time) {
            this.time = valueOrDash(time);
            return this;
        }

        TradeBuilder setSide(String side) {
            this.side = valueOrDash(side);
            return this;
        }

        TradeBuilder setQuantity(String quantity) {
            this.quantity = valueOrDash(quantity);
            return this;
        }

        TradeBuilder setPrice(String price) {
            this.price = valueOrDash(price);
            return this;
        }

        TradeBuilder setType(String type) {
            this.type = valueOrDash(type);
            return this;
        }

        /**
         * A field whose setter was never called stays null rather than "-", because only the
         * setters apply valueOrDash.
         */
        public TextItem build() {
            TextItem textItem = new TextItem();
            textItem.setTitle(time);
            textItem.setSubtitle(side);
            textItem.setCode(quantity);
            textItem.setDescription(price);
            textItem.setHint(type);
            return textItem;
        }

    }
}
