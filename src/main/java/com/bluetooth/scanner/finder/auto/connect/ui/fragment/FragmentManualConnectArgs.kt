/*
 * Carries the two navigation arguments of the manual-connect screen, an integer flow type and a
 * find-device flag, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "flow_type" and "isFromFindDevice". The to-methods write both values. The from-methods read them
 * back and throw IllegalArgumentException when either key is absent, so values written by toBundle
 * or toSavedStateHandle come back unchanged.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentManualConnectArgs(
    val flowType: Int,
    val isFromFindDevice: Boolean,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("flow_type", this@FragmentManualConnectArgs.flowType)
        putBoolean("isFromFindDevice", this@FragmentManualConnectArgs.isFromFindDevice)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("flow_type", this@FragmentManualConnectArgs.flowType)
        set("isFromFindDevice", this@FragmentManualConnectArgs.isFromFindDevice)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentManualConnectArgs {
            // Sets the bundle's class loader to this app's loader before any value is read, so any
            // parcelled contents are unparcelled with it.
            bundle.classLoader = FragmentManualConnectArgs::class.java.classLoader
            val __flowType : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // would hide the absence behind a valid-looking flow type.
            if (bundle.containsKey("flow_type")) {
                __flowType = bundle.getInt("flow_type")
            } else {
                throw IllegalArgumentException("Required argument \"flow_type\" is missing and does not have an android:defaultValue")
            }
            val __isFromFindDevice : Boolean
            // Likewise getBoolean returns false for a missing key, so presence must be checked
            // first rather than trusting the read value.
            if (bundle.containsKey("isFromFindDevice")) {
                __isFromFindDevice = bundle.getBoolean("isFromFindDevice")
            } else {
                throw IllegalArgumentException("Required argument \"isFromFindDevice\" is missing and does not have an android:defaultValue")
            }
            return FragmentManualConnectArgs(__flowType, __isFromFindDevice)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentManualConnectArgs {
            val __flowType : Int?
            if (savedStateHandle.contains("flow_type")) {
                // A SavedStateHandle can hold a key whose value is null, so presence and non-null
                // are checked separately; either failure throws.
                __flowType = savedStateHandle["flow_type"]
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flow_type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow_type\" is missing and does not have an android:defaultValue")
            }
            val __isFromFindDevice : Boolean?
            if (savedStateHandle.contains("isFromFindDevice")) {
                __isFromFindDevice = savedStateHandle["isFromFindDevice"]
                if (__isFromFindDevice == null) {
                    throw IllegalArgumentException("Argument \"isFromFindDevice\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFromFindDevice\" is missing and does not have an android:defaultValue")
            }
            // The null checks above smart-cast the nullable locals, so they pass here as plain Int
            // and Boolean.
            return FragmentManualConnectArgs(__flowType, __isFromFindDevice)
        }
    }
}
