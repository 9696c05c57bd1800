/*
 * Tells a list adapter how to compare device rows, so it can update only the rows that changed.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual

import androidx.recyclerview.widget.DiffUtil
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel

/**
 * The same device is the same address; the same content is equality, isChecked included.
 */
class DiffCallback : DiffUtil.ItemCallback<BluetoothDeviceModel>() {
    override fun areItemsTheSame(oldItem: BluetoothDeviceModel, newItem: BluetoothDeviceModel): Boolean =
        oldItem.bluetoothDevice.address == newItem.bluetoothDevice.address

    override fun areContentsTheSame(oldItem: BluetoothDeviceModel, newItem: BluetoothDeviceModel): Boolean =
        oldItem == newItem
}
