/*
 * Shows a rotating loading animation for 12 seconds, then moves on according to the flowType
 * argument: flow 0 goes to the manual device finder with the device name, and any other value goes
 * to the all-devices list. While it waits, it hides the activity banner and logs an open event.
 * For users who are not pro, it also starts the AppLovin SDK and places an MREC ad. The countdown
 * is created in onViewCreated, cancelled in onPause and started again in onResume. It also watches
 * the shared bluetoothOff flow to show an offline dialog.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinMRECAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentBluetoothAnimationBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivityViewModel
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BluetoothAnimationFragment : Fragment() {

    private lateinit var binding: FragmentBluetoothAnimationBinding
    /**
     * Set in onViewCreated, which runs before onPause and onResume, so those callbacks find it
     * ready.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Scoped to the hosting activity, so bluetoothOff is the same flow the activity and other
     * fragments see.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()
    private val args: BluetoothAnimationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBluetoothAnimationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // CountDownTimer.start() always counts the full duration from now. On first display,
        // onViewCreated has already started the timer, so this call restarts the 12 seconds. After
        // a pause, the wait begins again from the start.
        if (::timer.isInitialized) timer.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).hideBanner()

        // 0: manual connect flow, 1: find device flow
        when (args.flowType) {
            0 -> {
                binding.tvToolbarTitle.text = getString(R.string.manual_connect)
                EventLogger.sendEvent(requireActivity(), "bt_manual_loading_open")
            }

            1 -> {
                binding.tvToolbarTitle.text = getString(R.string.find_device)
                EventLogger.sendEvent(requireActivity(), "bt_find_device_loading_open")
            }
        }

        binding.ibBack.setOnClickListener {
            findNavController().popBackStack()
        }

        val activity = (requireActivity() as MainActivity)
        val isProLiveData = activity.billingHelper.isPro()
        // Only an explicit false loads the ad; a null value is skipped. Each later false emission
        // runs the SDK initialization again.
        isProLiveData.observe(viewLifecycleOwner) { isPro ->
            if (isPro == false) {
                // getString and requireContext throw IllegalStateException when the fragment is
                // detached; that case is swallowed and no ad is shown.
                try {
                    val initConfig = AppLovinSdkInitializationConfiguration
                        .builder(getString(R.string.sdk_key), requireContext())
                        .setMediationProvider(AppLovinMediationProvider.MAX)
                        .build()
                    AppLovinSdk.getInstance(requireContext()).initialize(initConfig, object :
                        AppLovinSdk.SdkInitializationListener {
                        override fun onSdkInitialized(sdkConfig: AppLovinSdkConfiguration) {
                            // The fragment may have left by the time the SDK answers.
                            with(ApplovinMRECAd) { context?.createMrecAd(binding.rlMaxAdView) }
                        }
                    })
                } catch (e: IllegalStateException) {
                }
            }
        }

        binding.ivAnimation.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.rotation
            )
        )

        // When the view is recreated for the same fragment instance, the old timer is stopped so
        // two timers cannot both fire onFinish.
        if (::timer.isInitialized) timer.cancel()
        // 12000 ms total with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        timer = object : CountDownTimer(12000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.ivAnimation.clearAnimation()
                if (args.flowType == 0) {
                    // Navigates only if this screen is still the current destination. If the user
                    // has already left, the action would not belong to the current destination.
                    if (findNavController().currentDestination?.id == R.id.bluetoothAnimationFragment) {
                        findNavController().navigate(
                            BluetoothAnimationFragmentDirections.animationToFindDeviceManually(
                                args.deviceName,
                                args.flowType
                            )
                        )
                    }
                } else {
                    if (findNavController().currentDestination?.id == R.id.bluetoothAnimationFragment) {
                        findNavController().navigate(
                            BluetoothAnimationFragmentDirections.animationToFindAllDevices()
                        )
                    }
                }
            }
        }
        timer.start()

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed; each
        // true value opens the dialog.
        viewModel.bluetoothOff.onEach {
            if (it) Utils.openBluetoothOfflineDialog(childFragmentManager)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MREC is released when the fragment itself is destroyed, not when only its view is.
        ApplovinMRECAd.destroyMrec()
    }


    override fun onPause() {
        super.onPause()
        // Stopping here keeps onFinish from navigating while the screen is not in the foreground.
        timer.cancel()
    }
}
