/*
 * Shows one Bluetooth device row and reports taps on it. The adapter creates holders through from,
 * and bindData fills in the name, the checked style and the click listener. Taps go back through
 * the BluetoothInteractor that the adapter supplies.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.connecteddevices

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.databinding.ItemConnectedBluetoothBinding
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel
import com.bluetooth.scanner.finder.auto.connect.utils.BaseBindingViewHolder

class ConnectedDeviceViewHolder(binding: ItemConnectedBluetoothBinding, private var interactor: BluetoothInteractor) :
    BaseBindingViewHolder<BluetoothDeviceModel, ItemConnectedBluetoothBinding>(binding) {

    interface BluetoothInteractor {
        fun onItemClicked(item : BluetoothDeviceModel)
    }

    companion object {
        fun from(parent: ViewGroup, interactor: BluetoothInteractor): ConnectedDeviceViewHolder {
            // The view is not attached at once, because RecyclerView adds the row to the parent
            // itself.
            val binding = ItemConnectedBluetoothBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ConnectedDeviceViewHolder(binding, interactor)
        }
    }

    override fun bindData(item: BluetoothDeviceModel) {
        // When the device reports no name, the address is shown instead.
        binding.tvDeviceName.text = item.bluetoothDevice.name ?: item.bluetoothDevice.address
        // Both branches set the background and radio state, because a recycled holder would
        // otherwise keep the previous row's checked look.
        if (item.isChecked){
            binding.llRoot.setBackgroundResource(R.drawable.theme_selected_radio_group_background_theme_1)
            binding.rbDevice.isChecked = true
        }else{
            binding.llRoot.setBackgroundResource(R.drawable.theme_white_back)
            binding.rbDevice.isChecked = false
        }

        // The listener is set again on each bind, so a recycled holder reports the item it now
        // shows.
        binding.root.setOnClickListener {
            interactor.onItemClicked(item)
        }
    }


}
