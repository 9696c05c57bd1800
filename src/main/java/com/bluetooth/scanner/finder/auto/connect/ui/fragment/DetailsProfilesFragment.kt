/*
 * A settings screen that keeps six on/off profile switches in step with shared preferences and
 * shows an interstitial ad after every toggle. onCreateView inflates the binding and asks the
 * hosting MainActivity to show its banner. onViewCreated then calls initUI, which relies on the
 * binding already being set. initUI loads each switch from its GENERAL_PROFILE_n key, then
 * attaches the listeners that write changes back. Besides the switches, the screen has a back
 * button that pops the navigation stack, and a get-pro button that opens the purchase screen and
 * is hidden once the billing helper reports pro status.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentDetailsProfilesBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils

import unnamed.Extensions.makeGone

class DetailsProfilesFragment : Fragment() {
    /**
     * Assigned anew each time the view is created; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDetailsProfilesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsProfilesBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        with(binding) {
            // Only profile 1 defaults to true, so with no stored values the screen opens with the
            // first switch on and switches 2 to 6 off.
            swProfile1.isChecked =
                SharedPreferencesUtils.getBoolean(requireContext(), "GENERAL_PROFILE_1", true)
            swProfile2.isChecked =
                SharedPreferencesUtils.getBoolean(
                    requireContext(),
                    "GENERAL_PROFILE_2",
                    false
                )
            swProfile3.isChecked =
                SharedPreferencesUtils.getBoolean(
                    requireContext(),
                    "GENERAL_PROFILE_3",
                    false
                )
            swProfile4.isChecked =
                SharedPreferencesUtils.getBoolean(
                    requireContext(),
                    "GENERAL_PROFILE_4",
                    false
                )
            swProfile5.isChecked =
                SharedPreferencesUtils.getBoolean(
                    requireContext(),
                    "GENERAL_PROFILE_5",
                    false
                )
            swProfile6.isChecked =
                SharedPreferencesUtils.getBoolean(
                    requireContext(),
                    "GENERAL_PROFILE_6",
                    false
                )

            // Listeners are attached only after every isChecked has been restored, so loading
            // saved values neither writes preferences nor triggers an ad; moving these above the
            // reads would do both.
            swProfile1.setOnCheckedChangeListener { _, isChecked ->
                SharedPreferencesUtils.putValue(requireContext(), "GENERAL_PROFILE_1", isChecked)
                // The preference is saved before the ad is requested, so the new value is kept
                // whether or not an ad appears.
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }

            swProfile2.setOnCheckedChangeListener { _, isChecked ->
                SharedPreferencesUtils.putValue(requireContext(), "GENERAL_PROFILE_2", isChecked)
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }

            swProfile3.setOnCheckedChangeListener { _, isChecked ->
                SharedPreferencesUtils.putValue(requireContext(), "GENERAL_PROFILE_3", isChecked)
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }

            swProfile4.setOnCheckedChangeListener { _, isChecked ->
                SharedPreferencesUtils.putValue(requireContext(), "GENERAL_PROFILE_4", isChecked)
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }

            swProfile5.setOnCheckedChangeListener { _, isChecked ->
                SharedPreferencesUtils.putValue(requireContext(), "GENERAL_PROFILE_5", isChecked)
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }

            swProfile6.setOnCheckedChangeListener { _, isChecked ->
                SharedPreferencesUtils.putValue(requireContext(), "GENERAL_PROFILE_6", isChecked)
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }

            ibBack.setOnClickListener {
                findNavController().popBackStack()
            }

            ibGetPro.setOnClickListener {
                // Leaves the destination choice to the shared helper, which receives this
                // fragment's NavController.
                Utils.navToPurchaseInsideFragment(findNavController())
            }

            (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
                // Only a true value hides the button; false or null leave it as it is, and nothing
                // here shows it again. The observer is tied to the fragment's view, not the
                // activity's lifecycle.
                if (it == true) ibGetPro.makeGone()
            }
        }
    }
}
