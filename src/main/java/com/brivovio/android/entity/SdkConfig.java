/*
 * Plain holder for one sdkconfig record, with getters and setters only; every field is an int
 * except name and the long insertDate. DBAdapterTest expects loadSdkConfig to return null when
 * nothing is stored and otherwise the last saved record, with id 2 after two saves.
 */
package com.brivovio.android.entity;

public class SdkConfig {
	/**
	 * Filled in from the row on load; a config built by hand keeps the int default 0 until then.
	 */
	private int id;
	private int sdkfeature;
	private int switchadrate;
	private int enteradinterval;
	private int reportinterval;
	private int acquireinterval;
	private int op;
	private String name;
	private int fileId;
	/**
	 * Held as a long, unlike the other numbers. The test reads back 28L for a config built from
	 * base 20.
	 */
	private long insertDate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSdkfeature() {
		return sdkfeature;
	}

	public void setSdkfeature(int sdkfeature) {
		this.sdkfeature = sdkfeature;
	}

	public int getSwitchadrate() {
		return switchadrate;
	}

	public void setSwitchadrate(int switchadrate) {
		this.switchadrate = switchadrate;
	}

	public int getEnteradinterval() {
		return enteradinterval;
	}

	public void setEnteradinterval(int enteradinterval) {
		this.enteradinterval = enteradinterval;
	}

	public int getReportinterval() {
		return reportinterval;
	}

	public void setReportinterval(int reportinterval) {
		this.reportinterval = reportinterval;
	}

	public int getAcquireinterval() {
		return acquireinterval;
	}

	public void setAcquireinterval(int acquireinterval) {
		this.acquireinterval = acquireinterval;
	}

	public int getOp() {
		return op;
	}

	public void setOp(int op) {
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getFileId() {
		return fileId;
	}

	public void setFileId(int fileId) {
		this.fileId = fileId;
	}

	public long getInsertDate() {
		return insertDate;
	}

	public void setInsertDate(long insertDate) {
		this.insertDate = insertDate;
	}
}
