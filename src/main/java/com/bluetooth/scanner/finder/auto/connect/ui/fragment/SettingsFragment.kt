/*
 * Builds the settings screen and wires its cards to navigation, sharing, review, support and
 * external pages. onCreateView inflates the binding, and onViewCreated then calls initUI, which
 * assumes the host activity is MainActivity and fails with a ClassCastException otherwise. Two
 * pieces of state are shared across the listeners. The binding is used by every listener, and
 * counter is advanced by long presses on four cards in a fixed order. Pro status is observed from
 * the activity's billing helper to hide purchase entries.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentSettingsBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils

import unnamed.Extensions.makeGone
import unnamed.Extensions.makeReview
import unnamed.Extensions.openSite
import unnamed.Extensions.openSupport
import unnamed.Extensions.shareApp

class SettingsFragment : Fragment() {

    /**
     * Tracks progress through a hidden long-press sequence: cvOurSite moves it to 1, cvTerms to 2,
     * cvPrivacy to 3, and cvShare then shows the toast; valid values are 0 to 3.
     */
    private var counter: Int = 0
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSettingsBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    
        initUI()
    }
    
    /**
     * Runs inside with(binding), so the bare view ids below resolve as binding properties.
     */
    private fun initUI() = with(binding) {
        (requireActivity() as MainActivity).showBanner()
    
        ibBack.setOnClickListener {
            findNavController().popBackStack()
        }
        
        // The default false keeps the rate card visible when the flag has never been stored.
        if (SharedPreferencesUtils.getBoolean(requireContext(), "ALREADY_RATE", false)) {
            cvRate.makeGone()
        }
    
        ibGetPro.setOnClickListener {
            Utils.navToPurchaseInsideFragment(
                findNavController()
            )
        }
        cvGuides.setOnClickListener {
    
            requireContext().shareApp()
        }
        cvGetPro.setOnClickListener {
            Utils.navToPurchaseInsideFragment(
                findNavController()
            )
        }
        cvPersonalAds.setOnClickListener {
    
        }
        cvFaq.setOnClickListener {
    
        }
        cvShare.setOnClickListener {
            requireContext().shareApp()
        }
        cvCancelSubscription.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_settings_cancel_sub_clk")
            requireContext().openSite("https://support.google.com/googleplay/workflow/9827184?hl=en")
        }
    
        cvRate.setOnClickListener {
            requireActivity().makeReview()
        }
        cvSupport.setOnClickListener {
            requireContext().openSupport()
        }
        cvOurSite.setOnClickListener {
            requireContext().openSite("https://vendor-site.example/finder_scanner/")
        }
        cvPrivacy.setOnClickListener {
            requireContext().openSite("https://vendor-site.example/finder_scanner/PrivacyPolicy.php")
        }
        cvTerms.setOnClickListener {
            requireContext().openSite("https://vendor-site.example/finder_scanner/terms.php")
        }
        cvShare.setOnLongClickListener {
            // Example: long presses on OurSite, Terms, Privacy and then Share take counter through
            // 1, 2 and 3 to the toast; pressing Share at any other count only resets it.
            if (counter == 3) {
                counter = 0
                Toast.makeText(requireContext(), "Congratulation!", Toast.LENGTH_SHORT).show()
            }
            // The last step: any cvShare long press, toast or not, restarts the sequence at 0.
            counter = 0
            // Returning true consumes the long press, so the normal click that shares the app does
            // not also fire.
            return@setOnLongClickListener true
        }
        cvOurSite.setOnLongClickListener {
            // Each step advances only from the exact previous count; for example, a press here at
            // count 2 drops counter back to 0.
            counter = if (counter == 0) {
                counter + 1
            } else {
                0
            }
            return@setOnLongClickListener true
        }
        cvTerms.setOnLongClickListener {
            counter = if (counter == 1) {
                counter + 1
            } else {
                0
            }
            return@setOnLongClickListener true
        }
        cvPrivacy.setOnLongClickListener {
            counter = if (counter == 2) {
                counter + 1
            } else {
                0
            }
            return@setOnLongClickListener true
        }
    
        (requireActivity() as MainActivity).billingHelper.isPro.observe(viewLifecycleOwner) {
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // Only true hides the entries, and false or null never shows them again.
            if (it == true) {
                cvGetPro.makeGone()
                ibGetPro.makeGone()
            }
        }
    }
}
