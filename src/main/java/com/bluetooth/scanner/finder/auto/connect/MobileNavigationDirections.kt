/*
 * Builds navigation directions for two graph actions: settings carries no arguments, while the
 * subscription action puts an open_type string, "INSIDE" by default, into its argument Bundle.
 */
package com.bluetooth.scanner.finder.auto.connect

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MobileNavigationDirections private constructor() {
  private data class ToSubInside(
    val openType: String = "INSIDE"
  ) : NavDirections {
    override val actionId: Int = R.id.toSubInside

    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("open_type", this.openType)
        return result
      }
  }

  companion object {
    fun toSettings(): NavDirections = ActionOnlyNavDirections(R.id.toSettings)

    fun toSubInside(openType: String = "INSIDE"): NavDirections = ToSubInside(openType)
  }
}
