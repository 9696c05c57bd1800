/*
 * Carries the details-control screen's single required integer, docId, to and from a Bundle or a
 * SavedStateHandle. Every conversion uses the same "docId" key, so an args object with docId 7
 * becomes a Bundle holding 7, and fromBundle turns that Bundle back into docId 7.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailsControlFragmentArgs(
  val docId: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("docId", this.docId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("docId", this.docId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DetailsControlFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.setClassLoader(DetailsControlFragmentArgs::class.java.getClassLoader())
      val __docId : Int
      // The containsKey check is needed because getInt returns 0 for a missing key, and that would
      // look the same as a real docId of 0.
      if (bundle.containsKey("docId")) {
        __docId = bundle.getInt("docId")
      } else {
        throw IllegalArgumentException("Required argument \"docId\" is missing and does not have an android:defaultValue")
      }
      return DetailsControlFragmentArgs(__docId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsControlFragmentArgs {
      val __docId : Int?
      if (savedStateHandle.contains("docId")) {
        __docId = savedStateHandle["docId"]
        // The handle holds boxed values, so a key that is present but null is rejected here. Past
        // this check, __docId is smart-cast to a non-null Int.
        if (__docId == null) {
          throw IllegalArgumentException("Argument \"docId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"docId\" is missing and does not have an android:defaultValue")
      }
      return DetailsControlFragmentArgs(__docId)
    }
  }
}
