/*
 * Plain holder for one register record, with getters and setters only. Nothing in this class links
 * its two time fields; only loading sets both.
 */
package com.brivovio.android.entity;

import java.util.Date;

public class Register {
	/**
	 * Filled in on load from the table row, so the first stored register reads back with id 1.
	 */
	private int id;
	private String androidId;
	private String drivesId;
	private String distributorId;
	private String sec;
	/**
	 * This is the value saveRegister is given. DBAdapterTest expects loadRegister to fill
	 * regis_time with a Date of the same milliseconds, so 1000 gives new Date(1000).
	 */
	private long register_time;
	/**
	 * Stays null on a Register built by hand until it has come back through loadRegister.
	 */
	private Date regis_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAndroidId() {
		return androidId;
	}

	public void setAndroidId(String androidId) {
		this.androidId = androidId;
	}

	public String getDrivesId() {
		return drivesId;
	}

	public void setDrivesId(String drivesId) {
		this.drivesId = drivesId;
	}

	public String getDistributorId() {
		return distributorId;
	}

	public void setDistributorId(String distributorId) {
		this.distributorId = distributorId;
	}

	public String getSec() {
		return sec;
	}

	public void setSec(String sec) {
		this.sec = sec;
	}

	public long getRegister_time() {
		return register_time;
	}

	public void setRegister_time(long register_time) {
		this.register_time = register_time;
	}

	public Date getRegis_time() {
		return regis_time;
	}

	public void setRegis_time(Date regis_time) {
		this.regis_time = regis_time;
	}
}
