// Amazon ads SDK stand-in: what loaded.
package com.amazon.device.ads;

public class AdProperties {
	private final String adType;

	AdProperties(String adType) {
		this.adType = adType;
	}

	public String getAdType() {
		return adType;
	}
}
