/*
 * A four-page onboarding pager whose page count comes from the list of page-open events. Selecting
 * a page logs that page's event, Next and Prev move one page, and Skip logs its own event. Next on
 * the last page and Skip both call finishTutorial, which stores the shown flag before navigating.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bluetooth.scanner.finder.auto.connect.analytic.Event
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentTutorialBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.Constants.PreferenceKeys
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils

/**
 * Four pages; the last Next or Skip finishes: the tutorial counts as shown, and the user goes
 * to the "AFTER" paywall, or to general when already pro.
 */
class TutorialFragment : Fragment() {
    private lateinit var binding: FragmentTutorialBinding

    /**
     * This list also sets getItemCount, so adding a page means adding its event here.
     */
    private val pageEvents = listOf(
        Event.BT_TUTORIAL_SCREEN1_OPEN,
        Event.BT_TUTORIAL_SCREEN2_OPEN,
        Event.BT_TUTORIAL_SCREEN3_OPEN,
        Event.BT_TUTORIAL_SCREEN4_OPEN
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentTutorialBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            vpTutorial.adapter = object : FragmentStateAdapter(this@TutorialFragment) {
                override fun getItemCount() = pageEvents.size
                // Pages are created from their position alone, so page content depends only on the
                // index.
                override fun createFragment(position: Int) = TutorialViewPagerFragment.newInstance(position)
            }
            dotsIndicator.setViewPager2(vpTutorial)
            vpTutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The index selects the event, so a page beyond this list would throw.
                    EventLogger.sendEvent(requireContext(), pageEvents[position])
                }
            })
            btnNext.setOnClickListener {
                // Example: with four events the last index is 3, so Next advances from pages 0 to
                // 2 and finishes on page 3.
                if (vpTutorial.currentItem < pageEvents.size - 1) {
                    vpTutorial.currentItem = vpTutorial.currentItem + 1
                } else {
                    finishTutorial()
                }
            }
            btnPrev.setOnClickListener {
                // On the first page Prev does nothing.
                if (vpTutorial.currentItem > 0) vpTutorial.currentItem = vpTutorial.currentItem - 1
            }
            ibSkip.setOnClickListener {
                EventLogger.sendEvent(requireContext(), Event.BT_TUT_SKIP_CLK)
                finishTutorial()
            }
        }
    }

    private fun finishTutorial() {
        // The flag is stored before navigating, so it is already set once the user leaves this
        // screen.
        SharedPreferencesUtils.putValue(requireContext(), PreferenceKeys.SHOWED_TUTORIAL, true)
        if ((requireActivity() as MainActivity).isPro) {
            findNavController().navigate(TutorialFragmentDirections.actionTutorialFragmentToGeneralFragment())
        } else {
            // "AFTER" marks the paywall as opened after the tutorial, unlike the "INSIDE" default
            // used elsewhere.
            findNavController().navigate(TutorialFragmentDirections.actionTutorialFragmentToNewSubscriptionAfterSecondFragment("AFTER"))
        }
    }
}
