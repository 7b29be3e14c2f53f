// Amazon ad service stand-in: loads an ad, reports on the main thread.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

class AdRequest {
	Ad ad;
	String adType;
	AdListener listener;
	boolean loading;
	boolean loaded;

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoading() {
		return loading;
	}

	void load() {
		if (loading) {
			report(false, "An ad is already loading");
			return;
		}
		loading = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loading = false;
				// Success depends only on a key being set; no network request is made, unlike the
				// real SDK.
				loaded = AdRegistration.appKey != null;
				report(loaded, "No app key");
			}
		});
	}

	private void report(boolean ok, String message) {
		if (listener == null) {
			return;
		}
		if (ok) {
			listener.onAdLoaded(ad, new AdProperties(adType));
		} else {
			listener.onAdFailedToLoad(ad, new AdError("REQUEST_ERROR", message));
		}
	}
}
