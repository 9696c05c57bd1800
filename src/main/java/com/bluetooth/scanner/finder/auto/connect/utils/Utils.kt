/*
 * Gathers app-wide helpers in one object: Int id constants for the control and edit detail
 * screens, the Serial Port Profile UUID, one navigation helper per destination, two dialog
 * launchers and a fixed list of phone model names. Every navigation helper builds the same fade-in
 * and fade-out NavOptions, then calls NavController.navigate with a destination id from R. Some of
 * them also pass a Bundle whose key the target screen must read back. The helpers hold no state of
 * their own and act only on the NavController or FragmentManager the caller passes in.
 */
package com.bluetooth.scanner.finder.auto.connect.utils

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.BluetoothOfflineDialog
import com.bluetooth.scanner.finder.auto.connect.ui.dialog.BluetoothPermissionDialog
import java.util.UUID

/**
 * As a Kotlin object, its members are reached as Utils.X on one lazily created instance, with no
 * construction by callers.
 */
object Utils {
    /**
     * The Serial Port Profile service, the RFCOMM record that devices advertise for plain socket
     * connections. The find screens connect their service-record sockets to it.
     */
    val SERIAL_PORT_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    /**
     * Control ids numbered 0 to 3, of the same Int kind that navToDetailsControlFragment sends
     * under the key "docId".
     */
    object Control {
        const val DOCK = 0
        const val CHARGER = 1
        const val CALLS = 2
        const val SETUP_ACTIONS = 3
    }

    /**
     * Edit ids numbered 0 to 4, of the same Int kind that navToDetailsEditFragment sends under the
     * key "editId".
     */
    object Edit {
        const val AUTO_BT_OFF = 0
        const val RESTART_COUNT = 1
        const val RETRY_AFTER = 2
        const val DEVICE_TIME_OUT = 3
        const val ONGOING_CONNECT = 4
    }

    /**
     * Opens the control detail screen. The id is stored under "docId", not under the parameter's
     * name, so the destination gets it only by reading that key.
     */
    fun navToDetailsControlFragment(navController: NavController, controlId: Int) {
        // Only the enter and exit animations are set. The pop animations stay unset, so going back
        // uses the default transition rather than these fades.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .build()
        val bundle = Bundle()
        bundle.putInt("docId", controlId)
        navController.navigate(R.id.detailsControlFragment, bundle, navOptions)
    }

