/*
 * Activity extensions that fill a FrameLayout with a MAX banner, or with an in-app pro banner that
 * leads to purchase. loadAdBanner builds the MaxAdView, makes MainActivity its revenue listener,
 * sizes it to full width and the banner_height dimension, adds it to the container and starts
 * loading. The container is made visible only when a load succeeds, TEST_PRO is false and
 * SHOWED_TUTORIAL is true. If the load fails, loadProBanner replaces the container's contents.
 */
package com.bluetooth.scanner.finder.auto.connect.ad

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import unnamed.Extensions.makeVisible

object ApplovinBanner {

    fun MainActivity.loadAdBanner(adApplovinContainer: FrameLayout) {

        val banner = MaxAdView("YOUR_BANNER_AD_UNIT_ID", baseContext)
        banner.setRevenueListener(this)
        banner.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd) {
            }

            override fun onAdLoaded(ad: MaxAd) {
                // With TEST_PRO set, or with the tutorial not yet shown, the container's
                // visibility is left unchanged.
                if (SharedPreferencesUtils.getBoolean(this@loadAdBanner, "TEST_PRO")) return
                if (SharedPreferencesUtils.getBoolean(this@loadAdBanner, "SHOWED_TUTORIAL")) {
                    adApplovinContainer.makeVisible()
                }
            }

            override fun onAdDisplayed(p0: MaxAd) {
                // The banner-open event is logged only when the current navigation destination is
                // not in listNoBanner and TEST_PRO is false.
                if (!(navController.currentDestination?.id in listNoBanner) && !SharedPreferencesUtils.getBoolean(this@loadAdBanner, "TEST_PRO")) {
                    EventLogger.sendEvent(this@loadAdBanner, "bt_ads_banner_open")
                }
            }

            override fun onAdHidden(ad: MaxAd) {
            }

            override fun onAdLoadFailed(unit: String, error: MaxError) {
                // On a failed load, the ad view is swapped for the pro banner in the same
                // container.
                this@loadAdBanner.loadProBanner(adApplovinContainer)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdCollapsed(p0: MaxAd) {
            }

        })
        // Stretch to the width of the screen for banners to be fully functional
        val width = ViewGroup.LayoutParams.MATCH_PARENT

        // Height taken from the banner_height dimension.
        val heightPx = baseContext.resources.getDimensionPixelSize(R.dimen.banner_height)


        // FrameLayout params are used because the container is a FrameLayout.
        banner.layoutParams = FrameLayout.LayoutParams(width, heightPx)

        adApplovinContainer.addView(banner)
        banner.loadAd()
    }

    fun Activity.loadProBanner(parent: FrameLayout) {
        // Shown whatever the TEST_PRO and tutorial flags are.
        parent.makeVisible()
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pro_banner, parent, false)
        // Clears any earlier banner view so only the pro view remains; it is inflated unattached,
        // then added.
        parent.removeAllViews()
        parent.addView(view)
        parent.setOnClickListener {
            // The receiver is cast to MainActivity to reach its navController, so this extension
            // relies on being called on a MainActivity.
            Utils.navToPurchaseInsideFragment((this@loadProBanner as MainActivity).navController)
        }
    }
}
