/*
 * A CustomDialog whose button sends the user to notification settings, with a close icon that only
 * dismisses it.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluetooth.scanner.finder.auto.connect.databinding.DialogNotificationPermissionBinding
import com.bluetooth.scanner.finder.auto.connect.utils.CustomDialog

/**
 * Sends the user to the app's notification settings.
 */
class NotificationPermissionDialog : CustomDialog() {

    private lateinit var binding: DialogNotificationPermissionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned before prepareWindow and before onViewCreated, which both rely
        // on it being initialised.
        binding = DialogNotificationPermissionBinding.inflate(inflater, container, false)
        prepareWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPermission.setOnClickListener {
            // The dialog is dismissed before the settings screen starts, so nothing is left over
            // it when the user comes back.
            dialog?.dismiss()
            // EXTRA_APP_PACKAGE set to this package opens this app's own notification page.
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }
        binding.ibClose.setOnClickListener { dialog?.dismiss() }
    }
}
