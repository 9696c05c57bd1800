/*
 * A CustomDialog that offers a way to grant the Bluetooth permission, or a close icon that only
 * dismisses it.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluetooth.scanner.finder.auto.connect.databinding.DialogBluetoothPermissionBinding
import com.bluetooth.scanner.finder.auto.connect.utils.CustomDialog

/**
 * Sends the user to the app's details settings, where "Nearby devices" can be granted.
 */
class BluetoothPermissionDialog : CustomDialog() {

    private lateinit var binding: DialogBluetoothPermissionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned before prepareWindow and before onViewCreated, which both rely
        // on it being initialised.
        binding = DialogBluetoothPermissionBinding.inflate(inflater, container, false)
        prepareWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button keeps the btnTurnOn id from its layout, but here it opens app details instead
        // of switching anything on.
        binding.btnTurnOn.setOnClickListener {
            dialog?.dismiss()
            // The "package:" URI built from the package name selects this app's page, not the
            // general list of apps.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )
        }
        binding.ivClose.setOnClickListener { dialog?.dismiss() }
    }
}
