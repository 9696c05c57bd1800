/*
 * Carries the required integer editId, which DetailsEditFragment uses to choose the setting it
 * edits. The value is converted to and from a Bundle or a SavedStateHandle under the single key
 * "editId", so fromBundle(DetailsEditFragmentArgs(3).toBundle()) yields editId 3 again.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailsEditFragmentArgs(
  val editId: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("editId", this.editId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("editId", this.editId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DetailsEditFragmentArgs {
      bundle.setClassLoader(DetailsEditFragmentArgs::class.java.getClassLoader())
      val __editId : Int
      // Checking containsKey first stops a missing key from quietly becoming 0, which is what
      // getInt returns for an absent key.
      if (bundle.containsKey("editId")) {
        __editId = bundle.getInt("editId")
      } else {
        throw IllegalArgumentException("Required argument \"editId\" is missing and does not have an android:defaultValue")
      }
      return DetailsEditFragmentArgs(__editId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsEditFragmentArgs {
      val __editId : Int?
      if (savedStateHandle.contains("editId")) {
        __editId = savedStateHandle["editId"]
        // A key that is present but null is rejected because editId is a non-null Int. Past this
        // check, __editId is smart-cast to Int.
        if (__editId == null) {
          throw IllegalArgumentException("Argument \"editId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editId\" is missing and does not have an android:defaultValue")
      }
      return DetailsEditFragmentArgs(__editId)
    }
  }
}
