/*
 * Inflates the themes screen binding and asks the host MainActivity to show its banner; any other
 * host activity makes the cast throw.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentThemesBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity

class ThemesFragment : Fragment() {

    private lateinit var binding: FragmentThemesBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentThemesBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        return binding.root
    }


}
