/*
 * Exposes this screen's two navigation actions, each forwarding to MobileNavigationDirections;
 * toSubInside passes openType, defaulting to "INSIDE".
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import androidx.navigation.NavDirections

import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections

class DetailsProfilesFragmentDirections private constructor() {
    companion object {
        fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)
        fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
    }
}
