/*
 * Lists the Bluetooth devices that discovery finds, lets the user mark one, and opens an RFCOMM
 * connection to it on a background thread, for a manual-connect or a find-device flow. Permission
 * requests run in a chain: scan permission, then connect permission, then discovery; below Android
 * 12 discovery starts at once. The device list lives in the activity-scoped view model: the
 * fragment collects it into the RecyclerView, and row clicks write back a list with one checked
 * entry. The connect button starts at most one ConnectThread, which tries four sockets in turn and
 * posts navigateForward to the main thread once one connects.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ad.ApplovinInterstitialAd
import com.bluetooth.scanner.finder.auto.connect.analytic.EventLogger
import com.bluetooth.scanner.finder.auto.connect.databinding.FragmentFindDeviceManualBinding
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivity
import com.bluetooth.scanner.finder.auto.connect.ui.activity.MainActivityViewModel
import com.bluetooth.scanner.finder.auto.connect.utils.Utils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.Extensions.makeGone

class FindDeviceManualFragment : Fragment() {
    /**
     * flowType 0 or 1 picks the toolbar title, and deviceName is placed into the title and error
     * texts.
     */
    private val args: FindDeviceManualFragmentArgs by navArgs()
    private lateinit var binding: FragmentFindDeviceManualBinding
    private val viewModel: MainActivityViewModel by activityViewModels()

    /**
     * Both launchers share this flag, so the permission dialog opens at most once per fragment
     * instance. For example, if the user denies scan (dialog shown) and later denies connect, no
     * second dialog appears.
     */
    private var openDialogAttempt=0
    override fun onResume() {
        super.onResume()

    }

    /**
     * Second step of the chain, launched only after scan permission is granted; a grant here
     * starts discovery. Launchers are registered as field initializers because registration must
     * happen before the fragment is created.
     */
    private val bluetoothConnectLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        if (!result) {
            if (openDialogAttempt == 0) {
                openDialogAttempt = 1
                Utils.openBluetoothPermissionDialog(childFragmentManager)
            }
        } else {
            startBluetoothDiscovery()
        }
    }

    /**
     * First step of the chain, started by permissionCheck on Android 12 and later.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        if (!result) {
            if (openDialogAttempt == 0) {
                openDialogAttempt = 1
                Utils.openBluetoothPermissionDialog(childFragmentManager)
            }
        } else {
            // A scan grant leads on to the connect request, so discovery waits for both
            // permissions.
            bluetoothConnectLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFindDeviceManualBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        // Tied to the fragment's lifecycle. Back navigates forward to the manual-connect screen
        // with the same arguments as ibBack, instead of popping the stack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(FindDeviceManualFragmentDirections.findDeviceManualToFragmentManualConnect(flowType = 0, isFromFindDevice = true))
            }
        })

        // Any other flowType leaves the title the layout sets.
        when(args.flowType) {
            0 -> {
                binding.tvToolbarTitle.text = getString(R.string.manual_connect)
            }
            1 -> {
                binding.tvToolbarTitle.text=getString(R.string.find_device)
            }
        }
        return binding.root
    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.sendEvent(requireActivity(), "bt_manual_result_open")
        (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) {
            if(it == true) {
                binding.ibGetPro.makeGone()
            }
        }
        binding.cvRecommendations.setOnClickListener {
            EventLogger.sendEvent(requireActivity(), "bt_manual_recommendation_clk")
            // The shared list is cleared before leaving, so the next screen does not see this
            // scan's devices.
            viewModel.resetList()
            findNavController().navigate(FindDeviceManualFragmentDirections.findDeviceManualToRecommendations())
        }

        binding.ibSettings.setOnClickListener {
            findNavController().navigate(FindDeviceManualFragmentDirections.toSettings())
        }
        binding.ibGetPro.setOnClickListener {
            findNavController().navigate(FindDeviceManualFragmentDirections.toSubInside())
        }
        binding.ibBack.setOnClickListener {
            findNavController().navigate(FindDeviceManualFragmentDirections.findDeviceManualToFragmentManualConnect(flowType = 0, isFromFindDevice = true))
        }
        binding.tvActiveDeviceTitle.setText(getString(R.string.active_around_you, args.deviceName))
        binding.tvError.setText(
            getString(
                R.string.sorry_we_didn_t_find_any_active_bluetooth_nearby,
                args.deviceName
            )
        )



        // This is null on hardware without Bluetooth, and every later use is null-safe, so
        // discovery is then skipped. It must be set before permissionCheck, which starts discovery
        // through this field below Android 12.
        bluetoothAdapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter()
        permissionCheck()

        // BluetoothAdapter here is the list adapter, which is why the platform adapter type is
        // written with its full package name.
        val listAdapter = BluetoothAdapter(BluetoothInteractorImpl())
        binding.rvBluetoothList.adapter = listAdapter

        binding.btnConnect.setOnClickListener {
            // This is -1 when no row is checked, and then the click does nothing.
            val selectedIndex = viewModel.deviceList.value.indexOfFirst { it.isChecked }
            if(selectedIndex >= 0) {
                EventLogger.sendEvent(requireActivity(), "bt_manual_connect_clk")

                ApplovinInterstitialAd.showInterstitial(requireActivity())


                // Only one attempt runs at a time. The field goes back to null only in
                // threadCancel, which the failure path and onDestroyView call.
                if (thread == null) {
                    thread = ConnectThread(
                        device = viewModel.deviceList.value.toList()[selectedIndex].bluetoothDevice
                    )
                    thread!!.start()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.connection_is_already_running),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Empty lists are skipped, so the rows from the last non-empty list stay on screen.
        // notifyDataSetChanged rebinds every row after the submit.
        viewModel.deviceList.onEach {
            if(it.isNotEmpty()) {
                listAdapter.submitList(it.toList())
                listAdapter.notifyDataSetChanged()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        // Both flows are collected in the view lifecycle scope, so they stop when the view is
        // destroyed; bluetoothOn restarts discovery when the radio comes back.
        viewModel.bluetoothOff.onEach {
            if(it) {
                Utils.openBluetoothOfflineDialog(childFragmentManager)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.bluetoothOn.onEach {
            if(it) {
                startBluetoothDiscovery()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Without scan permission on Android 12 and later, this asks through the activity with request
     * code 1, so the answer goes to the activity's result callback rather than to the launchers
     * above.
     */
    private fun startBluetoothDiscovery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Only Android 12 and later get here, as older versions have no such runtime
            // permission and start discovery at once.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.BLUETOOTH_SCAN),
                    1
                )
            }

            return
        }
        bluetoothAdapter?.startDiscovery()
    }



    private fun permissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionLauncher.launch(Manifest.permission.BLUETOOTH_SCAN)
        } else {
            bluetoothAdapter?.startDiscovery()

        }
    }

    var bluetoothAdapter: android.bluetooth.BluetoothAdapter? = null

    /**
     * Inner class, so it reads the fragment's viewModel and binding directly.
     */
    private inner class BluetoothInteractorImpl
        : BluetoothViewHolder.BluetoothInteractor {
        override fun onItemClicked(item: BluetoothDeviceModel) {
            // Every entry is cleared and then the clicked one is toggled, so the clicked row
            // always ends up checked. With [A checked, B], a click on B gives [A, B checked], and
            // a click on A leaves A checked.
            val selectedIndex = viewModel.deviceList.value.indexOf(item)
            val updatedData = viewModel.deviceList.value.toMutableList()
            updatedData.onEach { it.isChecked = false }
            updatedData[selectedIndex].isChecked = !updatedData[selectedIndex].isChecked

            viewModel.updateList(updatedData)

            // Full alpha marks the button as usable; its handler still checks for a selected row.
            binding.btnConnect.alpha = 1.0f
        }
    }

    /**
     * Volatile because the worker thread writes this field through threadCancel while the main
     * thread reads it.
     */
    @Volatile
    private var thread: ConnectThread? = null


    /**
     * Closes the sockets, interrupts the thread and clears the field so a later click can start a
     * new attempt.
     */
    fun threadCancel(){
        if(thread != null) {

            thread?.cancel()
            thread?.interrupt()
            thread = null

        }
    }

    /**
     * Must run on the main thread because it navigates; the connect thread reaches it through a
     * Main-dispatcher launch. It calls cancel, which closes every socket the thread holds, then
     * clears all checks and publishes a fresh list copy.
     */
    internal fun navigateForward(){
        val updatedData = viewModel.deviceList.value
        thread?.cancel()
        updatedData.onEach { it.isChecked = false }
        viewModel.updateList(updatedData.toList())
        findNavController().navigate(FindDeviceManualFragmentDirections.findDeviceManualToConnectedDevices())
    }

    @SuppressLint("MissingPermission")
    private inner class ConnectThread(device: BluetoothDevice) : Thread() {

        val device: BluetoothDevice = device

        /**
         * The lazy sockets are built on first access: mmSocket in the null check in run,
         * insecureSocket only at the third fallback or in cancel.
         */
        private val mmSocket: BluetoothSocket? by lazy {
            device.createRfcommSocketToServiceRecord(Utils.SERIAL_PORT_UUID)
        }
        private val insecureSocket: BluetoothSocket? by lazy {
            device.createInsecureRfcommSocketToServiceRecord(Utils.SERIAL_PORT_UUID)
        }

        /**
         * Built eagerly in init, which runs on the main thread inside the connect click handler.
         */
        val channel2Socket: BluetoothSocket
        val insecureChannel2Socket: BluetoothSocket

        init {
            /** simple rfcomm connection */
            channel2Socket = device.javaClass.getMethod("createRfcommSocket", Int::class.javaPrimitiveType).invoke(device, 2) as BluetoothSocket
            insecureChannel2Socket = device.javaClass.getMethod("createInsecureRfcommSocket", Int::class.javaPrimitiveType).invoke(device, 2) as BluetoothSocket
        }


        public override fun run() {
            // Discovery is stopped first because an ongoing discovery slows connection attempts.
            bluetoothAdapter?.cancelDiscovery()
            findNavController().currentDestination?.id?.let {
                // If the current destination is no longer this fragment, nothing is tried and the
                // thread field stays set.
                if (it == R.id.findDeviceManualFragment && mmSocket != null) {
                    try {
                        // Connect to the remote device through the socket. This call blocks
                        // until it succeeds or throws an exception.
                        mmSocket?.connect()

                        // Navigation and view state must be touched on the main thread, so success
                        // is posted to the view lifecycle scope, if the view still exists.
                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                            navigateForward()
                        }
                    } catch (connectException: IOException) {
                        // Fallback order is secure Serial Port socket, secure channel 2, insecure
                        // Serial Port socket, then insecure channel 2; the first that connects
                        // wins.
                        try {
                            channel2Socket.connect()

                            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                                navigateForward()
                            }
                        } catch (e: IOException) {
                            // The failed channel 2 socket is closed before the insecure sockets
                            // are tried.
                            channel2Socket.close()
                            insecureSocket?.let { socket ->
                                try {
                                    socket.connect()
                                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                                        navigateForward()
                                    }
                                } catch (e0: IOException) {
                                    try {
                                        insecureChannel2Socket.connect()
                                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                                            navigateForward()
                                        }
                                    } catch (e1: IOException) {
                                        insecureChannel2Socket.close()
                                        try {
                                            // Snackbar.make throws IllegalArgumentException when
                                            // it finds no suitable parent view, for example once
                                            // the view is gone, so that case is swallowed.
                                            Snackbar.make(binding.clRoot,
                                                "Couldn't establish Bluetooth connection!",
                                                Snackbar.LENGTH_LONG).show()
                                        } catch (e: IllegalArgumentException) {

                                        }
                                        // Clears the thread field so the user can press connect
                                        // again.
                                        threadCancel()
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }

        // Closes the client socket and causes the thread to finish.
        fun cancel() {
            // All four closes share one try, so an IOException from one is logged and the closes
            // after it are skipped. Reading insecureSocket here builds it first if it was never
            // used.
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared list so the next visit starts with no devices.
        viewModel.resetList()
        // On Android 12 and later without scan permission this returns early, so neither the
        // connection thread nor discovery is stopped. Older versions have no such permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The attempt is stopped before discovery, so no socket outlives the view.
        threadCancel()
        bluetoothAdapter?.cancelDiscovery()

    }


}
