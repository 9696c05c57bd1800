/*
 * Shows a device-type picker: tapping one of four cards stores a type in deviceType, and
 * setSelectedView repaints the rows to match. Start carries that type to the connect screen after
 * three gates in order: a chosen type, the fine-location grant, and location switched on. A dialog
 * appears at whichever gate fails. The pro state hides the upgrade button, and a bluetooth-off
 * flow from the activity-shared view model opens a dialog. Listeners and collectors are tied to
 * the view's lifecycle, while deviceType lives on the fragment.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentDeviceListBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivityViewModel
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.LocationPermissionDialog
import com.bluetooth.scanner.finder.auto.connect.utils.Constants
import com.bluetooth.scanner.finder.auto.connect.utils.Utils

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.Extensions

class DeviceListFragment : Fragment() {

    private lateinit var binding: FragmentDeviceListBinding
    // Selected device type (1..4), -1 while nothing is selected
    private var deviceType: Int = Constants.ItemType.EMPTY_TYPE
    /**
     * Shared with the hosting activity through activityViewModels, so fragments in that activity
     * read the same bluetoothOff flow.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()
    private val PERMISSION_ALL = 1
    /**
     * Fine location is the only permission checked before Start; this array is what hasPermissions
     * tests.
     */
    private val PERMISSIONS = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container because the fragment system adds the
        // returned root itself. The banner is requested through a cast to MainActivity, so the
        // cast throws if another activity hosts this fragment.
        binding = FragmentDeviceListBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The view can be re-inflated while the fragment instance and its deviceType survive, so
        // the selection is re-applied to the current views on every resume.
        setSelectedView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner, Observer { isPro ->
            if (isPro == true) {
                with(Extensions) { binding.ibGetPro.makeGone() }
            }
        })

        binding.btnStart.setOnClickListener {
            // Start does nothing until a device type is picked, because deviceType stays EMPTY_TYPE
            // until one of the four cards is tapped.
            if (deviceType >= 1) {
                // A missing permission is not requested at runtime; the dialog instead leads to
                // this app's system settings page.
                if (!hasPermissions(requireContext(), PERMISSIONS)) {
                    checkLocationPermission()
                } else {
                    if (with(Extensions) { requireContext().isLocationEnabled() }) {
                        // The ad is shown and navigation issued in the same click; deviceType
                        // travels as the nav argument, for example 2 after the speaker card.
                        ApplovinInterstitialAd.showInterstitial(requireActivity())
                        val navController = findNavController()
                        val action =
                            DeviceListFragmentDirections.deviceListToDeviceConnect(deviceType)
                        navController.navigate(action)
                    } else {
                        // With the permission granted but location off, the dialog's action opens
                        // the system location settings, and the user must press Start again after
                        // returning.
                        val dialog = LocationPermissionDialog {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        dialog.show(childFragmentManager, "LocationPermissionDialog")
                    }
                }
            }
        }

        binding.ibSettings.setOnClickListener {
            val navController = findNavController()
            val action = FragmentManualConnectDirections.toSettings()
            navController.navigate(action)
        }

        binding.ibGetPro.setOnClickListener {
            val navController = findNavController()
            val action = FragmentManualConnectDirections.toSubInside()
            navController.navigate(action)
        }
        binding.ibBack.setOnClickListener {
            // Back pops this destination from the nav stack rather than finishing the activity.
            findNavController().popBackStack()
        }

        // Each card only writes deviceType and repaints; nothing navigates until Start, and
        // tapping the same card twice leaves the same state.
        binding.cvHeadphones.setOnClickListener {
            deviceType = Constants.ItemType.HEADPHONES_TYPE
            setSelectedView()
        }
        binding.cvBluetoothSpeaker.setOnClickListener {
            deviceType = Constants.ItemType.SPEAKERS_TYPE
            setSelectedView()
        }
        binding.cvCarSystem.setOnClickListener {
            deviceType = Constants.ItemType.CAR_SYSTEM_TYPE
            setSelectedView()
        }
        binding.cvCarSoundSystem.setOnClickListener {
            deviceType = Constants.ItemType.CAR_SOUND_TYPE
            setSelectedView()
        }


        // Collected in the view's lifecycleScope, so collection stops when the view is destroyed
        // and starts again on the next onViewCreated. Each true emission opens the dialog again;
        // false does nothing.
        viewModel.bluetoothOff.onEach { isBluetoothOff ->
            if (isBluetoothOff) {
                Utils.openBluetoothOfflineDialog(childFragmentManager)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun checkLocationPermission() {
        val newDialog = LocationPermissionDialog {
            // The package name is written out instead of read from the context, so the settings
            // page only shows this app while it matches the application id. FLAG_ACTIVITY_NEW_TASK
            // starts that screen in its own task.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", "com.bluetooth.scanner.finder.auto.connect", null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        newDialog.show(childFragmentManager, "LocationPermissionDialog")
    }

    /**
     * Clears all four rows to unchecked and white, then marks only the one matching deviceType.
     * For EMPTY_TYPE or any value outside 1..4, every row stays cleared. btnStart alpha is only
     * ever set to 1 here, never lowered.
     */
    private fun setSelectedView() {
        // Resetting every row first means switching from one card to another never leaves two rows
        // marked.
        binding.rbHeadphones.isChecked = false
        binding.rbSpeaker.isChecked = false
        binding.rbCarSystem.isChecked = false
        binding.rbCarSoundSystem.isChecked = false
        binding.llHeadphones.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                requireActivity().theme
            )
        )
        binding.llSpeaker.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                requireActivity().theme
            )
        )
        binding.llCarSystem.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                requireActivity().theme
            )
        )
        binding.llCarSoundSystem.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                requireActivity().theme
            )
        )
        when (deviceType) {
            Constants.ItemType.HEADPHONES_TYPE -> {
                binding.btnStart.alpha = 1f
                binding.rbHeadphones.isChecked = true
                binding.llHeadphones.setBackgroundResource(R.drawable.theme_selected_radio_group_background_theme_1)
            }
            Constants.ItemType.SPEAKERS_TYPE -> {
                binding.btnStart.alpha = 1f
                binding.rbSpeaker.isChecked = true
                binding.llSpeaker.setBackgroundResource(R.drawable.theme_selected_radio_group_background_theme_1)
            }
            Constants.ItemType.CAR_SYSTEM_TYPE -> {
                binding.btnStart.alpha = 1f
                binding.rbCarSystem.isChecked = true
                binding.llCarSystem.setBackgroundResource(R.drawable.theme_selected_radio_group_background_theme_1)
            }
            Constants.ItemType.CAR_SOUND_TYPE -> {
                binding.btnStart.alpha = 1f
                binding.rbCarSoundSystem.isChecked = true
                binding.llCarSoundSystem.setBackgroundResource(R.drawable.theme_selected_radio_group_background_theme_1)
            }
        }
    }

    /**
     * Returns true when context or permissions is null, and all() over an empty array is also
     * true. With PERMISSIONS holding only fine location, the result is true exactly when that one
     * permission is granted.
     */
    private fun hasPermissions(context: Context?, permissions: Array<String>?): Boolean {
        return context == null || permissions == null || permissions.all {
            ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

}
