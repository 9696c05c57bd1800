/*
 * Shows the manual-connect screen for one device type and starts a search for it. The deviceType
 * navigation argument picks an icon, a title, the button text and deviceName. Pressing find logs
 * an event, shows an interstitial and then navigates to the animation screen with deviceName.
 * While the view exists, the fragment also watches the activity-scoped bluetoothOff flow to open a
 * dialog, and it hides the get-pro button once the billing helper reports pro.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentDeviceConnectBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivityViewModel
import com.bluetooth.scanner.finder.auto.connect.utils.Constants
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Extensions.makeGone

class FragmentDeviceConnect : Fragment() {
    /**
     * The arguments are read lazily from the fragment's arguments Bundle on first access.
     */
    private val args by navArgs<FragmentDeviceConnectArgs>()
    /**
     * The view model is scoped to the activity, so this screen sees the same bluetoothOff state as
     * other screens hosted there.
     */
    private val viewModel by activityViewModels<MainActivityViewModel>()
    /**
     * This is assigned in onCreateView, and any access before that throws.
     */
    private lateinit var binding: FragmentDeviceConnectBinding
    /**
     * If deviceType matches none of the four cases below, this keeps its initial value and that
     * value is what gets passed on.
     */
    private var deviceName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDeviceConnectBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        EventLogger.sendEvent(requireActivity(), "bt_manual_type_open")
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // true emission opens the dialog again.
        viewModel.bluetoothOff.onEach {
            if (it) {
                Utils.openBluetoothOfflineDialog(childFragmentManager)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initUI() {
        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
            if (it == true) {
                binding.ibGetPro.makeGone()
            }
        }

        binding.ibSettings.setOnClickListener {
            findNavController().navigate(FragmentDeviceConnectDirections.toSettings())
        }
        binding.ibGetPro.setOnClickListener {
            findNavController().navigate(FragmentDeviceConnectDirections.toSubInside())
        }
        binding.ibBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // deviceName is read at click time, so the listener sees the value assigned by the when
        // block further down, even though that block runs after this listener is set.
        binding.btnFind.setOnClickListener {
            EventLogger.sendEvent(requireActivity(), "bt_manual_clk_find_device")
            // The interstitial call comes before navigation, and navigation does not wait for the
            // ad to close.
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            findNavController().navigate(
                FragmentDeviceConnectDirections.deviceConnectToAnimation(0, deviceName)
            )
        }

        // There is no else branch, so an unknown type leaves the layout's default icon and texts
        // in place.
        when (args.deviceType) {
            Constants.ItemType.HEADPHONES_TYPE -> {
                deviceName = getString(R.string.bluetooth_headphones)
                binding.ivDeviceType.setImageResource(R.drawable.ic_headphones_new)
                binding.tvDeviceType.text = getString(R.string.bluetooth_headphones)
                binding.btnFind.text = getString(R.string.find_headphones)
            }

            Constants.ItemType.SPEAKERS_TYPE -> {
                deviceName = getString(R.string.bluetooth_speaker)
                binding.ivDeviceType.setImageResource(R.drawable.ic_bluetooth_speaker_new)
                binding.tvDeviceType.text = getString(R.string.bluetooth_speaker)
                binding.btnFind.text = getString(R.string.find_speaker)
            }

            Constants.ItemType.CAR_SYSTEM_TYPE -> {
                deviceName = getString(R.string.car_system)
                binding.ivDeviceType.setImageResource(R.drawable.ic_car_system_new)
                binding.tvDeviceType.text = getString(R.string.car_system)
                binding.btnFind.text = getString(R.string.find_car_system)
            }

            Constants.ItemType.CAR_SOUND_TYPE -> {
                deviceName = getString(R.string.car_sound_system)
                binding.ivDeviceType.setImageResource(R.drawable.ic_car_sound_new)
                binding.tvDeviceType.text = getString(R.string.car_sound_system)
                binding.btnFind.text = getString(R.string.find_car_sound_system)
            }
        }
    }
}
