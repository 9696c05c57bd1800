/*
 * Shows a subscription offer screen with a monthly trial plan and a yearly plan, loads their
 * prices from the billing helper, and starts a purchase for the selected plan. The openType
 * navigation argument picks one of two sets of product ids and analytics event names, "AFTER" or
 * any other value. onViewCreated first registers the billing observers and starts the price query,
 * then wires the click listeners, and marks the pro screen as open. Launching a purchase records
 * its product id in buyId, so that when the pro state turns true the matching success event is
 * logged before navigating to the general screen.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.SkuDetails
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.billing.BillingHelper.SkuUtils
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentNewSubscriptionAfterTutorialBinding
import com.bluetooth.scanner.finder.auto.connect.tenjin.TenjinHelper
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.utils.setOpenProScreen

class NewSubscriptionAfterTutorialFragment : Fragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var newSubscriptionFragmentBinding: FragmentNewSubscriptionAfterTutorialBinding

    private val args: NewSubscriptionAfterTutorialFragmentArgs by navArgs()

    /**
     * Both stay null until the price query callback delivers details with a matching product id.
     * Every click handler checks for null, so taps made before prices load do nothing.
     */
    private var monthSku: SkuDetails? = null
    private var yearSku: SkuDetails? = null
    /**
     * Product id of the last purchase launched from this screen. While it is still empty, a pro
     * state of true matches neither branch, so no success event is logged, but the screen still
     * navigates away.
     */
    private var buyId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sendOpenEvent()
        newSubscriptionFragmentBinding = FragmentNewSubscriptionAfterTutorialBinding.inflate(
            layoutInflater, container, false
        )
        (requireActivity() as MainActivity).hideBanner()
        return newSubscriptionFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
        setOnClickListener()
        // Paired with setOpenProScreen(false) in onDestroy, so the flag is true from view creation
        // until the fragment itself is destroyed.
        setOpenProScreen(true)
    }

    override fun onDestroy() {
        setOpenProScreen(false)
        super.onDestroy()
    }


    private fun updateUI() {
        val mainActivity = (requireActivity() as MainActivity)
        val billingHelper = mainActivity.billingHelper
        // Any non-null error value leaves for the general screen. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        billingHelper.skuQueryError.observe(viewLifecycleOwner) {
            it?.let {
                findNavController().navigate(
                    NewSubscriptionAfterTutorialFragmentDirections
                        .actionNewSubscriptionAfterTutorialFragmentToGeneralFragment()
                )
            }
        }
        // LiveData delivers its current value on observe. If the user is already pro, this
        // navigates at once with buyId empty and logs no event.
        billingHelper.isPro().observe(viewLifecycleOwner) {
            if (it == true) {
                when (buyId) {
                    monthSubId() -> {
                        sendMonthSuccessBuy()
                    }

                    yearSubId() -> {
                        sendYearSuccessBuy()
                    }
                }
                findNavController().navigate(
                    NewSubscriptionAfterTutorialFragmentDirections
                        .actionNewSubscriptionAfterTutorialFragmentToGeneralFragment()
                )
            }
        }

        // The callback touches views only inside runOnUiThread, so those updates run on the main
        // thread whichever thread invokes the callback.
        billingHelper.querySubSku(listOf(monthSubId(), yearSubId())) { skuList ->
            TenjinHelper.setSkuDetails(skuList)
            requireActivity().runOnUiThread {
                // Only the two ids requested above are handled. If one is missing from the list,
                // its field stays null and its radio button and buy path stay inert.
                for (skuDetails in skuList) {
                    when (skuDetails.sku) {
                        monthSubId() -> {
                            monthSku = skuDetails
                            with(newSubscriptionFragmentBinding) {
                                tvHintPriceBottom.text = getString(
                                    R.string.tv_hint_price_month_then_per_month_automatically,
                                    SkuUtils.convertPrice(skuDetails)
                                )
                                tv3mPrice.text = "then ${getString(R.string.price_month, SkuUtils.convertPrice(skuDetails))}"

                                // The month price and three URLs are passed as format arguments to
                                // the month hint string before it goes to createLinkString.
                                createLinkString(
                                    tvHintLink,
                                    getString(
                                        R.string.trial_purchase_bottom_hint_month,
                                        SkuUtils.convertPrice(monthSku!!),
                                        "https://app-legal.example/finder_scanner/PrivacyPolicy.php",
                                        "https://app-legal.example/finder_scanner/terms.php",
                                        "https://support.google.com/googleplay/workflow/9827184?hl=en"
                                    )
                                )
                            }
                        }

                        yearSubId() -> {
                            yearSku = skuDetails
                            with(newSubscriptionFragmentBinding) {
                                tv1yPrice.text = getString(
                                    R.string.price_year,
                                    SkuUtils.convertPrice(skuDetails)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and back presses work again elsewhere.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Swallows the back press so the screen can only be left via the close button
            override fun handleOnBackPressed() {
            }
        })
        with(newSubscriptionFragmentBinding) {
            tvClose.setOnClickListener {
                // Disabling the button first stops a second tap from sending another close event
                // and another navigate call.
                tvClose.isEnabled = false
                sendCloseEvent()
                findNavController().navigate(
                    NewSubscriptionAfterTutorialFragmentDirections
                        .actionNewSubscriptionAfterTutorialFragmentToGeneralFragment()
                )
            }
            // Choosing yearly swaps the button label and hint texts to the yearly version. It then
            // unchecks the monthly radio, which makes the buy handler take the yearly branch.
            rbYearlyOffer.setOnClickListener {
                if (yearSku != null) {
                    btnBuyPro.text = getString(R.string.btn_get_premium)
                    tvHintPriceBottom.text = getString(
                        R.string.tv_hint_price_year,
                        SkuUtils.convertPrice(yearSku!!)
                    )
                    createLinkString(
                        tvHintLink,
                        getString(
                            R.string.trial_purchase_bottom_hint_not_top,
                            "https://app-legal.example/finder_scanner/PrivacyPolicy.php",
                            "https://app-legal.example/finder_scanner/terms.php",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en"
                        )
                    )

                    rbMonthOffer.isChecked = false
                }
            }
            cvYearlyOffer.setOnClickListener {
                // Setting isChecked in code does not fire the click listener, so callOnClick runs
                // the same handler as a direct tap on the radio.
                rbYearlyOffer.isChecked = true
                rbYearlyOffer.callOnClick()
            }
            rbMonthOffer.setOnClickListener {
                if (monthSku != null) {
                    btnBuyPro.text = getString(R.string.tv_new_sub_free_3_day_trial)
                    tvHintPriceBottom.text = getString(
                        R.string.tv_hint_price_month_then_per_month_automatically,
                        SkuUtils.convertPrice(monthSku!!)
                    )
                    createLinkString(
                        tvHintLink,
                        getString(
                            R.string.trial_purchase_bottom_hint_month,
                            SkuUtils.convertPrice(monthSku!!),
                            "https://app-legal.example/finder_scanner/PrivacyPolicy.php",
                            "https://app-legal.example/finder_scanner/terms.php",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en"
                        )
                    )
                    // Unchecking yearly here mirrors the yearly handler. The buy handler, however,
                    // decides only by whether rbMonthOffer is checked.
                    rbYearlyOffer.isChecked = false
                }
            }
            cvMonthOffer.setOnClickListener {
                rbMonthOffer.isChecked = true
                rbMonthOffer.callOnClick()
            }
            btnBuyPro.setOnClickListener {
                // Monthly is bought only when its radio is checked and its details have loaded;
                // otherwise the purchase falls back to yearly. For example, if monthly is checked
                // but monthSku is null and yearSku is loaded, the yearly plan is bought.
                if (rbMonthOffer.isChecked && monthSku != null) {
                    sendMonthClickBuy()
                    // buyId is set before the billing flow starts, so the isPro observer can match
                    // the completed purchase to this plan.
                    buyId = monthSubId()
                    (requireActivity() as MainActivity).billingHelper.launchBillingFlow(
                        requireActivity(),
                        monthSku!!
                    )
                } else {
                    yearSku?.let {
                        sendYearClickBuy()
                        buyId = yearSubId()
                        val mainActivity = (requireActivity() as MainActivity)
                        mainActivity.billingHelper.launchBillingFlow(requireActivity(), it)
                    }

                }
            }
        }
    }

    private fun sendOpenEvent() {
        // Each send function below follows the same rule: openType "AFTER" selects the after event
        // name, and any other value selects the offer event name.
        if (args.openType == "AFTER")
            EventLogger.sendEvent(requireContext(), "bt_screen_after_open_9")
        else
            EventLogger.sendEvent(requireContext(), "bt_screen_offer_open_9")
    }

    private fun sendCloseEvent() {
        if (args.openType == "AFTER")
            EventLogger.sendEvent(requireContext(), "bt_screen_after_close_9")
        else
            EventLogger.sendEvent(requireContext(), "bt_screen_offer_close_9")
    }

    private fun sendMonthSuccessBuy() {
        if (args.openType == "AFTER")
            EventLogger.sendEvent(requireContext(), "bt_after_month_trial_success_9")
        else
            EventLogger.sendEvent(requireContext(), "bt_offer_month_trial_success_9")
    }

    private fun sendYearSuccessBuy() {
        if (args.openType == "AFTER")
            EventLogger.sendEvent(requireContext(), "bt_after_year_success_9")
        else
            EventLogger.sendEvent(requireContext(), "bt_offer_year_success_9")
    }

    private fun sendMonthClickBuy() {
        if (args.openType == "AFTER")
            EventLogger.sendEvent(requireContext(), "bt_after_month_trial_9")
        else
            EventLogger.sendEvent(requireContext(), "bt_offer_month_trial_9")
    }

    private fun sendYearClickBuy() {
        if (args.openType == "AFTER")
            EventLogger.sendEvent(requireContext(), "bt_after_year_9")
        else
            EventLogger.sendEvent(requireContext(), "bt_offer_year_9")
    }

    /**
     * These ids drive both the price query and the success matching in updateUI, so both places
     * change together through these two functions.
     */
    private fun monthSubId() =
        if (args.openType == "AFTER")
            "sub_bt_after_month_trial_9"
        else
            "sub_bt_offer_month_trial_9"

    private fun yearSubId() =
        if (args.openType == "AFTER")
            "sub_bt_after_year_9"
        else
            "sub_bt_offer_year_9"
}
