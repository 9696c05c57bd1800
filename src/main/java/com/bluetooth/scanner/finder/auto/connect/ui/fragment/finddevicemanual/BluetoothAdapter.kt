/*
 * Supplies BluetoothDeviceModel rows to a list, creating each row through BluetoothViewHolder.from
 * and giving every row the same interactor, with a DiffCallback passed to BaseAdapter.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual

import android.view.ViewGroup

import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel
import com.bluetooth.scanner.finder.auto.connect.utils.BaseAdapter

class BluetoothAdapter(private val interactor: BluetoothViewHolder.BluetoothInteractor) :
    BaseAdapter<BluetoothDeviceModel, BluetoothViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluetoothViewHolder {
        return BluetoothViewHolder.from(parent, interactor)
    }

}
