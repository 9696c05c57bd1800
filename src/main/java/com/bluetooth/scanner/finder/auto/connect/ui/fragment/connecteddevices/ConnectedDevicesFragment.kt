/*
 * Shows the phone's bonded Bluetooth devices and lets the user pick one and remove its bond. On
 * API 31 and above, permissionCheck asks for BLUETOOTH_SCAN, then BLUETOOTH_CONNECT, and only then
 * calls getBondedList. Below API 31 it calls getBondedList straight away. getBondedList writes
 * fresh models into viewModel.deviceList, and the collector in onViewCreated copies each emission
 * into the RecyclerView adapter. Row taps and the button both edit a copy of that list and push it
 * back through viewModel.updateList. The fragment's own code therefore never changes the adapter
 * directly.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.connecteddevices

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentConnectedDeviceBinding
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivityViewModel
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Extensions.makeGone
import unnamed.Extensions.makeVisible

@SuppressLint("MissingPermission")
class ConnectedDevicesFragment : Fragment() {

    private val viewModelMain: MainActivityViewModel by activityViewModels()
    private val viewModel: ConnectedDevicesViewModel by viewModels()
    lateinit var binding: FragmentConnectedDeviceBinding
    var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Both permission launchers share this flag. Nothing here resets it to 0, so the permission
     * dialog opens at most once per fragment instance, however many requests are denied.
     */
    private var openDialogAttempt = 0

    override fun onResume() {
        super.onResume()
        permissionCheck()
        // getBondedList builds every model with isChecked false, so the button is dimmed until a
        // row is tapped again.
        binding.btnConnect.alpha = 0.3f
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectedDeviceBinding.inflate(inflater, container, false)
        EventLogger.sendEvent(requireContext(), "bt_connected_open")
        (requireActivity() as MainActivity).showBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val adapter = ConnectedDevicesAdapter(ConnectedDeviceInteractorImpl())

        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
            if (it == true) {
                binding.ibGetPro.makeGone()
            }
        }

        binding.ibSettings.setOnClickListener {
            findNavController().navigate(ConnectedDevicesFragmentDirections.toSettings())
        }

        binding.ibGetPro.setOnClickListener {
            findNavController().navigate(ConnectedDevicesFragmentDirections.toSubInside())
        }

        binding.ibBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.cvManualConnect.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_connected_manual_clk")
            findNavController().navigate(
                ConnectedDevicesFragmentDirections.connectedDevicesToFragmentManualConnect(
                    0, false
                )
            )
        }

        binding.cvFindNewDevices.layoutParams.height = binding.cvManualConnect.height
        binding.cvFindNewDevices.setOnClickListener {
            EventLogger.sendEvent(requireContext(), "bt_connected_find_clk")
            findNavController().navigate(
                ConnectedDevicesFragmentDirections.connectedDevicesToFragmentManualConnect(
                    1, false
                )
            )
        }

        binding.rvConnectedDevices.adapter = adapter

        // This runs before onResume repeats the same check, so the permission request can start
        // twice when the view is first shown.
        permissionCheck()

        binding.btnConnect.setOnClickListener {
            // indexOfFirst returns -1 when no row is checked, so a tap with nothing selected does
            // nothing.
            val selectedIndex = viewModel.deviceList.value.indexOfFirst { it.isChecked }
            if (selectedIndex >= 0) {
                EventLogger.sendEvent(requireContext(), "bt_connected_disconnect_clk")
                ApplovinInterstitialAd.showInterstitial(requireActivity())
                val selectedModel =
                    viewModel.deviceList.value.toMutableList()[selectedIndex]

                // The selected row leaves the list only if the reflective call did not throw.
                // After a failure the selection and the button stay as they were.
                if (removeBond(selectedModel.bluetoothDevice)) {
                    binding.btnConnect.alpha = 0.3f
                    // remove deletes the first element equal to selectedModel from a copy;
                    // updateList then emits that copy, which the collector below shows.
                    viewModel.updateList(viewModel.deviceList.value.toMutableList().apply {
                        remove(selectedModel)
                    })
                }
            }
        }

        // The collector runs in the view lifecycle scope, so it stops when the view is destroyed.
        // Row taps flip isChecked on the same model objects the previous list already holds.
        // notifyDataSetChanged therefore redraws every row whatever submitList compares.
        viewModel.deviceList.onEach {
            if (it.isNotEmpty()) {
                adapter.submitList(it.toList())
                adapter.notifyDataSetChanged()
                binding.tvNoConnectedDevices.makeGone()
            } else {
                adapter.submitList(it.toList())
                adapter.notifyDataSetChanged()
                binding.tvNoConnectedDevices.makeVisible()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModelMain.bluetoothOff.onEach {
            if (it) {
                // A dialog opens for every true value that arrives while the view is alive.
                Utils.openBluetoothOfflineDialog(childFragmentManager)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModelMain.bluetoothOn.onEach {
            if (it) {
                // Once Bluetooth is reported on again, the permission chain reruns and the list is
                // reloaded.
                permissionCheck()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * This is registered in a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. A granted scan permission leads straight on to the
     * connect request.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                if (openDialogAttempt == 0) {
                    openDialogAttempt = 1
                    Utils.openBluetoothPermissionDialog(childFragmentManager)
                }
            } else {
                bluetoothConnectLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }

    private val bluetoothConnectLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                if (openDialogAttempt == 0) {
                    openDialogAttempt = 1
                    Utils.openBluetoothPermissionDialog(childFragmentManager)
                }
            } else {
                getBondedList()
            }
        }

    private fun permissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionLauncher.launch(Manifest.permission.BLUETOOTH_SCAN)
        } else {
            getBondedList()
        }
    }

    /**
     * Bonded devices are read only while an adapter exists and is enabled. An empty result shows
     * the empty-state text and empties the view model list too.
     */
    private fun getBondedList() {
        // If there is no adapter or it is switched off, the view model list is left as it was.
        if (bluetoothAdapter?.isEnabled == true) {
            val listBluetoothModel = mutableListOf<BluetoothDeviceModel>()
            val listBluetooth = bluetoothAdapter?.bondedDevices
            listBluetooth?.forEach {
                listBluetoothModel.add(
                    BluetoothDeviceModel(
                        it, false
                    )
                )
            }
            if (listBluetoothModel.isEmpty()) {
                binding.tvNoConnectedDevices.makeVisible()
            }
            viewModel.updateList(listBluetoothModel)
        }
    }

    private fun removeBond(device: BluetoothDevice): Boolean {
        // removeBond() is a hidden API of BluetoothDevice, so it is called via reflection
        try {
            // Success here only means invoke did not throw; the hidden method's own return value
            // is not read.
            device.javaClass.getMethod("removeBond").invoke(device)
            return true
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Removing bond has been failed", Toast.LENGTH_SHORT)
                .show()
        }
        return false
    }

    private inner class ConnectedDeviceInteractorImpl :
        ConnectedDeviceViewHolder.BluetoothInteractor {
        /**
         * Single selection: every flag is cleared before one is set. With three rows and the
         * second tapped, the flags become false, true, false and the button turns fully opaque.
         */
        override fun onItemClicked(item: BluetoothDeviceModel) {
            val list = viewModel.deviceList.value.toMutableList()
            val itemIndex = list.indexOf(item)
            list.forEach {
                it.isChecked = false
            }
            list[itemIndex].isChecked = true
            binding.btnConnect.alpha = 1.0f
            viewModel.updateList(list)
        }
    }
}
