/*
 * Turns a loosely formatted remark string of key:value pairs into an order summary.
 * parseRemarkModel normalises and splits the text, then passes each pair to parserFieldRemark,
 * which looks the key up through KEY and writes into one shared Builder; at the end
 * parseRemarkModel builds the model. Repeated time, target, accTarget, lot and accLot keys form
 * groups. The Builder keeps the open group in lastBuilderRemark and the closed groups in its
 * remarkTimes list, so pairs must be fed in text order. Unknown or malformed pairs are skipped,
 * and string fields end up as empty strings rather than null.
 */
package com.ralnotec.appsservicemodel.data.order;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RemarkModel {

	/**
	 * Used only to log the time handling in parserFieldRemark.
	 */
	private static Logger LOGGER = LogManager.getLogger(RemarkModel.class.getName());
	
	private String orderId;

	private String qty;

	private String doneQty;

	private String exChangeQty;

	private String outStandingQty;

	private String pendingQty;

	private String exchangeOrders;

	private String doneAmount;

	/**
	 * The parser only ever sets this to an empty list, when the value is exactly {}; any other
	 * value leaves it at the constructor default.
	 */
	private List<String> priceToQuantityMap;
	
	private List<RemarkTimes> remarkTimes;
	
	/**
	 * Replaces every null string with "" and every null list with a new ArrayList, so the getters
	 * of a built model never return null; non-null lists are kept by reference, not copied.
	 */
	private RemarkModel(Builder builder) {
		this.orderId = builder.orderId == null ? "" : builder.orderId;
		this.qty = builder.qty == null ? "" : builder.qty;
		this.doneQty = builder.doneQty == null ? "" : builder.doneQty;
		this.exChangeQty = builder.exChangeQty == null ? "" : builder.exChangeQty;
		this.outStandingQty = builder.outStandingQty == null ? "" : builder.outStandingQty;
		this.pendingQty = builder.pendingQty == null ? "" : builder.pendingQty;
		this.exchangeOrders = builder.exchangeOrders == null ? "" : builder.exchangeOrders;
		this.doneAmount = builder.doneAmount == null ? "" : builder.doneAmount;
		this.priceToQuantityMap = builder.priceToQuantityMap == null ? new ArrayList<>() : builder.priceToQuantityMap;
		this.remarkTimes = builder.remarkTimes == null ? new ArrayList<>() : builder.remarkTimes;
	}

	private RemarkModel() {
	}

	public String getOrderId() {
		return orderId;
	}

	public String getQty() {
		return qty;
	}

	public String getDoneQty() {
		return doneQty;
	}

	public String getExChangeQty() {
		return exChangeQty;
	}

	public String getOutStandingQty() {
		return outStandingQty;
	}

	public String getPendingQty() {
		return pendingQty;
	}

	public String getExchangeOrders() {
		return exchangeOrders;
	}

	public List<String> getPriceToQuantityMap() {
		return priceToQuantityMap;
	}

	public List<RemarkTimes> getRemarkTimes() {
		return remarkTimes;
	}

	/**
	 * Maps wire key names to constants. Matching is case-sensitive, so for example "exchangeQty"
	 * matches but "exChangeQty" does not.
	 */
	enum KEY {
		ORDER_ID("orderId"),
		QTY("qty"),
		DONE_QTY("doneQty"),
		DONE_AMOUNT("doneAmount"),
		EXCHANGE_QTY("exchangeQty"),
		OUTSTANDING_QTY("outstandingQty"),
		PENDING_QTY("pendingQty"),
		EXCHANGE_ORDERS("exchangeOrders"),
		PRICE_TO_QUANTITY_MAP("priceToQuantityMap"),
		TIME("time"),
		TARGET("target"),
		ACC_TARGET("accTarget"),
		LOT("lot"),
		ACC_LOT("accLot");

		/**
		 * Filled once from values() when the enum is initialised, with one entry per constant.
		 */
		private static Map<String, KEY> KEY_MAP = new HashMap<>();

		static {
			for (final KEY f : values()) {
				KEY_MAP.put(f.getValue(), f);
			}
		}

		private String key;

		private KEY(String key) {
			this.key = key;
		}

		public String getValue() {
			return key;
		}

		/**
		 * Returns null both for a null key and for a name that is not in the map;
		 * parserFieldRemark treats either case as a pair to skip.
		 */
		public static KEY fromValue(String key) {
			return key == null ? null : KEY_MAP.get(key);
		}
	};

	/**
	 * Applies one key:value pair to the builder, and call order matters. target, accTarget, lot
	 * and accLot write to lastBuilderRemark, which exists only after a valid time key. Before that
	 * they throw a NullPointerException, which parseRemarkModel swallows, so those values are
	 * dropped.
	 */
	public static void parserFieldRemark(final String field, final String valu, Builder builder) {
		final KEY TYPE_CONSTANT = KEY.fromValue(field);
		String value = valu;

		// field cannot be null here, because fromValue returned a constant. An empty value is
		// ignored, which leaves any earlier value for that key in place.
		if (TYPE_CONSTANT == null || field.isEmpty() || value.isEmpty()) {
			return;
		}

		switch (TYPE_CONSTANT) {
		case ORDER_ID:
			builder.orderId(value);
			break;
		case QTY:
			builder.qty = value;
			break;
		case DONE_QTY:
			builder.doneQty(value);
			break;
		case EXCHANGE_QTY:
			builder.exChangeQty(value);
			break;
		case OUTSTANDING_QTY:
			builder.outStandingQty(value);
			break;
		case PENDING_QTY:
			builder.pendingQty(value);
			break;
		case EXCHANGE_ORDERS:
			builder.exchangeOrders(value);
			break;
		case DONE_AMOUNT:
			builder.doneAmount(value);
			break;
			
		case PRICE_TO_QUANTITY_MAP:
			// Any value other than exactly "{}" leaves the list unset. Collections.emptyList() is
			// immutable, so callers cannot add to the list that getPriceToQuantityMap returns in
			// this case.
			if (value.equals("{}")) {
				builder.priceToQuantityMap(Collections.emptyList());
			}
			break;
		case TIME:
			// If Integer.parseInt rejects the value, for example "12a", the call ends without
			// touching the open group, so the target or lot keys that follow still go to the
			// previous group.
			int timeValue;
			try {
				timeValue = Integer.parseInt(value);
				LOGGER.info("time: " + timeValue);
			} catch (Exception e) {
				System.out.print("Wrong format 'time' = " + value + "\r\n");
				e.printStackTrace();
				return;
			}
			
			// The first valid time opens the first group; each later time closes the current group
			// before taking the new time.
			if (builder.isFirtRemarkTimes) {
				LOGGER.info("isFirtRemarkTimes: true ");
				builder.setLastBuilderRemark(new RemarkTimes.Builder());
				builder.getLastBuilderRemark().time(timeValue);
				builder.isFirtRemarkTimes = false;
			} else {
				LOGGER.info("isFirtRemarkTimes: false ");

				RemarkTimes remarkTimes;
				try {
					// Closes the current group by snapshotting it into remarkTimes, then reuses
					// the same builder for the new time. Any target, accTarget, lot or accLot not
					// repeated in the new group keeps the previous group's value. Here a group reaches
					// remarkTimes only when a later time key arrives; parseRemarkModel adds the last one.
					remarkTimes = builder.getLastBuilderRemark().build();
					builder.remarkTimes.add(remarkTimes);

					builder.getLastBuilderRemark().time(timeValue);
					
					LOGGER.info("isFirtRemarkTimes: set remarkTimes:  " + remarkTimes);
				} catch (NullPointerException e) {
					builder.setLastBuilderRemark(new RemarkTimes.Builder());
					builder.getLastBuilderRemark().time(timeValue);
				}
				
			}
			break;
		case TARGET:
			builder.getLastBuilderRemark().target(value);
			break;
		case ACC_TARGET:
			builder.getLastBuilderRemark().accTarget(value);
			break;
		case LOT:
			builder.getLastBuilderRemark().lot(value);
			break;
		case ACC_LOT:
			builder.getLastBuilderRemark().accLot(value);
			break;

		default:
			break;
		}
	}

	@Override
	public String toString() {
		return "RemarkModel{" 
				+ "orderId='" + orderId + '\'' 
				+ ", qty='" + qty + '\'' 
				+ ", doneQty='" + doneQty + '\'' 
				+ ", exChangeQty='" + exChangeQty + '\'' 
				+ ", outStandingQty='" + outStandingQty + '\'' 
				+ ", pendingQty='" + pendingQty + '\'' 
				+ ", exchangeOrders='" + exchangeOrders + 	'\'' 
				+ ", doneAmount='" + doneAmount + '\'' 
				+ ", priceToQuantityMap=" + priceToQuantityMap 
				+ ", remarkTimes=" + remarkTimes 
				+ '}';
	}

	/**
	 * Returns null for null or empty input, and also when the final build throws.
	 */
	public static RemarkModel parseRemarkModel(String remarkValue) {
		// example:
		// {orderId: 939, qty: 10, doneQty: 10, rate: 0.35, status: 8, priceToQuantityMap: {}}
		if (remarkValue == null || remarkValue.isEmpty())
			return null;
		Builder remarkBuilder = new Builder();
		// Removing every space also joins words inside values, so "a b" becomes "ab", and keys
		// have to match exactly.
		remarkValue = remarkValue.replace(" ", "");
		remarkValue = remarkValue.replace("\r\n", ",");
		// Trace of the example: once spaces are removed, the text ends in priceToQuantityMap:{}}.
		// This step turns it into priceToQuantityMap:{},} so that splitting on ',' yields
		// "priceToQuantityMap:{}" and "}", and the pair's value is exactly {}. Turning CRLF into
		// commas also allows one pair per line.
		remarkValue = remarkValue.replace("{}", "{},");
		String[] remarkValues = remarkValue.trim().split(",");

		for (String remark : remarkValues) {
			try {
				// Only the first two ':' parts are used, so "time:9:30" passes "9". A piece with
				// no ':', such as the trailing "}", throws on remarkField[1] and is skipped
				// silently, as is any other failure for that piece.
				String[] remarkField = remark.split(":");
				parserFieldRemark(remarkField[0], remarkField[1], remarkBuilder);
			} catch (Exception e) {
			}
		}

		try {
			// Without this step the final group would be lost: with three time keys, the loop
			// closes two groups and the third is added here.
			if (remarkBuilder.getLastBuilderRemark() != null) {
				remarkBuilder.remarkTimes.add(remarkBuilder.getLastBuilderRemark().build());
			}
			return remarkBuilder.build();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Accumulates parsed values. One instance must serve a whole parse, because it carries the
	 * open group and the list of closed groups between parserFieldRemark calls.
	 */
	public static final class Builder {
		private String orderId;

		private String qty;

		private String doneQty;

		private String exChangeQty;

		private String outStandingQty;

		private String pendingQty;

		private String exchangeOrders;

		private String doneAmount;

		private List<String> priceToQuantityMap;
		
		private RemarkTimes.Builder lastBuilderRemark;
		/**
		 * Starts as an empty list so the parser can add groups without a null check;
		 * remarkTimes(...) replaces it outright.
		 */
		private List<RemarkTimes> remarkTimes = new ArrayList<>();
		
		/**
		 * True until the first valid time key; parserFieldRemark reads and flips it directly.
		 */
		boolean isFirtRemarkTimes = true;
		
		public RemarkTimes.Builder getLastBuilderRemark() {
			return lastBuilderRemark;
		}

		public void setLastBuilderRemark(RemarkTimes.Builder lastBuilderRemark) {
			this.lastBuilderRemark = lastBuilderRemark;
		}

		public Builder orderId(final String orderId) {
			this.orderId = orderId;
			return this;
		}

		public Builder qty(final String qty) {
			this.qty = qty;
			return this;
		}

		public Builder doneQty(final String doneQty) {
			this.doneQty = doneQty;
			return this;
		}

		public Builder exChangeQty(final String exChangeQty) {
			this.exChangeQty = exChangeQty;
			return this;
		}

		public Builder outStandingQty(final String outStandingQty) {
			this.outStandingQty = outStandingQty;
			return this;
		}

		public Builder pendingQty(final String pendingQty) {
			this.pendingQty = pendingQty;
			return this;
		}

		public Builder exchangeOrders(final String exchangeOrders) {
			this.exchangeOrders = exchangeOrders;
			return this;
		}

		public Builder doneAmount(final String doneAmount) {
			this.doneAmount = doneAmount;
			return this;
		}

		/**
		 * The list is stored as given, not copied.
		 */
		public Builder priceToQuantityMap(final List<String> priceToQuantityMap) {
			this.priceToQuantityMap = priceToQuantityMap;
			return this;
		}
		
		public Builder remarkTimes(final List<RemarkTimes> remarkTimes) {
			this.remarkTimes = remarkTimes;
			return this;
		}

		public RemarkModel build() {
			return new RemarkModel(this);
		}
	}
}
