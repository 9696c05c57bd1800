/*
 * Robolectric tests of first-run navigation in MainActivity: splash, the tutorial pager, the
 * paywall opened with an open_type argument, then the tabs. Each test starts a fresh activity and
 * moves the main looper clock with idle(9) so the splash's start button shows. The SHOWED_TUTORIAL
 * and TEST_PRO preferences decide where later starts go, and sentEvents checks the analytics
 * logged on the way.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @Test
    fun freshInstallRunsTutorialPaywallAndTabs() {
        val activity = launchMain()
        assertEquals(R.id.splashFragment, activity.destination)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btnStart)!!.visibility)
        // Advances the main looper clock 9 s, running the splash's delayed work that is due by
        // then.
        idle(9)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnStart)!!.visibility)

        activity.click(R.id.btnStart)
        assertEquals(R.id.tutorialFragment, activity.destination)
        val pager = activity.findViewById<ViewPager2>(R.id.vpTutorial)!!
        // Three Next clicks from page 0 reach page 3, the fourth and last; Prev then goes to 2 and
        // Next back to 3, so nothing is finished yet.
        repeat(3) { activity.click(R.id.btnNext) }
        assertEquals(3, pager.currentItem)
        activity.click(R.id.btnPrev)
        assertEquals(2, pager.currentItem)
        activity.click(R.id.btnNext)
        assertFalse(SharedPreferencesUtils.getBoolean(activity, "SHOWED_TUTORIAL", false))
        assertTrue(sentEvents().containsAll((1..4).map { "bt_tutorial_screen${it}_open" }))

        // The last Next finishes: the tutorial counts as shown and the "AFTER" paywall opens.
        activity.findViewById<View>(R.id.btnNext)!!.performClick()
        assertTrue(SharedPreferencesUtils.getBoolean(activity, "SHOWED_TUTORIAL", false))
        assertEquals(R.id.newSubscriptionAfterSecondFragment, activity.destination)
        assertEquals("AFTER", activity.navController.currentBackStackEntry!!.arguments!!.getString("open_type"))

        // With no store the product query fails and the paywall leaves to general.
        idle()
        assertTrue("bt_screen_after_open_10" in sentEvents())
        assertEquals(R.id.generalFragment, activity.destination)
        // Read with default true, so false means the value was written as false.
        assertFalse(SharedPreferencesUtils.getBoolean(activity, "TEST_PRO", true))

        // The bottom bar shows on the tabs and each tab opens.
        for (tab in listOf(R.id.eventsFragment, R.id.controlFragment, R.id.actionFragment, R.id.advancedFragment, R.id.generalFragment)) {
            activity.click(tab)
            assertEquals(tab, activity.destination)
            assertEquals(View.VISIBLE, activity.binding.navView.visibility)
        }

        // Back works again after the paywall.
        activity.click(R.id.ibSettings)
        assertEquals(R.id.settingsFragment, activity.destination)
        assertEquals(View.GONE, activity.binding.navView.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.generalFragment, activity.destination)
    }

    @Test
    fun skipFinishesTutorial() {
        val activity = launchMain()
        idle(9)
        activity.click(R.id.btnStart)
        activity.findViewById<View>(R.id.ibSkip)!!.performClick()
        assertTrue("bt_tut_skip_clk" in sentEvents())
        assertTrue(SharedPreferencesUtils.getBoolean(activity, "SHOWED_TUTORIAL", false))
        assertEquals(R.id.newSubscriptionAfterSecondFragment, activity.destination)
    }

    @Test
    fun laterStartsGoToOfferPaywallOrGeneralForPro() {
        val first = launchMain()
        // Written before the splash timer runs, so the start button sees a returning user.
        SharedPreferencesUtils.putValue(first, "SHOWED_TUTORIAL", true)
        idle(9)
        first.findViewById<View>(R.id.btnStart)!!.performClick()
        assertEquals(R.id.newSubscriptionAfterSecondFragment, first.destination)
        assertEquals("OFFER", first.navController.currentBackStackEntry!!.arguments!!.getString("open_type"))

        // A second activity in the same test shares the preferences, so SHOWED_TUTORIAL is already
        // set for it.
        val pro = launchMain()
        pro.feedPurchase()
        assertTrue(SharedPreferencesUtils.getBoolean(pro, "TEST_PRO", false))
        idle(9)
        pro.click(R.id.btnStart)
        assertEquals(R.id.generalFragment, pro.destination)
    }
}
