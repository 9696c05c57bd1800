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
     * A transparent, untitled window. Window features must be requested before the content is
     * attached, so this is called from onCreateView.
     */
    protected fun prepareWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The back key and outside taps do nothing, so only the dialog's own buttons close it. It
        // assumes a dialog exists.
        dialog!!.setCancelable(false)
    }
}