    /**
     * Passes a null Bundle, so the profiles screen receives only whatever defaults its nav-graph
     * arguments declare.
     */
    fun navToDetailsProfilesFragment(navController: NavController) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .build()
        navController.navigate(R.id.detailsProfilesFragment, null, navOptions)
    }

    /**
     * Opens the edit detail screen, sending editId under the key "editId", which here matches the
     * parameter name.
     */
    fun navToDetailsEditFragment(navController: NavController, editId: Int) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .build()
        val bundle = Bundle()
        bundle.putInt("editId", editId)
        navController.navigate(R.id.detailsEditFragment, bundle, navOptions)
    }

    /**
     * Sends the fixed string "INSIDE" under "open_type". navToPurchaseOfferFragment goes to a
     * different destination id and passes no Bundle, so only this route carries that marker.
     */
    fun navToPurchaseInsideFragment(navController: NavController) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .build()
        val bundle = Bundle()
        bundle.putString("open_type", "INSIDE")
        navController.navigate(R.id.newSubscriptionAfterSecondFragment, bundle, navOptions)
    }

    /**
     * Passes a null Bundle, so the settings screen gets only its nav-graph defaults.
     */
    fun navToSettingsFragment(navController: NavController) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .build()
        navController.navigate(R.id.settingsFragment, null, navOptions)
    }

    /**
     * Passes a null Bundle, so the connected devices screen gets no arguments from here.
     */
    fun navToConnectedDevicesFragment(navController: NavController) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .build()
        navController.navigate(R.id.connectedDevicesFragment, null, navOptions)
    }

    fun navToGeneralFragment(navController: NavController) {
        // Inclusive pop removes generalFragment and everything above it, if it is on the back
        // stack. For example, [general, settings, connected] drops to whatever lay below general;
        // if general is absent, the call returns false and changes nothing.
        navController.popBackStack(R.id.generalFragment, true)
        val navOptions = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .build()
        // Navigating after the pop leaves one fresh generalFragment on top instead of stacking a
        // second copy above the old one.
        navController.navigate(R.id.generalFragment, null, navOptions)
    }

    fun navToPurchaseOfferFragment(navController: NavController) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .build()
        navController.navigate(R.id.subscriptionOfferFragment, null, navOptions)
    }

    /**
     * Builds a new BluetoothOfflineDialog on every call and shows it through the given
     * FragmentManager.
     */
    fun openBluetoothOfflineDialog(fragmentManager: FragmentManager) {
        val bottomSheetFragment = BluetoothOfflineDialog()
        bottomSheetFragment.show(fragmentManager, "BluetoothOfflineFragment")
    }

    fun openBluetoothPermissionDialog(fragmentManager: FragmentManager) {
        val bottomSheetFragment = BluetoothPermissionDialog()
        // Uses the tag "BluetoothOfflineFragment", the same tag as openBluetoothOfflineDialog, so
        // a lookup by that tag can return either dialog.
        bottomSheetFragment.show(fragmentManager, "BluetoothOfflineFragment")
    }

    /**
     * listOf builds a new read-only list on each call, keeping this exact order. Many entries are
     * empty strings and a few are bare digits such as "8", so code that shows them as labels gets
     * blank rows unless it filters them.
     */
    fun listOfTopDevices(): List<String> = listOf(
        "Galaxy A13",
        "Redmi 9",
        "Galaxy A12",
        "Redmi 9A",
        "Galaxy A12 Nacho",
        "Galaxy A32",
        "Galaxy A21s",
        "",
        "Galaxy A51",
        "",
        "",
        "Redmi Note 9",
        "Nord CE 2 Lite 5G",
        "Redmi Note 11",
        "Redmi Note 10S",
        "",
        "Galaxy A53 5G",
        "Redmi 10C",
        "Galaxy A50",
        "",
        "",
        "Galaxy A23",
        "Galaxy A03s",
        "Redmi Note 10 Pro",
        "Galaxy A31",
        "",
        "Redmi 9C",
        "",
        "",
        "",
        "Galaxy A22 5G",
        "Galaxy A33",
        "Redmi 10",
        "",
        "",
        "",
        "",
        "",
        "Galaxy A52 4G",
        "",
        "",
        "8",
        "",
        "Galaxy A71",
        "",
        "Galaxy A22 4G",
        "",
        "",
        "Galaxy A03 Core",
        "Galaxy A52s 5G",
        "Galaxy S22 Ultra",
        "Nord CE 2 5G",
        "Galaxy S20 FE 5G",
        "",
        "",
        "Redmi Note 10",
        "",
        "",
        "Galaxy M12",
        "Galaxy A30s",
        "Galaxy A14 5G",
        "Galaxy M31",
        "Galaxy A32 5G",
        "Nord 2T",
        "",
        "",
        "Redmi 9 Power",
        "Galaxy A03",
        "Galaxy S20 FE",
        "POCO M3",
        "7",
        "",
        "Nord 2 5G",
        "",
        "Redmi 9i",
        "Galaxy A10s",
        "Galaxy S21 FE 5G",
        "",
        "Galaxy S22",
        "Redmi 9T",
        "",
        "Galaxy A10",
        "Galaxy A13 5G",
        "",
        "",
        "Redmi Note 11s",
        "Galaxy S21 5G",
        "",
        "Galaxy S10+",
        "",
        "Galaxy A11",
        "",
        "",
        "",
        "",
        "Hot 10 Play",
        "Galaxy A02s",
        "",
        "",
        "",
        "",
        "Galaxy A30",
        "Galaxy A20s",
        "",
        "Nord CE 5G",
        "Galaxy S10",
        "",
        "",
        "11 Lite 5G NE",
        "",
        "Redmi Note 11 Pro 5G",
        "Galaxy M11",
        "6",
        "Nord",
        "",
        "Galaxy S9+",
        "",
        "Galaxy S9",
        "",
        "",
        "",
        "Reno6 5G",
        "Galaxy A02",
        "Galaxy A70",
        "Spark 8C",
        "",
        "Poco X3 NFC",
        "Galaxy A20",
        "Redmi Note 11 Pro (China)",
        "Galaxy Note9",
        "",
        "",
        "9",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "Galaxy S21 Ultra 5G",
        "Galaxy A23 5G",
        "",
        "Redmi Note 10 5G",
        "",
        "Reno8",
        "",
        "Galaxy Note10+",
        "",
        "Reno8 4G",
        "",
        "",
        "",
        "Reno7 5G",
        "",
        "",
        "",
        "",
        "",
        "Galaxy S23 Ultra",
        "",
        "",
        "",
        "",
        "",
        "",
        "Galaxy A73 5G",
        "Galaxy A04s",
        "",
        "",
        "",
        "",
        "",
        "Redmi A1",
        "Reno2 F",
        "",
        "",
        "",
        "Galaxy M21",
        "Galaxy A7 (2018)",
        "",
        "",
        "",
        "",
        "Poco C31",
        "",
        "",
        "",
        "Galaxy Z Flip3 5G",
        "Galaxy Note20 Ultra 5G",
        "Redmi Note 11T 5G",
        "5",
        "Redmi Note 11 Pro+ 5G",
        "Galaxy A14",
        "Galaxy A72",
        "",
        "",
        "Y51 (2020, December)",
        "",
        "Galaxy S21+ 5G",
        "Redmi Note 10T 5G",
        "Honor 9X",
        "",
        "Galaxy M32",
        "",
        "Galaxy S10e",
        "",
        "",
        "Camon 19",
        "P30 Lite",
        "Galaxy M30s",
        "",
        "Galaxy Z Flip4",
        "",
        "Galaxy A20e",
        "",
        "",
        "",
        "",
        "",
        "Galaxy A54",
        "Reno2 Z",
        "Galaxy J6+",
        "Redmi Note 10 Pro Max",
        "Nord CE 3 Lite",
        "Galaxy F23",
        "Galaxy J8",
        "",
        "",
        "",
        "Reno5 Z",
        "",
        "Redmi Note 11 4G",
        "Galaxy A04",
        "Galaxy M51",
        "",
        "",
        "Galaxy A04e",
        "",
        "",
        "",
        "Redmi Note 12 4G",
        "",
        "",
        "",
        "Galaxy A34",
        "",
        ""
    )
}
