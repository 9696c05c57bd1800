/*
 * Navigation arguments for the after-tutorial paywall, holding one string for how the screen was
 * opened.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Stored under the key "open_type". A missing key yields "INSIDE".
 */
data class NewSubscriptionAfterTutorialFragmentArgs(
  val openType: String = "INSIDE"
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewSubscriptionAfterTutorialFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(NewSubscriptionAfterTutorialFragmentArgs::class.java.classLoader)
      val __openType : String?
      if (bundle.containsKey("open_type")) {
        __openType = bundle.getString("open_type")
        // A key that is present but holds null throws, unlike a missing key. Example: no
        // "open_type" gives "INSIDE", while "open_type" mapped to null fails.
        if (__openType == null) {
          throw IllegalArgumentException("Argument \"open_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        __openType = "INSIDE"
      }
      return NewSubscriptionAfterTutorialFragmentArgs(__openType)
    }
  }
}
