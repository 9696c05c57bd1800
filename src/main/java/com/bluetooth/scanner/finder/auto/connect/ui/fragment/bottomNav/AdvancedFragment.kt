/*
 * Shows the advanced Bluetooth options screen and gates most of it on the pro flag read from
 * MainActivity. When the view is created, the fragment shows the activity banner, reads isPro once
 * and, for non-pro users, writes false to the four option preferences before any switch reads
 * them. Each option has a row click that flips the stored boolean and a switch listener that
 * stores the checked state. Both handlers then reload the switch from SharedPreferences, so the
 * stored value decides what the switch shows. Non-pro taps lead to the purchase screen instead,
 * and a billing observer hides the get-pro button once the user is pro.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.bottomNav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentAdvancedBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import unnamed.Extensions

class AdvancedFragment : Fragment() {


    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAdvancedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAdvancedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).showBanner()
        // Runs after onCreateView, because initUI reads and writes binding views.
        initUI()
    }


    // Non-pro users get all advanced options switched off.
    private fun checkIsPro(isPro: Boolean) {
        // Pro users keep whatever values are stored; nothing is written for them.
        if (!isPro) {
            SharedPreferencesUtils.putValue(requireContext(), "use_bt_priority", false)
            SharedPreferencesUtils.putValue(requireContext(), "profile_devices", false)
            SharedPreferencesUtils.putValue(requireContext(), "priority_retry", false)
            SharedPreferencesUtils.putValue(requireContext(), "ADVANCED_DEBUG", false)

        }
    }

    private fun initUI() {
        // The value is read only here and captured by every listener below, so a change in pro
        // status shows up only when the view is created again.
        val isPro = (requireActivity() as MainActivity).isPro

        // Must come before the isChecked assignments below, so a non-pro user sees all four
        // switches off.
        checkIsPro(isPro)

        binding.cvManualConnect.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_main_manual_connect_clk")
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            // Both cards open the same destination and differ only in the first argument: 0 here,
            // 1 for find device.
            findNavController().navigate(
                AdvancedFragmentDirections.advancedFragmentToManualConnect(
                    0, false
                )
            )
        }
        binding.cvFindDevice.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_main_find_connect_clk")
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            findNavController().navigate(
                AdvancedFragmentDirections.advancedFragmentToManualConnect(
                    1, false
                )
            )
        }


        // Set before the listener at the next switch block is attached, so this initial state does
        // not trigger a write.
        binding.swSetPriority.isChecked =
            SharedPreferencesUtils.getBoolean(requireContext(), "use_bt_priority")
        // Reads the stored flag and writes its negation; for example, stored false becomes true.
        // The isChecked assignment that follows then fires the switch listener with true, which
        // writes true again. Setting isChecked to the value it already has fires no further
        // callback, so the handlers do not loop.
        binding.rlSetPriority.setOnClickListener {
            if (isPro) {
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "use_bt_priority",
                    !SharedPreferencesUtils.getBoolean(requireContext(), "use_bt_priority")
                )
            } else {
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
            binding.swSetPriority.isChecked =
                SharedPreferencesUtils.getBoolean(requireContext(), "use_bt_priority")
        }

        // Also fires when the row click or another handler changes isChecked in code, not only on
        // a user toggle.
        binding.swSetPriority.setOnCheckedChangeListener { _, isChecked ->
            if (isPro) {
                SharedPreferencesUtils.putValue(requireContext(), "use_bt_priority", isChecked)
            } else {
                // For a non-pro user the stored value is false after checkIsPro, so the toggle the
                // user just made is undone before navigating.
                binding.swSetPriority.isChecked =
                    SharedPreferencesUtils.getBoolean(requireContext(), "use_bt_priority")
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
            // Leaves the switch matching the stored preference whichever branch ran.
            binding.swSetPriority.isChecked =
                SharedPreferencesUtils.getBoolean(requireContext(), "use_bt_priority")
        }




        binding.swProfileBtDevices.isChecked =
            SharedPreferencesUtils.getBoolean(requireContext(), "profile_devices")
        binding.rlProfileBtDevices.setOnClickListener {
            if (isPro) {
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "profile_devices",
                    !SharedPreferencesUtils.getBoolean(requireContext(), "profile_devices")
                )
            } else {
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
            binding.swProfileBtDevices.isChecked =
                SharedPreferencesUtils.getBoolean(requireContext(), "profile_devices")
        }

        // Unlike the priority switch, the non-pro branch does not reset the switch before
        // navigating; the reset happens only at the end of the listener.
        binding.swProfileBtDevices.setOnCheckedChangeListener { _, isChecked ->
            if (isPro) {
                SharedPreferencesUtils.putValue(requireContext(), "profile_devices", isChecked)
            } else {
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
            binding.swProfileBtDevices.isChecked =
                SharedPreferencesUtils.getBoolean(requireContext(), "profile_devices")
        }

        // This switch is backed by the "priority_retry" key; its row and switch handlers follow
        // the same pattern as the two options above.
        binding.swFocusConnection.isChecked =
            SharedPreferencesUtils.getBoolean(requireContext(), "priority_retry")


        binding.rlFocusConnection.setOnClickListener {
            if (isPro) {
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "priority_retry",
                    !SharedPreferencesUtils.getBoolean(requireContext(), "priority_retry")
                )
            } else {
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
            binding.swFocusConnection.isChecked =
                SharedPreferencesUtils.getBoolean(requireContext(), "priority_retry")
        }

        binding.swFocusConnection.setOnCheckedChangeListener { _, isChecked ->
            if (isPro) {
                SharedPreferencesUtils.putValue(requireContext(), "priority_retry", isChecked)
            } else {
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
            binding.swFocusConnection.isChecked =
                SharedPreferencesUtils.getBoolean(requireContext(), "priority_retry")
        }

        // Same pattern, backed by the "ADVANCED_DEBUG" key. Like the priority switch, its non-pro
        // branch resets the switch before navigating.
        binding.swDebug.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "ADVANCED_DEBUG")
        binding.rlDebug.setOnClickListener {
            if (isPro) {
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "ADVANCED_DEBUG",
                    !SharedPreferencesUtils.getBoolean(requireContext(), "ADVANCED_DEBUG")
                )
            } else {
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
            binding.swDebug.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "ADVANCED_DEBUG")
        }

        binding.swDebug.setOnCheckedChangeListener { _, isChecked ->
            if (isPro) {
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "ADVANCED_DEBUG",
                    isChecked
                )
            } else {
                binding.swDebug.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "ADVANCED_DEBUG")
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
            binding.swDebug.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "ADVANCED_DEBUG")
        }

        // Each of these four rows passes a Utils.Edit value that selects which numeric setting the
        // edit screen opens. Non-pro taps go to purchase without an interstitial, unlike the
        // toggle rows.
        binding.rlRestartCount.setOnClickListener {
            if (isPro) Utils.navToDetailsEditFragment(findNavController(), Utils.Edit.RESTART_COUNT)
            else Utils.navToPurchaseInsideFragment(findNavController())
        }
        binding.rlRetryAfter.setOnClickListener {
            if (isPro) Utils.navToDetailsEditFragment(findNavController(), Utils.Edit.RETRY_AFTER)
            else Utils.navToPurchaseInsideFragment(findNavController())

        }
        binding.rlDeviceTimeout.setOnClickListener {
            if (isPro) Utils.navToDetailsEditFragment(findNavController(), Utils.Edit.DEVICE_TIME_OUT)
            else Utils.navToPurchaseInsideFragment(findNavController())

        }
        binding.rlOngoingConnect.setOnClickListener {
            if (isPro) Utils.navToDetailsEditFragment(findNavController(), Utils.Edit.ONGOING_CONNECT)
            else Utils.navToPurchaseInsideFragment(findNavController())
        }

        // Logs the click first, then navigates, then shows the interstitial, as the other cards
        // do.
        binding.cvConnectedDevices.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_main_connected_device_clk")
            Utils.navToConnectedDevicesFragment(findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }


        binding.ibSettings.setOnClickListener {
            Utils.navToSettingsFragment(findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())

        }

        // Only navigates: this button logs no event and shows no interstitial.
        binding.ibGetPro.setOnClickListener {
            Utils.navToPurchaseInsideFragment(findNavController())
        }
        (requireActivity() as MainActivity).billingHelper.isPro()
            .observe(viewLifecycleOwner, {
                // The observer is tied to viewLifecycleOwner, so it stops when the view is
                // destroyed. Comparing with true also covers a null value. The button is only ever
                // hidden here; a later false does not show it again. The with block brings
                // makeGone from Extensions into scope.
                if (it == true) with(Extensions) { binding.ibGetPro.makeGone() }
            })

    }

}
