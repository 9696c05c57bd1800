/*
 * Places a 300×250 dp MREC ad view inside a given RelativeLayout and keeps the one reference in
 * adView. createMrecAd is an extension on Context, so that context builds the view and is also
 * used for event logging. Its listener makes the container visible once an ad loads and logs each
 * display. destroyMrec checks whether adView has ever been set, so it can be called before any ad
 * exists.
 */
package com.bluetooth.scanner.finder.auto.connect.ad

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import unnamed.Extensions

/**
 * Each createMrecAd call destroys the previous view before replacing adView, so destroyMrec
 * reaches the only live one.
 */
object ApplovinMRECAd {
    
    /**
     * Reading this before the first createMrecAd throws, which is why destroyMrec checks
     * isInitialized.
     */
    lateinit var adView: MaxAdView
    fun Context.createMrecAd(maxAdView: RelativeLayout) {
        destroyMrec()
        adView = MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC, this)

        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd)
            {
                Log.e("HYUHYUHYU", "onAdExpanded")
            }

            override fun onAdCollapsed(ad: MaxAd)
            {
            }
            override fun onAdLoaded(ad: MaxAd) {
                // The with block brings Extensions' makeVisible into scope; if a load fails, the
                // container's visibility is left as it was.
                with(Extensions) { maxAdView.makeVisible() }
            }
            override fun onAdDisplayed(ad: MaxAd) {
                // The labelled this refers to the Context receiver, because a plain this here
                // would be the listener object.
                EventLogger.sendEvent(this@createMrecAd, "bt_ads_mrec_open")
            }

            override fun onAdHidden(ad: MaxAd) {
            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            }
        })
        // dpToPx scales by screen density; at density 2.0, 300 dp becomes 600 px and 250 dp
        // becomes 500 px.
        val width = AppLovinSdkUtils.dpToPx(this, 300) // MREC width
        val height = AppLovinSdkUtils.dpToPx(this, 250) // MREC height
        adView.layoutParams = FrameLayout.LayoutParams(width, height)

        // The view is attached before loadAd, so the ad fills a view that is already in the
        // layout.
        maxAdView.addView(adView)

        // Load the ad
        adView.loadAd()
    }

    fun destroyMrec(){
        // Without this guard the first createMrecAd call would throw on the uninitialised field.
        if (::adView.isInitialized){
            adView.destroy()
        }
    }

}
