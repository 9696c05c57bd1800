/*
 * Shows a full-screen loading overlay for two seconds, then moves to the general screen and asks
 * for an interstitial ad over it. onCreateView hides the activity banner and blocks back presses;
 * onViewCreated shows the overlay and posts the delayed navigation onto that overlay view.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentLoadingBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import unnamed.Extensions

class LoadingFragment : Fragment() {

    private lateinit var binding: FragmentLoadingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as MainActivity).hideBanner()
        binding = FragmentLoadingBinding.inflate(inflater, container, false)
        // Back presses are swallowed while the loading screen is shown
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(Extensions) { binding.flInterLoading.makeVisible() }
        // After 2000 ms the navigation runs first and the ad is then shown on the activity. Any
        // Throwable is dropped, including the one thrown when the fragment is no longer attached
        // by the time the callback runs.
        binding.flInterLoading.postDelayed(
            {
                try {
                    findNavController().navigate(LoadingFragmentDirections.loadingToGeneral())
                    ApplovinInterstitialAd.showInterstitialImmediately(requireActivity())
                } catch (e: Throwable) {
                }
            },
            2000L
        )
    }
}
