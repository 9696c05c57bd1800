/*
 * These Robolectric tests check the ad flow around the main activity: how interstitial calls are
 * counted and held back for pro users, the pro banner opening the paywall, banner and interstitial
 * revenue reaching the activity, the order of the app-open ad's guards, consent taken from stored
 * TCF strings, and a first-open event sent once. They use shared helpers (launchMain, idle, click,
 * feedPurchase, sentEvents) to start the activity, run the looper, tap views, fake a purchase and
 * read the analytics events sent. Ad objects are inspected through reflection, because the
 * listener they hold is not exposed.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import android.preference.PreferenceManager
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.bluetooth.scanner.finder.auto.connect.App
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinBanner
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.ad.MaxAppOpenManager
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /** The revenue listener an AppLovin ad holds (its implementation object's field). */
    private fun revenueListenerOf(ad: Any): Any? {
        // The ad keeps its implementation in a field named "a"; the loop then walks up the
        // superclasses, because revenueListener may be declared on a parent class, and returns
        // null when no class in the chain declares it.
        val impl = ad.javaClass.getDeclaredField("a").apply { isAccessible = true }.get(ad)
        var type: Class<*>? = impl.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == "revenueListener" }?.let {
                it.isAccessible = true
                return it.get(impl)
            }
            type = type.superclass
        }
        return null
    }

    @Test
    fun interstitialCountsCallsAndHoldsForPro() {
        val activity = launchMain()
        activity.navController.navigate(R.id.generalFragment)
        idle()
        activity.click(R.id.eventsFragment)
        activity.click(R.id.controlFragment)
        // Each of the two tab clicks adds one, giving 2.
        assertEquals(2, SharedPreferencesUtils.getInt(activity, "INTER_COUNTER"))
        // No ad is ready here, so none is shown and the first-open cadence goes on.
        assertTrue(SharedPreferencesUtils.getBoolean(activity, "FIRST_ENTER", true))

        ApplovinInterstitialAd.showInterstitialImmediately(activity)
        // Showing an ad directly does not touch the counter.
        assertEquals(2, SharedPreferencesUtils.getInt(activity, "INTER_COUNTER"))

        activity.feedPurchase()
        activity.click(R.id.advancedFragment)
        // After the purchase, switching tabs no longer counts.
        assertEquals(2, SharedPreferencesUtils.getInt(activity, "INTER_COUNTER"))
    }

    @Test
    fun proBannerOpensThePaywall() {
        val activity = launchMain()
        activity.navController.navigate(R.id.generalFragment)
        idle()
        // loadProBanner is an extension declared inside ApplovinBanner, so with brings it into
        // scope.
        with(ApplovinBanner) { activity.loadProBanner(activity.binding.flBanner) }
        activity.click(R.id.flBanner)
        assertTrue("bt_inside_open_1" in sentEvents())
    }

    @Test
    fun bannerAndInterstitialReportRevenueToMainActivity() {
        val activity = launchMain()
        // What MainActivity does once AppLovin has started for an unpaid user.
        with(ApplovinBanner) { activity.loadAdBanner(activity.binding.flBanner) }
        ApplovinInterstitialAd.loadInterstitial(activity)
        // The loaded banner is added as the first child of the banner frame.
        val banner = activity.binding.flBanner.getChildAt(0) as MaxAdView
        assertSame(activity, revenueListenerOf(banner))
        // interstitialAd is a static field, so get is called with null.
        val interstitial = ApplovinInterstitialAd::class.java.getDeclaredField("interstitialAd")
            .apply { isAccessible = true }.get(null)!!
        assertSame(activity, revenueListenerOf(interstitial))
    }

    @Test
    fun appOpenAdHeldBackBeforeTutorialWhileProAndWhilePaywallOpen() {
        val app = RuntimeEnvironment.getApplication() as App
        val manager = MaxAppOpenManager(app) // as App creates it once AppLovin has started
        launchMain()
        var waited = 0
        // The loop stops at 60 passes; with a 500 ms sleep each, the SDK gets about 30 seconds of
        // real time to start, and the looper is idled after each sleep.
        while (!AppLovinSdk.getInstance(app).isInitialized && waited++ < 60) {
            Thread.sleep(500)
            idle(1)
        }
        // The process comes to the foreground: the manager checks its guards in order, and the
        // paywall guard logs when it holds the ad back.
        fun reachedPaywallGuard(): Boolean {
            ShadowLog.clear()
            manager.onStart()
            return ShadowLog.getLogsForTag("TEST_LOG_AOA").isNotEmpty()
        }
        // OPENED_SUBS stays true throughout, so only the guards ahead of the paywall guard decide
        // whether its log appears.
        SharedPreferencesUtils.putValue(app, "OPENED_SUBS", true)
        assertFalse("held before the tutorial", reachedPaywallGuard())
        SharedPreferencesUtils.putValue(app, "SHOWED_TUTORIAL", true)
        SharedPreferencesUtils.putValue(app, "TEST_PRO", true)
        assertFalse("held for a pro user", reachedPaywallGuard())
        SharedPreferencesUtils.putValue(app, "TEST_PRO", false)
        assertTrue("held while a paywall is open", reachedPaywallGuard())
    }

    @Test
    fun adConsentFollowsTheUsersChoice() {
        // No form was required, so the user chose nothing and no consent is stored.
        val activity = launchMain()
        assertFalse(AppLovinPrivacySettings.isUserConsentSet(activity))
        // The form stored a refusal, then on a later start an acceptance, of purpose 1.
        val tcf = PreferenceManager.getDefaultSharedPreferences(activity)
        // The first character stands for purpose 1, so "0111" refuses it and "1111" below accepts
        // it; each launchMain reads the stored string again.
        tcf.edit().putString("IABTCF_PurposeConsents", "0111").commit()
        launchMain()
        assertFalse(AppLovinPrivacySettings.hasUserConsent(activity))
        tcf.edit().putString("IABTCF_PurposeConsents", "1111").commit()
        launchMain()
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity))
    }

    @Test
    fun firstOpenEventsSentOnce() {
        launchMain()
        assertEquals(1, sentEvents().count { it == "first_open_sdk_over_33" })
        launchMain()
        // A second launch must not send the event again, so the count stays 1.
        assertEquals(1, sentEvents().count { it == "first_open_sdk_over_33" })
    }
}
