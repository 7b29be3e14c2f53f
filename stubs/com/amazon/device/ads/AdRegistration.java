// Amazon ads SDK stand-in: the app key.
package com.amazon.device.ads;

public class AdRegistration {
	static String appKey;

	/**
	 * Empty here; the real SDK enables logging.
	 */
	public static void enableLogging(boolean enable) {}

	public static void enableTesting(boolean enable) {}

	public static void setAppKey(String key) {
		if (key == null || key.trim().isEmpty()) {
			throw new IllegalArgumentException("blank app key");
		}
		appKey = key;
	}
}
