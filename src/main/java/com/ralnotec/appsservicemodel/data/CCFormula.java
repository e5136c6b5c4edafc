/*
 * Groups a name, an int type, three BigDecimal values (value, min and max) and two int settings,
 * scale and roundingMode. Nothing here applies them, keeps min at or below max, or checks the
 * ints.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class CCFormula {

	private String name;
	private int type;
	private BigDecimal value;
	private BigDecimal min;
	private BigDecimal max;
	/**
	 * Both ints are primitives, so an unset instance reports scale=0 and roundingMode=0 rather
	 * than null.
	 */
	private int scale;
	private int roundingMode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public BigDecimal getMin() {
		return min;
	}

	public void setMin(BigDecimal min) {
		this.min = min;
	}

	public BigDecimal getMax() {
		return max;
	}

	public void setMax(BigDecimal max) {
		this.max = max;
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	public int getRoundingMode() {
		return roundingMode;
	}

	public void setRoundingMode(int roundingMode) {
		this.roundingMode = roundingMode;
	}

	/**
	 * BigDecimal fields print through their own toString, so unset ones show as "null".
	 */
	@Override
	public String toString() {
		return "CCFormula [name=" + name + ", type=" + type + ", value=" + value + ", min=" + min + ", max="
				+ max + ", scale=" + scale + ", roundingMode=" + roundingMode + "]";
	}
}
