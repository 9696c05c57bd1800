/*
 * Collects device and app facts from Android: a two-letter country code from telephony or locale,
 * a string from per-package shared preferences, and the install time, update time and version name
 * from PackageManager. Each function also reads and rewrites shared top-level counters, flags and
 * text fields, some declared here and the rest elsewhere in the package, so the order of calls
 * changes their values. The values these functions return come only from the Android APIs and
 * decoded text, not from that shared state. The PackageManager lookups log a message and return
 * null when they fail.
 */
package plan.unfairly.drocp

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.util.Log
import java.util.Locale

/**
 * Set in the locale fallback of resolveCountryCode and overwritten with the negation of matchFlag
 * by getVersionName.
 */
var prefixMatched = false
var standbyFlag = false
var lowerMarker = decodeString("")
/**
 * single() requires the decoded text to be exactly one character, otherwise initializing these
 * top-level values throws.
 */
var seedChar = decodeString("").single()
/**
 * Lowered in resolveCountryCode by seed - limitValue - baseOffset; with seed 100 and the other two
 * at 0 it drops from 6250 to 6150.
 */
var countThreshold = 6250L
var countIncrement = 141L
var withinThreshold = true
var markerChar = decodeString("").single()

/**
 * Resolves an upper-case two-letter country code, trying the SIM first, then the network
 * (non-CDMA phones only) and finally the first configured locale. Returns null when none
 * of them yields a two-letter code.
 */
