/*
 * Wires the main actions tab: taps log analytics events, show an interstitial and navigate through
 * NavController, and the notification row opens the system ringtone picker. The picker is seeded
 * from the stored "audio_notification" URI, and its result goes to MainActivity, so this fragment
 * only re-reads the stored title in onResume. The binding is created in onCreateView and used from
 * onViewCreated on, so initUI must not run earlier. The Pro button is hidden once the activity's
 * billing helper reports isPro as true.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.bottomNav

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentActionBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.Constants
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import unnamed.Extensions

class ActionsFragment : Fragment() {

  /**
   * Set in onCreateView; touching it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentActionBinding
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentActionBinding.inflate(inflater, container, false)
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (requireActivity()as MainActivity).showBanner()
    initUI()

  }

  private fun initUI() {
    binding.apply {

      cvManualConnect.setOnClickListener {
        EventLogger.sendEvent(requireContext(), "bt_main_manual_connect_clk")
        ApplovinInterstitialAd.showInterstitial(requireActivity())
        // Flow type 0 with isFromFindDevice false; the find-device card below reuses the same
        // destination with flow type 1.
        findNavController().navigate(
          ActionsFragmentDirections.actionFragmentToManualConnect(0, false)
        )
      }
      cvFindDevice.setOnClickListener {
        EventLogger.sendEvent(requireContext(), "bt_main_find_connect_clk")
        ApplovinInterstitialAd.showInterstitial(requireActivity())
        findNavController().navigate(
          ActionsFragmentDirections.actionFragmentToManualConnect(1, false)
        )
      }

      rlNotification.setOnClickListener {
        try {
          val ringtonePickerIntent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
          ringtonePickerIntent.putExtra(
            RingtoneManager.EXTRA_RINGTONE_TYPE,
            RingtoneManager.TYPE_NOTIFICATION
          )
          // When nothing is stored the extra is null, so no current ringtone is pre-selected in
          // the picker.
          ringtonePickerIntent.putExtra(
            RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
            SharedPreferencesUtils.getString(requireContext(), "audio_notification")?.let { Uri.parse(it) }
          )
          // Started on the activity with request code RING_SELECT, so the result goes to the
          // activity's onActivityResult, not this fragment's.
          requireActivity().startActivityForResult(
            ringtonePickerIntent, Constants.RING_SELECT
          )
        } catch (e: Exception) {
        }
        // Runs after the try block, so the interstitial is requested even when starting the picker
        // threw.
        ApplovinInterstitialAd.showInterstitial(requireActivity())
      }

      ibGetPro.setOnClickListener {
        Utils.navToPurchaseInsideFragment(findNavController())
      }

      ibSettings.setOnClickListener {
        Utils.navToSettingsFragment(findNavController())
        ApplovinInterstitialAd.showInterstitial(requireActivity())

      }

      cvConnectedDevices.setOnClickListener {
        EventLogger.sendEvent(requireContext(), "bt_main_connected_device_clk")
        Utils.navToConnectedDevicesFragment(findNavController())
        ApplovinInterstitialAd.showInterstitial(requireActivity())
      }

      (requireActivity() as MainActivity).billingHelper.isPro.observe(viewLifecycleOwner) {
        // The value can be null before billing reports; only true hides the button, and nothing
        // here makes it visible again.
        if (it == true) {
          with(Extensions) { ibGetPro.makeGone() }
        }
      }
    }

  }

  /**
   * Re-reading on resume shows any title written to "audio_notification_title" while this fragment
   * was paused, such as while the picker was in front.
   */
  override fun onResume() {
    super.onResume()
    setNotificationDescription()
  }

  private fun setNotificationDescription() {
    // Falls back to R.string.notification_description when no title is stored.
    binding.tvNotificationDescription.text =
      SharedPreferencesUtils.getString(
        requireContext(),
        "audio_notification_title",
        getString(R.string.notification_description)
      )
  }
}
