/*
 * Fills a link-aware text view for the subscription screens: each URL found in the text is shown
 * as a fixed label, underlined in the text colour, and opened in the browser through
 * Extensions.openSite when tapped.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.fragment.app.Fragment
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import unnamed.Extensions

/**
 * The privacy and terms URLs these paywalls pass are shown as their titles; every other URL is
 * labelled "Cancel". Links are underlined in the text's own colour, and a tap opens the URL.
 */
fun Fragment.createLinkString(textView: AutoLinkTextView, dataText: String) {
    textView.addAutoLinkMode(MODE_URL)
    textView.attachUrlProcessor {
        // Matching ignores case, so the same address in different letter case still gets its
        // title; anything else, including these addresses with other paths, falls to the else
        // branch.
        when {
            it.equals("https://legal.example/scanner/terms.php", ignoreCase = true) ||
                it.equals("https://app-legal.example/finder_scanner/terms.php", ignoreCase = true) -> "Terms and Conditions"

            it.equals("https://legal.example/scanner/PrivacyPolicy.php", ignoreCase = true) ||
                it.equals("https://app-legal.example/finder_scanner/PrivacyPolicy.php", ignoreCase = true) -> "Privacy Policy"

            else -> "Cancel"
        }
    }
    textView.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
    // The link colour is set to the view's current text colour, so only the underline tells a link
    // apart from the text around it.
    textView.setUrlModeColor(textView.currentTextColor)
    textView.text = dataText
    // The third component is the original URL, not the label, so a link shown as "Cancel" still
    // opens its real address.
    textView.onAutoLinkClick { (_, _, url) ->
        with(Extensions) { requireContext().openSite(url) }
    }
}