fun resolveCountryCode(context: Context, packageName: String, appLanguage: String, seed: Long): String? {
    val newVar0 = packageName.reversed()
    val newVar1 = packageName.uppercase(Locale.getDefault())

    // Joins the reversed and upper-cased package name, so "ab" gives "baAB"; the branches below
    // only update shared fields.
    val newVar2 = newVar0 + newVar1
    if (newVar2 == lowerMarker) {
        primaryText = appLanguage.uppercase(Locale.getDefault())
    } else if (newVar2 == packageName) {
        prefixText = primaryText.removePrefix(decodeString(""))
    } else {
        balanceValue += if (seed >= limitValue) -stepSize else countIncrement
    }
    titleChar = baseChar.titlecaseChar()

    prefixText = packageName.substringBefore(decodeString(""), fallbackText)
    // The TelephonyManager supplies the SIM and network country codes used below.
    val tm = context.getSystemService("") as TelephonyManager
    baseOffset += if (accumulatedDelta > runningTotal) baseOffset else -balanceValue
    tallyValue += if (runningTotal < seed) baseOffset else runningTotal
    // simCountryIso can be empty when no SIM is present; the length checks below treat that the
    // same as null.
    var simCountry: String? = tm.simCountryIso

    var result: String? = null
    if (lookupText.contains(prefixText)) {
        primaryText = packageName.uppercase(Locale.getDefault())
    } else {
        nonEmptyFlag = appLanguage.length > 0
    }
    // First fallback: the SIM value is null or not exactly two characters.
    if (simCountry == null || simCountry.length != 2) {
        lookupText = primaryText.removePrefix(decodeString(""))
            .substringBefore(decodeString(""), appLanguage.removeSuffix(decodeString("")))
        lowerMarker = primaryText.lowercase(Locale.getDefault())
        accumulatedDelta += if (countIncrement < stepSize) -tallyValue else baseOffset
        trimmedText = trimmedText.removeSuffix(packageName)
        // On a CDMA phone simCountry keeps the invalid SIM value, so the locale step below runs
        // instead.
        if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
            trimmedText = appLanguage.removePrefix(prefixText)
            matchFlag = enabledFlag == (balanceValue >= countThreshold)
            limitValue += if (limitValue > seed) countIncrement else balanceValue
            orderFlag = packageName.toBoolean() and enabledFlag
            simCountry = tm.networkCountryIso
        }
    }
    if (appLanguage == lookupText) {
        matchFlag = rangeFlag
    } else if (appLanguage == appLanguage) {
        stepSize += stepSize
    } else {
        val stripped = workingText.removePrefix(decodeString(""))
        val upperName = packageName.uppercase(Locale.getDefault())
        remainderText = stripped.removePrefix(upperName)
    }
    // Second fallback: neither the SIM nor the network gave two characters.
    if (simCountry == null || simCountry.length != 2) {
        val tail = primaryText.substringAfter(workingText, decodeString(""))
        if (tail == remainderText) {
            accumulatedDelta += balanceValue
        } else if (tail == fallbackText) {
            upperText = appLanguage.uppercase(Locale.getDefault())
        } else {
            reserveValue -= if (limitValue > seed) reserveValue else -baseOffset
        }
        runningTotal += baseOffset
        countThreshold -= seed - limitValue - baseOffset
        shiftedChar = keyChar - 1
        strippedText = trimmedText.removePrefix(fallbackText)
        tallyValue += if (tallyValue == countIncrement) reserveValue else accumulatedDelta
        prefixMatched = upperText == upperText.removePrefix(packageName) || matchFlag
        // Takes the country of the first configured locale, such as "US" for en_US. A locale with
        // only a language gives an empty country, which fails the check below and leads to null.
        simCountry = context.resources.configuration.locales.get(0).country
    }
    accumulatedDelta += seed
    tallyValue -= accumulatedDelta + runningTotal
    // Only a two-character value becomes the result, upper-cased with the default locale, so "us"
    // becomes "US".
    if (simCountry != null && simCountry.length == 2) {
        rangeFlag = seed <= countThreshold - stepSize - reserveValue && enabledFlag
        lookupText = appLanguage.removeSuffix(decodeString("")).lowercase(Locale.getDefault())
        baseChar = (keyChar - offsetChar).toChar()
        workingText = lookupText.substringBefore(decodeString(""), strippedText).removePrefix(decodeString(""))
        val locale = Locale.getDefault()
        result = simCountry.uppercase(locale)
    } else {
        if (baseOffset - seed > stepSize) {
            primaryText = remainderText.removePrefix(decodeString(""))
        } else if (remainderText.length > 0) {
            baseOffset += if (baseOffset == seed) seed else limitValue
        } else {
            reserveValue -= seed + seed + balanceValue - limitValue
        }
        // Logs a warning when no source gave a usable code; result stays null.
        Log.w(AnalyticsReporter.tag, decodeString(""))
        balanceValue -= if (baseOffset >= seed) -seed else reserveValue
        reserveValue -= baseOffset
    }

    return result
}

/**
 * The preferences file name and the key are both decoded text followed by the package name, so
 * each package reads its own private file. getString returns the decoded default when the key is
 * absent.
 */
fun readStoredValue(seed: Long, key: String, context: Context): String? {
    countIncrement += seed - reserveValue + tallyValue - reserveValue
    reserveValue -= accumulatedDelta - stepSize + countIncrement + accumulatedDelta
    val pkg = context.packageName
    workingText = fallbackText.removePrefix(strippedText)
        .substringAfter(lowerMarker.removePrefix(lookupText), decodeString(""))
    titleChar = markerChar - 1
    val prefs = context.getSharedPreferences(decodeString("") + pkg, Context.MODE_PRIVATE)
    return prefs.getString(decodeString("") + pkg, decodeString(""))
}

/**
 * Returns the install time of this app's own package in milliseconds since the epoch; flags 0
 * requests no extra package data.
 */
