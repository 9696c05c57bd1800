/*
 * These Robolectric tests cover billing from the user's side: with no store the user stays unpaid
 * and the paywall leaves through its error path; a completed purchase (but not a pending one)
 * makes the user pro, logs success and leaves the paywall; SkuUtils formats the store price and
 * per-period prices; and the internet check accepts Wi-Fi without a mobile radio. The sku helper
 * builds real SkuDetails from JSON, in which price_amount_micros is the price times 1,000,000, so
 * 29_990_000 stands for 29.99. Purchases are faked through the shared feedPurchase helper on the
 * launched activity.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.android.billingclient.api.SkuDetails
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.billing.BillingHelper.SkuUtils
import com.bluetooth.scanner.finder.auto.connect.tenjin.TenjinHelper
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.Extensions
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private fun sku(id: String, price: String, micros: Long) = SkuDetails(
        """{"productId":"$id","type":"subs","price":"$price","price_amount_micros":$micros,"price_currency_code":"USD","title":"t","description":"d"}"""
    )

    @Test
    fun withoutStoreUserStaysUnpaidAndInsidePaywallLeavesByErrorPath() {
        val activity = launchMain()
        // isPro is read as a value holder, and with no store it holds false, not null.
        assertEquals(false, activity.billingHelper.isPro().value)
        assertFalse(activity.isPro)
        assertFalse(SharedPreferencesUtils.getBoolean(activity, "TEST_PRO", true))

        activity.navController.navigate(R.id.generalFragment)
        idle()
        // Tapping get-pro opens the paywall; once the looper idles, the paywall fails to reach the
        // store, goes back to generalFragment and clears OPENED_SUBS.
        activity.findViewById<android.view.View>(R.id.ibGetPro)!!.performClick()
        assertEquals(R.id.newSubscriptionAfterSecondFragment, activity.destination)
        idle()
        assertEquals(R.id.generalFragment, activity.destination)
        assertFalse(SharedPreferencesUtils.getBoolean(activity, "OPENED_SUBS", true))
    }

    @Test
    fun purchaseMakesUserProAndPaywallLogsSuccessAndLeaves() {
        val activity = launchMain()
        activity.navController.navigate(R.id.generalFragment)
        activity.navController.navigate(R.id.subscriptionOfferFragment)
        idle()
        assertTrue(SharedPreferencesUtils.getBoolean(activity, "OPENED_SUBS", false))
        // Price details are supplied so that the transaction log line can carry the product and
        // currency.
        TenjinHelper.setSkuDetails(listOf(sku("sub_bt_offer", "$29.99", 29_990_000)))

        // A pending purchase is not an entitlement.
        activity.feedPurchase(sku = "sub_bt_offer", state = 4)
        assertEquals(false, activity.billingHelper.isPro().value)
        assertEquals(R.id.subscriptionOfferFragment, activity.destination)

        activity.feedPurchase(sku = "sub_bt_offer")
        assertTrue(activity.isPro)
        assertTrue(SharedPreferencesUtils.getBoolean(activity, "TEST_PRO", false))
        assertTrue("bt_offer_trial_year_success" in sentEvents())
        assertEquals(R.id.generalFragment, activity.destination)
        assertFalse(SharedPreferencesUtils.getBoolean(activity, "OPENED_SUBS", true))
        // The log is matched by its prefix, since the rest of the line depends on the price data.
        assertTrue(ShadowLog.getLogsForTag("TenjinSDK").any { it.msg.startsWith("transaction sub_bt_offer USD") })
    }

    @Test
    fun skuUtilsShowStorePriceAndPeriodPrice() {
        val year = sku("sub_bt_year", "$59.99", 59_990_000)
        assertEquals("$59.99", SkuUtils.convertPrice(year))
        // 59.99 / 12 = 4.999, rounded to $5.00; 59.99 / 365 = 0.164, giving $0.16; 59.99 / 52 =
        // 1.154, giving $1.15.
        assertEquals("$5.00", SkuUtils.calculatePeriodPrice(year, 12))
        assertEquals("$0.16", SkuUtils.calculatePeriodPrice(year, 365))
        assertEquals("$1.15", SkuUtils.calculatePeriodPrice(year, 52))
    }

    @Test
    fun internetCheckOfThePaywallsSeesWifiWithoutMobileRadio() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java)!!)
        // Mobile is removed completely, so only the connected Wi-Fi network can make the check
        // pass.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // isInternetOn is an extension declared inside Extensions, so with brings it into scope.
        assertTrue(with(Extensions) { app.isInternetOn() })
    }
}
