/*
 * Provides the navigation actions available from the settings screen. One is an action-only move
 * to the themes screen. The other two are global actions forwarded unchanged to
 * MobileNavigationDirections, and the private constructor leaves the companion as the only entry
 * point.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bluetooth.scanner.finder.auto.connect.MobileNavigationDirections
import com.bluetooth.scanner.finder.auto.connect.R

class SettingsFragmentDirections private constructor() {
  companion object {
    public fun actionSettingsFragmentToThemesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSettingsFragmentToThemesFragment)

    public fun toSubInside(openType: String = "INSIDE"): NavDirections =
        MobileNavigationDirections.toSubInside(openType)

    public fun toSettings(): NavDirections = MobileNavigationDirections.toSettings()
  }
}
