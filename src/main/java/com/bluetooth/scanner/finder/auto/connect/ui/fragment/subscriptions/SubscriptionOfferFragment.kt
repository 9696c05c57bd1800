/*
 * Shows a single yearly subscription offer: it hides the activity's banner, covers the screen with
 * a progress overlay, asks the billing helper for one product and fills the prices, legal hint and
 * buy button once its details arrive. A pro-status LiveData from the same helper drives the exit:
 * when it turns true, the fragment logs success, navigates to the general screen and calls the
 * helper's onDestroy. The open-pro-screen flag brackets the fragment from view creation to
 * destroy, and each view teardown records that the offer was shown.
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
import com.bluetooth.scanner.finder.auto.connect.billing.BillingHelper.SkuUtils
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentSubscriptionOfferBinding
import com.bluetooth.scanner.finder.auto.connect.tenjin.TenjinHelper
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.utils.setOpenProScreen
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils

import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

import unnamed.Extensions.isInternetOn
import unnamed.Extensions.makeGone
import unnamed.Extensions.makeVisible
import unnamed.Extensions.openSite

class SubscriptionOfferFragment : Fragment() {
    private lateinit var binding: FragmentSubscriptionOfferBinding
    /**
     * Assigned only on the UI thread when details for "sub_bt_offer" arrive; reading it before
     * then throws.
     */
    private lateinit var currentSku: SkuDetails

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionOfferBinding.inflate(layoutInflater, container, false)
        val mainActivity = requireActivity() as MainActivity
        mainActivity.hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with setOpenProScreen(false) in onDestroy; both sides must stay in place so
        // the flag does not stay set after the screen is gone.
        setOpenProScreen(true)

        EventLogger.sendEvent(requireContext(), "bt_offer_open")

        // Hidden only inside the query callback, once the offer product is found in the result.
        binding.flProgressBar.makeVisible()

        // Closing only pops the back stack; it does not go to the general screen.
        binding.tvClose.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_offer_close")
            findNavController().popBackStack()
        }

        val mainActivity = requireActivity() as MainActivity
        val billingHelper = mainActivity.billingHelper

        val isPro = billingHelper.isPro()
        // Tied to the view lifecycle, so updates stop when the view is destroyed; false and null
        // values are ignored.
        isPro.observe(viewLifecycleOwner) {
            if (it == true) {
                EventLogger.sendEvent(requireContext(), "bt_offer_trial_year_success")

                findNavController().navigate(
                    SubscriptionOfferFragmentDirections.actionSubscriptionOfferFragmentToGeneralFragment()
                )
                billingHelper.onDestroy()
            }
        }

        // Views are touched only through runOnUiThread below, so the thread this callback runs on
        // does not matter.
        billingHelper.querySubSku(listOf("sub_bt_offer")) { skuList ->
            TenjinHelper.setSkuDetails(skuList)

            // Each returned product is matched by id; any id other than "sub_bt_offer" is skipped.
            for (sku in skuList) {
                when (sku.sku) {
                    "sub_bt_offer" -> {
                        requireActivity().runOnUiThread {
                            binding.flProgressBar.makeGone()
                            currentSku = sku
                            binding.tvAnnually.text =
                                getString(R.string.price_year, SkuUtils.convertPrice(sku))
                            // Yearly price spread over 52 weeks
                            binding.tvWeekly.text =
                                getString(R.string.price_weekly, SkuUtils.calculatePeriodPrice(sku, 52))

                            // The hint is formatted with the yearly price and a help URL;
                            // createLinkString turns its URLs into titled links.
                            binding.tvBottomHint.createLinkString(
                                getString(
                                    R.string.offer_bottom_hint,
                                    SkuUtils.convertPrice(currentSku),
                                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                                )
                            )
                            // Set only after details arrive, so the button does nothing before
                            // then, and the purchase always uses this product.
                            binding.btnBuy.setOnClickListener {
                                EventLogger.sendEvent(requireContext(), "bt_offer_trial_year")
                                billingHelper.launchBillingFlow(requireActivity(), sku)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        setOpenProScreen(false)
        super.onDestroy()
    }

    /**
     * Makes URLs in dataText clickable: each is shown under a title from the processor, underlined
     * in the view's own text color, and opened through openSite on tap.
     */
    private fun AutoLinkTextView.createLinkString(dataText: String) {
        addAutoLinkMode(MODE_URL)
        // Shows link titles in place of the raw URLs
        attachUrlProcessor { url ->
            when {
                // Matching ignores case; any other URL, such as the help URL passed from
                // onViewCreated, gets the title "Cancel".
                url.equals("https://legal.example/terms.php", ignoreCase = true) -> "Terms and Conditions"
                url.equals("https://legal.example/privacy.php", ignoreCase = true) -> "Privacy Policy"
                else -> "Cancel"
            }
        }
        addSpan(
            MODE_URL,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan()
        )
        setUrlModeColor(currentTextColor)
        this.text = dataText
        onAutoLinkClick {
            val url = it.component3()
            requireContext().openSite(url)
        }
    }

    override fun onResume() {
        super.onResume()
        requireContext().isInternetOn()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, so OFFER_SHOWED becomes true whether the user bought,
        // closed or left the screen.
        SharedPreferencesUtils.putValue(requireContext(), "OFFER_SHOWED", true)
    }
}
