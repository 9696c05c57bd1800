/*
 * Shows an AppLovin MAX app-open ad when the whole app comes to the foreground, but only when
 * several conditions hold. The constructor registers this object as a process lifecycle observer
 * and as an activity-lifecycle callback, then starts the first ad load. onActivityStarted records
 * the latest started activity. The process ON_START event runs showAdIfReady, which checks SDK
 * state, stored flags and that activity, then either shows or reloads the ad. After the ad is
 * hidden or fails to display, a new load starts so an ad can be ready next time.
 */
package com.bluetooth.scanner.finder.auto.connect.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.bluetooth.scanner.finder.auto.connect.App;
import com.bluetooth.scanner.finder.auto.connect.BuildConfig;
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger;
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils;

public class MaxAppOpenManager
        implements
        LifecycleObserver,
        MaxAdListener,
        Application.ActivityLifecycleCallbacks {
    /**
     * Used as the context for the ad, the SDK check, preference reads and event logging.
     */
    private final App myApplication;
    /**
     * Nothing in this class clears it, so it keeps the last started activity even after that
     * activity stops or is destroyed.
     */
    @Nullable
    private Activity currentActivity;

    /**
     * One ad object is reused for every showing and is refilled by loadAd after each show.
     */
    private final MaxAppOpenAd appOpenAd;

    public MaxAppOpenManager(App myApplication) {

        // Observing ProcessLifecycleOwner makes onStart fire when the app as a whole enters the
        // foreground, not on every activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);

        appOpenAd = new MaxAppOpenAd(BuildConfig.OPEN_AD_APPLOVIN, myApplication);
        appOpenAd.setListener(this);

        // onAdLoadFailed does nothing, so after a failed load the next attempt comes from
        // showAdIfReady.
        appOpenAd.loadAd();
    }

    private void showAdIfReady() {

        if (appOpenAd == null
                || !AppLovinSdk.getInstance(myApplication).isInitialized()) {
            return;
        }

        // Each preference check returns before any load, so a blocked foreground neither shows nor
        // preloads an ad.
        if (SharedPreferencesUtils.INSTANCE.getBoolean(myApplication, "TEST_PRO", false)) {
            return;
        }

        // The default is false, so no ad appears until SHOWED_TUTORIAL has been stored as true.
        if (!SharedPreferencesUtils.INSTANCE.getBoolean(myApplication, "SHOWED_TUTORIAL", false)) {

            return;
        }

        // This flag is read directly from the preferences file named after the package, not
        // through SharedPreferencesUtils.
        if (myApplication.getSharedPreferences(myApplication.getPackageName(), Context.MODE_PRIVATE).getBoolean("OPENED_SUBS", false)) {
            Log.d("TEST_LOG_AOA", "AOA cant show");

            return;
        }

        try {
            // The activity qualifies only if its canonical class name contains the ui.activity
            // package string. Classes outside that package fail the check.
            if (currentActivity == null || !currentActivity.getClass().getCanonicalName().contains("com.bluetooth.scanner.finder.auto.connect.ui.activity"))
                return;

            // If the ad is not ready, it starts a load instead of waiting, so nothing is shown on
            // this foreground.
            if (appOpenAd.isReady()) {

                appOpenAd.showAd();
            } else {

                appOpenAd.loadAd();
            }
        } catch (Throwable throwable) {

            // Any exception is swallowed so a foreground event cannot crash the app. This includes
            // the NullPointerException raised when getCanonicalName returns null for an anonymous
            // class.
            return;
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfReady();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("d", "d");
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, MaxError error) {

        appOpenAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Logged on every display, not on load.
        EventLogger.sendEvent(myApplication, "bt_ads_aoa_open");
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

        // Reloading on dismissal prepares a fresh ad for the next foreground event.
        appOpenAd.loadAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
