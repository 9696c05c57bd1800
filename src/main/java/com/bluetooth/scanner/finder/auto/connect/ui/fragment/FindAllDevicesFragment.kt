/*
 * Lists the Bluetooth devices held in the shared activity view model, starts discovery once the
 * scan and connect permissions are granted, and connects to the one checked device on a background
 * thread. onViewCreated starts the permission chain, which ends in startBluetoothDiscovery. The
 * view model's flows feed the RecyclerView, and item clicks keep one device checked. Connect
 * starts a ConnectThread stored in the thread field, so only one attempt runs at a time. A
 * successful socket posts navigateForward to the main thread, and threadCancel clears the field
 * when every socket fails or the view is torn down.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentFindAllDevicesBinding
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivityViewModel
import com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual.BluetoothViewHolder
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.Extensions
import java.io.IOException

class FindAllDevicesFragment : Fragment() {
    private lateinit var binding: FragmentFindAllDevicesBinding
    var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Set to 1 the first time either permission is refused. Nothing shown resets it, so the
     * permission dialog opens at most once per fragment instance.
     */
    private var openDialogAttempt = 0
    private val viewModel: MainActivityViewModel by activityViewModels()
    @Volatile
    private var thread: ConnectThread? = null

    override fun onResume() {
        super.onResume()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFindAllDevicesBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed. Back goes forward to manual connect with arguments 1 and true
        // instead of popping the stack.
        activity?.onBackPressedDispatcher?.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(FindAllDevicesFragmentDirections.findDevicesToFragmentManualConnect(1, true
                    ))
                }
            })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDefaultAdapter returns null on hardware without Bluetooth, so every later use goes
        // through a safe call.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        permissionCheck()
        // Fully qualified because the imported android.bluetooth.BluetoothAdapter has the same
        // simple name.
        val listAdapter = com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual.BluetoothAdapter(BluetoothInteractorImpl())

        (requireActivity() as MainActivity).billingHelper.isPro.observe(viewLifecycleOwner) { data ->
            if (data == true) {
                // with(Extensions) brings makeGone into scope as an extension on the view.
                with(Extensions) {
                    binding.ibGetPro.makeGone()
                }
            }
        }
        binding.rvBluetoothList.adapter = listAdapter

        binding.btnConnect.setOnClickListener {
            // The selection is the first item whose isChecked flag is set. With none, indexOfFirst
            // gives -1 and the click does nothing.
            val selectedIndex = viewModel.deviceList.value.indexOfFirst { it.isChecked }
            if (selectedIndex >= 0) {
                EventLogger.sendEvent(requireActivity(), "bt_find_device_connect_clk")
                ApplovinInterstitialAd.showInterstitial(requireActivity())
                if(thread==null){
                    thread = ConnectThread(viewModel.deviceList.value.toList()[selectedIndex].bluetoothDevice)
                    thread!!.start()
                }
                else {
                    Toast.makeText(requireContext(), getString(R.string.connection_is_already_running), Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.cvManualConnect.setOnClickListener {
            EventLogger.sendEvent(requireActivity(), "bt_find_device_manual_clk")
            ApplovinInterstitialAd.showInterstitial(requireActivity())
            findNavController().navigate(FindAllDevicesFragmentDirections.findAllDevicesToFragmentManualConnect(0,true
            ))
        }

        binding.ibSettings.setOnClickListener {
            findNavController().navigate(FindAllDevicesFragmentDirections.toSettings())
        }

        binding.ibGetPro.setOnClickListener {
            findNavController().navigate(FindAllDevicesFragmentDirections.toSubInside())
        }
        binding.ibBack.setOnClickListener {
            findNavController().navigate(
                FindAllDevicesFragmentDirections.findDevicesToFragmentManualConnect(
                    1,
                    true
                )
            )
        }

        // Empty emissions are skipped, so the RecyclerView keeps its last list. onItemClicked
        // flips isChecked on the same model objects, so notifyDataSetChanged forces a full rebind
        // even when the submitted list holds the same instances.
        viewModel.deviceList
            .onEach { devices ->
                if (devices.isNotEmpty()) {
                    listAdapter.submitList(devices.toList())
                    listAdapter.notifyDataSetChanged()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Each true emission reacts once: bluetoothOff opens the offline dialog, and bluetoothOn
        // restarts discovery through the permission guard.
        viewModel.bluetoothOff.onEach { if (it) Utils.openBluetoothOfflineDialog(childFragmentManager) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.bluetoothOn.onEach { if (it) startBluetoothDiscovery() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On Android 12 and later without BLUETOOTH_SCAN the thread, discovery and list are left
        // as they are. Older versions have no such runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Closes the running attempt's sockets, stops discovery, then empties the shared list, so
        // checked flags don't carry into the next visit.
        threadCancel()
        bluetoothAdapter?.cancelDiscovery()
        viewModel.resetList()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created. A granted BLUETOOTH_SCAN chains to the BLUETOOTH_CONNECT request. The
     * lambda runs later, so bluetoothConnectLauncher is initialised by then.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (!isGranted) {
                if (openDialogAttempt == 0) {
                    openDialogAttempt = 1
                    Utils.openBluetoothPermissionDialog(childFragmentManager)
                }
            } else {
                bluetoothConnectLauncher.launch(android.Manifest.permission.BLUETOOTH_CONNECT)
            }
        }

    /**
     * Last step of the chain: with both permissions granted, discovery starts.
     */
    private val bluetoothConnectLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (!isGranted) {
                if (openDialogAttempt == 0) {
                    openDialogAttempt = 1
                    Utils.openBluetoothPermissionDialog(childFragmentManager)
                }
            } else {
                startBluetoothDiscovery()
            }
        }

    /**
     * Before Android 12 there is no runtime Bluetooth permission to request, so discovery starts
     * at once.
     */
    private fun permissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionLauncher.launch(android.Manifest.permission.BLUETOOTH_SCAN)
        } else {
            bluetoothAdapter?.startDiscovery()
        }
    }

    private fun startBluetoothDiscovery() {
        // Android 12 and later without BLUETOOTH_SCAN ask through the activity with request code
        // 1. That result goes to the activity, not to this fragment's launchers, so discovery
        // isn't started here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(android.Manifest.permission.BLUETOOTH_SCAN),
                    1
                )
            }
            return
        }
        bluetoothAdapter?.startDiscovery()
    }

    /**
     * Click handler handed to the list adapter.
     */
    private inner class BluetoothInteractorImpl : BluetoothViewHolder.BluetoothInteractor {
        override fun onItemClicked(item: BluetoothDeviceModel) {
            val index = viewModel.deviceList.value.indexOf(item)
            val newList = viewModel.deviceList.value.toMutableList()
            val checkedIndex = newList.indexOfFirst { it.isChecked }
            // Closing the running attempt's sockets makes it fail and clear the field, so the
            // newly selected device can be connected.
            if (checkedIndex >= 0) {
                thread?.cancel()
            }
            // Every flag is cleared before the toggle, so the toggle always reads false. Example:
            // with A checked, clicking A clears A and B, then sets A back to true, so the clicked
            // item always ends checked.
            newList.forEach {
                it.isChecked = false
            }
            newList[index].isChecked = !newList[index].isChecked
            viewModel.updateList(newList)
            // Makes Connect look active. The click listener still checks for a selection itself.
            binding.btnConnect.alpha = 1f
        }
    }

    /**
     * Closing the sockets ends any blocking connect(). Nulling the field lets Connect start a new
     * attempt. Called from onDestroyView and from the worker thread after the last fallback fails.
     */
    fun threadCancel() {
        if (thread != null) {
            thread?.cancel()
            thread?.interrupt()
            thread = null
        }
    }

    /**
     * Runs on the main thread after a socket connects. It closes the thread's sockets, unchecks
     * every device, publishes the list, then opens the connected devices screen.
     */
    private fun navigateForward()
    {
        val newList = viewModel.deviceList.value.toList()
        thread?.cancel()
        newList.forEach {
            it.isChecked = false
        }
        viewModel.updateList(newList.toList())
        findNavController().navigate(FindAllDevicesFragmentDirections.findAllDevicesToConnectedDevices())
    }

    inner class ConnectThread(device: BluetoothDevice) : Thread() {

        val device: BluetoothDevice = device

        /**
         * Lazy, so the socket is only created when run or cancel first reads it.
         */
        private val mmSocket: BluetoothSocket? by lazy {
            device.createRfcommSocketToServiceRecord(Utils.SERIAL_PORT_UUID)
        }

        private val insecureSocket: BluetoothSocket? by lazy {
            device.createInsecureRfcommSocketToServiceRecord(Utils.SERIAL_PORT_UUID)
        }

        // Hidden BluetoothDevice methods that open a socket on a fixed RFCOMM channel
        val channel2Socket: BluetoothSocket = device::class.java
            .getMethod("createRfcommSocket", Int::class.javaPrimitiveType)
            .invoke(device, 2) as BluetoothSocket
        /**
         * Unlike the lazy sockets, both channel 2 sockets are built in the constructor, on the
         * thread that creates ConnectThread. If getMethod finds no such method it throws there,
         * and the thread is never started.
         */
        val insecureChannel2Socket: BluetoothSocket = device::class.java
            .getMethod("createInsecureRfcommSocket", Int::class.javaPrimitiveType)
            .invoke(device, 2) as BluetoothSocket

        /**
         * Tries four sockets in turn: secure on the Serial Port service, secure on channel 2,
         * insecure on the Serial Port service, then insecure on channel 2. The first that connects
         * posts navigateForward() to the main thread, unless the view is gone by then.
         */
        override fun run() {
            // Discovery is cancelled first because an ongoing scan slows an RFCOMM connect.
            bluetoothAdapter?.cancelDiscovery()

            // Reads the nav controller off the main thread. No socket is tried once the user has
            // left this destination.
            if (findNavController().currentDestination?.id == R.id.findAllDevicesFragment) {
                mmSocket?.let { socket ->
                    try {
                        socket.connect()
                        // viewLifecycleOwnerLiveData's value is null after the view is destroyed,
                        // so navigation is then not posted. The scope is cancelled with the view.
                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main){
                            navigateForward()
                        }
                    } catch (connectException: IOException) {
                        try {
                            channel2Socket.connect()
                            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main){
                                navigateForward()
                            }
                        } catch (connectException: IOException) {
                            // Closed before the insecure attempts start. The secure Serial Port
                            // socket stays open until cancel.
                            channel2Socket.close()
                            insecureSocket?.let { socket ->
                                try {
                                    socket.connect()
                                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main){
                                        navigateForward()
                                    }
                                } catch (connectException: IOException) {
                                    try {
                                        insecureChannel2Socket.connect()
                                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main){
                                            navigateForward()
                                        }
                                    } catch (connectException: IOException) {
                                        // Last fallback failed: close it, tell the user, then
                                        // clear the field so Connect can retry.
                                        insecureChannel2Socket.close()
                                        // Snackbar.make throws IllegalArgumentException when
                                        // binding.clRoot has no usable parent.
                                        try {
                                            Snackbar.make(binding.clRoot, "Couldn't establish Bluetooth connection!", Snackbar.LENGTH_SHORT).show()
                                        } catch (e: IllegalArgumentException) { }
                                        threadCancel()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Closing a BluetoothSocket makes a connect() blocked on another thread throw IOException.
         * That pushes run through its remaining fallbacks to threadCancel. All four closes share
         * one try, so an exception from one skips the closes after it.
         */
        fun cancel() {
            try {
                mmSocket?.close()
                insecureSocket?.close()
                channel2Socket.close()
                insecureChannel2Socket.close()
            } catch (e: IOException) {
                Log.e("devlog", "Could not close the client socket", e)
            }
        }
    }
}
