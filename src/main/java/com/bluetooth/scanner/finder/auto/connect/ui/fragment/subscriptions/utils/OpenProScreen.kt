/*
 * Records in shared preferences whether a paywall is currently open.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.utils

import androidx.fragment.app.Fragment
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils

/**
 * OPENED_SUBS holds app-open ads back while a paywall is open (MaxAppOpenManager and
 * Extensions.showSplashAoa read it).
 */
fun Fragment.setOpenProScreen(open: Boolean) {
    // The key is a literal rather than a PreferenceKeys constant, so every reader has to use the
    // same string.
    SharedPreferencesUtils.putValue(requireContext(), "OPENED_SUBS", open)
}
