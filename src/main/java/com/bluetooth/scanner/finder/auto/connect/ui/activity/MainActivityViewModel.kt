/*
 * Holds the scanned Bluetooth device set and the adapter on/off state as read-only StateFlows for
 * the UI to observe. Each update runs in viewModelScope and assigns a new value to its flow, so
 * collectors see the change. The two Boolean flows both start false and are opposite once either
 * turn-on or turn-off has run.
 */
package com.bluetooth.scanner.finder.auto.connect.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bluetooth.scanner.finder.auto.connect.model.BluetoothDeviceModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainActivityViewModel : ViewModel() {
    private val _deviceList = MutableStateFlow<Set<BluetoothDeviceModel>>(emptySet())
    val deviceList: StateFlow<Set<BluetoothDeviceModel>> = _deviceList
    private val _bluetoothOn = MutableStateFlow(false)
    val bluetoothOn: StateFlow<Boolean> = _bluetoothOn
    private val _bluetoothOff = MutableStateFlow(false)
    val bluetoothOff: StateFlow<Boolean> = _bluetoothOff
    fun addBluetoothItem(item: BluetoothDeviceModel) {
        viewModelScope.launch {
            val currentList = _deviceList.value.toMutableSet()
            // Devices are matched by address rather than by set membership, because data-class
            // equality also compares isChecked; a repeated address is dropped and the stored entry
            // keeps its checked state.
            val existingIndex =
                currentList.indexOfFirst { it.bluetoothDevice.address == item.bluetoothDevice.address }

            if (existingIndex == -1) {
                // Item not found, add it to the list
                currentList.add(item)
                _deviceList.value = currentList
            }
        }
    }

    fun updateList(list: List<BluetoothDeviceModel>) {
        viewModelScope.launch {
            _deviceList.value = list.toMutableSet()
        }
    }

    fun resetList() {
        viewModelScope.launch {
            _deviceList.value = emptySet()
        }
    }

    fun bluetoothTurnedOn() {
        viewModelScope.launch {
            _bluetoothOn.value = true
            _bluetoothOff.value = false
        }
    }

    fun bluetoothTurnedOff() {
        viewModelScope.launch {
            _bluetoothOff.value = true
            _bluetoothOn.value = false
        }
    }
}
