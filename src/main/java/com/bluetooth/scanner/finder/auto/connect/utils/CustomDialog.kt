package com.bluetooth.scanner.finder.auto.connect.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class CustomDialog : DialogFragment() {

    /**
     * commitAllowingStateLoss lets the dialog be shown after state was saved, but it may then not
     * be restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // The dialog is simply not shown; the caller gets no error.
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }
    }

    /**
     * Transparent, untitled and closed only by its own buttons; call from onCreateView, before
     * the content is attached.
     */
    protected fun prepareWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
    }
}
