/*
 * A CustomDialog that asks the user about the location permission and passes the answer back
 * through optional lambdas. A back press or a touch outside that closes the dialog calls neither
 * of them.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluetooth.scanner.finder.auto.connect.databinding.DialogLocationPermissionBinding
import com.bluetooth.scanner.finder.auto.connect.utils.CustomDialog

/**
 * Both callbacks are optional. A null callback leaves its button only closing the dialog. The
 * confirm callback comes last, so a trailing lambda is the confirm action.
 */
class LocationPermissionDialog(
    private val onBtnCancelClicked: (() -> Unit)? = null,
    private val onBtnConfirmClicked: (() -> Unit)? = null,
) : CustomDialog() {

    /**
     * Assigned in onCreateView, so it is always set before onViewCreated attaches the listeners.
     */
    private lateinit var binding: DialogLocationPermissionBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLocationPermissionBinding.inflate(inflater, container, false)
        prepareWindow()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnConfirm.setOnClickListener {
            // The dialog closes before the callback runs, so the callback sees it already
            // dismissed.
            dialog?.dismiss()
            onBtnConfirmClicked?.invoke()
        }

        // Cancel is a text view rather than a button, but it behaves like confirm: it dismisses
        // first, then runs its optional callback.
        binding.tvCancel.setOnClickListener {
            dialog?.dismiss()
            onBtnCancelClicked?.invoke()
        }
    }

    companion object {
        /**
         * A compile-time string equal to the class name, which callers can use without an
         * instance.
         */
        const val TAG = "LocationPermissionDialog"
    }
}
