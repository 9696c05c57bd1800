/*
 * Smoke tests of the layouts: every generated view binding in the databinding source folder is
 * inflated through reflection, and the connected-devices screen gets two cards of equal, non-zero
 * height.
 */
package com.bluetooth.scanner.finder.auto.connect.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bluetooth.scanner.finder.auto.connect.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val inflater = LayoutInflater.from(activity)
        // A relative path, read from the directory the tests run in; list gives null when it is
        // missing, which !! turns into a failure.
        val bindings = File("src/main/java/com/bluetooth/scanner/finder/auto/connect/databinding").list()!!
            .map { "com.bluetooth.scanner.finder.auto.connect.databinding." + it.removeSuffix(".java") }
        // A fixed count, so a binding added or removed, or a folder listing fewer files, fails
        // here.
        assertEquals(38, bindings.size)
        for (name in bindings) {
            // inflate() calls bind(), which throws when a view it looks up is missing.
            val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ViewBinding
            binding.root
        }
    }

    @Test
    fun connectedDevicesShowsBothCards() {
        val activity = launchMain()
        activity.navController.navigate(R.id.connectedDevicesFragment)
        idle()
        // onViewCreated copies cvManualConnect's height before layout (0); the layout still
        // gives the find-new-devices card the manual card's height.
        val manual = activity.findViewById<View>(R.id.cvManualConnect)!!
        val findNew = activity.findViewById<View>(R.id.cvFindNewDevices)!!
        // A height above zero shows layout has run.
        assertTrue(manual.height > 0)
        assertEquals(manual.height, findNew.height)
    }
}
