/*
 * Plain holder for one taskadv record: fifteen fields, each with a getter and setter. app_id, tid,
 * title and uid are strings; stime, etime, pstime, petime and showtime are longs; the rest are
 * ints. DBAdapterTest expects every field to come back unchanged from loadTaskAdv.
 */
package com.brivovio.android.entity;

public class TaskAdv {
	/**
	 * Callers of saveTaskAdv leave this unset; it is read back as the row id, 1 and 2 for the
	 * first two saves.
	 */
	private int id;
	private String app_id;
	/**
	 * loadTaskAdv("tid", value) selects by this field. DBAdapterTest saves t10 and t20 and, when
	 * asking for t20, gets back only that task.
	 */
	private String tid;
	private int appLimit;
	private long stime;
	private long etime;
	private int viewCount;
	private String title;
	private int showType;
	/**
	 * DBAdapterExample sets this to its loop counter, so its two tasks get 1 and 2.
	 */
	private int priValue;
	private long pstime;
	private long petime;
	private long showtime;
	private int feetype;
	private String uid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getApp_id() {
		return app_id;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public int getAppLimit() {
		return appLimit;
	}

	public void setAppLimit(int appLimit) {
		this.appLimit = appLimit;
	}

	public long getStime() {
		return stime;
	}

	public void setStime(long stime) {
		this.stime = stime;
	}

	public long getEtime() {
		return etime;
	}

	public void setEtime(long etime) {
		this.etime = etime;
	}

	public int getViewCount() {
		return viewCount;
	}

	public void setViewCount(int viewCount) {
		this.viewCount = viewCount;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public int getPriValue() {
		return priValue;
	}

	public void setPriValue(int priValue) {
		this.priValue = priValue;
	}

	public long getPstime() {
		return pstime;
	}

	public void setPstime(long pstime) {
		this.pstime = pstime;
	}

	public long getPetime() {
		return petime;
	}

	public void setPetime(long petime) {
		this.petime = petime;
	}

	public long getShowtime() {
		return showtime;
	}

	public void setShowtime(long showtime) {
		this.showtime = showtime;
	}

	public int getFeetype() {
		return feetype;
	}

	public void setFeetype(int feetype) {
		this.feetype = feetype;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
