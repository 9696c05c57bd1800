/*
 * Draws one device row, showing the device name or the address when the name is null. The selected
 * item gets a highlighted background and a checked radio button. Row taps go to a
 * BluetoothInteractor, which is the only way a row reports back to its owner.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.finddevicemanual

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bluetooth.scanner.finder.auto.connect.R
import com.bluetooth.scanner.finder.auto.connect.databinding.ItemBluetoothDeviceBinding
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel
import com.bluetooth.scanner.finder.auto.connect.utils.BaseBindingViewHolder

class BluetoothViewHolder(binding: ItemBluetoothDeviceBinding,private val interactor: BluetoothInteractor) :
    BaseBindingViewHolder<BluetoothDeviceModel, ItemBluetoothDeviceBinding>(binding) {

    override fun bindData(item: BluetoothDeviceModel) {
        binding.tvDeviceName.text = item.bluetoothDevice.name ?: item.bluetoothDevice.address
        // Highlight the row and radio button of the selected device
        if (item.isChecked) {
            binding.llRoot.setBackgroundResource(R.drawable.theme_selected_radio_group_background_theme_1)
            binding.rbDevice.isChecked = true
        } else {
            binding.llRoot.setBackgroundResource(R.drawable.theme_white_back)
            binding.rbDevice.isChecked = false
        }
        // The listener is replaced on every bind, so a recycled row reports the item it now shows
        // rather than one bound earlier.
        binding.root.setOnClickListener { interactor.onItemClicked(item)  }
    }

    companion object {
        fun from(parent: ViewGroup,interactor: BluetoothInteractor) : BluetoothViewHolder{
            // attachToRoot is false because the list attaches the row itself.
            val binding = ItemBluetoothDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BluetoothViewHolder(binding,interactor)
        }
    }
    interface BluetoothInteractor {
        fun onItemClicked(item: BluetoothDeviceModel)
    }
}
