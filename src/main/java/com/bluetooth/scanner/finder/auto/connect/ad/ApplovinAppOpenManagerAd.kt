/*
 * Shows an AppLovin MAX app-open ad whenever the whole process comes to the foreground.
 * Construction registers the object with the process lifecycle, attaches itself as ad listener and
 * loads the first ad. After each hide or display failure it loads again, so an ad can be ready for
 * the next start. currentActivity is set only by onActivityStarted, and while it is null
 * showAdIfReady does nothing.
 */
package com.bluetooth.scanner.finder.auto.connect.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils

class ApplovinAppOpenManagerAd(private val context: Context) :
    LifecycleObserver, MaxAdListener, Application.ActivityLifecycleCallbacks {

    private val appOpenAd: MaxAppOpenAd
    private var currentActivity: Activity? = null

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAd = MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", context)
        appOpenAd.setListener(this)
        appOpenAd.loadAd()
    }

    /**
     * Checks run in order: SDK initialized, TEST_PRO false, an activity recorded, and that
     * activity's class name inside the app's ui.activity package. A ready ad is shown; otherwise a
     * load is requested so a later start can show one. Any Throwable is swallowed, so onStart
     * never throws.
     */
    private fun showAdIfReady() {
        if (!AppLovinSdk.getInstance(context).isInitialized) return
        if (SharedPreferencesUtils.getBoolean(context, "TEST_PRO", false)) return
        try {
            if (currentActivity != null) {
                val clsName = currentActivity!!.javaClass.canonicalName
                // Only show over the app's own activities
                if (clsName.contains("com.bluetooth.scanner.finder.auto.connect.ui.activity")) {
                    if (appOpenAd.isReady) {
                        appOpenAd.showAd()
                    } else {
                        appOpenAd.loadAd()
                    }
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_START for the process as a whole, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfReady()
    }

    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {
        // One analytics event for each app-open ad actually shown.
        EventLogger.sendEvent(context, "bt_ads_aoa_open")
    }

    /**
     * Reloads so the next foregrounding has an ad.
     */
    override fun onAdHidden(ad: MaxAd) {
        appOpenAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {}
    /**
     * No retry here; the next onStart asks for a load when the ad is not ready.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        appOpenAd.loadAd()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        TODO("Not yet implemented")
    }

    /**
     * Records the latest started activity, which showAdIfReady checks.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        TODO("Not yet implemented")
    }

    override fun onActivityPaused(activity: Activity) {
        TODO("Not yet implemented")
    }

    override fun onActivityStopped(activity: Activity) {
        TODO("Not yet implemented")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        TODO("Not yet implemented")
    }

    override fun onActivityDestroyed(activity: Activity) {
        TODO("Not yet implemented")
    }
}
