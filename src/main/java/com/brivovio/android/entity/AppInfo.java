/*
 * Plain holder for one appinfo record: an id, an eventtype, stime and lasttime as longs, and a
 * count, each with a getter and setter. DBAdapterTest expects loadAppInfo to leave out records
 * whose stime equals AppInfoInstance's start time.
 */
package com.brivovio.android.entity;

public class AppInfo {
	private int id;
	private int eventtype;
	private long stime;
	private long lasttime;
	private int count;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getEventtype() {
		return eventtype;
	}

	public void setEventtype(int eventtype) {
		this.eventtype = eventtype;
	}

	public long getStime() {
		return stime;
	}

	public void setStime(long stime) {
		this.stime = stime;
	}

	public long getLasttime() {
		return lasttime;
	}

	public void setLasttime(long lasttime) {
		this.lasttime = lasttime;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
