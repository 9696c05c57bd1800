/*
 * A CustomDialog with two controls, a button that tries to switch Bluetooth on and a close icon
 * that only dismisses it.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.dialog

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.bluetooth.scanner.finder.auto.connect.databinding.DialogBluetoothOfflineBinding
import com.bluetooth.scanner.finder.auto.connect.utils.CustomDialog

/**
 * Turns Bluetooth on as the manual-connect screen does: enable() when BLUETOOTH_CONNECT is
 * granted, and the Bluetooth settings screen either way.
 */
class BluetoothOfflineDialog : CustomDialog() {

    private lateinit var binding: DialogBluetoothOfflineBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned before prepareWindow and before onViewCreated, which both rely
        // on it being initialised.
        binding = DialogBluetoothOfflineBinding.inflate(inflater, container, false)
        prepareWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnTurnOn.setOnClickListener {
            // The dialog is dismissed first, so the settings screen opens with no dialog over it.
            dialog?.dismiss()
            // enable() is reached only when the permission is granted, so the call does not run
            // without BLUETOOTH_CONNECT.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // getDefaultAdapter gives null on hardware without Bluetooth, so the call is
                // skipped, and the boolean that enable() returns is ignored.
                BluetoothAdapter.getDefaultAdapter()?.enable()
            }
            // If no activity handles the settings action, the exception is swallowed and the tap
            // only closes the dialog.
            try {
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            } catch (e: ActivityNotFoundException) {
            }
        }
        binding.ivClose.setOnClickListener { dialog?.dismiss() }
    }
}
