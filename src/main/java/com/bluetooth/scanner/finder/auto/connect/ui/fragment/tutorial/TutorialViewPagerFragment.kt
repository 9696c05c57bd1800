/*
 * Shows one page of the onboarding tutorial, choosing its picture, title and description from a
 * page index. newInstance stores the index in the arguments Bundle, and onCreate reads it back
 * into position. onViewCreated then fills the inflated binding, so the binding must exist before
 * initUI runs.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentTutorialViewPagerBinding

class TutorialViewPagerFragment : Fragment() {

    private lateinit var binding: FragmentTutorialViewPagerBinding

    /**
     * Stays null when the fragment was created without arguments, for example through the default
     * constructor rather than newInstance.
     */
    private var position: Int? = null
    private val fragmentId = "fragment_id"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 if the key is absent, so a Bundle lacking it shows the first page.
            position = it.getInt(fragmentId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTutorialViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {

        with(binding) {

            // Only indexes 0 to 3 are handled; null or any other value leaves the layout's own
            // defaults on screen.
            when (position) {
                0 -> {
                    ivIcon.setImageResource(R.drawable.img_onboarding_01)
                    tvTitle.setText(R.string.tutorial_page_1)
                    tvDescription.setText(R.string.tutorial_page_1_description)
                }

                1 -> {
                    ivIcon.setImageResource(R.drawable.img_onboarding_02)
                    tvTitle.setText(R.string.tutorial_page_2)
                    tvDescription.setText(R.string.tutorial_page_2_description)
                }

                2 -> {
                    ivIcon.setImageResource(R.drawable.img_onboarding_03)
                    tvTitle.setText(R.string.tutorial_page_3)
                    tvDescription.setText(R.string.tutorial_page_3_description)
                }

                3 -> {
                    ivIcon.setImageResource(R.drawable.img_onboarding_04)
                    tvTitle.setText(R.string.tutorial_page_4)
                    tvDescription.setText(R.string.tutorial_page_4_description)
                }
            }
        }
    }

    companion object {
        fun newInstance(position: Int): TutorialViewPagerFragment {
            val fragment = TutorialViewPagerFragment()
            val args = Bundle()
            // The key is read from an instance field, so this write and the read in onCreate
            // always use the same string.
            args.putInt(fragment.fragmentId, position)
            fragment.arguments = args
            return fragment
        }
    }
}
