/*
 * Shows a subscription offer with a monthly trial plan and a yearly plan, and moves to the general
 * screen once the user becomes pro or taps close. onCreateView logs the open event and inflates
 * the binding. onViewCreated then calls updateUI, which watches pro status and fills prices from
 * the queried SKU details, and setOnClickListener, which switches between the two plans and starts
 * billing for the chosen one. buyId links the two: the buy button sets it, and the pro observer
 * reads it to log the matching success event. setOpenProScreen is set true when the view is
 * created and false in onDestroy.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.SkuDetails
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.billing.BillingHelper.SkuUtils
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentNewSubscriptionAfterThirdBinding
import com.bluetooth.scanner.finder.auto.connect.tenjin.TenjinHelper
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.utils.setOpenProScreen

class NewSubscriptionAfterThirdFragment : Fragment() {

    private lateinit var binding: FragmentNewSubscriptionAfterThirdBinding
    /**
     * Picks which SKU the continue button buys: true buys monthSku and false buys yearSku. Each
     * tap on the trial switch flips it.
     */
    private var isTrialOn = true
    /**
     * Assigned only inside the querySubSku callback when that SKU id comes back, so the switch and
     * buy handlers must not run before then, or reading this lateinit throws.
     */
    private lateinit var monthSku: SkuDetails
    private lateinit var yearSku: SkuDetails
    /**
     * Stays empty until a purchase is launched, so a pro state reached without buying here
     * navigates away without logging a success event.
     */
    private var buyId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val context = requireContext()
        EventLogger.sendEvent(context, "bt_screen_after_open_8")

        binding = FragmentNewSubscriptionAfterThirdBinding.inflate(
            layoutInflater, container, false
        )
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run here rather than in onCreateView because both use viewLifecycleOwner, which
        // exists only after the view has been returned.
        updateUI()
        setOnClickListener()
        setOpenProScreen(true)
    }

    override fun onDestroy() {
        setOpenProScreen(false)
        super.onDestroy()
    }

    private fun updateUI() {
        val binding = this.binding
        val bh = (requireActivity() as MainActivity).billingHelper
        // LiveData hands an already set value to a new observer, so a user who is already pro
        // leaves this screen at once, with buyId still empty.
        bh.isPro().observe(viewLifecycleOwner) { isPro ->
            if (isPro == true) {
                when (buyId) {
                    "sub_bt_after_month_trial_8" -> {
                        EventLogger.sendEvent(requireContext(), "bt_after_month_trial_success_8")
                    }

                    "sub_bt_after_year_8" -> {
                        EventLogger.sendEvent(requireContext(), "bt_after_year_success_8")
                    }
                }
                findNavController().navigate(
                    NewSubscriptionAfterThirdFragmentDirections.actionNewSubscriptionAfterThirdFragmentToGeneralFragment()
                )
                bh.onDestroy()
            }
        }

        val skuList = listOf(
            "sub_bt_after_month_trial_8",
            "sub_bt_after_year_8"
        )
        // The UI writes are posted to the main thread through runOnUiThread. An id missing from
        // the result leaves its lateinit field unset and its price texts unchanged.
        bh.querySubSku(skuList) { skuDetailsList ->
            TenjinHelper.setSkuDetails(skuDetailsList)
            requireActivity().runOnUiThread {
                for (skuDetails in skuDetailsList) {
                    when (skuDetails.sku) {
                        "sub_bt_after_month_trial_8" -> {
                            monthSku = skuDetails
                            binding.tvMonthPrice.text = getString(
                                R.string.tv_s_per_month, SkuUtils.convertPrice(monthSku)
                            )
                            binding.tvPaymentTopHint.text = getString(
                                R.string.after_2_3_tv_top_payment_hint_trial,
                                SkuUtils.convertPrice(monthSku)
                            )
                        }

                        "sub_bt_after_year_8" -> {
                            yearSku = skuDetails
                            binding.tvYearPrice.text = getString(
                                R.string.tv_s_per_year, SkuUtils.convertPrice(yearSku)
                            )
                            // The yearly card also shows a monthly figure, which comes from
                            // calculatePeriodPrice with 12 as the period count.
                            binding.tvMonthPriceOnYearCard.text = getString(
                                R.string.tv_s_per_month, SkuUtils.calculatePeriodPrice(yearSku, 12)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        // Swallow the back press so the screen can only be left via the close button
        (activity)
            ?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })

        binding.imgBtnClose.setOnClickListener {
            val context = requireContext()
            EventLogger.sendEvent(context, "bt_screen_after_close_8")
            findNavController().navigate(
                NewSubscriptionAfterThirdFragmentDirections.actionNewSubscriptionAfterThirdFragmentToGeneralFragment()
            )
            onDestroy()
        }

        val binding = this.binding
        // Trial on shows the month card and hides the year card, and off does the reverse. In the
        // off state the no-payment line turns INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        binding.linearSwitchTrial.setOnClickListener {
            isTrialOn = !isTrialOn
            if (isTrialOn) {
                binding.tvPaymentTopHint.text = getString(
                    R.string.after_2_3_tv_top_payment_hint_trial,
                    SkuUtils.convertPrice(monthSku)
                )
                binding.imgVSwitch.setImageResource(R.drawable.ic_switch_on_after_2_3)

                //month/Year
                binding.cvMonthPayment.visibility = View.VISIBLE
                binding.cvYearPayment.visibility = View.GONE

                binding.btnContinueAndBuy.text = getString(R.string.btn_after_2_3_continue_for_free)

                binding.linearBottomNoPaymentNow.visibility = View.VISIBLE

            } else {
                val url = "https://support.google.com/googleplay/workflow/9827184?hl=en"
                // The no-trial hint is built by createLinkString, using a string resource that has
                // the url formatted into it.
                createLinkString(
                    binding.tvPaymentTopHint,
                    getString(R.string.after_2_3_tv_top_payment_hint_no_trial, url)
                )
                binding.imgVSwitch.setImageResource(R.drawable.ic_switch_off_after_2_3)

                //year/month
                binding.cvMonthPayment.visibility = View.GONE
                binding.cvYearPayment.visibility = View.VISIBLE

                binding.btnContinueAndBuy.text = getString(R.string.btn_after_2_3_continue)

                binding.linearBottomNoPaymentNow.visibility = View.INVISIBLE
            }

        }

        // buyId is set before the billing flow starts, so that the pro observer can tell which
        // plan was bought.
        binding.btnContinueAndBuy.setOnClickListener {
            if (isTrialOn) {
                buyId = "sub_bt_after_month_trial_8"
                EventLogger.sendEvent(requireContext(), "bt_after_month_trial_8")
                (requireActivity() as MainActivity).billingHelper.launchBillingFlow(
                    requireActivity(), monthSku
                )
            } else {
                buyId = "sub_bt_after_year_8"
                EventLogger.sendEvent(requireContext(), "bt_after_year_8")
                (requireActivity() as MainActivity).billingHelper.launchBillingFlow(
                    requireActivity(), yearSku
                )
            }
        }
    }
}
