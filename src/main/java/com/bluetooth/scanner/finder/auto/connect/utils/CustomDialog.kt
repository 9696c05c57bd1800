package com.bluetooth.scanner.finder.auto.connect.utils

import android.util.Log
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
}
