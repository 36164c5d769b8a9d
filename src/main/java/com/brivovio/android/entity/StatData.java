/*
 * Plain holder for one statdata record, with getters and setters only. The three time fields are
 * longs; showType and the two counts are ints.
 */
package com.brivovio.android.entity;

public class StatData {
	/**
	 * Filled in on load: 1 and 2 for the first and second saved record.
	 */
	private int id;
	/**
	 * loadStat("tid=?", args) matches on this field. DBAdapterTest gets back only the record saved
	 * with t20.
	 */
	private String tid;
	private int showType;
	private long showTime;
	private long showEndTime;
	private int showCount;
	private int clickCount;
	private long clickTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public long getShowTime() {
		return showTime;
	}

	public void setShowTime(long showTime) {
		this.showTime = showTime;
	}

	public long getShowEndTime() {
		return showEndTime;
	}

	public void setShowEndTime(long showEndTime) {
		this.showEndTime = showEndTime;
	}

	public int getShowCount() {
		return showCount;
	}

	public void setShowCount(int showCount) {
		this.showCount = showCount;
	}

	public int getClickCount() {
		return clickCount;
	}

	public void setClickCount(int clickCount) {
		this.clickCount = clickCount;
	}

	public long getClickTime() {
		return clickTime;
	}

	public void setClickTime(long clickTime) {
		this.clickTime = clickTime;
	}
}
