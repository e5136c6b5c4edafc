/*
 * Holds the inputs of a VWAP order leg (time window, amount, price limits and template code),
 * checks them against the order ticket in TradeSessionState, and encodes them as query parameters.
 * Setters store the form values, the checks validate them, and toQueryString builds the request
 * text. reset clears the entry between orders. Times are kept as digit strings such as "0930" and
 * compared as integers, and the buy or sell side is read from the ticket on each call rather than
 * stored here.
 */
package com.ralnotec.trade.helper;

import com.ralnotec.trade.constant.OrderSide;
import com.ralnotec.trade.model.TradeSessionState;

import java.math.BigDecimal;
import java.util.List;

public class OrderVwapHelper {
	/**
	 * Latest time accepted by isValidTimeRange, as an HHMM integer.
	 */
	public static final Integer maxTimeValue = 1559;
	private BigDecimal amount;
	private boolean byAmount;
	private BigDecimal maxPrice;
	private boolean activeMaxPrice;
	private BigDecimal minPrice;
	private boolean activeMinPrice;
	private String startTime;
	private String endTime;
	private String templateCode;
	private String templateNameEn;
	private String templateNameHk;
	private String templateNameCn;
	private boolean activeTemplate;
	private String targetStrategy;
	private List<BigDecimal> maxPriceList;
	private List<BigDecimal> minPriceList;

	public OrderVwapHelper() {
	}

	public boolean isActiveTemplate() {
		return activeTemplate;
	}

	public String getTemplateCode() {
		// A null code and an empty code both come back as an empty string.
		if (templateCode != null && !templateCode.isEmpty()) {
			return templateCode;
		} else {
			return "";
		}
	}

