/*
 * Shared helpers for the Robolectric UI tests: running the paused main looper, launching
 * MainActivity, reading the current destination and fragment, clicking, reading logged analytics
 * events, feeding a purchase to BillingHelper and clearing JobIntentService's static cache. Most
 * end with idle() so posted work runs before the caller asserts.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import android.os.Looper
import android.view.View
import androidx.core.app.JobIntentService
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * idleFor moves the looper clock forward, running tasks due by then; idle then runs what is due
 * now, so idle() with 0 runs only pending work.
 */
fun idle(seconds: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Starts MainActivity as the launcher does and lets its start-up settle. */
fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

val MainActivity.destination: Int get() = navController.currentDestination!!.id

/**
 * The NavHostFragment's primary navigation fragment is the one its graph is showing.
 */
val MainActivity.currentFragment: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.navHostNavigation)!!.childFragmentManager.primaryNavigationFragment!!

fun MainActivity.click(id: Int) {
    findViewById<View>(id)!!.performClick()
    idle()
}

/** Events sent through EventLogger, as the Tenjin stand-in logs them. */
fun sentEvents(): List<String> =
    ShadowLog.getLogsForTag("TenjinSDK").map { it.msg }.filter { it.startsWith("eventWithName ") }.map { it.removePrefix("eventWithName ") }

/** Hands BillingHelper's purchase listener a purchased subscription, as the store would. */
fun MainActivity.feedPurchase(sku: String = "sub_bt_inside_year_1", state: Int = 0) {
    val json = """{"orderId":"GPA.1","packageName":"$packageName","productId":"$sku","purchaseTime":1,"purchaseState":$state,"purchaseToken":"token","acknowledged":true}"""
    // Called directly with an OK result; idle then runs anything the helper posted.
    billingHelper.onPurchasesUpdated(
        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
        listOf(Purchase(json, "signature"))
    )
    idle()
}

/**
 * JobIntentService caches its enqueuer, and so an earlier test's JobScheduler, in a static map;
 * clear it so work lands in this test's scheduler.
 */
fun resetJobIntentService() {
    (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer")
        .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