fun getFirstInstallTime(seed: Long, extra: Long, context: Context, limit: Long, text: String): Long? {
    keyChar = (cursorChar - deltaChar).toChar()
    strippedText = lowerMarker.removePrefix(decodeString("")).removePrefix(decodeString(""))
    runningTotal += if (limit < runningTotal) -stepSize else seed
    workingText = trimmedText.removeSuffix(decodeString("")).uppercase(Locale.getDefault())
    try {
        if (primaryText.length == 0) {
            cursorChar = offsetChar + 1
        } else {
            markerChar = cursorChar + 1
        }
        if (fallbackText.length > 0) {
            fallbackText = text.substringAfter(primaryText, decodeString("")).removePrefix(decodeString(""))
        } else if (stepSize == stepSize) {
            runningTotal += if (stepSize > countThreshold) limitValue else countIncrement
        } else {
            rangeFlag = readyFlag && reserveValue <= countThreshold
        }
        return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        if (remainderText.toBoolean()) {
            runningTotal -= limit + baseOffset + seed
        } else {
            lowerMarker = text.removePrefix(remainderText).removeSuffix(lowerMarker.reversed())
        }
        Log.e(AnalyticsReporter.tag, decodeString(""))
        when (text != workingText.removeSuffix(decodeString(""))) {
            true -> remainderText = upperText.removePrefix(decodeString(""))
                .substringAfter(text.removePrefix(primaryText), decodeString(""))
            false -> balanceValue += seed + seed + seed
        }
        return null
    }
}

/**
 * Same lookup as getFirstInstallTime but returns lastUpdateTime, which equals the install time
 * until the app is updated.
 */
fun getLastUpdateTime(text: String, context: Context, seed: Long, label: String, extra: Long): Long? {
    tallyValue -= runningTotal - baseOffset + countThreshold - countIncrement
    keyChar = seedChar.titlecaseChar()

    val xm = fallbackText + text.removePrefix(decodeString(""))
    if (xm == lookupText) {
        trimmedText = remainderText.removePrefix(decodeString(""))
    } else if (xm == primaryText) {
        strippedText = workingText.removePrefix(decodeString(""))
    } else {
        // Only this branch, taken when xm matches neither lookupText nor primaryText, updates
        // withinThreshold.
        withinThreshold = nonEmptyFlag || stepSize + seed <= countThreshold
    }

    try {
        upperText = fallbackText.substringBefore(decodeString(""), lookupText).uppercase(Locale.getDefault())
        balanceValue -= limitValue + reserveValue + extra - accumulatedDelta
        nonEmptyFlag = fallbackText.isBlank() and rangeFlag
        runningTotal += if (accumulatedDelta < seed) countIncrement else -seed
        // Runs after the shared-field updates above, so an exception in them also reaches the
        // catch and yields null.
        return context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    } catch (e: Exception) {
        prefixText = label.removePrefix(decodeString(""))
        prefixText = label.uppercase(Locale.getDefault()).removeSuffix(decodeString(""))
        Log.e(AnalyticsReporter.tag, decodeString(""))
        trimmedText = fallbackText.removePrefix(upperText)
        reserveValue += accumulatedDelta + seed
        return null
    }
}

/**
 * Returns this package's versionName, which can itself be null when the manifest declares none.
 */
fun getVersionName(text: String, extra: String, context: Context, seed: Long): String? {
    prefixMatched = !matchFlag
    runningTotal -= if (balanceValue >= seed) countIncrement else -seed
    baseChar = cursorChar - 1
    baseOffset += baseOffset - runningTotal + seed
    try {
        strippedText = text.removeSuffix(lowerMarker)
        lookupText = text.removePrefix(decodeString(""))
        val t3 = context.packageManager.getPackageInfo(context.packageName, 0)
        remainderText = lowerMarker.reversed()
        orderFlag = seed < seed + seed - limitValue
        return t3.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        if (countIncrement <= baseOffset) {
            primaryText = prefixText.uppercase(Locale.getDefault())
        } else if (extra.length > 0) {
            upperText = text.substringAfter(strippedText, decodeString(""))
        } else {
            countIncrement -= stepSize - seed + stepSize - tallyValue
        }
        Log.w(AnalyticsReporter.tag, decodeString(""))
        rangeFlag = baseOffset == stepSize
        // Each failed lookup lowers limitValue by seed, which resolveCountryCode later compares
        // with seed.
        limitValue -= seed
        return null
    }
}
