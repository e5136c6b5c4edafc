/*
 * Holds one timed group of values, a time as an int and four strings. The order remark parser
 * fills the nested Builder key by key and builds it once per group. Each build copies the
 * builder's current values into a new instance, so later changes to the builder do not alter
 * instances already built.
 */
package com.ralnotec.appsservicemodel.data.order;

public class RemarkTimes {

	/**
	 * Stays 0 when the group's builder never received a time.
	 */
	private int time;
	private String target;
	private String accTarget;
	private String lot;
	private String accLot;
	
	private RemarkTimes() {
		
	}
	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public String getAccTarget() {
		return accTarget;
	}
	public void setAccTarget(String accTarget) {
		this.accTarget = accTarget;
	}
	public String getLot() {
		return lot;
	}
	public void setLot(String lot) {
		this.lot = lot;
	}
	public String getAccLot() {
		return accLot;
	}
	public void setAccLot(String accLot) {
		this.accLot = accLot;
	}
	
	@Override
	public String toString() {
		return "RemarkTimes{" + "time=" + time + ", target='" + target + '\'' + ", accTarget='" + accTarget + '\''
				+ ", lot='" + lot + '\'' + ", accLot='" + accLot + '\'' + '}';
	}
	
	/**
	 * Copies the values through the setters. Because the fields are int or String, the new
	 * instance shares nothing mutable with the builder.
	 */
	private RemarkTimes(Builder builder) {
		setTime(builder.time);
		setTarget(builder.target);
		setAccTarget(builder.accTarget);
		setLot(builder.lot);
		setAccLot(builder.accLot);
	}
	
	/**
	 * Package-private, so only code in this package, such as the remark parser, can build
	 * instances; the setters on a built instance stay public.
	 */
	static class Builder {
		private int time;
		private String target;
		private String accTarget;
		private String lot;
		private String accLot;
		
		public Builder() {
			
		}
		
		public Builder time(int time) {
            this.time = time;
            return this;
        }
		
		public Builder target(String target) {
            this.target = target;
            return this;
        }
		
		public Builder accTarget(String accTarget) {
            this.accTarget = accTarget;
            return this;
        }
		
		public Builder lot(String lot) {
            this.lot = lot;
            return this;
        }
		
		public Builder accLot(String accLot) {
            this.accLot = accLot;
            return this;
        }
		
		/**
		 * Can be called many times; each call returns a separate snapshot of the current values.
		 */
		public RemarkTimes build() {
            return new RemarkTimes(this);
        }
	}
}
