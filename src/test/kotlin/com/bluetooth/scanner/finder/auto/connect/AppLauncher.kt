/*
 * A Robolectric launch of the app, not an assertion test. It builds MainActivity through its
 * lifecycle, advances the main looper past the splash delay, and prints the application and
 * activity class names, the navigation screen reached and whether the Start button is visible.
 */
package com.bluetooth.scanner.finder.auto.connect

import android.os.Looper
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * README's start command, not a test (surefire does not pick it up by name): starts App and
 * MainActivity as the manifest declares them, idles through the splash and prints the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        // setup() runs the activity through create, start and resume, so the application and the
        // navigation graph are up before the looper is advanced.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs nine seconds of posted main-thread work, so delayed splash steps finish before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        // With no current destination the !! throws, and the run fails there.
        val destination = activity.navController.currentDestination!!
        // The screen reached may have no btnStart; null then prints as "hidden", the same as a
        // view that is present but not visible.
        val start = activity.findViewById<android.view.View>(R.id.btnStart)
        println("App started: ${activity.application.javaClass.simpleName}, ${activity.javaClass.simpleName}")
        // Falls back to the destination's resource entry name when it has no label.
        println("Screen reached: ${destination.label ?: activity.resources.getResourceEntryName(destination.id)}" +
            " (Start button ${if (start?.visibility == android.view.View.VISIBLE) "shown" else "hidden"})")
    }
}
