/*
 * Shows one editable setting, chosen by the editId navigation argument. It loads the setting's
 * current string from SharedPreferencesUtils into a single text field, and when Save is pressed it
 * writes the field's text back under the same key and pops back. onCreateView inflates the binding
 * and asks the hosting MainActivity to show its banner. onViewCreated then calls initUI, which has
 * to run after the binding is set because every init method reads it. initUI picks one of five
 * init methods, which differ only in toolbar title and preference key, then wires the back and Get
 * Pro buttons and hides Get Pro once billing reports pro.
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
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentDetailsEditBinding
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.utils.SharedPreferencesUtils
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import unnamed.Extensions

class DetailsEditFragment : Fragment() {
    /**
     * navArgs reads editId lazily from the fragment's arguments, so the value is first resolved
     * inside initUI.
     */
    private val args: DetailsEditFragmentArgs by navArgs()
    /**
     * Reading binding before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDetailsEditBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailsEditBinding.inflate(inflater, container, false)
        // This cast throws ClassCastException if any activity other than MainActivity hosts the
        // fragment. initUI repeats the same cast to reach billingHelper.
        val activity = requireActivity() as MainActivity
        activity.showBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // If editId matches none of the five Utils.Edit values, no branch runs. The toolbar title
        // and text field then keep their layout defaults and Save gets no listener, while back and
        // Get Pro are still wired below.
        if (args.editId == Utils.Edit.AUTO_BT_OFF) {
            initAutoBtOffUI()
        } else if (args.editId == Utils.Edit.RESTART_COUNT) {
            initRestartCountUI()
        } else if (args.editId == Utils.Edit.RETRY_AFTER) {
            initRetryAfterUI()
        } else if (args.editId == Utils.Edit.DEVICE_TIME_OUT) {
            initDeviceTimeOutUI()
        } else if (args.editId == Utils.Edit.ONGOING_CONNECT) {
            initOngoingConnectUI()
        }
        binding.ibBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.ibGetPro.setOnClickListener {
            Utils.navToPurchaseInsideFragment(findNavController())
        }
        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
            if (it == true) {
                with(Extensions) {
                    binding.ibGetPro.makeGone()
                }
            }
        }
    }

    private fun initOngoingConnectUI() {
        binding.apply {
            tvToolbarTitle.text = getString(R.string.ongoing_connect_title)
            // Each screen has its own key: "connect_every" here, and "all_devices_timeout",
            // "reconnect_after", "bt_retry_count" and "bt_off_timeout" in the other init methods.
            // The read and the write in each method must use the same key.
            etEditText.setText(SharedPreferencesUtils.getString(requireContext(), "connect_every"))
            btnSave.setOnClickListener {
                // The text is stored exactly as typed, without parsing. Entering "30" saves the
                // string "30", and an empty field saves an empty string.
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "connect_every",
                    etEditText.text.toString()
                )
                // Popping only after putValue returns means the value has been handed to the
                // preferences before the screen leaves.
                findNavController().popBackStack()
            }
        }
    }

    private fun initDeviceTimeOutUI() {
        binding.apply {
            tvToolbarTitle.text = getString(R.string.device_timeout_title)
            etEditText.setText(
                SharedPreferencesUtils.getString(
                    requireContext(),
                    "all_devices_timeout"
                )
            )
            btnSave.setOnClickListener {
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "all_devices_timeout",
                    etEditText.text.toString()
                )
                findNavController().popBackStack()
            }
        }
    }

    private fun initRetryAfterUI() {
        binding.apply {
            // The title resource restart_after_title is paired with the preference key
            // "reconnect_after".
            tvToolbarTitle.text = getString(R.string.restart_after_title)
            etEditText.setText(
                SharedPreferencesUtils.getString(
                    requireContext(),
                    "reconnect_after"
                )
            )
            btnSave.setOnClickListener {
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "reconnect_after",
                    etEditText.text.toString()
                )
                findNavController().popBackStack()
            }
        }
    }

    private fun initRestartCountUI() {
        binding.apply {
            tvToolbarTitle.text = getString(R.string.restart_count_title)
            etEditText.setText(
                SharedPreferencesUtils.getString(
                    requireContext(),
                    "bt_retry_count"
                )
            )
            btnSave.setOnClickListener {
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "bt_retry_count",
                    etEditText.text.toString()
                )
                findNavController().popBackStack()
            }
        }
    }

    private fun initAutoBtOffUI() {
        binding.apply {
            // Only this screen passes a default, "0", so a key that has never been saved shows 0.
            // The other screens show whatever getString gives for a missing key.
            tvToolbarTitle.text = getString(R.string.auto_bt_off)
            etEditText.setText(
                SharedPreferencesUtils.getString(
                    requireContext(),
                    "bt_off_timeout",
                    "0"
                )
            )
            btnSave.setOnClickListener {
                SharedPreferencesUtils.putValue(
                    requireContext(),
                    "bt_off_timeout",
                    etEditText.text.toString()
                )
                findNavController().popBackStack()
            }
        }
    }
}
