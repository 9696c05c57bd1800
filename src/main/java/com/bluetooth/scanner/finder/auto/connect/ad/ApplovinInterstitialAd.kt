/*
 * Keeps one interstitial ad for the whole process and decides when to show it. Nothing is shown
 * while the "TEST_PRO" preference is true. loadInterstitial builds a fresh MaxInterstitialAd for
 * currentInterPlacement, loads it, and reloads it when it is hidden, when a load fails, and after
 * a delay once it is displayed. showInterstitial shows the ad only when the count from
 * checkCountInterAd fits the current phase. showInterstitialImmediately ignores that count. Both
 * show only a ready ad, and only after loadInterstitial has run at least once, since they check
 * for a non-null, ready ad.
 */
package com.bluetooth.scanner.finder.auto.connect.ad

import android.app.Activity
import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

object ApplovinInterstitialAd {

    /**
     * Set to zero on each successful load and raised on each display; it is the exponent for the
     * reload delay after display.
     */
    private var retryAttempt: Int = 0
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Starts as the first ad unit; the first show through either show method switches it for good,
     * so each later loadInterstitial uses the second unit.
     */
    private var currentInterPlacement: String = "YOUR_FIRST_INTERSTITIAL_AD_UNIT_ID"

    fun loadInterstitial(activity: Activity) {
        // Each call replaces the shared instance, so pending callbacks and later show calls act on
        // the newest ad.
        interstitialAd = MaxInterstitialAd(currentInterPlacement, activity)
        // MainActivity logs each paid impression.
        (activity as? MaxAdRevenueListener)?.let { interstitialAd!!.setRevenueListener(it) }
        interstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Resetting here means the next display waits 2^1 = 2 s before reloading.
                retryAttempt = 0
            }

            override fun onAdDisplayed(ad: MaxAd) {
                EventLogger.sendEvent(activity, "bt_ads_int_open")
                retryAttempt++
                // Reload after an exponentially growing delay, capped at 2^6 seconds
                val delayMillis = TimeUnit.SECONDS.toMillis( 2.0.pow(
                        min(6, retryAttempt).toDouble()
                    ).toLong()
                )
                Handler().postDelayed({
                    // The field is read when the delay ends, so this may reload a newer instance
                    // built by a show call in the meantime.
                    interstitialAd!!.loadAd()
                }, delayMillis)
            }

            override fun onAdHidden(ad: MaxAd) {
                // Interstitial Ad is hidden. Pre-load the next ad
                interstitialAd!!.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Reloads at once, without the delay used after a display.
                interstitialAd!!.loadAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })
        interstitialAd!!.loadAd()
    }

    fun showInterstitial(activity: Activity) {
        // A true TEST_PRO flag skips every show made through this method.
        if (!SharedPreferencesUtils.getBoolean(activity, "TEST_PRO", false)){
            val openCount = SharedPreferencesUtils.checkCountInterAd(activity)
            val isFirstOpen = SharedPreferencesUtils.getBoolean(activity, "FIRST_ENTER", true)

            // Until the first ad is shown, every 2nd call shows one; afterwards every 4th
            if (isFirstOpen){
                if (openCount % 2 == 0){
                    // If the ad is not ready, the call does nothing, and FIRST_ENTER and the
                    // counter stay as they were.
                    if (interstitialAd != null && interstitialAd!!.isReady) {
                        // Clearing FIRST_ENTER before showing moves all later calls to the
                        // every-4th rule.
                        SharedPreferencesUtils.putValue(activity,"FIRST_ENTER", false)
                        interstitialAd!!.showAd()
                        currentInterPlacement = "YOUR_INTERSTITIAL_AD_UNIT_ID"
                        // Rebuilds the ad with the second placement, then resets the counter.
                        // Example: after the reset, counts 1 to 3 are skipped and 4 shows.
                        loadInterstitial(activity)
                        SharedPreferencesUtils.resetInterCounter(activity)
                    }
                }
            }

            else{
                if (openCount % 4 == 0){
                    if (interstitialAd != null && interstitialAd!!.isReady) {
                        interstitialAd!!.showAd()
                        currentInterPlacement = "YOUR_INTERSTITIAL_AD_UNIT_ID"
                        loadInterstitial(activity)
                        SharedPreferencesUtils.resetInterCounter(activity)
                    }
                }
            }

        }
    }

    /**
     * Shows whenever an ad is ready and ignores the count, but still resets the counter and clears
     * FIRST_ENTER.
     */
    fun showInterstitialImmediately(activity: Activity) {
        if (!SharedPreferencesUtils.getBoolean(activity, "TEST_PRO", false)){

            if (interstitialAd != null && interstitialAd!!.isReady) {
                SharedPreferencesUtils.putValue(activity,"FIRST_ENTER", false)
                // Only picks which event name is logged for this show; both branches go on to show
                // the ad.
                val isShowedTutorial = SharedPreferencesUtils.getBoolean(activity, "SHOWED_TUTORIAL", false)
                if (isShowedTutorial){
                    EventLogger.sendEvent(activity, "bt_int_secondopen")
                }
                else{
                    EventLogger.sendEvent(activity, "bt_int_firstopen")
                }
                interstitialAd!!.showAd()
                currentInterPlacement = "YOUR_INTERSTITIAL_AD_UNIT_ID"
                loadInterstitial(activity)
                SharedPreferencesUtils.resetInterCounter(activity)
            }

        }
    }

}
