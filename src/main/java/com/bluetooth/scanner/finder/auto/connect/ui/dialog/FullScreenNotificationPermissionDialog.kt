/*
 * A CustomDialog that leaves both choices to its creator through two lambdas and does no
 * permission work itself. A back press or a touch outside that closes the dialog calls neither
 * lambda.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluetooth.scanner.finder.auto.connect.databinding.DialogFullScreenNotificationPermissionBinding
import com.bluetooth.scanner.finder.auto.connect.utils.CustomDialog

/**
 * Each button closes the dialog before its callback runs.
 */
class FullScreenNotificationPermissionDialog(
    private val onAllow: () -> Unit,
    private val onClose: () -> Unit,
) : CustomDialog() {

    /**
     * Assigned in onCreateView, so it is always set before onViewCreated attaches the listeners.
     */
    private lateinit var binding: DialogFullScreenNotificationPermissionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFullScreenNotificationPermissionBinding.inflate(inflater, container, false)
        prepareWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPermission.setOnClickListener {
            dialog?.dismiss()
            // Whatever onAllow does happens after the dismiss call, so it may show new UI without
            // this dialog on top.
            onAllow()
        }
        binding.ibClose.setOnClickListener {
            dialog?.dismiss()
            // Only the close icon reaches onClose; closing the dialog any other way skips it.
            onClose()
        }
    }
}
