// Amazon ads SDK stand-in: why a load failed.
package com.amazon.device.ads;

public class AdError {
	private final String code, message;

	AdError(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
