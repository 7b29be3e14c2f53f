// Amazon ads SDK stand-in: a full-screen ad, closed at once.
package com.amazon.device.ads;

import android.content.Context;

public class InterstitialAd extends AdRequest implements Ad {
	public InterstitialAd(Context context) {
		ad = this;
		adType = "Interstitial";
	}

	public void loadAd() {
		load();
	}

	public boolean isReady() {
		return loaded;
	}

	public boolean showAd() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		if (listener != null) {
			listener.onAdDismissed(this);
		}
		return true;
	}
}
