/*
 * Shows a settings screen of event toggles, each backed by a boolean in shared preferences, plus
 * shortcut cards that log an analytics event, request an interstitial and navigate to another
 * destination. When the view is created, it asks the host activity for a banner and then wires
 * every listener in initUI. Each toggle has two handlers. A row click flips the stored value, and
 * the switch listener writes the new checked state. For users who are not pro, the power_event and
 * device_disconnected toggles are forced off and send the user to purchase instead. The host is
 * cast to MainActivity throughout, so any other host activity throws ClassCastException.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.bottomNav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentEventBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import unnamed.Extensions.makeGone

class EventsFragment: Fragment() {
    /**
     * Assigned in onCreateView. Any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEventBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentEventBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).showBanner()
        initUI()
    }

    private fun initUI(){
        binding.cvManualConnect.setOnClickListener {
            EventLogger.sendEvent(requireContext(),"bt_main_manual_connect_clk")
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            // Both cards go to the same destination and differ only in the first argument: 0 here,
            // 1 for the find-device card. Both pass false as the second argument.
            val action =
                EventsFragmentDirections.eventsToManualConect(0, false)
            findNavController().navigate(action)
        }
        binding.cvFindDevice.setOnClickListener {
            EventLogger.sendEvent(requireContext(),"bt_main_find_connect_clk")

            ApplovinInterstitialAd.showInterstitial(requireActivity())
            val action =
                EventsFragmentDirections.eventsToManualConect(1, false)
            findNavController().navigate(action)
        }

        // This runs before any switch listener is attached, so unchecking the switches here writes
        // nothing further and shows no ad. Only the explicit putValue calls clear the stored
        // flags.
        if ((requireActivity() as MainActivity).isPro){
            binding.tvControlOnTitle.text = getString(R.string.control_on_title)
            binding.tvDeviceDisconnectedTitle.text = getString(R.string.device_disconnected_title)
        }else{
            SharedPreferencesUtils.putValue(requireContext(), "power_event",false)
            SharedPreferencesUtils.putValue(requireContext(), "device_disconnected",false)
            binding.swControlOn.isChecked = false
            binding.swDeviceDisconnected.isChecked = false
        }

        binding.swBluetoothOn.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "bluetooth_on", true)
        binding.rlBluetoothOn.setOnClickListener {
            SharedPreferencesUtils.putValue(requireContext(), "bluetooth_on", !SharedPreferencesUtils.getBoolean(requireContext(), "bluetooth_on", true))
            binding.swBluetoothOn.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "bluetooth_on", true)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.swBluetoothOn.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferencesUtils.putValue(requireContext(), "bluetooth_on",isChecked)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        // Same pattern as bluetooth_on for the smart_connect key, which also defaults to true.
        binding.swScreenOn.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "smart_connect", true)
        binding.rlScreenOn.setOnClickListener {
            SharedPreferencesUtils.putValue(requireContext(), "smart_connect", !SharedPreferencesUtils.getBoolean(requireContext(), "smart_connect", true))
            binding.swScreenOn.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "smart_connect", true)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.swScreenOn.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferencesUtils.putValue(requireContext(), "smart_connect",isChecked)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        // Unlike the ungated toggles, power_event defaults to false when the key is missing.
        binding.swControlOn.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "power_event", false)
        binding.rlControlOn.setOnClickListener {
            // Pro status is read on each click, not captured once, so it follows the current value
            // of isPro.
            if ((requireActivity() as MainActivity).isPro){
                SharedPreferencesUtils.putValue(requireContext(), "power_event", !SharedPreferencesUtils.getBoolean(requireContext(), "power_event", false))
                binding.swControlOn.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "power_event", false)
            }else{
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }
        binding.swControlOn.setOnCheckedChangeListener { buttonView, isChecked ->
            if ((requireActivity() as MainActivity).isPro){
                SharedPreferencesUtils.putValue(requireContext(), "power_event",isChecked)
            }else{
                // Reverting to false changes the switch state, so this listener runs again with
                // isChecked false before the outer call continues. For non-pro users the stored
                // flag is never written on this path.
                binding.swControlOn.isChecked = false
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        // Mirrors the power_event toggle for device_disconnected: it defaults to false, is gated
        // on isPro, and redirects to purchase otherwise.
        binding.swDeviceDisconnected.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "device_disconnected", false)
        binding.rlDeviceDisconnected.setOnClickListener {
            if ((requireActivity() as MainActivity).isPro){
                SharedPreferencesUtils.putValue(requireContext(), "device_disconnected", !SharedPreferencesUtils.getBoolean(requireContext(), "device_disconnected", false))
                binding.swDeviceDisconnected.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "device_disconnected", false)
            }else{
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }
        binding.swDeviceDisconnected.setOnCheckedChangeListener { buttonView, isChecked ->
            if ((requireActivity() as MainActivity).isPro){
                SharedPreferencesUtils.putValue(requireContext(), "device_disconnected",isChecked)
            }else{
                binding.swDeviceDisconnected.isChecked = false
                Utils.navToPurchaseInsideFragment(findNavController())
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        // This toggle is not gated on pro status and defaults to true. Like bluetooth_on, a row
        // click also fires the switch listener.
        binding.swDeviceConnected.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "device_connected", true)
        binding.rlDeviceConnected.setOnClickListener {
            SharedPreferencesUtils.putValue(requireContext(), "device_connected", !SharedPreferencesUtils.getBoolean(requireContext(), "device_connected", true))
            binding.swDeviceConnected.isChecked = SharedPreferencesUtils.getBoolean(requireContext(), "device_connected", true)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.swDeviceConnected.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferencesUtils.putValue(requireContext(), "device_connected",isChecked)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        // This is the only navigation here that neither logs an event nor requests an
        // interstitial.
        binding.ibGetPro.setOnClickListener {
            Utils.navToPurchaseInsideFragment(findNavController())
        }

        binding.ibSettings.setOnClickListener {
            Utils.navToSettingsFragment(findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        // The event is logged before navigating, so it is recorded even if the navigation call
        // fails.
        binding.cvConnectedDevices.setOnClickListener {
            EventLogger.sendEvent(requireContext(),"bt_main_connected_device_clk")

            Utils.navToConnectedDevicesFragment(findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner){
            // Comparing with true treats a null value the same as false. With no else branch, once
            // the button is hidden it stays hidden for this view. The observer is tied to
            // viewLifecycleOwner, so it stops when the view is destroyed.
            if (it == true){
                binding.ibGetPro.makeGone()
            }
        }

    }



}
