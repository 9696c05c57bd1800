/*
 * Shows a Bluetooth status panel and a start button for two flows chosen by the flowType
 * navigation argument: 0 for manual search and 1 for finding a device. On view creation it logs an
 * open event, reads the default adapter, builds the UI once from the adapter's current state, then
 * switches between the on and off layouts whenever the shared activity view model's bluetoothOn or
 * bluetoothOff flow emits true. Each switch replaces the start button's click listener, so the
 * button acts for the state last drawn. System back and the toolbar back button both go to the
 * general fragment when isFromFindDevice is set, and otherwise pop the back stack.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentMannualConnectBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivityViewModel
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.LocationPermissionDialog
import com.bluetooth.scanner.finder.auto.connect.utils.Utils

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.Extensions

class FragmentManualConnect : Fragment() {
    private lateinit var binding: FragmentMannualConnectBinding
    var bluetoothAdapter: BluetoothAdapter? = null
    private var PERMISSION_ALL = 1
    /**
     * The permission set checked before the find-device flow may continue.
     */
    private var PERMISSIONS =
        arrayOf<String>(
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
    private val viewModel: MainActivityViewModel by activityViewModels()
    private val args: FragmentManualConnectArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMannualConnectBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        // The callback is tied to this fragment's lifecycle, so it stops handling back presses
        // once the fragment is destroyed. It branches the same way as the ibBack listener.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (args.isFromFindDevice) {
                    Utils.navToGeneralFragment(findNavController())
                } else {
                    findNavController().popBackStack()
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A flowType other than 0 or 1 logs no event.
        when (args.flowType) {
            0 -> {
                EventLogger.sendEvent(requireActivity(), "bt_manual_open")
            }
            1 -> {
                EventLogger.sendEvent(requireActivity(), "bt_find_device_open")
            }
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        initUI()
        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed. Only true emissions redraw the UI; false is ignored.
        viewModel.bluetoothOn
            .onEach {
                if (it) bluetoothOnUi()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.bluetoothOff
            .onEach {
                if (it) bluetoothOffUi()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initUI() {
        // This is null when the device has no adapter, and the check at the end of initUI then
        // treats it as off.
        val isBtOn = bluetoothAdapter?.isEnabled
        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner, Observer {
            // Only a true pro status changes anything. Once hidden, the button stays hidden for
            // this view.
            if (it == true) with(Extensions) { binding.ibGetPro.makeGone() }
        })
        binding.ibSettings.setOnClickListener {
           findNavController().navigate(FragmentManualConnectDirections.toSettings())
        }
        binding.ibGetPro.setOnClickListener {
           findNavController().navigate(FragmentManualConnectDirections.toSubInside())
        }
        binding.ibBack.setOnClickListener {
            if (args.isFromFindDevice) {
                Utils.navToGeneralFragment(findNavController())
            } else {
                findNavController().popBackStack()
            }
        }

        // The find-device flow reuses the manual layout and swaps only its icon and texts.
        if (args.flowType == 1) {
            binding.ivManualConnect.setImageResource(R.drawable.ic_search_big)
            binding.tvManualConnect.text = getString(R.string.find_device)
            binding.tvFindDeviceTitle.text = getString(R.string.find_devices_your_phone_can_t_find)
            binding.tvToolbarTitle.text = getString(R.string.find_device)
        }

        if (isBtOn == true) {
            bluetoothOnUi()
        } else {
            bluetoothOffUi()
        }

    }

    private fun bluetoothOnUi() {
        binding.tvBluetoothStatus.text = getString(R.string.your_bluetooth_is_turned_on)
        binding.tvBluetoothStatus.setBackgroundResource(R.drawable.btn_bluetooth_enable)
        binding.tvBluetoothStatus.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_bluetooth_enable,
            0,
            0,
            0
        )
        // The label and the click action both depend on flowType, so they are set together here
        // each time the on state is drawn.
        binding.btnStart.text = if (args.flowType == 0) getString(R.string.start_manual_search) else getString(R.string.find_device)
        binding.btnStart.setOnClickListener {
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            if(args.flowType == 0) {
                findNavController().navigate(FragmentManualConnectDirections.manualConnectToDeviceList())
            } else {
                // The checks run in order: location permission, then whether location services are
                // on, then navigation to the animation screen with 1 and an empty string.
                if (!hasPermissions(requireContext(), PERMISSIONS)) {
                    checkLocationPermission()
                } else {
                    if (with(Extensions) { requireContext().isLocationEnabled() }) {
                        findNavController().navigate(FragmentManualConnectDirections.manualConnectToAnimation(1, ""))
                    } else {
                        // With permission granted but location services off, the dialog's action
                        // opens the system location settings.
                        val locationPermissionDialog = LocationPermissionDialog {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        locationPermissionDialog.show(childFragmentManager, "LocationPermissionDialog")
                    }
                }
            }
        }
    }


    /**
     * Shows a dialog instead of a runtime permission request. Its action opens this package's app
     * details screen, where the user can grant the permission. The new-task flag lets the settings
     * screen open as its own task.
     */
    private fun checkLocationPermission() {
        val locationPermissionDialog = LocationPermissionDialog {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", "com.bluetooth.scanner.finder.auto.connect", null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        locationPermissionDialog.show(childFragmentManager, "LocationPermissionDialog")

    }

    private fun bluetoothOffUi() {
        binding.tvBluetoothStatus.text = getString(R.string.your_bluetooth_is_turned_off)
        binding.tvBluetoothStatus.setBackgroundResource(R.drawable.btn_bluetooth_disable)
        binding.tvBluetoothStatus.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_bluetooth_disable,
            0,
            0,
            0
        )

            binding.btnStart.text = getString(R.string.turn_on_bluetooth)
            binding.btnStart.setOnClickListener {
                // The adapter state is read again at click time because the screen may be out of
                // date when the button is pressed.
                val isBtOn = bluetoothAdapter?.isEnabled
                if (isBtOn != true) {
                    ApplovinInterstitialAd.showInterstitial(requireActivity())
                    // enable() is called only when BLUETOOTH_CONNECT has been granted.
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        bluetoothAdapter?.enable()

                    }
                }
                // The Bluetooth settings screen opens whether or not enable() was called. If no
                // activity handles the action, the exception is caught and the click ends there.
                try {
                    startActivity(
                        Intent()
                            .setAction(Settings.ACTION_BLUETOOTH_SETTINGS)
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
    }

    /**
     * Returns false at the first permission that is not granted. It returns true when every
     * permission is granted, when the array is empty, or when either argument is null. For
     * example, with ACCESS_FINE_LOCATION denied, the loop hits that permission first and the call
     * returns false.
     */
    private fun hasPermissions(context: Context?, permissions: Array<out String>?): Boolean {
        if (context != null && permissions != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

}
