/*
 * Logs one named event, with an empty parameter bundle, to Firebase Analytics and then to
 * TenjinHelper's Tenjin instance.
 */
package com.bluetooth.scanner.finder.auto.connect.analytic

import android.content.Context
import android.os.Bundle

import com.bluetooth.scanner.finder.auto.connect.tenjin.TenjinHelper
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.jvm.JvmStatic

object EventLogger {

    @JvmStatic
    fun sendEvent(context: Context, tag: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        firebaseAnalytics.logEvent(tag, bundle)
        // with brings TenjinHelper's getTenjinInstance extension into scope for context.
        with(TenjinHelper) { context.getTenjinInstance() }.eventWithName(tag)
    }
}
