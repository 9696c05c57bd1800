/*
 * Shows one of four settings screens, each with three options, picked by the docId navigation
 * argument, and stores the chosen option as an integer 0, 1 or 2 in shared preferences.
 * onCreateView inflates the binding and asks MainActivity to show its banner. onViewCreated then
 * calls initUI, which dispatches to one init method and wires the back button, the upgrade button
 * and the pro-status check. Each init method sets the toolbar and row titles, restores the
 * switches from its own preference key, and only then attaches listeners. The three switches act
 * like a radio group: checking one clears the other two, saves its index and shows an interstitial
 * ad.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentDetailsControlBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils

import unnamed.Extensions

class DetailsControlFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it earlier throws because it is lateinit; a fresh binding
     * replaces it each time the view is recreated.
     */
    private lateinit var binding: FragmentDetailsControlBinding
    /**
     * Read lazily from the fragment's arguments by the navArgs delegate; its docId decides which
     * screen initUI builds.
     */
    private val args: DetailsControlFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDetailsControlBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        // The fragment must be hosted by MainActivity, since both this cast and the one in initUI
        // throw otherwise.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is set and viewLifecycleOwner is available for the
        // pro-status observer in initUI.
        initUI()
    }

    private fun initUI() {
        // Only one branch runs per view creation, so each switch ends up with the listeners of
        // just one screen. There is no else branch: a docId matching none of the four constants
        // leaves the titles and switches unset and attaches no switch listeners, though the two
        // buttons below still work.
        when(args.docId) {
            Utils.Control.DOCK -> {
                initDocUI()
            }
            Utils.Control.CHARGER -> {
                initChargerUI()
            }
            Utils.Control.CALLS -> {
                initCallsUI()
            }
            Utils.Control.SETUP_ACTIONS -> {
                initSetupActionUI()
            }
        }
        binding.ibBack.setOnClickListener {
            // Returns to the previous destination on the navigation back stack.
            findNavController().popBackStack()
        }
        binding.ibGetPro.setOnClickListener {
            // Hands this fragment's nav controller to Utils to move to the purchase screen.
            Utils.navToPurchaseInsideFragment(findNavController())
        }
        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) { isPro ->
            if (isPro == true) {
                // Only a true value hides the button; false or null leave it as it is, and nothing
                // shows it again while this view lives. The observer is tied to
                // viewLifecycleOwner, so it stops when the view is destroyed.
                with(Extensions) { binding.ibGetPro.makeGone() }
            }
        }
    }

    /**
     * UI FOR SETUP ACTION
     */

    private fun initSetupActionUI() {
        // Every screen reuses the same toolbar title, three row titles and three switches; only
        // the strings and the preference key differ.
        binding.tvToolbarTitle.text = getString(R.string.setup_action_title)
        binding.tvTitleControl1.text = getString(R.string.setup_action_title_1)
        binding.tvTitleControl2.text = getString(R.string.setup_action_title_2)
        binding.tvTitleControl3.text = getString(R.string.setup_action_title_3)

        // Default 2 means that on first run, with nothing stored, the third switch is checked,
        // while the other three screens default to 0, the first switch. A stored value outside 0
        // to 2 matches no branch and leaves the switches untouched.
        when(SharedPreferencesUtils.getInt(requireContext(), "GENERAL_SETUP_ACTIONS", 2)) {
            0 -> {
                binding.swControl1.isChecked = true
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = false
            }
            1 -> {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = true
                binding.swControl3.isChecked = false
            }
            2 -> {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = true
            }
        }

        // Listeners are attached only after the restore above, so the isChecked assignments there
        // neither write preferences nor show an ad.
        binding.swControl1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Clearing the other two switches fires their listeners with isChecked false,
                // which do nothing, so one tap writes one value and shows one ad.
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = false
                // The saved index equals the switch position that the when block above reads back.
                // For example, tapping the second switch stores 1, and reopening the screen checks
                // swControl2.
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "GENERAL_SETUP_ACTIONS",
                    0
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        // Turning a checked switch off by hand does nothing in any listener. All three can then
        // end up off while the stored value still names the last one turned on.
        binding.swControl2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl1.isChecked = false
                binding.swControl3.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "GENERAL_SETUP_ACTIONS",
                    1
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        binding.swControl3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "GENERAL_SETUP_ACTIONS",
                    2
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }
    }

    /**
     * UI FOR CHARGER CONTROL
     */

    private fun initChargerUI() {
        binding.tvToolbarTitle.text = getString(R.string.charger_control_title)
        binding.tvTitleControl1.text = getString(R.string.charger_control_title_1)
        binding.tvTitleControl2.text = getString(R.string.charger_control_title_2)
        binding.tvTitleControl3.text = getString(R.string.charger_control_title_3)

        // Default 0: with no stored value, the first charger option is checked.
        when(SharedPreferencesUtils.getInt(requireContext(), "CONTROL_CHARGER", 0)) {
            0 -> {
                binding.swControl1.isChecked = true
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = false
            }
            1 -> {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = true
                binding.swControl3.isChecked = false
            }
            2 -> {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = true
            }
        }

        // Same pattern as the setup screen, but writing CONTROL_CHARGER: a check clears the other
        // two switches, saves its index and then shows an ad.
        binding.swControl1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "CONTROL_CHARGER",
                    0
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        binding.swControl2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl1.isChecked = false
                binding.swControl3.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "CONTROL_CHARGER",
                    1
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        binding.swControl3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "CONTROL_CHARGER",
                    2
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }
    }

    /**
     * UI FOR CALLS CONTROL
     */

    private fun initCallsUI() {
        binding.tvToolbarTitle.text = getString(R.string.calls_control_title)
        binding.tvTitleControl1.text = getString(R.string.calls_control_title_1)
        binding.tvTitleControl2.text = getString(R.string.calls_control_title_2)
        binding.tvTitleControl3.text = getString(R.string.calls_control_title_3)

        // Reads CONTROL_CALLS with default 0 before any listener exists, so the restore itself
        // saves nothing.
        when(SharedPreferencesUtils.getInt(requireContext(), "CONTROL_CALLS", 0)) {
            0 -> {
                binding.swControl1.isChecked = true
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = false
            }
            1 -> {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = true
                binding.swControl3.isChecked = false
            }
            2 -> {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = true
            }
        }

        // Unchecking swControl2 and swControl3 here re-enters their listeners with false, which
        // skip the write.
        binding.swControl1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "CONTROL_CALLS",
                    0
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        binding.swControl2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl1.isChecked = false
                binding.swControl3.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "CONTROL_CALLS",
                    1
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        // Storing 2 makes the restore branch for 2 check swControl3 the next time this screen is
        // opened.
        binding.swControl3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "CONTROL_CALLS",
                    2
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }
    }

    /**
     * UI FOR DOC CONTROL
     */

    private fun initDocUI() {
        binding.tvToolbarTitle.text = getString(R.string.doc_control_title)
        binding.tvTitleControl1.text = getString(R.string.doc_control_title_1)
        binding.tvTitleControl2.text = getString(R.string.doc_control_title_2)
        binding.tvTitleControl3.text = getString(R.string.doc_control_title_3)

        // The DOCK control id maps to the key CONTROL_DOC, read with default 0.
        when(SharedPreferencesUtils.getInt(requireContext(), "CONTROL_DOC", 0)) {
            0 -> {
                binding.swControl1.isChecked = true
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = false
            }
            1 -> {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = true
                binding.swControl3.isChecked = false
            }
            2 -> {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = true
            }
        }

        // Each listener in this method writes only CONTROL_DOC, so choices on this screen never
        // change another screen's stored value.
        binding.swControl1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl2.isChecked = false
                binding.swControl3.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "CONTROL_DOC",
                    0
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        binding.swControl2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl1.isChecked = false
                binding.swControl3.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "CONTROL_DOC",
                    1
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }

        // The ad call comes after the preference write in every listener, so the choice is already
        // stored when the interstitial is requested.
        binding.swControl3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swControl1.isChecked = false
                binding.swControl2.isChecked = false
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "CONTROL_DOC",
                    2
                )

                //show ad after save permanently
                ApplovinInterstitialAd.showInterstitial(requireActivity())
            }
        }
    }
}
