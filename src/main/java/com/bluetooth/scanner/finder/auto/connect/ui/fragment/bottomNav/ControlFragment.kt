/*
 * Shows the bottom-navigation control hub screen and routes each tap on its cards and rows to
 * another destination. The view is inflated into `binding` in `onCreateView`, and `onViewCreated`
 * then asks the host `MainActivity` to show its banner and calls `initUI`. `initUI` wires the
 * click listeners and hides the upgrade button while the activity's billing state reports pro.
 * Each time the fragment resumes, `setControlDescriptions` refreshes three description texts from
 * saved integer preferences. The host activity must be a `MainActivity`, because the code casts to
 * it and would otherwise throw `ClassCastException`.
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
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentControlBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import unnamed.Extensions.makeGone

class ControlFragment : Fragment() {

    private lateinit var binding: FragmentControlBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Assigned before any listener or preference code touches it, since reading a lateinit
        // property before assignment throws.
        binding = FragmentControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The cast couples this fragment to `MainActivity`, which owns both the banner and the
        // billing helper used below.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.showBanner()



        initUI()
    }
    private fun initUI() {
        binding.cvManualConnect.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_main_manual_connect_clk")
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            // Both connect cards open the same destination, and only the flow type differs: 0 here
            // and 1 for the find-device card, with `isFromFindDevice` false in both.
            findNavController().navigate(ControlFragmentDirections.contorlFragmentToManualConnect(0,false))

        }
        binding.cvFindDevice.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_main_find_connect_clk")
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            findNavController().navigate( ControlFragmentDirections.contorlFragmentToManualConnect(1,false))
        }
        // The dock, charger and calls rows share one details destination, distinguished only by
        // the `Utils.Control` value passed in.
        binding.rlDocControl.setOnClickListener {
            Utils.navToDetailsControlFragment( findNavController(),Utils.Control.DOCK)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.rlChargerControl.setOnClickListener {
            Utils.navToDetailsControlFragment( findNavController(),Utils.Control.CHARGER)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.rlCallsControl.setOnClickListener {
            Utils.navToDetailsControlFragment( findNavController(),Utils.Control.CALLS)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.rlAutoBluetoothOff.setOnClickListener {
            Utils.navToDetailsEditFragment(findNavController(),Utils.Edit.AUTO_BT_OFF)
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        // The only listener that neither logs an event nor shows an interstitial.
        binding.ibGetPro.setOnClickListener {
            Utils.navToPurchaseInsideFragment( findNavController())
        }
        binding.ibSettings.setOnClickListener {
            Utils.navToSettingsFragment( findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }
        binding.cvConnectedDevices.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_main_connected_device_clk")
            Utils.navToConnectedDevicesFragment( findNavController())
            ApplovinInterstitialAd.showInterstitial(requireActivity())
        }

        val mainActivity = requireActivity() as MainActivity
        // Tied to this view's lifecycle, so the observer goes with the view.
        mainActivity.billingHelper.isPro.observe(viewLifecycleOwner) { isPro ->
            // Hide the "get pro" button once the user is pro
            if (isPro==true){
                binding.ibGetPro.makeGone()
            }
        }

    }
    /**
     * Each key holds 0, 1 or 2, picking the first, second or third title. A missing key reads as
     * 0, so it shows title_1. For example, CONTROL_CALLS = 2 shows calls_control_title_3. Any
     * other stored value matches no branch, leaving whatever text the layout already holds.
     */
    private fun setControlDescriptions() {
        val saveControlCharger = SharedPreferencesUtils.getInt(requireContext(),"CONTROL_CHARGER",
            0
        )
        when(saveControlCharger){
            0 -> binding.tvChargerControlDescription.text = getString(R.string.charger_control_title_1)
            1 -> binding.tvChargerControlDescription.text = getString(R.string.charger_control_title_2)
            2 -> binding.tvChargerControlDescription.text = getString(R.string.charger_control_title_3)
        }

        val saveControlCalls = SharedPreferencesUtils.getInt(requireContext(),"CONTROL_CALLS",
            0
        )
        when(saveControlCalls){
            0 -> binding.tvCallsControlDescription.text = getString(R.string.calls_control_title_1)
            1 -> binding.tvCallsControlDescription.text = getString(R.string.calls_control_title_2)
            2 -> binding.tvCallsControlDescription.text = getString(R.string.calls_control_title_3)
        }

        val saveControlDoc = SharedPreferencesUtils.getInt(requireContext(),"CONTROL_DOC",
            0
        )

        when(saveControlDoc){
            0 -> binding.tvDocControlDescription.text = getString(R.string.doc_control_title_1)
            1 -> binding.tvDocControlDescription.text = getString(R.string.doc_control_title_2)
            2 -> binding.tvDocControlDescription.text = getString(R.string.doc_control_title_3)
        }
    }
    override fun onResume() {
        super.onResume()

        // Running this on every resume rather than once in `onViewCreated` means values saved
        // while another screen was open are shown on return.
        setControlDescriptions()
    }

}
