/*
 * Holds the one required integer argument, deviceType, for a navigation destination. It converts
 * that value to and from a Bundle or a SavedStateHandle, always under the key "deviceType".
 * Writers and readers must use the same key, and each reader throws IllegalArgumentException when
 * the value is missing because there is no default.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentDeviceConnectArgs(
  val deviceType: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("deviceType", this.deviceType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceType", this.deviceType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentDeviceConnectArgs {
      bundle.classLoader = FragmentDeviceConnectArgs::class.java.classLoader
      val __deviceType : Int
      // The containsKey check is needed because getInt returns 0 for an absent key, so a missing
      // argument would otherwise be indistinguishable from deviceType 0.
      if (bundle.containsKey("deviceType")) {
        __deviceType = bundle.getInt("deviceType")
      } else {
        throw IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue")
      }
      return FragmentDeviceConnectArgs(__deviceType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentDeviceConnectArgs {
      val __deviceType : Int?
      if (savedStateHandle.contains("deviceType")) {
        __deviceType = savedStateHandle["deviceType"]
        // A handle can hold an explicit null under the key, which the non-null Int field cannot
        // take, so null is rejected separately from absence.
        if (__deviceType == null) {
          throw IllegalArgumentException("Argument \"deviceType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue")
      }
      return FragmentDeviceConnectArgs(__deviceType)
    }
  }
}
