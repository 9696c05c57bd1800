/*
 * Reads and writes simple values in one private SharedPreferences file named after the package.
 * Every method opens that file through prefs, and writes are saved with apply, which writes to
 * disk asynchronously.
 */
package com.bluetooth.scanner.finder.auto.connect.utils

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesUtils {

    private fun prefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun putValue(context: Context, key: String, value: Any) {
        prefs(context).edit().apply {
            // Only String, Int, Long and Boolean values are stored; a value of any other type,
            // such as Float, is dropped without error, while apply still runs.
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
            apply()
        }
    }

    /**
     * Increments and saves the counter, then returns the new value: a stored 2 becomes 3, and the
     * very first call returns 1 because a missing key reads as 0.
     */
    fun checkCountInterAd(context: Context): Int {
        val count = getInt(context, Constants.PreferenceKeys.INTER_COUNTER) + 1
        putValue(context, Constants.PreferenceKeys.INTER_COUNTER, count)
        return count
    }

    fun resetInterCounter(context: Context) {
        putValue(context, Constants.PreferenceKeys.INTER_COUNTER, 0)
    }

    fun getString(context: Context, key: String): String? {
        // A missing key gives an empty string here, not null.
        return prefs(context).getString(key, "")
    }

    fun getString(context: Context, key: String, defaultValue: String): String? {
        return prefs(context).getString(key, defaultValue)
    }

    fun getInt(context: Context, key: String): Int {
        return prefs(context).getInt(key, 0)
    }

    fun getInt(context: Context, key: String, defaultValue: Int): Int {
        return prefs(context).getInt(key, defaultValue)
    }

    fun getLong(context: Context, key: String): Long {
        return prefs(context).getLong(key, 0L)
    }

    fun getBoolean(context: Context, key: String, defaultValue: Boolean = false): Boolean {
        return prefs(context).getBoolean(key, defaultValue)
    }

    fun getFloat(context: Context, key: String, defaultValue: Float = 0f): Float {
        return prefs(context).getFloat(key, defaultValue)
    }
}
