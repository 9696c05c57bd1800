/*
 * Runs the in-app subscription screen: it loads three subscription products, shows their prices,
 * starts a purchase when one is tapped and leaves once the user becomes pro. onViewCreated wires
 * these steps in order: the close button, an observer on the pro state, then the product query,
 * whose callback fills the views and installs the click handlers. buyId is shared between the
 * click handlers and the pro observer, so the success event matches the product tapped last.
 * setOpenProScreen marks the screen open on entry and closed on each way out.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.SkuDetails
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.billing.BillingHelper
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentSubscriptionInsideBinding
import com.bluetooth.scanner.finder.auto.connect.tenjin.TenjinHelper
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.utils.setOpenProScreen
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import java.util.Random
import unnamed.Extensions

class SubscriptionInsideFragment : Fragment() {

    private lateinit var binding: FragmentSubscriptionInsideBinding

    private var currentSKU: SkuDetails? = null
    /**
     * Stays empty until a product is tapped. While it is empty, a pro result still closes the
     * screen but logs no success event.
     */
    private var buyId = ""

    /**
     * Each of these is assigned only inside the product callback, in the same branch that installs
     * the click listener that reads it, so no listener can read it before it is set.
     */
    private lateinit var monthSku: SkuDetails
    private lateinit var trialSku: SkuDetails
    private lateinit var yearSku: SkuDetails

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventLogger.sendEvent(requireContext(), "bt_inside_open")
        binding = FragmentSubscriptionInsideBinding.inflate(layoutInflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOpenProScreen(true)
        // The progress overlay stays up until the first of the three products arrives. If none
        // comes back, it is never hidden.
        with(Extensions) { binding.flProgressBar.makeVisible() }

        binding.tvClose.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_inside_close")
            setOpenProScreen(false)
            // The back stack is popped before the offer may open. nextInt(100) gives 0 to 99 and
            // only 90 to 99 pass, so about one close in ten opens the offer.
            findNavController().popBackStack()
            // Occasionally show the purchase offer after closing
            if (Random().nextInt(100) >= 90) Utils.navToPurchaseOfferFragment(findNavController())
        }

        val activity = requireActivity() as MainActivity
        val billingHelper = activity.billingHelper

        // A null or false value is ignored. On true, the matching success event is sent, then the
        // screen is popped and marked closed. If the state is already true when first delivered,
        // the screen closes at once with no event, because buyId is still empty.
        billingHelper.isPro().observe(viewLifecycleOwner) {
            if (it == true) {
                when (buyId) {
                    "sub_bt_month" -> EventLogger.sendEvent(
                        requireContext(), "bt_inside_month_success")

                    "sub_bt_year" -> EventLogger.sendEvent(
                        requireContext(), "bt_inside_year_success")

                    "sub_bt_year_trial" -> EventLogger.sendEvent(
                        requireContext(), "bt_inside_trial_year_success")
                }

                findNavController().popBackStack()
                setOpenProScreen(false)
            }
        }

        // These ids must match the when branches below and the buyId values checked by the pro
        // observer. An id missing from the query result leaves its row unpriced and without a
        // click handler.
        val list = listOf(
            "sub_bt_month",
            "sub_bt_year",
            "sub_bt_year_trial",
        )

        billingHelper.querySubSku(list) { skus ->
            TenjinHelper.setSkuDetails(skus)

            // View writes are posted to the UI thread, because Android views may only be changed
            // there.
            requireActivity().runOnUiThread {
                skus.forEach { sku ->
                    when (sku.sku) {
                        "sub_bt_year" -> {
                            with(Extensions) { binding.flProgressBar.makeGone() }
                            yearSku = sku
                            binding.tvYear.text = getString(
                                R.string.price_year, BillingHelper.SkuUtils.convertPrice(sku))
                            // The yearly row's daily figure is computed over 365 days; the monthly
                            // row below uses 30.
                            binding.tvYearDaily.text = getString(
                                R.string.price_daily, BillingHelper.SkuUtils.calculatePeriodPrice(sku, 365))

                            // Each tap records buyId and the selected product, logs the tap and
                            // starts the billing flow. The outcome comes back only through the pro
                            // observer above.
                            binding.clYear.setOnClickListener {
                                buyId = "sub_bt_year"
                                EventLogger.sendEvent(requireContext(), "bt_inside_year")
                                currentSKU = yearSku
                                billingHelper.launchBillingFlow(requireActivity(), yearSku)
                            }
                        }

                        "sub_bt_month" -> {
                            with(Extensions) { binding.flProgressBar.makeGone() }
                            monthSku = sku
                            binding.tvMonth.text = getString(
                                R.string.price_month, BillingHelper.SkuUtils.convertPrice(sku))
                            binding.tvMonthDaily.text = getString(
                                R.string.price_daily, BillingHelper.SkuUtils.calculatePeriodPrice(sku, 30))

                            binding.clMonth.setOnClickListener {
                                buyId = "sub_bt_month"
                                EventLogger.sendEvent(requireContext(), "bt_inside_month")
                                currentSKU = monthSku
                                billingHelper.launchBillingFlow(requireActivity(), monthSku)
                            }
                        }

                        "sub_bt_year_trial" -> {
                            with(Extensions) { binding.flProgressBar.makeGone() }
                            trialSku = sku
                            val text = getString(
                                R.string.trial_purchase_bottom_hint,
                                BillingHelper.SkuUtils.convertPrice(sku),
                                "https://legal.example/finder_scanner/PrivacyPolicy.php",
                                "https://legal.example/finder_scanner/terms.php",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en"
                            )
                            createLinkString(binding.tvBottomHint, text)

                            binding.btnBuyTrial.setOnClickListener {
                                buyId = "sub_bt_year_trial"
                                EventLogger.sendEvent(requireContext(), "bt_inside_trial_year")
                                currentSKU = trialSku
                                billingHelper.launchBillingFlow(requireActivity(), trialSku)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up URL links before assigning the text. The two legal URLs display as "Terms and
     * Conditions" and "Privacy Policy", and any other URL displays as "Cancel".
     */
    private fun createLinkString(textView: AutoLinkTextView, dataText: String) {
        textView.addAutoLinkMode(MODE_URL)
        textView.attachUrlProcessor {
            when {
                it.equals("https://legal.example/finder_scanner/terms.php", ignoreCase = true) -> {
                    "Terms and Conditions"
                }

                it.equals("https://legal.example/finder_scanner/PrivacyPolicy.php", ignoreCase = true) -> {
                    "Privacy Policy"
                }

                else -> {
                    "Cancel"
                }
            }
        }

        // Links keep a normal style with an underline and take the view's current text colour, so
        // the underline alone sets them apart.
        textView.addSpan(MODE_URL, StyleSpan(Typeface.NORMAL), UnderlineSpan())
        textView.setUrlModeColor(textView.currentTextColor)
        textView.text = dataText

        textView.onAutoLinkClick { (_, _, url) ->
            with(Extensions) { requireContext().openSite(url) }
        }
    }

    override fun onResume() {
        super.onResume()
        with(Extensions) { requireContext().isInternetOn() }
    }
}
