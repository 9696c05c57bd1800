/*
 * Shows a screen of help tips and shortcut cards. onCreateView inflates the view binding and asks
 * MainActivity to show its banner. onViewCreated then wires the click handlers. The settings,
 * get-pro and back buttons navigate directly, while each tip and shortcut card first calls
 * ApplovinInterstitialAd.showInterstitial and then either toggles a tip or navigates. The get-pro
 * button is hidden once billingHelper reports a pro user. The host activity is cast to
 * MainActivity, so any other host makes the cast throw ClassCastException.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentRecomendationsBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import unnamed.Extensions.makeGone
import unnamed.Extensions.makeVisible

class RecommendationsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     * onViewCreated runs after onCreateView, so its reads find it set.
     */
    private lateinit var binding: FragmentRecomendationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRecomendationsBinding.inflate(inflater, container, false)

        (requireActivity() as MainActivity).showBanner()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
            if (it == true) binding.ibGetPro.makeGone()
        }

        binding.ibSettings.setOnClickListener {
            findNavController().navigate(RecommendationsFragmentDirections.toSettings())
        }

        binding.ibGetPro.setOnClickListener {
            findNavController().navigate(RecommendationsFragmentDirections.toSubInside())
        }

        binding.ibBack.setOnClickListener { findNavController().popBackStack() }

        // Each tip card shows an interstitial, then toggles its own title and description pair, so
        // the four cards behave alike but act on separate views.
        binding.cvTip1.setOnClickListener {
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            onTipClick(binding.tvTitle1, binding.tvDescr1)
        }
        binding.cvTip2.setOnClickListener {
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            onTipClick(binding.tvTitle2, binding.tvDescr2)
        }
        binding.cvTip3.setOnClickListener {
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            onTipClick(binding.tvTitle3, binding.tvDescr3)
        }
        binding.cvTip4.setOnClickListener {
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            onTipClick(binding.tvTitle4, binding.tvDescr4)
        }
        // The manual-connect and find-device cards use the same action and differ only in
        // flowType, 0 here and 1 below, both with isFromFindDevice false. These land in the
        // "flow_type" and "isFromFindDevice" keys that FragmentManualConnectArgs.fromBundle
        // requires.
        binding.cvManualConnect.setOnClickListener {
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            findNavController().navigate(
                RecommendationsFragmentDirections.recommendationsToManualConnect(
                    0, isFromFindDevice = false
                )
            )
        }
        binding.cvFindDevice.setOnClickListener {
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            findNavController().navigate(
                RecommendationsFragmentDirections.recommendationsToManualConnect(
                    1, isFromFindDevice = false
                )
            )
        }

        binding.cvConnectedDevices.setOnClickListener {
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            findNavController().navigate(
                RecommendationsFragmentDirections.recommendationsToConnectedDevice()
            )
        }
    }

    // Toggles the tip description and swaps the arrow icon on its title.
    private fun onTipClick(title: TextView, descr: TextView) {
        // Only a VISIBLE description counts as open: it is hidden and the title gets the down
        // arrow. GONE or INVISIBLE is shown with the up arrow. The arrow goes in the right
        // drawable slot, and the zeros leave the left, top and bottom slots empty.
        if (descr.visibility == View.VISIBLE) {
            descr.makeGone()
            title.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.baseline_arrow_drop_down_24,
                0
            )
        } else {
            descr.makeVisible()
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_arrow_drop_up_24, 0)
        }
    }
}
