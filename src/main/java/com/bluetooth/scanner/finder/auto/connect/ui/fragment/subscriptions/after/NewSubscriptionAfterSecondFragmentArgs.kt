/*
 * Holds the single open_type navigation argument for the second offer screen. It converts that
 * argument to and from a Bundle and a SavedStateHandle, both under the key "open_type". Both
 * readers fall back to "INSIDE" when the key is absent, and both throw when the key is present but
 * holds null.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewSubscriptionAfterSecondFragmentArgs(
  val openType: String = "INSIDE"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("open_type", this.openType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("open_type", this.openType)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewSubscriptionAfterSecondFragmentArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.setClassLoader(NewSubscriptionAfterSecondFragmentArgs::class.java.classLoader)
      val __openType : String?
      if (bundle.containsKey("open_type")) {
        __openType = bundle.getString("open_type")
        // A present key holding null is rejected rather than replaced by the default, because the
        // field is non-null.
        if (__openType == null) {
          throw IllegalArgumentException("Argument \"open_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, an empty Bundle yields openType "INSIDE", while a Bundle that maps
        // open_type to null throws IllegalArgumentException.
        __openType = "INSIDE"
      }
      return NewSubscriptionAfterSecondFragmentArgs(__openType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewSubscriptionAfterSecondFragmentArgs {
      val __openType : String?
      if (savedStateHandle.contains("open_type")) {
        __openType = savedStateHandle["open_type"]
        if (__openType == null) {
          throw IllegalArgumentException("Argument \"open_type\" is marked as non-null but was passed a null value")
        }
      } else {
        __openType = "INSIDE"
      }
      return NewSubscriptionAfterSecondFragmentArgs(__openType)
    }
  }
}
