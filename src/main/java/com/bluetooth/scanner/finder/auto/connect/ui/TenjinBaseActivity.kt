/*
 * Base activity that gives subclasses a Tenjin SDK instance and connects it, set to the Google
 * Play store, on every resume.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import androidx.appcompat.app.AppCompatActivity

import com.tenjin.android.TenjinSDK

/**
 * A base activity that integrates the Tenjin SDK.
 */
open class TenjinBaseActivity : AppCompatActivity() {

    /**
     * Lazy, so the SDK instance is fetched once, on first use.
     */
    val tenjinInstance: TenjinSDK by lazy {
        TenjinSDK.getInstance(this, "YOUR_TENJIN_API_KEY")

    }

    override fun onResume() {
        super.onResume()
        tenjinInstance.setAppStore(TenjinSDK.AppStoreType.googleplay)
        tenjinInstance.connect()
    }
}
