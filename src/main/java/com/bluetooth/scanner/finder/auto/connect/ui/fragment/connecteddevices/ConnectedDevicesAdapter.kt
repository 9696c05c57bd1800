/*
 * Creates connected-device rows for a list adapter that diffs BluetoothDeviceModel items with
 * DiffCallback. Each new holder gets the interactor given to this adapter.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.connecteddevices

import android.view.ViewGroup
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel
import com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual.DiffCallback
import com.bluetooth.scanner.finder.auto.connect.utils.BaseAdapter

class ConnectedDevicesAdapter(private var interactor: ConnectedDeviceViewHolder.BluetoothInteractor) :
    BaseAdapter<BluetoothDeviceModel, ConnectedDeviceViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectedDeviceViewHolder {
        return ConnectedDeviceViewHolder.from(parent, interactor)
    }
}
