/*
 * Robolectric tests drive the static AmazonAds plug-in through the Amazon ads classes on the test
 * classpath, and check what it did by reading the Android log and the first child of the
 * activity's content view. Before each test, the static ad fields are cleared and a fresh activity
 * is set, so no ad carries over between tests. Ad loads finish only when the main looper is idled,
 * so idle() separates actions taken before a load reports from those taken after.
 */
package com.market.genius.amazonplugin;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AmazonAdsTest {

	@Before
	public void startGame() throws Exception {
		// A new game: no ads yet.
		for (String name : new String[] {"adLayout", "interstitialAd"}) {
			// Setting a value with a null target works only because both fields are static; if a
			// field is renamed, getDeclaredField throws NoSuchFieldException and every test fails.
			Field field = AmazonAds.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Runs the posted load results, so listener callbacks fire here and nowhere earlier.
	 */
	private static void idle() {
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Joins every logged message, one per line, so an assertion can check the order and the ending
	 * of the whole log.
	 */
	private static String log() {
		String log = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			log += item.msg + "\n";
		}
		return log;
	}

	/**
	 * Takes the banner to be the content view's first child; getChildAt gives null when no view
	 * was added.
	 */
	private static AdLayout banner() {
		return (AdLayout) ((ViewGroup) UnityPlayer.currentActivity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void pluginCheckLogsThatTheClassIsReached() {
		AmazonAds.initAmazonAds();
		assertTrue(log().endsWith("init amazon ads class\n"));
	}

	@Test
	public void rejectedKeyLeavesNoListenerAndNoBanner() {
		AmazonAds.loadInterstitialAd();
		AmazonAds.initialise("");
		AmazonAds.loadInterstitialAd();
		AmazonAds.loadNShowBannerAd();
		AmazonAds.hideBannerAd();
		idle();
		assertNull(banner());
		// (?s) lets .* cross newlines, so only the order of the messages and the last two lines
		// are fixed.
		assertTrue(log().matches("(?s).*IllegalArgumentException thrown.*\ncheck banner ads reference\nHide banner ads\n"));
	}

	@Test
	public void secondLoadWhileLoadingIsLoggedAsFailureByEachListener() {
		AmazonAds.initialise("abc");
		AmazonAds.loadInterstitialAd();
		AmazonAds.loadInterstitialAd();
		AmazonAds.loadNShowBannerAd();
		AmazonAds.loadNShowBannerAd();
		// The looper is never idled, so each first load is still pending and each second load
		// fails at once.
		assertTrue(log().matches("(?s).*Code: REQUEST_ERROR, Message: An ad is already loading\n.*already loading ad error.\n"));
	}

	@Test
	public void showInterstitialLoadsThenWaitsThenShows() {
		AmazonAds.initialise("abc");
		AmazonAds.showInterstitialAd();
		AmazonAds.showInterstitialAd();
		idle();
		AmazonAds.showInterstitialAd();
		assertTrue(log().matches("(?s).*not ready.*\n.*loading please wait.*\nInterstitial ad loaded.*\nAd is ready.*\n.*dismissed.*"));
	}

	@Test
	public void bannerShowsOnceLoadedIsHiddenOnlyWhenShowingAndShowsAgain() {
		AmazonAds.initialise("abc");
		AmazonAds.loadNShowBannerAd();
		AmazonAds.hideBannerAd();
		AdLayout banner = banner();
		// Before idling, the load has not reported, so the banner is not yet showing.
		assertFalse(banner.isShowing());
		idle();
		assertTrue(banner.isShowing());
		AmazonAds.hideBannerAd();
		// isShown checks the view's visibility rather than the ad's showing flag.
		assertFalse(banner.isShown());
		AmazonAds.loadNShowBannerAd();
		idle();
		assertTrue(banner().isShowing());
	}

	@Test
	public void tappedBannerExpandsThenCollapses() {
		AmazonAds.initialise("abc");
		AmazonAds.loadNShowBannerAd();
		idle();
		// Each click toggles the expanded state, so two clicks give an expand and then a collapse.
		banner().performClick();
		banner().performClick();
		assertTrue(log().endsWith(" ad Expanded.\n ad Collapsed.\n"));
	}
}
