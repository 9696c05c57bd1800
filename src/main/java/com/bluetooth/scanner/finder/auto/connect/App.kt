/*
 * Sets up analytics, ad mediation and install attribution when the process starts, and fixes a
 * lasting A/B variant for the subscription screen. Firebase is initialized first, then its app
 * instance ID is requested asynchronously; when it arrives it is kept in the companion field and
 * handed to AppLovin as the user identifier. MaxAppOpenManager is only constructed inside the
 * AppLovin init callback, after the SDK reports ready.
 */
package com.bluetooth.scanner.finder.auto.connect

import android.app.Application
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.bluetooth.scanner.finder.auto.connect.ad.MaxAppOpenManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.tenjin.android.TenjinSDK
import java.util.Random
import unnamed.Extensions

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        // The listener may fire before or after the AppLovin initialize call below, so the
        // identifier is set whenever the ID arrives.
        FirebaseAnalytics.getInstance(applicationContext).appInstanceId.addOnSuccessListener {
            firebaseAnalyticID = it
            if (firebaseAnalyticID != null) {
                AppLovinSdk.getInstance(this)
                        .settings
                        .setUserIdentifier(firebaseAnalyticID!!)
            }
        }

        val initConfig =
            AppLovinSdkInitializationConfiguration.builder(getString(R.string.sdk_key), this)
                .setMediationProvider("max")
                .build()
        AppLovinSdk.getInstance(this).initialize(initConfig, object : AppLovinSdk.SdkInitializationListener {
            override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
                MaxAppOpenManager(this@App)
            }
        })

        // Pick a subscription screen variant once and keep it
        if (with(Extensions) { getPref() }.getInt("SUB_SCREEN_INDEX", -1) == -1) {
            // nextInt(2) yields 0 or 1 with even odds; if 1 is stored, later launches read 1, not
            // -1, and keep it.
            if (Random().nextInt(2) == 0) {
                with(Extensions) { getPref() }.edit().putInt("SUB_SCREEN_INDEX", 0).apply()
            } else {
                with(Extensions) { getPref() }.edit().putInt("SUB_SCREEN_INDEX", 1).apply()
            }
        }

        initTenjin()
    }

    /**
     * Created on first access, which is the initTenjin call at the end of onCreate.
     */
    val tenjinInstance : TenjinSDK by lazy {
        TenjinSDK.getInstance(this, "YOUR_TENJIN_API_KEY")
    }

    private fun initTenjin() {
        // The store type is set before connect.
        tenjinInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
        tenjinInstance.connect()
    }

    fun initApplovin() {

    }

    companion object {
        /**
         * Shared app-wide; stays null until the Firebase success listener runs.
         */
        var firebaseAnalyticID: String? = null
    }
}
