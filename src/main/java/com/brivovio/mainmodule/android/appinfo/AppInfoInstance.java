/*
 * Lazily created singleton that records when it was first created.
 */
package com.brivovio.mainmodule.android.appinfo;

/**
 * 本次运行的应用信息, 单例
 */
public class AppInfoInstance {
	private static AppInfoInstance instance;
	private long stime;

	private AppInfoInstance() {
		// Taken at the first getInstance call, not when the class loads; every later call sees
		// this same value.
		stime = System.currentTimeMillis();
	}

	public static synchronized AppInfoInstance getInstance() {
		if (instance == null) {
			instance = new AppInfoInstance();
		}
		return instance;
	}

	/**
	 * 本次运行开始的时间(毫秒)
	 */
	public long getStime() {
		return stime;
	}
}
