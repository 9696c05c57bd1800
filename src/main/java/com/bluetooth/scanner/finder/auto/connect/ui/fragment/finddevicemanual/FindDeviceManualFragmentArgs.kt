/*
 * Moves the screen's two arguments, a device name and a flow type, between a Bundle or
 * SavedStateHandle and a typed object. Both pairs of writers and readers use the same keys,
 * "deviceName" and "flowType", so a value written on one side reads back through the other. Both
 * readers require every key to be present and throw IllegalArgumentException otherwise.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FindDeviceManualFragmentArgs(
    public val deviceName: String,
    public val flowType: Int
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceName", this.deviceName)
        result.putInt("flowType", this.flowType)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceName", this.deviceName)
        result.set("flowType", this.flowType)
        return result
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): FindDeviceManualFragmentArgs {
            // The class loader is set before reading so the bundle's contents can be unparcelled
            // with this app's classes.
            bundle.setClassLoader(FindDeviceManualFragmentArgs::class.java.classLoader)
            val __deviceName : String?
            if (bundle.containsKey("deviceName")) {
                __deviceName = bundle.getString("deviceName")
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            val __flowType : Int
            if (bundle.containsKey("flowType")) {
                // getInt cannot return null, so unlike deviceName there is no null check here;
                // containsKey alone rejects a missing value.
                __flowType = bundle.getInt("flowType")
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            return FindDeviceManualFragmentArgs(__deviceName, __flowType)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FindDeviceManualFragmentArgs {
            val __deviceName : String?
            if (savedStateHandle.contains("deviceName")) {
                __deviceName = savedStateHandle["deviceName"]
                // This check is reached only when the key is present with a null value. For
                // example, a handle holding deviceName = null throws here rather than in the
                // missing-key branch.
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            val __flowType : Int?
            if (savedStateHandle.contains("flowType")) {
                // The handle holds boxed values, so flowType is read as Int? and needs the null
                // check that the Bundle path does not.
                __flowType = savedStateHandle["flowType"]
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flowType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            return FindDeviceManualFragmentArgs(__deviceName, __flowType)
        }
    }
}
