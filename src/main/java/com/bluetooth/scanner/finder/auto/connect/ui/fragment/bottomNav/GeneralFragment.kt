/*
 * The main tab: cards and rows that log an analytics event, move to other screens and show an
 * interstitial, plus two switches stored in shared preferences. The restart row runs the update
 * service again and queues a "connect" job for ServiceIntent. The unlock switch is tied to pro
 * status, read from MainActivity when the view is built and again at each tap. The isPro LiveData
 * hides the get-pro button once a subscription is confirmed.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.bottomNav

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.Event
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentGeneralBinding
import com.bluetooth.scanner.finder.auto.connect.service.ServiceIntent
import com.bluetooth.scanner.finder.auto.connect.service.UpdateService
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.Constants.PreferenceKeys
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import unnamed.Extensions
import unnamed.Extensions.makeGone

class GeneralFragment : Fragment() {
    private lateinit var binding: FragmentGeneralBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentGeneralBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).showBanner()
        initUI()
    }

    private fun initUI() {
        binding.cvManualConnect.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_main_manual_connect_clk")
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            // Both cards go to the same manual screen; the first argument, 0 here and 1 for find
            // device, is what tells the two apart.
            findNavController().navigate(GeneralFragmentDirections.generalToManual(0, false))
        }
        binding.cvFindDevice.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_main_find_connect_clk")
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            findNavController().navigate(GeneralFragmentDirections.generalToManual(1, false))
        }
        binding.cvConnectedDevices.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_main_connected_device_clk")
            // Connected devices and paired devices lead to the same screen and differ only in the
            // event they log.
            Utils.navToConnectedDevicesFragment(findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        binding.rlProfiles.setOnClickListener {
            EventLogger.sendEvent(requireContext(), Event.BT_MAIN_ACTIVITY_PROFILES_CLK)
            Utils.navToDetailsProfilesFragment(findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.rlSetupAction.setOnClickListener {
            EventLogger.sendEvent(requireContext(), Event.BT_MAIN_ACTIVITY_SETUP_CLK)
            Utils.navToDetailsControlFragment(findNavController(), Utils.Control.SETUP_ACTIONS)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.rlPairedDevices.setOnClickListener {
            EventLogger.sendEvent(requireContext(), Event.BT_MAIN_ACTIVITY_PAIRED_DEVICES_CLK)
            Utils.navToConnectedDevicesFragment(findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.rlRestartAutoConnect.setOnClickListener {
            EventLogger.sendEvent(requireContext(), Event.BT_MAIN_ACTIVITY_RESTART_CLK)
            val context = requireContext()
            // The service is started or stopped from the stored preference first, then the
            // "connect" job is queued under ServiceIntent's action extra.
            UpdateService.startStopService(context, with(Extensions) { context.getPref() })
            ServiceIntent.enqueueWork(context, Intent(context, ServiceIntent::class.java).putExtra("action", "connect"))
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        // ServiceIntent reads this key with true as its default.
        binding.swSetLastDevice.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), PreferenceKeys.GENERAL_SET_LAST_DEVICE, true)
        binding.rlSetLastDevice.setOnClickListener {
            // Tapping the row flips the switch, and its change listener then does the write, so
            // row and switch share one path.
            binding.swSetLastDevice.isChecked = !binding.swSetLastDevice.isChecked
        }
        // The listener is attached after the stored value is restored, so restoring it neither
        // writes the preference nor shows an ad.
        binding.swSetLastDevice.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferencesUtils.putValue(requireContext(), PreferenceKeys.GENERAL_SET_LAST_DEVICE, isChecked)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        // A pro-only switch: non-pro users have it stored and shown off, and a tap opens the
        // paywall instead.
        if (!(requireActivity() as MainActivity).isPro) {
            // Runs each time the view is built, so a user who is no longer pro finds the stored
            // value reset to off.
            SharedPreferencesUtils.putValue(requireContext(), PreferenceKeys.GENERAL_UNLOCK_ALL_FEATURES, false)
        }
        // Read after the reset above, so non-pro users always see the switch off.
        binding.swUnlockAllFeatures.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), PreferenceKeys.GENERAL_UNLOCK_ALL_FEATURES, false)
        binding.rlUnlockAllFeatures.setOnClickListener {
            binding.swUnlockAllFeatures.isChecked = !binding.swUnlockAllFeatures.isChecked
        }
        // The listener is attached after the initial state is set, so setting it does not start
        // the paywall.
        binding.swUnlockAllFeatures.setOnCheckedChangeListener { _, isChecked ->
            if ((requireActivity() as MainActivity).isPro) {
                SharedPreferencesUtils.putValue(requireContext(), PreferenceKeys.GENERAL_UNLOCK_ALL_FEATURES, isChecked)
            } else if (isChecked) {
                // Putting the switch back off calls this listener again with false, which matches
                // neither branch, so nothing is stored.
                binding.swUnlockAllFeatures.isChecked = false
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        binding.ibGetPro.setOnClickListener {
            Utils.navToPurchaseInsideFragment(findNavController())
        }
        binding.ibSettings.setOnClickListener {
            Utils.navToSettingsFragment(findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
            if (it == true) {
                binding.ibGetPro.makeGone()
            }
        }
    }
}
