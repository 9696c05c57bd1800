/*
 * Converts the animation screen's two required arguments, a flowType integer and a deviceName
 * string, to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store the
 * values under the keys "flowType" and "deviceName", and fromBundle and fromSavedStateHandle read
 * them back from those keys. Each reader throws IllegalArgumentException when a key is absent or
 * holds null, so a round trip either gives both values or fails.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BluetoothAnimationFragmentArgs(
    val flowType: Int,
    val deviceName: String
) : NavArgs {
    /**
     * The keys must match the ones fromBundle reads; renaming one side alone makes the round trip
     * throw as a missing argument.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt("flowType", flowType)
        putString("deviceName", deviceName)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("flowType", flowType)
        set("deviceName", deviceName)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BluetoothAnimationFragmentArgs {
            // Sets the class loader the bundle uses when unparcelling its contents, so that this
            // app's classes can be found.
            bundle.classLoader = BluetoothAnimationFragmentArgs::class.java.classLoader
            val __flowType : Int
            // getInt returns 0 for an absent key, so containsKey is checked first; without it a
            // missing flowType would quietly become 0.
            if (bundle.containsKey("flowType")) {
                __flowType = bundle.getInt("flowType")
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            val __deviceName : String?
            if (bundle.containsKey("deviceName")) {
                __deviceName = bundle.getString("deviceName")
                // A key that is present but mapped to null still passes containsKey, so null is
                // rejected here to keep deviceName non-null.
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            return BluetoothAnimationFragmentArgs(
                    __flowType,
                    __deviceName
            )
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            BluetoothAnimationFragmentArgs {
            // Typed as nullable because a handle can hold null under a key, unlike Bundle.getInt,
            // which always gives a primitive.
            val __flowType : Int?
            if (savedStateHandle.contains("flowType")) {
                __flowType = savedStateHandle["flowType"]
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flowType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            val __deviceName : String?
            if (savedStateHandle.contains("deviceName")) {
                __deviceName = savedStateHandle["deviceName"]
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            return BluetoothAnimationFragmentArgs(
                    __flowType,
                    __deviceName
            )
        }
    }
}
