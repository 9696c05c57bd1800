/*
 * Holds the connected-device set as a StateFlow for the UI to collect. addBluetoothItem adds a
 * device only when no entry has the same address, while updateList replaces the whole set. Both
 * write from coroutines in viewModelScope.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.fragment.connecteddevices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConnectedDevicesViewModel : ViewModel() {
    private val _deviceList = MutableStateFlow<Set<BluetoothDeviceModel>>(emptySet())
    val deviceList: StateFlow<Set<BluetoothDeviceModel>> = _deviceList


    fun addBluetoothItem(item: BluetoothDeviceModel) {
        viewModelScope.launch {
            // The current value is copied, so the published set is never changed in place and the
            // StateFlow sees a new value.
            val currentSet = _deviceList.value.toMutableSet()
            // Duplicates are found by address rather than by set equality. A second model for an
            // address already in the set gives an index of 0 or more, so it is dropped.
            val foundIndex = currentSet.indexOfFirst { it.bluetoothDevice.address == item.bluetoothDevice.address }

            if (foundIndex == -1) {
                currentSet.add(item)
                _deviceList.value = currentSet
            }
        }
    }
    fun updateList(list: List<BluetoothDeviceModel>) {
        viewModelScope.launch {
            // The whole set is replaced here. Only entries that compare equal are merged, and
            // there is no address check.
            _deviceList.value = list.toMutableSet()
        }
    }
}
