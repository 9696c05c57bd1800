/*
 * Shows a subscription offer with a monthly trial plan and a yearly plan, switched by a trial
 * toggle, and leaves the screen once the user subscribes or closes it, or billing fails. The
 * navigation argument openType picks the product ids, the analytics event names and the exit
 * route: "INSIDE" pops the back stack, and any other value navigates to the general screen. In
 * onViewCreated, updateUI first registers observers on the activity's billingHelper and queries
 * both products, then setOnClickListener wires the close, toggle and buy controls. monthSku and
 * yearSku stay null until the query callback fills them, and buyId records which plan was launched
 * so the pro observer can log the matching success event. setOpenProScreen(true) is set on entry,
 * and every exit path here sets it back to false.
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
import com.bluetooth.scanner.finder.auto.connect.billing.BillingHelper
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentNewSubscriptionAfterSecondBinding
import com.bluetooth.scanner.finder.auto.connect.tenjin.TenjinHelper
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.utils.setOpenProScreen
import unnamed.Extensions

class NewSubscriptionAfterSecondFragment : Fragment() {

    /**
     * Only openType is read from these arguments, and it is compared against the literals "INSIDE"
     * and "AFTER" throughout.
     */
    private val args: NewSubscriptionAfterSecondFragmentArgs by navArgs()
    private lateinit var binding: FragmentNewSubscriptionAfterSecondBinding
    /**
     * Assigned only in the query callback when a returned product id equals monthSubId(); while
     * null, the buy button exits instead of purchasing.
     */
    private var monthSku: SkuDetails? = null
    private var yearSku: SkuDetails? = null
    /**
     * Set just before a billing flow starts and compared in the isPro observer; while it is still
     * empty, a true pro status logs no success event but still leaves the screen.
     */
    private var buyId: String = ""
    /**
     * True selects the monthly trial plan and false the yearly plan; the toggle flips it and the
     * buy button reads it.
     */
    private var isTrialOn: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged before the binding is inflated; it needs only args and the context.
        sendOpenEvent()
        binding = FragmentNewSubscriptionAfterSecondBinding.inflate(layoutInflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and the product query are started before the click handlers exist, so the
        // handlers must cope with SKUs that are still null.
        updateUI()
        setOnClickListener()
        setOpenProScreen(true)
    }

    private fun updateUI() {
        val binding = binding
        val billingHelper = (requireActivity() as MainActivity).billingHelper


        // A null value means no error and is skipped; any non-null error leaves the screen,
        // because without prices neither plan can be bought.
        billingHelper.skuQueryError.observe(viewLifecycleOwner) { error ->
            error ?: return@observe

            if (args.openType == "INSIDE") {
                setOpenProScreen(false)
                findNavController().popBackStack()
            } else {
                setOpenProScreen(false)
                findNavController().navigate(
                    NewSubscriptionAfterSecondFragmentDirections.actionNewSubscriptionAfterSecondFragmentToGeneralFragment()
                )
            }
        }

        billingHelper.isPro().observe(viewLifecycleOwner) { isPro ->
            if (isPro == true) {
                // Chooses the success event by the plan the user launched; a buyId that matches
                // neither id logs nothing.
                when (buyId) {
                    monthSubId() -> {
                        sendMonthSuccessBuy()
                    }
                    yearSubId() -> {
                        sendYearSuccessBuy()
                    }
                }
                // The screen is left on any true pro status, whether or not a purchase was started
                // from this screen.
                if (args.openType == "INSIDE") {
                    setOpenProScreen(false)
                    findNavController().popBackStack()
                } else {
                    setOpenProScreen(false)
                    findNavController().navigate(
                        NewSubscriptionAfterSecondFragmentDirections.actionNewSubscriptionAfterSecondFragmentToGeneralFragment()
                    )
                }
            }
        }

        // Asks for both plan ids at once; the view work is posted with runOnUiThread because the
        // callback's thread is not guaranteed to be the main one.
        billingHelper.querySubSku(listOf(monthSubId(), yearSubId())) { skuList ->
            TenjinHelper.setSkuDetails(skuList)
            requireActivity().runOnUiThread {
                // An empty result always pops the back stack, even when openType is not "INSIDE",
                // unlike the other exit paths.
                if (skuList.isEmpty()) {
                    setOpenProScreen(false)
                    findNavController().popBackStack()
                    return@runOnUiThread
                }
                // Any returned product whose id matches neither plan is ignored by the when.
                skuList.forEach { sku ->
                    when (sku.sku) {
                        monthSubId() -> {
                            monthSku = sku
                            // The month price fills three places: the month card, the top trial
                            // hint and the bottom hint with its links.
                            binding.tvMonthPrice.text = getString(
                                R.string.tv_s_per_month,
                                BillingHelper.SkuUtils.convertPrice(monthSku ?: error("monthSku"))
                            )
                            binding.tvPaymentTopHint.text = getString(
                                R.string.after_2_3_tv_top_payment_hint_trial,
                                BillingHelper.SkuUtils.convertPrice(monthSku ?: error("monthSku"))
                            )
                            createLinkString(
                                binding.tvBottomPriceHint,
                                getString(
                                    R.string.trial_purchase_bottom_hint_after_2,
                                    BillingHelper.SkuUtils.convertPrice(monthSku ?: error("monthSku")),
                                    "https://legal.example/scanner/PrivacyPolicy.php",
                                    "https://legal.example/scanner/terms.php",
                                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                                )
                            )
                        }
                        yearSubId() -> {
                            yearSku = sku
                            binding.tvYearPrice.text = getString(
                                R.string.tv_s_per_year,
                                BillingHelper.SkuUtils.convertPrice(yearSku ?: error("yearSku"))
                            )
                            // The year card also shows the result of calculatePeriodPrice on the
                            // yearly SKU with 12 as the period count, formatted with the same
                            // per-month string as the month card.
                            binding.tvMonthPriceOnYearCard.text = getString(
                                R.string.tv_s_per_month,
                                BillingHelper.SkuUtils.calculatePeriodPrice(yearSku ?: error("yearSku"), 12)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {

        // Swallow the system back press; the screen is left only through its own buttons
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        // Logs the close event, leaves the screen, and only then resets the pro-screen flag.
        binding.imgBtnClose.setOnClickListener {
            sendCloseEvent()
            if (args.openType == "INSIDE") {
                findNavController().popBackStack()
            } else {
                findNavController().navigate(
                    NewSubscriptionAfterSecondFragmentDirections.actionNewSubscriptionAfterSecondFragmentToGeneralFragment()
                )
            }
            setOpenProScreen(false)
        }

        val binding = binding

        // The flag flips before either branch checks its SKU, so a tap before prices load changes
        // isTrialOn without changing the layout.
        binding.linearSwitchTrial.setOnClickListener {
            try {
                isTrialOn = !isTrialOn
                // Trial layout: month card shown, year card gone, free-trial button text, and the
                // no-payment-now row visible.
                if (isTrialOn && monthSku != null) {
                    binding.tvPaymentTopHint.text = getString(
                        R.string.after_2_3_tv_top_payment_hint_trial,
                        BillingHelper.SkuUtils.convertPrice(monthSku ?: error("monthSku"))
                    )
                    binding.imgVSwitch.setImageResource(R.drawable.ic_switch_on_after_2_3)
                    binding.cvMonthPayment.visibility = View.VISIBLE
                    binding.cvYearPayment.visibility = View.GONE
                    binding.btnContinueAndBuy.text = getString(R.string.btn_after_2_3_continue_for_free)
                    binding.linearBottomNoPaymentNow.visibility = View.VISIBLE
                    createLinkString(
                        binding.tvBottomPriceHint,
                        getString(
                            R.string.trial_purchase_bottom_hint_after_2,
                            BillingHelper.SkuUtils.convertPrice(monthSku ?: error("monthSku")),
                            "https://legal.example/scanner/PrivacyPolicy.php",
                            "https://legal.example/scanner/terms.php",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en"
                        )
                    )
                } else if (yearSku != null) {
                    // The top hint becomes a link string in this branch instead of the month-price
                    // text used by the trial branch.
                    createLinkString(
                        binding.tvPaymentTopHint,
                        getString(
                            R.string.after_2_3_tv_top_payment_hint_no_trial,
                            "https://support.google.com/googleplay/workflow/9827184?hl=en"
                        )
                    )
                    binding.imgVSwitch.setImageResource(R.drawable.ic_switch_off_after_2_3)
                    binding.cvMonthPayment.visibility = View.GONE
                    binding.cvYearPayment.visibility = View.VISIBLE
                    binding.btnContinueAndBuy.text = getString(R.string.btn_after_2_3_continue)
                    // INVISIBLE hides the no-payment-now row but keeps its space in the layout,
                    // whereas the cards use GONE.
                    binding.linearBottomNoPaymentNow.visibility = View.INVISIBLE
                    // This bottom-hint string takes no price argument, only the three links.
                    createLinkString(
                        binding.tvBottomPriceHint,
                        getString(
                            R.string.trial_purchase_bottom_hint_not_top,
                            "https://legal.example/scanner/PrivacyPolicy.php",
                            "https://legal.example/scanner/terms.php",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en"
                        )
                    )
                }
            } catch (e: Throwable) {
                if (monthSku != null && yearSku != null) {
                    if (isTrialOn) {
                        buyId = monthSubId()
                        sendMonthClickBuy()
                        (requireActivity() as MainActivity).billingHelper.launchBillingFlow(
                            requireActivity(),
                            monthSku ?: error("monthSku")
                        )
                    } else {
                        buyId = yearSubId()
                        sendYearClickBuy()
                        (requireActivity() as MainActivity).billingHelper.launchBillingFlow(
                            requireActivity(),
                            yearSku ?: error("yearSku")
                        )
                    }
                } else {
                    if (args.openType == "INSIDE") {
                        setOpenProScreen(false)
                        findNavController().popBackStack()
                    } else {
                        setOpenProScreen(false)
                        findNavController().navigate(
                            NewSubscriptionAfterSecondFragmentDirections.actionNewSubscriptionAfterSecondFragmentToGeneralFragment()
                        )
                    }
                }
            }
        }

        // The with block brings blockingClickListener from Extensions into scope for the buy
        // button.
        with(Extensions) {
            binding.btnContinueAndBuy.blockingClickListener {
                try {
                    // Both SKUs must be loaded even though only one is bought; if either is still
                    // null, the tap exits the screen instead. For example, with only the month
                    // product returned, tapping buy with the trial on leaves the screen.
                    if (monthSku != null && yearSku != null) {
                        if (isTrialOn) {
                            // buyId is set before the flow starts so that the later isPro update
                            // can tell which plan succeeded.
                            buyId = monthSubId()
                            // The click event is sent before launchBillingFlow, so it counts
                            // purchase attempts, not completed purchases.
                            sendMonthClickBuy()
                            (requireActivity() as MainActivity).billingHelper.launchBillingFlow(
                                requireActivity(),
                                monthSku ?: error("monthSku")
                            )
                        } else {
                            buyId = yearSubId()
                            sendYearClickBuy()
                            (requireActivity() as MainActivity).billingHelper.launchBillingFlow(
                                requireActivity(),
                                yearSku ?: error("yearSku")
                            )
                        }
                    } else {
                        if (args.openType == "INSIDE") {
                            setOpenProScreen(false)
                            findNavController().popBackStack()
                        } else {
                            setOpenProScreen(false)
                            findNavController().navigate(
                                NewSubscriptionAfterSecondFragmentDirections.actionNewSubscriptionAfterSecondFragmentToGeneralFragment()
                            )
                        }
                    }
                } catch (e: Throwable) {
                    if (args.openType == "INSIDE") {
                        setOpenProScreen(false)
                        findNavController().popBackStack()
                    } else {
                        setOpenProScreen(false)
                        findNavController().navigate(
                            NewSubscriptionAfterSecondFragmentDirections.actionNewSubscriptionAfterSecondFragmentToGeneralFragment()
                        )
                    }
                }
            }
        }
    }


    /**
     * Each event helper maps openType three ways: "INSIDE", "AFTER", and every other value,
     * including unexpected ones, which falls to the offer events.
     */
    private fun sendOpenEvent() = if (args.openType == "INSIDE") {
        EventLogger.sendEvent(requireContext(), "bt_inside_open_1")
    } else if(args.openType == "AFTER"){
        EventLogger.sendEvent(requireContext(), "bt_screen_after_open_10")
    } else {
        EventLogger.sendEvent(requireContext(), "bt_screen_offer_open_10")
    }

    private fun sendCloseEvent() = if (args.openType == "INSIDE") {
        EventLogger.sendEvent(requireContext(), "bt_inside_close_1")
    } else if(args.openType == "AFTER"){
        EventLogger.sendEvent(requireContext(), "bt_screen_after_close_10")
    } else {
        EventLogger.sendEvent(requireContext(), "bt_screen_offer_close_10")
    }

    /**
     * Besides logging, this resets the pro-screen flag; the isPro observer then resets it again
     * before navigating.
     */
    private fun sendMonthSuccessBuy() {
        if (args.openType == "INSIDE") {
            EventLogger.sendEvent(requireContext(), "bt_inside_month_trial_success_1")
        } else if(args.openType == "AFTER"){
            EventLogger.sendEvent(requireContext(), "bt_after_month_trial_success_10")
        } else {
            EventLogger.sendEvent(requireContext(), "bt_offer_month_trial_success_10")
        }
        setOpenProScreen(false)
    }

    /**
     * The year counterpart of sendMonthSuccessBuy, chosen when buyId equals yearSubId().
     */
    private fun sendYearSuccessBuy() {
        if (args.openType == "INSIDE") {
            EventLogger.sendEvent(requireContext(), "bt_inside_year_success_1")
        } else if(args.openType == "AFTER"){
            EventLogger.sendEvent(requireContext(), "bt_after_year_success_10")
        } else {
            EventLogger.sendEvent(requireContext(), "bt_offer_year_success_10")
        }
        setOpenProScreen(false)
    }

    /**
     * Called only from purchase paths, right after buyId is set to monthSubId().
     */
    private fun sendMonthClickBuy() = if (args.openType == "INSIDE") {
        EventLogger.sendEvent(requireContext(), "bt_inside_month_trial_1")
    } else if(args.openType == "AFTER"){
        EventLogger.sendEvent(requireContext(), "bt_after_month_trial_10")
    } else {
        EventLogger.sendEvent(requireContext(), "bt_offer_month_trial_10")
    }

    /**
     * Called only when isTrialOn is false and both SKUs are loaded.
     */
    private fun sendYearClickBuy() = if (args.openType == "INSIDE") {
        EventLogger.sendEvent(requireContext(), "bt_inside_year_1")
    } else if(args.openType == "AFTER"){
        EventLogger.sendEvent(requireContext(), "bt_after_year_10")
    } else {
        EventLogger.sendEvent(requireContext(), "bt_offer_year_10")
    }

    /**
     * These ids are sent to querySubSku and compared against the returned product ids and buyId,
     * so each must match a product in the store for its openType exactly.
     */
    private fun monthSubId(): String {
        return if (args.openType == "INSIDE") {
            "sub_bt_inside_month_trial_1"
        } else if(args.openType == "AFTER"){
            "sub_bt_after_month_trial_10"
        } else {
            "sub_bt_offer_month_trial_10"
        }
    }

    /**
     * The same three-way mapping as monthSubId; a mismatch with the store leaves yearSku null and
     * blocks every purchase from this screen.
     */
    private fun yearSubId(): String {
        return if (args.openType == "INSIDE") {
            "sub_bt_inside_year_1"
        } else if(args.openType == "AFTER"){
            "sub_bt_after_year_10"
        } else {
            "sub_bt_offer_year_10"
        }
    }
}
