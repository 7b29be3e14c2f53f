package com.market.genius.amazonplugin;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

/**
 * Unity plugin entry points for Amazon interstitial and banner ads.
 */

public class AmazonAds {

	/**
	 * A ad layout
	 */
	private static AdLayout adLayout;

	/**
	 * Tag for adding log information
	 */
	private static final String LOG_TAG = "MyAdLog_Interstitial";

	private static final String LOG_TAG_BANNER = "MyAdLog_Banner";

	/**
	 * The interstitial ad.
	 */
	private static InterstitialAd interstitialAd;

	private static AdTargetingOptions adOptions;

	public static void initAmazonAds() {
		Log.e(LOG_TAG, "init amazon ads class");
	}

	/**
	 * Generates the interstitial ad and attaches the banner layout.
	 *
	 * @param key the Amazon app key
	 */
	public static void initialise(String key) {


		// Create a new interstitial ad.
		AdRegistration.enableLogging(true);
		AdRegistration.enableTesting(BuildConfig.DEBUG);

		interstitialAd = new InterstitialAd(UnityPlayer.currentActivity);

		// If the key is rejected, initialise returns here: the interstitial exists but has no
		// listener, and adLayout stays null, so the banner methods do nothing.
		try {
			AdRegistration.setAppKey(key);
		} catch (IllegalArgumentException e) {
			Log.e(LOG_TAG, "IllegalArgumentException thrown: " + e.toString());
			return;
		}
		// Set the listener for the interstitial ad.
		interstitialAd.setListener(new SampleAdListener());

		adLayout = new AdLayout(UnityPlayer.currentActivity, AdSize.SIZE_AUTO);

		final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// Targeting options used for banner requests
		adOptions = new AdTargetingOptions();

		adLayout.setListener(new SampleAdListenerBanner());

		// The banner view is attached later, on the UI thread, as views must be added on that thread.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.e(LOG_TAG, "call run on UI Thread");
				UnityPlayer.currentActivity.addContentView(adLayout, lp);
			}
		});
	}

	/**
	 * Loads an ad.
	 */
	public static void loadInterstitialAd() {

		// Does nothing until initialise has created the interstitial ad.
		if (interstitialAd != null) {
			interstitialAd.loadAd();
		}
	}

	public static void hideBannerAd() {
		Log.e(LOG_TAG, "Hide banner ads");

		// Only a banner that is currently showing is destroyed; one that is still loading is left
		// alone.
		if (adLayout != null && adLayout.isShowing()) {
			adLayout.destroy();

			// A destroyed layout can't load again, so a new one takes its place.
			final AdLayout destroyed = adLayout;
			final AdLayout banner = new AdLayout(UnityPlayer.currentActivity, AdSize.SIZE_AUTO);
			banner.setListener(new SampleAdListenerBanner());
			adLayout = banner;
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((ViewGroup) destroyed.getParent()).removeView(destroyed);
					UnityPlayer.currentActivity.addContentView(banner, destroyed.getLayoutParams());
				}
			});
		}
	}

	public static void loadNShowBannerAd() {
		Log.e(LOG_TAG, "check banner ads reference");

		// Does nothing until initialise has created the banner layout.
		if (adLayout != null) {
			Log.e(LOG_TAG, "load show banner ads");
			Log.e(LOG_TAG, "Loading Ads" + adLayout.isLoading());

			adLayout.loadAd(adOptions);
		}
	}

	public static void showInterstitialAd() {

		// A load already in progress is not restarted; a new load starts only when the ad is
		// neither ready nor loading.
		if (interstitialAd.isReady()) {
			Log.i(LOG_TAG, "Ad is ready and showing");
			// Display the ad if it is ready.
			interstitialAd.showAd();
		} else if (interstitialAd.isLoading()) {
			Log.i(LOG_TAG, "Ad is loading please wait for a moment.");

		} else {
			Log.i(LOG_TAG, "Ad is not ready so it is loading again and will be display once load.");
			// If no ad is ready, load another one.
			loadInterstitialAd();
		}
	}

	/**
	 * A sample AdListener.
	 */
	static class SampleAdListener extends DefaultAdListener {
		/**
		 * This event is called once an ad loads successfully.
		 */
		@Override
		public void onAdLoaded(final Ad ad, final AdProperties adProperties) {
			Log.i(LOG_TAG, adProperties.getAdType().toString() + " ad loaded successfully.");
		}

		/**
		 * This event is called if an ad fails to load.
		 */
		@Override
		public void onAdFailedToLoad(final Ad ad, final AdError error) {
			Log.w(LOG_TAG, "Ad failed to load. Code: " + error.getCode() + ", Message: "
					+ error.getMessage());

		}

		/**
		 * This event is called when the ad has been dismissed and the user has been returned to
		 * the previous activity.
		 */
		@Override
		public void onAdDismissed(final Ad ad) {
			Log.i(LOG_TAG, "Ad has been dismissed by the user.");
		}
	}

	static class SampleAdListenerBanner implements AdListener {
		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {
			Log.i(LOG_TAG_BANNER, adProperties.getAdType().toString() + " ad loaded successfully.");
			// The banner is shown only after a load succeeds; loadNShowBannerAd just requests the
			// load.
			adLayout.showAd();
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError error) {
			Log.i(LOG_TAG_BANNER, error.getMessage() + " ad error.");
		}

		@Override
		public void onAdExpanded(Ad ad) {
			Log.i(LOG_TAG_BANNER, " ad Expanded.");
		}

		@Override
		public void onAdCollapsed(Ad ad) {
			Log.i(LOG_TAG_BANNER, " ad Collapsed.");
		}

		@Override
		public void onAdDismissed(Ad ad) {
			Log.i(LOG_TAG_BANNER, " ad dismissed.");
		}
	}
}
