/*
 * Static pass-throughs to android.util.Log that keep the same tag, message and throwable
 * arguments.
 */
package com.brivovio.szj.android;

/**
 * SDK日志, 交给android.util.Log
 */
public class Log {

	public static void e(String tag, String msg, Throwable tr) {
		android.util.Log.e(tag, msg, tr);
	}

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}

	public static void d(String tag, String msg, Throwable tr) {
		android.util.Log.d(tag, msg, tr);
	}
}
