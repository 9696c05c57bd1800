package com.bluetooth.scanner.finder.auto.connect.ui.activity

import android.os.Bundle
import android.view.WindowManager

import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ui.TenjinBaseActivity

/**
 * A base activity that shows full screen and sets the application's theme.
 */
open class StyleActivity : TenjinBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every subclass runs without the status bar.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Applied after super.onCreate, so subclasses that call super first get it before setting
        // content.
        setTheme(R.style.Theme_NewBluetooth_Theme_1)
    }
}
