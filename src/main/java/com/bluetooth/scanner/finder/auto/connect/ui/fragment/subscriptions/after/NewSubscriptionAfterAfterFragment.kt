/*
 * Shows a subscription offer for one monthly trial product, fills in its price text once product
 * details load, and starts the purchase from the continue button. The activity's billing helper is
 * shared: its pro status is watched, and when it becomes true the screen moves on to the general
 * screen. Product details are stored in monthSku, and the buy button reads them. Back presses are
 * swallowed, so the user can only leave by closing the screen or by buying. setOpenProScreen is
 * set to true once the view exists and back to false in onDestroy.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.after

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.billing.BillingHelper
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentNewSubscriptionAfterAfterBinding
import com.bluetooth.scanner.finder.auto.connect.tenjin.TenjinHelper
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.fragment.subscriptions.utils.setOpenProScreen
import com.android.billingclient.api.SkuDetails

class NewSubscriptionAfterAfterFragment : Fragment() {

    private lateinit var binding: FragmentNewSubscriptionAfterAfterBinding
    /**
     * Stays empty until the buy button starts a purchase, so the success event below is only
     * logged for a purchase started from this screen.
     */
    private var buyId: String = ""
    /**
     * Assigned only inside the product query callback, so a buy tap made before the details arrive
     * must be ignored.
     */
    private lateinit var monthSku: SkuDetails

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventLogger.sendEvent(requireContext(), "bt_after_after_open_1")
        binding = FragmentNewSubscriptionAfterAfterBinding.inflate(layoutInflater, container, false)
        (requireActivity() as MainActivity).hideBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
        setOnClickListener()
        setOpenProScreen(true)
    }

    override fun onDestroy() {
        setOpenProScreen(false)
        super.onDestroy()
    }


    private fun updateUI() {
        val billingHelper = (requireActivity() as MainActivity).billingHelper
        // The observer is tied to the view lifecycle, so it stops firing once the view is
        // destroyed.
        billingHelper.isPro().observe(viewLifecycleOwner) {
            if (it == true) {
                if (buyId == "sub_bt_after_after_month_trial_1") {
                    EventLogger.sendEvent(requireContext(), "bt_after_after_month_success_1")
                }
                findNavController().navigate(NewSubscriptionAfterAfterFragmentDirections.actionNewSubscriptionAfterAfterFragmentToGeneralFragment())
                // Runs after navigation has been requested, once pro status is confirmed.
                billingHelper.onDestroy()
            }
        }

        // The only product queried and handled here; the same id is used by the buy button and the
        // success check.
        val idsSubs = listOf("sub_bt_after_after_month_trial_1")
        billingHelper.querySubSku(idsSubs) { skuDetails ->
            TenjinHelper.setSkuDetails(skuDetails)
            // The query callback is not assumed to run on the main thread, so the views are
            // updated through runOnUiThread.
            requireActivity().runOnUiThread {
                for (skuDetail in skuDetails) {
                    // Products with any other id are skipped, so monthSku stays unset if the query
                    // does not return this id.
                    when (skuDetail.sku) {
                        "sub_bt_after_after_month_trial_1" -> {
                            monthSku = skuDetail
                            // The formatted price is passed twice into the string resource,
                            // together with the support link.
                            createLinkString(
                                binding.tvPaymentTopHint,
                                getString(
                                    R.string.hint_new_after_after_top_price,
                                    BillingHelper.SkuUtils.convertPrice(monthSku),
                                    BillingHelper.SkuUtils.convertPrice(monthSku),
                                    "https://support.google.com/googleplay/workflow/9827184?hl=en"
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are ignored on this screen
                }
            }
        )

        binding.imgBtnClose.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_after_after_close_1")
            findNavController().navigate(NewSubscriptionAfterAfterFragmentDirections.actionNewSubscriptionAfterAfterFragmentToGeneralFragment())
            // Calls this fragment's onDestroy directly, so the pro-screen flag is cleared as soon
            // as the user closes the screen.
            onDestroy()
        }
        binding.btnContinueAndBuy.setOnClickListener {
            // For example, a tap before querySubSku returns does nothing: buyId stays empty and no
            // billing flow is launched.
            if (::monthSku.isInitialized) {
                buyId = "sub_bt_after_after_month_trial_1"
                EventLogger.sendEvent(requireContext(), "bt_after_after_month_1")
                val bh = (requireActivity() as MainActivity).billingHelper
                bh.launchBillingFlow(requireActivity(), monthSku)
            }
        }
    }
}