	public String getStockCode() {
		try {
			// Splits on a literal dot: "700.XHKG" gives "700" and a code with another suffix comes
			// back whole. A code without a dot has no second part, so the index throws and the
			// method returns an empty string; a null code does the same.
			String[] splitCode = templateCode.split("[.]", 0);
			if (splitCode[1].equalsIgnoreCase("XHKG")) {
				return splitCode[0];
			} else {
				return templateCode;
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Static form of getStockCode for any code, with the same results.
	 */
	public static String stripExchangeSuffix(String code) {
		try {
			String[] splitCode = code.split("[.]", 0);
			if (splitCode[1].equalsIgnoreCase("XHKG")) {
				return splitCode[0];
			} else {
				return code;
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Expects startTime and endTime set by their setters or by reset, which leave them non-null;
	 * empty or non-numeric values give false. Example: "1230" is at least 930 but neither up to
	 * 1159 nor from 1300, so it fails, while "1545" passes.
	 */
	public boolean isValidTimeRange() {
		try {
			String _startTime = startTime;
			String _endTime = endTime;

			if (!_startTime.isEmpty() && !_endTime.isEmpty()) {
				// Both times must fall in 09:30-11:59 or 13:00-15:59
				int startTimeInt = Integer.valueOf(_startTime);
				if (startTimeInt >= 930 && (startTimeInt <= 1159 || startTimeInt >= 1300) && startTimeInt <= maxTimeValue) {

					int endTimeInt = Integer.valueOf(_endTime);
					return endTimeInt >= 930 && (endTimeInt <= 1159 || endTimeInt >= 1300) && endTimeInt <= maxTimeValue;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Compares the HHMM digits as integers: "0930" against "1400" is 930 < 1400, so true; equal
	 * times give false.
	 */
	public boolean isStartBeforeEnd() {
		try {
			int startTimeInt = Integer.valueOf(startTime);
			int endTimeInt = Integer.valueOf(endTime);
			return startTimeInt < endTimeInt;
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * True only for an amount above zero that the ticket's purchasing power covers: a power of
	 * 10000 with an amount of 10000 passes, and an amount of 0 does not.
	 */
	public boolean isAmountAffordable() {
		BigDecimal cashBalance = TradeSessionState.orderTicket.getPurchasingPower();
		return amount != null && BigDecimal.ZERO.compareTo(amount) < 0 && cashBalance.compareTo(amount) >= 0;
	}

	/**
	 * With either price missing there is nothing to compare, so the check passes. A buy order
	 * needs max ≥ min unless the minimum is switched off; a sell order checks the pair only when
	 * both limits are active.
	 */
	public boolean isPriceInRange() {
		if (maxPrice != null && minPrice != null) {
			try {
				if (isBuyOrder()) {
					return maxPrice.compareTo(minPrice) >= 0 || !activeMinPrice;
				} else if (activeMaxPrice && activeMinPrice) {
					return maxPrice.compareTo(minPrice) >= 0;
				} else {
					return true;
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * contains uses BigDecimal.equals, which compares scale too, so 10.5 and 10.50 count as
	 * different; a missing list counts as not listed.
	 */
	public boolean isMaxPriceNotListed() {
		try {
			return !maxPriceList.contains(maxPrice);
		} catch (NullPointerException e) {
			e.printStackTrace();
			return true;
		}
	}

	public boolean isMinPriceNotListed() {
		try {
			return !minPriceList.contains(minPrice);
		} catch (NullPointerException e) {
			e.printStackTrace();
			return true;
		}
	}

	/**
	 * Compares with the list's last element; an empty or missing list or a null price gives false.
	 * A buy order counts whatever the active flag is; a sell order counts only when the maximum is
	 * active.
	 */
	public boolean isMaxPriceAboveList() {
		try {
			int lastIndex = maxPriceList.size() - 1;
			BigDecimal priceAboveLastIndex = maxPriceList.get(lastIndex);
			return maxPrice.compareTo(priceAboveLastIndex) > 0 && (isBuyOrder() || activeMaxPrice);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Same test for the minimum, but it counts only when the minimum is active, on either side.
	 */
	public boolean isMinPriceAboveList() {
		try {
			int lastIndex = minPriceList.size() - 1;
			BigDecimal priceAboveLastIndex = minPriceList.get(lastIndex);
			return minPrice.compareTo(priceAboveLastIndex) > 0 && activeMinPrice;
		} catch (Exception e) {
			return false;
		}
	}

	public boolean isByAmount() {
		return byAmount;
	}

	public boolean isActiveMaxPrice() {
		return activeMaxPrice;
	}

	public boolean isActiveMinPrice() {
		return activeMinPrice;
	}

	public List<BigDecimal> getMaxPriceList() {
		return maxPriceList;
	}

	public void setMaxPriceList(List<BigDecimal> maxPriceList) {
		this.maxPriceList = maxPriceList;
	}

	public List<BigDecimal> getMinPriceList() {
		return minPriceList;
	}

	public void setMinPriceList(List<BigDecimal> minPriceList) {
		this.minPriceList = minPriceList;
	}

	/**
	 * Colons are dropped, so "09:30" is stored as "0930" for the integer checks; a null time
	 * throws.
	 */
	public void setStartTime(String time) {
		this.startTime = time.replace(":", "");
	}

	public void setEndTime(String time) {
		this.endTime = time.replace(":", "");
	}

	/**
	 * The active flag follows whether a code is given; setActiveTemplate can still change it
	 * afterwards.
	 */
	public void setTemplateCode(String code) {
		this.activeTemplate = code != null && !code.isEmpty();
		this.templateCode = code;
	}

	public String getFormattedEndTime() {
		return DateUtils.formatTime(endTime);
	}

	public String getTemplateNameEn() {
		return templateNameEn;
	}

	public void setTemplateNameEn(String templateNameEn) {
		this.templateNameEn = templateNameEn;
	}

	public String getTemplateNameHk() {
		return templateNameHk;
	}

	public void setTemplateNameHk(String templateNameHk) {
		this.templateNameHk = templateNameHk;
	}

	public String getTemplateNameCn() {
		return templateNameCn;
	}

	public void setTemplateNameCn(String templateNameCn) {
		this.templateNameCn = templateNameCn;
	}

	public String getFormattedStartTime() {
		return DateUtils.formatTime(startTime);
	}

	public void setByAmount(boolean status) {
		this.byAmount = status;
	}

	public void setActiveMaxPrice(boolean status) {
		this.activeMaxPrice = status;
	}

	public void setActiveMinPrice(boolean status) {
		this.activeMinPrice = status;
	}

	public void setActiveTemplate(boolean status) {
		this.activeTemplate = status;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public BigDecimal getMaxPrice() {
		return maxPrice;
	}

	public BigDecimal getMinPrice() {
		return minPrice;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setMaxPrice(BigDecimal maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void setMinPrice(BigDecimal minPrice) {
		this.minPrice = minPrice;
	}

	/**
	 * Needs a non-empty list, a passing isPriceInRange and an exact BigDecimal.equals match.
	 */
	public boolean isMinPriceListed() {
		return minPriceList != null && !minPriceList.isEmpty() && isPriceInRange() && minPriceList.contains(minPrice);
	}

	public boolean isMaxPriceListed() {
		return maxPriceList != null && !maxPriceList.isEmpty() && isPriceInRange() && maxPriceList.contains(maxPrice);
	}


	private boolean isBuyOrder() {
		return OrderSide.BUY.equals(TradeSessionState.orderTicket.getOrderSide());
	}

	/**
	 * Start and end are always sent, and the other parameters depend on the flags. Example: a buy
	 * with byAmount false, times "0930" and "1100", a maximum of 10.5 and no other flags gives
	 * "st=0930&et=1100&maxPx=10.5".
	 */
	public String toQueryString() {
		StringBuilder mandatoryVwapLegQuery = new StringBuilder();

		mandatoryVwapLegQuery.append("st=");
		mandatoryVwapLegQuery.append(startTime);
		mandatoryVwapLegQuery.append("&");
		mandatoryVwapLegQuery.append("et=");
		mandatoryVwapLegQuery.append(endTime);

		if (byAmount) {
			mandatoryVwapLegQuery.append("&");
			mandatoryVwapLegQuery.append("ordAmt=");
			mandatoryVwapLegQuery.append(amount);
		}
		// A buy not placed by amount always carries maxPx, even when the maximum is inactive.
		if (activeMaxPrice || (isBuyOrder() && !byAmount)) {
			mandatoryVwapLegQuery.append("&");
			mandatoryVwapLegQuery.append("maxPx=");
			mandatoryVwapLegQuery.append(maxPrice);
		}
		if (activeMinPrice) {
			mandatoryVwapLegQuery.append("&");
			mandatoryVwapLegQuery.append("minPx=");
			mandatoryVwapLegQuery.append(minPrice);
		}
		if (activeTemplate && templateCode != null && !templateCode.isEmpty()) {
			mandatoryVwapLegQuery.append("&");
			mandatoryVwapLegQuery.append("template=");
			mandatoryVwapLegQuery.append(templateCode);
		}
		return mandatoryVwapLegQuery.toString();
	}

	/**
	 * Template names, target strategy and both price lists keep their values.
	 */
	public void reset() {
		this.amount = null;
		this.maxPrice = null;
		this.minPrice = null;
		this.startTime = "";
		this.endTime = "";
		this.templateCode = "";
		this.byAmount = false;
		this.activeTemplate = false;
		this.activeMinPrice = false;
		this.activeMaxPrice = false;
	}

	@Override
	public String toString() {
		return "OrderVWAPHelper{" +
				"amount=" + amount +
				", isByAmount=" + byAmount +
				", maxPrice=" + maxPrice +
				", isActiveMaxPrice=" + activeMaxPrice +
				", minPrice=" + minPrice +
				", isActiveMinPrice=" + activeMinPrice +
				", startTime='" + startTime + '\'' +
				", endTime='" + endTime + '\'' +
				", templateCode='" + templateCode + '\'' +
				", template_Name_EN='" + templateNameEn + '\'' +
				", template_Name_HK='" + templateNameHk + '\'' +
				", template_Name_CN='" + templateNameCn + '\'' +
				", isActiveTemplate=" + activeTemplate +
				", targetStrategy='" + targetStrategy + '\'' +
				", maxPriceList=" + maxPriceList +
				", minPriceList=" + minPriceList +
				'}';
	}
}
