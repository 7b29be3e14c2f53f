/*
 * Calls the plug-in in the order a game would and prints the Android log to standard output,
 * asserting nothing.
 */
package com.market.genius.amazonplugin;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// Example: the game calls the plug-in as its C# scripts do
@RunWith(RobolectricTestRunner.class)
public class UnityGame {

	@Test
	public void play() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowLog.stream = System.out;
		AmazonAds.initAmazonAds();
		// The key comes from the appKey system property; an empty key is passed when the property
		// is unset.
		AmazonAds.initialise(System.getProperty("appKey", ""));
		AmazonAds.loadNShowBannerAd();
		AmazonAds.loadInterstitialAd();
		AmazonAds.showInterstitialAd();
		// Lets the pending loads report, so the next show call can find a loaded interstitial.
		ShadowLooper.idleMainLooper();
		AmazonAds.showInterstitialAd();
		AmazonAds.hideBannerAd();
	}
}
