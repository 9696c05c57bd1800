/*
 * Groups small Context, View, Activity and Fragment extensions in one singleton object, along with
 * an app-open ad kept between calls. The ad is the only shared state: loadSplashAoa must run first
 * to create and load it, and a later showSplashAoa shows it only once the ad reports ready.
 * Several helpers go through the same packageName preference file: makeReview writes ALREADY_RATE
 * there and showSplashAoa reads OPENED_SUBS from it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.location.LocationManagerCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.google.android.play.core.review.ReviewManagerFactory
import com.bluetooth.scanner.finder.auto.connect.R

object Extensions {
    /**
     * showSplashAoa reads this same file by packageName, so both must keep using one name.
     */
    fun Context.getPref(): SharedPreferences {
        return getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
    }

    /**
     * Each read calls getPref again, so it goes through getSharedPreferences every time instead of
     * keeping a reference.
     */
    val Context.pref: SharedPreferences @JvmName("pref") get() = getPref()

    fun Context.getUniqueId(): String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)


    fun View.makeVisible() {
        this.visibility = View.VISIBLE
    }

    fun View.makeInVisible() {
        this.visibility = View.INVISIBLE
    }

    fun View.makeGone() {
        this.visibility = View.GONE
    }

    fun Context.isInternetOn(): Boolean {

        try {

            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A device without one of the two network types (such as no mobile radio) gets null
            // for it, which matches no state, so the other type decides.
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE
                )?.state == NetworkInfo.State.CONNECTING || connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI
                )?.state == NetworkInfo.State.CONNECTING || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED
            ) {
                // Either network type being CONNECTED or CONNECTING is enough for true, even if
                // the other is down.
                return true
            } else if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.DISCONNECTED || connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI
                )?.state == NetworkInfo.State.DISCONNECTED
            ) {
                // Reached only when neither type is up. One type reporting DISCONNECTED gives
                // false.
                return false
            }
        } catch (e: Throwable) {
            return false
        }
        // Reached when no network info exists, or when neither type is DISCONNECTED and none is up
        // (for example, SUSPENDED or UNKNOWN), so any unclear state counts as offline.
        return false
    }

    fun Context.openSite(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        // Uri.parse does not check the string. If no app can handle the result, startActivity
        // throws ActivityNotFoundException, and nothing here catches it.
        i.data = Uri.parse(url)
        startActivity(i)
    }

    fun Context.shareApp() {
        val appPackageName = this.packageName
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The shared text is "Welcome to", then the app name, a space and the store link built
            // from this packageName.
            putExtra(
                Intent.EXTRA_TEXT,
                "Welcome to " + getString(R.string.app_name) + " " + "https://play.google.com/store/apps/details?id=$appPackageName"
            )
        }
        val shareIntent = Intent.createChooser(
            sendIntent,
            getString(R.string.chooser)
        )
        startActivity(shareIntent)
    }

    fun Activity.makeReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // If the request task fails, nothing is shown and ALREADY_RATE stays unchanged.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                // This listener runs when the launch flow completes, whatever its result, so
                // ALREADY_RATE becomes true whether or not a rating was given.
                flow.addOnCompleteListener {
                    getPref().edit().putBoolean("ALREADY_RATE", true).apply()
                }
            }
        }
    }

    fun Context.isLocationEnabled(): Boolean {
        return LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

    fun Context.openSupport() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // EXTRA_EMAIL takes an array of addresses, not a single string.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app-support.example"))
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            resources.getString(R.string.subj)
        )
        intent.putExtra(Intent.EXTRA_TEXT, "")
        val chooser = Intent.createChooser(intent, "Send email to...")
        startActivity(chooser)
    }

    fun Fragment.getColoredText(id: Int, vararg args: Any): CharSequence {
        // The string resource is filled with args through String.format first, and its HTML markup
        // is then turned into styled spans. Passing a raw resource without the matching args makes
        // format throw.
        return HtmlCompat.fromHtml(
            String.format(getString(id), *args),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    /**
     * Holds only one ad at a time. Each loadSplashAoa call replaces it; the ad and its listener
     * keep only the application context, so no activity outlives its screen here.
     */
    private var splashAppOpenAd: MaxAppOpenAd? = null

    fun Context.loadSplashAoa() {
        // Each call builds a new ad with its own listener and drops the previous one, even if that
        // one was still loading.
        splashAppOpenAd = MaxAppOpenAd("YOUR_MAX_AD_UNIT_ID", applicationContext).apply {
            setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    Log.d("d", "d")
                }

                // The SHOWED_TUTORIAL flag picks which analytics event is sent: false sends the
                // first-open event, true the second-open one.
                override fun onAdDisplayed(ad: MaxAd) {
                    if (SharedPreferencesUtils.getBoolean(
                            applicationContext,
                            "SHOWED_TUTORIAL",
                            false
                        )
                    ) {
                        EventLogger.sendEvent(applicationContext, "bt_aoa_secondopen")
                    } else {
                        EventLogger.sendEvent(applicationContext, "bt_aoa_firstopen")
                    }
                }

                override fun onAdHidden(ad: MaxAd) {
                }

                override fun onAdClicked(ad: MaxAd) {
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Log.d("d", "d")
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                }

            })
        }
        splashAppOpenAd?.loadAd()
    }

    fun Context.showSplashAoa() {
        // Mode 0 is MODE_PRIVATE and packageName matches getPref, so this reads the same file as
        // getPref. The ad is skipped once OPENED_SUBS or TEST_PRO is true.
        if (!this.getSharedPreferences(this.packageName, 0)
                .getBoolean("OPENED_SUBS", false)
            && !SharedPreferencesUtils.getBoolean(this, "TEST_PRO", false)
        ) {
            val classNameSplash = "com.bluetooth.scanner.finder.auto.connect.ui.activity"
            try {
                // Only classes whose canonical name contains this package prefix pass. Anonymous
                // and local classes have a null canonicalName, so the comparison with true fails
                // and no ad is shown.
                if (this::class.java.canonicalName?.contains(classNameSplash) == true) {
                    // isReady is false while the ad is still loading or after loading failed, and
                    // then the call does nothing.
                    if (splashAppOpenAd != null && splashAppOpenAd?.isReady == true) {
                        splashAppOpenAd?.showAd()
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }


    fun View.blockingClickListener(
        debounceTime: Long = 1000L,
        action: () -> Unit
    ) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // lastClickTime starts at 0, so the first click passes. Example: a click at 5000
                // ms runs the action, a click at 5600 ms (600 < 1000) is ignored without moving
                // the mark, and a click at 6100 ms runs.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()

                // This is recorded after action returns, so the window is measured from when the
                // action ends. Each call to blockingClickListener installs a new listener with a
                // fresh timestamp.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}
