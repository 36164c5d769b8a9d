package com.brivovio.mainmodule.android.databaseModule;

public class DBUtils {

	/**
	 * 值为null时返回默认值
	 * 
	 * @param value
	 * @param defaultValue
	 */
	public static String getValue(String value, String defaultValue) {
		// Only null is replaced; an empty string is returned as is.
		return value == null ? defaultValue : value;
	}
}
