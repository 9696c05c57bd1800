package com.bluetooth.scanner.finder.auto.connect.model

import android.bluetooth.BluetoothDevice

// Model class for Bluetooth devices
data class BluetoothDeviceModel(
    val bluetoothDevice: BluetoothDevice,
    var isChecked: Boolean
)
