package com.bluetooth.scanner.finder.auto.connect.utils

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesUtils {

    private fun Context.prefs(): SharedPreferences {
        // One private file named after the package holds every key.
        return this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
    }

    fun Context.putValue(key: String, value: Any) {
        prefs().edit().apply {
            // Only String, Int, Long and Boolean are written. Any other type is ignored, so the
            // key keeps its old value.
            when (value) {
                is String -> {
                    putString(key, value)
                }

                is Int -> {
                    putInt(key, value)
                }

                is Long -> {
                    putLong(key, value)
                }

                is Boolean -> {
                    putBoolean(key, value)
                }
            }
            // apply persists in the background, but later reads in this process already see the
            // new value.
            apply()
        }
    }

    fun Context.checkCountInterAd(): Int {
        // A missing counter reads as 0, so the first call stores and returns 1. If 2 is stored, it
        // stores and returns 3.
        val count = getInt(Constants.PreferenceKeys.INTER_COUNTER) + 1
        putValue(Constants.PreferenceKeys.INTER_COUNTER, count)
        return count
    }

    fun Context.resetInterCounter() {
        putValue(Constants.PreferenceKeys.INTER_COUNTER, 0)
    }

    fun Context.getString(key: String): String? {
        // A missing key gives an empty string, not null.
        return prefs().getString(key, "")
    }

    fun Context.getString(key: String, defaultValue: String): String? {
        return prefs().getString(key, defaultValue)
    }

    fun Context.getInt(key: String): Int {
        // A missing key gives 0. A key stored with another type throws ClassCastException.
        return prefs().getInt(key, 0)
    }

    fun Context.getInt(key: String, defaultValue: Int): Int {
        return prefs().getInt(key, defaultValue)
    }

    fun Context.getLong(key: String): Long {
        return prefs().getLong(key, 0L)
    }

    fun Context.getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return prefs().getBoolean(key, defaultValue)
    }

    fun Context.getFloat(key: String, defaultValue: Float = 0f): Float {
        return prefs().getFloat(key, defaultValue)
    }
}
