/*
 * Runs the splash screen. onCreateView inflates the binding, starts the logo pulse, attaches the
 * Start listener and hides the banner. onViewCreated resets LOCATION_REQUEST, assigns a USER_ID,
 * goes fullscreen and calls loadSplashAoa. Each onResume restarts an eight-second timer whose
 * finish reveals Start and calls showSplashAoa, and onDestroy cancels that timer. Tapping Start
 * routes on the stored SHOWED_TUTORIAL and TEST_PRO flags.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentSplashBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils

import java.util.Random

import unnamed.Extensions.loadSplashAoa
import unnamed.Extensions.makeVisible
import unnamed.Extensions.pref
import unnamed.Extensions.showSplashAoa

class SplashFragment : Fragment() {

    private lateinit var binding: FragmentSplashBinding
    /**
     * Holds the current countdown, which is replaced on every resume and null until the first one.
     */
    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        makePulseAnimation()
        (requireActivity() as MainActivity).hideBanner()

        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SharedPreferencesUtils.putValue(requireContext(), "LOCATION_REQUEST", false)
        
        // A value below 5, including the default 0 when the key is missing, is replaced by 5 or 6
        // because nextInt(2) yields 0 or 1. Stored values of 5 or more are kept, so the ID is set
        // only once.
        if (requireContext().pref.getInt("USER_ID", 0) < 5) {
            val userId = Random().nextInt(2) + 5
            requireContext().pref.edit().putInt("USER_ID", userId).apply()
        }

        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        
        requireContext().loadSplashAoa()
    }


    private fun makePulseAnimation() = with(binding) {
        ivLogo.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.heart_pulse
            )
        )
        btnStart.setOnClickListener {
            // Navigation guard: once the app has left the splash destination, a repeated tap would
            // ask the controller for an action it does not know there, which makes navigate throw
            // IllegalArgumentException.
            if (findNavController().currentDestination?.id == R.id.splashFragment) {

                // Routing: if no tutorial has been shown, Start goes to the tutorial. If TEST_PRO
                // is true, it goes to the generate screen; otherwise it goes to the subscription
                // screen with "OFFER".
                if (SharedPreferencesUtils.getBoolean(requireContext(), "SHOWED_TUTORIAL", false)) {
                    if (!SharedPreferencesUtils.getBoolean(requireContext(), "TEST_PRO", false)) {
                        if (requireContext().pref.getInt("SUB_SCREEN_INDEX", 0) == 0) {

                            findNavController().navigate(
                                SplashFragmentDirections.actionSplashFragmentToNewSubscriptionAfterSecondFragment(
                                    "OFFER"
                                )
                            )
                        } else findNavController().navigate(
                            SplashFragmentDirections.actionSplashFragmentToNewSubscriptionAfterSecondFragment(
                                "OFFER"
                            )
                        )
                    } else {
                        findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToGenerateFragment())
                    }
                } else {
                    findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToTutorialFragment())
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        setDelayOnScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from calling requireContext after the fragment is gone,
        // which would throw IllegalStateException.
        timer?.cancel()
    }

    private fun setDelayOnScreen() {
        // Cancelling the old timer first keeps each resume from running a second countdown, so
        // every resume waits the full 8 seconds again.
        timer?.cancel()
        // The timer runs for 8000 ms and ticks every 1000 ms, but the ticks do nothing and only
        // onFinish acts.
        timer = object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.btnStart.makeVisible()
                requireContext().showSplashAoa()
            }
        }.start()
    }
}
